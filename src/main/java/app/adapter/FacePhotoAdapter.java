/*
 * Binds uploaded photo entries to grid cells. An entry without media shows the empty container;
 * otherwise the photo is loaded through the shared Glide engine, with an overlay for upload or
 * analysis state. selectBestFace should run before rows are bound so that bestFaceCache names the
 * entry labelled as chosen. Only Sex.WOMAN shows face scores; for any other value the score label
 * stays hidden.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.UploadFileCache;
import com.obbedex.app.enums.Sex;

import app.imageloader.GlideImageEngine;

import java.util.List;

public class FacePhotoAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<UploadFileCache, FacePhotoAdapter.FacePhotoViewHolder> {

  /**
   * Decides whether score labels appear at all; convert shows them only when this is Sex.WOMAN.
   */
  public final Sex sex;
  /**
   * Entry with the highest face score from the last selectBestFace call, or null before it runs or
   * when no entry has image info; convert matches it by reference.
   */
  public UploadFileCache bestFaceCache;

  public FacePhotoAdapter(List<UploadFileCache> list, Sex sex) {
    super(R.layout.item_face_photo, list);
    this.sex = sex;
  }

  /**
   * Marks the uploaded photo with the highest face score.
   */
  public void selectBestFace() {
    // Entries without image info are skipped, and only a strictly higher score replaces the
    // current pick, so ties keep the earlier entry. Example: scores 70, 85, 85 select the second
    // entry.
    UploadFileCache bestCache = null;
    for (UploadFileCache item : getData()) {
      if (item.getImageInfo() != null) {
        if (bestCache == null || item.getImageInfo().getFaceScore() > bestCache.getImageInfo().getFaceScore()) {
          bestCache = item;
        }
      }
    }
    // Only the field changes here; rows already on screen keep their old label until convert runs
    // for them again.
    bestFaceCache = bestCache;
  }

  @Override
  public void convert(FacePhotoAdapter.FacePhotoViewHolder helper, UploadFileCache item) {
    if (item.getFileMedia() != null) {
      FacePhotoViewHolder.getContainer(helper).setVisibility(View.GONE);
      FacePhotoViewHolder.getPhoto(helper).setVisibility(View.VISIBLE);
      // The overlay is cleared only when the upload succeeded and image info is present; a success
      // without info takes the else branch and keeps the overlay.
      if (item.getStatus() == UploadFileCache.STATUS_SUCCESS && item.getImageInfo() != null) {
        FacePhotoViewHolder.getOverlay(helper).setVisibility(View.GONE);
        if (sex == Sex.WOMAN) {
          FacePhotoViewHolder.getScoreText(helper).setVisibility(View.VISIBLE);
          // The chosen entry is checked first, so it shows as picked even when its score is zero
          // or below. The score is cast to int, which truncates: 85.7 is shown as 85.
          if (bestFaceCache == item) {
            FacePhotoViewHolder.getScoreText(helper).setBackgroundColor(0xb33e9d60);
            FacePhotoViewHolder.getScoreText(helper).setText((int) item.getImageInfo().getFaceScore() + "分(选取为头像)");
          } else if (item.getImageInfo().getFaceScore() <= 0) {
            // A score of zero or below is treated as no face found and gets the red tint with a
            // warning label instead of a number.
            FacePhotoViewHolder.getScoreText(helper).setBackgroundColor(0xb3c51f64);
            FacePhotoViewHolder.getScoreText(helper).setText("!未检测到人脸");
          } else {
            FacePhotoViewHolder.getScoreText(helper).setBackgroundColor(0xb33e9d60);
            FacePhotoViewHolder.getScoreText(helper).setText((int) item.getImageInfo().getFaceScore() + "分");
          }
        } else {
          FacePhotoViewHolder.getScoreText(helper).setVisibility(View.GONE);
        }
      } else {
        FacePhotoViewHolder.getOverlay(helper).setVisibility(View.VISIBLE);
        FacePhotoViewHolder.getScoreText(helper).setVisibility(View.GONE);
        // Uploading and analysing show the spinner; both failure states hide it and show the fail
        // icon.
        switch (item.getStatus()) {
          case UploadFileCache.STATUS_UPLOAD:
          case UploadFileCache.STATUS_ANALYSE:
            FacePhotoViewHolder.getProgressBar(helper).setVisibility(View.VISIBLE);
            FacePhotoViewHolder.getFailIcon(helper).setVisibility(View.GONE);
            break;
          case UploadFileCache.STATUS_UPLOAD_FAILED:
            FacePhotoViewHolder.getProgressBar(helper).setVisibility(View.GONE);
            FacePhotoViewHolder.getFailIcon(helper).setVisibility(View.VISIBLE);
            break;
          case UploadFileCache.STATUS_ANALYSE_FAILED:
            FacePhotoViewHolder.getProgressBar(helper).setVisibility(View.GONE);
            FacePhotoViewHolder.getFailIcon(helper).setVisibility(View.VISIBLE);
            break;
        }
      }
      // Runs for every entry with media, whatever its status, so a pending upload still shows its
      // local file under the overlay.
      GlideImageEngine.getInstance().loadFileImageWithOptions(getContext(), item.getFileMedia().getFile(), FacePhotoViewHolder.getPhoto(helper));
    } else {
      FacePhotoViewHolder.getContainer(helper).setVisibility(View.VISIBLE);
      FacePhotoViewHolder.getPhoto(helper).setVisibility(View.GONE);
      FacePhotoViewHolder.getScoreText(helper).setVisibility(View.GONE);
    }
  }

  /**
   * Looks up the six child views once when the holder is created; the static getters return these
   * cached fields.
   */
  static class FacePhotoViewHolder extends BaseViewHolder {
    public FrameLayout container;
    public ImageView photo;
    public TextView scoreText;
    public FrameLayout overlay;
    public ProgressBar progressBar;
    public ImageView failIcon;

    public FacePhotoViewHolder(View view) {
      super(view);
      container = findView(R.id.container);
      photo = findView(R.id.iv_photo);
      scoreText = findView(R.id.tv_score);
      overlay = findView(R.id.overlay);
      progressBar = findView(R.id.progress_bar);
      failIcon = findView(R.id.iv_fail);
    }

    public static FrameLayout getContainer(FacePhotoViewHolder holder) {
      return holder.container;
    }

    public static ImageView getPhoto(FacePhotoViewHolder holder) {
      return holder.photo;
    }

    public static FrameLayout getOverlay(FacePhotoViewHolder holder) {
      return holder.overlay;
    }

    public static TextView getScoreText(FacePhotoViewHolder holder) {
      return holder.scoreText;
    }

    public static ProgressBar getProgressBar(FacePhotoViewHolder holder) {
      return holder.progressBar;
    }

    public static ImageView getFailIcon(FacePhotoViewHolder holder) {
      return holder.failIcon;
    }
  }

}
