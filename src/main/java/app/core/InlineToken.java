package app.core;

import java.util.List;

/** A formula command as written in question text: \name{arg}{arg}, or ^{arg} and _{arg} (name "^" or "_"). */
public final class InlineToken {
    public final String name;
    public final List args;

    public InlineToken(String name, List args) {
        this.name = name;
        this.args = args;
    }
}
