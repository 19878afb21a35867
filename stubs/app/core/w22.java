// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder w22 (shared:
// each helper adds its own members).
package app.core;

public class w22 {
    /** Updater.set (runtime). */
    public static void h(Object value, Object setter, Object composer) { Updater.set(value, setter, composer); }

    /** Updater's key-hash follow-up (runtime). */
    public static void g(Object composer) { Updater.applyKeyHash(composer); }

    /** kotlin.TuplesKt.to */

    public static v81 i(Object first, Object second) {
        return new v81(first, second);
    }
}
