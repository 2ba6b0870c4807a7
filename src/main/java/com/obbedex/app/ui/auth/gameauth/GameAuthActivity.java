/*
 * Shows a three-column grid of games loaded by a presenter and refreshes it when the presenter
 * reports results. bindEvents creates the games list once and hands that same list to the adapter,
 * so showGames refills it in place instead of replacing it. Loading starts from accept once the
 * presenter is supplied, and results come back through showGames.
 */
package com.obbedex.app.ui.auth.gameauth;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.adapter.GameAuthAdapter;
import app.auth.gameauth.GameAuthItemClickListener;
import app.auth.gameauth.GameAuthPresenter;
import app.auth.gameauth.GameAuthPresenterImpl;
import app.auth.gameauth.GameAuthView;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class GameAuthActivity extends BaseLoadingActivity<GameAuthPresenter> implements GameAuthView {

    public RecyclerView mRvContent;

    public GameAuthAdapter gameAuthAdapter;
    public List<RegAuthGameList.Ret> games;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_auth;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {
        addLoadingView();
        mRvContent.setLayoutManager(new GridLayoutManager(context, 3));
        // The 15 dp spacing is converted to pixels for the device density, and the span count of 3
        // has to match the layout manager's column count above.
        mRvContent.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(15.0F), true));
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadGames();
    }

    @Override
    public void bindEvents() {
        // The adapter keeps a reference to this list, so later updates must change its contents
        // and must not reassign the field.
        games = new ArrayList<>();
        gameAuthAdapter = new GameAuthAdapter(games);
        mRvContent.setAdapter(gameAuthAdapter);
        gameAuthAdapter.setOnItemClickListener(new GameAuthItemClickListener(this));
    }

    /**
     * Replaces the shown games with the new ones, and null input leaves the grid empty. It needs
     * bindEvents to have run first, because it uses games and gameAuthAdapter.
     */
    @Override
    public void showGames(List<RegAuthGameList.Ret> games) {
        this.games.clear();
        if (games != null) {
            this.games.addAll(games);
        }
        gameAuthAdapter.notifyDataSetChanged();
    }

    @Override
    public GameAuthPresenter createPresenter() {
        return new GameAuthPresenterImpl(context, lifecycleTransformer, this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GameAuthActivity.class);
        context.startActivity(intent);
    }

    /**
     * loadData calls the presenter, so it runs only after the base accept handling.
     */
    @Override
    public void accept(GameAuthPresenter presenter) {
        super.accept(presenter);
        loadData();
    }

}
