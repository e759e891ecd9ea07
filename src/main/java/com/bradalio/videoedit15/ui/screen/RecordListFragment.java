/*
 * Lists saved records of one kind, picked by the integer type argument given to newInstance, and
 * lets the user open, rename, share or delete each one. initView reads the type and builds either
 * a two-column grid or a one-column list. onResume calls getData, which queries the record DAO on
 * an IO thread and hands the list to the adapter on the main thread. The item menu leads to rename
 * and delete, which both change the database row, and the empty-state label is updated wherever
 * the item count can change.
 */
package com.bradalio.videoedit15.ui.screen;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lgzkmxy.ywcm.R;
import com.bradalio.videoedit15.dao.DatabaseManager;
import com.bradalio.videoedit15.databinding.FraRecordListBinding;
import com.bradalio.videoedit15.entitys.RecordEntity;
import com.bradalio.videoedit15.ui.adapter.RecordListAdapter;
import com.bradalio.videoedit15.ui.popup.EditImagePopup;
import com.bradalio.videoedit15.ui.popup.RenameDialog;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.fensavo.videoedit15.ui.mime.dkplayer.DkPlayerActivity;
import com.fensavo.videoedit15.ui.mime.media.ImageShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * The presenter is the plain BasePresenter; data access in this class goes straight through
 * DatabaseManager.
 */
public class RecordListFragment extends BaseFragment<FraRecordListBinding, BasePresenter> {


    /**
     * Created in initView with a layout that depends on type, so bindEvent, which uses it at once,
     * must run after initView.
     */
    private RecordListAdapter adapter;
    private EditImagePopup pop;
    /**
     * Stays 0 when no arguments were set. It selects the layout in initView, filters the DAO
     * query, and picks the viewer when an item is tapped.
     */
    private int type;

    /**
     * The file, the adapter row and the database row are removed only after the user confirms.
     * Cancel leaves everything untouched.
     */
    private void delete(RecordEntity entity, int position) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确认删除吗？", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                FileUtils.delete(entity.getPath());
                // The position is the one captured when the menu was opened for this item.
                adapter.remove(position);
                // The label is set from the new count. Example: deleting the only item leaves 0,
                // so the label becomes visible.
                binding.tvDataEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                DatabaseManager.getInstance(mContext.getApplicationContext()).getRecordEntityDao().delete(entity);
                ToastUtils.showShort("删除成功");
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * The query runs on the IO scheduler so the database is not read on the main thread, and
     * results come back on the main thread because they update views. The emitter sends one list
     * and never completes.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<RecordEntity>> emitter) throws Throwable {
                        emitter.onNext(DatabaseManager.getInstance(mContext.getApplicationContext()).getRecordEntityDao().queryByType(type));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RecordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<RecordEntity> list) {
                        // The whole queried list is handed to addAllAndClear each time getData
                        // runs: on every resume and after each rename.
                        adapter.addAllAndClear(list);
                        // Visibility follows the queried list itself, so an empty result shows the
                        // empty label.
                        binding.tvDataEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Errors are only printed, so the list keeps whatever it showed before.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * The type goes into the arguments bundle under "type", which Android keeps when it recreates
     * the fragment, and initView reads it back from there.
     */
    public static RecordListFragment newInstance(int type) {
        RecordListFragment recordListFragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        recordListFragment.setArguments(bundle);
        return recordListFragment;
    }

    /**
     * The dialog gets the current path and reports the new one. Example: /x/clip.mp4 renamed to
     * /x/trip.mp4 sets path to /x/trip.mp4 and name to trip.mp4. The row is then updated and the
     * list reloaded from the database rather than patched in place.
     */
    private void rename(RecordEntity entity, int position) {
        RenameDialog renameDialog = new RenameDialog(mContext, entity.getPath(), new RenameDialog.OnRenameListener() {
            @Override
            public void onRenamed(String newPath) {
                entity.setPath(newPath);
                entity.setName(new File(newPath).getName());
                DatabaseManager.getInstance(mContext.getApplicationContext()).getRecordEntityDao().update(entity);
                ToastUtils.showShort("重命名成功");
                getData();
            }

        });
        renameDialog.show();

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<RecordEntity>() {
            @Override
            public void onItemClick(View itemView, int position, RecordEntity item) {
                // Type 1 plays the path in DkPlayerActivity; every other type, 0 included, opens
                // it in ImageShowActivity.
                if (type == 1) {
                    DkPlayerActivity.start(mContext, item.getPath(), "", false);
                } else {
                    ImageShowActivity.startActivity(mContext, item.getPath(),"");
                }
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<RecordEntity>() {
            @Override
            public void onButtonClick(View itemView, int position, RecordEntity item) {
                // Only the more icon opens the menu; clicks on other button ids do nothing.
                if (itemView.getId() == R.id.iv_more) {
                    pop.showMenu(itemView, new PopupWindowBase.OnClickListener() {
                        @Override
                        public void onClick(Object object) {
                            // The popup reports its choice as an object whose string form is
                            // compared with rename, share and delete; any other value is ignored.
                            String flag = object.toString();
                            if ("rename".equals(flag)) {
                                rename(item, position);
                            } else if ("share".equals(flag)) {
                                // The FileProvider authority string is passed to VtbShareUtils
                                // with the path of the item at this adapter position.
                                VtbShareUtils.shareFile(mContext, "com.lgzkmxy.ywcm.fileProvider",
                                        adapter.getItem(position).getPath());
                            } else if ("delete".equals(flag)) {
                                delete(item, position);
                            }
                        }
                    });

                }
            }
        });
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Type 0 uses item_record_list in two columns with 16dp spacing. Any other type uses
        // item_record_list_video in one column with 12dp padding.
        if (type == 0) {
            adapter = new RecordListAdapter(mContext, null, R.layout.item_record_list);
            binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
            binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(16), true));
            binding.rv.setAdapter(adapter);
        } else {
            adapter = new RecordListAdapter(mContext, null, R.layout.item_record_list_video);
            binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
            binding.rv.setAdapter(adapter);
        }
        // One popup is built here and reused for every item's menu.
        pop = new EditImagePopup(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume also refreshes the list when the fragment returns to the
        // foreground.
        getData();
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_record_list;
    }
}
