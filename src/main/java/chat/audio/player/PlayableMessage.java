package chat.audio.player;

import com.obbedex.app.data.model.IMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;

import app.common.AppConfig;

/**
 * A voice message as a Playable: the sender's own recording if it is still there, else the copy
 * downloaded under the sound's UUID.
 */
public class PlayableMessage implements Playable {

    public final IMMessage message;

    public PlayableMessage(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }

    @Override
    public String getPath() {
        V2TIMSoundElem sound = message.getSoundElem();
        if (new File(sound.getPath()).exists()) {
            return sound.getPath();
        }
        return AppConfig.getSoundFile(sound.getUUID()).getPath();
    }

    @Override
    public boolean isSameSource(Playable other) {
        return other instanceof PlayableMessage && message.isTheSame(((PlayableMessage) other).getMessage());
    }
}
