package chat.audio.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * One MediaPlayer at a time, reporting to the binding it was started with: onStart, onProgress
 * every 200 ms, then onComplete, onPause (stopped) or onError.
 */
public class AudioPlayer {

    public static final long PROGRESS_INTERVAL = 200;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer mediaPlayer;
    public SoundPlayerBase.Binding binding;

    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                binding.onProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public void setBinding(SoundPlayerBase.Binding binding) {
        this.binding = binding;
    }

    public SoundPlayerBase.Binding getBinding() {
        return binding;
    }

    public boolean isPlaying() {
        return mediaPlayer != null;
    }

    /**
     * Plays the file at path on streamType from progress (ms) for the binding set. False, after
     * onError, if it can't be played.
     */
    public boolean start(String path, int streamType, long progress) {
        final SoundPlayerBase.Binding listener = binding;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(streamType);
            player.setDataSource(path);
            player.prepare();
        } catch (Exception e) {
            player.release();
            listener.onError(String.valueOf(e.getMessage()));
            return false;
        }
        player.setOnCompletionListener(mp -> {
            if (release(mp)) {
                listener.onComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (release(mp)) {
                listener.onError("error " + what + "/" + extra);
            }
            return true;
        });
        if (progress > 0) {
            player.seekTo((int) progress);
        }
        player.start();
        mediaPlayer = player;
        listener.onStart();
        handler.postDelayed(progressTask, PROGRESS_INTERVAL);
        return true;
    }

    /**
     * Stops the sound playing, if any; its binding hears onPause.
     */
    public void stop() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.stop();
            release(player);
            binding.onPause();
        }
    }

    /**
     * Frees player if it is the one playing; false if it is not (any more).
     */
    public final boolean release(MediaPlayer player) {
        if (player != mediaPlayer) {
            return false;
        }
        handler.removeCallbacks(progressTask);
        mediaPlayer = null;
        player.release();
        return true;
    }
}
