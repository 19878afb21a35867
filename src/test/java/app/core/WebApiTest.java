/*
 * Tests the phone web API by feeding raw HTTP/1.1 bytes through HttpRequest.read into
 * RequestRouter.respond, with no socket, plus one test over a real loopback socket and one of the
 * pairing panel composed on its own. setUp takes the shared router and creates a token, which the
 * three-argument call sends on every request, so most tests act as a logged-in phone; calls with a
 * null token check the refusals. Responses are checked by status, content type, JSON fields and
 * the stores they change.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone's web API as the server answers it (RequestRouter.respond, ApiRequestHandler kind 2), and the pairing panel. */
@RunWith(RobolectricTestRunner.class)
public class WebApiTest {
    /**
     * A small PNG used as the upload body and compared byte for byte when it is served back.
     */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    RequestRouter router;
    String token;

    @Before
    public void setUp() {
        router = RequestRouter.get(RuntimeEnvironment.getApplication());
        // A valid token for this router, used by every authenticated call.
        token = router.newToken();
    }

    HttpResponse call(String method, String target, String token, String type, byte[] body) throws Exception {
        // Request line, optional x-token and content-type headers, and a content-length equal to
        // the body's byte length, ended by a blank line.
        String head = method + " " + target + " HTTP/1.1\r\n" + (token == null ? "" : "x-token: " + token + "\r\n")
                + (type == null ? "" : "content-type: " + type + "\r\n") + "content-length: " + body.length + "\r\n\r\n";
        // Head and body are joined into one stream, as they would arrive on a connection.
        InputStream in = new SequenceInputStream(new ByteArrayInputStream(head.getBytes(StandardCharsets.UTF_8)), new ByteArrayInputStream(body));
        return router.respond(HttpRequest.read(in, new ByteArrayOutputStream()));
    }

    HttpResponse call(String method, String target, String json) throws Exception {
        // A null JSON sends an empty body but still marks it as JSON.
        return call(method, target, token, "application/json", json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8));
    }

    static String text(HttpResponse response) {
        return new String(response.body, StandardCharsets.UTF_8);
    }

    static JsonObject json(HttpResponse response) {
        return (JsonObject) Json.Default.parseToJsonElement(text(response));
    }

    static String field(JsonElement object, String key) {
        // Returns the primitive's content as a string, so numbers and booleans are compared as
        // text, e.g. "300" or "true".
        return ((JsonPrimitive) ((JsonObject) object).get(key)).getContent();
    }

    @Test
    public void panelCodePairsOnceAndIsRenewedByCountdownAndButton() throws Exception {
        // Sets the address the panel shows; the finally block clears it so other tests do not see
        // it.
        System.setProperty("zalsavo.web.address", "127.0.0.1");
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ComposeHostView host = new ComposeHostView(activity);
            Navigator navigator = new Navigator();
            host.setContent((Function2) (composer, changed) -> {
                ComposeHelpersKt.PhoneSection(navigator, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
            String screen = host.dump();
            // The panel shows the router's address and port with a five-minute countdown.
            assertTrue(screen, screen.contains("http://127.0.0.1:" + router.port()) && screen.contains("5:00 后自动更换"));
            String code = router.pairing.code;
            // The code is sent lower-cased and still pairs, so matching ignores case.
            HttpResponse paired = call("POST", "/api/pair", null, null, ("{\"code\":\"" + code.toLowerCase() + "\"}").getBytes(StandardCharsets.UTF_8));
            assertEquals(200, paired.status);
            // The token returned by pairing makes /api/hello report paired.
            assertEquals("true", field(json(call("GET", "/api/hello", field(json(paired), "token"), null, new byte[0])), "paired"));
            // The same code is refused the second time, so a code pairs only once.
            assertEquals(401, call("POST", "/api/pair", null, null, ("{\"code\":\"" + code + "\"}").getBytes(StandardCharsets.UTF_8)).status);

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
            // After 299 s the countdown reads 0:01; one more second replaces the code.
            assertTrue(host.dump(), host.dump().contains("0:01 后自动更换"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String renewed = router.pairing.code;
            assertNotEquals(code, renewed);
            host.click("刷新二维码");
            shadowOf(Looper.getMainLooper()).idle();
            // The refresh button replaces the code again without waiting.
            assertNotEquals(renewed, router.pairing.code);
        } finally {
            System.clearProperty("zalsavo.web.address");
        }
    }

    @Test
    public void refusalsAndTheStaticPage() throws Exception {
        HttpResponse page = call("GET", "/", null, null, new byte[0]);
        assertEquals("text/html; charset=utf-8", page.contentType);
        // The static page needs no token and refers to the pairing endpoint.
        assertTrue(text(page).contains("/api/pair"));
        // A path that climbs above the root is not found.
        assertEquals(404, call("GET", "/../x", null, null, new byte[0]).status);
        assertEquals(401, call("GET", "/api/rules", null, null, new byte[0]).status);
        // A made-up token of letters, a dot and a base-36 time one millisecond ago is refused like
        // no token at all.
        assertEquals(401, call("GET", "/api/rules", "ABC." + Long.toString(System.currentTimeMillis() - 1, 36), null, new byte[0]).status);
        // Images also need a token.
        assertEquals(401, call("GET", "/img/abcd", null, null, new byte[0]).status);
        HttpResponse bad = call("PUT", "/api/rules", "{");
        assertEquals(400, bad.status);
        // Unparseable rules get 400 with a JSON error message.
        assertEquals("规则格式不正确", field(json(bad), "error"));
        assertEquals(400, call("POST", "/api/banks", "not json").status);
        HttpResponse unknown = call("DELETE", "/api/rules", null);
        assertEquals(404, unknown.status);
        // An unknown method and path pair gets 404 naming both.
        assertTrue(text(unknown).contains("DELETE /api/rules"));
        assertEquals(200, call("POST", "/api/logout", null).status);
        // After logout the same token is refused.
        assertEquals(401, call("GET", "/api/status", null).status);
    }

    @Test
    public void rulesAndProfileAreStoredAsTheCodeSays() throws Exception {
        JsonObject rules = json(call("GET", "/api/rules", null));
        // Replaces the first minutes value in the served rules, which the check below reads as the
        // school day's, with 45.
        String changed = rules.toString().replaceFirst("\"minutes\":\\d+", "\"minutes\":45");
        assertEquals(200, call("PUT", "/api/rules", changed).status);
        assertEquals(45, ((com.zalsavo.tv.rules.Rules) AppContext.store().rules.getValue()).schoolDay.minutes);

        // Profile input is bounded: the nickname is trimmed and cut to eight characters, grade 15
        // becomes 12, percent 150 becomes 100, and empty subjects become the defaults for the
        // given grade.
        HttpResponse profile = call("PUT", "/api/profile", "{\"nickname\":\"  一二三四五六七八九 \",\"grade\":15,\"subjects\":[],\"percent\":150,\"note\":\"\"}");
        assertEquals("一二三四五六七八", field(json(profile), "nickname"));
        ChildProfile stored = (ChildProfile) AppContext.store().profile.getValue();
        assertEquals(12, stored.grade);
        assertEquals(100, stored.percent);
        assertEquals(Subjects.defaultsForGrade(15), stored.subjects);
    }

    @Test
    public void bankQuestionsExportAndImportRoundTrip() throws Exception {
        String bank = field(json(call("POST", "/api/banks", "{\"name\":\"测试库\"}")), "id");
        String question = "{\"bankId\":" + bank + ",\"type\":\"判断\",\"stem\":\"地球是圆的\",\"answer\":\"对\",\"subject\":\"科学\",\"minGrade\":1,\"maxGrade\":2}";
        JsonObject saved = json(call("POST", "/api/questions", question));
        // The answer 对 is stored as "T".
        assertEquals("T", field(saved, "answer"));
        // A question with an empty stem is refused.
        assertEquals(400, call("POST", "/api/questions", question.replace("地球是圆的", "")).status);
        assertEquals(200, call("PUT", "/api/questions/" + field(saved, "id"), question.replace("圆", "椭圆")).status);

        HttpResponse export = call("GET", "/api/export?bank=" + bank, null);
        // The download name is the bank's name, percent-encoded as UTF-8, with a .txt suffix.
        assertTrue(export.headers.get("Content-Disposition").toString().contains("%E6%B5%8B%E8%AF%95%E5%BA%93.txt"));
        String text = text(export);
        // Export prints the bank header, a blank line, then each numbered question with its type
        // tag and its answer back in words.
        assertTrue(text, text.startsWith("题库：测试库\n\n1.【判断】地球是椭圆的\n答案：对\n"));
        // A non-numeric bank id is a bad request; an unknown numeric one is not found.
        assertEquals(400, call("GET", "/api/export?bank=x", null).status);
        assertEquals(404, call("GET", "/api/export?bank=99999", null).status);

        JsonObject imported = json(call("POST", "/api/import/commit", "{\"text\":" + JsonValues.string(text) + "}"));
        assertEquals("1", field(imported, "imported"));
        assertEquals("测试库", field(imported.get("bank"), "name"));
        // Importing the exported text makes a new bank with the same name and one question, not a
        // merge into the old bank.
        assertNotEquals(bank, field(imported.get("bank"), "id"));
    }

    @Test
    public void uploadedImageIsServedBack() throws Exception {
        HttpResponse uploaded = call("POST", "/api/images", token, "image/png", PNG);
        String url = field(json(uploaded), "url");
        // The image URL needs the token as a query parameter when it is fetched.
        HttpResponse image = call("GET", url + "?token=" + token, null, null, new byte[0]);
        assertEquals("image/png", image.contentType);
        assertEquals(Base64.getEncoder().encodeToString(PNG), Base64.getEncoder().encodeToString(image.body));
        // A non-image content type is refused even with image bytes.
        assertEquals(400, call("POST", "/api/images", token, "text/plain", PNG).status);
        assertEquals(404, call("GET", "/img/zzzz9999", token, null, new byte[0]).status);
    }

    @Test
    public void giftsWishAndHabits() throws Exception {
        // A draw cost of 500 is stored and returned as 300; a non-numeric cost is refused.
        assertEquals("300", field(json(call("PATCH", "/api/wish", "{\"drawCost\":500}")), "drawCost"));
        assertEquals(400, call("PATCH", "/api/wish", "{\"drawCost\":\"many\"}").status);
        JsonArray items = (JsonArray) json(call("GET", "/api/gifts", null)).get("items");
        // Appends a gift with id 0 to the existing list.
        String body = "{\"items\":" + items.toString().replaceFirst("]$", ",{\"id\":0,\"title\":\"拼图\",\"cost\":50}]") + "}";
        JsonArray after = (JsonArray) json(call("POST", "/api/gifts", body)).get("items");
        // The new gift gets id size + 1, e.g. 4 after three existing items.
        assertEquals(String.valueOf(items.size() + 1), field(after.get(items.size()), "id"));
        assertEquals("拼图", ((WishState) AppContext.preferences().wish.getValue()).findItem(items.size() + 1).title);

        JsonArray habits = (JsonArray) json(call("POST", "/api/habits", "{\"entries\":[{\"id\":0,\"title\":\"跳绳\",\"points\":5}]}")).get("entries");
        // A habit sent with id 0 as the only entry gets id 1.
        assertEquals("1", field(habits.get(0), "id"));
    }

    @Test
    public void controlStatusAndReport() throws Exception {
        JsonObject done = json(call("POST", "/api/control", "{\"action\":\"add15\"}"));
        assertEquals("已加时 15 分钟", field(done, "message"));
        assertEquals("15", field(done.get("status"), "extraMin"));
        com.zalsavo.tv.rules.Rules rules = (com.zalsavo.tv.rules.Rules) AppContext.store().rules.getValue();
        // Remaining minutes are the plan's minutes for today plus the 15 just added.
        assertEquals(String.valueOf(AppContext.usageStats().planFor(rules, AppContext.clock().now()).minutes + 15), field(done.get("status"), "remainingMin"));
        assertEquals("15", field(json(call("GET", "/api/status", null)), "extraMin"));
        // An unknown control action is refused.
        assertEquals(400, call("POST", "/api/control", "{\"action\":\"sleep\"}").status);
        assertEquals("90", field(json(call("GET", "/api/report?days=120", null)), "days"));
        // Report days are capped at 90 and default to 7.
        assertEquals("7", field(json(call("GET", "/api/report", null)), "days"));
    }

    @Test
    public void pinLoginChangeAndRecovery() throws Exception {
        ComposeHelpersKt.updateParentPassword("1234");
        assertEquals(401, call("POST", "/api/login", null, null, "{\"pin\":\"0000\"}".getBytes(StandardCharsets.UTF_8)).status);
        // A wrong login is counted under the "web" channel.
        assertEquals(1, PinGate.store.failures("web"));
        assertEquals(200, call("POST", "/api/login", null, null, "{\"pin\":\"1234\"}".getBytes(StandardCharsets.UTF_8)).status);
        assertEquals(400, call("POST", "/api/pin", "{\"pin\":\"12\"}").status);
        assertEquals(200, call("POST", "/api/pin", "{\"pin\":\"5678\"}").status);
        // A PIN changed from the phone also verifies on the TV channel.
        assertTrue(PinGate.store.verify("5678", "tv"));
        String code = PinGate.store.newRecoveryCode(AppContext.preferences());
        assertEquals(401, call("POST", "/api/recovery", null, null, "{\"code\":\"WRONG\",\"pin\":\"2468\"}".getBytes(StandardCharsets.UTF_8)).status);
        HttpResponse recovered = call("POST", "/api/recovery", null, null, ("{\"code\":\"" + code + "\",\"pin\":\"2468\"}").getBytes(StandardCharsets.UTF_8));
        // A successful recovery sets the new PIN and returns a token that status accepts.
        assertEquals(200, call("GET", "/api/status", field(json(recovered), "token"), null, new byte[0]).status);
        assertTrue(PinGate.store.verify("2468", "tv"));
    }

    @Test
    public void serverAnswersOverALoopbackSocket() throws Exception {
        router.stop();
        // Port 0 lets the system choose a free port; port() reports the one chosen.
        router.start("127.0.0.1", 0);
        // Requests run on another thread so this thread can drain the main looper every 5 ms until
        // the second request is done, letting any main-thread work in answering them run.
        ExecutorService phone = Executors.newSingleThreadExecutor();
        try {
            String base = "http://127.0.0.1:" + router.port();
            Future<String> hello = phone.submit(() -> get(base + "/api/hello"));
            Future<String> refused = phone.submit(() -> get(base + "/api/rules"));
            while (!refused.isDone()) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            // The single-thread executor runs hello first, so it has finished before the refused
            // request.
            assertTrue(hello.get(), hello.get().startsWith("200 {\"app\":\"一鹿成长\""));
            assertEquals("401 {\"error\":\"请先在电视上扫码或输入家长密码登录\"}", refused.get());
        } finally {
            phone.shutdownNow();
            router.stop();
        }
    }

    static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int status = connection.getResponseCode();
        // Statuses of 400 and above are read from the error stream; the result is the status, a
        // space and the body.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return status + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
