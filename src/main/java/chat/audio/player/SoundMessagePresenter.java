/*
 * Plays voice messages from an instant-messaging chat through SoundPlayerBase, shared through a
 * lazily created singleton. playOrDownload plays a message whose sound file is present and
 * otherwise downloads it, handing off to SoundDownloadCallback. playMessage checks storage, plays
 * through a PlayableMessage and marks an unheard incoming message as used. findAndPlay drives auto
 * play by scanning forward from the current message for the next unheard one. setPlaybackState
 * holds the shared auto-play flag, list adapter and playing message, which reset clears, and the
 * static helpers forward to a given instance.
 */
package chat.audio.player;

import com.obbedex.app.R;
import android.content.Context;

import app.common.AppConfig;
import app.imagestorage.ImageStorage;
import project.app.core.util.AppContext;
import app.util.ToastUtils;
import com.obbedex.app.data.model.IMMessage;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.List;

public class SoundMessagePresenter extends SoundPlayerBase<IMMessage> {

    public static  SoundMessagePresenter instance;
    public boolean autoPlay=false;
    public BaseQuickAdapter adapter;
    public IMMessage playingMessage=null;

    public SoundMessagePresenter(Context context) {
        super(context, true);
    }

    /**
     * The instance is built on AppContext.getContext() at first call; the second null check inside
     * the lock keeps two racing threads from both constructing one.
     */
    public static SoundMessagePresenter getInstance() {
        if (instance == null) {
            synchronized (SoundMessagePresenter.class){
                if (instance == null) {
                    instance = new SoundMessagePresenter(AppContext.getContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void release() {
        super.release();
    }

    public final void reset() {
        setPlaybackState(false, null, null);
    }

    public final void notifyChanged(IMMessage message) {
        // Row refreshes happen only while setPlaybackState has supplied an adapter.
        if (adapter!=null){
            int position = adapter.getItemPosition(message);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void bind(Playable playable, final PlayCallback callback) {
        // The callback is stored, then wrapped with the playable in a SoundBinding that is
        // attached before being installed on the player.
        this.callback=callback;
        //可直接播放的音频
        final Binding binding = new SoundBinding(this, player, playable);
        binding.attach(callback);
        player.setBinding(binding);
    }

    @Override
    public void playOrDownload(final long progress, final IMMessage message, final PlayCallback callback, final int type) {
        V2TIMSoundElem soundElem = message.getSoundElem();
        // Either the SDK's own path or the app's UUID-named sound file counts as present.
        if (new File(soundElem.getPath()).exists() || AppConfig.getSoundFile(soundElem.getUUID()).exists()) {
            playMessage(message,callback,type,true,progress);
        } else {
            // download into the local sound file first, the callback plays it afterwards
            soundElem.downloadSound(AppConfig.getSoundFile(soundElem.getUUID()).toString(),
                    new SoundDownloadCallback(this, message, callback, type, progress));
        }
    }

    public final void playMessage(IMMessage message,PlayCallback callback,int type,boolean play,long progress) {
        if (ImageStorage.isReady()){
            // Because isPlayable requires an unheard incoming message, own messages and already
            // heard ones are played without being marked or refreshed.
            if (play(new PlayableMessage(message),callback,type,play,progress)) {
                if (isPlayable(message)){
                    message.setUsed();
                    notifyChanged(message);
                }

            }
        }else{
            // Without ready storage, nothing plays and a resource-based toast is shown.
            ToastUtils.show(context, R.string.sdcard_not_exist_error);
        }
    }

    public IMMessage currentMessage() {
        // The result is null when nothing plays or the playable is not a PlayableMessage.
        if (isPlaying() && PlayableMessage.class.isInstance(playable)) {
            return ((PlayableMessage) playable).getMessage();
        }
        return null;
    }

    // find next auto play candidate and then, play it
    public final boolean findAndPlay(BaseQuickAdapter adapter, final IMMessage current) {
        // If current is not in the list, index stays 0 and the scan starts from the top.
        int index = 0;

        List<IMMessage> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(current)) {
                index = i;
                break;
            }
        }

        int next = -1;
        // The scan includes current itself. For example, with [own A, heard current B, unheard
        // incoming C with file], index is 1, B fails isPlayable and C at 2 is chosen.
        for (int i = index; i < data.size(); i++) {
            if (isPlayable(data.get(i))) {
                next = i;
                break;
            }
        }
        index = next;
        if (index == -1) {
            reset();
            return false;
        }

        IMMessage message = data.get(index);

        V2TIMSoundElem soundElem = message.getSoundElem();

        // With no shared instance or no sound element, this returns false without clearing the
        // playback state.
        if (instance == null || soundElem == null) {
            return false;
        }

        File soundFile = AppConfig.getSoundFile(soundElem.getUUID());
        if (soundFile.exists()) {
            if (!message.isUsed()) {
                message.setUsed();

                notifyChanged(message);
            }
            // Playback goes through the shared instance with play false and progress 0, and the
            // whole list is then refreshed so the playing row redraws.
            instance.playMessage(message, null, getStreamType(), false, 0);
            playingMessage = data.get(index);
            adapter.notifyDataSetChanged();
            return true;
        }
        reset();
        return false;

    }

    public boolean isPlayable(IMMessage message) {
        // The && order means getSoundElem is read only after the element type is confirmed as
        // sound.
        return message.getElemType()== V2TIMMessage.V2TIM_ELEM_TYPE_SOUND && !message.isSelf()
                && AppConfig.getSoundFile(message.getSoundElem().getUUID()).exists()
                && !message.isUsed();
    }

    public void setPlaybackState(boolean autoPlay,BaseQuickAdapter adapter,IMMessage playingMessage) {
        this.autoPlay=autoPlay;
        this.adapter=adapter;
        this.playingMessage=playingMessage;
    }

    /**
     * These static helpers only delegate to the matching member of the instance passed in.
     */
    public static void resetInstance(SoundMessagePresenter mpIns) {
        mpIns.reset();
    }

    public static boolean isAutoPlay(SoundMessagePresenter mpIns) {
        return mpIns.autoPlay;
    }

    public static BaseQuickAdapter getAdapter(SoundMessagePresenter mpIns) {
        return mpIns.adapter;
    }

    public static IMMessage getPlayingMessage(SoundMessagePresenter mpIns) {
        return mpIns.playingMessage;
    }

    public static boolean findAndPlayOn(SoundMessagePresenter mpIns,BaseQuickAdapter adapter, IMMessage current) {
        return mpIns.findAndPlay(adapter, current);
    }

    public static void playMessageOn(SoundMessagePresenter mpIns,IMMessage message,PlayCallback callback,int type,boolean play,long progress) {
        mpIns.playMessage(message, callback, type, play, progress);
    }
}
