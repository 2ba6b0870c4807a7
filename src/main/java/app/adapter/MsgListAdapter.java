/*
 * Renders system notification messages and picks the row layout from each message's type. Type 2
 * uses the album-request layout; every other type uses the default notification layout. convert
 * always sets the HTML content and the time. Only type-2 rows go on to choose buttons, status
 * text, thumbnail and privacy tag, based on the album-apply extra and on whether its uid matches
 * the logged-in user. getDefItemViewType, onCreateDefViewHolder and convert must all agree on the
 * value 2, because convert uses the holder's view type to know that the album-request views exist.
 */
package app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.msg.MsgList;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;
import app.session.UserCache;
import app.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgList.Ret, BaseViewHolder> {

    public MsgListAdapter(List<MsgList.Ret> data) {
        super(R.layout.item_system_notification, data);
    }

    @Override
    public int getDefItemViewType(int position) {
        // The message's own type is the view type, so holders are recycled only among messages of
        // the same type.
        return getItem(position).getType();
    }

    @Override
    public void convert(BaseViewHolder helper, MsgList.Ret item) {
        // The content is parsed as HTML, so any markup in it is shown as styled text rather than
        // raw tags.
        helper.setText(R.id.tv_content_fine, Html.fromHtml(item.getContent()));
        // A null time is written as an empty string rather than skipped. Otherwise a recycled row
        // would keep the previous message's time.
        if (item.getTime() != null) {
            helper.setText(R.id.tv_time, item.getTime());
        } else {
            helper.setText(R.id.tv_time, "");
        }
        if (helper.getItemViewType() == 2) {
            MsgList.AlbumApplyExtra albumApply = item.getExtraAsAlbumApply();
            // Buttons and the R.id.ll_privacy_tag view start hidden and are shown again only in the
            // branches that need them, because holders are recycled.
            helper.setGone(R.id.tv_agree, true);
            helper.setGone(R.id.tv_ignore, true);
            helper.setText(R.id.tv_user_name, item.getUserName());
            helper.setGone(R.id.ll_privacy_tag, true);
            if (albumApply != null) {
                if (TextUtils.isEmpty(albumApply.getExtraSource())) {
                    helper.setGone(R.id.ll_applied, true);
                    helper.setText(R.id.tv_done, "申请已失效");
                    helper.setTextColor(R.id.tv_done, ResourceUtils.getColor(R.color.gray_count));
                    helper.setVisible(R.id.tv_done, true);
                } else {
                    // The row wording depends on whether the applicant is the logged-in user. For
                    // example, status 2 reads "已同意请求" when the uid is the cached user's own id,
                    // and "对方已同意" otherwise. This line dereferences UserCache.getUser(), so a user
                    // must be cached whenever such a row is bound.
                    boolean isMySelf = UserCache.getUser().getUserId().equals(albumApply.getUid());

                    helper.setVisible(R.id.ll_applied, true);
                    // Status 1 shows the agree and ignore buttons and hides the status text.
                    // Statuses 2, -1 and 3 each show a fixed status text and colour. Any other
                    // value, for example 0, hides the applied area and shows the expired text.
                    if (albumApply.getStatus() == 1) {
                        helper.setVisible(R.id.tv_agree, true);
                        helper.setVisible(R.id.tv_ignore, true);
                        helper.setGone(R.id.tv_done, true);
                    } else {
                        helper.setVisible(R.id.tv_done, true);
                        if (albumApply.getStatus() == 2) {
                            helper.setText(R.id.tv_done, isMySelf ? "已同意请求" : "对方已同意");
                            helper.setTextColor(R.id.tv_done, ResourceUtils.getColor(R.color.green_1));
                        } else if (albumApply.getStatus() == -1) {
                            helper.setText(R.id.tv_done, "已忽略请求");
                            helper.setTextColor(R.id.tv_done, ResourceUtils.getColor(R.color.gray_count));
                        } else if (albumApply.getStatus() == 3) {
                            helper.setText(R.id.tv_done, isMySelf ? "对方已查看" : "已查看");
                            helper.setTextColor(R.id.tv_done, ResourceUtils.getColor(R.color.gray_count));
                        } else {
                            helper.setGone(R.id.ll_applied, true);
                            helper.setText(R.id.tv_done, "申请已失效");
                            helper.setTextColor(R.id.tv_done, ResourceUtils.getColor(R.color.gray_count));
                        }
                    }

                    // Tests bit 0x02 of the apply type. Types 2 and 3 pass; types 0 and 1 do not.
                    // When it passes, the user's own thumbnail is shown sharp, while another
                    // user's thumbnail is strongly blurred and the privacy tag is shown.
                    if ((albumApply.getType() & 0x02) == 2) {
                        if (isMySelf) {
                            GlideImageEngine.getInstance().loadProcessedImage(getContext(), albumApply.getExtraSource(), helper.getView(R.id.iv_thumb), PictureSize.sizeListItemCircle());
                        } else {
                            helper.setVisible(R.id.ll_privacy_tag, true);
                            TextView privacyTextView = helper.getView(R.id.tv_privacy);
                            // Status 3 picks the watched icon, the encrypted_album text and one
                            // colour. Every other status picks the not-watched icon, the
                            // had_encrypted_album text and the main dark colour.
                            if (albumApply.getStatus() == 3) {
                                helper.setImageResource(R.id.iv_privacy, R.drawable.privacy_watched);
                                privacyTextView.setText(R.string.encrypted_album);
                                privacyTextView.setTextColor(ResourceUtils.getColor(R.color.c59C7BB));
                            } else {
                                helper.setImageResource(R.id.iv_privacy, R.drawable.privacy_not_watched);
                                privacyTextView.setText(R.string.had_encrypted_album);
                                privacyTextView.setTextColor(ResourceUtils.getColor(R.color.mainColorDark));
                            }
                            GlideImageEngine.getInstance()
                                    .loadStrongBlurImage(getContext(),
                                            albumApply.getExtraSource(), helper.getView(R.id.iv_thumb),
                                            PictureSize.sizeListItemCircle());
                        }
                    } else {
                        GlideImageEngine.getInstance().loadProcessedImage(getContext(), albumApply.getExtraSource(), helper.getView(R.id.iv_thumb), PictureSize.sizeListItemCircle());
                    }
                }
            } else {
                // With no album-apply extra at all, both the applied area and the status text are
                // hidden, leaving only the name, content, time and avatar.
                helper.setGone(R.id.ll_applied, true);
                helper.setGone(R.id.tv_done, true);
            }
            // Runs for every type-2 row, whatever the extra holds. Only type-2 rows load an avatar
            // here.
            GlideImageEngine.getInstance().loadProcessedImage(getContext(), item.getPhotoURL(), helper.getView(R.id.iv_avatar), PictureSize.sizeListItemCircle());
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, so the root view gets layout params
        // from the RecyclerView while the RecyclerView remains responsible for adding it.
        if (viewType == 2) {
            View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_system_notification_album_request, parent, false);
            return new BaseViewHolder(convertView);
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }
}
