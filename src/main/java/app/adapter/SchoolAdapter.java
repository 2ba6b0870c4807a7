/*
 * Shows a school's Chinese name on the main line with the English name below it. When the Chinese
 * name is empty, the English name moves to the main line alone.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.SearchSchool;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter<SearchSchool.Ret, BaseViewHolder> {

  public SchoolAdapter(List<SearchSchool.Ret> list) {
    super(R.layout.school_item, list);
  }

  @Override
  public void convert(BaseViewHolder helper, SearchSchool.Ret item) {
    if (!TextUtils.isEmpty(item.getNameZh())) {
      helper.setText(R.id.tv_name, item.getNameZh());
      if (!TextUtils.isEmpty(item.getNameEn())) {
        helper.setGone(R.id.tv_name_en, false);
        helper.setText(R.id.tv_name_en, item.getNameEn());
      } else {
        helper.setGone(R.id.tv_name_en, true);
      }
    } else {
      // The second line is hidden so the English name is not shown twice.
      helper.setText(R.id.tv_name, item.getNameEn());
      helper.setGone(R.id.tv_name_en, true);
    }
  }
}
