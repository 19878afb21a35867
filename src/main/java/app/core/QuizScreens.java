/*
 * Builds the child's quiz screens and the parent's learning pages on top of a shared QuizSession.
 * quizScreen picks the finished view, the battle view or an animated questionPage for the current
 * slot. While the screen is shown, a Countdown calls session.tick once a second. Remote keys go
 * through handleKey and on-screen buttons call submitAnswer, type, next and finish, so both paths
 * change the same session. The report, bank and mistake-book pages read their stores through
 * AppContext and go back through a Navigator.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The learning screens: a quiz route's session (a battle for checkpoint and challenge, the question page for
 * practice, review and weak questions), the question page itself, the 7-day report, the question banks and the
 * mistake book.
 */
public final class QuizScreens {
    /**
     * Every character the keypad can type, in button order. typable accepts a fill-in only when
     * its first answer uses nothing else, so changing this set changes which fill-ins show choice
     * buttons instead of a keypad.
     */
    private static final String KEYPAD = "1234567890-./";

    private QuizScreens() {
    }

    /** Layouts.quizScreen: (session, onSession = another round or the next level, modifier, onClose, onResult = open another quiz route instead). */
    public static void quizScreen(QuizSession session, Action onSession, Object modifier, Action onClose, Function1 onResult, UiComposer c, int changed, int defaults) {
        // The slot is taken before the content lambda runs, so the battle view and the question
        // page both see the same slot during this composition.
        QuestionSlot slot = session.current();
        // The value is discarded; the call is kept only for the read of the session state.
        session.state.getValue();
        // The effect is keyed on the session, so a new session gets a fresh Countdown, whose first
        // tick comes one second after it is enabled.
        c.disposableEffect(session, (Function1) scope -> {
            Countdown countdown = new Countdown(session);
            countdown.setEnabled(true);
            return new EffectResult((EffectScope) scope, countdown);
        });
        // Key events reach handleKey through the root modifier, and its boolean result says
        // whether the key was consumed.
        Function1 keys = input -> handleKey(session, ((KeyInput) input).event);
        UiModifier root = ModifierExtensions.onKeyEvent(ModifierExtensions.padding(ModifierExtensions.fillMaxSize(EmptyModifier.INSTANCE, 1f), 32f, 16f), keys);
        UiNode.emit(c, Modifier.materialize(c, root), ColumnLayouts.columnPolicy(Commons.columnTop, LayoutDefaults.columnAlign, c, 0), null, () -> {
            // Battle titles come from the mode and the enemy level, e.g. level 4 gives 第 4 关.
            // Practice titles add the grade name, and 综合 when no subject was chosen.
            String title = session.mode.isBattle() ? (session.mode == QuizMode.CHALLENGE ? "学习挑战" : "第 " + session.enemy.level + " 关")
                    : (session.mode == QuizMode.PRACTICE ? "练习 · " + Grades.nameOf(session.grade) + " " + (session.subject == null ? "综合" : session.subject)
                    : session.mode == QuizMode.REVIEW ? "错题复习" : "薄弱专练");
            ComposeHelpersKt.AdventureHeader(title, null, c, 0);
            // Points of 0 show as +0, while negative points keep their own minus sign, e.g. -3.
            Pages.line(c, "答了 " + session.answered + " 题 · 答对 " + session.correct + " 题 · 本轮 " + (session.points >= 0 ? "+" : "") + session.points + " 分");
            // Each branch has its own group key (1 finished, 2 battle, 3 question page), so
            // switching branches replaces the old content instead of reusing its slots.
            c.startReplaceGroup(session.finished ? 1 : session.enemy != null ? 2 : 3);
            if (session.finished) {
                Pages.line(c, session.message);
                // Both labels call onSession; only a won checkpoint is labelled as the next level.
                Pages.button(c, session.mode == QuizMode.CHECKPOINT && session.won ? "下一关" : "再来一轮", x -> onSession.invoke(), null);
                // Review is offered after any non-review session when recent(1) is non-empty.
                // Review sessions never offer it, so reviews do not chain into each other.
                boolean due = session.mode != QuizMode.REVIEW && !AppContext.mistakeBook().recent(1).isEmpty();
                c.startReplaceGroup(due ? 10 : 11);
                if (due) {
                    Pages.button(c, "复习错题", onResult, new QuizRoute(QuizMode.REVIEW, null, null, null, false));
                }
                c.end(false);
            } else if (session.enemy != null) {
                // A countdown of 30 seconds applies to the challenge and to boss enemies; other
                // battles get 0.
                BoxSupport.BoxWithConstraints(ModifierExtensions.weight(1f, true), new QuizScreen(session.enemy, session.enemyHp, session.companion, session.companionHp,
                        session.mode == QuizMode.CHALLENGE || session.enemy.boss ? QuizConfig.SECONDS : 0,
                        slot.question, session.choices, session.message, session.remaining, answerHandler(session, c)), c, 0);
            } else {
                // The scroll holder is remembered once at this position, so scrolling survives
                // recomposition; it is not keyed on the session.
                Object scroll = c.rememberedValue();
                if (scroll == SlotMarkers.EMPTY) {
                    scroll = new ScrollHolder();
                    c.updateRememberedValue(scroll);
                }
                // AnimatedContent is keyed on the slot. Each question gets a new QuestionSlot, so
                // every next() animates to a fresh page.
                TransitionScope.AnimatedContent(slot, ModifierExtensions.weight(1f, true), null, null, "question", null, new ContentLambda(session, scroll, (byte) 3), c, 0, 0);
            }
            c.end(false);
            // 下一题 shows only between an answer and the next question, and never once the session
            // is finished.
            c.startReplaceGroup(session.revealed && !session.finished ? 4 : 5);
            if (session.revealed && !session.finished) {
                Pages.button(c, "下一题", x -> {
                    session.next();
                    return Unit.INSTANCE;
                }, null);
            }
            c.end(false);
            // 结束 disappears after finishing, while 返回 below is shown in every state.
            c.startReplaceGroup(session.finished ? 6 : 7);
            if (!session.finished) {
                Pages.button(c, "结束", x -> {
                    session.finish();
                    return Unit.INSTANCE;
                }, null);
            }
            c.end(false);
            Pages.button(c, "返回", x -> onClose.invoke(), null);
        });
    }

    /** Layouts.questionPage: one question of a session, its answer keys and what the child typed. */
    public static void questionPage(QuizSession session, QuestionSlot slot, Question question, ScrollHolder scroll, UiComposer c, int changed) {
        UiNode.emit(c, Modifier.materialize(c, ModifierExtensions.verticalScroll(EmptyModifier.INSTANCE, scroll.scroll)),
                ColumnLayouts.columnPolicy(Commons.columnTop, LayoutDefaults.columnAlign, c, 0), null, () -> {
                    // A 0-based index is shown plus one, so index 4 reads 第 5 题.
                    Pages.line(c, "第 " + (slot.index + 1) + " 题 · " + question.subject + " · " + question.type.label);
                    // The question expands to show its explanation once the session reveals the
                    // answer.
                    QuestionView.show(session.revealed, question, session, c, 0);
                    // A fill-in needs input of its own only while it is unanswered; every other
                    // type answers through QuestionView's buttons.
                    boolean fill = question.type == QuestionType.FILL && !session.revealed;
                    boolean keyed = fill && typable(question);
                    // Keys 8, 10 and 9 keep the keypad, the choice list and the empty case in
                    // separate groups.
                    c.startReplaceGroup(keyed ? 8 : fill ? 10 : 9);
                    if (keyed) {
                        Pages.line(c, "你的答案：" + (session.input.isEmpty() ? "（用数字键输入）" : session.input));
                        Function1 type = ch -> {
                            session.type((Character) ch);
                            return Unit.INSTANCE;
                        };
                        // The keypad adds a backspace char shown as 删除, and each button passes its
                        // char to session.type.
                        for (char ch : (KEYPAD + "\b").toCharArray()) {
                            Pages.button(c, ch == '\b' ? "删除" : String.valueOf(ch), type, ch);
                        }
                        // Submits the typed text as a single answer, the same call that OK makes
                        // in handleKey.
                        Pages.button(c, "提交", x -> {
                            session.submitAnswer(Collections.singletonList(session.typed()), false);
                            return Unit.INSTANCE;
                        }, null);
                    } else if (fill) {
                        int i = 0;
                        // A fill-in that cannot be typed is answered from session.choices,
                        // numbered from 1 to match the digit keys.
                        for (Object choice : session.choices) {
                            Pair option = (Pair) choice;
                            Pages.button(c, ++i + "  " + option.second, x -> {
                                session.submitAnswer(Collections.singletonList(x), false);
                                return Unit.INSTANCE;
                            }, option.first);
                        }
                    }
                    c.end(false);
                    // When the session message is empty, a key hint is shown instead, with its own
                    // wording for true/false questions.
                    Pages.line(c, session.message.isEmpty() ? (question.type == QuestionType.TRUE_FALSE ? "判断题：按 1 打「对」，按 2 打「错」" : "按数字键作答") : session.message);
                });
    }

    /** The remote: digits pick an answer (1 and 2 judge true/false), or type a fill-in answer that OK submits; OK goes on once answered. */
    static boolean handleKey(QuizSession session, KeyEvent event) {
        // Only key-down is handled. Once the session is finished, or before any slot exists, every
        // key is passed on unconsumed.
        if (event.getAction() != KeyEvent.ACTION_DOWN || session.finished || session.slot == null) {
            return false;
        }
        int code = event.getKeyCode();
        boolean ok = code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
        // After an answer only OK acts, moving to the next question; every other key is left for
        // other handlers.
        if (session.revealed) {
            if (ok) {
                session.next();
            }
            return ok;
        }
        // Digit keys map to '0'–'9', minus, period and slash to their own chars, and DEL to a
        // backspace. Any other key gives 0, which never types or picks anything.
        char ch = code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9 ? (char) ('0' + code - KeyEvent.KEYCODE_0)
                : code == KeyEvent.KEYCODE_MINUS ? '-' : code == KeyEvent.KEYCODE_PERIOD ? '.' : code == KeyEvent.KEYCODE_SLASH ? '/' : code == KeyEvent.KEYCODE_DEL ? '\b' : 0;
        Question q = session.slot.question;
        if (q.type == QuestionType.TRUE_FALSE) {
            // True/false keys go to PaintAction, whose result decides whether the key counts as
            // consumed.
            return (Boolean) new PaintAction(session.revealed, session, (byte) 4).handle(ch);
        }
        // Typing is only used outside a battle: when an enemy is set, even a typable fill-in falls
        // through to its choices.
        if (session.enemy == null && typable(q)) {
            if (ok) {
                session.submitAnswer(Collections.singletonList(session.typed()), false);
                return true;
            }
            if (ch != 0) {
                session.type(ch);
            }
            // Unmapped keys return false so they can reach other handlers.
            return ch != 0;
        }
        // Digits pick choices counting from 1: key 3 gives n = 2, the third choice. Key 0 gives -1
        // and the 0 char gives -49, and both are rejected below, as is any n past the end of the
        // list.
        int n = ch - '1';
        if (n < 0 || n >= session.choices.size()) {
            return false;
        }
        session.submitAnswer(Collections.singletonList(((Pair) session.choices.get(n)).first), false);
        return true;
    }

    /** A fill-in whose answer the keypad can type; any other fill-in is answered by its choices. */
    static boolean typable(Question q) {
        // Only the first alternative counts, split on |, ； or ;. For the answer 3/4|0.75 only 3/4
        // is checked, and all its chars are on the keypad, so it is typable; an answer written in
        // words is not.
        return q.type == QuestionType.FILL && Question.normalize(q.answer.split("[|；;]")[0]).chars().allMatch(ch -> KEYPAD.indexOf(ch) >= 0);
    }

    /** The battle's onAnswer, one per session so the option buttons keep their actions. */
    private static Function1 answerHandler(QuizSession session, UiComposer c) {
        // A new Answer is made only on the first composition or when the session differs from the
        // remembered one. Otherwise the same instance is returned, so the buttons keep a stable
        // action.
        boolean changed = c.changed(session);
        Object kept = c.rememberedValue();
        if (changed || kept == SlotMarkers.EMPTY) {
            kept = new Answer(session);
            c.updateRememberedValue(kept);
        }
        return (Function1) kept;
    }

    /**
     * Submits the chosen option id as a one-element list with false, just as the keys do.
     */
    static final class Answer implements Function1 {
        final QuizSession session;

        Answer(QuizSession session) {
            this.session = session;
        }

        @Override
        public Object invoke(Object id) {
            session.submitAnswer(Collections.singletonList(id), false);
            return Unit.INSTANCE;
        }
    }

    /** The battle's countdown: a tick a second on the main looper while the quiz screen is shown. */
    static final class Countdown implements EffectTarget, Runnable {
        final QuizSession session;
        /**
         * The handler posts to the main looper, so session.tick always runs on the main thread.
         */
        final Handler handler = new Handler(Looper.getMainLooper());

        Countdown(QuizSession session) {
            this.session = session;
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Pending ticks are removed first, so enabling twice still leaves a single tick chain,
            // and disabling stops it.
            handler.removeCallbacks(this);
            if (enabled) {
                handler.postDelayed(this, 1000L);
            }
        }

        @Override
        public void run() {
            session.tick();
            // The callback reposts itself, so ticks continue every second until setEnabled(false)
            // removes it.
            handler.postDelayed(this, 1000L);
        }
    }

    // ---- the parent's side and the mistake book

    /** The 7-day learning and viewing report (ReportScreen). */
    public static void reportScreen(Navigator navigator, UiComposer c, int changed) {
        // The report is built once and remembered, so its figures stay as they were when the
        // screen was first composed.
        Object kept = c.rememberedValue();
        if (kept == SlotMarkers.EMPTY) {
            kept = report();
            c.updateRememberedValue(kept);
        }
        MutableStateValue[] s = (MutableStateValue[]) kept;
        // The seven states are passed to RecoveryContent in order; the guard's slot, s[6], starts
        // as null.
        ComposeHelpersKt.SectionHeader("学习与观看报告", navigator, "近 7 天", false, null,
                ComposeSupport.composableLambda(-1330401417, true, new RecoveryContent(s[0], s[1], s[2], s[3], s[4], s[5], new Controller(AppContext.app), s[6]), c), c, 0, 0x10);
    }

    /** The report's states: summary, days, apps, subject accuracy, weak topics, mistake mastery, the guard's checks (made when shown). */
    static MutableStateValue[] report() {
        StatsStore stats = AppContext.statistics();
        long now = AppContext.clock().now();
        // today is now's day number as GuardStore counts days, and both values feed the store
        // queries.
        long today = GuardStore.dayOf(now);
        int[] totals = stats.totals(7, now, today);
        // totals holds minutes watched, questions answered and first-time right answers. Accuracy
        // is an integer percent, e.g. 30 of 40 gives 3000 / 40 = 75%. It is left out when nothing
        // was answered, so no division by zero happens.
        String summary = "近 7 天看了 " + totals[0] + " 分钟，答题 " + totals[1] + " 道，首次答对 " + totals[2] + " 道"
                + (totals[1] > 0 ? "（正确率 " + totals[2] * 100 / totals[1] + "%）" : "");
        Object[] values = {summary, stats.dailyMinutes(7, today), stats.topApps(7, today), stats.subjectAccuracy(7, now), stats.weakTopics(7, now), stats.mastery(),
                null};
        MutableStateValue[] states = new MutableStateValue[values.length];
        for (int i = 0; i < values.length; i++) {
            states[i] = StateFactory.mutableStateOf(values[i]);
        }
        return states;
    }

    /** The question banks on the TV: each bank with its questions, and the counts for the child's grade. */
    public static void bankScreen(Navigator navigator, UiComposer c, int changed) {
        // The banks and grade counts are read on every composition, not remembered.
        List banks = AppContext.questionBank().banks();
        int grade = ((com.zalsavo.tv.core.ChildProfile) Pages.value(AppContext.preferences().profile, c)).grade;
        // Each entry becomes its key, a space, its count and 道, and entries are joined with ·. An
        // empty map leaves counts empty, and the page then says 还没有题.
        String counts = ((Map<Object, Object>) AppContext.questionBank().countsByGrade(grade)).entrySet().stream()
                .map(e -> e.getKey() + " " + e.getValue() + " 道").collect(Collectors.joining(" · "));
        Pages.column(c, () -> {
            ComposeHelpersKt.AdventureHeader("题库", null, c, 0);
            Pages.line(c, "新建题库、添加和导入题目请用手机扫码进入「题库」页（电视上没有键盘）");
            for (Object b : banks) {
                Bank bank = (Bank) b;
                // Built-in banks are marked （内置）.
                Pages.line(c, bank.name + (bank.builtin ? "（内置）" : "") + " · " + bank.count + " 道题");
            }
            Pages.line(c, Grades.nameOf(grade) + "可用：" + (counts.isEmpty() ? "还没有题" : counts));
            Pages.button(c, "返回", x -> {
                navigator.back();
                return Unit.INSTANCE;
            }, null);
        });
    }

    /** The mistake book (WrongBookRoute): each question answered wrong, how often, and its review box. */
    public static void wrongBookScreen(Object appState, UiComposer c, int changed) {
        // The entries are read on every composition.
        List entries = AppContext.mistakeBook().all();
        Pages.column(c, () -> {
            ComposeHelpersKt.AdventureHeader("错题本", null, c, 0);
            Pages.line(c, entries.isEmpty() ? "还没有错题" : "共 " + entries.size() + " 道错题，会按 10 分钟、1、3、7、21 天安排复习");
            for (Object e : entries) {
                MistakeEntry entry = (MistakeEntry) e;
                // Stems are shown through PartText.plain. A box at or past the end of
                // MistakeBook.INTERVALS marks the entry 已掌握.
                Pages.line(c, PartText.plain(entry.stem) + " · 答案 " + entry.answer + " · 错 " + entry.wrong + " 次" + (entry.box >= MistakeBook.INTERVALS.length ? " · 已掌握" : ""));
            }
            Pages.button(c, "返回", x -> {
                ((Navigator) appState).back();
                return Unit.INSTANCE;
            }, null);
        });
    }
}
