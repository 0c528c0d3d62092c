package androidx.databinding;

/**
 * Normally generated per app by the data binding compiler. DataBindingUtil creates it by
 * reflection; it hands every layout to the app module's mapper, which lists the other modules'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caltenia.bitmart.DataBinderMapperImpl());
  }
}
