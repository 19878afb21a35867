/*
 * Shared helpers and composables for a composer-driven UI: constant vectors and empty values,
 * small collection, stream, search and packing utilities, the card, button, chip and progress
 * widgets, the parent-centre pages, and the backup snapshot code. Each composable opens a restart
 * group and folds per-argument change checks into a dirty word, seeded from the caller's changed
 * bits. It then either runs its body or skips to the group end, and finally hands the composer a
 * restart object holding its arguments. Layout nodes are opened the same way every time: create or
 * reuse the node, then set measure policy, local map, folded key hash and modifier before emitting
 * children. Backups live in a backups folder under the external files directory:
 * createBackupSnapshot writes and prunes them, listBackupFolders reads them, restoreBackup copies
 * one back, and snapshotBeforeUpgrade triggers one when the stored version code is older.
 */
package app.core;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import com.zalsavo.tv.App;
import com.zalsavo.tv.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members. The composables here take the composer and the caller's changed bits
 * as trailing arguments. Those with optional parameters also take a defaults mask, whose set bits
 * say which arguments are replaced by built-in values before use.
 */
public abstract class ComposeHelpersKt {

    public static SharedHolder sharedHolder;

    /**
     * Every component is positive infinity, with one instance for each vector width from one to
     * four; the four min fields below mirror these with negative infinity.
     */
    public static final AnimVector1 maxDpInfinity = new AnimVector1(Float.POSITIVE_INFINITY);

    public static final AnimVector2 maxDpSizeInfinity = new AnimVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public static final AnimVector3 maxDpVectorInfinity = new AnimVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public static final AnimVector4 maxDpRectInfinity = new AnimVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /**
     * Negative-infinity counterparts of the four max fields above, in the same widths.
     */
    public static final AnimVector1 minDpInfinity = new AnimVector1(Float.NEGATIVE_INFINITY);

    public static final AnimVector2 minDpSizeInfinity = new AnimVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final AnimVector3 minDpVectorInfinity = new AnimVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final AnimVector4 minDpRectInfinity = new AnimVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final MeasurePolicyStub emptyMeasurePolicy = new MeasurePolicyStub();

    /**
     * Shared zero-length result that toArrayCompact returns for an empty collection, so empty
     * calls allocate nothing.
     */
    public static final Object[] emptyObjectArray = new Object[0];

    /**
     * Assigned in the static block below, like every other final field here that is declared
     * without an initializer.
     */
    public static final ComposableLambda emptyContent;

    public static final int[] emptyIntArray;

    public static final long[] emptyLongArray;

    public static final Object[] emptyAnyArray;

    public static final NamedMarker noOwnerHolder;

    /**
     * Passed as the shape of every background fill in this class. Each such fill comes after a
     * clip to the real shape, so a plain rectangle is enough there.
     */
    public static final RectShape rectangleShape;

    /**
     * NaN in both components. NaN compares unequal to everything, itself included, so this value
     * never equals a real vector.
     */
    public static final AnimVector2 unspecifiedVector2;

    public static final VectorConverter vectorConverter;

    public static final StaticValueHolder defaultPackedValue;

    public static final SlotState emptySlotState;

    static {
        // Runs once when the class is loaded and assigns each final field that has no initializer;
        // Java requires exactly one assignment for each of them before the block ends.
        EmptyContentBlock contentBlock = new EmptyContentBlock((byte) 3);
        emptyContent = new ComposableLambda(262847800, false, contentBlock);
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyAnyArray = new Object[0];
        noOwnerHolder = new NamedMarker("NO_OWNER", (byte) 1);
        rectangleShape = new RectShape((byte) 2);
        unspecifiedVector2 = new AnimVector2(Float.NaN, Float.NaN);
        ConverterLambdas toVector = new ConverterLambdas((byte) 14);
        ConverterLambdas fromVector = new ConverterLambdas((byte) 15);
        vectorConverter = new VectorConverter(toVector, fromVector);
        defaultPackedValue = new StaticValueHolder(new PackedValue(4333543705419175690L));
        // An empty slot state: size zero, with zero-length long and object arrays.
        emptySlotState = new SlotState(0, new long[0], new Object[0]);
    }

    /**
     * Draws one settings row as a CardContainer 118 units high, whose glow uses state.accentColor.
     * Each argument adds a slot of bits to dirty: 4 when the composer reports it changed and 2
     * when not, then 32/16, 256/128 and 2048/1024 for the later ones. Masking with 0x493 keeps bit
     * 0 and the low bit of each slot, so the comparison with 1170 skips the body only when every
     * slot reads unchanged and bit 0 is clear.
     */
    public static final void SettingsSwitchRow(SwitchRowState state, UiModifier modifier, FocusHandle focusHandle, Lambda0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1429040537);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(focusHandle) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean reducedMotion = (Boolean) composer.readLocal(MotionLocals.reducedMotion);
            // Moves slots into CardContainer's layout. dirty >> 9 & 0xe carries onClick's bits
            // from positions 10-12 down to 1-3, and dirty << 18 & 0xe000000 carries focusHandle
            // from 7-9 to 25-27. 0x30000000 fills padding's slot so CardContainer does not compare
            // it. Defaults 1244 (0x4DC) sets bits 4, 8, 0x10, 0x40, 0x80 and 0x400, so the null
            // shape, zero colours, zero scale, false enabled and null callback given here become
            // rounded 18, the card colours, 1.05, true and null.
            CardContainer(onClick, CoreHelpers.height(modifier, 118.0F), null, 0L, 0L, state.accentColor, 0.0F, false, focusHandle,
                    new PaddingSpec(14.0F, 10.0F, 14.0F, 10.0F), null,
                    ComposeSupport.composableLambda(-1236337283, true, new SwitchRowContent(reducedMotion, state, (byte) 2), composer), composer,
                    dirty >> 9 & 0xe | 0x30000000 | dirty << 18 & 0xe000000, 48, 1244);
        } else {
            // Skipping keeps what the previous run emitted; the restart object below is registered
            // either way.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A non-null scope receives a restart object that holds this call's arguments, so the
        // composer can run the row again without running its caller.
        if (scope != null) {
            scope.updateScope = new SwitchRowRestart(state, modifier, focusHandle, onClick, changed, (byte) 3);
        }
    }

    /**
     * Empty varargs give a fresh growable list; otherwise the array is wrapped as an
     * ArrayAsCollection and passed to ArrayList's collection constructor.
     */
    public static ArrayList newArrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements));
    }

    /**
     * Casts to Map after first rejecting values that carry ReadOnlyMarker without MutableMarker.
     * Those fail with a ClassCastException naming the mutable map type even if they implement Map.
     * A null value passes both checks and comes back as null.
     */
    public static Map asMutableMap(Object value) {
        if (value instanceof ReadOnlyMarker && !(value instanceof MutableMarker)) {
            // throwClassCast ends in a throw on every path, so the throw null after it only
            // satisfies the compiler's flow analysis and is never reached.
            throwClassCast(value, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) value;
        } catch (ClassCastException e) {
            // A failed cast has its stack trace passed through CoreHelpers.sanitizeStackTrace with
            // this class's name before it is rethrown.
            CoreHelpers.sanitizeStackTrace(e, ComposeHelpersKt.class.getName());
            throw e;
        }
    }

    /**
     * Null is accepted for any arity. Any other value must pass isFunctionOfArity, or a
     * ClassCastException names the expected type; arity 2, for example, names
     * kotlin.jvm.functions.Function2.
     */
    public static void checkFunctionType(int arity, Object value) {
        if (value != null && !isFunctionOfArity(arity, value)) {
            throwClassCast(value, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Binary search over the first size elements, which must be in ascending order. Returns the
     * index of a match, or ~insertionPoint, which is always negative, when there is none. Example:
     * array {1, 3, 5} and value 4. Middle 1 holds 3, so low becomes 2; middle 2 holds 5, so high
     * becomes 1. The loop ends with low 2 and returns ~2 = -3. With duplicates, any matching index
     * may come back, not necessarily the first.
     */
    public static final int binarySearchInts(int[] array, int size, int value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Operator precedence makes this (low + high) >>> 1; the unsigned shift keeps the
            // midpoint right even when the int sum overflows.
            int middle = low + high >>> 1;
            int current = array[middle];
            if (current < value) {
                low = middle + 1;
                continue;
            }
            if (current <= value) {
                return middle;
            }
            high = middle - 1;
        }
        return ~low;
    }

    /**
     * Same search as binarySearchInts over a long array; size bounds the search, so spare capacity
     * past it is never read.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            long current = array[middle];
            if (current < value) {
                low = middle + 1;
                continue;
            }
            if (current <= value) {
                return middle;
            }
            high = middle - 1;
        }
        return ~low;
    }

    /**
     * Seals a builder. After checkMutable it is flagged read-only, and an empty one is exchanged
     * for the shared BuilderList.EMPTY, so callers must use the return value rather than the
     * builder they passed in.
     */
    public static BuilderList finishBuilder(BuilderList builder) {
        builder.checkMutable();
        builder.readOnly = true;
        if (builder.size > 0) {
            return builder;
        }
        return BuilderList.EMPTY;
    }

    /**
     * Accepts radix 2 through 36 inclusive; 1 or 37 throws an IllegalArgumentException whose
     * message prints the valid range.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRangeValue(2, 36, 1));
        }
    }

    /**
     * Copies through one 8 KB buffer until read returns -1 and returns the number of bytes
     * written. A read of 0 writes nothing and the loop goes on. Neither stream is closed or
     * flushed here; that stays with the caller.
     */
    public static final long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read = input.read(buffer);
        long total = 0L;
        for (; read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    /**
     * Starts a BuilderList with room for 10 elements; finishBuilder seals it once filled.
     */
    public static BuilderList createSizedBuilder() {
        return new BuilderList(10);
    }

    /**
     * Appends a BehindDrawElement that runs onDraw; CardContainer uses it for the glow block
     * before it clips to the card shape.
     */
    public static final UiModifier withDrawLayerA(UiModifier modifier, Lambda1 onDraw) {
        return modifier.then(new BehindDrawElement(onDraw));
    }

    public static final UiModifier withClipLayer(UiModifier modifier, Lambda1 onDraw) {
        return modifier.then(new ContentDrawElement(onDraw));
    }

    /**
     * Appends a LayerBlockElement that runs onDraw; CardContainer uses it for the pulse, and
     * outlinedBackground for its extra layer.
     */
    public static final UiModifier withAlphaLayer(UiModifier modifier, Lambda1 onDraw) {
        return modifier.then(new LayerBlockElement(onDraw));
    }

    /**
     * An exact match returns at once, and without ignoreCase nothing more is tried. Otherwise both
     * chars are uppercased, and when those differ their lowercase forms are compared too. That
     * covers letters whose uppercase forms differ while their lowercase forms agree.
     */
    public static final boolean charEqualsIgnoreCase(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Packs width and height bounds for ConstraintPacker.pack. Height may go up to 262142, and
     * width's ceiling shrinks as height's size grows. The size used is the clamped maxHeight, or
     * the clamped minHeight when maxHeight is Integer.MAX_VALUE, which stays unbounded. Example:
     * maxHeight 40000 and maxWidth 100000 give a size of 40000. That is at least 32767 and below
     * 65535, so widthLimit is 32766 and maxWidth becomes 32766.
     */
    public static long computeBufferSize(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthLimit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int heightSize;
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            heightSize = clampedMinHeight;
        } else {
            heightSize = clampedMaxHeight;
        }
        // Tiers: below 8191, width keeps 262142; below 32767 it gets 65534; below 65535 it gets
        // 32766; otherwise it gets 8190.
        if (heightSize >= 8191) {
            if (heightSize < 32767) {
                widthLimit = 65534;
            } else if (heightSize < 65535) {
                widthLimit = 32766;
            } else {
                // A size of 262143 or more goes to ConstraintPacker.reportTooLarge and
                // ErrorLogger, and 0 is returned in place of a packed value.
                if (heightSize >= 262143) {
                    ConstraintPacker.reportTooLarge(heightSize);
                    ErrorLogger.reportUnreachable();
                    return 0L;
                }
                widthLimit = 8190;
            }
        }
        // An unbounded maxWidth stays Integer.MAX_VALUE, while minWidth is always clamped to
        // widthLimit.
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : unbounded;
        return ConstraintPacker.pack(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    /**
     * Mirror of computeBufferSize with the axes swapped: width gets the fixed 262142 ceiling and
     * picks the tier that limits height. Example: maxWidth Integer.MAX_VALUE and minWidth 10000
     * make widthSize 10000. That gives heightLimit 65534, so a maxHeight of 70000 is packed as
     * 65534.
     */
    public static long computeBufferSizeSwapped(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightLimit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int widthSize;
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            widthSize = clampedMinWidth;
        } else {
            widthSize = clampedMaxWidth;
        }
        if (widthSize >= 8191) {
            if (widthSize < 32767) {
                heightLimit = 65534;
            } else if (widthSize < 65535) {
                heightLimit = 32766;
            } else {
                if (widthSize >= 262143) {
                    ConstraintPacker.reportTooLarge(widthSize);
                    ErrorLogger.reportUnreachable();
                    return 0L;
                }
                heightLimit = 8190;
            }
        }
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
        return ConstraintPacker.pack(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight);
    }

    /**
     * Adds a new FocusTargetElement when enabled and EmptyModifier otherwise; a fresh element is
     * created on each call.
     */
    public static final UiModifier conditionalModifier(UiModifier modifier, boolean enabled) {
        return modifier.then(enabled ? new FocusTargetElement() : EmptyModifier.INSTANCE);
    }

    /**
     * Returns the element itself when its key equals key by CoreHelpers.areEqual, and null
     * otherwise.
     */
    public static ContextElement getElementByKey(ContextElement element, ContextKey key) {
        if (CoreHelpers.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static ContextElement findEntryByKey(ContextElement element, ContextKey key) {
        return getElementByKey(element, key);
    }

    /**
     * Returns the element when its key matches and null otherwise, exactly as getElementByKey
     * does, with the result cast to KeyedNode.
     */
    public static KeyedNode deleteKey(KeyedNode element, NodeKey key) {
        return (KeyedNode) getElementByKey(element, key);
    }

    /**
     * Immutable one-element list from singletonListOf.
     */
    public static List listOf(Object element) {
        return singletonListOf(element);
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        return readAllBytes(input);
    }

    /**
     * The full 64-bit key hash. Layout code in this class folds it to an int with keyHash ^
     * keyHash >>> 32.
     */
    public static final long getCompositionKey(UiComposer composer) {
        return composer.compositeKeyHash;
    }

    /**
     * Range 0..size-1 with step 1; an empty collection gives 0..-1, which holds no values.
     */
    public static IntRangeValue indicesOf(Collection collection) {
        return new IntRangeValue(0, collection.size() - 1, 1);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndexOfList(List list) {
        return list.size() - 1;
    }

    /**
     * Builds a card surface in this order: clip to shape, fill with color, add a DrawLambdas layer
     * block, then draw a 1-unit border in Palette.cardBorder that follows shape. rectangleShape is
     * enough for the fill because of the clip before it.
     */
    public static final UiModifier outlinedBackground(long color, UiModifier modifier, ShapeSpec shape) {
        return LayerSupport.border(withAlphaLayer(CoreHelpers.background(color, CanvasSupport.clip(modifier, shape), rectangleShape), new DrawLambdas((byte) 0)), 1.0F, Palette.cardBorder, shape);
    }

    /**
     * The same surface, with Palette.cardBackground as the fill.
     */
    public static UiModifier defaultOutlinedBackground(UiModifier modifier, RoundedShape shape) {
        return outlinedBackground(Palette.cardBackground, modifier, shape);
    }

    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * Works out the arity of a function object. Values without LambdaMarker are rejected outright,
     * and ArityAware values report their own arity. Otherwise the Lambda0 to Lambda21 interfaces
     * are tested in ascending order and the first match wins, so an object that implements both
     * Lambda1 and Lambda2 counts as arity 1. No match gives -1, which no arity of 0 or more
     * equals.
     */
    public static boolean isFunctionOfArity(int arity, Object value) {
        int actual;
        if (!(value instanceof LambdaMarker)) {
            return false;
        }
        if (value instanceof ArityAware) {
            return ((ArityAware) value).getArity() == arity;
        }
        if (value instanceof Lambda0) {
            actual = 0;
        } else if (value instanceof Lambda1) {
            actual = 1;
        } else if (value instanceof Lambda2) {
            actual = 2;
        } else if (value instanceof Lambda3) {
            actual = 3;
        } else if (value instanceof Lambda4) {
            actual = 4;
        } else if (value instanceof Lambda5) {
            actual = 5;
        } else if (value instanceof Lambda6) {
            actual = 6;
        } else if (value instanceof Lambda7) {
            actual = 7;
        } else if (value instanceof Lambda8) {
            actual = 8;
        } else if (value instanceof Lambda9) {
            actual = 9;
        } else if (value instanceof Lambda10) {
            actual = 10;
        } else if (value instanceof Lambda11) {
            actual = 11;
        } else if (value instanceof Lambda12) {
            actual = 12;
        } else if (value instanceof Lambda13) {
            actual = 13;
        } else if (value instanceof Lambda14) {
            actual = 14;
        } else if (value instanceof Lambda15) {
            actual = 15;
        } else if (value instanceof Lambda16) {
            actual = 16;
        } else if (value instanceof Lambda17) {
            actual = 17;
        } else if (value instanceof Lambda18) {
            actual = 18;
        } else if (value instanceof Lambda19) {
            actual = 19;
        } else if (value instanceof Lambda20) {
            actual = 20;
        } else {
            actual = value instanceof Lambda21 ? 21 : -1;
        }
        return actual == arity;
    }

    /**
     * Character.isWhitespace leaves out no-break spaces such as U+00A0, which
     * Character.isSpaceChar includes, so either test passing is enough.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Wraps initialValue with the shared float converter, and passes 0.01 and 8 as the further
     * arguments; CardContainer keeps one of these per card as its pulse, starting at 1.
     */
    public static AnimatableValue createAnimatable(float initialValue) {
        return new AnimatableValue(Float.valueOf(initialValue), CoreHelpers.floatConverter, Float.valueOf(0.01F), 8);
    }

    public static final UiModifier newPainterNode(PainterSource painter, AlignmentSpec alignment, ScaleSpec contentScale) {
        return new PainterElement(painter, alignment, contentScale);
    }

    /**
     * Draws a square canvas of side size with a remembered ColorDrawLambdas. Slots: size 4/2,
     * color 32/16, modifier 256/128. Masking with 0x93 and comparing with 146 skips the body only
     * when all three read unchanged.
     */
    public static final void DrawProgressTrack(float size, int changed, long color, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(-438780807);
        int dirty = (composer.changedFloat(size) ? 4 : 2) | changed | (composer.changedLong(color) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier sized = CoreHelpers.size(modifier, size);
            // The draw lambda is rebuilt only when color's slot reads changed or nothing is
            // remembered yet. A new size or modifier reuses the old lambda, since both reach the
            // canvas through the modifier.
            int colorChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object drawBlock = composer.rememberedValue();
            if (colorChanged != 0 || drawBlock == SlotMarkers.EMPTY) {
                drawBlock = new ColorDrawLambdas(color, (byte) 10);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasSupport.Canvas(sized, (Lambda1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new IndicatorRestart(size, color, modifier, changed);
        }
    }

    /**
     * Lists the snapshot folders in backups, which sits under the external files directory, or
     * under files/external when getExternalFilesDir returns null; backups is created if missing. A
     * null from listFiles gives the shared empty list. Each subdirectory becomes a BackupEntry
     * with its created time, label and size. The result is ordered by the comparator passed to
     * ListOps.sortedWith.
     */
    public static List listBackupFolders(Application application) {
        File externalFilesDir = application.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            File filesDir = application.getFilesDir();
            externalFilesDir = new File(filesDir, "external");
        }
        File backupRoot = new File(externalFilesDir, "backups");
        backupRoot.mkdirs();
        File[] files = backupRoot.listFiles();
        if (files != null) {
            ArrayList directories = new ArrayList<>();
            for (File file : files) {
                if (file.isDirectory()) {
                    directories.add(file);
                }
            }
            int capacity = CollectionSizes.collectionSizeOrDefault(directories, 10);
            ArrayList entries = new ArrayList<>(capacity);
            int size = directories.size();
            int index = 0;
            while (index < size) {
                Object item = directories.get(index);
                index++;
                File dir = (File) item;
                String name = dir.getName();
                // Folder names come from createBackupSnapshot as a timestamp with one '-' inside,
                // then '-', then a label. Taking what precedes the last '-' leaves the timestamp
                // when the label has no '-'. SimpleDateFormat.parse(String) reads from the start
                // and ignores trailing text, so a label containing '-' still parses.
                String timestamp = StringHelpers.substringBeforeLast(name, '-');
                Object parsed;
                try {
                    Locale locale = Locale.US;
                    Date date = new SimpleDateFormat("yyyyMMdd-HHmmss", locale).parse(timestamp);
                    if (date != null) {
                        parsed = date.getTime();
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                if (parsed instanceof ResultFailure) {
                    parsed = null;
                }
                Long parsedTime = (Long) parsed;
                long createdAt = parsedTime != null ? parsedTime.longValue() : dir.lastModified();
                // Only the lengths of direct children are summed; nothing below them is walked.
                File[] children = dir.listFiles();
                long totalSize = 0L;
                if (children != null) {
                    for (File child : children) {
                        totalSize += child.length();
                    }
                }
                String dirName = dir.getName();
                // Skips two '-' separators to reach the label. For a name of the form
                // date-time-label, the first substringAfter leaves time-label and the second
                // leaves label. A name with fewer separators yields an empty string, which falls
                // back to the fixed label.
                String label = StringHelpers.substringAfter(StringHelpers.substringAfter(dirName, '-', ""), '-', "");
                if (StringHelpers.isBlank(label)) {
                    label = "备份";
                }
                entries.add(new BackupEntry(dir, createdAt, label, totalSize));
            }
            return ListOps.sortedWith(entries, new Comparators((byte) 7));
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Draws a pill-shaped track that fills from the left up to the clamped progress. defaults bit
     * 4 selects Palette.progressBrush and bit 8 a height of 8. progress is coerced into 0..1, so
     * 1.4 draws a full bar and -0.2 an empty one. The fill animates over 600 ms with
     * Easings.STANDARD, or with a zero-length tween when reducedMotion is set.
     */
    public static final void ProgressBar(float progress, UiModifier modifier, GradientBrush brush, float height, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1994566426);
        int dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int brushBits;
        GradientBrush currentBrush;
        // A defaulted brush is always recorded as unchanged (128), because the default block below
        // replaces it.
        if ((defaults & 4) == 0) {
            currentBrush = brush;
            if (composer.changed(brush)) {
                brushBits = 256;
            } else {
                brushBits = 128;
            }
        } else {
            currentBrush = brush;
            brushBits = 128;
        }
        int dirty2 = dirty | brushBits;
        int heightDefault = defaults & 8;
        // A defaulted height sets its slot to 0xc00 so it is never compared; otherwise it is
        // compared only when the caller's changed leaves that slot empty.
        if (heightDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedFloat(height) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer does not report the defaults invalid,
            // the default block is skipped and brush and height keep the values passed in.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 4) != 0) {
                    currentBrush = Palette.progressBrush;
                }
                if (heightDefault != 0) {
                    height = 8.0F;
                }
            }
            composer.endDefaults();
            boolean reducedMotion = (Boolean) composer.readLocal(MotionLocals.reducedMotion);
            StateValue animatedProgress = FloatAnimations.animateFloat(ValueUtils.coerceInFloat(progress, 0.0F, 1.0F),
                    reducedMotion ? AnimationSupport.tween(0, 0, null, 6) : AnimationSupport.tween(600, 0, Easings.STANDARD, 2), "bar",
                    composer, 3072);
            UiModifier track = CanvasSupport.clip(CoreHelpers.height(modifier, height), Shapes.pill());
            UiModifier trackBackground = CoreHelpers.background(Palette.trackBackground, track, rectangleShape);
            BoxPolicy boxPolicy = BoxSupport.boxMeasurePolicy(Layouts.topStart, false);
            // The 64-bit key hash is folded into an int by XORing its two halves before it is
            // stored on the node.
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = TextSupport.materializeModifier(composer, trackBackground);
            // Opens a reusable node: a new one is created while the composer is inserting, and the
            // existing one is reused otherwise. The setters then store measure policy, local map,
            // key hash and modifier on it. composer.end(true) closes it after the child is
            // emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, Layouts.setMeasurePolicy, composer);
            NodeUpdater.set(localMap, Layouts.setLocalMap, composer);
            NodeUpdater.set(compositeKey, Layouts.setKeyHash, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            NodeUpdater.set(materialized, Layouts.setModifier, composer);
            // Reading the animated state here makes the inner Box's width fraction follow the
            // animation; at 0.25 it fills a quarter of the track, with the same height and pill
            // clip as the track.
            float value = ((Number) animatedProgress.getValue()).floatValue();
            BoxSupport.Box(CoreHelpers.backgroundBrush(CanvasSupport.clip(CoreHelpers.height(CoreHelpers.fillMaxWidth(EmptyModifier.INSTANCE, value), height), Shapes.pill()), currentBrush, null, 6), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ProgressBarRestart(progress, modifier, currentBrush, height, changed, defaults);
        }
    }

    /** Logs a route the user leaves by the back action. */
    public static void logRoute(String route) {
        android.util.Log.i("zalsavo", "back: " + route);
    }

    public static List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    /** The PhoneScreen tile's page: BirthdayAndPairingContent tag 1, the QR code of a one-time pairing code, the LAN addresses and the countdown. */
    public static final void PhoneSection(Navigator navigator, UiComposer composer, int changed) {
        // Looked up from the application on each composition; the disposableEffect below is keyed
        // on this instance.
        RequestRouter router = RequestRouter.get(AppContext.app);
        FocusHandle focusHandle = rememberInitialFocus(0, 1, 0L, composer);
        Object remembered = composer.rememberedValue();
        // The three states are created together on first composition and kept in one remembered
        // slot, so they survive later compositions as a unit.
        if (remembered == SlotMarkers.EMPTY) {
            // the QR code's URL, the refresh count and the seconds the code has left
            remembered = new Object[] {StateFactory.mutableStateOf(null), new IntStateValue(0), new IntStateValue(300)};
            composer.updateRememberedValue(remembered);
        }
        Object[] states = (Object[]) remembered;
        MutableStateValue url = (MutableStateValue) states[0];
        IntStateValue refresh = (IntStateValue) states[1];
        IntStateValue secondsLeft = (IntStateValue) states[2];
        MutableStateValue lastAccess = FlowStates.collectAsState(router.lastActivity, composer);
        // Keyed on router; this PairingPanel gets nulls where the url and countdown states would
        // go.
        composer.disposableEffect(router, new PairingPanel(router, null, null, null));
        // Keyed on the refresh count, so writing a new value to refresh relaunches this effect
        // with the url and countdown states.
        composer.launchedEffect(refresh.getIntValue(), new PairingPanel(router, url, secondsLeft, null));
        // Changed 0x301c6 pre-fills SectionHeader's slots. 0x6 marks the title static, bit 0x40
        // makes it compare navigator by instance, and 0x180 and 0x30000 mark subtitle and content
        // static. Defaults 24 (bits 8 and 0x10) give scrollable true and the empty actions, so the
        // false and null passed here are not used.
        SectionHeader("手机管理", navigator, "用手机管理题库、规则、应用和报告", false, null,
                ComposeSupport.composableLambda(-1402871183, true, new BirthdayAndPairingContent(focusHandle, url, lastAccess, refresh, secondsLeft), composer), composer, 0x301c6, 24);
    }

    /**
     * Birthday page. It collects the birthdays flow, remembers the selected name and the day list,
     * resolves the selected entry and hands all of them to SectionHeader. Only navigator is
     * tracked (4/2), so (dirty & 3) != 2 skips the body when navigator reads unchanged and bit 0
     * is clear.
     */
    public static final void FamilyCenterEntry(Navigator navigator, UiComposer composer, int changed) {
        composer.startRestartGroup(110165642);
        int dirty = (composer.changed(navigator) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableStateValue birthdayState = FlowStates.collectAsState((StateFlowSource) AppGraph.store().birthdays.flow, composer);
            FocusHandle focusHandle = rememberInitialFocus(0, 1, 0L, composer);
            Object remembered = composer.rememberedValue();
            SharedObject empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                // Starts on the first entry of Birthdays.ALL; later compositions keep whatever
                // value this state holds by then.
                remembered = StateFactory.mutableStateOf(ListOps.first(Birthdays.ALL));
                composer.updateRememberedValue(remembered);
            }
            MutableStateValue selectedName = (MutableStateValue) remembered;
            Object rememberedDays = composer.rememberedValue();
            if (rememberedDays == empty) {
                List allEntries = Birthdays.ALL;
                // Loaded once for the clock's current day and remembered with no key, so the list
                // is not reloaded if the day changes while the page stays composed.
                rememberedDays = Birthdays.load(AppGraph.store(), AppGraph.clock().currentDay());
                composer.updateRememberedValue(rememberedDays);
            }
            List days = (List) rememberedDays;
            List allBirthdays = Birthdays.ALL;
            // Resolved again on every composition from the collected state and the selected name.
            BirthdayEntry selected = Birthdays.resolve((BirthdayState) birthdayState.getValue(), (String) selectedName.getValue());
            // dirty << 3 & 0x70 moves navigator's bits from this function's first slot into
            // SectionHeader's navigator slot; the rest matches PhoneSection's flags.
            SectionHeader("家人生日", navigator,
                    "只填月和日，不用填年份 · 生日当天孩子答题积分翻倍（扣分不翻倍）",
                    false, null, ComposeSupport.composableLambda(-1798609659, true, new BirthdayAndPairingContent(days, selected, focusHandle, birthdayState, selectedName), composer), composer,
                    0x301c6 | dirty << 3 & 0x70, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(navigator, changed, (byte) 3);
        }
    }

    /**
     * Non-empty varargs become Arrays.asList, a fixed-size list backed by the array: set writes
     * through to it, and add and remove throw. Empty input gives the shared EmptyListHolder
     * instance.
     */
    public static List listOfArgs(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            return list;
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Page with a confirmation flag that starts false and a focus handle, both handed to
     * ChipContent under SectionHeader with the same flags FamilyCenterEntry uses.
     */
    public static final void StopAndUninstallCard(Navigator navigator, UiComposer composer, int changed) {
        composer.startRestartGroup(-1084214423);
        int dirty = (composer.changed(navigator) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == SlotMarkers.EMPTY) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableStateValue confirmState = (MutableStateValue) remembered;
            FocusHandle focusHandle = rememberInitialFocus(0, 1, 0L, composer);
            SectionHeader("停用与卸载", navigator,
                    "按下面两步操作，一鹿成长不会在这台设备上留下任何限制",
                    false, null, ComposeSupport.composableLambda(526009572, true, new ChipContent(focusHandle, confirmState), composer), composer, 0x301c6 | dirty << 3 & 0x70, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(navigator, changed, (byte) 17);
        }
    }

    /**
     * Resolves a font resource to a Typeface. A restricted context returns null without reading
     * anything; otherwise every failure ends in Resources.NotFoundException. Paths must start with
     * res/. The cache is tried first, under a key of resources, id, path and asset cookie. Non-XML
     * files are created directly and cached; XML files are parsed as a font family and built
     * through TypefaceLoader.createFromFamily.
     */
    public static final Typeface loadFontResource(FontResource font, Context context) {
        int resId = font.resId;
        int flags = FontFlags.DEFAULT;
        boolean restricted = context.isRestricted();
        Typeface typeface = null;
        if (!restricted) {
            TypedValue value = new TypedValue();
            Resources resources = context.getResources();
            resources.getValue(resId, value, true);
            CharSequence string = value.string;
            // A resource whose value has no string is not a file-backed font; the message carries
            // the resource name, the hex id and the TypedValue.
            if (string == null) {
                throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resId) + "\" ("
                        + Integer.toHexString(resId) + ") is not a Font: " + value);
            }
            String path = string.toString();
            if (path.startsWith("res/")) {
                int assetCookie = value.assetCookie;
                TypefaceCache cache = TypefaceLoader.cache;
                typeface = (Typeface) cache.get(TypefaceLoader.cacheKey(resources, resId, path, assetCookie));
                if (typeface == null) {
                    try {
                        // The suffix test runs on the lowercased path, so a .XML suffix also
                        // counts as XML.
                        if (!path.toLowerCase().endsWith(".xml")) {
                            int cookie = value.assetCookie;
                            typeface = TypefaceLoader.impl.createFromResource(context, resources, resId, path);
                            if (typeface != null) {
                                cache.put(TypefaceLoader.cacheKey(resources, resId, path, cookie), typeface);
                            }
                        } else {
                            FontFamilyEntry family = FontXmlParser.parse(resources.getXml(resId), resources);
                            if (family != null) {
                                typeface = TypefaceLoader.createFromFamily(context, family, resources, resId, path, value.assetCookie, null);
                            } else {
                                Log.e("ResourcesCompat", "Failed to find font-family tag");
                                typeface = null;
                            }
                        }
                    } catch (XmlPullParserException e) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        typeface = null;
                    } catch (IOException e) {
                        Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        typeface = null;
                    }
                }
            } else {
                // A path outside res/ is never loaded, so it always ends in the exception below.
                typeface = null;
            }
            if (typeface == null) {
                throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(resId)
                        + " could not be retrieved.");
            }
        }
        return typeface;
    }

    /**
     * Draws count dots whose positions depend only on their index, and reads a frame time that
     * advances while animation runs. Four slots: color 4/2, count 32/16, animate 256/128, modifier
     * 2048/1024. Each is compared only when the caller's changed leaves that slot empty.
     */
    public static final void RandomDotsBackground(long color, int count, boolean animate, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-2106214014);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(animate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int countChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            SharedObject empty = SlotMarkers.EMPTY;
            // The dot list is rebuilt only when count's slot reads changed or nothing is
            // remembered yet.
            if (countChanged != 0 || remembered == empty) {
                ArrayList generated = new ArrayList<>(count);
                remembered = generated;
                for (int index = 0; index < count; index++) {
                    float position = index;
                    // Each dot gets three floats from its index alone, so the same count always
                    // gives the same dots. For index 2: 0.6180339 × 2 % 1 = 0.2360678; (2 ×
                    // 0.38197 + 0.15) % 0.75 = 0.91394 % 0.75 = 0.16394; 2 % 5 × 0.2 + 0.5 = 0.9.
                    // The second value stays below 0.75, and the third cycles through 0.5, 0.7,
                    // 0.9, 1.1 and 1.3.
                    generated.add(new FloatTriple(Float.valueOf(0.6180339F * position % 1.0F),
                            Float.valueOf((position * 0.38197F + 0.15F) % 0.75F), Float.valueOf(index % 5 * 0.2F + 0.5F)));
                }
                composer.updateRememberedValue(remembered);
            }
            List dots = (List) remembered;
            // The frame time moves only while animate is true and the liveAnimation local reads
            // true; see rememberFrameTime.
            LongStateValue frameTime = rememberFrameTime(animate, composer);
            UiModifier layer = LayerSupport.graphicsLayerParams(modifier, 0.0F, null, 1048575);
            // The draw lambda is rebuilt when a different frame-time state object, a different
            // dots list or a changed color slot appears. frameTime is compared as the state
            // object, not by its current value.
            boolean invalid = composer.changed(frameTime) | composer.changedInstance(dots) | (dirty & 0xe) == 4;
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == empty) {
                drawBlock = new DrawBlocks(frameTime, dots, color);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasSupport.Canvas(layer, (Lambda1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DotsRestart(color, count, animate, modifier, changed);
        }
    }

    /**
     * Removing from a single element: a matching key leaves the empty chain, and any other key
     * returns the element unchanged.
     */
    public static ContextChain removeEntryByKey(ContextElement element, ContextKey key) {
        return CoreHelpers.areEqual(element.getKey(), key) ? EmptyContextChain.INSTANCE : element;
    }

    /**
     * Focusable, clickable card behind SettingsSwitchRow, BirthdayOptionCard and TextButton. It
     * remembers an interaction tracker and a focused flag, animates scale, background and glow
     * from that flag, and emits a Box whose content receives the box scope and the focused value.
     * Defaults bits: 4 shape (rounded 18), 8 background, 0x10 focused background, 0x20 glow
     * (Palette.accent), 0x40 scale (1.05), 0x80 enabled (true), 0x100 focus handle (null), 0x200
     * padding (16 on every side), 0x400 callback (null).
     */
    public static final void CardContainer(Lambda0 onClick, UiModifier modifier, RoundedShape shape, long background, long focusedBackground, long glowColor, float focusedScale, boolean enabled, FocusHandle focusHandle, PaddingSpec padding,
            Lambda1 onFocusChange, ComposableLambda content, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(594344140);
        // Ten slots sit in dirty, from onClick at bits 1-3 to padding at bits 28-30, and the last
        // two sit in dirty1: callback at 1-3 and content at 4-6. Each slot is filled here only
        // when the caller's changed leaves it empty.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        RoundedShape currentShape;
        if ((changed & 0x180) == 0) {
            int shapeBits;
            if ((defaults & 4) == 0) {
                currentShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 256;
                } else {
                    shapeBits = 128;
                }
            } else {
                currentShape = shape;
                shapeBits = 128;
            }
            dirty |= shapeBits;
        } else {
            currentShape = shape;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changedLong(background) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.changedLong(focusedBackground) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.changedLong(glowColor) ? 131072 : 65536;
        }
        int scaleDefault = defaults & 0x40;
        if (scaleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedFloat(focusedScale) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 8388608 : 4194304;
        }
        int focusDefault = defaults & 0x100;
        if (focusDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(focusHandle) ? 67108864 : 33554432;
        }
        int paddingDefault = defaults & 0x200;
        if (paddingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(padding) ? 536870912 : 268435456;
        }
        int callbackDefault = defaults & 0x400;
        int dirty1;
        if (callbackDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onFocusChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(content) ? 32 : 16;
        }
        FocusHandle currentFocus;
        boolean currentEnabled;
        Lambda1 currentCallback;
        PaddingSpec currentPadding;
        // Runs the body when bit 0 is set, or when any slot in either word lacks its unchanged
        // bit. 0x12492493 against 306783378 covers dirty's ten slots, and 0x13 against 18 covers
        // the two in dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.startDefaults();
            PaddingSpec resolvedPadding;
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing a defaulted slot's bits leaves it marked neither changed nor
                    // unchanged, so the later checks on that slot ask the composer directly.
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedPadding = padding;
                currentCallback = onFocusChange;
                currentFocus = focusHandle;
            } else {
                if ((defaults & 4) != 0) {
                    currentShape = Shapes.rounded(18.0F);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    background = Palette.cardBackground;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    focusedBackground = Palette.cardPressedBackground;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    glowColor = Palette.accent;
                    dirty &= ~0x70000;
                }
                if (scaleDefault != 0) {
                    focusedScale = 1.05F;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (focusDefault != 0) {
                    currentFocus = null;
                } else {
                    currentFocus = focusHandle;
                }
                resolvedPadding = paddingDefault != 0 ? new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F) : padding;
                currentCallback = callbackDefault != 0 ? null : onFocusChange;
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            SharedObject empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                remembered = new InteractionTracker();
                composer.updateRememberedValue(remembered);
            }
            InteractionTracker interactions = (InteractionTracker) remembered;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableStateValue focused = (MutableStateValue) rememberedFocus;
            boolean reducedMotion = (Boolean) composer.readLocal(MotionLocals.reducedMotion);
            // Scale targets focusedScale while focused and 1 otherwise, on a spring (0.58, 480),
            // or a zero-length tween under reduced motion. Background and glow use tweens of 160
            // and 220 ms, which drop to 0 under reduced motion.
            StateValue scale = FloatAnimations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? focusedScale : 1.0F,
                    reducedMotion ? AnimationSupport.tween(0, 0, null, 6) : AnimationSupport.spring(0.58F, 480.0F, null, 4), "scale", composer, 3072);
            StateValue backgroundColor = ColorAnimations.animateColor(((Boolean) focused.getValue()).booleanValue() ? focusedBackground : background,
                    AnimationSupport.tween(reducedMotion ? 0 : 160, 0, null, 6), "bg", composer, 384);
            StateValue glow = FloatAnimations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSupport.tween(reducedMotion ? 0 : 220, 0, null, 6), "glow", composer, 3072);
            Object rememberedPulse = composer.rememberedValue();
            if (rememberedPulse == empty) {
                rememberedPulse = createAnimatable(1.0F);
                composer.updateRememberedValue(rememberedPulse);
            }
            AnimatableValue pulse = (AnimatableValue) rememberedPulse;
            Boolean focusValue = (Boolean) focused.getValue();
            // PressEffect is launched with the focused value as its key. Its lambda is rebuilt
            // when the callback slot reads changed, when reducedMotion changes, or when the pulse
            // instance differs.
            boolean effectInvalid = (dirty1 & 0xe) == 4 | composer.changedBoolean(reducedMotion) | composer.changedInstance(pulse);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new PressEffect(currentCallback, reducedMotion, pulse, focused, null);
                composer.updateRememberedValue(effect);
            }
            AnimationSupport.launchedEffect(focusValue, (Lambda2) effect, composer);
            // After XOR with 0x30000 the glow slot reads as follows: unchanged (0x10000) gives
            // 0x20000, changed gives 0x10000, static gives 0 and a cleared slot gives 0x30000.
            // Only the cleared case exceeds 131072 and asks composer.changedLong; in the others
            // the slot's own changed bit decides.
            int glowBits = 0x70000 & dirty ^ 0x30000;
            int glowChanged;
            if ((glowBits <= 131072 || !composer.changedLong(glowColor)) && (dirty & 0x30000) != 131072) {
                glowChanged = 0;
            } else {
                glowChanged = 1;
            }
            Object rememberedBrush = composer.rememberedValue();
            if (glowChanged != 0 || rememberedBrush == empty) {
                // A gradient of three stops: glowColor, then lerpColor's mix of glowColor and
                // Palette.highlightMix at 0.55, then glowColor again.
                ColorValue startColor = new ColorValue(glowColor);
                long middleColor = AnimationSupport.lerpColor(0.55F, glowColor, Palette.highlightMix);
                List colors = listOfArgs(new ColorValue[]{startColor, new ColorValue(middleColor), new ColorValue(glowColor)});
                rememberedBrush = new GradientBrush(colors, 0L, 9187343241974906880L);
                composer.updateRememberedValue(rememberedBrush);
            }
            BrushBase glowBrush = (BrushBase) rememberedBrush;
            // (0x1c00000 & dirty) == 8388608 means the enabled slot reads changed; the layer
            // lambda receives enabled and the scale state.
            boolean scaleInvalid = composer.changed(scale) | (0x1c00000 & dirty) == 8388608;
            currentEnabled = enabled;
            Object scaleBlock = composer.rememberedValue();
            if (scaleInvalid || scaleBlock == empty) {
                scaleBlock = new FlagLambdas(currentEnabled, scale, (byte) 5);
                composer.updateRememberedValue(scaleBlock);
            }
            UiModifier scaled = LayerSupport.graphicsLayerBlock(modifier, (Lambda1) scaleBlock);
            // The glow draw lambda depends on the glow state, the shape and the glow colour. The
            // shape term asks the composer only for a cleared slot (above 256 after XOR with
            // 0x180) and otherwise trusts the changed bit 256.
            boolean glowInvalid = composer.changed(glow) | ((dirty & 0x380 ^ 0x180) > 256 && composer.changed(currentShape) || (dirty & 0x180) == 256)
                    | (glowBits > 131072 && composer.changedLong(glowColor) || (dirty & 0x30000) == 131072);
            Object glowBlock = composer.rememberedValue();
            if (glowInvalid || glowBlock == empty) {
                glowBlock = new DrawBlocks(currentShape, glowColor, glow);
                composer.updateRememberedValue(glowBlock);
            }
            // Surface order: scale layer, glow drawn behind, clip to shape, animated background,
            // pulse layer, then border and focus wiring.
            UiModifier clipped = CanvasSupport.clip(withDrawLayerA(scaled, (Lambda1) glowBlock), currentShape);
            UiModifier withBackground = CoreHelpers.background(((ColorValue) backgroundColor.getValue()).value, clipped, rectangleShape);
            boolean pulseInvalid = composer.changed(glow) | composer.changedInstance(pulse);
            Object pulseBlock = composer.rememberedValue();
            if (pulseInvalid || pulseBlock == empty) {
                pulseBlock = new GlowLambdas(pulse, glow, (byte) 13);
                composer.updateRememberedValue(pulseBlock);
            }
            UiModifier layered = withAlphaLayer(withBackground, (Lambda1) pulseBlock);
            float glowValue = ((Number) glow.getValue()).floatValue();
            UiModifier none = EmptyModifier.INSTANCE;
            // Above 0.01 glow the border is 2.5 units of the gradient brush; otherwise it is a
            // 1-unit Palette.cardBorder outline. A focus requester is attached only when a focus
            // handle is present.
            UiModifier bordered = layered.then(glowValue > 0.01F ? new BorderElement(2.5F, glowBrush, currentShape) : LayerSupport.border(none, 1.0F, Palette.cardBorder, currentShape))
                    .then(currentFocus != null ? ComposeSupport.focusRequester(none, currentFocus) : none);
            Object focusBlock = composer.rememberedValue();
            if (focusBlock == empty) {
                // Remembered once with the focused state and installed as the onFocusChanged
                // callback, which the animations above depend on.
                focusBlock = new FocusLambdas(focused, (byte) 16);
                composer.updateRememberedValue(focusBlock);
            }
            currentPadding = resolvedPadding;
            // clickable gets the shared interaction tracker, the enabled flag and role 0. Padding
            // comes after it, so content is inset inside the bordered, clickable surface.
            UiModifier clickableModifier = ComposeSupport.clickable(CoreHelpers.onFocusChanged(bordered, (Lambda1) focusBlock), interactions, currentEnabled, new RoleValue(0), onClick).then(new PaddingElement(currentPadding));
            BoxPolicy boxPolicy = BoxSupport.boxMeasurePolicy(Layouts.topStart, false);
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = TextSupport.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, Layouts.setMeasurePolicy, composer);
            NodeUpdater.set(localMap, Layouts.setLocalMap, composer);
            NodeUpdater.set(compositeKey, Layouts.setKeyHash, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            NodeUpdater.set(materialized, Layouts.setModifier, composer);
            Boolean focusedNow = (Boolean) focused.getValue();
            // 6 marks the box-scope slot static; dirty1 << 3 & 0x380 moves content's bits from 4-6
            // to 7-9, the third argument's slot.
            Integer contentChanged = 6 | dirty1 << 3 & 0x380;
            content.invoke(BoxScopeValue.INSTANCE, focusedNow, composer, contentChanged);
            composer.end(true);
        } else {
            // The skip branch keeps the arguments as passed, so the restart object re-runs with
            // them rather than with resolved defaults.
            composer.skipToGroupEnd();
            currentPadding = padding;
            currentFocus = focusHandle;
            currentEnabled = enabled;
            currentCallback = onFocusChange;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new CardRestart(onClick, modifier, currentShape, background, focusedBackground, glowColor, focusedScale, currentEnabled, currentFocus, currentPadding, currentCallback, content, changed, changed1, defaults);
        }
    }

    /**
     * Same behaviour as newArrayListOf.
     */
    public static ArrayList newArrayListOfArgs(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements));
    }

    /**
     * A row with a small badge showing title and, after a 6-unit gap, subtitle taking the
     * remaining width. Only title (4/2) and modifier (256/128) are compared here; subtitle's slot
     * at bits 4-6 is filled only by the caller's changed. A defaulted modifier (bit 4) becomes
     * EmptyModifier.
     */
    public static final void TitleSubtitle(String title, String subtitle, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(357202349);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 4;
        int dirty2;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x180;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty2 = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            EmptyModifier none = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = none;
            }
            VerticalAlign alignment = Layouts.centerVertically;
            RowPolicy rowPolicy = RowSupport.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = TextSupport.materializeModifier(composer, currentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, Layouts.setMeasurePolicy, composer);
            NodeUpdater.set(localMap, Layouts.setLocalMap, composer);
            NodeUpdater.set(compositeKey, Layouts.setKeyHash, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            NodeUpdater.set(materialized, Layouts.setModifier, composer);
            UiModifier badgeClip = CanvasSupport.clip(none, Shapes.rounded(6.0F));
            // Badge: a rounded clip of radius 6, a Palette.badgeBackground fill and a 1-unit
            // Palette.trackBackground border, then 7 units of horizontal and 1 unit of vertical
            // padding.
            UiModifier badge = CoreHelpers.paddingSymmetric(LayerSupport.border(CoreHelpers.background(Palette.badgeBackground, badgeClip, rectangleShape), 1.0F, Palette.trackBackground, Shapes.rounded(6.0F)), 7.0F, 1.0F);
            TextStyleSpec caption = Typography.caption;
            TextSupport.Text(title, badge, TextStyleSpec.copy(caption, Palette.secondaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 1, 0, composer,
                    dirty2 & 0xe | 0x1b0000, 920);
            Spacers.Spacer(composer, CoreHelpers.width(none, 6.0F));
            TextSupport.Text(subtitle, new WeightModifier(1.0F, false), caption, 2, false, 1, 0, composer, 1794054, 904);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TitleRestart(title, subtitle, currentModifier, changed, defaults);
        }
    }

    /**
     * Takes a backup before data from an older build is used. last_version_code is read, and is 0
     * when missing or unreadable. A value of exactly 10264 returns null with nothing written. A
     * value from 1 to 10263 attempts a snapshot whose reason names both versions. Any other value,
     * 0 or above 10264, takes no snapshot. In every case other than 10264, 10264 is committed
     * afterwards, so the check acts once per change of stored version.
     */
    public static BackupEntry snapshotBeforeUpgrade(App app) {
        Object preferencesResult;
        try {
            preferencesResult = app.getSharedPreferences("zalsavo", 0);
        } catch (Throwable e) {
            preferencesResult = new ResultFailure(e);
        }
        // Each risky step is caught into a ResultFailure and read back as a fallback: if getting
        // the preferences fails the method returns null, and if reading the version fails it
        // counts as 0.
        boolean failed = preferencesResult instanceof ResultFailure;
        BackupEntry snapshot = null;
        Object result = null;
        SharedPreferences preferences = (SharedPreferences) (failed ? null : preferencesResult);
        if (preferences != null) {
            Object versionResult;
            try {
                versionResult = preferences.getInt("last_version_code", 0);
            } catch (Throwable e) {
                versionResult = new ResultFailure(e);
            }
            Integer fallback = 0;
            // Reads the stored code, or 0 when the read failed.
            int lastVersion = ((Number) (versionResult instanceof ResultFailure ? fallback : versionResult)).intValue();
            if (lastVersion != 10264) {
                if (1 <= lastVersion && lastVersion < 10264) {
                    Object snapshotResult;
                    try {
                        snapshotResult = createBackupSnapshot(app, "升级 " + lastVersion + " → 10264");
                    } catch (Throwable e) {
                        snapshotResult = new ResultFailure(e);
                    }
                    // A failed snapshot is only logged. The version is still recorded and null is
                    // returned, so the next start does not retry.
                    Throwable error = ResultSupport.exceptionOrNull(snapshotResult);
                    if (error != null) {
                        Log.w("DataGuard", "升级前快照失败", error);
                    }
                    if (!(snapshotResult instanceof ResultFailure)) {
                        result = snapshotResult;
                    }
                    snapshot = (BackupEntry) result;
                }
                try {
                    // commit writes synchronously; any failure is swallowed, and the snapshot, if
                    // there is one, is still returned.
                    preferences.edit().putInt("last_version_code", 10264).commit();
                } catch (Throwable ignored) {}
                return snapshot;
            }
        }
        return null;
    }

    /**
     * A square canvas of side size, drawing a SpinnerDraw built from color and active. Slots:
     * active 4/2, size 32/16, color 256/128, modifier 2048/1024. defaults bit 8 turns the modifier
     * into EmptyModifier.
     */
    public static final void SpinnerIndicator(boolean active, float size, long color, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1315139637);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(active) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedFloat(size) ? 32 : 16) : dirty) | (composer.changedLong(color) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirty3;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty3 = dirty2 | (composer.changed(modifier) ? 2048 : 1024);
        }
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            UiModifier sized = CoreHelpers.size(currentModifier, size);
            // The draw lambda is rebuilt when active's or color's slot reads changed; size reaches
            // the canvas only through the modifier.
            int invalid = ((dirty3 & 0xe) == 4 ? 1 : 0) | ((dirty3 & 0x380) != 256 ? 0 : 1);
            Object drawBlock = composer.rememberedValue();
            if (invalid != 0 || drawBlock == SlotMarkers.EMPTY) {
                drawBlock = new SpinnerDraw(color, active);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasSupport.Canvas(sized, (Lambda1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new StyledContent(active, size, color, currentModifier, changed, defaults);
        }
    }

    /**
     * Size 0 returns the shared empty list, size 1 a new immutable singleton of the element, and
     * larger lists come back as the same instance.
     */
    public static final List asSingleOrEmptyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonListOf(list.get(0));
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Option card 84 units high with a rounded 16 shape, glowing in Palette.selectedAccent when
     * highlighted and Palette.defaultAccent otherwise. It has seven slots, from 4/2 up to
     * 1048576/524288, and 0x92493 against 599186 skips the body only when all of them read
     * unchanged.
     */
    public static final void BirthdayOptionCard(String label, BirthdayEntry entry, boolean selected, boolean highlighted, UiModifier modifier, FocusHandle focusHandle, Lambda0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-638412897);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(entry) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedBoolean(highlighted) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changed(focusHandle) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // dirty >> 18 & 0xe moves onClick from bits 19-21 to CardContainer's first slot, and
            // dirty << 9 & 0xe000000 moves focusHandle from 16-18 to 25-27. Defaults 1240 (0x4D8)
            // defaults background, focused background, scale, enabled and callback, but keeps the
            // shape passed in.
            CardContainer(onClick, CoreHelpers.height(modifier, 84.0F), Shapes.rounded(16.0F), 0L, 0L, highlighted ? Palette.selectedAccent : Palette.defaultAccent, 0.0F, false, focusHandle,
                    new PaddingSpec(14.0F, 10.0F, 14.0F, 10.0F), null, ComposeSupport.composableLambda(-1243041989, true, new QuestionCardContent(entry, label, selected, highlighted), composer), composer,
                    dirty >> 18 & 0xe | 0x30000000 | dirty << 9 & 0xe000000, 48, 1240);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new QuestionCardRestart(label, entry, selected, highlighted, modifier, focusHandle, onClick, changed);
        }
    }

    /**
     * Adding to the empty chain returns element alone; otherwise the chain is folded with element
     * as the start value through SharedLambdas.
     */
    public static ContextChain mergeEntries(ContextElement element, ContextChain context) {
        if (context == EmptyContextChain.INSTANCE) {
            return element;
        }
        return (ContextChain) context.fold(element, new SharedLambdas((byte) 21));
    }

    /** The parent centre's rules page: RulesPage kind 0 under SectionHeader. */
    public static final void RulesSection(Navigator navigator, UiComposer composer, int changed) {
        SectionHeader("规则设置", navigator, "每天能看多久、怎样赚时间、什么时候休息", false, null,
                ComposeSupport.composableLambda(-1719301230, true, new RulesPage((byte) 0), composer), composer, 0x301c6, 24);
    }

    /** The parent centre's apps page: RulesPage kind 1 under SectionHeader. */
    public static final void AppsSection(Navigator navigator, UiComposer composer, int changed) {
        SectionHeader("应用管理", navigator, "每个应用：计时、不计时或禁止打开", false, null,
                ComposeSupport.composableLambda(-1719301231, true, new RulesPage((byte) 1), composer), composer, 0x301c6, 24);
    }

    /**
     * Settings page. It collects settings and grade, remembers a dialog state, a message state, a
     * focus handle and the device-owner flag, and passes them to ParentalSettingsScreen.
     * StatsSectionContent with the message state fills the actions slot.
     */
    public static final void MoreSettingsSection(Navigator navigator, UiComposer composer, int changed) {
        composer.startRestartGroup(1389837487);
        int dirty = changed | (composer.changed(navigator) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableStateValue settings = FlowStates.collectAsState((StateFlowSource) AppGraph.store().settings.flow, composer);
            MutableStateValue grade = FlowStates.collectAsState((StateFlowSource) AppGraph.store().grade.flow, composer);
            Object remembered = composer.rememberedValue();
            SharedObject empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableStateValue dialogState = (MutableStateValue) remembered;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableStateValue messageState = (MutableStateValue) rememberedMessage;
            FocusHandle focusHandle = rememberInitialFocus(0, 1, 0L, composer);
            Object rememberedOwner = composer.rememberedValue();
            if (rememberedOwner == empty) {
                Context context = AppGraph.application();
                Object systemService = context.getSystemService("device_policy");
                // Asked once through DevicePolicyManager.isDeviceOwnerApp for this package and
                // remembered without a key, so a later change in owner status shows only when the
                // page is composed afresh.
                rememberedOwner = ((DevicePolicyManager) systemService).isDeviceOwnerApp(context.getPackageName());
                composer.updateRememberedValue(rememberedOwner);
            }
            boolean deviceOwner = (Boolean) rememberedOwner;
            // Changed 0x36046 marks title, actions and content static and compares navigator by
            // instance; defaults 12 (bits 4 and 8) give a null subtitle and scrollable true.
            SectionHeader("更多设置", navigator, null, false, ComposeSupport.composableLambda(1394397081, true, new StatsSectionContent(messageState, (byte) 5), composer),
                    ComposeSupport.composableLambda(-518937814, true, new ParentalSettingsScreen(focusHandle, navigator, grade, settings, deviceOwner, messageState, dialogState), composer), composer,
                    0x36046 | dirty << 3 & 0x70, 12);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(navigator, changed, (byte) 15);
        }
    }

    /**
     * Checks the end index of a range that starts at 0. A toIndex in 0..size passes; one above
     * size reports an index out of bounds, and a negative one reports an illegal argument with a
     * fromIndex (0) message. Each report goes through ErrorLogger, and the method returns after
     * it.
     */
    public static final void checkRangeBounds(int size, int toIndex) {
        if (toIndex >= 0) {
            if (toIndex <= size) {
                return;
            }
            ErrorLogger.reportIndexOutOfBounds(MiscHelpers.formatIndexMessage("toIndex (", toIndex, ") is greater than size (", size, ")."));
            return;
        }
        ErrorLogger.reportIllegalArgument(MiscHelpers.formatRangeMessage(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
    }

    public static final ControlSettings unwrapState(MutableStateValue state) {
        return (ControlSettings) state.getValue();
    }

    /**
     * Starts the buffer at the larger of 8192 and input.available(), then copies to the end of the
     * stream; available() is only an estimate, so the buffer may still grow.
     */
    public static final byte[] readAllBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, input.available()));
        copyStream(input, output);
        byte[] bytes = output.toByteArray();
        return bytes;
    }

    /**
     * Replaces the schedule inside the settings while holding the settings store's lock, so the
     * read of the current value and the write of its copy cannot interleave with another updater
     * on that lock.
     */
    public static final void updateSchedule(Lambda1 transform) {
        SettingsStore settings = AppGraph.store().settings;
        synchronized (settings) {
            ControlSettings current = (ControlSettings) ((FlowState) settings.state).getValue();
            settings.update(ControlSettings.copy(current, false, false, false, null, false, false, null, (ScheduleConfig) transform.invoke(current.schedule), null, 383));
        }
        Application application = AppGraph.application();
        // Re-read after the lock is released, then pushed to ScheduleApplier as start, end, days,
        // enabled flag and mode.
        ScheduleConfig schedule = ((ControlSettings) ((FlowState) AppGraph.store().settings.state).getValue()).schedule;
        ScheduleApplier.apply(application, schedule.startTime, schedule.endTime, schedule.days, schedule.enabled, schedule.mode);
    }

    /**
     * Remembers a long state starting at 0. While animation runs, it launches a remembered
     * FrameTicker given that state, keyed on Unit. Animation runs only when animate is true and
     * the liveAnimation local reads true.
     */
    public static final LongStateValue rememberFrameTime(boolean animate, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        SharedObject empty = SlotMarkers.EMPTY;
        if (remembered == empty) {
            remembered = new LongStateValue(0L);
            composer.updateRememberedValue(remembered);
        }
        LongStateValue frameTime = (LongStateValue) remembered;
        boolean running;
        if (animate) {
            composer.startReplaceGroup(-1693407955);
            running = (Boolean) ((StateValue) composer.readLocal(MotionLocals.liveAnimation)).getValue();
            composer.end(false);
        } else {
            composer.startReplaceGroup(-956037816);
            composer.end(false);
            running = false;
        }
        // Each branch opens its own replace group with a distinct key, so switching branches swaps
        // the group contents rather than reusing the other branch's slots.
        if (running) {
            composer.startReplaceGroup(-1693407525);
            Object rememberedTicker = composer.rememberedValue();
            if (rememberedTicker == empty) {
                rememberedTicker = new FrameTicker(frameTime, null);
                composer.updateRememberedValue(rememberedTicker);
            }
            Lambda2 ticker = (Lambda2) rememberedTicker;
            AnimationSupport.launchedEffect(UnitValue.INSTANCE, ticker, composer);
            composer.end(false);
            return frameTime;
        }
        composer.startReplaceGroup(-955822950);
        composer.end(false);
        return frameTime;
    }

    /**
     * PIN dialog. The heading shows title while firstEntry holds null and switches to a
     * confirmation prompt once it holds a value. A left column holds the key icon, heading,
     * subtitle, an optional error line and an optional cancel button, and the PIN pad follows in
     * the same row. defaults bit 4 turns onCancel into null, which leaves the cancel button out.
     */
    public static final void PasswordDialogContent(String title, String subtitle, Lambda0 onCancel, Lambda1 onSubmit, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(260744088);
        int dirty;
        // title has no slot check here; subtitle (32/16), onCancel (256/128) and onSubmit
        // (2048/1024) are compared.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(subtitle) ? 32 : 16);
        } else {
            dirty = changed;
        }
        int cancelDefault = defaults & 4;
        int dirty2;
        Lambda0 currentCancel;
        if (cancelDefault != 0) {
            dirty2 = dirty | 0x180;
            currentCancel = onCancel;
        } else {
            currentCancel = onCancel;
            dirty2 = dirty | (composer.changedInstance(onCancel) ? 256 : 128);
        }
        int dirty3 = dirty2 | (composer.changedInstance(onSubmit) ? 2048 : 1024);
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x493) != 1170)) {
            if (cancelDefault != 0) {
                currentCancel = null;
            }
            Object remembered = composer.rememberedValue();
            SharedObject empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            StateValue firstEntry = (MutableStateValue) remembered;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new IntStateValue(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            IntStateValue resetCounter = (IntStateValue) rememberedCounter;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            StateValue errorMessage = (MutableStateValue) rememberedError;
            FillModifier fillMax = CoreHelpers.fillMaxSizeModifier;
            VerticalAlign alignment = Layouts.centerVertically;
            RowPolicy rowPolicy = RowSupport.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = TextSupport.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeCreator constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SharedLambdas setPolicy = Layouts.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            SharedLambdas setLocals = Layouts.setLocalMap;
            NodeUpdater.set(localMap, setLocals, composer);
            Integer keyValue = compositeKey;
            SharedLambdas setKey = Layouts.setKeyHash;
            NodeUpdater.set(keyValue, setKey, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            SharedLambdas setModifier = Layouts.setModifier;
            NodeUpdater.set(materialized, setModifier, composer);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(Arrangements.TOP, Layouts.start, composer, 0);
            long columnHash = composer.compositeKeyHash;
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = TextSupport.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            NodeUpdater.set(columnLocals, setLocals, composer);
            LayoutExtras.setKeyHash(columnKey, composer, setKey, composer);
            NodeUpdater.set(columnModifier, setModifier, composer);
            EmptyModifier none = EmptyModifier.INSTANCE;
            Icons.Icon(R.drawable.icon_key, CoreHelpers.size(none, 76.0F), 0.0F, null, 0, composer, 48, 28);
            Spacers.Spacer(composer, CoreHelpers.height(none, 14.0F));
            // Chooses between title and the confirmation prompt by whether firstEntry holds a
            // value.
            TextSupport.Text((String) firstEntry.getValue() == null ? title : "再输入一次确认", null, Typography.headline, 0,
                    false, 0, 0, composer, 0, 1018);
            Spacers.Spacer(composer, CoreHelpers.height(none, 8.0F));
            // dirty3 >> 3 & 0xe hands subtitle's slot bits to Text's first slot.
            TextSupport.Text(subtitle, null, Typography.body, 0, false, 0, 0, composer, dirty3 >> 3 & 0xe, 1018);
            String error = (String) errorMessage.getValue();
            if (error == null) {
                composer.startReplaceGroup(1922972980);
            } else {
                MiscHelpers.startSpacerGroup(composer, 1922972981, none, 10.0F, composer);
                TextSupport.Text(error, null, TextStyleSpec.copy(Typography.bodySmall, Palette.errorText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0,
                        composer, 0, 1018);
            }
            composer.end(false);
            if (currentCancel == null) {
                composer.startReplaceGroup(1923085107);
                composer.end(false);
            } else {
                MiscHelpers.startSpacerGroup(composer, 1923085108, none, 20.0F, composer);
                // Changed 6 marks the label static; defaults 252 (0xFC) leaves modifier, primary,
                // accent, icon, enabled and focus to TextButton's defaults.
                TextButton("取消", currentCancel, null, false, 0L, null, false, null, composer, 6, 252);
                composer.end(false);
            }
            composer.end(true);
            // A movable group keyed on firstEntry's value: when that value changes, the key
            // changes and the pad below is composed as a different group.
            composer.startMovableGroup(-430839211, (String) firstEntry.getValue());
            int resetKey = resetCounter.getIntValue();
            // The handler is rebuilt when onSubmit's slot reads changed; it receives the submit
            // callback and all three states.
            int submitChanged = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
            Object handler = composer.rememberedValue();
            if (submitChanged != 0 || handler == empty) {
                PinInputHandler created = new PinInputHandler(onSubmit, firstEntry, errorMessage, resetCounter, (byte) 5);
                composer.updateRememberedValue(created);
                handler = created;
            }
            Spacers.PinPad(null, resetKey, 0.0F, (Lambda1) handler, composer, 0);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PinDialogRestart(title, subtitle, currentCancel, onSubmit, changed, defaults);
        }
    }

    /**
     * Returns a composition scope kept in the next slot of data group 206. The slot is reused
     * while it holds a RememberHolder. Otherwise a new RememberedObserver wraps a scope built from
     * the composer's key hash, parent context, observer holder and composition, and is written
     * back.
     */
    public static final CompositionScope rememberComposeScope(UiComposer composer) {
        composer.startDataGroup(206, GroupKeys.REFERENCE);
        if (composer.inserting) {
            SlotChecks.ensureInsertable(composer.insertTable);
        }
        Object slot = composer.nextSlot();
        RememberHolder holder;
        if (slot instanceof RememberHolder) {
            holder = (RememberHolder) slot;
        } else {
            holder = null;
        }
        // Reached on first insertion, or when the slot holds something other than a
        // RememberHolder.
        if (holder == null) {
            holder = new RememberedObserver(new ScopeHolder(new CompositionScope(composer, composer.compositeKeyHash, composer.parentContext, composer.observerHolder, composer.owner.composition)), -1);
            composer.updateValue(holder);
        }
        CompositionScope compositionScope = ((ScopeHolder) holder.value).scope;
        LocalMap localMap = composer.currentLocalMap();
        // Refreshed on every call, so the scope's local map follows the caller's current locals.
        compositionScope.localMap.setValue(localMap);
        composer.end(false);
        return compositionScope;
    }

    /**
     * Parent centre home. It collects unlock, usage, limits and settings, remembers two counters,
     * a pair state and a status message, and launches StatsLoader once with the counters and the
     * pair. today and the remaining minutes are computed again on each composition and passed with
     * everything else to GuardScreenContent.
     */
    public static final void ParentCenterScreen(Navigator navigator, UiComposer composer, int changed) {
        Integer zero = 0;
        composer.startRestartGroup(-1192110390);
        int dirty = changed | (composer.changed(navigator) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableStateValue unlock = FlowStates.collectAsState(AppGraph.parentSession().unlockFlow, composer);
            MutableStateValue usage = FlowStates.collectAsState((StateFlowSource) AppGraph.store().usage.flow, composer);
            StateValue limits = FlowStates.collectAsState((StateFlowSource) AppGraph.store().limits.flow, composer);
            MutableStateValue settings = FlowStates.collectAsState((StateFlowSource) AppGraph.store().settings.flow, composer);
            Object remembered = composer.rememberedValue();
            SharedObject empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                remembered = new IntStateValue(0);
                composer.updateRememberedValue(remembered);
            }
            IntStateValue statCount = (IntStateValue) remembered;
            Object rememberedTotal = composer.rememberedValue();
            if (rememberedTotal == empty) {
                rememberedTotal = new IntStateValue(0);
                composer.updateRememberedValue(rememberedTotal);
            }
            IntStateValue statTotal = (IntStateValue) rememberedTotal;
            Object rememberedPair = composer.rememberedValue();
            if (rememberedPair == empty) {
                rememberedPair = StateFactory.mutableStateOf(new IntPair(zero, zero));
                composer.updateRememberedValue(rememberedPair);
            }
            MutableStateValue statsPair = (MutableStateValue) rememberedPair;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableStateValue statusMessage = (MutableStateValue) rememberedMessage;
            Object rememberedLoader = composer.rememberedValue();
            if (rememberedLoader == empty) {
                rememberedLoader = new StatsLoader(statCount, statTotal, statsPair, null);
                composer.updateRememberedValue(rememberedLoader);
            }
            Lambda2 loader = (Lambda2) rememberedLoader;
            AnimationSupport.launchedEffect(UnitValue.INSTANCE, loader, composer);
            String message = (String) statusMessage.getValue();
            Object clearEffect = composer.rememberedValue();
            if (clearEffect == empty) {
                clearEffect = new MessageClearEffect(statusMessage, null, (byte) 1);
                composer.updateRememberedValue(clearEffect);
            }
            // Keyed on the message text, so each new message relaunches MessageClearEffect with
            // the message state.
            AnimationSupport.launchedEffect(message, (Lambda2) clearEffect, composer);
            FocusHandle focusHandle = rememberInitialFocus(0, 1, 0L, composer);
            long today = AppGraph.clock().currentDay();
            UsageStats stats = AppGraph.usageStats();
            ParentSession session = AppGraph.parentSession();
            Integer remaining = stats.remainingMinutes((UsageRecord) usage.getValue(), (LimitConfig) limits.getValue(), today);
            // Changed 0x36dc6 marks title, subtitle, scrollable, actions and content static and
            // compares navigator by instance. Defaults 0 keeps the false given for scrollable, so
            // the body is not wrapped in a scroll.
            SectionHeader("家长中心", navigator,
                    "本次验证 10 分钟内有效 · 所有操作都会记入报告",
                    false, ComposeSupport.composableLambda(-1970932812, true, new StatsSectionContent(statusMessage, (byte) 4), composer),
                    ComposeSupport.composableLambda(418113605, true, new GuardScreenContent(remaining, usage, statsPair, unlock, settings, focusHandle, session, stats, today, statusMessage, statCount, statTotal, navigator), composer), composer,
                    0x36dc6 | dirty << 3 & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(navigator, changed, (byte) 16);
        }
    }

    /**
     * Remembers a focus handle and launches a FocusEffect with it and delayMillis, keyed on Unit.
     * defaults bit 1 sets the delay to 200 ms. Each caller in this class passes defaults 1, so the
     * 0 it gives is always replaced by 200.
     */
    public static final FocusHandle rememberInitialFocus(int changed, int defaults, long delayMillis, UiComposer composer) {
        if ((defaults & 1) != 0) {
            delayMillis = 200L;
        }
        Object remembered = composer.rememberedValue();
        SharedObject empty = SlotMarkers.EMPTY;
        FocusHandle focusHandle = (FocusHandle) (remembered == empty ? LayoutExtras.createFocusHandle(composer) : remembered);
        // With changed 0 the delay slot is empty, and (0 ^ 6) = 6 exceeds 4, so
        // composer.changedLong decides whether FocusEffect is rebuilt. A slot that reads changed
        // (4) rebuilds it directly.
        int delayChanged = ((changed & 0xe ^ 6) <= 4 || !composer.changedLong(delayMillis)) && (changed & 6) != 4 ? 0 : 1;
        Object effect = composer.rememberedValue();
        if (delayChanged != 0 || effect == empty) {
            effect = new FocusEffect(delayMillis, focusHandle, null);
            composer.updateRememberedValue(effect);
        }
        Lambda2 focusEffect = (Lambda2) effect;
        AnimationSupport.launchedEffect(UnitValue.INSTANCE, focusEffect, composer);
        return focusHandle;
    }

    /**
     * Logs a parent_unlock event naming the action, applies update to the session, then sets the
     * message to the action behind a fixed prefix, in that order.
     */
    public static final void applyParentAction(ParentSession session, MutableStateValue message, String action, Lambda1 update) {
        EventLog.log(AppGraph.eventLog(), "parent_unlock", "家长中心：".concat(action));
        session.update(update);
        message.setValue("已".concat(action));
    }

    public static final UiModifier withRotationFactor(UiModifier modifier, int factor) {
        return TextSupport.layoutWith(modifier, new RotationLayout(factor));
    }

    /**
     * Page frame. A column padded 40 horizontally and 24 vertically holds a header row, a 14-unit
     * gap and a body column that fills the rest and runs content. The header row has the title and
     * optional subtitle in a weighted column, then the actions lambda, a 10-unit gap and a back
     * button. Defaults: bit 4 gives a null subtitle, bit 8 scrollable true, bit 0x10 the empty
     * actions lambda.
     */
    public static final void SectionHeader(String title, Navigator navigator, String subtitle, boolean scrollable, Lambda2 actions, ComposableLambda content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(2044767309);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses changedInstance over changed for navigator; every caller
            // in this class sets it.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(navigator) : composer.changedInstance(navigator)) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        int scrollDefault = defaults & 8;
        if (scrollDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(scrollable) ? 2048 : 1024;
        }
        int actionsDefault = defaults & 0x10;
        Lambda2 currentActions;
        if (actionsDefault != 0) {
            dirty |= 0x6000;
            currentActions = actions;
        } else if ((changed & 0x6000) == 0) {
            currentActions = actions;
            dirty |= composer.changedInstance(actions) ? 16384 : 8192;
        } else {
            currentActions = actions;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 against 74898 skips the body only when all six slots read unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            scrollable = scrollDefault != 0 ? true : scrollable;
            currentActions = actionsDefault != 0 ? AnimationSupport.emptyActions : currentActions;
            UiModifier screenPadding = CoreHelpers.paddingSymmetric(CoreHelpers.fillMaxSizeModifier, 40.0F, 24.0F);
            SharedObject top = Arrangements.TOP;
            HorizontalAlign start = Layouts.start;
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(top, start, composer, 0);
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = TextSupport.materializeModifier(composer, screenPadding);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeCreator constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SharedLambdas setPolicy = Layouts.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            SharedLambdas setLocals = Layouts.setLocalMap;
            NodeUpdater.set(localMap, setLocals, composer);
            Integer keyValue = compositeKey;
            SharedLambdas setKey = Layouts.setKeyHash;
            NodeUpdater.set(keyValue, setKey, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            SharedLambdas setModifier = Layouts.setModifier;
            NodeUpdater.set(materialized, setModifier, composer);
            VerticalAlign alignment = Layouts.centerVertically;
            RowPolicy rowPolicy = RowSupport.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
            long rowHash = composer.compositeKeyHash;
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            LocalMap rowLocals = composer.currentLocalMap();
            EmptyModifier none = EmptyModifier.INSTANCE;
            UiModifier rowModifier = TextSupport.materializeModifier(composer, none);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            NodeUpdater.set(rowLocals, setLocals, composer);
            LayoutExtras.setKeyHash(rowKey, composer, setKey, composer);
            NodeUpdater.set(rowModifier, setModifier, composer);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy titlePolicy = ColumnSupport.columnMeasurePolicy(top, start, composer, 0);
            long titleHash = composer.compositeKeyHash;
            int titleKey = (int) (titleHash ^ titleHash >>> 32);
            LocalMap titleLocals = composer.currentLocalMap();
            UiModifier titleModifier = TextSupport.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(titlePolicy, setPolicy, composer);
            NodeUpdater.set(titleLocals, setLocals, composer);
            LayoutExtras.setKeyHash(titleKey, composer, setKey, composer);
            NodeUpdater.set(titleModifier, setModifier, composer);
            // dirty & 0xe passes title's slot bits, and dirty >> 6 & 0xe below passes subtitle's
            // bits from 7-9.
            TextSupport.Text(title, null, Typography.title, 0, false, 0, 0, composer, dirty & 0xe, 1018);
            if (currentSubtitle != null) {
                composer.startReplaceGroup(-1494577348);
                TextSupport.Text(currentSubtitle, null, Typography.subtitle, 0, false, 0, 0, composer, dirty >> 6 & 0xe, 1018);
            } else {
                composer.startReplaceGroup(912772261);
            }
            composer.end(false);
            composer.end(true);
            // dirty >> 12 & 0xe moves actions' slot from bits 13-15 to the first slot.
            currentActions.invoke(composer, dirty >> 12 & 0xe);
            Spacers.Spacer(composer, CoreHelpers.width(none, 10.0F));
            // The back action is rebuilt when navigator's slot reads changed, or when the instance
            // flag is set and changedInstance reports a new navigator.
            int navigatorChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(navigator)) ? 0 : 1;
            Object backAction = composer.rememberedValue();
            if (navigatorChanged != 0 || backAction == SlotMarkers.EMPTY) {
                backAction = new BackActions(navigator, (byte) 26);
                composer.updateRememberedValue(backAction);
            }
            TextButton("返回", (Lambda0) backAction, null, false, 0L, null, false, null, composer, 6, 252);
            LayoutExtras.endWithSpacer(composer, true, none, 14.0F, composer);
            ColumnScopeValue columnScope = ColumnScopeValue.INSTANCE;
            UiModifier bodyModifier;
            // A scrolling body also gets a remembered scroll state and 4 units of padding; the
            // other branch opens an empty replace group so that both branches keep the same group
            // shape.
            if (scrollable) {
                composer.startReplaceGroup(962229104);
                bodyModifier = CoreHelpers.paddingAll(TextSupport.verticalScroll(LayoutExtras.fillWeight(columnScope, none), TextSupport.rememberScroll(composer)), 4.0F);
                composer.end(false);
            } else {
                composer.startReplaceGroup(962229997);
                composer.end(false);
                bodyModifier = LayoutExtras.fillWeight(columnScope, none);
            }
            int contentChanged = dirty >> 6 & 0x1c00;
            ColumnPolicy bodyPolicy = ColumnSupport.columnMeasurePolicy(top, start, composer, 0);
            long bodyHash = composer.compositeKeyHash;
            int bodyKey = (int) (bodyHash ^ bodyHash >>> 32);
            LocalMap bodyLocals = composer.currentLocalMap();
            UiModifier bodyMaterialized = TextSupport.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(bodyPolicy, setPolicy, composer);
            NodeUpdater.set(bodyLocals, setLocals, composer);
            LayoutExtras.setKeyHash(bodyKey, composer, setKey, composer);
            NodeUpdater.set(bodyMaterialized, setModifier, composer);
            // content's bits were moved from 16-18 to 10-12 above and now go on to 4-6, the second
            // slot, with 6 marking the scope slot static.
            content.invoke(columnScope, composer, contentChanged >> 6 & 0x70 | 6);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SectionRestart(title, navigator, currentSubtitle, scrollable, currentActions, content, changed, defaults);
        }
    }

    /**
     * Under the store's lock, saves ValueUtils.hashPassword(password) and resets failedAttempts to
     * the shared empty map, so both change together for any other code locking the store. The
     * event is logged after the lock is released.
     */
    public static final void updateParentPassword(String password) {
        AppStore store = AppGraph.store();
        synchronized (store) {
            store.passwordStore.save(ValueUtils.hashPassword(password));
            store.failedAttempts.update(EmptyMapHolder.INSTANCE);
        }
        EventLog.log(AppGraph.eventLog(), "protection", "家长密码已更新");
    }

    /**
     * Pill-shaped button drawn through CardContainer. Defaults: bit 4 gives EmptyModifier, 8
     * primary false, 0x10 accent Palette.accent, 0x20 no icon, 0x40 enabled true, 0x80 no focus
     * handle.
     */
    public static final void TextButton(String label, Lambda0 onClick, UiModifier modifier, boolean primary, long accent, Integer iconRes, boolean enabled, FocusHandle focusHandle, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(2142314925);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int primaryDefault = defaults & 8;
        if (primaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(primary) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int accentBits;
            if ((defaults & 0x10) == 0 && composer.changedLong(accent)) {
                accentBits = 16384;
            } else {
                accentBits = 8192;
            }
            dirty |= accentBits;
        }
        int iconDefault = defaults & 0x20;
        Integer currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x30000;
            currentIcon = iconRes;
        } else if ((0x30000 & changed) == 0) {
            currentIcon = iconRes;
            dirty |= composer.changed(iconRes) ? 131072 : 65536;
        } else {
            currentIcon = iconRes;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        int focusDefault = defaults & 0x80;
        if (focusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(focusHandle) ? 8388608 : 4194304;
        }
        FocusHandle currentFocus;
        // 0x492493 against 4793490 covers all eight slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                currentFocus = focusHandle;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE;
                }
                if (primaryDefault != 0) {
                    primary = false;
                }
                if ((defaults & 0x10) != 0) {
                    accent = Palette.accent;
                    dirty &= ~0xe000;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (focusDefault != 0) {
                    currentFocus = null;
                } else {
                    currentFocus = focusHandle;
                }
            }
            composer.endDefaults();
            RoundedShape shape = Shapes.pill();
            long background;
            long focusedBackground;
            // Primary buttons rest at accent with 0.22 alpha and become fully accent when focused;
            // other buttons use the card colours. Start padding is 14 with an icon and 22 without.
            if (primary) {
                background = ColorValue.withAlpha(0.22F, accent);
                focusedBackground = accent;
            } else {
                background = Palette.cardBackground;
                focusedBackground = Palette.cardPressedBackground;
            }
            float startPadding = currentIcon != null ? 14.0F : 22.0F;
            PaddingSpec padding = new PaddingSpec(startPadding, 11.0F, 22.0F, 11.0F);
            ComposableLambda content = ComposeSupport.composableLambda(2031523145, true, new ButtonContent((byte) 3, currentIcon, label, primary), composer);
            int shifted = dirty << 3;
            // Slot moves: dirty >> 3 & 0x7e shifts onClick and modifier from bits 4-9 down to 1-6.
            // dirty << 3 carries accent (13-15) to glow's slot (16-18), enabled (19-21) to 22-24
            // and focus (22-24) to 25-27. Defaults 1088 (0x440) leaves only focused scale and the
            // focus callback to CardContainer.
            CardContainer(onClick, currentModifier, shape, background, focusedBackground, accent, 0.0F, enabled, currentFocus, padding, null, content, composer,
                    dirty >> 3 & 0x7e | shifted & 0x70000 | shifted & 0x1c00000 | shifted & 0xe000000, 48, 1088);
        } else {
            composer.skipToGroupEnd();
            currentFocus = focusHandle;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ButtonRestart(label, onClick, currentModifier, primary, accent, currentIcon, enabled, currentFocus, changed, defaults);
        }
    }

    /**
     * Shuffles the list ListOps.toMutableList returns, which the cast requires to be an ArrayList.
     * From the last index down, each position swaps with index random.nextInt(i + 1). For three
     * items, i = 2 swaps with a drawn index and then i = 1 with another. Lists of 0 or 1 items
     * never enter the loop.
     */
    public static List shuffleList(Iterable iterable, RandomSource random) {
        List result = ListOps.toMutableList(iterable);
        ArrayList items = (ArrayList) result;
        for (int i = items.size() - 1; i > 0; i--) {
            int swapIndex = random.nextInt(i + 1);
            // set returns the value it replaced, so one line swaps: position i takes the item at
            // swapIndex, and swapIndex takes i's old item.
            items.set(swapIndex, items.set(i, items.get(swapIndex)));
        }
        return result;
    }

    /**
     * Free-practice setup: pick a grade, a subject and whether repeats are allowed, then start.
     * The grade starts from the stored grade clamped to 0..6 and is remembered without a key, so
     * later store changes do not move it.
     */
    public static final void PracticeScreen(Navigator navigator, UiComposer composer, int changed) {
        composer.startRestartGroup(-865189183);
        int dirty = changed | (composer.changed(navigator) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StateValue gradeInfo = FlowStates.collectAsState((StateFlowSource) AppGraph.store().grade.flow, composer);
            Object remembered = composer.rememberedValue();
            SharedObject empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                int initialGrade = ValueUtils.coerceInInt(((GradeInfo) gradeInfo.getValue()).grade, 0, 6);
                remembered = new IntStateValue(initialGrade);
                composer.updateRememberedValue(remembered);
            }
            IntStateValue grade = (IntStateValue) remembered;
            // Each changedInt call consumes its own slot, so counts, subject list and selected
            // subject each see the same grade change and are each recomputed on it.
            boolean gradeChanged = composer.changedInt(grade.getIntValue());
            Object rememberedCounts = composer.rememberedValue();
            if (gradeChanged || rememberedCounts == empty) {
                rememberedCounts = AppGraph.questionBank().countsByGrade(grade.getIntValue());
                composer.updateRememberedValue(rememberedCounts);
            }
            Map counts = (Map) rememberedCounts;
            boolean gradeChangedForSubjects = composer.changedInt(grade.getIntValue());
            Object rememberedSubjects = composer.rememberedValue();
            if (gradeChangedForSubjects || rememberedSubjects == empty) {
                Iterable allSubjects = Subjects.ORDER;
                ArrayList available = new ArrayList<>();
                for (Object subjectName : allSubjects) {
                    if (counts.containsKey((String) subjectName)) {
                        available.add(subjectName);
                    }
                }
                // When counts has no math entry, math is still listed, placed first; distinct then
                // drops any repeat.
                rememberedSubjects = ListOps.distinct(!counts.containsKey("数学") ? ListOps.plus(singletonListOf("数学"), available) : available);
                composer.updateRememberedValue(rememberedSubjects);
            }
            List subjects = (List) rememberedSubjects;
            boolean gradeChangedForSelection = composer.changedInt(grade.getIntValue());
            Object rememberedSubject = composer.rememberedValue();
            if (gradeChangedForSelection || rememberedSubject == empty) {
                String first = (String) ListOps.firstOrNull(subjects);
                // An empty subject list falls back to the math subject name.
                rememberedSubject = StateFactory.mutableStateOf(first == null ? "数学" : first);
                composer.updateRememberedValue(rememberedSubject);
            }
            MutableStateValue subject = (MutableStateValue) rememberedSubject;
            Object rememberedMode = composer.rememberedValue();
            if (rememberedMode == empty) {
                rememberedMode = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedMode);
            }
            MutableStateValue allowRepeats = (MutableStateValue) rememberedMode;
            UiModifier screenPadding = CoreHelpers.paddingSymmetric(CoreHelpers.fillMaxSizeModifier, 44.0F, 22.0F);
            SharedObject top = Arrangements.TOP;
            HorizontalAlign start = Layouts.start;
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(top, start, composer, 0);
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = TextSupport.materializeModifier(composer, screenPadding);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeCreator constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SharedLambdas setPolicy = Layouts.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            SharedLambdas setLocals = Layouts.setLocalMap;
            NodeUpdater.set(localMap, setLocals, composer);
            Integer keyValue = compositeKey;
            SharedLambdas setKey = Layouts.setKeyHash;
            NodeUpdater.set(keyValue, setKey, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            SharedLambdas setModifier = Layouts.setModifier;
            NodeUpdater.set(materialized, setModifier, composer);
            VerticalAlign centerVertically = Layouts.centerVertically;
            SharedObject startArrangement = Arrangements.START;
            RowPolicy rowPolicy = RowSupport.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long rowHash = composer.compositeKeyHash;
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            LocalMap rowLocals = composer.currentLocalMap();
            EmptyModifier none = EmptyModifier.INSTANCE;
            UiModifier rowModifier = TextSupport.materializeModifier(composer, none);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            NodeUpdater.set(rowLocals, setLocals, composer);
            LayoutExtras.setKeyHash(rowKey, composer, setKey, composer);
            NodeUpdater.set(rowModifier, setModifier, composer);
            UiModifier headerWidth = MiscHelpers.fillWidth(1.0F);
            ColumnPolicy headerPolicy = ColumnSupport.columnMeasurePolicy(top, start, composer, 0);
            long headerHash = composer.compositeKeyHash;
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerModifier = TextSupport.materializeModifier(composer, headerWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, setPolicy, composer);
            NodeUpdater.set(headerLocals, setLocals, composer);
            LayoutExtras.setKeyHash(headerKey, composer, setKey, composer);
            NodeUpdater.set(headerModifier, setModifier, composer);
            TextSupport.Text("自由练习", null, Typography.headline, 0, false, 0, 0, composer, 6, 1018);
            TextStyleSpec subtitleStyle = Typography.subtitle;
            long secondary = Palette.secondaryText;
            TextSupport.Text("先选年级和科目，再决定要不要把做过的题再练一遍",
                    null, TextStyleSpec.copy(subtitleStyle, secondary, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 6, 1018);
            composer.end(true);
            int navigatorBits = dirty & 0xe;
            int navigatorChanged = navigatorBits != 4 ? 0 : 1;
            Object backAction = composer.rememberedValue();
            if (navigatorChanged != 0 || backAction == empty) {
                backAction = new BackActions(navigator, (byte) 27);
                composer.updateRememberedValue(backAction);
            }
            TextButton("返回", (Lambda0) backAction, null, false, 0L, null, false, null, composer, 6, 252);
            LayoutExtras.endWithSpacer(composer, true, none, 13.0F, composer);
            TextStyleSpec labelStyle = Typography.label;
            long accent = Palette.accent;
            TextSupport.Text("1 · 年级", null, TextStyleSpec.copy(labelStyle, accent, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false,
                    0, 0, composer, 6, 1018);
            Spacers.Spacer(composer, CoreHelpers.height(none, 6.0F));
            FlowLayouts.FlowRow(null, Arrangements.spacedBy(10.0F), Arrangements.spacedBy(8.0F), null, 0, 0, ComposeSupport.composableLambda(-1869459364, true, new GradeChips(grade, (byte) 6), composer), composer,
                    1573296, 57);
            Spacers.Spacer(composer, CoreHelpers.height(none, 13.0F));
            TextSupport.Text("2 · 科目", null, TextStyleSpec.copy(labelStyle, accent, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false,
                    0, 0, composer, 6, 1018);
            Spacers.Spacer(composer, CoreHelpers.height(none, 2.0F));
            int gradeValue = grade.getIntValue();
            String currentSubject = (String) subject.getValue();
            String hint;
            // Hint choice: a grade of 0 or below gets the preschool message. Otherwise, math with
            // zero questions gets the generated-math message, and another subject with zero gets a
            // no-questions message. A subject with questions gets grade, subject and count, so 12
            // questions puts 12 in the text.
            if (gradeValue <= 0) {
                hint = "学前不读题库，题目现场生成：数字、颜色、大小、形状、方位";
            } else {
                Integer count = (Integer) counts.get(currentSubject);
                int availableCount;
                if (count != null) {
                    availableCount = count;
                } else {
                    availableCount = 0;
                }
                hint = CoreHelpers.areEqual(currentSubject, "数学") && availableCount == 0
                        ? "数学按年级和难度现场出题，越练越难"
                        : availableCount == 0
                        ? Grades.nameOf(gradeValue) + currentSubject
                        + "暂时没有题，换一个科目试试"
                        : Grades.nameOf(gradeValue) + currentSubject + "现有 " + availableCount + " 道题";
            }
            TextStyleSpec captionStyle = Typography.caption;
            TextSupport.Text(hint, null, TextStyleSpec.copy(captionStyle, secondary, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 0, 1018);
            Spacers.Spacer(composer, CoreHelpers.height(none, 6.0F));
            FlowLayouts.FlowRow(null, Arrangements.spacedBy(10.0F), Arrangements.spacedBy(8.0F), null, 0, 0, ComposeSupport.composableLambda(-1348988909, true, new ChipContent(subjects, subject, (byte) 3), composer),
                    composer, 1573296, 57);
            Spacers.Spacer(composer, CoreHelpers.height(none, 13.0F));
            TextSupport.Text("3 · 出题方式", null,
                    TextStyleSpec.copy(labelStyle, accent, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 6, 1018);
            Spacers.Spacer(composer, CoreHelpers.height(none, 6.0F));
            FlowLayouts.FlowRow(null, Arrangements.spacedBy(10.0F), Arrangements.spacedBy(8.0F), null, 0, 0, ComposeSupport.composableLambda(-1426979180, true, new ModeChips(allowRepeats, (byte) 1), composer),
                    composer, 1573296, 57);
            Spacers.Spacer(composer, new WeightModifier(1.0F, true));
            UiModifier footerWidth = CoreHelpers.fillMaxWidth(none, 1.0F);
            RowPolicy footerPolicy = RowSupport.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long footerHash = composer.compositeKeyHash;
            int footerKey = (int) (footerHash ^ footerHash >>> 32);
            LocalMap footerLocals = composer.currentLocalMap();
            UiModifier footerModifier = TextSupport.materializeModifier(composer, footerWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(footerPolicy, setPolicy, composer);
            NodeUpdater.set(footerLocals, setLocals, composer);
            LayoutExtras.setKeyHash(footerKey, composer, setKey, composer);
            NodeUpdater.set(footerModifier, setModifier, composer);
            String modeHint = ((Boolean) allowRepeats.getValue()).booleanValue()
                    ? "做过的题也会随机再抽，只避开这几轮里刚出现的题，选项顺序每轮都打乱"
                    : "本次只出这个年级还没做过的题，做完不会重复";
            TextStyleSpec modeStyle = TextStyleSpec.copy(captionStyle, secondary, 0L, null, null, 0L, null, 0, 0L, null, 16777214);
            TextSupport.Text(modeHint, MiscHelpers.fillWidth(1.0F), modeStyle, 0, false, 0, 0, composer, 0, 1016);
            List allGrades = Grades.ALL;
            String startLabel = "开始练习 · " + Grades.nameOf(grade.getIntValue()) + " " + (String) subject.getValue();
            // The start action is rebuilt when navigator's slot reads changed or the subject state
            // object differs; grade and repeat setting are passed in as states.
            boolean startInvalid = navigatorBits == 4 | composer.changed(subject);
            Object startAction = composer.rememberedValue();
            if (startInvalid || startAction == empty) {
                startAction = new StartPracticeAction(navigator, subject, grade, allowRepeats);
                composer.updateRememberedValue(startAction);
            }
            // Changed 3072 marks primary static; defaults 228 (0xE4) leaves modifier, icon,
            // enabled and focus to TextButton, while primary true and Palette.accent are passed.
            TextButton(startLabel, (Lambda0) startAction, null, true, accent, null, false, null, composer, 3072, 228);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(navigator, changed, (byte) 19);
        }
    }

    /** The UI kit under the names other screens call it by. */
    public static void textButton(String label, Object onClick, UiModifier modifier, boolean primary, long accent, Integer iconRes, boolean enabled, FocusHandle focusHandle, UiComposer composer, int changed, int defaults) {
        // onClick goes through asClick first, so a plain Function0 can be given.
        TextButton(label, asClick(onClick), modifier, primary, accent, iconRes, enabled, focusHandle, composer, changed, defaults);
    }

    public static void coloredText(CharSequence text, long color, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        SubjectChip(text.toString(), color, modifier, composer, changed, defaults);
    }

    public static UiModifier background(long color, UiModifier modifier, ShapeSpec shape) {
        return outlinedBackground(color, modifier, shape);
    }

    /**
     * Produces the same outlinedBackground surface as background; no scale is applied here.
     */
    public static UiModifier animatedScale(long color, UiModifier modifier, ShapeSpec shape) {
        return outlinedBackground(color, modifier, shape);
    }

    /** A click action under any function name, as the UI kit's Lambda0. */
    public static Lambda0 asClick(Object action) {
        // Lambda0 and null pass through unchanged. Anything else is wrapped, and the cast to
        // Function0 happens on each invoke, so a value of another type fails with
        // ClassCastException when clicked rather than here.
        return action instanceof Lambda0 || action == null ? (Lambda0) action : new Lambda0() {
            @Override
            public Object invoke() {
                return ((Function0) action).invoke();
            }
        };
    }

    /** App's name for snapshotBeforeUpgrade. */
    public static BackupEntry restoreSnapshotIfNeeded(App app) {
        return snapshotBeforeUpgrade(app);
    }

    /**
     * Puts a snapshot back: its database files over databases/ (a missing one is removed), and its
     * preferences through the live preferences file, which the settings store then reads again.
     */
    public static void restoreBackup(Application application, BackupEntry entry) throws IOException {
        // Database files live in databases under the app's dataDir, while the snapshot folder
        // holds them flat by file name.
        File dataRoot = new File(application.getApplicationInfo().dataDir);
        for (String database : new String[] {"zalsavo.db", "zalsavo.db-wal", "zalsavo.db-shm"}) {
            File source = new File(entry.dir, database);
            File target = new File(dataRoot, "databases/" + database);
            // Deletion comes before the copy, so an old write-ahead or shared-memory file never
            // sits beside a restored database file.
            target.delete();
            if (source.exists()) {
                FileOps.copyTo(source, target);
            }
        }
        File saved = new File(entry.dir, "zalsavo.xml");
        if (saved.exists()) {
            // The snapshot is read as a preferences file of its own, then written over the live one.
            String copyName = "zalsavo-restore-" + entry.dir.getName();
            FileOps.copyTo(saved, new File(dataRoot, "shared_prefs/" + copyName + ".xml"));
            // clear() on this editor drops every key absent from the snapshot once committed,
            // because clear is applied before the puts.
            SharedPreferences.Editor editor = application.getSharedPreferences("zalsavo", 0).edit().clear();
            for (Map.Entry<String, ?> value : application.getSharedPreferences(copyName, 0).getAll().entrySet()) {
                Object v = value.getValue();
                String key = value.getKey();
                // Only int, long, boolean, float and string values are carried over; other value
                // types, such as string sets, are not copied and, after clear(), end up removed.
                if (v instanceof Integer) editor.putInt(key, (Integer) v);
                else if (v instanceof Long) editor.putLong(key, (Long) v);
                else if (v instanceof Boolean) editor.putBoolean(key, (Boolean) v);
                else if (v instanceof Float) editor.putFloat(key, (Float) v);
                else if (v instanceof String) editor.putString(key, (String) v);
            }
            editor.commit();
            // The temporary preferences copy is deleted after the commit.
            application.deleteSharedPreferences(copyName);
            AppContext.preferences().reload();
        }
    }

    /**
     * Copies the preferences file and the three database files into a new timestamped folder,
     * writes a UTF-8 notes file and prunes old folders. It then records the snapshot's time and
     * folder name in the preferences and returns an entry with the copied size.
     */
    public static BackupEntry createBackupSnapshot(Application application, String reason) throws IOException {
        long now = System.currentTimeMillis();
        Locale locale = Locale.US;
        String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss", locale).format(new Date(now));
        // Removes every character other than digits, ASCII letters, CJK ideographs from U+4E00 to
        // U+9FA5, space, '·', '-' and '>'. Spaces then become '_' and at most 48 characters are
        // kept. For snapshotBeforeUpgrade's reason with version 10263, the arrow is dropped, so
        // the label ends in 10263__10264, the double underscore coming from the spaces around it.
        Pattern pattern = Pattern.compile("[^0-9A-Za-z\\u4e00-\\u9fa5 ·\\->]");
        String cleaned = pattern.matcher(reason).replaceAll("");
        String dirName = timestamp + "-" + StringHelpers.takeChars(48, TextReplace.replace(cleaned, " ", "_"));
        File externalFilesDir = application.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            File filesDir = application.getFilesDir();
            externalFilesDir = new File(filesDir, "external");
        }
        File backupRoot = new File(externalFilesDir, "backups");
        backupRoot.mkdirs();
        File snapshotDir = new File(backupRoot, dirName);
        snapshotDir.mkdirs();
        String dataDir = application.getApplicationInfo().dataDir;
        File dataRoot = new File(dataDir);
        ArrayList sources = new ArrayList<>();
        sources.add(new File(dataRoot, "shared_prefs/zalsavo.xml"));
        for (String database : (List<String>) listOfArgs(new String[]{"zalsavo.db", "zalsavo.db-wal", "zalsavo.db-shm"})) {
            String relativePath = MiscHelpers.concat("databases/", database);
            sources.add(new File(dataRoot, relativePath));
        }
        int size = sources.size();
        long totalSize = 0L;
        int index = 0;
        while (index < size) {
            Object item = sources.get(index);
            index++;
            File source = (File) item;
            // Missing sources are skipped; totalSize sums the lengths of the copies.
            if (source.exists()) {
                String name = source.getName();
                File target = new File(snapshotDir, name);
                FileOps.copyTo(source, target);
                totalSize += target.length();
            }
        }
        File notes = new File(snapshotDir, "说明.txt");
        Locale noteLocale = Locale.US;
        String noteText = MiscHelpers.concatFive("一鹿成长数据备份\n时间：",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", noteLocale).format(new Date(now)),
                "\n原因：", reason,
                "\n内容：shared_prefs/zalsavo.xml（设置、积分、心愿、家长密码摘要）与 databases/zalsavo.db*（题库、答题记录、观看时长）\n");
        Charset charset = TextCharsets.UTF_8;
        FileOutputStream stream = new FileOutputStream(notes);
        // On a write failure, the stream is closed through closeFinally with that error and the
        // error is rethrown; on success it is closed below.
        try {
            FileOps.writeText(stream, noteText, charset);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Arrangements.closeFinally(stream, e);
            }
        }
        stream.close();
        // keep the five newest snapshots and delete the rest bottom-up
        for (BackupEntry old : (List<BackupEntry>) ListOps.drop(listBackupFolders(application), 5)) {
            try {
                File dir = old.dir;
                FileWalk walk = new FileWalk(dir);
                WalkIterator iterator = new BottomUpWalker(walk);
                // Walks the folder bottom-up and tries to delete every entry. A failure only
                // clears allDeleted and the walk goes on. Any exception for one folder is
                // swallowed, so the remaining folders are still pruned.
                outer: while (true) {
                    int allDeleted = 1;
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        if ((file.delete() || !file.exists()) && allDeleted != 0) {
                            continue outer;
                        }
                        allDeleted = 0;
                    }
                    break;
                }
            } catch (Throwable ignored) {}
        }
        // Recorded only after pruning; commit writes synchronously.
        application.getSharedPreferences("zalsavo", 0).edit().putLong("last_snapshot_at", now)
                .putString("last_snapshot_dir", snapshotDir.getName()).commit();
        return new BackupEntry(snapshotDir, now, reason, totalSize);
    }

    /**
     * A ring of side size: RingDraw paints a track and a progress arc from the clamped, animated
     * progress (900 ms, or instant under reduced motion), and content is composed in the centre.
     * Defaults: bit 8 brush Palette.progressBrush, bit 0x40 accent Palette.accent, bit 0x80 the
     * empty ring content. Whenever the defaults block runs, the track colour becomes
     * Palette.trackBackground and the modifier EmptyModifier.
     */
    public static final void ProgressRing(float progress, float size, float strokeWidth, GradientBrush brush, long trackColor, UiModifier modifier, long accentColor, Lambda3 content, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1304847191);
        int dirty = changed | (composer.changedFloat(progress) ? 4 : 2);
        GradientBrush currentBrush;
        int brushBits;
        if ((defaults & 8) == 0) {
            currentBrush = brush;
            if (composer.changed(brush)) {
                brushBits = 2048;
            } else {
                brushBits = 1024;
            }
        } else {
            currentBrush = brush;
            brushBits = 1024;
        }
        // 0x32000 pre-sets trackColor's unchanged bit and marks modifier's slot static; the size
        // and strokeWidth slots are left to the caller's changed.
        int dirty2 = dirty | brushBits | 0x32000 | ((defaults & 0x40) == 0 && composer.changedLong(accentColor) ? 1048576 : 524288);
        int contentDefault = defaults & 0x80;
        Lambda3 currentContent;
        if (contentDefault != 0) {
            dirty2 |= 0xc00000;
            currentContent = content;
        } else if ((changed & 0xc00000) == 0) {
            currentContent = content;
            dirty2 |= composer.changedInstance(content) ? 8388608 : 4194304;
        } else {
            currentContent = content;
        }
        if (composer.shouldExecute(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            composer.startDefaults();
            UiModifier resolvedModifier;
            int dirty3;
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
                resolvedModifier = modifier;
                dirty3 = (defaults & 0x40) != 0 ? dirty2 & ~0x38e000 : dirty2 & ~0xe000;
            } else {
                if ((defaults & 8) != 0) {
                    currentBrush = Palette.progressBrush;
                    dirty2 &= ~0x1c00;
                }
                trackColor = Palette.trackBackground;
                dirty3 = dirty2 & ~0xe000;
                if ((defaults & 0x40) != 0) {
                    accentColor = Palette.accent;
                    dirty3 = dirty2 & ~0x38e000;
                }
                resolvedModifier = EmptyModifier.INSTANCE;
                if (contentDefault != 0) {
                    currentContent = TextSupport.emptyRingContent;
                }
            }
            composer.endDefaults();
            boolean reducedMotion = (Boolean) composer.readLocal(MotionLocals.reducedMotion);
            StateValue animatedProgress = FloatAnimations.animateFloat(ValueUtils.coerceInFloat(progress, 0.0F, 1.0F), reducedMotion ? AnimationSupport.tween(0, 0, null, 6) : AnimationSupport.tween(900, 0, Easings.STANDARD, 2), "ring",
                    composer, 3072);
            UiModifier sized = CoreHelpers.size(resolvedModifier, size);
            BoxPolicy boxPolicy = BoxSupport.boxMeasurePolicy(Layouts.center, false);
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = TextSupport.materializeModifier(composer, sized);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            SharedLambdas setPolicy = Layouts.setMeasurePolicy;
            modifier = resolvedModifier;
            NodeUpdater.set(boxPolicy, setPolicy, composer);
            NodeUpdater.set(localMap, Layouts.setLocalMap, composer);
            NodeUpdater.set(compositeKey, Layouts.setKeyHash, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            NodeUpdater.set(materialized, Layouts.setModifier, composer);
            FillModifier fillMax = CoreHelpers.fillMaxSizeModifier;
            // The draw lambda is rebuilt when the track colour or the animated-progress state
            // changes, or when brush or accent read changed; a cleared slot (above 2048 or 1048576
            // after the XOR) asks the composer.
            boolean invalid = composer.changedLong(trackColor) | composer.changed(animatedProgress) | ((dirty3 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(currentBrush) || (dirty3 & 0xc00) == 2048)
                    | ((0x380000 & dirty3 ^ 0x180000) > 1048576 && composer.changedLong(accentColor) || (0x180000 & dirty3) == 1048576);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == SlotMarkers.EMPTY) {
                drawBlock = new RingDraw(strokeWidth, trackColor, currentBrush, accentColor, animatedProgress);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasSupport.Canvas(fillMax, (Lambda1) drawBlock, composer, 6);
            // dirty3 >> 18 & 0x70 moves content's bits from 22-24 to 4-6.
            Integer contentChanged = 6 | dirty3 >> 18 & 0x70;
            currentContent.invoke(BoxScopeValue.INSTANCE, composer, contentChanged);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RingRestart(progress, size, strokeWidth, currentBrush, trackColor, modifier, accentColor, currentContent, changed, defaults);
        }
    }

    /**
     * The message is the value's class name, or null, then " cannot be cast to " and the target
     * name; the stack trace is sanitized with this class's name before the throw.
     */
    public static void throwClassCast(Object value, String className) {
        String message = LayoutExtras.join3(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", className);
        ClassCastException exception = new ClassCastException(message);
        CoreHelpers.sanitizeStackTrace(exception, ComposeHelpersKt.class.getName());
        throw exception;
    }

    /**
     * A column with a fixed title and, when subtitle is non-null, a 4-unit gap and the subtitle in
     * body style. The modifier slot is forced static (0x180) and never read. The body uses
     * EmptyModifier, which is also what the restart object gets after a run.
     */
    public static final void AdventureHeader(String subtitle, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1979879612);
        int dirty = changed | 0x180;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(Arrangements.TOP, Layouts.start, composer, 0);
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            EmptyModifier none = EmptyModifier.INSTANCE;
            UiModifier materialized = TextSupport.materializeModifier(composer, none);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, Layouts.setMeasurePolicy, composer);
            NodeUpdater.set(localMap, Layouts.setLocalMap, composer);
            NodeUpdater.set(compositeKey, Layouts.setKeyHash, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            NodeUpdater.set(materialized, Layouts.setModifier, composer);
            TextSupport.Text("灵鹿冒险", null, Typography.title, 0, false, 0, 0, composer, 6, 1018);
            if (subtitle != null) {
                MiscHelpers.startSpacerGroup(composer, -222746620, none, 4.0F, composer);
                TextSupport.Text(subtitle, null, Typography.body, 0, false, 0, 0, composer, 6, 1018);
            } else {
                composer.startReplaceGroup(-222681272);
            }
            composer.end(false);
            composer.end(true);
            modifier = none;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new HeaderRestart(subtitle, modifier, changed, (byte) 1);
        }
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Wraps PasswordDialogContent in a box padded 60 by 36. Submission goes through FlagLambdas
     * with forced and navigator, rebuilt when navigator's slot reads changed.
     */
    public static final void PasswordResetScreen(Navigator navigator, boolean forced, UiComposer composer, int changed) {
        composer.startRestartGroup(-1361349960);
        int dirty = (composer.changed(navigator) ? 4 : 2) | changed;
        // 0x13 against 18 checks navigator and forced's slot; forced has no check of its own, so
        // its bits come only from the caller's changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier screenPadding = CoreHelpers.paddingSymmetric(CoreHelpers.fillMaxSizeModifier, 60.0F, 36.0F);
            BoxPolicy boxPolicy = BoxSupport.boxMeasurePolicy(Layouts.topStart, false);
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = TextSupport.materializeModifier(composer, screenPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, Layouts.setMeasurePolicy, composer);
            NodeUpdater.set(localMap, Layouts.setLocalMap, composer);
            NodeUpdater.set(compositeKey, Layouts.setKeyHash, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            NodeUpdater.set(materialized, Layouts.setModifier, composer);
            // A forced reset gets a different hint and no cancel button; otherwise cancel goes
            // back through BackActions.
            String hint = forced
                    ? "家长密码已被重置，请先设置新密码。"
                    : "4–8 位数字，不要使用孩子容易猜到的数字。";
            SharedObject empty = SlotMarkers.EMPTY;
            Lambda0 onCancel;
            if (forced) {
                composer.startReplaceGroup(1921678527);
                composer.end(false);
                onCancel = null;
            } else {
                composer.startReplaceGroup(1921689750);
                int navigatorChanged = (dirty & 0xe) != 4 ? 0 : 1;
                Object backAction = composer.rememberedValue();
                if (navigatorChanged != 0 || backAction == empty) {
                    backAction = new BackActions(navigator, (byte) 22);
                    composer.updateRememberedValue(backAction);
                }
                onCancel = (Lambda0) backAction;
                composer.end(false);
            }
            int navigatorChangedForSubmit = (dirty & 0xe) == 4 ? 1 : 0;
            Object submitAction = composer.rememberedValue();
            if (navigatorChangedForSubmit != 0 || submitAction == empty) {
                submitAction = new FlagLambdas(forced, navigator, (byte) 2);
                composer.updateRememberedValue(submitAction);
            }
            // Changed 6 marks the title static; defaults 0 keeps onCancel as given, so a null from
            // the forced branch hides the cancel button.
            PasswordDialogContent("设置新的家长密码", hint, onCancel, (Lambda1) submitAction, composer, 6, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PasswordRestart(navigator, forced, changed, (byte) 4);
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * A square canvas with a ColorDrawLambdas dot. 0xb0 marks color static and modifier unchanged.
     * When the defaults block runs, color becomes Palette.accent and modifier EmptyModifier. The
     * lambda is rebuilt when composer.changedLong reports a new colour.
     */
    public static final void DrawDotIndicator(float size, int changed, long color, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(-425633103);
        int dirty = changed | 0xb0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                color = Palette.accent;
                modifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            UiModifier sized = CoreHelpers.size(modifier, size);
            boolean colorChanged = composer.changedLong(color);
            Object drawBlock = composer.rememberedValue();
            if (colorChanged || drawBlock == SlotMarkers.EMPTY) {
                drawBlock = new ColorDrawLambdas(color, (byte) 9);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasSupport.Canvas(sized, (Lambda1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new IndicatorRestart(size, modifier, color, changed);
        }
    }

    /**
     * Maps 0 to clamp, 1 to repeat, 2 to mirror and 3 to decal. Decal exists only from API 31, so
     * older devices, and any other number, get CLAMP.
     */
    public static final Shader.TileMode toTileMode(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            if (Build.VERSION.SDK_INT >= 31) {
                return TileModes.decal();
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * A closed path starting at (width × 0.5, height × 0.55), with a quadratic curve out to point
     * and another back to the start. Example: width 100, height 100, curve 0.1, point (20, 30).
     * The path starts at (50, 55), curves with control (20, 10) to (20, 30), and returns with
     * control (44, 35) to (50, 55).
     */
    public static final PathBuilder createHeartPath(float width, float height, float curve, long point) {
        PathBuilder path = Paths.create();
        float centerX = width * 0.5F;
        float startY = 0.55F * height;
        path.moveTo(centerX, startY);
        // point packs x as float bits in its high 32 bits and y in its low 32 bits; the return
        // control point is (centre + (x − centre) × 0.2, y + height × 0.05).
        int xBits = (int) (point >> 32);
        float pointX = Float.intBitsToFloat(xBits);
        float pointXAgain = Float.intBitsToFloat(xBits);
        int yBits = (int) (point & 0xffffffffL);
        path.quadraticTo(pointX, curve * height, pointXAgain, Float.intBitsToFloat(yBits));
        path.quadraticTo((Float.intBitsToFloat(xBits) - centerX) * 0.2F + centerX, height * 0.05F + Float.intBitsToFloat(yBits), centerX, startY);
        path.close();
        return path;
    }

    /**
     * Copies a collection into an Object array sized by size(), and copes with an iterator that
     * yields a different count. Extra elements grow the array to about 1.5 times (next × 3 + 1 >>>
     * 1), and too few trim it with Arrays.copyOf. Example: size() says 2 but three elements come.
     * After two, the array grows to 3, the third fills it, and that array is returned. Size 0
     * returns emptyObjectArray without iterating.
     */
    public static final Object[] toArrayCompact(Collection collection) {
        int size = collection.size();
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] array = new Object[size];
                int index = 0;
                while (true) {
                    int next = index + 1;
                    array[index] = iterator.next();
                    if (next >= array.length) {
                        if (!iterator.hasNext()) {
                            return array;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        // If next × 3 + 1 overflows, the new size is not larger, so it is capped
                        // at 2147483645; a count already at that cap throws OutOfMemoryError.
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        array = Arrays.copyOf(array, newSize);
                    } else if (!iterator.hasNext()) {
                        return Arrays.copyOf(array, next);
                    }
                    index = next;
                }
            }
        }
        return emptyObjectArray;
    }

    /**
     * A column with a large headline (display style, color, 26 sp) over a caption in subtitle
     * style. defaults bit 4 takes Palette.valueText as color. When the defaults block runs,
     * alignment becomes Layouts.start and modifier EmptyModifier. 0x6c00 marks both of those slots
     * static, so they are never compared.
     */
    public static final void LabeledValue(String headline, String caption, long color, UiModifier modifier, HorizontalAlign alignment, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-310710247);
        int dirty = changed | (composer.changed(headline) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(caption) ? 32 : 16) : dirty) | ((defaults & 4) == 0 && composer.changedLong(color) ? 256 : 128) | 0x6c00;
        HorizontalAlign currentAlignment;
        UiModifier currentModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentAlignment = alignment;
                dirty2 = (defaults & 4) != 0 ? dirty2 & ~0x380 : dirty2;
                currentModifier = modifier;
            } else {
                if ((defaults & 4) != 0) {
                    color = Palette.valueText;
                    dirty2 &= ~0x380;
                }
                currentAlignment = Layouts.start;
                currentModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            ColumnPolicy columnPolicy = ColumnSupport.columnMeasurePolicy(Arrangements.TOP, currentAlignment, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = TextSupport.materializeModifier(composer, currentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, Layouts.setMeasurePolicy, composer);
            NodeUpdater.set(localMap, Layouts.setLocalMap, composer);
            NodeUpdater.set(compositeKey, Layouts.setKeyHash, composer);
            NodeUpdater.updateKeyHashIfNeeded(composer);
            NodeUpdater.set(materialized, Layouts.setModifier, composer);
            TextSupport.Text(headline, null, TextStyleSpec.copy(Typography.display, color, TextUnits.sp(26), null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0, composer,
                    dirty2 & 0xe, 1018);
            TextSupport.Text(caption, null, Typography.subtitle, 0, false, 0, 0, composer, dirty2 >> 3 & 0xe, 1018);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentAlignment = alignment;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new LabeledRestart(headline, caption, color, currentModifier, currentAlignment, changed, defaults);
        }
    }

    /**
     * Follows the Collection.toArray(T[]) rules. When the elements fit, they are written into
     * array and the slot after the last one is set to null; otherwise a new array of the same
     * component type is made. Example: array length 5 with three elements fills 0..2, sets index 3
     * to null and returns array. An empty collection nulls index 0 if there is one.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] target;
                // Iterators that yield more or fewer elements than size() are handled as in
                // toArrayCompact: growth past the target copies it, and a short run either
                // null-terminates the caller's array or trims a new one.
                if (size <= array.length) {
                    target = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    target = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    target[index] = iterator.next();
                    if (next >= target.length) {
                        if (!iterator.hasNext()) {
                            return target;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        target = Arrays.copyOf(target, newSize);
                    } else if (!iterator.hasNext()) {
                        if (target == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(target, next);
                    }
                    index = next;
                }
            }
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Pill chip: background in color at 0.16 alpha, a 1-unit border at 0.28 alpha, padding of 10
     * by 3, and text in color with emphasized weight. Slots: text 4/2, color 32/16, modifier
     * 256/128; defaults bit 4 gives EmptyModifier.
     */
    public static final void SubjectChip(String text, long color, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-889564891);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            UiModifier clipped = CanvasSupport.clip(currentModifier, Shapes.pill());
            TextSupport.Text(text, CoreHelpers.paddingSymmetric(LayerSupport.border(CoreHelpers.background(ColorValue.withAlpha(0.16F, color), clipped, rectangleShape), 1.0F, ColorValue.withAlpha(0.28F, color), Shapes.pill()), 10.0F, 3.0F),
                    TextStyleSpec.copy(Typography.subtitle, color, 0L, FontWeights.EMPHASIZED, null, 0L, null, 0, 0L, null, 16777210), 0, false, 0, 0, composer, dirty & 0xe,
                    1016);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ChipRestart(text, color, currentModifier, changed, defaults);
        }
    }

    /**
     * Limits text to 5000 chars, or to 4999 when index 4999 holds a high surrogate followed by a
     * low one, so no surrogate pair is split. Example: 6000 chars with a pair at 4999-5000 return
     * the first 4999.
     */
    public static final CharSequence truncateTo5000(CharSequence text) {
        if (text.length() <= 5000) {
            return text;
        }
        if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
            return StringHelpers.truncate(text, 4999);
        }
        return StringHelpers.truncate(text, 5000);
    }
}
