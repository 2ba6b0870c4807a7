/*
 * Shows bottom option pickers for age, weight, height or an arbitrary list. Each of the three
 * numeric pickers builds its value list on first use and keeps it. It also builds its picker view
 * once, caches it in a field, and on later calls only shows it again. The age, weight and height
 * listener classes read the chosen value back through the static list getters. showListPicker
 * instead builds a new picker on every call.
 */
package app.ui;

import android.content.Context;

import com.obbedex.app.enums.Sex;
import com.obbedex.app.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

public class ProfilePicker {

    /**
     * Receives the chosen value: an Integer from the numeric pickers, or an element of the given
     * list from showListPicker.
     */
    public interface PickListener<E> {
        void onPick(E data);
    }

    public final Context context;
    /**
     * Each picker is null until its show method first runs and is reused afterwards. Later calls
     * ignore their title, listener, ind and sex, so the first call's values stay in effect.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView<Integer> heightPicker;
    public com.bigkoo.pickerview.view.OptionsPickerView<Integer> weightPicker;
    public com.bigkoo.pickerview.view.OptionsPickerView<Integer> agePicker;

    /**
     * Values behind the pickers; index i is picker row i. Each list is null until its show method
     * first runs.
     */
    public List<Integer> heightList;
    public List<Integer> weightList;
    public List<Integer> ageList;

    public ProfilePicker(Context context) {
        this.context = context;
    }

    /**
     * Static accessors used by the select listeners. Each returns the raw list, or null if that
     * picker was never shown.
     */
    public static List getWeightList(ProfilePicker picker) {
        return picker.weightList;
    }

    public static List getAgeList(ProfilePicker picker) {
        return picker.ageList;
    }

    public static List getHeightList(ProfilePicker picker) {
        return picker.heightList;
    }

    /**
     * Ages 18 through 60, 43 rows. ind is an age, not a row: 25 selects row 7. A null or
     * non-positive ind selects row 4, which is age 22.
     */
    public void showAgePicker(String title, Integer ind, PickListener<Integer> listener) {
        if (ageList == null) {
            ageList = new ArrayList<>();
            for (int i = 18; i <= 60; i++) {
                ageList.add(i);
            }
        }
        if (agePicker == null) {

            com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this.context, new AgePickerListener(this, listener));
            builder.setTitleText(title);
            builder.setSubmitText(ResourceUtils.getString(R.string.public_done));
            builder.setCancelText(ResourceUtils.getString(R.string.public_cancel));
            builder.setOutSideCancelable(true);
            builder.isDialog(false);
            builder.setLabels("岁", null, null);
            // -1 as an ARGB int is 0xFFFFFFFF, opaque white. setOutSideColor(0) below gives a
            // fully transparent outside area.
            builder.setBgColor(-1);
            builder.setSubCalSize(16);
            builder.setLineSpacingMultiplier(2.3f);
            builder.setContentTextSize(18);
            builder.isCenterLabel(true);
            builder.setSubmitText(ResourceUtils.getString(R.string.public_done));
            builder.setCancelText(ResourceUtils.getString(R.string.public_cancel));
            builder.setOutSideColor(0);
            builder.setTitleSize(18);
            // the age list starts at 18
            builder.setSelectOptions(ind != null && ind > 0 ? ind - 18 : 4);
            agePicker = builder.build();
            agePicker.setPicker(ageList);
        }

        agePicker.show();
    }

    /**
     * Weights 30 through 100 kg, 71 rows. A non-zero ind is a weight, so 60 selects row 30.
     * Otherwise men start at row 35 (65 kg) and everyone else at row 15 (45 kg).
     */
    public void showWeightPicker(Sex sex, String title, Integer ind, PickListener<Integer> listener) {
        if (weightList == null) {
            weightList = new ArrayList<>();
            for (int i = 30; i <= 100; i++) {
                weightList.add(i);
            }
        }
        if (weightPicker == null) {
            com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this.context, new WeightPickerListener(this, listener));
            builder.setTitleText(title);
            builder.setSubmitText(ResourceUtils.getString(R.string.public_done));
            builder.setCancelText(ResourceUtils.getString(R.string.public_cancel));
            builder.setOutSideCancelable(true);
            builder.isDialog(false);
            builder.setLabels("kg", null, null);
            builder.setBgColor(-1);
            builder.setSubCalSize(16);
            builder.setLineSpacingMultiplier(2.3f);
            builder.setContentTextSize(18);
            builder.isCenterLabel(true);
            builder.setSubmitText(ResourceUtils.getString(R.string.public_done));
            builder.setCancelText(ResourceUtils.getString(R.string.public_cancel));
            builder.setOutSideColor(0);
            builder.setTitleSize(18);
            builder.setSelectOptions(ind != null && ind != 0 ? ind - 30 : sex == Sex.MAN ? 35 : 15);
            weightPicker = builder.build();
            weightPicker.setPicker(weightList);
        }

        weightPicker.show();
    }

    /**
     * Heights 150 through 200 cm, 51 rows. A non-zero ind is a height, so 170 selects row 20.
     * Otherwise men start at row 25 (175 cm) and everyone else at row 15 (165 cm).
     */
    public void showHeightPicker(Sex sex, String title, Integer ind, PickListener<Integer> listener) {
        if (heightList == null) {
            heightList = new ArrayList<>();
            for (int i = 150; i <= 200; i++) {
                heightList.add(i);
            }
        }
        if (heightPicker == null) {
            com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this.context, new HeightPickerListener(this, listener));
            builder.setTitleText(title);
            builder.setSubmitText(ResourceUtils.getString(R.string.public_done));
            builder.setCancelText(ResourceUtils.getString(R.string.public_cancel));
            builder.setOutSideCancelable(true);
            builder.isDialog(false);
            builder.setLabels("cm", null, null);
            builder.setBgColor(-1);
            builder.setSubCalSize(16);
            builder.setLineSpacingMultiplier(2.3f);
            builder.setContentTextSize(18);
            builder.isCenterLabel(true);
            builder.setSubmitText(ResourceUtils.getString(R.string.public_done));
            builder.setCancelText(ResourceUtils.getString(R.string.public_cancel));
            builder.setOutSideColor(0);
            builder.setTitleSize(18);
            builder.setSelectOptions(ind != null && ind != 0 ? ind - 150 : sex == Sex.MAN ? 25 : 15);
            heightPicker = builder.build();
            heightPicker.setPicker(heightList);
        }

        heightPicker.show();
    }

    /**
     * Not cached: each call builds and shows a new picker over items. The same list goes to
     * ListPickerListener, so the selected row maps back to its element.
     */
    public <E> void showListPicker(List<E> items, E cur, String title, PickListener<E> listener) {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this.context, new ListPickerListener(this, listener, items));
        builder.setTitleText(title);
        builder.setSubmitText(ResourceUtils.getString(R.string.public_done));
        builder.setCancelText(ResourceUtils.getString(R.string.public_cancel));
        builder.setOutSideCancelable(true);
        builder.isDialog(false);
        builder.setBgColor(-1);
        builder.setSubCalSize(16);
        builder.setLineSpacingMultiplier(2.3f);
        builder.setContentTextSize(18);
        builder.isCenterLabel(true);
        builder.setSubmitText(ResourceUtils.getString(R.string.public_done));
        builder.setCancelText(ResourceUtils.getString(R.string.public_cancel));
        builder.setOutSideColor(0);
        builder.setTitleSize(18);
        // indexOf matches with equals; a cur not found in items gives -1.
        builder.setSelectOptions(items.indexOf(cur));
        com.bigkoo.pickerview.view.OptionsPickerView dlg = builder.build();
        dlg.setPicker(items);
        dlg.show();
    }
}
