/*
 * Static helpers that apply bound values to views: medal backgrounds, match status and rank badge
 * colors, HTML text, images, chart data, loading states and asset fonts. Each takes the target
 * view first and acts on it at once, so like any view change it must run on the UI thread. The
 * only shared state is the medal table, indexed by level and role; colors and the avatar radius
 * come from the application instance's resources.
 */
package app.databinding2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.LiveScoreBean;
import com.ralnevan.android.bean.TableBean;
import com.ralnevan.android.customView.odds.FoldingMapView;
import com.ralnevan.android.customView.odds.PieView;
import com.ralnevan.android.customView.odds.bean.FoldingMapBean;
import com.ralnevan.android.customView.odds.bean.PieBean;
import com.ralnevan.android.customView.winDrawLoseView.WinDrawLoseView;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsLineView;
import com.ralnevan.android.module.match.detail.statistics.widget.MatchStatisticsPieView;

import app.util.DeviceUtils;
import app.util.HtmlUtils;
import app.util.ImageUtils;

import java.util.List;

public class AttitudeBindingAdapters {

    // 勋章图标映射数组
    public static final int[][] MEDAL_ICONS = {
            {R.drawable.icon_qing_tong_1, R.drawable.icon_qing_tong_2, R.drawable.icon_qing_tong_3},
            {R.drawable.icon_bai_yin_1, R.drawable.icon_bai_yin_2, R.drawable.icon_bai_yin_3},
            {R.drawable.icon_huang_jin_1, R.drawable.icon_huang_jin_2, R.drawable.icon_huang_jin_3},
            {R.drawable.icon_bo_jin_1, R.drawable.icon_bo_jin_2, R.drawable.icon_bo_jin_3},
            {R.drawable.icon_zuan_shi_1, R.drawable.icon_zuan_shi_2, R.drawable.icon_zuan_shi_3},
            {R.drawable.icon_xin_yao_1, R.drawable.icon_xin_yao_2, R.drawable.icon_xin_yao_3},
            {R.drawable.icon_wang_zhe}
    };

    public static void setLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    public static void setViewSelected(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    /**
     * Exceptions from setting the resource are discarded so the rest of the binding pass still
     * runs.
     */
    public static void setImageRes(ImageView imageView, int resId) {
        try {
            imageView.setImageResource(resId);
        } catch (Exception ignored) {
        }
    }

    /**
     * Level picks the MEDAL_ICONS row and role picks the column, both counted from 1; a level of 0
     * or below clears the background. Out-of-range values are clamped to the last row or entry
     * instead of throwing. For example, level 3 role 2 gives MEDAL_ICONS[2][1] and level 9 uses
     * the last row. That row has one entry, so every role there gets the same icon.
     */
    public static void setLevelBackground(ImageView iv, int level, int role) {
        if (level <= 0) {
            iv.setBackground(null);
            return;
        }
        int safeLevel = (level - 1) >= 0 ? (level - 1) : 0;
        // Role 0 or below is treated as role 1.
        int safeRole = (role - 1) >= 0 ? (role - 1) : 0;

        // 校验数组边界防止崩溃
        int[] levelIcons = (safeLevel < MEDAL_ICONS.length)
                ? MEDAL_ICONS[safeLevel]
                : MEDAL_ICONS[MEDAL_ICONS.length - 1];

        // Example: level 7 role 3 gives row 6, which has length 1, so index 2 falls back to entry
        // 0.
        int resId = (safeRole < levelIcons.length)
                ? levelIcons[safeRole]
                : levelIcons[levelIcons.length - 1];

        iv.setBackgroundResource(resId);
    }

    /**
     * The 5 dp corner radius is converted to pixels for the current screen density.
     */
    public static void loadAvatar(ImageView view, String url) {
        ImageUtils.loadRoundedUrl(view, url, DeviceUtils.dp2px(App.getInstance(), 5));
    }


    public static void loadImageWithPlaceholders(
            ImageView view,
            String url,
            Drawable loadingDrawable,
            Drawable errorDrawable,
            boolean circleCrop) {

        ImageUtils.loadUrlWithDrawables(
                view,
                url,
                loadingDrawable,
                errorDrawable,
                circleCrop
        );
    }

    /**
     * Codes -1, 3 and 12 to 31 get the red color and show the minute text, or the status name when
     * that text is null or empty. Every other code gets grey and only the status name. Example:
     * code 20 with empty minutes shows the status name in red.
     */
    public static void setMatchStatus(TextView view, LiveScoreBean liveScoreBean) {
        int status = liveScoreBean.getStatusCode();
        switch (status) {
            case -1:
            case 3:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
                view.setTextColor(App.getInstance().getResources().getColor(R.color.color_f25149));
                String coolMinutes;
                if (!TextUtils.isEmpty(liveScoreBean.getCoolMinutes())) {
                    coolMinutes = liveScoreBean.getCoolMinutes();
                } else {
                    coolMinutes = liveScoreBean.getStatusName();
                }
                view.setText(coolMinutes);
                break;
            default:
                view.setTextColor(App.getInstance().getResources().getColor(R.color.color_999999));
                String statusName = liveScoreBean.getStatusName();
                view.setText(statusName);
                break;
        }
    }

    /**
     * A result of 0 from DeviceUtils.parseColor is taken as no color, giving a white background
     * and dark text. Any other value fills a new GradientDrawable with white text; its 100 px
     * radius rounds the badge ends.
     */
    public static void setRankBadge(TextView view, TableBean model) {
        view.setText(model.getRank());
        int backgroundColor = DeviceUtils.parseColor(model.getColor());
        if (backgroundColor == 0) {
            view.setBackgroundResource(R.color.color_ffffff);
            view.setTextColor(App.getInstance().getResources().getColor(R.color.color_333333));
        } else {
            GradientDrawable solidColor = new GradientDrawable();
            solidColor.setCornerRadius(100f);
            solidColor.setColor(backgroundColor);
            view.setBackgroundDrawable(solidColor);
            view.setTextColor(App.getInstance().getResources().getColor(R.color.color_ffffff));
        }
    }

    /**
     * Markup in the text is rendered by HtmlUtils.fromHtml rather than shown literally.
     */
    public static void setFormattedText(TextView view, String text) {
        view.setText(HtmlUtils.fromHtml(text));
    }

    /**
     * Text "3" maps to 主胜, "1" maps to 平局, and any other non-empty value maps to 客胜. The count
     * sits in a font tag so it renders in #4080FF. Null or empty text returns early and leaves the
     * view's current text unchanged.
     */
    public static void setAttitudeText(TextView view, String text, int count) {
        if (TextUtils.isEmpty(text)) return;
        boolean equals = text.equals("3");
        String userId = equals
                ? "主胜"
                : text.equals("1") ? "平局" : "客胜";
        CharSequence formatText =
                Html.fromHtml("您的态度是" + userId + ",本场共有<font color='#4080FF'>" + count + "</font>人表态");
        view.setText(formatText);
    }

    public static void setLoadingStatus(LoadingLayout view, int status) {
        view.setStatus(status);
    }

    public static void setRetryListener(LoadingLayout view, LoadingLayout.OnRetryListener listener) {
        view.setOnRetryListener(listener);
    }

    public static void setFoldingData(FoldingMapView view, List<FoldingMapBean> data, int curChoice, List<String> title) {
        // setRealData always gets false as its last argument from this adapter.
        view.setRealData(data, curChoice, title, false);
    }

    public static void setPieData(PieView view, List<PieBean> data) {
        view.setData(data);
    }

    public static void setWinDrawLoseData(WinDrawLoseView view, String data) {
        view.setData(data);
    }

    public static void setLineData(MatchStatisticsLineView view, String[] lineIndex, List<String> lineValue) {
        view.setData(lineIndex, lineValue);
    }

    public static void setStatisticsPieData(MatchStatisticsPieView view, int[] data) {
        view.setData(data);
    }

    /**
     * Loads the bundled icon_dot drawable through Glide, with the request scoped to the context
     * that DeviceUtils.getActivity returns for the view. DiskCacheStrategy.RESOURCE caches the
     * decoded, transformed result on disk.
     */
    public static void loadDotIcon(ImageView view, String url) {
        Context activity = DeviceUtils.getActivity(view);
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(activity)
                .load(R.drawable.icon_dot)
                .apply(requestOptions)
                .into(view);
    }

    public static void setFontAsset(TextView tv, String fontPath) {
        try {
            // The asset path is font/<fontPath>.ttf, so "bold" reads font/bold.ttf. If loading
            // fails, the trace is printed and the view keeps its typeface.
            Typeface typeface = Typeface.createFromAsset(tv.getContext().getAssets(), "font/" + fontPath + ".ttf");
            tv.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
