/*
 * Presents a vertical text list in a bottom sheet and reports the tapped item's id to a
 * DialogInterface.OnClickListener. Builder gathers items, resolving titles from its context, and
 * build creates the dialog, hands the items to the adapter and sets the listener.
 * createContentView makes the RecyclerView and adapter, and the dialog receives the adapter's item
 * clicks. Items can be marked checked, which changes only their title color.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.weiget.dialog.bottomsheet.BaseMenuBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

public class SimpleMenuBottomSheetDialog extends BaseMenuBottomSheetDialog implements com.chad.library.adapter.base.listener.OnItemClickListener {

	/**
	 * These fields have no initializers, so values set while the superclass constructor runs are
	 * kept afterwards.
	 */
	public List<SimpleMenuItem> items;

	public SimpleMenuAdapter adapter;

	public RecyclerView recyclerView;

	/**
	 * Private; build calls setAdapterData right after this, so the adapter must already exist when
	 * the constructor returns.
	 */
	private SimpleMenuBottomSheetDialog(Context context) {
		super(context);
	}

	private void setAdapterData(List<SimpleMenuItem> items) {
		adapter.setList(items);
	}

	@Override
	public View createContentView(Context context) {
		recyclerView = new RecyclerView(context);
		recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
		// The default LinearLayoutManager orientation is vertical.
		LinearLayoutManager manager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(manager);
		items = new ArrayList<>();
		adapter = new SimpleMenuAdapter(items);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		return recyclerView;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> quickAdapter, View view, int i) {
		if(itemClickListener != null) {
			// Sends the item's id as which, not the position; with no listener the tap is ignored,
			// and the dialog is not dismissed here.
			itemClickListener.onClick(this, adapter.getItem(i).getId());
		}
	}

	/**
	 * Built by the Builder: the id reported on click, the resolved title, and whether the title
	 * takes the checked color.
	 */
	static class SimpleMenuItem {
		public int id;
		public CharSequence text;
		/**
		 * False unless given through the three-argument constructor.
		 */
		public boolean checked;

		public SimpleMenuItem(int id, CharSequence text) {
			this.id = id;
			this.text = text;
		}

		public static CharSequence getText(SimpleMenuItem item) {
			return item.text;
		}

		public boolean isChecked() {
			return checked;
		}

		public int getId() {
			return id;
		}

		public SimpleMenuItem(int id, CharSequence text, boolean checked) {
			this.id = id;
			this.text = text;
			this.checked = checked;
		}
	}

	class SimpleMenuAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SimpleMenuItem, BaseViewHolder> {

		/**
		 * Title color from the layout, taken once and reused to undo the checked color on recycled
		 * rows.
		 */
		private ColorStateList defaultTitleColors;

		public SimpleMenuAdapter(List<SimpleMenuItem> items) {
			super(R.layout.item_simple_bottom_sheet_menu, items);
		}

		@Override
		public void convert(BaseViewHolder helper, SimpleMenuItem item) {
			helper.setText(R.id.title, SimpleMenuItem.getText(item));
			TextView title = helper.getView(R.id.title);
			// The first bind reads the color before any row has been recolored, so it captures the
			// layout default.
			if (defaultTitleColors == null) {
				defaultTitleColors = title.getTextColors();
			}
			// Checked items get their title color set here; unchecked items get back the layout's
			// default title color.
			if (item.isChecked()) {
				helper.setTextColor(R.id.title, ResourceUtils.getColor(R.color.text));
			} else {
				title.setTextColor(defaultTitleColors);
			}
		}
	}

	public DialogInterface.OnClickListener itemClickListener;

	public void setOnItemClickListener(DialogInterface.OnClickListener listener) {
		itemClickListener = listener;
	}

	public static class Builder {

		public List<SimpleMenuItem> items;
		public Context context;
		public DialogInterface.OnClickListener listener;

		public Builder(Context context) {
			this.context = context;
			this.items = new ArrayList<>();
		}

		public Builder addItem(int id, @StringRes int title) {
			// Adds an unchecked item; the title resolves now with the builder's context.
			items.add(new SimpleMenuItem(id, context.getString(title)));
			return this;
		}

		/**
		 * Like addItem but sets checked, so a chosen option is drawn in the checked color.
		 */
		public Builder addCheckedItem(int id, @StringRes int title, boolean checked) {
			items.add(new SimpleMenuItem(id, context.getString(title), checked));
			return this;
		}

		public Builder setOnItemClickListener(DialogInterface.OnClickListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Builds, shows and returns the dialog so the caller can dismiss it later.
		 */
		public SimpleMenuBottomSheetDialog show() {
			SimpleMenuBottomSheetDialog dialog = build();
			dialog.show();
			return dialog;
		}

		public SimpleMenuBottomSheetDialog build() {
			SimpleMenuBottomSheetDialog dialog = new SimpleMenuBottomSheetDialog(context);
			dialog.setAdapterData(items);
			// A null listener is allowed; taps then do nothing.
			dialog.setOnItemClickListener(listener);
			return dialog;
		}
	}

}
