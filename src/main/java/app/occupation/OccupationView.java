package app.occupation;

import com.obbedex.app.data.entity.v1.user.GetAllOccupation;

import java.util.List;

import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

/**
 * The occupation chooser. It receives its presenter through accept and the loaded list through
 * showOccupations.
 */
public interface OccupationView extends ValueReceiver<OccupationPresenter>, MessageSink, LoadingDialogView {

    void showOccupations(List<GetAllOccupation.Ret> occupations);
}
