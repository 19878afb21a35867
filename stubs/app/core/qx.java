// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder qx (shared:
// each helper adds its own members).
package app.core;

public class qx {
    /** Whether the device is a TV run by a remote (parent): DeviceTypes.current. */
    public static boolean c0(Object composer) { return DeviceTypes.current(AppContext.context()) == DeviceType.TV; }
}
