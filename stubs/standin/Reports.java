// Stand-in server's reports.php: each report computed from the stored members, plans, payments and invoices.
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reports {
    private final Store store;
    private final Generic generic;
    private final Members members;

    Reports(Store store, Generic generic, Members members) {
        this.store = store;
        this.generic = generic;
        this.members = members;
    }

    private static String v(Map<String, String> r, String k) {
        return Api.v(r, k);
    }

    private List<Map<String, String>> members(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String org = r.get("org_id");
        return store.find("member", m -> Api.sameGym(m, gym) && !"1".equals(m.get("trash"))
                && (org.isEmpty() || org.equals("all") || org.equals(v(m, "org_id"))));
    }

    private Map<String, String> row(Map<String, String> m) {
        Map<String, String> c = generic.shaped("reports", m);
        Map<String, String> plan = store.byId("plan", v(m, "plan_id"));
        if (plan != null) c.put("plan_name", v(plan, "plan_name"));
        if (v(m, "amount").isEmpty()) c.put("amount", Api.money(Api.num(v(m, "paid_amount")) + Api.num(v(m, "due_amount"))));
        c.put("member_id", m.get("id"));
        return c;
    }

    private static <T> List<T> page(StandInServer.Req r, List<T> all) {
        if (!r.has("page")) return all;
        int page = (int) Math.max(1, Api.num(r.get("page")));
        int from = Math.min(all.size(), (page - 1) * 20);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 20)));
    }

    /** The dates a report asks for: dd (one day), dd1..dd2, or none (all). */
    private static boolean inDates(StandInServer.Req r, String date) {
        LocalDate d = Api.date(date);
        if (r.has("dd")) return d != null && d.equals(Api.date(r.get("dd")));
        LocalDate a = Api.date(r.get("dd1"));
        LocalDate b = Api.date(r.get("dd2"));
        if (a != null && b != null) return d != null && !d.isBefore(a) && !d.isAfter(b);
        return true;
    }

    Object answer(StandInServer.Req r) {
        String type = r.get("type");
        List<Map<String, String>> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        switch (type) {
            case "": case "live": case "expired":
                for (Map<String, String> m : members(r)) if (members.ofKind(m, type)) out.add(row(m));
                return page(r, out);
            case "joining": {
                List<Map<String, String>> ms = members(r);
                ms.sort(Comparator.comparing((Map<String, String> m) -> v(m, "start_date").isEmpty() ? v(m, "date")
                        : String.valueOf(Api.date(v(m, "start_date")))).reversed());
                for (Map<String, String> m : ms) out.add(row(m));
                return page(r, out);
            }
            case "today_event":
                for (Map<String, String> m : members(r)) {
                    for (String f : new String[] {"dob", "marriage_anniversary"}) {
                        LocalDate d = Api.date(v(m, f));
                        if (d != null && d.getMonth() == today.getMonth() && d.getDayOfMonth() == today.getDayOfMonth()) {
                            out.add(row(m));
                            break;
                        }
                    }
                }
                return out;
            case "batch_report":
                for (Map<String, String> m : members(r)) if (v(m, "batch").equals(r.get("batch"))) out.add(row(m));
                return out;
            case "refer_report":
                for (Map<String, String> m : members(r)) {
                    if (v(m, "referred").isEmpty()) continue;
                    Map<String, String> c = row(m);
                    Map<String, String> by = store.byId("member", v(m, "referred"));
                    c.put("referrer_name", by == null ? v(m, "referred") : v(by, "member_name"));
                    out.add(c);
                }
                return page(r, out);
            case "prom_event_report":
                for (Map<String, String> m : members(r)) if (!v(m, "about_gym").isEmpty()) out.add(row(m));
                return page(r, out);
            case "pt_report":
                for (Map<String, String> m : members(r)) {
                    String t = v(m, "trainer_id").isEmpty() ? v(m, "trainer") : v(m, "trainer_id");
                    if (t.isEmpty() || (r.has("trainer_id") && !t.equals(r.get("trainer_id")))) continue;
                    Map<String, String> c = row(m);
                    Map<String, String> tr = store.byId("trainer", t);
                    c.put("trainer_name", tr == null ? "" : v(tr, "trainer_name"));
                    c.put("plan_start_date", v(m, "start_date"));
                    c.put("plan_expiry_date", v(m, "expiry_date"));
                    c.put("image", v(m, "image"));
                    c.put("gender", v(m, "gender"));
                    out.add(c);
                }
                return out;
            case "plan_report":
                for (Map<String, String> p : store.find("plan", x -> Api.sameGym(x, Api.gymOf(r)))) {
                    double sum = 0;
                    boolean paid = false;
                    for (Map<String, String> pay : store.find("payment", x -> p.get("id").equals(x.get("plan_id")))) {
                        if (inDates(r, v(pay, "date"))) {
                            sum += Api.num(v(pay, "amount"));
                            paid = true;
                        }
                    }
                    // A plan is listed for the dates in which it collected something.
                    if (!paid) continue;
                    Map<String, String> c = new LinkedHashMap<>(p);
                    c.put("collection", Api.money(sum));
                    out.add(c);
                }
                return out;
            case "tax_report":
                return page(r, taxReport(r));
            case "transaction":
                for (Map<String, String> m : members(r)) {
                    double total = 0;
                    double paid = 0;
                    for (Map<String, String> inv : store.find("invoice", x -> m.get("id").equals(x.get("member_id")))) {
                        total += Api.num(v(inv, "amount")) + Api.num(v(inv, "due_amount"));
                    }
                    for (Map<String, String> p : store.find("payment", x -> m.get("id").equals(x.get("member_id")))) {
                        paid += Api.num(v(p, "amount"));
                    }
                    Map<String, String> c = row(m);
                    c.put("total", Api.money(Math.max(total, paid)));
                    c.put("credit", Api.money(paid));
                    c.put("debit", Api.money(Math.max(total, paid)));
                    c.put("due", v(m, "due_amount"));
                    out.add(c);
                }
                return page(r, out);
            case "transact_data": {
                // The member's ledger: each invoice charges (Debit) its amount with the due, each payment pays (Credit).
                for (Map<String, String> inv : store.find("invoice", x -> v(x, "member_id").equals(r.get("mem_id")))) {
                    String charge = Api.money(Api.num(v(inv, "amount")) + Api.num(v(inv, "due_amount")));
                    out.add(ledger(inv, "Debit", charge, v(inv, "invoice_no"), v(inv, "tax_amount")));
                }
                for (Map<String, String> p : store.find("payment", x -> v(x, "member_id").equals(r.get("mem_id")))) {
                    Map<String, String> inv = store.first("invoice", x -> v(x, "invoice_no").equals(v(p, "invoice_no")));
                    out.add(ledger(p, "Credit", v(p, "amount"), inv == null ? "" : v(inv, "invoice_no"), inv == null ? "" : v(inv, "tax_amount")));
                }
                return page(r, out);
            }
            default:
                return out;
        }
    }

    private Map<String, String> ledger(Map<String, String> rec, String type, String amount, String invoiceNo, String tax) {
        Map<String, String> c = new LinkedHashMap<>(rec);
        Map<String, String> plan = store.byId("plan", v(rec, "plan_id"));
        c.put("entry_date", v(rec, "date"));
        c.put("type", type);
        c.put("amount", amount);
        c.put("total", amount);
        c.put(type.equals("Credit") ? "credit" : "debit", amount);
        c.put("invoice_no", invoiceNo);
        c.put("tax_amount", tax);
        c.put("plan_name", plan == null ? "" : v(plan, "plan_name"));
        return c;
    }

    /** Each invoice in the dates with its taxes (the member's tax ids, at the stored percentages). */
    private List<Map<String, Object>> taxReport(StandInServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String gym = Api.gymOf(r);
        for (Map<String, String> inv : store.find("invoice", x -> Api.sameGym(x, gym)
                && (!r.has("org_id") || r.get("org_id").equals(v(x, "org_id"))))) {
            if (!inDates(r, v(inv, "date"))) continue;
            Map<String, String> m = store.byId("member", v(inv, "member_id"));
            List<Map<String, String>> det = new ArrayList<>();
            double amount = Api.num(v(inv, "amount"));
            for (String id : (m == null ? "" : v(m, "tax_id")).split(",")) {
                Map<String, String> t = id.trim().isEmpty() ? null : store.byId("tax", id.trim());
                if (t == null) continue;
                double pct = Api.num(v(t, "percentage"));
                det.add(Api.rec("tax", v(t, "tax"), "percentage", v(t, "percentage"),
                        "tax_amt", Api.money(amount * pct / (100 + pct))));
            }
            if (det.isEmpty()) continue;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", inv.get("id"));
            c.put("member_id", v(inv, "member_id"));
            c.put("mem_id", m == null ? "" : v(m, "mem_id"));
            c.put("m_prefix", m == null ? "" : v(m, "m_prefix"));
            c.put("invoice_no", v(inv, "invoice_no"));
            c.put("entry_date", v(inv, "date"));
            c.put("taxDet", det);
            out.add(c);
        }
        return out;
    }
}
