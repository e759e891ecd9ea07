// Stand-in for FFmpegAndroid's FFmpegHandler (not served): hands each command to the system's ffmpeg
// program with the command's arguments, and reports its progress and real exit code.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** The library posts its messages to the handler; this stand-in calls the listener directly. */
    public FFmpegHandler(Handler handler) {
    }

    /**
     * Runs the command (its first word is the program) on the calling thread until ffmpeg ends. An
     * interrupt of the calling thread stops ffmpeg.
     */
    public void executeSync(String[] cmd, OnHandleListener listener) {
        listener.onBegin();
        Process process;
        try {
            process = new ProcessBuilder(cmd).redirectInput(new File("/dev/null")).start();
        } catch (IOException e) {
            listener.onEnd(-1, String.valueOf(e.getMessage()));
            return;
        }
        String last = "";
        long duration = -1;
        try (Reader err = new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8)) {
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = err.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                last = line.toString();
                line.setLength(0);
                listener.onMsg(last);
                Matcher m = DURATION.matcher(last);
                if (duration < 0 && m.find()) {
                    duration = millis(m);
                }
                m = TIME.matcher(last);
                if (duration > 0 && m.find()) {
                    listener.onProgress((int) Math.min(100, millis(m) * 100 / duration), (int) duration);
                }
                if (Thread.currentThread().isInterrupted()) {
                    process.destroy();
                }
            }
            listener.onEnd(process.waitFor(), last);
        } catch (IOException | InterruptedException e) {
            process.destroy();
            listener.onEnd(-1, String.valueOf(e.getMessage()));
        }
    }

    private static long millis(Matcher m) {
        return (long) ((Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
