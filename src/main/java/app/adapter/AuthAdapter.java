package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.enums.AuthType;
import com.obbedex.app.enums.UserAuthStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 各种认证
 */
public class AuthAdapter extends BaseQuickAdapter<RegAuthList.AuthInfo, BaseViewHolder> {
    public AuthAdapter(List<RegAuthList.AuthInfo> data) {
        super(2131427500, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RegAuthList.AuthInfo item) {
        AuthType authType = item.getAuthType();
        helper.findView(2131231463);

        helper.setImageResource(2131231202, authType.getIcon());
        helper.setText(2131231798, authType.getTitle());

        // Rows are reused, so the status label is hidden first and is only shown for the three
        // statuses below.
        helper.setVisible(2131231723, false);
        // With no user auth record, or with any other status, the label stays hidden.
        if (item.getUserAuth() != null) {
            UserAuthStatus status = item.getUserAuth().getStatus();
            switch (status) {
                case AUTHING:
                    helper.setVisible(2131231723, true);
                    helper.setText(2131231723, "审核中");
                    break;
                case AUTHSUCC:
                    helper.setVisible(2131231723, true);
                    helper.setText(2131231723, "审核成功");
                    break;
                case FAIL:
                    helper.setVisible(2131231723, true);
                    helper.setText(2131231723, "审核失败");
                    break;
            }
        }
    }
}
