// Stand-in server's multi-gym admin endpoints: an organisation added by an admin joins that admin's organisations.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/** add_org.php: stores the organisation and gives the user who added it (log_by) access to it. */
final class MultiGym {
    private final Store store;

    MultiGym(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<StandInServer.Req, Object>> named) {
        named.put("add_org.php", this::addOrg);
    }

    private Object addOrg(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        if (!r.has("name")) return Api.fail("Name is required");
        Map<String, String> row = new LinkedHashMap<>(r.params);
        row.remove("log_by");
        row.put("gymid", gym);
        Map<String, String> o = store.insert("org", row);
        Map<String, String> user = store.byId("user", r.get("log_by"));
        if (user != null && Api.sameGym(user, gym)) {
            synchronized (store) {
                String ids = Api.v(user, "gym_id").isEmpty() ? "," : Api.v(user, "gym_id");
                String names = Api.v(user, "gym_names").isEmpty() ? "," : Api.v(user, "gym_names");
                user.put("gym_id", (ids.endsWith(",") ? ids : ids + ",") + o.get("id") + ",");
                user.put("gym_names", (names.endsWith(",") ? names : names + ",") + r.get("name") + ",");
            }
        }
        Map<String, Object> m = Api.ok("Gym added successfully");
        m.put("id", o.get("id"));
        return m;
    }
}
