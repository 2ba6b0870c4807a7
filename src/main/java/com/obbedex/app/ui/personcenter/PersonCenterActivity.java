/*
 * Shows and edits the user's profile. Base fields are shown in mInfoViews, hobby fields in
 * mHobbyViews, and the free text in mEtPresent. Once the presenter is accepted, loadData asks it
 * for user info. showUserInfo stores that info, fills the views and starts watching the text
 * fields. Taps on rows go to onViewClick, which opens a picker or the occupation chooser; the
 * chooser's reply is written back in onActivityResult. Saving validates the input, copies the text
 * fields into userInfo and passes it to the presenter. The modified flag makes finish ask before
 * leaving.
 */
package com.obbedex.app.ui.personcenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.enums.DrinkType;
import com.obbedex.app.enums.Education;
import com.obbedex.app.enums.FitnessType;
import com.obbedex.app.enums.PetType;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.enums.SmokeType;
import com.obbedex.app.ui.occupation.ChooseOccupationActivity;
import com.obbedex.app.weiget.SettingItemView;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.session.UserCache;
import app.personcenter.settings.AgeSelectListener;
import app.personcenter.settings.CharacterSetKeyListener;
import app.personcenter.settings.DrinkTypeSelectListener;
import app.personcenter.settings.EducationSelectListener;
import app.personcenter.settings.FitnessTypeSelectListener;
import app.personcenter.settings.HeightSelectListener;
import app.personcenter.settings.PersonCenterActivityClickListener;
import app.personcenter.settings.PersonCenterPresenter;
import app.personcenter.settings.PersonCenterPresenterImpl;
import app.core.main.ui.personcenter.PersonCenterTextWatcher;
import app.personcenter.settings.PersonCenterView;
import app.personcenter.settings.PetTypeSelectListener;
import app.personcenter.settings.SmokeTypeSelectListener;
import app.personcenter.settings.WeightSelectListener;
import app.util.FormatUtils;
import app.ui.ProfilePicker;
import app.ui.meet.dialog.ConfirmDialog;

import java.util.Arrays;
import java.util.List;

public class PersonCenterActivity extends BaseLoadingActivity<PersonCenterPresenter> implements PersonCenterView {
  /**
   * Created in bindEvents and shared by every picker row.
   */
  public ProfilePicker picker;
  /**
   * Set only in showUserInfo; onViewClick, onActivityResult and validateInput read through it, so
   * they expect the info to be loaded.
   */
  public GetUserInfo.Ret userInfo;
  /**
   * Set through setModified and by onActivityResult, and cleared by onSaveSuccess; while true,
   * finish asks before closing.
   */
  public boolean modified;
  /**
   * Passed to ChooseOccupationActivity and matched again in onActivityResult.
   */
  public int occupationRequestCode=258;
  /**
   * Order comes from the binding: 0 nickname, 1 age, 2 height, 3 weight, 4 education, 5
   * occupation, 6 WeChat, matching item_1 to item_7.
   */
  public List<SettingItemView> mInfoViews;
  /**
   * Order: 0 fitness, 1 smoke, 2 drink, 3 pet, matching item_8 to item_11.
   */
  public List<SettingItemView> mHobbyViews;
  public EditText mEtPresent;

  // Accessors used by the listeners of this screen.
  public static void triggerSave(PersonCenterActivity activity) {
    activity.saveProfile();
  }

  public static GetUserInfo.Ret getUserInfo(PersonCenterActivity activity) {
    return activity.userInfo;
  }

  /**
   * Returns the value passed in, so callers can use it inline.
   */
  public static boolean setModified(PersonCenterActivity activity, boolean modified) {
    activity.modified = modified;
    return modified;
  }

  public static void start(Context context){
    context.startActivity(new Intent(context,PersonCenterActivity.class));
  }

  @Override public PersonCenterPresenterImpl createPresenter() {
    return new PersonCenterPresenterImpl(context,lifecycleTransformer,this);
  }

  @Override public void bindEvents() {
    picker=new ProfilePicker(context);
  }

  @Override public void initView() {
    addLoadingView();
    //限制微信的编辑
    AutoCompleteTextView tvWechat = mInfoViews.get(6).getEditText();
    tvWechat.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    //设定键盘能输入的字符，此处仅允许输入字母、数字、下划线和减号
    tvWechat.setKeyListener(new CharacterSetKeyListener(this,tvWechat,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_-"));
    // validateInput also skips its WeChat check for this case, though it still copies the row's
    // value.
    if (UserCache.getUser().getSex()== Sex.MAN){
      //微信在男性的情况下不显示。
      mInfoViews.get(6).setVisibility(View.GONE);
    }
  }

  @Override public void initTitleBar(TitleBar titleBar) {
    titleBar.addRightButton(R.string.action_save).setOnClickListener(new PersonCenterActivityClickListener(this));
  }

  @Override public int getLayoutId() {
    return R.layout.activity_person_center;
  }

  @Override public void loadData() {
    super.loadData();
    presenter.loadUserInfo();
  }

  @Override public void accept(PersonCenterPresenter presenter) {
    super.accept(presenter);
    // loadData needs the presenter, so it runs only after super.accept.
    loadData();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both the request code and RESULT_OK must match. The "data" extra is cast to
    // GetAllOccupation.SubItem, stored in userInfo, shown on row 5 and marks the profile as
    // changed.
    if (resultCode==RESULT_OK&&requestCode==occupationRequestCode){
      userInfo.getBaseInfo().setOccupation((GetAllOccupation.SubItem) data.getSerializableExtra("data"));
      mInfoViews.get(5).setContentObj(userInfo.getBaseInfo().getOccupation());
      modified=true;
    }
  }

  @Override public void showUserInfo(GetUserInfo.Ret info) {
    userInfo = info;
    // The object later passed to saveUserInfo therefore carries no photos.
    this.userInfo.setPhotos(null);
    fillViews();
    //监听修改
    PersonCenterTextWatcher textWatcher = new PersonCenterTextWatcher(this);
    mInfoViews.get(0).getEditText().addTextChangedListener(textWatcher);
    mInfoViews.get(6).getEditText().addTextChangedListener(textWatcher);
    mEtPresent.addTextChangedListener(textWatcher);
  }

  public void onViewClick(SettingItemView v) {
    // Rows item_1 and item_7 are typed into directly and have no case here. item_6 opens a
    // separate screen instead of a picker.
    switch (v.getId()){
      case R.id.item_2:
        // The age and education pickers get null as the current value, unlike the other pickers,
        // which get the stored one.
        picker.showAgePicker(getString(R.string.title_choose_age), null, new AgeSelectListener(this,v));
        break;
      case R.id.item_3:
        picker.showHeightPicker(UserCache.getUser().getSex(),getString(R.string.title_choose_height), userInfo.getBaseInfo().getHeight(), new HeightSelectListener(this,v));
        break;
      case R.id.item_4:
        picker.showWeightPicker(UserCache.getUser().getSex(),getString(R.string.title_choose_weight), userInfo.getBaseInfo().getWeight(), new WeightSelectListener(this,v));
        break;
      case R.id.item_5:
        picker.showListPicker(Arrays.asList(Education.values()), null, "选择学历", new EducationSelectListener(this,v));
        break;
      case R.id.item_6:
        ChooseOccupationActivity.start(this,occupationRequestCode,userInfo.getBaseInfo().getOccupation());
        break;
      case R.id.item_8:
        picker.showListPicker(Arrays.asList(FitnessType.values()), userInfo.getHobby().getFitnessType(), getString(R.string.title_choose_fitness), new FitnessTypeSelectListener(this,v));
        break;
      case R.id.item_9:
        picker.showListPicker(Arrays.asList(SmokeType.values()), userInfo.getHobby().getSmokeType(), getString(R.string.title_choose_smoke), new SmokeTypeSelectListener(this,v));
        break;
      case R.id.item_10:
        picker.showListPicker(Arrays.asList(DrinkType.values()), userInfo.getHobby().getDrinkType(), getString(R.string.title_choose_drink), new DrinkTypeSelectListener(this,v));
        break;
      case R.id.item_11:
        picker.showListPicker(Arrays.asList(PetType.values()), userInfo.getHobby().getPetType(), getString(R.string.title_choose_pet), new PetTypeSelectListener(this,v));
        break;
    }
  }

  public final boolean validateInput() {
    // Checks run in order and stop at the first failure, which shows its message. The nickname is
    // required and must be 2 to 10 characters: "A" fails, "Ab" passes. WeChat is checked only for
    // non-male users who filled it in.
    String nick= mInfoViews.get(0).getContentValue();
    if (TextUtils.isEmpty(nick)){
      handleCode(R.string.error_input_nick_name);
      return false;
    }
    if (nick.length()<2 || nick.length()>10){
      handleCode(R.string.error_nick_name_length);
      return false;
    }
    if(UserCache.getUser().getSex()!=Sex.MAN&& !TextUtils.isEmpty(mInfoViews.get(6).getContentValue()) && !FormatUtils.isValidWechat(mInfoViews.get(6).getContentValue())){
      handleCode(R.string.error_wechat_illegal);
      return false;
    }
    // Fields are copied only after every check passes, so a failed save leaves userInfo unchanged.
    userInfo.getBaseInfo().setNickName(mInfoViews.get(0).getContentValue());
    userInfo.getBaseInfo().setWechat(mInfoViews.get(6).getContentValue());
    userInfo.getBaseInfo().setPresent(mEtPresent.getText().toString());
    return true;
  }

  public final void fillViews(){
    GetUserInfo.BaseInfo info=userInfo.getBaseInfo();
    mInfoViews.get(0).setContentValue(info.getNickName());
    // Values get display suffixes, for example height 170 shows as "170 cm" and age 25 as "25岁".
    // Occupation and hobbies go through setContentObj.
    mInfoViews.get(1).setContentValue(info.getAge()+"岁");
    mInfoViews.get(2).setContentValue(info.getHeight() + " cm");
    mInfoViews.get(3).setContentValue(info.getWeight() + " kg");
    mInfoViews.get(4).setContentValue(info.getEducation());
    mInfoViews.get(5).setContentObj(info.getOccupation());
    mInfoViews.get(6).setContentValue(info.getWechat());
    mEtPresent.setText(info.getPresent());
    GetUserInfo.Hobby hobby=userInfo.getHobby();
    mHobbyViews.get(0).setContentObj(hobby.getFitnessType());
    mHobbyViews.get(1).setContentObj(hobby.getSmokeType());
    mHobbyViews.get(2).setContentObj(hobby.getDrinkType());
    mHobbyViews.get(3).setContentObj(hobby.getPetType());
  }

  public final void saveProfile() {
    // On a failed validation the presenter is not called and the message from validateInput is all
    // the user sees.
    if (validateInput()){
      presenter.saveUserInfo(userInfo);
    }
  }

  @Override public void onSaveSuccess() {
    modified=false;
    handleCode(R.string.save_success);
  }

  @Override public void finish() {
    // Discard closes through the base finish. Save calls saveProfile, which does not close the
    // screen; if validation fails, the dialog is gone and the screen stays open.
    if (modified){
      ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
      builder.setTitle(R.string.confirm_give_up);
      builder.setMessage(R.string.hint_persoon_center_give_up);
      builder.setNegativeButton(R.string.action_discard, new DialogInterface.OnClickListener(){
        @Override public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          // Calls the base finish directly, since this class's finish would prompt again while
          // modified is true.
          PersonCenterActivity.super.finish();
        }
      });
      builder.setPositiveButton(R.string.action_save, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          saveProfile();
        }
      });
      builder.show();
    }else {
      super.finish();
    }
  }
}
