/*
 * Tap handler for the album grid. A cell of MineAlbumAdapter.albumViewType shows an alert whose
 * only set button is a negative confirm. Any other cell opens a bottom sheet of four options whose
 * labels come from the photo's type bits, and AlbumOptionsDialogListener carries out the pick.
 */
package app.ui.mine.listener;

import android.view.View;

import app.ui.meet.dialog.ConfirmDialog;
import app.ui.dialog.SimpleMenuBottomSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbedex.app.R;
import com.obbedex.app.adapter.MineAlbumAdapter;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.ui.mine.MineFragment;

public class AlbumItemClickListener implements OnItemClickListener {
    public final MineFragment fragment;

    public AlbumItemClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The view type decides the branch; the position is used only to fetch the item in the
        // other branch.
        int viewType = adapter.getItemViewType(position);
        if (viewType == MineAlbumAdapter.albumViewType) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(fragment.context);
            builder.setTitle(R.string.title_alert);
            builder.setMessage(R.string.message_add_album_photo);
            // The only button set is the negative one, labelled confirm, and it has no listener
            // attached.
            builder.setNegativeButton(R.string.text_confirm, null);
            builder.show();
        } else {
            AlbumRet item = fragment.albumAdapter.getItem(position);
            SimpleMenuBottomSheetDialog.Builder builder = new SimpleMenuBottomSheetDialog.Builder(fragment.context);
            // Labels follow the type bits: bit 2 (burn after reading) and bit 1 (consent needed)
            // each offer to cancel what is set and to set what is not.
            builder.addItem(0, (item.getType() & 2) == 2 ? R.string.mine_album_read_del_cancel : R.string.mine_album_read_del_set);
            // Example: type 0 shows both set labels, type 3 shows both cancel labels, and type 2
            // cancels read-delete and sets need-agree.
            builder.addItem(1, (item.getType() & 1) == 1 ? R.string.mine_album_need_agree_cancel : R.string.mine_album_need_agree_set);
            // Item ids 0 to 3 match the case labels in AlbumOptionsDialogListener, so adding or
            // reordering items here needs the same change there.
            builder.addItem(2, R.string.mine_album_set_index);
            builder.addItem(3, R.string.text_delete);
            builder.setOnItemClickListener(new AlbumOptionsDialogListener(this, item));
            builder.show();
        }
    }
}
