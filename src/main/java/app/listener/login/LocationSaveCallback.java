/*
 * Handles the reply to submitting location data; the loading dialog given to the constructor is
 * handed to ApiCallback. Failure only shows the error text. Success stores the current time
 * through UserCache.saveLastLocation, sets RESULT_OK and ends the screen with finishBase.
 */
package app.listener.login;

import android.app.Activity;
import android.app.Dialog;

import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.guide.LocationGuideActivity;

import app.http.ApiCallback;
import app.http.ApiException;
import app.session.UserCache;

/**
 * 提交地址信息
 *
 */
public class LocationSaveCallback extends ApiCallback {

  public final LocationGuideActivity activity;

  public LocationSaveCallback(LocationGuideActivity activity, Dialog loading) {
    super(loading);
    this.activity = activity;
  }

  @Override
  public void onFailure(ApiException ex) {
    activity.handleMessage(ex.describe());
  }

  @Override
  public void onSuccess(ResultModel model) {
    /* 记录提交时间 */UserCache.saveLastLocation(System.currentTimeMillis());
    // The result is set before finishing, because a result set after finish does not reach the
    // calling activity.
    activity.setResult(Activity.RESULT_OK);
    /* 结束流程 */LocationGuideActivity.finishBase(activity);
  }
}
