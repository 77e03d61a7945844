// Stand-in server's generic gym-API records: add_X / update_X / edit_X / delete_X / view_X / manage_X kept per kind.
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One table per kind of record, named from the endpoint (add_tax, update_tax, view_tax: "tax"). A write stores
 * the fields that the app sends; a list returns the stored records of the gym (and branch), filtered by the
 * fields the app sends, each carrying the fields that the app's reader takes ({@link Shapes}).
 */
final class Generic {
    private final Store store;

    Generic(Store store) {
        this.store = store;
    }

    private static final String[] PREFIXES = {"addassign_", "add_", "update_", "edit_", "delete_", "remove_item_",
        "remove_", "view_", "search_", "manage_", "my_", "check_"};

    /** Kinds whose endpoints don't share one name. */
    private static final Map<String, String> ALIAS = new HashMap<>();

    static {
        String[][] a = {
            {"exetcat", "execat"}, {"execat", "execat"}, {"exe_cat", "execat"},
            {"inq_type", "inqtype"}, {"assign_exercise", "assignexe"}, {"exercise_assign", "assignexe"},
            {"addassign_exercise", "assignexe"}, {"aexeplan", "assignexe"}, {"exerciseplan", "exercise"},
            {"exersice", "assignexe"}, {"batch_list", "batch"}, {"member_batch", "batch"},
            {"partpayment", "payment"}, {"member_renewal", "member"}, {"upgrade_member", "member"},
            {"member_ledger", "payment"}, {"renewal_members", "payment"}, {"receipt", "payment"}, {"user_log", "userlog"}, {"payments", "payment"}, {"cust_cat", "custype"}, {"cust_type", "custype"},
            {"logs", "attendance"}, {"today_logs", "attendance"}, {"attendance", "attendance"},
            {"sms_history", "sms_log"}, {"send_sms", "sms_log"}, {"send_wsms", "sms_log"}, {"smsw_history", "sms_log"},
            {"mem_invs", "invoice"}, {"member_invoice", "invoice"}, {"invoice", "invoice"}, {"check_invoice", "invoice"},
            {"freeze_member", "freeze"}, {"freeze_history", "freeze"}, {"freeze_memlist", "freeze"}, {"comp_history", "comp"},
            {"freeze_end", "freeze"}, {"freeze_request", "freeze_request"}, {"enquiry", "enquiry"},
            {"thread", "thread"}, {"tfollow_up", "thread"}, {"diet", "diet"}, {"assigndiet", "assigndiet"},
            {"shortlist", "shortlist"}, {"item_wishlist", "shortlist"}, {"expenses", "expenses"},
            {"contactdetails", "contact"}, {"scheduling", "schedule"}, {"addon", "addon"}, {"trainer", "trainer"},
            {"orderbill", "order"}, {"order_orderid", "order"}, {"c_all_order", "order"}, {"last_order", "order"},
            {"profile", "member"}, {"member", "member"}, {"mem_plan", "invoice"}, {"plan", "plan"},
            {"address", "shipping"}, {"all_product", "product"}, {"all_product_new", "product"},
            {"prod_search", "product"}, {"variable_product", "product"}, {"shop_user", "shop_user"}, {"shipping", "shipping"}, {"wsms_master", "sms_master"}, {"sms_master", "smstemplate"},
        };
        for (String[] p : a) ALIAS.put(p[0], p[1]);
    }

    /** Parameters that name the caller or the page, never a record field to filter on. */
    private static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList("gymid", "gym_id", "log_by", "page",
            "limit", "type", "keyword", "search", "org_ids", "uid", "show", "allusers", "dd"));

    private static final Set<String> ACTION_WORDS = new HashSet<>(Arrays.asList("add", "insert", "edit", "update",
            "delete", "view", "trash", "show"));

    /** Kinds whose records belong to one member (their "id" parameter names the member). */
    private static final Set<String> MEMBER_OWNED = new HashSet<>(Arrays.asList("payment", "invoice", "freeze",
            "assigndiet", "assignexe", "measurement", "reminder", "addon", "attendance", "freeze_request"));

    static String kindOf(String name) {
        String base = name.endsWith(".php") ? name.substring(0, name.length() - 4) : name;
        if (ALIAS.containsKey(base)) return ALIAS.get(base);
        for (String p : PREFIXES) {
            if (base.startsWith(p)) {
                base = base.substring(p.length());
                break;
            }
        }
        if (ALIAS.containsKey(base)) return ALIAS.get(base);
        return base.replace("_", "");
    }

    private static String actionOf(String base, StandInServer.Req r) {
        String type = r.get("type").toLowerCase(Locale.ROOT);
        if (r.has("delete") || type.equals("delete") || base.startsWith("delete_") || base.startsWith("remove_")) {
            return "delete";
        }
        if (base.startsWith("add_") || base.startsWith("addassign_") || base.equals("send_sms") || base.equals("send_wsms")) {
            return "add";
        }
        if (base.startsWith("update_") || base.startsWith("edit_") || r.has("edit") || type.equals("edit")
                || type.equals("update")) {
            return "update";
        }
        if (type.equals("add") || type.equals("insert")) return "add";
        if (type.equals("view")) return "list";
        if (base.equals("member_renewal") || base.equals("upgrade_member")) return "update";
        if ((type.equals("trash") || type.equals("show")) && r.has("id")) return "update";
        if (base.startsWith("view_") || base.startsWith("search_") || base.startsWith("my_") || base.startsWith("check_")
                || base.endsWith("_list") || base.endsWith("_history") || base.endsWith("_logs") || base.endsWith("_log")
                || base.endsWith("_memlist") || base.endsWith("_report") || base.equals("reports")) {
            return "list";
        }
        // Other names: a write when the app sends a record's fields, else a list.
        for (String k : r.params.keySet()) {
            if (!NOT_FILTERS.contains(k) && !k.equals("id") && !k.equals("org_id") && !k.equals("member_id")
                    && !k.endsWith("date") && !k.equals("from") && !k.equals("to")) {
                return "add";
            }
        }
        return "list";
    }

    Object answer(StandInServer.Req r) {
        String base = r.name.substring(0, r.name.length() - 4);
        String kind = kindOf(r.name);
        if (base.equals("next_mem_id")) return nextMemberId(r);
        String action = actionOf(base, r);
        Object reply;
        switch (action) {
            case "delete": reply = delete(kind, r); break;
            case "add": reply = add(kind, base, r); break;
            case "update": reply = update(kind, base, r); break;
            default: return list(kind, r, base);
        }
        if (reply instanceof Map && Boolean.FALSE.equals(((Map<?, ?>) reply).get("error"))) {
            log(r, action, kind, ((Map<?, ?>) reply).get("id"));
        }
        return reply;
    }

    /** The user log: each change made by a staff user (log_by). */
    void log(StandInServer.Req r, String action, String kind, Object id) {
        if (!r.has("log_by")) return;
        store.insert("userlog", Api.rec("gymid", Api.gymOf(r), "org_id", r.get("org_id"), "user_id", r.get("log_by"),
                "action_type", action, "page_name", kind, "details", action + " " + kind + (id == null ? "" : " #" + id),
                "log_time", Store.now()));
    }

    // ---------------------------------------------------------------- shapes

    private static String[] shapeOf(String endpoint) {
        String[] s = Shapes.ALL.get(endpoint);
        return s == null ? new String[] {"A", "", ""} : s;
    }

    /** A copy of the record carrying every field that the endpoint's reader takes. */
    Map<String, String> shaped(String endpoint, Map<String, String> row) {
        Map<String, String> c = new LinkedHashMap<>(row);
        String fields = shapeOf(endpoint)[2];
        if (!fields.isEmpty()) {
            for (String f : fields.split(",")) c.putIfAbsent(f, derived(f, row));
        }
        c.remove("password");
        return c;
    }

    /** A field the record doesn't hold: a linked record's name where the record names it, else empty. */
    private String derived(String field, Map<String, String> row) {
        switch (field) {
            case "gym_id": return Api.v(row, "org_id");
            case "member_name": case "mem_id": case "cell_phone": {
                Map<String, String> m = row.containsKey("member_id") ? store.byId("member", row.get("member_id")) : null;
                return m == null ? "" : Api.v(m, field);
            }
            case "plan_name": case "plan_amount": case "plan_amt": case "package_days": case "duo": case "plan_month": case "plan_hour": {
                // A record names its plan; a plan made on the plan screen (price, duo days, pt_duo days) is its own.
                Map<String, String> p = row.containsKey("plan_id") ? store.byId("plan", row.get("plan_id")) : row.containsKey("price") ? row : null;
                if (p == null) return "";
                if (field.startsWith("plan_am")) return Api.v(p, "price");
                if (field.equals("package_days")) return Api.v(p, "duo");
                if (field.equals("plan_hour")) return Api.v(p, "pt_duo");
                if (field.equals("plan_month")) return Api.v(p, "duo").isEmpty() ? "" : Api.money(Math.round(Api.num(Api.v(p, "duo")) / 30));
                return Api.v(p, field);
            }
            case "bill_date": case "entry_date": case "date_r": return Api.v(row, "date");
            case "end_date": return Api.v(row, "expiry_date");
            case "start_datee": return Api.v(row, "start_date");
            case "amt": return Api.v(row, "amount");
            case "trainer_name": {
                Map<String, String> t = row.containsKey("trainer_id") ? store.byId("trainer", row.get("trainer_id")) : null;
                return t == null ? "" : Api.v(t, "name");
            }
            case "gym_names": case "org_name": {
                Map<String, String> o = row.containsKey("org_id") ? store.byId("org", row.get("org_id")) : null;
                return o == null ? "" : Api.v(o, "name");
            }
            case "enquiry_no": return row.containsKey("ientry") ? "ENQ" + row.get("id") : "";
            case "available": {
                if (!row.containsKey("b_limit")) return "";
                long taken = store.find("member", m -> Api.sameGym(m, Api.v(row, "gymid")) && !Api.v(m, "batch").isEmpty()
                        && (Api.v(m, "batch").equals(row.get("id")) || Api.v(m, "batch").equals(Api.v(row, "batch")))).size();
                return String.valueOf((long) Api.num(row.get("b_limit")) - taken);
            }
            case "user": {
                if (!row.containsKey("trainer_name")) return "";
                boolean has = store.first("user", u -> Api.sameGym(u, Api.v(row, "gymid"))
                        && (row.get("id").equals(u.get("trainer_id")) || (!Api.v(row, "cell_phone").isEmpty()
                        && Api.v(row, "cell_phone").equals(u.get("username"))))) != null;
                return has ? "1" : "0";
            }
            default: return "";
        }
    }

    // ---------------------------------------------------------------- list

    Object list(String kind, StandInServer.Req r, String endpoint) {
        String gym = Api.gymOf(r);
        List<Map<String, String>> rows = store.find(kind, x -> Api.sameGym(x, gym) && !"1".equals(x.get("trash")));
        List<Map<String, String>> out = new ArrayList<>();
        String keyword = r.has("keyword") ? r.get("keyword") : r.get("search");
        LocalDate[] range = range(r);
        for (Map<String, String> row : rows) {
            if (!matches(kind, row, r)) continue;
            if (r.params.containsKey("recent_added") && !Allot.branches(row).isEmpty()) continue;
            if (!keyword.isEmpty() && !contains(row, keyword)) continue;
            if (range != null) {
                LocalDate d = Api.date(Api.v(row, "date"));
                if (d == null || d.isBefore(range[0]) || d.isAfter(range[1])) continue;
            }
            out.add(shaped(endpoint, row));
        }
        if (endpoint.equals("renewal_members")) {
            out.removeIf(p -> !"renewal".equals(p.get("type")));
            // A renewal is a payment row: the renewed plan's dates stand on the invoice it was billed under.
            for (Map<String, String> p : out) {
                Map<String, String> inv = store.first("invoice", x -> Api.v(x, "member_id").equals(p.get("member_id"))
                        && Api.v(x, "invoice_no").equals(p.get("invoice_no")));
                if (inv != null) {
                    p.put("start_datee", Api.v(inv, "start_date"));
                    p.put("expiry_date", Api.v(inv, "expiry_date"));
                }
            }
        }
        if (r.has("page") && Api.num(r.get("page")) > 1) out.clear();
        String[] shape = shapeOf(endpoint);
        if (shape[0].equals("A")) return out;
        Map<String, Object> m = Api.ok(out.isEmpty() ? "No record found" : "");
        if (!shape[1].isEmpty()) {
            for (String a : shape[1].split(",")) m.put(a, out);
        } else {
            if (!out.isEmpty()) {
                for (Map.Entry<String, String> e : out.get(0).entrySet()) m.putIfAbsent(e.getKey(), e.getValue());
            }
            m.put("data", out);
        }
        return m;
    }

    private boolean matches(String kind, Map<String, String> row, StandInServer.Req r) {
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            String want = e.getValue();
            if (NOT_FILTERS.contains(k) || want.isEmpty() || want.equalsIgnoreCase("all")) continue;
            if (k.equals("id") && MEMBER_OWNED.contains(kind)) k = "member_id";
            if (k.equals("receipt_no")) k = "id";
            if (k.equals("org_id") && row.containsKey("gym_id")) { if (Allot.branches(row).contains(want)) continue; return false; }
            if (k.equals("org_id") && Api.v(row, "org_id").isEmpty()) continue;
            if (!row.containsKey(k)) continue;
            if (!want.equals(row.get(k))) return false;
        }
        return true;
    }

    private static boolean contains(Map<String, String> row, String word) {
        String w = word.toLowerCase(Locale.ROOT);
        for (String v : row.values()) {
            if (v != null && v.toLowerCase(Locale.ROOT).contains(w)) return true;
        }
        return false;
    }

    private static final String[][] RANGES = {{"from_date", "to_date"}, {"sdate", "edate"}, {"fdate", "tdate"},
        {"from", "to"}, {"start_date", "end_date"}, {"date1", "date2"}, {"s_date", "e_date"}, {"fromdate", "todate"}};

    private static LocalDate[] range(StandInServer.Req r) {
        for (String[] p : RANGES) {
            LocalDate a = Api.date(r.get(p[0]));
            LocalDate b = Api.date(r.get(p[1]));
            if (a != null && b != null) return new LocalDate[] {a, b};
        }
        return null;
    }

    // ---------------------------------------------------------------- writes

    private static Map<String, String> fields(StandInServer.Req r) {
        Map<String, String> f = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            if (k.equals("edit") || k.equals("delete") || k.equals("log_by") || k.startsWith("$")) continue;
            if (k.equals("type") && ACTION_WORDS.contains(e.getValue())) continue;
            f.put(k, e.getValue());
        }
        String gym = Api.gymOf(r);
        f.remove("gym_id");
        f.put("gymid", gym);
        if (r.has("log_by")) f.put("created_by", r.get("log_by"));
        return f;
    }

    private Map<String, Object> written(String endpoint, String msg, Map<String, String> row) {
        Map<String, Object> m = Api.ok(msg);
        m.put("re", "1");
        String fields = shapeOf(endpoint)[2];
        Map<String, String> s = shaped(endpoint, row);
        for (String f : fields.isEmpty() ? new String[0] : fields.split(",")) m.putIfAbsent(f, s.get(f));
        m.putIfAbsent("id", row.get("id"));
        return m;
    }

    private Object add(String kind, String endpoint, StandInServer.Req r) {
        Map<String, String> f = fields(r);
        if (f.size() <= 1) return Api.fail("Nothing to add");
        if (kind.equals("member")) {
            if (!r.has("member_name")) return Api.fail("Member name is required");
            if (f.getOrDefault("mem_id", "").isEmpty()) f.put("mem_id", String.valueOf(nextNumber(Api.gymOf(r))));
            Map<String, String> dup = store.first("member", m -> Api.sameGym(m, Api.gymOf(r))
                    && Api.v(m, "mem_id").equals(f.get("mem_id")));
            if (dup != null) return Api.fail("Member id already exists");
        }
        // The gym duration is a number column: a PT plan sent without one stores 0, as the real database would.
        if (kind.equals("plan") && f.getOrDefault("duo", "").isEmpty()) f.put("duo", "0");
        if (kind.equals("payment")) f.putIfAbsent("amount", f.getOrDefault("paid_amount", ""));
        if (kind.equals("sms_log") && endpoint.contains("wsms")) f.put("type", "whatsapp");
        Map<String, String> row = store.insert(kind, f);
        if (kind.equals("member")) {
            afterMemberPayment(row, "join", f);
            Map<String, Object> m = written(endpoint, "Member added successfully", row);
            m.put("member_id", row.get("id"));
            Map<String, String> inv = store.first("invoice", x -> row.get("id").equals(x.get("member_id")));
            m.put("invoice_no", inv == null ? "" : inv.get("invoice_no"));
            return m;
        }
        // An add-on is billed under its own invoice (its figures, its plan type and dates), whose number the PT and
        // Group X lists pay and delete it by; what was paid on it is its payment.
        if (kind.equals("addon")) {
            Map<String, String> inv = new LinkedHashMap<>(f);
            inv.put("start_date", f.getOrDefault("plan_start_date", ""));
            inv.put("expiry_date", f.getOrDefault("plan_expiry_date", ""));
            double plan = Api.num(f.get("plan_amount")), tax = Api.num(f.get("tax_amount")), paid = Api.num(f.get("paid_amount"));
            inv.put("discount_amount", Api.money(Math.max(0, plan + tax - paid - Api.num(f.get("due_amount")))));
            Map<String, String> billed = store.insert("invoice", inv);
            synchronized (store) {
                billed.put("invoice_no", "INV" + billed.get("id"));
                row.putIfAbsent("invoice_no", billed.get("invoice_no"));
            }
            if (paid > 0) {
                store.insert("payment", Api.rec("gymid", Api.v(row, "gymid"), "org_id", Api.v(row, "org_id"), "member_id", Api.v(row, "member_id"),
                        "plan_id", Api.v(row, "plan_id"), "amount", Api.money(paid), "payment_method", Api.v(row, "payment_method"),
                        "type", "addon", "invoice_no", billed.get("invoice_no"), "bill", billed.get("id")));
            }
        }
        if (kind.equals("payment")) {
            Map<String, String> m = store.byId("member", Api.v(row, "member_id"));
            if (m != null) {
                Map<String, String> payer = payer(row);
                synchronized (store) {
                    double paid = Api.num(Api.v(row, "amount"));
                    payer.put("paid_amount", Api.money(Api.num(Api.v(payer, "paid_amount")) + paid));
                    payer.put("due_amount", Api.money(Math.max(0, Api.num(Api.v(payer, "due_amount")) - paid)));
                    row.put("bill", Api.v(row, "invoice_no").replace("INV", ""));
                }
                // A part payment against an invoice: the invoice's paid amount grows.
                Map<String, String> inv = store.first("invoice", x -> m.get("id").equals(x.get("member_id"))
                        && Api.v(x, "invoice_no").equals(Api.v(row, "invoice_no")));
                if (inv != null) {
                    synchronized (store) {
                        double paid = Api.num(Api.v(row, "amount"));
                        inv.put("paid_amount", Api.money(Api.num(Api.v(inv, "paid_amount")) + paid));
                    }
                }
            }
        }
        return written(endpoint, "Added successfully", row);
    }

    /** What a payment pays: the add-on whose invoice it names, else its member's plan. */
    Map<String, String> payer(Map<String, String> p) {
        Map<String, String> addOn = store.first("addon", x -> !Api.v(p, "invoice_no").isEmpty() && Api.v(p, "invoice_no").equals(x.get("invoice_no")));
        return addOn != null ? addOn : store.byId("member", Api.v(p, "member_id"));
    }

    /** A member's payment on joining, renewal or upgrade goes to the ledger that the reports sum. */
    private void afterMemberPayment(Map<String, String> member, String type, Map<String, String> f) {
        double paid = Api.num(f.get("paid_amount"));
        if (paid <= 0) return;
        Map<String, String> p = new LinkedHashMap<>();
        p.put("gymid", Api.v(member, "gymid"));
        p.put("org_id", Api.v(member, "org_id"));
        p.put("member_id", member.get("id"));
        p.put("plan_id", f.getOrDefault("plan_id", ""));
        p.put("amount", Api.money(paid));
        p.put("payment_method", f.getOrDefault("payment_method", ""));
        p.put("type", type);
        Map<String, String> inv = new LinkedHashMap<>(p);
        // The plan's amount: with its tax, enrolment fee and discount it gives what was paid plus what is due.
        inv.put("plan_amount", Api.money(paid + Api.num(f.get("due_amount")) - Api.num(f.get("tax_amount"))
                - Api.num(f.get("enrollment_fee")) + Api.num(f.get("discount_amount"))));
        inv.put("enrollment_fee", f.getOrDefault("enrollment_fee", ""));
        inv.put("due_amount", f.getOrDefault("due_amount", ""));
        inv.put("start_date", f.getOrDefault("start_date", ""));
        inv.put("expiry_date", f.getOrDefault("expiry_date", ""));
        inv.put("reminder_date", f.getOrDefault("reminder_date", ""));
        inv.put("tax_amount", f.getOrDefault("tax_amount", ""));
        inv.put("discount_amount", f.getOrDefault("discount_amount", ""));
        inv.put("paid_amount", Api.money(paid));
        Map<String, String> stored = store.insert("invoice", inv);
        synchronized (store) {
            stored.put("invoice_no", "INV" + stored.get("id"));
        }
        // The payment is filed under its invoice: its number, and its id as the bill that view_payments.php asks for.
        p.put("invoice_no", stored.get("invoice_no"));
        p.put("bill", stored.get("id"));
        store.insert("payment", p);
        // The member's joining receipt: the ledger entry that the edit form reads back.
        if (type.equals("join")) {
            synchronized (store) {
                member.put("receipt_no", stored.get("id"));
            }
        }
    }

    private Object update(String kind, String endpoint, StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String id = r.has("edit") ? r.get("edit") : r.has("id") ? r.get("id") : r.has("update") ? r.get("update")
                : r.get("member_id");
        Map<String, String> row = id.isEmpty() ? null : store.byId(kind, id);
        if (row == null) {
            // A gym's single record (about, header, contact ...): saved over, or made on the first save.
            Map<String, String> only = store.first(kind, x -> Api.sameGym(x, gym)
                    && (!r.has("org_id") || Api.v(x, "org_id").isEmpty() || r.get("org_id").equals(Api.v(x, "org_id"))));
            if (only == null && !kind.equals("member")) {
                return written(endpoint, "Saved successfully", store.insert(kind, fields(r)));
            }
            if (id.isEmpty()) row = only;
        }
        if (row == null || !Api.sameGym(row, gym)) return Api.fail("Record not found");
        Map<String, String> f = fields(r);
        f.remove("id");
        synchronized (store) {
            for (Map.Entry<String, String> e : f.entrySet()) {
                if (!e.getValue().isEmpty() || !row.containsKey(e.getKey())) row.put(e.getKey(), e.getValue());
            }
        }
        if (kind.equals("member") && (endpoint.contains("renewal") || endpoint.contains("upgrade"))) {
            afterMemberPayment(row, endpoint.contains("renewal") ? "renewal" : "upgrade", f);
        }
        return written(endpoint, "Updated successfully", row);
    }

    private Object delete(String kind, StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String id = r.has("delete") ? r.get("delete") : r.has("id") ? r.get("id") : r.get("edit");
        Map<String, String> row = store.byId(kind, id);
        if (row == null && kind.equals("addon")) row = store.first(kind, x -> id.equals(x.get("invoice_no")));
        if (row == null || !Api.sameGym(row, gym)) return Api.fail("Record not found");
        store.delete(kind, row.get("id"));
        // An add-on goes with its invoice.
        String no = Api.v(row, "invoice_no");
        if (kind.equals("addon")) store.find("invoice", x -> no.equals(x.get("invoice_no"))).forEach(x -> store.delete("invoice", x.get("id")));
        return Api.ok("Deleted successfully");
    }

    // ---------------------------------------------------------------- members

    private int nextNumber(String gym) {
        int max = 0;
        for (Map<String, String> m : store.find("member", x -> Api.sameGym(x, gym))) {
            String digits = Api.v(m, "mem_id").replaceAll("\\D", "");
            if (!digits.isEmpty() && digits.length() < 9) max = Math.max(max, Integer.parseInt(digits));
        }
        return max + 1;
    }

    private Object nextMemberId(StandInServer.Req r) {
        Map<String, Object> m = Api.ok("");
        m.put("new_id", String.valueOf(nextNumber(Api.gymOf(r))));
        return m;
    }
}
