/*
 * Edits the profile through the edit screen and checks the server's copy. Nickname, sex, birthday
 * and signature are changed through their dialogs, the account is fetched again with
 * AccountManager, and a reopened screen must show all four. Another test checks that a nickname
 * the server refuses leaves the old one and toasts the reason. A third feeds a photo and a cropped
 * bitmap back as activity results and waits for the avatar URL to change to an upload path.
 * shownDialog returns the decor view of the latest dialog, and find walks a view tree depth first
 * for a view of a type.
 */
package com.ralnevan.android.module.user.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.UserSession;
import app.databinding2.UserInfoBinding;
import app.session.AccountManager;
import app.signature.SignatureDialog;

/** Profile edits saved on the server and shown again. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditActivityTest {

    private App app;

    @Before
    public void setUp() {
        Host.start();
        app = App.getInstance();
    }

    @After
    public void tearDown() {
        Host.signOut();
    }

    @Test
    public void editsAreSavedOnTheServerAndShownAgainAfterReopening() {
        Host.login("13800138301");
        UserInfoEditActivity activity = open();
        UserInfoBinding b = (UserInfoBinding) activity.binding;

        // Rows by their slots: nickname, sex, birthday, signature.
        b.itemSex.performClick();
        View input = shownDialog();
        ((EditText) input.findViewById(R.id.et)).setText("看球的301");
        // The confirm control is found by its label anywhere in the dialog.
        Host.tap(input, "立即修改");
        Host.settle();
        // A saved nickname is confirmed by a toast.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        b.itemBirthday.performClick();
        Host.settle(); // the list's rows come with the dialog's first layout
        // Tapping a sex choice in the list saves it; no toast is checked for it.
        Host.tap(shownDialog(), "女");
        Host.settle();

        b.itemSignature.performClick();
        View picker = shownDialog();
        // DatePicker months start at 0, so month index 4 becomes 05 in the birthday text checked
        // at the end.
        find(picker, DatePicker.class).updateDate(1990, 4, 20);
        Host.tap(picker, "确定");
        Host.settle();

        b.itemAddress.performClick();
        Host.idleFor(100);
        // SignatureDialog is a fragment, not a dialog ShadowDialog tracks, so it is picked from
        // the fragment manager.
        SignatureDialog signature = (SignatureDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SignatureDialog).findFirst().get();
        signature.binding.etSignature.setText("只看数据说话");
        signature.binding.tvConfirm.performClick();
        Host.settle();

        // Reopened with the account as the server gives it now.
        UserSession.getInstance().account = null;
        // Clearing the cached account first means the wait below ends only once refreshAccount has
        // stored a newly fetched one.
        AccountManager.getInstance().refreshAccount();
        assertTrue(Host.idleUntil(() -> UserSession.getInstance().account != null, 10_000));
        // The first screen is finished before a new one is built to show the fetched account.
        activity.finish();
        UserInfoBinding again = (UserInfoBinding) open().binding;
        assertEquals("看球的301", again.nickNameText.getText().toString());
        assertEquals("女", again.nameView.getText().toString());
        assertEquals("1990-05-20", again.birthdayText.getText().toString());
        assertEquals("只看数据说话", again.signatureText.getText().toString());
    }

    @Test
    public void aRefusedNicknameKeepsTheOldOneAndShowsWhy() {
        Host.login("13800138302");
        UserInfoBinding b = (UserInfoBinding) open().binding;
        b.itemSex.performClick();
        View input = shownDialog();
        ((EditText) input.findViewById(R.id.et)).setText("球探老张");
        Host.tap(input, "立即修改");
        Host.settle();

        // The server refuses the nickname, and the account keeps the default nickname ending in
        // the phone's last four digits, 8302.
        assertEquals("该昵称已被使用", ShadowToast.getTextOfLatestToast());
        assertEquals("用户8302", UserSession.getInstance().account.getNickName());
    }

    @Test
    public void avatarRowPicksAPhotoAndTheCropIsUploaded() throws Exception {
        Host.login("13800138303");
        // The camera permission is granted to the Application before the screen is opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        UserInfoEditActivity activity = open();
        ((UserInfoBinding) activity.binding).itemAvatar.performClick();
        Host.settle();
        Host.tap(shownDialog(), "从相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Choosing the album option must start ACTION_PICK for a result.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // The gallery answers with a photo; the system cropper then answers with the square bitmap.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // The square bitmap is written as a JPEG at quality 90 into the cache dir, so the pick
        // result can point at a real file URI.
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The pick result must lead the screen to start the system crop action for a result.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop result carries the bitmap in the data extra.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
        // The old URL is read before waiting, so the wait ends only when the upload has replaced
        // it.
        String before = UserSession.getInstance().account.getFaceUrl();
        assertTrue(Host.idleUntil(() -> !before.equals(UserSession.getInstance().account.getFaceUrl()), 10_000));
        // The new URL must contain the upload path.
        assertTrue(UserSession.getInstance().account.getFaceUrl().contains("/avatar/upload/"));
    }

    private UserInfoEditActivity open() {
        // Each call builds a new activity and idles one second so the profile rows are bound
        // before use.
        UserInfoEditActivity activity = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        Host.idleFor(1_000);
        return activity;
    }

    private static View shownDialog() {
        // ShadowDialog.getLatestDialog gives null if no dialog was shown; the assert then fails
        // the test before getWindow would be reached.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Checks the view itself first, then its children in order, depth first. The first match
        // wins, and null is returned when no view of the type exists in the tree.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
