package androidx.databinding;

/**
 * Normally generated per app by the data binding compiler. The app declares no binding-adapter
 * instances, so it has no members; ViewDataBinding's API refers to the type.
 */
public interface DataBindingComponent {
}
