/*
 * Receives the result of the location permission request. If permission is granted, it turns on
 * the my-location display. If it is denied, it shows a hint dialog whose button closes the dialog
 * and calls checkPermission again.
 */
package app.map;

import com.obbedex.app.R;
import com.obbedex.app.ui.map.LocationChooserActivity;

import app.ui.meet.dialog.ConfirmDialog;
import io.reactivex.functions.Consumer;

public class LocationPermissionConsumer implements Consumer<Boolean> {
    public final LocationChooserActivity activity;

    public LocationPermissionConsumer(LocationChooserActivity acts) {
        this.activity = acts;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (!granted) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(LocationChooserActivity.getContext(this.activity));

            builder.setTitle(R.string.hint);
            builder.setMessage(R.string.no_location);
            builder.setNegativeButton(R.string.query, (dialog, which) -> {
                dialog.dismiss();
                LocationChooserActivity.checkPermission(this.activity);
            });
            builder.show();
            // Returning here keeps the denied path from reaching enableMyLocation.
            return;
        }
        LocationChooserActivity.enableMyLocation(this.activity);
    }
}
