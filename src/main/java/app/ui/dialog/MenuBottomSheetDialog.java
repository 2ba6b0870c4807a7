/*
 * Presents a horizontal row of icon-and-title items in a bottom sheet and reports the chosen
 * item's id to a DialogInterface.OnClickListener. The Builder collects items, resolving icons and
 * strings from its context, then build creates the dialog, hands the items to the adapter and sets
 * the listener. createContentView builds the RecyclerView, adapter and spacing, and the dialog
 * itself takes the adapter's clicks and forwards them to itemClickListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.weiget.dialog.bottomsheet.BaseMenuBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

public class MenuBottomSheetDialog extends BaseMenuBottomSheetDialog implements com.chad.library.adapter.base.listener.OnItemClickListener {

	/**
	 * These fields have no initializers, so values assigned while the superclass constructor runs
	 * are not reset afterwards.
	 */
	public MenuAdapter adapter;
	public RecyclerView recyclerView;
	public List<MenuItem> items;

	/**
	 * Private, so dialogs come from Builder; build calls setAdapterData right after this, so the
	 * adapter must exist once the constructor returns.
	 */
	private MenuBottomSheetDialog(Context context) {
		super(context);
	}

	private void setAdapterData(List<MenuItem> items) {
		adapter.setList(items);
	}

	@Override
	public View createContentView(Context context) {
		recyclerView = new RecyclerView(context);
		recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
		// The same margin pads the list on all four sides and follows each item through
		// MenuItemDecoration; with 16 px, the first item starts 16 px in, items sit 16 px apart
		// and the last ends 32 px from the edge.
		int margin = ResourceUtils.getDimenPx(R.dimen.item_dialog_margin);
		recyclerView.setPadding(margin, margin, margin, margin);
		// 0 为水平方向
		LinearLayoutManager manager = new LinearLayoutManager(context, 0, false);
		recyclerView.setLayoutManager(manager);
		items = new ArrayList<>();
		// The adapter starts on an empty list; the builder's items arrive later through
		// setAdapterData.
		adapter = new MenuAdapter(items);
		recyclerView.addItemDecoration(new MenuItemDecoration(this, margin));
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		return recyclerView;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
		// The item's id, not its position, goes out as which; with no listener a tap does nothing,
		// and this method does not dismiss the dialog.
		if(itemClickListener != null) {
			itemClickListener.onClick(this, this.adapter.getItem(position).getId());
		}
	}


	/**
	 * Holds an icon and text already resolved by Builder.addItem, plus the id reported on click.
	 */
	static class MenuItem {

		public int id;
		public Drawable icon;
		public CharSequence text;

		public MenuItem(int id, Drawable icon, CharSequence text) {
			this.id = id;
			this.icon = icon;
			this.text = text;
		}

		public static Drawable getIcon(MenuItem item) {
			return item.icon;
		}

		public static CharSequence getText(MenuItem item) {
			return item.text;
		}

		public int getId() {
			return id;
		}
	}

	/**
	 * Non-static inner adapter; each row binds the item's icon to R.id.icon and its text to
	 * R.id.title of item_bottom_sheet_menu.
	 */
	class MenuAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MenuItem, BaseViewHolder> {

		public MenuAdapter(List<MenuItem> items) {
			super(R.layout.item_bottom_sheet_menu, items);
		}

		@Override
		public void convert(BaseViewHolder helper, MenuItem item) {
			helper.setImageDrawable(R.id.icon, MenuItem.getIcon(item));
			helper.setText(R.id.title, MenuItem.getText(item));
		}
	}

	public DialogInterface.OnClickListener itemClickListener;

	public void setOnItemClickListener(DialogInterface.OnClickListener listener) {
		itemClickListener = listener;
	}


	public static class Builder {

		public List<MenuItem> items;
		public Context context;
		public DialogInterface.OnClickListener listener;

		public Builder(Context context) {
			this.context = context;
			this.items = new ArrayList<>();
		}

		public Builder addItem(int id, @DrawableRes int icon, @StringRes int title) {
			// Resources resolve now with the builder's context, so a bad icon or string id fails
			// here rather than at show time.
			items.add(new MenuItem(id, androidx.core.content.ContextCompat.getDrawable(context, icon), context.getString(title)));
			return this;
		}

		public Builder setOnItemClickListener(DialogInterface.OnClickListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Returns the showing dialog so the caller can dismiss it later.
		 */
		public MenuBottomSheetDialog show() {
			MenuBottomSheetDialog dialog = build();
			dialog.show();
			return dialog;
		}

		public MenuBottomSheetDialog build() {
			MenuBottomSheetDialog dialog = new MenuBottomSheetDialog(context);
			dialog.setAdapterData(items);
			// A null listener is allowed; taps are then ignored.
			dialog.setOnItemClickListener(listener);
			return dialog;
		}
	}
}
