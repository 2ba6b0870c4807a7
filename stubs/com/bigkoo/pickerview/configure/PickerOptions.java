// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no reachable
// registry serves: only the members the app uses.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * What OptionsPickerBuilder collects and OptionsPickerView reads. Sizes are in sp.
 */
public class PickerOptions {
    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;

    public String textContentTitle = "";
    public String textContentConfirm = "OK";
    public String textContentCancel = "Cancel";
    public String label1 = "";
    public boolean isCenterLabel = true;
    public boolean isDialog;
    public boolean cancelable = true;
    public int bgColorWheel = 0xFFFFFFFF;
    public int outSideColor = 0x99000000;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int option1;

    public PickerOptions(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }
}
