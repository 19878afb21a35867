package app.core;

/** The argument of a UI action that carries no value (SettingAction kind 6 answers it with Unit). */
public interface ActionArgument {
}
