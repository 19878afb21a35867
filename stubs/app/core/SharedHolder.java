// Stand-in for the unidentified library type of ComposeHelpersKt.sharedHolder, a field nothing sets or reads.
package app.core;

public final class SharedHolder {
}
