// Stand-in server's admin member endpoints: a member's invoices (member_invoice.php, member_ledger.php, edit_bill.php, edit_invoice.php),
// taking back a payment (delete_payment.php), whether a member id is free (mid_verify.php) and the member's OTP check (otp_verify.php).
package standin;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

/** A member's invoices as the admin screens read them, and the one-time code that verifies a member's mobile number. */
final class AdminMembers {
    private final Store store;
    private final Generic generic;
    private final SecureRandom random = new SecureRandom();

    AdminMembers(Store store, Generic generic) {
        this.store = store;
        this.generic = generic;
    }

    /** member_invoice.php: the stored invoices, each with its plan's amount, so that amount, tax, fee and discount less paid give the due. */
    @SuppressWarnings("unchecked")
    Object memberInvoice(StandInServer.Req r) {
        Object reply = generic.list("invoice", r, "member_invoice");
        if (reply instanceof List) {
            for (Map<String, String> inv : (List<Map<String, String>>) reply) {
                if (!Api.v(inv, "plan_amount").isEmpty()) inv.put("amount", inv.get("plan_amount"));
                if (Api.v(inv, "plan_amt").isEmpty()) inv.put("plan_amt", inv.get("amount"));
            }
        }
        return reply;
    }

    /** member_ledger.php: the member's joining receipt (receipt_no), with what was paid on it (re 1 marks the receipt's own entry). */
    Object memberLedger(StandInServer.Req r) {
        Map<String, String> inv = store.byId("invoice", r.get("receipt_no"));
        if (inv == null || !Api.sameGym(inv, Api.gymOf(r))) return List.of();
        Map<String, String> row = generic.shaped("member_ledger", inv);
        row.put("entry_date", Api.v(inv, "date"));
        row.put("amount", Api.v(inv, "plan_amount"));
        row.put("paidamount", Api.v(inv, "paid_amount"));
        row.put("re", "1");
        return List.of(row);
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
        double due = plan + Api.num(r.get("tax_amount")) + Api.num(Api.v(inv, "enrollment_fee")) - discount - paid;
        double paidBefore = Api.num(Api.v(inv, "paid_amount")), dueBefore = Api.num(Api.v(inv, "due_amount"));
        for (Map<String, String> p : store.find("payment", x -> Api.v(inv, "member_id").equals(x.get("member_id"))
                && Api.v(inv, "invoice_no").equals(Api.v(x, "invoice_no")))) {
            store.delete("payment", p.get("id"));
        }
        store.insert("payment", Api.rec("gymid", Api.v(inv, "gymid"), "org_id", Api.v(inv, "org_id"), "member_id", Api.v(inv, "member_id"),
                "invoice_no", Api.v(inv, "invoice_no"), "bill", Api.v(inv, "invoice_no").replace("INV", ""), "amount", Api.money(paid),
                "entry_date", r.get("entry_date"), "payment_method", r.get("payment_method"), "plan_id", Api.v(inv, "plan_id"), "type", "edit"));
        Map<String, String> m = store.byId("member", Api.v(inv, "member_id"));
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
                m.put("paid_amount", Api.money(Api.num(Api.v(m, "paid_amount")) + paid - paidBefore));
                m.put("due_amount", Api.money(Math.max(0, Api.num(Api.v(m, "due_amount")) + due - dueBefore)));
            }
        }
        return Api.ok("Invoice updated successfully");
    }

    /** delete_payment.php: the payment (id) is taken back; its invoice's paid amount falls and the member owes it again. */
    Object deletePayment(StandInServer.Req r) {
        Map<String, String> p = store.byId("payment", r.get("id"));
        if (p == null || !Api.sameGym(p, Api.gymOf(r))) return Api.fail("Payment not found");
        double amount = Api.num(Api.v(p, "amount"));
        Map<String, String> m = store.byId("member", Api.v(p, "member_id"));
        Map<String, String> inv = store.first("invoice", x -> Api.v(p, "member_id").equals(x.get("member_id"))
                && Api.v(p, "invoice_no").equals(Api.v(x, "invoice_no")));
        synchronized (store) {
            if (m != null) {
                m.put("paid_amount", Api.money(Api.num(Api.v(m, "paid_amount")) - amount));
                m.put("due_amount", Api.money(Api.num(Api.v(m, "due_amount")) + amount));
            }
            if (inv != null) inv.put("paid_amount", Api.money(Api.num(Api.v(inv, "paid_amount")) - amount));
        }
        store.delete("payment", p.get("id"));
        return Api.ok("Payment deleted successfully");
    }

    /** mid_verify.php: whether the gym already has a member with the id (mem_id). */
    Object midVerify(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        if (store.first("member", m -> Api.sameGym(m, gym) && Api.v(m, "mem_id").equalsIgnoreCase(r.get("mem_id").trim())) == null) {
            return Api.ok("available");
        }
        return Api.fail("Member Id already exists");
    }

    /** otp_verify.php: type=resend makes the member (member_id) a new six-digit code; type=verify checks otp and marks the member verified. */
    Object otpVerify(StandInServer.Req r) {
        Map<String, String> m = store.byId("member", r.get("member_id"));
        if (m == null || !Api.sameGym(m, Api.gymOf(r))) return Api.fail("Member not found");
        if (r.get("type").equals("resend")) {
            String otp = String.valueOf(100000 + random.nextInt(900000));
            synchronized (store) {
                m.put("otp", otp);
                m.put("verify", "0");
            }
            Map<String, Object> out = Api.ok("OTP sent to " + Api.v(m, "cell_phone"));
            out.put("otp", otp);
            return out;
        }
        if (Api.v(m, "otp").isEmpty() || !Api.v(m, "otp").equals(r.get("otp"))) return Api.fail("OTP do not match");
        synchronized (store) {
            m.put("verify", "1");
        }
        return Api.ok("Member verified successfully");
    }
}
