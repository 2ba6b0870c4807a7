package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.ui.chat.ChatActivity;

import app.imageloader.GlideImageEngine;
import app.session.UserCache;

/**
 * The type Paired view 2.
 */
public class PairedView2 extends ConstraintLayout {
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
     * Holds the UserIndexRet passed to setData. onViewClick dereferences it directly, so setData
     * must come before any chat tap.
     */
    public UserIndexRet userIndex;
    public OnClickListener nextListener;

    /**
     * Instantiates a new Paired view 2.
     *
     * @param context the context
     */
    public PairedView2(Context context) {
        // All constructors go through the three-argument one, so inflation and binding happen
        // once.
        this(context,null);
    }

    /**
     * Instantiates a new Paired view 2.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public PairedView2(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Instantiates a new Paired view 2.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public PairedView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context,attrs,defStyleAttr);
    }

    public final void inflateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Uses the same layout as PairedView. It must be inflated before ButterKnife.bind, which
        // requires those child ids.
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
                // With an empty or null image list, the chat model gets a null avatar URL.
                String url = null;
                if(userIndex.getImages()!=null&&userIndex.getImages().size()>0){
                    url = userIndex.getImages().get(0).getUrl();
                }
                ChatActivity.start(
                        getContext(),
                        new ChatModel(userIndex.getId(), userIndex.getUserName(), url,true)
                );
                // After opening the chat, the same next callback runs so the card advances.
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
    public void setData(UserIndexRet userIndex) {
        this.userIndex = userIndex;
        // The first image goes to the left view. With no images, the previous left image is left
        // in place.
        if(this.userIndex!=null&&this.userIndex.getImages()!=null&&this.userIndex.getImages().size()>0){
            GlideImageEngine.getInstance()
                    .loadProcessedImage(getContext(),this.userIndex.getImages().get(0).getUrl(),mIvLeft, PictureSize.sizeListItemCircle());
        }
        // The right view shows the current user's photo when a cached profile exists.
        GetUserBaseInfo.Ret ret = UserCache.getUserProfile();
        if(ret!=null){
            GlideImageEngine.getInstance()
                    .loadProcessedImage(getContext(),ret.getPhoto(),mIvRight,PictureSize.sizeListItemCircle());
        }
        // Requires a non-null userIndex; only the image branch above tolerates null.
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
        // A null listener leaves both buttons doing only their own action.
        this.nextListener = nextListener;
    }
}
