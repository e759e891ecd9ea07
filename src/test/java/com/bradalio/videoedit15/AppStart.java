/*
 * Walks the app from the launcher's consent dialog through agreeing and each of the main screen's
 * four tabs, printing every visible text and saving a PNG of each screen. Native graphics mode
 * makes View.draw render real pixels into the bitmaps. Each show() comes after settle(), so the
 * picture includes what background loads have posted.
 */
package com.bradalio.videoedit15;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradalio.videoedit15.ui.mime.launcher.LauncherActivity;
import com.bradalio.videoedit15.ui.mime.main.MainActivity;
import com.lgzkmxy.ywcm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: runs the app in Robolectric from its launcher as a user would
 * (consent, splash, the main screen and its four pages), prints the texts on each screen and
 * writes a PNG of it to target/screens/. Not part of the test suite (its name ends in no Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private final File screens = new File("target/screens");

    @Test
    public void start() throws IOException, InterruptedException {
        // mkdirs creates the folder when absent and leaves an existing one, so later runs
        // overwrite the same PNG names.
        screens.mkdirs();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        show("1-consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.tv_agree).performClick();
        settle();
        // MainActivity is built from the intent the launcher started after consent, so it opens
        // with whatever extras the launcher passed.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            // Names run from 2-main-page-1 to 5-main-page-4 and sort after 1-consent.
            show((i + 2) + "-main-page-" + (i + 1), main.getWindow().getDecorView());
        }
    }

    /** Lets the pages' background loads arrive on the main thread. */
    private static void settle() throws InterruptedException {
        // Ten rounds of idle plus a 50 ms sleep give work on other threads about half a second to
        // post back; the last idle runs whatever arrived during the final sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(String name, View root) throws IOException {
        System.out.println("== " + name);
        printTexts(root);
        // A view that was never laid out has zero size, which createBitmap rejects, so each side
        // is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file.getPath());
    }

    private static void printTexts(View view) {
        // A hidden or off-screen view is skipped along with its whole subtree, so only texts a
        // user could see are printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
