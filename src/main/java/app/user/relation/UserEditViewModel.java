/*
 * Handles the profile edit screen: avatar capture and cropping, camera permission, and dialogs
 * that change the signature, birthday, nickname and sex. The avatar flow runs through
 * requestCameraPermission or onRequestPermissionsResult into openCamera, then into
 * onActivityResult. There, a gallery pick or camera shot is passed to cropImage, and the crop
 * result is saved and uploaded. Each field edit shows a dialog and sends the new value through
 * ApiClient behind a loading dialog. The value is written to UserSession's account only when the
 * response code is 0. The host Activity is expected to forward its activity and permission results
 * to this model.
 */
package app.user.relation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;

import app.api.ApiClient;
import app.api.JsonParams;
import app.base.BaseViewModel;
import app.databinding.UserSession;
import app.dialog.DialogHelper;
import app.dialog.LoadingDialogHelper;
import app.signature.SignatureDialog;
import app.storage.photo.PhotoUtils;
import app.ui.navigation.ViewNavigator;
import app.user.fragment.LogoutDialog;
import app.util.DateUtils;
import app.util.DeviceUtils;

import java.io.File;
import java.util.Calendar;

public class UserEditViewModel extends BaseViewModel {

    public UserEditViewModel(@NonNull Application application) {
        super(application);
    }

    public final void openCamera(Activity host) {
        PhotoUtils.showPhotoDialog((Activity) host);
    }

    public void onActivityResult(Activity host, int requestCode, int resultCode, Intent data) {
        Uri origin;
        // Codes 101 and 102 fall through to cropImage with a source Uri, code 103 ends the flow,
        // and any other code is ignored. resultCode is not checked, so a cancelled step is
        // detected only by null data or a missing file.
        switch (requestCode) {
            case 101:
                if (data == null) {
                    return;
                }
                // The picked image is copied into avatarPath first, but the crop still starts from
                // the picked Uri.
                PhotoUtils.copyFile(PhotoUtils.avatarPath, PhotoUtils.getRealPath(data.getData()));
                origin = data.getData();
                break;
            case 102:
                // Reads the file at avatarPath, so the capture must have written there; without
                // that file the flow stops.
                File file = new File(PhotoUtils.avatarPath);
                if (!file.exists()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    origin = PhotoUtils.toMediaUri(host, file);
                } else {
                    origin = Uri.fromFile(file);
                }
                break;
            case 103:
                if (data == null) {
                    // A null crop result removes the avatar file, so a later 102 result does not
                    // find a leftover image.
                    PhotoUtils.deleteFile(PhotoUtils.avatarPath);
                    return;
                }
                PhotoUtils.saveCroppedBitmap(data);
                PhotoUtils.uploadAvatar(host);
                return;
            default:
                return;
        }
        PhotoUtils.cropImage(host, origin);
    }

    public void onRequestPermissionsResult(Context host, int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 1001 is the request code that requestCameraPermission uses.
            case 1001:
                // Checks the current permission state rather than grantResults.
                if (ContextCompat.checkSelfPermission(App.getInstance(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera((Activity) host);
                } else {
                    DeviceUtils.showToast(host, "摄像头权限设置失败");
                }
                break;
            default:
        }
    }

    public void showAvatarDialog(View v) {
        if (DeviceUtils.isRepeatCall(v)) {
            return;
        }
        Context context = ViewNavigator.getHostContext(v);
        if (context == null) {
            return;
        }
        // Casts the host context to Activity, so a non-Activity context from getHostContext would
        // throw ClassCastException.
        LogoutDialog dialog = new LogoutDialog((Activity) context, R.style.MyDialog);
        dialog.show();
    }

    public void updateSignature(View view, String signature) {
        Context host = DeviceUtils.getActivity(view);
        // Without a FragmentActivity host there is no support FragmentManager, so the method does
        // nothing.
        if (host instanceof FragmentActivity) {
            SignatureDialog dialog = SignatureDialog.newInstance(signature);
            dialog.setListener(signature1 -> {
                LoadingDialogHelper.show(host);
                String data = JsonParams.buildSignatureJson(signature1);
                ApiClient.fetchPushResult(data, bean -> {
                    // The server message is shown for both outcomes. The session signature changes
                    // only on code 0.
                    DeviceUtils.showToast(host, bean.getMsg());
                    LoadingDialogHelper.dismiss();
                    if (bean.getCode() == 0) {
                        UserSession.getInstance().account.setSignature(signature1);
                    }
                });
            });
            dialog.show(((FragmentActivity) host).getSupportFragmentManager(), "");
        }
    }

    public void pickBirthday(View view) {
        Context host = DeviceUtils.getActivity(view);
        Calendar calendar = Calendar.getInstance();
        // Starts the picker at the stored birthday, parsed with the same yyyy-MM-dd pattern used
        // to send the new one.
        calendar.setTime(DateUtils.parseDate(UserSession.getInstance().account.getBirthday(), "yyyy-MM-dd"));
        com.bigkoo.pickerview.builder.TimePickerBuilder pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(host, (date, v) -> {
            final String birthday = DateUtils.formatDate(date, "yyyy-MM-dd");
            LoadingDialogHelper.show(host);
            String data = JsonParams.buildBirthdayJson(birthday);
            ApiClient.fetchUserString(data, bean -> {
                DeviceUtils.showToast(host, bean.getMsg());
                LoadingDialogHelper.dismiss();
                if (bean.getCode() == 0) {
                    UserSession.getInstance().account.setBirthday(birthday);
                }
            });
        });
        // Only the year, month and day columns are enabled.
        pickerView.setType(new boolean[]{true, true, true, false, false, false});
        pickerView.setTitleText("请选择生日");
        pickerView.setDate(calendar);
        pickerView.setSubmitColor(host.getResources().getColor(R.color.color_accent));
        pickerView.setCancelColor(host.getResources().getColor(R.color.color_999999));
        pickerView.build().show();
    }

    public void editNickname(View view) {
        Context host = DeviceUtils.getActivity(view);
        String title = "请输入需要修改的昵称";
        String message = "请输入2-5个字";
        String positive = "立即修改";
        String negative = "取消";
        // The name goes to the server as entered. The length hint is only message text and is not
        // checked here.
        DialogHelper.getInstance().showInputDialog(host, title, message, positive, negative, (dialog, name) -> {
            LoadingDialogHelper.show(host);
            String data = JsonParams.buildNickNameJson(name);
            ApiClient.getStringDataCallback(data, bean -> {
                DeviceUtils.showToast(host, bean.getMsg());
                LoadingDialogHelper.dismiss();
                if (bean.getCode() == 0) {
                    UserSession.getInstance().account.setNickName(name);
                }
            });
        });
    }

    public void requestCameraPermission(View view) {
        Context host = DeviceUtils.getActivity(view);
        // Before Android M, permissions are granted at install time, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(host, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Uses request code 1001, which onRequestPermissionsResult handles once the host
                // forwards the callback.
                ActivityCompat.requestPermissions((Activity) host,
                        new String[]{Manifest.permission.CAMERA},
                        1001);
            } else {
                openCamera((Activity) host);
            }
        } else {
            openCamera((Activity) host);
        }
    }

    public void pickSex(View view) {
        Context host = DeviceUtils.getActivity(view);
        String title = "请选择性别";
        String[] datas = new String[]{"男", "女"};
        DialogHelper.getInstance().showListDialog(host, title, datas, (dialog, itemView, which, name) -> {

            LoadingDialogHelper.show(host);
            // which is the 0-based row index, so the first entry sends 1 and the second sends 2.
            // The same value is stored in the session on success.
            String data = JsonParams.buildSexJson(which + 1);
            ApiClient.fetchStringTask(data, bean -> {
                DeviceUtils.showToast(host, bean.getMsg());
                LoadingDialogHelper.dismiss();
                if (bean.getCode() == 0) {
                    UserSession.getInstance().account.setSex(which + 1);
                }
            });
        });
    }

}
