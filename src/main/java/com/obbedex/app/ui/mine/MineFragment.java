/*
 * Shows the user's own page: avatar, like and browse counts, verification and VIP state, invite
 * entry and a three-column album grid. It also handles album uploads and edits. Profile data comes
 * from UserCache in initViews and later through onProfileChanged, registered with
 * UserProfileManager; both paths end in bindUserInfo, and a fresh fetch is requested whenever the
 * fragment becomes visible. editPhoto reorders or removes entries in albums and notifies
 * albumAdapter to match. uploadSelectedPictures sends picked files and uploadCroppedPhotos sends
 * cropped tasks, each behind a loading dialog.
 */
package com.obbedex.app.ui.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.adapter.MineAlbumAdapter;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.entity.v2.user.UploadPhoto;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.enums.Sex;
import app.imageloader.GlideImageEngine;
import app.network.api.impl.UserApiImpl;
import app.session.PictureHelper;
import app.session.UploadManager;
import app.session.UserCache;
import app.session.UserProfileManager;
import com.obbedex.app.ui.activity.mine.PelvoDexActivity;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;
import com.obbedex.app.ui.bybrowsed.ByBrowsedActivity;
import com.obbedex.app.ui.bylike.ByLikeActivity;
import com.obbedex.app.ui.likelist.LikeListActivity;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.ui.privilege.PrivilegeActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;
import app.util.DensityUtils;
import com.obbedex.app.weiget.TitleMenuBowknotView;
import com.obbedex.app.weiget.dialog.bottomsheet.ShareWechatDialog;
import com.obbedex.app.weiget.titlebar.TitleBar;
import base.ui.LoadingFragment;
import com.obbedex.app.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import app.ui.mine.listener.AlbumDismissListener;
import app.ui.mine.listener.AlbumEditView;
import app.ui.mine.listener.AlbumItemClickListener;
import app.ui.mine.listener.AlbumListLoadListener;
import app.ui.mine.listener.AlbumLoadCallback;
import app.ui.mine.listener.AlbumMvpView;
import app.ui.mine.listener.AlbumPresenter;
import app.ui.mine.listener.PhotoUploadCallback;
import app.ui.mine.listener.SettingClickListener;

public class MineFragment extends LoadingFragment<AlbumEditView>
    implements AlbumMvpView, UserCache.UserProfileListener {
  public TitleBar mTitleBar;
  public ImageView mIvPhoto;
  public TextView mTvNickName;
  public LinearLayout mLlPrivacy;
  public TextView mTvInviteCode;
  public TextView mTvLike;
  public TextView mTvByLike;
  public TextView mTvByLikeAdd;
  public TextView mTvByBrowsed;
  public TextView mTvByBrowsedAdd;
  public ImageView mIvSelfStatusFinish;
  public TextView mTvSelfStatus;
  public TextView mTvVipStatus;
  public ImageView mIvVipStatus;
  public RecyclerView mRvAlbum;
  public MineAlbumAdapter albumAdapter;
  public List<AlbumRet> albums;
  public LinearLayout mLlInvite;
  public View mLineInvite;

  public static MineFragment newInstance() {
    return new MineFragment();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_mine;
  }

  /**
   * A fragment shown again after being hidden gets no onResume, so the profile is fetched here as
   * well.
   */
  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      UserProfileManager.getInstance().fetchProfile();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // isVisible skips the fetch while the fragment is hidden; onHiddenChanged covers the moment it
    // is shown.
    if (isVisible()) {
      UserProfileManager.getInstance().fetchProfile();
    }
  }

  /**
   * Handles taps passed on from the views bound in MineFragment_ViewBinding. Opening the liked-by
   * or browsed-by list also hides that list's "+N" badge. The invite dialog opens only when a
   * profile is already loaded.
   */
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.tv_by_like: // mTvByLike
      case R.id.tv_by_like_add: // mTvByLikeAdd
      case R.id.tv_by_like_title:
        ByLikeActivity.start(context);
        mTvByLikeAdd.setVisibility(View.INVISIBLE);
        break;
      case R.id.ll_privacy: // mLlPrivacy
        PrivilegeActivity.start(context, 256);
        break;
      case R.id.ll_invite: // mLlInvite
        GetUserBaseInfo.Ret profile = UserProfileManager.getInstance().getProfile();
        if (profile != null) {
          ShareWechatDialog dialog = new ShareWechatDialog(context);
          dialog.setContent(profile.getInviteContent());
          dialog.show();
        }
        break;
      case R.id.btn_add_photo:
        PictureHelper.openPickerWithCamera(getActivity(), false, true, 9, null,
            new AlbumListLoadListener(this));

        break;
      case R.id.btn_edit_info:
        PersonCenterActivity.start(context);
        break;
      case R.id.ll_auth:
        AuthStatusActivity.start(context);
        break;
      case R.id.tv_by_browsed: // mTvByBrowsed
      case R.id.tv_by_browsed_add: // mTvByBrowsedAdd
      case R.id.tv_by_browsed_title:
        ByBrowsedActivity.start(context);
        mTvByBrowsedAdd.setVisibility(View.INVISIBLE);
        break;
      case R.id.tv_like_title:
      case R.id.tv_like: // mTvLike
        LikeListActivity.start(context);
        break;
      case R.id.iv_photo:
      case R.id.tv_homepage:
      case R.id.tv_nick_name: // mTvNickName
        UserIndexActivity.start(context, null, v);
        break;
      case R.id.ll_activity:
        PelvoDexActivity.start(context);
        break;
    }
  }

  /**
   * Binds the cached profile at once, so the screen is filled before any fetch returns. The
   * adapter starts with null data until bindUserInfo supplies the album list.
   */
  @Override public void initViews() {
    GetUserBaseInfo.Ret profile = UserCache.getUserProfile();
    UserProfileManager.getInstance().addListener(this);
    albumAdapter = new MineAlbumAdapter(null);
    mRvAlbum.setAdapter(albumAdapter);
    if (profile != null) {
      bindUserInfo(profile);
    }
    albumAdapter.setOnItemClickListener(new AlbumItemClickListener(this));
  }

  @Override public void bindEvents() {
    // Sex.MAN users get the bowknot menu on the left and no invite row or divider; everyone else
    // gets the plain title and no privacy row.
    if (UserCache.getUser().getSex() == Sex.MAN) {
      mTitleBar.addLeftView(new TitleMenuBowknotView(context));
      mLlInvite.setVisibility(View.GONE);
      mLineInvite.setVisibility(View.GONE);
    } else {
      mTitleBar.setTitle(R.string.mine_title);
      mLlPrivacy.setVisibility(View.GONE);//隐私设置
    }
    mTitleBar.setRightIcon(R.mipmap.icon_mine_setting).setOnClickListener(new SettingClickListener(this));

    mRvAlbum.setLayoutManager(new GridLayoutManager(context, 3));//grid方式排列
    mRvAlbum.setNestedScrollingEnabled(false);//禁用嵌套滚动
    mRvAlbum.addItemDecoration( //添加网格间隙
        new GridSpacingItemDecoration(3, DensityUtils.dp2px(6.0F), false));


  }

  /**
   * 绑定用户信息，包含头像
   */
  public final void bindUserInfo(GetUserBaseInfo.Ret profile) {
    GlideImageEngine.getInstance()
        .loadProcessedImage(context, profile.getPhoto(), mIvPhoto, PictureSize.sizeListItemCircle());
    mTvNickName.setText(profile.getNickName());
    mTvLike.setText(String.valueOf(profile.getLikeCount()));
    mTvByLike.setText(String.valueOf(profile.getLikedCount()));
    // "+N" badges appear only for positive new counts: an add-liked count of 3 shows "+3", while 0
    // hides the badge with INVISIBLE, so the row keeps its layout.
    if (profile.getAddLikedCount() > 0) {
      mTvByLikeAdd.setVisibility(View.VISIBLE);
      mTvByLikeAdd.setText("+" + profile.getAddLikedCount());
    } else {
      mTvByLikeAdd.setVisibility(View.INVISIBLE);
    }
    mTvByBrowsed.setText(String.valueOf(profile.getLookedCount()));
    if (profile.getAddLookedCount() > 0) {
      mTvByBrowsedAdd.setVisibility(View.VISIBLE);
      mTvByBrowsedAdd.setText("+" + profile.getAddLookedCount());
    } else {
      mTvByBrowsedAdd.setVisibility(View.INVISIBLE);
    }
    mTvInviteCode.setText("我的邀请码" + profile.getInviteCode()); //添加我的邀请码

    //个人认证状态
    if (profile.isSelfFace()) {
      if (profile.isSelf()) {
        mTvSelfStatus.setText(R.string.mine_auth_finish);
        mTvSelfStatus.setTextAppearance(R.style.TextBody);
        mIvSelfStatusFinish.setImageResource(R.mipmap.icon_mine_auth_finish);
      } else {
        mTvSelfStatus.setText(R.string.mine_no_self);
        mTvSelfStatus.setTextAppearance(R.style.TextLinkStrong);
        mIvSelfStatusFinish.setImageResource(R.mipmap.icon_mine_no_auth);
      }
    } else {
      mTvSelfStatus.setText(R.string.mine_auth_no);
      mTvSelfStatus.setTextAppearance(R.style.TextLinkStrong);
      mIvSelfStatusFinish.setImageResource(R.mipmap.icon_mine_no_auth);
    }

    //VIP状态
    if (profile.isVip()) {
      mTvVipStatus.setText(R.string.mine_privilege_finish);
      mTvVipStatus.setTextAppearance(R.style.TextBody);
      mIvVipStatus.setImageResource(R.mipmap.icon_mine_vip_finish);
    } else {
      mTvVipStatus.setText(R.string.mine_privilege_update);
      mTvVipStatus.setTextAppearance(R.style.TextLinkStrong);
      mIvVipStatus.setImageResource(R.mipmap.icon_mine_discount);
    }

    // albums is replaced by the profile's image list and handed to the adapter. editPhoto later
    // changes albums and only notifies the adapter, so both are expected to share this data.
    albums = profile.getImages();
    albumAdapter.setNewInstance(albums);
  }

  @Override public AlbumPresenter createPresenter() {
    return new AlbumPresenter(context, lifecycle, this);
  }

  @Override public void accept(AlbumEditView presenter) {
    super.setPresenter(presenter);
  }

  /**
   * Values -2 and -1 are the actions marked below. Any other status is stored as the album's type,
   * and only that row is redrawn.
   */
  @Override public void editPhoto(AlbumRet album, int status) {
    switch (status) {
      case -2://变为头像
        GlideImageEngine.getInstance()
            .loadProcessedImage(context, album.getUrl(), mIvPhoto, PictureSize.sizeListItemCircle());
        album.setType(0);
        // The index is read before the list changes so the move is reported from the right place:
        // an album at index 3 is removed, inserted at 0 and reported as a move from 3 to 0.
        int from = albums.indexOf(album);
        albums.remove(album);
        albums.add(0, album);
        albumAdapter.notifyItemMoved(from, 0);
        break;
      case -1://删除
        // The position must be read before removal, because once the album leaves the list it can
        // no longer be found.
        int position = albumAdapter.getItemPosition(album);
        albums.remove(album);
        albumAdapter.notifyItemRemoved(position);
        // Deleting a self album counts the self albums left, and if at most one remains the
        // profile is fetched again. For example, deleting one of two leaves 1, which triggers
        // fetchProfile.
        if (album.isSelf()) {
          int selfCount = 0;
          for (AlbumRet temp : albums) {
            if (temp.isSelf()) {
              selfCount++;
            }
          }
          if (selfCount <= 1) {
            UserProfileManager.getInstance().fetchProfile();
          }
        }
        break;
      default:
        album.setType(status);
        albumAdapter.notifyItemChanged(albumAdapter.getItemPosition(album));
    }
  }

  @Override public void onProfileChanged(GetUserBaseInfo.Ret profile) {
    bindUserInfo(profile);
  }

  /**
   * Each upload task becomes one image request, and all of them go in a single uploadPhoto call.
   * The callback gets the loading dialog and the original tasks.
   */
  public final void uploadCroppedPhotos(List<UploadManager.UploadTask> uploadTasks) {
    List<BaseUploadReq> reqList = new ArrayList<>();
    for (UploadManager.UploadTask uploadTask : uploadTasks) {
      reqList.add(BaseUploadReq.buildImageUpload(uploadTask));
    }

    new UserApiImpl(lifecycle).uploadPhoto(new UploadPhoto.Req(reqList),
        new PhotoUploadCallback(this,
            showLoading(getString(R.string.mine_save_ing), true), uploadTasks));
  }

  /**
   * The dialog is shown before the upload starts. The upload's Disposable is handed to the dismiss
   * listener, which ties the running upload to the dialog.
   */
  public final void uploadSelectedPictures(List<PictureHelper.MediaItem> mediaItems) {
    List<File> files = new ArrayList<>();
    for (PictureHelper.MediaItem item : mediaItems) {
      files.add(item.getFile());
    }

    Dialog dialog = showLoading(getString(R.string.mine_upload_ing), true);
    dialog.show();
    Disposable disposable =
        new UploadManager(context).uploadFiles(files, 2,
            new AlbumLoadCallback(this, mediaItems));
    dialog.setOnDismissListener(new AlbumDismissListener(this, disposable));
  }
}
