/*
 * Maps layout identifiers and view tags to binding objects for the layouts listed here, and hands
 * other lookups to the mappers returned by collectDependencies. Two tables must agree.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout value into a small local constant, which
 * getDataBinder switches on before it checks the root view's tag string. LayoutIdLookup runs the
 * other way, from that same tag string back to the R.layout value, so getLayoutId(tag) followed by
 * getDataBinder for that value finds the same case. Both lookup tables are static and are filled
 * once when their class is first initialized. After that they are only read.
 */
package com.fensavo.videoedit15;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.videoedit15.databinding.ActivityMediaListBindingImpl;
import com.fensavo.videoedit15.databinding.ActivityVideoPlayBindingImpl;
import com.fensavo.videoedit15.databinding.LayoutVideoThumeListBindingImpl;
import com.fensavo.videoedit15.databinding.VbaActivityAudioShowBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityAlbumBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityFilterBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityFormatBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityFrameDiagramBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityImageShowBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityMergeBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityNoiseReductionBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityRemoveWatermarkBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivitySubtitleBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityTemplateBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityToAudio2BindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityToAudioBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityToGifBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityUpendBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoAudioSynthesisBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoCompressBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoCroppingBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoDuration2BindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoDurationBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoMontage2BindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoMontageBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoProportionBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoRecordBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoRotateBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoShowBindingImpl;
import com.fensavo.videoedit15.databinding.VbvActivityVideoSpeedBindingImpl;
import com.fensavo.videoedit15.databinding.VbvFragmentCameraTemplateBindingImpl;
import com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBindingImpl;
import com.fensavo.videoedit15.databinding.VbvVideoProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Utility class to resolve layout and View IDs for data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 33 with no gaps or repeats, and each one is used both as a switch
   * label and as a value in INTERNAL_LAYOUT_ID_LOOKUP. None may be 0, because getDataBinder reads
   * 0 as "layout not in this table" (see the > 0 test). Adding a layout means adding a new
   * positive constant, a lookup entry, a switch case and a LayoutIdLookup entry that all agree.
   */
  private static final int LAYOUT_ACTIVITYMEDIALIST = 1;
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 2;
  private static final int LAYOUT_LAYOUTVIDEOTHUMELIST = 3;
  private static final int LAYOUT_VBAACTIVITYAUDIOSHOW = 4;
  private static final int LAYOUT_VBVACTIVITYALBUM = 5;
  private static final int LAYOUT_VBVACTIVITYFILTER = 6;
  private static final int LAYOUT_VBVACTIVITYFORMAT = 7;
  private static final int LAYOUT_VBVACTIVITYFRAMEDIAGRAM = 8;
  private static final int LAYOUT_VBVACTIVITYIMAGESHOW = 9;
  private static final int LAYOUT_VBVACTIVITYMERGE = 10;
  private static final int LAYOUT_VBVACTIVITYNOISEREDUCTION = 11;
  private static final int LAYOUT_VBVACTIVITYREMOVEWATERMARK = 12;
  private static final int LAYOUT_VBVACTIVITYSUBTITLE = 13;
  private static final int LAYOUT_VBVACTIVITYTEMPLATE = 14;
  private static final int LAYOUT_VBVACTIVITYTOAUDIO = 15;
  private static final int LAYOUT_VBVACTIVITYTOAUDIO2 = 16;
  private static final int LAYOUT_VBVACTIVITYTOGIF = 17;
  private static final int LAYOUT_VBVACTIVITYUPEND = 18;
  private static final int LAYOUT_VBVACTIVITYVIDEOAUDIOSYNTHESIS = 19;
  private static final int LAYOUT_VBVACTIVITYVIDEOCOMPRESS = 20;
  private static final int LAYOUT_VBVACTIVITYVIDEOCROPPING = 21;
  private static final int LAYOUT_VBVACTIVITYVIDEODURATION = 22;
  private static final int LAYOUT_VBVACTIVITYVIDEODURATION2 = 23;
  private static final int LAYOUT_VBVACTIVITYVIDEOMONTAGE = 24;
  private static final int LAYOUT_VBVACTIVITYVIDEOMONTAGE2 = 25;
  private static final int LAYOUT_VBVACTIVITYVIDEOPROPORTION = 26;
  private static final int LAYOUT_VBVACTIVITYVIDEORECORD = 27;
  private static final int LAYOUT_VBVACTIVITYVIDEOROTATE = 28;
  private static final int LAYOUT_VBVACTIVITYVIDEOSHOW = 29;
  private static final int LAYOUT_VBVACTIVITYVIDEOSPEED = 30;
  private static final int LAYOUT_VBVFRAGMENTCAMERATEMPLATE = 31;
  private static final int LAYOUT_VBVLAYOUTTITLEBAR = 32;
  private static final int LAYOUT_VBVVIDEOPROGRESS = 33;

  /**
   * Keys are R.layout values and values are the local constants above. The initial capacity of 33
   * matches the number of entries put below, so filling the table needs no regrowth.
   * SparseIntArray.get returns 0 for a key it does not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP =
      new SparseIntArray(33);

  static {
    // Runs once, when the enclosing class is initialized, so the table is complete before either
    // getDataBinder overload can read it. The order of the puts does not matter, because
    // SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_list, LAYOUT_ACTIVITYMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_thume_list, LAYOUT_LAYOUTVIDEOTHUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_show, LAYOUT_VBAACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_album, LAYOUT_VBVACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_filter, LAYOUT_VBVACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_format, LAYOUT_VBVACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_frame_diagram, LAYOUT_VBVACTIVITYFRAMEDIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_image_show, LAYOUT_VBVACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_merge, LAYOUT_VBVACTIVITYMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_noise_reduction, LAYOUT_VBVACTIVITYNOISEREDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_remove_watermark, LAYOUT_VBVACTIVITYREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_subtitle, LAYOUT_VBVACTIVITYSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_template, LAYOUT_VBVACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_to_audio, LAYOUT_VBVACTIVITYTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_to_audio_2, LAYOUT_VBVACTIVITYTOAUDIO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_to_gif, LAYOUT_VBVACTIVITYTOGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_upend, LAYOUT_VBVACTIVITYUPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_audio_synthesis, LAYOUT_VBVACTIVITYVIDEOAUDIOSYNTHESIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_compress, LAYOUT_VBVACTIVITYVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_cropping, LAYOUT_VBVACTIVITYVIDEOCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_duration, LAYOUT_VBVACTIVITYVIDEODURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_duration_2, LAYOUT_VBVACTIVITYVIDEODURATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_montage, LAYOUT_VBVACTIVITYVIDEOMONTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_montage_2, LAYOUT_VBVACTIVITYVIDEOMONTAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_proportion, LAYOUT_VBVACTIVITYVIDEOPROPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_record, LAYOUT_VBVACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_rotate, LAYOUT_VBVACTIVITYVIDEOROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_show, LAYOUT_VBVACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_speed, LAYOUT_VBVACTIVITYVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_fragment_camera_template, LAYOUT_VBVFRAGMENTCAMERATEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_layout_title_bar, LAYOUT_VBVLAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_video_progress, LAYOUT_VBVVIDEOPROGRESS);
  }

  /**
   * Builds the binding for a single root view. It first converts layoutId to a local constant. A
   * layout not in the table yields null so the caller can try another mapper. A listed layout then
   * requires a non-null tag on the view, and that tag must equal the exact string for that layout.
   * Otherwise an exception is thrown instead of returning null, so a mismatch surfaces at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId gives 0 here, because SparseIntArray.get defaults to 0, and that falls
    // through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. Views from other
      // modules' layouts are therefore never checked for a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through. For example,
      // R.layout.vbv_activity_merge maps to 10, case LAYOUT_VBVACTIVITYMERGE requires the tag
      // "layout/vbv_activity_merge_0", and a match constructs VbvActivityMergeBindingImpl with the
      // given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEDIALIST: {
          // The comparison is written as literal.equals(tag), so a non-String tag simply fails the
          // match and reaches the throw. No cast is attempted. The literal must match the key used
          // for this layout in LayoutIdLookup.
          if ("layout/activity_media_list_0".equals(tag)) {
            return new ActivityMediaListBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so a view inflated from the wrong layout, or
          // with a changed tag, shows what it actually carried.
          throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOTHUMELIST: {
          if ("layout/layout_video_thume_list_0".equals(tag)) {
            return new LayoutVideoThumeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_thume_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYAUDIOSHOW: {
          if ("layout/vba_activity_audio_show_0".equals(tag)) {
            return new VbaActivityAudioShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYALBUM: {
          if ("layout/vbv_activity_album_0".equals(tag)) {
            return new VbvActivityAlbumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFILTER: {
          if ("layout/vbv_activity_filter_0".equals(tag)) {
            return new VbvActivityFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFORMAT: {
          if ("layout/vbv_activity_format_0".equals(tag)) {
            return new VbvActivityFormatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFRAMEDIAGRAM: {
          if ("layout/vbv_activity_frame_diagram_0".equals(tag)) {
            return new VbvActivityFrameDiagramBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_frame_diagram is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYIMAGESHOW: {
          if ("layout/vbv_activity_image_show_0".equals(tag)) {
            return new VbvActivityImageShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_image_show is invalid. Received: " + tag);
        }
        // The merge case follows the same pattern as every other case: one exact tag string, one
        // binding class, and an IllegalArgumentException naming the layout if the tag differs.
        case  LAYOUT_VBVACTIVITYMERGE: {
          if ("layout/vbv_activity_merge_0".equals(tag)) {
            return new VbvActivityMergeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYNOISEREDUCTION: {
          if ("layout/vbv_activity_noise_reduction_0".equals(tag)) {
            return new VbvActivityNoiseReductionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_noise_reduction is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYREMOVEWATERMARK: {
          if ("layout/vbv_activity_remove_watermark_0".equals(tag)) {
            return new VbvActivityRemoveWatermarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_remove_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYSUBTITLE: {
          if ("layout/vbv_activity_subtitle_0".equals(tag)) {
            return new VbvActivitySubtitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTEMPLATE: {
          if ("layout/vbv_activity_template_0".equals(tag)) {
            return new VbvActivityTemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOAUDIO: {
          if ("layout/vbv_activity_to_audio_0".equals(tag)) {
            return new VbvActivityToAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOAUDIO2: {
          if ("layout/vbv_activity_to_audio_2_0".equals(tag)) {
            return new VbvActivityToAudio2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_audio_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOGIF: {
          if ("layout/vbv_activity_to_gif_0".equals(tag)) {
            return new VbvActivityToGifBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYUPEND: {
          if ("layout/vbv_activity_upend_0".equals(tag)) {
            return new VbvActivityUpendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_upend is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOAUDIOSYNTHESIS: {
          if ("layout/vbv_activity_video_audio_synthesis_0".equals(tag)) {
            return new VbvActivityVideoAudioSynthesisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_audio_synthesis is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOCOMPRESS: {
          if ("layout/vbv_activity_video_compress_0".equals(tag)) {
            return new VbvActivityVideoCompressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOCROPPING: {
          if ("layout/vbv_activity_video_cropping_0".equals(tag)) {
            return new VbvActivityVideoCroppingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEODURATION: {
          if ("layout/vbv_activity_video_duration_0".equals(tag)) {
            return new VbvActivityVideoDurationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEODURATION2: {
          if ("layout/vbv_activity_video_duration_2_0".equals(tag)) {
            return new VbvActivityVideoDuration2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_duration_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOMONTAGE: {
          if ("layout/vbv_activity_video_montage_0".equals(tag)) {
            return new VbvActivityVideoMontageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_montage is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOMONTAGE2: {
          if ("layout/vbv_activity_video_montage_2_0".equals(tag)) {
            return new VbvActivityVideoMontage2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_montage_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOPROPORTION: {
          if ("layout/vbv_activity_video_proportion_0".equals(tag)) {
            return new VbvActivityVideoProportionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_proportion is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEORECORD: {
          if ("layout/vbv_activity_video_record_0".equals(tag)) {
            return new VbvActivityVideoRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOROTATE: {
          if ("layout/vbv_activity_video_rotate_0".equals(tag)) {
            return new VbvActivityVideoRotateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOSHOW: {
          if ("layout/vbv_activity_video_show_0".equals(tag)) {
            return new VbvActivityVideoShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOSPEED: {
          if ("layout/vbv_activity_video_speed_0".equals(tag)) {
            return new VbvActivityVideoSpeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_speed is invalid. Received: " + tag);
        }
        // The one fragment layout in the table is handled exactly like the activity layouts. Its
        // binding is built from the single root view whose tag is checked here.
        case  LAYOUT_VBVFRAGMENTCAMERATEMPLATE: {
          if ("layout/vbv_fragment_camera_template_0".equals(tag)) {
            return new VbvFragmentCameraTemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_fragment_camera_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVLAYOUTTITLEBAR: {
          if ("layout/vbv_layout_title_bar_0".equals(tag)) {
            return new VbvLayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVVIDEOPROGRESS: {
          if ("layout/vbv_video_progress_0".equals(tag)) {
            return new VbvVideoProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbv_video_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. A listed layout always
    // returns a binding or throws before this point.
    return null;
  }

  /**
   * The overload for a layout inflated into several root views. No layout in this table has a case
   * for that form. The method therefore returns null in every path, and the only visible effect is
   * the tag check below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or
    // null-pointer error on that access.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-absent rule as in the single-view overload. A layout that is not listed
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected, and a missing tag on a listed layout throws
      // rather than returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A listed layout whose first view has a non-null tag still ends here with null, because
      // there is no switch on the tag in this overload.
      return null;
    }
    // Reached when layoutId is not listed, matching the single-view overload's behaviour for
    // unknown layouts.
    return null;
  }

  /**
   * Returns the R.layout value whose tag string equals tag, or 0 when tag is null or unlisted.
   * Callers can treat 0 as "not this mapper's layout". The null check comes first because it keeps
   * the first call with a null tag from initializing LayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first access to LayoutIdLookup, so it triggers that class's static block. The
    // map is filled on the first call with a non-null tag, not when the outer class loads.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why the miss case returns
    // 0 explicitly. Example: "layout/vbv_activity_to_gif_0" gives R.layout.vbv_activity_to_gif,
    // and an unlisted string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: by Java's class-initialization rules its static block runs only when layoutIds
   * is first touched. Code that never calls getLayoutId with a non-null tag never builds this map.
   */
  private static class LayoutIdLookup {
    /**
     * The map is sized for its 33 entries. Each key must match, character for character, the tag
     * literal checked in the matching getDataBinder case, or getLayoutId and getDataBinder will
     * disagree about that layout.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(33);

    static {
      // Each key is "layout/" plus the layout name plus "_0". The R.layout value stored for it is
      // the same one INTERNAL_LAYOUT_ID_LOOKUP uses as its key for that layout.
      layoutIds.put("layout/activity_media_list_0", R.layout.activity_media_list);
      layoutIds.put("layout/activity_video_play_0", R.layout.activity_video_play);
      layoutIds.put("layout/layout_video_thume_list_0", R.layout.layout_video_thume_list);
      layoutIds.put("layout/vba_activity_audio_show_0", R.layout.vba_activity_audio_show);
      layoutIds.put("layout/vbv_activity_album_0", R.layout.vbv_activity_album);
      layoutIds.put("layout/vbv_activity_filter_0", R.layout.vbv_activity_filter);
      layoutIds.put("layout/vbv_activity_format_0", R.layout.vbv_activity_format);
      layoutIds.put("layout/vbv_activity_frame_diagram_0", R.layout.vbv_activity_frame_diagram);
      layoutIds.put("layout/vbv_activity_image_show_0", R.layout.vbv_activity_image_show);
      layoutIds.put("layout/vbv_activity_merge_0", R.layout.vbv_activity_merge);
      layoutIds.put("layout/vbv_activity_noise_reduction_0", R.layout.vbv_activity_noise_reduction);
      layoutIds.put("layout/vbv_activity_remove_watermark_0", R.layout.vbv_activity_remove_watermark);
      layoutIds.put("layout/vbv_activity_subtitle_0", R.layout.vbv_activity_subtitle);
      layoutIds.put("layout/vbv_activity_template_0", R.layout.vbv_activity_template);
      layoutIds.put("layout/vbv_activity_to_audio_0", R.layout.vbv_activity_to_audio);
      layoutIds.put("layout/vbv_activity_to_audio_2_0", R.layout.vbv_activity_to_audio_2);
      layoutIds.put("layout/vbv_activity_to_gif_0", R.layout.vbv_activity_to_gif);
      layoutIds.put("layout/vbv_activity_upend_0", R.layout.vbv_activity_upend);
      layoutIds.put("layout/vbv_activity_video_audio_synthesis_0", R.layout.vbv_activity_video_audio_synthesis);
      layoutIds.put("layout/vbv_activity_video_compress_0", R.layout.vbv_activity_video_compress);
      layoutIds.put("layout/vbv_activity_video_cropping_0", R.layout.vbv_activity_video_cropping);
      layoutIds.put("layout/vbv_activity_video_duration_0", R.layout.vbv_activity_video_duration);
      layoutIds.put("layout/vbv_activity_video_duration_2_0", R.layout.vbv_activity_video_duration_2);
      layoutIds.put("layout/vbv_activity_video_montage_0", R.layout.vbv_activity_video_montage);
      layoutIds.put("layout/vbv_activity_video_montage_2_0", R.layout.vbv_activity_video_montage_2);
      layoutIds.put("layout/vbv_activity_video_proportion_0", R.layout.vbv_activity_video_proportion);
      layoutIds.put("layout/vbv_activity_video_record_0", R.layout.vbv_activity_video_record);
      layoutIds.put("layout/vbv_activity_video_rotate_0", R.layout.vbv_activity_video_rotate);
      layoutIds.put("layout/vbv_activity_video_show_0", R.layout.vbv_activity_video_show);
      layoutIds.put("layout/vbv_activity_video_speed_0", R.layout.vbv_activity_video_speed);
      layoutIds.put("layout/vbv_fragment_camera_template_0", R.layout.vbv_fragment_camera_template);
      layoutIds.put("layout/vbv_layout_title_bar_0", R.layout.vbv_layout_title_bar);
      layoutIds.put("layout/vbv_video_progress_0", R.layout.vbv_video_progress);
    }
  }

  /**
   * Returns the name registered for localId in BrIdLookup. An id outside 0 to 4 returns null,
   * because SparseArray.get yields null for a missing key and the value is passed through
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first access initializes BrIdLookup, so the name table is built lazily in the same way
    // as LayoutIdLookup.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Lazy holder for the id-to-name table used only by convertBrIdToString. The table is
   * initialized on first use and never changed afterwards.
   */
  private static class BrIdLookup {
    /**
     * The capacity of 5 matches the five puts below, which cover the ids 0 through 4 with no gaps.
     */
    static final SparseArray<String> brIdNames = new SparseArray<>(5);

    static {
      // The names "OnClickListener" (id 1) and "onClickListener" (id 2) differ only in the case of
      // their first letter, so each maps to a separate id. Lookups are by int id, so insertion
      // order has no effect.
      brIdNames.put(1, "OnClickListener");
      // Id 0 maps to "_all".
      brIdNames.put(0, "_all");
      brIdNames.put(2, "onClickListener");
      brIdNames.put(3, "titleRight");
      brIdNames.put(4, "titleStr");
    }
  }

  /**
   * Lists the mappers this one depends on. Layouts and ids that these lookup tables do not hold
   * can then be resolved by a mapper for the module that declares them. A new list and new mapper
   * instances are created on every call, so callers get no shared state from it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Adding or removing a dependency only
    // needs a new add call here, since the list grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The baseAdapters mapper comes first. The list order is simply the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers from the other modules follow. Each is a separate DataBinderMapper subclass with its
    // own tables, and a layout in none of them gets null from every mapper's getDataBinder.
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }
}
