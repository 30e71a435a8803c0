/*
 * Builds the JSON request bodies the API layer sends, one static method per body shape. Each
 * method fills a fresh org.json JSONObject and returns its toString(), so callers get a compact
 * JSON string. Any exception from put is printed and swallowed, so a failure yields a body that
 * lacks the key rather than an error. With org.json, putting a null value removes the key, so null
 * String arguments end up as absent keys.
 */
package app.api;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonParams {

    /**
     * An int value never makes put fail, so the result is always {"sex":n}.
     */
    public static String buildSexJson(int sex) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("sex", sex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Values of -1 or less mean "no filter" and leave the key out: buildNewsFilterJson(1, -1)
     * gives {"ifNews":1}, and (-1, -1) gives {}.
     */
    public static String buildNewsFilterJson(int ifNews, int ifMatchStart) {
        JSONObject jsonObject = new JSONObject();

        try {
            if (ifNews > -1)
                jsonObject.put("ifNews", ifNews);
            if (ifMatchStart > -1)
                jsonObject.put("ifMatchStart", ifMatchStart);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildTournamentJson(String tournamentId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("tournamentId", tournamentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildUserStatusJson(String userId, int status) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("status", status);
            // The tenant code is hardcoded here and in buildPagedUserListJson;
            // buildPushRegisterJson sends the same literal under systemCode.
            jsonObject.put("tenantCode", "szcapp01");
            jsonObject.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildMobileVerifyJson(String mobile, String verifyCode) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("verifyCode", verifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildUserPageJson(String userId, String type, int page) {
        // Fixes limit at 10 and operationLimit at 1. Page 2 therefore asks for the second group of
        // 10, if the server counts pages that way.
        return buildPagedUserListJson(userId, type, page, 10, 1);
    }

    /**
     * None of the numbers is range-checked, so a zero or negative page or limit is sent exactly as
     * given.
     */
    public static String buildPagedUserListJson(String userId, String type, int page, int limit, int operationLimit) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("tenantCode", "szcapp01");
            jsonObject.put("userId", userId);
            jsonObject.put("limit", limit);
            jsonObject.put("operationLimit", operationLimit);
            jsonObject.put("page", page);
            jsonObject.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildMatchStatusJson(String matchId, String issueDate, String matchTime, String status) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("matchId", matchId);
            jsonObject.put("issueDate", issueDate);
            jsonObject.put("matchTime", matchTime);
            jsonObject.put("status", status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Both ids are sent as JSON numbers, unlike the String ids that most other builders send.
     */
    public static String buildBlacklistJson(int blackTenantId, int blackUserId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("blackTenantId", blackTenantId);
            jsonObject.put("blackUserId", blackUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildMobileJson(String mobile) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("mobile", mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildPushRegisterJson(String cid, String imei) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("cid", cid);
            jsonObject.put("systemCode", "szcapp01");
            jsonObject.put("imei", imei);
            // Always sent as 1; no caller can choose another push method through this builder.
            jsonObject.put("pushWayFlag", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * tournamentId is always put. The other three keys are added only when TextUtils.isEmpty is
     * false, which treats null and "" alike. For example, ("8", "", "3", null) gives
     * {"tournamentId":"8","roundNo":"3"}.
     */
    public static String buildTournamentFilterJson(String tournamentId, String seasonId, String roundNo, String lorcId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("tournamentId", tournamentId);
            if (!TextUtils.isEmpty(seasonId))
                jsonObject.put("seasonId", seasonId);

            if (!TextUtils.isEmpty(roundNo))
                jsonObject.put("roundNo", roundNo);

            if (!TextUtils.isEmpty(lorcId))
                jsonObject.put("lorcId", lorcId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildNickNameJson(String nickName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("nickName", nickName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildDateTournamentJson(String date, String tournamentId) {
        JSONObject jsonObject = new JSONObject();

        try {
            // An empty or null date is left out entirely rather than sent as "".
            if (!TextUtils.isEmpty(date))
                jsonObject.put("date", date);

            jsonObject.put("tournamentId", tournamentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildBirthdayJson(String birthday) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("birthday", birthday);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildSignatureJson(String signature) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildContentJson(String content) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("content", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * The argument is stored as one string value, so any JSON text inside it is escaped and not
     * nested as an array or object.
     */
    public static String buildFollowMatchJson(String followMatchListStr) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("followMatchListStr", followMatchListStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
