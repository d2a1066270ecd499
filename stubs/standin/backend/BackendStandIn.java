// Stand-in for the app's backend (not available here): the services on base.service.example and
// ai.service.example that http/BaseUrls.java names (paths and callers in ../shared/api_paths.txt),
// and the two fixed addresses BaseUrls.DEMO_APP_SERVER and BaseUrls.FILE_SERVER. A plain HTTP server
// on 127.0.0.1 (the JDK's) that keeps in memory what the app sends and answers from that only:
// - every answer is one envelope both kinds of caller parse: {code:200, msg:"200", data, success},
//   data for the Retrofit APIs, success (same value) for the old OkGo callers;
// - a path's last segment is read as verb + noun (insertAiSettingImg, find_organ_coupons, classList,
//   and one all in lower case by the verb it starts with: updatestu, addstudent);
//   the records' kind is the path's folder + the noun, less a "By..." tail and a second verb joined by
//   Or (saveOrUpdate keeps what findBySchoolId reads);
// - log-in / register (segment ending in login or register): a user built from what was sent
//   (userId, userName, mobile, token); a known phone with another password is refused with 306,
//   registering a known phone with 303 (reason in msg and success, no data);
// - save, add, update, publish, join, insert, create, edit, upload ...: the sent fields become a
//   record with an id (an id that is sent updates that record); uploaded files are kept and served;
//   a create answers the new record's id also under its noun's name (createBatchRecord: batchRecordId);
//   one that sends no field but who asks (token, userId, page) writes nothing: it is read as a find;
// - find, get, query, select, search, list, have ...: the records of that kind that agree with the sent
//   fields (a field sent empty, as an empty search box, doesn't narrow), a page of them when a page
//   is asked for (an empty list when none); the page also as rows with the count of all that agree
//   as total (the old paged lists: live, video, audio, read); a segment that is only verb + By...
//   (findByYear, searchByUserSchool) answers one object: the latest that agrees; the record itself
//   when one is asked for by id, or when the path asks for details (findSignDetails) and one agrees;
//   details of a kind none are kept of are read from the records of the thing (selectCourseDetails from
//   addCourse's);
// - delete, del, remove: drops the records with the sent id(s);
// - Accept: text/event-stream (AI text chat): one JSON object a line, {"re": piece} for each piece of
//   the question sent, then {"code":200,"textRecordId":id};
// - a payment or paid-access check (any other segment naming pay: payHear, paySucceed, wechatPay,
//   payCallBack ...; the passcode paths under authCode): refused with 300 "未支付" (never paid);
// - anything else (memberControl, switchSchool, exitSchool): the latest record of the path's kind
//   that agrees with the sent fields (what a save to save + the segment kept), else empty data;
//   when nothing but who asks is sent (aiHome), all the records of that kind.
// - where one of the app's Retrofit interfaces declares the path, the answer's data takes the shape
//   declared (a list, one object, an object holding the list and its count, a number): DeclaredShapes;
//   else where an old OkGo caller names the bean it parses, that bean's shape (CallerShapes): its envelope's
//   data/success each in the type the bean holds them as, or the whole body, with no envelope, as the bean;
// - a path in the user's folder (AppUser/...): the user who asks, with what log-in, register and the edits
//   sent (userInfo; updateInfo, updateUserName ... write into the user);
// - a payment order (quotaPackageWeChatOrder, organ_buy_coupons_take_order_wx): a new order, unpaid, answered
//   with its number and a payment request (no payment app is here to pay it); its status read says unpaid (0);
// - a QR code read as text (miniProgramQRCodeBySchoolId): a JPEG of the QR of the address asked, base64 (zxing);
// - the data files the backend serves as they are (intro.json, history.json, city/province_data.json): files/;
// BackendStandIn.start() starts it (once per class loader) and sets the setting backend.url to it;
// reset() forgets everything kept, and ids count from 1 again, as on a new server.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    public static final String SETTING = "backend.url";
    /** Key of an answer that is a whole body with no envelope (see shaped). */
    private static final String BODY = "\u0000body";

    private static final List<String> WRITE = Arrays.asList("save", "add", "update", "updata", "publish",
            "join", "insert", "inset", "create", "edit", "modify", "submit", "upload", "release", "set", "bind");
    private static final List<String> READ = Arrays.asList("find", "get", "query", "select", "search", "list", "load", "have");
    private static final List<String> DELETE = Arrays.asList("delete", "del", "remove");
    /** Sent fields that say who asks or which page, not which records. */
    private static final List<String> NOT_FILTERS = Arrays.asList("token", "userId", "page", "pageNum", "pageNo",
            "pageIndex", "current", "pageSize", "size", "rows", "limit", "versionNum");

    private static BackendStandIn running;

    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<String, List<Map<String, Object>>> records = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> usersByPhone = new LinkedHashMap<>();
    private final Map<Long, byte[]> files = new LinkedHashMap<>();
    /** The payment orders made, by order number; none is ever paid. */
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final DeclaredShapes shapes = new DeclaredShapes();
    /** Read at the first request, once the app has set its addresses (CallerShapes reads them from its classes). */
    private CallerShapes callers;
    private final HttpServer server;
    private final String url;
    private long lastId;

    private BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        // The server's own thread takes the daemon state of the thread that starts it.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the stand-in (once), points the setting backend.url at it and returns its address. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new BackendStandIn();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty(SETTING, running.url);
        return running.url;
    }

    /** The records kept for the kind of this address or path (any verb of it), oldest first. */
    public static synchronized List<Map<String, Object>> records(String urlOrPath) {
        String path = urlOrPath.replaceFirst("^https?://[^/]*", "").replaceFirst("[?#].*", "");
        if (running == null) {
            return new ArrayList<>();
        }
        synchronized (running) {
            List<Map<String, Object>> kept = running.records.get(kindOf(path));
            return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
        }
    }

    /** Forgets every record, user and file; ids count from 1 again, as on a new server. */
    public static synchronized void reset() {
        if (running != null) {
            synchronized (running) {
                running.records.clear();
                running.usersByPhone.clear();
                running.files.clear();
                running.orders.clear();
                running.lastId = 0;
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(SETTING + "=" + start());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Matcher file = Pattern.compile("^/files/(\\d+)/.*").matcher(path);
            byte[] stored;
            synchronized (this) {
                stored = file.matches() ? files.get(Long.parseLong(file.group(1))) : null;
            }
            if (stored != null) {
                send(ex, 200, "application/octet-stream", stored);
                return;
            }
            byte[] dataFile = dataFile(path);
            if (dataFile != null) {
                send(ex, 200, "application/json;charset=utf-8", dataFile);
                return;
            }
            Map<String, Object> sent = new LinkedHashMap<>();
            readForm(ex.getRequestURI().getRawQuery(), sent);
            readBody(ex, sent);
            String accept = ex.getRequestHeaders().getFirst("Accept");
            if (accept != null && accept.contains("text/event-stream")) {
                stream(ex, path, sent);
                return;
            }
            Map<String, Object> answer = answer(path, sent);
            // a QR code the caller reads as text (miniProgramQRCodeBySchoolId): the picture, base64, of the address asked
            if (shapes.of(path) == String.class && lastSegment(path).toLowerCase().contains("qrcode")) {
                String picture = qrPicture(url + ex.getRequestURI());
                answer.put("data", picture);
                answer.put("success", picture);
            }
            // an old caller that parses the body itself as its bean gets that bean with no envelope (CallerShapes)
            Object body = answer.containsKey(BODY) ? answer.get(BODY) : answer;
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private synchronized Map<String, Object> answer(String path, Map<String, Object> sent) {
        String last = lastSegment(path);
        String lower = last.toLowerCase();
        if (lower.endsWith("login") || lower.startsWith("loginby") || lower.endsWith("register")) {
            return logIn(lower.endsWith("register"), sent);
        }
        Map<String, Object> user = userAsking(path, sent);
        if (user != null) {
            return user;
        }
        Map<String, Object> order = order(path, sent);
        if (order != null) {
            return order;
        }
        String verb = verbOf(last);
        String kind = kindOf(path);
        List<Map<String, Object>> kept = records.computeIfAbsent(kind, k -> new ArrayList<>());
        // the details of a thing (course/selectCourseDetails) are read from the things kept (course/addCourse)
        if (kept.isEmpty() && READ.contains(verb) && kind.matches(".*/.+details?$")) {
            kept = records.getOrDefault(kind.replaceFirst("details?$", ""), kept);
        }
        boolean fieldsSent = false;
        for (String key : sent.keySet()) {
            fieldsSent |= !NOT_FILTERS.contains(key);
        }
        if (WRITE.contains(verb) && fieldsSent) {
            Map<String, Object> record = null;
            for (Map<String, Object> r : kept) {
                if (sent.get("id") != null && String.valueOf(r.get("id")).equals(String.valueOf(sent.get("id")))) {
                    record = r;
                }
            }
            if (record == null) {
                record = new LinkedHashMap<>();
                record.put("id", ++lastId);
                kept.add(record);
            }
            Object uploaded = null;
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                if (!e.getKey().equals("id")) {
                    record.put(e.getKey(), e.getValue());
                }
                if (String.valueOf(e.getValue()).startsWith(url + "/files/")) {
                    uploaded = e.getValue();
                }
            }
            // a create answers the new record's id also under its noun's name (createBatchRecord: batchRecordId)
            Map<String, Object> answered = record;
            if (verb.equals("create") && last.length() > verb.length()) {
                answered = new LinkedHashMap<>(record);
                answered.put(Character.toLowerCase(last.charAt(verb.length())) + last.substring(verb.length() + 1) + "Id", record.get("id"));
            }
            // an upload answers where the file is kept now
            return shaped(path, envelope(verb.equals("upload") && uploaded != null ? uploaded : answered),
                    new ArrayList<>(Arrays.asList(record)), 1);
        }
        if (READ.contains(verb) || WRITE.contains(verb)) {
            List<Map<String, Object>> found = agreeing(kept, sent);
            int total = found.size();
            Object page = first(sent, "pageNum", "pageNo", "page", "pageIndex", "current");
            Object size = first(sent, "pageSize", "size", "rows", "limit");
            if (page != null && size != null) {
                try {
                    int n = Integer.parseInt(String.valueOf(size).replaceFirst("\\.0$", ""));
                    int from = Math.max(0, (Integer.parseInt(String.valueOf(page).replaceFirst("\\.0$", "")) - 1) * n);
                    found = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + n, found.size())));
                } catch (NumberFormatException ignored) {
                    // not numbers: the whole list
                }
            }
            // a path that names nothing but what it reads by (findByYear, searchByUserSchool): one
            // answer, the latest record that agrees (empty when none)
            if (!verb.equals("list") && last.matches("[a-z]+By[A-Z].*")) {
                return shaped(path, envelope(latest(found)), found, total);
            }
            // asked for one record by its id, or for the details of one thing: that record itself
            if ((sent.get("id") != null || kind.matches(".*details?$")) && found.size() == 1) {
                return shaped(path, envelope(found.get(0)), found, total);
            }
            Map<String, Object> answer = envelope(found);
            answer.put("rows", found);
            answer.put("total", total);
            return shaped(path, answer, found, total);
        }
        if (DELETE.contains(verb)) {
            List<String> ids = new ArrayList<>();
            for (Object id : Arrays.asList(sent.get("id"), sent.get("ids"))) {
                if (id != null) {
                    ids.addAll(Arrays.asList(String.valueOf(id).replaceAll("[\\[\\]\\s]", "").split(",")));
                }
            }
            kept.removeIf(r -> ids.contains(String.valueOf(r.get("id"))));
            return shaped(path, envelope(new LinkedHashMap<>()), new ArrayList<>(), 0);
        }
        if (lower.contains("pay") || path.contains("/authCode/")) {
            return refusal(300, "未支付");
        }
        // a segment of no known verb that names a thing (memberControl, switchSchool): the latest record
        // of its kind that agrees, as a read would find it (empty data when none); one that sends no
        // more than who asks (aiHome): all the records of its kind
        if (!kept.isEmpty() && NOT_FILTERS.containsAll(sent.keySet())) {
            return shaped(path, envelope(new ArrayList<>(kept)), new ArrayList<>(kept), kept.size());
        }
        List<Map<String, Object>> found = agreeing(kept, sent);
        return shaped(path, envelope(latest(found)), found, found.size());
    }

    /** The latest of the records found (an empty record when none). */
    static Map<String, Object> latest(List<Map<String, Object>> found) {
        return found.isEmpty() ? new LinkedHashMap<>() : found.get(found.size() - 1);
    }

    /**
     * The answer's data in the shape the app's Retrofit interface declares for the path, if one does (DeclaredShapes);
     * else in the shape its old OkGo caller parses (CallerShapes): its envelope's data and success each in the
     * type of the bean's field, or, for a bean with no envelope (no msg or code), the bean as the whole body (kept
     * under BODY).
     */
    private Map<String, Object> shaped(String path, Map<String, Object> answer, List<Map<String, Object>> found, int total) {
        java.lang.reflect.Type declared = shapes.of(path);
        if (declared != null) {
            Object data = shapes.fit(answer.get("data"), declared, found, total, url + "/files/");
            answer.put("data", data);
            answer.put("success", data);
            return answer;
        }
        if (callers == null) {
            callers = new CallerShapes();
        }
        java.lang.reflect.Type parsed = callers.of(path);
        Class<?> bean = parsed instanceof Class ? (Class<?>) parsed : null;
        if (parsed == null || !answer.containsKey("data")) {
            return answer;
        }
        Object data = answer.get("data");
        java.lang.reflect.Field inData = field(bean, "data");
        java.lang.reflect.Field inSuccess = field(bean, "success");
        if (field(bean, "msg") != null || field(bean, "code") != null) {
            if (inData != null) {
                answer.put("data", shapes.fit(data, inData.getGenericType(), found, total, url + "/files/"));
            }
            if (inSuccess != null) {
                answer.put("success", zeroes(shapes.fit(data, inSuccess.getGenericType(), found, total, url + "/files/"), inSuccess.getType()));
            }
            return answer;
        }
        Map<String, Object> whole = new LinkedHashMap<>();
        Object fitted = shapes.fit(data, parsed, found, total, url + "/files/");
        whole.put(BODY, bean == null ? fitted : zeroes(fitted, bean));
        return whole;
    }

    /**
     * A payment order (a path of no read or delete verb naming an order, whose declared answer holds a payment
     * request: quotaPackageWeChatOrder, organ_buy_coupons_take_order_wx): a new order of the sent fields with a new
     * order number, answered as an order still to be paid (DeclaredShapes.order; its payment request goes to a
     * payment app that isn't here, so it stays unpaid); its status read (quotaOrderStatus,
     * find_buy_coupon_order_status, sent the number) answers state 0, not yet paid. Null for any other path.
     */
    private Map<String, Object> order(String path, Map<String, Object> sent) {
        String last = lastSegment(path);
        String verb = verbOf(last);
        java.lang.reflect.Type data = shapes.of(path);
        java.lang.reflect.Type whole = shapes.wholeOf(path);
        data = data instanceof java.lang.reflect.ParameterizedType ? ((java.lang.reflect.ParameterizedType) data).getRawType() : data;
        whole = whole instanceof java.lang.reflect.ParameterizedType ? ((java.lang.reflect.ParameterizedType) whole).getRawType() : whole;
        if (!last.toLowerCase().contains("order") || !(data instanceof Class) || READ.contains(verb) && !last.toLowerCase().contains("status")
                || DELETE.contains(verb) || ((Class<?>) data).getName().startsWith("java.")) {
            return null;
        }
        String number = null;
        for (Object value : sent.values()) {
            number = orders.containsKey(String.valueOf(value)) ? String.valueOf(value) : number;
        }
        if (last.toLowerCase().contains("status")) {
            return number == null ? null : envelope(DeclaredShapes.order((Class<?>) data, number, 3));
        }
        // an order to pay: its declared answer holds a payment request (needPay, a prepay id), not a list of orders
        String asPaid = String.valueOf(DeclaredShapes.order((Class<?>) data, "", 3))
                + (whole instanceof Class ? DeclaredShapes.order((Class<?>) whole, "", 0) : "");
        if (!asPaid.contains("needPay") && !asPaid.contains("prepayid")) {
            return null;
        }
        Map<String, Object> made = new LinkedHashMap<>(sent);
        made.put("id", ++lastId);
        number = String.format("%d%04d", System.currentTimeMillis(), lastId);
        made.put("orderNum", number);
        orders.put(number, made);
        Map<String, Object> answer = envelope(DeclaredShapes.order((Class<?>) data, number, 3));
        // the fields beside data in the declared answer (PayOrderResponse's outTradeNo, needPay)
        if (whole instanceof Class) {
            for (Map.Entry<String, Object> e : DeclaredShapes.order((Class<?>) whole, number, 0).entrySet()) {
                answer.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        return answer;
    }

    /**
     * The data file the backend serves at this path as it is (intro.json, history.json, city/province_data.json):
     * files/ beside this class, found by the path's tail; null when there is none.
     */
    private static byte[] dataFile(String path) throws IOException {
        String[] segments = path.replaceFirst("^/+", "").split("/");
        for (int i = 0; i < segments.length; i++) {
            String tail = String.join("/", Arrays.copyOfRange(segments, i, segments.length));
            InputStream in = tail.matches("[\\w./-]+\\.json") ? BackendStandIn.class.getResourceAsStream("files/" + tail) : null;
            if (in != null) {
                try (InputStream file = in) {
                    return readAll(file);
                }
            }
        }
        return null;
    }

    /** A JPEG, base64, of the QR code of the text (the address asked, with its query). */
    private static String qrPicture(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    picture.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(picture, "jpeg", jpeg);
            return java.util.Base64.getEncoder().encodeToString(jpeg.toByteArray());
        } catch (com.google.zxing.WriterException | IOException e) {
            return "";
        }
    }

    /**
     * One record as an old bean reads it: its number fields held as Long/Integer that the record lacks read 0, as
     * the bean's int fields do (MyInfoBean's roleId of a user who chose no role).
     */
    private static Object zeroes(Object fitted, Class<?> bean) {
        if (!(fitted instanceof Map) || bean.getName().startsWith("java.")) {
            return fitted;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> record = new LinkedHashMap<>((Map<String, Object>) fitted);
        for (Class<?> c = bean; c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if ((f.getType() == Long.class || f.getType() == Integer.class) && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    record.putIfAbsent(f.getName(), 0);
                }
            }
        }
        return record;
    }

    /** The bean's field of that name (in it or a superclass), or null. */
    private static java.lang.reflect.Field field(Class<?> bean, String name) {
        for (Class<?> c = bean; c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * A path in the user's own folder (AppUser/...) acts on the user who asks (by token, else userId): a write
     * (updateInfo, updateUserName, updateUserImage, updatePassword, bindMobile ...) puts the sent fields into
     * the user too, and is answered as any write (null here); anything else answers the user as it stands
     * (userInfo), vsername being the account's phone; a new value (newPassword) replaces the old one sent beside
     * it, which must be the user's (else refused with 306). Null when the path is elsewhere or no such user is known.
     */
    private Map<String, Object> userAsking(String path, Map<String, Object> sent) {
        if (!path.matches("(?i).*/[a-z]*user/[^/]+/?")) {
            return null;
        }
        Map<String, Object> asking = null;
        for (Map<String, Object> user : usersByPhone.values()) {
            boolean byToken = sent.get("token") != null && String.valueOf(sent.get("token")).equals(String.valueOf(user.get("token")));
            if (byToken || sent.get("token") == null && String.valueOf(user.get("userId")).equals(String.valueOf(sent.get("userId")))) {
                asking = user;
            }
        }
        if (asking == null) {
            return null;
        }
        if (WRITE.contains(verbOf(lastSegment(path)))) {
            // a new value (newPassword) replaces the old, which is sent beside it and must be the user's
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                String renewed = e.getKey().matches("new[A-Z].*") ? Character.toLowerCase(e.getKey().charAt(3)) + e.getKey().substring(4) : null;
                if (renewed != null && sent.get(renewed) != null && asking.get(renewed) != null
                        && !String.valueOf(sent.get(renewed)).equals(String.valueOf(asking.get(renewed)))) {
                    return refusal(306, "原密码错误");
                }
            }
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                boolean renewed = e.getKey().matches("new[A-Z].*");
                if (!NOT_FILTERS.contains(e.getKey()) && !sent.containsKey("new" + Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1))) {
                    asking.put(renewed ? Character.toLowerCase(e.getKey().charAt(3)) + e.getKey().substring(4) : e.getKey(), e.getValue());
                }
            }
            if (asking.get("mobile") != null) {
                usersByPhone.values().remove(asking);
                usersByPhone.put(String.valueOf(asking.get("mobile")), asking);
                asking.put("phone", asking.get("mobile"));
            }
            return null; // and kept as any write is
        }
        Map<String, Object> shown = new LinkedHashMap<>(asking);
        shown.remove("password");
        shown.put("vsername", shown.get("mobile"));
        return shaped(path, envelope(shown), new ArrayList<>(Arrays.asList(shown)), 1);
    }

    /** The records that agree with the sent fields (those the records hold and that are not left empty, less who asks / which page). */
    private static List<Map<String, Object>> agreeing(List<Map<String, Object>> kept, Map<String, Object> sent) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : kept) {
            boolean agrees = true;
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                if (!NOT_FILTERS.contains(e.getKey()) && r.containsKey(e.getKey()) && !"".equals(e.getValue())
                        && !String.valueOf(r.get(e.getKey())).equals(String.valueOf(e.getValue()))) {
                    agrees = false;
                }
            }
            if (agrees) {
                found.add(r);
            }
        }
        return found;
    }

    private Map<String, Object> logIn(boolean register, Map<String, Object> sent) {
        Object phone = first(sent, "mobile", "phone", "account");
        Map<String, Object> user = phone == null ? null : usersByPhone.get(String.valueOf(phone));
        if (user != null && register) {
            return refusal(303, "手机号已注册");
        }
        if (user != null && sent.get("password") != null && user.get("password") != null
                && !Objects.equals(String.valueOf(user.get("password")), String.valueOf(sent.get("password")))) {
            return refusal(306, "密码错误");
        }
        if (user == null) {
            user = new LinkedHashMap<>(sent);
            long id = ++lastId;
            user.put("id", id);
            user.put("userId", id);
            Object name = first(sent, "userName", "name", "nickName");
            user.put("userName", name != null ? name : phone);
            user.put("mobile", phone);
            user.put("phone", phone);
            if (phone != null) {
                usersByPhone.put(String.valueOf(phone), user);
            }
        }
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Object> shown = new LinkedHashMap<>(user);
        shown.remove("password");
        return envelope(shown);
    }

    private void stream(HttpExchange ex, String path, Map<String, Object> sent) throws IOException {
        Object asked = first(sent, "question", "content", "text", "prompt");
        String question = asked == null ? "" : String.valueOf(asked);
        long id;
        synchronized (this) {
            Map<String, Object> record = new LinkedHashMap<>(sent);
            record.put("id", id = ++lastId);
            records.computeIfAbsent(kindOf(path), k -> new ArrayList<>()).add(record);
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = 0; i < question.length(); i += 8) {
                Map<String, Object> piece = new LinkedHashMap<>();
                piece.put("re", question.substring(i, Math.min(question.length(), i + 8)));
                out.write((gson.toJson(piece) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            Map<String, Object> end = new LinkedHashMap<>();
            end.put("code", 200);
            end.put("textRecordId", id);
            out.write((gson.toJson(end) + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Object> envelope(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 200);
        envelope.put("msg", "200");
        envelope.put("data", data);
        envelope.put("success", data);
        return envelope;
    }

    /** A refusal: the code, and the reason as msg (Retrofit callers) and as success (old OkGo callers); no data. */
    private static Map<String, Object> refusal(int code, String reason) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", reason);
        envelope.put("success", reason);
        return envelope;
    }

    private static String lastSegment(String path) {
        String[] segments = path.replaceAll("/+$", "").split("/");
        return segments.length == 0 ? "" : segments[segments.length - 1].replaceFirst("\\..*$", "");
    }

    /** The first camel-case or snake-case word of the segment; "list" also when the segment ends in List. */
    private static String verbOf(String last) {
        String word = last.replaceFirst("^([a-z]+).*$", "$1");
        // a segment all in lower case (updatestu, addstudent, delstu): the longest verb it starts with
        if (word.equals(last) && !WRITE.contains(word) && !READ.contains(word) && !DELETE.contains(word)) {
            String verb = null;
            for (List<String> verbs : Arrays.asList(WRITE, READ, DELETE)) {
                for (String v : verbs) {
                    if (word.startsWith(v) && (verb == null || v.length() > verb.length())) {
                        verb = v;
                    }
                }
            }
            word = verb == null ? word : verb;
        }
        if (!WRITE.contains(word) && !READ.contains(word) && !DELETE.contains(word) && last.endsWith("List")) {
            return "list";
        }
        return word;
    }

    /** The folder of the path + the noun after the verb, less a "By..." tail, lower case. */
    private static String kindOf(String path) {
        String folder = path.replaceAll("/+$", "").replaceFirst("/[^/]*$", "");
        String last = lastSegment(path);
        String verb = verbOf(last);
        String noun = last;
        if (verb.equals("list") && !last.startsWith("list")) {
            noun = last.substring(0, last.length() - "List".length());
        } else if (WRITE.contains(verb) || READ.contains(verb) || DELETE.contains(verb)) {
            noun = last.substring(verb.length());
        }
        // a second verb joined by Or (saveOrUpdate, saveOrUpdateText, saveorupdate) names no thing either
        Matcher or = Pattern.compile("^(?:Or|or)([A-Za-z][a-z]+)").matcher(noun);
        if (or.find() && WRITE.contains(or.group(1).toLowerCase())) {
            noun = noun.substring(or.end());
        }
        noun = noun.replaceFirst("By[A-Z].*$", "").replaceFirst("List$", "").replaceAll("^_+", "").toLowerCase();
        return noun.isEmpty() ? folder : folder + "/" + noun;
    }

    private static Object first(Map<String, Object> sent, String... keys) {
        for (String key : keys) {
            if (sent.get(key) != null && !String.valueOf(sent.get(key)).isEmpty()) {
                return sent.get(key);
            }
        }
        return null;
    }

    private static void readForm(String form, Map<String, Object> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    @SuppressWarnings("unchecked")
    private void readBody(HttpExchange ex, Map<String, Object> into) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) {
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            readMultipart(body, type.replaceFirst("(?s).*boundary=\"?([^\";]+)\"?.*", "$1"), into);
        } else if (type != null && type.contains("json") || text.trim().startsWith("{")) {
            Object json;
            try {
                json = gson.fromJson(text, Object.class);
            } catch (JsonParseException e) {
                json = text;
            }
            if (json instanceof Map) {
                into.putAll((Map<String, Object>) json);
            } else {
                into.put("body", json);
            }
        } else {
            readForm(text, into);
        }
    }

    private void readMultipart(byte[] body, String boundary, Map<String, Object> into) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = headers.replaceFirst("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                Matcher fileName = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
                if (fileName.find()) {
                    long id;
                    synchronized (this) {
                        files.put(id = ++lastId, content);
                    }
                    into.put(name, url + "/files/" + id + "/" + fileName.group(1));
                } else {
                    into.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            int j = 0;
            while (j < what.length && in[i + j] == what[j]) {
                j++;
            }
            if (j == what.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
