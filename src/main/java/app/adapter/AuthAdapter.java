/*
 * Binds each authentication entry to an item_auth row. The icon and title come from the entry's
 * AuthType. A hint shows the user's review status when a user auth is present. The hint is reset
 * to invisible on every bind, so a recycled row never keeps the status of an earlier entry.
 */
package app.adapter;

import com.obbedex.app.R;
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
        super(R.layout.item_auth, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RegAuthList.AuthInfo item) {
        AuthType authType = item.getAuthType();
        helper.findView(R.id.root_view);

        helper.setImageResource(R.id.iv_icon, authType.getIcon());
        helper.setText(R.id.tv_title, authType.getTitle());

        // The hint starts hidden on every bind. Only the three handled statuses make it visible
        // again, so a null user auth or any other status leaves it invisible.
        helper.setVisible(R.id.tv_hint, false);
        if (item.getUserAuth() != null) {
            UserAuthStatus status = item.getUserAuth().getStatus();
            switch (status) {
                case AUTHING:
                    helper.setVisible(R.id.tv_hint, true);
                    helper.setText(R.id.tv_hint, "审核中");
                    break;
                case AUTHSUCC:
                    helper.setVisible(R.id.tv_hint, true);
                    helper.setText(R.id.tv_hint, "审核成功");
                    break;
                case FAIL:
                    helper.setVisible(R.id.tv_hint, true);
                    helper.setText(R.id.tv_hint, "审核失败");
                    break;
            }
        }
    }
}
