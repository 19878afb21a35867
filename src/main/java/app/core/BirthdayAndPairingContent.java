/*
 * Builds the column content for two settings panels in one callback. invoke switches on tag: it
 * runs the birthday body for 0 and returns, and every other tag falls through to the pairing body.
 * Both bodies emit layout nodes in the same repeated sequence and wrap their optional parts in
 * keyed groups that are opened and closed on both branches. The birthday body reads a record and
 * the selected name from its two states and hands cached action objects to its controls. The
 * pairing body reads a URL string, a last-access time and two integer states that feed the refresh
 * action and the countdown.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Two render variants share one class: the constructor used sets tag, and c() picks the branch
 * from it. Tag 0 stores a List and a BirthdayEntry; tag 1 stores two MutableIntState values.
 */
public final class BirthdayAndPairingContent implements Function3 {
    // 0: birthday settings content, 1: phone pairing (QR code) content
    public final byte tag;

    /**
     * Variant with tag 0. The arguments must have these exact types, because c() casts primary to
     * List and secondary to BirthdayEntry.
     */
    public BirthdayAndPairingContent(List primary, BirthdayEntry secondary, FocusRequester modifier, MutableState stateFirst, MutableState stateSecond) {
        // stateFirst must hold a BirthdayBookRecord and stateSecond a String name, because the
        // tag-0 body casts their values to exactly those types.
        this.tag = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
    }


    /**
     * Typed as Object because the two variants store different types here. A variant built with
     * the wrong types fails with ClassCastException inside c().
     */
    public final Object primary;
    /**
     * For tag 0 this holds the BirthdayEntry whose month and day seed both sliders. For tag 1 it
     * holds the MutableIntState whose value is the countdown in seconds.
     */
    public final Object secondary;


    /**
     * The same FocusRequester goes to the first grid cell in tag 0 and to the refresh button in
     * tag 1, so one control in each variant can receive it.
     */
    public final FocusRequester modifier;
    /**
     * Tag 0 reads a BirthdayBookRecord from this state; tag 1 reads a URL string or null, once for
     * the address line and once for the code image.
     */
    public final MutableState stateFirst;
    /**
     * Tag 0 keeps the selected name here and hands this state to the cell, month, day and clear
     * actions. Tag 1 reads a Number from it: the time of the last phone access.
     */
    public final MutableState stateSecond;

    /**
     * Variant with tag 1. Both MutableIntState values are cast back from Object in c().
     */
    public BirthdayAndPairingContent(FocusRequester modifier, MutableState stateFirst, MutableState stateSecond, MutableIntState primary, MutableIntState secondary) {
        // stateFirst must hold a String or null and stateSecond a Number, to match the casts in
        // the tag-1 body.
        this.tag = 1;
        this.modifier = modifier;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        // The fields are copied into locals once, so every read below sees the same references for
        // the whole call.
        byte tag = this.tag;
        // Every node block in both bodies passes this same constructor to k(...) on its creating
        // branch.
        Function0 applier = UiNode.CONSTRUCTOR;
        // A cached slot that still equals this marker has never been filled. Each "P(), compare,
        // l0()" block below creates its object once and then reuses it.
        ArrangementKind emptyMarker = SlotMarkers.EMPTY;
        Object secondary = this.secondary;
        Object primary = this.primary;
        MutableState stateSecond = this.stateSecond;
        State stateFirst = this.stateFirst;
        // Only case 0 exists, and it ends in a return, so any tag other than 0 runs the tag-1 body
        // after the switch.
        switch(tag) {
            case 0: {
                State ev = stateFirst;
                MutableState q = stateSecond;
                Function2 setModifier = SharedLambdas.SET_MODIFIER;
                Function2 setCompositeKeyHash = SharedLambdas.SET_KEY_HASH;
                Function2 setLocals = SharedLambdas.SET_LOCALS;
                Function2 setMeasurePolicy = SharedLambdas.SET_MEASURE_POLICY;
                List list = (List)primary;
                BirthdayEntry i1 = (BirthdayEntry)secondary;
                // The month is read once here and reused for both sliders; the day is read later
                // from the same entry through i5.
                int b = i1.month;
                ColumnScope ko1 = (ColumnScope)object0;
                fa0 composer = (fa0)object1;
                int intValue = (Integer)object2;
                // One vertical alignment serves the banner row, the clear-button row and, in tag
                // 1, both rows there.
                VerticalAlign q1 = VerticalAlign.CenterVertically;
                // Throws NullPointerException if the first argument is null.
                ko1.getClass();
                // If this check fails, the whole body is skipped and V() runs instead.
                if(composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Reached only when the check above is true. For example, intValue 17 gives 17
                    // & 17 = 17 and 0 gives 0, and both pass; 16 gives 16 & 17 = 16 and does not.
                    // The banner row is emitted only when the list has entries.
                    boolean empty = list.isEmpty();
                    EmptyModifier a1 = EmptyModifier.INSTANCE;
                    BirthdayEntry i2;
                    fa0 composer1;
                    if(!empty) {
                        // Each b0 group must be closed by a matching p(false). The two branches
                        // open groups with different keys, so the empty and non-empty layouts stay
                        // apart.
                        composer.b0(1631682330);
                        Modifier k1 = ModifierExtensions.fillMaxWidth(a1, 1.0f);
                        RoundedCornerShape wk = Shapes.rounded(16.0f);
                        i2 = i1;
                        Modifier k2 = sj0.a0(w42.V(Palette.cardPressedBackground, k1, wk), 16.0f, 10.0f);
                        RowMeasurePolicy cm = RowSupport.rowMeasurePolicy(HorizontalArranger.START, q1, composer, 0x30);
                        long l = composer.T;
                        // Folds the 64-bit value into an int by XOR-ing its high and low halves.
                        // Example: 0x0000000100000002 gives 1 ^ 2 = 3.
                        int i3 = (int)(l ^ l >>> 0x20);
                        CompositionLocalMap ya = composer.l();
                        Modifier k3 = Modifier.materialize(composer, k2);
                        UiNodes.INSTANCE.getClass();
                        // After e0(), the node is either created with the applier or reused
                        // through o0(). It is then set up in a fixed order: measure policy,
                        // locals, key hash, modifier. The same order is used for every node below.
                        composer.e0();
                        if(composer.S) {
                            composer.k(applier);
                        }
                        else {
                            composer.o0();
                        }
                        Updater.set(cm, setMeasurePolicy, composer);
                        Updater.set(ya, setLocals, composer);
                        NodeKeys.update(i3, composer, setCompositeKeyHash, composer);
                        Updater.set(k3, setModifier, composer);
                        long h1 = Palette.highlight;
                        fa0 composer2 = composer;
                        // A chip in Palette.highlight opens the banner, followed by a gap of 10
                        // and then the text that joins the names.
                        ComposeHelpersKt.SubjectChip("\u4eca\u5929\u751f\u65e5", h1, null, composer2, 6, 4);
                        composer1 = composer2;
                        SpacerKt.Spacer(composer1, ModifierExtensions.width(a1, 10.0f));
                        Object o = composer1.P();
                        // This object captures nothing from this call, so creating it once is
                        // enough.
                        if(o == emptyMarker) {
                            // BirthdayLabels kind 27 captures nothing, so it is built once. It
                            // turns each list element into the text used in the join below.
                            o = new BirthdayLabels(((byte)27));
                            composer1.l0(o);
                        }
                        // The joined names sit between a fixed prefix and a fixed suffix. The
                        // separator is the only text placed between two names.
                        TextSupport.Text(StringFunctions.concat("\u4eca\u5929\u662f ", CollectionsKt.joinToString(list, "\u3001", null, null, ((Function1)o), 30), " \u7684\u751f\u65e5\uff0c\u4eca\u5929\u7b54\u5bf9\u4e00\u9898\u79ef\u5206\u7ffb\u500d"), null, FontStyles.buttonStyle, 0, false, 0, 0, composer1, 0, 1018);
                        n40.M(composer1, true, a1, 12.0f, composer1);
                        composer1.p(false);
                    }
                    else {
                        composer1 = composer;
                        i2 = i1;
                        composer1.b0(1632146493);
                        // The empty branch still opens and closes a group with its own key at
                        // once, so the two cases differ only in that key and in the banner's
                        // content.
                        composer1.p(false);
                    }
                    // This heading is drawn in Palette.success whether or not the banner appeared
                    // above it.
                    TextSupport.Text("\u9009\u4e00\u4e2a\u4eba\u6765\u8bbe\u7f6e", null, TextStyle.copy(FontStyles.labelStyle, Palette.success, 0L, null, null, 0L, null, 0, 0L, null, 0xFFFFFE), 0, false, 0, 0, composer1, 6, 1018);
                    SpacerKt.Spacer(composer1, ModifierExtensions.height(a1, 6.0f));
                    composer1.b0(-1887007501);
                    // The rows built here must hold at most 5 entries each. The padding loop
                    // further down fills each row up to exactly 5 slots.
                    ArrayList list1 = CollectionsKt.chunked(Birthdays.ALL, 5);
                    // size counts rows. For example, 12 names give 3 rows of 5, 5 and 2, and the
                    // last row later gets 3 spacers.
                    int size = list1.size();
                    int i3 = 0;
                    int i4 = 0;
                    // i4 indexes the chunk list and i3 numbers the rows for the focus check; both
                    // advance once per row.
                    while(i4 < size) {
                        Object o = list1.get(i4);
                        ++i4;
                        int i5 = i3 + 1;
                        // The index only goes negative after int overflow. Such a row index is
                        // rejected before it is used.
                        if(i3 < 0) {
                            ComposeHelpersKt.throwIndexOverflow();
                            throw null;
                        }
                        List list2 = (List)o;
                        // list3, h1 and i6 save list1, a1 and size, and are written back at the
                        // bottom of the loop with the same values, so every row sees identical
                        // inputs.
                        ArrayList list3 = list1;
                        EmptyModifier h1 = a1;
                        // The cells in a row are 10 apart and aligned to the top.
                        SpacedArrangement tc1 = new SpacedArrangement(10.0f, new AlignmentFunction(((byte)17)));
                        Modifier k1 = sj0.d0(h1, 0.0f, 0.0f, 0.0f, 10.0f, 7);
                        VerticalAlign p_3 = VerticalAlign.Top;
                        int i6 = size;
                        RowMeasurePolicy cm = RowSupport.rowMeasurePolicy(tc1, p_3, composer1, 6);
                        long l = composer1.T;
                        int i7 = (int)(l ^ l >>> 0x20);
                        CompositionLocalMap ya = composer1.l();
                        Modifier k2 = Modifier.materialize(composer1, k1);
                        UiNodes.INSTANCE.getClass();
                        composer1.e0();
                        int i8 = i3;
                        if(composer1.S) {
                            composer1.k(applier);
                        }
                        else {
                            composer1.o0();
                        }
                        Updater.set(cm, setMeasurePolicy, composer1);
                        Updater.set(ya, setLocals, composer1);
                        NodeKeys.update(i7, composer1, setCompositeKeyHash, composer1);
                        Updater.set(k2, setModifier, composer1);
                        composer1.b0(-902350167);
                        Iterator iterator = list2.iterator();
                        int i9 = 0;
                        Iterator iterator1;
                        // iterator1 is set to iterator on every path through the block below, so
                        // the update step iterator = iterator1 keeps walking the same iterator.
                        for(; iterator.hasNext(); iterator = iterator1) {
                            Object o1 = iterator.next();
                            int i10 = i9 + 1;
                            if(i9 < 0) {
                                ComposeHelpersKt.throwIndexOverflow();
                                throw null;
                            }
                            String s = (String)o1;
                            List a2 = Birthdays.ALL;
                            // Each cell shows the entry that Birthdays.resolve finds for this name
                            // in the current record, read fresh from stateFirst for every cell.
                            BirthdayEntry i11 = Birthdays.resolve(((BirthdayBookRecord)ev.getValue()), s);
                            // Whether this person already has a birthday today
                            boolean z;
                            // z is true when any entry in list has field a equal to s. If list is
                            // empty, z is false.
                            l1: {
                                // This scan runs once per cell, so the work grows with the number
                                // of names times the length of list.
                                if(!list.isEmpty()) {
                                    for(Object o2: list) {
                                        iterator1 = iterator;
                                        if(KotlinSupport.areEqual(((BirthdayEntry)o2).name, s)) {
                                            z = true;
                                            break l1;
                                        }
                                        iterator = iterator1;
                                    }
                                }
                                iterator1 = iterator;
                                z = false;
                            }
                            // Marks the selected cell. A null selection matches no cell, because
                            // String.equals(null) is false.
                            boolean equals = s.equals(((String)q.getValue()));
                            Modifier k3 = xq0.B(1.0f);
                            // Only the first entry of the first row receives this.modifier. Every
                            // other cell gets null.
                            FocusRequester a3 = i8 == 0 && i9 == 0 ? this.modifier : null;
                            boolean f1 = composer1.f(s);
                            Object o3 = composer1.P();
                            MutableState q2;
                            // The callback is rebuilt whenever f(s) reports a change or nothing is
                            // cached yet. This keeps the captured name current for each cell.
                            if(f1 || o3 == emptyMarker) {
                                // The assignment inside the call sets q2 on this branch, and the
                                // else branch sets it to the same q, so q2 always ends up as the
                                // selection state.
                                o3 = new BirthdayMemberSelectAction(s, q2 = q, ((byte)0));
                                composer1.l0(o3);
                            }
                            else {
                                q2 = q;
                            }
                            // The selected flag is passed before the birthday-today flag; keep
                            // that order if either computation moves.
                            w42.j(s, i11, equals, z, k3, a3, ((Function0)o3), composer1, 0);
                            q = q2;
                            i9 = i10;
                        }
                        MutableState q2 = q;
                        composer1.p(false);
                        composer1.b0(-902331498);
                        // Pads a short row with equal-weight spacers so cells keep the same width
                        // in every row. Example: a 3-entry row gets 2 spacers. A row longer than 5
                        // gives a negative count, so no spacers are added.
                        int i10 = 5 - list2.size();
                        // Uses the same xq0.B(1.0f) modifier as each cell's k3, so a spacer takes
                        // exactly one cell's share of the row.
                        for(int i11 = 0; i11 < i10; ++i11) {
                            SpacerKt.Spacer(composer1, xq0.B(1.0f));
                        }
                        // This p(false) pairs with b0(-902331498) just above it, and the following
                        // p(true) pairs with the row's e0, in reverse order of opening.
                        composer1.p(false);
                        composer1.p(true);
                        // Writes the saved values back and moves the row counter on to i5.
                        size = i6;
                        q = q2;
                        i3 = i5;
                        a1 = h1;
                        list1 = list3;
                    }
                    MutableState q2 = q;
                    n40.M(composer1, false, a1, 6.0f, composer1);
                    // Shows the currently selected name after a fixed label, in Palette.highlight.
                    TextSupport.Text(StringFunctions.concat("\u6b63\u5728\u8bbe\u7f6e\uff1a", ((String)q2.getValue())), null, TextStyle.copy(FontStyles.labelStyle, Palette.highlight, 0L, null, null, 0L, null, 0, 0L, null, 0xFFFFFE), 0, false, 0, 0, composer1, 0, 1018);
                    SpacerKt.Spacer(composer1, ModifierExtensions.height(a1, 6.0f));
                    // The value and the range cj share the bounds 1 and 12.
                    int n = Ranges.coerceIn(b, 1, 12);
                    // For example, a stored month of 0 gives n = 1 and a stored 15 gives 12. The
                    // entry itself is not changed here.
                    IntRange cj = new IntRange(1, 12, 1);
                    BirthdayEntry i5 = i2;
                    // Rebuilt when i5 changes, so the callback never keeps an outdated BirthdayEntry.
                    boolean h1 = composer1.h(i5);
                    Object o = composer1.P();
                    if(h1 || o == emptyMarker) {
                        // Kind 7 action capturing the entry and the selection state; it is passed
                        // to the month slider as its Function1 argument.
                        o = new BirthdayMonthAction(i5, q2, ((byte)7));
                        composer1.l0(o);
                    }
                    Function1 l = (Function1)o;
                    Object o4 = composer1.P();
                    if(o4 == emptyMarker) {
                        // Label functions 28 and 29 capture nothing, so each is built once and
                        // reused, for the month slider and the day slider in turn.
                        o4 = new BirthdayLabels(((byte)28));
                        composer1.l0(o4);
                    }
                    // The month slider gets no status text. Its mask 0xE0 is 32 + 64 + 128, which
                    // lines up with the three null arguments after l.
                    SettingItems.SliderSetting("\u6708\u4efd", n, cj, 1, l, null, null, null, ((Function1)o4), composer1, 100666374, 0xE0);
                    SpacerKt.Spacer(composer1, ModifierExtensions.height(a1, 8.0f));
                    // Same arguments as n above, so n1 equals n.
                    int n1 = Ranges.coerceIn(b, 1, 12);
                    // Birthdays.daysIn(n1) is used both as the bound for n2 and as the end of cj1. This keeps
                    // the current day value and its range consistent for the chosen month.
                    int n2 = Ranges.coerceIn(i5.day, 1, Birthdays.daysIn(n1));
                    // For example, if daysIn returned 30 and the stored day were 31, the slider
                    // would show 30; a stored day of 0 shows as 1. The same month n1 bounds both
                    // the value and the range.
                    IntRange cj1 = new IntRange(1, Birthdays.daysIn(n1), 1);
                    // A set-up entry shows its label after a fixed prefix; otherwise a fixed hint
                    // is shown. Either text goes to the day slider as its seventh argument.
                    String s = i5.isSetUp() ? "\u5df2\u8bbe\u7f6e\uff1a".concat(i5.label()) : "\u8fd8\u6ca1\u8bbe\u7f6e\uff0c\u6309 \u25c0 \u25b6 \u9009\u597d\u6708\u65e5\u5c31\u5b58\u4e0b\u4e86";
                    // Rebuilt when n1 changes, because BirthdayDayAction captures n1.
                    boolean d = composer1.d(n1);
                    Object o5 = composer1.P();
                    if(d || o5 == emptyMarker) {
                        o5 = new BirthdayDayAction(n1, q2, ((byte)0));
                        composer1.l0(o5);
                    }
                    Function1 l1 = (Function1)o5;
                    Object o6 = composer1.P();
                    if(o6 == emptyMarker) {
                        o6 = new BirthdayLabels(((byte)29));
                        composer1.l0(o6);
                    }
                    // Mask 160 is 0xE0 without 64: this call fills the seventh position with s,
                    // where the month slider passes null.
                    SettingItems.SliderSetting("\u65e5\u671f", n2, cj1, 1, l1, null, s, null, ((Function1)o6), composer1, 100666374, 160);
                    SpacerKt.Spacer(composer1, ModifierExtensions.height(a1, 10.0f));
                    // A second row, with the same 10 spacing and the same centred alignment, holds
                    // the clear button and its note.
                    RowMeasurePolicy cm = RowSupport.rowMeasurePolicy(new SpacedArrangement(10.0f, new AlignmentFunction(((byte)17))), q1, composer1, 54);
                    long l2 = composer1.T;
                    int i6 = (int)(l2 ^ l2 >>> 0x20);
                    CompositionLocalMap ya = composer1.l();
                    Modifier k1 = Modifier.materialize(composer1, a1);
                    UiNodes.INSTANCE.getClass();
                    composer1.e0();
                    if(composer1.S) {
                        composer1.k(applier);
                    }
                    else {
                        composer1.o0();
                    }
                    Updater.set(cm, setMeasurePolicy, composer1);
                    Updater.set(ya, setLocals, composer1);
                    NodeKeys.update(i6, composer1, setCompositeKeyHash, composer1);
                    Updater.set(k1, setModifier, composer1);
                    // The button label names the selected person, read from the selection state at
                    // composition time.
                    String s1 = StringFunctions.concat("\u6e05\u7a7a ", ((String)q2.getValue()), " \u7684\u751f\u65e5");
                    Object o7 = composer1.P();
                    // Created once. It reads q2 when invoked rather than copying a value in.
                    if(o7 == emptyMarker) {
                        o7 = new BirthdayClearAction(q2, ((byte)7));
                        composer1.l0(o7);
                    }
                    // This call passes null where the refresh call passes this.modifier, and its
                    // mask 0xFC has bit 128 set where the refresh mask 0x7C does not.
                    w42.r(s1, ((Function0)o7), null, false, 0L, null, false, null, composer1, 0x30, 0xFC);
                    TextStyle i7 = FontStyles.overlineStyle;
                    fa0 composer2 = composer1;
                    // The note beside the clear button uses the overline style.
                    TextSupport.Text("\u6e05\u7a7a\u540e\u8fd9\u4e00\u5929\u4e0d\u518d\u53cc\u500d\u79ef\u5206", null, i7, 0, false, 0, 0, composer2, 6, 0x3FA);
                    n40.M(composer1, true, a1, 14.0f, composer1);
                    // The long explanation that ends the birthday body uses the small style.
                    TextSupport.Text("\u8bf4\u660e\uff1a\n\u00b7 \u751f\u65e5\u6309\u672c\u673a\u65e5\u671f\u5224\u65ad\uff0c\u5f53\u5929 0 \u70b9\u5230 24 \u70b9\u6709\u6548\uff1b\u6539\u4e00\u9e7f\u6210\u957f\u7684\u7761\u89c9\u65f6\u6bb5\u4e0d\u5f71\u54cd\u5224\u65ad\u3002\n\u00b7 \u751f\u65e5\u5f53\u5929\uff0c\u5b69\u5b50\u7b54\u5bf9\u9898\u7684\u79ef\u5206\u7ffb\u500d\uff08\u9996\u6b21\u7b54\u5bf9 3 \u2192 6\uff0c\u518d\u8bd5\u7b54\u5bf9 1 \u2192 2\uff09\uff1b\u7b54\u9519\u4ecd\u7136\u53ea\u6263 1 \u5206\u30011 \u7247\u5ae9\u82bd\uff0c\u4e0d\u7ffb\u500d\u3002\n\u00b7 \u591a\u4e2a\u5bb6\u4eba\u540c\u4e00\u5929\u751f\u65e5\u4e5f\u4e0d\u7528\u91cd\u590d\u8bbe\u7f6e\uff0c\u6bcf\u4e2a\u4eba\u7684\u751f\u65e5\u5404\u81ea\u72ec\u7acb\u5b58\u3002", null, FontStyles.smallStyle, 0, false, 0, 0, composer2, 0, 0x3FA);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
        // This rectangle shape is kept as ef and is the shape argument of both backgrounds in the
        // right-hand column.
        ShapeSpec q = ComposeHelpersKt.rectangleShape;
        MutableIntState f1 = (MutableIntState)primary;
        // A tag-0 object never gets here, since case 0 returns, so these casts only see the
        // MutableIntState values set by the tag-1 constructor.
        MutableIntState f2 = (MutableIntState)secondary;
        ColumnScope ko1 = (ColumnScope)object0;
        fa0 composer = (fa0)object1;
        int intValue = (Integer)object2;
        // Throws NullPointerException if the first argument is null.
        ko1.getClass();
        // If bits 1–2 of the flags are clear, they are filled in here: 4 if f(ko1) reports a
        // change, otherwise 2. The skip check below then tests these bits through mask 19.
        if((intValue & 6) == 0) {
            // For example, intValue 0 becomes 4 or 2, while intValue 6 already has both bits set
            // and is left as it is.
            intValue |= composer.f(ko1) ? 4 : 2;
        }
        // If this check fails, the whole tag-1 body is skipped and V() runs instead.
        if(composer.S(intValue & 1, (intValue & 19) != 18)) {
            // Reached only when the check above is true. For example, intValue 2 gives 2 & 19 = 2,
            // which is not 18, so it passes; 18 gives 18 and fails; 19 gives 19 and passes.
            EmptyModifier a1 = EmptyModifier.INSTANCE;
            Modifier k1 = n40.R(ko1, a1);
            VerticalAlign q1 = VerticalAlign.CenterVertically;
            ArrangementKind a2 = HorizontalArranger.START;
            RowMeasurePolicy cm = RowSupport.rowMeasurePolicy(a2, q1, composer, 0x30);
            // np here, and np2 below, keep the row arrangement and the column arrangement for
            // reuse by the countdown row and the right-hand columns.
            ArrangementKind np = a2;
            long l = composer.T;
            int i1 = (int)(l ^ l >>> 0x20);
            CompositionLocalMap ya = composer.l();
            Modifier k2 = Modifier.materialize(composer, k1);
            UiNodes.INSTANCE.getClass();
            composer.e0();
            if(composer.S) {
                composer.k(applier);
            }
            else {
                composer.o0();
            }
            Function2 setMeasurePolicy = SharedLambdas.SET_MEASURE_POLICY;
            Updater.set(cm, setMeasurePolicy, composer);
            Function2 setLocals = SharedLambdas.SET_LOCALS;
            Updater.set(ya, setLocals, composer);
            // Unlike the other nodes, this one sets its key hash through Updater.set followed by
            // Updater.applyKeyHash, instead of NodeKeys.update.
            Integer integer = i1;
            Function2 setCompositeKeyHash = SharedLambdas.SET_KEY_HASH;
            Updater.set(integer, setCompositeKeyHash, composer);
            Updater.applyKeyHash(composer);
            Function2 setModifier = SharedLambdas.SET_MODIFIER;
            Updater.set(k2, setModifier, composer);
            // The left column gets weight 1.0 with fill set to true; the right-hand column opened
            // later has no weight modifier.
            WeightModifier uo = new WeightModifier(1.0f, true);
            ArrangementKind b = VerticalArranger.TOP;
            HorizontalAlign s = HorizontalAlign.Start;
            VerticalAlign wg1 = q1;
            State ev = stateSecond;
            ColumnMeasurePolicy columnPolicy = ColumnSupport.columnMeasurePolicy(b, s, composer, 0);
            ArrangementKind np2 = b;
            long l1 = composer.T;
            int i2 = (int)(l1 ^ l1 >>> 0x20);
            CompositionLocalMap locals = composer.l();
            Modifier k3 = Modifier.materialize(composer, uo);
            composer.e0();
            // ef carries the rectangle shape into the two background calls further down.
            ShapeSpec ef = q;
            if(composer.S) {
                composer.k(applier);
            }
            else {
                composer.o0();
            }
            Updater.set(columnPolicy, setMeasurePolicy, composer);
            Updater.set(locals, setLocals, composer);
            NodeKeys.update(i2, composer, setCompositeKeyHash, composer);
            Updater.set(k3, setModifier, composer);
            TextStyle b1 = FontStyles.titleStyle;
            fa0 composer1 = composer;
            // The title, the muted instructions and a warning in Palette.danger follow one another
            // with spacers of 10, 8 and then 14.
            TextSupport.Text("\u7528\u624b\u673a\u626b\u4e00\u626b", null, b1, 0, false, 0, 0, composer1, 6, 0x3FA);
            fa0 composer2 = composer1;
            SpacerKt.Spacer(composer2, ModifierExtensions.height(a1, 10.0f));
            TextStyle f3 = FontStyles.buttonStyle;
            long o = Palette.muted;
            long b2 = TextUnits.sp(25);
            long l2 = o;
            TextSupport.Text("1. \u624b\u673a\u8fde\u63a5\u4e0e\u8bbe\u5907\u76f8\u540c\u7684 Wi-Fi\n2. \u7528\u624b\u673a\u81ea\u5e26\u300c\u6d4f\u89c8\u5668\u300d\u6216\u300c\u76f8\u673a\u300d\u626b\u53f3\u4fa7\u4e8c\u7ef4\u7801\n3. \u5728\u624b\u673a\u4e0a\u7ba1\u7406\u9898\u5e93\uff08\u62cd\u7167\u4e0a\u4f20\u3001\u6279\u91cf\u5bfc\u5165\uff09\u3001\u89c4\u5219\u3001\u5e94\u7528\uff0c\u67e5\u770b\u5b66\u4e60\u62a5\u544a\n\n\u4e8c\u7ef4\u7801 5 \u5206\u949f\u5185\u6709\u6548\u4e14\u53ea\u80fd\u4f7f\u7528\u4e00\u6b21\uff0c\u914d\u5bf9\u7684\u624b\u673a 30 \u5929\u5185\u514d\u767b\u5f55\u3002\u4e5f\u53ef\u4ee5\u5728\u624b\u673a\u6d4f\u89c8\u5668\u8f93\u5165\u4e0b\u65b9\u5730\u5740\uff0c\u7528\u5bb6\u957f\u5bc6\u7801\u767b\u5f55\u3002", null, TextStyle.copy(f3, l2, 0L, null, null, 0L, null, 0, b2, null, 16646142), 0, false, 0, 0, composer1, 0, 1018);
            SpacerKt.Spacer(composer2, ModifierExtensions.height(a1, 8.0f));
            TextStyle h1 = FontStyles.smallStyle;
            long k5 = Palette.danger;
            long b3 = TextUnits.sp(24);
            TextStyle g = h1;
            TextSupport.Text("\u6ce8\u610f\uff1a\u5fae\u4fe1\u3001QQ \u7b49 App \u7684\u300c\u626b\u4e00\u626b\u300d\u4f1a\u63d0\u793a\u300c\u65e0\u6cd5\u6253\u5f00\u7f51\u9875\u300d\u6216\u300c\u5df2\u505c\u6b62\u8bbf\u95ee\u8be5\u7f51\u9875\u300d\uff0c\u8fd9\u662f App \u7684\u9650\u5236\uff0c\u4e0d\u662f\u4e8c\u7ef4\u7801\u574f\u4e86\u3002\u8bf7\u6539\u7528\u624b\u673a\u81ea\u5e26\u7684\u6d4f\u89c8\u5668\uff08\u6216\u76f8\u673a\uff09\u626b\u7801\uff0c\u4e5f\u53ef\u4ee5\u76f4\u63a5\u628a\u8fd9\u4e2a\u5730\u5740\u8f93\u8fdb\u6d4f\u89c8\u5668\u3002", null, TextStyle.copy(g, k5, 0L, null, null, 0L, null, 0, b3, null, 16646142), 0, false, 0, 0, composer1, 0, 1018);
            SpacerKt.Spacer(composer2, ModifierExtensions.height(a1, 14.0f));
            String value = (String)stateFirst.getValue();
            String s1;
            // A null stateFirst value leaves s1 null, and the text line is left out. An empty
            // group with a different key still keeps b0/p(false) balanced.
            if(value != null) {
                // For example, a value of the form A/#B shows only A on this line.
                s1 = StringFunctions.substringBefore(value, "/#");
            }
            else {
                s1 = null;
            }
            // The address line appears only when s1 is non-null, and is drawn in Palette.primary.
            if(s1 != null) {
                composer2.b0(1930445455);
                TextStyle j1 = FontStyles.subtitleStyle;
                long b4 = TextUnits.sp(24);
                TextSupport.Text(s1, null, TextStyle.copy(j1, Palette.primary, b4, null, null, 0L, null, 0, 0L, null, 0xFFFFFC), 0, false, 0, 0, composer2, 0, 1018);
            }
            else {
                composer2.b0(-285667689);
            }
            composer2.p(false);
            // The first address from lanAddresses is dropped. With three addresses the line lists
            // the second and third; with one address or none the section is skipped.
            Collection collection = CollectionsKt.drop(RequestRouter.get(AppContext.app).lanAddresses(), 1);
            TextStyle g1;
            // The extra lines appear only when the collection is non-empty. Both branches open and
            // close a group.
            if(!collection.isEmpty()) {
                composer2.b0(-285488385);
                SpacerKt.Spacer(composer2, ModifierExtensions.height(a1, 4.0f));
                Object o2 = composer2.P();
                if(o2 == emptyMarker) {
                    // PairingUrlFunction kind 16 captures nothing, so it is built once; it turns
                    // each remaining address into the text that is joined into the line.
                    o2 = new PairingUrlFunction(((byte)16));
                    composer2.l0(o2);
                }
                String s2 = "\u6253\u4e0d\u5f00\u5c31\u6362\uff1a".concat(CollectionsKt.joinToString(collection, "\u3001", null, null, ((Function1)o2), 30));
                TextStyle g2 = g;
                long l3 = l2;
                TextStyle g3 = TextStyle.copy(g2, l3, 0L, null, null, 0L, null, 0, 0L, null, 0xFFFFFE);
                // g1 keeps the small style on both branches, unchanged, for the access-time line
                // below.
                g1 = g2;
                fa0 composer3 = composer2;
                TextSupport.Text(s2, null, g3, 0, false, 0, 0, composer3, 0, 1018);
                TextSupport.Text("\u624b\u673a\u8981\u8fde\u540c\u4e00\u4e2a Wi-Fi\uff1b\u8def\u7531\u5668\u5f00\u4e86\u300c\u8bbf\u5ba2\u7f51\u7edc / AP \u9694\u79bb\u300d\u65f6\u4e5f\u8fde\u4e0d\u4e0a", null, TextStyle.copy(FontStyles.overlineStyle, l3, 0L, null, null, 0L, null, 0, 0L, null, 0xFFFFFE), 0, false, 0, 0, composer3, 6, 1018);
                composer2.p(false);
            }
            else {
                g1 = g;
                composer2.b0(-285188553);
                composer2.p(false);
            }
            TextStyle g2;
            // Shown only for a positive value. Zero or negative values leave the line out.
            if(((Number)ev.getValue()).longValue() > 0L) {
                composer2.b0(1930464204);
                // For example, a stored 0 hides this line. A positive value is taken as epoch
                // milliseconds by AppContext.formatTime.
                String s2 = "\u6700\u8fd1\u4e00\u6b21\u624b\u673a\u8bbf\u95ee\uff1a".concat(AppContext.formatTime(((Number)ev.getValue()).longValue()));
                TextStyle g3 = g1;
                TextSupport.Text(s2, null, g3, 0, false, 0, 0, composer2, 0, 1018);
                // g2 is the small style on either branch; the countdown text and the no-network
                // explanation use it.
                g2 = g3;
            }
            else {
                g2 = g1;
                composer2.b0(-285089353);
            }
            composer2.p(false);
            SpacerKt.Spacer(composer2, ModifierExtensions.height(a1, 16.0f));
            // Created once with the MutableIntState it captures on first composition. Later calls do not
            // rebuild it.
            Object o2 = composer2.P();
            if(o2 == emptyMarker) {
                o2 = new PairingRefreshAction(f1, ((byte)0));
                composer2.l0(o2);
            }
            // The refresh button receives this.modifier, which is where the tag-1 focus request
            // lands.
            w42.r("\u5237\u65b0\u4e8c\u7ef4\u7801", ((Function0)o2), null, false, 0L, null, false, this.modifier, composer2, 0x36, 0x7C);
            n40.P(composer2, true, a1, 30.0f, composer2);
            HorizontalAlign t = HorizontalAlign.CenterHorizontally;
            ArrangementKind np3 = np2;
            // The right-hand column centres its children horizontally.
            ColumnMeasurePolicy jo1 = ColumnSupport.columnMeasurePolicy(np3, t, composer2, 0x30);
            long l3 = composer2.T;
            int i3 = (int)(l3 ^ l3 >>> 0x20);
            CompositionLocalMap ya2 = composer2.l();
            Modifier k6 = Modifier.materialize(composer2, a1);
            composer2.e0();
            if(composer2.S) {
                composer2.k(applier);
            }
            else {
                composer2.o0();
            }
            Updater.set(jo1, setMeasurePolicy, composer2);
            Updater.set(ya2, setLocals, composer2);
            NodeKeys.update(i3, composer2, setCompositeKeyHash, composer2);
            Updater.set(k6, setModifier, composer2);
            // The code image is shown only for a non-null value. With null, the branch below shows
            // the plain text message instead, in a box of the same 300 width.
            String value1 = (String)stateFirst.getValue();
            if(value1 != null) {
                composer2.b0(-649293653);
                Modifier k7 = ModifierExtensions.clip(a1, Shapes.rounded(24.0f));
                // The code box has a white background with the rectangle shape, inside a clip of
                // 24 rounded corners.
                Modifier k8 = sj0.Z(ModifierExtensions.background(Color.WHITE, k7, ef), 14.0f);
                BoxMeasurePolicy oz = BoxSupport.boxMeasurePolicy(AlignmentSpec.TopStart, false);
                long l4 = composer2.T;
                int i4 = (int)(l4 ^ l4 >>> 0x20);
                CompositionLocalMap ya3 = composer2.l();
                Modifier k9 = Modifier.materialize(composer2, k8);
                composer2.e0();
                if(composer2.S) {
                    composer2.k(applier);
                }
                else {
                    composer2.o0();
                }
                Updater.set(oz, setMeasurePolicy, composer2);
                Updater.set(ya3, setLocals, composer2);
                NodeKeys.update(i4, composer2, setCompositeKeyHash, composer2);
                Updater.set(k9, setModifier, composer2);
                // The code image is drawn at 250 from the full stored value, while the address
                // line above shows only the part before /#.
                QrCodeImage.show(value1, 250.0f, null, composer2, 0x30);
                n40.M(composer2, true, a1, 12.0f, composer2);
                RowMeasurePolicy rowPolicy = RowSupport.rowMeasurePolicy(np, wg1, composer2, 0x30);
                long l5 = composer2.T;
                int i5 = (int)(l5 ^ l5 >>> 0x20);
                CompositionLocalMap ya4 = composer2.l();
                Modifier k10 = Modifier.materialize(composer2, a1);
                composer2.e0();
                if(composer2.S) {
                    composer2.k(applier);
                }
                else {
                    composer2.o0();
                }
                Updater.set(rowPolicy, setMeasurePolicy, composer2);
                Updater.set(ya4, setLocals, composer2);
                NodeKeys.update(i5, composer2, setCompositeKeyHash, composer2);
                Updater.set(k10, setModifier, composer2);
                // The progress value is f2.h() as a fraction of 300. Example: 150 gives 0.5, 300
                // gives 1.0.
                ComposeHelpersKt.ProgressRing(f2.h() / 300.0f, 26.0f, 4.0f, null, 0L, null, 0L, null, composer2, 0x1B0, 0xF8);
                SpacerKt.Spacer(composer2, ModifierExtensions.width(a1, 8.0f));
                // Formats f2.h() as minutes:seconds with two-digit seconds. Example: 125 gives
                // "2:05".
                TextSupport.Text(String.format("%d:%02d \u540e\u81ea\u52a8\u66f4\u6362", Arrays.copyOf(new Object[]{f2.h() / 60, f2.h() % 60}, 2)), null, g2, 0, false, 0, 0, composer2, 0, 1018);
                // Closes the inner row node, then the group opened by b0.
                composer2.p(true);
                composer2.p(false);
            }
            else {
                composer2.b0(-648794553);
                // The fallback box has a fixed width of 300, rounded corners of 24 and
                // Palette.surface behind it.
                Modifier k7 = ModifierExtensions.clip(ModifierExtensions.width(a1, 300.0f), Shapes.rounded(24.0f));
                Modifier k8 = sj0.Z(ModifierExtensions.background(Palette.surface, k7, ef), 20.0f);
                ColumnMeasurePolicy jo2 = ColumnSupport.columnMeasurePolicy(np3, s, composer2, 0);
                long l4 = composer2.T;
                int i4 = (int)(l4 ^ l4 >>> 0x20);
                CompositionLocalMap ya3 = composer2.l();
                Modifier k9 = Modifier.materialize(composer2, k8);
                composer2.e0();
                if(composer2.S) {
                    composer2.k(applier);
                }
                else {
                    composer2.o0();
                }
                Updater.set(jo2, setMeasurePolicy, composer2);
                Updater.set(ya3, setLocals, composer2);
                NodeKeys.update(i4, composer2, setCompositeKeyHash, composer2);
                Updater.set(k9, setModifier, composer2);
                TextStyle d = FontStyles.captionStyle;
                fa0 composer3 = composer2;
                // Tells the user that the device has no LAN connection, then explains how to
                // connect and that only phone management needs the local network.
                TextSupport.Text("这台设备没有连接局域网", null, d, 0, false, 0, 0, composer3, 6, 1018);
                SpacerKt.Spacer(composer2, ModifierExtensions.height(a1, 6.0f));
                TextSupport.Text("请在系统设置中连接 Wi-Fi 或插上网线。手机管理只在局域网内工作，守护本身不需要联网。", null, g2, 0, false, 0, 0, composer3, 6, 1018);
                composer2.p(true);
                composer2.p(false);
            }
            // Closes the two outer nodes opened at the start of the tag-1 body.
            composer2.p(true);
            composer2.p(true);
        }
        else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
