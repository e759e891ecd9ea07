package com.board.newvideoedit15.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.board.newvideoedit15.utils.HistoryManager;
import com.board.newvideoedit15.databinding.Dbl01FragmentBoardBinding;
import com.board.newvideoedit15.model.BitmapItem;
import com.board.newvideoedit15.model.PaintItem;
import com.board.newvideoedit15.widget.BoardImageView;
import com.board.newvideoedit15.widget.BoardView;
import com.board.newvideoedit15.widget.brush.BrushBase;
import com.board.newvideoedit15.widget.brush.EditAction;
import com.board.newvideoedit15.widget.dialog.LayerPopup;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the layers of the board: the BoardViews in fl_board_layer (the layout's board_view first)
 * and an imported image under them. Tool and paint settings go to every layer; touches go to the
 * selected one.
 */
public class LayerPresenter implements LayerPopup.LayerListener {
    private final Context context;
    private final Dbl01FragmentBoardBinding binding;
    /**
     * The selected layer. New layers copy its eraser width, tool and paint.
     */
    private BoardView current;
    private LayerPopup layerPopup;
    /**
     * The last choice for the background row, kept so that the popup reopens with it.
     */
    private boolean backgroundVisible = true;

    public LayerPresenter(Context context, Dbl01FragmentBoardBinding binding) {
        this.context = context;
        this.binding = binding;
        this.current = binding.boardView;
    }

    /**
     * The drawing layers, bottom first.
     */
    private List<BoardView> layers() {
        // Rebuilt from the children on every call, so it includes layers added since. Children
        // that are not BoardViews are left out.
        List<BoardView> layers = new ArrayList<>();
        for (int i = 0; i < binding.flBoardLayer.getChildCount(); i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                layers.add((BoardView) child);
            }
        }
        return layers;
    }

    /**
     * Settings carries only a version, and no template is defined in this program, so there is
     * nothing to apply.
     */
    public void applyTemplate(int version) {
    }

    /**
     * Puts the image under the drawing layers; the image layer takes no strokes.
     */
    public void loadImage(String path) {
        BoardImageView imageView = new BoardImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Index 0 puts the image beneath every existing layer. Each call adds another view.
        binding.flBoardLayer.addView(imageView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(path).into(imageView);
    }

    public void setTool(int type) {
        for (BoardView layer : layers()) {
            layer.setDrawType(type);
        }
    }

    public void setEraserSize(int size) {
        for (BoardView layer : layers()) {
            layer.setEraserWidth(size);
        }
    }

    /**
     * Rebuilds each layer's tool, so that it takes the current sizes and paint.
     */
    public void refresh() {
        for (BoardView layer : layers()) {
            layer.setPaintModel(layer.getPaintModel());
            layer.invalidate();
        }
    }

    public void setColor(int color) {
        // The shared default changes first, so that reapplying the paint model picks up the new
        // colour.
        BrushBase.defaultColor = color;
        // The selected layer's model is applied to every layer.
        setPaint(current.getPaintModel());
    }

    public void setPaint(PaintItem paintItem) {
        for (BoardView layer : layers()) {
            layer.setPaintModel(paintItem);
        }
    }

    public void clearAll() {
        for (BoardView layer : layers()) {
            layer.clear();
        }
        // History is emptied together with the layers.
        HistoryManager.getInstance().reset();
    }

    /**
     * Redraws each layer from the actions recorded on it. Actions are matched by the start of the
     * layer's tag, its class and identity hash: the rest of it, the view's flags and bounds, changes
     * as the view is drawn, hidden or laid out. Unlike the child index, the tag stays right when an
     * image layer is inserted below.
     */
    public void render(ArrayList<EditAction> actions) {
        // Null means nothing to draw, and the layers are left untouched.
        if (actions == null) {
            return;
        }
        for (BoardView layer : layers()) {
            String tag = layer.toString();
            // Keeps everything up to and including the first space, e.g.
            // "com.board.newvideoedit15.widget.BoardView{1a2b3c4 ".
            tag = tag.substring(0, tag.indexOf(' ') + 1);
            ArrayList<EditAction> own = new ArrayList<>();
            for (EditAction action : actions) {
                if (action.tag.startsWith(tag)) {
                    own.add(action);
                }
            }
            // Each layer gets only its own actions. A layer with none is redrawn from an empty
            // list.
            layer.redraw(own);
        }
    }

    /**
     * Opens the layer popup above the layer button; touching outside closes it again.
     */
    public void toggleLayer() {
        // The popup is created once and reused.
        if (layerPopup == null) {
            layerPopup = new LayerPopup(context, this);
        }
        showLayers(true);
    }

    /**
     * Fills the popup's rows; when placing it, they are filled first, so that it is placed by its
     * full height.
     */
    private void showLayers(boolean place) {
        List<BoardView> layers = layers();
        List<BitmapItem> items = new ArrayList<>();
        for (BoardView layer : layers) {
            // A row counts as shown only when its layer is VISIBLE.
            items.add(new BitmapItem(layer.getDrawBitmap(), layer.getVisibility() == View.VISIBLE));
        }
        if (place) {
            layerPopup.show(binding.tvBoardLayer, backgroundVisible, items, layers.indexOf(current));
        } else {
            layerPopup.setLayers(items, layers.indexOf(current));
        }
    }

    @Override
    public void onLayerSelected(int position) {
        // position indexes the layers bottom first. An out-of-range position throws.
        current = layers().get(position);
        for (BoardView layer : layers()) {
            // Exactly one layer is marked as selected.
            layer.setLayerSelected(layer == current);
        }
    }

    @Override
    public void onAddLayer() {
        // The new layer copies the selected layer's settings, so drawing continues with the same
        // tool.
        BoardView layer = new BoardView(context);
        layer.setEraserWidth(current.getEraserWidth());
        layer.setDrawType(current.getDrawType());
        layer.setPaintModel(current.getPaintModel());
        // Added last, so it sits above all existing layers.
        binding.flBoardLayer.addView(layer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Selected before the rows are refreshed, so the popup highlights the new layer.
        onLayerSelected(layers().indexOf(layer));
        // false updates the rows of the open popup without placing it again.
        showLayers(false);
    }

    /**
     * The popup's background row stands for the imported image.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        backgroundVisible = visible;
        // Only an image at the bottom is toggled. Without one, the choice is just stored.
        View bottom = binding.flBoardLayer.getChildAt(0);
        if (bottom instanceof BoardImageView) {
            bottom.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onLayerModified(int position, boolean visible) {
        // INVISIBLE rather than GONE keeps the layer laid out at full size.
        layers().get(position).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
