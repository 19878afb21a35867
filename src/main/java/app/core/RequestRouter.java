/*
 * Runs a small HTTP server for paired phones and holds the helpers its routes share. get() keeps
 * one router per application context. start() binds a ServerSocket and starts a daemon accept
 * thread, and run() hands each connection to its own daemon thread. serve() reads one request,
 * posts respond() to the main looper and writes what it returns. Routes decode JSON bodies, act
 * through AppContext, and refuse by throwing HttpStatusException, which becomes an {"error": …}
 * JSON body with that status.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalsavo.tv.R;
import com.zalsavo.tv.core.Gift;
import com.zalsavo.tv.core.HabitTask;
import com.zalsavo.tv.core.Settings;
import com.zalsavo.tv.core.WishBook;
import com.zalsavo.tv.web.QuestionDto$Companion;

import java.io.File;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The phone's LAN web server (one per app): a ServerSocket whose requests ApiRequestHandler (kind 2) answers on the
 * main thread, the pairing code of the 手机管理 panel, the phones' tokens (pref phone_tokens, 30 days) and the route
 * bodies the handler leaves to it. Its address and port are settings (R.string.web_address, R.integer.web_port, or
 * the system properties zalsavo.web.address / zalsavo.web.port); it runs while the phone-management switch is on or
 * the panel shows.
 */
public final class RequestRouter implements Runnable {
    /**
     * 30 × 86,400,000 ms = 2,592,000,000 ms, added to the current time in newToken.
     */
    static final long TOKEN_DAYS = 30;
    /**
     * 31 symbols, the alphabet without I, L and O plus the digits 2–9, so a six-symbol pairing
     * code has 31^6 = 887,503,681 possible values.
     */
    static final String LETTERS = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
    /**
     * Order matters: control() uses the index, 0–3 for timed commands and 4–5 for the others.
     */
    static final List CONTROLS = Collections.unmodifiableList(java.util.Arrays.asList("add15", "add30", "pause", "restNow", "resume", "endRest"));
    /**
     * Shared by every pairing code and token.
     */
    static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Read and replaced only inside the synchronized get().
     */
    private static RequestRouter current;

    public final Context context;
    /**
     * The images directory under the app's files dir; mkdirs runs on first access, not in the
     * constructor.
     */
    public final Lazy imageDir;
    /** The code the panel shows; null once used. */
    public volatile PairingCode pairing;
    /** When a paired phone last called the API (ms), for the panel. */
    public final SettingsStore lastActivity = new SettingsStore(new StateFlowImpl(0L)) {
        @Override
        public void update(Object value) {
            setValue(value);
        }
    };
    /**
     * Routes each request and calls back into this router; respond() wraps its apply() call.
     */
    final ApiRequestHandler handler;
    /**
     * Non-null exactly while the server is bound; start, stop, port and running all read it.
     */
    private ServerSocket socket;

    RequestRouter(Context context) {
        this.context = context;
        this.imageDir = new LazyValue(new Initializer() {
            @Override
            public Object compute() {
                File dir = new File(context.getFilesDir(), "images");
                dir.mkdirs();
                return dir;
            }
        });
        this.handler = new ApiRequestHandler(1, this, RequestRouter.class, "handleRequest", "handleRequest(Lapp/core/HttpRequest;)Lapp/core/HttpResponse;", 0, (byte) 2);
    }

    /** The app's server (a new app gets a new one; the old one stops). */
    public static synchronized RequestRouter get(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the router. The old socket is closed first so
        // the new router can bind the same port.
        if (current == null || current.context != app) {
            if (current != null) {
                current.stop();
            }
            current = new RequestRouter(app);
        }
        return current;
    }

    /** Starts or stops the server as the phone-management switch says. */
    public void sync() {
        // Reads the switch on every call; start and stop do nothing when the server is already in
        // that state.
        if (((Settings) AppContext.settings().settings.getValue()).phoneManagement) {
            start();
        } else {
            stop();
        }
    }

    /**
     * Static shortcut that finds the app's router and syncs it.
     */
    public static void sync(Context context) {
        get(context).sync();
    }

    /**
     * The system property overrides the resource and is trimmed; an empty result binds every
     * interface.
     */
    public String address() {
        return System.getProperty("zalsavo.web.address", context.getString(R.string.web_address)).trim();
    }

    /**
     * While bound, this reports the real port, which matters when 0 asked for any free one.
     * Otherwise the system property is used, then the resource.
     */
    public int port() {
        ServerSocket s = socket;
        return s != null ? s.getLocalPort() : Integer.getInteger("zalsavo.web.port", context.getResources().getInteger(R.integer.web_port));
    }

    public void start() {
        start(address(), port());
    }

    /** Listens on address (all when empty) and port (any free one when 0); a port in use is only logged. */
    public synchronized void start(String address, int port) {
        // A second start keeps the existing socket and thread.
        if (socket != null) {
            return;
        }
        try {
            ServerSocket s = new ServerSocket();
            // Set before bind so the port of a recently closed server can be bound again.
            s.setReuseAddress(true);
            s.bind(address.isEmpty() ? new InetSocketAddress(port) : new InetSocketAddress(address, port));
            // Assigned before the thread starts, because run() reads the field once to get the
            // socket it loops on.
            socket = s;
            Thread accept = new Thread(this, "web-server");
            // Daemon threads do not keep the process alive.
            accept.setDaemon(true);
            accept.start();
        } catch (Exception e) {
            // socket stays null, so running() reports false and a later start() can try again.
            Log.w("Tinyroo", "web server not started", e);
        }
    }

    public synchronized void stop() {
        if (socket != null) {
            try {
                // Closing makes the blocked accept() throw, which ends run()'s loop.
                socket.close();
            } catch (Exception ignored) {
                // closing anyway
            }
            socket = null;
        }
    }

    public boolean running() {
        return socket != null;
    }

    @Override
    public void run() {
        // Takes the socket once. After stop and a new start, this thread keeps its own closed
        // socket and exits, while the new start runs its own thread.
        ServerSocket s = socket;
        while (s != null && !s.isClosed()) {
            try {
                Socket client = s.accept();
                // Each connection gets its own thread, so a slow phone does not hold up accepting
                // others.
                Thread serve = new Thread(() -> serve(client), "web-client");
                serve.setDaemon(true);
                serve.start();
            } catch (Exception closed) {
                // the server was stopped
            }
        }
    }

    /** Reads one request, has it answered on the main thread, writes the answer or the error as JSON. */
    void serve(Socket client) {
        try (Socket s = client) {
            // Any read blocks at most 30 seconds.
            s.setSoTimeout(30000);
            HttpResponse response;
            try {
                HttpRequest request = HttpRequest.read(new java.io.BufferedInputStream(s.getInputStream()), s.getOutputStream());
                // A null request closes the connection without any response.
                if (request == null) {
                    return;
                }
                FutureTask<HttpResponse> task = new FutureTask<>(() -> respond(request));
                new Handler(Looper.getMainLooper()).post(task);
                // The handler runs on the main looper while this thread waits up to 60 seconds. A
                // timeout goes to the outer catch, and the phone gets no response.
                response = task.get(60, TimeUnit.SECONDS);
            } catch (HttpStatusException e) {
                // Caught before RuntimeException so it keeps its own status; other runtime errors
                // while reading become 400.
                response = error(e.status, e.getMessage());
            } catch (RuntimeException e) {
                response = error(400, "请求格式不正确");
            }
            // The socket closes when the try block ends, so each connection carries exactly one
            // request.
            response.write(s.getOutputStream());
        } catch (Exception dropped) {
            // the phone went away or the app did not answer in time
        }
    }

    /** The handler's answer; a refusal (HttpStatusException), a body that does not decode (400) or a failure (500) as {"error"}. */
    public HttpResponse respond(HttpRequest request) {
        try {
            return (HttpResponse) handler.apply(request);
        } catch (HttpStatusException e) {
            return error(e.status, e.getMessage());
        } catch (IllegalArgumentException e) {
            return error(400, "请求格式不正确");
        } catch (Throwable e) {
            // respond never throws, so the FutureTask in serve() always completes with a response.
            // A failure is sent as 500 with its message, or the text null when it has none.
            Log.w("Tinyroo", "web request failed", e);
            return error(500, String.valueOf(e.getMessage()));
        }
    }

    /**
     * jsonResponse always gives 200, so its type, body and headers are copied into a response with
     * the wanted status.
     */
    static HttpResponse error(int status, String message) {
        HttpResponse response = jsonResponse(new JsonObject(Collections.singletonMap("error", JsonValues.string(message))));
        return new HttpResponse(status, response.contentType, response.body, response.headers);
    }

    /** The LAN addresses a phone can reach (the bound one when an address is set), site-local ones first. */
    public List lanAddresses() {
        List addresses = new ArrayList();
        // A configured address is the only one offered.
        if (!address().isEmpty()) {
            addresses.add(address());
            return addresses;
        }
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(face.getInetAddresses())) {
                    // IPv4 only, skipping loopback and link-local addresses and interfaces that
                    // are down.
                    if (face.isUp() && a instanceof Inet4Address && !a.isLoopbackAddress() && !a.isLinkLocalAddress()) {
                        // Site-local addresses go to index 0 and the rest to the end, so every
                        // site-local one comes first, in reverse order of discovery.
                        addresses.add(a.isSiteLocalAddress() ? 0 : addresses.size(), a.getHostAddress());
                    }
                }
            }
        } catch (Exception none) {
            // no network
        }
        return addresses;
    }

    /** The page's address on host: http://host:port. */
    public String urlOf(String host) {
        // Uses the live port, so a server bound to port 0 advertises its real port.
        return "http://" + host + ":" + port();
    }

    /** A new one-time code for five minutes (the last one stops working); the QR code's URL, or null without a LAN address. */
    public String newPairing() {
        // Five minutes is 300,000 ms; the new object replaces the field, so only the latest code
        // exists.
        pairing = new PairingCode(randomId(6), System.currentTimeMillis() + 300000L, (String) ((Pair) AppContext.settings().pairingInfo.getValue()).first);
        List addresses = lanAddresses();
        // The code travels after # in the URL; null when no LAN address was found.
        return addresses.isEmpty() ? null : urlOf((String) addresses.get(0)) + "/#" + pairing.code;
    }

    /**
     * Each symbol is drawn independently from LETTERS with the shared SecureRandom.
     */
    public String randomId(int length) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < length; i++) {
            id.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        }
        return id.toString();
    }

    /** A token for a phone, valid 30 days (its end is written into it), kept in phone_tokens. */
    public String newToken() {
        // Layout: 32 random symbols, a dot, then the expiry time in ms written in base 36, which
        // expiresAt reads back.
        String token = randomId(32) + "." + Long.toString(System.currentTimeMillis() + TOKEN_DAYS * 86400000L, 36);
        AppContext.settings().sessions.update(new TokenFilter(token, (byte) 0));
        return token;
    }

    /**
     * Reads the text after the last dot as base 36. Anything that does not parse gives 0, which is
     * always in the past.
     */
    static long expiresAt(String token) {
        try {
            return Long.parseLong(token.substring(token.lastIndexOf('.') + 1), 36);
        } catch (NumberFormatException malformed) {
            return 0;
        }
    }

    /** Whether the request carries a live token (header x-token, or ?token= for images and downloads). */
    public static boolean isAuthorized(HttpRequest request) {
        String token = request.header("x-token");
        if (token == null) {
            token = (String) request.query.get("token");
        }
        // The header wins over the query parameter. A token passes only if it is listed in
        // sessions and its embedded expiry is still ahead, so removal from the list or lapse alone
        // refuses it.
        return token != null && ((List) ((Pair) AppContext.settings().sessions.getValue()).second).contains(token) && expiresAt(token) > System.currentTimeMillis();
    }

    public static JsonObject jsonBody(HttpRequest request) {
        // Invalid JSON and valid JSON that is not an object (the cast fails) both become 400.
        try {
            return (JsonObject) Json.Default.parseToJsonElement(request.bodyText());
        } catch (RuntimeException e) {
            throw new HttpStatusException(400, "请求格式不正确");
        }
    }

    /** A field's text (a string or a number), or null. */
    public static String stringField(JsonObject object, String key) {
        Object value = object.get(key);
        // JsonNull is itself a JsonPrimitive, hence the extra test. Numbers come back as text
        // ({"pin": 1234} gives 1234), and arrays or objects give null.
        return value instanceof JsonPrimitive && !(value instanceof JsonNull) ? ((JsonPrimitive) value).getContent() : null;
    }

    /**
     * Serialises the element as text and sends it with status 200, UTF-8 JSON and no extra
     * headers.
     */
    public static HttpResponse jsonResponse(JsonElement element) {
        return rawJsonResponse(element.toString());
    }

    public static HttpResponse rawJsonResponse(String json) {
        return new HttpResponse(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8), EmptyHeaders.INSTANCE);
    }

    /**
     * URLEncoder turns spaces into +, which filename* would read literally, so they become %20: a
     * b.csv is sent as a%20b.csv.
     */
    public static Map downloadHeaders(String fileName) {
        try {
            return Collections.singletonMap("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(fileName, "UTF-8").replace("+", "%20"));
        } catch (java.io.UnsupportedEncodingException never) {
            throw new IllegalStateException(never);
        }
    }

    /**
     * A missing asset becomes a 404 for the phone.
     */
    public String readAsset(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(ComposeHelpersKt.readAllBytes(in), StandardCharsets.UTF_8);
        } catch (java.io.IOException missing) {
            throw new HttpStatusException(404, "Not found");
        }
    }

    /**
     * The body is {"token": …}.
     */
    static HttpResponse tokenResponse(String token) {
        Map body = new LinkedHashMap();
        RouteMatcher.putString(token, body, "token");
        return jsonResponse(new JsonObject(body));
    }

    /**
     * Accepts only 4 to 8 digits: 123 and 12a4 give 400, while 12345 passes.
     */
    static String pin(JsonObject body, String key) {
        String pin = stringField(body, key);
        if (pin == null || !pin.matches("\\d{4,8}")) {
            throw new HttpStatusException(400, "家长密码是 4–8 位数字");
        }
        return pin;
    }

    /** {pin}: the parent PIN (a wrong one counted under "web") gives a token. */
    public HttpResponse login(HttpRequest request) {
        if (!PinGate.store.verify(stringField(jsonBody(request), "pin"), "web")) {
            throw new HttpStatusException(401, "家长密码不正确");
        }
        return tokenResponse(newToken());
    }

    /** {code, pin}: the recovery code sets a new PIN and gives a token. */
    public static HttpResponse recover(HttpRequest request) {
        JsonObject body = jsonBody(request);
        // pin() is evaluated before recover is called, so a malformed PIN is refused with 400
        // before the code is checked.
        if (!PinGate.store.recover(stringField(body, "code"), pin(body, "pin"))) {
            throw new HttpStatusException(401, "恢复码不正确");
        }
        // Static, so it fetches the app's router to issue the token.
        return tokenResponse(RequestRouter.get(AppContext.app).newToken());
    }

    /** {pin}: the new parent PIN. */
    public HttpResponse changePin(HttpRequest request) {
        // The format check comes first; only a 4–8 digit PIN reaches the update.
        ComposeHelpersKt.updateParentPassword(pin(jsonBody(request), "pin"));
        return jsonResponse(new JsonObject(Collections.singletonMap("ok", JsonValues.bool(true))));
    }

    /** Today on the TV, as the parent centre shows it. */
    public static JsonElement status() {
        AppStore store = AppContext.store();
        ParentSession session = AppContext.parentSession();
        long now = AppContext.clock().now();
        // Counts come from the usage record that forDay gives for now.
        UsageRecord usage = session.usage.forDay((UsageRecord) store.usage.getValue(), now);
        Integer allowed = session.usage.remainingMinutes(usage, store.rules.getValue(), now);
        Map m = new LinkedHashMap();
        m.put("guardEnabled", JsonValues.bool((Boolean) store.guardEnabled.getValue()));
        // The state is the simple class name of the unlock flow's current value, minus its first
        // five characters, lower-cased.
        RouteMatcher.putString(session.unlockFlow.getValue().getClass().getSimpleName().substring(5).toLowerCase(), m, "state");
        m.put("lockReason", JsonValues.string(session.lockReason == null ? null : session.lockReason.name()));
        // A pause that has ended reports 0.
        RouteMatcher.putNumber(session.pauseUntil > now ? session.pauseUntil : 0, m, "pausedUntil");
        RouteMatcher.putNumber(usage.watchedSeconds / 60, m, "watchedMin");
        // Allowed minutes minus watched time, floored at 0, in whole minutes: 60 allowed with
        // 3,000 s watched gives (3,600 − 3,000) / 60 = 10. With no limit the value is JSON null.
        m.put("remainingMin", allowed == null ? JsonNull.INSTANCE : JsonValues.number(Math.max(0, allowed * 60 - usage.watchedSeconds) / 60));
        RouteMatcher.putNumber(usage.extraMinutes, m, "extraMin");
        // Resting is reported only while restUntil is still ahead.
        m.put("resting", JsonValues.bool(usage.resting && usage.restUntil > now));
        RouteMatcher.putNumber(usage.answered, m, "answered");
        RouteMatcher.putNumber(usage.correct, m, "correct");
        RouteMatcher.putNumber(((PointsInfo) store.preferences.growth.getValue()).points, m, "points");
        return new JsonObject(m);
    }

    /** {action}: the parent centre's buttons (add15, add30, pause, restNow, resume, endRest), logged as parent actions. */
    public static HttpResponse control(HttpRequest request) {
        // An unknown or missing action gives -1 (indexOf(null) is -1 too), hence 400.
        int kind = CONTROLS.indexOf(stringField(jsonBody(request), "action"));
        if (kind < 0) {
            throw new HttpStatusException(400, "未知操作");
        }
        MutableStateValue message = StateFactory.mutableStateOf(null);
        // add15, add30, pause and restNow (indices 0–3) go to GuardTimedCommand with that index
        // and the current time. resume and endRest (4–5) go to GuardCommand as 0 and 1.
        Action0 command = kind < 4 ? new GuardTimedCommand(AppContext.usageStats(), AppContext.clock().now(), AppContext.parentSession(), message, (byte) kind)
                : new GuardCommand(AppContext.usageStats(), AppContext.parentSession(), message, (byte) (kind - 4));
        command.invoke();
        Map m = new LinkedHashMap();
        // The command writes its outcome text into message, which is returned with a fresh status.
        RouteMatcher.putString((String) message.getValue(), m, "message");
        m.put("status", status());
        return jsonResponse(new JsonObject(m));
    }

    /** POST /api/questions (id null) and PUT /api/questions/{id}: a checked question saved into its bank. */
    public static HttpResponse saveQuestion(HttpRequest request, Long id) {
        QuestionData data;
        try {
            data = (QuestionData) JsonSetup.JSON.decodeFromString(request.bodyText(), (Serializer) QuestionData.Companion.serializer());
        } catch (RuntimeException e) {
            throw new HttpStatusException(400, "题目格式不正确");
        }
        QuestionBank bank = AppContext.questionBank();
        Question question = data.toQuestion();
        if (id != null) {
            Question old = bank.find(id);
            if (old == null) {
                throw new HttpStatusException(404, "题目不存在");
            }
            // An update must name an existing question (404 otherwise) and keeps that question's
            // bank, whatever bank the body names.
            question = question.withId(id, old.bankId);
        }
        // Checker errors are joined with ； into a single 400 message.
        List errors = (List) QuestionChecker.check(question).first;
        if (!errors.isEmpty()) {
            throw new HttpStatusException(400, String.join("；", errors));
        }
        // The bank is checked after validation, so a bad question aimed at a missing bank reports
        // its errors first.
        if (bankOf(question.bankId) == null) {
            throw new HttpStatusException(404, "题库不存在");
        }
        // The response is the question read back after saving, encoded with the request
        // serializer.
        Question saved = bank.find(bank.save(question));
        return rawJsonResponse(JsonSetup.JSON.encodeToString((Serializer) QuestionData.Companion.serializer(), QuestionDto$Companion.from(saved)));
    }

    /**
     * Linear search over all banks; null when none has the id.
     */
    static Bank bankOf(long id) {
        for (Object bank : AppContext.questionBank().banks()) {
            if (((Bank) bank).id == id) {
                return (Bank) bank;
            }
        }
        return null;
    }

    /** The questions of {text} (the bank text format) with the checker's verdict on each. */
    static List checked(String text, List good, List errors) {
        // A null text is parsed as empty. Error numbers are 1-based, so the third question's
        // problems start with 第 3 题.
        List all = QuestionChecker.FORMAT.parse(text == null ? "" : text);
        for (int i = 0; i < all.size(); i++) {
            List problems = (List) QuestionChecker.check((Question) all.get(i)).first;
            if (problems.isEmpty()) {
                good.add(all.get(i));
            } else {
                errors.add(JsonValues.string("第 " + (i + 1) + " 题：" + String.join("；", problems)));
            }
        }
        return all;
    }

    /** {text}: the bank name, the questions that would be imported and the errors of the others. */
    public static HttpResponse previewImport(HttpRequest request) {
        String text = stringField(jsonBody(request), "text");
        List good = new ArrayList();
        List errors = new ArrayList();
        checked(text, good, errors);
        List items = new ArrayList();
        for (Object q : good) {
            items.add(QuestionDto$Companion.from((Question) q));
        }
        Map m = new LinkedHashMap();
        // name is null when text is missing; otherwise it is the title the format finds in the
        // text.
        RouteMatcher.putString(text == null ? null : QuestionChecker.FORMAT.title(text), m, "name");
        m.put("items", JsonSetup.JSON.encodeToJsonElement(BuiltinSerializersKt.ListSerializer(QuestionData.Companion.serializer()), items));
        m.put("errors", new JsonArray(errors));
        return jsonResponse(new JsonObject(m));
    }

    /** {text, bank?}: the good questions added to bank, or to a new bank named by the text's 题库： line. */
    public static HttpResponse commitImport(HttpRequest request) {
        JsonObject body = jsonBody(request);
        String text = stringField(body, "text");
        String bankField = stringField(body, "bank");
        List good = new ArrayList();
        List errors = new ArrayList();
        checked(text, good, errors);
        // Nothing is created when no question passes the checker.
        if (good.isEmpty()) {
            throw new HttpStatusException(400, "没有可导入的题目");
        }
        QuestionBank bank = AppContext.questionBank();
        long bankId;
        // A given bank must be the numeric id of an existing bank, or 404. Without one, a new bank
        // is created, named by the text's title or 导入的题库.
        if (bankField != null) {
            Long id = StringParsing.toLongOrNull(bankField);
            if (id == null || bankOf(id) == null) {
                throw new HttpStatusException(404, "题库不存在");
            }
            bankId = id;
        } else {
            String name = QuestionChecker.FORMAT.title(text);
            bankId = QuestionBank.createBank(bank, name == null || name.isEmpty() ? "导入的题库" : name);
        }
        for (Object q : good) {
            // Each good question is saved with id 0 into the target bank; failing ones are skipped
            // but still reported in errors.
            bank.save(((Question) q).withId(0L, bankId));
        }
        Map m = new LinkedHashMap();
        m.put("bank", JsonSetup.JSON.encodeToJsonElement((Serializer) Bank.Companion.serializer(), bankOf(bankId)));
        RouteMatcher.putNumber(good.size(), m, "imported");
        m.put("errors", new JsonArray(errors));
        return jsonResponse(new JsonObject(m));
    }

    /** The wish book (gifts, redemptions, drawCost) and the points. */
    public static JsonElement gifts() {
        AppPreferences prefs = AppContext.preferences();
        // The whole wish book is serialised, and points are added as one more key.
        Map m = new LinkedHashMap((JsonObject) JsonSetup.JSON.encodeToJsonElement((Serializer) Wish.Companion.serializer(), prefs.wish.getValue()));
        RouteMatcher.putNumber(((PointsInfo) prefs.growth.getValue()).points, m, "points");
        return new JsonObject(m);
    }

    /** {items}: the whole gift list; new gifts (id 0) are numbered after the others. */
    public static HttpResponse saveGifts(HttpRequest request) {
        List items = numbered(jsonBody(request), "items", Gift.Companion.serializer(), new Function1() {
            @Override
            public Object invoke(Object fields) {
                return new WishItem((Object[]) fields);
            }
        });
        AppPreferences prefs = AppContext.preferences();
        // The wish book's read and update happen under the prefs lock, so saves that also lock
        // prefs cannot interleave.
        synchronized (prefs) {
            prefs.wish.update(WishBook.copy((WishBook) prefs.wish.getValue(), items, null, 0, 0L, 14));
        }
        return jsonResponse(gifts());
    }

    /**
     * Same shape as gifts(): the whole habit book plus a points key.
     */
    public static JsonElement habits() {
        AppPreferences prefs = AppContext.preferences();
        Map m = new LinkedHashMap((JsonObject) JsonSetup.JSON.encodeToJsonElement((Serializer) Habit.Companion.serializer(), prefs.habit.getValue()));
        RouteMatcher.putNumber(((PointsInfo) prefs.growth.getValue()).points, m, "points");
        return new JsonObject(m);
    }

    /** {entries}: the whole habit list; check-in marks stay. */
    public static HttpResponse saveHabits(HttpRequest request) {
        List entries = numbered(jsonBody(request), "entries", HabitTask.Companion.serializer(), new Function1() {
            @Override
            public Object invoke(Object fields) {
                return new HabitTaskEntry((Object[]) fields);
            }
        });
        AppPreferences prefs = AppContext.preferences();
        synchronized (prefs) {
            Habit book = (Habit) prefs.habit.getValue();
            // Only field 0, the entry list, is replaced; the book's other fields are kept.
            prefs.habit.update(new TaskViewModel(DataModel.merge(book.fields(), 0, 0, entries)));
        }
        return jsonResponse(habits());
    }

    /** The list under key decoded with item; an entry with id 0 gets the next free id (field 0). */
    static List numbered(JsonObject body, String key, Serializer item, Function1 make) {
        List decoded;
        try {
            // A missing key becomes the text null, which does not decode as a list and so also
            // gives 400.
            decoded = (List) JsonSetup.JSON.decodeFromString(String.valueOf(body.get(key)), BuiltinSerializersKt.ListSerializer(item));
        } catch (RuntimeException e) {
            throw new HttpStatusException(400, "列表格式不正确");
        }
        // next starts above the largest id: ids 3, 0, 7, 0 give next = 8, so the two new entries
        // become 8 and 9. A list of only new entries numbers from 1.
        long next = 1;
        for (Object each : decoded) {
            next = Math.max(next, ((Number) ((DataModel) each).fields()[0]).longValue() + 1);
        }
        List out = new ArrayList();
        for (Object each : decoded) {
            Object[] fields = ((DataModel) each).fields();
            // Existing ids are kept unchanged, even when they repeat.
            out.add(((Number) fields[0]).longValue() != 0 ? each : make.invoke(DataModel.merge(fields, 0, 0, next++)));
        }
        return out;
    }

    /** The learning and viewing report of the last days (the TV's 7-day report for any 1..90 days). */
    public JsonElement report(int days) {
        StatsStore stats = AppContext.statistics();
        long now = AppContext.clock().now();
        long today = GuardStore.dayOf(now);
        // Index 0 is written as watchedMin, 1 as answered and 2 as correct.
        int[] totals = stats.totals(days, now, today);
        Map m = new LinkedHashMap();
        RouteMatcher.putNumber(days, m, "days");
        RouteMatcher.putNumber(totals[0], m, "watchedMin");
        RouteMatcher.putNumber(totals[1], m, "answered");
        RouteMatcher.putNumber(totals[2], m, "correct");
        List rows = new ArrayList();
        for (Object each : stats.subjectAccuracy(days, now)) {
            SubjectAccuracy s = (SubjectAccuracy) each;
            rows.add(row("subject", s.subject, "correct", s.correct, "total", s.total));
        }
        m.put("subjects", new JsonArray(rows));
        // weakTopics and apps arrive as Pairs and are turned into objects by pairs().
        m.put("weakTopics", pairs(stats.weakTopics(days, now), "topic", "wrong"));
        rows = new ArrayList();
        for (Object each : stats.mastery()) {
            MistakeMastery s = (MistakeMastery) each;
            rows.add(row("subject", s.subject, "mistakes", s.mistakes, "weak", s.weak, "wrongTotal", s.wrongTotal, "rightTotal", s.rightTotal));
        }
        m.put("mistakes", new JsonArray(rows));
        m.put("apps", pairs(stats.topApps(days, today), "label", "seconds"));
        return new JsonObject(m);
    }

    /**
     * Turns each Pair into an object with its first under one key name and its second under the
     * other.
     */
    static JsonArray pairs(List list, String first, String second) {
        List rows = new ArrayList();
        for (Object each : list) {
            rows.add(row(first, ((Pair) each).first, second, ((Pair) each).second));
        }
        return new JsonArray(rows);
    }

    /** A JSON object of (key, String or Number) pairs. */
    static JsonObject row(Object... pairs) {
        Map m = new LinkedHashMap();
        for (int i = 0; i < pairs.length; i += 2) {
            // Arguments alternate key and value. A Number becomes a JSON number and anything else
            // is cast to String, and an odd count runs past the end.
            m.put(pairs[i], pairs[i + 1] instanceof Number ? JsonValues.number((Number) pairs[i + 1]) : JsonValues.string((String) pairs[i + 1]));
        }
        return new JsonObject(m);
    }

    /** The routes with an id in the path (PUT /api/questions/{id}); anything else is unknown. */
    public static HttpResponse fallback(HttpRequest request) {
        if (request.method.equals("PUT") && request.path.startsWith("/api/questions/")) {
            // The id must parse as a long, so /api/questions/abc falls through to 404.
            Long id = StringParsing.toLongOrNull(request.path.substring("/api/questions/".length()));
            if (id != null) {
                return saveQuestion(request, id);
            }
        }
        throw new HttpStatusException(404, "没有这个接口：" + request.method + " " + request.path);
    }
}
