// Stand-in for a Compose content parameter's function type under a renamed name (MessageContent hands
// SectionHeader's content lambda on as it); not android.os.Handler.
package app.core;

public interface Handler extends FunctionBase {}
