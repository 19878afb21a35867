/*
 * Screen composables for the routes, grouped into the child's screens, the parent's screens and
 * small layout helpers. Each screen reads its store entries through value, which collects the
 * entry's flow as state, so any change to the store recomposes the screen. The redeem and draw
 * actions lock the AppPreferences object around their reads and writes of the wish and growth
 * stores. Most screens build on page or lines, which wrap content in the section header. Clicks
 * that open screens go through go, which pushes onto the Navigator.
 */
package app.core;

import android.view.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The screens the routes show (ContentLambda mode 2, ScreenHost) where no screen existed: the child's
 * home, wishes, blind box and habits, and plain pages over the stores. The other route holders
 * (BasicUi, Panels, Sections, ...) forward here.
 */
public final class Pages {
    /**
     * QUIZ_MODES and QUIZ_TITLES are parallel arrays read by the same index, so they must keep the
     * same length and order.
     */
    static final QuizMode[] QUIZ_MODES = {QuizMode.CHECKPOINT, QuizMode.CHALLENGE, QuizMode.REVIEW, QuizMode.WEAK};
    static final String[] QUIZ_TITLES = {"闯关", "挑战", "复习", "攻克弱项"};
    /**
     * The home screen shows these buttons in this order, after the four quiz buttons, each
     * labelled with the screen's own title.
     */
    static final Screen[] HOME_SCREENS = {DailyRoute.INSTANCE, ShopRoute.INSTANCE, BlindBoxScreen.INSTANCE, WishesRoute.INSTANCE, ConsentRoute.INSTANCE,
        GoalsRoute.INSTANCE, DiaryRoute.INSTANCE, ProgressRoute.INSTANCE, WrongBookRoute.INSTANCE, AchievementsRoute.INSTANCE, BadgesRoute.INSTANCE,
        RankingRoute.INSTANCE, FeedbackRoute.INSTANCE, AccountRoute.INSTANCE, ParentRoute.INSTANCE};

    /** The colour a score row's category is shown in. */
    public static long colorOf(Category category) {
        return category.color;
    }

    /** Runs handler once with the route when the route is shown. */
    public static void routeEffect(Route route, ResultHandler handler, UiComposer composer) {
        // launchedEffect is keyed on route, so the handler runs once for a shown route and again
        // only when the route changes.
        composer.launchedEffect(route, (Function2) (scope, continuation) -> handler.invoke(route));
    }

    // ---- the child's side

    public static void homeScreen(AppState state, UiComposer c, int changed) {
        Navigator nav = (Navigator) state;
        ChildProfile profile = (ChildProfile) value(AppContext.preferences().profile, c);
        Growth growth = (Growth) value(AppContext.preferences().growth, c);
        column(c, () -> {
            BasicUi.text("你好，" + profile.nickname, null, FontStyles.titleStyle, 0, false, 0, 0, c, 0, 1018);
            ComposeHelpersKt.SubjectChip("当前积分 " + growth.points, Palette.accent, null, c, 0, 4);
            // The birthday notice shows only when Birthdays.multiplier returns more than 1.
            boolean birthday = Birthdays.multiplier() > 1;
            // Each branch has its own group key, so the composer can tell a pass with the notice
            // from one without it.
            c.startReplaceGroup(birthday ? -1116325049 : -1116325050);
            if (birthday) {
                line(c, "今天是家人的生日，答对题和好习惯的积分翻倍");
            }
            c.end(false);
            for (int i = 0; i < QUIZ_MODES.length; i++) {
                // A new QuizRoute is built for each mode on every pass, and the click pushes it
                // through go.
                button(c, QUIZ_TITLES[i], go(nav), new QuizRoute(QUIZ_MODES[i], null, null, null, false));
            }
            for (Screen screen : HOME_SCREENS) {
                button(c, screen.title, go(nav), screen);
            }
        });
    }

    public static void shopScreen(AppState state, UiComposer c, int changed) {
        Navigator nav = (Navigator) state;
        WishState wish = (WishState) value(AppContext.preferences().wish, c);
        Growth growth = (Growth) value(AppContext.preferences().growth, c);
        // The status message lives in a remembered state. It is null until a redeem happens, and
        // it survives recomposition.
        MutableStateValue message = remember(c, null);
        List shelf = wish.shelfGifts();
        Function1 redeem = gift -> {
            // The click stores the text that redeem returns, which the message chip then shows.
            message.setValue(redeem((WishItem) gift));
            return Unit.INSTANCE;
        };
        page(nav, -1504180121, ShopRoute.INSTANCE.title, "数字键 1–9、0 兑换架上的 10 件礼物，第 11 件起在心愿盲盒里", c, () -> {
            ComposeHelpersKt.SubjectChip("当前积分 " + growth.points, Palette.accent, null, c, 0, 4);
            message(c, message);
            // Digit keys map to shelf positions by (digit + 9) % 10. Key 1 picks index 0, key 9
            // picks index 8 and key 0 picks index 9, matching the row numbers drawn below.
            UiNode.emit(c, BasicUi.materialize(c, ModifierExtensions.onKeyEvent(EmptyModifier.INSTANCE, digitKeys(shelf.size(), digit -> redeem.invoke(shelf.get(((Integer) digit + 9) % 10))))),
                    ColumnLayouts.columnPolicy(Commons.columnTop, LayoutDefaults.columnAlign, c, 0), null, () -> {
                for (int i = 0; i < shelf.size(); i++) {
                    WishItem gift = (WishItem) shelf.get(i);
                    // Rows are numbered from 1, like the keys. The row's flag is true once the
                    // points reach the gift's cost, for example 30 points against a cost of 30.
                    ItemRowKt.scoreRow(i + 1, new BoundClick(redeem, gift), new ScoreItem(gift.title, gift.icon, gift.cost, growth.points >= gift.cost),
                            RewardTierCompanion.forCost(gift.cost), null, null, c);
                }
            });
            button(c, BlindBoxScreen.INSTANCE.title, go(nav), BlindBoxScreen.INSTANCE);
        });
    }

    /** Redeems a wish at its price; the message to show. */
    static String redeem(WishItem gift) {
        AppPreferences prefs = AppContext.preferences();
        RedeemResult result;
        // The lock on prefs keeps this read of the wish state, and the write inside redeemItem,
        // from interleaving with another redeem or a draw.
        synchronized (prefs) {
            result = ArrangementKind.redeemItem(prefs, (WishState) prefs.wish.getValue(), gift, gift.icon, gift.cost, AppContext.clock().now());
        }
        // Any result other than Refused is read as Redeemed, whose points give the balance left.
        return result instanceof Refused ? ((Refused) result).message : "兑换成功：" + gift.title + "，还剩 " + ((Redeemed) result).points + " 分";
    }

    /** The wishes the blind box draws from: those on the shelf after the first ten, else every one on the shelf. */
    static ArrayList boxPool(WishState wish) {
        ArrayList onShelf = new ArrayList();
        for (Object item : wish.items) {
            if (((WishItem) item).onShelf) {
                onShelf.add(item);
            }
        }
        // Example: with 13 gifts on the shelf the pool is the last three. With 7 gifts the sublist
        // is empty, so all 7 are drawn from.
        ArrayList pool = new ArrayList(onShelf.subList(Math.min(10, onShelf.size()), onShelf.size()));
        return pool.isEmpty() ? onShelf : pool;
    }

    /** Opens the blind box: a RevealData, or Refused. The draw costs the box's price and is recorded as kind "draw". */
    public static Object draw(RandomSource random) {
        AppPreferences prefs = AppContext.preferences();
        // The whole check, charge and record sequence runs under one lock on prefs, so overlapping
        // redeems or draws cannot spend the same points twice.
        synchronized (prefs) {
            WishState wish = (WishState) prefs.wish.getValue();
            int points = ((Growth) prefs.growth.getValue()).points;
            ArrayList pool = boxPool(wish);
            // The empty pool is checked before the points, so a shelf with no gifts refuses even a
            // child who could pay.
            if (pool.isEmpty()) {
                return new Refused("家长还没有放上礼物");
            }
            if (points < wish.drawCost) {
                // Example: a drawCost of 30 with 12 points reports a shortfall of 18.
                return new Refused(TextFormat.wrap(wish.drawCost - points, "积分还差 ", " 分，再去答几道题吧"));
            }
            WishItem item = ArrangementKind.pickWeightedItem(pool, random);
            RewardTier tier = RewardTierCompanion.forCost(item.cost);
            // The draw cost is charged through a GrowthAction of kind 8 before the record is
            // written.
            prefs.growth.update(new GrowthAction(wish.drawCost, (byte) 8));
            Redemption ticket = new Redemption(new Object[] {wish.nextRedemptionId, item.id, item.title, item.description, wish.drawCost, item.icon, AppContext.clock().now(), null, "draw", tier.label});
            List records = new ArrayList(wish.redemptions);
            // The new ticket goes to the front, so redemptions run newest first, and the list is
            // cut to its first 20.
            records.add(0, ticket);
            // nextRedemptionId is bumped so that the next ticket gets a fresh id.
            prefs.wish.update(WishState.copy(wish, null, records.subList(0, Math.min(20, records.size())), 0, wish.nextRedemptionId + 1, 5));
            return new RevealData(item.description, item.title, tier, wish.drawCost);
        }
    }

    /** A key handler for the number keys 1..9, 0 of the first count items: onDigit gets the digit pressed. */
    static Function1 digitKeys(int count, Function1 onDigit) {
        return input -> {
            KeyEvent event = ((KeyInput) input).event;
            // Subtracting KEYCODE_0 works because the Android key codes for digits 0 to 9 are
            // consecutive; every other key lands outside 0 to 9.
            int digit = event.getKeyCode() - KeyEvent.KEYCODE_0;
            // Unmatched keys return false, so they reach other handlers. With count 3, keys 1, 2
            // and 3 match; key 4 maps to index 3 and key 0 to index 9, so both pass through.
            if (digit < 0 || digit > 9 || (digit + 9) % 10 >= count) {
                return false;
            }
            // Both the down and up events of a matched key are consumed, but only the down event
            // acts, so one press fires once.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onDigit.invoke(digit);
            }
            return true;
        };
    }

    static void boxCard(Lambda0 click, WishState wish, MutableStateValue box, UiComposer c) {
        // This handler claims every digit key, but only 0 opens the box; the other digits are
        // swallowed.
        ComposeHelpersKt.CardContainer(click, ModifierExtensions.onKeyEvent(EmptyModifier.INSTANCE, digitKeys(10, digit -> (Integer) digit == 0 ? click.invoke() : Unit.INSTANCE)), Shapes.rounded(14.0F), 0L, 0L, Palette.accent, 1.02F, false, null, new PaddingSpec(14.0F, 9.0F, 14.0F, 9.0F), null,
                ComposableLambdas.remember(1254300115, true, new ContentLambda(boxPool(wish), box, (byte) 0), c), c, 806879232, 48, 1432);
    }

    public static void blindBoxScreen(Navigator nav, UiComposer c) {
        WishState wish = (WishState) value(AppContext.preferences().wish, c);
        Growth growth = (Growth) value(AppContext.preferences().growth, c);
        MutableStateValue reveal = remember(c, null);
        MutableStateValue box = remember(c, null);
        // The box info is rewritten on every pass from the current draw cost.
        box.setValue(new BoxInfo(wish.drawCost));
        BoundClick open = new BoundClick(x -> {
            // Each open stores the draw outcome, either a RevealData or a Refused, in reveal for
            // the lines below to show.
            reveal.setValue(draw(RandomSource.Default));
            return Unit.INSTANCE;
        }, null);
        page(nav, 1893507723, BlindBoxScreen.INSTANCE.title, "开箱 · 六档光效：越贵的礼物越难抽到", c, () -> {
            ComposeHelpersKt.SubjectChip("当前积分 " + growth.points, Palette.accent, null, c, 0, 4);
            boxCard(open, wish, box, c);
            Object shown = reveal.getValue();
            if (shown instanceof RevealData) {
                RevealData data = (RevealData) shown;
                // The two branches use different group keys, so switching between a reveal and a
                // refusal replaces the group.
                c.startReplaceGroup(1893507724);
                BasicUi.text(data.glyph + " " + data.title, null, FontStyles.headlineStyle, 0, false, 0, 0, c, 0, 1018);
                ComposeHelpersKt.SubjectChip("「" + data.rarity.label + "」 · 花费 " + data.spent + " 积分", data.rarity.color, null, c, 0, 4);
            } else {
                c.startReplaceGroup(1893507725);
                if (shown != null) {
                    // draw returns only RevealData or Refused, so any non-null value here is a
                    // Refused.
                    line(c, ((Refused) shown).message);
                }
            }
            c.end(false);
        });
    }

    public static void wishesScreen(AppState state, UiComposer c, int changed) {
        WishState wish = (WishState) value(AppContext.preferences().wish, c);
        // Passing null as the kind lists every record, draws and badges included.
        lines((Navigator) state, 1734082475, WishesRoute.INSTANCE.title, "兑换和抽到的心愿，爸妈给了之后就是「已兑现」", c, records(wish.redemptions, null), "还没有兑换过心愿");
    }

    static List records(List redemptions, String kind) {
        ArrayList lines = new ArrayList();
        for (Object item : redemptions) {
            Redemption record = (Redemption) item;
            // A null kind keeps every record; otherwise only records whose kind equals it are
            // kept.
            if (kind == null || kind.equals(record.kind)) {
                // Draws show their cost as a draw, badge records show no cost, and any other kind
                // reads as a purchase at its cost.
                String how = "draw".equals(record.kind) ? "抽奖 " + record.cost + " 分" : "badge".equals(record.kind) ? "徽章换" : "兑换 " + record.cost + " 分";
                // A record with no fulfilledAt is still pending.
                lines.add(record.icon + " " + record.title + " · " + how + " · " + (record.fulfilledAt == null ? "待兑现" : "已兑现"));
            }
        }
        return lines;
    }

    /** The growth consent gate's inside: the child's habit check-in. */
    public static void growthScreen(AppState state, UiComposer c, int changed) {
        TaskViewModel book = (TaskViewModel) value(AppContext.preferences().habit, c);
        Growth growth = (Growth) value(AppContext.preferences().growth, c);
        MutableStateValue message = remember(c, null);
        int multiplier = Birthdays.multiplier();
        long today = TaskLambda.today();
        // The recent list comes first, then the others, and only the first 10 tasks are shown.
        List tasks = CollectionHelpers.take(CollectionHelpers.plus(book.getRecentList(), book.getOtherList()), 10);
        Function1 checkIn = task -> {
            // When TaskLambda.checkIn returns false, the task already has a check-in today, which
            // is what the second message says.
            message.setValue(TaskLambda.checkIn((HabitTaskEntry) task) ? "已打卡：" + ((HabitTaskEntry) task).title + "，爸妈确认后加分" : "今天已经打过卡了");
            return Unit.INSTANCE;
        };
        page((Navigator) state, 1734100971, ConsentRoute.INSTANCE.title, multiplier > 1 ? "今天是家人生日，打卡积分翻倍" : "做完了就点一下，爸妈确认后加分", c, () -> {
            ComposeHelpersKt.SubjectChip("当前积分 " + growth.points, Palette.accent, null, c, 0, 4);
            message(c, message);
            for (int i = 0; i < tasks.size(); i++) {
                HabitTaskEntry task = (HabitTaskEntry) tasks.get(i);
                TaskItem mark = markOf(book, task.id, today);
                // No mark today means the task is not yet done; a mark is either confirmed by a
                // parent or still waiting.
                String note = mark == null ? "做完了就点" : mark.confirmed ? "已确认" : "等爸妈确认";
                // An unmarked task previews its points times the multiplier: 5 points on a
                // birthday with multiplier 2 shows 10. A marked task shows the points its mark
                // stored.
                ItemRowKt.scoreRow(i + 1, new BoundClick(checkIn, task), new ScoreItem(task.title, note, mark == null ? task.points * multiplier : mark.points, mark != null),
                        task.required ? Category.REQUIRED : Category.OPTIONAL, null, null, c);
            }
        });
    }

    static TaskItem markOf(TaskViewModel book, long id, long day) {
        // A linear scan that returns the first mark for that task on that day, or null when there
        // is none.
        for (Object item : book.marks) {
            TaskItem mark = (TaskItem) item;
            if (mark.id == id && mark.day == day) {
                return mark;
            }
        }
        return null;
    }

    /** The growth consent: agreeing stores agreement 3 (as the wizard's terms step does); flag shows the decline button. */
    public static void consentDialog(Action onDismiss, Action onDecline, String declineText, boolean flag, UiComposer c, int changed, int defaults) {
        column(c, () -> {
            BasicUi.text("好习惯和心愿", null, FontStyles.titleStyle, 0, false, 0, 0, c, 0, 1018);
            line(c, "孩子打卡、答题得到的积分只存在这台设备上，用来兑换爸妈放上的心愿。");
            line(c, "确认知晓后才能使用好习惯打卡和心愿兑换。");
            button(c, "同意", x -> {
                // Agreeing only writes 3 to agreement; nothing here closes the dialog.
                AppContext.preferences().agreement.setValue(3);
                return Unit.INSTANCE;
            }, null);
            if (flag) {
                // The decline button shows only when flag is set, and a click on it calls
                // onDecline.
                ComposeHelpersKt.TextButton(declineText, new BoundClick(x -> onDecline.invoke(), null), null, false, Palette.danger, null, false, null, c, 0, 236);
            }
        });
    }

    public static void diaryScreen(AppState state, UiComposer c, int changed) {
        TaskViewModel book = (TaskViewModel) value(AppContext.preferences().habit, c);
        ArrayList lines = new ArrayList();
        for (Object item : book.marks) {
            TaskItem mark = (TaskItem) item;
            HabitTaskEntry task = book.findEntry(mark.id);
            // Inserting each line at the front reverses the mark order, so the last mark is listed
            // first. A mark whose task no longer exists shows an empty title.
            lines.add(0, java.time.LocalDate.ofEpochDay(mark.day) + " " + (task != null ? task.title : "") + " +" + mark.points + " 分 · " + (mark.confirmed ? "已确认" : "等爸妈确认"));
        }
        lines((Navigator) state, 1734083914, DiaryRoute.INSTANCE.title, "每一次打卡都记在这里", c, lines, "还没有打卡记录");
    }

    public static void accountScreen(AppState state, UiComposer c, int changed) {
        ChildProfile profile = (ChildProfile) value(AppContext.preferences().profile, c);
        lines((Navigator) state, 1734087088, AccountRoute.INSTANCE.title, "爸妈在「更多设置」里可以改", c,
                java.util.Arrays.asList("昵称：" + profile.nickname, "年级：" + profile.grade + " 年级", "科目：" + String.join("、", profile.subjects), "口算题占比：" + profile.percent + "%"), null);
    }

    public static void progressScreen(AppState state, UiComposer c, int changed) {
        UsageRecord usage = (UsageRecord) value(AppContext.preferences().usage, c);
        Growth growth = (Growth) value(AppContext.preferences().growth, c);
        lines((Navigator) state, 1734088880, ProgressRoute.INSTANCE.title, null, c,
                java.util.Arrays.asList("今天答题 " + usage.answered + " 道，答对 " + usage.correct + " 道", "当前积分 " + growth.points, "累计获得 " + growth.earned + " 分"), null);
    }

    public static void achievementsScreen(AppState state, UiComposer c, int changed) {
        Growth growth = (Growth) value(AppContext.preferences().growth, c);
        WishState wish = (WishState) value(AppContext.preferences().wish, c);
        TaskViewModel book = (TaskViewModel) value(AppContext.preferences().habit, c);
        // Draw records are counted with the same filter the wishes page uses.
        int draws = records(wish.redemptions, "draw").size();
        int confirmed = 0;
        for (Object mark : book.marks) {
            confirmed += ((TaskItem) mark).confirmed ? 1 : 0;
        }
        lines((Navigator) state, 1734111627, AchievementsRoute.INSTANCE.title, null, c, java.util.Arrays.asList("累计获得 " + growth.earned + " 积分",
                "兑换心愿 " + (wish.redemptions.size() - draws) + " 次", "开心愿盲盒 " + draws + " 次", "好习惯被确认 " + confirmed + " 次"), null);
    }

    public static void badgesScreen(AppState state, UiComposer c, int changed) {
        WishState wish = (WishState) value(AppContext.preferences().wish, c);
        lines((Navigator) state, 1734113132, BadgesRoute.INSTANCE.title, null, c, records(wish.redemptions, "badge"), "还没有徽章");
    }

    public static void rankingScreen(AppState state, UiComposer c, int changed) {
        WishState wish = (WishState) value(AppContext.preferences().wish, c);
        // LinkedHashMap keeps titles in first-seen order, and List.sort is stable, so titles with
        // equal counts stay in that order.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object record : wish.redemptions) {
            counts.merge(((Redemption) record).title, 1, Integer::sum);
        }
        ArrayList<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        // Sorted by count, highest first. If A appears three times and B once, the first line is
        // "1. A × 3".
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        ArrayList lines = new ArrayList();
        for (Map.Entry<String, Integer> entry : sorted) {
            // The rank is the line's position, so tied titles still get distinct ranks.
            lines.add((lines.size() + 1) + ". " + entry.getKey() + " × " + entry.getValue());
        }
        lines((Navigator) state, 1734114701, RankingRoute.INSTANCE.title, "最近的兑换里，哪个心愿最多", c, lines, "还没有兑换过心愿");
    }

    public static void goalsScreen(AppState state, UiComposer c, int changed) {
        TaskViewModel book = (TaskViewModel) value(AppContext.preferences().habit, c);
        long today = TaskLambda.today();
        ArrayList lines = new ArrayList();
        int done = 0;
        for (Object item : book.getRecentList()) {
            HabitTaskEntry task = (HabitTaskEntry) item;
            // A task counts as done when it has any mark today, whether confirmed or not.
            boolean marked = markOf(book, task.id, today) != null;
            done += marked ? 1 : 0;
            lines.add((marked ? "✓ " : "○ ") + task.title);
        }
        // The summary line is inserted at the top after counting. For example, 2 of 3 tasks marked
        // gives 2 / 3 above the task lines.
        lines.add(0, "必做完成 " + done + " / " + book.getRecentList().size());
        lines((Navigator) state, 1734128592, GoalsRoute.INSTANCE.title, "全部必做做完就是今天的好习惯目标", c, lines, null);
    }

    public static void feedbackScreen(AppState state, UiComposer c, int changed) {
        TaskViewModel book = (TaskViewModel) value(AppContext.preferences().habit, c);
        WishState wish = (WishState) value(AppContext.preferences().wish, c);
        ArrayList lines = new ArrayList();
        for (Object item : book.marks) {
            TaskItem mark = (TaskItem) item;
            HabitTaskEntry task = book.findEntry(mark.id);
            if (!mark.confirmed && task != null) {
                lines.add("等确认的打卡：" + task.title + " +" + mark.points + " 分");
            }
        }
        for (Object record : wish.pendingItems()) {
            lines.add("等兑现的心愿：" + ((Redemption) record).title);
        }
        lines((Navigator) state, 1734132331, FeedbackRoute.INSTANCE.title, "这些都在爸妈的「家长中心」里等着", c, lines, "现在没有等爸妈处理的事");
    }

    // ---- the parent's side

    public static void giftsScreen(AppState state, UiComposer c, int changed) {
        // These screens collect the entries as state objects themselves and hand those states to
        // their content classes to read.
        MutableStateValue growth = FlowStates.collectAsState(AppContext.preferences().growth.state, c);
        MutableStateValue wish = FlowStates.collectAsState(AppContext.preferences().wish.state, c);
        MutableStateValue message = remember(c, null);
        Icon focus = focus(c);
        ComposeHelpersKt.SectionHeader(WishListScreen.INSTANCE.title, (Navigator) state, "积分抽心愿 · 换礼物", false, null,
                ComposableLambdas.remember(1734085420, true, new GiftScreen(growth, focus, wish, message), c), c, 0, 16);
    }

    public static void tasksScreen(AppState state, UiComposer c, int changed) {
        MutableStateValue habit = FlowStates.collectAsState(AppContext.preferences().habit.state, c);
        MutableStateValue growth = FlowStates.collectAsState(AppContext.preferences().growth.state, c);
        MutableStateValue message = remember(c, null);
        Icon focus = focus(c);
        // now is read once, so the day used for the totals and the instant handed to PointsPage
        // agree.
        long now = AppContext.clock().now();
        long today = TaskLambda.dayOf(now);
        ArrayList pending = new ArrayList();
        int pendingToday = 0;
        int addedToday = 0;
        int total = 0;
        for (Object item : ((TaskViewModel) habit.getValue()).marks) {
            TaskItem mark = (TaskItem) item;
            // Unconfirmed marks from any day are pending and add to total; confirmed marks add to
            // addedToday only when they are from today. Example: an unconfirmed 5 today, an
            // unconfirmed 3 yesterday and a confirmed 4 today give two pending, total 8,
            // pendingToday 1 and addedToday 4.
            if (!mark.confirmed) {
                pending.add(mark);
                total += mark.points;
                pendingToday += mark.day == today ? 1 : 0;
            } else if (mark.day == today) {
                addedToday += mark.points;
            }
        }
        ComposeHelpersKt.SectionHeader(HabitsScreen.INSTANCE.title, (Navigator) state, "打卡确认 · 每项分值", true, null,
                ComposableLambdas.remember(1734117936, true, new PointsPage(pending, pendingToday, addedToday, growth, message, total, focus, habit, now), c), c, 0, 16);
    }

    public static void aboutScreen(AppState state, UiComposer c, int changed) {
        // A fixed page of four lines, with no empty text.
        lines((Navigator) state, 1734080941, AboutRoute.INSTANCE.title, null, c, java.util.Arrays.asList(
                "一鹿成长帮助家长管理孩子在这台电视上的观看时间，并用答题和好习惯积分鼓励孩子。",
                "所有数据只保存在这台设备上；手机管理只在同一局域网内、配对之后可用。",
                "守护依靠系统权限工作，不能保证拦住所有绕过方式，请家长结合实际情况使用。",
                "可以随时在「停用与卸载」中按步骤彻底退出。"), null);
    }

    public static void historyScreen(AppState state, UiComposer c, int changed) {
        ArrayList lines = new ArrayList();
        try {
            File file = AppContext.telemetry().file;
            if (file.exists()) {
                // A missing log file leaves the list empty, so the page shows its empty text.
                lines.addAll(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException unreadable) {
            // A read failure becomes the page's only line instead of escaping as an exception.
            lines.add("日志读不出来：" + unreadable.getMessage());
        }
        // The lines are reversed and then cut to 30, so the page shows the last 30 lines of the
        // file, with the very last line first.
        Collections.reverse(lines);
        lines((Navigator) state, 1734119571, HistoryRoute.INSTANCE.title, "最近的守护和家长操作", c, lines.subList(0, Math.min(30, lines.size())), "还没有记录");
    }

    public static void backupScreen(AppState state, UiComposer c, int changed) {
        MutableStateValue message = remember(c, null);
        // The folder list is read once per pass and is not refreshed by the clicks below.
        List backups = ComposeHelpersKt.listBackupFolders(AppContext.application());
        page((Navigator) state, 1734133840, BackupRoute.INSTANCE.title, "备份在 Android/data/com.zalsavo.tv/files/backups", c, () -> {
            message(c, message);
            button(c, "立即备份", x -> {
                try {
                    // Failures are caught and shown as the status message instead of escaping the
                    // click.
                    message.setValue("已备份：" + ComposeHelpersKt.createBackupSnapshot(AppContext.application(), "手动备份").name);
                } catch (java.io.IOException failed) {
                    message.setValue("备份失败：" + failed.getMessage());
                }
                return Unit.INSTANCE;
            }, null);
            if (!backups.isEmpty()) {
                // The restore button appears only when at least one backup exists. It restores the
                // first folder that listBackupFolders returned.
                button(c, "恢复最近一次备份", x -> {
                    try {
                        ComposeHelpersKt.restoreBackup(AppContext.application(), (BackupEntry) backups.get(0));
                        message.setValue("已恢复：" + ((BackupEntry) backups.get(0)).name);
                    } catch (java.io.IOException failed) {
                        message.setValue("恢复失败：" + failed.getMessage());
                    }
                    return Unit.INSTANCE;
                }, null);
            }
            for (Object backup : backups) {
                line(c, ((BackupEntry) backup).name);
            }
        });
    }

    // ---- the UI kit the pages use

    /** A page: the section header (title, 返回) around body. */
    static void page(Navigator nav, int key, String title, String subtitle, UiComposer c, Runnable body) {
        // key keeps each page's remembered content lambda separate, so every page passes its own
        // constant.
        ComposeHelpersKt.SectionHeader(title, nav, subtitle, true, null, ComposableLambdas.remember(key, true, (Function3) (scope, composer, changed) -> {
            body.run();
            return Unit.INSTANCE;
        }, c), c, 0, 16);
    }

    /** A page of text lines, or empty when there are none. */
    static void lines(Navigator nav, int key, String title, String subtitle, UiComposer c, List lines, String empty) {
        page(nav, key, title, subtitle, c, () -> {
            // With an empty list and a null empty text, the page body is blank.
            if (lines.isEmpty() && empty != null) {
                line(c, empty);
            }
            for (Object text : lines) {
                line(c, String.valueOf(text));
            }
        });
    }

    static void column(UiComposer c, Runnable content) {
        UiNode.emit(c, BasicUi.materialize(c, EmptyModifier.INSTANCE), ColumnLayouts.columnPolicy(Commons.columnTop, LayoutDefaults.columnAlign, c, 0), null, content);
    }

    static void line(UiComposer c, String text) {
        BasicUi.text(text, null, FontStyles.bodyStyle, 0, false, 0, 0, c, 0, 1018);
    }

    static void message(UiComposer c, MutableStateValue message) {
        Object text = message.getValue();
        // The group key depends on whether there is a message, so a shown chip and a hidden one
        // are different groups.
        c.startReplaceGroup(text == null ? 1459836367 : 1459836368);
        if (text != null) {
            ComposeHelpersKt.SubjectChip((String) text, Palette.success, null, c, 0, 4);
        }
        c.end(false);
    }

    static void button(UiComposer c, String label, Function1 action, Object argument) {
        // BoundClick hands the fixed argument to the action on click; go(nav) with a screen, for
        // example, pushes that screen.
        ComposeHelpersKt.TextButton(label, new BoundClick(action, argument), null, false, 0L, null, false, null, c, 0, 252);
    }

    /** A click's action that opens the screen it is given. */
    static Function1 go(Navigator nav) {
        return screen -> {
            // navigate ignores a screen equal to the one on top, so a second click on an already
            // open page does nothing.
            nav.navigate((Screen) screen);
            return Unit.INSTANCE;
        };
    }

    /** The current value of a store entry; the pass recomposes when it changes. */
    static Object value(PreferenceEntry entry, UiComposer c) {
        // Collecting on each call subscribes this composition to the entry, which is what makes
        // the screen recompose when the entry changes.
        return FlowStates.collectAsState(entry.state, c).getValue();
    }

    static MutableStateValue remember(UiComposer c, Object initial) {
        // Remembered values are tied to call order within a pass, so remember and focus must be
        // called in the same order on every pass. The first pass sees EMPTY and stores a new state
        // holding initial; later passes get that same state back and ignore initial.
        Object kept = c.rememberedValue();
        if (kept == SlotMarkers.EMPTY) {
            kept = StateFactory.mutableStateOf(initial);
            c.updateRememberedValue(kept);
        }
        return (MutableStateValue) kept;
    }

    static Icon focus(UiComposer c) {
        Object kept = c.rememberedValue();
        if (kept == SlotMarkers.EMPTY) {
            // One Icon per call position is created on the first pass and reused after that.
            kept = new Icon();
            c.updateRememberedValue(kept);
        }
        return (Icon) kept;
    }
}
