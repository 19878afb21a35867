// Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy (renamed): installs what disposes a host view's
// composition; ArrangementKind implements it.
package app.core;

public interface ViewAttachStrategy {
    DisposeHandle createAttachListener(ComposeHostView view);
}
