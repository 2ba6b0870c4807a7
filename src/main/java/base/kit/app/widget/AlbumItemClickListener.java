package base.kit.app.widget;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.weiget.MeetCardView2;

import java.util.List;

/**
 * A tap on a photo of the card's album goes to the card's OnAlbumClickListener, with the tapped
 * photo view for the shared-element transition. Not the same as the Mine tab's
 * AlbumItemClickListener.
 */
public class AlbumItemClickListener implements OnItemClickListener {
    public final MeetCardView2 cardView;

    public AlbumItemClickListener(MeetCardView2 cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps are dropped while no listener is set.
        MeetCardView2.OnAlbumClickListener listener = MeetCardView2.getAlbumClickListener(cardView);
        if (listener != null) {
            listener.onAlbumClick(cardView, MeetCardView2.getUserIndex(cardView),
                    (ImageView) cardView.getAlbumItemView(position), (List<AlbumRet>) adapter.getData(), position);
        }
    }
}
