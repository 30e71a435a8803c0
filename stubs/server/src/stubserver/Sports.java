// Backend stand-in: sports data and CMS content read from the data folder, answered by filtering and computing on
// the request's fields (match lists, standings, histories, statistics, odds, AI forecasts, news feeds), and the
// watcher that publishes score changes of matches.json to the live STOMP topics and the match chat rooms.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public class Sports {
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String IMG = "https://img.sportsapp.example/icon/data/";
    static final Set<String> LIVE = Set.of("13", "14", "15", "17", "18", "19", "20", "21", "24"), DONE = Set.of("33", "34", "120");
    static final Map<String, String> STATUS = Map.of("0", "未开赛", "17", "上半场", "18", "中场", "19", "下半场", "33", "完场");
    static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    static Path dir;
    static LocalDate base = LocalDate.now();
    static volatile List<JSONObject> matches = List.of(), tournaments = List.of();
    static volatile JSONObject content = new JSONObject(), details = new JSONObject();
    static long stamp;

    static void load(Path d) throws Exception {
        dir = d;
        stamp = stamp();
        matches = list("matches.json");
        tournaments = list("tournaments.json");
        content = resolve(JSON.parseObject(Files.readString(d.resolve("content.json"))));
        details = resolve(JSON.parseObject(Files.readString(d.resolve("details.json"))));
        StubServer.log("data: " + matches.size() + " matches, " + tournaments.size() + " tournaments from " + d);
    }

    static List<JSONObject> list(String f) throws Exception {
        List<JSONObject> l = JSON.parseArray(Files.readString(dir.resolve(f)), JSONObject.class);
        l.forEach(Sports::resolve);
        return l;
    }

    /** Turns every relative time ("D-1 20:00") in the tree into an absolute one, so the seed stays current. */
    static <T> T resolve(T o) {
        if (o instanceof Map) ((Map<String, Object>) o).replaceAll((k, v) -> v instanceof String && ((String) v).matches("D[-+]?\\d+( \\d{1,2}:\\d{2})?") ? fmt(time((String) v)) : resolve(v));
        if (o instanceof List) ((List<Object>) o).replaceAll(v -> v instanceof String ? v : resolve(v));
        return o;
    }

    static long stamp() throws Exception {
        long s = 0;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.json")) {
            for (Path p : ds) s = s * 31 + Files.getLastModifiedTime(p).toMillis();
        }
        return s;
    }

    /** Polls the data folder; a match whose score, status or minute changed is published to its day's live topic. */
    static void watch() {
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(1000);
                    if (stamp() == stamp) continue;
                    Map<String, JSONObject> before = new HashMap<>();
                    for (JSONObject m : matches) before.put(m.getString("matchId"), m);
                    load(dir);
                    Map<String, JSONArray> byDay = new TreeMap<>();
                    for (JSONObject m : matches) {
                        JSONObject o = before.get(m.getString("matchId"));
                        if (o == null || Objects.equals(key(o), key(m))) continue;
                        JSONObject r = row(m);
                        byDay.computeIfAbsent(day(m).toString(), k -> new JSONArray()).add(new JSONObject().fluentPut("matchInfo", r));
                        Sockets.speak(m.getString("matchId"), "-1", "系统消息", null, r.getString("homeTeamName") + " " + r.getString("scoreNormal")
                                + " " + r.getString("awayTeamName") + " " + r.getString("statusName") + " " + r.getString("coolMinutes"));
                    }
                    byDay.forEach((d, a) -> Sockets.publish("/topic/soccer/match/list/live/" + d + "/0/1", new JSONObject().fluentPut("data", a).toJSONString()));
                } catch (Exception e) {
                    StubServer.log("watch: " + e);
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    static List<Object> key(JSONObject m) {
        return Arrays.asList(m.get("statusCode"), m.get("score"), m.get("halfScore"), m.get("minutes"));
    }

    // ---- time ----

    /** "yyyy-MM-dd HH:mm[:ss]" or "D<offset> HH:mm", a day relative to the day the server started. */
    static LocalDateTime time(String s) {
        if (s == null || s.isEmpty()) return null;
        if (s.startsWith("D")) {
            String[] p = s.substring(1).trim().split("\\s+");
            return base.plusDays(Integer.parseInt(p[0])).atTime(LocalTime.parse(p.length > 1 ? p[1] : "00:00"));
        }
        return LocalDateTime.parse(s.length() == 16 ? s + ":00" : s, FMT);
    }

    static String fmt(LocalDateTime t) { return t == null ? "" : t.format(FMT); }

    static long ms(LocalDateTime t) { return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

    static LocalDateTime mt(JSONObject m) { return time(m.getString("matchTime")); }

    static LocalDate day(JSONObject m) { return mt(m).toLocalDate(); }

    // ---- matches ----

    static JSONObject match(String id) {
        for (JSONObject m : matches) if (m.getString("matchId").equals(id)) return m;
        return null;
    }

    static JSONObject tournament(String id) {
        for (JSONObject t : tournaments) if (t.getString("tournamentId").equals(id)) return t;
        return new JSONObject();
    }

    static JSONObject season(String tid, String sid) {
        List<JSONObject> ss = tournament(tid).getJSONArray("seasons") == null ? List.of() : tournament(tid).getJSONArray("seasons").toJavaList(JSONObject.class);
        for (JSONObject s : ss) if (s.getString("sId").equals(sid)) return s;
        for (JSONObject s : ss) if (s.getBooleanValue("current")) return s;
        return ss.isEmpty() ? null : ss.get(0);
    }

    static boolean done(JSONObject m) { return DONE.contains(m.getString("statusCode")); }

    static boolean live(JSONObject m) { return LIVE.contains(m.getString("statusCode")); }

    static String icon(String kind, String id) { return IMG + kind + "/1_" + id + ".png"; }

    static int[] goals(String score) {
        if (score == null || !score.contains(":")) return null;
        String[] p = score.split(":");
        return new int[]{Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim())};
    }

    /** 3 home win, 1 draw, 0 away win for a finished match, else null. */
    static String result(JSONObject m) {
        int[] g = goals(m.getString("score"));
        return !done(m) || g == null ? null : g[0] > g[1] ? "3" : g[0] == g[1] ? "1" : "0";
    }

    /** One match in every shape the app reads (list row, live push, base and live info, hot match, schedule row). */
    static JSONObject row(JSONObject m) {
        JSONObject r = new JSONObject(new LinkedHashMap<>(m)), t = tournament(m.getString("tournamentId"));
        String code = m.getString("statusCode"), score = m.getString("score"), half = m.getString("halfScore"), min = m.getString("minutes");
        boolean started = !"0".equals(code);
        int[] g = started ? goals(score) : null, h = started ? goals(half) : null;
        r.remove("score");
        r.put("matchTime", fmt(mt(m)));
        r.put("showMatchTime", mt(m).format(DateTimeFormatter.ofPattern("HH:mm")));
        r.putIfAbsent("lotteryId", "90");
        r.put("tournamentName", t.getString("name"));
        r.put("showTournamentName", t.getString("name"));
        r.put("uniqueTournamentId", m.getString("tournamentId"));
        r.put("uniqueTournamentName", t.getString("name"));
        r.put("roundName", "第" + m.getString("roundNo") + "轮");
        r.putIfAbsent("statusName", STATUS.getOrDefault(code, ""));
        r.put("statusNameLotteryDesc", r.getString("statusName"));
        r.put("matchStatus", code);
        r.put("coolMinutes", live(m) && min != null && !min.isEmpty() ? min + "'" : "");
        for (String k : new String[]{"score90", "matchScore", "scoreNormal", "scoreFull", "scoreFT", "fullScore"}) r.put(k, g == null ? "" : score);
        for (String k : new String[]{"halfScore", "scoreHalf"}) r.put(k, h == null ? "" : half);
        r.put("hostScore", g == null ? "" : "" + g[0]);
        r.put("visitScore", g == null ? "" : "" + g[1]);
        r.put("hostHalfScore", h == null ? "" : "" + h[0]);
        r.put("visitHalfScore", h == null ? "" : "" + h[1]);
        r.put("matchInProgress", live(m) ? 1 : 0);
        r.put("matchInProgressCool", live(m) ? 4 : done(m) ? 3 : 0);
        r.put("status", live(m) ? 1 : done(m) ? 2 : 0);
        r.put("needFlash", live(m));
        r.put("needCare", !done(m));
        for (String side : new String[]{"home", "away"}) {
            String url = icon("team", m.getString(side + "TeamId"));
            r.put(side + "Url", url);
            r.put(side + "TeamImage", url);
            r.put(side + "TeamIcon", url);
        }
        r.put("attitudeCount", Gateway.attitudeCount(m.getString("matchId")));
        return r;
    }

    static JSONObject ok(Object data) { return new JSONObject(true).fluentPut("code", 0).fluentPut("msg", "success").fluentPut("data", data); }

    static JSONObject fail(int code, String msg) { return new JSONObject(true).fluentPut("code", code).fluentPut("msg", msg); }

    /** Data host: route by path (after /data/), filter on the request body. */
    static JSONObject data(String path, JSONObject b) {
        String mid = b.getString("matchId");
        JSONObject m = mid == null ? null : match(mid), d = mid == null ? null : details.getJSONObject(mid);
        switch (path) {
            case "soccer/match/list/3/v2": return ok(matchList(b.getString("date"), b.getString("tournamentId")));
            case "soccer/match/list/follow": return ok(followList(b.getString("followMatchListStr")));
            case "soccer/event/tournament/1/seasons": return ok(seasons(b.getString("tournamentId")));
            case "soccer/event/tournament/1/schedule/round/1": return schedule(b);
            case "soccer/event/tournament/1/integral": return ok(table(b.getString("tournamentId"), b.getString("seasonId")));
            case "soccer/event/tournament/1/goals/v2": {
                JSONObject s = season(b.getString("tournamentId"), b.getString("seasonId"));
                return ok(s == null ? new JSONArray() : s.getJSONArray("goals"));
            }
            case "soccer/match/detail/extremity": return ok(utmost());
            case "soccer/match/detail/ai/aiModel": return ok(ai(false, b.getString("issueId")));
            case "soccer/match/detail/ai/historyAiModels": return ok(ai(true, b.getString("issueId")));
        }
        if (m == null) return fail(1, mid == null ? "缺少比赛编号" : "比赛不存在");
        switch (path) {
            case "soccer/match/base/2": {
                JSONObject r = row(m);
                for (JSONObject t : standings(m)) for (String side : new String[]{"home", "away"})
                    if (t.getString("teamId").equals(m.getString(side + "TeamId"))) {
                        r.put(side + "TeamPosition", t.getString("rank"));
                        r.put(side + "Win", t.getString("win"));
                        r.put(side + "Draw", t.getString("draw"));
                        r.put(side + "Loss", t.getString("loss"));
                    }
                return ok(r);
            }
            case "soccer/match/base/2/live": return ok(row(m));
            case "soccer/match/detail/history/3": return ok(history(m));
            case "soccer/match/detail/table/1": return ok(pointsRank(m));
            case "soccer/match/detail/analyze": return ok(statistics(m));
            case "soccer/match/detail/lineup2": return ok(d == null ? null : d.get("lineup2"));
            case "soccer/match/detail/lineup/3": return ok(d == null ? null : d.get("lineup3"));
            case "soccer/match/detail/lineup/4": return ok(d == null ? null : d.get("lineup4"));
            case "soccer/match/detail/technique/stats": return ok(d == null ? null : d.get("technique"));
            case "odds/list/4": return ok(oddsList(m, b.getIntValue("oddsType")));
            case "odds/detail/1": return ok(oddsDetail(m, b.getString("bookmakerId"), b.getIntValue("oddsType")));
            case "odds/list/chart": return ok(oddsChart(m, b.getString("bookmakerId")));
            case "odds/betfair/trade/total":
            case "odds/betfair/trade/big": {
                JSONArray a = d == null || d.getJSONObject("betfair") == null ? null : d.getJSONObject("betfair").getJSONArray(path.endsWith("big") ? "big" : "total");
                for (Object o : a == null ? List.of() : a) if (((JSONObject) o).getIntValue("type") == b.getIntValue("type")) return ok(o);
                return ok(null);
            }
            case "forecast/model/isHaveRecommendModelOrder": return fail(1, "").fluentPut("data", String.valueOf(d != null && d.containsKey("forecast")));
            case "forecast/model/getRecommendModelOrder":
                return d == null || !d.containsKey("forecast") ? fail(2, "该比赛暂无预测") : fail(1, "success").fluentPut("data", d.get("forecast"));
        }
        return fail(404, "接口不存在: " + path);
    }

    // ---- match lists ----

    static JSONObject dayBean(LocalDate day, List<JSONObject> ms) {
        long off = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), day);
        JSONArray rows = new JSONArray();
        ms.stream().filter(m -> day(m).equals(day)).sorted(Comparator.comparing(Sports::mt)).forEach(m -> rows.add(row(m)));
        return new JSONObject().fluentPut("currentDate", day.toString()).fluentPut("date", day.toString())
                .fluentPut("week", day.getDayOfWeek().getValue() % 7).fluentPut("day", off == 0 ? "今天 " : off == -1 ? "昨天 " : off == 1 ? "明天 " : "")
                .fluentPut("coolMatchListBoList", rows);
    }

    /** Without a date: yesterday, today and tomorrow; with one: that day. preDate/nextDate name the nearest days with matches. */
    static JSONArray matchList(String date, String tournamentIds) {
        Set<String> ids = tournamentIds == null || tournamentIds.isBlank() ? null : Set.of(tournamentIds.split(","));
        List<JSONObject> ms = matches.stream().filter(m -> ids == null || ids.contains(m.getString("tournamentId"))).collect(Collectors.toList());
        LocalDate today = LocalDate.now();
        List<LocalDate> days = date == null || date.isEmpty() ? List.of(today.minusDays(1), today, today.plusDays(1)) : List.of(LocalDate.parse(date));
        JSONArray out = new JSONArray();
        for (LocalDate d : days) out.add(dayBean(d, ms));
        LocalDate first = days.get(0), last = days.get(days.size() - 1);
        out.getJSONObject(0).put("preDate", ms.stream().map(Sports::day).filter(d -> d.isBefore(first)).max(Comparator.naturalOrder()).map(String::valueOf).orElse(""));
        out.getJSONObject(out.size() - 1).put("nextDate", ms.stream().map(Sports::day).filter(d -> d.isAfter(last)).min(Comparator.naturalOrder()).map(String::valueOf).orElse(""));
        return out;
    }

    static JSONArray followList(String followed) {
        Set<String> ids = new HashSet<>();
        Object list = followed == null ? null : StubServer.parse(followed);
        if (list instanceof JSONArray) for (Object o : (JSONArray) list) ids.add(((JSONObject) o).getString("matchId"));
        List<JSONObject> ms = matches.stream().filter(m -> ids.contains(m.getString("matchId"))).collect(Collectors.toList());
        JSONArray out = new JSONArray();
        ms.stream().map(Sports::day).distinct().sorted().forEach(d -> out.add(dayBean(d, ms).fluentPut("preDate", "").fluentPut("nextDate", "")));
        return out;
    }

    // ---- tournaments ----

    static JSONArray seasons(String tid) {
        JSONArray out = new JSONArray();
        JSONArray ss = tournament(tid).getJSONArray("seasons");
        for (Object o : ss == null ? List.of() : ss) {
            JSONObject s = (JSONObject) o;
            out.add(new JSONObject().fluentPut("sId", s.getString("sId")).fluentPut("sName", s.getString("sName")).fluentPut("current", s.getBooleanValue("current")));
        }
        return out;
    }

    static List<JSONObject> seasonMatches(String tid, String sid) {
        return matches.stream().filter(m -> m.getString("tournamentId").equals(tid) && m.getString("seasonId").equals(sid))
                .sorted(Comparator.comparing(Sports::mt)).collect(Collectors.toList());
    }

    /** Rounds of the season; the requested round (roundNo) or else the round of the next match carries its matches. */
    static JSONObject schedule(JSONObject b) {
        String tid = b.getString("tournamentId");
        JSONObject s = season(tid, b.getString("seasonId"));
        if (s == null) return fail(1, "赛季不存在");
        List<JSONObject> ms = seasonMatches(tid, s.getString("sId"));
        TreeSet<Integer> rounds = ms.stream().map(m -> m.getIntValue("roundNo")).collect(Collectors.toCollection(TreeSet::new));
        int point = b.containsKey("roundNo") ? b.getIntValue("roundNo") : ms.stream().filter(m -> !done(m)).map(m -> m.getIntValue("roundNo"))
                .findFirst().orElse(rounds.isEmpty() ? 0 : rounds.last());
        JSONArray out = new JSONArray();
        for (int r : rounds) {
            JSONArray rm = new JSONArray();
            if (r == point) ms.stream().filter(m -> m.getIntValue("roundNo") == r).forEach(m -> rm.add(row(m)));
            out.add(new JSONObject().fluentPut("roundNo", "" + r).fluentPut("roundName", "第" + r + "轮").fluentPut("sortOrder", r)
                    .fluentPut("lorcId", tid).fluentPut("matches", rm));
        }
        return ok(new JSONObject().fluentPut("rounds", out).fluentPut("sortPoint", point).toJSONString());
    }

    /** Standings computed from the season's finished matches: 3 points a win, 1 a draw; then goal difference, goals. */
    static JSONArray table(String tid, String sid) {
        JSONObject s = season(tid, sid), t = tournament(tid);
        if (s == null) return new JSONArray();
        Map<String, int[]> st = new LinkedHashMap<>(); // played, won, drawn, lost, for, against
        Map<String, String> names = new HashMap<>();
        for (JSONObject m : seasonMatches(tid, s.getString("sId"))) {
            for (String side : new String[]{"home", "away"}) {
                st.putIfAbsent(m.getString(side + "TeamId"), new int[6]);
                names.put(m.getString(side + "TeamId"), m.getString(side + "TeamName"));
            }
            int[] g = goals(m.getString("score"));
            if (!done(m) || g == null) continue;
            tally(st.get(m.getString("homeTeamId")), g[0], g[1]);
            tally(st.get(m.getString("awayTeamId")), g[1], g[0]);
        }
        List<String> order = new ArrayList<>(st.keySet());
        order.sort(Comparator.<String>comparingInt(k -> -(st.get(k)[1] * 3 + st.get(k)[2])).thenComparingInt(k -> -(st.get(k)[4] - st.get(k)[5]))
                .thenComparingInt(k -> -st.get(k)[4]));
        JSONArray rows = new JSONArray(), zones = t.getJSONArray("zones") == null ? new JSONArray() : t.getJSONArray("zones");
        for (int i = 0; i < order.size(); i++) {
            int[] a = st.get(order.get(i));
            String color = "";
            for (Object z : zones) if (i + 1 >= ((JSONObject) z).getIntValue("from") && i + 1 <= ((JSONObject) z).getIntValue("to")) color = ((JSONObject) z).getString("color");
            rows.add(new JSONObject().fluentPut("rank", "" + (i + 1)).fluentPut("teamId", order.get(i)).fluentPut("tName", names.get(order.get(i)))
                    .fluentPut("teamIconUrl", icon("team", order.get(i))).fluentPut("matchs", "" + a[0]).fluentPut("win", "" + a[1])
                    .fluentPut("draw", "" + a[2]).fluentPut("loss", "" + a[3]).fluentPut("spfCount", a[1] + "/" + a[2] + "/" + a[3])
                    .fluentPut("goal", a[4] + "/" + a[5]).fluentPut("goalDiff", "" + (a[4] - a[5])).fluentPut("score", "" + (a[1] * 3 + a[2]))
                    .fluentPut("color", color));
        }
        JSONArray notes = new JSONArray();
        for (Object z : zones) notes.add(new JSONObject().fluentPut("color", ((JSONObject) z).getString("color")).fluentPut("name", ((JSONObject) z).getString("name")));
        return new JSONArray(List.of(new JSONObject().fluentPut("name", t.getString("name")).fluentPut("data", rows).fluentPut("cNote", notes)));
    }

    /** The standings rows of the match's season. */
    static List<JSONObject> standings(JSONObject m) {
        JSONArray t = table(m.getString("tournamentId"), m.getString("seasonId"));
        return t.isEmpty() ? List.of() : t.getJSONObject(0).getJSONArray("data").toJavaList(JSONObject.class);
    }

    static void tally(int[] a, int f, int g) {
        a[0]++;
        a[f > g ? 1 : f == g ? 2 : 3]++;
        a[4] += f;
        a[5] += g;
    }

    static JSONObject pointsRank(JSONObject m) {
        JSONArray rows = new JSONArray();
        String name = tournament(m.getString("tournamentId")).getString("name");
        for (JSONObject t : standings(m)) {
            String[] gl = t.getString("goal").split("/");
            rows.add(new JSONObject().fluentPut("rankingNum", t.get("rank")).fluentPut("teamId", t.get("teamId")).fluentPut("teamName", t.get("tName"))
                    .fluentPut("gamesPlayed", t.get("matchs")).fluentPut("wins", t.get("win")).fluentPut("draws", t.get("draw")).fluentPut("losses", t.get("loss"))
                    .fluentPut("goalsScored", gl[0]).fluentPut("goalsAgainst", gl[1]).fluentPut("point", t.get("score")).fluentPut("tournamentName", name)
                    .fluentPut("teamColor", t.get("color")));
        }
        return new JSONObject().fluentPut("matchId", m.getString("matchId")).fluentPut("homeTeamId", m.getString("homeTeamId"))
                .fluentPut("awayTeamId", m.getString("awayTeamId")).fluentPut("dataType", "2").fluentPut("innerCode", 0)
                .fluentPut("sub2Bo", new JSONObject().fluentPut("groupName", name).fluentPut("colorList", new JSONArray()).fluentPut("rankingBoList", rows));
    }

    // ---- history and statistics, computed from results ----

    static List<JSONObject> pick(Predicate<JSONObject> p, Comparator<JSONObject> c, int n) {
        return matches.stream().filter(p).sorted(c).limit(n).collect(Collectors.toList());
    }

    static boolean plays(JSONObject m, String team) { return team.equals(m.getString("homeTeamId")) || team.equals(m.getString("awayTeamId")); }

    static List<JSONObject> before(JSONObject m, Predicate<JSONObject> p) {
        return pick(o -> done(o) && mt(o).isBefore(mt(m)) && p.test(o), Comparator.comparing(Sports::mt).reversed(), 10);
    }

    static JSONArray rows(List<JSONObject> ms) {
        return ms.stream().map(Sports::row).collect(Collectors.toCollection(JSONArray::new));
    }

    static JSONObject history(JSONObject m) {
        String h = m.getString("homeTeamId"), a = m.getString("awayTeamId");
        List<JSONObject> h2h = before(m, o -> plays(o, h) && plays(o, a));
        Comparator<JSONObject> asc = Comparator.comparing(Sports::mt);
        JSONObject stats = new JSONObject();
        for (String side : new String[]{"home", "away"})
            for (JSONObject t : standings(m))
                if (t.getString("teamId").equals(m.getString(side + "TeamId")))
                    stats.put(side + "ScoreStats", new JSONObject().fluentPut("teamName", t.get("tName")).fluentPut("rankNum", t.get("rank"))
                            .fluentPut("winCount", t.get("win")).fluentPut("drawCount", t.get("draw")).fluentPut("lossCount", t.get("loss"))
                            .fluentPut("goalInCount", t.getString("goal").split("/")[0]).fluentPut("goalOutCount", t.getString("goal").split("/")[1])
                            .fluentPut("scoreValue", t.get("score")));
        stats.fluentPut("homeWinStats", bands(m, h, before(m, o -> plays(o, h)))).fluentPut("homeHWinStats", bands(m, h, before(m, o -> h.equals(o.getString("homeTeamId")))))
                .fluentPut("awayWinStats", bands(m, a, before(m, o -> plays(o, a)))).fluentPut("awayAWinStats", bands(m, a, before(m, o -> a.equals(o.getString("awayTeamId")))));
        return new JSONObject().fluentPut("homeTeamId", h).fluentPut("homeTeamName", m.getString("homeTeamName")).fluentPut("awayTeamId", a)
                .fluentPut("awayTeamName", m.getString("awayTeamName")).fluentPut("matchDate", fmt(mt(m))).fluentPut("hisCount", "" + h2h.size())
                .fluentPut("historyMatches", past(h2h, h)).fluentPut("homeHistoryMatches", past(before(m, o -> plays(o, h)), h))
                .fluentPut("awayHistoryMatches", past(before(m, o -> plays(o, a)), a))
                .fluentPut("homeFutureMatches", future(pick(o -> !done(o) && mt(o).isAfter(mt(m)) && plays(o, h), asc, 3), m))
                .fluentPut("awayFutureMatches", future(pick(o -> !done(o) && mt(o).isAfter(mt(m)) && plays(o, a), asc, 3), m))
                .fluentPut("scoreStats", stats);
    }

    /** Wins of team over ms against the table's top, middle and bottom thirds (up, mid, under). */
    static JSONObject bands(JSONObject m, String team, List<JSONObject> ms) {
        List<JSONObject> t = standings(m);
        int[] won = new int[3], all = new int[3];
        for (JSONObject o : ms)
            for (int i = 0; i < t.size(); i++)
                if (plays(o, t.get(i).getString("teamId")) && !team.equals(t.get(i).getString("teamId"))) {
                    int[] g = goals(o.getString("score"));
                    int b = i * 3 / t.size();
                    all[b]++;
                    if (team.equals(o.getString("homeTeamId")) ? g[0] > g[1] : g[1] > g[0]) won[b]++;
                }
        JSONObject out = new JSONObject();
        String[] band = {"up", "mid", "under"};
        for (int b = 0; b < 3; b++) out.fluentPut(band[b] + "WinCount", won[b]).fluentPut(band[b] + "TotalCount", all[b])
                .fluentPut(band[b] + "Percent", (all[b] == 0 ? 0 : 100 * won[b] / all[b]) + "%");
        return out;
    }

    /** Past matches from team's side: result (3/1/0), result1 the same after the asian handicap, result2 over (3) or under (0) 2.5 goals. */
    static JSONArray past(List<JSONObject> ms, String team) {
        JSONArray out = new JSONArray();
        for (JSONObject o : ms) {
            int[] g = goals(o.getString("score"));
            boolean home = team.equals(o.getString("homeTeamId"));
            List<JSONObject> asian = odds(o, 2);
            double h = asian.isEmpty() ? 0 : change(asian.get(0), -1).getDoubleValue("h"), diff = home ? g[0] - g[1] : g[1] - g[0];
            double adj = diff - (home ? h : -h);
            out.add(new JSONObject().fluentPut("tournamentId", o.getString("tournamentId")).fluentPut("tournamentName", tournament(o.getString("tournamentId")).getString("name"))
                    .fluentPut("matchDate", day(o).toString()).fluentPut("homeTeamId", o.getString("homeTeamId")).fluentPut("homeTeamName", o.getString("homeTeamName"))
                    .fluentPut("homeTeamScore", "" + g[0]).fluentPut("awayTeamId", o.getString("awayTeamId")).fluentPut("awayTeamName", o.getString("awayTeamName"))
                    .fluentPut("awayTeamScore", "" + g[1]).fluentPut("handicap", f2(h)).fluentPut("result", diff > 0 ? "3" : diff == 0 ? "1" : "0")
                    .fluentPut("result1", adj > 0 ? "3" : adj == 0 ? "1" : "0").fluentPut("result2", g[0] + g[1] > 2.5 ? "3" : "0"));
        }
        return out;
    }

    /** Coming matches, futureDay counted in days from match m. */
    static JSONArray future(List<JSONObject> ms, JSONObject m) {
        JSONArray out = new JSONArray();
        for (JSONObject o : ms)
            out.add(new JSONObject().fluentPut("tournamentName", tournament(o.getString("tournamentId")).getString("name")).fluentPut("matchDate", day(o).toString())
                    .fluentPut("futureDay", "" + java.time.temporal.ChronoUnit.DAYS.between(day(m), day(o))).fluentPut("homeTeamId", o.getString("homeTeamId"))
                    .fluentPut("homeTeamName", o.getString("homeTeamName")).fluentPut("awayTeamId", o.getString("awayTeamId")).fluentPut("awayTeamName", o.getString("awayTeamName")));
        return out;
    }

    /** Win/draw/loss record of team over ms (newest first), flags "3"/"1"/"0" from the team's side. */
    static JSONObject record(String team, List<JSONObject> ms, String label) {
        int[] c = new int[3];
        JSONArray list = new JSONArray();
        for (JSONObject o : ms) {
            String r = result(o);
            String flag = team.equals(o.getString("awayTeamId")) ? ("3".equals(r) ? "0" : "0".equals(r) ? "3" : r) : r;
            c["3".equals(flag) ? 0 : "1".equals(flag) ? 1 : 2]++;
            list.add(new JSONObject().fluentPut("gameId", o.getString("matchId")).fluentPut("gameTime", fmt(mt(o))).fluentPut("homeId", o.getString("homeTeamId"))
                    .fluentPut("homeName", o.getString("homeTeamName")).fluentPut("awayId", o.getString("awayTeamId")).fluentPut("awayName", o.getString("awayTeamName"))
                    .fluentPut("fullScore", o.getString("score")).fluentPut("flag", flag).fluentPut("tournament", tournament(o.getString("tournamentId")).getString("name")));
        }
        return new JSONObject().fluentPut("teamId", team).fluentPut("win", c[0]).fluentPut("tie", c[1]).fluentPut("lose", c[2])
                .fluentPut("summary", label + "近" + ms.size() + "场 " + c[0] + "胜" + c[1] + "平" + c[2] + "负").fluentPut("detailList", list);
    }

    /** Streaks from the newest result back: unbeaten or winless runs of at least two matches. */
    static JSONArray limitations(JSONObject m) {
        JSONArray out = new JSONArray();
        for (String side : new String[]{"home", "away"}) {
            String team = m.getString(side + "TeamId");
            JSONArray flags = record(team, before(m, o -> plays(o, team)), "").getJSONArray("detailList");
            int unbeaten = 0, winless = 0, wins = 0, draws = 0;
            for (Object f : flags) if (!"0".equals(((JSONObject) f).getString("flag"))) unbeaten++; else break;
            for (Object f : flags) if (!"3".equals(((JSONObject) f).getString("flag"))) winless++; else break;
            for (int i = 0; i < unbeaten; i++) if ("3".equals(flags.getJSONObject(i).getString("flag"))) wins++; else draws++;
            String name = m.getString(side + "TeamName");
            // type is the unit after the win and draw counts, both named in the summary (the odds-extremes list marks them).
            if (unbeaten >= 2) out.add(new JSONObject().fluentPut("teamId", team).fluentPut("type", "场").fluentPut("win", "" + wins).fluentPut("tie", "" + draws)
                    .fluentPut("summary", name + "近" + unbeaten + "场不败，胜" + wins + "场平" + draws + "场"));
            long winlessDraws = winless - flags.subList(0, winless).stream().filter(f -> "0".equals(((JSONObject) f).getString("flag"))).count();
            if (winless >= 2) out.add(new JSONObject().fluentPut("teamId", team).fluentPut("type", "场").fluentPut("win", "0").fluentPut("tie", "" + winlessDraws)
                    .fluentPut("summary", name + "近" + winless + "场不胜，胜0场平" + winlessDraws + "场"));
        }
        return out;
    }

    static JSONObject statistics(JSONObject m) {
        String h = m.getString("homeTeamId"), a = m.getString("awayTeamId"), hn = m.getString("homeTeamName"), an = m.getString("awayTeamName");
        return new JSONObject().fluentPut("matchId", m.getString("matchId")).fluentPut("homeId", h).fluentPut("homeName", hn).fluentPut("awayId", a)
                .fluentPut("awayName", an).fluentPut("tournamentName", tournament(m.getString("tournamentId")).getString("name"))
                .fluentPut("homeStaList", new JSONArray(List.of(record(h, before(m, o -> plays(o, h)), hn), record(h, before(m, o -> h.equals(o.getString("homeTeamId"))), hn + "主场"))))
                .fluentPut("awayStaList", new JSONArray(List.of(record(a, before(m, o -> plays(o, a)), an), record(a, before(m, o -> a.equals(o.getString("awayTeamId"))), an + "客场"))))
                .fluentPut("gameStaList", new JSONArray(List.of(record(h, before(m, o -> plays(o, h) && plays(o, a)), "交锋"))))
                .fluentPut("limitationList", limitations(m));
    }

    /** Upcoming matches that carry a streak. */
    static JSONArray utmost() {
        JSONArray out = new JSONArray();
        for (JSONObject m : pick(o -> !done(o) && !day(o).isBefore(LocalDate.now()), Comparator.comparing(Sports::mt), 50)) {
            JSONArray l = limitations(m);
            if (!l.isEmpty()) out.add(new JSONObject().fluentPut("matchId", m.getString("matchId")).fluentPut("matchTime", fmt(mt(m)))
                    .fluentPut("tournamentName", tournament(m.getString("tournamentId")).getString("name")).fluentPut("homeId", m.getString("homeTeamId"))
                    .fluentPut("homeName", m.getString("homeTeamName")).fluentPut("awayId", m.getString("awayTeamId"))
                    .fluentPut("awayName", m.getString("awayTeamName")).fluentPut("limitationList", l));
        }
        return out;
    }

    // ---- odds: each bookmaker's history of changes {t, o1, o2, o3, h} per oddsType (1 euro, 2 asian, 3 handicap, 4 over/under) ----

    static List<JSONObject> odds(JSONObject m, int type) {
        JSONObject d = details.getJSONObject(m.getString("matchId"));
        JSONArray a = d == null ? null : d.getJSONArray("odds");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : a == null ? List.of() : a) if (((JSONObject) o).getIntValue("oddsType") == type) out.add((JSONObject) o);
        return out;
    }

    /** Payout ratio: three-way odds (euro, handicap) as decimals, two-way asian and over/under odds as net "water". */
    static double back(JSONObject c, int type) {
        if (type == 2 || type == 4) return 1 / (1 / (1 + c.getDoubleValue("o1")) + 1 / (1 + c.getDoubleValue("o3")));
        return 1 / (1 / c.getDoubleValue("o1") + 1 / c.getDoubleValue("o2") + 1 / c.getDoubleValue("o3"));
    }

    static String f2(double v) { return String.format(Locale.US, "%.2f", v); }

    static int dir(JSONObject prev, JSONObject cur, String k) {
        return prev == null ? 0 : (int) Math.signum(cur.getDoubleValue(k) - prev.getDoubleValue(k));
    }

    static JSONArray oddsList(JSONObject m, int type) {
        List<JSONObject> books = odds(m, type);
        double[][] avg = new double[2][3]; // mean implied probabilities of first and last odds (euro only, for Kelly)
        for (JSONObject b : type == 1 ? books : List.<JSONObject>of())
            for (int w = 0; w < 2; w++) {
                JSONObject c = change(b, w == 0 ? 0 : -1);
                for (int i = 0; i < 3; i++) avg[w][i] += back(c, 1) / c.getDoubleValue("o" + (i + 1)) / books.size();
            }
        List<JSONObject> rows = new ArrayList<>(books);
        if (type == 1 && !books.isEmpty()) { // euro lists open with the mean of all bookmakers' first and last odds
            JSONArray mean = new JSONArray();
            for (int w = 0; w < 2; w++) {
                JSONObject c = new JSONObject();
                for (int i = 1; i <= 3; i++) {
                    double sum = 0;
                    for (JSONObject b : books) sum += change(b, w == 0 ? 0 : -1).getDoubleValue("o" + i);
                    c.put("o" + i, f2(sum / books.size()));
                }
                mean.add(c);
            }
            rows.add(0, new JSONObject().fluentPut("bookmakerId", "0").fluentPut("bookmakerName", "平均").fluentPut("changes", mean));
        }
        JSONArray out = new JSONArray();
        for (JSONObject b : rows) {
            JSONArray ch = b.getJSONArray("changes");
            JSONObject first = change(b, 0), last = change(b, -1), prev = ch.size() > 1 ? change(b, -2) : null;
            JSONObject r = new JSONObject().fluentPut("bookmakerId", b.getString("bookmakerId")).fluentPut("bookmakerName", b.getString("bookmakerName"))
                    .fluentPut("isRecommend", b.getIntValue("isRecommend"));
            for (int w = 0; w < 2; w++) {
                JSONObject c = w == 0 ? first : last;
                String p = w == 0 ? "first" : "last";
                JSONObject kelly = new JSONObject();
                for (int i = 1; i <= 3; i++) {
                    r.put(p + "Odds" + i, c.getString("o" + i));
                    kelly.put("index" + i, f2(c.getDoubleValue("o" + i) * avg[w][i - 1]));
                    if (w == 1) kelly.put("changeIndex" + i, "" + dir(prev, c, "o" + i));
                }
                r.put(p + "Handicap", c.getString("h"));
                r.put(p + "BackRate", f2(back(c, type) * 100));
                r.put(p + "KellyIndex", type == 1 ? kelly : new JSONObject()); // Kelly only for three-way euro odds
            }
            for (int i = 1; i <= 3; i++) r.put("lastChangeOdds" + i, dir(prev, last, "o" + i));
            r.put("lastChangeHandicap", dir(prev, last, "h"));
            out.add(r);
        }
        return out;
    }

    static JSONObject change(JSONObject book, int i) {
        JSONArray ch = book.getJSONArray("changes");
        return ch.getJSONObject(i < 0 ? ch.size() + i : i);
    }

    static JSONObject oddsDetail(JSONObject m, String bookmaker, int type) {
        String[][] names = {{}, {"winRate", "drawRate", "lossRate"}, {"homeWinRate", "handicap", "awayWinRate"}, {"winRate", "drawRate", "lossRate"}, {"overRate", "handicap", "underRate"}};
        String[] lists = {"", "oddsEuroDetailCurrChangeBoList", "oddsAsiaDetailChangeBoList", "oddsHandicapDetailChangeBoList", "oddsOverUnderDetailChangeBoList"};
        JSONObject out = new JSONObject();
        if (type < 1 || type > 4) return out;
        for (JSONObject b : odds(m, type)) {
            if (!b.getString("bookmakerId").equals(bookmaker)) continue;
            JSONArray rows = new JSONArray();
            JSONArray ch = b.getJSONArray("changes");
            for (int i = ch.size() - 1; i >= 0; i--) {
                JSONObject c = ch.getJSONObject(i), p = i > 0 ? ch.getJSONObject(i - 1) : null;
                JSONObject r = new JSONObject().fluentPut("oddsType", "" + type).fluentPut("updateTime", fmt(time(c.getString("t"))));
                String[] src = type == 2 || type == 4 ? new String[]{"o1", "h", "o3"} : new String[]{"o1", "o2", "o3"};
                for (int k = 0; k < 3; k++) r.fluentPut(names[type][k], c.getString(src[k])).fluentPut(names[type][k] + "Desc", "" + dir(p, c, src[k]));
                if (type == 3) r.put("handicap", c.getString("h"));
                rows.add(r);
            }
            out.put(lists[type], rows);
        }
        out.put("oddsHisSameRateBo", sameRate(m, bookmaker, type));
        return out;
    }

    /**
     * Finished matches whose last odds of this type from the same bookmaker have this match's line and a home (first)
     * odd within 0.15 of its: their outcomes in that market (win/draw/loss, asian win/push/loss, over/push/under), all
     * and this tournament.
     */
    static JSONObject sameRate(JSONObject m, String bookmaker, int type) {
        JSONObject out = new JSONObject();
        List<JSONObject> mine = odds(m, type).stream().filter(b -> b.getString("bookmakerId").equals(bookmaker)).collect(Collectors.toList());
        if (mine.isEmpty()) return out;
        JSONObject last = change(mine.get(0), -1);
        for (boolean all : new boolean[]{true, false}) {
            int[] c = new int[3];
            for (JSONObject o : matches) {
                if (o == m || result(o) == null || !all && !o.getString("tournamentId").equals(m.getString("tournamentId"))) continue;
                for (JSONObject b : odds(o, type)) {
                    JSONObject l = change(b, -1);
                    if (b.getString("bookmakerId").equals(bookmaker) && l.getDoubleValue("h") == last.getDoubleValue("h")
                            && Math.abs(l.getDoubleValue("o1") - last.getDoubleValue("o1")) <= 0.15)
                        c[outcome(o, type, l.getDoubleValue("h"))]++;
                }
            }
            int n = c[0] + c[1] + c[2];
            out.put(all ? "oddsHisSameRateAllBo" : "oddsHisSameRateCurrentBo", new JSONObject().fluentPut("allCount", "" + n)
                    .fluentPut("winCount", "" + c[0]).fluentPut("drawCount", "" + c[1]).fluentPut("lossCount", "" + c[2])
                    .fluentPut("winPercent", n == 0 ? "0%" : c[0] * 100 / n + "%").fluentPut("drawPercent", n == 0 ? "0%" : c[1] * 100 / n + "%")
                    .fluentPut("lossPercent", n == 0 ? "0%" : c[2] * 100 / n + "%").fluentPut("uniqueTourName", all ? "全部赛事" : tournament(m.getString("tournamentId")).getString("name")));
        }
        return out;
    }

    /** 0 win, 1 draw, 2 loss of a finished match in one market: home goals after the asian (minus h) or three-way (plus h) handicap, or the total over h. */
    static int outcome(JSONObject o, int type, double h) {
        int[] g = goals(o.getString("score"));
        double v = type == 2 ? g[0] - g[1] - h : type == 3 ? g[0] - g[1] + h : type == 4 ? g[0] + g[1] - h : g[0] - g[1];
        return v > 0 ? 0 : v == 0 ? 1 : 2;
    }

    static JSONObject oddsChart(JSONObject m, String bookmaker) {
        JSONArray rows = new JSONArray();
        for (JSONObject b : odds(m, 1))
            if (b.getString("bookmakerId").equals(bookmaker))
                for (Object o : b.getJSONArray("changes")) {
                    JSONObject c = (JSONObject) o;
                    rows.add(new JSONObject().fluentPut("winRate", c.getString("o1")).fluentPut("drawRate", c.getString("o2"))
                            .fluentPut("lossRate", c.getString("o3")).fluentPut("updateTime", fmt(time(c.getString("t")))));
                }
        return new JSONObject().fluentPut("innerCode", 0).fluentPut("matchBeforeTime", fmt(mt(m))).fluentPut("oddsEuroChartBoList", rows);
    }

    // ---- AI forecasts: details[matchId].ai joined with the match; hit when the result is among orderBet's options ----

    static JSONArray ai(boolean history, String after) {
        List<JSONObject> ms = matches.stream().filter(m -> details.getJSONObject(m.getString("matchId")) != null
                        && details.getJSONObject(m.getString("matchId")).containsKey("ai") && done(m) == history)
                .sorted(history ? Comparator.comparing(Sports::mt).reversed() : Comparator.comparing(Sports::mt)).collect(Collectors.toList());
        JSONArray out = new JSONArray();
        boolean skip = after != null && !after.isEmpty();
        for (JSONObject m : ms) {
            if (skip) { skip = !m.getString("matchId").equals(after); continue; }
            JSONObject r = row(m);
            r.putAll(details.getJSONObject(m.getString("matchId")).getJSONObject("ai"));
            String res = result(m);
            r.put("id", m.getString("matchId"));
            r.put("issueId", m.getString("matchId"));
            r.put("week", WEEK[day(m).getDayOfWeek().getValue() % 7]);
            r.put("hit", res != null && Arrays.asList(r.getString("orderBet").split(",")).contains(res) ? 1 : 0);
            if (out.size() < 10) out.add(r);
        }
        return out;
    }

    // ---- CMS content ----

    static JSONArray contentList(String k) {
        return content.getJSONArray(k) == null ? new JSONArray() : content.getJSONArray(k);
    }

    static JSONObject channel(int id) {
        for (Object o : contentList("channels")) if (((JSONObject) o).getIntValue("channelId") == id) return (JSONObject) o;
        return new JSONObject();
    }

    /** News and author posts, newest first, with times, author and read counts filled in. */
    static List<JSONObject> news(Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : contentList("news")) {
            JSONObject n = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            LocalDateTime t = time(n.getString("time"));
            n.remove("time");
            n.put("timeStamp", "" + ms(t));
            n.put("createTime", ms(t));
            n.put("createTimeStamp", ms(t));
            n.put("displayDateTime", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            n.put("readNum", "" + (n.getIntValue("readNum") + Gateway.reads("300", n.getString("id"))));
            JSONObject a = Gateway.user(n.getString("authorId"));
            if (a != null) n.fluentPut("authorName", a.getString("nickName")).fluentPut("authorAvatar", a.getString("faceUrl"));
            if (p.test(n)) out.add(n);
        }
        out.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("createTime")).reversed());
        return out;
    }

    static Predicate<JSONObject> olderThan(String stamp) {
        long s = stamp == null || stamp.isEmpty() ? Long.MAX_VALUE : Long.parseLong(stamp);
        return n -> n.getLongValue("createTime") < (s <= 0 ? Long.MAX_VALUE : s);
    }

    static Predicate<JSONObject> inChannel(int ch) {
        return n -> !n.containsKey("channelId") || n.getIntValue("channelId") == ch || channel(ch).getBooleanValue("all");
    }

    static JSONObject findList(JSONObject b) {
        int ch = b.getIntValue("channelId"), size = b.containsKey("size") ? b.getIntValue("size") : 10;
        String tids = channel(ch).getString("tournamentIds");
        List<JSONObject> all = news(inChannel(ch).and(n -> !n.containsKey("authorId")));
        JSONArray banners = new JSONArray(), ops = new JSONArray();
        for (Object o : contentList("banners")) if (inChannel(ch).test((JSONObject) o)) banners.add(o);
        for (Object o : contentList("operations")) if ("find".equals(((JSONObject) o).getString("place"))) ops.add(o);
        LocalDate today = LocalDate.now();
        List<JSONObject> hot = pick(m -> (tids == null ? m.getIntValue("hot") == 1 : Arrays.asList(tids.split(",")).contains(m.getString("tournamentId")))
                        && !day(m).isBefore(today.minusDays(1)) && !day(m).isAfter(today.plusDays(2)),
                Comparator.comparing((JSONObject m) -> live(m) ? 0 : done(m) ? 2 : 1).thenComparing(Sports::mt), 5);
        return new JSONObject().fluentPut("bannerList", banners).fluentPut("operationList", ops).fluentPut("hotMatchRpcDTOList", rows(hot))
                .fluentPut("topNewsList", all.stream().filter(n -> n.getIntValue("top") == 1).limit(3).collect(Collectors.toList()))
                .fluentPut("newsList", all.stream().filter(n -> n.getIntValue("top") != 1).limit(size).collect(Collectors.toList()))
                .fluentPut("exposureNewsList", news(n -> n.containsKey("authorId")).stream().limit(5).collect(Collectors.toList()))
                .fluentPut("currentTimeStamp", "" + System.currentTimeMillis());
    }

    static JSONObject findNews(JSONObject b) {
        int ch = b.getIntValue("channelId"), size = b.containsKey("size") ? b.getIntValue("size") : 10;
        return ok(news(inChannel(ch).and(olderThan(b.getString("timeStamp"))).and(n -> !n.containsKey("authorId") && n.getIntValue("top") != 1))
                .stream().limit(size).collect(Collectors.toList())).fluentPut("currentTimeStamp", "" + System.currentTimeMillis());
    }

    static JSONObject authorPosts(JSONObject b) {
        int size = b.containsKey("size") ? b.getIntValue("size") : 10;
        return ok(news(olderThan(b.getString("timeStamp")).and(n -> n.containsKey("authorId"))).stream().limit(size).collect(Collectors.toList()))
                .fluentPut("currentTimeStamp", "" + System.currentTimeMillis());
    }

    /** News tagged with either team of the match. */
    static JSONObject matchNews(JSONObject b) {
        Set<String> teams = new HashSet<>(Arrays.asList(b.getString("homeTeam"), b.getString("awayTeam")));
        List<JSONObject> l = news(n -> n.getJSONArray("teamIds") != null && n.getJSONArray("teamIds").stream().anyMatch(t -> teams.contains(String.valueOf(t))));
        return ok(new JSONObject().fluentPut("newsList", l).fluentPut("currentTimeStamp", "" + System.currentTimeMillis()));
    }

    static JSONArray popups() {
        JSONArray out = new JSONArray();
        LocalDateTime now = LocalDateTime.now();
        for (Object o : contentList("popups")) {
            JSONObject p = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            LocalDateTime s = time(p.getString("startTime")), e = time(p.getString("endTime"));
            p.put("startTime", fmt(s));
            p.put("endTime", fmt(e));
            if (!now.isBefore(s) && now.isBefore(e)) out.add(p);
        }
        return out;
    }

    /** The latest release; upgradeType 3 (nothing to do) when the caller's appVersion is not older. */
    static JSONObject release(String appVersion) {
        JSONObject r = new JSONObject(new LinkedHashMap<>(content.getJSONObject("release")));
        if (appVersion != null && compare(appVersion, r.getString("versionName")) >= 0) r.put("upgradeType", 3);
        return r;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }

    static JSONObject setting(String code) {
        JSONObject s = content.getJSONObject("settings");
        return s == null || code == null || !s.containsKey(code) ? fail(1, "配置不存在")
                : ok(new JSONObject().fluentPut("code", code).fluentPut("content", JSON.toJSONString(s.get(code))));
    }

    static JSONArray dataTabs() {
        JSONArray out = new JSONArray();
        for (JSONObject t : tournaments) out.add(new JSONObject().fluentPut("channelName", t.getString("name")).fluentPut("tournamentId", t.getString("tournamentId")));
        return out;
    }

    /** Fixed "热门" (the hot tournaments) and "关注" tabs, then one tab per tournament. */
    static JSONArray liveTabs() {
        JSONArray out = new JSONArray();
        String hot = tournaments.stream().filter(t -> t.getIntValue("hot") == 1).map(t -> t.getString("tournamentId")).collect(Collectors.joining(","));
        out.add(new JSONObject().fluentPut("channelName", "热门").fluentPut("tournamentId", "hot").fluentPut("multiTournamentIds", hot).fluentPut("fixation", 1).fluentPut("defaultStatus", 1));
        out.add(new JSONObject().fluentPut("channelName", "关注").fluentPut("tournamentId", "care").fluentPut("multiTournamentIds", "").fluentPut("fixation", 1).fluentPut("defaultStatus", 1));
        for (JSONObject t : tournaments)
            out.add(new JSONObject().fluentPut("channelName", t.getString("name")).fluentPut("tournamentId", t.getString("tournamentId"))
                    .fluentPut("multiTournamentIds", "").fluentPut("fixation", 0).fluentPut("defaultStatus", t.getIntValue("hot")));
        return out;
    }
}
