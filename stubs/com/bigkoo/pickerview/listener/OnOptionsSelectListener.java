// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no reachable
// registry serves: only the members the app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told which option was chosen when the picker's submit button is pressed. The picker has one
 * column, so options2 and options3 are always 0; v is the submit button.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
