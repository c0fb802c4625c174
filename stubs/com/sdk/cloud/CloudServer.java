package com.sdk.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game's cloud server and its own-ad server (outside code, not rebuilt here): one
 * JDK HTTP server on the address the settings name, holding everything in memory. The cloud
 * (path /cloud) keeps a user id per device, each user's best score per tag, titles, names, codes,
 * mail, feedback, daily sign-ins, a notice, extra data and its clock; the own-ad server (path
 * /hlad) keeps sales and free coins, and serves each sale's image under /img/. A test's own calls
 * seed what other players or the operator would have put there.
 */
public final class CloudServer implements HttpHandler {

    private final HttpServer server;
    private final Map<String, String> uidByDevice = new HashMap<String, String>();
    private final Map<String, String> names = new HashMap<String, String>();
    private final Map<String, Map<String, Long>> scores = new TreeMap<String, Map<String, Long>>();
    private final Map<String, Map<String, String>> titles = new HashMap<String, Map<String, String>>();
    private final Set<String> codes = new HashSet<String>();
    private final List<JSONObject> mails = new ArrayList<JSONObject>();
    private final List<String> feedback = new ArrayList<String>();
    private final Map<String, String> lastSignIn = new HashMap<String, String>();
    private final Map<String, Integer> signInDays = new HashMap<String, Integer>();
    private final Map<Integer, JSONObject> sales = new HashMap<Integer, JSONObject>();
    private final Map<String, Integer> coins = new HashMap<String, Integer>();
    private final Map<String, Integer> hits = new HashMap<String, Integer>();
    private String notice = "";
    private String extra = "";

    private CloudServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
    }

    /** Starts the server on the port of url, such as PluginConfig.CLOUD_API_URL. */
    public static CloudServer start(String url) throws IOException {
        CloudServer cloud = new CloudServer(URI.create(url).getPort());
        cloud.server.start();
        return cloud;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void seedScore(String uid, String name, String tag, long score) {
        names.put(uid, name);
        submit(uid, tag, score);
    }

    public synchronized void seedTitle(String tag, String lang, String title) {
        Map<String, String> byTag = titles.get(lang);
        if (byTag == null) {
            titles.put(lang, byTag = new TreeMap<String, String>());
        }
        byTag.put(tag, title);
    }

    public synchronized void seedCode(String code) {
        codes.add(code);
    }

    /** @return the new mail's id */
    public synchronized int seedMail(String uid, String title, String content) throws JSONException {
        int mid = mails.size() + 1;
        mails.add(new JSONObject().put("mid", mid).put("uid", uid).put("title", title)
                .put("content", content).put("read", false));
        return mid;
    }

    public synchronized void setNotice(String text) {
        notice = text;
    }

    public synchronized void setExtra(String text) {
        extra = text;
    }

    /** Puts billing index type on sale until end (epoch seconds), with image id. */
    public synchronized void seedSale(int type, int id, long end, String tip) throws JSONException {
        sales.put(type, new JSONObject().put("id", id).put("end", end).put("tip", tip));
    }

    public synchronized void seedCoins(String device, int count) {
        coins.put(device, count);
    }

    /** Feedback received, each as "uid type contact data". */
    public synchronized List<String> feedback() {
        return new ArrayList<String>(feedback);
    }

    /** How many times path was asked for. */
    public synchronized int hits(String path) {
        Integer n = hits.get(path);
        return n == null ? 0 : n;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.put(path, hits(path) + 1);
        byte[] reply;
        try {
            if (path.startsWith("/img/")) {
                reply = image(path);
            } else {
                Map<String, String> form = form(exchange);
                String text = path.equals("/hlad") ? ownAd(form, exchange) : path.equals("/cloud") ? cloud(form) : null;
                reply = text == null ? null : text.getBytes("UTF-8");
            }
        } catch (JSONException e) {
            reply = null;
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        }
        exchange.close();
    }

    /** The posted form: every request but an image's is a POST. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private String cloud(Map<String, String> form) throws JSONException {
        String uid = form.get("uid");
        String action = String.valueOf(form.get("a"));
        switch (action) {
            case "uid":
                return user(form.get("device"));
            case "signin": {
                uid = user(form.get("device"));
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (!today.equals(lastSignIn.put(uid, today))) {
                    signInDays.put(uid, signInDays.containsKey(uid) ? signInDays.get(uid) + 1 : 1);
                }
                return new JSONObject().put("uid", uid).put("name", name(uid))
                        .put("days", signInDays.get(uid)).toString();
            }
            case "rank":
                return rank(form.get("tag"), Integer.parseInt(form.get("start")),
                        Integer.parseInt(form.get("end")));
            case "count":
                return String.valueOf(scores.size());
            case "title": {
                Map<String, String> byTag = titles.get(form.get("lang"));
                if (byTag == null) {
                    byTag = Collections.emptyMap();
                }
                String tag = form.get("tag");
                return tag == null ? new JSONObject(byTag).toString()
                        : byTag.containsKey(tag) ? byTag.get(tag) : "";
            }
            case "submit":
                submit(uid, form.get("tag"), Long.parseLong(form.get("score")));
                return "1";
            case "name":
                if (!form.containsKey("name")) {
                    return name(uid);
                }
                names.put(uid, form.get("name"));
                return "1";
            case "verify":
                return codes.remove(form.get("code")) ? "1" : "0";
            case "mail_list": {
                List<JSONObject> own = mailOf(uid);
                JSONArray list = new JSONArray();
                int end = Math.min(Integer.parseInt(form.get("end")), own.size());
                for (int i = Integer.parseInt(form.get("start")); i < end; i++) {
                    list.put(own.get(i));
                }
                return list.toString();
            }
            case "mail_get":
                for (JSONObject mail : mailOf(uid)) {
                    if (String.valueOf(mail.getInt("mid")).equals(form.get("mid")) && !mail.getBoolean("read")) {
                        mail.put("read", true);
                        return "1";
                    }
                }
                return "0";
            case "mail_check_sync":
                for (JSONObject mail : mailOf(uid)) {
                    if (!mail.getBoolean("read")) {
                        return "1";
                    }
                }
                return "0";
            case "feedback":
                feedback.add(uid + " " + form.get("type") + " " + form.get("contact") + " " + form.get("data"));
                return "1";
            case "notice":
                return notice;
            case "extra":
                return extra;
            case "time":
                return String.valueOf(System.currentTimeMillis());
            default:
                return null;
        }
    }

    private String ownAd(Map<String, String> form, HttpExchange exchange) throws JSONException {
        if ("freecoin".equals(form.get("a"))) {
            Integer count = coins.remove(form.get("device"));
            return String.valueOf(count == null ? 0 : count);
        }
        if (!"sales".equals(form.get("a"))) {
            return null;
        }
        JSONObject sale = sales.get(Integer.parseInt(form.get("type")));
        if (sale == null) {
            return "{}";
        }
        String host = exchange.getLocalAddress().getAddress().getHostAddress();
        return new JSONObject(sale.toString()).put("url", "http://" + host + ":"
                + exchange.getLocalAddress().getPort() + "/img/" + sale.getInt("id") + ".png").toString();
    }

    /** A sale's image: one solid colour, told apart by its id. */
    private static byte[] image(String path) throws IOException {
        int id = Integer.parseInt(path.substring("/img/".length(), path.length() - ".png".length()));
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, 0xFF8C1A + id * 0x2F);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String user(String device) {
        String uid = uidByDevice.get(device);
        if (uid == null) {
            uidByDevice.put(device, uid = "u" + (uidByDevice.size() + 1));
        }
        return uid;
    }

    private String name(String uid) {
        return names.containsKey(uid) ? names.get(uid) : "";
    }

    private void submit(String uid, String tag, long score) {
        Map<String, Long> board = scores.get(tag);
        if (board == null) {
            scores.put(tag, board = new HashMap<String, Long>());
        }
        if (!board.containsKey(uid) || board.get(uid) < score) {
            board.put(uid, score);
        }
    }

    /** Scores of tag, or of every tag when it is null, high to low, from start up to end. */
    private String rank(String tag, int start, int end) throws JSONException {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Map.Entry<String, Map<String, Long>> board : scores.entrySet()) {
            if (tag != null && !tag.equals(board.getKey())) {
                continue;
            }
            for (Map.Entry<String, Long> entry : board.getValue().entrySet()) {
                rows.add(new JSONObject().put("tag", board.getKey()).put("uid", entry.getKey())
                        .put("name", name(entry.getKey())).put("score", entry.getValue()));
            }
        }
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(b.optLong("score"), a.optLong("score"));
            }
        });
        JSONArray list = new JSONArray();
        for (int i = start; i < Math.min(end, rows.size()); i++) {
            list.put(rows.get(i).put("rank", i + 1));
        }
        return list.toString();
    }

    private List<JSONObject> mailOf(String uid) throws JSONException {
        List<JSONObject> own = new ArrayList<JSONObject>();
        for (JSONObject mail : mails) {
            if (mail.getString("uid").equals(uid)) {
                own.add(mail);
            }
        }
        return own;
    }
}
