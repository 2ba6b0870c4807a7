package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.meet.Meet;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.ui.chat.ChatActivity;

import app.imageloader.GlideImageEngine;
import app.session.UserCache;

/**
 * The type Paired view.
 */
public class PairedView extends ConstraintLayout {
    /**
     * The M iv left.
     */
    public ImageView mIvLeft;
    /**
     * The M iv right.
     */
    public ImageView mIvRight;
    /**
     * The M tv hint.
     */
    public TextView mTvHint;

    /**
     * Set by setData. onViewClick reads it without a null check, so setData must run before the
     * chat button is tapped.
     */
    public Meet.UserIndex userIndex;
    public View.OnClickListener nextListener;

    /**
     * Instantiates a new Paired view.
     *
     * @param context the context
     */
    public PairedView(Context context) {
        // Every constructor ends in the three-argument one, so the layout is inflated exactly
        // once.
        this(context,null);
    }

    /**
     * Instantiates a new Paired view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public PairedView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Instantiates a new Paired view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public PairedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context,attrs,defStyleAttr);
    }

    public final void inflateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout must be inflated into this view before binding, or the required child views
        // cannot be found.
        inflate(context, R.layout.weiget_paired,this);
        ButterKnife.bind(this);
    }

    /**
     * On view click.
     *
     * @param view the view
     */
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.chat_view:
                // Stays null when the user has no images, so the chat opens without an avatar URL.
                String url = null;
                if(userIndex.getImages()!=null&&userIndex.getImages().size()>0){
                    url = userIndex.getImages().get(0).getUrl();
                }
                ChatActivity.start(
                        getContext(),
                        new ChatModel(userIndex.getId(), userIndex.getUserName(), url,true)
                );
                // Opening a chat also fires the next callback, so the card moves on exactly as it
                // does after "next".
                if(nextListener!=null){
                    nextListener.onClick(view);
                }
                break;
            case R.id.next_view:
                if(nextListener!=null){
                    nextListener.onClick(view);
                }
                break;
        }
    }

    /**
     * Sets data.
     *
     * @param userIndex the user index
     */
    public void setData(Meet.UserIndex userIndex) {
        this.userIndex = userIndex;
        // The left photo loads only when there is at least one image. Otherwise the view keeps
        // whatever it showed before.
        if(this.userIndex!=null&&this.userIndex.getImages()!=null&&this.userIndex.getImages().size()>0){
            GlideImageEngine.getInstance()
                    .loadProcessedImage(getContext(),this.userIndex.getImages().get(0).getUrl(),mIvLeft, PictureSize.sizeListItemCircle());
        }
        // The right photo is the signed-in user's own, taken from the cached profile when it is
        // present.
        GetUserBaseInfo.Ret ret = UserCache.getUserProfile();
        if(ret!=null){
            GlideImageEngine.getInstance()
                    .loadProcessedImage(getContext(),ret.getPhoto(),mIvRight,PictureSize.sizeListItemCircle());
        }
        // userIndex must be non-null here; the check above only guards the image load.
        mTvHint.setText(
                String.format("你和%s相互喜欢了对方～", this.userIndex.getUserName())
        );
    }

    /**
     * Sets on next listener.
     *
     * @param nextListener the next listener
     */
    public void setOnNextListener(OnClickListener nextListener) {
        // Passing null means both buttons perform only their own action.
        this.nextListener = nextListener;
    }
}
