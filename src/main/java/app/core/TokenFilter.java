/*
 * Returns a new session pair with a rebuilt token list and the first element kept as it is; the
 * input list is only read.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes pref phone_tokens (a Pair of the session id and the phones' tokens): kind 0 adds token and drops the
 * expired ones, kind 1 removes token (logout).
 */
public final class TokenFilter implements Function1 {
    public final String token;
    public final byte kind;

    public TokenFilter(String token, byte kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Pair sessions = (Pair) value;
        List tokens = new ArrayList();
        long now = System.currentTimeMillis();
        for (Object each : (List) sessions.second) {
            // The given token is always skipped here, so adding never duplicates it. Expiry is
            // checked only for kind 0, so a logout keeps the other tokens even if they have
            // expired.
            if (!each.equals(token) && (kind != 0 || RequestRouter.expiresAt((String) each) > now)) {
                tokens.add(each);
            }
        }
        if (kind == 0) {
            // The new token goes last: [a, b] with a expired and token c gives [b, c].
            tokens.add(token);
        }
        return new Pair(sessions.first, tokens);
    }
}
