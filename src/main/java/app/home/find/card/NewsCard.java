/*
 * Prepares a news item for a list card. It builds a relative publish time and a title that gains a
 * drawn badge when the item is pinned. A click opens the article in a web page, after a repeat-tap
 * check. buildTitle needs a context for colors and dp conversion, and it gets that context from
 * the application instance given to the base class.
 */
package app.home.find.card;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.home.find.bean.FindNewsBean;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.base.BaseViewModel;
import app.databinding3.RoundedBadgeSpan;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.HtmlUtils;
import app.util.ParseUtils;

public class NewsCard extends BaseViewModel {

    public NewsCard() {
        super(App.getInstance());
    }

    public String formatPublishTime(FindNewsBean item) {
        // Both times come from the item, so the relative text is measured against the current time
        // the item carries, not the device clock.
        long createTime = item.getCreateTime();
        long currentTime = item.getCurrentTime();

        return DateUtils.timeAgo(createTime, currentTime);
    }

    public void openNewsDetail(View view, FindNewsBean item) {
        // When isRepeatCall reports true for this view, the tap is dropped, so a quick double tap
        // does not open two pages.
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        // The item id fills the %s of the detail address, and the page title argument is left
        // empty.
        WebPageActivity.openInNavigator("",
                String.format("https://h5.lottery.example/lottery/newsDetail?source=app&id=%s", item.getId()));
    }

    /**
     * 构建标题展示文案。
     * <p>
     * 当字段 {@code isTop} 为 "1" 时，在标题前添加 "置顶" 标签。
     */
    public CharSequence buildTitle(FindNewsBean item) {
        if (null == item) {
            return "";
        }

        // Only the exact string "1" marks a pinned item; any other value returns the plain title
        // with no span.
        boolean isTop = ParseUtils.equalsSafe("1", item.getIsTop());
        if (!isTop) {
            return item.getTitle();
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        // The span draws the badge text itself, and every size below is converted from dp so the
        // badge scales with screen density.
        RoundedBadgeSpan badgeStyle = new RoundedBadgeSpan();
        badgeStyle.setStrokeColor(HtmlUtils.getColor(getContext(), R.color.color_fd733c));
        badgeStyle.setAlignment(17);
        badgeStyle.setCornerRadius(DeviceUtils.dp2px(getContext(), 2.0F));
        badgeStyle.setPaddingLeft(DeviceUtils.dp2px(getContext(), 4.0F));
        badgeStyle.setPaddingRight(DeviceUtils.dp2px(getContext(), 4.0F));
        badgeStyle.setOffsetX(DeviceUtils.dp2px(getContext(), 3.0F));
        badgeStyle.setOffsetY(DeviceUtils.dp2px(getContext(), 3.0F));
        badgeStyle.setRightMargin(DeviceUtils.dp2px(getContext(), 2.0F));
        badgeStyle.setTextColor(HtmlUtils.getColor(getContext(), R.color.white));
        badgeStyle.setTextSize(DeviceUtils.dp2px(getContext(), 13.0F));
        badgeStyle.setBold(true);

        SpannableString badge = new SpannableString("置顶");
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when the title is appended right
        // after it, so only the two badge characters get the badge style.
        badge.setSpan(badgeStyle, 0, badge.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.append(badge)
                .append(item.getTitle());

        return spannable;
    }
}
