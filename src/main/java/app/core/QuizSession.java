/*
 * Runs one quiz round that the UI drives and observes through public fields. current() loads the
 * first question lazily through next(). next() asks load() for a question from the given items,
 * the preschool set, the bank or the math generator. The round ends after size questions or when
 * no question comes, and finish() then writes the summary and calls onFinished. submitAnswer, tick
 * and type change the counters, message, input, HP and countdown, and each ends in changed(),
 * which bumps the state counter so readers recompose.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One quiz session (QuizRequest is the name it is made under). Questions come from items (review, weak), else from
 * the bank or generated math for the grade: math takes the profile's share (口算题比例), and generated math gets
 * harder with each run of right answers. A first answer is logged, goes to the mistake book and today's usage; a
 * wrong first answer may be tried once more. Points: 3 for a right first answer, 1 after a retry, doubled against a
 * boss and on a family birthday; a wrong answer costs 1 (never below 0). In a battle (checkpoint, challenge) each
 * right answer deals the companion's attack to the enemy, each wrong one its damage to the companion.
 */
public class QuizSession implements InputBuffer {
    public final QuizMode mode;
    public final int size;
    public final QuizConfig config;
    public final StatsStore statistics;
    public final AppStore learning;
    public final Function0 clock;
    /**
     * Called once from finish() with this session; null is allowed and the field can be replaced
     * after construction.
     */
    public Function1 onFinished;
    /**
     * When non-empty it replaces every other source: question i of the round is items.get(i), and
     * the round ends after the last item even if size is larger.
     */
    public final List items;
    /** The subject to practise (QuizRoute.bank), null for the profile's subjects. */
    public final String subject;
    /** Only this knowledge point (QuizRoute.chapter), or null. */
    public final String topic;
    /** QuizRoute.count, else the profile's grade. */
    public final int grade;
    /** QuizRoute.shuffled: done questions may come again (the session's own are avoided) and options are shuffled; else only unseen ones. */
    public final boolean allowRepeats;
    /**
     * Used for every random choice in load, next and preschool.
     */
    public final RandomSource random = RandomSource.Default;
    /**
     * Field initialisers run before the constructor body, so companion is already set when the
     * constructor's restart() reads it for the battle HP.
     */
    public final Companion companion = Companion.DEER;
    /** Bumped on every change: a pass that reads it recomposes after the next change. */
    public final MutableStateValue state = StateFactory.mutableStateOf(0);
    public Enemy enemy;
    /**
     * enemyHp and companionHp only change when an enemy exists. attempt counts submissions for the
     * current question. remaining is the countdown in seconds, and 0 means untimed.
     */
    public int enemyHp, companionHp, index, answered, correct, points, streak, attempt, remaining;
    /**
     * Null before the first question loads and after finish; current() uses this null together
     * with finished to decide whether to load.
     */
    public QuestionSlot slot;
    public List choices = Collections.emptyList();
    public String message = "", input = "";
    public boolean revealed, finished, won;
    /**
     * Ids of questions shown in this session, handed to bank.pick; restart() does not clear it, so
     * ids from before a restart are still passed.
     */
    private final Set recent = new HashSet();

    public QuizSession(QuizMode mode, int size, QuizConfig config, StatsStore statistics, AppStore learning, Function0 clock, Function1 onFinished, List items,
            String subject, String topic, Integer grade, boolean allowRepeats) {
        this.mode = mode;
        this.size = size;
        this.config = config;
        this.statistics = statistics;
        this.learning = learning;
        this.clock = clock;
        this.onFinished = onFinished;
        this.items = items == null ? Collections.emptyList() : items;
        this.subject = subject;
        this.topic = topic;
        // A null grade falls back to the profile's grade; 0 or below makes load() produce
        // preschool questions.
        this.grade = grade != null ? grade : config.grade;
        this.allowRepeats = allowRepeats;
        // Must come last, because it reads mode, size and companion and, in a battle, sets up the
        // enemy.
        restart();
    }

    /** Starts again from the first question (a new enemy in a battle); the first question loads when it is first shown. */
    public final void restart() {
        if (mode.isBattle()) {
            // The enemy's strength follows the stored adventure level; outside battles enemy stays
            // null, which is what every later battle check tests.
            enemy = Enemy.forLevel(((com.zalsavo.tv.core.AdventureState) AppContext.preferences().adventure.getValue()).level, size, companion);
            enemyHp = enemy.maxHp;
            companionHp = companion.maxHp;
        }
        // Starts at -1 so that the next() triggered by current() lands on question 0.
        index = -1;
        answered = correct = points = streak = 0;
        finished = won = false;
        slot = null;
        changed();
    }

    /** The question on screen, loading the first one when none is yet; null once finished. */
    public QuestionSlot current() {
        if (slot == null && !finished) {
            next();
        }
        return slot;
    }

    public void next() {
        index++;
        attempt = 0;
        input = message = "";
        revealed = false;
        // The round ends either after size questions or as soon as load() returns null, for
        // example when a named subject's bank has nothing left.
        Question q = index < size ? load() : null;
        if (q == null) {
            finish();
            return;
        }
        recent.add(q.id);
        // Options are reshuffled only when allowRepeats is set; choices are then built from the
        // slot's question, so the letters match what is shown.
        slot = new QuestionSlot(index, allowRepeats ? q.withShuffledOptions(random) : q);
        choices = choicesFor(slot.question);
        // Reads as CHALLENGE or (enemy exists and is a boss); only those get QuizConfig.SECONDS,
        // and 0 keeps tick() idle.
        remaining = mode == QuizMode.CHALLENGE || enemy != null && enemy.boss ? QuizConfig.SECONDS : 0;
        changed();
    }

    private Question load() {
        if (!items.isEmpty()) {
            return index < items.size() ? (Question) items.get(index) : null;
        }
        if (grade <= 0) {
            return preschool();
        }
        QuestionBank bank = new QuestionBank(statistics.helper);
        // With no subject, math is picked with probability mathPercent/100: at 30, draws 0–29 mean
        // math. With a subject, math only when it is 数学.
        boolean math = subject == null ? random.nextInt(100) < config.mathPercent : subject.equals("数学");
        if (subject == null && !math) {
            // The profile's subjects are tried in random order with math skipped, and the first
            // bank hit is returned. If every subject is empty, control falls through to a
            // generated math problem.
            for (Object s : ComposeHelpersKt.shuffleList(new ArrayList(config.subjects), random)) {
                Question q = s.equals("数学") ? null : bank.pick(grade, (String) s, topic, recent, !allowRepeats, random);
                if (q != null) {
                    return q;
                }
            }
        } else if (!math || random.nextInt(100) >= config.mathPercent) {
            Question q = bank.pick(grade, subject == null ? "数学" : subject, topic, recent, !allowRepeats, random);
            // A math miss falls through to the generator, while a named non-math subject returns
            // null, which ends the round.
            if (q != null || !math) {
                return q;
            }
        }
        // Difficulty rises one step per two right answers in a row, capped at 4: streak 0–1 gives
        // 1, 2–3 gives 2, 6 or more gives 4.
        return MathProblemGenerator.selectTemplate(grade, random, Math.min(4, 1 + streak / 2));
    }

    @Override
    public void submitAnswer(List answer, boolean timedOut) {
        // Ignored once the answer is shown, after finish, or before any question has loaded.
        if (finished || revealed || slot == null) {
            return;
        }
        Question q = slot.question;
        boolean right = !timedOut && q.accepts(answer);
        // attempt++ yields the old value, so first is true only on the first submission for this
        // question.
        boolean first = attempt++ == 0;
        long now = ((Number) clock.invoke()).longValue();
        if (first) {
            // Only the first try reaches the mistake book, the answered/correct counters and
            // today's usage (one more answered, one more correct when right). The returned
            // question replaces q for logging and the answer text.
            q = new MistakeBook(statistics.helper).record(q, right, now);
            answered++;
            correct += right ? 1 : 0;
            learning.usage.update((Function1) u -> {
                UsageRecord today = AppContext.usageStats().forDay((UsageRecord) u, now);
                return GuardStore.with(today, 5, today.answered + 1, 6, today.correct + (right ? 1 : 0));
            });
        }
        // Every try is logged, and first tells the two apart.
        statistics.log(q, right, first, now);
        // With birthday multiplier m, a right first try against a boss gives 3 × 2 × m (6 when m
        // is 1) and a right retry gives 1 × 2 × m. Any wrong or timed-out try gives -1.
        int delta = right ? (first ? 3 : 1) * (enemy != null && enemy.boss ? 2 : 1) * Birthdays.multiplier() : -1;
        points += delta;
        AppContext.preferences().growth.update(delta > 0 ? new AmountUpdate(delta, (byte) 4) : new GrowthAction(1, (byte) 8));
        // Any wrong try resets the streak, which lowers the difficulty of generated math in
        // load().
        streak = right ? streak + 1 : 0;
        // In a battle every try counts, retries included: a right one hits the enemy, a wrong one
        // hits the companion.
        if (enemy != null) {
            if (right) {
                enemyHp -= companion.attack;
            } else {
                companionHp -= enemy.damage;
            }
        }
        if (right) {
            message = "答对了！+" + delta + " 分";
        } else if (first && !timedOut) {
            message = "答错了，再想想（−1 分）";
            input = "";
        } else {
            message = (timedOut ? "时间到！" : "") + "正确答案：" + answerText(q) + "（−1 分）";
        }
        // Every outcome except that retry case reveals the answer, which blocks further
        // submissions and typing.
        revealed = right || !first || timedOut;
        // Either side reaching 0 HP ends the round at once, before the remaining questions; only
        // one side changes per try.
        if (enemy != null && (enemyHp <= 0 || companionHp <= 0)) {
            won = enemyHp <= 0;
            finish();
        }
        changed();
    }

    /** Ends the session: the summary message, then onFinished. */
    public void finish() {
        // Makes finish idempotent, so onFinished runs once even if finish is reached again.
        if (finished) {
            return;
        }
        finished = true;
        slot = null;
        message = (enemy == null ? "" : won ? "打败了" + enemy.name + "！" : "这次没打过" + enemy.name + "，再来！") + "这一轮答了 " + answered + " 题，答对 " + correct
                + " 题，得 " + points + " 分";
        if (onFinished != null) {
            // Runs before changed(), with finished already true and the summary message set.
            onFinished.invoke(this);
        }
        changed();
    }

    /** One second of the countdown; at 0 the question counts as answered wrong. */
    public void tick() {
        // Counts only while a timed question is unanswered. At 0 it submits an empty, timed-out
        // answer, which reveals the answer and costs a point.
        if (remaining > 0 && !revealed && !finished) {
            if (--remaining == 0) {
                submitAnswer(Collections.emptyList(), true);
            }
            changed();
        }
    }

    @Override
    public void type(char c) {
        if (revealed || finished) {
            return;
        }
        // Backspace drops the last character and does nothing on empty input; other characters
        // append until the input holds 12.
        input = c == '\b' ? input.substring(0, Math.max(0, input.length() - 1)) : input.length() < 12 ? input + c : input;
        changed();
    }

    @Override
    public String typed() {
        return input;
    }

    /** The answer choices shown as (id, text): letters for choice questions, T/F for true/false, for fill-in the answer among three near misses. */
    public static List choicesFor(Question q) {
        List out = new ArrayList();
        if (q.type == QuestionType.TRUE_FALSE) {
            return Arrays.asList(new Pair("T", "对"), new Pair("F", "错"));
        }
        if (q.type == QuestionType.FILL) {
            // Only the first accepted answer (split on |, ； or ;) is offered, after
            // Question.normalize.
            String a = Question.normalize(q.answer.split("[|；;]")[0]);
            List near = new ArrayList();
            try {
                // Whole answers get ±1, ±2 and a far miss of 10 once the magnitude is 10 or more:
                // 12 gives 13, 11, 22, 10, and 5 gives 6, 4, 7, 3.
                long n = Long.parseLong(a);
                near.addAll(Arrays.asList(n + 1, n - 1, n + (Math.abs(n) < 10 ? 2 : 10), n - 2));
            } catch (NumberFormatException notWhole) {
                String[] f = a.split("/");
                // A fraction x/y offers y/x, x/y1 and 1/y: 3/4 gives 4/3, 3/41 and 1/4.
                if (f.length == 2) {
                    near.addAll(Arrays.asList(f[1] + "/" + f[0], f[0] + "/" + (f[1] + "1"), "1/" + f[1]));
                } else {
                    // Any other text gets 0 appended, 0 prepended and 1 prepended.
                    near.addAll(Arrays.asList(a + "0", "0" + a, "1" + a));
                }
            }
            List texts = new ArrayList();
            for (Object o : near) {
                String s = String.valueOf(o);
                // Misses equal to the answer or to each other are skipped, so fewer than three can
                // remain: 1/1 keeps only 1/11.
                if (!s.equals(a) && !texts.contains(s) && texts.size() < 3) {
                    texts.add(s);
                }
            }
            // The answer joins last and the whole list is shuffled. Id and text are the same
            // string, so a pick is matched by its text.
            texts.add(a);
            for (Object s : ComposeHelpersKt.shuffleList(texts, RandomSource.Default)) {
                out.add(new Pair(s, s));
            }
            return out;
        }
        for (int i = 0; i < q.options.size(); i++) {
            // Options are lettered A, B, C… by position, the same offsets answerText maps back
            // with c - 'A'.
            out.add(new Pair(String.valueOf((char) ('A' + i)), PartText.plain((String) q.options.get(i))));
        }
        return out;
    }

    /** The right answer as the child reads it: 对/错, "B. text" or the text. */
    public static String answerText(Question q) {
        if (q.type == QuestionType.TRUE_FALSE) {
            return q.answer.equals("T") ? "对" : "错";
        }
        if (q.type == QuestionType.FILL) {
            return q.answer;
        }
        StringBuilder out = new StringBuilder();
        for (char c : q.answer.toCharArray()) {
            // Each answer letter picks its option by offset from 'A', and entries are joined by 、:
            // AC gives "A. first option、C. third option".
            out.append(out.length() == 0 ? "" : "、").append(c).append(". ").append(PartText.plain((String) q.options.get(c - 'A')));
        }
        return out.toString();
    }

    /** A grade-0 (启蒙) question: counting, the bigger number, shapes, colours or directions. */
    private Question preschool() {
        String[][] facts = {{"有三条边、三个角的图形是？", "三角形", "正方形", "圆形"}, {"香蕉一般是什么颜色？", "黄色", "蓝色", "黑色"},
                {"太阳从哪边升起来？", "东边", "西边", "北边"}, {"大象和小猫，谁更大？", "大象", "小猫"}, {"圆圆的、没有角的图形是？", "圆形", "三角形", "正方形"}};
        // nextInt(7): 0 is counting, 1 is comparing two digits, and 2–6 pick one of the five fixed
        // facts.
        int kind = random.nextInt(facts.length + 2);
        if (kind == 0) {
            // One to nine dots; the fill-in answer is the count as text.
            int n = 1 + random.nextInt(9);
            return new Question(0L, 0L, QuestionType.FILL, "数一数，一共有几个？ " + String.join("", Collections.nCopies(n, "●")), null, String.valueOf(n), "一个一个地数", "启蒙",
                    0, 0, 1, "", "", ProblemSource.GENERATED, "preschool", true, 0);
        }
        String[] f;
        if (kind == 1) {
            // b is a+1 to a+9 taken mod 10, so it never equals a: a = 7 with a draw of 5 gives b =
            // 3.
            int a = random.nextInt(10), b = (a + 1 + random.nextInt(9)) % 10;
            f = new String[] {a + " 和 " + b + "，哪个大？", String.valueOf(Math.max(a, b)), String.valueOf(Math.min(a, b))};
        } else {
            f = facts[kind - 2];
        }
        // The right answer is first in the option list, hence answer A, before withShuffledOptions
        // is applied.
        return new Question(0L, 0L, QuestionType.SINGLE, f[0], Arrays.asList(f).subList(1, f.length), "A", "", "启蒙", 0, 0, 1, "", "", ProblemSource.GENERATED, "preschool",
                true, 0).withShuffledOptions(random);
    }

    private void changed() {
        // Only the change matters to readers; the counter's value has no other meaning.
        state.setValue(((Integer) state.getValue()) + 1);
    }
}
