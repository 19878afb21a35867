/*
 * Handles requests for an embedded web server and, depending on a stored kind byte, also runs one
 * of several unrelated single-argument callbacks. apply switches on kind. Kind 2 passes an
 * HttpRequest to handleRequest, which serves bundled web assets, uploaded images or JSON API
 * routes backed by the settings, question bank and scheduler reached through AppContext. The other
 * kinds toggle press interactions, report errors, turn numbers into TimeWindow values, dispatch
 * taps, register listeners or turn key events into text edits. The receiver inherited from
 * BoundReference is cast to a different type in each case, so kind and receiver must be chosen
 * together when the object is built.
 */
package app.core;

import android.graphics.BitmapFactory;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.zalsavo.tv.rules.Rules$Companion;
import com.zalsavo.tv.rules.TimeWindow$Companion;
import com.zalsavo.tv.web.QuestionDto$Companion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * One class serves many callback sites: each instance is bound to one receiver, and its kind value
 * fixes which branch of apply runs and what the receiver and argument are cast to.
 */
public final class ApiRequestHandler extends BoundReference implements UnaryFunction {
    /**
     * Selects the branch of apply. Kinds 0 to 6 each have their own case, and every other value
     * falls to the key-event branch.
     */
    public final byte kind;

    /**
     * The first six arguments describe the bound reference and go unchanged to BoundReference,
     * which keeps the receiver that apply later casts. Only kind is stored here.
     */
    public ApiRequestHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Sorts a request by path prefix. A path that starts with neither /api/ nor /img/ is a static
     * asset read from the "web/" assets folder. A /img/ path is an uploaded image. An /api/ path
     * is checked for login and then matched against the route table. Error paths call
     * ErrorLogger.fail with a status and message and then return null.
     */
    private final Object handleRequest(Object argument) {
        try {
            HttpRequest request = (HttpRequest) argument;
            RequestRouter requestRouter = (RequestRouter) receiver;
            boolean isApi = request.path.startsWith("/api/");
            Long bankFilter = null;
            // Always null. It is the value content takes when reading the asset failed, which
            // leads to the 404 branch below.
            Object missing = null;
            HttpResponse response;
            if (!isApi && !request.path.startsWith("/img/")) {
                String path = request.path;
                Map headers = EmptyHeaders.INSTANCE;
                String name;
                // "/" and the empty path both map to index.html. Any other path loses its leading
                // slashes, so "/css/app.css" becomes the asset name "css/app.css".
                if (!path.equals("/") && path.length() != 0) {
                    name = StringHelpers.trimStart(path, '/');
                } else {
                    name = "index.html";
                }
                // Any name that contains ".." is refused with a 404 before it reaches the asset
                // manager.
                if (StringHelpers.contains(name, "..", false)) {
                    ErrorLogger.fail(404, "Not found");
                    return null;
                }
                Object result;
                // The read is wrapped so that any throwable, including a missing asset, becomes a
                // Failure value. That turns into the 404 response below instead of leaving the
                // method.
                try {
                    InputStream open = requestRouter.context.getAssets().open("web/".concat(name));
                    try {
                        result = ComposeHelpersKt.readAllBytes(open);
                    } catch (Throwable readError) {
                        ArrangeUtils.closeFinally(open, readError);
                        throw readError;
                    }
                    open.close();
                } catch (Throwable error) {
                    result = new Failure(error);
                }
                // content is null exactly when opening or reading the asset threw.
                byte[] content = (byte[]) (!(result instanceof Failure) ? result : missing);
                if (content == null) {
                    byte[] bytes = "Not found".getBytes(TextEncoding.UTF_8);
                    response = new HttpResponse(404, "text/plain; charset=utf-8", bytes, headers);
                } else {
                    // The extension is the text after the last dot, so "js/app.min.js" gives "js".
                    // A name with no dot keeps its whole name as the extension, which normally
                    // falls through to the octet-stream default.
                    int index = name.lastIndexOf('.', name.length() - 1);
                    String extension;
                    if (index == -1) {
                        extension = name;
                    } else {
                        extension = name.substring(index + 1, name.length());
                    }
                    String contentType;
                    switch (extension) {
                        case "css":
                            contentType = "text/css; charset=utf-8";
                            break;
                        case "ico":
                            contentType = "image/x-icon";
                            break;
                        case "svg":
                            contentType = "image/svg+xml";
                            break;
                        case "png":
                            contentType = "image/png";
                            break;
                        case "html":
                            contentType = "text/html; charset=utf-8";
                            break;
                        case "js":
                            contentType = "application/javascript; charset=utf-8";
                            break;
                        case "woff2":
                            contentType = "font/woff2";
                            break;
                        default:
                            contentType = "application/octet-stream";
                            break;
                    }
                    // index.html is sent with the empty header map. Every other asset that was
                    // found gets Cache-Control no-cache. The 404 for a missing asset also uses
                    // empty headers.
                    if (!name.equals("index.html")) {
                        headers = Collections.singletonMap("Cache-Control", "no-cache");
                    }
                    response = new HttpResponse(200, contentType, content, headers);
                }
            } else {
                if (request.path.startsWith("/img/")) {
                    // Images need the same login as private API routes. An unauthorized request
                    // gets 401 before its id is even looked at.
                    if (RequestRouter.isAuthorized(request)) {
                        String id = StringHelpers.removePrefix(request.path, "/img/");
                        // The id must be 4 to 16 lowercase ASCII letters or digits. Any other id
                        // gets the same 404 as an id whose file does not exist.
                        Pattern compile = Pattern.compile("[a-z0-9]{4,16}");
                        if (compile.matcher(id).matches()) {
                            File file = new File((File) requestRouter.imageDir.getValue(), id);
                            if (file.exists()) {
                                byte[] bytes = FileReading.readBytes(file);
                                String str;
                                // The type comes from the content, not the name. If the first
                                // bytes are 0x89 and 'P' (the start of the PNG signature), the
                                // type is png. Otherwise, with at least 12 bytes, bytes 8 to 11
                                // reading "WEBP" give webp. Everything else, including files too
                                // short to test, is sent as jpeg.
                                if (bytes.length > 3 && bytes[0] == -119 && bytes[1] == 80) {
                                    str = "image/png";
                                } else if (bytes.length > 11) {
                                    String str2 = new String(bytes, 8, 4, TextEncoding.UTF_8);
                                    str = str2.equals("WEBP") ? "image/webp" : "image/jpeg";
                                } else {
                                    str = "image/jpeg";
                                }
                                // Image responses are marked no-store, unlike the no-cache used
                                // for static assets.
                                Map headers = Collections.singletonMap("Cache-Control", "no-store");
                                return new HttpResponse(200, str, bytes, headers);
                            }
                            ErrorLogger.fail(404, "图片不存在");
                            return null;
                        }
                        ErrorLogger.fail(404, "图片不存在");
                        return null;
                    }
                    ErrorLogger.fail(401, "请先登录");
                    return null;
                }
                // These four paths work without a token. authorized is still worked out for them,
                // so /api/hello can add the nickname and the activity time can still be refreshed.
                boolean isPublic = ArrayHelpers.asList(new String[]{"/api/hello", "/api/pair", "/api/login", "/api/recovery"})
                        .contains(request.path);
                boolean authorized = RequestRouter.isAuthorized(request);
                // Every other /api/ path answers 401 to a request that is not logged in, before
                // any route is matched.
                if (!isPublic && !authorized) {
                    ErrorLogger.fail(401, "请先在电视上扫码或输入家长密码登录");
                    return null;
                }
                String method = request.method;
                String path = request.path;
                // Each branch below compares the method and path exactly. A pair that matches none
                // of them ends up at the wrong, recovery and fallback handlers at the bottom.
                RouteKey routeKey = new RouteKey(method, path);
                if (RouteMatcher.matches("GET", "/api/hello", routeKey)) {
                    LinkedHashMap act = new LinkedHashMap();
                    RouteMatcher.putString("一鹿成长", act, "app");
                    RouteMatcher.putString("1.0.0", act, "version");
                    // The nickname is added only for logged-in callers. paired reports the same
                    // authorized flag.
                    if (authorized) {
                        RouteMatcher.putString(((Profile) ((StateHolder) AppContext.settings().profile.state).getValue()).nickname, act, "nickname");
                    }
                    act.put("paired", JsonValues.bool(authorized));
                    response = RequestRouter.jsonResponse(new JsonObject(act));
                } else if (RouteMatcher.matches("POST", "/api/pair", routeKey)) {
                    // The settings object is locked so that the code check and the clearing of the
                    // pairing run as one step for every thread that pairs through this lock.
                    synchronized (AppContext.settings()) {
                        String code = RequestRouter.stringField(RequestRouter.jsonBody(request), "code");
                        if (code == null) {
                            throw new HttpStatusException(400, "缺少配对码");
                        }
                        // The submitted code is upper-cased with Locale.ROOT, so "ab12" matches a
                        // stored "AB12" whatever the device locale.
                        String upperCode = code.toUpperCase(Locale.ROOT);
                        PairingCode pairing = requestRouter.pairing;
                        // The request is rejected with the same 401 when no code is outstanding,
                        // when expiresAt is earlier than now, when the text differs, or when the
                        // code's sessionId differs from the first element of the stored
                        // pairingInfo.
                        if (pairing == null || pairing.expiresAt < System.currentTimeMillis() || !pairing.code.equals(upperCode)
                                || !ComposeUtils.equal(pairing.sessionId, ((Pair) ((StateHolder) AppContext.settings().pairingInfo.state).getValue()).first)) {
                            throw new HttpStatusException(401, "二维码已过期，请在电视上重新打开「手机管理」扫码");
                        }
                        // Clearing the pairing makes each code single-use. A second request with
                        // the same code finds pairing null and gets the 401.
                        requestRouter.pairing = null;
                        Map token = new LinkedHashMap();
                        token.put("token", JsonValues.string(requestRouter.newToken()));
                        response = RequestRouter.jsonResponse(new JsonObject(token));
                    }
                } else if (RouteMatcher.matches("POST", "/api/login", routeKey)) {
                    response = requestRouter.login(request);
                } else if (RouteMatcher.matches("POST", "/api/logout", routeKey)) {
                    // Sessions matching the x-token header are updated through TokenFilter. The
                    // reply is ok true even when no header was sent.
                    String tokenHeader = request.header("x-token");
                    if (tokenHeader != null) {
                        AppContext.settings().sessions.update(new TokenFilter(tokenHeader, (byte) 1));
                    }
                    Map token2 = new LinkedHashMap();
                    token2.put("ok", JsonValues.bool(Boolean.TRUE));
                    response = RequestRouter.jsonResponse(new JsonObject(token2));
                } else if (RouteMatcher.matches("GET", "/api/status", routeKey)) {
                    response = RequestRouter.jsonResponse(RequestRouter.status());
                } else if (RouteMatcher.matches("POST", "/api/control", routeKey)) {
                    response = RequestRouter.control(request);
                } else if (RouteMatcher.matches("GET", "/api/rules", routeKey)) {
                    // The current rules are serialized straight from the settings state, with no
                    // filtering.
                    response = RequestRouter.rawJsonResponse(JsonSetup.JSON.encodeToString((Serializer) RuleSet.Companion.serializer(),
                            ((StateHolder) AppContext.settings().rules.state).getValue()));
                } else if (RouteMatcher.matches("PUT", "/api/rules", routeKey)) {
                    // Any failure while reading or decoding the body becomes a Failure and is
                    // answered with a 400 before anything is stored.
                    Object parsed;
                    try {
                        SerializerImpl serializerImpl = JsonSetup.JSON;
                        Serializer serializer = (Serializer) RuleSet.Companion.serializer();
                        parsed = (RuleSet) serializerImpl.decodeFromString(request.bodyText(), serializer);
                    } catch (Throwable error) {
                        parsed = new Failure(error);
                    }
                    if (ResultsKt.exceptionOrNull(parsed) != null) {
                        ErrorLogger.fail(400, "规则格式不正确");
                        return null;
                    }
                    // The rules are normalized before they are stored, so both the stored value
                    // and the echoed response are the normalized form. The scheduler is refreshed
                    // only after the set, so it reads the new rules.
                    RuleSet rules = ((RuleSet) parsed).normalized();
                    AppContext.settings().rules.set(rules);
                    AppContext.scheduler().refresh();
                    response = RequestRouter.rawJsonResponse(JsonSetup.JSON.encodeToString((Serializer) RuleSet.Companion.serializer(), rules));
                } else if (RouteMatcher.matches("GET", "/api/presets", routeKey)) {
                    ArrayList arrayList = new ArrayList();
                    // One entry per Preset constant. Its id is the enum constant name, and its
                    // rules are the RuleSet returned by forPreset, encoded as a JSON element
                    // rather than a string.
                    for (Preset preset : (Iterable<Preset>) Preset.ENTRIES) {
                        LinkedHashMap entry = new LinkedHashMap();
                        entry.put("id", JsonValues.string(preset.name()));
                        RouteMatcher.putString(preset.title, entry, "title");
                        RouteMatcher.putString(preset.summary, entry, "summary");
                        entry.put("rules", JsonSetup.JSON.encodeToJsonElement((Serializer) RuleSet.Companion.serializer(),
                                Rules$Companion.forPreset(preset)));
                        arrayList.add(new JsonObject(entry));
                    }
                    response = RequestRouter.jsonResponse(new JsonArray(arrayList));
                } else if (RouteMatcher.matches("GET", "/api/apps", routeKey)) {
                    // The rules and today's usage map are read once before the loop, so every app
                    // entry is built from the same snapshot.
                    RuleSet rules = (RuleSet) ((StateHolder) AppContext.settings().rules.state).getValue();
                    Map usage = ((UsageRecord) ((StateHolder) AppContext.settings().usage.state).getValue()).secondsByPackage;
                    ArrayList arrayList = new ArrayList();
                    List installed = InstalledApps.list(requestRouter.context);
                    // The sort comparator is a chain of three AppOrder objects. The first wraps
                    // the usage map, and each later one wraps the one before it.
                    AppOrder byUsage = new AppOrder(usage, (byte) 0);
                    AppOrder thenBy = new AppOrder(byUsage, (byte) 1);
                    for (AppEntry app : (List<AppEntry>) ListUtils.sortedWith(installed, new AppOrder(thenBy, (byte) 2))) {
                        LinkedHashMap entry = new LinkedHashMap();
                        String packageName = app.packageName;
                        RouteMatcher.putString(packageName, entry, "pkg");
                        RouteMatcher.putString(app.label, entry, "label");
                        AppPolicy policy = (AppPolicy) rules.appPolicies.get(packageName);
                        if (policy == null) {
                            // An app with no entry in appPolicies is reported as COUNTED.
                            policy = AppPolicy.COUNTED;
                        }
                        entry.put("policy", JsonValues.string(policy.name()));
                        Integer seconds = (Integer) usage.get(packageName);
                        // Seconds become whole minutes by integer division: 119 seconds gives 1,
                        // and an app with no usage entry gives 0.
                        entry.put("todayMin", JsonValues.number((seconds != null ? seconds.intValue() : 0) / 60));
                        entry.put("system", JsonValues.bool(app.system));
                        arrayList.add(new JsonObject(entry));
                    }
                    response = RequestRouter.jsonResponse(new JsonArray(arrayList));
                } else if (RouteMatcher.matches("GET", "/api/profile", routeKey)) {
                    response = RequestRouter.rawJsonResponse(JsonSetup.JSON.encodeToString((Serializer) Profile.Companion.serializer(),
                            ((StateHolder) AppContext.settings().profile.state).getValue()));
                } else if (RouteMatcher.matches("PUT", "/api/profile", routeKey)) {
                    Object parsed;
                    try {
                        SerializerImpl serializerImpl = JsonSetup.JSON;
                        Serializer serializer = (Serializer) Profile.Companion.serializer();
                        parsed = (Profile) serializerImpl.decodeFromString(request.bodyText(), serializer);
                    } catch (Throwable error) {
                        parsed = new Failure(error);
                    }
                    if (ResultsKt.exceptionOrNull(parsed) != null) {
                        ErrorLogger.fail(400, "资料格式不正确");
                        return null;
                    }
                    Profile v = (Profile) parsed;
                    // The nickname is trimmed and cut to its first 8 characters. A result that is
                    // empty falls back to the built-in default name.
                    String displayName = StringHelpers.take(8, StringHelpers.trim(v.nickname).toString());
                    String f = displayName.length() == 0 ? "小鹿" : displayName;
                    // The grade is kept within 1 to 12, so 0 becomes 1 and 15 becomes 12.
                    int grade = Ranges.clamp(v.grade, 1, 12);
                    Iterable subjects = (Iterable) v.subjects;
                    ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(subjects, 10));
                    // Each subject is normalized. toSet then drops entries that normalize to the
                    // same value, so two spellings of one subject count once.
                    for (String str8 : (Iterable<String>) subjects) {
                        arrayList2.add(Subjects.normalize(str8));
                    }
                    Collection normalized = (Collection) ListUtils.toSet(arrayList2);
                    // An empty subject set is replaced by defaultsForGrade, called with the grade
                    // as submitted (v.grade) rather than the clamped grade.
                    Set set2 = (Set) (normalized.isEmpty() ? Subjects.defaultsForGrade(v.grade) : normalized);
                    // percent is clamped to 0–100, so 130 becomes 100. The note is trimmed and cut
                    // to 60 characters.
                    int percent = Ranges.clamp(v.percent, 0, 100);
                    String note = StringHelpers.take(60, StringHelpers.trim(v.note).toString());
                    // The cleaned ChildProfile, not the raw body, is what gets stored and echoed
                    // back.
                    Profile updated = new ChildProfile(f, grade, set2, percent, note);
                    AppContext.settings().profile.set(updated);
                    response = RequestRouter.rawJsonResponse(JsonSetup.JSON.encodeToString((Serializer) Profile.Companion.serializer(), updated));
                } else if (RouteMatcher.matches("GET", "/api/subjects", routeKey)) {
                    Map addAll = new LinkedHashMap();
                    ArrayList arrayList3 = new ArrayList();
                    // The reply holds two parts: every known subject under "all", and per-subject
                    // question counts for the current profile's grade under "available".
                    Iterator iterator = Subjects.ALL.iterator();
                    while (iterator.hasNext()) {
                        arrayList3.add(JsonValues.string((String) iterator.next()));
                    }
                    addAll.put("all", new JsonArray(arrayList3));
                    Map available = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) AppContext.questionBank()
                            .availableCounts(((Profile) ((StateHolder) AppContext.settings().profile.state).getValue()).grade)
                            .entrySet()) {
                        String key = (String) entry.getKey();
                        int intValue = ((Number) entry.getValue()).intValue();
                        available.put(key, JsonValues.number(intValue));
                    }
                    addAll.put("available", new JsonObject(available));
                    response = RequestRouter.jsonResponse(new JsonObject(addAll));
                } else if (RouteMatcher.matches("POST", "/api/pin", routeKey)) {
                    response = requestRouter.changePin(request);
                } else if (RouteMatcher.matches("GET", "/api/banks", routeKey)) {
                    response = RequestRouter.rawJsonResponse(JsonSetup.JSON.encodeToString(
                            BuiltinSerializersKt.ListSerializer(Bank.Companion.serializer()), AppContext.questionBank().banks()));
                } else if (RouteMatcher.matches("POST", "/api/banks", routeKey)) {
                    // A missing name field gives a 400 and creates nothing.
                    String name2 = RequestRouter.stringField(RequestRouter.jsonBody(request), "name");
                    if (name2 == null) {
                        ErrorLogger.fail(400, "请输入题库名称");
                        return null;
                    }
                    long createdId = QuestionBank.createBank(AppContext.questionBank(), name2);
                    SerializerImpl serializerImpl = JsonSetup.JSON;
                    Serializer serializer = (Serializer) Bank.Companion.serializer();
                    ArrayList banks = AppContext.questionBank().banks();
                    // After the bank is created, the bank list is read again and searched one by
                    // one for the returned id. If the id is not found, the noSuchElement error
                    // path runs instead of a response.
                    int size = banks.size();
                    int index = 0;
                    Object found;
                    do {
                        if (index >= size) {
                            Errors.noSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        found = banks.get(index);
                        index++;
                    } while (((Bank) found).id != createdId);
                    response = RequestRouter.rawJsonResponse(serializerImpl.encodeToString(serializer, found));
                } else if (RouteMatcher.matches("GET", "/api/questions", routeKey)) {
                    QuestionBank questionBank = AppContext.questionBank();
                    String k3 = (String) request.query.get("bank");
                    // bankFilter is set only when the bank parameter parses as a long. A missing
                    // or non-numeric value leaves it null.
                    if (k3 != null) {
                        bankFilter = StringParsing.toLongOrNull(k3);
                    }
                    String k4 = (String) request.query.get("subject");
                    String k5 = (String) request.query.get("q");
                    String k6 = (String) request.query.get("offset");
                    int intValue2;
                    Integer offset;
                    // offset defaults to 0 when absent or not an integer. It is not clamped, so a
                    // negative number is passed through as given.
                    if (k6 != null && (offset = StringParsing.toIntOrNull(k6)) != null) {
                        intValue2 = offset;
                    } else {
                        intValue2 = 0;
                    }
                    String k7 = (String) request.query.get("limit");
                    int limit;
                    Integer parsedLimit;
                    if (k7 != null && (parsedLimit = StringParsing.toIntOrNull(k7)) != null) {
                        limit = parsedLimit;
                    } else {
                        // limit defaults to 30 and is then clamped to 1–100, so limit=500 asks for
                        // 100 rows and limit=0 asks for 1.
                        limit = 30;
                    }
                    QuestionPage result = questionBank.query(bankFilter, k4, k5, intValue2, Ranges.clamp(limit, 1, 100));
                    LinkedHashMap arg = new LinkedHashMap();
                    // total comes from the query result apart from items, so it can be larger than
                    // the page that was returned.
                    RouteMatcher.putNumber(result.total, arg, "total");
                    SerializerImpl serializerImpl3 = JsonSetup.JSON;
                    CollectionSerializer listSerializer = BuiltinSerializersKt.ListSerializer(QuestionData.Companion.serializer());
                    ArrayList items = result.items;
                    ArrayList arrayList5 = new ArrayList(Iterables.sizeOrDefault(items, 10));
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        // Each Question is turned into its DTO before serialization. The JSON
                        // items are those DTOs, not the stored objects.
                        arrayList5.add(QuestionDto$Companion.from((Question) items.get(index)));
                    }
                    arg.put("items", serializerImpl3.encodeToJsonElement(listSerializer, arrayList5));
                    response = RequestRouter.jsonResponse(new JsonObject(arg));
                } else if (RouteMatcher.matches("POST", "/api/questions", routeKey)) {
                    response = RequestRouter.saveQuestion(request, null);
                } else if (RouteMatcher.matches("POST", "/api/questions/check", routeKey)) {
                    SerializerImpl serializerImpl = JsonSetup.JSON;
                    Serializer serializer = (Serializer) QuestionData.Companion.serializer();
                    // Decoding the body is not wrapped here. A malformed body throws, and the
                    // outer catch rethrows it out of the method.
                    RouteKey validationResult = QuestionChecker.check(((QuestionData) serializerImpl.decodeFromString(request.bodyText(), serializer)).toQuestion());
                    List errors = (List) validationResult.first;
                    Iterable warnings = (List) validationResult.second;
                    Map checkResult = new LinkedHashMap();
                    // ok depends only on errors being empty. Warnings are listed but never make ok
                    // false.
                    checkResult.put("ok", JsonValues.bool(errors.isEmpty()));
                    ArrayList arrayList6 = new ArrayList();
                    Iterator iterator = errors.iterator();
                    while (iterator.hasNext()) {
                        arrayList6.add(JsonValues.string((String) iterator.next()));
                    }
                    checkResult.put("errors", new JsonArray(arrayList6));
                    ArrayList arrayList7 = new ArrayList();
                    for (String warning : (Iterable<String>) warnings) {
                        arrayList7.add(JsonValues.string(warning));
                    }
                    checkResult.put("warnings", new JsonArray(arrayList7));
                    response = RequestRouter.jsonResponse(new JsonObject(checkResult));
                } else if (RouteMatcher.matches("POST", "/api/import/preview", routeKey)) {
                    response = RequestRouter.previewImport(request);
                } else if (RouteMatcher.matches("POST", "/api/import/commit", routeKey)) {
                    response = RequestRouter.commitImport(request);
                } else if (RouteMatcher.matches("POST", "/api/images", routeKey)) {
                    String contentType = request.header("content-type");
                    byte[] body = request.body;
                    // A missing content-type header counts as the empty string, so it fails the
                    // "image/" test and gets a 400.
                    if (!(contentType == null ? "" : contentType).startsWith("image/")) {
                        ErrorLogger.fail(400, "只支持图片");
                        return null;
                    }
                    // 4194304 is 4 × 1024 × 1024. A body one byte over that gets 413 before any
                    // decoding.
                    if (body.length > 4194304) {
                        ErrorLogger.fail(413, "图片太大，请压缩到 4 MB 以内");
                        return null;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds, BitmapFactory reads only the image header and
                    // allocates no pixels. outWidth stays at 0 or below when the bytes cannot be
                    // decoded, which gives the 400 below.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(body, 0, body.length, options);
                    if (options.outWidth <= 0) {
                        ErrorLogger.fail(400, "无法识别的图片格式（请使用 JPG / PNG / WebP）");
                        return null;
                    }
                    // The stored file name is an 8-character random id in lowercase. The returned
                    // url points at the /img/ branch above, which serves the file only if the id
                    // matches its pattern.
                    String lowerCase = requestRouter.randomId(8).toLowerCase(Locale.ROOT);
                    File file2 = new File((File) requestRouter.imageDir.getValue(), lowerCase);
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        fileOutputStream.write(body);
                    } catch (Throwable writeError) {
                        ArrangeUtils.closeFinally(fileOutputStream, writeError);
                        throw writeError;
                    }
                    fileOutputStream.close();
                    LinkedHashMap map = new LinkedHashMap();
                    RouteMatcher.putString(lowerCase, map, "id");
                    map.put("url", JsonValues.string("/img/".concat(lowerCase)));
                    response = RequestRouter.jsonResponse(new JsonObject(map));
                } else if (RouteMatcher.matches("GET", "/api/template", routeKey)) {
                    String b3 = requestRouter.readAsset("docs/template.txt");
                    // The template is sent as a download under the given file name. The spec and
                    // prompt below are sent inline with no extra headers.
                    Map headers = RequestRouter.downloadHeaders("一鹿成长题库模板.txt");
                    byte[] bytes2 = b3.getBytes(TextEncoding.UTF_8);
                    response = new HttpResponse(200, "text/plain; charset=utf-8", bytes2, headers);
                } else if (RouteMatcher.matches("GET", "/api/spec", routeKey)) {
                    String b4 = requestRouter.readAsset("docs/ai_spec.md");
                    EmptyHeaders headers2 = EmptyHeaders.INSTANCE;
                    byte[] bytes3 = b4.getBytes(TextEncoding.UTF_8);
                    response = new HttpResponse(200, "text/markdown; charset=utf-8", bytes3, headers2);
                } else if (RouteMatcher.matches("GET", "/api/prompt", routeKey)) {
                    String b5 = requestRouter.readAsset("docs/prompt.txt");
                    EmptyHeaders headers3 = EmptyHeaders.INSTANCE;
                    byte[] bytes4 = b5.getBytes(TextEncoding.UTF_8);
                    response = new HttpResponse(200, "text/plain; charset=utf-8", bytes4, headers3);
                } else if (RouteMatcher.matches("GET", "/api/export", routeKey)) {
                    String k9 = (String) request.query.get("bank");
                    Long bankId;
                    // The bank parameter must parse as a long, or the reply is 400. A parsed id
                    // that matches no bank in the list gives 404.
                    if (k9 != null && (bankId = StringParsing.toLongOrNull(k9)) != null) {
                        long wantedId = bankId;
                        ArrayList banks = AppContext.questionBank().banks();
                        int size = banks.size();
                        int index = 0;
                        Object found;
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = banks.get(index);
                            index++;
                        } while (((Bank) found).id != wantedId);
                        Bank bank = (Bank) found;
                        if (bank != null) {
                            String bankName = bank.name;
                            // The whole bank is fetched in one query from offset 0 with a limit of
                            // 100000, with no subject or text filter.
                            ArrayList questions = AppContext.questionBank().query(bankId, null, null, 0, 100000).items;
                            List ordered;
                            // Lists with more than one question are copied and reversed, so the
                            // text lists questions in the reverse of query order. An empty or
                            // one-item list is just copied.
                            if (questions.size() <= 1) {
                                ordered = ListUtils.toList(questions);
                            } else {
                                ordered = ListUtils.toMutableList(questions);
                                Collections.reverse(ordered);
                            }
                            FormatRules format = QuestionChecker.FORMAT;
                            StringBuilder sb = new StringBuilder("题库：".concat(bankName));
                            sb.append("\n\n");
                            int i9 = 0;
                            for (Object item : ordered) {
                                // Numbering starts at 1: i10 is the number of the current
                                // question, and i9 keeps the previous one.
                                int i10 = i9 + 1;
                                Question question = (Question) item;
                                QuestionType type = question.type;
                                String knowledge = question.knowledgePoint;
                                String explanation = question.explanation;
                                sb.append(i10 + ".【" + type.label + "】" + StringParsing.replace(question.stem, "\n", "\n"));
                                sb.append('\n');
                                int i11 = 0;
                                for (Object option : question.options) {
                                    // Option letters count up from 65, which is 'A', so the option
                                    // at index 2 is written as "C. ".
                                    sb.append((char) (i11 + 65) + ". " + (String) option);
                                    sb.append('\n');
                                    i11++;
                                }
                                String answer = question.answer;
                                // true/false questions store "T" or "F"
                                if (BankTimeSwitch.ORDINALS[type.ordinal()] == 3) {
                                    answer = ComposeUtils.equal(answer, "T") ? "对" : "错";
                                }
                                sb.append("答案：" + answer);
                                sb.append('\n');
                                // The explanation and knowledge-point lines appear only when they
                                // are not blank. The subject, grade and difficulty lines are
                                // always written.
                                if (!StringHelpers.isBlank(explanation)) {
                                    sb.append("解析：".concat(explanation));
                                    sb.append('\n');
                                }
                                sb.append("学科：" + question.subject);
                                sb.append('\n');
                                int minGrade = question.minGrade;
                                int maxGrade = question.maxGrade;
                                // A single grade is written alone when min and max are equal.
                                // Otherwise it is a range, so minGrade 3 and maxGrade 5 give
                                // "3-5".
                                sb.append("年级：" + (minGrade == maxGrade ? String.valueOf(minGrade) : minGrade + "-" + maxGrade));
                                sb.append('\n');
                                sb.append("难度：" + question.difficulty);
                                sb.append('\n');
                                if (!StringHelpers.isBlank(knowledge)) {
                                    sb.append("知识点：".concat(knowledge));
                                    sb.append('\n');
                                }
                                // An extra newline after each question leaves a blank line between
                                // entries.
                                sb.append('\n');
                                i9 = i10;
                            }
                            String sb2 = sb.toString();
                            // The download file name is the bank name with ".txt" added.
                            Map headers4 = RequestRouter.downloadHeaders(bankName.concat(".txt"));
                            byte[] bytes5 = sb2.getBytes(TextEncoding.UTF_8);
                            response = new HttpResponse(200, "text/plain; charset=utf-8", bytes5, headers4);
                        } else {
                            ErrorLogger.fail(404, "题库不存在");
                            response = null;
                        }
                    } else {
                        ErrorLogger.fail(400, "缺少题库");
                        response = null;
                    }
                } else if (RouteMatcher.matches("GET", "/api/gifts", routeKey)) {
                    response = RequestRouter.jsonResponse(RequestRouter.gifts());
                } else if (RouteMatcher.matches("POST", "/api/gifts", routeKey)) {
                    response = RequestRouter.saveGifts(request);
                } else if (RouteMatcher.matches("PATCH", "/api/wish", routeKey)) {
                    // drawCost must be a JSON primitive that converts to an int. A missing or
                    // non-primitive value and a non-integer value both get the same 400.
                    Object drawCost = RequestRouter.jsonBody(request).get("drawCost");
                    JsonPrimitive primitive;
                    if (drawCost instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) drawCost;
                    } else {
                        primitive = null;
                    }
                    if (primitive == null) {
                        ErrorLogger.fail(400, "抽奖分数不正确");
                        return null;
                    }
                    Integer f4 = JsonValues.intOrNull(primitive);
                    if (f4 == null) {
                        ErrorLogger.fail(400, "抽奖分数不正确");
                        return null;
                    }
                    int intValue3 = f4;
                    LevelActivity.setDrawCost(AppContext.settings(), intValue3);
                    // After the cost is stored, the reply is the full gifts state, not just the
                    // new cost.
                    response = RequestRouter.jsonResponse(RequestRouter.gifts());
                } else if (RouteMatcher.matches("GET", "/api/habits", routeKey)) {
                    response = RequestRouter.jsonResponse(RequestRouter.habits());
                } else if (ComposeUtils.equal(routeKey, RouteKeys.of("POST", "/api/habits"))) {
                    response = RequestRouter.saveHabits(request);
                } else if (ComposeUtils.equal(routeKey, RouteKeys.of("GET", "/api/report"))) {
                    String k10 = (String) request.query.get("days");
                    int days;
                    Integer d3;
                    if (k10 != null && (d3 = StringParsing.toIntOrNull(k10)) != null) {
                        // A days value that parses is clamped to 1–90, so 365 asks for 90 days. An
                        // absent or invalid value gives 7.
                        days = Ranges.clamp(d3, 1, 90);
                    } else {
                        days = 7;
                    }
                    response = RequestRouter.jsonResponse(requestRouter.report(days));
                } else {
                    // The last three cases are tried in order: the mistake list, then recovery
                    // (one of the public paths), and any other pair goes to fallback.
                    response = ComposeUtils.equal(routeKey, RouteKeys.of("GET", "/api/wrong"))
                            ? RequestRouter.rawJsonResponse(JsonSetup.JSON.encodeToString(
                                    BuiltinSerializersKt.ListSerializer(MistakeEntry.Companion.serializer()), Mistakes.list(AppContext.mistakeBook())))
                            : ComposeUtils.equal(routeKey, RouteKeys.of("POST", "/api/recovery"))
                                    ? RequestRouter.recover(request)
                                    : RequestRouter.fallback(request);
                }
                // The activity time is refreshed only for logged-in requests that got here. Public
                // calls from unauthenticated clients and the early-return error paths do not touch
                // it.
                if (authorized) {
                    requestRouter.lastActivity.update(System.currentTimeMillis());
                }
            }
            return response;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object apply(Object p0) {
        // handled matters only in the default key-event branch. Every other case returns unit, the
        // handleRequest result or a TimeWindow.
        byte kind = this.kind;
        boolean handled = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = receiver;
        switch (kind) {
            case 0:
                {
                    // Kind 0 receives the new enabled flag. Enabling only calls onEnabled.
                    // Disabling ends every interaction the node is tracking.
                    boolean enabled = (Boolean) p0;
                    InteractionNode node = (InteractionNode) target;
                    HashSlots presses = node.pressInteractions;
                    if (enabled) {
                        node.onEnabled();
                    } else {
                        // Press interactions are emitted only when an interactionSource exists.
                        // Clearing the set and calling onDisabled happen either way.
                        if (node.interactionSource != null) {
                            // visit every occupied slot of the packed set
                            Object[] elements = presses.elements;
                            long[] metadata = presses.metadata;
                            // lastGroup is the index of the last metadata word that holds slot
                            // bytes. With fewer than two words, the scan is skipped entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A word is skipped only when every one of its eight bytes has
                                    // its high bit set and its lowest bit clear. Any other word
                                    // has its slots checked one by one.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group before the last is checked for 8 slots and
                                        // the last for 7. For an earlier group, group minus
                                        // lastGroup is negative, its complement is not, and >>> 31
                                        // gives 0. At lastGroup the complement of 0 is -1, and >>>
                                        // 31 gives 1.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A byte below 128 (high bit clear) marks an occupied
                                            // slot, whose element is at index group × 8 + slot.
                                            // Shifting word right by 8 brings the next slot's byte
                                            // down.
                                            if ((word & 0xffL) < 128L) {
                                                InteractionEvent press = (InteractionEvent) elements[(group << 3) + slot];
                                                ComposeUtils.launch(node.scope(), null, new InteractionEmitter(node, press, null, (byte) 0), 3);
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so this
                                        // break ends the scan after it.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The last interaction is emitted with its own emitter kind after the
                            // press events.
                            InteractionEvent last = node.lastInteraction;
                            if (last != null) {
                                ComposeUtils.launch(node.scope(), null, new InteractionEmitter(node, last, null, (byte) 1), 3);
                            }
                        }
                        // The press set and lastInteraction are cleared before onDisabled, so that
                        // call sees no tracked interactions.
                        presses.clear();
                        node.lastInteraction = null;
                        node.onDisabled();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 passes the throwable to the receiver's report method and returns
                    // unit.
                    Throwable error = (Throwable) p0;
                    ((ErrorSink) target).report(error);
                    return unit;
                }
            case 2:
                return handleRequest(p0);
            case 3:
                {
                    int value = ((Number) p0).intValue();
                    // Kinds 3 and 4 run the same conversion of an integer into a TimeWindow
                    // through fromValue.
                    return TimeWindow$Companion.fromValue(value);
                }
            case 4:
                {
                    int value = ((Number) p0).intValue();
                    return TimeWindow$Companion.fromValue(value);
                }
            case 5:
                {
                    long position = ((PositionValue) p0).packed;
                    TapNode tapNode = (TapNode) target;
                    // The nearest TapHandler is found through TapHandlerKey. With no handler,
                    // nothing is launched and unit is still returned.
                    TapHandler handler = (TapHandler) ArrangeUtils.findNearest(tapNode, TapHandlerKey.KEY);
                    if (handler != null) {
                        TapEvent event = new TapEvent(tapNode, position);
                        ComposeUtils.launch(tapNode.scope(), null, new DispatchTap(tapNode, position, handler, event, null), 3);
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 adds the argument to the receiver's listeners and returns unit.
                    UnaryFunction listener = (UnaryFunction) p0;
                    ((ListenerHost) target).listeners.add(listener);
                    return unit;
                }
            default:
                {
                    // Every other kind treats the argument as a key event for a text field and
                    // returns whether it was handled, as a Boolean.
                    KeyEvent event = ((KeyInput) p0).event;
                    TextInputSession session = (TextInputSession) target;
                    CompositionHolder composition = session.composition;
                    boolean editable = session.editable;
                    TextCommand command;
                    // Action 0 is KeyEvent.ACTION_DOWN. Keys with no character report
                    // getUnicodeChar 0, which Character.isISOControl counts as a control
                    // character, so they go to the key-command path below.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        DeadKeyState deadKeys = session.deadKeys;
                        int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        // The high bit is KeyCharacterMap.COMBINING_ACCENT, which marks a dead
                        // key. The accent is kept without that bit for the next key, and no text
                        // is typed now.
                        if ((0x80000000 & unicodeChar) != 0) {
                            deadKeys.pendingAccent = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer accent = deadKeys.pendingAccent;
                            // The next character key uses up the pending accent. getDeadChar
                            // returns 0 when the two do not combine, and then the plain character
                            // is typed and the accent is lost. For example, a pending acute accent
                            // followed by 'e' gives 'é'.
                            if (accent != null) {
                                deadKeys.pendingAccent = null;
                                int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue4 = codePoint;
                            // appendCodePoint writes characters beyond the Basic Multilingual
                            // Plane as two chars, so the inserted text can be longer than one
                            // char.
                            String text = new StringBuilder().appendCodePoint(intValue4).toString();
                            command = new TextCommand(1, text);
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    if (command != null) {
                        // On an editable field the text is applied and the composition is cleared.
                        // On a read-only field the key is reported as not handled.
                        if (editable) {
                            session.applyCommands(ComposeHelpersKt.listOf(command));
                            composition.current = null;
                        } else {
                            handled = false;
                        }
                    } else if (KeyEvents.type(event) == 2) {
                        KeyCommand keyCommand = ArrangeUtils.KEY_MAPPING.map(event);
                        // A mapped command with modifiesText set runs only when the field is
                        // editable. Commands without it run on read-only fields too.
                        if (keyCommand != null && (!keyCommand.modifiesText || editable)) {
                            // consumed starts true and may be set false by the command action. Its
                            // final value is what this branch returns.
                            BooleanHolder consumed = new BooleanHolder();
                            consumed.value = true;
                            KeyCommandAction action = new KeyCommandAction(keyCommand, session, consumed, (byte) 16);
                            FieldValue value;
                            // The buffer is built from a snapshot of the current value, so the
                            // value can be compared with the snapshot after the command runs.
                            EditingBuffer buffer = new EditingBuffer(value = session.value, session.offsetMapping, session.state.layoutResult(), composition);
                            action.apply(buffer);
                            boolean sameSelection = TextRanges.equal(buffer.selection, value.selection);
                            AnnotatedText text = buffer.text;
                            // onValueChange fires only when the selection or the text differs from
                            // the snapshot. A command that changes nothing causes no callback.
                            if (!sameSelection || !ComposeUtils.equal(text, value.text)) {
                                session.onValueChange.apply(FieldValue.copy(value, text, buffer.selection, 4));
                            }
                            // The input state is marked changed whenever a command ran, even one
                            // that left the value as it was.
                            session.inputState.changed = true;
                            handled = consumed.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time, and the compiler treats the throw as
     * unchecked. The method never returns normally. Its RuntimeException return type only lets
     * callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
