// Stand-in server's member and attendance endpoints of the gym API (lists by kind, block, freeze, gift days, punches).
package standin;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Member lists are the stored members of the gym (and branch) that the asked kind selects, today's date deciding. */
final class Members {
    private final Store store;
    private final Generic generic;

    Members(Store store, Generic generic) {
        this.store = store;
        this.generic = generic;
    }

    static String v(Map<String, String> row, String k) {
        return Api.v(row, k);
    }

    private List<Map<String, String>> members(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String org = r.get("org_id");
        return store.find("member", m -> Api.sameGym(m, gym) && !"1".equals(m.get("trash"))
                && (org.isEmpty() || org.equals("all") || org.equals(v(m, "org_id"))));
    }

    String planType(Map<String, String> m) {
        String t = v(m, "plan_type");
        if (t.isEmpty() && !v(m, "plan_id").isEmpty()) {
            Map<String, String> p = store.byId("plan", v(m, "plan_id"));
            if (p != null) t = v(p, "plan_type").isEmpty() ? v(p, "type") : v(p, "plan_type");
        }
        return t.toLowerCase(Locale.ROOT);
    }

    static boolean expired(Map<String, String> m) {
        LocalDate e = Api.date(v(m, "expiry_date"));
        return e != null && e.isBefore(LocalDate.now());
    }

    /** Whether the member is a VIP: vip holds "VIP" (as the add-member forms send it), "1" or "yes". */
    static boolean vip(Map<String, String> m) {
        return v(m, "vip").equals("1") || v(m, "vip").equalsIgnoreCase("yes") || v(m, "vip").equalsIgnoreCase("vip");
    }

    /** Whether a member is of the kind that view_member.php's "type" asks for. */
    boolean ofKind(Map<String, String> m, String type) {
        String t = type.toLowerCase(Locale.ROOT);
        String plan = planType(m);
        // A member joins the PT and Group X lists by plan, or by an add-on of that kind (looked up only for those lists).
        boolean pt = t.startsWith("pt") && (plan.contains("pt") || plan.contains("personal") || addOn(m, "pt") != null);
        boolean group = t.startsWith("groupx") && (plan.contains("group") || addOn(m, "group") != null);
        switch (t) {
            case "": case "total": case "all": return true;
            case "live": return !expired(m) && Api.date(v(m, "expiry_date")) != null && !"1".equals(m.get("block"));
            case "expired": return expired(m);
            case "vip": return vip(m);
            case "block": return "1".equals(m.get("block"));
            case "freeze": return "1".equals(m.get("freeze"));
            case "pt": return pt;
            case "ptexp": return pt && expired(m);
            case "groupx": return group;
            case "groupxexp": return group && expired(m);
            default: return true;
        }
    }

    /** The member's add-on whose plan type holds the word (pt, group), if any. */
    private Map<String, String> addOn(Map<String, String> m, String word) {
        return store.first("addon", a -> m.get("id").equals(a.get("member_id")) && v(a, "plan_type").toLowerCase(Locale.ROOT).contains(word));
    }

    private Map<String, String> shaped(String endpoint, Map<String, String> m) {
        Map<String, String> c = generic.shaped(endpoint, m);
        LocalDate e = Api.date(v(m, "expiry_date"));
        c.put("expired_in", e == null ? "" : String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), e)));
        // The list rows take a member as blocked by a column that is null (empty) for the others: plan_name in the
        // single gym's lists, freeze_date in the multi gym's; a blocked member's holds the day of the block.
        Map<String, String> portal = store.first("portal_gym", g -> g.get("subs_id").equalsIgnoreCase(v(m, "gymid")));
        c.put(portal != null && "1".equals(portal.get("multi_gym")) ? "freeze_date" : "plan_name",
                "1".equals(m.get("block")) ? v(m, "block_date") : null);
        return c;
    }

    private static final int PAGE = 20;

    Object viewMember(StandInServer.Req r) {
        String type = r.get("type");
        String id = r.get("id");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : members(r)) {
            if (!id.isEmpty() && !id.equals(m.get("id")) && !id.equals(v(m, "mem_id"))) continue;
            if (!ofKind(m, type)) continue;
            Map<String, String> row = shaped("view_member", m);
            // The PT and Group X lists show the member's add-on, under its own invoice.
            Map<String, String> a = type.toLowerCase(Locale.ROOT).startsWith("pt") ? addOn(m, "pt")
                    : type.toLowerCase(Locale.ROOT).startsWith("groupx") ? addOn(m, "group") : null;
            if (a != null) row.put("invoice_no", v(a, "invoice_no"));
            out.add(row);
        }
        if (r.has("page")) {
            int page = (int) Math.max(1, Api.num(r.get("page")));
            int from = Math.min(out.size(), (page - 1) * PAGE);
            out = new ArrayList<>(out.subList(from, Math.min(out.size(), from + PAGE)));
        }
        return out;
    }

    Object searchMember(StandInServer.Req r) {
        String word = r.get("keyword").toLowerCase(Locale.ROOT).trim();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : members(r)) {
            boolean hit = word.isEmpty();
            for (String k : new String[] {"member_name", "cell_phone", "mem_id", "gmail", "id", "home_phone"}) {
                if (v(m, k).toLowerCase(Locale.ROOT).contains(word)) hit = true;
            }
            if (hit) out.add(shaped("search_member", m));
        }
        return out;
    }

    /**
     * expmember_drange.php, the "Expired (1-3 / 4-7 / 8-15 Days)" lists: the app sends each window as days from today
     * (0-2, 3-6, 7-14); as the labels and the dashboard's counts say, it lists the members who expired that many days
     * ago, the day after the expiry counting as day 1.
     */
    Object expiringBetween(StandInServer.Req r) {
        LocalDate a = Api.date(r.get("date1"));
        LocalDate b = Api.date(r.get("date2"));
        List<Map<String, String>> out = new ArrayList<>();
        if (a == null || b == null) return out;
        if (b.isBefore(a)) {
            LocalDate t = a;
            a = b;
            b = t;
        }
        LocalDate today = LocalDate.now();
        long from = ChronoUnit.DAYS.between(today, a) + 1, to = ChronoUnit.DAYS.between(today, b) + 1;
        for (Map<String, String> m : members(r)) {
            LocalDate e = Api.date(v(m, "expiry_date"));
            long ago = e == null ? -1 : ChronoUnit.DAYS.between(e, today);
            // The member list reads these rows as it reads view_member's.
            if (ago >= from && ago <= to) out.add(shaped("view_member", m));
        }
        return out;
    }

    /** Members with an amount due whose reminder date is today or past. */
    Object dueReminders(StandInServer.Req r) {
        List<Map<String, String>> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Map<String, String> m : members(r)) {
            LocalDate d = Api.date(v(m, "reminder_date"));
            if (Api.num(v(m, "due_amount")) > 0 && d != null && !d.isAfter(today)) out.add(shaped("view_member", m));
        }
        return out;
    }

    /** Members with an amount due (joined in the dates asked, when asked). */
    Object dueReport(StandInServer.Req r) {
        List<Map<String, String>> out = new ArrayList<>();
        LocalDate a = Api.date(r.has("from_date") ? r.get("from_date") : r.get("date1"));
        LocalDate b = Api.date(r.has("to_date") ? r.get("to_date") : r.get("date2"));
        for (Map<String, String> m : members(r)) {
            if (Api.num(v(m, "due_amount")) <= 0) continue;
            LocalDate d = Api.date(v(m, "date"));
            if (a != null && b != null && (d == null || d.isBefore(a) || d.isAfter(b))) continue;
            out.add(shaped("due_report", m));
        }
        return out;
    }

    /** member_batch.php?type=batch&id=MEMBER: the member's batch, or (with batch) a change of batch. */
    Object batchOf(StandInServer.Req r) {
        Map<String, String> m = store.byId("member", r.has("id") ? r.get("id") : r.get("member_id"));
        if (m == null || !Api.sameGym(m, Api.gymOf(r))) return Api.fail("Member not found");
        if (r.has("batch") && !r.get("type").equals("batch")) {
            Map<String, String> b = store.byId("batch", r.get("batch"));
            if (b == null) return Api.fail("Batch not found");
            synchronized (store) {
                m.put("batch", b.get("id"));
            }
            return Api.ok("Batch changed successfully");
        }
        Map<String, String> b = store.byId("batch", v(m, "batch"));
        if (b == null) return Api.fail("No batch assigned");
        Map<String, Object> out = Api.ok("");
        out.putAll(generic.shaped("batch_list", b));
        out.put("batch_change", "1");
        return out;
    }

    /** type=dob: today's birthdays; type=marriage_anni: today's anniversaries. */
    Object todaysEvents(StandInServer.Req r) {
        String field = r.get("type").equals("dob") ? "dob" : "marriage_anniversary";
        LocalDate today = LocalDate.now();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : members(r)) {
            LocalDate d = Api.date(v(m, field));
            if (d != null && d.getMonth() == today.getMonth() && d.getDayOfMonth() == today.getDayOfMonth()) {
                out.add(shaped("birth_marriage_alert", m));
            }
        }
        return out;
    }

    private Map<String, String> member(StandInServer.Req r, String key) {
        Map<String, String> m = store.byId("member", r.get(key));
        return m != null && Api.sameGym(m, Api.gymOf(r)) ? m : null;
    }

    /** update_member.php: block, unblock, delete, or an edit of the fields sent. */
    Object updateMember(StandInServer.Req r) {
        for (String action : new String[] {"block", "unblock", "delete"}) {
            if (r.has(action)) {
                Map<String, String> m = member(r, action);
                if (m == null) return Api.fail("Member not found");
                if (action.equals("delete")) {
                    store.delete("member", m.get("id"));
                    return Api.ok("Member deleted successfully");
                }
                synchronized (store) {
                    m.put("block", action.equals("block") ? "1" : "0");
                    m.put("block_date", action.equals("block") ? Store.today() : "");
                }
                return Api.ok(action.equals("block") ? "Member blocked successfully" : "Member unblocked successfully");
            }
        }
        return generic.answer(r);
    }

    /** Freezes a member from the given date. */
    Object freeze(StandInServer.Req r) {
        Map<String, String> m = member(r, r.has("member_id") ? "member_id" : "id");
        if (m == null) return Api.fail("Member not found");
        if ("1".equals(m.get("freeze"))) return Api.fail("Member is already frozen");
        String date = r.has("date") ? r.get("date") : r.has("f_date") ? r.get("f_date") : (r.has("freeze_date") ? r.get("freeze_date") : Store.today());
        synchronized (store) {
            m.put("freeze", "1");
            m.put("freeze_date", date);
            // The lists show a frozen member's expiry as 3000-01-01 (as the app reads it); the real one waits here.
            m.put("freeze_expiry", v(m, "expiry_date"));
            m.put("expiry_date", "3000-01-01");
        }
        store.insert("freeze", Api.rec("gymid", v(m, "gymid"), "org_id", v(m, "org_id"), "member_id", m.get("id"),
                "freeze_date", date, "end_date", "", "days", "", "type", "freeze", "device", "App",
                "date_time", Store.now(), "log_name", userName(r)));
        // The days left on the plan when the freeze starts, which the confirmation shows.
        LocalDate from = Api.date(date), end = Api.date(v(m, "freeze_expiry"));
        Map<String, Object> out = Api.ok("Member frozen successfully");
        out.put("left_days", end == null ? "0" : String.valueOf(Math.max(0, ChronoUnit.DAYS.between(from == null ? LocalDate.now() : from, end))));
        return out;
    }

    /** The name of the staff user (log_by) who made a change. */
    private String userName(StandInServer.Req r) {
        Map<String, String> u = r.has("log_by") ? store.byId("user", r.get("log_by")) : null;
        return u == null ? "" : v(u, "name").isEmpty() ? v(u, "username") : v(u, "name");
    }

    /** Ends a freeze: the plan's expiry moves on by the days frozen. */
    Object unfreeze(StandInServer.Req r) {
        Map<String, String> m = member(r, r.has("member_id") ? "member_id" : "id");
        if (m == null) return Api.fail("Member not found");
        if (!"1".equals(m.get("freeze"))) return Api.fail("Member is not frozen");
        LocalDate from = Api.date(v(m, "freeze_date"));
        LocalDate to = Api.date(r.has("date") ? r.get("date") : r.has("f_end") ? r.get("f_end") : r.has("f_date") ? r.get("f_date") : r.get("end_date"));
        if (to == null) to = LocalDate.now();
        long days = from == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(from, to));
        synchronized (store) {
            if (v(m, "expiry_date").equals("3000-01-01")) m.put("expiry_date", v(m, "freeze_expiry"));
        }
        extend(m, days);
        synchronized (store) {
            m.put("freeze", "0");
        }
        Map<String, String> f = store.first("freeze", x -> m.get("id").equals(x.get("member_id")) && v(x, "end_date").isEmpty());
        if (f != null) {
            synchronized (store) {
                f.put("end_date", to.toString());
                f.put("days", String.valueOf(days));
            }
        }
        Map<String, Object> out = Api.ok("Member unfrozen; plan extended by " + days + " days");
        out.put("new_exp", v(m, "expiry_date"));
        return out;
    }

    private void extend(Map<String, String> m, long days) {
        LocalDate e = Api.date(v(m, "expiry_date"));
        if (e != null) {
            synchronized (store) {
                m.put("expiry_date", e.plusDays(days).toString());
            }
        }
    }

    /** Gift (complimentary) days: the plan's expiry moves on, and the gift is kept in the history. */
    Object giftDays(StandInServer.Req r) {
        Map<String, String> m = member(r, "member_id");
        if (m == null) return Api.fail("Member not found");
        long days = (long) Api.num(r.get("com_day"));
        if (days <= 0) return Api.fail("Enter the number of days");
        String old = v(m, "expiry_date");
        extend(m, days);
        store.insert("comp", Api.rec("gymid", v(m, "gymid"), "org_id", v(m, "org_id"), "member_id", m.get("id"),
                "days", String.valueOf(days), "old_date", old, "new_date", v(m, "expiry_date"), "device", "App",
                "date_time", Store.now(), "log_name", userName(r)));
        return Api.ok(days + " days added successfully");
    }

    // ---------------------------------------------------------------- attendance

    /** A punch: the first of a day checks the person in, the next one checks them out. */
    Object punch(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String code = r.has("punchingcode") ? r.get("punchingcode") : (r.has("member_id") ? r.get("member_id") : r.get("id"));
        Map<String, String> person = store.byId("member", code);
        String kind = "member";
        if (person == null) {
            person = store.byId("trainer", code);
            kind = "staff";
        }
        if (person == null) {
            person = store.byId("user", code);
            kind = "staff";
        }
        if (person == null || !Api.sameGym(person, gym)) return Api.fail("No member or staff with this code");
        if (kind.equals("member") && "1".equals(person.get("block"))) return Api.fail("Member is blocked");
        LocalDate day = Api.date(r.get("date"));
        String date = (day == null ? LocalDate.now() : day).toString();
        String time = r.has("time") ? r.get("time") : Store.now().substring(11);
        Map<String, String> p = person;
        String k = kind;
        Map<String, String> open = store.first("attendance", a -> a.get("person_id").equals(p.get("id"))
                && a.get("kind").equals(k) && a.get("date").equals(date) && v(a, "out_time").isEmpty());
        String status;
        if (open != null) {
            synchronized (store) {
                open.put("out_time", time);
            }
            status = "OUT";
        } else {
            store.insert("attendance", Api.rec("gymid", gym, "org_id", r.has("org_id") ? r.get("org_id") : v(p, "org_id"),
                    "kind", k, "person_id", p.get("id"), "member_id", k.equals("member") ? p.get("id") : "",
                    "trainer_id", k.equals("staff") ? p.get("id") : "", "date", date, "in_time", time, "out_time", "",
                    "punch_by", r.get("punch_by")));
            status = "IN";
        }
        store.insert("punch", Api.rec("gymid", gym, "person_id", p.get("id"), "log_date", date, "log_time", time,
                "status", status));
        return Api.ok((status.equals("IN") ? "Checked in" : "Checked out") + " at " + time);
    }

    /** Today's check-ins of members (type=member) or staff (type=staff). */
    Object today(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String kind = r.get("type").equalsIgnoreCase("staff") ? "staff" : "member";
        String today = LocalDate.now().toString();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> a : store.find("attendance", x -> Api.sameGym(x, gym) && x.get("kind").equals(kind)
                && x.get("date").equals(today) && (!r.has("org_id") || r.get("org_id").equals(v(x, "org_id"))))) {
            Map<String, String> row = new LinkedHashMap<>(a);
            Map<String, String> p = store.byId(kind.equals("member") ? "member" : "trainer", a.get("person_id"));
            if (p == null) p = store.byId("user", a.get("person_id"));
            if (p == null) p = new LinkedHashMap<>();
            // The app reads each time with its day: yyyy-MM-dd HH:mm:ss.
            for (String t : new String[] {"in_time", "out_time"}) if (!v(a, t).isEmpty()) row.put(t, today + " " + v(a, t));
            row.put("mem_id", v(p, "mem_id"));
            row.put("mem_name", v(p, "member_name"));
            row.put("trainer_name", kind.equals("member") ? "" : (v(p, "name").isEmpty() ? v(p, "trainer_name") : v(p, "name")));
            row.put("contact", kind.equals("member") ? v(p, "cell_phone") : (v(p, "phone_no").isEmpty() ? v(p, "cell_phone") : v(p, "phone_no")));
            row.put("image", v(p, "image"));
            row.put("join_date", v(p, "start_date"));
            row.put("expiry_date", v(p, "expiry_date"));
            LocalDate e = Api.date(v(p, "expiry_date"));
            row.put("expired_in", e == null ? "" : String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), e)));
            out.add(generic.shaped("today_logs", row));
        }
        return out;
    }

    /** One person's punches, newest first. */
    Object logs(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String id = r.get("id");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> p : store.find("punch", x -> Api.sameGym(x, gym) && x.get("person_id").equals(id))) {
            out.add(0, generic.shaped("view_logs", p));
        }
        return out;
    }
}
