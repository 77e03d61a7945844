// Stand-in server's gym-API endpoints for dues, invoices (and their edit, edit_bill.php / edit_invoice.php), receipts (and
// delete_payment.php), the enrolment fee and the class schedule.
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Invoices and receipts are the stored invoices and payments; dues and seats are computed from the store. */
final class FrontDesk {
    private static final int PAGE = 20;
    private final Store store;
    private final Generic generic;

    FrontDesk(Store store, Generic generic) {
        this.store = store;
        this.generic = generic;
    }

    private static String v(Map<String, String> row, String k) {
        return Api.v(row, k);
    }

    private static boolean ofOrg(Map<String, String> row, StandInServer.Req r) {
        String org = r.get("org_id");
        return org.isEmpty() || org.equals("all") || v(row, "org_id").isEmpty() || org.equals(v(row, "org_id"));
    }

    /** The asked page (20 rows a page) when the app pages, else all rows. */
    private static <T> List<T> page(List<T> rows, StandInServer.Req r) {
        if (!r.has("page")) return rows;
        int page = (int) Math.max(1, Api.num(r.get("page")));
        int from = Math.min(rows.size(), (page - 1) * PAGE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    private static List<Map<String, String>> newestFirst(List<Map<String, String>> rows) {
        rows.sort(Comparator.comparingInt((Map<String, String> x) -> (int) Api.num(x.get("id"))).reversed());
        return rows;
    }

    /** The member's name and "1" in member_trash when the member is deleted. */
    private void withMember(Map<String, String> out, Map<String, String> row) {
        Map<String, String> m = store.byId("member", v(row, "member_id"));
        out.put("member_name", m == null ? v(row, "member_name") : v(m, "member_name"));
        out.put("member_trash", m == null || "1".equals(m.get("trash")) ? "1" : "0");
    }

    // ---------------------------------------------------------------- invoices

    /** invoice.php: type=view lists the gym's invoices (newest first); type=delete deletes one with its payments. */
    Object invoice(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        if (r.get("type").equals("delete")) {
            Map<String, String> inv = store.byId("invoice", r.get("id"));
            if (inv == null || !Api.sameGym(inv, gym)) return Api.fail("Invoice not found");
            store.delete("invoice", inv.get("id"));
            for (Map<String, String> p : store.find("payment", x -> paysInvoice(x, inv))) {
                reverse(p);
                store.delete("payment", p.get("id"));
            }
            return Api.ok("Invoice deleted successfully");
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> inv : newestFirst(store.find("invoice", x -> Api.sameGym(x, gym) && ofOrg(x, r)))) {
            Map<String, String> row = generic.shaped("invoice", inv);
            row.put("entry_date", v(inv, "date"));
            withMember(row, inv);
            out.add(row);
        }
        return page(out, r);
    }

    /**
     * view_orderbill.php: the bill of the gym's invoice (invoice_no), with its member, the branch's (else the gym's)
     * details and its plan: the amount with the enrolment fee less the discount is taxable; with the tax (unless the
     * amount includes it) it is the debit, what was paid the credit, and the rest due.
     */
    Object bill(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        Map<String, String> inv = store.first("invoice", x -> Api.sameGym(x, gym) && !r.get("invoice_no").isEmpty()
                && r.get("invoice_no").equals(v(x, "invoice_no")));
        if (inv == null) return Api.fail("No record found");
        Map<String, String> m = store.byId("member", v(inv, "member_id"));
        Map<String, String> org = store.byId("org", v(inv, "org_id"));
        if (org == null) org = store.first("org", x -> Api.sameGym(x, gym));
        Map<String, String> plan = store.byId("plan", v(inv, "plan_id"));
        Map<String, Object> out = Api.ok("");
        for (String[] f : new String[][] {{"member_name", "member_name"}, {"member_address", "member_address"}, {"cell_phone", "cell_phone"},
                {"gmail", "gmail"}, {"comp_name", "company_name"}, {"comp_gst", "comp_gst"}, {"mem_id", "mem_id"}, {"member_id", "mem_id"}}) {
            out.put(f[0], m == null ? "" : v(m, f[1]));
        }
        for (String[] f : new String[][] {{"org_name", "name"}, {"org_logo", "logo"}, {"gst_no", "gst_no"}, {"address", "address"},
                {"address2", "address2"}, {"city", "city"}, {"state", "state"}, {"email", "email"}, {"phone", "phone"},
                {"website", "website"}, {"terms", "terms"}, {"tc_view", "tc_view"}, {"gym_id", "id"}}) {
            out.put(f[0], org == null ? "" : v(org, f[1]));
        }
        double amount = Api.num(v(inv, "plan_amount")), tax = Api.num(v(inv, "tax_amount")), paid = Api.num(v(inv, "paid_amount"));
        double taxable = amount + Api.num(v(inv, "enrollment_fee")) - Api.num(v(inv, "discount_amount"));
        double debit = taxable + ("1".equals(v(inv, "tax_include")) ? 0 : tax);
        out.put("invoice_no", v(inv, "invoice_no"));
        out.put("date", v(inv, "date"));
        out.put("program_name", plan == null ? "" : v(plan, "plan_name"));
        out.put("start_date", v(inv, "start_date"));
        out.put("expiry_date", v(inv, "expiry_date"));
        out.put("amount", Api.money(amount));
        out.put("plan_amt", Api.money(amount));
        out.put("surcharge", Api.money(Api.num(v(inv, "surcharge"))));
        out.put("enrollment_fee", Api.money(Api.num(v(inv, "enrollment_fee"))));
        out.put("discount_amount", Api.money(Api.num(v(inv, "discount_amount"))));
        out.put("taxable_amount", Api.money(taxable));
        out.put("tax_id", v(inv, "tax_id"));
        out.put("tax_amount", Api.money(tax));
        out.put("tax_include", v(inv, "tax_include"));
        out.put("final_amount_debit", Api.money(debit));
        out.put("final_amount_credit", Api.money(paid));
        out.put("due_amount", Api.money(Math.max(0, debit - paid)));
        return out;
    }

    /** A payment belongs to the invoice that it names. */
    private static boolean paysInvoice(Map<String, String> p, Map<String, String> inv) {
        String no = v(inv, "invoice_no");
        return !no.isEmpty() && no.equals(v(p, "invoice_no"));
    }

    /** check_invoice.php: an invoice may be deleted when it is this gym's. */
    Object checkInvoice(StandInServer.Req r) {
        String id = r.has("inv_id") ? r.get("inv_id") : r.get("id");
        Map<String, String> inv = store.byId("invoice", id);
        if (inv == null || !Api.sameGym(inv, Api.gymOf(r))) return Api.fail("Invoice not found");
        return Api.ok("");
    }

    // ---------------------------------------------------------------- receipts

    /** The paid and due amounts of what the payment paid (its add-on, else its member) without it. */
    private void reverse(Map<String, String> p) {
        Map<String, String> m = generic.payer(p);
        if (m == null) return;
        double amount = Api.num(v(p, "amount"));
        synchronized (store) {
            m.put("paid_amount", Api.money(Math.max(0, Api.num(v(m, "paid_amount")) - amount)));
            m.put("due_amount", Api.money(Api.num(v(m, "due_amount")) + amount));
        }
    }

    /**
     * edit_bill.php / edit_invoice.php: the invoice (id) takes the new plan amount, tax, discount and paid amount;
     * its part payments are replaced by one payment of the paid amount, and the member's paid and due follow.
     */
    Object editInvoice(StandInServer.Req r) {
        Map<String, String> inv = store.byId("invoice", r.get("id"));
        if (inv == null || !Api.sameGym(inv, Api.gymOf(r))) return Api.fail("Invoice not found");
        double plan = Api.num(r.get("plan_amount")), paid = Api.num(r.get("paid_amount"));
        double discount = r.get("discount_type").equals("percent") ? plan * Api.num(r.get("discount")) / 100 : Api.num(r.get("discount"));
        double due = plan + Api.num(r.get("tax_amount")) + Api.num(v(inv, "enrollment_fee")) - discount - paid;
        double paidBefore = Api.num(v(inv, "paid_amount")), dueBefore = Api.num(v(inv, "due_amount"));
        for (Map<String, String> p : store.find("payment", x -> paysInvoice(x, inv))) {
            store.delete("payment", p.get("id"));
        }
        store.insert("payment", Api.rec("gymid", v(inv, "gymid"), "org_id", v(inv, "org_id"), "member_id", v(inv, "member_id"),
                "invoice_no", v(inv, "invoice_no"), "bill", v(inv, "invoice_no").replace("INV", ""), "amount", Api.money(paid),
                "entry_date", r.get("entry_date"), "payment_method", r.get("payment_method"), "plan_id", v(inv, "plan_id"), "type", "edit"));
        Map<String, String> m = store.byId("member", v(inv, "member_id"));
        synchronized (store) {
            inv.put("plan_amount", Api.money(plan));
            inv.put("tax_amount", r.get("tax_amount"));
            inv.put("discount_type", r.get("discount_type"));
            inv.put("discount_amount", Api.money(discount));
            inv.put("paid_amount", Api.money(paid));
            inv.put("due_amount", Api.money(due));
            inv.put("payment_method", r.get("payment_method"));
            // From the member form (edit_invoice.php) the plan and its dates may change too.
            if (r.has("plan_id")) inv.put("plan_id", r.get("plan_id"));
            if (r.has("start_datee")) inv.put("start_date", r.get("start_datee"));
            if (r.has("expiry_date")) inv.put("expiry_date", r.get("expiry_date"));
            if (m != null) {
                m.put("paid_amount", Api.money(Api.num(v(m, "paid_amount")) + paid - paidBefore));
                m.put("due_amount", Api.money(Math.max(0, Api.num(v(m, "due_amount")) + due - dueBefore)));
            }
        }
        return Api.ok("Invoice updated successfully");
    }

    /** delete_payment.php: the payment (id) is taken back; the member owes it again and its invoice's paid amount falls. */
    Object deletePayment(StandInServer.Req r) {
        Map<String, String> p = store.byId("payment", r.get("id"));
        if (p == null || !Api.sameGym(p, Api.gymOf(r))) return Api.fail("Payment not found");
        reverse(p);
        Map<String, String> inv = store.first("invoice", x -> paysInvoice(p, x));
        if (inv != null) {
            synchronized (store) {
                inv.put("paid_amount", Api.money(Api.num(v(inv, "paid_amount")) - Api.num(v(p, "amount"))));
            }
        }
        store.delete("payment", p.get("id"));
        return Api.ok("Payment deleted successfully");
    }

    /** receipt.php: type=view lists the payments received (newest first); type=delete deletes one. */
    Object receipt(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        if (r.get("type").equals("delete")) {
            Map<String, String> p = store.byId("payment", r.get("id"));
            if (p == null || !Api.sameGym(p, gym)) return Api.fail("Receipt not found");
            reverse(p);
            store.delete("payment", p.get("id"));
            return Api.ok("Receipt deleted successfully");
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> p : newestFirst(store.find("payment", x -> Api.sameGym(x, gym) && ofOrg(x, r)))) {
            Map<String, String> row = generic.shaped("receipt", p);
            row.put("entry_date", v(p, "date"));
            Map<String, String> inv = store.first("invoice", x -> paysInvoice(p, x));
            row.put("invoice_no", inv == null ? v(p, "invoice_no") : v(inv, "invoice_no"));
            withMember(row, p);
            out.add(row);
        }
        return page(out, r);
    }

    // ---------------------------------------------------------------- dues

    /**
     * due_report.php: members with an amount due, type=pt those on a personal-training plan and each add-on with a due
     * (under its member, with the add-on's amounts and dates), else the others.
     */
    Object dueReport(StandInServer.Req r, Members members) {
        String gym = Api.gymOf(r);
        boolean pt = r.get("type").equalsIgnoreCase("pt");
        LocalDate a = Api.date(r.has("from_date") ? r.get("from_date") : r.get("date1"));
        LocalDate b = Api.date(r.has("to_date") ? r.get("to_date") : r.get("date2"));
        java.util.function.Predicate<Map<String, String>> outside = x -> {
            LocalDate d = Api.date(v(x, "date"));
            return a != null && b != null && (d == null || d.isBefore(a) || d.isAfter(b));
        };
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : newestFirst(store.find("member", x -> Api.sameGym(x, gym) && !"1".equals(x.get("trash")) && ofOrg(x, r)))) {
            if (Api.num(v(m, "due_amount")) <= 0) continue;
            String plan = members.planType(m);
            if (pt != (plan.contains("pt") || plan.contains("personal"))) continue;
            if (outside.test(m)) continue;
            Map<String, String> row = generic.shaped("due_report", m);
            row.put("amount", Api.money(Api.num(v(m, "paid_amount")) + Api.num(v(m, "due_amount"))));
            out.add(row);
        }
        for (Map<String, String> add : pt ? newestFirst(store.find("addon", x -> Api.sameGym(x, gym) && ofOrg(x, r))) : new ArrayList<Map<String, String>>()) {
            Map<String, String> m = store.byId("member", v(add, "member_id"));
            if (Api.num(v(add, "due_amount")) <= 0 || m == null || "1".equals(m.get("trash")) || outside.test(add)) continue;
            Map<String, String> row = generic.shaped("due_report", m);
            row.put("amount", Api.money(Api.num(v(add, "paid_amount")) + Api.num(v(add, "due_amount"))));
            for (String[] f : new String[][] {{"paid_amount", "paid_amount"}, {"due_amount", "due_amount"}, {"pt_tax", "tax_amount"},
                    {"date", "date"}, {"addon_start_date", "plan_start_date"}, {"addon_expiry_date", "plan_expiry_date"}, {"expiry_date", "plan_expiry_date"}}) {
                row.put(f[0], v(add, f[1]));
            }
            out.add(row);
        }
        return page(out, r);
    }

    // ---------------------------------------------------------------- enrolment fee

    /** manage_enroll_fee.php: the gym's enrolment fee (kept on its organisation), read or, with enrollment, changed. */
    Object enrollFee(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        List<Map<String, String>> orgs = store.find("org", x -> Api.sameGym(x, gym) && !gym.isEmpty()
                && (!r.has("org_id") || r.get("org_id").equals(x.get("id"))));
        if (r.params.containsKey("enrollment")) {
            String fee = r.get("enrollment").trim();
            if (fee.isEmpty() || !fee.matches("\\d+(\\.\\d+)?")) return Api.fail("Enter a valid enrollment fee");
            if (orgs.isEmpty()) return Api.fail("Gym not found");
            synchronized (store) {
                for (Map<String, String> o : orgs) o.put("enrollment", fee);
            }
            return Api.ok("Enrollment fee updated successfully");
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> o : orgs) out.add(Api.rec("id", o.get("id"), "enrollment", v(o, "enrollment")));
        return out;
    }

    // ---------------------------------------------------------------- class schedule

    /**
     * scheduling.php: type=view lists the classes (seats used and left counted from the requests; "action" tells a
     * member, m_id, whether they asked ("requested"), else "available" or "full"; empty without m_id); type=req_subs is a member's request for a class; type=add adds a class
     * (what the gym's web panel does).
     */
    Object scheduling(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String type = r.get("type").toLowerCase(Locale.ROOT);
        if (type.equals("add")) {
            if (!r.has("title")) return Api.fail("Title is required");
            Map<String, String> c = Api.rec("gymid", gym, "org_id", r.get("org_id"), "title", r.get("title"),
                    "cat_name", r.get("cat_name"), "start_date", r.get("start_date"), "end_date", r.get("end_date"),
                    "time_r", r.get("time_r"), "subs_limit", r.get("subs_limit"), "amt", r.get("amt"),
                    "trainer_id", r.get("trainer_id"), "notes", r.get("notes"));
            Map<String, Object> m = Api.ok("Class added successfully");
            m.put("id", store.insert("schedule", c).get("id"));
            return m;
        }
        if (type.equals("req_subs")) {
            Map<String, String> c = store.byId("schedule", r.get("class_id"));
            if (c == null || !Api.sameGym(c, gym)) return Api.fail("Class not found");
            String who = r.has("m_id") ? r.get("m_id") : r.get("mem_id");
            if (store.first("class_request", x -> x.get("class_id").equals(c.get("id")) && x.get("member_id").equals(who)) != null) {
                return Api.fail("You have already requested this class");
            }
            if (left(c) <= 0 && Api.num(v(c, "subs_limit")) > 0) return Api.fail("No seats left in this class");
            store.insert("class_request", Api.rec("gymid", gym, "class_id", c.get("id"), "member_id", who,
                    "name", r.get("name"), "payment", r.get("payment"), "payment_method", r.get("payment_method")));
            return Api.ok("Class request sent successfully");
        }
        String member = r.get("m_id");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> c : store.find("schedule", x -> Api.sameGym(x, gym) && ofOrg(x, r))) {
            Map<String, String> row = generic.shaped("scheduling", c);
            String s = v(c, "start_date");
            String e = v(c, "end_date");
            row.put("date_r", e.isEmpty() || e.equals(s) ? s : s + "~" + e);
            row.put("used_limit", String.valueOf(used(c)));
            row.put("left_limit", String.valueOf(left(c)));
            boolean asked = !member.isEmpty() && store.first("class_request",
                    x -> x.get("class_id").equals(c.get("id")) && x.get("member_id").equals(member)) != null;
            row.put("action", member.isEmpty() ? "" : asked ? "requested" : left(c) > 0 || Api.num(v(c, "subs_limit")) <= 0 ? "available" : "full");
            out.add(row);
        }
        return out;
    }

    private int used(Map<String, String> c) {
        return store.find("class_request", x -> x.get("class_id").equals(c.get("id"))).size();
    }

    private int left(Map<String, String> c) {
        return Math.max(0, (int) Api.num(v(c, "subs_limit")) - used(c));
    }
}
