package app.ui.setting.privacy.internal;

import java.util.List;

import app.util.ContactReader;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits exactly one contact list and then completes. An exception from readContacts reaches
 * subscribers as an error instead.
 */
public class ContactListSource implements ObservableOnSubscribe<List<String>> {

    public final PrivacySettingPresenterImpl presenter;

    public ContactListSource(PrivacySettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
        emitter.onNext(ContactReader.readContacts(PrivacySettingPresenterImpl.getContext(presenter)));
        emitter.onComplete();
    }
}
