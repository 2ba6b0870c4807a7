/*
 * Audio source that exposes its file path and compares itself with another source.
 */
package chat.audio.player;

public interface Playable {

    boolean isSameSource(Playable other);

    String getPath();
}
