/*
 * Lists every ActivityType in declaration order with its icon and name, and marks the type passed
 * to the constructor with a check image.
 */
package app.ui.adapter.activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.enums.ActivityType;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

public class ActivityTypeAdapter extends BaseQuickAdapter<ActivityType, BaseViewHolder> {

  public final ActivityType selectedType;

  public ActivityTypeAdapter(ActivityType type) {
    super(R.layout.item_activity_type, Arrays.asList(ActivityType.values()));
    selectedType = type;
  }

  @Override
  public void convert(BaseViewHolder helper, ActivityType item) {
    helper.setImageResource(R.id.iv_icon, item.getIcon());
    helper.setText(R.id.tv_name, item.getName());
    if (item == selectedType) {
      helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_act_type);
    } else {
      // Resource 0 clears the image, so a recycled row for another type shows no check.
      helper.setImageResource(R.id.iv_check, 0);
    }
  }
}
