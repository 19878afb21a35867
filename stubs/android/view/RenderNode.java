// Stand-in for the hidden platform class android.view.RenderNode (absent from android-all), over the public
// android.graphics.RenderNode.
package android.view;

public final class RenderNode {
    public final android.graphics.RenderNode node;

    public RenderNode(String name) { node = new android.graphics.RenderNode(name); }

    public void discardDisplayList() { node.discardDisplayList(); }
}
