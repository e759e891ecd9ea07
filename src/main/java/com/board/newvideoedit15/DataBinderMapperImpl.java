/*
 * Maps Android layout resource ids and view tags to the generated binding classes for this
 * module's twenty-two layouts. A layout resource id is first turned into a local id from 1 to 22
 * through INTERNAL_LAYOUT_ID_LOOKUP. The inflated root view's tag is then checked against the one
 * expected tag string before the matching binding class is built. getLayoutId goes the other way,
 * from a tag string to a resource id, through LayoutTagMap. convertBrIdToString turns a
 * bindable-property id into its name through BrIdLookup, and collectDependencies hands back three
 * further mappers for layouts and ids outside these tables.
 */
package com.board.newvideoedit15;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.databinding.ActivityPaintDetailBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ActivityBoardBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ActivityCreateCanvasBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ActivityEditCanvasSizeBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ActivityPxCanvasBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01FragmentBoardBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ItemCanvasPxBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ItemCanvasSzieBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ItemLayerBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ItemPaintBrushBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ItemPaintGroupBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01ItemPaintGroupTitleBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardEraserBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardLayerBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaint2BindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaintBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaintCustomBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaintShapeBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardPencilBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutCanvasPxBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutPaintSeekBindingImpl;
import com.board.newvideoedit15.databinding.Dbl01LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from static tables filled once at class load, and the class keeps no instance
 * fields, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 22 with none at 0, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYPAINTDETAIL = 1;

  private static final int LAYOUT_DBL01ACTIVITYBOARD = 2;

  private static final int LAYOUT_DBL01ACTIVITYCREATECANVAS = 3;

  private static final int LAYOUT_DBL01ACTIVITYEDITCANVASSIZE = 4;

  private static final int LAYOUT_DBL01ACTIVITYPXCANVAS = 5;

  private static final int LAYOUT_DBL01FRAGMENTBOARD = 6;

  private static final int LAYOUT_DBL01ITEMCANVASPX = 7;

  private static final int LAYOUT_DBL01ITEMCANVASSZIE = 8;

  private static final int LAYOUT_DBL01ITEMLAYER = 9;

  private static final int LAYOUT_DBL01ITEMPAINTBRUSH = 10;

  private static final int LAYOUT_DBL01ITEMPAINTGROUP = 11;

  private static final int LAYOUT_DBL01ITEMPAINTGROUPTITLE = 12;

  private static final int LAYOUT_DBL01LAYOUTBOARDERASER = 13;

  private static final int LAYOUT_DBL01LAYOUTBOARDLAYER = 14;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINT = 15;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINT2 = 16;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINTCUSTOM = 17;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINTSHAPE = 18;

  private static final int LAYOUT_DBL01LAYOUTBOARDPENCIL = 19;

  private static final int LAYOUT_DBL01LAYOUTCANVASPX = 20;

  private static final int LAYOUT_DBL01LAYOUTPAINTSEEK = 21;

  private static final int LAYOUT_DBL01LAYOUTTITLEBAR = 22;

  /**
   * Keyed by R.layout resource id, with the local id as the value; the initial capacity 22 equals
   * the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each resource id gets exactly one local id, and each local id needs a matching case in the
    // first getDataBinder switch; adding a layout means adding a constant, a put here, a case
    // there and a tag in LayoutTagMap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_detail, LAYOUT_ACTIVITYPAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_board, LAYOUT_DBL01ACTIVITYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_create_canvas, LAYOUT_DBL01ACTIVITYCREATECANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_edit_canvas_size, LAYOUT_DBL01ACTIVITYEDITCANVASSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_px_canvas, LAYOUT_DBL01ACTIVITYPXCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_fragment_board, LAYOUT_DBL01FRAGMENTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_canvas_px, LAYOUT_DBL01ITEMCANVASPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_canvas_szie, LAYOUT_DBL01ITEMCANVASSZIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_layer, LAYOUT_DBL01ITEMLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_paint_brush, LAYOUT_DBL01ITEMPAINTBRUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_paint_group, LAYOUT_DBL01ITEMPAINTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_paint_group_title, LAYOUT_DBL01ITEMPAINTGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_eraser, LAYOUT_DBL01LAYOUTBOARDERASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_layer, LAYOUT_DBL01LAYOUTBOARDLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint, LAYOUT_DBL01LAYOUTBOARDPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint2, LAYOUT_DBL01LAYOUTBOARDPAINT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint_custom, LAYOUT_DBL01LAYOUTBOARDPAINTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint_shape, LAYOUT_DBL01LAYOUTBOARDPAINTSHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_pencil, LAYOUT_DBL01LAYOUTBOARDPENCIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_canvas_px, LAYOUT_DBL01LAYOUTCANVASPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_paint_seek, LAYOUT_DBL01LAYOUTPAINTSEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_title_bar, LAYOUT_DBL01LAYOUTTITLEBAR);
  }

  /**
   * The returned mappers cover the androidx base adapters library and two other modules, for
   * layouts and property ids this class answers with null; a fresh list and fresh mapper objects
   * are made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds, so the list is not resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * SparseArray.get yields null for any id other than 0 to 4, so callers must allow for a null
   * name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0, skips the whole block and ends in the null return at
    // the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the resource id is known to be ours; a view of a known layout
      // with no tag is a hard failure, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag written for its own layout, so a view inflated from a
      // different layout but passed with this id is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAINTDETAIL: {
          if("layout/activity_paint_detail_0".equals(tag)) {
            return new ActivityPaintDetailBindingImpl(component, view);
          }
          // String.equals compares the full tag, so any other string, or a tag object that is not
          // a String, ends here with the received value in the message.
          throw new IllegalArgumentException("The tag for activity_paint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYBOARD: {
          if("layout/dbl_01_activity_board_0".equals(tag)) {
            return new Dbl01ActivityBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_board is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYCREATECANVAS: {
          if("layout/dbl_01_activity_create_canvas_0".equals(tag)) {
            return new Dbl01ActivityCreateCanvasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_create_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYEDITCANVASSIZE: {
          if("layout/dbl_01_activity_edit_canvas_size_0".equals(tag)) {
            return new Dbl01ActivityEditCanvasSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_edit_canvas_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYPXCANVAS: {
          if("layout/dbl_01_activity_px_canvas_0".equals(tag)) {
            return new Dbl01ActivityPxCanvasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_px_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01FRAGMENTBOARD: {
          if("layout/dbl_01_fragment_board_0".equals(tag)) {
            return new Dbl01FragmentBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_fragment_board is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMCANVASPX: {
          if("layout/dbl_01_item_canvas_px_0".equals(tag)) {
            return new Dbl01ItemCanvasPxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_canvas_px is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMCANVASSZIE: {
          if("layout/dbl_01_item_canvas_szie_0".equals(tag)) {
            return new Dbl01ItemCanvasSzieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_canvas_szie is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMLAYER: {
          // Example: R.layout.dbl_01_item_layer maps to local id 9, so case 9 compares the tag
          // with "layout/dbl_01_item_layer_0" and, on an exact match, returns a new
          // Dbl01ItemLayerBindingImpl for the view.
          if("layout/dbl_01_item_layer_0".equals(tag)) {
            return new Dbl01ItemLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMPAINTBRUSH: {
          if("layout/dbl_01_item_paint_brush_0".equals(tag)) {
            return new Dbl01ItemPaintBrushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_paint_brush is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMPAINTGROUP: {
          if("layout/dbl_01_item_paint_group_0".equals(tag)) {
            return new Dbl01ItemPaintGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_paint_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMPAINTGROUPTITLE: {
          if("layout/dbl_01_item_paint_group_title_0".equals(tag)) {
            return new Dbl01ItemPaintGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_paint_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDERASER: {
          if("layout/dbl_01_layout_board_eraser_0".equals(tag)) {
            return new Dbl01LayoutBoardEraserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_eraser is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDLAYER: {
          if("layout/dbl_01_layout_board_layer_0".equals(tag)) {
            return new Dbl01LayoutBoardLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINT: {
          if("layout/dbl_01_layout_board_paint_0".equals(tag)) {
            return new Dbl01LayoutBoardPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINT2: {
          if("layout/dbl_01_layout_board_paint2_0".equals(tag)) {
            return new Dbl01LayoutBoardPaint2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINTCUSTOM: {
          if("layout/dbl_01_layout_board_paint_custom_0".equals(tag)) {
            return new Dbl01LayoutBoardPaintCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINTSHAPE: {
          if("layout/dbl_01_layout_board_paint_shape_0".equals(tag)) {
            return new Dbl01LayoutBoardPaintShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint_shape is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPENCIL: {
          if("layout/dbl_01_layout_board_pencil_0".equals(tag)) {
            return new Dbl01LayoutBoardPencilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_pencil is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTCANVASPX: {
          if("layout/dbl_01_layout_canvas_px_0".equals(tag)) {
            return new Dbl01LayoutCanvasPxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_canvas_px is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTPAINTSEEK: {
          if("layout/dbl_01_layout_paint_seek_0".equals(tag)) {
            return new Dbl01LayoutPaintSeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_paint_seek is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTTITLEBAR: {
          if("layout/dbl_01_layout_title_bar_0".equals(tag)) {
            return new Dbl01LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the 22 cases
    // either returns or throws.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: a tag such as
   * "layout/dbl_01_layout_title_bar_0" turns into R.layout.dbl_01_layout_title_bar.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same value used for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The boxed result is checked for null before it is unboxed, because unboxing a missing entry
    // would throw a NullPointerException.
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A variant for bindings that span several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, the tag is read only after the lookup proves the id is one
      // of this module's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root view has no tag fails here, just as in the single-view
        // method.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * As a nested holder class it is initialized, and this map built, only on first use, which is
   * the first getLayoutId call with a non-null tag.
   */
  private static class LayoutTagMap {
    /**
     * Keys are the exact tag strings the getDataBinder cases compare against, and values are the
     * matching R.layout ids, one entry per layout.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(22);

    static {
      layoutIds.put("layout/activity_paint_detail_0", R.layout.activity_paint_detail);
      layoutIds.put("layout/dbl_01_activity_board_0", R.layout.dbl_01_activity_board);
      layoutIds.put("layout/dbl_01_activity_create_canvas_0", R.layout.dbl_01_activity_create_canvas);
      layoutIds.put("layout/dbl_01_activity_edit_canvas_size_0", R.layout.dbl_01_activity_edit_canvas_size);
      layoutIds.put("layout/dbl_01_activity_px_canvas_0", R.layout.dbl_01_activity_px_canvas);
      layoutIds.put("layout/dbl_01_fragment_board_0", R.layout.dbl_01_fragment_board);
      layoutIds.put("layout/dbl_01_item_canvas_px_0", R.layout.dbl_01_item_canvas_px);
      layoutIds.put("layout/dbl_01_item_canvas_szie_0", R.layout.dbl_01_item_canvas_szie);
      layoutIds.put("layout/dbl_01_item_layer_0", R.layout.dbl_01_item_layer);
      layoutIds.put("layout/dbl_01_item_paint_brush_0", R.layout.dbl_01_item_paint_brush);
      layoutIds.put("layout/dbl_01_item_paint_group_0", R.layout.dbl_01_item_paint_group);
      layoutIds.put("layout/dbl_01_item_paint_group_title_0", R.layout.dbl_01_item_paint_group_title);
      layoutIds.put("layout/dbl_01_layout_board_eraser_0", R.layout.dbl_01_layout_board_eraser);
      layoutIds.put("layout/dbl_01_layout_board_layer_0", R.layout.dbl_01_layout_board_layer);
      layoutIds.put("layout/dbl_01_layout_board_paint_0", R.layout.dbl_01_layout_board_paint);
      layoutIds.put("layout/dbl_01_layout_board_paint2_0", R.layout.dbl_01_layout_board_paint2);
      layoutIds.put("layout/dbl_01_layout_board_paint_custom_0", R.layout.dbl_01_layout_board_paint_custom);
      layoutIds.put("layout/dbl_01_layout_board_paint_shape_0", R.layout.dbl_01_layout_board_paint_shape);
      layoutIds.put("layout/dbl_01_layout_board_pencil_0", R.layout.dbl_01_layout_board_pencil);
      layoutIds.put("layout/dbl_01_layout_canvas_px_0", R.layout.dbl_01_layout_canvas_px);
      layoutIds.put("layout/dbl_01_layout_paint_seek_0", R.layout.dbl_01_layout_paint_seek);
      layoutIds.put("layout/dbl_01_layout_title_bar_0", R.layout.dbl_01_layout_title_bar);
    }
  }

  /**
   * A holder class like LayoutTagMap, loaded on the first convertBrIdToString call, that names the
   * bindable-property ids 0 to 4.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "onCLickListener");
      brIdNames.put(2, "onClickListener");
      brIdNames.put(3, "titleRight");
      brIdNames.put(4, "titleStr");
    }
  }
}
