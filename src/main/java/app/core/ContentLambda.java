/*
 * Draws four kinds of UI content from one four-argument callback, with the byte mode choosing the
 * body: a gift-box card (0), a scored item row (1), a route-to-screen dispatcher (2), or a single
 * question page (any other value). Each branch casts the four arguments to its own types, folds
 * the argument's change state into the flag word, and then either emits nodes and text through the
 * composer or skips to the end of its group. The dispatcher branch also builds quiz sessions from
 * the progress, review and question stores. It remembers those sessions and its callbacks in
 * composer slots, so later passes reuse them until a dependency changes. Every completed pass
 * returns UnitResult.INSTANCE; only the unmatched-branch failure paths return null.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds two opaque values plus a mode byte and acts as a four-argument function. The meaning and
 * runtime type of payload and extra depend entirely on mode: in mode 0 they are the gift list and
 * the box state, in mode 1 the item and its category, in mode 2 the app state and the consent step
 * state, and otherwise the quiz session and the scroll holder. A mismatched pair fails with a
 * ClassCastException inside invoke.
 */
public final class ContentLambda implements QuadFunction {
    /**
     * Selects the branch of invoke. Only 0, 1 and 2 have dedicated cases, and every other byte
     * value takes the question-page branch.
     */
    public final byte mode;
    public final Object payload;
    public final Object extra;

    /**
     * The parameter order (payload, extra, mode) differs from the field declaration order, so
     * callers must pass the mode byte last.
     */
    public ContentLambda(Object payload, Object extra, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
        UnitResult done = UnitResult.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        byte kind = this.mode;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        // Starts as true and is only cleared in the branches that compare an object argument. When
        // bit 64 is set and changedInstance reports no change, it becomes false; when
        // changedInstance reports a change, it stays true.
        boolean changed = true;
        switch (kind) {
            case 0:
                ArrayList gifts = (ArrayList) payloadValue;
                MutableValueHolder boxState = (MutableValueHolder) extraValue;
                ContentScope scope = (ContentScope) scopeArg;
                boolean selected = ((Boolean) valueArg).booleanValue();
                UiComposer composer = (UiComposer) composerArg;
                int changes = ((Integer) changedArg).intValue();
                // Calling getClass() forces a NullPointerException when the scope is null, acting
                // as a non-null check even though the scope is otherwise unused here.
                scope.getClass();
                // When neither bit 16 nor bit 32 is already set, the composer is asked about the
                // Boolean. Bit 32 is added if it reports a change and bit 16 if not, so the value
                // 0 becomes 16 or 32.
                if ((changes & 48) == 0) {
                    changes |= composer.changedFlag(selected) ? 32 : 16;
                }
                // The second argument is false only when bits 128 and 16 are set and bit 1 is
                // clear. For example, 144 gives false, while 16 or 145 give true. If shouldExecute
                // declines, the whole card is skipped.
                if (composer.shouldExecute(changes & 1, (changes & 145) != 144)) {
                    FillModifier fillWidth = Layouts.fillWidth;
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Commons.centered, LayoutDefaults.columnAlign, composer, 6);
                    long hash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XORing its high and low
                    // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (hash ^ (hash >>> 32));
                    LocalValues locals = composer.currentLocals();
                    ModifierChain columnModifier = BasicUi.materialize(composer, fillWidth);
                    // startReusableNode must come before the choice below. While inserting, a
                    // fresh node is created from UiNode.CONSTRUCTOR; otherwise the node already at
                    // this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the policy, locals, key hash and modifier onto the current node in
                    // that order. applyKeyHash runs right after the hash is set and before the
                    // modifier.
                    NodeUpdates.set(columnPolicy, LayoutDefaults.setPolicy, composer);
                    NodeUpdates.set(locals, LayoutDefaults.setLocals, composer);
                    NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
                    Integer boxedHash = Integer.valueOf(keyHash);
                    NodeUpdates.set(boxedHash, setKeyHash, composer);
                    NodeUpdates.applyKeyHash(composer);
                    NodeSetter setModifier = LayoutDefaults.setModifier;
                    NodeUpdates.set(columnModifier, setModifier, composer);
                    // Opens an inner row inside the full-width column. It repeats the same
                    // create-or-reuse and setter sequence, with the helper NodeSteps.setKeyHash
                    // taking the place of the three explicit hash steps.
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(Commons.rowStart, LayoutDefaults.rowAlign, composer, 48);
                    hash = composer.compoundKeyHash;
                    keyHash = (int) (hash ^ (hash >>> 32));
                    LocalValues rowLocals = composer.currentLocals();
                    ModifierChain rowModifier = BasicUi.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(rowPolicy, LayoutDefaults.setPolicy, composer);
                    NodeUpdates.set(rowLocals, LayoutDefaults.setLocals, composer);
                    NodeSteps.setKeyHash(keyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(rowModifier, setModifier, composer);
                    // Builds the 22-unit circular badge. Its background is the full accent colour
                    // when selected and the accent at 0.12 alpha when not.
                    ModifierChain badgeSize = Layouts.size(modifier, 22.0f);
                    CornerShape circle = Shapes.circle;
                    long badgeColor = Palette.accent;
                    if (!selected) {
                        badgeColor = ColorMath.withAlpha(0.12f, badgeColor);
                    }
                    ModifierChain badge = Panels.background(badgeColor, badgeSize, circle);
                    // The badge gets its own box node, set up the same way as the row and the
                    // column above it, so the digit below is laid out inside the circle.
                    BoxPolicy boxPolicy = BoxLayouts.boxPolicy(LayoutDefaults.boxAlign, false);
                    hash = composer.compoundKeyHash;
                    keyHash = (int) (hash ^ (hash >>> 32));
                    LocalValues boxLocals = composer.currentLocals();
                    ModifierChain boxModifier = BasicUi.materialize(composer, badge);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(boxPolicy, LayoutDefaults.setPolicy, composer);
                    NodeUpdates.set(boxLocals, LayoutDefaults.setLocals, composer);
                    NodeSteps.setKeyHash(keyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(boxModifier, setModifier, composer);
                    // The badge digit inverts the badge colours: onAccent on the solid selected
                    // badge, and accent on the faded unselected one.
                    BasicUi.text("0", null, TextLook.copy(TextStyles.number, selected ? Palette.onAccent : Palette.accent, TextUnits.sp(13), null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0, composer, 6, 1018);
                    // Hands the composer to NodeSteps with the width 8.0f after the badge. Compare
                    // the 4.0f height step that follows the headline.
                    NodeSteps.endWithWidthSpacer(composer, true, modifier, 8.0f, composer);
                    // The headline uses the accent colour when selected and ink otherwise, at 24
                    // sp.
                    BasicUi.text("开一个心愿盲盒", null, TextLook.copy(TextStyles.headline, selected ? Palette.accent : Palette.ink, TextUnits.sp(24), null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0, composer, 6, 1018);
                    NodeSteps.endWithHeightSpacer(composer, true, modifier, 4.0f, composer);
                    // Reads the current BoxInfo from the state holder on every pass and wraps its
                    // cost between the two fixed text fragments.
                    BasicUi.text(Texts.surround(((BoxInfo) boxState.getValue()).cost, "花费 ", " 积分"), null, TextLook.copy(TextStyles.caption, Palette.muted, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 0, 1018);
                    // With an empty gift list, a fixed sentence is shown. Otherwise the list size
                    // is placed between the two fragments; three gifts, for example, insert 3.
                    BasicUi.text(!gifts.isEmpty() ? Texts.surround(gifts.size(), "点进去开箱：从 ", " 件礼物里随机掉一件") : "点进去开箱：从家长放上的礼物里随机掉一件", null, TextStyles.body, 2, false, 1, 0, composer, 1597440, 938);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns the shared unit result whether the card was drawn or skipped.
                return done;
            case 1:
                ScoreItem item = (ScoreItem) payloadValue;
                Category category = (Category) extraValue;
                ContentScope scope2 = (ContentScope) scopeArg;
                boolean selected2 = ((Boolean) valueArg).booleanValue();
                UiComposer composer2 = (UiComposer) composerArg;
                int changes2 = ((Integer) changedArg).intValue();
                // Forces a NullPointerException when the scope is null; the scope is otherwise
                // unused.
                scope2.getClass();
                // Uses the same flag merge as the gift card. A selected value that reads as
                // changed adds 32, and an unchanged one adds 16.
                if ((changes2 & 48) == 0) {
                    changes2 |= composer2.changedFlag(selected2) ? 32 : 16;
                }
                if (composer2.shouldExecute(changes2 & 1, (changes2 & 145) != 144)) {
                    // The outer row holds three parts in order: a weighted text column, a left
                    // arrow, and the points with a right arrow.
                    RowPolicy outerRowPolicy = RowLayouts.rowPolicy(Commons.rowStart, LayoutDefaults.rowAlign, composer2, 48);
                    long outerHash = composer2.compoundKeyHash;
                    int keyHash2 = (int) (outerHash ^ (outerHash >>> 32));
                    LocalValues outerLocals = composer2.currentLocals();
                    ModifierChain outerModifier = BasicUi.materialize(composer2, modifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(UiNode.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(outerRowPolicy, LayoutDefaults.setPolicy, composer2);
                    NodeUpdates.set(outerLocals, LayoutDefaults.setLocals, composer2);
                    NodeSetter setKeyHash2 = LayoutDefaults.setKeyHash;
                    Integer boxedHash2 = Integer.valueOf(keyHash2);
                    NodeUpdates.set(boxedHash2, setKeyHash2, composer2);
                    NodeUpdates.applyKeyHash(composer2);
                    NodeSetter setModifier2 = LayoutDefaults.setModifier;
                    NodeUpdates.set(outerModifier, setModifier2, composer2);
                    ColumnPolicy textColumnPolicy = ColumnLayouts.columnPolicy(Commons.columnTop, LayoutDefaults.columnAlign, composer2, 0);
                    long columnHash = composer2.compoundKeyHash;
                    keyHash2 = (int) (columnHash ^ (columnHash >>> 32));
                    LocalValues columnLocals = composer2.currentLocals();
                    // The weight of 1.0f with the flag true makes the text column take the row's
                    // leftover width, which keeps the arrows and points at the end.
                    ModifierChain textColumnModifier = BasicUi.materialize(composer2, new WeightModifier(1.0f, true));
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(UiNode.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(textColumnPolicy, LayoutDefaults.setPolicy, composer2);
                    NodeUpdates.set(columnLocals, LayoutDefaults.setLocals, composer2);
                    NodeSteps.setKeyHash(keyHash2, composer2, setKeyHash2, composer2);
                    NodeUpdates.set(textColumnModifier, setModifier2, composer2);
                    // The title row inside the column places the category chip before the item
                    // name.
                    RowPolicy titleRowPolicy = RowLayouts.rowPolicy(Commons.rowStart, LayoutDefaults.rowAlign, composer2, 48);
                    long titleHash = composer2.compoundKeyHash;
                    keyHash2 = (int) (titleHash ^ (titleHash >>> 32));
                    LocalValues titleLocals = composer2.currentLocals();
                    ModifierChain titleRowModifier = BasicUi.materialize(composer2, modifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(UiNode.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(titleRowPolicy, LayoutDefaults.setPolicy, composer2);
                    NodeUpdates.set(titleLocals, LayoutDefaults.setLocals, composer2);
                    NodeSteps.setKeyHash(keyHash2, composer2, setKeyHash2, composer2);
                    NodeUpdates.set(titleRowModifier, setModifier2, composer2);
                    String label = category.label;
                    CornerShape rounded = Shapes.rounded();
                    // The category chip is the category colour at 0.16 alpha on a rounded shape,
                    // padded by 8 horizontally and 2 vertically. Its text uses the full category
                    // colour.
                    ModifierChain labelModifier = Layouts.padding(Panels.background(ColorMath.withAlpha(0.16f, Pages.colorOf(category)), modifier, rounded), 8.0f, 2.0f);
                    TextLook labelStyle = TextStyles.label;
                    BasicUi.text(label, labelModifier, TextLook.copy(labelStyle, Pages.colorOf(category), 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer2, 0, 1016);
                    Spacers.spacer(composer2, Layouts.width(modifier, 8.0f));
                    // A selected item's name is dimmed to the muted colour; otherwise it is ink,
                    // at 15 sp.
                    BasicUi.text(item.name, null, TextLook.copy(TextStyles.title, selected2 ? Palette.muted : Palette.ink, TextUnits.sp(15), null, null, 0L, null, 0, 0L, null, 16777212), 2, false, 1, 0, composer2, 1597440, 938);
                    // Closes the title row before the optional note, so the note sits below the
                    // chip and name inside the text column.
                    composer2.end(true);
                    // The two replace groups use different keys, so the composer can tell the
                    // note-present and note-absent layouts apart. The blank branch opens an empty
                    // group, which keeps the following end(false) balanced in both cases.
                    if (!TextChecks.isBlank(item.note)) {
                        composer2.startReplaceGroup(435698970);
                        BasicUi.text(item.note, null, labelStyle, 0, false, 0, 0, composer2, 0, 1018);
                    } else {
                        composer2.startReplaceGroup(621797897);
                    }
                    composer2.end(false);
                    // Closes the weighted text column; the end(true) after the right arrow closes
                    // the outer row.
                    composer2.end(true);
                    TextLook arrowStyle = TextStyles.body;
                    // Both arrows switch between the on and off arrow colours by the same selected
                    // flag, so they always match.
                    BasicUi.text("◀", null, TextLook.copy(arrowStyle, selected2 ? Palette.arrowOn : Palette.arrowOff, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer2, 6, 1018);
                    // The points use the category colour only when item.reached is true and the
                    // faint colour otherwise. The horizontal padding of 10 separates them from the
                    // arrows.
                    BasicUi.text(Texts.suffix(item.points, " 分"), Layouts.paddingWithDefaults(modifier, 10.0f, 0.0f, 2), TextLook.copy(TextStyles.number, item.reached ? Pages.colorOf(category) : Palette.faint, TextUnits.sp(17), null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0, composer2, 48, 1016);
                    BasicUi.text("▶", null, TextLook.copy(arrowStyle, selected2 ? Palette.arrowOn : Palette.arrowOff, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer2, 6, 1018);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return done;
            case 2:
                AppState appState = (AppState) payloadValue;
                MutableValueHolder stepState = (MutableValueHolder) extraValue;
                TransitionScope scope3 = (TransitionScope) scopeArg;
                BackStackEntry entry = (BackStackEntry) valueArg;
                UiComposer composer3 = (UiComposer) composerArg;
                int changes3 = ((Integer) changedArg).intValue();
                // The default spec is read once here and passed to every session builder below.
                Spec defaults = Spec.defaults;
                // These getClass() calls make null scopes and null entries fail immediately with a
                // NullPointerException.
                scope3.getClass();
                entry.getClass();
                // Unlike the Boolean branches, the entry is compared by the composer's changed
                // method when bit 64 is clear, and by changedInstance when it is set.
                if ((changes3 & 48) == 0) {
                    if ((changes3 & 64) == 0) {
                        changed = composer3.changed(entry);
                    } else if (!composer3.changedInstance(entry)) {
                        changed = false;
                    }
                    changes3 |= changed ? 32 : 16;
                }
                if (composer3.shouldExecute(changes3 & 1, (changes3 & 145) != 144)) {
                    Route route = entry.route;
                    // Top-level routes notify AppState through a static call before any screen is
                    // chosen; the preceding getClass() still rejects a null appState.
                    if (RouteRules.isTopLevel(route)) {
                        appState.getClass();
                        AppState.onTopLevel();
                    }
                    // Every route gets its own replace group with a distinct key. Switching routes
                    // therefore replaces the group's content rather than trying to reuse the
                    // previous screen's slots.
                    if (Layouts.areEqual(route, HomeRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734035242);
                        BasicUi.homeScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (route instanceof QuizRoute) {
                        composer3.startReplaceGroup(-2079394459);
                        QuizRoute quizRoute = (QuizRoute) route;
                        // The session is rebuilt only when the quiz route reads as changed or the
                        // slot is still empty. Otherwise the stored session is reused, so
                        // reshuffled review or weak sets are not drawn again on every pass.
                        boolean routeChanged = composer3.changed(quizRoute);
                        Object remembered = composer3.rememberedValue();
                        if (routeChanged || remembered == Slots.EMPTY) {
                            // The session kind depends on the mode's ordinal: 0 is a checkpoint, 1
                            // takes the next session from the defaults, 2 is practice, 3 is
                            // review, and 4 is weak questions. Any other ordinal fails through
                            // noWhenBranch.
                            int ordinal = quizRoute.mode.ordinal();
                            if (ordinal == 0) {
                                // The checkpoint length comes from the progress store's
                                // checkpointSize at the moment the session is built.
                                int checkpointSize = Stores.progress().checkpointSize;
                                remembered = Spec.session(defaults, SessionKind.CHECKPOINT, checkpointSize, null, null, null, null, false, 124);
                            } else if (ordinal == 2) {
                                String bank = quizRoute.bank;
                                String chapter = quizRoute.chapter;
                                Integer count = quizRoute.count;
                                boolean shuffled = quizRoute.shuffled;
                                // Practice passes Integer.MAX_VALUE as its size and copies the
                                // bank, chapter, count and shuffle setting straight from the
                                // route. The count may be null.
                                remembered = Spec.session(defaults, SessionKind.PRACTICE, Integer.MAX_VALUE, null, bank, chapter, count, shuffled, 4);
                            } else if (ordinal != 1) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        Failures.noWhenBranch();
                                        return null;
                                    } else {
                                        // Selects up to 20 question ids from review rows whose
                                        // question is enabled, with wrong >= 2 and box <= 1. The
                                        // results are ordered by most wrong first, then fewest
                                        // right, then the oldest last value.
                                        Cursor cursor = Stores.reviews().helper.getReadableDatabase().rawQuery("SELECT r.qid FROM review r JOIN questions q ON q.id=r.qid\n           WHERE q.enabled=1 AND r.wrong>=2 AND r.box<=1\n           ORDER BY r.wrong DESC, r.right ASC, r.last ASC LIMIT ?", new String[]{String.valueOf(20)});
                                        cursor.getClass();
                                        ArrayList weakIds;
                                        // If reading the rows throws, closeFinally runs with the
                                        // error and the error is rethrown. On success the cursor
                                        // is closed explicitly right after the loop.
                                        try {
                                            weakIds = new ArrayList(cursor.getCount());
                                            // Reads each row's qid through getColumnIndexOrThrow,
                                            // so a result without that column fails instead of
                                            // yielding ids.
                                            while (cursor.moveToNext()) {
                                                weakIds.add(Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("qid"))));
                                            }
                                        } catch (Throwable error) {
                                            Commons.closeFinally(cursor, error);
                                            throw error;
                                        }
                                        cursor.close();
                                        ArrayList weakQuestions = new ArrayList();
                                        Iterator weakIterator = weakIds.iterator();
                                        // Ids whose question is no longer found are dropped
                                        // silently, so the list can be shorter than the ids read.
                                        while (weakIterator.hasNext()) {
                                            Question found = Stores.questions().find(((Number) weakIterator.next()).longValue());
                                            if (found != null) {
                                                weakQuestions.add(found);
                                            }
                                        }
                                        List shuffledWeak = Lists.toMutable(weakQuestions);
                                        Collections.shuffle(shuffledWeak);
                                        // Shuffles the resolved questions and keeps at most 10.
                                        // For example, 20 ids with 2 missing give 18 questions,
                                        // shuffled and cut to 10, so the size is 10. With only 4
                                        // matches the size is 4, and an empty result builds a
                                        // session of size 0.
                                        List weakPick = Lists.firstN(shuffledWeak, 10);
                                        int weakCount = weakPick.size();
                                        remembered = Spec.session(defaults, SessionKind.WEAK, weakCount, weakPick, null, null, null, false, 120);
                                    }
                                } else {
                                    // Review draws on the 30 most recent review entries. Their
                                    // question ids are mapped to questions in the same way as the
                                    // weak list.
                                    ArrayList recentEntries = Stores.reviews().recent(30);
                                    // The size hint is derived from the entries with 10 as its
                                    // fallback; it only affects the initial capacity.
                                    ArrayList recentIds = new ArrayList(Iterables.sizeHint(recentEntries, 10));
                                    Iterator entryIterator = recentEntries.iterator();
                                    while (entryIterator.hasNext()) {
                                        recentIds.add(Long.valueOf(((ReviewEntry) entryIterator.next()).questionId));
                                    }
                                    ArrayList reviewQuestions = new ArrayList();
                                    Iterator idIterator = recentIds.iterator();
                                    while (idIterator.hasNext()) {
                                        Question found = Stores.questions().find(((Number) idIterator.next()).longValue());
                                        if (found != null) {
                                            reviewQuestions.add(found);
                                        }
                                    }
                                    List shuffledReview = Lists.toMutable(reviewQuestions);
                                    Collections.shuffle(shuffledReview);
                                    // As with weak questions, the review session gets at most 10
                                    // shuffled questions, and its size equals the number actually
                                    // kept.
                                    List reviewPick = Lists.firstN(shuffledReview, 10);
                                    int reviewCount = reviewPick.size();
                                    remembered = Spec.session(defaults, SessionKind.REVIEW, reviewCount, reviewPick, null, null, null, false, 120);
                                }
                            } else {
                                remembered = defaults.nextSession();
                            }
                            // Stores the newly built session in the slot that was just read, so
                            // later passes reach the reuse path.
                            composer3.updateRememberedValue(remembered);
                        }
                        QuizSession session = (QuizSession) remembered;
                        // Each callback below is remembered in its own slot and rebuilt only when
                        // its dependency changes, or when its slot is still empty. The session
                        // action depends on the session, and the close and result handlers depend
                        // on appState.
                        boolean sessionChanged = composer3.changedInstance(session);
                        Object sessionValue = composer3.rememberedValue();
                        if (sessionChanged || sessionValue == Slots.EMPTY) {
                            sessionValue = new SessionAction(session, (byte) 1);
                            composer3.updateRememberedValue(sessionValue);
                        }
                        Action onSession = (Action) sessionValue;
                        boolean stateChanged = composer3.changedInstance(appState);
                        Object closeValue = composer3.rememberedValue();
                        if (stateChanged || closeValue == Slots.EMPTY) {
                            closeValue = new NavAction(appState, (byte) 16);
                            composer3.updateRememberedValue(closeValue);
                        }
                        Action onClose = (Action) closeValue;
                        boolean stateChanged2 = composer3.changedInstance(appState);
                        Object resultValue = composer3.rememberedValue();
                        if (stateChanged2 || resultValue == Slots.EMPTY) {
                            resultValue = new NavHandler(appState, (byte) 7);
                            composer3.updateRememberedValue(resultValue);
                        }
                        // The quiz screen receives the session, the session action, the close
                        // action and the result handler. The third argument is null.
                        Layouts.quizScreen(session, onSession, null, onClose, (ResultHandler) resultValue, composer3, 8, 4);
                        // The route-effect handler depends on both the session and appState. It is
                        // rebuilt when either one reads as changed.
                        boolean eventChanged = composer3.changedInstance(session) | composer3.changedInstance(appState);
                        Object eventValue = composer3.rememberedValue();
                        if (eventChanged || eventValue == Slots.EMPTY) {
                            eventValue = new SessionHandler(appState, session, (byte) 21);
                            composer3.updateRememberedValue(eventValue);
                        }
                        // Runs the route effect after the quiz screen has been emitted, within the
                        // same replace group, before the group is closed.
                        Pages.routeEffect(route, (ResultHandler) eventValue, composer3);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, ShopRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734079123);
                        Panels.shopScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, AboutRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734080940);
                        AboutUi.aboutScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, WishesRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734082474);
                        Pages.wishesScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, DiaryRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734083913);
                        DiaryUi.diaryScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, GiftsRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734085419);
                        Sections.giftsScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, AccountRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734087087);
                        Commons.accountScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, ProgressRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734088879);
                        Pages.progressScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, WelcomeRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734090815);
                        // The welcome screen's three actions are NavActions on appState with
                        // distinct mode bytes. Each one is rebuilt only when appState changes.
                        boolean primaryChanged = composer3.changedInstance(appState);
                        Object primaryValue = composer3.rememberedValue();
                        if (primaryChanged || primaryValue == Slots.EMPTY) {
                            primaryValue = new NavAction(appState, (byte) 17);
                            composer3.updateRememberedValue(primaryValue);
                        }
                        Action onPrimary = (Action) primaryValue;
                        boolean secondaryChanged = composer3.changedInstance(appState);
                        Object secondaryValue = composer3.rememberedValue();
                        if (secondaryChanged || secondaryValue == Slots.EMPTY) {
                            secondaryValue = new NavAction(appState, (byte) 18);
                            composer3.updateRememberedValue(secondaryValue);
                        }
                        Action onSecondary = (Action) secondaryValue;
                        boolean tertiaryChanged = composer3.changedInstance(appState);
                        Object tertiaryValue = composer3.rememberedValue();
                        if (tertiaryChanged || tertiaryValue == Slots.EMPTY) {
                            tertiaryValue = new NavAction(appState, (byte) 19);
                            composer3.updateRememberedValue(tertiaryValue);
                        }
                        WelcomeUi.welcomeScreen(onPrimary, onSecondary, (Action) tertiaryValue, null, null, true, composer3, 196608, 24);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, ConsentRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734100186);
                        // Once the step state holds 3 or more, the growth screen replaces the
                        // consent dialog. Each path has its own nested replace group, and both are
                        // closed by the two end(false) calls below.
                        if (((Number) stepState.getValue()).intValue() >= 3) {
                            composer3.startReplaceGroup(1734100970);
                            Panels.growthScreen(appState, composer3, 0);
                        } else {
                            composer3.startReplaceGroup(1734101860);
                            Object dismissValue = composer3.rememberedValue();
                            // The dismiss action has no dependency, so it is created only the
                            // first time its slot is empty and then kept.
                            if (dismissValue == Slots.EMPTY) {
                                dismissValue = new NoOpAction((byte) 3);
                                composer3.updateRememberedValue(dismissValue);
                            }
                            Action onDismiss = (Action) dismissValue;
                            boolean declineChanged = composer3.changedInstance(appState);
                            Object declineValue = composer3.rememberedValue();
                            if (declineChanged || declineValue == Slots.EMPTY) {
                                declineValue = new NavAction(appState, (byte) 20);
                                composer3.updateRememberedValue(declineValue);
                            }
                            // The decline action is a NavAction on appState. It is passed with a
                            // fixed label string for the decline choice.
                            Layouts.consentDialog(onDismiss, (Action) declineValue, "不同意，停用一鹿成长", true, composer3, 3462, 0);
                        }
                        composer3.end(false);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, SettingsRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734110123);
                        Sections.settingsScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, AchievementsRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734111626);
                        Sections.achievementsScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, BadgesRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734113131);
                        Pages.badgesScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, RankingRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734114700);
                        Pages.rankingScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, ParentRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734116267);
                        ParentUi.parentScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, TasksRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734117935);
                        ParentUi.tasksScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, HistoryRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734119570);
                        Panels.historyScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, WrongBookRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734121455);
                        NodeUpdates.wrongBookScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, DailyRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734123214);
                        Sections.dailyScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, CalendarRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734124974);
                        Panels.calendarScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, HelpRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734126768);
                        HelpUi.helpScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, GoalsRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734128591);
                        GoalsUi.goalsScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, StatsRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734130300);
                        // Only the stats screen takes an extra argument, false, and a non-zero
                        // flag value, 48.
                        Panels.statsScreen(appState, false, composer3, 48);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, FeedbackRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734132330);
                        Panels.feedbackScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else if (Layouts.areEqual(route, BackupRoute.INSTANCE)) {
                        composer3.startReplaceGroup(1734133839);
                        Layouts.backupScreen(appState, composer3, 0);
                        composer3.end(false);
                    } else {
                        // An unmatched route opens and closes an empty group before failing
                        // through noWhenBranch, so the group stays balanced. Null is returned
                        // instead of the unit result.
                        composer3.startReplaceGroup(1734037071);
                        composer3.end(false);
                        Failures.noWhenBranch();
                        return null;
                    }
                } else {
                    // Skipping leaves whatever screen was emitted earlier, and no session is built
                    // or remembered on this pass.
                    composer3.skipToGroupEnd();
                }
                return done;
            default:
                QuizSession pageSession = (QuizSession) payloadValue;
                ScrollHolder scrollHolder = (ScrollHolder) extraValue;
                TransitionScope scope4 = (TransitionScope) scopeArg;
                QuestionSlot slot = (QuestionSlot) valueArg;
                UiComposer composer4 = (UiComposer) composerArg;
                int changes4 = ((Integer) changedArg).intValue();
                // Null scopes and null slots fail here with a NullPointerException before any flag
                // work.
                scope4.getClass();
                slot.getClass();
                if ((changes4 & 48) == 0) {
                    if ((changes4 & 64) == 0) {
                        changed = composer4.changed(slot);
                    } else if (!composer4.changedInstance(slot)) {
                        changed = false;
                    }
                    changes4 |= changed ? 32 : 16;
                }
                if (composer4.shouldExecute(changes4 & 1, (changes4 & 145) != 144)) {
                    Question question = slot.question;
                    // A slot without a question emits an empty group. The two keys differ by one,
                    // so a question arriving later is treated as a new group.
                    if (question == null) {
                        composer4.startReplaceGroup(77082512);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(77082513);
                        // Passes only bits 16, 32 and 64 of the flags, plus 8, to the question
                        // page. For example, a flag word of 48 becomes 48 & 112 = 48, then 48 | 8
                        // = 56.
                        Layouts.questionPage(pageSession, slot, question, scrollHolder, composer4, (changes4 & 112) | 8);
                        composer4.end(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return done;
        }
    }
}
