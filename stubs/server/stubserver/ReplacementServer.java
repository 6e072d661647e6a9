/*
 * Replacement server: stands in for the app's backend (/app/...) and WeChat's OAuth API (/sns/...), only the
 * endpoints the app calls. A MockWebServer Dispatcher run in-process on loopback by the start command and the
 * tests; answers are computed from the request and its own state. Backend codes: 1 ok, 0 refused, -1 account error.
 */
package stubserver;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ReplacementServer extends Dispatcher {
    public static final String APK_PATH = "/app/download/app.apk";
    private static final List<Integer> AMOUNTS = Arrays.asList(1, 5, 10, 30);
    private final String latestVersion;
    private final String lowestVersion;
    private final int startBalance;
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, String> openidByAccessToken = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> uidByOpenid = new HashMap<>();

    private static class User {
        String uid;
        String token;
        String pid;
        int balance;
        List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    /** A new user starts with startBalance; versions below lowestVersion must update, below latestVersion may. */
    public ReplacementServer(String latestVersion, String lowestVersion, int startBalance) {
        this.latestVersion = latestVersion;
        this.lowestVersion = lowestVersion;
        this.startBalance = startBalance;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().clone().readUtf8());
        String code = form.queryParameter("code");
        User user = users.get(form.queryParameter("uid"));
        boolean signedIn = user != null && user.token.equals(form.queryParameter("token"));
        switch (url.encodedPath()) {
            case "/app/appbase/base_info":
                String version = form.queryParameter("version");
                int update = compare(version, lowestVersion) < 0 ? 1 : compare(version, latestVersion) < 0 ? 2 : 0;
                return envelope(1, "ok", map("body", map("update", update, "title", "Version " + latestVersion,
                        "title_tips", "A new version is available", "app_update_dersc", Arrays.asList("Faster", "Fixes"),
                        "app_update_url", url.resolve(APK_PATH).toString(), "share_status", 1,
                        "login_customer_service", "1", "login_customer_service_tips", "Contact us to sign in")));
            case APK_PATH:
                return new MockResponse().setBody(new Buffer().write(new byte[64 * 1024]));
            case "/sns/oauth2/access_token":
                // WeChat's OAuth endpoint reads appid, secret, code and grant_type from the URL
                // query and checks the app's credentials; this reads only code, from the form
                // body, and its success answer omits the expires_in, refresh_token and scope
                // fields WeChat sends.
                if (code == null || code.isEmpty() || !usedCodes.add(code)) {
                    return json(map("errcode", 40029, "errmsg", "invalid code"));
                }
                openidByAccessToken.put("access-" + code, "openid-" + code);
                return json(map("access_token", "access-" + code, "openid", "openid-" + code));
            case "/sns/userinfo":
                // WeChat's userinfo also takes openid and answers with a privilege list; here
                // openid is ignored and no privilege field is sent.
                String openid = openidByAccessToken.get(form.queryParameter("access_token"));
                if (openid == null) {
                    return json(map("errcode", 40014, "errmsg", "invalid access_token"));
                }
                return json(map("openid", openid, "unionid", "union-" + openid, "nickname", "User " + openid,
                        "headimgurl", "", "sex", 1, "city", "Shenzhen", "province", "Guangdong", "country", "CN"));
            case "/app/reg/login":
                user = users.get(uidByOpenid.get(form.queryParameter("openid")));
                if (user == null) {
                    user = new User();
                    user.uid = String.valueOf(10001 + users.size());
                    user.token = Long.toHexString(Double.doubleToLongBits(Math.random()));
                    user.pid = form.queryParameter("pid");
                    user.balance = startBalance;
                    users.put(user.uid, user);
                    uidByOpenid.put(form.queryParameter("openid"), user.uid);
                }
                return envelope(1, "ok", map("uid", user.uid, "token", user.token));
            case "/app/user/bind_wechat":
                String bound = uidByOpenid.get(form.queryParameter("openid"));
                if (signedIn && bound != null && !bound.equals(user.uid)) {
                    return envelope(0, "this WeChat is bound to another account", null);
                }
                if (signedIn) {
                    uidByOpenid.put(form.queryParameter("openid"), user.uid);
                }
                return signedIn ? envelope(1, "ok", map()) : envelope(-1, "please sign in", null);
            case "/app/user/withdraw_info":
                return user == null ? envelope(-1, "please sign in", null)
                        : envelope(1, "ok", map("balance", user.balance, "amounts", AMOUNTS, "code_status", 1));
            case "/app/user/withdraw_list":
                return user == null ? envelope(-1, "please sign in", null)
                        : envelope(1, "ok", user.withdrawals.isEmpty() ? null : map("list", user.withdrawals));
            case "/app/user/withdraw":
                int money = Integer.parseInt(form.queryParameter("withdraw_money"));
                if (!signedIn) {
                    return envelope(-1, "please sign in", null);
                } else if (!AMOUNTS.contains(money) || money > user.balance) {
                    return envelope(0, AMOUNTS.contains(money) ? "balance too low" : "amount not offered", null);
                }
                user.balance -= money;
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                user.withdrawals.add(0, map("money", money, "progress", "pending review", "time", time));
                return envelope(1, "ok", map("msg", "Withdrawal of " + money + " submitted"));
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private static MockResponse envelope(int code, String message, Object data) {
        return json(map("code", code, "message", message, "data", data));
    }

    private static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(body));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            if (Integer.parseInt(x[i]) != Integer.parseInt(y[i])) {
                return Integer.parseInt(x[i]) - Integer.parseInt(y[i]);
            }
        }
        return x.length - y.length;
    }
}
