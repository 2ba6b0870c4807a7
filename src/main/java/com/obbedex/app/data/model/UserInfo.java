/*
 * Session data for a user (API token, IM token, user id, sex and registration step), plus goNext,
 * which opens the next screen based on the step. A null step opens the login guide as a new task.
 * The three incomplete-profile steps all go to sex choice, and NO_SCORE goes to grading. FINISH
 * starts locating, fetches the profile and opens the main screen as a new task.
 */
package com.obbedex.app.data.model;

import android.content.Context;

import com.obbedex.app.enums.RegistStep;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.grade.UserGradeActivity;
import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.sexchoose.SexChooseActivity;

import app.session.LocationHelper;
import app.session.UserProfileManager;
import project.app.core.util.AppContext;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String token;
    public String imToken;
    public String userId;
    public Sex sex;
    public RegistStep step;

    public String getImToken() {
        return imToken;
    }

    public Sex getSex() {
        return sex;
    }

    public RegistStep getStep() {
        return step;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }


    public void goNext(Context context) {
        if (step == null) {
            LoginGuideActivity.startNewTask(context);
            return;
        }
        // A step not named in these cases starts no screen.
        switch (step) {
            case NO_SEX:
            case NO_PHOTO:
            case NO_PROFILE://已登录未注册
                SexChooseActivity.start(context);
                break;
            case NO_SCORE:
                UserGradeActivity.start(context);
                break;
            case FINISH:
                // Locating uses the application context from AppContext rather than the context
                // that was passed in, and it is given null as its second argument.
                new LocationHelper().startLocating(AppContext.getContext(), null);
                UserProfileManager.getInstance().fetchProfile();
                MainActivity.startNewTask(context);
                break;
        }
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public void setStep(RegistStep step) {
        this.step = step;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
