/*
 * Builds its screen in code: a title, an empty-state text and a ListView. Once the read permission
 * is granted, it queries MediaStore for audio titles and paths, newest first. These fill the
 * audios list and a parallel list of names shown by an ArrayAdapter. Tapping a row returns the
 * entity at that index. If permission is not granted, nothing loads and the empty text stays.
 */
package com.viterbi.common.baseUi;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio picker: lists the device's audio files and returns the chosen one as the Serializable
 * extra "audio" with RESULT_OK.
 */
public class AudioListBaseActivity extends AppCompatActivity {
    private final List<AudioItemBaseEntity> audios = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels. At density 2.0 that is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(this);
        title.setText(R.string.vtb_audio_title);
        title.setTextSize(17);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title);
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText(R.string.vtb_audio_empty);
        empty.setPadding(padding, 0, padding, 0);
        root.addView(empty);
        root.addView(list);
        // The ListView shows the empty text while there is no adapter or no rows, and hides it
        // once rows load.
        list.setEmptyView(empty);
        setContentView(root);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The index is valid because audios and names get one entry per cursor row, in the
            // same order.
            setResult(RESULT_OK, new Intent().putExtra("audio", audios.get(position)));
            finish();
        });
        // Android 13 and later use the audio-specific media permission; older versions use the
        // general storage read permission.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, false, true, null, null, false, null,
                allGranted -> {
                    if (allGranted) {
                        loadAudios(list);
                    }
                }, permission);
    }

    private void loadAudios(ListView list) {
        List<String> names = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            // A null cursor gives an empty list. try-with-resources closes a non-null cursor on
            // every exit.
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is TITLE and column 1 is DATA, following the projection order.
                audios.add(new AudioItemBaseEntity(cursor.getString(0), cursor.getString(1)));
                names.add(cursor.getString(0));
            }
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
