package app.core;

import java.util.Set;

/** The flags one integrity check found. */
public final class IntegrityReport {
    public final Set<TamperFlag> flags;

    public IntegrityReport(Set<TamperFlag> flags) {
        this.flags = flags;
    }

    /** The flags' labels joined, or the all-clear text when there are none. */
    public String describe() {
        if (flags.isEmpty()) {
            return "签名正常，未发现异常环境";
        }
        StringBuilder text = new StringBuilder();
        for (TamperFlag flag : flags) {
            text.append(text.length() == 0 ? "" : "、").append(flag.label);
        }
        return text.toString();
    }

    public String summary() {
        return describe();
    }
}
