// Stand-in for androidx.compose.runtime's reference OpaqueKey (renamed): the data key of a composition-context group.
package app.core;

public final class GroupKeys {
    public static final Object REFERENCE = "reference";
}
