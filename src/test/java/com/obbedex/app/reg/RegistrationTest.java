/*
 * Walks new users through registration screen by screen: login with a new phone number, sex
 * choice, invite code (for women), profile, photos, then either a WeChat id or a rating by other
 * users, ending at MainActivity. Each step acts on the current activity, then follow() launches
 * the activity it started, so steps must run in the order the app starts them. Pickers and dialogs
 * are answered through the shown dialog, and photo uploads are awaited by the status of each photo
 * cell. The session lives in UserCache and is shared by the screens and by the direct backend
 * reads at the end of a test.
 */
package com.obbedex.app.reg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.enums.RegistStep;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.enums.SmokeType;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;
import com.obbedex.app.ui.grade.UserGradeActivity;
import com.obbedex.app.ui.guide.RegistSuccGuideActivity;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.occupation.ChooseOccupationActivity;
import com.obbedex.app.ui.sexchoose.SexChooseActivity;
import com.obbedex.app.ui.uploadphoto.UploadPhotoActivity;
import com.obbedex.app.ui.verifycode.VerifyInviteCodeActivity;
import com.obbedex.app.ui.wechat.EditWeChatActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

import app.http.RetrofitClient;
import app.session.UserCache;

/**
 * Registration from a new phone number's login on, through the app's screens, against the backend
 * stand-in.
 */
public class RegistrationTest extends AppTest {

    @Test
    public void womanGoesFromLoginThroughEveryStepToMain() throws Exception {
        // The inviter is a registered woman whose code is read while her session is cached;
        // clearing UserCache then makes the next login a new, unregistered user.
        String inviteCode = inviteCodeOf(loginRegistered("邀请人", 2));
        UserCache.clear();
        SexChooseActivity sex = startRegistration();
        click(sex, R.id.llWoman);
        assertEquals(Sex.WOMAN, SexChooseActivity.getSex(sex));
        confirmSex(sex);

        VerifyInviteCodeActivity invite = follow(VerifyInviteCodeActivity.class);
        ((TextView) view(invite, R.id.vcet_code)).setText(inviteCode);
        EditUserInfoActivity profile = follow(EditUserInfoActivity.class);
        assertTrue(invite.isFinishing());
        // mMoreInfo holds the hobby rows, shown here for a woman and hidden for a man in
        // profileChecksStopAtTheFirstMissingField.
        assertEquals(View.VISIBLE, view(profile, R.id.mMoreInfo).getVisibility());
        fillProfile(profile, "小美");
        click(profile, R.id.sivSmoke);
        // Picking row 1 of the smoke picker is why the server later reports SmokeType.values()[1].
        pick(1);
        assertEquals(Sex.WOMAN, UserCache.getUser().getSex());
        submitProfile(profile);

        UploadPhotoActivity photos = follow(UploadPhotoActivity.class);
        pickPhotos(photos, 1);
        // One uploaded photo leaves Next disabled for a woman; a second upload enables it.
        assertFalse("a woman needs two photos", view(photos, R.id.btnNext).isEnabled());
        pickPhotos(photos, 1);
        waitFor("two uploaded photos", () -> view(photos, R.id.btnNext).isEnabled());
        click(photos, R.id.btnNext);

        EditWeChatActivity weChat = follow(EditWeChatActivity.class);
        ((EditText) view(weChat, R.id.et_wechat)).setText("mei_2024");
        click(weChat, R.id.btn_next);
        finishAtMain(follow(RegistSuccGuideActivity.class));

        GetUserInfo.Ret held = serverProfile();
        assertEquals("小美", held.getBaseInfo().getNickName());
        // The 22 and the education come from fillProfile keeping each picker's preselected row.
        assertEquals(Integer.valueOf(22), held.getBaseInfo().getAge());
        assertEquals("本科", held.getBaseInfo().getEducation());
        // The occupation name comes from category 1 and job 1 chosen in fillProfile.
        assertEquals("投资分析", held.getBaseInfo().getOccupation().getName());
        assertEquals("mei_2024", held.getBaseInfo().getWechat());
        assertEquals(SmokeType.values()[1], held.getHobby().getSmokeType());
        assertEquals(2, held.getPhotos().size());
        // RegistStep.FINISH in the cached user shows the whole flow was recorded locally.
        assertEquals(RegistStep.FINISH, UserCache.getUser().getStep());
    }

    @Test
    public void manIsRatedByWomenThenEntersTheApp() throws Exception {
        UploadPhotoActivity photos = registerManToPhotos();
        submitManPhotos(photos);
        UserGradeActivity grade = follow(UserGradeActivity.class);
        waitFor("the score", () -> ((TextView) view(grade, R.id.tv_progress)).getText().length() > 0);
        // The buy area stays GONE until the rating result arrives.
        assertEquals(View.GONE, view(grade, R.id.fl_buy).getVisibility());

        // Three raters give 4, 5 and 4; their mean 13 / 3 = 4.333… is shown as "4.33".
        rateMe(4, 5, 4);
        // The grade screen shows its result after timed steps, so the main looper is advanced
        // three seconds before waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("the result", () -> view(grade, R.id.fl_buy).getVisibility() == View.VISIBLE);
        assertEquals("4.33", ((TextView) view(grade, R.id.tv_score)).getText().toString());
        assertEquals("进入APP", ((Button) view(grade, R.id.btn_buy)).getText().toString());
        click(grade, R.id.btn_buy);
        finishAtMain(follow(RegistSuccGuideActivity.class));
    }

    /** Nothing pays here, so the order stays unpaid. */
    @Test
    public void manWhoFailsTheRatingIsOfferedToPayAndStaysWhileUnpaid() throws Exception {
        submitManPhotos(registerManToPhotos());
        UserGradeActivity grade = follow(UserGradeActivity.class);
        // Scores 1, 2 and 1 average 4 / 3 ≈ 1.33, low enough that the button offers another way in
        // rather than entry.
        rateMe(1, 2, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("the result", () -> view(grade, R.id.fl_buy).getVisibility() == View.VISIBLE);
        assertEquals("以其他方式进入APP", ((Button) view(grade, R.id.btn_buy)).getText().toString());

        click(grade, R.id.btn_buy);
        Dialog offer = shownDialog();
        // The offer dialog shows a price of 49 against an original price of 98.
        assertEquals("49", ((TextView) offer.findViewById(R.id.price)).getText().toString());
        assertEquals("原价:98", ((TextView) offer.findViewById(R.id.original_price)).getText().toString());
        offer.findViewById(R.id.confirm).performClick();
        // The payment answer arrives as a toast beginning with the failure text; no activity
        // starts and the step stays NO_SCORE.
        waitFor("the payment's answer", () -> lastToast() != null && lastToast().startsWith("支付失败"));
        assertNull(nextStarted());
        assertEquals(RegistStep.NO_SCORE, UserCache.getUser().getStep());
    }

    @Test
    public void profileChecksStopAtTheFirstMissingField() throws Exception {
        SexChooseActivity sex = startRegistration();
        confirmSex(sex);
        EditUserInfoActivity profile = follow(EditUserInfoActivity.class);
        // Without tapping llWoman the sex stays male, so the hobby rows are hidden.
        assertEquals("a man has no hobby rows", View.GONE, view(profile, R.id.mMoreInfo).getVisibility());

        // Each submit reports only the first failing field, so the fields are filled one at a
        // time: nickname, a valid nickname, age, then height.
        submitProfile(profile);
        assertEquals(profile.getString(R.string.tips_no_nick_name), lastToast());
        profile.mSivNickName.getEditText().setText("A");
        submitProfile(profile);
        // A one-letter nickname is rejected with its own tip, separate from the empty case.
        assertEquals(profile.getString(R.string.tips_illegal_nick_name), lastToast());
        profile.mSivNickName.getEditText().setText("阿明");
        submitProfile(profile);
        assertEquals(profile.getString(R.string.tips_no_age), lastToast());
        click(profile, R.id.sivAge);
        // -1 keeps the age picker's preselected row, so age passes and height becomes the first
        // missing field.
        pick(-1);
        submitProfile(profile);
        assertEquals(profile.getString(R.string.tips_no_height), lastToast());
        assertNull("nothing was sent", nextStarted());
        // The server's nickname stays null, confirming that no submit reached the backend.
        assertNull(serverProfile().getBaseInfo().getNickName());
    }

    @Test
    public void wrongInviteCodeKeepsTheScreenWithTheServersMessage() {
        SexChooseActivity sex = startRegistration();
        click(sex, R.id.llWoman);
        confirmSex(sex);
        VerifyInviteCodeActivity invite = follow(VerifyInviteCodeActivity.class);
        ((TextView) view(invite, R.id.vcet_code)).setText("ZZZZZZ");
        // The code's rejection comes from the server, so the toast is awaited by its prefix; the
        // screen stays open and nothing new starts.
        waitFor("the answer", () -> lastToast() != null && lastToast().startsWith("邀请码无效"));
        assertFalse(invite.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void weChatIdIsCheckedBeforeSending() {
        loginRegistered("小兰", 2);
        EditWeChatActivity weChat = launch(EditWeChatActivity.class);
        ((EditText) view(weChat, R.id.et_wechat)).setText("12345");
        click(weChat, R.id.btn_next);
        assertEquals(weChat.getString(R.string.error_wechat_illegal), lastToast());
        // The cancel icon empties the field.
        click(weChat, R.id.iv_cancel);
        assertEquals("", ((EditText) view(weChat, R.id.et_wechat)).getText().toString());
        assertNull(nextStarted());
    }

    @Test
    public void failedUploadIsSentAgainFromTheCross() throws Exception {
        loginRegistered("阿飞", 1);
        UploadPhotoActivity photos = launch(UploadPhotoActivity.class);
        // The path names a file that does not exist yet, so the first upload of this photo fails.
        File notYet = new File(File.createTempFile("dir", "").getPath() + "-photo.png");
        choose(photos, notYet);
        // 257 is the status this test waits on as the failure.
        waitFor("the failure", () -> UploadPhotoActivity.getPhotos(photos).get(0).getStatus() == 257);
        // Advancing the looper 100 ms lets the grid redraw the cell with its fail icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View cell = ((RecyclerView) view(photos, R.id.rvAlbum)).getChildAt(0);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.iv_fail).getVisibility());
        assertFalse(view(photos, R.id.btnNext).isEnabled());

        // Writing the file now lets the retry from the cross icon succeed, reaching status 768,
        // which the test treats as uploaded; Next then becomes enabled.
        writePng(notYet);
        cell.findViewById(R.id.iv_cross).performClick();
        idle();
        waitFor("the upload", () -> UploadPhotoActivity.getPhotos(photos).get(0).getStatus() == 768);
        assertTrue(view(photos, R.id.btnNext).isEnabled());
    }

    // ---- steps ----

    private SexChooseActivity startRegistration() {
        // Logging in with a new phone number returns the intent of the first registration screen,
        // checked to be the sex choice.
        Intent next = loginAs(newPhone());
        assertEquals(SexChooseActivity.class.getName(), next.getComponent().getClassName());
        return launch(SexChooseActivity.class, next).get();
    }

    /** Next, then the dialog's sending button (the one showing re_choose; "confirm" only closes it). */
    private void confirmSex(SexChooseActivity sex) {
        click(sex, R.id.btnNext);
        // The positive button sends the chosen sex; idle() lets the next screen's start be
        // recorded.
        shownDialog().findViewById(R.id.dialog_positive_button).performClick();
        idle();
    }

    /** Nickname, age (default 22), height, weight, education (default 本科) and an occupation. */
    private void fillProfile(EditUserInfoActivity profile, String nickName) {
        profile.mSivNickName.getEditText().setText(nickName);
        // Each of these rows opens a picker; -1 accepts its preselected value.
        for (int id : new int[]{R.id.sivAge, R.id.sivHeight, R.id.sivWeight, R.id.sivEducation}) {
            click(profile, id);
            pick(-1);
        }
        click(profile, R.id.sivOccupation);
        // The occupation row starts ChooseOccupationActivity for a result, so the started intent
        // is kept to pass the result back.
        Intent toOccupation = awaitStarted();
        ChooseOccupationActivity occupation = launch(ChooseOccupationActivity.class, toOccupation).get();
        RecyclerView categories = view(occupation, R.id.mRvContent1);
        // Five category rows must be shown before tapping, since the categories load
        // asynchronously.
        waitFor("the occupations", () -> categories.getChildCount() == 5);
        categories.getChildAt(1).performClick();
        idle();
        RecyclerView jobs = view(occupation, R.id.mRvContent2);
        // Choosing a job finishes the chooser; its result code and intent are then delivered to
        // the profile screen by hand, because the chooser runs as a separate controller.
        jobs.getChildAt(1).performClick();
        idle();
        assertTrue(occupation.isFinishing());
        shadowOf(profile).receiveResult(toOccupation, shadowOf(occupation).getResultCode(),
                shadowOf(occupation).getResultIntent());
        idle();
        assertEquals("投资分析", profile.mSivOccupation.getContentValue());
    }

    private void submitProfile(EditUserInfoActivity profile) {
        // Calls the screen's submit path directly and then idles so its checks, toasts and any
        // started screen are visible to the caller.
        EditUserInfoActivity.performSubmit(profile);
        idle();
    }

    /** In the shown picker: taps row (unless -1, keeping the preselected one), then submit. */
    private void pick(int row) {
        Dialog dialog = shownDialog();
        if (row >= 0) {
            ListView list = findView(dialog.getWindow().getDecorView(), ListView.class);
            // The row's view is built from the adapter just for the click; position and id are
            // both the row index.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
        // Every TextView in the dialog whose text equals the public_done string is clicked, which
        // submits the picker.
        for (View v : viewsOf(dialog.getWindow().getDecorView())) {
            if (v instanceof TextView && app.getString(R.string.public_done).contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        idle();
    }

    /** Picks count new pictures into the first empty cells and waits for their uploads. */
    private void pickPhotos(UploadPhotoActivity photos, int count) throws Exception {
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            // Each file gets a real 64×80 PNG so its upload can succeed.
            files[i] = writePng(File.createTempFile("photo", ".png"));
        }
        int last = choose(photos, files);
        // Only the last filled cell is awaited; e.g. with one photo already in cell 0 and count 1,
        // choose returns 1 and cell 1 must reach status 768.
        waitFor("the uploads", () -> UploadPhotoActivity.getPhotos(photos).get(last).getStatus() == 768);
    }

    /** Taps the first empty cell and picks the files in the picker; the index of the last cell filled. */
    private int choose(UploadPhotoActivity photos, File... files) throws Exception {
        RecyclerView grid = view(photos, R.id.rvAlbum);
        int filled = 0;
        // Counts leading cells that already hold a picture; the first cell without one is the one
        // tapped.
        while (UploadPhotoActivity.getPhotos(photos).get(filled).getFileMedia() != null) {
            filled++;
        }
        // Waits until the picker can be opened before tapping, since an earlier pick may still be
        // settling.
        waitForPicker();
        grid.getChildAt(filled).performClick();
        idle();
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), nextStarted().getComponent().getClassName());
        answerPicker(files);
        // Example: filled 1 and two files fill cells 1 and 2, returning 1 + 2 - 1 = 2.
        return filled + files.length - 1;
    }

    private static File writePng(File file) throws Exception {
        // A blank RGB image of 64 by 80 pixels is written as PNG; returning the file lets callers
        // write and use it in one expression.
        ImageIO.write(new BufferedImage(64, 80, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** A new man logged in, sex chosen, profile saved: his photo screen. */
    private UploadPhotoActivity registerManToPhotos() throws Exception {
        // No sex is tapped, so confirmSex sends the default, male, and the profile screen shows no
        // hobby rows.
        SexChooseActivity sex = startRegistration();
        confirmSex(sex);
        EditUserInfoActivity profile = follow(EditUserInfoActivity.class);
        fillProfile(profile, "阿强");
        submitProfile(profile);
        return follow(UploadPhotoActivity.class);
    }

    /** One photo, then Next and the rating notice's sending button. */
    private void submitManPhotos(UploadPhotoActivity photos) throws Exception {
        pickPhotos(photos, 1);
        // For a man one uploaded photo already enables Next.
        assertTrue(view(photos, R.id.btnNext).isEnabled());
        click(photos, R.id.btnNext);
        // btn_cancel is the dialog's button that sends the photos on to the rating step.
        shownDialog().findViewById(R.id.btn_cancel).performClick();
        idle();
    }

    private void rateMe(int... stars) {
        for (int s : stars) {
            // Each rating comes from a new female user created for it and targets the cached
            // session user, so n stars mean n raters.
            backend().rate(seedUser("评分人", 2), UserCache.getUser().getUserId(), s);
        }
    }

    private void finishAtMain(RegistSuccGuideActivity guide) {
        click(guide, R.id.button);
        // The guide's button must start MainActivity, which ends the registration flow.
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    // ---- reading the backend ----

    private GetUserInfo.Ret serverProfile() throws Exception {
        // Builds a signed request from the cached session, so it reads the profile of whoever is
        // logged in at that moment.
        return RetrofitClient.getInstance(app).create(app.net.api.UserApi.class)
                .getUserInfo(ReqModel.newInstance(app).setData(new GetUserInfo.Req()).toSign())
                .blockingFirst().getData();
    }

    private String inviteCodeOf(UserInfo user) throws Exception {
        // Reads the base info of the cached session, which is the user just logged in by the
        // caller.
        return RetrofitClient.getInstance(app).create(app.network.api.UserApi.class)
                .getUserBaseInfo(ReqModel.newInstance(app).setData(new GetUserBaseInfo.Req()).toSign())
                .blockingFirst().getData().getInviteCode();
    }

    /**
     * Collects the root and all its descendants depth first, root before children.
     */
    private static List<View> viewsOf(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(viewsOf(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the first view of the given type in that depth-first order, and fails the test if
     * there is none.
     */
    private static <V extends View> V findView(View root, Class<V> type) {
        for (View v : viewsOf(root)) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
