/*
 * Three policies, with an enum serializer registered under the rules package name. Companion hands
 * it out through a supplier.
 */
package app.core;

/** How the guard treats an app: its time counts, it is free, or it is blocked. */
public enum AppPolicy {
    COUNTED, FREE, BLOCKED;

    public static final Serializer SERIALIZER = new EnumSerializer("com.zalsavo.tv.rules.AppPolicy", AppPolicy.class);
    public static final ModelCompanion Companion = new ModelCompanion(() -> SERIALIZER);
}
