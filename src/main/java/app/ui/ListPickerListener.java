/*
 * Connects the option picker's select callback to a ProfilePicker.PickListener for any list. It
 * returns the element at the selected first-column index of the list it was constructed with.
 */
package app.ui;

import android.view.View;

import java.util.List;

/**
 * 列表选择点击事件
 */
public class ListPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    public final ProfilePicker picker;
    public final ProfilePicker.PickListener listener;
    /**
     * This is the same list handed to the picker view, so row numbers line up with elements.
     */
    public final List items;

    public ListPickerListener(ProfilePicker picker, ProfilePicker.PickListener listener, List items) {
        this.picker = picker;
        this.listener = listener;
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (listener != null) {
            listener.onPick(this.items.get(options1));
        }
    }
}
