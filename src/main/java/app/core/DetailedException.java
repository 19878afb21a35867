/*
 * An exception from BaseException that also carries a list of details and a string code, both
 * stored as given.
 */
package app.core;

import java.util.ArrayList;

public final class DetailedException extends BaseException {
    public final ArrayList details;
    public final String code;

    public DetailedException(String detailMessage, Throwable cause, ArrayList details, String code) {
        super(detailMessage, cause);
        this.details = details;
        this.code = code;
    }
}
