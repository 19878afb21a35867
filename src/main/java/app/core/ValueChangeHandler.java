package app.core;

/** The more-settings page's name for the focus requester its grade slider takes (a FocusHandle). */
public interface ValueChangeHandler {
}
