package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every layout; the app's mapper collects
 * the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // This module mapper answers for its own layouts and BR ids once added here.
    addMapper(new com.bradalio.videoedit15.DataBinderMapperImpl());
  }
}
