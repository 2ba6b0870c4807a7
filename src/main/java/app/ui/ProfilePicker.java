package app.ui;

import android.content.Context;

import com.obbedex.app.enums.Sex;
import com.tencent.jg.R;

import java.util.ArrayList;
import java.util.List;

import project.app.core.util.ResourceUtils;

/**
 * The age, weight and height pickers and their lists are built once and reused. The title, start
 * index and listener from the first call stay in effect for later calls.
 */
public class ProfilePicker {

    public interface PickListener<E> {
        void onPick(E data);
    }

    public final Context context;
    public d.d.a.f.h_2<Integer> heightPicker;
    public d.d.a.f.h_2<Integer> weightPicker;
    public d.d.a.f.h_2<Integer> agePicker;

    public List<Integer> heightList;
    public List<Integer> weightList;
    public List<Integer> ageList;

    public ProfilePicker(Context context) {
        this.context = context;
    }

    /**
     * These return null until the matching show method has built the list.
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

    public void showAgePicker(String title, Integer ind, PickListener<Integer> listener) {
        if (ageList == null) {
            ageList = new ArrayList<>();
            // Ages 18 to 60 inclusive, 43 entries.
            for (int i = 18; i <= 60; i++) {
                ageList.add(i);
            }
        }
        // Only the first call builds the picker. Later calls ignore their new title, ind and
        // listener.
        if (agePicker == null) {

            d.d.a.b.a_2 builder = new d.d.a.b.a_2(this.context, new AgePickerListener(this, listener));
            builder.a(title);
            builder.f(ResourceUtils.getString(R.string.public_done));
            builder.a(ResourceUtils.getString(R.string.public_cancel));
            builder.c(true);
            builder.b(false);
            builder.a("岁", null, null);
            builder.i(-1);
            builder.e(16);
            builder.a(2.3f);
            builder.b(18);
            builder.a(true);
            builder.g(ResourceUtils.getString(R.string.public_done));
            builder.h(ResourceUtils.getString(R.string.public_cancel));
            builder.c(0);
            builder.j(18);
            // the age list starts at 18
            builder.d(ind != null && ind > 0 ? ind - 18 : 4);
            agePicker = builder.a();
            agePicker.a(ageList);
        }

        agePicker.m();
    }

    public void showWeightPicker(Sex sex, String title, Integer ind, PickListener<Integer> listener) {
        if (weightList == null) {
            weightList = new ArrayList<>();
            // Weights 30 to 100 kg inclusive, 71 entries.
            for (int i = 30; i <= 100; i++) {
                weightList.add(i);
            }
        }
        if (weightPicker == null) {
            d.d.a.b.a_2 builder = new d.d.a.b.a_2(this.context, new WeightPickerListener(this, listener));
            builder.a(title);
            builder.f(ResourceUtils.getString(R.string.public_done));
            builder.a(ResourceUtils.getString(R.string.public_cancel));
            builder.c(true);
            builder.b(false);
            builder.a("kg", null, null);
            builder.i(-1);
            builder.e(16);
            builder.a(2.3f);
            builder.b(18);
            builder.a(true);
            builder.g(ResourceUtils.getString(R.string.public_done));
            builder.h(ResourceUtils.getString(R.string.public_cancel));
            builder.c(0);
            builder.j(18);
            // ind is a weight in kg, so 60 gives 30. A null or zero ind falls back to 35 (65 kg)
            // for Sex.MAN and 15 (45 kg) otherwise.
            builder.d(ind != null && ind != 0 ? ind - 30 : sex == Sex.MAN ? 35 : 15);
            weightPicker = builder.a();
            weightPicker.a(weightList);
        }

        weightPicker.m();
    }

    public void showHeightPicker(Sex sex, String title, Integer ind, PickListener<Integer> listener) {
        if (heightList == null) {
            heightList = new ArrayList<>();
            // Heights 150 to 200 cm inclusive, 51 entries.
            for (int i = 150; i <= 200; i++) {
                heightList.add(i);
            }
        }
        if (heightPicker == null) {
            d.d.a.b.a_2 builder = new d.d.a.b.a_2(this.context, new HeightPickerListener(this, listener));
            builder.a(title);
            builder.f(ResourceUtils.getString(R.string.public_done));
            builder.a(ResourceUtils.getString(R.string.public_cancel));
            builder.c(true);
            builder.b(false);
            builder.a("cm", null, null);
            builder.i(-1);
            builder.e(16);
            builder.a(2.3f);
            builder.b(18);
            builder.a(true);
            builder.g(ResourceUtils.getString(R.string.public_done));
            builder.h(ResourceUtils.getString(R.string.public_cancel));
            builder.c(0);
            builder.j(18);
            // ind is a height in cm, so 170 gives 20. A null or zero ind falls back to 25 (175 cm)
            // for Sex.MAN and 15 (165 cm) otherwise.
            builder.d(ind != null && ind != 0 ? ind - 150 : sex == Sex.MAN ? 25 : 15);
            heightPicker = builder.a();
            heightPicker.a(heightList);
        }

        heightPicker.m();
    }

    /**
     * Unlike the profile pickers, a new picker is built on every call, so each call's items, title
     * and listener take effect.
     */
    public <E> void showListPicker(List<E> items, E cur, String title, PickListener<E> listener) {
        d.d.a.b.a_2 builder = new d.d.a.b.a_2(this.context, new ListPickerListener(this, listener, items));
        builder.a(title);
        builder.f(ResourceUtils.getString(R.string.public_done));
        builder.a(ResourceUtils.getString(R.string.public_cancel));
        builder.c(true);
        builder.b(false);
        builder.i(-1);
        builder.e(16);
        builder.a(2.3f);
        builder.b(18);
        builder.a(true);
        builder.g(ResourceUtils.getString(R.string.public_done));
        builder.h(ResourceUtils.getString(R.string.public_cancel));
        builder.c(0);
        builder.j(18);
        // indexOf gives -1 when cur is not in items.
        builder.d(items.indexOf(cur));
        d.d.a.f.h_2 dlg = builder.a();
        dlg.a(items);
        dlg.m();
    }
}
