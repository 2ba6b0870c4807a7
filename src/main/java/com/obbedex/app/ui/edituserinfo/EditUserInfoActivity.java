/*
 * Collects the user's profile into one RegSaveUserInfo.Req and sends it to be saved. A tap on an
 * item opens a ProfilePicker dialog; for occupation it opens a separate screen, whose answer comes
 * back in onActivityResult. Each picker listener receives this activity, which exposes the request
 * through getRequest. The title bar's done button leads to submit, which checks the fields in a
 * fixed order and only then passes the request to presenter.saveUserInfo. onSaveSuccess moves on
 * to the photo upload screen.
 */
package com.obbedex.app.ui.edituserinfo;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.entity.v1.reg.RegSaveUserInfo;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.enums.DrinkType;
import com.obbedex.app.enums.FitnessType;
import com.obbedex.app.enums.PetType;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.enums.SmokeType;
import app.session.KeyboardHeightWatcher;
import app.session.UserCache;
import com.obbedex.app.ui.occupation.ChooseOccupationActivity;
import com.obbedex.app.ui.uploadphoto.UploadPhotoActivity;
import app.util.ResourceUtils;
import app.ui.ProfilePicker;
import com.obbedex.app.weiget.SettingItemView;
import com.obbedex.app.weiget.titlebar.TitleBar;

import java.util.Arrays;
import app.edituserinfo.AgeSelectedListener;
import app.edituserinfo.DrinkSelectedListener;
import app.edituserinfo.EditUserInfoDoneClickListener;
import app.edituserinfo.EditUserInfoPresenter;
import app.edituserinfo.EditUserInfoPresenterImpl;
import app.edituserinfo.EditUserInfoView;
import app.edituserinfo.EducationSelectedListener;
import app.edituserinfo.FitnessSelectedListener;
import app.edituserinfo.HeightSelectedListener;
import app.edituserinfo.PetSelectedListener;
import app.edituserinfo.SmokeSelectedListener;
import app.edituserinfo.WeightSelectedListener;

public class EditUserInfoActivity extends BaseLoadingActivity<EditUserInfoView>
        implements EditUserInfoPresenter {

    public static void start(Context context) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * These static entry points let listeners outside the instance trigger submit and reach the
     * request.
     */
    public static void performSubmit(EditUserInfoActivity activity) {
        activity.submit();
    }

    public static RegSaveUserInfo.Req getRequest(EditUserInfoActivity activity) {
        return activity.request;
    }

    public SettingItemView mSivNickName;
    public SettingItemView mSivAge;
    public SettingItemView mSivOccupation;
    public SettingItemView mSivHeight;
    public SettingItemView mSivWieght;
    public EditText mEtPresent;
    public SettingItemView mSivEducation;
    public SettingItemView mSivSmoke;
    public SettingItemView mSivDrink;
    public SettingItemView mSivPet;
    public SettingItemView mSivFitness;
    /**
     * A section that initView hides for users cached as Sex.MAN.
     */
    public View mMoreInfo;

    /**
     * The one request that every picker and submit work on. It is created in bindEvents with an
     * empty Hobby, so the hobby getters can be called before any choice is made.
     */
    public RegSaveUserInfo.Req request;

    public ProfilePicker dialogHelper;

    // Request code for choosing an occupation
    public final int requestCode = 0x100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }


    @Override
    public void initTitleBar(TitleBar bar) {
        // The done button's listener gets this activity and can reach submit through
        // performSubmit.
        bar.setTitleSize(0, ResourceUtils.getDimension(R.dimen.font_size_sign_finish));
        bar.setTitle("填写您的个人资料");
        bar.addRightButton(R.string.done).setOnClickListener(new EditUserInfoDoneClickListener(this));
    }

    @Override
    public void initView() {
        // The nickname field is capped at 10 characters, the same upper bound that submit checks.
        mSivNickName.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(10)
        });
        // The section is only hidden; submit checks none of the hobby choices in any case.
        if (UserCache.getUser().getSex() == Sex.MAN) {
            mMoreInfo.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindEvents() {
        // request and dialogHelper stay null until this runs, and onViewClick and submit both need
        // them.
        request = new RegSaveUserInfo.Req();
        request.setHobby(new GetUserInfo.Hobby());
        dialogHelper = new ProfilePicker(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only an OK result for this screen's own code 0x100 (256) is read. The parameter has
            // the same name as the field, so the field has to be read as this.requestCode.
            if (requestCode == this.requestCode) {
                // The occupation arrives under "data" as a GetAllOccupation.SubItem. A null extra
                // clears the stored occupation and leaves the label unchanged.
                request.setOccupation((GetAllOccupation.SubItem) data.
                        getSerializableExtra("data"));
                if (request.getOccupation() != null) {
                    mSivOccupation.setContentValue(request.getOccupation().getName());
                }
            }
        }
    }

    public void onViewClick(View view) {
        int id = view.getId();
        // The keyboard is hidden for every click, before any picker or screen opens.
        KeyboardHeightWatcher.hideKeyboard(view);
        switch (id) {
            case R.id.sivAge:
                // Each picker is seeded with the value already in the request, and its listener
                // gets this activity.
                dialogHelper.showAgePicker(getString(R.string.title_ask_age), request.getAge(), new AgeSelectedListener(this));
                break;
            case R.id.sivHeight:
                // The height and weight pickers also take the sex of the cached user.
                dialogHelper.showHeightPicker(UserCache.getUser().getSex(), getString(R.string.title_ask_height), request.getHeight(), new HeightSelectedListener(this));
                break;
            case R.id.sivWeight:
                dialogHelper.showWeightPicker(UserCache.getUser().getSex(), getString(R.string.title_ask_weight), request.getWeight(), new WeightSelectedListener(this));
                break;
            case R.id.sivEducation:
                // Education uses a fixed list of five strings with the third one preselected, not
                // the value already in the request.
                dialogHelper.showListPicker(Arrays.asList("高中", "大专", "本科", "研究生", "博士"), "本科", getString(R.string.title_ask_eduction), new EducationSelectedListener(this));
                break;
            case R.id.sivOccupation:
                // Occupation opens its own screen with the current choice. The answer comes back
                // in onActivityResult under requestCode.
                ChooseOccupationActivity.start(this, requestCode, request.getOccupation());
                break;
            case R.id.sivSmoke:
                // The hobby pickers list every value of their enum and preselect the current hobby
                // value, which is null before any choice.
                dialogHelper.showListPicker(Arrays.asList(SmokeType.values()), request.getHobby().getSmokeType(), getString(R.string.title_ask_smoke), new SmokeSelectedListener(this));
                break;
            case R.id.sivDrink:
                dialogHelper.showListPicker(Arrays.asList(DrinkType.values()), request.getHobby().getDrinkType(), getString(R.string.title_ask_drink), new DrinkSelectedListener(this));
                break;
            case R.id.sivPet:
                dialogHelper.showListPicker(Arrays.asList(PetType.values()), request.getHobby().getPetType(), getString(R.string.title_ask_pet), new PetSelectedListener(this));
                break;
            case R.id.sivFitness:
                dialogHelper.showListPicker(Arrays.asList(FitnessType.values()), request.getHobby().getFitnessType(), getString(R.string.title_ask_fitness), new FitnessSelectedListener(this));
                break;
        }
    }

    public final void submit() {
        // The checks run in this order and stop at the first failure, each reported through
        // handleCode or handleMessage. Nothing is sent until all of them pass.
        if (TextUtils.isEmpty(mSivNickName.getContentValue())) {
            handleCode(R.string.tips_no_nick_name);
            return;
        }
        int nameLen = mSivNickName.getContentValue().length();
        // The nickname must be 2 to 10 characters long. For example, "a" fails as illegal while
        // "ab" passes.
        if (nameLen > 10 || nameLen < 2) {
            handleCode(R.string.tips_illegal_nick_name);
            return;
        }
        // Age, height and weight count as unset at 0 or below.
        if (request.getAge() <= 0) {
            handleCode(R.string.tips_no_age);
            return;
        }

        if (request.getHeight() <= 0) {
            handleCode(R.string.tips_no_height);
            return;
        }

        if (request.getWeight() <= 0) {
            handleCode(R.string.tips_no_weight);
            return;
        }

        // Education is the only check reported with a literal message instead of a string
        // resource.
        if (TextUtils.isEmpty(request.getEducation())) {
            handleMessage("请选择学历");
            return;
        }

        if (request.getOccupation() == null) {
            handleCode(R.string.tips_no_occupation);
            return;
        }
        // The nickname and the introduction are copied in only after validation, and the
        // introduction may be empty.
        request.setNickName(mSivNickName.getContentValue());
        request.setPresent(mEtPresent.getText().toString());
        presenter.saveUserInfo(request);
    }

    public void initPresenter(EditUserInfoPresenter presenter) {
    }

    @Override
    public EditUserInfoView createPresenter() {
        return new EditUserInfoPresenterImpl(
                context,
                lifecycleTransformer,
                this);
    }

    @Override
    public void onSaveSuccess(RegSaveUserInfo.Ret ret) {
        // The score flag of the returned ret is passed on to the photo upload screen.
        UploadPhotoActivity.start(context, ret.isScore());
    }
}
