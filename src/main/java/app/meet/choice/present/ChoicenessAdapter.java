/*
 * Adapter that draws each recommendation in ChoicenessFragment's list as a card view and reads the
 * list straight from the fragment. getItem gives null and getItemId gives 0 for every position.
 */
package app.meet.choice.present;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obbedex.app.R;
import com.obbedex.app.ui.meet.choiceness.ChoicenessFragment;
import com.obbedex.app.weiget.MeetCardView2;

public class ChoicenessAdapter extends BaseAdapter {
    public final ChoicenessFragment fragment;

    public ChoicenessAdapter(ChoicenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cards.
        return ChoicenessFragment.getRecommends(fragment) == null ? 0 :ChoicenessFragment.getRecommends(fragment).size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The album listener is attached once per inflated view because it holds only the
            // adapter and learns the card from its click arguments.
            convertView = LayoutInflater.from(ChoicenessFragment.getAppContext(fragment)).inflate(R.layout.layout_view_meet_card_index, parent, false);
            ((MeetCardView2) convertView).setOnAlbumClickListener(new AlbumClickListener(this));
        }
        MeetCardView2 item = ((MeetCardView2) convertView);
        item.setData(ChoicenessFragment.getRecommends(fragment).get(position));
        // Set on every bind, recycled views included.
        item.setOnWechatListener(new WechatClickListener(this));
        return convertView;
    }
}
