/*
 * Hosts the registration flow in a NavHostFragment. In initView it inflates the nav_login graph,
 * forces its start destination to startFragment and installs the graph on the controller. The
 * activity supplies no title bar setup or events of its own.
 */
package com.obbedex.app.ui.regist;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;

public class RegistActivity extends BaseLoadingActivity {

    public NavHostFragment navHostFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        NavGraph navInflater = navController.getNavInflater().inflate(R.navigation.nav_login);
        // The start destination must be set before setGraph, because setGraph navigates to the
        // graph's start destination at once.
        navInflater.setStartDestination(R.id.startFragment);
        navController.setGraph(navInflater);
    }


    @Override
    public void bindEvents() {

    }
}
