/*
 * Field-array constructor only; SettingChangeLambda builds these when a guard flag changes.
 */
package app.core;

/** com.zalsavo.tv.core.OwnerRestrictions under the name its objects are made with. */
public final class SafetyFlags extends com.zalsavo.tv.core.OwnerRestrictions {
    public SafetyFlags(Object[] fields) {
        super(fields);
    }
}
