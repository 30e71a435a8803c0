/*
 * Turns a hot-match item into card text and opens the match detail screen. buildStatusText picks
 * its text by status code. Statuses 1 and 2 give red-wrapped HTML. Status 0 and any unknown status
 * fall back to formatMatchTime. buildAttitudeLabel stays empty unless the attitude count is
 * positive. The card keeps no state of its own: each method works from the arguments it is given.
 */
package app.home.find.card;

import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.module.home.find.bean.FindHotMatchBean;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;

import app.base.BaseViewModel;
import app.ui.navigation.ViewNavigator;
import app.util.HtmlUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HotMatchCard extends BaseViewModel {

    public HotMatchCard() {
        super(App.getInstance());
    }

    /**
     * 构建比赛状态或时间的显示文本
     * <p>
     * 规则：
     * 1. status == 0，显示格式化后的比赛时间；
     * 2. status == 1，显示“直播中”；
     * 3. status == 2，显示比分（HostScore : VisitScore）；
     * 4. 其他情况，回退展示比赛时间
     *
     * @param item 比赛信息；为 null 时返回空字符串
     * @return 供 UI 展示的文本（状态 1、2 的文本通过 HtmlUtils#fromHtml 处理）
     */
    public CharSequence buildStatusText(FindHotMatchBean.Item item) {
        // A null item gives an empty string, so a bound view shows nothing instead of failing on
        // the getters below.
        if (null == item) {
            return "";
        }

        if (item.getStatus() == 0) {
            return formatMatchTime(item);
        } else if (item.getStatus() == 1) {
            return HtmlUtils.fromHtml(HtmlUtils.wrapRed("直播中"));
        } else if (item.getStatus() == 2) {
            // Example: host score 2 and visit score 1 build "2 : 1", which is then wrapped red and
            // parsed as HTML.
            String scoreText = item.getHostScore() + " : " + item.getVisitScore();
            return HtmlUtils.fromHtml(HtmlUtils.wrapRed(scoreText));
        } else {
            return formatMatchTime(item);
        }
    }

    public CharSequence buildAttitudeLabel(FindHotMatchBean.Item item) {
        // A null item and a count of zero or below are treated alike, so a card with no readings
        // shows no label at all.
        if (item == null || item.getAttitudeCount() <= 0) {
            return "";
        }
        return HtmlUtils.fromHtml(toText(item.getAttitudeCount()) + "位大师解读");
    }

    /**
     * 点击卡片时的交互入口，当前为空实现。
     *
     * @param view 被点击的视图
     * @param item 相关比赛信息
     */
    public void onCardClick(View view, FindHotMatchBean.Item item) {

    }

    /**
     * 将比赛时间字符串格式化为 “MM.dd HH:mm” 的展示形式。
     * <p>
     * 解析失败时，返回原始时间字符串。
     *
     * @param item 比赛信息
     * @return 格式化后的时间文本
     */
    public final String formatMatchTime(FindHotMatchBean.Item item) {
        // matchTime starts as the raw string, so when parsing fails the caller still gets the
        // unformatted text rather than an error.
        String matchTime = item.getMatchTime();
        try {
            // The input must match year-month-day hour:minute:second with dashes and colons. The
            // output drops the year and the seconds, and uses a dot between month and day.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(item.getMatchTime());
            matchTime = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return matchTime;
    }

    /**
     * 打开比赛详情页。
     *
     * @param view 相关 View（用于获取宿主 Context）
     * @param item 比赛信息
     */
    public void openMatchDetail(View view, FindHotMatchBean.Item item) {
        // The detail screen gets the lottery id, the match id and the fixed page key "score", and
        // the host context is taken from the clicked view.
        String page = "score";
        MatchDetailActivity.launchWithPage(ViewNavigator.getHostContext(view), item.getLotteryId(), item.getMatchId(), page);
    }
}
