/*
 * Renders an incoming voice message as a bar whose width grows with the clip length, plus a
 * duration label, a voice icon and an unread dot, and plays the clip on tap. At bind time each
 * holder tags its audio container with the message's sound UUID. The holder registers itself as
 * the play callback of the presenter from getInstance in two cases: when tapped, and when rebound
 * to the message that is currently playing. The start, progress and stop callbacks touch the icon
 * and label only while that tag matches the holder's current message UUID. A holder rebound to
 * another message clears its own registration.
 */
package com.obbedex.app.adapter.chatprovider;

import com.obbedex.app.R;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.model.IMMessage;

import app.ui.adapter.chat.BaseOtherMessageAdapter;
import chat.audio.player.Playable;
import chat.audio.player.SoundMessagePresenter;
import chat.audio.player.SoundPlayerBase;
import app.ui.ScreenUtil;
import common.kit.app.util.TimeFormatter;

public class SoundOtherItemProvider extends BaseOtherMessageAdapter<SoundOtherItemProvider.ViewHolder> {

    public SoundOtherItemProvider(boolean isMirror, int layoutId) {
        super(isMirror, layoutId);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType, View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onClick(BaseViewHolder adapter, View view, IMMessage msg, int position) {
        super.onClick(adapter, view, msg, position);
        ViewHolder holder = (ViewHolder) adapter;

        holder.startPlay();
    }

    class ViewHolder extends com.obbedex.app.adapter.chatprovider.BaseOtherItemViewHolder implements SoundPlayerBase.PlayCallback {

        public TextView mTvDuration;
        public View mAudioContainer;
        public ImageView mIvVoice;
        public ImageView mIvUnread;
        /**
         * Presenter obtained from getInstance. bindMessage and startPlay register this holder with
         * it as the play callback.
         */
        public SoundMessagePresenter audioPlayer = SoundMessagePresenter.getInstance();


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_sound_msg;
        }

        @Override
        public void bindMessage(IMMessage message) {

            // Scales the bar linearly between the min and max widths over the first 60 seconds,
            // using float division. With a screenWidth of 1080, min is 202 and max is 540. A
            // 30-second clip then gives 0.5 × 338 = 169 + 202 = 371, 60 seconds or more stays at
            // 540, and 0 seconds gives 202.
            int audioWidth = (int) (Math.min(1, message.getSoundElem().getDuration() * 1.0f / 60) * (getMaxWidth() - getMinWidth())) + getMinWidth();
            ViewGroup.LayoutParams params = mAudioContainer.getLayoutParams();
            params.width = audioWidth;
            // Reassigning the params is what applies the new width to a recycled container.
            mAudioContainer.setLayoutParams(params);

            // 设置tag
            mAudioContainer.setTag(getMessage().getSoundElem().getUUID());

            // 判断是否是播放中的消息，从而设置相应状态，如动画，时长等
            if (!isPlayingMessage(message)) {
                // 处理复用，保证新复用时不影响到之前的item的状态
                if (audioPlayer.getPlayCallback() != null && audioPlayer.getPlayCallback().equals(this)) {
                    audioPlayer.setPlayCallback((SoundPlayerBase.PlayCallback) null);
                }
                // While idle the label shows the stored length. onPlayProgress overwrites it
                // during playback and onPlayStop restores it.
                setDurationText(message.getSoundElem().getDuration());
                stopVoiceAnimation();
            } else {
                // 将当前正在播放的消息更新到当前this
                audioPlayer.setPlayCallback(this);
                // Taking over the callback lets a holder recycled onto the playing message keep
                // receiving start, progress and stop events.
                startVoiceAnimation();
            }

            // 判断是否已读
            if (message.isUsed()) {
                // isUsed true hides the dot. startPlay also hides it on tap, but a later rebind
                // shows it again unless isUsed is true by then.
                mIvUnread.setVisibility(View.GONE);
            } else {
                mIvUnread.setVisibility(View.VISIBLE);
            }

        }

        public final boolean isPlayingMessage(IMMessage message) {
            // Yields false when the presenter has no current message; otherwise isTheSame decides.
            return audioPlayer.currentMessage() != null && audioPlayer.currentMessage().isTheSame(message);
        }


        public int getMaxWidth() {
            // Bar width for clips of 60 seconds or more: half of ScreenUtil.screenWidth,
            // truncated.
            return (int) (ScreenUtil.screenWidth * 0.5);
        }

        public int getMinWidth() {
            // Bar width for a zero-length clip: 0.1875 of the screen width, so 1080 gives 202.5,
            // truncated to 202.
            return (int) (ScreenUtil.screenWidth * 0.1875);
        }

        /**
         * Hides the unread dot before playback, then passes the holder's message to the presenter
         * with this holder as the play callback.
         */
        public void startPlay() {
            // 隐藏未读标识
            mIvUnread.setVisibility(View.GONE);
            audioPlayer.play(0,getMessage(), this);
        }


        /**
         * Loads anim_voice_other only when the icon is not yet animated, so rebinding the playing
         * row keeps the running drawable. The cast below requires that resource to be an
         * AnimationDrawable.
         */
        public void startVoiceAnimation() {
            // 开始播放语音动画，已经是动画时不重新设置
            if (!(mIvVoice.getDrawable() instanceof AnimationDrawable)) {
                mIvVoice.setImageResource(R.drawable.anim_voice_other);
            }
            ((AnimationDrawable) mIvVoice.getDrawable()).start();
        }

        /**
         * A no-op when the icon already holds a static image. Otherwise it stops the animation and
         * restores icon_audio_left.
         */
        public void stopVoiceAnimation() {
            if (mIvVoice.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mIvVoice.getDrawable()).stop();
                mIvVoice.setImageResource(R.mipmap.icon_audio_left);
            }
        }


        @Override
        public void onPlayStop(Playable item) {
            // Events are ignored unless the tag still matches this holder's message UUID. On a
            // match the label goes back to the full clip length.
            if (isSameUuid(getMessage().getSoundElem().getUUID())) {
                stopVoiceAnimation();
                setDurationText(getMessage().getSoundElem().getDuration());
            }
        }

        /**
         * Appends a double quote as the seconds mark, so 12 shows 12". Zero or negative values
         * show 0".
         */
        public final void setDurationText(int duration) {
            if (duration > 0) {
                mTvDuration.setText(duration + "\"");
            } else {
                mTvDuration.setText("0\"");
            }
        }

        /**
         * An untagged container yields false, as does a tag holding another UUID.
         */
        public final boolean isSameUuid(String uuid) {
            Object tag = mAudioContainer.getTag();
            return tag != null && tag.equals(uuid);
        }

        @Override
        public void onPlayStart(Playable item) {
            // Starts the animation only while the tag still matches this holder's message UUID.
            if (isSameUuid(getMessage().getSoundElem().getUUID())) {
                startVoiceAnimation();
            }
        }

        @Override
        public void onPlayProgress(Playable item,long currentDuration) {
            // Converts the progress value with TimeFormatter.toSeconds and casts it to int for the
            // label, only for the matching row.
            if (isSameUuid(getMessage().getSoundElem().getUUID())) {
                setDurationText((int) TimeFormatter.toSeconds(currentDuration));
            }
        }

    }
}
