/*
 * Drops the recorded display list of an Android RenderNode.
 */
package app.core;

import android.view.RenderNode;

public abstract class RenderNodeUtils {
    public static void discardNode(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
