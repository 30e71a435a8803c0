/*
 * Static helpers for sharing. shareText sends plain text through the system chooser.
 * showShareDialog opens ShareChooserDialog and forwards the picked code only when WeChat is
 * installed. shareWebpage builds a WeChat webpage message from a ShareContent and sends it through
 * the IWXAPI. ShareContent holds the url, title, description and thumbnail, and its setters return
 * it for chaining.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralnevan.android.App;
import com.ralnevan.android.common.share.SharePlatform;
import com.ddyc.lotterytool.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util.DeviceUtils;
import app.util.ImageUtils;

/**
 * 描述:分享
 */
public class ShareHelper {

    public static void shareText(Context context, final ShareContent shareContent, final SharePlatform[] platforms) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        StringBuilder builder = new StringBuilder();
        // Empty parts are left out. A title "T", an empty description and a url "u" give "T\nu".
        if (!TextUtils.isEmpty(shareContent.getTitle())) {
            builder.append(shareContent.getTitle()).append("\n");
        }
        if (!TextUtils.isEmpty(shareContent.getDescription())) {
            builder.append(shareContent.getDescription()).append("\n");
        }
        builder.append(shareContent.getUrl());

        // The title extra is always the app name, not the content's title.
        shareIntent.putExtra(Intent.EXTRA_TITLE, App.getInstance().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());

        Intent chooser = Intent.createChooser(shareIntent, "分享");
        // startActivity throws if nothing can handle the intent. The exception is only printed,
        // and no error is reported to the caller.
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShareDialog(FragmentActivity activity, IWXAPI api, ShareCallback shareCallback) {

        ShareChooserDialog dialog = ShareChooserDialog.newInstance();
        dialog.setListener(type -> {

            // Runs after a choice. The chooser has already dismissed itself, so when WeChat is
            // missing only the toast appears and the callback is not called.
            if (!api.isWXAppInstalled()) {
                DeviceUtils.showToast(App.getInstance(), "您还没有安装微信");
                return;
            }
            if (shareCallback != null){
                shareCallback.onPlatformSelected(type);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    public static class ShareContent {
        public String url;
        public String title;
        public String description;
        public Bitmap thumbnail;

        public ShareContent setLink(String link) {
            return this;
        }

        public String getTitle() {
            return title;
        }

        public ShareContent setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getDescription() {
            return description;
        }

        public ShareContent setDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareContent setUrl(String url) {
            this.url = url;
            return this;
        }


        /**
         * The static accessors read the fields directly. shareWebpage uses them.
         */
        public static String getTitle(ShareContent shareContent) {

            return shareContent.title;
        }

        public static String getDescription(ShareContent shareContent) {
            return shareContent.description;
        }

        public static Bitmap getThumbnail(ShareContent shareContent) {
            return shareContent.thumbnail;
        }

        public static String getUrl(ShareContent shareContent) {
            return shareContent.url;
        }


        public void setThumbnail(Bitmap thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUrl() {
            return url;
        }
    }


    public static void shareWebpage(IWXAPI wxapi, int type, ShareContent shareContent) {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = ShareContent.getUrl(shareContent);

        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = ShareContent.getTitle(shareContent);
        wxMediaMessage.description = ShareContent.getDescription(shareContent);
        if (ShareContent.getThumbnail(shareContent) != null) {
            // The thumbnail is scaled to 150x150 with filtering, and its PNG bytes become the
            // message's thumbData.
            Bitmap bmp = Bitmap.createScaledBitmap(ShareContent.getThumbnail(shareContent), 150, 150, true);
            wxMediaMessage.thumbData = ImageUtils.bitmapToBytes(bmp, Bitmap.CompressFormat.PNG);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A tag of "webpage" followed by the current milliseconds, so requests sent at different
        // times get different transaction ids.
        req.transaction = appendTimestamp("webpage");
        req.message = wxMediaMessage;
        // The type goes straight into the WeChat scene field, so callers must pass a valid scene
        // value.
        req.scene = type;
        wxapi.sendReq(req);
    }


    public static String appendTimestamp(String key) {
        // A null key gives the milliseconds alone.
        if (key == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return key + System.currentTimeMillis();
    }

    public interface ShareCallback {
        void onPlatformSelected(int type);
    }

}
