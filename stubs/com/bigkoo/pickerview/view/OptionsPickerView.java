// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no reachable
// registry serves: only the members the app uses. A list in a dialog takes the place of the
// library's wheel.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker. show() opens a dialog with a cancel button, the title and a submit button
 * above the list of options; tapping an option selects it, and submit reports the selected index
 * to the OnOptionsSelectListener. The selection is kept for the next show().
 */
public class OptionsPickerView<T> {
    private static final int VISIBLE_ROWS = 5;
    private static final int TEXT_CENTER = 0xFF2A2A2A;
    private static final int TEXT_OUT = 0xFFA8A8A8;
    private static final int TEXT_BUTTON = 0xFF057DFF;

    private final PickerOptions options;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        this.selected = options.option1;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    public void show() {
        if (selected < 0 || selected >= items.size()) {
            selected = 0;
        }
        final Context context = options.context;
        // The picker always opens in a Dialog here; when isDialog is false the library instead
        // lays its view over the activity's window decor, and only isDialog true gives it a
        // dialog.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, options.textContentCancel, options.textSizeSubmitCancel, TEXT_BUTTON);
        TextView title = barText(context, options.textContentTitle, options.textSizeTitle, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        final TextView submit = barText(context, options.textContentConfirm, options.textSizeSubmitCancel, TEXT_BUTTON);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                context.getResources().getDisplayMetrics());
        final int rowPx = Math.round(textPx * Math.max(options.lineSpacingMultiplier, 1.4f));
        final ListView list = new ListView(context);
        list.setDivider(null);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowPx));
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
                boolean isSelected = position == selected;
                boolean withLabel = isSelected || !options.isCenterLabel;
                row.setText(items.get(position) + (withLabel ? options.label1 : ""));
                row.setTextColor(isSelected ? TEXT_CENTER : TEXT_OUT);
                return row;
            }
        };
        list.setAdapter(adapter);
        // Only a tap changes the selection here, and scrolling leaves it as it is; in the
        // library's wheel, the option that stops on the centre line is the one submitted.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = position;
                adapter.notifyDataSetChanged();
            }
        });
        int rows = Math.max(1, Math.min(VISIBLE_ROWS, items.size()));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowPx * rows));
        list.setSelection(Math.max(0, selected - VISIBLE_ROWS / 2));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.optionsSelectListener != null && !items.isEmpty()) {
                    options.optionsSelectListener.onOptionsSelect(selected, 0, 0, submit);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            if (!options.isDialog) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Only the alpha of outSideColor is used here, as a dim amount, and its colour is
            // dropped; the library paints the area around the picker with the whole colour.
            window.setDimAmount(Color.alpha(options.outSideColor) / 255f);
        }
        dialog.show();
    }

    private static TextView barText(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics()));
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
