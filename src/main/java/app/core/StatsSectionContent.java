/*
 * Renders one of several statistics sections of a composable UI, chosen by the kind byte fixed at
 * construction, and reads the section's data from dataState each time invoke runs. Kinds 0 through
 * 3 draw a header, an empty-state message when the list is empty, and then one entry per list
 * element. Kinds 0, 1 and 3 build each entry as a row whose measure policy, locals, key hash and
 * modifier are set through Updater before its label, progress bar and value text. Kind 4 and any
 * other kind draw a single chip when dataState holds a non-null string. Each branch first tests
 * composer.S against the low flag bits and otherwise only calls composer.V.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class StatsSectionContent implements ComposableFunction2 {
    /**
     * Selects which section invoke draws: 0 to 3 pick the list sections, while 4 and every other
     * value draw the optional chip.
     */
    public final byte kind;
    /**
     * Read on every invoke. Depending on kind, it holds a list of QuizState, SubjectAccuracy or
     * MistakeMastery, or a nullable String, and the casts throw if the stored type does not match.
     */
    public final MutableState dataState;

    public StatsSectionContent(MutableState dataState, byte kind) {
        this.kind = kind;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ContentNode nodeFactory = UiNode.CONSTRUCTOR;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.Instance;
        State data = this.dataState;
        fa0 composer = (fa0) obj;
        int flags = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // When composer.S returns false for the low flag bits, no text or rows are emitted
                // and only composer.V runs.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    TextSupport.Text("看得最多的应用", null, FontStyles.labelStyle, 0, false, 0, 0, composer, 6, 1018);
                    ContentNodes.spacer(composer, ComposeUtils.R(companion, 8.0f));
                    // The empty-state message appears only for an empty list; the header and
                    // spacer above are always drawn.
                    if (((List) data.getValue()).isEmpty()) {
                        composer.b0(-785386824);
                        TextSupport.Text("暂无数据（开启无障碍或使用情况权限后可按应用统计）", null, FontStyles.smallStyle, 0, false, 0, 0, composer, 6, 1018);
                    } else {
                        composer.b0(1422865089);
                    }
                    composer.p(false);
                    Iterator iterator = ((List) data.getValue()).iterator();
                    Object top;
                    // Linear scan for the entry with the largest value. Only a strictly greater
                    // value replaces the current best, so on ties the first such entry wins, and
                    // an empty list leaves top null.
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (iterator.hasNext()) {
                            Comparable best = (Comparable) ((Number) ((QuizState) next).value).intValue();
                            do {
                                Object candidate = iterator.next();
                                Comparable candidateValue = (Comparable) ((Number) ((QuizState) candidate).value).intValue();
                                if (best.compareTo(candidateValue) < 0) {
                                    next = candidate;
                                    best = candidateValue;
                                }
                            } while (iterator.hasNext());
                        }
                        top = next;
                    } else {
                        top = null;
                    }
                    QuizState topState = (QuizState) top;
                    Integer maxValue = topState != null ? Integer.valueOf(((Number) topState.value).intValue()) : null;
                    // Bars are scaled against the largest value, clamped to at least 1 so an empty
                    // or all-zero list never divides by zero; values 120 and 300 give a maximum of
                    // 300.
                    int maxSeconds = (maxValue == null || maxValue.intValue() < 1) ? 1 : maxValue.intValue();
                    for (QuizState entry : (List<QuizState>) data.getValue()) {
                        String label = (String) entry.label;
                        int seconds = ((Number) entry.value).intValue();
                        VerticalAlign alignment = VerticalAlign.CenterVertically;
                        Modifier rowModifier = ComposeUtils.b0(companion, 0.0f, 3.0f, 1);
                        // Everything the row needs is gathered before composer.e0 runs: the
                        // measure policy, the composer's T key, its locals and the materialized
                        // modifier.
                        RowMeasurePolicy measurePolicy = RowSupport.rowMeasurePolicy(ArrangeUtils.a, alignment, composer, 48);
                        long key = composer.T;
                        // fold the 64-bit key into an int
                        int keyHash = (int) (key ^ key >>> 32);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = Modifier.materialize(composer, rowModifier);
                        UiNodes.INSTANCE.getClass();
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        // The four Updater.set calls and applyKeyHash run in this same order in
                        // every row-building case, after the node branch and before any child of
                        // the row.
                        Updater.set(measurePolicy, SharedLambdas.SET_MEASURE_POLICY, composer);
                        Updater.set(locals, SharedLambdas.SET_LOCALS, composer);
                        Updater.set(keyHash, SharedLambdas.SET_KEY_HASH, composer);
                        Updater.applyKeyHash(composer);
                        Updater.set(materialized, SharedLambdas.SET_MODIFIER, composer);
                        TextStyle smallStyle = FontStyles.smallStyle;
                        // Labels use a copy of the small style in the muted text color, while the
                        // trailing value text keeps the plain small style.
                        TextStyle rowLabelStyle = TextStyle.copy(smallStyle, AppColors.mutedText, 0L, null, null, 0L, null, 0, 0L, null, 16777214);
                        TextSupport.Text(label, ComposeUtils.t0(companion, 110.0f), rowLabelStyle, 0, false, 1, 0, composer, 1572912, 952);
                        // Bar fill is the value over the maximum, so the top entry fills
                        // completely; with a maximum of 300, a value of 120 fills 0.4.
                        ComposeHelpersKt.ProgressBar((float) seconds / maxSeconds, new WeightModifier(1.0f, true), null, 7.0f, composer, 3072, 4);
                        // The shown number is the value divided by 60 using integer division, so
                        // 90 shows as 1 and 59 as 0.
                        TextSupport.Text(String.valueOf(seconds / 60), ComposeUtils.d0(ComposeUtils.t0(companion, 40.0f), 6.0f, 0.0f, 0.0f, 0.0f, 14), smallStyle, 0, false, 0, 0, composer, 48, 1016);
                        // composer.p(true) is called once per row, after its three children.
                        composer.p(true);
                    }
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Header for per-subject accuracy on first attempts; an empty list instead
                    // shows a message that nothing has been answered this week.
                    TextSupport.Text("各科正确率（首次作答）", null, FontStyles.labelStyle, 0, false, 0, 0, composer, 6, 1018);
                    ContentNodes.spacer(composer, ComposeUtils.R(companion, 8.0f));
                    if (((List) data.getValue()).isEmpty()) {
                        composer.b0(-1979528088);
                        TextSupport.Text("这周还没有答题记录", null, FontStyles.smallStyle, 0, false, 0, 0, composer, 6, 1018);
                    } else {
                        composer.b0(-1235791103);
                    }
                    composer.p(false);
                    for (SubjectAccuracy accuracy : (List<SubjectAccuracy>) data.getValue()) {
                        int total = accuracy.total;
                        // Accuracy is correct over total, falling back to 0 when a subject has no
                        // attempts, so the division never runs with a zero total.
                        float ratio = total > 0 ? (float) accuracy.correct / total : 0.0f;
                        VerticalAlign alignment = VerticalAlign.CenterVertically;
                        // Row construction repeats the sequence used for kind 0; only the children
                        // differ.
                        Modifier rowModifier = ComposeUtils.b0(companion, 0.0f, 3.0f, 1);
                        RowMeasurePolicy measurePolicy = RowSupport.rowMeasurePolicy(ArrangeUtils.a, alignment, composer, 48);
                        long key = composer.T;
                        // Same folding as in kind 0: a key of 0x0000000100000002 becomes 1 xor 2 =
                        // 3.
                        int keyHash = (int) (key ^ key >>> 32);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = Modifier.materialize(composer, rowModifier);
                        UiNodes.INSTANCE.getClass();
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Updater.set(measurePolicy, SharedLambdas.SET_MEASURE_POLICY, composer);
                        Updater.set(locals, SharedLambdas.SET_LOCALS, composer);
                        Updater.set(keyHash, SharedLambdas.SET_KEY_HASH, composer);
                        Updater.applyKeyHash(composer);
                        Updater.set(materialized, SharedLambdas.SET_MODIFIER, composer);
                        String subject = accuracy.subject;
                        TextStyle smallStyle = FontStyles.smallStyle;
                        TextStyle rowLabelStyle = TextStyle.copy(smallStyle, AppColors.mutedText, 0L, null, null, 0L, null, 0, 0L, null, 16777214);
                        TextSupport.Text(subject, ComposeUtils.t0(companion, 80.0f), rowLabelStyle, 0, false, 0, 0, composer, 48, 1016);
                        // Bars below 0.6 use the warning color and the rest use the success color;
                        // 3 of 5 is exactly 0.6f and counts as success.
                        ComposeHelpersKt.ProgressBar(ratio, new WeightModifier(1.0f, true), ratio < 0.6f ? AppColors.warning : AppColors.success, 7.0f, composer, 3072, 0);
                        // The percentage is truncated, not rounded: 3 of 4 gives 75 and 2 of 3
                        // gives 66, followed by the total number of questions.
                        TextSupport.Text(StringFunctions.concat((int) (ratio * 100.0f), "% · ", accuracy.total, " 题"), ComposeUtils.d0(ComposeUtils.t0(companion, 96.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14), smallStyle, 0, false, 0, 0, composer, 48, 1016);
                        composer.p(true);
                    }
                } else {
                    composer.V();
                }
                return unit;
            case 2:
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Weak topics are listed as plain text lines without rows or bars, each with
                    // its wrong-answer count, followed by a note about spaced review intervals.
                    TextSupport.Text("需要加强的知识点", null, FontStyles.labelStyle, 0, false, 0, 0, composer, 6, 1018);
                    ContentNodes.spacer(composer, ComposeUtils.R(companion, 8.0f));
                    if (((List) data.getValue()).isEmpty()) {
                        composer.b0(1832413167);
                        TextSupport.Text("暂无明显薄弱点", null, FontStyles.smallStyle, 0, false, 0, 0, composer, 6, 1018);
                    } else {
                        composer.b0(970268888);
                    }
                    composer.p(false);
                    composer.b0(1832415103);
                    // Each line is built by plain string concatenation: a bullet, the topic, and
                    // the wrong count in parentheses, so a topic answered wrong 3 times shows 3.
                    for (QuizState point : (List<QuizState>) data.getValue()) {
                        String topic = (String) point.label;
                        int wrongCount = ((Number) point.value).intValue();
                        TextStyle smallStyle = FontStyles.smallStyle;
                        TextStyle rowLabelStyle = TextStyle.copy(smallStyle, AppColors.mutedText, 0L, null, null, 0L, null, 0, 0L, null, 16777214);
                        TextSupport.Text("· " + topic + "（错 " + wrongCount + " 次）", null, rowLabelStyle, 0, false, 0, 0, composer, 0, 1018);
                    }
                    n40.M(composer, false, companion, 8.0f, composer);
                    TextSupport.Text("错题会按艾宾浩斯间隔（10 分钟、1、3、7、21 天）自动安排复习。", null, FontStyles.overlineStyle, 0, false, 0, 0, composer, 6, 1018);
                } else {
                    composer.V();
                }
                return unit;
            case 3:
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // The header and explanatory note are drawn before the empty check. The note
                    // defines weak as wrong twice or more and still sitting in the 10-minute or
                    // 1-day boxes.
                    TextSupport.Text("错题掌握度", null, FontStyles.labelStyle, 0, false, 0, 0, composer, 6, 1018);
                    ContentNodes.spacer(composer, ComposeUtils.R(companion, 4.0f));
                    TextSupport.Text("薄弱 = 错过 2 次以上、还停在 10 分钟 / 1 天这两个盒子里。孩子首页的「薄弱专练」只练这些，只发积分，不发嫩芽。", null, FontStyles.overlineStyle, 0, false, 0, 0, composer, 6, 1018);
                    ContentNodes.spacer(composer, ComposeUtils.R(companion, 8.0f));
                    if (((List) data.getValue()).isEmpty()) {
                        composer.b0(-446637247);
                        TextSupport.Text("还没有错题记录", null, FontStyles.smallStyle, 0, false, 0, 0, composer, 6, 1018);
                    } else {
                        composer.b0(-960817210);
                    }
                    composer.p(false);
                    for (MistakeMastery mastery : (List<MistakeMastery>) data.getValue()) {
                        int mistakes = mastery.mistakes;
                        int weak = mastery.weak;
                        // The mastery ratio is the share of mistakes that are not weak, defaulting
                        // to 1 when there are none; 5 mistakes with 2 weak gives 0.6.
                        float ratio = mistakes > 0 ? (float) (mistakes - weak) / mistakes : 1.0f;
                        VerticalAlign alignment = VerticalAlign.CenterVertically;
                        // Row construction repeats the sequence used for kind 0; only the children
                        // differ.
                        Modifier rowModifier = ComposeUtils.b0(companion, 0.0f, 3.0f, 1);
                        RowMeasurePolicy measurePolicy = RowSupport.rowMeasurePolicy(ArrangeUtils.a, alignment, composer, 48);
                        long key = composer.T;
                        int keyHash = (int) (key ^ key >>> 32);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = Modifier.materialize(composer, rowModifier);
                        UiNodes.INSTANCE.getClass();
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Updater.set(measurePolicy, SharedLambdas.SET_MEASURE_POLICY, composer);
                        Updater.set(locals, SharedLambdas.SET_LOCALS, composer);
                        Updater.set(keyHash, SharedLambdas.SET_KEY_HASH, composer);
                        Updater.applyKeyHash(composer);
                        Updater.set(materialized, SharedLambdas.SET_MODIFIER, composer);
                        String subject = mastery.subject;
                        TextStyle smallStyle = FontStyles.smallStyle;
                        TextStyle rowLabelStyle = TextStyle.copy(smallStyle, AppColors.mutedText, 0L, null, null, 0L, null, 0, 0L, null, 16777214);
                        TextSupport.Text(subject, ComposeUtils.t0(companion, 80.0f), rowLabelStyle, 0, false, 0, 0, composer, 48, 1016);
                        // Any weak mistake turns the bar to the warning color, even when the ratio
                        // is high.
                        ComposeHelpersKt.ProgressBar(ratio, new WeightModifier(1.0f, true), weak > 0 ? AppColors.warning : AppColors.success, 7.0f, composer, 3072, 0);
                        // The summary lists mistakes, weak, cumulative wrong and right totals in a
                        // slot 210 wide, wider than the 96 used for accuracy.
                        TextSupport.Text("错题 " + mastery.mistakes + " · 薄弱 " + weak + " · 累计错 " + mastery.wrongTotal + " / 对 " + mastery.rightTotal, ComposeUtils.d0(ComposeUtils.t0(companion, 210.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14), smallStyle, 0, false, 0, 0, composer, 48, 1016);
                        composer.p(true);
                    }
                } else {
                    composer.V();
                }
                return unit;
            case 4:
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // The chip is drawn only when dataState holds a non-null String; a null value
                    // emits nothing between composer.b0 and composer.p(false).
                    String chipText = (String) data.getValue();
                    if (chipText == null) {
                        composer.b0(438511028);
                    } else {
                        composer.b0(438511029);
                        ComposeHelpersKt.SubjectChip(chipText, AppColors.accent, null, composer, 0, 4);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return unit;
            default:
                // Any kind other than 0 to 4 renders the same chip as kind 4, but calls
                // composer.p(false) inside each branch and uses different composer.b0 keys.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    String chipValue = (String) data.getValue();
                    if (chipValue == null) {
                        composer.b0(-440239121);
                        composer.p(false);
                    } else {
                        composer.b0(-440239120);
                        ComposeHelpersKt.SubjectChip(chipValue, AppColors.accent, null, composer, 0, 4);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
