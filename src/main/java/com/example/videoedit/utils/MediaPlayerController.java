package com.example.videoedit.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayerController {

    private Thread prepareThread;
    private String path;
    public MediaPlayer mediaPlayer;

    /**
     * mediaPlayer是否准备好了
     */
    private boolean prepared = false;
    private PlayerListener listener;
    private Handler handler;
    private Timer progressTimer;

    //构造方法
    public MediaPlayerController(String path) {
        this.path = path;
        progressTimer = new Timer();
        // Progress callbacks run on the main thread, since the constructing thread may have no
        // Looper.
        handler = new Handler(Looper.getMainLooper());
        prepareThread = new Thread(() -> prepareInBackground(path));
        prepareThread.start();
        // Polls once a second from the first tick; nothing is reported while not playing.
        progressTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // 计算进度值
                // Under the lock that release takes, so the player is not freed in between.
                synchronized (MediaPlayerController.this) {
                    if (isPlaying()) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        int totalDuration = mediaPlayer.getDuration();
                        handler.post(() -> reportProgress(currentPosition, totalDuration));

                    }
                }
            }

            private void reportProgress(int currentPosition, int totalDuration) {
                if (MediaPlayerController.this.listener != null) {
                    // The result is 0-100; with a duration of 0 the float division gives NaN or
                    // infinity before the int cast.
                    MediaPlayerController.this.listener.onProgress((int) (currentPosition * 1.0f / totalDuration * 100));
                }
            }
        }, 0, 1000);
    }

    private void prepare(String path) {
        // Runs on the background thread, so mediaPlayer stays null for a short time after
        // construction.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
            // An idle player cannot be prepared; it stays unprepared, so start does nothing.
            return;
        }
        // Returning false means the player will also report completion after an error.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> false);
        mediaPlayer.setOnCompletionListener(this::handleCompletion);
        mediaPlayer.setOnPreparedListener(this::handlePrepared);
        // Called once the listeners are set, so a file that prepares at once still reports it.
        mediaPlayer.prepareAsync();
    }

    private void handlePrepared(MediaPlayer mp) {
        prepared = true;
        if (MediaPlayerController.this.listener != null) {
            MediaPlayerController.this.listener.onPrepared();
        }
    }

    /**
     * 播放完成回调
     *
     * @param mp 播放器
     */
    private void handleCompletion(MediaPlayer mp) {
        if (MediaPlayerController.this.listener != null) {
            MediaPlayerController.this.listener.onComplete();

        }
    }

    /**
     * 在子线程中加载资源
     *
     * @param path 要加载的资源路径
     */
    private void prepareInBackground(String path) {
        prepare(path);
    }

    /**
     * 跳转到进度
     *
     * @param progress 0-100的进度比例
     */
    public void seekTo(final int progress) {
        pause();
        // Turns the percentage into milliseconds; 50 of a 60000 ms clip seeks to 30000.
        mediaPlayer.seekTo((int) (progress / 100.0f * mediaPlayer.getDuration()));
        start();
    }

    /**
     * 获取是否正在播放
     */
    public boolean isPlaying() {
        if (!prepared) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * 开始播放
     */
    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        // Only a prepared player that is not playing yet is started.
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * 释放
     */
    public synchronized void release() {
        // After this, release() can run again without error, but seekTo would throw on the null
        // player.
        progressTimer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;

    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * 播放器监听事件，播放进度、播放结果、媒体资源准备就绪
     */
    public interface PlayerListener {
        void onPrepared();

        //播放进度
        void onProgress(int progress);

        //播放结果
        void onComplete();
    }


}
