/*
 * Draws one quiz battle screen as a callback that receives a BoxWithConstraintsScopeImpl, a
 * composer and a change mask. It uses the available width to pick a compact or a regular set of
 * sizes. It then lays out, top to bottom, a row with an enemy card and a companion card, each with
 * a portrait, a name line and a hit point bar. Below that comes a scrollable quiz card holding an
 * optional countdown, the question, a key hint, option buttons in rows of two and a status line.
 * Every layout node is opened by the same steps: a measure policy, a hash folded from composer.T,
 * the current CompositionLocalMap, a materialized modifier, then e0, then k or o0, then the
 * Updater calls. Runs of p(true) later close those nodes, innermost first, so adding or removing a
 * node means keeping those calls matched.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All ten render inputs arrive through the constructor, and invoke only reads them, so a new
 * screen state needs a new instance.
 */
public final class QuizScreen implements Function3 {
    public final Enemy enemy;
    /**
     * The enemy's current hit points. They are drawn against enemy.maxHp and also used to count
     * the correct answers still needed, where a negative value counts as 0.
     */
    public final int hp;
    public final Companion companion;
    /**
     * The companion's current hit points, shown in the bar and stats line against companion.maxHp.
     */
    public final int companionHp;
    /**
     * Countdown length. A value of 0 or less hides the timer row, and a positive value is the
     * denominator of the timer bar's fill.
     */
    public final int totalSeconds;
    public final Question question;
    /**
     * Each element is read as a Pair whose first is the option id and whose second is its text, both
     * Strings. Any other element type throws ClassCastException.
     */
    public final List options;
    /**
     * Status line text. An empty string selects the default line, while any other text is shown as
     * it is.
     */
    public final String message;
    /**
     * Seconds left on the countdown. At 3 or fewer, both the timer label and the bar switch to the
     * danger colour.
     */
    public final int remainingSeconds;
    /**
     * Answer callback. For each option it is bound, with that option's id, into a click action
     * that the composer caches.
     */
    public final Function1 onAnswer;

    public QuizScreen(Enemy enemy, int hp, Companion companion, int companionHp, int totalSeconds, Question question, List options, String message, int remainingSeconds, Function1 onAnswer) {
        this.enemy = enemy;
        this.hp = hp;
        this.companion = companion;
        this.companionHp = companionHp;
        this.totalSeconds = totalSeconds;
        this.question = question;
        this.options = options;
        this.message = message;
        this.remainingSeconds = remainingSeconds;
        this.onAnswer = onAnswer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These four shared setters are passed to every Updater and NodeKeys call below, in the
        // same order for each node.
        Function2 setModifier = SharedLambdas.SET_MODIFIER;
        Function2 setHash = SharedLambdas.SET_KEY_HASH;
        Function2 setLocals = SharedLambdas.SET_LOCALS;
        Function2 setMeasure = SharedLambdas.SET_MEASURE_POLICY;
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) obj;
        fa0 composer = (fa0) obj2;
        // When neither of the values 2 and 4 is set in the mask, one of them is added from
        // composer.f(scope): 4 if it returns true, 2 otherwise.
        int changed = (Integer) obj3;
        VerticalAlign centerAlign = VerticalAlign.Top;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // The test (changed & 19) != 18 is false only when the bits for 2 and 16 are set and those
        // for 1 and 4 are clear, for example changed = 18. The body runs only when composer.S
        // returns true, and otherwise composer.V() is called.
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            DensityImpl density = scope.a;
            long constraints = scope.b;
            
            // The width starts infinite, so when qr.c(constraints) is false the threshold below
            // clamps to the 84 maximum and the layout is regular.
            float availableWidth = Float.POSITIVE_INFINITY;
            if (qr.c(constraints)) {
                availableWidth = density.j0(ConstraintPacker.maxWidth(constraints));
            }
            
            // This is half of whatever width exceeds 300, before clamping: a width of 400 gives 50
            // and a width of 500 gives 100.
            float width = (availableWidth - 300.0f) / 2.0f;
            Dp compactThreshold = new Dp(width);
            Dp minDp = new Dp(42.0f);
            Dp maxDp = new Dp(84.0f);
            
            // coerceIn(42.dp, 84.dp)
            if (minDp.compareTo(maxDp) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxDp + " is less than minimum " + minDp + ".");
            }
            Dp clampedWidth = compactThreshold;
            if (clampedWidth.compareTo(minDp) < 0) {
                clampedWidth = minDp;
            } else if (clampedWidth.compareTo(maxDp) > 0) {
                clampedWidth = maxDp;
            }

            // clampedValue is both the compact test and each option button's height. For example,
            // a width of 400 gives 50, which is under 62, so the layout is compact with 50-high
            // buttons. A width of 500 gives 100, which clamps to 84, so the layout is regular.
            float clampedValue = clampedWidth.f;
            boolean compact = Float.compare(clampedValue, 62.0f) < 0;
            
            // The compact layout uses 52 for portraits, 10 as the sj0.Z argument of both stat
            // cards and 5 for the gap after each option row. The regular layout uses 64, 14 and 8.
            // Every font size below switches on the same flag.
            float portraitAvatar, spacingPt, quizGap;
            if (compact) {
                portraitAvatar = 52.0f;
                spacingPt = 10.0f;
                quizGap = 5.0f;
            } else {
                portraitAvatar = 64.0f;
                spacingPt = 14.0f;
                quizGap = 8.0f;
            }

            // This is the outermost column, and only one argument changes with size: 0 when
            // compact and 6 otherwise.
            Modifier columnModifier = sj0.d0(FillModifier.FILL_MAX_SIZE, 0.0f, compact ? 0.0f : 6.0f, 0.0f, 0.0f, 13);
            ArrangementKind arrangement = VerticalArranger.TOP;
            HorizontalAlign alignCenter = HorizontalAlign.Start;
            
            ColumnMeasurePolicy measurePolicy = ColumnSupport.columnMeasurePolicy(arrangement, alignCenter, composer, 0);
            // Each node's hash folds the 64-bit composer.T into an int by XORing its high and low
            // halves. The same fold is repeated before every node opened below.
            long d1_1 = composer.T;
            int hash1_1 = (int) (d1_1 ^ (d1_1 >>> 32));
            CompositionLocalMap currCompositionLocalMap1_1 = composer.l();
            Modifier columnNode1_1 = Modifier.materialize(composer, columnModifier);
            UiNodes.INSTANCE.getClass();
            composer.e0();
            boolean inserting1 = composer.S;
            Function0 setNode1 = UiNode.CONSTRUCTOR;
            // k is called with UiNode.CONSTRUCTOR when composer.S is true, and o0 otherwise. On
            // either path, the calls that follow then set the measure policy, the locals, the hash
            // and the modifier, in that order.
            if (inserting1) {
                composer.k(setNode1);
            } else {
                composer.o0();
            }
            Updater.set(measurePolicy, setMeasure, composer);
            Updater.set(currCompositionLocalMap1_1, setLocals, composer);
            NodeKeys.update(hash1_1, composer, setHash, composer);
            Updater.set(columnNode1_1, setModifier, composer);

            // This value is the spacing between the enemy card and the companion card in the row
            // opened next: 10 when compact and 16 otherwise.
            float topPadding = compact ? 10.0f : 16.0f;
            RowMeasurePolicy boxMeasure = RowSupport.rowMeasurePolicy(new SpacedArrangement(topPadding, new AlignmentFunction((byte) 17)), centerAlign, composer, 0);
            long d1_2 = composer.T;
            int hash1_2 = (int) (d1_2 ^ (d1_2 >>> 32));
            CompositionLocalMap currCompositionLocalMap1_2 = composer.l();
            EmptyModifier columnModifier2 = EmptyModifier.INSTANCE;
            Modifier boxNode1_2 = Modifier.materialize(composer, columnModifier2);
            composer.e0();
            if (composer.S) {
                composer.k(setNode1);
            } else {
                composer.o0();
            }
            Updater.set(boxMeasure, setMeasure, composer);
            Updater.set(currCompositionLocalMap1_2, setLocals, composer);
            NodeKeys.update(hash1_2, composer, setHash, composer);
            Updater.set(boxNode1_2, setModifier, composer);

            // The enemy card starts from xq0.B(1.0f), is wrapped by w42.V with the card colour and
            // an 18 rounded shape, and then gets sj0.Z with spacingPt. Its row centres its
            // children vertically and places them from the start.
            Modifier execModifier1_2 = xq0.B(1.0f);
            RoundedCornerShape shape = Shapes.rounded(18.0f);
            long cardBg = Palette.cardBackground;
            Modifier middleCardModifier = sj0.Z(w42.V(cardBg, execModifier1_2, shape), spacingPt);
            VerticalAlign rowVertical = VerticalAlign.CenterVertically;
            ArrangementKind rowHorizontal = HorizontalArranger.START;
            RowMeasurePolicy rowMeasure1_3 = RowSupport.rowMeasurePolicy(rowHorizontal, rowVertical, composer, 48);
            long d1_3 = composer.T;
            int hash1_3 = (int) (d1_3 ^ (d1_3 >>> 32));
            CompositionLocalMap currCompositionLocalMap1_3 = composer.l();
            Modifier rowNode1_3 = Modifier.materialize(composer, middleCardModifier);
            composer.e0();
            if (composer.S) {
                composer.k(setNode1);
            } else {
                composer.o0();
            }
            Updater.set(rowMeasure1_3, setMeasure, composer);
            Updater.set(currCompositionLocalMap1_3, setLocals, composer);
            NodeKeys.update(hash1_3, composer, setHash, composer);
            Updater.set(rowNode1_3, setModifier, composer);

            // A circular portrait of side portraitAvatar, filled with the danger colour at 0.18
            // alpha, with its content centred.
            Modifier portraitModifier = ModifierExtensions.size(columnModifier2, portraitAvatar);
            RoundedCornerShape portraitShape = Shapes.circle;
            long enemyBg = Palette.danger;
            Modifier portraitWithBg = w42.V(Color.withAlpha(0.18f, enemyBg), portraitModifier, portraitShape);
            BiasAlignment centerVertical = AlignmentSpec.Center;
            BoxMeasurePolicy portraitMeasure = BoxSupport.boxMeasurePolicy(centerVertical, false);
            long d1_4 = composer.T;
            int hash1_4 = (int) (d1_4 ^ (d1_4 >>> 32));
            CompositionLocalMap currCompositionLocalMap1_4 = composer.l();
            Modifier portraitNode1_4 = Modifier.materialize(composer, portraitWithBg);
            composer.e0();
            if (composer.S) {
                composer.k(setNode1);
            } else {
                composer.o0();
            }
            Updater.set(portraitMeasure, setMeasure, composer);
            Updater.set(currCompositionLocalMap1_4, setLocals, composer);
            NodeKeys.update(hash1_4, composer, setHash, composer);
            Updater.set(portraitNode1_4, setModifier, composer);

            Enemy e = this.enemy;
            // The portrait shows e.avatar as text in the danger colour, at 24 sp when compact and
            // 28 sp otherwise.
            String enemyName = e.avatar;
            int fontSizeEnemy = compact ? 24 : 28;
            TextStyle enemyStyle = FontStyles.captionStyle;
            TextSupport.Text(enemyName, null, TextStyle.copy(enemyStyle, enemyBg, TextUnits.sp(fontSizeEnemy), null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0, composer, 0, 1018);

            boolean isBoss = e.boss;
            n40.P(composer, true, columnModifier2, 12.0f, composer);
            Modifier enemyDetailsModifier = xq0.B(1.0f);
            ColumnMeasurePolicy detailCol1_5 = ColumnSupport.columnMeasurePolicy(arrangement, alignCenter, composer, 0);
            long d1_5 = composer.T;
            int hash1_5 = (int) (d1_5 ^ (d1_5 >>> 32));
            CompositionLocalMap currCompositionLocalMap1_5 = composer.l();
            Modifier detailColNode1_5 = Modifier.materialize(composer, enemyDetailsModifier);
            composer.e0();
            if (composer.S) {
                composer.k(setNode1);
            } else {
                composer.o0();
            }
            Updater.set(detailCol1_5, setMeasure, composer);
            Updater.set(currCompositionLocalMap1_5, setLocals, composer);
            NodeKeys.update(hash1_5, composer, setHash, composer);
            Updater.set(detailColNode1_5, setModifier, composer);

            // For example, name Goblin at level 3 gives the line Goblin Lv.3, drawn at 19 sp when
            // compact and 22 sp otherwise.
            String levelString = e.name + " Lv." + e.level;
            int levelSize = compact ? 19 : 22;
            // A boss's level line takes the enemy colour. Other enemies use Palette.primaryText.
            TextSupport.Text(levelString, null, TextStyle.copy(enemyStyle, isBoss ? enemyBg : Palette.primaryText, TextUnits.sp(levelSize), null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0, composer, 0, 1018);

            // Boss enemies get a chip reading BOSS · double points (积分双倍) in the danger colour.
            // This branch opens with xq0.y and the other with b0, and each ends with p(false).
            if (isBoss) {
                xq0.y(composer, 1761068212, columnModifier2, 3.0f, composer);
                ComposeHelpersKt.SubjectChip("BOSS · 积分双倍", enemyBg, null, composer, 6, 4);
                composer.p(false);
            } else {
                composer.b0(1761192181);
                composer.p(false);
            }
            SpacerKt.Spacer(composer, ModifierExtensions.height(columnModifier2, 4.0f));

            int enemyMax = e.maxHp;
            // The enemy bar uses the full danger colour for a boss and the danger colour at 0.8
            // alpha for any other enemy.
            long enemyProgressColor = isBoss ? enemyBg : Color.withAlpha(0.8f, enemyBg);
            HitPointBar.show(hp, enemyMax, enemyProgressColor, composer, 0);
            SpacerKt.Spacer(composer, ModifierExtensions.height(columnModifier2, 4.0f));

            int enemyHpMax = e.maxHp;
            int enemyDamage = e.damage;
            // In this stats line, 血量 labels hp over e.maxHp and 伤害 labels e.damage, which is
            // appended last. It is drawn as small muted text.
            String formattedText = xq0.u("血量 ", hp, "/", enemyHpMax, " · 伤害 ").append(enemyDamage).toString();
            TextStyle statsStyle = FontStyles.smallStyle;
            TextSupport.Text(formattedText, null, TextStyle.copy(statsStyle, Palette.muted, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 0, 1018);

            // These two calls follow the enemy details and close first the details column, then
            // the enemy card, before the companion card opens.
            composer.p(true);
            composer.p(true);

            // The companion card is built like the enemy card, with the same colour, 18 rounding
            // and spacingPt.
            Modifier compModifier1_6 = sj0.Z(w42.V(cardBg, xq0.B(1.0f), Shapes.rounded(18.0f)), spacingPt);
            RowMeasurePolicy rowMeasure1_6 = RowSupport.rowMeasurePolicy(rowHorizontal, rowVertical, composer, 48);
            long firstCompanionHash = composer.T;
            int hash1_6 = (int) (firstCompanionHash ^ (firstCompanionHash >>> 32));
            CompositionLocalMap currCompositionLocalMap1_6 = composer.l();
            Modifier rowNode1_6 = Modifier.materialize(composer, compModifier1_6);
            composer.e0();
            if (composer.S) {
                composer.k(setNode1);
            } else {
                composer.o0();
            }
            Updater.set(rowMeasure1_6, setMeasure, composer);
            Updater.set(currCompositionLocalMap1_6, setLocals, composer);
            NodeKeys.update(hash1_6, composer, setHash, composer);
            Updater.set(rowNode1_6, setModifier, composer);

            Modifier compPortraitModifier1_6 = ModifierExtensions.size(columnModifier2, portraitAvatar);
            long companionBg = Palette.success;
            Modifier compPortraitWithBg = w42.V(Color.withAlpha(0.18f, companionBg), compPortraitModifier1_6, portraitShape);
            BoxMeasurePolicy compPortraitMeasure = BoxSupport.boxMeasurePolicy(centerVertical, false);
            long companionHash = composer.T;
            int chash4 = (int) (companionHash ^ (companionHash >>> 32));
            CompositionLocalMap currCompositionLocalMap2_4 = composer.l();
            Modifier compPortraitNode2_4 = Modifier.materialize(composer, compPortraitWithBg);
            composer.e0();
            if (composer.S) {
                composer.k(setNode1);
            } else {
                composer.o0();
            }
            Updater.set(compPortraitMeasure, setMeasure, composer);
            Updater.set(currCompositionLocalMap2_4, setLocals, composer);
            NodeKeys.update(chash4, composer, setHash, composer);
            Updater.set(compPortraitNode2_4, setModifier, composer);

            int compFontSize = compact ? 24 : 28;
            // The companion portrait shows the fixed character 鹿 (deer) in the success colour, on
            // a success-colour circle at 0.18 alpha.
            TextSupport.Text("鹿", null, TextStyle.copy(enemyStyle, companionBg, TextUnits.sp(compFontSize), null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0, composer, 6, 1018);

            n40.P(composer, true, columnModifier2, 12.0f, composer);
            Modifier compDetailsModifier2 = xq0.B(1.0f);
            ColumnMeasurePolicy compDetailsCol2_5 = ColumnSupport.columnMeasurePolicy(arrangement, alignCenter, composer, 0);
            long compDetailsHash = composer.T;
            int chash5 = (int) (compDetailsHash ^ (compDetailsHash >>> 32));
            CompositionLocalMap currCompositionLocalMap2_5 = composer.l();
            Modifier compDetailsNode2_5 = Modifier.materialize(composer, compDetailsModifier2);
            composer.e0();
            if (composer.S) {
                composer.k(setNode1);
            } else {
                composer.o0();
            }
            Updater.set(compDetailsCol2_5, setMeasure, composer);
            Updater.set(currCompositionLocalMap2_5, setLocals, composer);
            NodeKeys.update(chash5, composer, setHash, composer);
            Updater.set(compDetailsNode2_5, setModifier, composer);

            // The name line reads 灵鹿 · 攻击 (spirit deer · attack) followed by companion.attack. It
            // uses the default colour at 19 sp when compact and 22 sp otherwise.
            String compNameStr = StringFunctions.concat("灵鹿 · 攻击 ", companion.attack);
            int compNameSize = compact ? 19 : 22;
            TextSupport.Text(compNameStr, null, TextStyle.copy(enemyStyle, 0L, TextUnits.sp(compNameSize), null, null, 0L, null, 0, 0L, null, 16777213), 0, false, 0, 0, composer, 0, 1018);

            SpacerKt.Spacer(composer, ModifierExtensions.height(columnModifier2, 4.0f));
            int compHpMax = companion.maxHp;
            int compCurrentHp = companionHp;
            // The companion bar is always drawn in the success colour, whether or not the enemy is
            // a boss.
            HitPointBar.show(compCurrentHp, compHpMax, companionBg, composer, 0);
            SpacerKt.Spacer(composer, ModifierExtensions.height(columnModifier2, 4.0f));

            List items = EnemyRoster.NAMES;
            // correct answers still needed to bring the enemy down
            int remainingEnemyHp = hp < 0 ? 0 : hp;
            int compAttackLimit = companion.attack;
            // This is ceiling division. For example, hp 25 with attack 10 gives (25 + 9) / 10 = 3,
            // hp 20 gives 2, and hp 0 or below gives 0. The stats line then reads 血量 current/max
            // followed by 还要答对 count 题 (correct answers still needed).
            int compAttackCount = (remainingEnemyHp + compAttackLimit - 1) / compAttackLimit;
            String compHpStatsStr = xq0.t(xq0.u("血量 ", compCurrentHp, "/", compHpMax, " · 还要答对 "), compAttackCount, " 题");
            TextSupport.Text(compHpStatsStr, null, TextStyle.copy(statsStyle, Palette.muted, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 0, 1018);

            // These three calls close the companion details column, the companion card and the row
            // that holds both cards, leaving only the outer column open.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The gap before the quiz card is 8 when compact and 12 otherwise.
            SpacerKt.Spacer(composer, ModifierExtensions.height(columnModifier2, compact ? 8.0f : 12.0f));

            // The quiz card is full width with a WeightModifier of 1 and true, uses the card
            // colour with 18 rounding, and scrolls vertically from a remembered scroll state.
            // sj0.Z is then applied with 12 when compact and 18 otherwise.
            Modifier quizBannerModifier = sj0.Z(ModifierExtensions.verticalScroll(w42.V(cardBg, ModifierExtensions.fillMaxWidth(columnModifier2, 1.0f).then(new WeightModifier(1.0f, true)), Shapes.rounded(18.0f)), ModifierExtensions.rememberScrollState(composer)), compact ? 12.0f : 18.0f);
            ColumnMeasurePolicy quizBannerCol1_7 = ColumnSupport.columnMeasurePolicy(arrangement, alignCenter, composer, 0);
            long quizBannerHash1_7 = composer.T;
            int chash6 = (int) (quizBannerHash1_7 ^ (quizBannerHash1_7 >>> 32));
            CompositionLocalMap currCompositionLocalMap2_6 = composer.l();
            Modifier quizBannerNode2_6 = Modifier.materialize(composer, quizBannerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(setNode1);
            } else {
                composer.o0();
            }
            Updater.set(quizBannerCol1_7, setMeasure, composer);
            Updater.set(currCompositionLocalMap2_6, setLocals, composer);
            NodeKeys.update(chash6, composer, setHash, composer);
            Updater.set(quizBannerNode2_6, setModifier, composer);

            int time = totalSeconds;
            // The countdown row appears only for a positive totalSeconds. Otherwise only a b0 and
            // p(false) pair is emitted in its place.
            if (time > 0) {
                composer.b0(-482285222);
                RowMeasurePolicy timerRowMeasure1_7 = RowSupport.rowMeasurePolicy(rowHorizontal, rowVertical, composer, 48);
                long d1_8 = composer.T;
                int hash3 = (int) (d1_8 ^ (d1_8 >>> 32));
                CompositionLocalMap currCompositionLocalMap3_1 = composer.l();
                Modifier timerRowNode3_1 = Modifier.materialize(composer, columnModifier2);
                composer.e0();
                if (composer.S) {
                    composer.k(setNode1);
                } else {
                    composer.o0();
                }
                Updater.set(timerRowMeasure1_7, setMeasure, composer);
                Updater.set(currCompositionLocalMap3_1, setLocals, composer);
                NodeKeys.update(hash3, composer, setHash, composer);
                Updater.set(timerRowNode3_1, setModifier, composer);

                int rem = remainingSeconds;
                // The label reads 倒计时 (countdown) followed by the seconds, for example 倒计时 7s. At
                // 3 or fewer seconds it uses the danger colour, and above that the primary colour.
                String timerLabel = "倒计时 " + rem + "s";
                long timerTextColor = rem <= 3 ? enemyBg : Palette.primary;
                ComposeHelpersKt.SubjectChip(timerLabel, timerTextColor, null, composer, 0, 4);

                SpacerKt.Spacer(composer, ModifierExtensions.width(columnModifier2, 8.0f));
                // The track is 120 wide and 6 high, clipped to a pill and filled with the track
                // colour. The fill box inside it is aligned to the top start.
                Modifier timerBarModifier = ModifierExtensions.clip(ModifierExtensions.height(ModifierExtensions.width(columnModifier2, 120.0f), 6.0f), Shapes.pill());
                long timerTrackBg = Palette.trackBackground;
                ShapeSpec timerShape = ComposeHelpersKt.rectangleShape;
                Modifier timerTrackModifier = ModifierExtensions.background(timerTrackBg, timerBarModifier, timerShape);
                BoxMeasurePolicy timerBoxAlignment = BoxSupport.boxMeasurePolicy(AlignmentSpec.TopStart, false);
                long d1_9 = composer.T;
                int hash4 = (int) (d1_9 ^ (d1_9 >>> 32));
                CompositionLocalMap currCompositionLocalMap3_2 = composer.l();
                Modifier timerBoxNode3_2 = Modifier.materialize(composer, timerTrackModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(setNode1);
                } else {
                    composer.o0();
                }
                Updater.set(timerBoxAlignment, setMeasure, composer);
                Updater.set(currCompositionLocalMap3_2, setLocals, composer);
                NodeKeys.update(hash4, composer, setHash, composer);
                Updater.set(timerBoxNode3_2, setModifier, composer);

                int totalTime = time;
                int safeTimes = totalTime < 1 ? 1 : totalTime;
                // The fill is remaining over total, clamped to the range 0 to 1. For example, 6 of
                // 10 seconds gives 0.6 of the track width, and a remaining count above the total
                // gives the full width.
                float timerFill = (float) rem / (float) safeTimes;
                float clampedFill = Ranges.coerceIn(timerFill, 0.0f, 1.0f);
                // At 3 or fewer seconds the bar uses the danger colour, and otherwise the success
                // colour, matching the label's switch point.
                long progressColor = rem <= 3 ? enemyBg : companionBg;
                Modifier progressBarModifier3_2 = ModifierExtensions.fillMaxWidth(columnModifier2, clampedFill).then(FillModifier.FILL_MAX_HEIGHT);
                Modifier timerProgressBarModifier = ModifierExtensions.clip(progressBarModifier3_2, Shapes.pill());
                Modifier timerProgressBarColored = ModifierExtensions.background(progressColor, timerProgressBarModifier, timerShape);
                BoxSupport.Box(timerProgressBarColored, composer, 0);

                // These two calls close the track box and the timer row. The spacer that follows
                // is 6 when compact and 10 otherwise.
                composer.p(true);
                composer.p(true);
                SpacerKt.Spacer(composer, ModifierExtensions.height(columnModifier2, compact ? 6.0f : 10.0f));
                composer.p(false);
            } else {
                composer.b0(-481544291);
                composer.p(false);
            }

            Question q = this.question;
            String questionText = q.text;
            int fontSizeQ = compact ? 20 : 26;
            int lineHeightQ = compact ? 27 : 34;
            // The question is drawn in the code style, full width, at 20 sp on 27 sp lines when
            // compact and 26 sp on 34 sp lines otherwise.
            QuestionText.show(questionText, TextStyle.copy(FontStyles.codeStyle, 0L, TextUnits.sp(fontSizeQ), null, null, 0L, null, 0, TextUnits.sp(lineHeightQ), null, 16646141), ModifierExtensions.fillMaxWidth(columnModifier2, 1.0f), 0L, 0, 0.0f, composer, 384, 56);

            SpacerKt.Spacer(composer, ModifierExtensions.height(columnModifier2, compact ? 6.0f : 10.0f));

            // The key hint appears only in the regular layout. For true/false questions it says
            // press 1 for true and 2 for false, and for every other type it says press a number
            // key to choose.
            if (!compact) {
                composer.b0(-481223627);
                QuestionType qType = q.type;
                String hintText;
                switch (qType) {
                    case TRUE_FALSE:
                        hintText = "判断题：按 1 打「对」，按 2 打「错」";
                        break;
                    default:
                        hintText = "按数字键选答案";
                        break;
                }
                TextSupport.Text(hintText, null, TextStyle.copy(statsStyle, Palette.muted, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 0, 1018);
                SpacerKt.Spacer(composer, ModifierExtensions.height(columnModifier2, 10.0f));
                composer.p(false);
            } else {
                composer.b0(-480908419);
                composer.p(false);
            }

            composer.b0(-154057682);
            // answer options laid out in rows of two
            ArrayList optionPairs = CollectionsKt.chunked(this.options, 2);
            // Options are split into lists of up to two. For example, five options give rows of 2,
            // 2 and 1.
            int pairCount = optionPairs.size();
            int pairIdx = 0;
            for (int i = 0; i < pairCount; i++) {
                Object pairObj = optionPairs.get(i);
                int currentPairIdx = pairIdx;
                pairIdx++;
                // A negative index here can only come from the counter overflowing past
                // Integer.MAX_VALUE, and in that case throwIndexOverflow is called.
                if (currentPairIdx >= 0) {
                    List pair = (List) pairObj;
                    Modifier pairRowModifier = ModifierExtensions.fillMaxWidth(columnModifier2, 1.0f);
                    float pairSpacing = compact ? 8.0f : 12.0f;
                    // Within each row, the buttons are spaced 8 apart when compact and 12 apart
                    // otherwise.
                    RowMeasurePolicy pairRowMeasure1_9 = RowSupport.rowMeasurePolicy(new SpacedArrangement(pairSpacing, new AlignmentFunction((byte) 17)), centerAlign, composer, 0);
                    long d1_10 = composer.T;
                    int hash5 = (int) (d1_10 ^ (d1_10 >>> 32));
                    CompositionLocalMap currCompositionLocalMap4_1 = composer.l();
                    Modifier pairRowNode4_1 = Modifier.materialize(composer, pairRowModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(setNode1);
                    } else {
                        composer.o0();
                    }
                    Updater.set(pairRowMeasure1_9, setMeasure, composer);
                    Updater.set(currCompositionLocalMap4_1, setLocals, composer);
                    NodeKeys.update(hash5, composer, setHash, composer);
                    Updater.set(pairRowNode4_1, setModifier, composer);

                    composer.b0(108995585);
                    Iterator optIter = pair.iterator();
                    int optIdx = 0;
                    while (optIter.hasNext()) {
                        Object optObj = optIter.next();
                        int currentOptIdx = optIdx;
                        optIdx++;
                        if (currentOptIdx >= 0) {
                            Pair optionPair = (Pair) optObj;
                            String optionId = (String) optionPair.first;
                            String optionText = (String) optionPair.second;
                            // pairIdx has already been incremented, so pairIdx - 1 is this row's
                            // index, and absoluteIndex is row * 2 + column. For example, the third
                            // option (row 1, column 0) gets 2. The button content receives this
                            // index along with isLongText, which is true for text over 12
                            // characters.
                            int colIdx = pairIdx - 1;
                            int absoluteIndex = (colIdx << 1) + currentOptIdx;
                            boolean isLongText = optionText.length() > 12;
                            Function1 clickHandler = this.onAnswer;
                            // The click action is rebuilt only when composer.f reports a change in
                            // onAnswer or in the option id, or when composer.P() returns
                            // SlotMarkers.EMPTY. A new action is stored with l0, and in every
                            // other case the cached one is reused.
                            boolean changedClick = composer.f(clickHandler);
                            boolean changedId = changedClick | composer.f(optionId);
                            Object cached = composer.P();
                            if (changedId || cached == SlotMarkers.EMPTY) {
                                cached = new BoundAction(clickHandler, optionId, (byte) 2);
                                composer.l0(cached);
                            }
                            Function0 actionHandler = (Function0) cached;
                            // Each button is clampedValue high, so between 42 and 84, with 12
                            // horizontal and 4 vertical padding. Its label lambda is remembered
                            // with compact, the text, the long-text flag and absoluteIndex.
                            Modifier optBtnModifier = ModifierExtensions.height(xq0.B(1.0f), clampedValue);
                            PaddingSpec buttonPadding = new PaddingSpec(12.0f, 4.0f, 12.0f, 4.0f);
                            Function3 buttonContent = ComposableLambda.remember(1091798235, true, new OptionButtonContent(compact, optionText, isLongText, absoluteIndex), composer);
                            w42.g(actionHandler, optBtnModifier, null, 0L, 0L, 0L, 1.02f, false, null, buttonPadding, null, buttonContent, composer, 806879232, 48, 1468);
                        } else {
                            ComposeHelpersKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    composer.p(false);
                    // A row with a single option gets a Spacer with the same xq0.B(1.0f) modifier
                    // that the buttons start from, in place of the second button.
                    if (pair.size() < 2) {
                        composer.b0(109042461);
                        SpacerKt.Spacer(composer, xq0.B(1.0f));
                    } else {
                        composer.b0(-914625056);
                    }
                    composer.p(false);
                    // Each option row is followed by n40.M with quizGap, which is 5 when compact
                    // and 8 otherwise.
                    n40.M(composer, true, columnModifier2, quizGap, composer);
                } else {
                    ComposeHelpersKt.throwIndexOverflow();
                    throw null;
                }
            }
            composer.p(false);

            String msg = this.message;
            boolean isMsgEmpty = msg.length() == 0;
            // The default reads "answer right to attack, answer wrong and the monster bites". An
            // empty message shows it in Palette.muted, and any other message shows in Palette.highlight.
            String displayMsg = isMsgEmpty ? "答对就攻击，答错就被怪物咬一口" : msg;
            long messageColor = isMsgEmpty ? Palette.muted : Palette.highlight;
            // The message uses the button style at 14 sp when compact and 17 sp otherwise.
            int fontSizeMsg = compact ? 14 : 17;
            TextSupport.Text(displayMsg, null, TextStyle.copy(FontStyles.buttonStyle, messageColor, TextUnits.sp(fontSizeMsg), null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0, composer, 0, 1018);

            // These two calls close the quiz card and the outer column opened at the start.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
