/*
 * Bundles several unrelated behaviours behind one class whose instances differ only by a byte kind
 * code. The instance methods cover layout arrangement, equality, offset, locale and window-bounds
 * interfaces, and arrangeVertical, arrangeHorizontal and toString switch on that code. The static
 * helpers edit the wish list kept in AppPreferences: each of the list-editing helpers locks on
 * prefs, reads the current WishState from prefs.wish, builds a replacement list and passes a
 * copied state to the store's update. Other helpers pack float ranges into RangeSpec values, build
 * QuizRequest objects from a bit mask of reset flags, pick a cost-weighted random item, redeem
 * items against growth points and record a challenge before starting a quiz.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ArrangementKind implements DefaultValueProvider, ViewAttachStrategy, EqualityPolicy, OffsetCombiner, VerticalArranger, LocaleListSource, WindowBoundsCalculator, HorizontalArranger, ErrorContextKey, EmptyMarker {
    public static final ArrangementKind KIND_0;
    public static final ArrangementKind KIND_1;
    public static final ErrorLogger ERROR_LOGGER;
    public static final ArrangementOption OPTION_0;
    public static final ArrangementOption OPTION_1;
    public static final ArrangementOption OPTION_2;
    public static final ArrangementKind KIND_3;
    public static final ArrangementKind STRUCTURAL_EQUALITY_POLICY;
    public static final ArrangementOption OPTION_4;
    public static final ArrangementOption OPTION_5;
    public static final ArrangementKind KIND_6;
    public static final ArrangementKind KIND_7;
    public static final ArrangementOption OPTION_12;
    public static final ArrangementKind KIND_9;
    public static final ArrangementKind UNINITIALIZED = new ArrangementKind((byte) 30);
    public static final DefaultsHolder DEFAULTS;
    /**
     * Code read by the switches in arrangeVertical, arrangeHorizontal and toString. A code that
     * matches no case takes the default branch of each, so kind 0 stacks children from the start
     * and prints Object's default string.
     */
    public final byte kind;

    static {
        KIND_0 = new ArrangementKind((byte) 0);
        KIND_1 = new ArrangementKind((byte) 1);
        ERROR_LOGGER = new ErrorLogger((byte) 29);
        OPTION_0 = new ArrangementOption((byte) 0);
        OPTION_1 = new ArrangementOption((byte) 1);
        OPTION_2 = new ArrangementOption((byte) 2);
        KIND_3 = new ArrangementKind((byte) 3);
        STRUCTURAL_EQUALITY_POLICY = new ArrangementKind((byte) 4);
        OPTION_4 = new ArrangementOption((byte) 4);
        OPTION_5 = new ArrangementOption((byte) 5);
        KIND_6 = new ArrangementKind((byte) 6);
        KIND_7 = new ArrangementKind((byte) 7);
        OPTION_12 = new ArrangementOption((byte) 12);
        KIND_9 = new ArrangementKind((byte) 9);
        DEFAULTS = new DefaultsHolder();
    }

    public ArrangementKind(byte b) {
        this.kind = b;
    }

    /**
     * Appends a new gift while holding the prefs lock, so reading the current state and storing
     * the new one cannot interleave with the other wish-list edits here that lock the same object.
     * A null title, description or icon fails at the getClass checks before anything changes.
     */
    public static void addGift(AppPreferences prefs, String title, String description, int credits, String icon, boolean itemUnlimited) {
        prefs.getClass();
        title.getClass();
        description.getClass();
        icon.getClass();
        synchronized (prefs) {
            WishState wishState = (WishState) ((StateHolder) prefs.wish.holder).getValue();
            String titleTrimmedMax12 = StringHelpers.take(12, StringHelpers.trim(title).toString());
            // The title is trimmed and cut to 12 characters. An empty result, such as an all-space
            // title, is replaced by a fixed default title.
            String finalTitle = titleTrimmedMax12.length() == 0 ? "\u65b0\u793c\u7269" : titleTrimmedMax12;
            Iterator it = wishState.items.iterator();
            Long maxIdOrNull;
            // Finds the largest existing id, or null when the list is empty; ids are compared as
            // Long objects.
            if (!it.hasNext()) {
                maxIdOrNull = null;
            } else {
                maxIdOrNull = ((WishItem) it.next()).id;
                while (it.hasNext()) {
                    Long candidate = ((WishItem) it.next()).id;
                    if (maxIdOrNull.compareTo(candidate) < 0) {
                        maxIdOrNull = candidate;
                    }
                }
            }
            // The new id is one past the current maximum, so ids 3, 7 and 5 give 8 and an empty
            // list gives 1. Removing the item with the largest id lets that id be handed out
            // again.
            long nextId = (maxIdOrNull != null ? maxIdOrNull.longValue() : 0L) + 1L;
            String descTrimmed = StringHelpers.trim(description).toString();
            // The description keeps at most one character: the trimmed description unless isBlank
            // reports it blank, otherwise the first character of the final title. A blank
            // description with the title "Cake" yields "C".
            String descFinal = StringHelpers.take(1, StringHelpers.isBlank(descTrimmed) ? StringHelpers.take(1, finalTitle) : descTrimmed);
            // The cost is forced into 10..500, so 3 becomes 10 and 800 becomes 500.
            int costClamped = NumberHelpers.coerceIn(credits, 10, 500);
            // The icon is trimmed and cut to 24 characters; unlike the title, an empty icon is
            // kept as it is.
            String iconTrimmed = StringHelpers.take(24, StringHelpers.trim(icon).toString());
            WishItem newItem = new WishItem(nextId, finalTitle, descFinal, costClamped, iconTrimmed, itemUnlimited, 32);
            StateStore store = prefs.wish;
            // The new item goes at the end of the list.
            List source = CollectionHelpers.plusElement(wishState.items, newItem);
            store.update(WishState.copy(wishState, source, null, 0, 0L, 14));
        }
    }

    /**
     * Rebuilds the item list without any item whose id equals itemId. An id that matches nothing
     * still stores a new state holding the same items.
     */
    public static void removeItem(AppPreferences prefs, long itemId) {
        prefs.getClass();
        synchronized (prefs) {
            WishState wishState = (WishState) ((StateHolder) prefs.wish.holder).getValue();
            StateStore store = prefs.wish;
            Iterable start = wishState.items;
            ArrayList destination = new ArrayList();
            for (Object id : start) {
                Object itemToAdd = id;
                if (((WishItem) itemToAdd).id != itemId) {
                    destination.add(itemToAdd);
                }
            }
            store.update(WishState.copy(wishState, destination, null, 0, 0L, 14));
        }
    }

    public static void setCredits(AppPreferences prefs, int taskProgress) {
        prefs.getClass();
        synchronized (prefs) {
            StateStore store = prefs.wish;
            // Stores taskProgress clamped to 10..300 through WishState.copy, passing null for the
            // item list; 5 becomes 10 and 400 becomes 300.
            store.update(WishState.copy((WishState) ((StateHolder) store.holder).getValue(), null, null, NumberHelpers.coerceIn(taskProgress, 10, 300), 0L, 11));
        }
    }

    /**
     * Replaces every item whose id matches with a copy that carries isFavorite in the first
     * boolean argument of WishItem.copy. Other items keep their place and are added unchanged.
     */
    public static void setExchanged(AppPreferences prefs, long id, boolean isFavorite) {
        prefs.getClass();
        synchronized (prefs) {
            WishState wishState = (WishState) ((StateHolder) prefs.wish.holder).getValue();
            StateStore store = prefs.wish;
            Iterable start = wishState.items;
            List destination = new ArrayList(IterableHelpers.sizeOrDefault(start, 10));
            for (WishItem item : (Iterable<WishItem>) start) {
                if (item.id == id) {
                    item = WishItem.copy(item, null, null, 0, null, isFavorite, false, 95);
                }
                destination.add(item);
            }
            store.update(WishState.copy(wishState, destination, null, 0, 0L, 14));
        }
    }

    /**
     * Builds a RangeSpec spanning 0.0 to positive infinity. The start is 0 because the raw bits of
     * 0.0f are zero; the end holds the infinity bits shifted into the high half.
     */
    public static RangeSpec ofFullRange(List bounds) {
        // both values carry their float in the high 32 bits
        long start = (long) Float.floatToRawIntBits(0.0F) << 32;
        long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32;
        return new RangeSpec(bounds, start, end);
    }

    /**
     * Flag bits in category reset optional arguments before the request is built. Bit 4 swaps the
     * items for EmptyItems.INSTANCE, bits 8, 16 and 32 null out correctAnswer, errorCorrection and
     * taskNo, and bit 64 forces recording on. For example, 124 (4+8+16+32+64), as used by
     * newChallengeRequest, resets all four and records. The quiz config, statistics and learning
     * objects are read from AppContext at the moment of the call.
     */
    public static QuizRequest createRequest(ArrangementKind interactionSource, QuizMode rawSource, int itemCount, List itemsToProcess, String correctAnswer, String errorCorrection, Integer taskNo, boolean isStudyMode, int category) {
        if ((category & 4) != 0) {
            itemsToProcess = EmptyItems.INSTANCE;
        }
        if ((category & 8) != 0) {
            correctAnswer = null;
        }
        if ((category & 16) != 0) {
            errorCorrection = null;
        }
        if ((category & 32) != 0) {
            taskNo = null;
        }
        boolean willRecord = (category & 64) != 0 ? true : isStudyMode;
        return new QuizRequest(rawSource, itemCount, (QuizConfig) AppContext.quizConfig.getValue(), AppContext.statistics(), AppContext.learning(), new StartupTask((byte) 22), new QuizAction((byte) 20), itemsToProcess, correctAnswer, errorCorrection, taskNo, willRecord);
    }

    /**
     * Chooses one candidate at random, weighting each by the reward tier its cost maps to. The
     * weights are computed once into a parallel list. rng.nextInt(totalWeight) then gives a pick,
     * and the first item whose running total exceeds it wins. With weights 3 and 1, picks 0 to 2
     * give the first item and 3 gives the second.
     */
    public static WishItem pickWeightedItem(ArrayList candidates, RandomSource rng) {
        ArrayList weights = new ArrayList<>(IterableHelpers.sizeOrDefault(candidates, 10));
        int i = 0;
        for (Object costObj : candidates) {
            int cost = ((WishItem) costObj).cost;
            RewardTier.Companion.getClass();
            weights.add(Integer.valueOf(RewardTierCompanion.forCost(cost).weight));
        }
        int totalWeight = 0;
        Iterator it = weights.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            totalWeight += ((Number) next).intValue();
        }
        int pick = rng.nextInt(totalWeight);
        int cumulative = 0;
        Iterator it2 = candidates.iterator();
        while (it2.hasNext()) {
            Object item = it2.next();
            int i2 = i + 1;
            if (i < 0) {
                ComposeHelpersKt.throwIndexOverflow();
                throw null;
            }
            WishItem wishItem = (WishItem) item;
            Object weightObj = weights.get(i);
            int weight = ((Number) weightObj).intValue();
            cumulative += weight;
            if (pick < cumulative) {
                return wishItem;
            }
            i = i2;
        }
        // Reached only when no running total exceeded the pick; the last candidate is returned
        // then.
        return (WishItem) CollectionHelpers.last(candidates);
    }

    /**
     * Replaces every item whose id matches with a copy holding newStock clamped to 10..500. The
     * clamped value is passed in the same WishItem.copy slot that updateItem uses for the cost, so
     * 700 becomes 500.
     */
    public static void updateCount(AppPreferences prefs, long id, int newStock) {
        prefs.getClass();
        synchronized (prefs) {
            WishState wishState = (WishState) ((StateHolder) prefs.wish.holder).getValue();
            StateStore store = prefs.wish;
            Iterable start = wishState.items;
            List destination = new ArrayList(IterableHelpers.sizeOrDefault(start, 10));
            for (WishItem item : (Iterable<WishItem>) start) {
                if (item.id == id) {
                    item = WishItem.copy(item, null, null, NumberHelpers.coerceIn(newStock, 10, 500), null, false, false, 119);
                }
                destination.add(item);
            }
            store.update(WishState.copy(wishState, destination, null, 0, 0L, 14));
        }
    }

    /**
     * Redeems item against the points held in the growth store. nowMillis acts as the price: it is
     * compared with the points, sent in the GrowthAction and recorded on the Redemption. The
     * wishState argument, not the store's current value, is the base for the stored state.
     */
    public static RedeemResult redeemItem(AppPreferences prefs, WishState wishState, WishItem item, String note, int nowMillis, long sessionId) {
        int cost = item.cost;
        RewardTier.Companion.getClass();
        String label = RewardTierCompanion.forCost(cost).label;
        StateStore growth = prefs.growth;
        GrowthState g = (GrowthState) ((StateHolder) growth.holder).getValue();
        int credits = g.points;
        // When points fall short, returns Refused with the shortfall in its message and changes
        // nothing. For example, 40 points against 100 gives a shortfall of 60.
        if (credits < nowMillis) {
            return new Refused(TextFormat.wrap(nowMillis - credits, "\u79ef\u5206\u8fd8\u5dee ", " \u5206\uff0c\u518d\u53bb\u7b54\u51e0\u9053\u9898\u5427"));
        }
        Redemption ticket = new Redemption(wishState.nextRedemptionId, item.id, item.title, item.description, nowMillis, note, sessionId, null, label, 384);
        // The GrowthAction carrying nowMillis is dispatched to the growth store before the wish
        // state is written.
        growth.dispatch(new GrowthAction(nowMillis, (byte) 8));
        // The ticket took nextRedemptionId, so the stored counter advances by one and the next
        // ticket gets a different id.
        long newRedemptionId = wishState.nextRedemptionId;
        // newest redemption first, history limited to 20 entries
        WishState next = WishState.copy(wishState, null, CollectionHelpers.take(CollectionHelpers.plus(ComposeHelpersKt.listOf(ticket), wishState.redemptions), 20), 0, newRedemptionId + 1, 5);
        prefs.wish.update(next);
        // Points are read again after the dispatch call returns, so the result reports what the
        // growth store holds at that point.
        int remaining = ((GrowthState) ((StateHolder) growth.holder).getValue()).points;
        return new Redeemed(ticket, remaining);
    }

    /**
     * Sets the used flag, the second boolean argument of WishItem.copy, on every item whose id
     * matches.
     */
    public static void setUsed(AppPreferences prefs, long id, boolean used) {
        prefs.getClass();
        synchronized (prefs) {
            WishState wishState = (WishState) ((StateHolder) prefs.wish.holder).getValue();
            StateStore store = prefs.wish;
            Iterable start = wishState.items;
            List destination = new ArrayList(IterableHelpers.sizeOrDefault(start, 10));
            for (WishItem item : (Iterable<WishItem>) start) {
                if (item.id == id) {
                    item = WishItem.copy(item, null, null, 0, null, false, used, 63);
                }
                destination.add(item);
            }
            store.update(WishState.copy(wishState, destination, null, 0, 0L, 14));
        }
    }

    /**
     * Edits the matching item within the list; each argument passed as null keeps the item's
     * current value. When findItem returns null, the method returns without storing anything.
     */
    public static void updateItem(AppPreferences prefs, long id, String title, String description, Integer cost, String icon) {
        prefs.getClass();
        synchronized (prefs) {
            WishState wishState = (WishState) ((StateHolder) prefs.wish.holder).getValue();
            WishItem existing = wishState.findItem(id);
            if (existing == null) {
                return;
            }
            StateStore store = prefs.wish;
            Iterable start = wishState.items;
            List destination = new ArrayList(IterableHelpers.sizeOrDefault(start, 10));
            for (WishItem item : (Iterable<WishItem>) start) {
                if (item.id == id) {
                    String titleTrimmed = title != null ? StringHelpers.trim(title).toString() : null;
                    String titleFinal = titleTrimmed;
                    String trimmedTitle = titleFinal != null ? StringHelpers.take(12, titleFinal) : null;
                    // The title is trimmed and cut to 12 characters. A null or empty result keeps
                    // the old title, so passing "  " leaves it unchanged.
                    if (trimmedTitle == null || trimmedTitle.length() == 0) {
                        trimmedTitle = item.title;
                    }
                    if (trimmedTitle == null) {
                        trimmedTitle = item.title;
                    }
                    String descTrimmed = description != null ? StringHelpers.trim(description).toString() : null;
                    String descFinal = descTrimmed;
                    // A non-empty trimmed description is cut to its first character; null or empty
                    // keeps the old description.
                    String trimmedDesc = descFinal != null && descFinal.length() != 0 ? StringHelpers.take(1, descFinal) : null;
                    if (trimmedDesc == null) {
                        trimmedDesc = item.description;
                    }
                    // A given cost is clamped to 10..500, as in addGift.
                    int newCost = cost != null ? NumberHelpers.coerceIn(cost.intValue(), 10, 500) : item.cost;
                    String iconTrimmed = icon != null ? StringHelpers.trim(icon).toString() : null;
                    // A given icon is trimmed and cut to 24 characters, so an all-space icon
                    // becomes empty rather than keeping the old one.
                    String iconFinal = iconTrimmed != null ? StringHelpers.take(24, iconTrimmed) : item.icon;
                    item = WishItem.copy(item, trimmedTitle, trimmedDesc, newCost, iconFinal, false, false, 97);
                }
                destination.add(item);
            }
            store.update(WishState.copy(wishState, destination, null, 0, 0L, 14));
        }
    }

    /**
     * Packs two floats into the low 32 bits of the RangeSpec bounds. Bit 4 of sensitivity replaces
     * min with positive infinity as the end, and bit 2 replaces value with 0.0 as the start.
     * Sensitivity 6 therefore yields 0.0 to infinity whatever value and min are.
     */
    public static RangeSpec ofFloatRange(List availableLevels, float value, float min, int sensitivity) {
        float upper = (sensitivity & 4) != 0 ? Float.POSITIVE_INFINITY : min;
        long startBits = Float.floatToRawIntBits((sensitivity & 2) != 0 ? 0.0F : value) & 4294967295L;
        long endBits = Float.floatToRawIntBits(upper) & 4294967295L;
        return new RangeSpec(availableLevels, startBits, endBits);
    }

    @Override
    public final float getDefaultFloat() {
        return 0.0f;
    }

    @Override
    public final DisposeHandle createAttachListener(ComposeHostView view) {
        AttachListener listener = new AttachListener(view, (byte) 0);
        view.addOnAttachStateChangeListener(listener);
        return new BoundAction(view, listener, (byte) 12);
    }

    @Override
    public final boolean areEqual(Object a, Object b) {
        return ComposeUtils.areEqual(a, b);
    }

    @Override
    public final long distance(long offset1, long offset2) {
        float yDistance = OffsetMath.distance(offset1, offset2);
        // Packs the same float into both the high and the low half, so a distance of 5.0 appears
        // as 5.0 in each.
        return ((long) Float.floatToRawIntBits(yDistance) << 32) | (Float.floatToRawIntBits(yDistance) & 4294967295L);
    }

    @Override
    public final void arrangeVertical(UnitConverter num, int height, int[] totalHeight, int[] positions) {
        byte b = this.kind;
        switch (b) {
            // Bottom: children are stacked so the last one ends at height. With height 100 and
            // sizes 20 and 30, the positions are 50 and 70; when the sizes exceed height, the
            // first position is negative.
            case 18:
                int size = 0;
                for (int i : totalHeight) {
                    size += i;
                }
                int out = 0;
                int yCursor = height - size;
                for (int size1 : totalHeight) {
                    positions[out] = yCursor;
                    out++;
                    yCursor += size1;
                }
                break;
            case 19:
                ArrangeUtils.placeCenter(height, totalHeight, positions, false);
                break;
            case 21:
                ArrangeUtils.placeSpaceBetween(height, totalHeight, positions, false);
                break;
            // Any other kind stacks from 0, so sizes 20 and 30 give positions 0 and 20.
            default:
                int out2 = 0;
                int yCursor2 = 0;
                for (int size12 : totalHeight) {
                    positions[out2] = yCursor2;
                    out2++;
                    yCursor2 += size12;
                }
                break;
        }
    }

    @Override
    public final AppLocaleList getLocale() {
        Locale locale = Locale.getDefault();
        List localeList = ComposeHelpersKt.listOf(new AppLocale(locale));
        return new AppLocaleList(localeList);
    }

    @Override
    public final UiBounds computeUiBounds(Context context, DensityResolver unit) {
        Context activity = context;
        // Unwraps ContextWrapper layers until it reaches an Activity or InputMethodService, or a
        // wrapper with no base context, which is then kept.
        while (true) {
            if (activity instanceof ContextWrapper) {
                if (activity instanceof Activity || (activity instanceof InputMethodService)) {
                    break;
                }
                if (((ContextWrapper) activity).getBaseContext() == null) {
                    break;
                }
                Context base = ((ContextWrapper) activity).getBaseContext();
                base.getClass();
                activity = base;
            } else {
                // the wrapper chain ended without a UI context: fall back to the given one
                activity = context;
                break;
            }
        }
        if (activity instanceof Activity) {
            Activity activity1 = (Activity) activity;
            MetricsCalculator.DEFAULT.getClass();
            int sdkInt = Build.VERSION.SDK_INT;
            // Selects the bounds calculator by API level, with separate ones for 30 and up, 29,
            // 28, 24 to 27, and below 24.
            Rect bounds = (sdkInt >= 30 ? ModernBoundsCalculator.INSTANCE : sdkInt >= 29 ? LegacyBoundsCalculator.API_29 : sdkInt >= 28 ? LegacyBoundsCalculator.API_28 : sdkInt >= 24 ? LegacyBoundsCalculator.API_24 : LegacyBoundsCalculator.BASE).computeBounds(activity1);
            BoundsBox uiRect = new BoundsBox(bounds);
            float density = unit.densityOf(activity1);
            return new UiBounds(uiRect, density);
        }
        // After the fallback, activity is the original context, so this check applies to what the
        // caller passed.
        if (!(activity instanceof InputMethodService) && !(activity instanceof Application)) {
            ErrorLogger.fail("Must provide a UiContext or Application Context");
            return null;
        }
        // The window service is looked up on the original context. getRealSize fills result with
        // the whole display size, so the rectangle starts at 0,0.
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display display = ((WindowManager) systemService).getDefaultDisplay();
        display.getClass();
        Point result = new Point();
        display.getRealSize(result);
        int x = result.x;
        int y = result.y;
        return new UiBounds(new Rect(0, 0, x, y), unit.densityOf(context));
    }

    @Override
    public final void arrangeHorizontal(UnitConverter num, int width, int[] totalWidth, LayoutDirection dir, int[] positions) {
        byte b = this.kind;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        switch (b) {
            // Left: stacks from 0 in the given order for every direction.
            case 16:
                int out = 0;
                int xCursor = 0;
                for (int size : totalWidth) {
                    positions[out] = xCursor;
                    out++;
                    xCursor += size;
                }
                break;
            // Right: stacks so the last child ends at width; width 100 with sizes 20 and 30 gives
            // 50 and 70.
            case 17:
                int size2 = 0;
                for (int i : totalWidth) {
                    size2 += i;
                }
                int out2 = 0;
                int xCursor2 = width - size2;
                for (int size12 : totalWidth) {
                    positions[out2] = xCursor2;
                    out2++;
                    xCursor2 += size12;
                }
                break;
            case 19:
                if (dir == layoutDirection) {
                    ArrangeUtils.placeCenter(width, totalWidth, positions, false);
                } else {
                    ArrangeUtils.placeCenter(width, totalWidth, positions, true);
                }
                break;
            // End: Ltr uses placeEnd, while any other direction calls placeStart with true.
            case 20:
                if (dir == layoutDirection) {
                    ArrangeUtils.placeEnd(width, totalWidth, positions, false);
                } else {
                    ArrangeUtils.placeStart(totalWidth, positions, true);
                }
                break;
            case 21:
                if (dir == layoutDirection) {
                    ArrangeUtils.placeSpaceBetween(width, totalWidth, positions, false);
                } else {
                    ArrangeUtils.placeSpaceBetween(width, totalWidth, positions, true);
                }
                break;
            // Start, and any kind not listed: Ltr uses placeStart, while any other direction uses
            // placeEnd with true.
            default:
                if (dir == layoutDirection) {
                    ArrangeUtils.placeStart(totalWidth, positions, false);
                } else {
                    ArrangeUtils.placeEnd(width, totalWidth, positions, true);
                }
                break;
        }
    }

    /**
     * Counts a new challenge and builds its quiz request. The usage record is replaced under a
     * lock on the learning usage store with challengeCount raised by one, and reminders are
     * refreshed before the request is built.
     */
    public final QuizRequest newChallengeRequest() {
        StateStore learning = AppContext.learning().usage;
        synchronized (learning) {
            UsageRecord state = (UsageRecord) ((StateHolder) learning.holder).getValue();
            state.getClass();
            AppContext.clock().getClass();
            UsageRecord newState = UsageRecord.copy(state, 0, 0, state.challengeCount + 1, 0, 0, 0, 0, 0, false, 0L, 0L, 0L, 0L, null, 32759);
            learning.set(newState);
        }
        AppContext.reminders().refresh();
        // Builds a request for five questions in challenge mode. Mask 124 clears every optional
        // input and forces recording, so isStudyMode false has no effect.
        QuizRequest request = createRequest(this, QuizMode.CHALLENGE, 5, null, null, null, null, false, 124);
        request.onFinished = new QuizAction((byte) 19);
        return request;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return "StructuralEqualityPolicy";
            case 16:
                return "AbsoluteArrangement#Left";
            case 17:
                return "AbsoluteArrangement#Right";
            case 18:
                return "Arrangement#Bottom";
            case 19:
                return "Arrangement#Center";
            case 20:
                return "Arrangement#End";
            case 21:
                return "Arrangement#SpaceBetween";
            case 22:
                return "Arrangement#Start";
            case 23:
                return "Arrangement#Top";
            case 27:
                return "Empty";
            case 28:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
