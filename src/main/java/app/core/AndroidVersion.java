/*
 * Reads the Android platform SDK level once, when the class loads, by reflection on
 * android.os.Build$VERSION, so this code also loads where that class is absent.
 */
package app.core;

import java.lang.reflect.Field;

public abstract class AndroidVersion {
    /**
     * Null when the class or field cannot be read, when the field is not an Integer, or when its
     * value is zero or negative.
     */
    public static final Integer sdkInt;

    static {
        Integer version;
        try {
            final Class<?> forName = Class.forName("android.os.Build$VERSION");
            final Field field = forName.getField("SDK_INT");
            final Object value = field.get(null);
            version = (value instanceof Integer) ? ((Integer) value) : null;
        }
        catch (Throwable t) {
            version = null;
        }
        Integer sdkInt2;
        if (version != null && (int) version > 0) {
            sdkInt2 = version;
        }
        else {
            sdkInt2 = null;
        }
        sdkInt = sdkInt2;
    }
}
