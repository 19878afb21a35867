/*
 * Adds nothing to Subjects, and its private constructor means it is never instantiated.
 */
package app.core;

/** Subjects under the name the settings screen reads its lists from. */
public final class SubjectLists extends Subjects {
    private SubjectLists() {
    }
}
