/*
 * Singleton ImageEngine that wraps Glide loads for remote URLs, files and resource ids. Most
 * string-URL methods route the URL through toGlideUrl, which attaches a Referer header from
 * ApiUrls.getBaseUrl when the URL contains "http" and otherwise passes the string through.
 * Placeholder and error drawables are ImageTransformation instances whose shape follows
 * isRectangular. Bitmap loads that need special display go to CircleImageTarget,
 * CallbackImageTarget or LongImageTarget, and blurred loads chain a BlurTransformation with
 * DualColorTransformation.
 */
package app.imageloader;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.obbedex.app.data.model.PictureSize;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.ui.ImageTransformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class GlideImageEngine implements ImageEngine {

    /**
     * Set by getInstance the first time it finds the field null.
     */
    public static GlideImageEngine instance;

    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // An empty or null url loads null, which Glide treats as a failed request, so the error
        // drawable is shown and no fetch starts.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? null : toGlideUrl(url))
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .into(imageView);
    }

    public void loadBlurImage(Context context, String url, ImageView imageView, PictureSize size) {
        // The suffix from size.blur().process() is appended before toGlideUrl;
        // BlurTransformation(5, 2) runs first and DualColorTransformation then paints over the
        // blurred bitmap, since the array is applied in order.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? null : toGlideUrl(url + size.blur().process()))
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .transform(new Transformation[]{new jp.wasabeef.glide.transformations.BlurTransformation(5, 2), new DualColorTransformation()})
                .into(imageView);
    }

    public void loadStrongBlurImage(Context context, String url, ImageView imageView, PictureSize size) {
        // Same as loadBlurImage, except that BlurTransformation gets 20 and 4 instead of 5 and 2.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? null : toGlideUrl(url + size.blur().process()))
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .transform(new Transformation[]{new jp.wasabeef.glide.transformations.BlurTransformation(20, 4), new DualColorTransformation()})
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // override(200, 200) with centerCrop gives a 200x200 bitmap cut from the image's center:
        // an 800x600 photo is scaled to about 267x200 and trimmed at both sides.
        Glide.with(context)
                .load(toGlideUrl(url))
                .override(200, 200)
                .centerCrop()
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .into(imageView);
    }

    @Override
    public void loadFolderImage(final Context context, String url, final ImageView imageView) {
        // sizeMultiplier(0.5f) scales the 180x180 override, so the bitmap is decoded at 90x90
        // before CircleImageTarget rounds its corners.
        Glide.with(context)
                .asBitmap()
                .load(toGlideUrl(url))
                .override(180,180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .into(new CircleImageTarget(this, imageView, context, imageView));
    }


    public void loadAsGifImage(final Context context, String url, final ImageView imageView) {
        // asGif decodes only GIF data, so a non-GIF source fails and shows the error drawable.
        Glide.with(context)
                .asGif()
                .load(toGlideUrl(url))
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // url goes to load as given, without toGlideUrl, so no Referer header is attached; the
        // same imageView serves as the Glide target view and as CallbackImageTarget's normal-image
        // view.
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .into(new CallbackImageTarget(this, imageView, callback, longImageView, imageView));
    }

    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same long/normal split as the callback overload, through LongImageTarget, but with
        // toGlideUrl and no loading signals.
        Glide.with(context).asBitmap()
                .load(toGlideUrl(url))
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .into(new LongImageTarget(this, imageView, longImageView, imageView));
    }

    public void loadProcessedImage(Context context, String url, ImageView imageView, PictureSize size) {
        // url and the suffix from size.process() form one request URL; an empty url skips the
        // suffix and loads null.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? null : toGlideUrl(url + size.process()))
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .into(imageView);
    }

    public void loadPlainProcessedImage(Context context, String url, ImageView imageView, PictureSize size) {
        // Same URL building as loadProcessedImage, but with no placeholder or error drawable set,
        // so the view is left empty while loading and on failure.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? null : toGlideUrl(url + size.process()))
                .into(imageView);
    }

    public void loadResourceImage(Context context, int resourceId, ImageView imageView) {
        Glide.with(context)
                .load(resourceId)
                .into(imageView);
    }

    public void loadFileImage(Context context, File file, ImageView imageView) {
        Glide.with(context)
                .load(file)
                .into(imageView);
    }

    public void loadFileImageWithOptions(Context context, File file, ImageView imageView) {
        Glide.with(context)
                .load(file)
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)))
                .into(imageView);
    }

    public void loadResizedFileImage(Context context, File file, int imageWidth, int imageHeight, ImageView imageView) {
        // override gives the bounding box and centerInside fits the image inside it without
        // enlarging: a 1600x900 file in a 400x300 box becomes 400x225, while a 200x100 file stays
        // 200x100.
        RequestOptions options = new RequestOptions()
                .override(imageWidth, imageHeight)
                .centerInside()
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)));
        Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView);
    }

    public void loadResizedResourceImage(Context context, int resourceId, int imageWidth, int imageHeight, ImageView imageView) {
        // Same sizing as loadResizedFileImage, for a resource id.
        RequestOptions options = new RequestOptions()
                .override(imageWidth, imageHeight)
                .centerInside()
                .placeholder(new ImageTransformation(isRectangular(imageView)))
                .error(new ImageTransformation(isRectangular(imageView)));
        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    public void loadPlaceholderImage(Context context, String placeholderUrl, ImageView imageView, int placeholderResource) {
        // placeholderResource goes into both ImageTransformation drawables, so an empty
        // placeholderUrl loads null and shows the error drawable built from that resource.
        Glide.with(context)
                .load(TextUtils.isEmpty(placeholderUrl) ? null : toGlideUrl(placeholderUrl))
                .placeholder(new ImageTransformation(isRectangular(imageView), placeholderResource))
                .error(new ImageTransformation(isRectangular(imageView), placeholderResource))
                .into(imageView);
    }

    /**
     * Adds only the two translucent layers, with no BlurTransformation step and no
     * ImageTransformation.
     */
    public void loadTintedImage(Context context, String url, ImageView imageView, PictureSize size) {
        // Uses the same blur().process() suffix as loadBlurImage, so both request the same URL for
        // the same url and size.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? null : toGlideUrl(url + size.blur().process()))
                .transform(new DualColorTransformation())
                .into(imageView);
    }

    public final boolean isRectangular(ImageView imageView) {
        // Only CircleImageView counts as non-rectangular; any other ImageView, and a null view,
        // gives true.
        return !(imageView instanceof CircleImageView);
    }

    public final Object toGlideUrl(String url) {
        // The test is a case-insensitive substring match, so a URL starting with HTTPS gets a
        // GlideUrl, while a file path such as /sdcard/a.jpg, null or an empty string is returned
        // as is.
        if (!TextUtils.isEmpty(url) && url.toLowerCase().contains("http")) {
            // GlideUrl's cache key is the URL string, not its headers, so adding the Referer does
            // not split cached entries.
            LazyHeaders headers =
                    new LazyHeaders.Builder()
                            .addHeader("Referer", ApiUrls.getBaseUrl())
                            .build();
            return new GlideUrl(url, headers);
        } else {
            return url;
        }
    }
}
