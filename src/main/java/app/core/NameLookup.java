package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Runtime-retained annotation carrying a list of names
@Retention(RetentionPolicy.RUNTIME)
public @interface NameLookup {
    /**
     * An empty array is allowed, since no element count is enforced.
     */
    String[] names();
}
