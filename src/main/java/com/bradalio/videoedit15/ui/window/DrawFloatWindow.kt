/*
 * A singleton drawing overlay shown as a full-screen EasyFloat window under one fixed tag. show
 * stores the caller's callbacks, checks overlay permission, and then either shows the window at
 * once or after a confirm dialog. showFloatWindow reuses an existing float view by tag, or builds
 * one through createView, which binds the layout, sets up the color grid and resets
 * HistoryManager. Clicks go through onClickCallback to clear, undo or redo (replaying history
 * through redrawLayers), toggle the palette or hide the window. The binding is set only when the
 * view is created, and the click and redraw code dereferences it with !!, so those paths need the
 * window built first.
 */
package com.bradalio.videoedit15.ui.window

import android.content.Context
import android.graphics.Rect
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.board.newvideoedit15.utils.HistoryManager
import com.board.newvideoedit15.adapter.PaintColorAdapter
import com.board.newvideoedit15.widget.BoardView
import com.board.newvideoedit15.widget.brush.EditAction
import com.lgzkmxy.ywcm.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.bradalio.videoedit15.databinding.LayoutDrawFloatWindowBinding
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil

object DrawFloatWindow {

    /**
     * Assigned only in createView; every binding!! below throws if reached before a window has
     * been created.
     */
    private var binding: LayoutDrawFloatWindowBinding? = null
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()
    /**
     * Set to true by the drag callback and back to false by dragEnd, so it marks a drag in
     * progress.
     */
    private var touching = false
    private var floatWindowAdapter : FloatWindowAdapter?=null
    private var onViewClickListener:OnViewClickListener?=null
    private val location = IntArray(2)

    private fun createView(context: Context): View {
        binding = DataBindingUtil.inflate<LayoutDrawFloatWindowBinding>(
            LayoutInflater.from(context),
            R.layout.layout_draw_float_window,
            null,
            false
        )

        initColors(context)
        // The listener is handed to the layout as a binding variable, so every clickable view
        // reaches onClickCallback and is told apart by its id.
        binding!!.setOnClickListener { view ->
            onClickCallback(view)
        }

        // History is reset each time a fresh view is built, so undo starts from an empty stack for
        // the new board.
        HistoryManager.getInstance().reset()
        return binding!!.getRoot()
    }

    private fun onClickCallback(view: View)
    {
        when (view.id) {
            R.id.iv_clear -> {
                binding?.boardView?.clear()
                // Resetting history along with the board keeps the undo stack in step with the now
                // empty canvas.
                HistoryManager.getInstance().reset()
            }
            R.id.iv_close -> close()
            R.id.iv_undo -> {
                // The full undo stack is replayed after the step, since the boards are redrawn
                // from it as a whole rather than patched.
                HistoryManager.getInstance().undo()
                redrawLayers(HistoryManager.getInstance().getUndoStack())
            }
            R.id.iv_redo -> {
                HistoryManager.getInstance().redo()
                redrawLayers(HistoryManager.getInstance().getUndoStack())
            }

            R.id.iv_paint-> {
                // Toggles the palette between VISIBLE and GONE; picking a color also hides it.
                if (binding!!.rvPaintColor.getVisibility() != View.VISIBLE) {
                    binding!!.rvPaintColor.setVisibility(View.VISIBLE)
                } else {
                    binding!!.rvPaintColor.setVisibility(View.GONE)
                }
            }
        }
    }

    private fun initColors(context: Context)
    {
        val list: MutableList<Int> = ArrayList<Int>()
        // Twelve ARGB colors written as negative hex ints; with six grid columns they fill exactly
        // two rows.
        list.add(-0x1000000)
        list.add(-0x1)
        list.add(-0x12C9BA)
        list.add(-0xF19859)
        list.add(-0xF1558B)
        list.add(-0x35BA)
        list.add(-0x955B3)
        list.add(-0x627D28)
        list.add(-0x952733)
        list.add(-0xD7879)
        list.add(-0xD1365)
        list.add(-0xD9270)
        binding!!.rvPaintColor.setLayoutManager(GridLayoutManager(context, 6))
        binding!!.rvPaintColor.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Integer division by the column count gives the row: positions 0 to 5 are row 0
                // and get no gap, while position 7 gives 7/6 = 1 and gets a 10dp top offset,
                // spacing the second row.
                if (parent.getChildAdapterPosition(view) / 6 > 0) {
                    outRect.top = SizeUtils.dp2px(10f)
                }
            }
        })
        val paintColorAdapter = PaintColorAdapter(context, list, R.layout.layout_paint_color_item)
        // On a tap, marks the item selected, refreshes the grid, hides the palette and passes that
        // color to the board as the pen color.
        paintColorAdapter.setOnItemClickLitener { _, adapterPosition, _ ->
            paintColorAdapter.setSelectedIndex(adapterPosition)
            paintColorAdapter.notifyDataSetChanged()
            binding!!.rvPaintColor.setVisibility(View.GONE)
            binding!!.boardView.setPenColor(paintColorAdapter.getItem(adapterPosition))
        }
        binding!!.rvPaintColor.setAdapter(paintColorAdapter)
    }

    private fun showFloatWindow(context: Context,tag:String) {
        // An existing view is shown again instead of rebuilt, so createView does not run and the
        // drawing and its history are kept.
        if (EasyFloat.getFloatView(tag) != null) {
            EasyFloat.show(tag)
        } else {
            // Both the window and its view use the application context rather than the context the
            // caller passed.
            EasyFloat.with(context.applicationContext)
                .setTag(tag)
                .setDragEnable(false)
                .setAnimator(null)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_SIDE)
                .setImmersionStatusBar(true)
                .setGravity(Gravity.CENTER, 0, 0)
                .setLayout(createView(context.applicationContext))
                .setMatchParent(true, true)
                .registerCallback {
                    // Each lifecycle event is forwarded to floatWindowAdapter only when one is
                    // set; a null adapter makes these no-ops.
                    createResult { isCreated, msg, view ->
                        floatWindowAdapter?.createdResult(isCreated, msg, view)
                    }
                    show {
                        floatWindowAdapter?.show(it)
                    }
                    hide {
                        floatWindowAdapter?.hide(it)
                    }
                    dismiss {
                        floatWindowAdapter?.dismiss()
                    }
                    touchEvent { view, event ->
                        floatWindowAdapter?.touchEvent(view, event)
                    }
                    drag { view, event ->
                        touching = true
                        floatWindowAdapter?.drag(view, event)
                    }
                    dragEnd {
                        touching = false
                        floatWindowAdapter?.dragEnd(it)
                    }
                }
                .show()
        }
    }

    fun redrawLayers(drawPaths:ArrayList<EditAction>?)
    {
        // Actions are grouped by layerIndex, negative layers are dropped, and child i of
        // flBoardLayer redraws group i. For layers 0, 1, 0, child 0 gets two actions, child 1 gets
        // one, and any other BoardView gets null.
        if (null == drawPaths) return
        val map = ArrayMap<Int, ArrayList<EditAction>?>()
        for (drawPath in drawPaths) {
            val layer = drawPath.layerIndex
            if (layer >= 0) {
                if (null == map[layer]) {
                    map.put(layer, ArrayList<EditAction>())
                }
                map[layer]!!.add(drawPath)
            }
        }
        val count = binding!!.flBoardLayer.getChildCount()
        for (i in 0 until count) {
            val childAt = binding!!.flBoardLayer.getChildAt(i)
            if (childAt is BoardView) {
                childAt.redraw(map.get(i))
            }
        }
    }

    val isShowing: Boolean
        get() {
            // The same tag string is used by show and close, so all three act on the same window.
            return EasyFloat.isShow("DrawFloatWindow")
        }

    fun show(
        context: Context,
        floatWindowCallBack:FloatWindowAdapter?,
        onViewClick: OnViewClickListener?
      )
    {
          floatWindowAdapter=floatWindowCallBack
          onViewClickListener=onViewClick
          // Without overlay permission, the window is shown only after the user confirms the
          // dialog; cancel does nothing.
          if(PermissionUtils.checkPermission(context))
          {
              showFloatWindow(context,"DrawFloatWindow")

          }else{
              DialogUtil.showConfirmRreceiptDialog(
                  context, "", "使用浮窗功能，需要您授权悬浮窗权限。",
                  object : ConfirmDialog.OnDialogClickListener {
                      override fun confirm() {
                          showFloatWindow(context,"DrawFloatWindow")
                      }

                      override fun cancel() {

                      }
                  }
              )
          }
    }

    /**
     * The window is hidden, not dismissed, so the next show finds it by tag and keeps its state.
     */
    fun close()=EasyFloat.hide("DrawFloatWindow")

}
