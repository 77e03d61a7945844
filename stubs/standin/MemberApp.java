// Stand-in server's member-app endpoints: a member's plans (my_plan.php), dues (my_reminder.php) and diet (my_diet.php), freeze requests (freeze_request.php) and transformation photos (transformation.php).
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A member's transformation photos: added, listed (newest first) and deleted in the store. */
final class MemberApp {
    private final Store store;
    private final Generic generic;

    MemberApp(Store store, Generic generic) {
        this.store = store;
        this.generic = generic;
    }

    /**
     * my_plan.php: the plans that a member (member_id) took, one per invoice (joining, renewal, upgrade, add-on), of
     * the kind asked for (type=gym, pt or groupx), newest first.
     */
    Object myPlan(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        Map<String, String> member = store.byId("member", r.get("member_id"));
        List<Map<String, String>> out = new ArrayList<>();
        if (member == null || !Api.sameGym(member, gym)) return out;
        for (Map<String, String> inv : store.find("invoice", x -> Api.sameGym(x, gym)
                && Api.v(x, "member_id").equals(member.get("id")))) {
            if (r.has("type") && !kindOf(store, inv).equalsIgnoreCase(r.get("type"))) continue;
            out.add(0, generic.shaped("my_plan", inv));
        }
        return out;
    }

    /** The kind of plan that an invoice bills (gym, pt, groupx): its own plan type (an add-on's), else its plan's, else the member's, else gym. */
    static String kindOf(Store store, Map<String, String> inv) {
        Map<String, String> plan = store.byId("plan", Api.v(inv, "plan_id"));
        Map<String, String> member = store.byId("member", Api.v(inv, "member_id"));
        String type = Api.v(inv, "plan_type");
        if (type.isEmpty() && plan != null) type = Api.v(plan, "plan_type").isEmpty() ? Api.v(plan, "type") : Api.v(plan, "plan_type");
        if (type.isEmpty() && member != null) type = Api.v(member, "plan_type");
        return type.isEmpty() ? "gym" : type.replaceAll("[^A-Za-z]", "").toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * type=add_images stores the member's (id) photo; type=view lists the member's photos (id, image, date);
     * type=delete removes the photo (id).
     */
    Object transformation(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String type = r.get("type");
        if (type.equals("add_images")) {
            if (!r.has("id")) return Api.fail("Member not found");
            if (!r.has("image")) return Api.fail("Select Image");
            // The photo is kept as an upload (as every posted picture), which the row names by its address.
            String base = "https://" + r.host + r.path.substring(0, r.path.lastIndexOf('/'));
            Map<String, String> row = store.insert("transformation", Api.rec("gymid", gym, "member_id", r.get("id"),
                    "image", base + "/uploads/" + r.get("image")));
            Map<String, Object> m = Api.ok("Image added successfully");
            m.put("id", row.get("id"));
            return m;
        }
        if (type.equals("delete")) {
            Map<String, String> row = store.byId("transformation", r.get("id"));
            if (row == null || !Api.sameGym(row, gym)) return Api.fail("Image not found");
            store.delete("transformation", r.get("id"));
            return Api.ok("Image deleted successfully");
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : store.find("transformation", x -> Api.sameGym(x, gym)
                && Api.v(x, "member_id").equals(r.get("id")))) {
            out.add(0, Api.rec("id", row.get("id"), "image", row.get("image"), "date", row.get("date") + " 00:00:00"));
        }
        return out;
    }

    /**
     * freeze_request.php: type=add is a member's request to freeze the plan from start_date to end_date (pending);
     * type=view lists the requests of the gym (branch), of a member (member_id) or of a status; type=update_status
     * sets a request's status (success_start also freezes its member, success_end unfreezes it); type=delete removes it.
     */
    Object freezeRequest(StandInServer.Req r, Members members) {
        String gym = Api.gymOf(r);
        String type = r.get("type");
        if (type.equals("add")) {
            Map<String, String> member = store.byId("member", r.get("member_id"));
            if (member == null || !Api.sameGym(member, gym)) return Api.fail("Member not found");
            if (!r.has("start_date") || !r.has("end_date")) return Api.fail("Select the dates");
            Map<String, String> row = store.insert("freeze_request", Api.rec("gymid", gym, "org_id", r.get("org_id"),
                    "member_id", member.get("id"), "f_start_date", r.get("start_date"), "f_end_date", r.get("end_date"),
                    "status", "pending", "date_time", Store.now()));
            Map<String, Object> m = Api.ok("Freeze request sent successfully");
            m.put("id", row.get("id"));
            return m;
        }
        if (type.equals("delete") || type.equals("update_status")) {
            Map<String, String> row = store.byId("freeze_request", r.get("id"));
            if (row == null || !Api.sameGym(row, gym)) return Api.fail("Request not found");
            if (type.equals("delete")) {
                store.delete("freeze_request", row.get("id"));
                return Api.ok("Request deleted successfully");
            }
            // Starting a request freezes its member from the date given (f_date), as the member list's freeze does;
            // ending it unfreezes the member on that date, as the list's unfreeze does (the plan gains the days frozen).
            r.params.put("member_id", row.get("member_id"));
            if (r.get("status").equals("success_start")) members.freeze(r);
            if (r.get("status").equals("success_end")) members.unfreeze(r);
            synchronized (store) {
                row.put("status", r.get("status"));
            }
            return Api.ok("Status updated successfully");
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : store.find("freeze_request", x -> Api.sameGym(x, gym)
                && (!r.has("member_id") || r.get("member_id").equals(Api.v(x, "member_id")))
                && (!r.has("status") || r.get("status").equalsIgnoreCase("all") || r.get("status").equalsIgnoreCase(Api.v(x, "status")))
                && (!r.has("org_id") || Api.v(x, "org_id").isEmpty() || r.get("org_id").equals(Api.v(x, "org_id"))))) {
            Map<String, String> member = store.byId("member", Api.v(row, "member_id"));
            Map<String, String> shaped = generic.shaped("freeze_request", row);
            if (member != null) {
                for (String f : new String[] {"member_name", "mem_id", "cell_phone", "plan_name", "member_address", "gender", "start_date", "expiry_date", "image", "paid_amount", "due_amount"}) {
                    shaped.put(f, Api.v(member, f));
                }
            }
            out.add(shaped);
        }
        return out;
    }

    /**
     * my_reminder.php: a member's (member_id) dues as the admin's screens store them: the plan's due on the member,
     * and each add-on's, with their reminder dates.
     */
    Object myReminder(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        List<Map<String, String>> out = new ArrayList<>();
        List<Map<String, String>> dues = store.find("addon", x -> Api.v(x, "member_id").equals(r.get("member_id")));
        Map<String, String> member = store.byId("member", r.get("member_id"));
        if (member != null) dues.add(0, member);
        for (Map<String, String> d : dues) {
            if (Api.sameGym(d, gym) && Api.num(Api.v(d, "due_amount")) > 0 && !Api.v(d, "reminder_date").isEmpty()) {
                out.add(Api.rec("reminder_date", Api.v(d, "reminder_date"), "due_amount", Api.v(d, "due_amount")));
            }
        }
        return out;
    }

    /**
     * my_diet.php: the diets assigned to a member (member_id): each assignment's diet (its category names the
     * diet), with the diet's meals and the assignment's date.
     */
    Object myDiet(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> a : store.find("assigndiet", x -> Api.sameGym(x, gym)
                && Api.v(x, "member_id").equals(r.get("member_id")) && !"1".equals(x.get("trash")))) {
            Map<String, String> diet = store.first("diet", d -> Api.sameGym(d, gym)
                    && Api.v(d, "diet_name").equals(Api.v(a, "category")));
            if (diet == null) continue;
            Map<String, String> row = generic.shaped("my_diet", diet);
            row.put("category", Api.v(diet, "diet_name"));
            row.put("date", Api.v(a, "date"));
            out.add(row);
        }
        return out;
    }
}
