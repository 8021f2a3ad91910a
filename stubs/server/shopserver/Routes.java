// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: the one
// place where endpoints are registered.
package shopserver;

import java.util.Map;

/**
 * Maps each path (without host, query or trailing slash, e.g. "/api/user/index") to its handler.
 * The host is ignored, so one entry serves a path on every *.example host. Add endpoints in
 * register, for example: {@code r.put("/api/user/index", req -> ...);}
 */
final class Routes {

    private Routes() {
    }

    static void register(Map<String, Handler> r) {
        GoodsApi.register(r);
        PromoApi.register(r);
        ProfileApi.register(r);
        MeApi.register(r);
        AccountApi.register(r);
        ProfileApi.register(r);
        AccountApi.register(r);
        OrderApi.register(r);
    }
}
