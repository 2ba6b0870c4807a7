/*
 * Connects the option picker's select callback to a ProfilePicker.PickListener. It turns the
 * selected first-column index into the age at that row of the picker's age list.
 */
package app.ui;

import android.view.View;

/**
 * 年龄选择回调
 */
public class AgePickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final ProfilePicker picker;
    public final ProfilePicker.PickListener listener;

    public AgePickerListener(ProfilePicker picker, ProfilePicker.PickListener listener) {
        this.picker = picker;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (listener != null) {
            // options1 indexes the list that showAgePicker set on the picker, which is read here
            // at select time.
            listener.onPick(ProfilePicker.getAgeList(picker).get(options1));
        }
    }
}
