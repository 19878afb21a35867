// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Bootstrapper (shared:
// each helper adds its own members).
package app.core;

public class Bootstrapper {
    /** The text context menu's classification action (ui): the first remote action's intent, else the classification's intent. */
    public static void applyClassification(android.content.Context context, android.view.textclassifier.TextClassification classification) {
        try {
            if (!classification.getActions().isEmpty()) classification.getActions().get(0).getActionIntent().send();
            else if (classification.getIntent() != null) context.startActivity(classification.getIntent());
        } catch (android.app.PendingIntent.CanceledException ignored) {
            // The action's owner cancelled it; nothing is started.
        }
    }

    /** The app's own: starts the guard's loop in this process. */
    public static void start(android.content.Context context) {
        AppContext.guardController().startLoop();
    }
}
