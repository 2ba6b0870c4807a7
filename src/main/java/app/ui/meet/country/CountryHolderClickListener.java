/*
 * Turns a click on a country row into a call to the adapter listener's onItemClick. While no
 * listener is set, the click is ignored.
 */
package app.ui.meet.country;

import android.view.View;

import com.obbedex.app.weiget.countrypicker.CountryListAdapter;

public class CountryHolderClickListener implements View.OnClickListener {
    public final CountryListAdapter.ViewHolder holder;
    public final CountryListAdapter adapter;

    public CountryHolderClickListener(CountryListAdapter.ViewHolder holder, CountryListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (CountryListAdapter.getItemListener(adapter) != null) {
            // The position is read at click time. It may be NO_POSITION (-1) during a pending
            // adapter update, and it is passed on unchanged.
            CountryListAdapter.requireItemListener(adapter).onItemClick(holder.getAdapterPosition());
        }
    }
}
