/*
 * A horizontal row of removable tags kept in two index-aligned lists: tags holds the strings and
 * tagViews holds the matching TagView children. addTag appends to both lists and to the view
 * hierarchy, and each TagView is given this group as its close listener. On a close, onClick finds
 * the view's index, removes the entry from both lists and from the children, then reports the old
 * index and text. Both setTags overloads clear everything first and then add the new tags.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TagGroup extends LinearLayout implements View.OnClickListener {
    public List<String> tags = new ArrayList<>();
    public List<View> tagViews = new ArrayList<>();

    public OnTagRemoveListener tagRemoveListener;

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addTag(String tag) {
        // Null tags are skipped; duplicate strings are allowed and each one gets its own view.
        if (tag == null) {
            return;
        }

        tags.add(tag);
        View tagView = new TagView(getContext(), tag, this);
        tagViews.add(tagView);
        addView(tagView);
    }

    /**
     * Returns the backing list itself, so changing it from outside breaks the alignment with
     * tagViews that onClick relies on.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setOnTagRemoveListener(OnTagRemoveListener listener) {
        tagRemoveListener = listener;
    }

    public void setTags(String... newTags) {
        clearTags();
        if (newTags != null) {
            for (String str : newTags)
                addTag(str);
        }
    }

    public void setTags(List<String> ts) {
        clearTags();
        if (ts != null) {
            for (String s : ts)
                addTag(s);
        }
    }

    public void clearTags() {
        tags.clear();
        tagViews.clear();
        removeAllViews();
    }

    @Override
    public void onClick(View v) {
        // A view that is not in tagViews gives -1 and is ignored, as is an index beyond tags.
        int index = tagViews.indexOf(v);
        if (index < 0 || tags.size() <= index) {
            return;
        }
        String text = tags.get(index);
        tags.remove(index);
        tagViews.remove(v);
        removeView(v);
        if (tagRemoveListener != null) {
            // The index is the position before removal: with tags [a, b, c], closing b reports 1
            // and leaves [a, c].
            tagRemoveListener.onTagRemove(index, text);
        }
    }

    public interface OnTagRemoveListener {
        void onTagRemove(int index, String text);
    }
}
