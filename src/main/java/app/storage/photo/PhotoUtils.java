package app.storage.photo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.App;

import app.api.ApiUrls;
import app.dialog.DialogHelper;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.session.AccountManager;
import app.util.DeviceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The avatar flow: pick from the gallery (request 101) or take a photo into avatarPath (102), crop
 * it square (103), save the crop over avatarPath and upload it.
 */
public class PhotoUtils {

    public static final int REQUEST_GALLERY = 101;
    public static final int REQUEST_CAMERA = 102;
    public static final int REQUEST_CROP = 103;

    /**
     * Api number of the avatar upload (multipart to userCtUrl). The userCt numbers ApiClient declares
     * each have their own field (10004 logout, 10005 nickname, 10017 sex, 10018 birthday, 10019
     * signature), so the upload has a number of its own.
     */
    public static final String API_UPLOAD_AVATAR = "10006";

    /**
     * The working file of the avatar flow.
     */
    public static String avatarPath = new File(App.getInstance().getExternalCacheDir() != null
            ? App.getInstance().getExternalCacheDir() : App.getInstance().getCacheDir(), "avatar.jpg").getAbsolutePath();

    public static void showPhotoDialog(Activity activity) {
        DialogHelper.getInstance().showListDialog(activity, "更换头像", new String[]{"拍照", "从相册选择"}, (dialog, itemView, which, name) -> {
            if (which == 0) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(avatarPath);
                Uri output = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? toMediaUri(activity, file) : Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                activity.startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                activity.startActivityForResult(intent, REQUEST_GALLERY);
            }
        });
    }

    /**
     * The file path behind a file: or media content: Uri, or null.
     */
    public static String getRealPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = App.getInstance().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The media-store content Uri of an image file, adding the file to the store when it is not
     * there yet.
     */
    public static Uri toMediaUri(Activity activity, File file) {
        String path = file.getAbsolutePath();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Copies the file at src over dest; nothing happens when src is empty or unreadable.
     */
    public static void copyFile(String dest, String src) {
        if (TextUtils.isEmpty(src) || src.equals(dest)) {
            return;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            new File(path).delete();
        }
    }

    /**
     * Asks the system cropper for a 300 x 300 square, returned as data.
     */
    public static void cropImage(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Writes the cropped bitmap of the crop result as JPEG over avatarPath.
     */
    public static void saveCroppedBitmap(Intent data) {
        Bitmap bitmap = data.getExtras() == null ? null : data.getExtras().getParcelable("data");
        if (bitmap == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(avatarPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads avatarPath; on code 0 the account is fetched again so the new face URL shows,
     * otherwise the server's message is shown.
     */
    public static void uploadAvatar(Activity activity) {
        List<File> files = new ArrayList<>();
        files.add(new File(avatarPath));
        HttpClient.upload(ApiUrls.userCtUrl, API_UPLOAD_AVATAR, "", files, new Callback<String>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                DeviceUtils.showToast(App.getInstance(), errMsg);
            }

            @Override
            public void onSuccess(Params params, String data) {
                super.onSuccess(params, data);
                JSONObject object;
                try {
                    object = JSON.parseObject(data);
                } catch (Exception e) {
                    object = null;
                }
                if (object != null && object.getIntValue("code") == 0) {
                    AccountManager.getInstance().refreshAccount();
                } else {
                    DeviceUtils.showToast(App.getInstance(), object == null ? "数据异常" : object.getString("msg"));
                }
            }
        });
    }
}
