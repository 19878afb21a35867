// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Layouts (shared:
// each helper adds its own members).
package app.core;

public class Layouts {
    // ComposeUiNode's setters (runtime): SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier.
    public static final SharedLambdas setMeasurePolicy = SharedLambdas.SET_MEASURE_POLICY, setLocalMap = SharedLambdas.SET_LOCALS, setKeyHash = SharedLambdas.SET_KEY_HASH, setModifier = SharedLambdas.SET_MODIFIER;

    /** height (ui). */
    public static UiModifier height(Object modifier, float height) { return ModifierExtensions.height((Modifier) modifier, height); }

    /** width (ui). */
    public static UiModifier width(Object modifier, float width) { return ModifierExtensions.width((Modifier) modifier, width); }

    /** size (ui). */
    public static UiModifier size(Object modifier, float size) { return ModifierExtensions.size((Modifier) modifier, size); }

    /** padding(horizontal, vertical) (ui). */
    public static UiModifier padding(Object modifier, float horizontal, float vertical) { return ModifierExtensions.padding((Modifier) modifier, horizontal, vertical); }

    /** padding(horizontal, vertical) with defaults: a set mask bit gives 0 (ui). */
    public static UiModifier paddingWithDefaults(Object modifier, float horizontal, float vertical, int mask) { return ModifierExtensions.padding((Modifier) modifier, (mask & 1) != 0 ? 0F : horizontal, (mask & 2) != 0 ? 0F : vertical); }

    /** fillMaxWidth() (ui). */
    public static final FillModifier fillWidth = FillModifier.FILL_MAX_WIDTH;

    /** kotlin.jvm.internal.Intrinsics.areEqual */

    public static boolean areEqual(Object a, Object b) {
        return KotlinSupport.areEqual(a, b);
    }

    /** Alignment.TopStart, Center, CenterVertically and Start (ui). */
    public static final AlignmentSpec topStart = AlignmentSpec.TopStart, center = AlignmentSpec.Center;
    public static final VerticalAlign centerVertically = VerticalAlign.CenterVertically;
    public static final HorizontalAlign start = HorizontalAlign.Start;

    /** The growth consent and the backups route. */
    public static void consentDialog(Action onDismiss, Action onDecline, String declineText, boolean showDecline, UiComposer composer, int changed, int defaults) { Pages.consentDialog(onDismiss, onDecline, declineText, showDecline, composer, changed, defaults); }

    public static void backupScreen(AppState state, UiComposer composer, int changed) { Pages.backupScreen(state, composer, changed); }

    /** The quiz route's screen and the question page. */
    public static void quizScreen(QuizSession session, Action onSession, Object modifier, Action onClose, ResultHandler onResult, UiComposer composer, int changed, int defaults) {
        QuizScreens.quizScreen(session, onSession, modifier, onClose, onResult, composer, changed, defaults);
    }

    public static void questionPage(QuizSession session, QuestionSlot slot, Question question, ScrollHolder scroll, UiComposer composer, int changed) {
        QuizScreens.questionPage(session, slot, question, scroll, composer, changed);
    }
}
