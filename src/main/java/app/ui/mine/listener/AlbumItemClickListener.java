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
        // The albumViewType cell has no AlbumRet behind it, so it only shows a tip.
        int viewType = adapter.getItemViewType(position);
        if (viewType == MineAlbumAdapter.albumViewType) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(MineFragment.getAddPhotoTipContext(fragment));
            builder.setTitle(R.string.title_alert);
            builder.setMessage(R.string.message_add_album_photo);
            // A null listener means the tip triggers no action of its own.
            builder.setNegativeButton(R.string.text_confirm, null);
            builder.show();
        } else {
            AlbumRet item = MineFragment.getAlbumAdapter(fragment).getItem(position);
            SimpleMenuBottomSheetDialog.Builder builder2 = new SimpleMenuBottomSheetDialog.Builder(MineFragment.getAlbumMenuContext(fragment));
            // Labels follow the type bits: type 3 shows text_set_master and text_set_private, and
            // type 0 shows text_set_cover and text_set_public.
            builder2.addItem(0, (item.getType() & 2) == 2 ? R.string.text_set_master : R.string.text_set_cover);
            builder2.addItem(1, (item.getType() & 1) == 1 ? R.string.text_set_private : R.string.text_set_public);
            // Ids 0 to 3 must stay in step with the switch cases in AlbumOptionsDialogListener.
            builder2.addItem(2, R.string.text_delete);
            builder2.addItem(3, R.string.text_cancel);
            builder2.setOnItemClickListener(new AlbumOptionsDialogListener(this, item));
            builder2.show();
        }
    }
}
