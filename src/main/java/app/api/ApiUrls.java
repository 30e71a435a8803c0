package app.api;

public class ApiUrls {

    public static String apiHost = "api.sportsapp.example";

    public static String getApiHost() {
        return apiHost;
    }

    /**
     * Set by initUrls to a fixed log host, independent of apiHost.
     */
    public static String logUploadUrl;

    /**
     * This field and userCtUrl share one prefix built from apiHost and differ only in the unct or
     * ct path segment, a pattern the other handler fields repeat.
     */
    public static String userUnctUrl;
    public static String userCtUrl;

    public static String pushSetUrl;

    public static String appAdminUnctUrl;
    public static String slCtUrl;
    public static String appAdminCtUrl;
    public static String carinaUnctUrl;
    public static String carinaCtUrl;

    // 信息资讯
    public static String infoCtUrl;

    // 比赛基础URL
    public static String matchBaseUrl = "";
    // 比赛实时基础信息URL
    public static String matchLiveUrl = "";
    // 球队阵容
    public static String matchLineupUrl = "";
    // 球队阵容 lineup/4
    public static String matchLineup4Url = "";
    // 球队阵容 lineup/3
    public static String matchLineup3Url = "";
    // 历史交锋数据
    public static String matchHistoryUrl = "";
    // 赛事积分榜
    public static String matchTableUrl = "";

    /**
     * Like the other fields set to "" here, it holds an empty string only until the static block
     * calls initUrls.
     */
    public static String techniqueStatsUrl = "";

    // 盘口列表
    public static String oddsListUrl = "";
    // 球队图标图标URL
    public static String teamIconUrlFormat = "";
    // 球员图标URL
    public static String playerIconUrlFormat = "";
    // 赛事图标图标URL
    public static String tournamentIconUrlFormat = "";
    // 赔率详情
    public static String oddsDetailUrl = "";
    // Betfair交易总额
    public static String betfairTotalUrl = "";
    // Betfair交易明细
    public static String betfairBigUrl = "";

    public static String followMatchListUrl = "";

    public static String matchListV2Url = "";

    /**
     * Points at a websocket endpoint but uses the https scheme, as initUrls writes it.
     */
    public static String liveWebSocketUrl = "";

    /**
     * Has no initializer, so it is null until initUrls assigns it; it carries one %s placeholder
     * for String.format.
     */
    public static String liveTopicFormat;

    public static String tournamentSeasonsUrl = "";
    public static String tournamentScheduleUrl = "";
    public static String tournamentIntegralUrl = "";
    public static String tournamentGoalsUrl = "";

    public static String matchExtremityUrl = "";

    public static String matchAnalyzeUrl = "";
    public static String aiModelUrl = "";
    public static String historyAiModelsUrl = "";

    public static String isHaveRecommendModelOrderUrl = "";
    public static String getRecommendModelOrderUrl = "";

    // 赔率图表
    public static String chartOddsUrl = "";

    static {
        initUrls();
    }

    /**
     * Public so callers can rebuild every URL after reassigning apiHost. It is not synchronized,
     * so threads reading during a rebuild may see a mix of old and new values.
     */
    public static void initUrls() {
        logUploadUrl = "https://logs.sportsapp.example/am/log/v1/files";

        userUnctUrl = "https://" + apiHost + "/ods/user/unct/public/handler";
        userCtUrl = "https://" + apiHost + "/ods/user/ct/public/handler";

        pushSetUrl = "https://" + apiHost + "/ods/push/unct/public/handler/pushSet.do";

        appAdminUnctUrl = "https://" + apiHost + "/ods/appadmin/unct/public/handler";
        slCtUrl = "https://" + apiHost + "/ods/sl/ct/public/handler";
        appAdminCtUrl = "https://" + apiHost + "/ods/appadmin/ct/public/handler";
        carinaUnctUrl = "https://" + apiHost + "/carina/skty/unct/public/handler";
        carinaCtUrl = "https://" + apiHost + "/carina/ct/public/handler";

        String infoUnctUrl = "https://" + apiHost + "/ods/info/unct/public/handler";

        // 信息资讯
        infoCtUrl = "https://" + apiHost + "/ods/info/ct/public/handler";

        // This URL and every data-host URL below are complete literals, so a custom apiHost leaves
        // them on the default data host.
        matchBaseUrl = "https://data.sportsapp.example/data/soccer/match/base/2";

        matchLiveUrl = "https://data.sportsapp.example/data/soccer/match/base/2/live";

        matchLineupUrl = "https://data.sportsapp.example/data/soccer/match/detail/lineup2";

        matchLineup4Url = "https://data.sportsapp.example/data/soccer/match/detail/lineup/4";

        matchLineup3Url = "https://data.sportsapp.example/data/soccer/match/detail/lineup/3";

        betfairTotalUrl = "https://data.sportsapp.example/data/odds/betfair/trade/total";

        betfairBigUrl = "https://data.sportsapp.example/data/odds/betfair/trade/big";

        chartOddsUrl = "https://data.sportsapp.example/data/odds/list/chart";

        oddsListUrl = "https://data.sportsapp.example/data/odds/list/4";

        oddsDetailUrl = "https://data.sportsapp.example/data/odds/detail/1";

        matchHistoryUrl = "https://data.sportsapp.example/data/soccer/match/detail/history/3";

        matchTableUrl = "https://data.sportsapp.example/data/soccer/match/detail/table/1";

        teamIconUrlFormat = "https://img.sportsapp.example/icon/data/team/1_%s.png";

        playerIconUrlFormat = "https://img.sportsapp.example/icon/data/player/1_%s.png";

        tournamentIconUrlFormat = "https://img.sportsapp.example/icon/data/tournament/1_%s.png";

        followMatchListUrl = "https://data.sportsapp.example/data/soccer/match/list/follow";

        matchListV2Url = "https://data.sportsapp.example/data/soccer/match/list/3/v2";

        liveWebSocketUrl = "https://ws.sportsapp.example/sportdata/websocket/soccer/match/list/live/websocket";

        // A topic path rather than a URL: String.format(liveTopicFormat, "5") gives
        // "/topic/soccer/match/list/live/5/0/1".
        liveTopicFormat = "/topic/soccer/match/list/live/%s/0/1";

        tournamentSeasonsUrl = "https://data.sportsapp.example/data/soccer/event/tournament/1/seasons";

        tournamentScheduleUrl = "https://data.sportsapp.example/data/soccer/event/tournament/1/schedule/round/1";

        tournamentIntegralUrl = "https://data.sportsapp.example/data/soccer/event/tournament/1/integral";

        tournamentGoalsUrl = "https://data.sportsapp.example/data/soccer/event/tournament/1/goals/v2";

        techniqueStatsUrl = "https://data.sportsapp.example/data/soccer/match/detail/technique/stats";

        isHaveRecommendModelOrderUrl = "https://data.sportsapp.example/data/forecast/model/isHaveRecommendModelOrder";

        getRecommendModelOrderUrl = "https://data.sportsapp.example/data/forecast/model/getRecommendModelOrder";

        // 赔率极值榜
        matchExtremityUrl = "https://data.sportsapp.example/data/soccer/match/detail/extremity";

        // 比赛分析
        matchAnalyzeUrl = "https://data.sportsapp.example/data/soccer/match/detail/analyze";

        // 比赛分析页AI数据分析模块
        aiModelUrl = "https://data.sportsapp.example/data/soccer/match/detail/ai/aiModel";

        // 历史AI数据模型
        historyAiModelsUrl = "https://data.sportsapp.example/data/soccer/match/detail/ai/historyAiModels";
    }

}
