package com.example.videoedit.view.wave02;

import com.example.videoedit.utils.CommandUtils;
import com.example.videoedit.utils.ResourceUtils;
import com.example.videoedit.utils.VideoFileUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The loudness of an audio file over time, for its waveform: ffmpeg decodes it to mono 16-bit
 * samples, and each frame of SAMPLES_PER_FRAME samples keeps its peak.
 */
public class SoundFile {
    private static final int SAMPLE_RATE = 8000;
    private static final int SAMPLES_PER_FRAME = 400;

    private int[] frameGains;
    private int numFrames;

    /**
     * A listener of the decoding's progress; the editor passes none.
     */
    public interface ProgressListener {
        void reportProgress(double fractionComplete);
    }

    private SoundFile() {
    }

    /**
     * Decodes the audio of the file at path; fails with an IOException when ffmpeg cannot.
     */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        // The temp file sits in the cache dir, and the finally deletes it whether decoding
        // succeeds or throws.
        File pcm = File.createTempFile("wave", ".pcm", ResourceUtils.getContext().getCacheDir());
        try {
            int result = VideoFileUtils.runFFmpeg(CommandUtils.formatCommand(
                    "ffmpeg -y -i %s -vn -f s16le -ac 1 -ar " + SAMPLE_RATE + " %s", path, pcm.getAbsolutePath()));
            if (result != 0) {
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
        // Two bytes per sample; an odd trailing byte is dropped.
        int samples = (int) (pcm.length() / 2);
        // Rounds up, so a short last frame still counts. At 8000 Hz a frame is 50 ms, e.g. 1000
        // samples give 3 frames, the last holding 200.
        numFrames = (samples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
        frameGains = new int[numFrames];
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(pcm)))) {
            for (int i = 0; i < samples; i++) {
                // s16le: low byte first
                int low = in.readUnsignedByte();
                // The short is sign-extended before abs, so -32768 gives 32768, the top of the
                // gain range.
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
        // The array itself is returned, not a copy.
        return frameGains;
    }

    public int getSampleRate() {
        return SAMPLE_RATE;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }
}
