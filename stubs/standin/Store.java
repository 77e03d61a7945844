// Stand-in server's store: plain in-memory collections (one table of records per kind), with the seed.
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Seed (all else is made through the app):
 * <ul>
 * <li>portal gym "GYM1": single gym (multi_gym 0), admin user "admin" / password "admin123";</li>
 * <li>portal gym "GYM2": multi gym (multi_gym 1) with one branch (organisation), admin user "admin" /
 *     password "admin123";</li>
 * <li>both subscriptions ended on 2024-12-31 (end_date in the past: the app's expiry check stays in force);
 *     their account status (subs_status) is "active", which only lets the gym id be verified at login;</li>
 * <li>what no screen creates: the app version row, countries, currencies, the permission names, SMS credit 0, and
 *     GYM2's two SMS templates (its template screen writes WhatsApp ones; its SMS dialogs read these).</li>
 * </ul>
 * The gym API base handed out is api_url "https://portal.example/" + api_folder "gymapi/" (this server).
 */
final class Store {
    static final String END_DATE = "2024-12-31";

    /** Every permission name that the app's screens check. */
    static final String PERMISSIONS = "home,live_mem,total_member,t_expired,7day_expired,membe_planrenewal,"
            + "7day_collection,mday_collection,yday_collection,t_collection,view_exp,gym_dueamount,tday_reminder,"
            + "today_event,manage_enquiry,delayd_followup,checkin,manage_stafftrainer,Print_member,add_assdiet,"
            + "add_assworkout,add_batch,add_customer_cate,add_diet,add_enquiry,add_exp,add_inquiry_type,"
            + "add_mattendance,add_measur,add_member,add_on,add_org_details,add_plan,add_slider,add_smstemp,add_staff,"
            + "add_tax,add_user,add_workout,add_workout_cate,all_memberereport,batch_report,block_member,"
            + "collection_report,comp_days,del_assworkout,del_diet,del_exp,del_receipt,del_slider,del_smstemp,"
            + "del_stafftrainer,del_workout,delete_assdiet,delete_batch,delete_customer_cate,delete_enquiry,"
            + "delete_inquiry_type,delete_member,delete_plan,delete_tax,delete_user,delete_workout_cate,edit_assdiet,"
            + "edit_assworkout,edit_batch,edit_customer_cate,edit_diet,edit_enquiry,edit_exp,edit_inquiry_type,"
            + "edit_member,edit_plan,edit_slider,edit_smstemp,edit_stafftrainer,edit_tax,edit_user,edit_workout,"
            + "edit_workout_cate,enroll_fee,freez_mem_report,freez_req,freeze_member,join_member,mail_sms,manage_batch,"
            + "manage_customer_cate,manage_inquiry_type,manage_invoice,manage_plan,manage_receipt,manage_role,"
            + "manage_scheduling,manage_tax,manage_user,manage_workout_cate,mem_renewal,mem_trans,membership,"
            + "mprofile_details,org_details,plan_report,promo_events,qr_code,referred_report,report,sales_treport,"
            + "self_attend,sms_enquiry,sms_history,sms_master,sms_template,subscription,tax_report,thread,"
            + "today_mcheckin,tottday_checkin,trainer_ptreport,updt_inv_dtl,upgrade_members,user_log,"
            + "view_allattendance,view_assdiet,view_assworkout,view_diet,view_managemeasur,view_slider,view_workout";

    private final Map<String, List<Map<String, String>>> tables = new TreeMap<>();
    /** One counter for all kinds, so that an id names one record (an attendance code is a member's or a trainer's). */
    private int nextId;

    Store() {
        seed();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** Now as the records keep it: yyyy-MM-dd HH:mm:ss (seconds always written). */
    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    synchronized List<Map<String, String>> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Adds a record with a new id (unless it brings one) and today's date (unless it brings one). */
    synchronized Map<String, String> insert(String kind, Map<String, String> fields) {
        Map<String, String> row = new LinkedHashMap<>();
        int id = ++nextId;
        row.put("id", String.valueOf(id));
        row.put("date", today());
        row.putAll(fields);
        if (row.get("id").isEmpty()) row.put("id", String.valueOf(id));
        table(kind).add(row);
        return row;
    }

    synchronized List<Map<String, String>> find(String kind, Predicate<Map<String, String>> test) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : table(kind)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    synchronized Map<String, String> first(String kind, Predicate<Map<String, String>> test) {
        for (Map<String, String> row : table(kind)) {
            if (test.test(row)) return row;
        }
        return null;
    }

    synchronized Map<String, String> byId(String kind, String id) {
        return first(kind, r -> id.equals(r.get("id")));
    }

    synchronized boolean delete(String kind, String id) {
        return table(kind).removeIf(r -> id.equals(r.get("id")));
    }

    private static Map<String, String> rec(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** The group that the permission tree shows a permission under. */
    static String parentOf(String p) {
        String[][] groups = {
            {"Reports", "report", "collection", "_expired", "event", "checkin", "join_member", "referred", "sales_"},
            {"SMS", "sms", "mail", "smstemp"},
            {"Diet and Workout", "diet", "workout", "assdiet", "measur"},
            {"Enquiries", "enquiry", "inquiry", "followup", "thread", "customer_cate"},
            {"Staff and Users", "user", "staff", "trainer", "role", "batch", "scheduling", "attend"},
            {"Plans and Billing", "plan", "tax", "invoice", "receipt", "exp", "enroll", "due", "reminder", "subscription"},
            {"Members", "mem", "freez", "block", "comp_days", "add_on", "qr_code", "upgrade", "print"},
        };
        String l = p.toLowerCase();
        for (String[] g : groups) {
            for (int i = 1; i < g.length; i++) {
                if (l.contains(g[i])) return g[0];
            }
        }
        return "Dashboard and Settings";
    }

    private void seed() {
        insert("version", rec("appid", "GGMS", "version", "1", "type", "1", "content", "", "mandatory", "0"));

        insert("portal_gym", rec("subs_id", "GYM1", "gym_name", "Single Gym", "multi_gym", "0",
                "subs_status", "active", "end_date", END_DATE, "api_url", "https://portal.example/",
                "api_folder", "gymapi/", "gym_url", "https://portal.example/gym", "website_url",
                "https://www.shop.example/", "client_city", "Pune", "client_mobile", "9000000001"));
        insert("portal_gym", rec("subs_id", "GYM2", "gym_name", "Multi Gym", "multi_gym", "1",
                "subs_status", "active", "end_date", END_DATE, "api_url", "https://portal.example/",
                "api_folder", "gymapi/", "gym_url", "https://portal.example/gym", "website_url",
                "https://www.shop.example/", "client_city", "Mumbai", "client_mobile", "9000000002"));

        // The organisation (gym details) of each gym; the multi gym's first branch.
        Map<String, String> org1 = insert("org", rec("gymid", "GYM1", "name", "Single Gym", "address", "Single Gym, Main Road",
                "address2", "", "city", "Pune", "state", "Maharashtra", "country", "India", "phone", "9000000001",
                "email", "single@gym.example", "currency", "INR", "m_prefix", "SG", "enrollment", "0"));
        Map<String, String> org2 = insert("org", rec("gymid", "GYM2", "name", "Multi Gym North", "address", "Multi Gym North, Hill Road",
                "address2", "", "city", "Mumbai", "state", "Maharashtra", "country", "India", "phone", "9000000002",
                "email", "multi@gym.example", "currency", "INR", "m_prefix", "MG", "enrollment", "0"));

        insert("user", rec("gymid", "GYM1", "name", "Gym Admin", "username", "admin", "password", "admin123",
                "phone_no", "9000000001", "email", "single@gym.example", "account_type", "admin",
                "permission", "," + PERMISSIONS + ",", "trainer_id", "", "gym_id", org1.get("id"), "gym_names", "Single Gym"));
        insert("user", rec("gymid", "GYM2", "name", "Multi Admin", "username", "admin", "password", "admin123",
                "phone_no", "9000000002", "email", "multi@gym.example", "account_type", "admin",
                "permission", "," + PERMISSIONS + ",", "trainer_id", "", "gym_id", "," + org2.get("id") + ",", "gym_names", ",Multi Gym North,"));

        String[][] countries = {
            {"IN", "India", "91", "INR", "Indian Rupee"}, {"US", "United States", "1", "USD", "US Dollar"},
            {"GB", "United Kingdom", "44", "GBP", "Pound Sterling"}, {"AE", "United Arab Emirates", "971", "AED", "UAE Dirham"},
            {"AU", "Australia", "61", "AUD", "Australian Dollar"}, {"CA", "Canada", "1", "CAD", "Canadian Dollar"},
            {"DE", "Germany", "49", "EUR", "Euro"}, {"FR", "France", "33", "EUR", "Euro"},
            {"NP", "Nepal", "977", "NPR", "Nepalese Rupee"}, {"LK", "Sri Lanka", "94", "LKR", "Sri Lankan Rupee"},
            {"BD", "Bangladesh", "880", "BDT", "Taka"}, {"SG", "Singapore", "65", "SGD", "Singapore Dollar"},
            {"ZA", "South Africa", "27", "ZAR", "Rand"}, {"SA", "Saudi Arabia", "966", "SAR", "Saudi Riyal"}};
        for (String[] c : countries) {
            insert("country", rec("iso", c[0], "name", c[1].toUpperCase(), "nicename", c[1], "phonecode", c[2]));
        }
        for (String[] c : countries) {
            if (first("currency", r -> c[3].equals(r.get("code"))) == null) {
                insert("currency", rec("code", c[3], "name", c[3], "currency_name", c[4], "country_name", c[1]));
            }
        }
        for (String p : PERMISSIONS.split(",")) {
            insert("permission", rec("permission", p, "name", p.replace('_', ' '), "parent", parentOf(p)));
        }
        for (String g : new String[] {"GYM1", "GYM2"}) {
            insert("sms_credit", rec("gymid", g, "credit", "0", "w_credit", "0"));
        }
        insert("smstemplate", rec("gymid", "GYM2", "type", "Fee Reminder", "content", "your membership fee is due, please pay it at the desk of"));
        insert("smstemplate", rec("gymid", "GYM2", "type", "Welcome", "content", "welcome, we are glad to have you at"));
    }
}
