/*
 * Tells bank questions from generated ones and is saved by name.
 */
package app.core;

/** Where a question comes from: the bank or a math template. */
public enum ProblemSource {
    BANK, GENERATED
}
