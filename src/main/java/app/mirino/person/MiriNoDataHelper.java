/*
 * Fetches match prediction data over HTTP and turns it into view-model state, and also offers two
 * instance loaders for attitude lists and person info. checkMatchAvailable sets page index 4 and
 * asks the server whether data exists. When the data field is "true" it chains into loadMatchData,
 * which parses the reply into a MiriNoBean and passes it through populateModel to
 * fillModelDetails. That step sets the model's observable text, flags and pie lists. The static
 * path sets page index 0 when the model is filled, 1 when no data is available, and 2 on failures
 * or codes other than 1. The instance loaders report through a ResultCallback and treat code 0 as
 * success.
 */
package app.mirino.person;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.MiriNoBean;
import com.ralnevan.android.customView.sj.PieEntity;
import com.ralnevan.android.module.mirino.bean.MiriNoAttitudeBean;
import com.ralnevan.android.module.mirino.bean.MiriNoPersonBean;
import com.ralnevan.android.module.mirino.vm.MiriNoAssistantViewModel;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.HttpClient;
import app.http.Params;
import app.http.Callback;
import app.util.DateUtils;
import app.api.ApiUrls;
import app.dialog.LoadingDialogHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MiriNoDataHelper {
  /**
   * Fills the model's display fields from one bean. The pie lists are cleared and rebuilt, so a
   * second call replaces slices rather than appending. The project text slots are set only when
   * the project list has entries, so otherwise they keep their earlier values.
   */
  public static void fillModelDetails(final MiriNoAssistantViewModel model, MiriNoBean recommendModelOrderBean) {
    model.minutesText.set("更新时间:" + DateUtils.formatShortDate(recommendModelOrderBean.getUpdateTime(), true));
    model.scoreText.set("让球" + recommendModelOrderBean.getHandicap());
    // Way3Result is split on commas and matched token by token. For example, "3,0" shows the home
    // icon and match time and hides the away icon. A null or empty value hides all three.
    if (TextUtils.isEmpty(recommendModelOrderBean.getWay3Result())) {
      model.showHomeIcon.set(false);
      model.showAwayIcon.set(false);
      model.showMatchTime.set(false);
    } else {
      List<String> way3List = Arrays.asList(recommendModelOrderBean.getWay3Result().split(","));
      model.showHomeIcon.set(way3List.contains("3"));
      model.showAwayIcon.set(way3List.contains("1"));
      model.showMatchTime.set(way3List.contains("0"));
    }

    // Same token rule as above, applied to the handicap result and driving a second group of three
    // flags.
    if (TextUtils.isEmpty(recommendModelOrderBean.getHandicapWay3Result())) {
      model.showMinutes.set(false);
      model.showScore.set(false);
      model.showStatus.set(false);
    } else {
      List<String> way3ListHandicap = Arrays.asList(recommendModelOrderBean.getHandicapWay3Result().split(","));
      model.showMinutes.set(way3ListHandicap.contains("3"));
      model.showScore.set(way3ListHandicap.contains("1"));
      model.showStatus.set(way3ListHandicap.contains("0"));
    }

    List<MiriNoBean.RecommendProjectListBean> recommendProjectList = recommendModelOrderBean.getRecommendProjectList();
    if (recommendProjectList != null && recommendProjectList.size() > 0) {
      String team = "";
      for (int i = 0; i < recommendModelOrderBean.getRecommendProjectList().size(); i++) {
        team = "";
        MiriNoBean.RecommendProjectListBean recommendProjectListBean = recommendProjectList.get(i);
        // Here contains is a substring test on the raw string, unlike the token match above. A
        // value of "3,0" appends "胜," then "负,".
        if (!TextUtils.isEmpty(recommendProjectListBean.getWay3Result())) {
          if (recommendProjectListBean.getWay3Result().contains("3")) {
            team = team + "胜,";
          }
          if (recommendProjectListBean.getWay3Result().contains("1")) {
            team = team + "平,";
          }
          if (recommendProjectListBean.getWay3Result().contains("0")) {
            team = team + "负,";
          }
        }

        // Handicap codes append their own labels after the plain ones, so one project can carry
        // both kinds.
        if (!TextUtils.isEmpty(recommendProjectListBean.getHandicapWay3Result())) {
          if (recommendProjectListBean.getHandicapWay3Result().contains("3")) {
            team = team + "让胜,";
          }
          if (recommendProjectListBean.getHandicapWay3Result().contains("1")) {
            team = team + "让平,";
          }
          if (recommendProjectListBean.getHandicapWay3Result().contains("0")) {
            team = team + "让负,";
          }
        }

        // Only the first three projects fill model slots; later ones are built and then dropped.
        // The substring removes the trailing comma, so "胜,让平," becomes "胜,让平".
        if (i == 0) {
          model.homeName.set(team.substring(0, team.length() - 1));
          model.homeScore.set(recommendProjectListBean.getPoint());
        } else if (i == 1) {
          model.awayName.set(team.substring(0, team.length() - 1));
          model.awayScore.set(recommendProjectListBean.getPoint());
        } else if (i == 2) {
          model.tournamentName.set(team.substring(0, team.length() - 1));
          model.halfScoreValue.set(recommendProjectListBean.getPoint());
        }
      }
    }

    // All six lists are cleared before refilling, so a list whose source is null ends up empty
    // instead of keeping old slices.
    model.homeStatPies.clear();
    model.awayStatPies.clear();
    model.homeOddsPies.clear();
    model.awayOddsPies.clear();
    model.homeRecentPies.clear();
    model.awayRecentPies.clear();
    if (recommendModelOrderBean.getWay3Percent() != null) {
      for (int i = 0; i < recommendModelOrderBean.getWay3Percent().size(); i++) {
        MiriNoBean.Way3PercentBean way3PercentBean = recommendModelOrderBean.getWay3Percent().get(i);
        // Keys "0", "1" and "3" map to fixed color pairs and labels. Any other key is skipped, so
        // this pie can hold fewer slices than the source list has entries.
        if (way3PercentBean.getKey().equals("0")) {
          model.homeStatPies.add(new PieEntity(way3PercentBean.getDoubleValue(), R.color.color_a8c3ff, R.color.color_3775ff, "主负"));
        } else if (way3PercentBean.getKey().equals("1")) {
          model.homeStatPies.add(new PieEntity(way3PercentBean.getDoubleValue(), R.color.color_97dccb, R.color.color_06b588, "平局"));
        } else if (way3PercentBean.getKey().equals("3")) {
          model.homeStatPies.add(new PieEntity(way3PercentBean.getDoubleValue(), R.color.color_fd8e8f, R.color.color_f84948, "主胜"));
        }
      }
    }

    // 净球数
    if (recommendModelOrderBean.getGoalDiffPercent() != null) {
      // Each goal-difference entry becomes one slice labelled by its key plus "球", so key "2"
      // gives "2球".
      for (int i = 0; i < recommendModelOrderBean.getGoalDiffPercent().size(); i++) {
        MiriNoBean.GoalDiffPercentBean goalDiffPercentBean = recommendModelOrderBean.getGoalDiffPercent().get(i);
        // Colors cycle with period 6: entry i = 7 uses bgIds[1] and textIds[1]. Both arrays
        // need at least 6 entries.
        model.awayStatPies.add(new PieEntity(goalDiffPercentBean.getDoubleValue(), model.bgIds[i % 6], model.textIds[i % 6], goalDiffPercentBean.getKey() + "球"));
      }
    }

    // 总进球数
    if (recommendModelOrderBean.getTotalGoalPercent() != null) {
      // Total-goal entries follow the same cycling-color scheme as the goal-difference pie.
      for (int i = 0; i < recommendModelOrderBean.getTotalGoalPercent().size(); i++) {
        MiriNoBean.TotalGoalPercentBean totalGoalPercentBean = recommendModelOrderBean.getTotalGoalPercent().get(i);
        model.homeOddsPies.add(new PieEntity(totalGoalPercentBean.getDoubleValue(), model.bgIds[i % 6], model.textIds[i % 6], totalGoalPercentBean.getKey() + "球"));
      }
    }

    // Half-time percentages use the same key-to-color mapping as the full-time pie, but fill
    // awayOddsPies.
    if (recommendModelOrderBean.getHalfWay3Percent() != null) {
      for (int i = 0; i < recommendModelOrderBean.getHalfWay3Percent().size(); i++) {
        MiriNoBean.HalfWay3PercentBean halfWay3PercentBean = recommendModelOrderBean.getHalfWay3Percent().get(i);
        if (halfWay3PercentBean.getKey().equals("0")) {
          model.awayOddsPies.add(new PieEntity(halfWay3PercentBean.getDoubleValue(), R.color.color_a8c3ff, R.color.color_3775ff, "主负"));
        } else if (halfWay3PercentBean.getKey().equals("1")) {
          model.awayOddsPies.add(new PieEntity(halfWay3PercentBean.getDoubleValue(), R.color.color_97dccb, R.color.color_06b588, "平局"));
        } else if (halfWay3PercentBean.getKey().equals("3")) {
          model.awayOddsPies.add(new PieEntity(halfWay3PercentBean.getDoubleValue(), R.color.color_fd8e8f, R.color.color_f84948, "主胜"));
        }
      }
    }

    // Home goal percentages fill homeRecentPies with cycling colors and key-based labels.
    if (recommendModelOrderBean.getHomeGoalPercent() != null) {
      for (int i = 0; i < recommendModelOrderBean.getHomeGoalPercent().size(); i++) {
        MiriNoBean.HomeGoalPercentBean homeGoalPercentBean = recommendModelOrderBean.getHomeGoalPercent().get(i);
        model.homeRecentPies.add(new PieEntity(homeGoalPercentBean.getDoubleValue(), model.bgIds[i % 6], model.textIds[i % 6], homeGoalPercentBean.getKey() + "球"));
      }
    }


    // Away goal percentages fill awayRecentPies the same way.
    if (recommendModelOrderBean.getAwayGoalPercent() != null) {
      for (int i = 0; i < recommendModelOrderBean.getAwayGoalPercent().size(); i++) {
        MiriNoBean.AwayGoalPercentBean awayGoalPercentBean = recommendModelOrderBean.getAwayGoalPercent().get(i);
        model.awayRecentPies.add(new PieEntity(awayGoalPercentBean.getDoubleValue(), model.bgIds[i % 6], model.textIds[i % 6], awayGoalPercentBean.getKey() + "球"));
      }
    }
  }

  /**
   * Posts the match id with fixed request fields. On code 1 with a parsable data object, it fills
   * the model, publishes the bean and switches to page 0.
   */
  public static void loadMatchData(final MiriNoAssistantViewModel model, String matchId, final String companyId) {
    JSONObject jsonObject = new JSONObject();
    // org.json's put declares a checked exception, hence the try. The request is still sent if a
    // put fails.
    try {
      jsonObject.put("matchId", matchId);
      jsonObject.put("lotteryId", "90");
      jsonObject.put("pcode", "Android");
      jsonObject.put("version", "1.0");
      jsonObject.put("pts", 0);
      jsonObject.put("platform", "sai_ku");
    } catch (Exception e) {
      e.printStackTrace();
    }
    String jsonString = jsonObject.toString();
    HttpClient.post(ApiUrls.getRecommendModelOrderUrl, "", jsonString, new Callback<String>() {
      @Override
      public void onFinish() {
        super.onFinish();
        LoadingDialogHelper.dismiss();
      }

      @Override
      public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        model.getPageIndex().setValue(2);
      }

      @Override
      public void onSuccess(Params requestParams, String data) {
        super.onSuccess(requestParams, data);
        // An empty body returns without touching the page index.
        if (TextUtils.isEmpty(data)) {
          return;
        }
        try {
          com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(data);
          int code = jsonObject.getIntValue("code");
          if (code == 1) {
            String result = jsonObject.getString("data");
            MiriNoBean recommendModelOrderBean = com.alibaba.fastjson.JSON.parseObject(result, MiriNoBean.class);
            if (recommendModelOrderBean != null) {
              // The model is filled before the bean is published, so observers of getMiriNoData
              // find the fields already set.
              populateModel(model, recommendModelOrderBean);
              model.getMiriNoData().setValue(recommendModelOrderBean);
              model.getPageIndex().setValue(0);
            } else {
              model.getPageIndex().setValue(2);
            }
          } else {
            model.getPageIndex().setValue(2);
          }
        } catch (Exception e) {
          e.printStackTrace();
          model.getPageIndex().setValue(2);
        }
      }
    });
  }

  /**
   * Thin wrapper over fillModelDetails, called from loadMatchData.
   */
  public static void populateModel(MiriNoAssistantViewModel model, MiriNoBean data) {
    fillModelDetails(model, data);
  }

  /**
   * Page index 4 is set before the request starts. Only a data field equal to "true" after
   * trimming leads to loadMatchData. Any other data value shows page 1, and a non-1 code or an
   * exception shows page 2.
   */
  public static void checkMatchAvailable(final MiriNoAssistantViewModel model, final String matchId, final String companyId) {
    model.getPageIndex().setValue(4);
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("matchId", matchId);
      jsonObject.put("lotteryId", "90");
    } catch (Exception e) {
      e.printStackTrace();
    }
    String jsonString = jsonObject.toString();
    HttpClient.post(ApiUrls.isHaveRecommendModelOrderUrl, "", jsonString, new Callback<String>() {
      @Override
      public void onFinish() {
        super.onFinish();
        // Dismisses the loading dialog in the same way as loadMatchData.
        LoadingDialogHelper.dismiss();
      }

      @Override
      public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        model.getPageIndex().setValue(2);
      }

      @Override
      public void onSuccess(Params requestParams, String data) {
        super.onSuccess(requestParams, data);
        // An empty body returns and leaves page index 4 in place.
        if (TextUtils.isEmpty(data)) {
          return;
        }
        try {
          com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(data);
          int code = jsonObject.getIntValue("code");

          if (code == 1) {
            String result = jsonObject.getString("data");

            if (result.trim().equals("true")) {
              // Chains the second request, whose own callbacks decide the final page.
              loadMatchData(model, matchId, companyId);
            } else {
              model.getPageIndex().setValue(1);
            }
          } else {
            model.getPageIndex().setValue(2);
          }
        } catch (Exception e) {
          e.printStackTrace();
          model.getPageIndex().setValue(2);
        }
      }
    });
  }

  /**
   * Picks the endpoint by type 0 or 1. Any other type returns without calling the callback.
   */
  public void loadAttitudeList(int type, String lastId, final ResultCallback<List<MiriNoAttitudeBean>, ErrorMessage> callback) {
    String url = null;
    switch (type) {
      case 0:
        url = ApiUrls.aiModelUrl;
        break;
      case 1:
        url = ApiUrls.historyAiModelsUrl;
        break;
    }

    if (url == null) {
      return;
    }
    // Both types send a single issueId key. With a null lastId, fastjson's default settings leave
    // the key out and the body becomes "{}".
    Map<String, String> params = new HashMap<>(1);
    if (type == 0) params.put("issueId", lastId);  //type == 0请求参数
    if (type == 1) params.put("issueId", lastId);  //type == 1请求参数
    String content = JSON.toJSONString(params);
    HttpClient.post(url, "", content, new Callback<String>() {
      @Override
      public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        callback.onError(new SimpleErrorMessage(code, msg));
      }

      @Override
      public void onSuccess(Params requestParams, String data) {
        super.onSuccess(requestParams, data);
        // An empty body returns without calling either callback method.
        if (TextUtils.isEmpty(data)) {
          return;
        }
        try {
          com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(data);
          int code = jsonObject.getIntValue("code");
          String msg = jsonObject.getString("msg");
          // Unlike the static methods, success here is code 0; any other code goes to onError with
          // the server's msg.
          if (code != 0) {
            callback.onError(new SimpleErrorMessage(code, msg));
            return;
          }
          String result = jsonObject.getString("data");
          List<MiriNoAttitudeBean> miriNoAttitudeBeans = JSON.parseArray(result, MiriNoAttitudeBean.class);
          callback.onSuccess(miriNoAttitudeBeans);
        } catch (Exception e) {
          e.printStackTrace();
          callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
        }
      }
    });
  }

  public void loadPersonInfo(final ResultCallback<MiriNoPersonBean, ErrorMessage> callback) {
    // Posts an empty body, with "90012" as the second argument, and parses data into one
    // MiriNoPersonBean.
    HttpClient.post(ApiUrls.carinaUnctUrl, "90012", "", new Callback<String>() {
      @Override
      public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        callback.onError(new SimpleErrorMessage(code, msg));
      }

      @Override
      public void onSuccess(Params requestParams, String data) {
        super.onSuccess(requestParams, data);
        if (TextUtils.isEmpty(data)) {
          return;
        }
        try {
          com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(data);
          int code = jsonObject.getIntValue("code");
          String msg = jsonObject.getString("msg");
          // The code rule and error mapping match loadAttitudeList.
          if (code != 0) {
            callback.onError(new SimpleErrorMessage(code, msg));
            return;
          }
          String result = jsonObject.getString("data");
          MiriNoPersonBean miriNoPersonBean = JSON.parseObject(result, MiriNoPersonBean.class);
          callback.onSuccess(miriNoPersonBean);
        } catch (Exception e) {
          e.printStackTrace();
          callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
        }
      }
    });
  }
}
