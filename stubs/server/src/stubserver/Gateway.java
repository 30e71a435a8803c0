// Backend stand-in: the gateway (a table of handlers by api number) and the state it keeps — users, SMS codes,
// tokens, profiles, follows, blacklist, attitudes, push settings and bindings, feedback, messages and read flags,
// complaints, followed matches, footprints and chat history — held in memory and saved to state.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.stream.Collectors;

public class Gateway {
    interface H { JSONObject run(Ctx c) throws Exception; }

    static class Ctx {
        JSONObject header, body, user;
        JSONArray files;
        String uid;
        String s(String k) { return body.getString(k); }
    }

    static final Object LOCK = new Object();
    static final Map<String, Object[]> routes = new HashMap<>(); // api number → {service, needs login, handler}
    static final Map<String, long[]> sms = new HashMap<>(); // mobile or "cancel:"+userId → {code, sent at, expires at}
    static final SecureRandom random = new SecureRandom();
    static final long SMS_TTL = Long.getLong("stub.smsTtl", 300) * 1000, TOKEN_TTL = Long.getLong("stub.tokenTtl", 30 * 86400) * 1000;
    static final String[] OPTION = {"客胜", "平局", "", "主胜"};
    static JSONObject state;
    static Path file;

    static void on(String api, String svc, boolean login, H h) { routes.put(api, new Object[]{svc, login, h}); }

    static {
        // ods/user
        on("10002", "user", false, c -> sendCode(c.s("mobile"), c.s("mobile")));
        on("10003", "user", false, c -> {
            String err = checkCode(c.s("mobile"), c.s("verifyCode"));
            return err != null ? fail(1, err) : ok(login(userByMobile(c.s("mobile"))));
        });
        on("10009", "user", false, c -> {
            String t = c.s("jgToken");
            // The one-key token is not checked with any carrier in this stub: any "stub-" followed
            // by an 11-digit number starting with 1 logs that number in. This is the token form
            // the UniAuthHelper stub's getLoginToken returns.
            return t == null || !t.matches("stub-1\\d{10}") ? fail(1, "一键登录认证失败，请使用验证码登录") : ok(login(userByMobile(t.substring(5))));
        });
        on("10016", "user", true, c -> {
            map("tokens").getJSONObject(c.header.getString("token")).put("exp", System.currentTimeMillis() + TOKEN_TTL);
            return ok(userJson(c.user, c.header.getString("token")));
        });
        on("10015", "user", true, c -> ok(account(c.user)));
        on("10034", "user", true, c -> sendCode("cancel:" + c.uid, c.user.getString("mobile")));
        on("10024", "user", true, c -> {
            String err = checkCode("cancel:" + c.uid, c.s("verifyCode"));
            if (err != null) return fail(1, err);
            cancel(c.uid);
            return ok(null).fluentPut("msg", "账号已注销");
        });
        on("10004", "user", true, c -> {
            map("tokens").remove(c.header.getString("token"));
            return ok(null).fluentPut("msg", "已退出登录");
        });
        // One profile field per api number; 10006 is the avatar upload (a multipart "file" part).
        for (String[] e : new String[][]{{"10005", "nickName"}, {"10017", "sex"}, {"10018", "birthday"}, {"10019", "signature"}, {"10006", "faceUrl"}})
            on(e[0], "user", true, c -> editProfile(c, e[1]));
        // carina
        on("12001", "carina", false, c -> ok(Sports.contentList("channels")));
        on("1005", "carina", false, c -> ok(Sports.findList(c.body)));
        on("1006", "carina", false, c -> Sports.findNews(c.body));
        on("1007", "carina", false, c -> Sports.matchNews(c.body));
        on("1008", "carina", false, c -> Sports.authorPosts(c.body));
        on("32502", "carina", false, c -> ok(Sports.dataTabs()));
        on("32504", "carina", false, c -> ok(Sports.liveTabs()));
        on("13002", "carina", false, Gateway::userCenter);
        on("11001", "carina", true, Gateway::follow);
        on("32000", "carina", true, c -> {
            JSONObject m = Sports.match(c.s("matchId"));
            if (m == null) return fail(1, "比赛不存在");
            JSONArray care = list("care", c.uid);
            care.removeIf(o -> ((JSONObject) o).getString("matchId").equals(c.s("matchId")));
            if ("1".equals(c.s("status"))) care.add(new JSONObject().fluentPut("matchId", c.s("matchId")).fluentPut("matchTime", Sports.fmt(Sports.mt(m))));
            return ok(null).fluentPut("msg", "1".equals(c.s("status")) ? "关注成功" : "已取消关注");
        });
        on("32003", "carina", true, c -> ok(list("care", c.uid).toJSONString()));
        on("32001", "carina", true, c -> ok(push(c.uid)));
        on("32002", "carina", true, c -> {
            for (String k : new String[]{"ifNews", "ifMatchStart"})
                if (c.body.containsKey(k)) {
                    int v = c.body.getIntValue(k);
                    if (v != 0 && v != 1) return fail(1, "参数错误");
                    push(c.uid).put(k, v);
                }
            return ok(push(c.uid));
        });
        on("32004", "carina", false, c -> {
            JSONArray out = new JSONArray();
            for (JSONObject m : Sports.matches) {
                int n = attitudeCount(m.getString("matchId"));
                if (n > 0) out.add(new JSONObject().fluentPut("matchId", m.getString("matchId")).fluentPut("attitudeCount", n));
            }
            return ok(out);
        });
        on("90001", "carina", true, Gateway::sendAttitude);
        on("90007", "carina", false, c -> ok(attitudes(c, false)));
        on("90008", "carina", true, c -> ok(attitudes(c, c.body.getIntValue("follow") == 1)));
        on("90009", "carina", false, Gateway::matchAttitudes);
        on("90010", "carina", false, c -> {
            JSONArray out = new JSONArray();
            for (JSONObject l : ladder().stream().limit(8).collect(Collectors.toList())) {
                JSONObject u = l.getJSONObject("userInfo");
                out.add(new JSONObject().fluentPut("userId", u.get("userId")).fluentPut("tenantId", 1).fluentPut("tenantCode", "szcapp01")
                        .fluentPut("nickName", u.get("nickName")).fluentPut("userFace", u.get("faceUrl")).fluentPut("mainLevel", l.get("mainLevel"))
                        .fluentPut("subLevel", l.get("subLevel")).fluentPut("follow", follows(c.uid, u.getString("userId")) ? 1 : 0));
            }
            return ok(out);
        });
        on("90011", "carina", false, c -> {
            List<JSONObject> all = ladder();
            int page = Math.max(1, c.body.getIntValue("page"));
            JSONObject mine = all.stream().filter(l -> l.getJSONObject("userInfo").getString("userId").equals(c.uid)).findFirst().orElse(null);
            all.forEach(l -> l.put("follow", follows(c.uid, l.getJSONObject("userInfo").getString("userId")) ? 1 : 0));
            return ok(new JSONObject().fluentPut("currUserScore", mine).fluentPut("ladderList", all.stream().skip((page - 1) * 20L).limit(20).collect(Collectors.toList())));
        });
        on("90012", "carina", false, c -> {
            JSONObject u = user("-2");
            if (u == null) return fail(1, "用户不存在");
            return ok(new JSONObject().fluentPut("userId", -2).fluentPut("nickName", u.get("nickName")).fluentPut("imgUrl", u.get("faceUrl"))
                    .fluentPut("description", u.get("signature")).fluentPut("labels", u.get("labels")).fluentPut("tenantCode", "szcapp01")
                    .fluentPut("followStatus", follows(c.uid, "-2") ? 1 : 0).fluentPut("loginStatus", c.user == null ? 0 : 1));
        });
        on("100001", "carina", true, Gateway::footprints);
        // ods/appadmin, ods/push, ods/sl, ods/info
        on("21001", "appadmin", false, c -> ok(Sports.popups()));
        on("51002", "appadmin", false, c -> ok(Sports.release(c.header.getString("appVersion"))));
        on("61002", "appadmin", false, c -> Sports.setting(c.s("code")));
        on("71001", "appadmin", true, c -> {
            String t = c.s("content");
            if (t == null || t.isBlank()) return fail(1, "请输入反馈内容");
            if (t.length() > 500) return fail(1, "反馈内容不能超过500字");
            state.getJSONArray("feedback").add(new JSONObject().fluentPut("userId", c.uid).fluentPut("content", t).fluentPut("time", now()));
            return ok(null).fluentPut("msg", "感谢您的反馈");
        });
        on("8000", "push", false, c -> {
            if (c.s("cid") == null || c.s("cid").isEmpty()) return fail(1, "缺少推送注册编号");
            map("pushBindings").put(c.s("cid"), new JSONObject(c.body).fluentPut("userId", c.uid).fluentPut("time", now()));
            return ok(null);
        });
        on("100", "sl", true, Gateway::messages);
        on("101", "sl", true, c -> {
            if (messagesOf(c.uid).stream().noneMatch(m -> m.getString("id").equals(c.s("messageId")))) return fail(1, "消息不存在");
            JSONArray read = list("read", c.uid);
            if (!read.contains(c.s("messageId"))) read.add(c.s("messageId"));
            return ok(null);
        });
        on("30003", "info", true, c -> {
            if (user(c.s("complaintUserId")) == null) return fail(1, "被举报用户不存在");
            if (c.s("complaintReason") == null || c.s("complaintReason").isBlank()) return fail(1, "请选择举报理由");
            state.getJSONArray("complaints").add(new JSONObject(c.body).fluentPut("userId", c.uid).fluentPut("time", now()));
            return ok(null).fluentPut("msg", "举报成功，我们会尽快处理");
        });
        on("50001", "info", true, c -> {
            String b = c.s("blackUserId");
            if (user(b) == null) return fail(1, "用户不存在");
            if (b.equals(c.uid)) return fail(1, "不能屏蔽自己");
            if (!list("blacklist", c.uid).contains(b)) list("blacklist", c.uid).add(b);
            return ok(null).fluentPut("msg", "已屏蔽该用户");
        });
        on("50002", "info", true, c -> list("blacklist", c.uid).remove(c.s("blackUserId")) ? ok(null).fluentPut("msg", "已解除屏蔽") : fail(1, "该用户不在黑名单中"));
    }

    // ---- state ----

    static void load(Path dir) throws Exception {
        file = dir.resolve("state.json");
        state = Files.exists(file) ? JSON.parseObject(Files.readString(file)) : new JSONObject();
        for (String k : new String[]{"users", "tokens", "follows", "blacklist", "push", "pushBindings", "read", "messages", "care", "footprints", "chat", "followTimes"})
            state.putIfAbsent(k, new JSONObject());
        for (String k : new String[]{"attitudes", "feedback", "complaints"}) state.putIfAbsent(k, new JSONArray());
        // Seed users and their attitudes join the state once; later edits in the state win.
        for (JSONObject u : Sports.list("users.json")) map("users").putIfAbsent(u.getString("id"), u);
        Set<String> ids = state.getJSONArray("attitudes").stream().map(a -> ((JSONObject) a).getString("id")).collect(Collectors.toSet());
        for (Object a : Sports.contentList("attitudes"))
            if (ids.add(((JSONObject) a).getString("id")))
                state.getJSONArray("attitudes").add(new JSONObject(new LinkedHashMap<>((JSONObject) a)).fluentPut("createTime", Sports.ms(Sports.time(((JSONObject) a).getString("createTime")))));
        // Seed chat rooms join an empty chat state: each message names its room.
        if (map("chat").isEmpty())
            for (Object o : Sports.contentList("chat")) {
                JSONObject m = new JSONObject(new LinkedHashMap<>((JSONObject) o));
                list("chat", (String) m.remove("room")).add(m.fluentPut("createTime", Sports.fmt(Sports.time(m.getString("createTime")))));
            }
        save();
    }

    static void save() {
        try {
            Path tmp = file.resolveSibling("state.json.tmp");
            Files.writeString(tmp, state.toJSONString());
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (Exception e) {
            StubServer.log("save: " + e);
        }
    }

    static JSONObject map(String k) { return state.getJSONObject(k); }

    static JSONArray list(String k, String owner) {
        JSONObject m = map(k);
        if (!m.containsKey(owner)) m.put(owner, new JSONArray());
        return m.getJSONArray(owner);
    }

    static long now() { return System.currentTimeMillis(); }

    static JSONObject ok(Object data) { return Sports.ok(data); }

    static JSONObject fail(int code, String msg) { return Sports.fail(code, msg); }

    // ---- dispatch ----

    /** Gateway call: the api number from header.action (or body.action), the user from header.token; ct URLs need a live token. */
    static JSONObject handle(StubServer.Req r, JSONObject call) throws Exception {
        synchronized (LOCK) {
            String[] seg = r.path.split("/");
            String svc = seg.length > 2 && "ods".equals(seg[1]) ? seg[2] : seg.length > 1 ? seg[1] : "";
            boolean ct = r.path.contains("/ct/");
            Ctx c = new Ctx();
            c.header = call.getJSONObject("header");
            c.body = call.getJSONObject("body");
            c.files = call.getJSONArray("files");
            String api = c.header.getString("action");
            if (api == null || api.isEmpty()) api = c.s("action");
            Object[] rt = routes.get(api);
            JSONObject res = fixedAnswer(api);
            if (res == null && (rt == null || !rt[0].equals(svc))) res = fail(1, "接口不存在: " + svc + " " + api);
            else if (res == null) {
                c.uid = userIdByToken(c.header.getString("token"));
                c.user = user(c.uid);
                String claimed = c.header.getString("userID");
                if (c.user != null && claimed != null && !claimed.isEmpty() && !claimed.equals(c.uid)) res = fail(-91, "登录信息不一致，请重新登录");
                else if ((ct || (Boolean) rt[1]) && c.user == null) res = fail(-90, "登录已失效，请重新登录");
                else res = ((H) rt[2]).run(c);
                save();
            }
            StubServer.log(r.path + " " + api + " user=" + c.uid + " → " + res.get("code") + " " + res.get("msg"));
            return res;
        }
    }

    // ---- users, codes, sessions ----

    static String userIdByToken(String token) {
        synchronized (LOCK) {
            JSONObject s = token == null ? null : map("tokens").getJSONObject(token);
            return s == null || s.getLongValue("exp") < now() || user(s.getString("userId")) == null ? null : s.getString("userId");
        }
    }

    static JSONObject user(String id) {
        synchronized (LOCK) { return id == null ? null : map("users").getJSONObject(id); }
    }

    static JSONObject sendCode(String key, String mobile) throws Exception {
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail(1, "请输入正确的手机号");
        long[] last = sms.get(key);
        if (last != null && now() - last[1] < 60_000) return fail(1, "验证码发送过于频繁，请稍后再试");
        long code = 100000 + random.nextInt(900000);
        sms.put(key, new long[]{code, now(), now() + SMS_TTL, 0});
        String line = "SMS to " + mobile + ": verification code " + code + " (valid " + SMS_TTL / 1000 + " s)";
        StubServer.log(line);
        // This stub sends no text message. Each verification code goes to sms.log beside
        // state.json and to the server log, so a tester reads the code from there.
        Files.writeString(file.resolveSibling("sms.log"), line + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return ok(null).fluentPut("msg", "验证码已发送");
    }

    static String checkCode(String key, String code) {
        long[] c = sms.get(key);
        if (code == null || code.isEmpty()) return "请输入验证码";
        if (c == null) return "请先获取验证码";
        if (c[2] < now()) return "验证码已过期，请重新获取";
        if (!String.valueOf(c[0]).equals(code.trim())) {
            if (++c[3] < 5) return "验证码错误";
            sms.remove(key);
            return "验证码错误次数过多，请重新获取";
        }
        sms.remove(key);
        return null;
    }

    static JSONObject userByMobile(String mobile) {
        for (Object o : map("users").values()) if (mobile.equals(((JSONObject) o).getString("mobile"))) return (JSONObject) o;
        // Ids are never reused, not even those of cancelled accounts.
        int last = Math.max(state.getIntValue("lastUserId"), map("users").keySet().stream().mapToInt(Integer::parseInt).max().orElse(0));
        String id = String.valueOf(Math.max(last, 100000) + 1);
        state.put("lastUserId", Integer.parseInt(id));
        JSONObject u = new JSONObject().fluentPut("id", id).fluentPut("mobile", mobile).fluentPut("nickName", "用户" + mobile.substring(7))
                .fluentPut("faceUrl", "https://img.sportsapp.example/avatar/" + id + ".png").fluentPut("sex", 0).fluentPut("birthday", "")
                .fluentPut("signature", "").fluentPut("bindNickName", 0).fluentPut("userType", "1").fluentPut("created", now());
        map("users").put(id, u);
        StubServer.log("new user " + id + " for " + mobile);
        return u;
    }

    static JSONObject login(JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        map("tokens").put(token, new JSONObject().fluentPut("userId", u.getString("id")).fluentPut("exp", now() + TOKEN_TTL));
        return userJson(u, token);
    }

    static JSONObject userJson(JSONObject u, String token) {
        return new JSONObject().fluentPut("id", u.getString("id")).fluentPut("token", token).fluentPut("userType", u.getString("userType"))
                .fluentPut("bindNickName", u.getIntValue("bindNickName")).fluentPut("nickName", u.getString("nickName")).fluentPut("faceUrl", u.getString("faceUrl"));
    }

    static JSONObject account(JSONObject u) {
        String m = u.getString("mobile");
        return new JSONObject().fluentPut("userId", u.getString("id")).fluentPut("nickName", u.getString("nickName")).fluentPut("faceUrl", u.getString("faceUrl"))
                .fluentPut("sex", u.getIntValue("sex")).fluentPut("birthday", u.getString("birthday")).fluentPut("signature", u.getString("signature"))
                .fluentPut("mobileNumberText", m == null ? "" : m.substring(0, 3) + "****" + m.substring(7));
    }

    /** A profile edit of one field (key); for faceUrl an uploaded "file" part becomes the avatar. */
    static JSONObject editProfile(Ctx c, String key) throws Exception {
        JSONObject u = c.user, b = c.body;
        if (key.equals("faceUrl")) {
            if (c.files == null || c.files.isEmpty()) return fail(1, "请选择头像图片");
            String name = c.uid + "-" + now() + ".png";
            Files.write(Files.createDirectories(file.resolveSibling("avatars")).resolve(name), c.files.getJSONObject(0).getBytes("bytes"));
            b.put("faceUrl", "https://img.sportsapp.example/avatar/upload/" + name);
        }
        if (!b.containsKey(key)) return fail(1, "没有要修改的资料");
        if (key.equals("nickName")) {
            String n = b.getString("nickName") == null ? "" : b.getString("nickName").trim();
            if (n.isEmpty() || n.length() > 16) return fail(1, "昵称应为1~16个字");
            if (map("users").values().stream().anyMatch(o -> o != u && n.equals(((JSONObject) o).getString("nickName")))) return fail(1, "该昵称已被使用");
            u.put("bindNickName", 1);
        }
        if (key.equals("sex") && b.getIntValue("sex") != 1 && b.getIntValue("sex") != 2) return fail(1, "性别参数错误");
        if (key.equals("birthday")) {
            try {
                if (LocalDate.parse(b.getString("birthday")).isAfter(LocalDate.now())) return fail(1, "生日不能晚于今天");
            } catch (Exception e) { return fail(1, "生日格式错误"); }
        }
        if (key.equals("signature") && b.getString("signature") != null && b.getString("signature").length() > 50) return fail(1, "签名不能超过50个字");
        u.put(key, key.equals("sex") ? (Object) b.getIntValue(key) : key.equals("nickName") ? b.getString(key).trim() : b.getString(key));
        return ok(null).fluentPut("msg", "修改成功");
    }

    /** Account cancellation: the user, its sessions, relations and content go; its token stops working. */
    static void cancel(String uid) {
        map("users").remove(uid);
        map("tokens").values().removeIf(s -> uid.equals(((JSONObject) s).getString("userId")));
        for (String k : new String[]{"follows", "blacklist", "push", "read", "messages", "care", "footprints"}) {
            map(k).remove(uid);
            for (Object l : map(k).values()) if (l instanceof JSONArray) ((JSONArray) l).remove(uid);
        }
        state.getJSONArray("attitudes").removeIf(a -> uid.equals(((JSONObject) a).getString("userId")));
        StubServer.log("user " + uid + " cancelled");
    }

    static boolean follows(String a, String b) { return a != null && map("follows").containsKey(a) && list("follows", a).contains(b); }

    static boolean blocks(String viewer, String other) {
        synchronized (LOCK) { return viewer != null && map("blacklist").containsKey(viewer) && list("blacklist", viewer).contains(other); }
    }

    static JSONObject follow(Ctx c) {
        String target = c.s("userId");
        boolean on = c.body.getIntValue("status") == 1;
        if (user(target) == null) return fail(1, "用户不存在");
        if (target.equals(c.uid)) return fail(1, "不能关注自己");
        JSONArray mine = list("follows", c.uid);
        if (on && !mine.contains(target)) {
            mine.add(target);
            map("followTimes").put(c.uid + ">" + target, now());
            list("messages", target).add(new JSONObject().fluentPut("id", "u" + now()).fluentPut("title", "新增粉丝")
                    .fluentPut("mcontent", c.user.getString("nickName") + " 关注了你").fluentPut("time", now()).fluentPut("isRedirect", 0));
        } else if (!on) mine.remove(target);
        return ok(null).fluentPut("msg", on ? "关注成功" : "已取消关注");
    }

    static List<String> fans(String uid) {
        return map("follows").keySet().stream().filter(k -> list("follows", k).contains(uid)).collect(Collectors.toList());
    }

    /** A row of a follow or fan list; since = "a>b", the follow it stands for; reverse = whether the other way holds too. */
    static JSONObject fan(String id, String since, boolean reverse) {
        JSONObject u = user(id);
        long t = map("followTimes").getLongValue(since);
        return new JSONObject().fluentPut("userId", id).fluentPut("userName", u.getString("nickName")).fluentPut("userAvatar", u.getString("faceUrl"))
                .fluentPut("tenantId", 1).fluentPut("tenantCode", "szcapp01").fluentPut("createTime", Sports.fmt(LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault())))
                .fluentPut("followStatus", reverse ? 1 : 0);
    }

    static <T> List<T> page(List<T> l, JSONObject b) {
        int limit = b.containsKey("limit") ? b.getIntValue("limit") : 10, page = Math.max(1, b.getIntValue("page"));
        return l.stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList());
    }

    /** 13002: one user's page; type 1 attitudes, 2 articles, 3 follows, 4 fans, 5 blacklist (own only). */
    static JSONObject userCenter(Ctx c) {
        String id = c.s("userId");
        JSONObject u = user(id);
        if (u == null) return fail(1, "用户不存在");
        String type = c.s("type");
        List<JSONObject> articles = Sports.news(n -> id.equals(n.getString("authorId")));
        List<JSONObject> mine = userAttitudes(id);
        long settled = mine.stream().filter(a -> Sports.result(Sports.match(a.getString("matchId"))) != null).count();
        long hits = mine.stream().filter(a -> a.getString("option").equals(Sports.result(Sports.match(a.getString("matchId"))))).count();
        JSONArray labels = new JSONArray();
        if (u.getJSONArray("labels") != null) labels.addAll(u.getJSONArray("labels"));
        if (settled > 0) labels.add("命中" + hits + "/" + settled);
        JSONArray ops = new JSONArray();
        for (Object o : Sports.contentList("operations"))
            if ("user".equals(((JSONObject) o).getString("place")) && ops.size() < Math.max(1, c.body.getIntValue("operationLimit"))) ops.add(o);
        List<String> following = map("follows").containsKey(id) ? list("follows", id).toJavaList(String.class) : List.of(), fans = fans(id);
        JSONObject d = new JSONObject().fluentPut("userId", id).fluentPut("nickName", u.get("nickName")).fluentPut("faceUrl", u.get("faceUrl"))
                .fluentPut("signature", u.get("signature")).fluentPut("sex", u.get("sex")).fluentPut("labels", labels).fluentPut("operationList", ops)
                .fluentPut("articleCount", articles.size()).fluentPut("followCount", following.size()).fluentPut("fanCount", fans.size())
                .fluentPut("attitudeCount", mine.size()).fluentPut("followStatus", follows(c.uid, id) ? 1 : 0).fluentPut("currentTimeStamp", "" + now());
        switch (type == null ? "" : type) {
            case "1":
                d.put("schemeAttitudeVOList", JSON.toJSONString(page(mine, c.body).stream().map(a -> attView(a, c.uid)).collect(Collectors.toList())));
                break;
            case "2":
                d.put("articleList", JSON.toJSONString(page(articles, c.body).stream().map(n -> new JSONObject().fluentPut("id", n.get("id"))
                        .fluentPut("title", n.get("title")).fluentPut("cover", n.get("cover")).fluentPut("originSite", n.get("originSite"))
                        .fluentPut("readNum", n.get("readNum")).fluentPut("displayDateTime", n.getLongValue("createTime"))
                        .fluentPut("timeStamp", n.getLongValue("createTime"))).collect(Collectors.toList())));
                break;
            case "3":
                d.put("followList", JSON.toJSONString(page(following, c.body).stream().filter(f -> user(f) != null).map(f -> fan(f, id + ">" + f, follows(f, id))).collect(Collectors.toList())));
                break;
            case "4":
                d.put("fanList", JSON.toJSONString(page(fans, c.body).stream().map(f -> fan(f, f + ">" + id, follows(id, f))).collect(Collectors.toList())));
                break;
            case "5":
                if (!id.equals(c.uid)) return fail(1, "只能查看自己的黑名单");
                d.put("blacklistUserList", page(list("blacklist", id).toJavaList(String.class), c.body).stream().filter(b -> user(b) != null).map(b -> new JSONObject()
                        .fluentPut("userId", b).fluentPut("tenantId", 1).fluentPut("userName", user(b).get("nickName")).fluentPut("avatar", user(b).get("faceUrl")))
                        .collect(Collectors.toList()));
                break;
        }
        return ok(d);
    }

    static JSONObject push(String uid) {
        if (!map("push").containsKey(uid)) map("push").put(uid, new JSONObject().fluentPut("ifNews", 1).fluentPut("ifMatchStart", 1));
        return map("push").getJSONObject(uid);
    }

    // ---- attitudes (predictions) ----

    static List<JSONObject> allAttitudes() {
        return state.getJSONArray("attitudes").toJavaList(JSONObject.class);
    }

    static List<JSONObject> userAttitudes(String uid) {
        return allAttitudes().stream().filter(a -> uid.equals(a.getString("userId"))).sorted(newest()).collect(Collectors.toList());
    }

    static Comparator<JSONObject> newest() { return Comparator.comparingLong((JSONObject a) -> a.getLongValue("createTime")).reversed(); }

    static int attitudeCount(String matchId) {
        synchronized (LOCK) { return (int) state.getJSONArray("attitudes").stream().filter(a -> matchId.equals(((JSONObject) a).getString("matchId"))).count(); }
    }

    static int reads(String type, String id) {
        synchronized (LOCK) {
            int n = 0;
            for (Object l : map("footprints").values())
                for (Object f : (JSONArray) l) if (type.equals(((JSONObject) f).getString("type")) && id.equals(((JSONObject) f).getString("id"))) n++;
            return n;
        }
    }

    /** Points: 3 for each hit among the user's settled attitudes; level from points. */
    static JSONObject score(String uid) {
        int settled = 0, hits = 0;
        Map<String, Integer> good = new HashMap<>();
        for (JSONObject a : userAttitudes(uid)) {
            JSONObject m = Sports.match(a.getString("matchId"));
            String r = m == null ? null : Sports.result(m);
            if (r == null) continue;
            settled++;
            if (r.equals(a.getString("option"))) {
                hits++;
                good.merge(Sports.tournament(m.getString("tournamentId")).getString("name"), 1, Integer::sum);
            }
        }
        int point = hits * 3;
        return new JSONObject().fluentPut("point", point).fluentPut("settled", settled).fluentPut("mainLevel", Math.min(5, 1 + point / 30))
                .fluentPut("subLevel", 1 + point / 10 % 3).fluentPut("goodAtMatch", good.entrySet().stream()
                        .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(2).map(Map.Entry::getKey).collect(Collectors.toList()));
    }

    static List<JSONObject> ladder() {
        List<JSONObject> out = new ArrayList<>();
        for (String id : map("users").keySet()) {
            JSONObject s = score(id), u = user(id);
            if (s.getIntValue("settled") == 0) continue;
            out.add(s.fluentPut("mainLvel", s.get("mainLevel")).fluentPut("userInfo", new JSONObject().fluentPut("userId", id).fluentPut("tenantId", 1)
                    .fluentPut("nickName", u.get("nickName")).fluentPut("signature", u.get("signature")).fluentPut("faceUrl", u.get("faceUrl")).fluentPut("tenantCode", "szcapp01")));
        }
        out.sort(Comparator.comparingInt((JSONObject l) -> -l.getIntValue("point")).thenComparingInt(l -> l.getIntValue("settled")));
        for (int i = 0; i < out.size(); i++) out.get(i).put("rank", i + 1);
        return out;
    }

    /** An attitude joined with its author, its match (teams, result, hit) and the viewer's follow flag. */
    static JSONObject attView(JSONObject a, String viewer) {
        JSONObject u = user(a.getString("userId")), m = Sports.match(a.getString("matchId")), s = score(a.getString("userId"));
        int opt = a.getIntValue("option");
        String time = Sports.fmt(LocalDateTime.ofInstant(Instant.ofEpochMilli(a.getLongValue("createTime")), ZoneId.systemDefault()));
        JSONObject r = new JSONObject().fluentPut("id", a.get("id")).fluentPut("userId", a.get("userId")).fluentPut("tenantId", 1).fluentPut("tenantCode", "szcapp01")
                .fluentPut("matchId", a.get("matchId")).fluentPut("option", "" + opt).fluentPut("optionDesc", OPTION[opt]).fluentPut("attitude", a.get("attitude"))
                .fluentPut("createTime", time).fluentPut("time", time).fluentPut("updateTime", time).fluentPut("readCount", "" + (a.getIntValue("readNum") + reads("400", a.getString("id"))))
                .fluentPut("author", u == null ? "" : u.get("nickName")).fluentPut("avatar", u == null ? "" : u.get("faceUrl"))
                .fluentPut("mainLevel", s.get("mainLevel")).fluentPut("subLevel", s.get("subLevel"))
                .fluentPut("follow", follows(viewer, a.getString("userId")) ? 1 : 0).fluentPut("currentTimeStamp", now());
        r.put("readNum", r.get("readCount"));
        if (m != null) {
            JSONObject row = Sports.row(m);
            String res = Sports.result(m);
            r.fluentPut("hostTeamId", m.get("homeTeamId")).fluentPut("hostTeamName", m.get("homeTeamName")).fluentPut("visitTeamId", m.get("awayTeamId"))
                    .fluentPut("visitTeamName", m.get("awayTeamName")).fluentPut("hostTeamPic", row.get("homeUrl")).fluentPut("visitTeamPic", row.get("awayUrl"))
                    .fluentPut("hostScore", row.get("hostScore")).fluentPut("visitScore", row.get("visitScore")).fluentPut("hostHalfScore", row.get("hostHalfScore"))
                    .fluentPut("visitHalfScore", row.get("visitHalfScore")).fluentPut("tournamentId", m.get("tournamentId"))
                    .fluentPut("tournamentName", row.get("tournamentName")).fluentPut("matchStartTime", row.get("matchTime"))
                    .fluentPut("status", row.get("status")).fluentPut("finish", res != null).fluentPut("resultVisible", res != null)
                    .fluentPut("jczqSpfResult", res == null ? "" : res).fluentPut("hit", ("" + opt).equals(res))
                    .fluentPut("teamName", opt == 3 ? m.get("homeTeamName") : opt == 0 ? m.get("awayTeamName") : "平局");
        }
        return r;
    }

    static JSONObject sendAttitude(Ctx c) {
        JSONObject m = Sports.match(c.s("matchId"));
        String text = c.s("attitude");
        int opt = c.body.getIntValue("option");
        if (m == null) return fail(1, "比赛不存在");
        if (!"0".equals(m.getString("statusCode"))) return fail(1, "比赛已开始，不能再发表态度");
        if (!c.body.containsKey("option") || (opt != 3 && opt != 1 && opt != 0)) return fail(1, "请选择胜平负");
        if (text == null || text.trim().length() < 20 || text.trim().length() > 300) return fail(1, "理由应为20~300字");
        if (allAttitudes().stream().anyMatch(a -> c.uid.equals(a.getString("userId")) && c.s("matchId").equals(a.getString("matchId"))))
            return fail(1, "您已对该比赛发表过态度");
        String id = "a" + now();
        state.getJSONArray("attitudes").add(new JSONObject().fluentPut("id", id).fluentPut("userId", c.uid).fluentPut("matchId", c.s("matchId"))
                .fluentPut("option", "" + opt).fluentPut("attitude", text.trim()).fluentPut("createTime", now()).fluentPut("readNum", 0));
        return ok(id).fluentPut("msg", "发表成功");
    }

    /** 90007/90008: by tournament, only matches not yet started (matchBefore), only followed authors; sort 1 time, 2 match, 3 record. */
    static List<JSONObject> attitudes(Ctx c, boolean followedOnly) {
        String tid = c.s("tournamentId");
        boolean before = c.body.getIntValue("matchBefore") == 1;
        int sort = c.body.getIntValue("attitudeSortType");
        List<JSONObject> l = allAttitudes().stream().filter(a -> {
            JSONObject m = Sports.match(a.getString("matchId"));
            return m != null && (tid == null || tid.isEmpty() || tid.equals(m.getString("tournamentId"))) && (!before || "0".equals(m.getString("statusCode")))
                    && (!followedOnly || follows(c.uid, a.getString("userId"))) && !blocks(c.uid, a.getString("userId"));
        }).sorted(newest()).collect(Collectors.toList());
        if (sort == 2) l.sort(Comparator.comparing((JSONObject a) -> Sports.mt(Sports.match(a.getString("matchId")))));
        if (sort == 3) l.sort(Comparator.comparingInt((JSONObject a) -> -score(a.getString("userId")).getIntValue("point")));
        return page(l, c.body).stream().map(a -> attView(a, c.uid)).collect(Collectors.toList());
    }

    static JSONObject matchAttitudes(Ctx c) {
        JSONObject m = Sports.match(c.s("matchId"));
        if (m == null) return fail(1, "比赛不存在");
        List<JSONObject> l = allAttitudes().stream().filter(a -> c.s("matchId").equals(a.getString("matchId")) && !blocks(c.uid, a.getString("userId")))
                .sorted(newest()).collect(Collectors.toList());
        int[] n = new int[4];
        for (JSONObject a : l) n[a.getIntValue("option")]++;
        String my = l.stream().filter(a -> a.getString("userId").equals(c.uid)).map(a -> a.getString("option")).findFirst().orElse("");
        return ok(new JSONObject().fluentPut("winCount", n[3]).fluentPut("drawCount", n[1]).fluentPut("lossCount", n[0]).fluentPut("myOption", my)
                .fluentPut("attitudeTip", new JSONObject().fluentPut("imgUrl", "https://img.sportsapp.example/avatar/ai.png")
                        .fluentPut("content", "0".equals(m.getString("statusCode")) ? "已有" + l.size() + "位用户发表态度" : "比赛已开始，停止发表态度"))
                .fluentPut("schemeAttitudeVOList", page(l, c.body).stream().map(a -> attView(a, c.uid)).collect(Collectors.toList())));
    }

    // ---- messages, footprints ----

    static List<JSONObject> messagesOf(String uid) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : Sports.contentList("messages")) {
            JSONObject m = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            m.put("time", Sports.ms(Sports.time(m.getString("time"))));
            all.add(m);
        }
        if (map("messages").containsKey(uid)) all.addAll(list("messages", uid).toJavaList(JSONObject.class));
        all.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("time")).reversed());
        JSONArray read = map("read").containsKey(uid) ? list("read", uid) : new JSONArray();
        for (JSONObject m : all) {
            m.put("createTime", Sports.fmt(LocalDateTime.ofInstant(Instant.ofEpochMilli(m.getLongValue("time")), ZoneId.systemDefault())));
            m.put("isRead", read.contains(m.getString("id")) ? "1" : "0");
        }
        return all;
    }

    static JSONObject messages(Ctx c) {
        List<JSONObject> all = messagesOf(c.uid);
        int size = c.body.containsKey("pageSize") ? c.body.getIntValue("pageSize") : 10, no = Math.max(1, c.body.getIntValue("pageNo"));
        return ok(new JSONObject().fluentPut("total", all.size()).fluentPut("item", all.stream().skip((long) (no - 1) * size).limit(size).collect(Collectors.toList())));
    }

    static JSONObject footprints(Ctx c) {
        String type = c.s("type");
        LinkedHashMap<String, JSONObject> seen = new LinkedHashMap<>();
        List<JSONObject> fs = map("footprints").containsKey(c.uid) ? list("footprints", c.uid).toJavaList(JSONObject.class) : new ArrayList<>();
        fs.sort(Comparator.comparingLong((JSONObject f) -> f.getLongValue("time")).reversed());
        for (JSONObject f : fs) if (f.getString("type").equals(type)) seen.putIfAbsent(f.getString("id"), f);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : seen.values()) {
            LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(f.getLongValue("time")), ZoneId.systemDefault());
            JSONObject r;
            if ("300".equals(type)) {
                JSONObject n = Sports.news(x -> x.getString("id").equals(f.getString("id"))).stream().findFirst().orElse(null);
                if (n == null) continue;
                r = new JSONObject(n).fluentPut("newsId", n.get("id"));
            } else {
                JSONObject a = allAttitudes().stream().filter(x -> x.getString("id").equals(f.getString("id"))).findFirst().orElse(null);
                if (a == null) continue;
                r = attView(a, c.uid).fluentPut("attitudeId", a.get("id"));
            }
            out.add(r.fluentPut("time", t.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"))).fluentPut("formatTime", t.toLocalDate().toString()));
        }
        return ok(new JSONObject().fluentPut("300".equals(type) ? "newsFootprintVOList" : "attitudeFootprintVOList", page(out, c.body))
                .fluentPut("currentTimeStamp", "" + now()));
    }

    // ---- chat history (Sockets) ----

    static List<Object> chatHistory(String room) {
        synchronized (LOCK) { return new ArrayList<>(list("chat", room)); }
    }

    static void chatAdd(String room, JSONObject m) {
        synchronized (LOCK) {
            JSONArray l = list("chat", room);
            l.add(m);
            while (l.size() > 50) l.remove(0);
            save();
        }
    }

    // ---- log upload and H5 pages ----

    /** The whole answer a test fixed with -Dstub.answer.<api>=<JSON> (a property: all sandboxes see it), or null. */
    static JSONObject fixedAnswer(String api) {
        String answer = System.getProperty("stub.answer." + api);
        return answer == null ? null : JSON.parseObject(answer);
    }

    static JSONObject logUpload(JSONObject call) throws Exception {
        JSONObject fixed = fixedAnswer("log");
        if (fixed != null) return fixed;
        List<JSONObject> files = call.getJSONArray("files") == null ? List.of() : call.getJSONArray("files").toJavaList(JSONObject.class);
        if (files.isEmpty()) return fail(1, "没有上传文件");
        Path dir = Files.createDirectories(file.resolveSibling("logs"));
        int logs = 0;
        for (JSONObject f : files) {
            byte[] bytes = f.getBytes("bytes");
            String name = f.getString("name") == null ? "log" : Paths.get(f.getString("name")).getFileName().toString();
            Files.write(dir.resolve(now() + "-" + name), bytes);
            Object o = StubServer.parse(new String(bytes, StandardCharsets.UTF_8));
            if (o instanceof JSONObject && ((JSONObject) o).getJSONArray("logs") != null) logs += ((JSONObject) o).getJSONArray("logs").size();
        }
        StubServer.log("log upload: " + files.size() + " file(s), " + logs + " event(s) stored in " + dir);
        return ok(new JSONObject().fluentPut("files", files.size()).fluentPut("logs", logs));
    }

    /** H5 pages: a news or attitude detail (recorded as a footprint when the URL carries a live token), else a plain page. */
    static String page(StubServer.Req r) {
        synchronized (LOCK) {
            String id = r.query.getOrDefault("id", ""), uid = userIdByToken(r.query.get("token")), title = r.path, text = "";
            String type = r.path.endsWith("/newsDetail") ? "300" : r.path.contains("/communal/attitude") ? "400" : null;
            if ("300".equals(type)) {
                JSONObject n = Sports.news(x -> x.getString("id").equals(id)).stream().findFirst().orElse(null);
                if (n != null) { title = n.getString("title"); text = n.getString("originSite") + " " + n.getString("displayDateTime"); }
            } else if ("400".equals(type)) {
                JSONObject a = allAttitudes().stream().filter(x -> x.getString("id").equals(id)).findFirst().orElse(null);
                if (a != null) { title = OPTION[a.getIntValue("option")]; text = a.getString("attitude"); }
            }
            if (type != null && uid != null) {
                list("footprints", uid).add(new JSONObject().fluentPut("type", type).fluentPut("id", id).fluentPut("time", now()));
                save();
            }
            return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
        }
    }
}
