/*
 * Orders question-and-answer pairs so unanswered ones come before answered ones. A null or empty
 * answer counts as unanswered, and pairs in the same group compare equal.
 */
package app.personcenter.settings;

import android.text.TextUtils;

import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.ui.personcenter.AddQuestionActivity;

import java.util.Comparator;

public class QaAnswerComparator implements Comparator<GetUserInfo.Qa> {
    public final AddQuestionActivity activity;

    public QaAnswerComparator(AddQuestionActivity activity) {

        this.activity = activity;
    }


    @Override
    public int compare(GetUserInfo.Qa o1, GetUserInfo.Qa o2) {
        if(!TextUtils.isEmpty(o1.getAnswer())&&TextUtils.isEmpty(o2.getAnswer())){
            // An answered pair against an empty one returns 1, so the answered pair sorts after;
            // with a stable sort each group keeps its order.
            return 1;
        }else if(TextUtils.isEmpty(o1.getAnswer())&&!TextUtils.isEmpty(o2.getAnswer())){
            return -1;
        }else {
            return 0;
        }
    }
}
