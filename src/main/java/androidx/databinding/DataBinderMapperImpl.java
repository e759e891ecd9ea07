package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.viterbi.common.DataBinderMapperImpl());
    addMapper(new com.pribevia.mediaprojectionlibrary.DataBinderMapperImpl());
    addMapper(new com.board.newvideoedit15.DataBinderMapperImpl());
    addMapper(new com.example.videoedit.DataBinderMapperImpl());
    addMapper(new com.fensavo.videoedit15.DataBinderMapperImpl());
  }
}
