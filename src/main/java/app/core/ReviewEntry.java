/*
 * Lets the review session read mistake records through its own type name.
 */
package app.core;

/** MistakeEntry under the name the review session reads its question ids from. */
public final class ReviewEntry extends MistakeEntry {
    public ReviewEntry(Object[] fields) {
        super(fields);
    }
}
