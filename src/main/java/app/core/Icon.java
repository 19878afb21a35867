package app.core;

/** FocusHandle (a focus requester) under the name the points page types it with. */
public class Icon extends FocusHandle {
}
