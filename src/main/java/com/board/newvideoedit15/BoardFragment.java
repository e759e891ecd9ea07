/*
 * Hosts the drawing board screen, sizing the layer container from its arguments, wiring the bottom
 * tools to a LayerPresenter and saving the layered result as a PNG. initView builds the
 * LayerPresenter before the BoardBottomPresenter and the listeners, since both call into it. Brush
 * width, colour and alpha are held in static fields on BrushBase, which the dialogs write and
 * setPaint re-reads. Undo and redo go through the HistoryManager singleton, which is reset when
 * the view is built and released in onDestroy. A save either hands the file path to an
 * OnImageSavedListener or returns it to the host activity as a result.
 */
package com.board.newvideoedit15;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.board.newvideoedit15.callback.EditCallback;
import com.board.newvideoedit15.utils.GlideImageEngine;
import com.board.newvideoedit15.utils.HistoryManager;
import com.board.newvideoedit15.utils.ImageSaver;
import com.board.newvideoedit15.model.PaintItem;
import com.board.newvideoedit15.model.Settings;
import com.board.newvideoedit15.databinding.Dbl01FragmentBoardBinding;
import com.board.newvideoedit15.presenter.BoardBottomPresenter;
import com.board.newvideoedit15.presenter.LayerPresenter;
import com.board.newvideoedit15.widget.brush.ArrowTool;
import com.board.newvideoedit15.widget.brush.BrushBase;
import com.board.newvideoedit15.widget.colorpicker.ColorPickerDialog2;
import com.board.newvideoedit15.widget.dialog.EraserDialog;
import com.board.newvideoedit15.widget.dialog.PaintDialog;
import com.board.newvideoedit15.widget.dialog.PaintDialog2;
import com.board.newvideoedit15.widget.dialog.ShapePopup;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 绘图编辑主Fragment
 */
public class BoardFragment extends BaseFragment<Dbl01FragmentBoardBinding, BasePresenter> {
    
    private static final String TAG = "BoardFragment";
    /**
     * Built at the end of initView, so clicks that delegate to it are only valid after initView
     * has run.
     */
    private BoardBottomPresenter boardBottomPresenter;
    private LayerPresenter layerPresenter;

    /**
     * Extra keys for the result Intent that saveImage sends back when no listener is set.
     */
    public final static String FILE_PATH = "file_path";
    public final static String EXTRA_OUTPUT = "extra_output";
    public final static String IMAGE_IS_EDIT = "image_is_edit";
    public final static String SAVE_FILE_PATH = "save_file_path";
    /**
     * The bottom CheckBox last checked through checkBottomButton; the paint and eraser dialogs
     * open only when their own button is this one.
     */
    private CheckBox checkedView;

    /**
     * When null, saveImage finishes the activity with a result Intent instead of calling back.
     */
    private OnImageSavedListener listener;

    /** 图片保存回调接口 */
    public interface OnImageSavedListener { void onImageSaved(String imagePath); }

    @Override
    public int onSetLayoutId() {
        return R.layout.dbl_01_fragment_board;
    }

    @Override
    public void initView() {
        // Created first because the template and image listeners, the bottom presenter and every
        // click path below use it.
        layerPresenter = new LayerPresenter(requireContext(), binding);

        // 处理传递的参数
        Bundle args = getArguments();
        if (args != null) {
            // 1. 处理画布尺寸和模板参数
            int imageWidth = args.getInt("extra_width", 0);
            int imageHeight = args.getInt("extra_height", 0);
            // Both sizes must be non-zero, which also keeps imageWidth from being a divisor of
            // zero. The layer fills the screen width and keeps the image's aspect ratio: a
            // 1080-pixel-wide screen with a 1920x1080 image gives 1080/1920*1080 = 607.5,
            // truncated to a height of 607.
            if (imageWidth != 0 && imageHeight != 0) {
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                ViewGroup.LayoutParams layoutParams = binding.flBoardLayer.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = (int) (screenWidth*1f/imageWidth *imageHeight);
                binding.flBoardLayer.setLayoutParams(layoutParams);
            }

            final Settings settings = (Settings) args.getSerializable("template");
            if(settings!= null) {
                // The template is applied on the first layout pass, when the layer has its final
                // size, and the listener removes itself so it runs only once.
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layerPresenter.applyTemplate(settings.getVersion());
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            // 2. 处理图片路径参数
            String imagePath = args.getString("extra_image_path");
            // The image is loaded only if the path is non-empty and the file exists. Like the
            // template, it waits for layout and runs once.
            if(!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 延迟加载图片到白板
                        layerPresenter.loadImage(imagePath);
                        // 移除监听器
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

        }

        checkBottomButton(binding.tvPaint);
        // Clears history from any earlier board, since the manager is a singleton shared across
        // instances.
        HistoryManager.getInstance().reset();
        boardBottomPresenter = new BoardBottomPresenter(requireContext(), binding, layerPresenter);
        boardBottomPresenter.setBottomActionListener(new BoardBottomPresenter.BottomActionListener() {
            @Override
            public void onEraserSizeChanged(int size) {
                layerPresenter.setEraserSize(size);
                layerPresenter.refresh();
            }

            @Override
            public void onColorChanged(int color) {
                layerPresenter.setColor(color);
            }

            @Override
            public void onPaintSizeChanged(int size) {
                // The width is stored in the shared static, and the current paint model is set
                // again so the new width takes effect.
                BrushBase.defaultStrokeWidth = size;
                layerPresenter.setPaint(binding.boardView.getPaintModel());
            }

            @Override
            public void onClearRequested() {
                layerPresenter.clearAll();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnCLickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId()== R.id.tv_exit) {
            exit();
        } else if (v.getId()== R.id.tv_clear) {
            layerPresenter.clearAll();
        } else if (v.getId()==R.id.iv_undo) {//撤销
            HistoryManager.getInstance().undo();
            // After each undo or redo, the whole undo stack is rendered again rather than one step
            // being patched.
            layerPresenter.render(HistoryManager.getInstance().getUndoStack());
        } else if (v.getId()==R.id.iv_redo) {//恢复
            HistoryManager.getInstance().redo();
            layerPresenter.render(HistoryManager.getInstance().getUndoStack());
        } else if (v.getId()==R.id.tv_paint_shape) {
            showShapeSelector();
        } else if (v.getId()==R.id.tv_paint_pencil) {
            // 铅笔按钮无操作
        } else if (v.getId()==R.id.tv_paint) {
            // The bottom presenter handles the button's own UI first, then the drawing tool is
            // switched.
            boardBottomPresenter.onClickCallback(v);
            setDrawType(123);
        } else if (v.getId()==R.id.tv_paint_eraser) {
            boardBottomPresenter.onClickCallback(v);
            setDrawType(127);
        } else if (v.getId()==R.id.tv_color_selector) {
            boardBottomPresenter.onClickCallback(v);
        } else if (v.getId()==R.id.tv_board_clear) {
            boardBottomPresenter.onClickCallback(v);
        } else if (v.getId()==R.id.tv_board_layer) {//新增图层
            layerPresenter.toggleLayer();
        } else if(v.getId()==R.id.cv_paint_setting) {
            showPaintDialog2();
        } else if(v.getId()==R.id.iv_add_image) {
            selectPicture();
        } else if(v.getId()==R.id.tv_save) {

            // Saving starts only from the dialog's confirm; cancel does nothing.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    saveImage();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the singleton's history once the fragment is destroyed, pairing with the reset
        // in initView.
        HistoryManager.getInstance().release();
    }

    /** 选择图片 */
    private void selectPicture() {
        // setCount(1) limits the picker to one photo, so onResult reads only the first entry.
        EasyPhotos.createAlbum(BoardFragment.this, false, false, GlideImageEngine.getInstance())
                .setFileProviderAuthority(requireContext().getPackageName()+".fileprovider") //provider 文件提供者，填 applicationId + ".fileprovider"；
                .setCount(1)
                .setPuzzleMenu(false)
                .setGif(false)
                .start(new SelectCallback() { //选择回调

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean compress) {

                        String imagePath = photos.get(0).path;
                        // If the layer's first child is already an ImageView, its picture is
                        // replaced in place; otherwise the presenter adds the image as new
                        // content.
                        if(binding.flBoardLayer.getChildAt(0) instanceof ImageView) {
                            Glide.with(requireContext()).load(imagePath)
                                    .into(((ImageView) binding.flBoardLayer.getChildAt(0)));
                        } else {
                            layerPresenter.loadImage(imagePath);
                        }

                    }
                });

    }

    private void showPaintDialog2() {
        // The mode is read when the dialog opens, to choose whether it starts from the eraser
        // width or the brush width.
        boolean isEraserMode = binding.boardView.isEraserMode();
        
        PaintDialog2 paintDialog2 = new PaintDialog2(
                requireContext(),
                isEraserMode ? binding.boardView.getEraserWidth() : (int)BrushBase.defaultStrokeWidth,
                BrushBase.defaultColor,
                BrushBase.defaultAlpha,
                isEraserMode,
                new PaintDialog2.OnValuesChangeListener() {
                    @Override
                    public void onValuesChanged(int size, int color, int alpha) {
                        // The mode is checked again when values change, so size goes to the eraser
                        // or the brush, while colour and alpha always go to the brush statics.
                        if (binding.boardView.isEraserMode()) {
                            binding.boardView.setEraserWidth(size);
                        } else {
                            BrushBase.defaultStrokeWidth = size;
                        }
                        BrushBase.defaultColor = color;
                        BrushBase.defaultAlpha = alpha;
                        layerPresenter.setPaint(binding.boardView.getPaintModel());
                    }
                });

        paintDialog2.show();
    }

    /** 显示形状选择器 */
    private void showShapeSelector() {
        ShapePopup shapePopup = new ShapePopup(requireContext());
        shapePopup.show(binding.llBottom, binding.boardView.getDrawType(), new ShapePopup.ShapeSelectListener() {
            @Override
            public void onShapeSelected(int shapeType) {
                // The chosen shape becomes the active tool, and the paint button is marked as
                // checked.
                layerPresenter.setTool(shapeType);
                // A shape picked from the popup starts a new multi-line chain.
                ArrowTool.reset();
                checkBottomButton(binding.tvPaint);

            }
        });
    }

    /**
     * 设置底部按钮选中状态
     */
    private void checkBottomButton(CheckBox checkBox) {
        // All five bottom buttons are unchecked first, so exactly one stays checked afterwards.
        clearBottomCheck();
        checkBox.setChecked(true);
        checkedView = checkBox;
    }

    private void clearBottomCheck() {
        binding.tvPaintPencil.setChecked(false);
        binding.tvPaint.setChecked(false);
        binding.tvPaintEraser.setChecked(false);
        binding.tvColorSelector.setChecked(false);
        binding.tvBoardClear.setChecked(false);
    }

    /** 设置绘制类型 */
    private void setDrawType(int brushDrawTool) {
        // Refresh is called after the tool change so the board redraws with the new tool.
        layerPresenter.setTool(brushDrawTool);
        layerPresenter.refresh();
    }

    /** 显示橡皮擦对话框 */
    private void showEraserDialog() {
        // Uses the same tool value the eraser button passes in onClickCallback.
        layerPresenter.setTool(127);
        layerPresenter.refresh();

        // The size dialog opens only when the eraser button is the checked one. Its onItemRemoved
        // callback carries the chosen eraser size.
        if(binding.tvPaintEraser==checkedView) {
            new EraserDialog(requireContext(), binding.boardView.getEraserWidth(), new EditCallback(){
                @Override
                public void onItemSelected(int position) {

                }

                @Override
                public void onItemRemoved(int position) {
                    layerPresenter.setEraserSize(position);
                    layerPresenter.refresh();
                }

            }).show();
        }
    }

    /** 显示颜色选择器 */
    private void showColorSelector() {
        // The picker starts at red and shows alpha, preview and hex input. The chosen colour goes
        // straight to the layer presenter.
        ColorPickerDialog2.Builder colorPicker = new ColorPickerDialog2.Builder(getContext())
                .setInitialColor(Color.RED).setShowAlpha(true)
                .setPositiveText("确认")
                .setNegativeText("Cancel")
                .setShowPreview(true)
                .setShowHex(true)
                .setShowAlpha(true);

        colorPicker.build().show(null, new ColorPickerDialog2.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                layerPresenter.setColor(color);
            }
        });
    }

    /** 显示画笔设置对话框 */
    private void showPaintDialog() {
        // Leaving eraser mode first switches to the tool value the paint button uses, so the
        // dialog edits the brush.
        if(binding.boardView.isEraserMode()) {
            layerPresenter.setTool(123);
        }

        if( binding.tvPaint==checkedView) {
            new PaintDialog(requireContext(), binding.boardView.getPaintModel(), (int) BrushBase.defaultStrokeWidth,
                    BrushBase.defaultAlpha, new EditCallback() {
                @Override
                public void onItemSelected(int position) {

                }

                @Override
                public void onItemRemoved(int position) {

                }

                @Override
                public void onPaintChanged(PaintItem paintItem, int size, int alpha) {
                    // The statics are updated before setPaint so the applied paint picks up the
                    // new size and alpha.
                    BrushBase.defaultStrokeWidth = size;
                    BrushBase.defaultAlpha = alpha;

                    layerPresenter.setPaint(paintItem);
                }

            }).show();
        }
    }

    /** 退出编辑 */
    private void exit() {
        // Confirming finishes the host activity and discards the drawing without saving it.
        DialogUtil.showConfirmRreceiptDialog(mContext,
                "",
                getString(R.string.exit_without_save), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        mContext.finish();
                    }
                });
    }

    private void saveImage() {
        // The timestamp in the file name makes each save a new file in the base directory.
        String filePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy") +
                File.separator + "image_" + System.currentTimeMillis() + ".png";
        // The whole layer container is captured, so the PNG holds every layer as it is drawn on
        // screen.
        if (ImageSaver.saveBitmap(ImageSaver.captureView(binding.flBoardLayer), filePath)) {
            ToastUtils.showShort(getString(R.string.save_success));
            // Tells the gallery about the new file so it shows up without a rescan.
            ImageSaver.notifyGallery(requireContext(), filePath);


            if (listener != null) {
                listener.onImageSaved(filePath);
            } else {
                Intent intent = new Intent();
                intent.putExtra(FILE_PATH, filePath);
                // The same path goes under both keys, with IMAGE_IS_EDIT marking the image as
                // edited, so a caller reading either key gets it.
                intent.putExtra(EXTRA_OUTPUT, filePath);
                intent.putExtra(IMAGE_IS_EDIT, true);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        } else {
            ToastUtils.showShort(getString(R.string.save_fail));
        }
    }

    /**
     * Must be called before a save to take effect; passing null brings back the activity-result
     * path.
     */
    public void setListener(OnImageSavedListener listener) {
        this.listener = listener;
    }
}
