/*
 * Keeps its own list of Country rows and picks one of two row kinds from each item's type: type 2
 * shows the sort letter, and any other type shows the name and calling code. Click listeners are
 * attached only to country rows, when their holder is created. Each bind stores the row's Country
 * on the holder. getLetterPosition lets an index bar scroll the list to a letter's header.
 */
package com.obbedex.app.weiget.countrypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.meet.country.CountryHolderClickListener;

/**
 * The country list: index rows (type 2, the letter) and country rows (name and "+code"). A tap on
 * a country row reports its position.
 */
public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public Country country;
        public final TextView name;
        public final TextView code;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            code = itemView.findViewById(R.id.tv_code);
        }
    }

    private final Context context;
    private final List<Country> items = new ArrayList<>();
    private OnItemClickListener itemListener;

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen; a null list gives an empty adapter.
     */
    public CountryListAdapter(Context context, List<Country> items) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public static OnItemClickListener getItemListener(CountryListAdapter adapter) {
        return adapter.itemListener;
    }

    /**
     * Throws instead of returning null, for callers that need a listener to be set before any row
     * is tapped.
     */
    public static OnItemClickListener requireItemListener(CountryListAdapter adapter) {
        if (adapter.itemListener == null) {
            throw new IllegalStateException("no item listener");
        }
        return adapter.itemListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * addAll and clear change only the backing list and notify no observer, so the caller must
     * follow them with a notify call for the rows to update.
     */
    public void addAll(List<Country> countries) {
        items.addAll(countries);
    }

    public void clear() {
        items.clear();
    }

    public Country getItem(int position) {
        return items.get(position);
    }

    /**
     * Position of the index row of the letter, or -1 when the list has none.
     */
    public int getLetterPosition(String letter) {
        // The scan runs from the top, so if a letter has more than one index row the first one
        // wins. For rows [A-index, Angola, B-index], the letter "B" gives 2. The match is
        // case-sensitive.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 2 && letter.equals(items.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 2 gets the country layout.
        int layout = viewType == 2 ? R.layout.item_country_index : R.layout.item_country;
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
        // Index rows get no listener, so tapping a letter header does nothing.
        if (viewType != 2) {
            holder.itemView.setOnClickListener(new CountryHolderClickListener(holder, this));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Country country = items.get(position);
        // Stored on every bind because a recycled holder moves to other positions and must report
        // the country it shows now.
        holder.country = country;
        if (country.getType() == 2) {
            holder.name.setText(country.getSortLetters());
        } else {
            holder.name.setText(country.getName());
            // Codes are stored without the plus sign, so it is added here: "86" shows as "+86".
            holder.code.setText("+" + country.getCode());
        }
    }
}
