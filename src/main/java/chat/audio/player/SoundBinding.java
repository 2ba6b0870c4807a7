package chat.audio.player;

/**
 * The chat's binding: when a voice message has played to the end and auto-play is on, the next
 * unheard one in the list follows; a failure ends auto-play.
 */
public class SoundBinding extends SoundPlayerBase.Binding {

    public final SoundMessagePresenter presenter;
    public final AudioPlayer player;

    public SoundBinding(SoundMessagePresenter presenter, AudioPlayer player, Playable playable) {
        super(playable);
        this.presenter = presenter;
        this.player = player;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (SoundMessagePresenter.isAutoPlay(presenter) && playable instanceof PlayableMessage) {
            SoundMessagePresenter.findAndPlayOn(presenter, SoundMessagePresenter.getAdapter(presenter),
                    ((PlayableMessage) playable).getMessage());
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        SoundMessagePresenter.resetInstance(presenter);
    }
}
