/*
 * Lets the user pick a country from a list and returns it to the calling activity as an OK result.
 * loadCountries builds the list on an io thread with CountryListLoader and delivers it on the main
 * thread to CountryListObserver. fillCountries gives each entry of a list a sort key, adds one
 * header row per side bar letter, sorts, pins some entries on top and refills the adapter. A tap
 * on a row ends the screen with that Country, and side bar taps go to CountryIndexListener. No
 * presenter is created.
 */
package com.obbedex.app.ui.countryselector;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import base.ui.BasePresenter;
import app.util.LocaleUtil;
import com.obbedex.app.weiget.countrypicker.Country;
import com.obbedex.app.weiget.countrypicker.CountryListAdapter;
import app.ui.meet.country.CountrySortComparator;
import com.obbedex.app.weiget.countrypicker.EasySideBar;
import com.obbedex.app.weiget.countrypicker.PinyinConverter;
import app.ui.meet.country.SortableItem;
import com.obbedex.app.weiget.titlebar.TitleBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.countryselector.CountryIndexListener;
import app.countryselector.CountryListLoader;
import app.countryselector.CountryListObserver;

public class CountrySelectorActivity extends BaseActivity {
    public RecyclerView rvCountry;
    public EasySideBar sideBar;
    public List<Country> countries;
    public CountryListAdapter adapter;

    /**
     * The key under which the chosen Country is put into the result Intent, for callers to read
     * back.
     */
    public static String EXTRA_KEY = "data";

    /**
     * Started for a result, so the choice reaches the caller's onActivityResult with the given
     * requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CountrySelectorActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static CountryListAdapter getAdapter(CountrySelectorActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_selector;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initTitleBar(TitleBar bar) {

    }

    @Override
    public void initView() {
        // The adapter starts with no data, and rows arrive only through fillCountries.
        adapter = new CountryListAdapter(context, null);
        rvCountry.setLayoutManager(new LinearLayoutManager(context));
        rvCountry.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            // The item at the tapped position goes back as the result extra. The screen then
            // closes with the slide-down animation.
            Country country = adapter.getItem(position);
            intent.putExtra(EXTRA_KEY, country);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
        });
        sideBar.setOnSelectIndexItemListener(new CountryIndexListener(this));
    }

    public void fillCountries(List<Country> countries) {
        // Entries whose name contains "中国" are pinned to the top
        List<Country> hotCountries = new ArrayList<>();

        for (int i = 0; i < countries.size(); i++) {
            // If the device country is "cn" in any letter case, the sort key is the uppercased
            // pinyin of the name. Otherwise it is the uppercased English name.
            if (LocaleUtil.getCountry().toLowerCase().equals("cn")) {
                countries.get(i).setSortKey(PinyinConverter.toPinyin(countries.get(i).getName()).toUpperCase());
            } else {
                countries.get(i).setSortKey(countries.get(i).getEnglishName().toUpperCase());
            }
            // Matching entries are collected into hotCountries but stay in the main list too.
            // After the insert further down, each one appears twice: once at the top and once in
            // its sorted place.
            if (countries.get(i).getName().contains("中国")) {
                hotCountries.add(countries.get(i));
            }
        }

        // This is the same list object under a wider element type. The header rows below are
        // therefore added to the caller's list, which must allow adding.
        List<SortableItem> items = (List) countries;

        // One extra entry per side bar index letter
        for (int i = 0; i < EasySideBar.INDEX_ITEMS.length; i++) {
            // A header row has type 2 and the index letter as its sort key, and it is sorted
            // together with the country entries.
            SortableItem item = new Country();
            item.setSortKey(EasySideBar.INDEX_ITEMS[i].toUpperCase());
            item.setType(2);
            items.add(item);
        }

        this.countries = countries;
        Collections.sort(countries, new CountrySortComparator());
        // The pinned entries are inserted only after sorting, so the sort does not move them.
        countries.addAll(0, hotCountries);
        // The adapter is emptied and refilled from scratch on each call.
        adapter.clear();
        adapter.addAll(countries);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvents() {
        loadCountries();
    }

    public void loadCountries() {
        // The loader gets the AssetManager and runs on the io scheduler. The observer runs on the
        // main thread, where the adapter may be changed.
        AssetManager manager = context.getAssets();

        // The load is tied to lifecycleTransformer. CountryListObserver receives the result.
        Observable.create(new CountryListLoader(this, manager))
                .compose(lifecycleTransformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CountryListObserver(this));
    }
}
