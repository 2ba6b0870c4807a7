/*
 * Lists search results page by page as the user types. Each text change asks the presenter for
 * page 1 as a fresh search, and each load-more asks for the next page; both answers return through
 * showResults, which replaces or extends the results list and tells the refresh layout whether
 * more pages remain. The keyword comes from the "data" extra and is saved under the same key
 * across recreation.
 */
package com.obbedex.app.ui.searchschool;

import com.obbedex.app.R;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.entity.SearchSchool;
import com.obbedex.app.data.model.ResultPage;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.SchoolAdapter;
import app.searchschool.SchoolItemClickListener;
import app.searchschool.SearchResultView;
import app.searchschool.SearchSchoolPresenter;
import app.searchschool.SearchSchoolView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolActivity extends BaseActivity<SearchSchoolView> implements SearchResultView, OnLoadMoreListener, TextWatcher {

  public EditText mEtInput;
  public SmartRefreshLayout mRefresh;
  public RecyclerView mRvContent;

  public List<SearchSchool.Ret> results;
  public SchoolAdapter adapter;
  public String keyword;
  /**
   * page is the last page already shown; pageSize is both the request size and the threshold for
   * spotting the last page.
   */
  public int page = 1, pageSize = 20;

  // Exposes the result list to listeners outside this class.
  public static List<SearchSchool.Ret> getResults(SearchSchoolActivity activity) {
    return activity.results;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_search_school;
  }

  @Override
  public void initTitleBar(TitleBar titleBar) {

  }


  @Override
  public SearchSchoolPresenter createPresenter() {
    return new SearchSchoolPresenter(
        context, lifecycleTransformer, this
    );
  }

  public void setPresenter(SearchSchoolView view) {

  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // Saved state takes priority, so a recreated screen keeps the last searched keyword rather
    // than the launch one.
    if(savedInstanceState != null){
      keyword = savedInstanceState.getString("data");
    }else {
      keyword = getIntent().getStringExtra("data");
    }
  }

  @Override
  public void initView() {
    mRefresh.setOnLoadMoreListener(this);
    mRvContent.setLayoutManager(new LinearLayoutManager(context));
    // The text is set before the watcher is added, so filling in the launch keyword does not fire
    // a search.
    mEtInput.setText(keyword);
    mEtInput.addTextChangedListener(this);
    mEtInput.requestFocus();
  }

  @Override
  public void bindEvents() {

    // The list is created here, so showResults and getResults rely on bindEvents having run.
    results = new ArrayList<>();

    adapter = new SchoolAdapter(results);
    mRvContent.setAdapter(adapter);

    adapter.setOnItemClickListener(new SchoolItemClickListener(this));

  }

  @Override
  public void showResults(ResultPage<SearchSchool.Ret> results, boolean runSearch) {
    if (results != null) {
      if (runSearch) {
        // Only a fresh result updates keyword, so later load-more requests use the query whose
        // first page is on screen.
        keyword = mEtInput.getText().toString();
        page = 1;
        this.results.clear();
      } else {
        page++;
      }
      this.results.addAll(results.getList());
      adapter.notifyDataSetChanged();
      // A short page ends paging: with pageSize 20, a page of 20 leaves load-more on, while a page
      // of 13 marks no more data.
      mRefresh.finishLoadMore(0, true, results.getList().size() < pageSize);
      mRefresh.setNoMoreData(results.getList().size() < pageSize ? true : false);
    } else {
      // A null result reports a failed load without marking no more data.
      mRefresh.finishLoadMore(0, false, false);
    }
  }

  @Override
  public void onDestroy() {
    mEtInput.removeTextChangedListener(this);
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("data", keyword);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshEvent) {
    // 加载更多
    presenter.search(keyword, page + 1, pageSize, false);
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    presenter.search(s.toString(), 1, pageSize, true);
  }
}
