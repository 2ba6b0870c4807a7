/*
 * Tests the verification side of the mine area: live-face verification through the SDK stub, the
 * selfie check, and the certification screens opened from the auth list's tiles. Each test logs in
 * a user, works the screens with the base-class helpers, then reads the server's auth list through
 * serverAuth to check what was recorded. backend().verifyUser marks a user's face check as passed,
 * which changes how the selfie and later photos are treated. Payments succeed only after both the
 * payment stub and the backend order are armed.
 */
package com.obbedex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.StubRpVerify;
import com.alipay.sdk.app.StubAlipay;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.CommonAuthModel;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.enums.AuthType;
import com.obbedex.app.enums.UserAuthStatus;
import com.obbedex.app.ui.auth.authinfo.AuthInfoActivity;
import com.obbedex.app.ui.auth.authlist.AuthListActivity;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;
import com.obbedex.app.ui.auth.faceauth.FaceAuthActivity;
import com.obbedex.app.ui.auth.gameauth.GameAuthActivity;
import com.obbedex.app.ui.auth.invitecodeauth.InviteCodeAuthActivity;
import com.obbedex.app.ui.auth.otherauth.OtherAuthActivity;
import com.obbedex.app.ui.auth.payauth.PayAuthActivity;
import com.obbedex.app.ui.auth.professionauth.ProfessionAuthActivity;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.weiget.dialog.bottomsheet.NoAuthDialog;

import org.junit.Test;

import app.net.api.UserRegApi;

/** Live-face verification, the selfie check and the certification screens. */
public class AuthTest extends MineAreaTest {

    /**
     * Matches the server entry whose id equals the type's value; get() throws if the type is
     * absent, and getUserAuth is null while nothing has been recorded, as the unpaid check relies
     * on.
     */
    private RegAuthList.UserAuth serverAuth(AuthType type) {
        return api(UserRegApi.class).getAuthList(req(new RegAuthList.Req())).blockingFirst().getData().stream()
                .filter(a -> a.getId() == type.value()).findFirst().get().getUserAuth();
    }

    /** Taps the tile of type in the auth list (as the push of action 2 opens it). */
    private void tapTile(AuthType type) {
        // A fresh list is launched on each call, and the wait needs one tile per AuthType before
        // any row can be clicked; every row of the wanted type is clicked.
        AuthListActivity list = launch(AuthListActivity.class);
        waitFor("the tiles", () -> list.authList.size() == AuthType.values().length);
        for (int i = 0; i < list.authList.size(); i++) {
            if (list.authList.get(i).getAuthType() == type) {
                click(item((RecyclerView) view(list, R.id.rv_content), i));
            }
        }
    }

    /**
     * Waiting for verifyStatus ensures the status screen has its server answer before tests read
     * its views.
     */
    private AuthStatusActivity openStatus() {
        click(find(mineTab().getView(), R.id.ll_auth));
        AuthStatusActivity status = follow(AuthStatusActivity.class);
        waitFor("the status", () -> status.verifyStatus != null);
        return status;
    }

    @Test
    public void faceVerificationPassesThroughTheSdkToTheServer() {
        // The third argument false leaves the face check unpassed, so the no-face block shows.
        UserInfo me = loginRegistered("小雅", WOMAN, false);
        AuthStatusActivity status = openStatus();
        assertTrue(view(status, R.id.ll_no_face).isShown());

        // A refused camera is explained; the next tap asks again.
        click(status, R.id.btn_ctrl);
        // A refused camera brings up an explanation dialog; its positive button closes it without
        // a further dialog.
        answerPermissions(status, false);
        shownDialog().findViewById(R.id.dialog_positive_button).performClick();
        assertNull(shownDialog());
        // Arms the SDK stub so the next verification ends with an audit pass.
        StubRpVerify.setNextResult(RPResult.AUDIT_PASS, "0", "ok");
        click(status, R.id.btn_ctrl);
        answerPermissions(status, true);
        waitFor("the countdown", () -> shownDialog() != null && shownDialog().findViewById(R.id.countdown_text) != null);

        Dialog countdown = shownDialog();
        // While the countdown shows, publishing is refused with the under-review form of the
        // dialog.
        publishRefused();
        assertTrue("until reviewed, publishing is answered under review", ((NoAuthDialog) shownDialog()).verified);

        // The backend is marked verified before the countdown closes, so the reload shows the
        // selfie step with its self-failed label.
        backend().verifyUser(me.getUserId());
        countdown.dismiss();
        waitFor("the selfie step", () -> !view(status, R.id.ll_no_face).isShown());
        assertEquals(app.getString(R.string.auth_status_btn_self_failed), text(status, R.id.tv_ctrl));
    }

    @Test
    public void aSelfieTakenOnceTheFaceCheckPassedCompletesTheCheck() throws Exception {
        UserInfo me = loginRegistered("子轩", MAN, false);
        backend().verifyUser(me.getUserId());
        AuthStatusActivity status = openStatus();
        // The registration photo came before the face check passed: it isn't taken as his.
        assertEquals(app.getString(R.string.auth_status_btn_self_failed), text(status, R.id.tv_ctrl));
        click(status, R.id.btn_ctrl);
        // The picker's start is consumed before pickPicture returns a picture to the status
        // screen.
        awaitStarted();
        pickPicture();
        waitFor("the check done", () -> view(status, R.id.tv_finish).isShown());
        // Two images: the registration photo plus the selfie.
        assertEquals("the selfie joined the album", 2, serverProfile().getImages().size());
    }

    @Test
    public void educationIsCertifiedWithAPickedPhoto() throws Exception {
        loginRegistered("小美", WOMAN);
        tapTile(AuthType.XL);
        CommonAuthActivity common = follow(CommonAuthActivity.class);
        // The education tile hands its type value to the common screen as the auth id.
        assertEquals(AuthType.XL.value(), Integer.valueOf(common.authModel.getAuthId()));
        click(common, R.id.mBtnLeft);
        awaitStarted();
        pickPicture();
        assertEquals(app.getString(R.string.common_auth_submit), text(common, R.id.mBtnRight));
        click(common, R.id.mBtnRight);
        // Submitting returns to the auth list with the wait toast and leaves the server status at
        // AUTHING.
        started(AuthListActivity.class);
        assertEquals(app.getString(R.string.auth_wait_tips), lastToast());
        assertEquals(UserAuthStatus.AUTHING, serverAuth(AuthType.XL).getStatus());

        // Tapping the same tile again now opens the info screen, which shows the in-review state;
        // its control button closes it.
        tapTile(AuthType.XL);
        AuthInfoActivity info = follow(AuthInfoActivity.class);
        assertEquals(app.getString(R.string.auth_info_auth_ing), text(info, R.id.tv_status));
        click(info, R.id.btn_control);
        assertTrue(info.isFinishing());
    }

    @Test
    public void choosingAndTakingAPhotoOpenThePickerScreens() throws Exception {
        loginRegistered("小雅", WOMAN);
        // As on a phone: starting an activity the manifest doesn't declare fails.
        shadowOf(app).checkActivities(true);
        // Permissions are granted up front so no permission prompt stands before the picker
        // screens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tapTile(AuthType.XL);
        CommonAuthActivity common = follow(CommonAuthActivity.class);
        click(common, R.id.mBtnLeft);
        assertTrue(follow(PictureSelectorWeChatStyleActivity.class).getWindow().getDecorView().isShown());
        // The picker must settle before the camera button is tried.
        waitForPicker();
        click(common, R.id.mBtnRight);
        PictureSelectorCameraEmptyActivity camera = follow(PictureSelectorCameraEmptyActivity.class);
        assertTrue(!camera.isFinishing() && camera.getWindow().getDecorView().isShown());
    }

    @Test
    public void professionGameAndOtherTilesOpenTheirScreens() {
        loginRegistered("大卫", MAN);
        tapTile(AuthType.ZY);
        // The profession screen's camera button leads to the common screen with sub-id 1 and the
        // camera choice.
        click(follow(ProfessionAuthActivity.class), R.id.camera_bn);
        CommonAuthModel job = follow(CommonAuthActivity.class).authModel;
        assertEquals(Integer.valueOf(1), job.getSubId());
        assertEquals(CommonAuthModel.CHOOSE_CAMERA, job.getChooseType());

        tapTile(AuthType.YX);
        GameAuthActivity games = follow(GameAuthActivity.class);
        waitFor("the games", () -> !games.games.isEmpty());
        // Choosing the first game passes the game type as auth id and that game's id as sub-id.
        click(item((RecyclerView) view(games, R.id.rv_content), 0));
        CommonAuthModel game = follow(CommonAuthActivity.class).authModel;
        assertEquals(AuthType.YX.value(), Integer.valueOf(game.getAuthId()));
        assertEquals(Integer.valueOf(games.games.get(0).getId()), game.getSubId());

        tapTile(AuthType.QT);
        assertTrue(text(follow(OtherAuthActivity.class), R.id.tv_hint).length() > 0);
    }

    @Test
    public void looksAreCertifiedWithPhotosOfHerOwnOnly() throws Exception {
        UserInfo me = loginRegistered("木木", WOMAN, false);
        tapTile(AuthType.YZ);
        FaceAuthActivity looks = follow(FaceAuthActivity.class);
        waitFor("the photos", () -> looks.images.size() == 1);
        // Until her face check has passed, a new photo can't be matched with her.
        click(item(looks.mRvContent, 1));
        awaitStarted();
        pickPicture();
        waitToast(app.getString(R.string.not_image_owner));
        // The rejected photo leaves her album at one image.
        assertEquals(1, looks.images.size());

        // Once the backend marks her verified, the same pick is accepted and the submission
        // records both photos.
        backend().verifyUser(me.getUserId());
        click(item(looks.mRvContent, 1));
        awaitStarted();
        pickPicture();
        waitFor("the new photo", () -> looks.images.size() == 2);
        click(looks, R.id.mBtnNext);
        waitFor("the submission", looks::isFinishing);
        assertEquals(2, serverAuth(AuthType.YZ).getUrl().size());
    }

    @Test
    public void inviteCodeJoinsAndGoesToMain() {
        loginRegistered("邀请人", WOMAN);
        // The first user's invite code is read while she is logged in, before the second user
        // registers.
        String code = serverProfile().getInviteCode();
        loginRegistered("新人", WOMAN);
        tapTile(AuthType.YQM);
        InviteCodeAuthActivity invite = follow(InviteCodeAuthActivity.class);
        click(invite, R.id.btn_next);
        // Submitting with the field empty only shows the empty-code toast; a valid code then leads
        // to main and AUTHSUCC.
        assertEquals(app.getString(R.string.invite_code_empty), lastToast());
        ((EditText) view(invite, R.id.et_code)).setText(code);
        click(invite, R.id.btn_next);
        started(MainActivity.class);
        assertEquals(UserAuthStatus.AUTHSUCC, serverAuth(AuthType.YQM).getStatus());
    }

    @Test
    public void payingToJoinIsCertifiedOnceThePaymentIsMade() {
        UserInfo me = loginRegistered("阿明", MAN);
        tapTile(AuthType.FF);
        PayAuthActivity pay = follow(PayAuthActivity.class);
        waitFor("the reasons", () -> pay.payInfo != null);
        // The pay button's text is the price string from the loaded pay info.
        assertEquals(pay.payInfo.getPriceStr(), text(pay, R.id.btn_pay));
        click(pay, R.id.btn_pay);
        waitForRequests();
        // The first attempt ends unpaid, so the server has no record for this type.
        assertNull("unpaid", serverAuth(AuthType.FF));

        // Arms the payment stub and the backend order so the second attempt is paid.
        StubAlipay.payNext();
        backend().payNextOrder(me.getUserId());
        click(pay, R.id.btn_pay);
        waitForRequests();
        AuthListActivity list = launch(AuthListActivity.class);
        waitFor("the tiles", () -> list.authList.size() == AuthType.values().length);
        int row = 0;
        // Finds the row of the pay tile; get() throws if no such tile exists.
        while (list.authList.get(row).getAuthType() != AuthType.FF) {
            row++;
        }
        View tile = item((RecyclerView) view(list, R.id.rv_content), row);
        // The tile's hint shows the review-success text once payment has gone through.
        assertEquals("审核成功", ((TextView) tile.findViewById(R.id.tv_hint)).getText().toString());
    }
}
