// Stand-in for the app's backend (REST API, messenger, image store), which can't be had here.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had here: the REST API of the four
 * *RequestUtil classes, the messenger that the AppSync stand-in talks to (/graphql) and the image
 * store behind the S3 stand-in (/s3/). State lives in memory. Runs alone with
 * `java stubs/server/stubserver/StubServer.java PORT`, or in-process through start(port).
 */
public class StubServer {

    private final HttpServer http;

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 3000);
        System.out.println("stub server on " + server.url());
    }

    /** Port 0 picks a free one. Binds 127.0.0.1 only. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::exchange);
        http.start();
    }

    /** The base URL the app's setting takes: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = readAll(ex.getRequestBody());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (path.startsWith("s3/")) {
                images(ex, path.substring(3), body);
                return;
            }
            if (ex.getRequestMethod().equals("GET") && DOCUMENTS.containsKey(path)) {
                String title = DOCUMENTS.get(path);
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><meta charset=\"utf-8\"><title>" + title
                        + "</title><h1>" + title + "</h1>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            String json;
            synchronized (this) {
                json = path.equals("graphql") ? messenger(form, auth) : api(path, form, auth, ex.getRequestHeaders());
            }
            if (json == null) {
                send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
            } else if (json == UNAUTHORIZED) {
                send(ex, 401, "text/plain", json.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- REST API (api/*Request) ---

    /** One account of the REST side. */
    static class User {
        String id, pw, nickname, screenName, sex, age, profileUrl, deviceKey, pushToken;
        int point, active;
        boolean left, blocked;
        long joined = System.currentTimeMillis(), lastReq = joined, lastFeed, attended;
        Double lat, lon;
        final Set<String> liked = new HashSet<>();
        final List<Object> refunds = list();
    }

    static final String UNAUTHORIZED = "401";
    private static final long HOUR = 3600_000L;
    /** The document pages that the terms and customer center screens open, open to all: path to title. */
    private static final Map<String, String> DOCUMENTS = Map.of("docs/terms", "이용약관",
            "docs/privacy", "개인정보 처리방침", "docs/location", "위치기반 서비스 이용약관");
    /** Paths answered without a signed-in user. */
    private static final Set<String> OPEN = Set.of("index/appGuide", "index/chkUser", "index/newTokenLogin",
            "index/tokenLogin", "users/login", "users/newCheckJoinable", "users/newUserJoin", "notice/List");
    private static final Map<String, String> MESSAGES = Map.ofEntries(
            Map.entry("LeaveUser", "탈퇴한 계정입니다."), Map.entry("noUserFound", "해당 사용자가 존재하지 않습니다."),
            Map.entry("incorrectPw", "입력한 패스워드가 틀립니다."), Map.entry("UserIdAlreadyExist", "이미 사용중인 아이디 입니다."),
            Map.entry("LongUserId", "아이디의 길이는 15자 이하 입니다."), Map.entry("InvalidUserId", "아이디는 영문 숫자만 이용가능합니다."),
            Map.entry("IncorrectSex", "성별 선택 오류"), Map.entry("BlockUser", "차단된 사용자입니다."),
            Map.entry("BlockDevice", "차단된 기기입니다."), Map.entry("LEAK_POINT", "캐시가 부족합니다."),
            Map.entry("LeakOwnPoint", "환전은 3000 캐시 이상 가능합니다."),
            Map.entry("RefundLeakPoint", "환전을 신청한 캐시가 현재 보유한 캐시보다 많습니다."),
            Map.entry("LongNickname", "닉네임의 길이는 15자 이하 입니다."), Map.entry("DuplicatedNickname", "이미 사용중인 닉네임 입니다."),
            Map.entry("GiftAtLeastCash", "선물하기는 100캐시 이상 가능합니다."),
            Map.entry("GiftLeakPoint", "선물 할 캐시가 보유 캐시보다 많습니다."),
            Map.entry("AlreadyAttendance", "금일 출석체크를 완료 하였습니다."),
            Map.entry("joinTimeLack", "출석체크는 가입 시간 기준 24시간 후 부터 이용가능합니다."),
            Map.entry("WriteWaitTime", "도배성 피드 게시글 금지합니다."), Map.entry("alreadyLike", "이미 좋아요 한 사용자 입니다."));

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> blockedDevices = new HashSet<>();
    /** Newest first. */
    private final List<Map<String, Object>> feeds = new ArrayList<>();
    private final List<Object> botLocations = list();
    private final List<Object> reports = list();
    private final List<Object> uploads = list();
    private final List<Object> payments = list();
    /** Store purchase tokens that a test registered as paid and no payment has used yet. */
    private final Set<String> paidPurchases = new HashSet<>();
    private int feedSeq;

    /** What index/appGuide answers; tests may change them. */
    public String recentVersion = "1.10";
    public String aliveLink = "market://details?id=com.delicious.chatting";

    /** What notice/List answers, newest first. */
    private final List<Object> notices = List.of(
            obj("title", "서비스 이용 안내", "content", "건전한 대화 문화를 만들어 주세요.", "createTime", "2019-03-02T00:00:00.000Z"),
            obj("title", "환급 안내", "content", "환급은 3000 캐시 이상부터 신청할 수 있습니다.", "createTime", "2019-03-01T00:00:00.000Z"));

    /** Makes the user's sign-up hours older (for the 24 h attendance rule). */
    public synchronized void ageUser(String userId, int hours) {
        users.get(userId).joined -= hours * HOUR;
    }

    /** Registers a store purchase token (Play: purchaseToken, ONE store: purchaseId) as paid, for one payment (for tests). */
    public synchronized void registerPurchase(String token) {
        paidPurchases.add(token);
    }

    /** The push token last sent for the user (for tests). */
    public synchronized String pushTokenOf(String userId) {
        return users.get(userId).pushToken;
    }

    /** Answers one REST call: path is the request's API_NAME; null for an unknown path. */
    private String api(String path, Map<String, String> p, String auth, Headers headers) {
        String device = headers.getFirst("Device");
        User me = users.get(userOf(auth));
        if (me == null && !OPEN.contains(path)) {
            return UNAUTHORIZED;
        }
        long now = System.currentTimeMillis();
        if (me != null) {
            me.lastReq = now;
            String location = headers.getFirst("Location");
            if (location != null) {
                me.lat = Double.valueOf(field(location, "lat"));
                me.lon = Double.valueOf(field(location, "lon"));
            }
        }
        User u;
        int point;
        String e;
        switch (path) {
            case "index/appGuide":
                return success(obj("code", recentVersion.equals(p.get("versionName")) ? "OK" : "UPDATE",
                        "info", obj("recentVersion", recentVersion, "aliveLink", aliveLink)));
            case "index/chkUser":
                return success(obj("result", byDevice(p.get("device_key")) != null));
            case "index/newTokenLogin":
                u = byDevice(p.get("deviceKey"));
                return u == null ? fail("noUserFound") : signIn(u, device, p.get("deviceKey"), p.get("pushToken"));
            case "index/tokenLogin":
                u = users.get(p.get("userId"));
                return u == null || !u.id.equals(userOf(p.get("userAuth"))) ? fail("noUserFound") : signIn(u, device, null, null);
            case "users/login":
                u = users.get(p.get("userId"));
                return u == null ? fail("noUserFound") : !u.pw.equals(p.get("pw")) ? fail("incorrectPw") : signIn(u, device, device, null);
            case "users/newCheckJoinable":
                e = p.get("userId") == null || p.get("userId").isEmpty() ? null : idError(p.get("userId"));
                e = e != null ? e : nicknameError(p.get("nickname"), null);
                return e != null ? e : success(obj("result", true));
            case "users/newUserJoin":
                e = blockedDevices.contains(device) ? fail("BlockDevice") : idError(p.get("userId"));
                e = e != null ? e : nicknameError(p.get("nickname"), null);
                e = e != null || "M".equals(p.get("sex")) || "F".equals(p.get("sex")) ? e : fail("IncorrectSex");
                if (e != null) {
                    return e;
                }
                u = new User();
                u.id = p.get("userId");
                u.nickname = p.get("nickname");
                u.sex = p.get("sex");
                u.age = p.get("age");
                u.pw = p.get("pw");
                u.screenName = p.get("screenName");
                u.profileUrl = p.get("profile_url");
                users.put(u.id, u);
                return signIn(u, device, p.get("deviceKey"), p.get("pushToken"));
            case "users/changePw":
                if (!me.pw.equals(p.get("originPassword"))) {
                    return fail("incorrectPw");
                }
                me.pw = p.get("newPassword");
                return done(true);
            case "users/changeNickname":
                e = nicknameError(p.get("nickname"), me);
                if (e != null) {
                    return e;
                }
                me.nickname = p.get("nickname");
                return done(true);
            case "users/chageScreenName":
                me.screenName = p.get("screenName");
                return done(true);
            case "users/chageImage":
                me.profileUrl = p.get("profile_url");
                return done(true);
            case "users/leave":
                me.left = true;
                tokens.values().removeIf(me.id::equals);
                return done(true);
            case "users/userInfo":
                u = p.get("userId") == null || p.get("userId").isEmpty() ? me : find(p.get("userId"));
                return u == null ? fail("noUserFound") : success(vo(u, me.lat, me.lon));
            case "purchase/android":
                return credit(me, p.get("purchaseData"), p.get("signature"), "purchaseToken");
            case "purchase/onestore":
                return credit(me, p.get("originalPurchaseData"), null, "purchaseId");
            case "users/updatePushToken":
                u = byDevice(p.get("owner"));
                if (u == null) {
                    return fail("noUserFound");
                }
                u.pushToken = p.get("pushToken");
                return done(true);
            case "refund/apply":
                point = Integer.parseInt(p.get("point"));
                if (point < 3000 || point > me.point) {
                    return fail(point < 3000 ? "LeakOwnPoint" : "RefundLeakPoint");
                }
                me.point -= point;
                me.refunds.add(0, obj("applyDate", iso(now), "payment", point, "status", "ING", "completeDate", null));
                return success(obj("point", me.point));
            case "refund/list":
                return success(obj("list", me.refunds));
            case "image/imageUpload":
                uploads.add(obj("userId", me.id, "imageUrl", p.get("imageUrl"), "type", p.get("type"), "deviceType", p.get("deviceType")));
                return done(true);
            case "users/like":
                u = users.get(p.get("userId"));
                if (u == null) {
                    return fail("noUserFound");
                }
                return me.liked.add(u.id) ? done(true) : fail("alreadyLike");
            case "feeds/Read":
            case "jfouAdmin/userFeedList":
                List<Object> out = list();
                boolean seen = p.get("lastFeedId") == null;
                Double lat = p.get("lat") == null ? null : Double.valueOf(p.get("lat"));
                Double lon = p.get("lon") == null ? null : Double.valueOf(p.get("lon"));
                for (Map<String, Object> f : feeds) {
                    if (seen && out.size() < Integer.parseInt(p.get("size"))
                            && fits(users.get((String) f.get("userId")), p.get("sex"), p.get("dis"), lat, lon)) {
                        out.add(f);
                    }
                    seen |= f.get("id").equals(p.get("lastFeedId"));
                }
                return success(obj("feeds", out));
            case "feeds/Write":
                if (now - me.lastFeed < 60_000) {
                    return fail("WriteWaitTime");
                }
                me.lastFeed = now;
                feeds.add(0, obj("id", String.valueOf(++feedSeq), "userId", me.id, "nickname", me.nickname,
                        "content", p.get("content"), "feedImgUrl", p.get("feed_img_url"), "createTime", iso(now), "warning", 0));
                return done(true);
            case "users/aroundUser":
            case "users/nearUser":
                return users(p, path.equals("users/aroundUser") ? "AROUND" : "NEAR", me);
            case "users/recommendUser":
                List<User> top = new ArrayList<>(users.values());
                top.sort((a, b) -> b.active - a.active);
                List<Object> rec = list();
                for (User o : top) {
                    if (o != me && !o.left && !o.blocked && rec.size() < 10) {
                        rec.add(vo(o, me.lat, me.lon));
                    }
                }
                return success(obj("list", rec));
            case "jfouAdmin/adminUsers":
            case "jfouAdmin/userInfo":
                return users(p, null, me);
            case "users/attendance":
                if (now - me.joined < 24 * HOUR) {
                    return fail("joinTimeLack");
                }
                if (day(me.attended) == day(now)) {
                    return fail("AlreadyAttendance");
                }
                me.attended = now;
                me.point += 10;
                return done(true);
            case "notice/List":
                return success(obj("noticeList", notices));
            case "message/startChat":
                u = null;
                for (User o : users.values()) {
                    if (o != me && !o.left && !o.blocked && fits(o, p.get("category"), p.get("sort"), me.lat, me.lon)
                            && (u == null || o.lastReq > u.lastReq)) {
                        u = o;
                    }
                }
                return u == null ? fail("noUserFound") : success(obj("conversationId", startConversation(me.id, u.id), "userId", u.id));
            case "message/deleteConversation":
                deleteConversation(me.id, p.get("conversationId"));
                return done(true);
            case "message/messageReport":
                reports.add(obj("userId", me.id, "conversationId", p.get("conversationId")));
                return done(true);
            case "message/deleteBotConversation":
                u = find(p.get("nickname"));
                if (u == null) {
                    return fail("noUserFound");
                }
                deleteConversation(u.id, p.get("conversationId"));
                return done(true);
            case "message/sendBotMessage":
            case "message/sendBotImage":
                u = find(p.get("nickname"));
                if (u == null) {
                    return fail("noUserFound");
                }
                String image = p.get("image");
                postMessage(u.id, p.get("conversationId"), image == null ? p.get("content") : "사진", image);
                return done(true);
            case "message/present":
                point = Integer.parseInt(p.get("point"));
                if (point < 100 || point > me.point) {
                    return fail(point < 100 ? "GiftAtLeastCash" : "GiftLeakPoint");
                }
                u = null;
                for (String member : chats.get(p.get("conversationId")).members) {
                    u = member.equals(me.id) ? u : users.get(member);
                }
                me.point -= point;
                u.point += point;
                postMessage(me.id, p.get("conversationId"), point + " 캐시를 선물하였습니다.", null);
                return success(obj("point", me.point));
            case "test/userLocation":
                return success(obj("result", botLocations));
            case "jfouAdmin/botAddLocation":
                botLocations.add(obj("lat", p.get("lat"), "lon", p.get("lon"), "address_si", p.get("address_si"),
                        "address_gu", p.get("address_gu"), "address", p.get("address")));
                return done(true);
            case "jfouAdmin/feedWarning":
            case "jfouAdmin/feedBlock":
                for (Map<String, Object> f : feeds) {
                    if (f.get("id").equals(p.get("id"))) {
                        if (path.endsWith("Block")) {
                            feeds.remove(f);
                        } else {
                            f.put("warning", (int) f.get("warning") + 1);
                        }
                        return done(true);
                    }
                }
                return done(false);
            case "jfouAdmin/botMoveLocation":
                u = find(p.get("nickname"));
                if (u == null) {
                    return fail("noUserFound");
                }
                u.lat = Double.valueOf(p.get("lat"));
                u.lon = Double.valueOf(p.get("lon"));
                return done(true);
            case "jfouAdmin/chatInfo":
                User u0 = find(p.get("user0"));
                User u1 = find(p.get("user1"));
                if (u0 == null || u1 == null) {
                    return fail("noUserFound");
                }
                Map<String, Object> lastFeed = null;
                for (Map<String, Object> f : feeds) {
                    lastFeed = lastFeed == null && u1.id.equals(f.get("userId")) ? f : lastFeed;
                }
                return success(obj("user1ScreenName", u1.screenName, "user1Age", u1.age, "user1LastReqTime", iso(u1.lastReq),
                        "user0Lat", u0.lat, "user0Lon", u0.lon, "user0Pt", u0.point, "user1Lat", u1.lat, "user1Lon", u1.lon,
                        "distance", distance(u1, u0.lat, u0.lon),
                        "user1FdTime", lastFeed == null ? null : lastFeed.get("createTime"),
                        "user1FdC", lastFeed == null ? null : lastFeed.get("content")));
            case "jfouAdmin/sendBotMessage":
                u = find(p.get("nickname"));
                if (u == null) {
                    return fail("noUserFound");
                }
                startConversation(me.id, u.id);
                return success(obj("res", true));
            case "jfouAdmin/userPointReduce":
            case "jfouAdmin/changeActivePoint":
            case "jfouAdmin/userBlcok":
            case "jfouAdmin/userSendMessage":
                u = find(p.get("nickname"));
                if (u == null) {
                    return fail("noUserFound");
                }
                if (path.endsWith("userPointReduce")) {
                    point = Integer.parseInt(p.get("point"));
                    if (point > u.point) {
                        return fail("LEAK_POINT");
                    }
                    u.point -= point;
                } else if (path.endsWith("changeActivePoint")) {
                    u.active = Integer.parseInt(p.get("point"));
                } else if (path.endsWith("userBlcok")) {
                    u.blocked = true;
                    if (u.deviceKey != null) {
                        blockedDevices.add(u.deviceKey);
                    }
                    tokens.values().removeIf(u.id::equals);
                } else {
                    postMessage(me.id, startConversation(me.id, u.id), p.get("content"), null);
                }
                return done(true);
            default:
                return null;
        }
    }

    private static String fail(String code) {
        return fail(code, MESSAGES.get(code));
    }

    private static String done(boolean result) {
        return success(obj("result", result));
    }

    /** Checks device, leave and block, then answers the user with a fresh token. */
    private String signIn(User u, String device, String deviceKey, String pushToken) {
        if (blockedDevices.contains(device)) {
            return fail("BlockDevice");
        }
        if (u.left || u.blocked) {
            return fail(u.left ? "LeaveUser" : "BlockUser");
        }
        if (deviceKey != null) {
            // A device signs in one account at a time.
            for (User other : users.values()) {
                other.deviceKey = deviceKey.equals(other.deviceKey) ? null : other.deviceKey;
            }
            u.deviceKey = deviceKey;
        }
        u.pushToken = pushToken != null ? pushToken : u.pushToken;
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return json(obj("statusCode", "SUCCESS", "newToken", token, "data", obj("userId", u.id, "nickname", u.nickname,
                "sex", u.sex, "token", token)));
    }

    private String idError(String id) {
        id = id == null ? "" : id;
        return id.length() > 15 ? fail("LongUserId") : !id.matches("[A-Za-z0-9]+") ? fail("InvalidUserId")
                : users.containsKey(id) ? fail("UserIdAlreadyExist") : null;
    }

    private String nicknameError(String nickname, User self) {
        if (nickname == null || nickname.isEmpty()) {
            return null;
        }
        if (nickname.length() > 15) {
            return fail("LongNickname");
        }
        for (User u : users.values()) {
            if (u != self && nickname.equals(u.nickname)) {
                return fail("DuplicatedNickname");
            }
        }
        return null;
    }

    /**
     * Stands in for the store's receipt check: only a registered token (the purchase data's
     * tokenField) pays, once. Records the payment and credits the cash amount written in its
     * product id, e.g. cash_1000.
     */
    private String credit(User me, String purchaseData, String signature, String tokenField) {
        if (!paidPurchases.remove(field(purchaseData, tokenField))) {
            return fail("UnpaidPurchase", "결제 내역을 확인할 수 없습니다.");
        }
        payments.add(obj("userId", me.id, "purchaseData", purchaseData, "signature", signature));
        me.point += Integer.parseInt("0" + field(purchaseData, "productId").replaceAll("\\D", ""));
        return success(obj("point", me.point));
    }

    /** A user by id, else by nickname (the admin calls send ids under the key nickname). */
    private User find(String key) {
        if (users.containsKey(key)) {
            return users.get(key);
        }
        for (User u : users.values()) {
            if (key != null && key.equals(u.nickname)) {
                return u;
            }
        }
        return null;
    }

    private User byDevice(String deviceKey) {
        for (User u : users.values()) {
            if (u.deviceKey != null && u.deviceKey.equals(deviceKey)) {
                return u;
            }
        }
        return null;
    }

    /** Other users by last request, newest first, filtered by sex and distance, one page of size. */
    private String users(Map<String, String> p, String dis, User me) {
        List<User> all = new ArrayList<>(users.values());
        all.sort((a, b) -> Long.compare(b.lastReq, a.lastReq));
        Double lat = p.get("lat") == null ? me.lat : Double.valueOf(p.get("lat"));
        Double lon = p.get("lon") == null ? me.lon : Double.valueOf(p.get("lon"));
        List<Object> out = list();
        for (User o : all) {
            boolean older = p.get("lastReqTime") == null || iso(o.lastReq).compareTo(p.get("lastReqTime")) < 0;
            boolean listed = dis == null || !o.left && !o.blocked && o != me && fits(o, p.get("sex"), dis, lat, lon);
            if (older && listed && out.size() < Integer.parseInt(p.get("size"))) {
                out.add(vo(o, lat, lon));
            }
        }
        return success(obj("list", out));
    }

    /** Sex M or F must match; AROUND keeps users within 30 km, NEAR within 10 km. */
    private static boolean fits(User u, String sex, String dis, Double lat, Double lon) {
        if (u == null || ("M".equals(sex) || "F".equals(sex)) && !sex.equals(u.sex)) {
            return false;
        }
        Double km = distance(u, lat, lon);
        return !"AROUND".equals(dis) && !"NEAR".equals(dis) || km != null && km <= ("NEAR".equals(dis) ? 10 : 30);
    }

    private static Double distance(User u, Double lat, Double lon) {
        if (u.lat == null || lat == null) {
            return null;
        }
        double dLat = Math.toRadians(u.lat - lat), dLon = Math.toRadians(u.lon - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(u.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The fields of a user that UserDataRs, ConnectUserVo and AdminUserVo read. */
    private static Map<String, Object> vo(User u, Double lat, Double lon) {
        return obj("userId", u.id, "appKey", u.id, "nickname", u.nickname, "nickName", u.nickname, "screenName", u.screenName,
                "sex", u.sex, "age", u.age, "point", u.point, "active", u.active,
                "activegrade", String.valueOf(Math.min(5, u.active / 100 + 1)), "profileUrl", u.profileUrl,
                "leaveStatus", u.left ? 1 : 0, "createTime", iso(u.joined), "lastReqTime", iso(u.lastReq),
                "lat", u.lat, "lon", u.lon, "distance", distance(u, lat, lon));
    }

    /** A string field of a flat JSON object such as {"lat":"37.5","lon":"127.0"}. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static String iso(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(millis));
    }

    private static long day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    /** The signed-in user's id for an Authorization token, or null. */
    String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** A user's nickname, or null for an unknown id. */
    String nicknameOf(String userId) {
        User u = users.get(userId);
        return u == null ? null : u.nickname;
    }

    /** A user's profile image URL, or null. */
    String profileOf(String userId) {
        User u = users.get(userId);
        return u == null ? null : u.profileUrl;
    }

    // ------------------------------------------------- messenger (AppSync stand-in) and images ---

    // The messenger's state: conversations by id and each user's command stream, which the AppSync
    // stand-in's subscription polls with a cursor (its position in the stream); uploaded images.
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    private final Map<String, List<Cmd>> streams = new HashMap<>();
    private final Map<String, byte[]> storedImages = new ConcurrentHashMap<>();
    private int messengerSeq;

    private static class Chat {
        final String id;
        final List<String> members;
        final Map<String, Integer> unread = new HashMap<>();
        final Set<String> deletedBy = new HashSet<>();
        final List<Object> messages = new ArrayList<>();
        int touched;

        Chat(String id, List<String> members) {
            this.id = id;
            this.members = members;
        }
    }

    /** One entry of a user's command stream; data null marks the end of the stream. */
    private static class Cmd {
        final long at = System.currentTimeMillis();
        final Map<String, Object> data;

        Cmd(Map<String, Object> data) {
            this.data = data;
        }
    }

    /** Answers one GraphQL operation sent by the AppSync stand-in as form fields. */
    private String messenger(Map<String, String> p, String auth) {
        String op = p.get("operation");
        if (op.equals("CommandSubscription")) {
            return json(obj("data", commands(p.get("to"), p.get("cursor"), p.get("since"))));
        }
        String me = userOf(auth);
        if (me == null) {
            return graphqlError("Unauthorized");
        }
        Chat chat = chats.get(p.get("conversationId"));
        if (p.containsKey("conversationId") && chat == null) {
            return graphqlError("No such conversation");
        }
        switch (op) {
            case "GetMyConversationQuery":
                List<Chat> mine = new ArrayList<>();
                for (Chat c : chats.values()) {
                    if (c.members.contains(me) && !c.deletedBy.contains(me)) {
                        mine.add(c);
                    }
                }
                mine.sort((a, b) -> b.touched - a.touched);
                List<Object> rows = list();
                for (Chat c : mine) {
                    rows.add(conversationJson(c, me));
                }
                return page("userConversations", rows, p);
            case "GetMessageQuery":
                return page("messages", chat.messages, p);
            case "CreateMessageMutation":
                return json(obj("data", obj("createMessage", postMessage(me, chat.id, p.get("content"), null))));
            case "ReadMutation":
                chat.unread.put(me, 0);
                return json(obj("data", obj("read", conversationJson(chat, me))));
            default:
                return graphqlError("Unknown operation " + op);
        }
    }

    /** The conversation of two users, made when they have none; returns its id. */
    public synchronized String startConversation(String userA, String userB) {
        for (Chat c : chats.values()) {
            if (c.members.contains(userA) && c.members.contains(userB)) {
                c.deletedBy.remove(userA);
                return c.id;
            }
        }
        Chat chat = new Chat("c" + (++messengerSeq), Arrays.asList(userA, userB));
        chat.touched = ++messengerSeq;
        chats.put(chat.id, chat);
        return chat.id;
    }

    /** Drops the conversation from userId's list and sends that user DELETE_USER_CONVERSATION. */
    public synchronized void deleteConversation(String userId, String conversationId) {
        Chat chat = chats.get(conversationId);
        if (chat != null) {
            chat.deletedBy.add(userId);
            command(userId, "DELETE_USER_CONVERSATION", chat, null);
        }
    }

    /**
     * Stores a message from senderId in the conversation and sends each member (the sender too)
     * NEW_MESSAGE; answers the message.
     */
    public synchronized Map<String, Object> postMessage(String senderId, String conversationId, String content, String contentsData) {
        Chat chat = chats.get(conversationId);
        Map<String, Object> message = obj("__typename", "Message", "id", "m" + (++messengerSeq), "content", content,
                "isSent", true, "createdAt", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now()),
                "sender", senderId, "conversationId", conversationId, "contentsData", contentsData, "user", userJson(senderId));
        chat.messages.add(message);
        chat.touched = ++messengerSeq;
        for (String member : chat.members) {
            if (!member.equals(senderId)) {
                chat.unread.merge(member, 1, Integer::sum);
            }
            command(member, "NEW_MESSAGE", chat, message);
        }
        return message;
    }

    /** Ends userId's current command stream: the subscription reading it gets onCompleted. */
    public synchronized void completeCommands(String userId) {
        streams.computeIfAbsent(userId, k -> new ArrayList<>()).add(new Cmd(null));
    }

    private void command(String userId, String name, Chat chat, Map<String, Object> message) {
        int total = 0;
        for (Chat c : chats.values()) {
            if (c.members.contains(userId) && !c.deletedBy.contains(userId)) {
                total += c.unread.getOrDefault(userId, 0);
            }
        }
        streams.computeIfAbsent(userId, k -> new ArrayList<>()).add(new Cmd(obj("subscribeToCommand", obj("__typename", "Command",
                "command", name, "totalUnread", total, "message", message, "userConversations", conversationJson(chat, userId)))));
    }

    /**
     * The commands after cursor (a first poll has none and reads from the time since, in ms), up
     * to the end of the stream if it was completed.
     */
    private Map<String, Object> commands(String userId, String cursor, String since) {
        List<Cmd> stream = streams.computeIfAbsent(userId, k -> new ArrayList<>());
        int i = 0;
        if (cursor != null) {
            i = Integer.parseInt(cursor);
        } else {
            while (i < stream.size() && stream.get(i).at < Long.parseLong(since)) {
                i++;
            }
        }
        List<Object> commands = list();
        boolean completed = false;
        for (; i < stream.size() && !completed; i++) {
            completed = stream.get(i).data == null;
            if (!completed) {
                commands.add(stream.get(i).data);
            }
        }
        return obj("commands", commands, "cursor", i, "completed", completed);
    }

    /** Answers the rows from index after, at most first of them, and the next page's token (null on the last). */
    private static String page(String key, List<Object> rows, Map<String, String> p) {
        int from = p.containsKey("after") ? Integer.parseInt(p.get("after")) : 0;
        int to = p.containsKey("first") ? Math.min(rows.size(), from + Integer.parseInt(p.get("first"))) : rows.size();
        return json(obj("data", obj(key, rows.subList(from, to), "nextToken", to < rows.size() ? String.valueOf(to) : null)));
    }

    private Map<String, Object> conversationJson(Chat chat, String userId) {
        List<Object> associated = list();
        for (String member : chat.members) {
            associated.add(obj("__typename", "UserConversations", "user", userJson(member)));
        }
        Map<?, ?> last = chat.messages.isEmpty() ? new HashMap<>() : (Map<?, ?>) chat.messages.get(chat.messages.size() - 1);
        return obj("__typename", "UserConversations", "userId", userId, "conversationId", chat.id,
                "unreadcount", chat.unread.getOrDefault(userId, 0), "lastMessageSenderId", last.get("sender"),
                "lastMessage", last.get("content"), "lastMessageTime", last.get("createdAt"), "associated", associated);
    }

    /** A user as the GraphQL objects carry one: cognitoId is the user id, username the nickname. */
    private Map<String, Object> userJson(String userId) {
        return obj("__typename", "User", "cognitoId", userId, "userKey", userId, "username", nicknameOf(userId),
                "profileImage", profileOf(userId), "customData", null);
    }

    private static String graphqlError(String message) {
        return json(obj("errors", Arrays.asList(obj("message", message))));
    }

    /** PUT stores the bytes under key, GET serves them back. */
    private void images(HttpExchange ex, String key, byte[] body) throws IOException {
        if (ex.getRequestMethod().equals("PUT")) {
            storedImages.put(key, body);
            // Answers 200 with no body and no ETag header, whereas Amazon S3 answers a PUT with
            // the stored object's ETag.
            send(ex, 200, "text/plain", new byte[0]);
        } else if (storedImages.containsKey(key)) {
            // The type is guessed from the key's file extension, and the Content-Type sent with
            // the PUT is ignored, whereas Amazon S3 serves back the type stored at upload.
            String type = URLConnection.guessContentTypeFromName(key);
            send(ex, 200, type != null ? type : "application/octet-stream", storedImages.get(key));
        } else {
            // A missing key gets a 404 with an empty body, whereas Amazon S3 puts an XML error
            // document in the body.
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    // ----------------------------------------------------------------------------- helpers ---

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Builds a JSON object from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String success(Object data) {
        return json(obj("statusCode", "SUCCESS", "data", data));
    }

    static String fail(String errorCode, String message) {
        return json(obj("statusCode", "FAIL", "error", obj("errorCode", errorCode, "message", message)));
    }

    /** Writes maps, collections, strings, numbers, booleans and null as JSON. */
    static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        write(sb, v);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object v) {
        if (v == null || v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof Collection) {
            sb.append('[');
            String sep = "";
            for (Object o : (Collection<?>) v) {
                sb.append(sep);
                write(sb, o);
                sep = ",";
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    static List<Object> list() {
        return new ArrayList<>();
    }
}
