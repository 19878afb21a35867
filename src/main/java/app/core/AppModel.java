package app.core;

/** Navigator under the name the message and self-check screens use. */
public interface AppModel {
}
