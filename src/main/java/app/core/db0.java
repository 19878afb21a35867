package app.core;

import java.util.List;

/** The pairing panel's (p.ah) name for the phone server's LAN side: g() the app's server, a() its LAN addresses, b(time) a time label. */
public final class db0 {
    final RequestRouter router;

    db0(RequestRouter router) {
        this.router = router;
    }

    public static db0 g() {
        return new db0(RequestRouter.get(AppContext.app));
    }

    public List a() {
        return router.lanAddresses();
    }

    public static String b(long time) {
        return AppContext.formatTime(time);
    }
}
