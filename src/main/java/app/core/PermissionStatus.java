/*
 * Exposes CheckLevel.OK as the constant OK for code that holds a PermissionStatus.
 */
package app.core;

/** How a permission of the wizard's list stands: the self-check's CheckLevel (which implements it). */
public interface PermissionStatus {
    CheckLevel OK = CheckLevel.OK;
}
