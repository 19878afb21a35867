/*
 * Single-method callback interface with no arguments and no result.
 */
package app.core;

public interface TaskRunner {
    void execute();
}
