/*
 * Builds a vertical list of titled sections, each holding a horizontal list of users shown either
 * as a compact row or as a snapping pager. The section's class type and its position are packed
 * into the view type, and the holder unpacks the class type to choose the inner layout,
 * decorations and snapping. convert fills the title and hands the section's user list to the inner
 * adapter. Item clicks in that inner adapter are routed back through this adapter to an optional
 * outer listener.
 */
package com.obbedex.app.adapter.pengpeng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v2.home.HomeList;
import com.obbedex.app.weiget.PengPengTitle;

import d.app.core.adapter.pengpeng.InitialScrollRunnable;
import d.app.core.adapter.pengpeng.PageChangeListener;
import d.app.core.adapter.pengpeng.PagerItemDecoration;
import d.app.core.adapter.pengpeng.SmallItemDecoration;
import app.guide.snap.GuideSnapHelper;
import app.guide.snap.PageSnapListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PengPengAdapter extends BaseQuickAdapter<HomeList.Data, PengPengAdapter.ViewHolder> implements OnItemClickListener {
    /**
     * This is the outer receiver of inner-list item clicks; it may be null, in which case those
     * clicks are ignored.
     */
    public OnItemClickListener childClickListener;

    public PengPengAdapter(List<HomeList.Data> list) {
        // No layout id is given; holders are built by hand in onCreateDefViewHolder(ViewGroup, int).
        super(0, list);
    }

    @Override
    public void onItemViewHolderCreated(ViewHolder viewHolder, int i) {
        super.onItemViewHolderCreated(viewHolder, i);
        // Registers this adapter as the click listener of the row's inner list, so inner clicks
        // come back through onItemClick(BaseQuickAdapter, View, int).
        viewHolder.setItemClickListener(this);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Puts the class type in the bits from 25 up and the position in the low 25 bits, so every
        // position gets its own view type and section holders are not recycled between rows. For
        // example, class type 1 at position 3 gives (1 << 25) | 3 = 33554435, and 33554435 >> 25
        // recovers 1. Positions must stay below 33554432 (2^25), or they spill into the class-type
        // bits.
        return getItem(position).getClassType() << 25 | position;
    }

    @Override
    public ViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        // The unpacked class type is passed as the holder's width argument and then as the inner
        // adapter's layout type: 0 selects the compact row, and any other value selects the pager.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_auth_title, viewGroup, false), getContext(), viewType >> 25);
    }

    @Override
    public void convert(ViewHolder holder, HomeList.Data item) {
        holder.bindTitle(item.getIconURL(), item.getName());
        holder.setUserList(item.getUserList());
    }

    public void setChildClickListener(OnItemClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> messageAdapter, View v, int position) {
        if (null != childClickListener)
            childClickListener.onItemClick(messageAdapter, v, position);
    }

    //section view holder
    public static class ViewHolder extends BaseViewHolder {
        public PengPengTitle titleView;
        public PengPengItemAdapter itemAdapter;
        public RecyclerView recyclerView;
        public float scaleRatio;
        public TextView headerText;
        public LinearLayoutManager layoutManager;
        public List<HomeList.UserData> userList;

        public ViewHolder(@NonNull View itemView, Context context, int width) {
            super(itemView);
            titleView = itemView.findViewById(R.id.piece_title);
            recyclerView = itemView.findViewById(R.id.piece_list);
            headerText = itemView.findViewById(R.id.tv_header);
            titleView.setType(width);
            // The horizontal inner list stays out of the outer list's nested scrolling. With fixed
            // size set, changes to the inner data do not make the inner RecyclerView recompute its
            // own size.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            //设置水平横向加载
            layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // Compact rows only get the small decoration. The pager path shows the header, posts
            // an InitialScrollRunnable onto the header's queue so it runs after the current pass,
            // and attaches the pager decoration, the snap helper and the page listener, each built
            // around this holder.
            if (width == 0) {
                recyclerView.addItemDecoration(new SmallItemDecoration(this));
            } else {
                headerText.setVisibility(View.VISIBLE);
                headerText.post(new InitialScrollRunnable(this));
                recyclerView.addItemDecoration(new PagerItemDecoration(this));
                GuideSnapHelper guideSnapHelper = new GuideSnapHelper();
                guideSnapHelper.attachToRecyclerView(recyclerView);
                PageSnapListener viewPagerLayoutManager = new PageSnapListener(recyclerView);
                recyclerView.addOnScrollListener(viewPagerLayoutManager);
                viewPagerLayoutManager.setPageListener(new PageChangeListener(this));
            }
            // The inner adapter is created once per holder with the same layout type, so the
            // compact or pager choice is fixed for the holder's life.
            itemAdapter = new PengPengItemAdapter(width);
            recyclerView.setAdapter(itemAdapter);
        }

        // Accessors used by the decorations and page helpers
        public static LinearLayoutManager getLayoutManager(ViewHolder holder) {
            return holder.layoutManager;
        }

        public static List getUserList(ViewHolder holder) {
            return holder.userList;
        }

        public void bindTitle(String imageURl, String text) {
            titleView.setIconAndText(imageURl, text);
        }

        /**
         * The list is stored on the holder before the inner adapter receives it, so helpers that
         * call getUserList see the same list the inner adapter shows.
         */
        public void setUserList(List<HomeList.UserData> userList) {
            this.userList = userList;
            itemAdapter.setNewInstance(userList);
        }

        public void setItemClickListener(OnItemClickListener listener) {
            itemAdapter.setOnItemClickListener(listener);
        }
    }
}
