/*
 * Builds a recovery record either from a ready field array or from deserialized salt, hash and
 * iteration values. Those values are merged over RecoveryCode.DEFAULTS using the inverted seen
 * mask.
 */
package app.core;

/** com.zalsavo.tv.core.RecoveryCode under the name its objects are made with. */
public final class RecoveryCode extends RecoveryState {
    public RecoveryCode(Object[] fields) {
        super(fields);
    }

    /** The deserializing constructor: seen has bit 1 for salt, 2 for hash and 4 for iterations; unseen fields keep their defaults. */
    public RecoveryCode(int seen, String salt, int iterations, String hash) {
        super(merge(com.zalsavo.tv.core.RecoveryCode.DEFAULTS, ~seen, 0, salt, hash, iterations));
    }
}
