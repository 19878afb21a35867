/*
 * Runs the child's and parent's screens in MainActivity under Robolectric, driving them by clicks,
 * remote key codes and navigator calls, and checks points, usage counters, the mistake book and
 * rendered text after each step. answer() reads the question from the host's dump and uses solve()
 * to pick or type the right or a deliberately wrong answer. The last tests call the generators and
 * parser directly, rebuilding each answer from the numbers in the stem.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.zalsavo.tv.MainActivity;
import java.util.Collections;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Practice, the battle and the report as the child and the parent reach them from the start; generated math checked against its numbers. */
@RunWith(RobolectricTestRunner.class)
public class LearningTest {
    MainActivity activity;

    @Before
    public void setUp() {
        // Preferences are set before the activity is built, so it starts past setup with a grade-2
        // profile and 10 points.
        AppPreferences prefs = AppContext.preferences();
        prefs.setupDone.set(true);
        prefs.profile.set(new ChildProfile("小鹿", 2, Avatars.of(2), 100, ""));
        prefs.growth.set(new PointsInfo(new Object[] {10, 10}));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void practiceForGrade2AsksGeneratedMathAndScoresAnswers() {
        openPractice();
        String screen = activity.host.dump();
        assertTrue(screen, screen.contains("练习 · 二年级 数学"));
        assertNotNull(screen, solve(screen));
        // Points go 10 − 1 = 9 for the wrong try, +1 = 10 for the right retry, then +3 = 13 for
        // the next question answered right first time.
        answer(false);
        assertTrue(activity.host.dump().contains("答错了"));
        assertEquals(9, points());
        assertEquals(1, AppContext.mistakeBook().all().size());
        answer(true);
        assertTrue(activity.host.dump().contains("答对了！+1 分"));
        key(KeyEvent.KEYCODE_ENTER);
        assertTrue(activity.host.dump().contains("第 2 题"));
        answer(true);
        assertEquals(13, points());
        UsageRecord usage = (UsageRecord) AppContext.preferences().usage.getValue();
        // Two questions answered and one correct: correct counts only the question answered right
        // on the first try.
        assertEquals(2, usage.answered);
        assertEquals(1, usage.correct);
        assertEquals(1, AppContext.mistakeBook().all().size());
        assertTrue(activity.host.click("返回"));
        idle();
        assertTrue(activity.host.click("语文"));
        idle();
        assertTrue(activity.host.click("开始练习"));
        idle();
        // Presses option 1 and moves on, up to six times, until a question containing the antonym
        // marker appears.
        for (int i = 0; i < 6 && !activity.host.dump().contains("反义词"); i++) {
            key(KeyEvent.KEYCODE_1);
            key(KeyEvent.KEYCODE_ENTER);
        }
        screen = activity.host.dump();
        // A choice row reads as a digit, two spaces and the option text; the fill-in hint must be
        // absent.
        Matcher choice = Pattern.compile("\"(\\d)  小\"").matcher(screen);
        assertTrue(screen, choice.find() && !screen.contains("用数字键输入"));
        int before = points();
        // The key for that option's digit, so the gain announced on screen must match the change
        // in points.
        key(KeyEvent.KEYCODE_0 + Integer.parseInt(choice.group(1)));
        Matcher gained = Pattern.compile("答对了！\\+(\\d+) 分").matcher(activity.host.dump());
        assertTrue(activity.host.dump(), gained.find() && points() == before + Integer.parseInt(gained.group(1)));
    }

    @Test
    public void reportShowsThePracticeAccuracy() {
        openPractice();
        answer(false);
        answer(true);
        key(KeyEvent.KEYCODE_ENTER);
        answer(true);
        // unlock() on the navigator reaches the report without the parent gate's screen.
        Navigator navigator = (Navigator) ((ComposeAction) activity.host.content).content;
        navigator.unlock();
        navigator.navigate(ReportScreen.INSTANCE);
        idle();
        String report = activity.host.dump();
        // Same answers as the practice test: 2 answered, 1 right first time, giving 50%.
        assertTrue(report, report.contains("学习与观看报告") && report.contains("答题 2 道，首次答对 1 道（正确率 50%）") && report.contains("50% · 2 题"));
        assertTrue(report, report.contains("错题 1 · 薄弱 0 · 累计错 1 / 对 0"));
    }

    @Test
    public void battleTurnShowsEnemyAndCompanionAndARightAnswerHitsTheEnemy() {
        activity.host.click("闯关");
        idle();
        String screen = activity.host.dump();
        assertTrue(screen, screen.contains("迷糊狐 Lv.1") && screen.contains("灵鹿 · 攻击 10"));
        // Enemy and companion both start at 30 health; one right answer deals the companion's 10
        // damage.
        assertTrue(screen, screen.contains("血量 30/30 · 伤害 10") && screen.contains("血量 30/30 · 还要答对 3 题"));
        answer(true);
        screen = activity.host.dump();
        // 30 − 10 = 20 after one hit, and the battle awards 3 points per right answer.
        assertTrue(screen, screen.contains("血量 20/30 · 伤害 10") && screen.contains("答对了！+3 分"));
        // Two more hits take the enemy from 20 to 0, and progress moves to level 2.
        for (int hit = 0; hit < 2; hit++) {
            key(KeyEvent.KEYCODE_ENTER);
            answer(true);
        }
        assertTrue(activity.host.dump().contains("打败了迷糊狐！"));
        assertEquals(2, AppContext.progress().level);
    }

    @Test
    public void challengeCountsAndItsCountdownRunsOut() {
        activity.host.click("挑战");
        idle();
        assertEquals(1, ((UsageRecord) AppContext.preferences().usage.getValue()).challengeCount);
        assertTrue(activity.host.dump().contains("倒计时 30s"));
        // 31 seconds passes the 30-second countdown. The timeout reveals the answer and takes 10
        // from the side that still needs three answers.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        String screen = activity.host.dump();
        assertTrue(screen, screen.contains("时间到！正确答案：") && screen.contains("血量 20/30 · 还要答对 3 题"));
    }

    @Test
    public void mistakeBookSchedulesReviewsAndWeakPracticeTakesTwiceWrongOnes() {
        QuestionBank bank = AppContext.questionBank();
        long id = QuestionBank.createBank(bank, "口算");
        Question twice = bank.find(bank.save(new Question(0L, id, QuestionType.FILL, "七加八等于几？", null, "15", "", "数学", 2, 2, 1, "", true)));
        Question once = bank.find(bank.save(new Question(0L, id, QuestionType.FILL, "九加六等于几？", null, "15", "", "数学", 2, 2, 1, "", true)));
        MistakeBook book = AppContext.mistakeBook();
        long now = AppContext.clock().now();
        book.record(twice, false, now);
        book.record(twice, false, now);
        // Recorded 11 minutes in the past, while the other question is missed twice just now.
        book.record(once, false, now - 11 * 60_000L);
        // recent(30) lists only the question missed 11 minutes ago, not the one just missed.
        assertEquals(Collections.singletonList(once.id), ids(book.recent(30)));
        book.record(once, true, now);
        assertTrue(book.recent(30).isEmpty());
        // After the correct answer, recent no longer lists it, and the entry at index 1 is in box
        // 1.
        assertEquals(1, ((MistakeEntry) book.all().get(1)).box);
        activity.host.click("攻克弱项");
        idle();
        // Weak practice opens on the question missed twice.
        assertTrue(activity.host.dump().contains("七加八等于几？"));
        type("15");
        key(KeyEvent.KEYCODE_ENTER);
        assertTrue(activity.host.dump().contains("这一轮答了 1 题，答对 1 题"));
    }

    @Test
    public void builtInBanksLoadAtStartAndBankTextIsCheckedBeforeImport() {
        Navigator navigator = (Navigator) ((ComposeAction) activity.host.content).content;
        navigator.unlock();
        navigator.navigate(QuestionBankScreen.INSTANCE);
        idle();
        // Built-in banks are loaded at activity start, as the counts on the bank screen show.
        assertTrue(activity.host.dump(), activity.host.dump().contains("数学（内置） · 3 道题") && activity.host.dump().contains("二年级可用：数学 2 道 · 语文 3 道 · 道德与法治 2 道"));
        String text = "题库：测验\n\n1.【判断】地球是圆的。\n答案：对\n学科：科学\n年级：3-4\n难度：1\n\n2.【单选】选哪个？\nA. 甲\nB. 乙\n答案：C\n解析：只有两项\n学科：数学\n年级：2\n难度：1\n";
        java.util.List questions = QuestionChecker.FORMAT.parse(text);
        Question tf = (Question) questions.get(0);
        // The true/false answer text is parsed to "T", and a grade range of 3-4 gives maxGrade 4.
        assertEquals("T", tf.answer);
        assertEquals(4, tf.maxGrade);
        RouteKey tfCheck = QuestionChecker.check(tf);
        // check returns errors first and warnings second: no errors here, only a warning about the
        // missing explanation.
        assertTrue(((java.util.List) tfCheck.first).isEmpty());
        assertTrue(tfCheck.second.toString().contains("没有解析"));
        // Answer C with only options A and B is reported as an error about the option letter.
        assertTrue(QuestionChecker.check((Question) questions.get(1)).first.toString().contains("答案要写成选项字母"));
        // The question with the error is dropped, so only one of the two is imported into the new
        // bank.
        assertEquals(1, AppContext.questionBank().importBuiltin("quiz", text));
        Bank imported = (Bank) AppContext.questionBank().banks().stream().filter(b -> ((Bank) b).name.equals("测验")).findFirst().get();
        assertEquals(1, imported.count);
    }

    /**
     * Maps mistake entries to their question ids, in the order given.
     */
    static java.util.List ids(java.util.List entries) {
        java.util.List ids = new java.util.ArrayList();
        for (Object e : entries) {
            ids.add(((MistakeEntry) e).questionId);
        }
        return ids;
    }

    @Test
    public void remoteKeysOneAndTwoJudgeTrueOrFalse() {
        Question tf = new Question(0L, 0L, QuestionType.TRUE_FALSE, "1 + 1 = 2", null, "T", "", "数学", 1, 1, 1, "", true);
        // A review session with one true/false question whose answer is "T"; current() loads it
        // before keys are handled.
        QuizSession session = ArrangementKind.createRequest((ArrangementKind) Spec.defaults, QuizMode.REVIEW, 1, Collections.singletonList(tf), null, null, null, false, 120);
        session.current();
        // With true as the first argument, key 1 is not handled. With false, key 2 is judged as
        // false and so wrong, and key 1 then gets it right.
        assertEquals(false, new PaintAction(true, session, (byte) 4).handle('1'));
        assertEquals(true, new PaintAction(false, session, (byte) 4).handle('2'));
        assertTrue(session.message.startsWith("答错了"));
        assertEquals(true, new PaintAction(false, session, (byte) 4).handle('1'));
        // Two tries on one question still count as one answered question.
        assertEquals(1, session.answered);
        assertTrue(session.revealed);
    }

    @Test
    public void generatedTemplatesAnswerTheirNumbers() {
        // A fixed seed makes the 200 rounds repeat the same questions on every run.
        RandomSource random = new RandomSource(new Random(7));
        // Backslashes are doubled twice so the pattern matches the literal \frac{..}{..} markup in
        // the stem.
        Pattern frac = Pattern.compile("\\\\frac\\{(\\d+)\\}\\{(\\d+)\\} ([+−]) \\\\frac\\{(\\d+)\\}\\{(\\d+)\\}");
        Pattern rem = Pattern.compile("(\\d+) ÷ (\\d+)");
        for (int i = 0; i < 200; i++) {
            for (int tag : new int[] {5, 21, 25, 26, 28, 29}) {
                Question q = (Question) new ProblemFactory((byte) tag).create(random);
                assertTrue(q.stem + " " + q.answer, q.accepts(Collections.singletonList(solve(q.stem))));
            }
            Question q = (Question) new SharedProblemFactory((byte) 29).create(random);
            Matcher m = frac.matcher(q.stem);
            assertTrue(q.stem, m.find());
            long b = Long.parseLong(m.group(2)), d = Long.parseLong(m.group(5));
            // Cross-multiplies without reducing: a/b ± c/d = (a·d ± c·b)/(b·d), e.g. 1/2 + 1/3
            // gives 5/6, so accepts must take that form.
            long n = Long.parseLong(m.group(1)) * d + (m.group(3).equals("+") ? 1 : -1) * Long.parseLong(m.group(4)) * b;
            assertTrue(q.stem + " " + q.answer, q.accepts(Collections.singletonList(n + "/" + b * d)));
            q = (Question) new ProblemFactory((byte) 27).create(random);
            m = rem.matcher(q.stem);
            assertTrue(m.find());
            // The correct option is found by its answer letter minus 'A' and split into quotient
            // and remainder, e.g. 17 ÷ 5 as 3 and 2.
            String[] qr = ((String) q.options.get(q.answer.charAt(0) - 'A')).split("……");
            int divisor = Integer.parseInt(m.group(2)), r = Integer.parseInt(qr[1]);
            // Dividend = divisor × quotient + remainder: 5 × 3 + 2 = 17.
            assertEquals(q.stem, Integer.parseInt(m.group(1)), divisor * Integer.parseInt(qr[0]) + r);
            assertTrue(r < divisor);
        }
        // With no difficulty preference the random tie-break alone picks among grade 2's templates.
        Question any = MathProblemGenerator.selectTemplate(2, random, null);
        assertTrue(any.stem, any.minGrade <= 2 && 2 <= any.maxGrade);
    }

    /**
     * Each click is followed by idling so the next screen is composed before the next lookup.
     */
    void openPractice() {
        assertTrue(activity.host.click("自由练习"));
        idle();
        assertTrue(activity.host.click("数学"));
        idle();
        assertTrue(activity.host.click("开始练习"));
        idle();
    }

    /** Answers the question on screen by the remote: the right answer, or a wrong one. */
    void answer(boolean right) {
        String screen = activity.host.dump();
        String solution = solve(screen);
        // Matches an option either as its digit and text in separate quoted strings or as a digit,
        // two spaces and a letter label on one line.
        Matcher option = Pattern.compile("\"(\\d)(?:\"\\n\\s*\"|  [A-D]\\. )([^\"]*)\"").matcher(screen);
        boolean choice = false;
        while (option.find()) {
            choice = true;
            // Takes the first option whose match with the solution equals the wanted outcome.
            if (option.group(2).equals(solution) == right) {
                key(KeyEvent.KEYCODE_0 + Integer.parseInt(option.group(1)));
                return;
            }
        }
        // Reaching this point after seeing options means none fit, which fails the test; otherwise
        // the question is fill-in and is typed, with 9999 as the wrong answer.
        assertTrue(screen, !choice);
        type(right ? solution : "9999");
    }

    /** Types a fill-in answer on the remote and submits it. */
    void type(String typed) {
        for (char c : typed.toCharArray()) {
            // Digits map to KEYCODE_0 plus their value and '-' to KEYCODE_MINUS.
            key(c == '-' ? KeyEvent.KEYCODE_MINUS : KeyEvent.KEYCODE_0 + c - '0');
        }
        key(KeyEvent.KEYCODE_ENTER);
    }

    void key(int code) {
        // Sends the key through the host and idles so the screen reflects it before the next read.
        activity.host.key("分", code);
        idle();
    }

    int points() {
        return ((Growth) AppContext.preferences().growth.getValue()).points;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The answer of the grade 1–2 questions in text: a + b, a − b, a × b, a ÷ b, a missing number, a comparison. */
    static String solve(String text) {
        // Operators are the Unicode minus, × and ÷ as shown in stems; the first match wins, e.g.
        // "12 − 5 = ?" gives "7".
        Matcher m = Pattern.compile("(\\d+) ([+−×÷]) (\\d+) = \\?").matcher(text);
        if (m.find()) {
            long a = Long.parseLong(m.group(1)), b = Long.parseLong(m.group(3));
            // Division is integer division, so it assumes the stem divides exactly.
            return String.valueOf("+−×÷".indexOf(m.group(2)) == 0 ? a + b : "+−×÷".indexOf(m.group(2)) == 1 ? a - b : m.group(2).equals("×") ? a * b : a / b);
        }
        // The blank is two spaces in parentheses: "3 + (  ) = 10" gives 10 − 3 = 7.
        if ((m = Pattern.compile("(\\d+) \\+ \\(  \\) = (\\d+)").matcher(text)).find()) {
            return String.valueOf(Long.parseLong(m.group(2)) - Long.parseLong(m.group(1)));
        }
        // "(  ) × 4 = 12" gives 12 / 4 = 3.
        if ((m = Pattern.compile("\\(  \\) × (\\d+) = (\\d+)").matcher(text)).find()) {
            return String.valueOf(Long.parseLong(m.group(2)) / Long.parseLong(m.group(1)));
        }
        if ((m = Pattern.compile("比大小：(\\d+) ○ (\\d+)").matcher(text)).find()) {
            int c = Integer.compare(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
            // The comparison answer is the symbol itself.
            return c > 0 ? ">" : c < 0 ? "<" : "=";
        }
        // null when no known form appears in the text.
        return null;
    }
}
