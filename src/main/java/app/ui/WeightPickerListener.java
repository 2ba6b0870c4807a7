/*
 * Connects the option picker's select callback to a ProfilePicker.PickListener. It turns the
 * selected first-column index into the weight at that row of the picker's weight list.
 */
package app.ui;

import android.view.View;

/**
 * 体重选择回调
 */
public class WeightPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final ProfilePicker picker;
    public final ProfilePicker.PickListener listener;

    public WeightPickerListener(ProfilePicker picker, ProfilePicker.PickListener listener) {
        this.picker = picker;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (listener != null) {
            // options1 is the row in the list built by showWeightPicker, read here at select time.
            listener.onPick(ProfilePicker.getWeightList(picker).get(options1));
        }
    }
}
