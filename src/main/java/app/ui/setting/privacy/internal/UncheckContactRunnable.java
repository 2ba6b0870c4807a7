package app.ui.setting.privacy.internal;

public class UncheckContactRunnable implements Runnable {

    public final ContactPermissionConsumer consumer;

    public UncheckContactRunnable(ContactPermissionConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        // The change comes from code, not a press, so HideContactListener sends no request.
        consumer.switchView.setChecked(false);
    }
}
