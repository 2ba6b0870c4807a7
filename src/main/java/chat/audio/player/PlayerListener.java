/*
 * Callbacks for playback start, progress, pause, completion and error text.
 */
package chat.audio.player;

public interface PlayerListener {

    void onStart();

    void onProgress(long progress);

    void onPause();

    void onComplete();

    void onError(String error);
}
