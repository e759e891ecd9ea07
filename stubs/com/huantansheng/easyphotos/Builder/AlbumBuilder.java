// Stand-in for EasyPhotos (not served): the album's options, handed on to the served PictureSelector,
// whose picks come back as EasyPhotos photos.
package com.huantansheng.easyphotos.Builder;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public class AlbumBuilder {
    private final PictureSelector selector;
    private final boolean isShowCamera;
    private final ImageEngine imageEngine;
    private int count = 1;
    private boolean video;
    private boolean onlyVideo;
    private int videoMaxSecond;
    private int videoMinSecond;

    public AlbumBuilder(PictureSelector selector, boolean isShowCamera, ImageEngine imageEngine) {
        this.selector = selector;
        this.isShowCamera = isShowCamera;
        this.imageEngine = imageEngine;
    }

    /** Only the camera uses the authority, and this album takes no photos of its own. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The album makes no puzzles. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** GIFs show as still images. */
    public AlbumBuilder setGif(boolean show) {
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        return this;
    }

    public AlbumBuilder setVideoMaxSecond(int second) {
        this.videoMaxSecond = second;
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int second) {
        this.videoMinSecond = second;
        return this;
    }

    public void start(SelectCallback callback) {
        int mimeType = onlyVideo ? SelectMimeType.ofVideo() : video ? SelectMimeType.ofAll() : SelectMimeType.ofImage();
        selector.openGallery(mimeType)
                .setMaxSelectNum(count)
                .isDisplayCamera(isShowCamera)
                .setFilterVideoMaxSecond(videoMaxSecond)
                .setFilterVideoMinSecond(videoMinSecond)
                .setImageEngine(new com.luck.picture.lib.engine.ImageEngine() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        imageEngine.loadPhoto(context, toUri(url), imageView);
                    }

                    @Override
                    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
                        imageEngine.loadPhoto(context, toUri(url), imageView);
                    }

                    @Override
                    public void loadAlbumCover(Context context, String url, ImageView imageView) {
                        imageEngine.loadPhoto(context, toUri(url), imageView);
                    }

                    @Override
                    public void loadGridImage(Context context, String url, ImageView imageView) {
                        imageEngine.loadPhoto(context, toUri(url), imageView);
                    }

                    @Override
                    public void pauseRequests(Context context) {
                    }

                    @Override
                    public void resumeRequests(Context context) {
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<Photo> photos = new ArrayList<>();
                        for (LocalMedia media : result) {
                            // Each Photo carries only the real path; EasyPhotos also fills in its
                            // uri, name, size, type and more.
                            photos.add(new Photo(media.getRealPath()));
                        }
                        // isOriginal is always false here, while EasyPhotos passes whether the
                        // user chose the original-image option.
                        callback.onResult(photos, false);
                    }

                    @Override
                    public void onCancel() {
                        callback.onCancel();
                    }
                });
    }

    private static Uri toUri(String url) {
        return url.startsWith("content:") || url.startsWith("file:") ? Uri.parse(url) : Uri.fromFile(new File(url));
    }
}
