/*
 * Keeps a play request's arguments across the download of its file. On success it hands them
 * unchanged to the presenter's playMessageOn, so the message then plays as first asked.
 */
package chat.audio.player;

import com.obbedex.app.data.model.IMMessage;

import app.common.ApiSubscriber;

/**
 * Plays a voice message once its file has been downloaded; a failed download plays nothing.
 */
public class SoundDownloadCallback extends ApiSubscriber<Object> {

    /**
     * Set once in the constructor and only read in onSuccess.
     */
    public final SoundMessagePresenter presenter;
    public final IMMessage message;
    public final SoundPlayerBase.PlayCallback callback;
    public final int streamType;
    public final long progress;

    public SoundDownloadCallback(SoundMessagePresenter presenter, IMMessage message,
                                 SoundPlayerBase.PlayCallback callback, int streamType, long progress) {
        this.presenter = presenter;
        this.message = message;
        this.callback = callback;
        this.streamType = streamType;
        this.progress = progress;
    }

    @Override
    public void onSuccess(Object result) {
        SoundMessagePresenter.playMessageOn(presenter, message, callback, streamType, true, progress);
    }
}
