// Stand-in server's endpoints: the portal, crm.example, the gym API (NAME.php) and the other named hosts.
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/** Answers each request from the store: what a list returns is what was stored, figures are computed. */
final class Api {
    /** An HTML page reply (the connectivity check, the shop and payment pages). */
    static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    final Store store;
    private final Map<String, Function<StandInServer.Req, Object>> named = new HashMap<>();
    private final Generic generic;
    private final Members members;
    private final Shop shop;

    Api(Store store) {
        this.store = store;
        this.generic = new Generic(store);
        members = new Members(store, generic);
        shop = new Shop(store, generic);
        named.put("view_member.php", members::viewMember);
        named.put("search_member.php", members::searchMember);
        named.put("expmember_drange.php", members::expiringBetween);
        named.put("due_amount_reminder.php", members::dueReminders);
        named.put("birth_marriage_alert.php", members::todaysEvents);
        named.put("freeze_member.php", members::freeze);
        named.put("freeze_end.php", members::unfreeze);
        named.put("extra_days.php", members::giftDays);
        named.put("add_attendance.php", members::punch);
        named.put("today_logs.php", members::today);
        named.put("view_logs.php", members::logs);
        named.put("due_report.php", members::dueReport);
        named.put("member_batch.php", members::batchOf);
        named.put("coll_range.php", this::collection);
        named.put("view_exerciseplan.php", this::exercises);
        named.put("sales_tracker.php", this::salesTracker);
        named.put("reports.php", new Reports(store, generic, members)::answer);
        named.put("version.php", this::version);
        named.put("country.php", r -> store.table("country"));
        named.put("search_gym.php", this::searchGym);
        named.put("add_rcb.php", this::addRcb);
        named.put("login.php", this::login);
        named.put("user_permission.php", this::userPermission);
        named.put("forgot_password.php", this::forgotPassword);
        named.put("update_user.php", this::updateUser);
        named.put("add_user.php", this::addUser);
        named.put("view_user.php", this::viewUser);
        named.put("update_password.php", this::updatePassword);
        named.put("dashboard.php", this::dashboard);
        named.put("view_slider.php", this::viewSlider);
        named.put("sms_subscription.php", this::smsSubscription);
        named.put("plan_subscription.php", this::smsSubscription);
        named.put("view_org.php", this::viewOrg);
        named.put("edit_org.php", this::editOrg);
        named.put("add_org.php", this::addOrg);
        named.put("view_currency.php", this::viewCurrency);
        named.put("permission.php", this::permission);
        named.put("expenses.php", this::expenses);
        named.put("add_thread.php", this::addThread);
        named.put("view_thread.php", this::viewThread);
        named.put("tfollow_up.php", this::todaysFollowups);
        named.put("send_sms.php", this::sendSms);
        named.put("send_wsms.php", this::sendSms);
        named.put("sms_history.php", this::smsHistory);
        named.put("smsw_history.php", this::smsHistory);
        {
            AdminMembers a = new AdminMembers(store, generic);
            named.put("member_invoice.php", a::memberInvoice);
            named.put("otp_verify.php", a::otpVerify);
            named.put("member_ledger.php", a::memberLedger);
            named.put("mid_verify.php", a::midVerify);
            named.put("view_mem_invs.php", a::memberInvoices);
        }
        new Allot(store, generic).register(named);
        named.put("next_mem_id.php", new MemberDesk(store)::nextMemberId);
        {
            Website w = new Website(store, generic);
            named.put("edit_contactdetails.php", w::contact);
            named.put("view_header.php", w::header);
            for (String k : new String[] {"brand", "category", "gallery", "plan", "product", "slider", "team"}) named.put("manage_" + k + ".php", w::manage);
            for (String k : new String[] {"gallery", "plan", "product", "team"}) named.put("add_" + k + ".php", w::add);
        }
        new MultiGym(store).register(named);
        {
            Workouts w = new Workouts(store, generic);
            named.put("view_aexeplan.php", w::assignedExercises);
            named.put("my_exersice.php", w::assignedExercises);
            named.put("update_exercise.php", w::updateExercise);
            named.put("add_slider.php", w::saveSlider);
            named.put("update_slider.php", w::saveSlider);
            named.put("add_member.php", r -> w.saveMember(r, generic::answer));
            named.put("edit_member.php", r -> w.saveMember(r, generic::answer));
            named.put("update_member.php", r -> w.saveMember(r, members::updateMember));
        }
        {
            MemberApp u = new MemberApp(store, generic);
            named.put("transformation.php", u::transformation);
            named.put("my_plan.php", u::myPlan);
            named.put("freeze_request.php", r -> u.freezeRequest(r, members));
            named.put("my_diet.php", u::myDiet);
            named.put("my_reminder.php", u::myReminder);
        }
        {
            Masters m = new Masters(generic);
            named.put("wsms_master.php", m::wsmsMaster);
        }
        {
            FrontDesk d = new FrontDesk(store, generic);
            named.put("invoice.php", d::invoice);
            named.put("check_invoice.php", d::checkInvoice);
            named.put("receipt.php", d::receipt);
            named.put("edit_bill.php", d::editInvoice);
            named.put("edit_invoice.php", d::editInvoice);
            named.put("delete_payment.php", d::deletePayment);
            named.put("due_report.php", r -> d.dueReport(r, members));
            named.put("manage_enroll_fee.php", d::enrollFee);
            named.put("scheduling.php", d::scheduling);
            named.put("view_orderbill.php", d::bill);
        }
    }

    /** Named endpoints that change records (logged in the user log when a staff user makes them). */
    private static final Set<String> WRITES = new HashSet<>(Arrays.asList("update_user.php", "add_user.php",
            "edit_org.php", "add_org.php", "add_thread.php", "send_sms.php", "send_wsms.php", "update_member.php",
            "freeze_member.php", "freeze_end.php", "extra_days.php", "add_attendance.php", "sms_subscription.php"));

    Object answer(StandInServer.Req r) {
        String host = r.host.toLowerCase(Locale.ROOT);
        if (host.equals("www.google.com")) {
            return new Page("<html><body>ok</body></html>");
        }
        if (host.equals("www.paygate.example") || r.name.equals("buy.php")) {
            // Payment and purchase pages: nothing is ever paid here.
            return new Page("<html><body><h1>Payment not available</h1><p>status: failed (unpaid)</p></body></html>");
        }
        if (r.path.contains("/cart/")) {
            return shop.answer(r);
        }
        // A stored upload by its file name (a shop product's picture also by <product id>.jpg), as image bytes; the
        // four default slides are plain pictures, one solid colour each.
        if (r.path.contains("/upload")) {
            Map<String, String> product = r.path.contains("/product/") ? store.byId("product", r.name.replace(".jpg", "")) : null;
            String file = product == null ? r.name : v(product, "image");
            Map<String, String> upload = store.first("upload", u -> file.equals(u.get("name")));
            if (upload != null) return java.util.Base64.getMimeDecoder().decode(v(upload, "data"));
            if (r.name.matches("default[1-4]\\.jpg")) return solid(new int[] {0x1E88E5, 0x43A047, 0xE53935, 0xFDD835}[r.name.charAt(7) - '1']);
        }
        Function<StandInServer.Req, Object> h = named.get(r.name);
        if (h == null && r.name.endsWith(".php")) h = generic::answer;
        if (h != null) {
            Map<String, Map<String, String>> documents = keepPictures(r);
            Object reply = h.apply(r);
            if (WRITES.contains(r.name) && reply instanceof Map && Boolean.FALSE.equals(((Map<?, ?>) reply).get("error"))) {
                generic.log(r, r.name.replace(".php", ""), Generic.kindOf(r.name), ((Map<?, ?>) reply).get("id"));
            }
            if (reply instanceof Map && Boolean.FALSE.equals(((Map<?, ?>) reply).get("error"))) nameDocuments(r, documents, (Map<?, ?>) reply);
            return reply;
        }
        if (r.path.equals("/") || r.path.isEmpty()) {
            return new Page("<html><body>stand-in server</body></html>");
        }
        return null;
    }

    // ---------------------------------------------------------------- uploads

    /**
     * Each posted field whose value decodes (base64) as a picture is kept as an upload, and the request then names its
     * file. An ID document (id1..id3) sets its flag "1" instead and is returned by its field, to be named by its record
     * once that is known; "blank" (the document removed) clears the flag.
     */
    private Map<String, Map<String, String>> keepPictures(StandInServer.Req r) {
        Map<String, Map<String, String>> documents = new HashMap<>();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            boolean document = e.getKey().matches("id[123]");
            if (document && e.getValue().equals("blank")) {
                documents.put(e.getKey(), null);
                e.setValue("0");
                continue;
            }
            byte[] bytes;
            try {
                bytes = java.util.Base64.getMimeDecoder().decode(e.getValue());
            } catch (IllegalArgumentException x) {
                continue;
            }
            String head = new String(bytes, 0, Math.min(bytes.length, 12), java.nio.charset.StandardCharsets.ISO_8859_1);
            if (!head.startsWith("\u00ff\u00d8\u00ff") && !head.startsWith("\u0089PNG") && !head.startsWith("GIF8")
                    && !(head.startsWith("RIFF") && head.endsWith("WEBP"))) continue;
            Map<String, String> up = store.insert("upload", rec("gymid", gymOf(r), "data", e.getValue()));
            synchronized (store) {
                up.put("name", Generic.kindOf(r.name) + up.get("id") + ".png");
            }
            if (document) documents.put(e.getKey(), up);
            e.setValue(document ? "1" : up.get("name"));
        }
        return documents;
    }

    /** The ID documents of a saved record (the reply's id, else the one edited) are kept as <record id>-idN.jpg. */
    private void nameDocuments(StandInServer.Req r, Map<String, Map<String, String>> documents, Map<?, ?> reply) {
        String id = reply.get("id") != null ? String.valueOf(reply.get("id")) : r.has("edit") ? r.get("edit") : r.get("id");
        for (Map.Entry<String, Map<String, String>> d : documents.entrySet()) {
            String file = id + "-" + d.getKey() + ".jpg";
            for (Map<String, String> old : store.find("upload", u -> file.equals(u.get("name")))) store.delete("upload", old.get("id"));
            if (d.getValue() == null) continue;
            synchronized (store) {
                d.getValue().put("name", file);
            }
        }
    }

    /** A plain picture (PNG) of one solid colour. */
    static byte[] solid(int rgb) {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 32; y++) picture.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> ok(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", false);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", true);
        m.put("msg", msg);
        m.put("error_msg", msg);
        return m;
    }

    static String gymOf(StandInServer.Req r) {
        String g = r.get("gymid");
        if (g.isEmpty()) g = r.get("gym_id");
        return g;
    }

    static boolean sameGym(Map<String, String> row, String gym) {
        return gym.isEmpty() || gym.equalsIgnoreCase(row.getOrDefault("gymid", ""));
    }

    Map<String, String> portalGym(String subsId) {
        return store.first("portal_gym", g -> g.get("subs_id").equalsIgnoreCase(subsId));
    }

    static String v(Map<String, String> row, String key) {
        String s = row.get(key);
        return s == null ? "" : s;
    }

    /** Reads the dates the app sends: yyyy-MM-dd, dd-MM-yyyy, dd/MM/yyyy or yyyy/MM/dd. */
    static LocalDate date(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.length() > 10) s = s.substring(0, 10);
        for (String p : new String[] {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "d-M-yyyy", "d/M/yyyy"}) {
            try {
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(p));
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    static double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.2f", d);
    }

    // ---------------------------------------------------------------- portal and crm.example

    private Object version(StandInServer.Req r) {
        String app = r.has("appid") ? r.get("appid") : "GGMS";
        Map<String, String> row = store.first("version", x -> x.get("appid").equalsIgnoreCase(app));
        if (row == null) return fail("Unknown app");
        Map<String, Object> m = ok("");
        for (String k : new String[] {"version", "type", "content", "mandatory"}) m.put(k, row.get(k));
        return m;
    }

    private Object searchGym(StandInServer.Req r) {
        String keyword = r.get("keyword").trim();
        Map<String, String> gym = portalGym(keyword);
        if (keyword.isEmpty() || gym == null) return fail("Invalid Gym ID");
        Map<String, Object> m = ok("Gym found");
        m.putAll(gym);
        List<Map<String, String>> ids = new ArrayList<>();
        ids.add(gym);
        m.put("gym_ids", ids);
        return m;
    }

    private Object addRcb(StandInServer.Req r) {
        if (!r.has("request_name") || !r.has("request_mobile")) {
            Map<String, Object> m = fail("Name and mobile are required");
            return m;
        }
        store.insert("call_back_request", new LinkedHashMap<>(r.params));
        return ok("Your request has been received; we will call you back soon.");
    }

    // ---------------------------------------------------------------- session

    private Map<String, String> staff(String gym, String username) {
        return store.first("user", u -> sameGym(u, gym) && !gym.isEmpty()
                && u.get("username").equalsIgnoreCase(username) && !"1".equals(u.get("trash")));
    }

    private Object login(StandInServer.Req r) {
        String gym = gymOf(r);
        String username = r.get("username").trim();
        String password = r.get("password");
        if (username.isEmpty() || password.isEmpty()) return fail("Username or password is empty");
        if (r.get("type").equalsIgnoreCase("member")) {
            Map<String, String> m = store.first("member", x -> sameGym(x, gym) && !"1".equals(x.get("trash"))
                    && (username.equalsIgnoreCase(v(x, "cell_phone")) || username.equalsIgnoreCase(v(x, "mem_id"))
                    || username.equalsIgnoreCase(v(x, "gmail")))
                    && (r.get("org_id").isEmpty() || v(x, "org_id").isEmpty() || r.get("org_id").equals(v(x, "org_id"))));
            // A member's password is the one set through update_password.php, else the member id.
            if (m == null || !password.equals(v(m, "password").isEmpty() ? v(m, "mem_id") : v(m, "password"))) {
                return fail("Invalid username or password");
            }
            if ("1".equals(m.get("block"))) return fail("Your account is blocked");
            Map<String, Object> out = ok("Login successful");
            for (String k : new String[] {"id", "mem_id", "member_name", "image", "gmail", "cell_phone", "home_phone",
                    "member_address", "vip", "age", "dob", "gender", "company_name", "designation",
                    "marriage_anniversary", "emergency_name", "emergency_phone", "about_gym", "guest_voucher",
                    "referred", "other", "plan_id", "start_date", "expiry_date", "amount", "tax", "pt_tax",
                    "due_amount", "paid_amount", "date"}) {
                out.put(k, v(m, k));
            }
            Map<String, String> org = v(m, "org_id").isEmpty() ? null : store.byId("org", v(m, "org_id"));
            out.put("gym_id", v(m, "org_id"));
            out.put("gym_names", org == null ? "" : v(org, "name"));
            store.insert("userlog", rec("gymid", gym, "member_id", v(m, "id"), "action_type", "login", "page_name", "login",
                    "details", "member " + v(m, "member_name") + " logged in",
                    "log_time", Store.now()));
            return out;
        }
        Map<String, String> u = staff(gym, username);
        if (u == null || !password.equals(u.get("password"))) return fail("Invalid username or password");
        Map<String, Object> out = ok("Login successful");
        for (String k : new String[] {"id", "name", "phone_no", "email", "account_type", "permission", "username",
                "trainer_id", "gym_id", "gym_names"}) {
            out.put(k, v(u, k));
        }
        store.insert("userlog", rec("gymid", gym, "user_id", v(u, "id"), "action_type", "login", "page_name", "login",
                "details", v(u, "name") + " logged in", "log_time", Store.now()));
        return out;
    }

    /** The session check: the user (by username) and the gym's portal record. */
    private Object userPermission(StandInServer.Req r) {
        String gym = gymOf(r);
        Map<String, String> u = staff(gym, r.get("id"));
        if (u == null) {
            Map<String, String> byId = store.first("user", x -> sameGym(x, gym) && x.get("id").equals(r.get("id")));
            u = byId;
        }
        Map<String, String> g = portalGym(gym);
        if (u == null || g == null) {
            Map<String, Object> m = fail("Session expired");
            m.put("errmsg", "Session expired");
            Map<String, Object> zero = new LinkedHashMap<>();
            zero.put("success", "0");
            zero.put("errmsg", "Session expired");
            m.put("0", zero);
            return m;
        }
        Map<String, Object> m = ok("");
        m.put("success", "1");
        m.put("errmsg", "");
        for (String k : new String[] {"api_url", "api_folder", "gym_url", "end_date", "multi_gym"}) m.put(k, g.get(k));
        for (String k : new String[] {"name", "phone_no", "email", "account_type", "permission", "username"}) {
            m.put(k, v(u, k));
        }
        m.put("user_type", v(u, "account_type"));
        m.put("access_gymId", v(u, "gym_id"));
        m.put("gymOrg_count", String.valueOf(store.find("org", o -> sameGym(o, gym)).size()));
        m.put("access_gymNames", v(u, "gym_names"));
        m.put("gymMultiples", v(u, "account_type").equalsIgnoreCase("admin") ? g.get("multi_gym") : "0");
        Map<String, Object> zero = new LinkedHashMap<>(m);
        m.put("0", zero);
        return m;
    }

    private Object forgotPassword(StandInServer.Req r) {
        String gym = gymOf(r);
        String who = r.get("username").trim();
        Map<String, String> u = store.first("user", x -> sameGym(x, gym) && !gym.isEmpty()
                && (who.equalsIgnoreCase(v(x, "username")) || who.equalsIgnoreCase(v(x, "phone_no"))
                || who.equalsIgnoreCase(v(x, "email"))));
        if (u == null) return fail("No user found with this username");
        // The OTP is the app's own; it is "sent" to the user's phone, kept here in the SMS log.
        store.insert("sms_log", rec("gymid", gym, "mobile", v(u, "phone_no"), "name", v(u, "name"),
                "message", "Your password reset OTP is " + r.get("otp"), "type", "otp"));
        Map<String, Object> m = ok("OTP sent");
        m.put("user_name", v(u, "name"));
        m.put("username", v(u, "phone_no").isEmpty() ? v(u, "username") : v(u, "phone_no"));
        m.put("otp", r.get("otp"));
        m.put("user_id", v(u, "id"));
        return m;
    }

    private static final Set<String> USER_FIELDS = new HashSet<>(Arrays.asList("name", "username", "password",
            "phone_no", "mobile", "email", "account_type", "permission", "address", "dob", "d_o_b", "gender",
            "exprience", "description", "logo", "op_type", "org_id", "id1", "id2", "id3", "s_city", "s_state",
            "s_pincode", "gym_id", "gym_names", "trainer_id"));

    private Object updateUser(StandInServer.Req r) {
        String gym = gymOf(r);
        if (r.has("delete")) {
            Map<String, String> u = store.byId("user", r.get("delete"));
            if (u == null || !sameGym(u, gym)) return fail("User not found");
            store.delete("user", r.get("delete"));
            return ok("User deleted successfully");
        }
        String id = r.has("edit") ? r.get("edit") : r.get("id");
        Map<String, String> u = store.byId("user", id);
        if (u == null || !sameGym(u, gym)) return fail("User not found");
        if (r.has("username")) {
            Map<String, String> other = staff(gym, r.get("username"));
            if (other != null && other != u) return fail("Username already exists");
        }
        synchronized (store) {
            // Only the fields sent with a value change (the password reset sends the others empty).
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (USER_FIELDS.contains(e.getKey()) && !e.getValue().isEmpty()) {
                    u.put(e.getKey(), e.getKey().equals("permission") ? permissionText(e.getValue()) : e.getValue());
                }
            }
        }
        return ok(r.params.size() <= 4 || !r.has("name") ? "Password updated successfully" : "User updated successfully");
    }

    private Object addUser(StandInServer.Req r) {
        String gym = gymOf(r);
        if (!r.has("username") || !r.has("password") || !r.has("name")) return fail("Name, username and password are required");
        if (staff(gym, r.get("username")) != null) return fail("Username already exists");
        Map<String, String> row = new LinkedHashMap<>();
        row.put("gymid", gym);
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (USER_FIELDS.contains(e.getKey())) row.put(e.getKey(), e.getValue());
        }
        row.put("permission", permissionText(r.get("permission")));
        Map<String, String> trainer = store.first("trainer", t -> sameGym(t, gym) && !r.get("phone_no").isEmpty()
                && r.get("phone_no").equals(v(t, "cell_phone")));
        row.putIfAbsent("trainer_id", trainer == null ? "" : trainer.get("id"));
        row.putIfAbsent("permission", "");
        row.putIfAbsent("account_type", "staff");
        Map<String, String> added = store.insert("user", row);
        Map<String, Object> m = ok("User added successfully");
        m.put("id", added.get("id"));
        return m;
    }

    private Object viewUser(StandInServer.Req r) {
        String gym = gymOf(r);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> u : store.find("user", x -> sameGym(x, gym) && (r.has("allusers") || !"1".equals(x.get("trash"))))) {
            if (r.has("org_id") && !Arrays.asList(v(u, "gym_id").split(",")).contains(r.get("org_id"))
                    && !v(u, "account_type").equalsIgnoreCase("admin")) continue;
            Map<String, String> copy = generic.shaped("view_user", u);
            copy.remove("password");
            // All users (the sales tracker) come with their deleted ones, trash null marking the active.
            if (r.has("allusers")) copy.put("trash", "1".equals(u.get("trash")) ? "1" : null);
            out.add(copy);
        }
        return out;
    }

    private Object updatePassword(StandInServer.Req r) {
        String gym = gymOf(r);
        String id = r.has("id") ? r.get("id") : r.has("edit") ? r.get("edit") : (r.has("user_id") ? r.get("user_id") : r.get("member_id"));
        String pwd = r.has("password") ? r.get("password") : (r.has("new_password") ? r.get("new_password") : r.get("npassword"));
        if (pwd.isEmpty()) return fail("Password is empty");
        String kind = r.get("type").equalsIgnoreCase("admin") || r.get("type").equalsIgnoreCase("user") ? "user" : "member";
        Map<String, String> row = store.byId(kind, id);
        if (row == null) row = store.byId(kind.equals("user") ? "member" : "user", id);
        if (row == null || !sameGym(row, gym)) return fail("Account not found");
        String old = r.has("old_password") ? r.get("old_password") : r.get("opassword");
        String current = v(row, "password").isEmpty() ? v(row, "mem_id") : v(row, "password");
        if (!old.isEmpty() && !old.equals(current)) return fail("Old password is wrong");
        synchronized (store) {
            row.put("password", pwd);
        }
        return ok("Password updated successfully");
    }

    // ---------------------------------------------------------------- dashboard

    private boolean live(Map<String, String> m) {
        return !"1".equals(m.get("trash"));
    }

    private Object dashboard(StandInServer.Req r) {
        String gym = gymOf(r);
        String org = r.get("org_id");
        // "all" (the multi gym's All gyms) counts the branches listed in org_ids (",5,6,"), or every branch.
        String ids = "," + r.get("org_ids") + ",";
        java.util.function.Predicate<Map<String, String>> ofOrg = x -> org.isEmpty() || org.equals(v(x, "org_id"))
                || org.equals("all") && (ids.replace(",", "").isEmpty() || ids.contains("," + v(x, "org_id") + ","));
        LocalDate today = LocalDate.now();
        List<Map<String, String>> members = store.find("member", m -> sameGym(m, gym) && live(m)
                && ofOrg.test(m));
        int liveMembers = 0, expired = 0, e13 = 0, e47 = 0, e815 = 0, vip = 0, pt = 0, groupx = 0, ptExpired = 0;
        int groupExpired = 0, birthdays = 0, anniversaries = 0, dueReminder = 0, frozen = 0, blocked = 0;
        double due = 0;
        for (Map<String, String> m : members) {
            LocalDate exp = date(v(m, "expiry_date"));
            boolean isExpired = exp != null && exp.isBefore(today);
            if (exp != null && !isExpired) liveMembers++;
            if (isExpired) {
                expired++;
                long days = java.time.temporal.ChronoUnit.DAYS.between(exp, today);
                if (days <= 3) e13++;
                else if (days <= 7) e47++;
                else if (days <= 15) e815++;
            }
            String type = this.members.planType(m);
            if (Members.vip(m)) vip++;
            if (type.contains("pt") || type.contains("personal")) {
                pt++;
                if (isExpired) ptExpired++;
            }
            if (type.contains("group")) {
                groupx++;
                if (isExpired) groupExpired++;
            }
            LocalDate dob = date(v(m, "dob"));
            if (dob != null && dob.getMonth() == today.getMonth() && dob.getDayOfMonth() == today.getDayOfMonth()) birthdays++;
            LocalDate ann = date(v(m, "marriage_anniversary"));
            if (ann != null && ann.getMonth() == today.getMonth() && ann.getDayOfMonth() == today.getDayOfMonth()) anniversaries++;
            double d = num(v(m, "due_amount"));
            due += d;
            if (d > 0 && today.equals(date(v(m, "reminder_date")))) dueReminder++;
            if ("1".equals(m.get("freeze"))) frozen++;
            if ("1".equals(m.get("block"))) blocked++;
        }
        double total = 0, week = 0, month = 0, year = 0;
        int renewed = 0;
        for (Map<String, String> p : store.find("payment", p -> sameGym(p, gym) && ofOrg.test(p))) {
            double a = num(v(p, "amount"));
            LocalDate d = date(v(p, "date"));
            total += a;
            if (d != null && !d.isAfter(today) && d.isAfter(today.minusDays(7))) week += a;
            if (d != null && d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) month += a;
            if (d != null && d.getYear() == today.getYear()) year += a;
            if ("renewal".equals(p.get("type")) && d != null && d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) renewed++;
        }
        double expense = 0;
        for (Map<String, String> e : store.find("expenses", e -> sameGym(e, gym) && ofOrg.test(e))) {
            expense += num(v(e, "amount"));
        }
        List<Map<String, String>> enquiries = store.find("enquiry", e -> sameGym(e, gym) && live(e)
                && ofOrg.test(e));
        int followups = 0;
        for (Map<String, String> e : enquiries) {
            for (Map.Entry<String, String> f : e.entrySet()) {
                if (f.getKey().contains("follow") && today.equals(date(f.getValue()))) {
                    followups++;
                    break;
                }
            }
        }
        int checkin = store.find("attendance", a -> sameGym(a, gym) && today.equals(date(v(a, "date")))
                && "member".equals(a.get("kind"))
                && ofOrg.test(a)).size();
        int trainers = store.find("trainer", t -> sameGym(t, gym) && live(t) && ofOrg.test(t)).size();
        Map<String, String> credit = store.first("sms_credit", c -> sameGym(c, gym));
        double usedSms = (credit == null ? 0 : num(credit.get("credit"))) - smsLeft(gym, false);
        double usedW = (credit == null ? 0 : num(credit.get("w_credit"))) - smsLeft(gym, true);
        double cr = credit == null ? 0 : num(credit.get("credit"));
        double wcr = credit == null ? 0 : num(credit.get("w_credit"));

        Map<String, Object> m = ok("");
        m.put("live_member", String.valueOf(liveMembers));
        m.put("total_member", String.valueOf(members.size()));
        m.put("expired_member", String.valueOf(expired));
        m.put("mem_exp_1_3", String.valueOf(e13));
        m.put("mem_exp_4_7", String.valueOf(e47));
        m.put("mem_exp_8_15", String.valueOf(e815));
        m.put("total_collection", money(total));
        m.put("due_amount", money(due));
        m.put("due_amount_reminder", String.valueOf(dueReminder));
        m.put("birthdays", String.valueOf(birthdays));
        m.put("anniversarys", String.valueOf(anniversaries));
        m.put("followup", String.valueOf(followups));
        m.put("checkin", String.valueOf(checkin));
        m.put("renewed_mem", String.valueOf(renewed));
        m.put("member_vip", String.valueOf(vip));
        m.put("member_pt", String.valueOf(pt));
        m.put("member_groupx", String.valueOf(groupx));
        m.put("pt_expired", String.valueOf(ptExpired));
        m.put("group_expired", String.valueOf(groupExpired));
        m.put("trainer", String.valueOf(trainers));
        m.put("mem_col_7day", money(week));
        m.put("mem_col_month", money(month));
        m.put("mem_col_year", money(year));
        m.put("total_enquiry", String.valueOf(enquiries.size()));
        m.put("expense", money(expense));
        m.put("total_expense", money(expense));
        m.put("freeze_mem", String.valueOf(frozen));
        m.put("member_block", String.valueOf(blocked));
        m.put("Left_org", String.valueOf(store.find("org", o -> sameGym(o, gym)).size()));
        m.put("Credit_Message", money(cr));
        m.put("Used_Message", money(usedSms));
        m.put("Left_Message", money(Math.max(0, cr - usedSms)));
        m.put("WCredit_Message", money(wcr));
        m.put("WUsed_Message", money(usedW));
        m.put("WLeft_Message", money(Math.max(0, wcr - usedW)));
        return m;
    }

    /** The gym's managed slides, then the four default slides (the app counts on the last four). */
    private Object viewSlider(StandInServer.Req r) {
        String gym = gymOf(r);
        if (r.has("delete")) {
            Map<String, String> s = store.byId("slider", r.get("delete"));
            if (s == null || !sameGym(s, gym)) return fail("Slider not found");
            store.delete("slider", r.get("delete"));
            return ok("Slider deleted successfully");
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> s : store.find("slider", x -> sameGym(x, gym)
                && (!r.has("org_id") || v(x, "org_id").isEmpty() || r.get("org_id").equals(v(x, "org_id"))))) {
            out.add(generic.shaped("view_slider", s));
        }
        if (!r.has("type")) {
            for (int i = 1; i <= 4; i++) {
                out.add(generic.shaped("view_slider", rec("id", "d" + i, "name", "Welcome " + i, "image",
                        "default" + i + ".jpg", "title", "Welcome " + i, "show", "1")));
            }
        }
        Map<String, String> portal = portalGym(gym);
        for (Map<String, String> s : out) if (v(s, "img_url").isEmpty()) s.put("img_url", (portal == null ? "" : v(portal, "gym_url")) + "/upload/slider/" + v(s, "image"));
        return out;
    }

    /**
     * Orders paid online (SMS/WhatsApp credit: sms_subscription.php; a member's plan: plan_subscription.php):
     * an order is stored pending; no payment is ever confirmed here, so it grants nothing.
     */
    private Object smsSubscription(StandInServer.Req r) {
        String gym = gymOf(r);
        String type = r.get("type");
        String kind = r.name.startsWith("plan") ? "plan_order" : "sms_order";
        if (type.equals("add")) {
            Map<String, String> row = new LinkedHashMap<>(r.params);
            row.put("gymid", gym);
            row.put("status", "pending");
            row.put("order_id", "ORD" + System.currentTimeMillis());
            Map<String, String> o = store.insert(kind, row);
            Map<String, Object> m = ok(r.get("payment_mode").equalsIgnoreCase("Online Payment")
                    ? "Order created" : "Your request is received and waits for payment");
            m.put("id", o.get("id"));
            m.put("order_id", o.get("order_id"));
            return m;
        }
        if (type.equals("update_order_status")) {
            Map<String, String> o = store.byId(kind, r.get("id"));
            if (o == null) o = store.first(kind, x -> v(x, "order_id").equals(r.get("order_id")));
            if (o == null) return fail("Order not found");
            String status = r.has("status") ? r.get("status") : r.get("trans_status");
            synchronized (store) {
                o.put("payment_status", status);
                o.put("status", "unpaid");
            }
            // Payments never succeed here (the payment stand-ins answer failed), so no credit is added.
            return "success".equalsIgnoreCase(status) ? fail("Payment not verified") : fail("Payment failed");
        }
        return generic.list(kind, r, r.name.replace(".php", ""));
    }

    // ---------------------------------------------------------------- enquiries and SMS

    /** A follow-up note on an enquiry (f_id); its next follow-up date becomes the enquiry's. */
    private Object addThread(StandInServer.Req r) {
        String gym = gymOf(r);
        Map<String, String> e = store.byId("enquiry", r.get("f_id"));
        if (e == null || !sameGym(e, gym)) return fail("Enquiry not found");
        if (!r.has("inq_thread")) return fail("Enter the response");
        store.insert("thread", rec("gymid", gym, "org_id", r.get("org_id"), "inq_id", e.get("id"),
                "inq_thread", r.get("inq_thread"), "ifollowup", r.get("ifollowup"), "ifollowuptime", r.get("ifollowuptime"),
                "user_id", r.has("u_id") ? r.get("u_id") : r.get("log_by"), "log_name", r.get("log_name")));
        synchronized (store) {
            e.put("last_inq_thread", r.get("inq_thread"));
            if (r.has("ifollowup")) {
                e.put("ifollowup", r.get("ifollowup"));
                e.put("ifollowuptime", r.get("ifollowuptime"));
            }
        }
        Object sms = r.has("message") && r.has("mobile_no") ? sendSms(r) : null;
        if (sms instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) sms).get("error"))) {
            return ok("Follow-up saved; " + ((Map<?, ?>) sms).get("msg"));
        }
        return ok("Follow-up saved successfully");
    }

    private Object viewThread(StandInServer.Req r) {
        String gym = gymOf(r);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> t : store.find("thread", x -> sameGym(x, gym) && x.get("inq_id").equals(r.get("inq_id")))) {
            out.add(generic.shaped("view_thread", t));
        }
        return out;
    }

    /** Enquiries whose next follow-up is today. */
    private Object todaysFollowups(StandInServer.Req r) {
        String gym = gymOf(r);
        LocalDate today = LocalDate.now();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> e : store.find("enquiry", x -> sameGym(x, gym) && live(x)
                && (!r.has("org_id") || r.get("org_id").equals(v(x, "org_id"))))) {
            if (today.equals(date(v(e, "ifollowup")))) out.add(generic.shaped("view_enquiry", e));
        }
        return out;
    }

    /** SMS credit left: bought credit less the messages sent (OTPs of the app's own logins aside). */
    double smsLeft(String gym, boolean whatsapp) {
        Map<String, String> credit = store.first("sms_credit", c -> sameGym(c, gym));
        double cr = credit == null ? 0 : num(credit.get(whatsapp ? "w_credit" : "credit"));
        double used = 0;
        for (Map<String, String> s : store.find("sms_log", x -> sameGym(x, gym) && !"otp".equals(x.get("type"))
                && "whatsapp".equals(x.get("type")) == whatsapp)) {
            used += Math.max(1, num(v(s, "no_of_msg")));
        }
        return cr - used;
    }

    /** Sends an SMS (send_sms.php) or WhatsApp message (send_wsms.php) when the gym's bought credit covers it. */
    private Object sendSms(StandInServer.Req r) {
        String gym = gymOf(r);
        boolean whatsapp = r.name.contains("wsms");
        String mobile = r.has("mobile_no") ? r.get("mobile_no") : (r.has("mobile") ? r.get("mobile") : r.get("number"));
        String message = r.has("message") ? r.get("message") : r.get("msg");
        if (mobile.isEmpty() || message.isEmpty()) return fail("Mobile number and message are required");
        double count = Math.max(1, num(r.get("no_of_msg")));
        if (smsLeft(gym, whatsapp) < count) {
            return fail(whatsapp ? "Insufficient WhatsApp balance, please recharge" : "Insufficient SMS balance, please recharge");
        }
        Map<String, String> row = rec("gymid", gym, "org_id", r.get("org_id"), "mobile_no", mobile, "message", message,
                "no_of_msg", money(count), "type", whatsapp ? "whatsapp" : "sms", "member_id", r.get("mem_id"),
                "date_time", Store.now());
        store.insert("sms_log", row);
        return ok("Message sent successfully");
    }

    private Object smsHistory(StandInServer.Req r) {
        String gym = gymOf(r);
        boolean whatsapp = r.name.startsWith("smsw");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> s : store.find("sms_log", x -> sameGym(x, gym) && !"otp".equals(x.get("type"))
                && "whatsapp".equals(x.get("type")) == whatsapp)) {
            out.add(0, generic.shaped(r.name.replace(".php", ""), s));
        }
        if (r.has("page") && num(r.get("page")) > 1) out.clear();
        if (Shapes.ALL.containsKey(r.name.replace(".php", "")) && Shapes.ALL.get(r.name.replace(".php", ""))[0].equals("O")) {
            Map<String, Object> m = ok(out.isEmpty() ? "No record found" : "");
            m.put("data", out);
            return m;
        }
        return out;
    }

    // ---------------------------------------------------------------- collections

    /** Payments received in the period asked (collection=today, 7day/week, month, year; else all), with their total. */
    private Object collection(StandInServer.Req r) {
        String gym = gymOf(r);
        String period = r.get("collection").toLowerCase(Locale.ROOT);
        LocalDate today = LocalDate.now();
        List<Map<String, String>> rows = new ArrayList<>();
        double total = 0;
        for (Map<String, String> p : store.find("payment", x -> sameGym(x, gym)
                && (!r.has("org_id") || v(x, "org_id").isEmpty() || r.get("org_id").equals(v(x, "org_id"))))) {
            LocalDate d = date(v(p, "date"));
            if (d == null) continue;
            boolean in;
            if (period.contains("today") || period.equals("day")) in = d.equals(today);
            else if (period.contains("7") || period.contains("week")) in = !d.isAfter(today) && d.isAfter(today.minusDays(7));
            else if (period.contains("month")) in = d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            else if (period.contains("year")) in = d.getYear() == today.getYear();
            else in = true;
            LocalDate one = date(r.get("date")), from = date(r.get("date1")), to = date(r.get("date2"));
            if (one != null) in = d.equals(one);
            if (from != null && to != null) in = !d.isBefore(from) && !d.isAfter(to);
            if (!in) continue;
            total += num(v(p, "amount"));
            rows.add(generic.shaped("coll_range", p));
        }
        for (Map<String, String> row : rows) row.put("total", money(total));
        if (r.has("page") && num(r.get("page")) > 1) rows.clear();
        // No rows (a range without payments, or past the last page) is answered as no data, which the report shows as (0).
        if (rows.isEmpty()) return fail("No data found");
        return rows;
    }

    /** A staff user's enquiries and sales between date and date1, with their totals. */
    private Object salesTracker(StandInServer.Req r) {
        String gym = gymOf(r);
        LocalDate a = date(r.get("date"));
        LocalDate b = date(r.get("date1"));
        String user = r.get("user_id");
        java.util.function.Predicate<Map<String, String>> pick = x -> {
            LocalDate d = date(v(x, "date"));
            return sameGym(x, gym) && (user.isEmpty() || user.equals(v(x, "created_by")))
                    && (!r.has("org_id") || v(x, "org_id").isEmpty() || r.get("org_id").equals(v(x, "org_id")))
                    && (a == null || (d != null && !d.isBefore(a))) && (b == null || (d != null && !d.isAfter(b)));
        };
        List<Map<String, String>> inquiry = new ArrayList<>();
        for (Map<String, String> e : store.find("enquiry", pick::test)) {
            Map<String, String> c = generic.shaped("sales_tracker", e);
            c.put("last_ifollowup", v(e, "ifollowup"));
            inquiry.add(c);
        }
        List<Map<String, String>> sales = new ArrayList<>();
        double collected = 0;
        for (Map<String, String> m : store.find("member", pick::test)) {
            Map<String, String> c = generic.shaped("sales_tracker", m);
            double paid = num(v(m, "paid_amount"));
            double due = num(v(m, "due_amount"));
            collected += paid;
            c.put("member_phone", v(m, "cell_phone"));
            c.put("paid", money(paid));
            c.put("due", money(due));
            c.put("amount", money(paid + due));
            c.put("entry_date", v(m, "date"));
            sales.add(c);
        }
        Map<String, Object> m = ok("");
        m.put("inquiry", inquiry);
        m.put("sales", sales);
        m.put("total_inquiry", String.valueOf(inquiry.size()));
        m.put("total_sales", String.valueOf(sales.size()));
        m.put("total_collection", money(collected));
        return m;
    }

    /** Exercises with their category's name and their links ("title,url,note~...") as items. */
    private Object exercises(StandInServer.Req r) {
        String gym = gymOf(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> e : store.find("exercise", x -> sameGym(x, gym) && live(x)
                && (!r.has("org_id") || v(x, "org_id").isEmpty() || r.get("org_id").equals(v(x, "org_id"))))) {
            Map<String, Object> row = new LinkedHashMap<>(generic.shaped("view_exerciseplan", e));
            Map<String, String> cat = store.byId("execat", v(e, "workout_name"));
            row.put("workout_namee", cat == null ? v(e, "workout_name") : v(cat, "workout_cat"));
            List<Map<String, String>> items = new ArrayList<>();
            int n = 0;
            for (String line : v(e, "details").split("~")) {
                if (line.trim().isEmpty()) continue;
                String[] f = line.split(",", -1);
                items.add(rec("id", e.get("id") + "-" + (++n), "title", f[0], "url", f.length > 1 ? f[1] : "",
                        "discription", f.length > 2 ? f[2] : ""));
            }
            row.put("items", items);
            out.add(row);
        }
        return out;
    }

    // ---------------------------------------------------------------- expenses

    /**
     * An expense voucher: date, title and its lines in "description" ("title,amount,note~title,amount,note").
     * type=view lists the vouchers with their lines and totals.
     */
    private Object expenses(StandInServer.Req r) {
        String gym = gymOf(r);
        String type = r.get("type");
        if (type.equals("delete")) {
            Map<String, String> e = store.byId("expenses", r.get("exp_id"));
            if (e == null || !sameGym(e, gym)) return fail("Expense not found");
            store.delete("expenses", e.get("id"));
            return ok("Expense deleted successfully");
        }
        if (type.equals("add") || type.equals("edit")) {
            if (!r.has("date") || !r.has("title")) return fail("Date and title are required");
            if (date(r.get("date")) == null) return fail("Invalid date");
            Map<String, String> row = type.equals("add") ? null : store.byId("expenses", r.get("exp_id"));
            if (type.equals("edit") && (row == null || !sameGym(row, gym))) return fail("Expense not found");
            Map<String, String> fields = rec("gymid", gym, "org_id", r.get("org_id"), "date", r.get("date"),
                    "title", r.get("title"), "description", r.get("description"), "amount", money(num(r.get("f_amount"))),
                    "user_id", r.get("log_by"));
            if (row == null) {
                row = store.insert("expenses", fields);
            } else {
                synchronized (store) {
                    row.putAll(fields);
                }
            }
            Map<String, Object> m = ok(type.equals("add") ? "Expense added successfully" : "Expense updated successfully");
            m.put("exp_id", row.get("id"));
            return m;
        }
        String org = r.get("org_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> e : store.find("expenses", x -> sameGym(x, gym)
                && (org.isEmpty() || org.equals(v(x, "org_id"))))) {
            Map<String, String> user = store.byId("user", v(e, "user_id"));
            List<Map<String, String>> items = new ArrayList<>();
            double sum = 0;
            for (String line : v(e, "description").split("~")) {
                if (line.trim().isEmpty()) continue;
                String[] f = line.split(",", -1);
                double amount = f.length > 1 ? num(f[1]) : 0;
                sum += amount;
                items.add(rec("description", f[0], "amount", f.length > 1 ? f[1] : "", "summary", f.length > 2 ? f[2] : "",
                        "user_name", user == null ? "" : v(user, "name"), "user_id", v(e, "user_id")));
            }
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("exp_id", e.get("id"));
            g.put("gym_id", v(e, "org_id"));
            g.put("date", v(e, "date"));
            g.put("title", v(e, "title"));
            g.put("sum_amount", money(sum));
            g.put("items", items);
            out.add(g);
        }
        return out;
    }

    // ---------------------------------------------------------------- organisations, currencies, permissions

    private Object viewOrg(StandInServer.Req r) {
        String gym = gymOf(r);
        String id = r.get("id");
        List<String> ids = r.has("org_ids") ? Arrays.asList(r.get("org_ids").split(",")) : null;
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> o : store.find("org", x -> sameGym(x, gym) && live(x))) {
            if (!id.isEmpty() && !id.equals("all") && !id.equals(o.get("id"))) continue;
            if (ids != null && !ids.contains(o.get("id"))) continue;
            Map<String, String> c = generic.shaped("view_org", o);
            Map<String, String> country = store.first("country", x -> x.get("nicename").equalsIgnoreCase(v(o, "country")));
            if (country != null) {
                c.put("nicename", country.get("nicename"));
                c.put("phonecode", country.get("phonecode"));
            }
            c.put("org_count", String.valueOf(store.find("org", x -> sameGym(x, gym)).size()));
            out.add(c);
        }
        return out;
    }

    private Object editOrg(StandInServer.Req r) {
        String gym = gymOf(r);
        String id = r.has("edit") ? r.get("edit") : (r.has("id") ? r.get("id") : r.get("org_id"));
        Map<String, String> o = id.isEmpty() ? store.first("org", x -> sameGym(x, gym)) : store.byId("org", id);
        if (o == null || !sameGym(o, gym)) return fail("Organisation not found");
        if (r.has("delete")) {
            store.delete("org", r.get("delete"));
            return ok("Deleted successfully");
        }
        synchronized (store) {
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!e.getKey().equals("gymid") && !e.getKey().equals("edit") && !e.getKey().equals("log_by")
                        && !e.getKey().equals("id")) o.put(e.getKey(), e.getValue());
            }
        }
        return ok("Organization details updated successfully");
    }

    private Object addOrg(StandInServer.Req r) {
        String gym = gymOf(r);
        if (!r.has("name")) return fail("Name is required");
        Map<String, String> row = new LinkedHashMap<>(r.params);
        row.remove("log_by");
        row.put("gymid", gym);
        Map<String, String> o = store.insert("org", row);
        Map<String, Object> m = ok("Gym added successfully");
        m.put("id", o.get("id"));
        return m;
    }

    private Object viewCurrency(StandInServer.Req r) {
        List<Map<String, String>> out = new ArrayList<>();
        if (r.get("type").equals("country")) {
            for (Map<String, String> c : store.table("country")) out.add(rec("id", c.get("nicename"), "name", c.get("nicename"), "country_name", c.get("nicename")));
        } else {
            for (Map<String, String> c : store.table("currency")) {
                out.add(rec("id", c.get("code"), "name", c.get("name"), "country_name", c.get("country_name")));
            }
        }
        return out;
    }

    /**
     * The permission tree (what no screen creates): type=allparent lists the groups, type=child_subchild a
     * group's permissions, type=all the groups with their permissions. A permission's id is its name.
     */
    private Object permission(StandInServer.Req r) {
        String gym = gymOf(r);
        Set<String> mine = new HashSet<>();
        if (r.has("username")) {
            Map<String, String> u = staff(gym, r.get("username"));
            if (u != null) mine.addAll(Arrays.asList(v(u, "permission").split(",")));
        }
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, String> p : store.table("permission")) {
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("id", p.get("id"));
            child.put("child", p.get("name"));
            child.put("c_per", p.get("permission"));
            child.put("name", p.get("name"));
            child.put("permission", p.get("permission"));
            child.put("subchild_permissions", new ArrayList<>());
            child.put("state", mine.contains(p.get("permission")) ? "1" : "0");
            groups.computeIfAbsent(p.get("parent"), k -> new ArrayList<>()).add(child);
        }
        String type = r.get("type");
        if (type.equals("child_subchild")) {
            List<Map<String, Object>> kids = groups.get(r.get("parent"));
            return kids == null ? new ArrayList<>() : kids;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
            Map<String, Object> parent = new LinkedHashMap<>();
            int granted = 0;
            for (Map<String, Object> c : g.getValue()) if ("1".equals(c.get("state"))) granted++;
            parent.put("parent", g.getKey());
            parent.put("p_per", g.getKey());
            parent.put("count_c_per", String.valueOf(granted));
            parent.put("name", g.getKey());
            if (!type.equals("allparent")) parent.put("child_permissions", g.getValue());
            out.add(parent);
        }
        return out;
    }

    /** The permissions the app sends ("allpermissions", or "(," and the chosen ids) as ",name,name,". */
    String permissionText(String sent) {
        if (sent.equals("allpermissions")) return "," + Store.PERMISSIONS + ",";
        if (sent.trim().isEmpty()) return "";
        Set<String> names = new java.util.LinkedHashSet<>();
        for (String id : sent.replace("(", "").split(",")) {
            id = id.trim();
            if (id.isEmpty()) continue;
            String group = id;
            List<Map<String, String>> kids = store.find("permission", p -> p.get("parent").equals(group));
            if (!kids.isEmpty()) {
                for (Map<String, String> k : kids) names.add(k.get("permission"));
            } else {
                names.add(id);
            }
        }
        return names.isEmpty() ? "" : "," + String.join(",", names) + ",";
    }

    static Map<String, String> rec(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
