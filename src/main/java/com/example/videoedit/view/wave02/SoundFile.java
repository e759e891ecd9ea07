package com.example.videoedit.view.wave02;

import androidx.annotation.NonNull;

import com.example.videoedit.utils.CommandUtils;
import com.example.videoedit.utils.ResourceUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.BufferedInputStream;

/**
 * The loudness of an audio file over time, for its waveform: ffmpeg decodes it to mono 16-bit
 * samples, and each frame of SAMPLES_PER_FRAME samples keeps its peak.
 */
public class SoundFile {
    private static final int SAMPLE_RATE = 8000;
    private static final int SAMPLES_PER_FRAME = 400;

    private int[] frameGains;
    private int numFrames;

    public interface ProgressListener {
        /**
         * @param fractionComplete how much is decoded, from 0 to 1
         */
        void reportProgress(double fractionComplete);
    }

    private SoundFile() {
    }

    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        File pcm = File.createTempFile("wave", ".pcm", ResourceUtils.getContext().getCacheDir());
        int[] result = {-1};
        new FFmpegHandler(null).executeSync(
                CommandUtils.formatCommand("ffmpeg -y -i %s -vn -f s16le -ac 1 -ar " + SAMPLE_RATE + " %s", path, pcm.getAbsolutePath()),
                new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {
                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        if (listener != null) {
                            listener.reportProgress(progress / 100.0);
                        }
                    }

                    @Override
                    public void onEnd(int code, @NonNull String msg) {
                        result[0] = code;
                    }
                });
        try {
            if (result[0] != 0) {
                throw new IOException("cannot decode " + path);
            }
            SoundFile soundFile = new SoundFile();
            soundFile.readGains(pcm);
            return soundFile;
        } finally {
            pcm.delete();
        }
    }

    private void readGains(File pcm) throws IOException {
        int samples = (int) (pcm.length() / 2);
        numFrames = (samples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
        frameGains = new int[numFrames];
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(pcm)))) {
            for (int i = 0; i < samples; i++) {
                // s16le: low byte first
                int low = in.readUnsignedByte();
                int value = Math.abs((short) ((in.readByte() << 8) | low));
                int frame = i / SAMPLES_PER_FRAME;
                frameGains[frame] = Math.max(frameGains[frame], value);
            }
        } catch (EOFException ignored) {
        }
    }

    public int getNumFrames() {
        return numFrames;
    }

    /**
     * The peak of each frame, from 0 to 32768.
     */
    public int[] getFrameGains() {
        return frameGains;
    }

    public int getSampleRate() {
        return SAMPLE_RATE;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }
}
