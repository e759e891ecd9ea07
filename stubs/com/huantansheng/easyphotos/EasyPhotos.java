// Stand-in for EasyPhotos (not served): opens the album, which the served PictureSelector shows.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.luck.picture.lib.basic.PictureSelector;

public class EasyPhotos {

    /**
     * useWidth is ignored; in EasyPhotos it makes each photo carry its width and height.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(PictureSelector.create(activity), isShowCamera, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(PictureSelector.create(fragment), isShowCamera, imageEngine);
    }
}
