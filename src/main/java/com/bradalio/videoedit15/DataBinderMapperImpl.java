/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small internal
 * number, which selects a switch case in getDataBinder. The root view's tag must then match the
 * expected "layout/<name>_0" string before that layout's binding is constructed. getLayoutId runs
 * the other way, turning such a tag back into a resource id, and convertBrIdToString turns a
 * bindable-property id into its name. The static tables are filled once when each class is
 * initialised, and collectDependencies lists further mappers from other packages.
 */
package com.bradalio.videoedit15;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmxy.ywcm.R;
import com.bradalio.videoedit15.databinding.ActivityLauncherBindingImpl;
import com.bradalio.videoedit15.databinding.ActivityMainBindingImpl;
import com.bradalio.videoedit15.databinding.FraMain01BindingImpl;
import com.bradalio.videoedit15.databinding.FraMain02BindingImpl;
import com.bradalio.videoedit15.databinding.FraMain03BindingImpl;
import com.bradalio.videoedit15.databinding.FraMainMyBindingImpl;
import com.bradalio.videoedit15.databinding.FraRecordListBindingImpl;
import com.bradalio.videoedit15.databinding.LayoutCameraFloatWindowBindingImpl;
import com.bradalio.videoedit15.databinding.LayoutCropVideoFloatWindowBindingImpl;
import com.bradalio.videoedit15.databinding.LayoutDrawFloatWindowBindingImpl;
import com.bradalio.videoedit15.databinding.LayoutInputDialogBindingImpl;
import com.bradalio.videoedit15.databinding.LayoutItemViewBindingImpl;
import com.bradalio.videoedit15.databinding.LayoutRecordFloatWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout id is not one of these 13.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAMAIN01 = 3;

  private static final int LAYOUT_FRAMAIN02 = 4;

  private static final int LAYOUT_FRAMAIN03 = 5;

  private static final int LAYOUT_FRAMAINMY = 6;

  private static final int LAYOUT_FRARECORDLIST = 7;

  private static final int LAYOUT_LAYOUTCAMERAFLOATWINDOW = 8;

  private static final int LAYOUT_LAYOUTCROPVIDEOFLOATWINDOW = 9;

  private static final int LAYOUT_LAYOUTDRAWFLOATWINDOW = 10;

  private static final int LAYOUT_LAYOUTINPUTDIALOG = 11;

  private static final int LAYOUT_LAYOUTITEMVIEW = 12;

  private static final int LAYOUT_LAYOUTRECORDFLOATWINDOW = 13;

  /**
   * Translates an R.layout resource id to one of the LAYOUT_ constants above, sized for the 13
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each pair here needs a matching case in getDataBinder and a matching tag in
    // InnerLayoutIdLookup; otherwise the layout falls through to null or its views are rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_record_list, LAYOUT_FRARECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_float_window, LAYOUT_LAYOUTCAMERAFLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crop_video_float_window, LAYOUT_LAYOUTCROPVIDEOFLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_draw_float_window, LAYOUT_LAYOUTDRAWFLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_dialog, LAYOUT_LAYOUTINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_view, LAYOUT_LAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_float_window, LAYOUT_LAYOUTRECORDFLOATWINDOW);
  }

  /**
   * Builds the binding for a single root view: for R.layout.fra_main_02 the lookup yields 4, the
   * tag must equal "layout/fra_main_02_0", and a FraMain02BindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not registered here, so the method returns null without reading the
    // view's tag.
    if(localizedLayoutId > 0) {
      // A missing tag is reported as a RuntimeException rather than a null result, because no case
      // can be chosen without a string to compare.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws, so the final return is reached only for ids
      // missing from the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          // A registered layout id whose view has a different tag is rejected instead of falling
          // through to another case.
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRARECORDLIST: {
          if ("layout/fra_record_list_0".equals(tag)) {
            return new FraRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERAFLOATWINDOW: {
          if ("layout/layout_camera_float_window_0".equals(tag)) {
            return new LayoutCameraFloatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera_float_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCROPVIDEOFLOATWINDOW: {
          if ("layout/layout_crop_video_float_window_0".equals(tag)) {
            return new LayoutCropVideoFloatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crop_video_float_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWFLOATWINDOW: {
          if ("layout/layout_draw_float_window_0".equals(tag)) {
            return new LayoutDrawFloatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_draw_float_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTDIALOG: {
          if ("layout/layout_input_dialog_0".equals(tag)) {
            return new LayoutInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMVIEW: {
          if ("layout/layout_item_view_0".equals(tag)) {
            return new LayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECORDFLOATWINDOW: {
          if ("layout/layout_record_float_window_0".equals(tag)) {
            return new LayoutRecordFloatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_record_float_window is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for a layout whose root is several views: a null or empty array yields null, and for a
   * known layout the first view must carry a tag, but no case builds a binding, so this returns
   * null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fra_main_01_0" gives R.layout.fra_main_01, which getDataBinder then maps to
    // internal number 3; the null check guards the unboxing because HashMap.get returns null for
    // unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for a bindable id, or null when the id is outside 0 to 5, since
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below; each is a new instance from another
    // package, returned so the data binding library can also consult layouts and ids this mapper
    // does not register.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.board.newvideoedit15.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.pribevia.mediaprojectionlibrary.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.fensavo.videoedit15.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable property ids 0 to 5 and their names; id 0 is "_all", and ids 1 to 3 are three
   * separate names that differ only in letter case.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onCLickListener");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "titleRight");
      sKeys.put(5, "titleStr");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag; its keys are the same strings the
   * switch in getDataBinder compares against, so a tag changed in one place must change in the
   * other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_record_list_0", R.layout.fra_record_list);
      sKeys.put("layout/layout_camera_float_window_0", R.layout.layout_camera_float_window);
      sKeys.put("layout/layout_crop_video_float_window_0", R.layout.layout_crop_video_float_window);
      sKeys.put("layout/layout_draw_float_window_0", R.layout.layout_draw_float_window);
      sKeys.put("layout/layout_input_dialog_0", R.layout.layout_input_dialog);
      sKeys.put("layout/layout_item_view_0", R.layout.layout_item_view);
      sKeys.put("layout/layout_record_float_window_0", R.layout.layout_record_float_window);
    }
  }
}
