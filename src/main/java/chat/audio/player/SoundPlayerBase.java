package chat.audio.player;

import android.content.Context;
import android.media.AudioManager;

/**
 * Plays one sound at a time through one AudioPlayer. A subclass turns an item T into something
 * playable (playOrDownload) and binds the player's events to a PlayCallback (bind).
 */
public abstract class SoundPlayerBase<T> {

    public final Context context;
    /**
     * True plays through the loudspeaker (music stream), false through the earpiece (voice call).
     */
    public final boolean speaker;
    public final AudioPlayer player;
    /**
     * The source last started; it is the one playing while isPlaying() holds.
     */
    public Playable playable;
    public PlayCallback callback;

    public SoundPlayerBase(Context context, boolean speaker) {
        this.context = context;
        this.speaker = speaker;
        this.player = new AudioPlayer();
    }

    /**
     * Plays item from progress (ms), fetching it first if the subclass must.
     */
    public void play(long progress, T item, PlayCallback callback) {
        playOrDownload(progress, item, callback, getStreamType());
    }

    /**
     * Starts playable from progress (ms) and returns true. If playable is already playing it is
     * not started again: with toggle it stops instead. Anything else playing stops first.
     */
    public boolean play(Playable playable, PlayCallback callback, int streamType, boolean toggle, long progress) {
        if (isPlaying() && this.playable.isSameSource(playable)) {
            if (toggle) {
                player.stop();
            }
            return false;
        }
        player.stop();
        this.playable = playable;
        bind(playable, callback);
        return player.start(playable.getPath(), streamType, progress);
    }

    public boolean isPlaying() {
        return playable != null && player.isPlaying();
    }

    public int getStreamType() {
        return speaker ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;
    }

    public PlayCallback getPlayCallback() {
        return callback;
    }

    /**
     * The sound playing now reports to callback from here on (a list row showing it was reused).
     */
    public void setPlayCallback(PlayCallback callback) {
        this.callback = callback;
        if (player.getBinding() != null) {
            player.getBinding().attach(callback);
        }
    }

    /**
     * Stops what plays; the player can start again later.
     */
    public void release() {
        player.stop();
    }

    /**
     * Sets callback and hands the player a Binding for playable.
     */
    public abstract void bind(Playable playable, PlayCallback callback);

    public abstract void playOrDownload(long progress, T item, PlayCallback callback, int streamType);

    /**
     * What a list row hears of the sound it shows.
     */
    public interface PlayCallback {
        void onPlayStart(Playable playable);

        /**
         * position in ms.
         */
        void onPlayProgress(Playable playable, long position);

        /**
         * Finished, stopped or failed.
         */
        void onPlayStop(Playable playable);
    }

    /**
     * Passes the player's events for one playable on to the attached PlayCallback.
     */
    public static class Binding implements PlayerListener {
        public final Playable playable;
        public PlayCallback callback;

        public Binding(Playable playable) {
            this.playable = playable;
        }

        public void attach(PlayCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onStart() {
            if (callback != null) {
                callback.onPlayStart(playable);
            }
        }

        @Override
        public void onProgress(long progress) {
            if (callback != null) {
                callback.onPlayProgress(playable, progress);
            }
        }

        @Override
        public void onPause() {
            stopped();
        }

        @Override
        public void onComplete() {
            stopped();
        }

        @Override
        public void onError(String error) {
            stopped();
        }

        public final void stopped() {
            if (callback != null) {
                callback.onPlayStop(playable);
            }
        }
    }
}
