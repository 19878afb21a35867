/*
 * The five states a self-check item can be in, also usable as a PermissionStatus.
 */
package app.core;

/** How a self-check item stands. */
public enum CheckLevel implements PermissionStatus {
    OK, WARN, FAIL, OPTIONAL, INFO
}
