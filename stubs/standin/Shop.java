// Stand-in for the shop's API (<gym API base>/cart/NAME.php): accounts, catalogue, wishlist, addresses, wallets, coupons, orders.
package standin;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Tables: shop_user (the shop's customers), shortlist, review, shipping (addresses), wallet (the ledger of both
 * wallets: wallet "wallet" or "cbwallet", t_type cr/dr), shop_order and shop_order_item. The catalogue is the gym
 * website's records (product, category, brand, slider: what the website admin screens add, which carry no gym id,
 * so every gym's shop shows them) and the gym's own; subcategory and variation records are read where stored.
 * A product field that no screen sets reads as its default: price 0, tax 0, not featured or special, and a stock of
 * {@link #DEFAULT_STOCK} less what live orders took. A field that a record holds (edit_product.php stores any field
 * sent) wins. Seed, for what no screen makes: the delivery pincodes, two coupons and each gym's shop settings
 * (shipping charge and the order amount that ships free, cashback rules). An OTP is "sent" by keeping it in the
 * gym's SMS log (type otp; sms_history.php lists it) and printing it. Payments never succeed: an online order waits
 * unpaid, a wallet top-up is kept as failed, and a "success" status from the app is refused.
 */
final class Shop {
    /** Stock of a product whose record holds none. */
    static final int DEFAULT_STOCK = 100;
    /** Rows per page of the wallet histories. */
    static final int PAGE = 10;

    private final Store store;
    private final Generic generic;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<StandInServer.Req, Object>> named = new HashMap<>();

    Shop(Store store, Generic generic) {
        this.store = store;
        this.generic = generic;
        seed();
        named.put("register.php", r -> r.has("id") ? resend(r) : register(r));
        named.put("verify.php", this::verify);
        named.put("login.php", this::login);
        named.put("forgotpass.php", this::forgotPassword);
        named.put("changepass.php", this::changePassword);
        named.put("view_profile.php", this::viewProfile);
        named.put("update_profile.php", this::updateDevice);
        named.put("update_user.php", this::updateUser);
        named.put("organisation.php", this::organisation);
        named.put("view_category.php", this::viewCategory);
        named.put("view_brand.php", this::viewBrand);
        named.put("view_slider.php", this::viewSlider);
        named.put("product_type.php", this::productType);
        named.put("all_product.php", this::allProducts);
        named.put("all_product_new.php", this::allProducts);
        named.put("product.php", this::oneProduct);
        named.put("variable_product.php", this::variations);
        named.put("prod_search.php", this::search);
        named.put("review.php", this::review);
        named.put("add_shortlist.php", this::addShortlist);
        named.put("remove_item_wishlist.php", this::removeShortlist);
        named.put("view_shortlist.php", this::viewShortlist);
        named.put("view_pincode.php", this::viewPincode);
        named.put("add_shipping.php", this::saveAddress);
        named.put("update_shipping.php", this::saveAddress);
        named.put("delete_address.php", this::deleteAddress);
        named.put("view_shipping.php", this::viewAddresses);
        named.put("check_avail_amount.php", this::balance);
        named.put("manage_wallet.php", r -> history(r, "wallet"));
        named.put("manage_cbwallet.php", r -> history(r, "cbwallet"));
        named.put("add_wallet.php", this::addWallet);
        named.put("manage_coupon.php", this::coupons);
        named.put("view_charges.php", this::shippingCharge);
        named.put("check_user_porder.php", this::checkProduct);
        named.put("add_order.php", this::placeOrder);
        named.put("order_status.php", this::orderStatus);
        named.put("view_last_order.php", this::lastOrder);
        named.put("view_c_all_order.php", this::allOrders);
        named.put("view_order_orderid.php", this::orderItems);
        named.put("tree.php", this::referrals);
    }

    Object answer(StandInServer.Req r) {
        Function<StandInServer.Req, Object> h = named.get(r.name);
        if (h != null) return h.apply(r);
        return r.name.endsWith(".php") ? generic.answer(r) : null;
    }

    // ---------------------------------------------------------------- helpers

    private static String v(Map<String, String> m, String k) {
        return Api.v(m, k);
    }

    /** The record's value, or the default when it holds none. */
    private static String or(Map<String, String> m, String k, String dflt) {
        String s = v(m, k).trim();
        return s.isEmpty() || s.equalsIgnoreCase("null") ? dflt : s;
    }

    /** A website record (no gym id) or the gym's own. */
    private static boolean mine(Map<String, String> row, String gym) {
        String g = v(row, "gymid");
        return g.isEmpty() || gym.isEmpty() || g.equalsIgnoreCase(gym);
    }

    /** Neither trashed nor hidden (the website's manage screens set trash=1 and show=0). */
    private static boolean live(Map<String, String> row) {
        return !"1".equals(row.get("trash")) && !"0".equals(row.get("show"));
    }

    /** An image that was stored as its data (Base64) is named by its record; a file name stays. */
    private static String file(String value, String kind, String id) {
        return value.length() > 120 ? kind + "_" + id + ".png" : value;
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private Map<String, String> customer(StandInServer.Req r, String key) {
        String id = r.get(key);
        Map<String, String> u = id.isEmpty() ? null : store.byId("shop_user", id);
        return u != null && Api.sameGym(u, Api.gymOf(r)) && !"1".equals(u.get("trash")) ? u : null;
    }

    private Map<String, String> byLogin(String gym, String who) {
        String w = who.trim();
        return w.isEmpty() ? null : store.first("shop_user", u -> Api.sameGym(u, gym) && !"1".equals(u.get("trash"))
                && (w.equalsIgnoreCase(v(u, "mobile")) || w.equalsIgnoreCase(v(u, "email"))));
    }

    private Map<String, String> setting(String gym) {
        Map<String, String> s = store.first("shop_setting", x -> gym.equalsIgnoreCase(v(x, "gymid")));
        return s != null ? s : store.first("shop_setting", x -> v(x, "gymid").isEmpty());
    }

    // ---------------------------------------------------------------- accounts

    private Map<String, Object> account(String msg, Map<String, String> u) {
        Map<String, Object> m = Api.ok(msg);
        for (String k : new String[] {"id", "name", "mobile", "email", "referral_code"}) m.put(k, v(u, k));
        return m;
    }

    /** A new five-digit OTP (the app's OTP boxes hold five), kept on the account and "sent" by SMS. */
    private String sendOtp(Map<String, String> u) {
        String otp = String.valueOf(10000 + random.nextInt(90000));
        synchronized (store) {
            u.put("otp", otp);
        }
        store.insert("sms_log", Api.rec("gymid", v(u, "gymid"), "mobile", v(u, "mobile"), "mobile_no", v(u, "mobile"),
                "name", v(u, "name"), "message", "Your OTP is " + otp, "type", "otp"));
        System.out.println("shop OTP for " + v(u, "mobile") + ": " + otp);
        return otp;
    }

    private Object register(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String name = r.get("name").trim();
        String mobile = r.get("mobile").trim();
        String email = r.get("email").trim();
        String referral = r.get("referral").trim();
        if (name.isEmpty() || mobile.isEmpty() || r.get("password").isEmpty()) {
            return Api.fail("Name, mobile and password are required");
        }
        if (byLogin(gym, mobile) != null) return Api.fail("This mobile number is already registered");
        if (byLogin(gym, email) != null) return Api.fail("This email is already registered");
        if (!referral.isEmpty() && store.first("shop_user", u -> Api.sameGym(u, gym)
                && referral.equalsIgnoreCase(v(u, "referral_code"))) == null) {
            return Api.fail("Invalid referral code");
        }
        Map<String, String> u = store.insert("shop_user", Api.rec("gymid", gym, "org_id", r.get("org_id"), "name", name,
                "mobile", mobile, "email", email, "password", r.get("password"), "referred_by", referral, "verified", "0",
                "d_o_b", "", "s_pincode", "", "s_city", "", "s_state", ""));
        String letters = name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
        synchronized (store) {
            u.put("referral_code", letters.substring(0, Math.min(4, letters.length())) + u.get("id"));
        }
        sendOtp(u);
        return account("Registered successfully; an OTP is sent to your mobile", u);
    }

    private Object resend(StandInServer.Req r) {
        Map<String, String> u = customer(r, "id");
        if (u == null) return Api.fail("Account not found");
        sendOtp(u);
        return account("OTP sent again to your mobile", u);
    }

    private Object checkOtp(Map<String, String> u, String otp) {
        if (u == null) return Api.fail("Account not found");
        if (otp.isEmpty() || !otp.equals(v(u, "otp"))) return Api.fail("Invalid OTP");
        synchronized (store) {
            u.put("verified", "1");
            u.put("otp", "");
        }
        return account("Verified successfully", u);
    }

    private Object verify(StandInServer.Req r) {
        return checkOtp(customer(r, "id"), r.get("otp").trim());
    }

    private Object login(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String type = r.get("type");
        if (type.equals("verify")) return checkOtp(byLogin(gym, r.get("phone_no")), r.get("otp").trim());
        if (type.equals("loginwithotp") || (r.has("mobile") && !r.has("password"))) {
            boolean withOtp = !type.equals("loginwithotp");
            Map<String, String> u = byLogin(gym, withOtp ? r.get("mobile") : r.get("phone_no"));
            if (u == null) return Api.fail("This mobile number is not registered");
            String otp = sendOtp(u);
            Map<String, Object> m = account("OTP sent to your mobile", u);
            // The login-with-OTP screen checks the OTP on the device; it reads it from this reply.
            if (withOtp) m.put("otp", otp);
            return m;
        }
        if (!r.has("username") || !r.has("password")) return Api.fail("Username or password is empty");
        Map<String, String> u = byLogin(gym, r.get("username"));
        if (u == null || !r.get("password").equals(v(u, "password"))) return Api.fail("Invalid username or password");
        return account("Login successful", u);
    }

    private Object forgotPassword(StandInServer.Req r) {
        Map<String, String> u = byLogin(Api.gymOf(r), r.get("username"));
        if (u == null) return Api.fail("No account found with this mobile number or email");
        StringBuilder pwd = new StringBuilder();
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        for (int i = 0; i < 8; i++) pwd.append(chars.charAt(random.nextInt(chars.length())));
        synchronized (store) {
            u.put("password", pwd.toString());
        }
        store.insert("sms_log", Api.rec("gymid", v(u, "gymid"), "mobile", v(u, "mobile"), "mobile_no", v(u, "mobile"),
                "name", v(u, "name"), "message", "Your new password is " + pwd, "type", "otp"));
        System.out.println("shop password for " + v(u, "mobile") + ": " + pwd);
        return Api.ok("A new password is sent to your registered mobile number");
    }

    private Object changePassword(StandInServer.Req r) {
        Map<String, String> u = customer(r, "id");
        if (u == null) return Api.fail("Account not found");
        if (r.get("password").trim().isEmpty()) return Api.fail("Password is empty");
        synchronized (store) {
            u.put("password", r.get("password"));
        }
        return Api.ok("Password updated successfully");
    }

    /**
     * The profile as a one-row array; "0 results" (plain text) when the mobile number or id names no customer (a removed
     * account: the shop's home then ends the session). With neither (a guest) there is no account to check: no rows.
     */
    private Object viewProfile(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        Map<String, String> u = r.has("mobile") ? byLogin(gym, r.get("mobile")) : customer(r, "id");
        if (u == null && !r.has("mobile") && !r.has("id")) return new ArrayList<>();
        if (u == null) return new Api.Page("0 results");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"id", "name", "mobile", "email", "d_o_b", "referral_code", "referred_by",
                "s_pincode", "s_city", "s_state", "date"}) {
            m.put(k, v(u, k));
        }
        m.put("trash", null);
        List<Object> out = new ArrayList<>();
        out.add(m);
        return out;
    }

    private Object updateDevice(StandInServer.Req r) {
        Map<String, String> u = customer(r, "id");
        if (u == null) return Api.fail("Account not found");
        synchronized (store) {
            for (String k : new String[] {"app_id", "mac_id", "version_no"}) u.put(k, r.get(k));
        }
        return Api.ok("Device updated");
    }

    /** The profile fields (EditProfile) or the delivery pincode, city and state (Pincode) that are sent. */
    private Object updateUser(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        Map<String, String> u = customer(r, "id");
        if (u == null) return Api.fail("Account not found");
        for (String k : new String[] {"mobile", "email"}) {
            Map<String, String> other = byLogin(gym, r.get(k));
            if (other != null && other != u) return Api.fail("This " + k + " is used by another account");
        }
        if (r.params.containsKey("name") && r.get("name").trim().isEmpty()) return Api.fail("Name is empty");
        synchronized (store) {
            for (String k : new String[] {"name", "mobile", "email", "d_o_b", "s_pincode", "s_city", "s_state"}) {
                if (r.params.containsKey(k)) u.put(k, r.get(k).trim());
            }
        }
        return Api.ok("Profile updated successfully");
    }

    private Object organisation(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        Map<String, String> o = r.has("org_id") ? store.byId("org", r.get("org_id")) : null;
        if (o == null || !Api.sameGym(o, gym)) o = store.first("org", x -> Api.sameGym(x, gym) && !gym.isEmpty());
        if (o == null) return Api.fail("Organisation not found");
        Map<String, String> s = setting(gym);
        Map<String, Object> m = Api.ok("");
        m.put("name", v(o, "name"));
        m.put("email", v(o, "email"));
        m.put("phone", v(o, "phone"));
        m.put("address", String.join(", ", v(o, "address"), v(o, "city"), v(o, "state")).replaceAll("(, )+$", ""));
        m.put("cbloss_amount", s == null ? "0" : or(s, "cbloss_amount", "0"));
        m.put("cbloss_percentage", s == null ? "0" : or(s, "cbloss_percentage", "0"));
        m.put("upi", or(o, "upi", s == null ? "" : v(s, "upi")));
        m.put("img_library", v(o, "img_library"));
        m.put("notific_topic", v(o, "notific_topic"));
        return m;
    }

    // ---------------------------------------------------------------- catalogue

    private Object viewCategory(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        List<Map<String, String>> out = new ArrayList<>();
        if (r.has("category_id")) {
            for (Map<String, String> s : store.find("subcategory", x -> mine(x, gym) && live(x)
                    && r.get("category_id").equals(v(x, "category_id")))) {
                out.add(Api.rec("id", s.get("id"), "category_id", v(s, "category_id"), "subcategory",
                        or(s, "subcategory", v(s, "name")), "image", file(or(s, "image", v(s, "icon")), "subcategory", s.get("id"))));
            }
            return out;
        }
        for (Map<String, String> c : store.find("category", x -> mine(x, gym) && live(x))) {
            out.add(Api.rec("id", c.get("id"), "category", or(c, "category", v(c, "name")),
                    "icon", file(v(c, "icon"), "category", c.get("id"))));
        }
        return out;
    }

    private Object viewBrand(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> b : store.find("brand", x -> mine(x, gym) && live(x))) {
            out.add(Api.rec("id", b.get("id"), "name", v(b, "name"), "icon", file(v(b, "icon"), "brand", b.get("id"))));
        }
        return out;
    }

    private Object viewSlider(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> s : store.find("slider", x -> mine(x, gym) && live(x))) {
            out.add(Api.rec("id", s.get("id"), "image", file(v(s, "image"), "slider", s.get("id")), "url", v(s, "url"),
                    "name", v(s, "name"), "heading", v(s, "heading"), "heading1", v(s, "heading1")));
        }
        return out;
    }

    private List<Map<String, String>> products(String gym) {
        return store.find("product", p -> mine(p, gym) && live(p));
    }

    private boolean shortlisted(String user, String productId) {
        return !user.isEmpty() && store.first("shortlist", s -> user.equals(v(s, "customer_id"))
                && productId.equals(v(s, "product_id"))) != null;
    }

    /** What live orders took of a product. */
    private int sold(String productId) {
        int n = 0;
        for (Map<String, String> i : store.find("shop_order_item", x -> productId.equals(v(x, "product_id")))) {
            Map<String, String> o = store.byId("shop_order", v(i, "order_id"));
            if (o != null && !isClosed(o)) n += (int) Api.num(v(i, "product_quantity"));
        }
        return n;
    }

    private static boolean isClosed(Map<String, String> order) {
        String s = v(order, "status");
        return s.equals("cancel") || s.equals("failed");
    }

    private int stockLeft(Map<String, String> p) {
        int stock = p.containsKey("stock") && !v(p, "stock").trim().isEmpty() ? (int) Api.num(v(p, "stock")) : DEFAULT_STOCK;
        return Math.max(0, stock - sold(p.get("id")));
    }

    private String nameOf(String kind, String id, String field) {
        Map<String, String> x = id.isEmpty() ? null : store.byId(kind, id);
        return x == null ? "" : or(x, field, v(x, "name"));
    }

    /** A product as every shop list reads it. */
    private Map<String, Object> product(Map<String, String> p, String user) {
        String id = p.get("id");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("skuid", or(p, "skuid", "SKU" + id));
        m.put("category", v(p, "category"));
        m.put("subcategory", v(p, "subcategory"));
        m.put("childcategory", v(p, "childcategory"));
        m.put("brand_id", v(p, "brand_id"));
        m.put("title", or(p, "title", v(p, "name")));
        m.put("product_type", or(p, "product_type", "Simple"));
        String category = nameOf("category", v(p, "category"), "category");
        m.put("category_name", category.isEmpty() ? v(p, "cat_name") : category);
        m.put("subcategory_name", nameOf("subcategory", v(p, "subcategory"), "subcategory"));
        m.put("childcategory_name", nameOf("subcategory", v(p, "childcategory"), "subcategory"));
        m.put("brand_name", nameOf("brand", v(p, "brand_id"), "name"));
        m.put("product_image", file(or(p, "product_image", v(p, "image")), "product", id));
        for (int i = 2; i <= 5; i++) m.put("product_image" + i, file(v(p, "product_image" + i), "product" + i, id));
        m.put("stock", String.valueOf(stockLeft(p)));
        m.put("weight", v(p, "weight"));
        m.put("description", or(p, "description", v(p, "content")));
        m.put("healthbenefits", v(p, "healthbenefits"));
        m.put("howtouse", v(p, "howtouse"));
        m.put("specification", v(p, "specification"));
        m.put("price", or(p, "price", "0"));
        m.put("wholesaler_price", v(p, "wholesaler_price"));
        m.put("tax", or(p, "tax", "0"));
        m.put("special", or(p, "special", "0"));
        m.put("featured", or(p, "featured", "0"));
        m.put("shorlist", shortlisted(user, id) ? "1" : "0");
        return m;
    }

    private Object productType(StandInServer.Req r) {
        String flag = r.get("featured").equals("1") ? "featured" : "special";
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> p : products(Api.gymOf(r))) {
            if ("1".equals(v(p, flag))) out.add(product(p, r.get("user_id")));
        }
        return out;
    }

    /** all_product.php by category, sub-category or brand; all_product_new.php: every product. */
    private Object allProducts(StandInServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> p : products(Api.gymOf(r))) {
            if (r.has("category_id") && !r.get("category_id").equals(v(p, "category"))) continue;
            if (r.has("subcategory_id") && !r.get("subcategory_id").equals(v(p, "subcategory"))
                    && !r.get("subcategory_id").equals(v(p, "childcategory"))) continue;
            if (r.has("brand_id") && !r.get("brand_id").equals(v(p, "brand_id"))) continue;
            out.add(product(p, r.get("user_id")));
        }
        return out;
    }

    private Object oneProduct(StandInServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, String> p = store.byId("product", r.get("pro_id"));
        if (p != null && mine(p, Api.gymOf(r)) && live(p)) out.add(product(p, r.get("user_id")));
        return out;
    }

    private Object variations(StandInServer.Req r) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> x : store.find("variation", x -> r.get("p_id").equals(v(x, "product_id")))) {
            out.add(Api.rec("id", x.get("id"), "a_type", v(x, "a_type"), "a_id", or(x, "a_id", x.get("id")),
                    "attribute_name", v(x, "attribute_name"), "stk", or(x, "stk", "0"), "price", or(x, "price", "0"),
                    "wholesaler_price", v(x, "wholesaler_price")));
        }
        return out;
    }

    private Object search(StandInServer.Req r) {
        String word = r.get("keyword").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        if (word.isEmpty()) return out;
        for (Map<String, String> p : products(Api.gymOf(r))) {
            Map<String, Object> m = product(p, r.get("user_id"));
            for (String k : new String[] {"title", "category_name", "subcategory_name", "brand_name", "description"}) {
                if (String.valueOf(m.get(k)).toLowerCase(Locale.ROOT).contains(word)) {
                    out.add(m);
                    break;
                }
            }
        }
        return out;
    }

    private Object review(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String productId = r.get("product_id");
        if (r.get("type").equals("add")) {
            Map<String, String> p = store.byId("product", productId);
            if (p == null || !mine(p, gym)) return Api.fail("Product not found");
            double rating = Api.num(r.get("rating"));
            if (rating < 1 || rating > 5) return Api.fail("Please rate the product");
            Map<String, String> row = store.insert("review", Api.rec("gymid", gym, "org_id", r.get("org_id"),
                    "product_id", productId, "username", r.get("username"), "rating", r.get("rating"),
                    "heading", r.get("heading"), "content", r.get("content")));
            Map<String, Object> m = Api.ok("Thank you for your review");
            m.put("id", row.get("id"));
            return m;
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> x : store.find("review", x -> mine(x, gym) && productId.equals(v(x, "product_id")))) {
            out.add(Api.rec("id", x.get("id"), "username", v(x, "username"), "rating", v(x, "rating"),
                    "heading", v(x, "heading"), "content", v(x, "content"), "date", v(x, "date")));
        }
        Collections.reverse(out);
        return out;
    }

    // ---------------------------------------------------------------- wishlist

    private Object addShortlist(StandInServer.Req r) {
        Map<String, String> u = customer(r, "customer_id");
        if (u == null) return Api.fail("Please log in first");
        String productId = r.get("product_id");
        Map<String, String> p = store.byId("product", productId);
        if (p == null || !live(p)) return Api.fail("Product not found");
        if (shortlisted(u.get("id"), productId)) return Api.fail("Already in your wishlist");
        store.insert("shortlist", Api.rec("gymid", Api.gymOf(r), "org_id", r.get("org_id"), "customer_id", u.get("id"),
                "product_id", productId));
        return Api.ok("Added to your wishlist");
    }

    private Object removeShortlist(StandInServer.Req r) {
        String user = r.get("c_id");
        Map<String, String> s = user.isEmpty() ? null : store.first("shortlist", x -> user.equals(v(x, "customer_id"))
                && r.get("p_id").equals(v(x, "product_id")));
        if (s == null) return Api.fail("Not in your wishlist");
        store.delete("shortlist", s.get("id"));
        return Api.ok("Removed from your wishlist");
    }

    private Object viewShortlist(StandInServer.Req r) {
        String user = r.get("customer_id");
        List<Map<String, Object>> out = new ArrayList<>();
        if (user.isEmpty()) return out;
        for (Map<String, String> s : store.find("shortlist", x -> user.equals(v(x, "customer_id")))) {
            Map<String, String> p = store.byId("product", v(s, "product_id"));
            if (p != null && live(p)) out.add(product(p, user));
        }
        return out;
    }

    // ---------------------------------------------------------------- delivery areas and addresses

    private Object viewPincode(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        String pin = r.get("pincode").trim();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> x : store.find("pincode", x -> mine(x, gym) && !pin.isEmpty() && pin.equals(v(x, "pincode")))) {
            out.add(Api.rec("id", x.get("id"), "pincode", v(x, "pincode"), "city", v(x, "city"), "state", v(x, "state")));
        }
        if (out.isEmpty()) out.add(Api.rec("msg", "Currently we are not available in this area"));
        return out;
    }

    private static final String[] ADDRESS = {"address1", "address2", "landmark", "city", "state", "country", "pincode",
        "contact_person", "contact_number"};

    /** add_shipping.php adds an address of the customer; update_shipping.php (with its id) changes one. */
    private Object saveAddress(StandInServer.Req r) {
        Map<String, String> u = customer(r, "customer_id");
        if (u == null) return Api.fail("Please log in first");
        String[][] required = {{"address1", "address"}, {"city", "city"}, {"pincode", "pincode"},
            {"contact_person", "contact name"}, {"contact_number", "contact number"}};
        for (String[] k : required) {
            if (r.get(k[0]).trim().isEmpty()) return Api.fail("Please fill the " + k[1]);
        }
        Map<String, String> f = Api.rec("gymid", Api.gymOf(r), "org_id", r.get("org_id"), "customer_id", u.get("id"));
        for (String k : ADDRESS) f.put(k, r.get(k).trim());
        if (r.name.startsWith("update")) {
            Map<String, String> a = store.byId("shipping", r.get("id"));
            if (a == null || !u.get("id").equals(v(a, "customer_id"))) return Api.fail("Address not found");
            synchronized (store) {
                a.putAll(f);
            }
            return Api.ok("Address updated successfully");
        }
        Map<String, Object> m = Api.ok("Address added successfully");
        m.put("id", store.insert("shipping", f).get("id"));
        return m;
    }

    private Object deleteAddress(StandInServer.Req r) {
        Map<String, String> a = store.byId("shipping", r.get("address_id"));
        if (a == null || !Api.sameGym(a, Api.gymOf(r))) return Api.fail("Address not found");
        store.delete("shipping", a.get("id"));
        return Api.ok("Address deleted successfully");
    }

    /** A customer's addresses (customer_id), or one address (address_id, shipping_id or id). */
    private Object viewAddresses(StandInServer.Req r) {
        String one = r.has("address_id") ? r.get("address_id") : r.has("shipping_id") ? r.get("shipping_id") : r.get("id");
        String user = r.get("customer_id");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> a : store.find("shipping", x -> Api.sameGym(x, Api.gymOf(r)))) {
            if (!one.isEmpty() ? !one.equals(a.get("id")) : user.isEmpty() || !user.equals(v(a, "customer_id"))) continue;
            Map<String, String> c = Api.rec("id", a.get("id"), "customer_id", v(a, "customer_id"));
            for (String k : ADDRESS) c.put(k, v(a, k));
            out.add(c);
        }
        return out;
    }

    // ---------------------------------------------------------------- wallets

    /** A wallet's balance: its settled credits less its debits. */
    private double walletBalance(String user, String wallet) {
        double sum = 0;
        for (Map<String, String> t : store.find("wallet", x -> user.equals(v(x, "user_id")) && wallet.equals(v(x, "wallet"))
                && "success".equals(v(x, "status")))) {
            sum += "dr".equals(v(t, "t_type")) ? -Api.num(v(t, "amount")) : Api.num(v(t, "amount"));
        }
        return Math.round(sum * 100) / 100.0;
    }

    private void ledger(Map<String, String> u, String wallet, String tType, double amount, String title, String subject,
            String description, String orderId) {
        Map<String, String> t = store.insert("wallet", Api.rec("gymid", v(u, "gymid"), "org_id", v(u, "org_id"),
                "user_id", u.get("id"), "wallet", wallet, "type", wallet.toUpperCase(Locale.ROOT), "title", title,
                "subject", subject, "description", description, "t_type", tType, "amount", Api.money(amount), "tax", "0",
                "status", "success", "order_id", orderId, "date", now()));
        synchronized (store) {
            t.put("trans_id", "TXN" + t.get("id"));
        }
    }

    private Object balance(StandInServer.Req r) {
        Map<String, String> u = customer(r, "user_id");
        if (u == null) return Api.fail("Account not found");
        Map<String, Object> m = Api.ok("");
        m.put("avail_amount", Api.money(walletBalance(u.get("id"), r.get("type").equals("cbwallet") ? "cbwallet" : "wallet")));
        return m;
    }

    /** A wallet's transactions, newest first; a page of {@link #PAGE} when the app asks for one. */
    private Object history(StandInServer.Req r, String wallet) {
        String user = r.get("user_id");
        List<Map<String, String>> all = new ArrayList<>();
        for (Map<String, String> t : store.find("wallet", x -> !user.isEmpty() && user.equals(v(x, "user_id"))
                && wallet.equals(v(x, "wallet")))) {
            Map<String, String> c = new LinkedHashMap<>();
            for (String k : new String[] {"id", "trans_id", "type", "title", "subject", "description", "t_type", "amount",
                    "date", "status", "order_id"}) {
                c.put(k, v(t, k));
            }
            all.add(c);
        }
        Collections.reverse(all);
        if (!r.has("page")) return all;
        int from = Math.max(0, ((int) Api.num(r.get("page")) - 1) * PAGE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    /** A top-up waits for a payment that never succeeds here: it is kept as failed and credits nothing. */
    private Object addWallet(StandInServer.Req r) {
        Map<String, String> u = customer(r, "f_uid");
        if (u == null) return Api.fail("Account not found");
        double amount = Api.num(r.get("amount"));
        if (amount <= 0) return Api.fail("Enter an amount");
        Map<String, String> t = store.insert("wallet", Api.rec("gymid", v(u, "gymid"), "org_id", r.get("org_id"),
                "user_id", u.get("id"), "wallet", "wallet", "type", r.get("type"), "title", r.get("title"),
                "subject", r.get("subject"), "description", r.get("description"), "t_type", "cr",
                "amount", Api.money(amount), "tax", r.get("tax"), "status", "failure", "date", now()));
        synchronized (store) {
            t.put("trans_id", "TXN" + t.get("id"));
        }
        Map<String, Object> m = Api.ok("Payment pending");
        m.put("trans_id", t.get("trans_id"));
        m.put("amount", t.get("amount"));
        return m;
    }

    // ---------------------------------------------------------------- coupons

    private boolean usedCoupon(String user, String code) {
        return !user.isEmpty() && store.first("shop_order", o -> user.equals(v(o, "customer_id"))
                && code.equalsIgnoreCase(v(o, "coupon_code")) && !isClosed(o)) != null;
    }

    private Object coupons(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> c : store.find("coupon", x -> mine(x, gym) && live(x))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("error", "false");
            for (String k : new String[] {"id", "name", "code", "description", "type", "value", "max_user", "start_date",
                    "expiry_date", "force_close", "upto", "get_upto"}) {
                m.put(k, v(c, k));
            }
            String code = v(c, "code");
            m.put("applied", String.valueOf(store.find("shop_order", o -> code.equalsIgnoreCase(v(o, "coupon_code"))
                    && !isClosed(o)).size()));
            m.put("already", usedCoupon(r.get("user_id"), code) ? "1" : "0");
            out.add(m);
        }
        if (out.isEmpty()) {
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("error", "true");
            none.put("msg", "No coupons found");
            out.add(none);
        }
        return out;
    }

    /**
     * The discount of a coupon on an amount, as the coupon screen works it out: a percentage or a flat value, in
     * whole units, capped at get_upto; null when the coupon can't be used on it (expired, closed, used before by the
     * customer, the amount under its minimum "upto", or the discount over the amount).
     */
    private Integer discount(Map<String, String> c, double amount, String user) {
        LocalDate today = LocalDate.now();
        LocalDate start = Api.date(v(c, "start_date"));
        LocalDate end = Api.date(v(c, "expiry_date"));
        if ("1".equals(v(c, "force_close")) || (start != null && start.isAfter(today)) || (end != null && end.isBefore(today))
                || usedCoupon(user, v(c, "code")) || Api.num(v(c, "upto")) > amount) {
            return null;
        }
        double value = Api.num(v(c, "value"));
        int d = (int) (v(c, "type").equalsIgnoreCase("percentage") ? value * amount / 100 : value);
        if (!v(c, "get_upto").isEmpty() && d > Api.num(v(c, "get_upto"))) d = (int) Api.num(v(c, "get_upto"));
        return d > amount ? null : d;
    }

    // ---------------------------------------------------------------- orders

    /** [{charge, amount}]: the shipping charge and the order amount from which it ships free. */
    private Object shippingCharge(StandInServer.Req r) {
        Map<String, String> s = setting(Api.gymOf(r));
        List<Map<String, String>> out = new ArrayList<>();
        if (s != null) out.add(Api.rec("charge", or(s, "charge", "0"), "amount", or(s, "amount", "0")));
        return out;
    }

    /** error false (with msg) when the product can't go into the cart now; any other reply lets the app add it. */
    private Object checkProduct(StandInServer.Req r) {
        Map<String, String> p = store.byId("product", r.get("p_id"));
        if (p == null || !live(p) || !mine(p, Api.gymOf(r))) return Api.ok("This product is not available");
        if (stockLeft(p) <= 0) return Api.ok("This product is out of stock");
        return Api.fail("Available");
    }

    /**
     * ordDetails: the cart as the app keeps it (a JSON array of lines with productId and quantity, and the coupon
     * code of the line if one was applied). Prices and the coupon are worked out here from the stored records; the
     * shipping and the total are what the app sends (total_total: what the cart showed as payable, after the coupon
     * and any cashback), else worked out here too; cashback (an amount from the cashback wallet) must be covered by
     * its balance; a wallet order by the wallet's balance. cod and wallet orders are placed at once; an online (upi)
     * order waits unpaid.
     */
    private Object placeOrder(StandInServer.Req r) {
        String gym = Api.gymOf(r);
        Map<String, String> u = customer(r, "customer_id");
        if (u == null) return Api.fail("Please log in first");
        String userId = u.get("id");
        Map<String, String> address = store.byId("shipping", r.get("shipping_id"));
        if (address == null || !userId.equals(v(address, "customer_id"))) return Api.fail("Please select a delivery address");
        String method = r.get("payment_method").trim().toLowerCase(Locale.ROOT);
        if (method.isEmpty()) return Api.fail("Please select a payment method");
        Object parsed;
        try {
            parsed = new MiniJson(r.get("ordDetails")).value();
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (!(parsed instanceof List) || ((List<?>) parsed).isEmpty()) return Api.fail("Your cart is empty");
        synchronized (store) {
            List<Map<String, String>> lines = new ArrayList<>();
            String couponCode = "";
            double subtotal = 0;
            double tax = 0;
            for (Object o : (List<?>) parsed) {
                if (!(o instanceof Map)) continue;
                Map<?, ?> line = (Map<?, ?>) o;
                String pid = first(line, "productId", "product_id", "p_id", "id");
                int qty = (int) Api.num(first(line, "quantity", "qty", "product_quantity"));
                if (!first(line, "couponCode", "coupon_code").isEmpty()) couponCode = first(line, "couponCode", "coupon_code");
                Map<String, String> p = store.byId("product", pid);
                if (p == null || !live(p) || !mine(p, gym)) return unavailable(pid, "A product in your cart is no longer available");
                String title = or(p, "title", v(p, "name"));
                if (qty < 1) return unavailable(pid, "Please choose a quantity of " + title);
                if (qty > stockLeft(p)) return unavailable(pid, title + " is out of stock");
                double price = Api.num(or(p, "price", "0"));
                subtotal += qty * price;
                double rate = Api.num(or(p, "tax", "0"));
                tax += qty * price * rate / (100 + rate);
                lines.add(Api.rec("product_id", pid, "product_name", title, "product_quantity", String.valueOf(qty),
                        "product_price", Api.money(price), "product_image", file(or(p, "product_image", v(p, "image")), "product", pid)));
            }
            if (lines.isEmpty()) return Api.fail("Your cart is empty");
            Map<String, String> coupon = null;
            int off = 0;
            if (!couponCode.isEmpty()) {
                String code = couponCode;
                coupon = store.first("coupon", c -> mine(c, gym) && live(c) && code.equalsIgnoreCase(v(c, "code")));
                Integer d = coupon == null ? null : discount(coupon, subtotal, userId);
                if (d == null) return Api.fail("The coupon " + code + " can't be applied");
                off = d;
            }
            Map<String, String> s = setting(gym);
            double shipping = r.has("shipping") ? Api.num(r.get("shipping"))
                    : s != null && subtotal - off < Api.num(v(s, "amount")) ? Api.num(v(s, "charge")) : 0;
            double cashback = Math.max(0, Api.num(r.get("cashback")));
            if (cashback > walletBalance(userId, "cbwallet") + 0.001) return Api.fail("Your cashback balance is too low");
            double total = Math.max(0, r.has("total_total") ? Api.num(r.get("total_total")) : subtotal - off + shipping - cashback);
            if (method.equals("wallet") && walletBalance(userId, "wallet") + 0.001 < total) {
                return Api.fail("Your wallet balance is too low");
            }
            boolean online = !method.equals("cod") && !method.equals("wallet");
            Map<String, String> order = store.insert("shop_order", Api.rec("gymid", gym, "org_id", r.get("org_id"),
                    "customer_id", userId, "shipping_id", address.get("id"), "payment_method", method,
                    "subtotal", Api.money(subtotal), "total", Api.money(total), "total_tax", Api.money(Math.round(tax * 100) / 100.0),
                    "shipping", Api.money(shipping), "cbwallet_loss", Api.money(cashback),
                    "coupon_code", coupon == null ? "" : v(coupon, "code"), "coupon_value", coupon == null ? "" : v(coupon, "value"),
                    "coupon_discount_amt", coupon == null ? "" : String.valueOf(off),
                    "coupon_plan", coupon == null ? "" : v(coupon, "type"), "get_upto", coupon == null ? "" : v(coupon, "get_upto"),
                    "order_date", now(), "status", online ? "pending" : "placed",
                    "payment_status", method.equals("wallet") ? "paid" : "unpaid"));
            String orderId = order.get("id");
            for (Map<String, String> line : lines) {
                line.put("order_id", orderId);
                store.insert("shop_order_item", line);
            }
            if (cashback > 0) ledger(u, "cbwallet", "dr", cashback, "Used on", "Order #" + orderId, "Cashback used", orderId);
            if (method.equals("wallet")) ledger(u, "wallet", "dr", total, "Paid for", "Order #" + orderId, "Order payment", orderId);
            Map<String, Object> m = Api.ok(online ? "Order created; waiting for payment" : "Order placed successfully");
            m.put("order_id", orderId);
            m.put("total", Api.money(total));
            return m;
        }
    }

    private static Map<String, Object> unavailable(String productId, String msg) {
        Map<String, Object> m = Api.fail(msg);
        m.put("product_id", productId);
        return m;
    }

    private static String first(Map<?, ?> m, String... keys) {
        for (String k : keys) {
            Object o = m.get(k);
            if (o != null && !String.valueOf(o).trim().isEmpty()) return String.valueOf(o).trim();
        }
        return "";
    }

    /**
     * A payment result or a cancel: "cancel" cancels an order not yet delivered and gives back what the wallets paid;
     * "success" is refused (no payment is ever verified here) and the order keeps waiting; any other status marks an
     * unpaid online order failed and gives back its cashback.
     */
    private Object orderStatus(StandInServer.Req r) {
        Map<String, String> o = store.byId("shop_order", r.get("order_id"));
        if (o == null || !Api.sameGym(o, Api.gymOf(r))) return Api.fail("Order not found");
        String status = r.get("status").trim().toLowerCase(Locale.ROOT);
        if (status.equals("success")) return Api.fail("Payment not verified");
        synchronized (store) {
            if (isClosed(o)) return Api.fail("This order is already " + (v(o, "status").equals("cancel") ? "cancelled" : "closed"));
            if (v(o, "status").equals("delivered")) return Api.fail("A delivered order can't be cancelled");
            boolean cancel = status.equals("cancel");
            if (!cancel && !v(o, "status").equals("pending")) return Api.fail("This order is not waiting for payment");
            o.put("status", cancel ? "cancel" : "failed");
            if (!cancel) o.put("payment_status", "failed");
            Map<String, String> u = store.byId("shop_user", v(o, "customer_id"));
            if (u != null) {
                String id = o.get("id");
                if (Api.num(v(o, "cbwallet_loss")) > 0) {
                    ledger(u, "cbwallet", "cr", Api.num(v(o, "cbwallet_loss")), "Refund of", "Order #" + id, "Cashback returned", id);
                }
                if ("paid".equals(v(o, "payment_status")) && v(o, "payment_method").equals("wallet")) {
                    ledger(u, "wallet", "cr", Api.num(v(o, "total")), "Refund of", "Order #" + id, "Order cancelled", id);
                    o.put("payment_status", "refunded");
                }
            }
        }
        return Api.ok(status.equals("cancel") ? "Order cancelled" : "Payment failed; the order is closed");
    }

    private Map<String, Object> order(Map<String, String> o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"id", "customer_id", "shipping_id", "payment_method", "payment_status", "subtotal",
                "total", "total_tax", "shipping", "cbwallet_loss", "get_upto", "order_date", "status", "coupon_code",
                "coupon_value", "coupon_discount_amt", "coupon_plan"}) {
            m.put(k, v(o, k));
        }
        return m;
    }

    private List<Map<String, String>> ordersOf(StandInServer.Req r) {
        String user = r.get("customer_id");
        return store.find("shop_order", o -> !user.isEmpty() && user.equals(v(o, "customer_id")) && Api.sameGym(o, Api.gymOf(r)));
    }

    private Object lastOrder(StandInServer.Req r) {
        List<Map<String, String>> all = ordersOf(r);
        List<Map<String, Object>> out = new ArrayList<>();
        if (!all.isEmpty()) out.add(order(all.get(all.size() - 1)));
        return out;
    }

    private Object allOrders(StandInServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> o : ordersOf(r)) out.add(order(o));
        Collections.reverse(out);
        return out;
    }

    private Object orderItems(StandInServer.Req r) {
        Map<String, String> o = store.byId("shop_order", r.get("order_id"));
        List<Map<String, String>> out = new ArrayList<>();
        if (o == null || !Api.sameGym(o, Api.gymOf(r))) return out;
        for (Map<String, String> i : store.find("shop_order_item", x -> o.get("id").equals(v(x, "order_id")))) {
            out.add(Api.rec("id", i.get("id"), "order_id", o.get("id"), "product_id", v(i, "product_id"),
                    "product_name", v(i, "product_name"), "product_quantity", v(i, "product_quantity"),
                    "product_price", v(i, "product_price"), "product_image", v(i, "product_image")));
        }
        return out;
    }

    /** The customers who signed up with this referral code. */
    private Object referrals(StandInServer.Req r) {
        String code = r.get("referral_code").trim();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> u : store.find("shop_user", x -> !code.isEmpty() && Api.sameGym(x, Api.gymOf(r))
                && code.equalsIgnoreCase(v(x, "referred_by")))) {
            out.add(Api.rec("id", u.get("id"), "name", v(u, "name"), "referral_code", v(u, "referral_code"), "date", v(u, "date")));
        }
        return out;
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        String[][] pins = {{"411001", "Pune", "Maharashtra"}, {"411002", "Pune", "Maharashtra"},
            {"400001", "Mumbai", "Maharashtra"}, {"400050", "Mumbai", "Maharashtra"}, {"110001", "New Delhi", "Delhi"}};
        for (String[] p : pins) store.insert("pincode", Api.rec("pincode", p[0], "city", p[1], "state", p[2]));
        for (String g : new String[] {"GYM1", "GYM2"}) {
            store.insert("shop_setting", Api.rec("gymid", g, "charge", "40", "amount", "500", "cbloss_amount", "300",
                    "cbloss_percentage", "10", "upi", ""));
        }
        LocalDate today = LocalDate.now();
        store.insert("coupon", Api.rec("name", "Welcome offer", "code", "WELCOME10", "description", "10% off, up to 100",
                "type", "percentage", "value", "10", "max_user", "1", "start_date", today.minusDays(30).toString(),
                "expiry_date", today.plusYears(1).toString(), "force_close", "0", "upto", "200", "get_upto", "100"));
        store.insert("coupon", Api.rec("name", "Flat 50", "code", "FLAT50", "description", "50 off on orders of 500 or more",
                "type", "flat", "value", "50", "max_user", "1", "start_date", today.minusDays(30).toString(),
                "expiry_date", today.plusYears(1).toString(), "force_close", "0", "upto", "500", "get_upto", ""));
    }

    /** Reads the cart the app sends (JSON arrays, objects, strings, numbers) into lists, maps and strings. */
    private static final class MiniJson {
        private final String s;
        private int i;

        MiniJson(String s) {
            this.s = s == null ? "" : s.trim();
        }

        private char peek() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            if (i >= s.length()) throw new IllegalArgumentException("end of text");
            return s.charAt(i);
        }

        Object value() {
            char c = peek();
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (peek() == ']') { i++; return l; }
                do { l.add(value()); } while (next(']'));
                return l;
            }
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (peek() == '}') { i++; return m; }
                do {
                    String k = String.valueOf(value());
                    if (peek() != ':') throw new IllegalArgumentException("':' expected");
                    i++;
                    m.put(k, value());
                } while (next('}'));
                return m;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                while (s.charAt(i) != '"') {
                    char ch = s.charAt(i++);
                    if (ch == '\\') {
                        char n = s.charAt(i++);
                        if (n == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                        else b.append(n == 'n' ? '\n' : n == 't' ? '\t' : n == 'r' ? '\r' : n);
                    } else {
                        b.append(ch);
                    }
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && ",]} \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            return word.equals("null") ? "" : word;
        }

        /** After an element: true at a comma, false at the closing bracket. */
        private boolean next(char close) {
            char c = peek();
            i++;
            if (c == ',') return true;
            if (c == close) return false;
            throw new IllegalArgumentException("',' or '" + close + "' expected");
        }
    }
}
