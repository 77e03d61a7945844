// Stand-in server's admin member endpoints: a member's invoices (member_invoice.php, member_ledger.php), whether a member id
// is free (mid_verify.php) and the member's OTP check (otp_verify.php).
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

    /** view_mem_invs.php: the member's (id) invoices of the kind asked (type=gym: the membership's; pt, groupx: the add-ons'). */
    @SuppressWarnings("unchecked")
    Object memberInvoices(StandInServer.Req r) {
        Object reply = generic.list("invoice", r, "view_mem_invs");
        if (reply instanceof List && r.has("type")) ((List<Map<String, String>>) reply).removeIf(inv -> !MemberApp.kindOf(store, inv).equalsIgnoreCase(r.get("type")));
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
