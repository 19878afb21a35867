/*
 * list forwards to MistakeBook.all, so each call queries the database again.
 */
package app.core;

import java.util.List;

/** The mistake book as the web API lists it. */
public final class Mistakes {
    private Mistakes() {
    }

    public static List list(MistakeBook book) {
        return book.all();
    }
}
