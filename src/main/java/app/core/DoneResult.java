/*
 * An Outcome holding a list of results, with value equality, hashing and text all based on that
 * list.
 */
package app.core;

import java.util.ArrayList;

public final class DoneResult implements Outcome {
    public final ArrayList results;

    public DoneResult(ArrayList results) {
        this.results = results;
    }

    @Override
    public boolean equals(Object other) {
        boolean equals = true;
        // The same instance is equal at once. Any other DoneResult is compared element by element
        // through the list's equals.
        if (this != other) {
            if (other instanceof DoneResult) {
                DoneResult that = (DoneResult) other;
                equals = this.results.equals(that.results);
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // This hashes the list so that equal lists, and therefore equal results, give equal
        // hashes.
        return this.results.hashCode();
    }

    @Override
    public String toString() {
        return "Done(results=" + this.results + ")";
    }
}
