/*
 * Maps one family birthday record to its name; the kind field does not change the result.
 */
package app.core;

/** Kind 14: the name of a family member whose birthday is today, for the more-settings page's birthdays line. */
public final class GiftLambda implements Function1 {
    public final byte kind;

    public GiftLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object member) {
        return ((com.zalsavo.tv.core.FamilyBirthday) member).name;
    }
}
