// Stand-in server's allot_gymid.php: the multi-gym admin assigns a plan, batch, category, enquiry type or user to branches.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A record's branches are kept in its "gym_id" (",3,7,") with their names in "gym_names", as the lists read them;
 * a list asked for a branch (org_id) shows the records assigned to it, one asked for recent_added those assigned to none.
 */
final class Allot {
    /** The app's table names and the store's kinds. */
    private static final Map<String, String> KINDS = new HashMap<>();

    static {
        String[][] k = {{"plan", "plan"}, {"batch", "batch"}, {"inq_type", "inqtype"}, {"cust_cat", "custype"},
            {"workout_cat", "execat"}, {"admin", "user"}};
        for (String[] p : k) KINDS.put(p[0], p[1]);
    }

    private final Store store;
    private final Generic generic;

    Allot(Store store, Generic generic) {
        this.store = store;
        this.generic = generic;
    }

    void register(Map<String, Function<StandInServer.Req, Object>> named) {
        named.put("allot_gymid.php", this::allot);
        Function<StandInServer.Req, Object> users = named.get("view_user.php");
        named.put("view_user.php", r -> r.params.containsKey("recent_added") ? unassigned(users.apply(r)) : users.apply(r));
    }

    /** The branches a record belongs to: those allotted to it, else the one it was made in (none: every branch's). */
    static List<String> branches(Map<String, String> row) {
        List<String> out = new ArrayList<>();
        for (String id : (row.containsKey("gym_id") ? Api.v(row, "gym_id") : Api.v(row, "org_id")).split(",")) {
            if (!id.trim().isEmpty()) out.add(id.trim());
        }
        return out;
    }

    private Object allot(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String kind = KINDS.get(r.get("table_name"));
        Map<String, String> row = kind == null ? null : store.byId(kind, r.get("id"));
        if (row == null || !Api.sameGym(row, gym)) return Api.fail("Record not found");
        StringBuilder ids = new StringBuilder(",");
        StringBuilder names = new StringBuilder(",");
        for (String id : r.get("gym_id").split(",")) {
            Map<String, String> org = id.trim().isEmpty() ? null : store.byId("org", id.trim());
            if (org == null || !Api.sameGym(org, gym) || ids.indexOf("," + id.trim() + ",") >= 0) continue;
            ids.append(id.trim()).append(',');
            names.append(Api.v(org, "name")).append(',');
        }
        synchronized (store) {
            row.put("gym_id", ids.toString());
            row.put("gym_names", names.toString());
        }
        generic.log(r, "allot", kind, row.get("id"));
        Map<String, Object> m = Api.ok("Gym assigned successfully");
        m.put("id", row.get("id"));
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Object unassigned(Object list) {
        if (list instanceof List) ((List<Map<String, String>>) list).removeIf(u -> !branches(u).isEmpty());
        return list;
    }
}
