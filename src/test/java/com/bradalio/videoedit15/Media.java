package com.bradalio.videoedit15;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Videos made and measured with the machine's ffmpeg, as the device's encoder would write them. */
final class Media {

    /** A one-second screen of the given size, black with a white box. */
    static void video(String path, int width, int height, Rect box) throws Exception {
        // Five frames over one second. yuv420p needs an even width and height, which is why
        // callers round the display size down to even.
        run("ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "color=c=black:s=" + width + "x" + height + ":r=5:d=1",
                "-vf", "drawbox=x=" + box.left + ":y=" + box.top + ":w=" + box.width() + ":h=" + box.height() + ":color=white:t=fill",
                "-pix_fmt", "yuv420p", path);
    }

    /** How many pixels of the video's first frame are dark. */
    static int darkPixels(String path) throws Exception {
        // The gray format writes one byte of luma per pixel, so the frame is width × height bytes.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1", "-f", "rawvideo",
                "-pix_fmt", "gray", "-").start();
        byte[] frame;
        try (InputStream in = process.getInputStream()) {
            // All output is read before waitFor, since a process blocked on a full pipe would
            // never exit.
            frame = in.readAllBytes();
        }
        assertEquals(0, process.waitFor());
        int dark = 0;
        for (byte luma : frame) {
            // The mask gives 0..255; without it, bytes 128..255 read as negative and bright pixels
            // would count as dark.
            dark += (luma & 0xFF) < 128 ? 1 : 0;
        }
        return dark;
    }

    /** The video's width x height. */
    static String size(String path) throws Exception {
        // csv with s=x and p=0 prints e.g. "640x480"; trim drops the trailing newline.
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                "-of", "csv=s=x:p=0", path).trim();
    }

    private static String run(String... cmd) throws Exception {
        // stderr is joined to stdout, so a failing command's message becomes the assertion text.
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        assertEquals(out.toString(), 0, process.waitFor());
        return out.toString();
    }
}
