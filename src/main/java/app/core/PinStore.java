/*
 * Hashes and checks the parent PIN and the recovery code with PBKDF2-HMAC-SHA256 and counts wrong
 * tries. hash and newSalt produce hex strings; matches compares a secret with a stored salt, hash
 * and iteration count. verify and recover read the records from AppContext.store() and update
 * failedAttempts under that store's lock, then log outside it. Each record keeps its own iteration
 * count, so it is checked with the count it was made with.
 */
package app.core;

import com.zalsavo.tv.core.ParentAuth;
import com.zalsavo.tv.core.RecoveryCode;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The parent PIN and the recovery code (PinGate.store): each kept only as a salted PBKDF2 hash, in prefs "parent"
 * and "recovery"; wrong tries are counted by where they came from in AppStore.failedAttempts.
 */
public final class PinStore {
    public static final int ITERATIONS = 10000;
    /** The recovery code's letters: digits and capitals without I, L, O and U. */
    static final String CODE_ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";
    static final SecureRandom RANDOM = new SecureRandom();

    public static String hash(String secret, String salt, int iterations) {
        try {
            // A 256-bit key written as lowercase hex gives 64 characters. The salt string's UTF-8
            // bytes are used, so a hex salt is hashed as text, not as decoded bytes.
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(secret.toCharArray(), salt.getBytes(java.nio.charset.StandardCharsets.UTF_8), iterations, 256)).getEncoded();
            StringBuilder hex = new StringBuilder();
            for (byte b : key) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            // Checked crypto errors are rethrown as IllegalStateException, so callers need no try
            // block.
            throw new IllegalStateException(e);
        }
    }

    static String newSalt() {
        // 16 random bytes give a 32-character hex salt.
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        StringBuilder hex = new StringBuilder();
        for (byte b : salt) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }

    static boolean matches(String secret, String salt, String hash, int iterations) {
        // A null secret or an empty stored hash never matches, so no entry is accepted while the
        // hash is empty. MessageDigest.isEqual compares the whole hex strings without stopping at
        // the first difference.
        return secret != null && !hash.isEmpty() && MessageDigest.isEqual(hash(secret, salt, iterations).getBytes(), hash.getBytes());
    }

    /** The record updateParentPassword stores for pin (ValueUtils.hashPassword). */
    public static PinState hashPassword(String pin) {
        String salt = newSalt();
        return new PinState(new Object[] {salt, hash(pin, salt, ITERATIONS), ITERATIONS});
    }

    public boolean isSet() {
        return !((ParentAuth) AppContext.store().passwordStore.getValue()).hash.isEmpty();
    }

    /** Whether pin is the parent PIN; a wrong one is counted under source and logged, a right one clears the count. */
    public boolean verify(String pin, String source) {
        AppStore store = AppContext.store();
        boolean ok;
        // Reading the record and updating the count under one lock keeps two simultaneous tries
        // from overwriting each other's count.
        synchronized (store) {
            ParentAuth auth = (ParentAuth) store.passwordStore.getValue();
            ok = matches(pin, auth.salt, auth.hash, auth.iterations);
            count(store, source, ok);
        }
        // The log runs after the lock is released and reads the count again, which already
        // includes this try.
        if (!ok) EventLog.log(AppContext.eventLog(), "parent_unlock", "家长密码错误（" + source + "，第 " + failures(source) + " 次）");
        return ok;
    }

    /** The wrong tries counted under source since its last right one. */
    public int failures(String source) {
        Integer n = (Integer) ((Map) AppContext.store().failedAttempts.getValue()).get(source);
        return n == null ? 0 : n;
    }

    static void count(AppStore store, String source, boolean ok) {
        // Works on a copy and stores the whole map. A right try removes the source; a wrong one
        // adds one, so an absent source goes to 1 and tv at 2 goes to 3.
        Map counts = new HashMap((Map) store.failedAttempts.getValue());
        if (ok) counts.remove(source); else counts.put(source, (counts.containsKey(source) ? (Integer) counts.get(source) : 0) + 1);
        store.failedAttempts.update(counts);
    }

    /** Makes and stores a new recovery code (the old one stops working) and returns it, shown once. */
    public String newRecoveryCode(AppPreferences prefs) {
        StringBuilder code = new StringBuilder();
        // 16 characters, each drawn uniformly from the 32-character alphabet.
        for (int i = 0; i < 16; i++) code.append(CODE_ALPHABET.charAt(RANDOM.nextInt(CODE_ALPHABET.length())));
        String salt = newSalt();
        // Only the salted hash is stored, replacing the previous code's record; the plain code
        // exists only in the returned string.
        prefs.recovery.set(new app.core.RecoveryCode(new Object[] {salt, hash(code.toString(), salt, ITERATIONS), ITERATIONS}));
        EventLog.log(AppContext.eventLog(), "protection", "已生成新的恢复码，旧的已作废");
        return code.toString();
    }

    /**
     * With the right recovery code (case, spaces and dashes ignored) the PIN becomes newPin, or is cleared when
     * newPin is null so that a new one must be set; a wrong code is counted under "recovery".
     */
    public boolean recover(String code, String newPin) {
        // Upper-cases the input, then keeps only digits and A–Z, so abcd-efgh 12 becomes
        // ABCDEFGH12; a null code is treated as empty.
        String typed = code == null ? "" : code.toUpperCase(Locale.ROOT).replaceAll("[^0-9A-Z]", "");
        AppStore store = AppContext.store();
        boolean ok;
        synchronized (store) {
            RecoveryCode saved = (RecoveryCode) store.recoveryHolder.getValue();
            ok = matches(typed, saved.salt, saved.hash, saved.iterations);
            // The try is counted before any reset. A successful reset then empties the whole map,
            // dropping the counts of every source.
            count(store, "recovery", ok);
            if (ok && newPin == null) {
                store.passwordStore.save(new PinState(ParentAuth.DEFAULTS.clone()));
                store.failedAttempts.update(EmptyMapHolder.INSTANCE);
            }
        }
        // A given new PIN is set after the lock is released, through the same path the PIN screens
        // use, and the counts of other sources stay.
        if (ok && newPin != null) ComposeHelpersKt.updateParentPassword(newPin);
        EventLog.log(AppContext.eventLog(), "protection", ok ? "已用恢复码重置家长密码" : "恢复码错误");
        return ok;
    }
}
