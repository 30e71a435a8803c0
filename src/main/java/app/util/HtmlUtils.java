/*
 * Builds HTML font-tag strings with fixed or caller-given colors and renders such markup into a
 * Spanned through fromHtml, alongside resource helpers that fall back on failure. The wrap methods
 * only concatenate text, so the markup takes effect only once the string reaches fromHtml.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class HtmlUtils {

    /**
     * Null or empty source yields an empty SpannableString. API 24 and later pass
     * FROM_HTML_MODE_LEGACY, and older releases use the single-argument form.
     */
    public static Spanned fromHtml(String source) {
        Spanned html;
        if(TextUtils.isEmpty(source)){
            html = new SpannableString("");
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            html = Html.fromHtml(source);
        }
        return html;
    }

    public static String wrapRed(Object text) {
        return "<font color='#fd4c4d'>"+text+"</font>";
    }

    public static String wrapBlue(Object text) {
        return "<font color='#2195ff'>" + text + "</font>";
    }

    public static String wrapColor(Object text, String color) {
        return "<font color='" + color + "'>"+text+"</font>";
    }

    public static int getColor(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }

    /**
     * Returns null when the lookup throws, so callers must handle a missing drawable.
     */
    public static Drawable getDrawable(Context context, int drawable){
        Drawable result = null;
        try{
            result = ContextCompat.getDrawable(context, drawable);
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Only a missing resource is caught, giving ""; a format error from mismatched args still
     * propagates.
     */
    public static String getFormattedString(Context context, int content, Object... args) {
        String formatted = "";
        try{
            formatted = context.getResources().getString(content, args);
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
        return formatted;
    }

    public static String wrapGray(Object text) {
        return "<font color='#999999'>"+text+"</font>";
    }
}
