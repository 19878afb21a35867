/*
 * Runs as a task that hands a context and a text classification to Bootstrapper.
 */
package app.core;

import android.content.Context;
import android.view.textclassifier.TextClassification;

public final class TextClassificationAction implements Task {
    public final Context context;
    public final TextClassification classification;

    public TextClassificationAction(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public Object run() {
        // The classification is handed over as stored. The task returns the unit value.
        Bootstrapper.applyClassification(this.context, this.classification);
        return UnitValue.INSTANCE;
    }
}
