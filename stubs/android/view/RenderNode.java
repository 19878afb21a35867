// Stand-in for the hidden platform class android.view.RenderNode (absent from android-all), over the public
package android.view;

// android.graphics.RenderNode.

public final class RenderNode {
    public final android.graphics.RenderNode node;

    public RenderNode(String name) { node = new android.graphics.RenderNode(name); }

    public void discardDisplayList() { node.discardDisplayList(); }
}
