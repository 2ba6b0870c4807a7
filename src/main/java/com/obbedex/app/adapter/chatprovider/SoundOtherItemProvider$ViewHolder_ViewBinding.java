/*
 * Binds the incoming voice holder's views by id after the base binding runs: the duration text,
 * the audio container, the voice icon and the unread dot. A lookup throws and names the field if
 * the view is missing or, for the typed lookups, of another type.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbedex.app.R;

import butterknife.internal.Utils;

public class SoundOtherItemProvider$ViewHolder_ViewBinding extends BaseOtherItemViewHolder_ViewBinding {
  public SoundOtherItemProvider.ViewHolder target;

  public SoundOtherItemProvider$ViewHolder_ViewBinding(SoundOtherItemProvider.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    // Untyped lookup, since the holder only resizes and tags this container as a plain View.
    target.mAudioContainer = Utils.findRequiredView(source, R.id.game_audio_container, "field 'mAudioContainer'");
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mIvUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'mIvUnread'", ImageView.class);
  }
}
