// Stand-in for DSBridge (com.github.wendux:DSBridge-Android, not served): receives the value a JS handler returned.
package wendu.dsbridge

fun interface OnReturnValue<T> {
    fun onValue(retValue: T)
}
