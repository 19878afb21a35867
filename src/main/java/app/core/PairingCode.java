/*
 * Holds one pairing code together with its expiry value and the session id it belongs to, as
 * immutable public fields.
 */
package app.core;

/** The one-time code the pairing panel shows in its QR code: valid until expiresAt, for the phone session id it was made in. */
public final class PairingCode {
    public final String code;
    public final long expiresAt;
    public final String sessionId;

    public PairingCode(String code, long expiresAt, String sessionId) {
        this.code = code;
        this.expiresAt = expiresAt;
        this.sessionId = sessionId;
    }
}
