/*
 * Connects the option picker's select callback to a ProfilePicker.PickListener. It turns the
 * selected first-column index into the height at that row of the picker's height list.
 */
package app.ui;

import android.view.View;

/**
 * 身高选择回调
 */
public class HeightPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final ProfilePicker picker;
    public final ProfilePicker.PickListener listener;

    public HeightPickerListener(ProfilePicker picker, ProfilePicker.PickListener listener) {
        this.picker = picker;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (listener != null) {
            // options1 is the row in the list built by showHeightPicker, read here at select time.
            listener.onPick(ProfilePicker.getHeightList(picker).get(options1));
        }
    }
}
