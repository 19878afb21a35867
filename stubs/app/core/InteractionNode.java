// Stand-in for a clickable's interaction bookkeeping node (renamed): the presses and last interaction it
// emitted on its source, and its coroutine scope on the main thread.
package app.core;

public class InteractionNode {
    public final HashSlots pressInteractions = new HashSlots();
    public InteractionChannel interactionSource;
    public InteractionEvent lastInteraction;
    public boolean enabled = true;
    TaskScope scope;

    public TaskScope scope() {
        if (scope == null) scope = Scopes.create(Dispatchers.Main);
        return scope;
    }

    public void onEnabled() { enabled = true; }

    public void onDisabled() { enabled = false; }
}
