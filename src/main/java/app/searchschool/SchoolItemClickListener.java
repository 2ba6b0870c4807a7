/*
 * Handles a tap on a school search result. It looks up the row at the tapped position in the
 * activity's result list, puts that row's name under the extra "data", and finishes the activity
 * with RESULT_OK so the caller receives it.
 */
package app.searchschool;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obbedex.app.data.entity.SearchSchool;
import com.obbedex.app.ui.searchschool.SearchSchoolActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Returns the picked school's name (Chinese name, else English) to the caller.
 */
public class SchoolItemClickListener implements OnItemClickListener {
    public final SearchSchoolActivity activity;

    public SchoolItemClickListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> sender, View view, int position) {
        Intent data = new Intent();
        SearchSchool.Ret result = SearchSchoolActivity.getResults(activity).get(position);
        // A null or empty Chinese name falls back to the English name, which is passed as is even
        // when it is empty too.
        data.putExtra("data", !TextUtils.isEmpty(result.getNameZh()) ? result.getNameZh() : result.getNameEn());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
