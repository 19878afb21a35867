/*
 * Maps an address string to the URL that the app's request router builds on it.
 */
package app.core;

/** A merged lambda of the pairing panel (BirthdayAndPairingContent): kind 16 turns a LAN address into the page's URL on it. */
public final class PairingUrlFunction implements Function1 {
    public final byte kind;

    public PairingUrlFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object address) {
        // The argument must be a String, or the cast throws.
        return RequestRouter.get(AppContext.app).urlOf((String) address);
    }
}
