// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Cards (shared:
// each helper adds its own members).
package app.core;

public class Cards {
    /** LazyColumn (ui). */
    public static void list(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Object content, UiComposer composer, int changed, int defaults) {
        LazyLists.LazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }

    /** A new parent recovery code, stored as its hash and returned once: PinStore.newRecoveryCode. */
    public static String newRecoveryCode(AppStore store) { return PinGate.store.newRecoveryCode(store.preferences); }

    /** The adb commands to type on a PC, one line each: Controls.itemList. */
    public static void commandBox(java.util.List commands, UiComposer composer, int changed) { Controls.itemList(commands, composer, changed); }

    /** The wizard's permission panel while it shows no adb commands. */
    public static void emptyHint(UiComposer composer, int changed) {
        Components.text("在电视上逐项开启即可；打不开系统设置页时，这里会给出在电脑上执行的 ADB 命令。", null, FontStyles.caption, 0, false, 0, 0, composer, 0, 1018);
    }
}
