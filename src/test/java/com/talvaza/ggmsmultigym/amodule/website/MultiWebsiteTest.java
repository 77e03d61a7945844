/*
 * Robolectric tests that drive the multi-gym website admin screens and check their effect through
 * the website API. Each test starts an activity with Screens.start, types into its fields and
 * clicks its buttons. It then polls the API's list replies through Desk.call until the record it
 * added, renamed, hid or deleted shows up or is gone. Before each test, login sets the Desk
 * session and stores webBaseUrl, so the screens start with a website address. Record names carry a
 * tag so a test can find its own rows among others, and the offline tests pair each save step with
 * the failure text it expects.
 */
package com.talvaza.ggmsmultigym.amodule.website;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;
import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.amodule.website.brand.activity.AddBrandActivity;
import com.talvaza.ggmsmultigym.amodule.website.brand.activity.ManageBrandActivity;
import com.talvaza.ggmsmultigym.amodule.website.category.activity.AddCategoryActivity;
import com.talvaza.ggmsmultigym.amodule.website.category.activity.ManageCatActivity;
import com.talvaza.ggmsmultigym.amodule.website.contact.activity.ManageContactActivity;
import com.talvaza.ggmsmultigym.amodule.website.gallery.activity.AddGalleryActivity;
import com.talvaza.ggmsmultigym.amodule.website.gallery.activity.ManageGalleryActivity;
import com.talvaza.ggmsmultigym.amodule.website.plan.activity.AddPlanActivity;
import com.talvaza.ggmsmultigym.amodule.website.plan.activity.ManagePlanActivity;
import com.talvaza.ggmsmultigym.amodule.website.product.activity.AddProductActivity;
import com.talvaza.ggmsmultigym.amodule.website.product.activity.ManageProductActivity;
import com.talvaza.ggmsmultigym.amodule.website.slider.activity.AddSliderActivity;
import com.talvaza.ggmsmultigym.amodule.website.slider.activity.ManageSliderActivity;
import com.talvaza.ggmsmultigym.amodule.website.team.activity.AddTeamActivity;
import com.talvaza.ggmsmultigym.amodule.website.team.activity.ManageTeamActivity;
import com.talvaza.ggmsmultigym.amodule.website.wabout.ManageAboutActivity;
import com.talvaza.ggmsmultigym.amodule.website.wheader.ManageHeaderActivity;
import com.talvaza.ggmsmultigym.amodule.website.wuser.activity.AddUserActivity;
import com.talvaza.ggmsmultigym.amodule.website.wuser.activity.ManageUserActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Multi-gym admin website management: the dashboard, the catalogue and team records, the pages. */
@RunWith(RobolectricTestRunner.class)
public class MultiWebsiteTest {
    /**
     * Base address written into the session preferences before each test, as the website screens'
     * root.
     */
    static final String WEB = "https://www.shop.example/";
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own suffix. For
     * example, a nanoTime ending in 123456 gives "W123456", and that test's brand is then named
     * "Brand W123456".
     */
    private final String tag = "W" + System.nanoTime() % 1000000;

    /**
     * Runs before every test, so each screen starts with a session and a website address already
     * in place.
     */
    @Before
    public void login() throws Exception {
        // commit() below is synchronous, unlike apply(), so the URL is on disk before any screen
        // reads it.
        Desk.session("GYM2");
        // What the gym check stores for the gym's website (GymVerifyResponseListener).
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("webBaseUrl", WEB).commit();
    }

    /** The website API's list reply. */
    static String list(String endpoint) throws Exception {
        // The endpoint is joined to a relative "../api/" prefix, and the reply comes back as the
        // raw text of Desk.call. Callers parse it as JSON or search it as a string.
        return Desk.call("../api/" + endpoint);
    }

    /**
     * The view under id must be an EditText or the cast throws. setText replaces the whole field,
     * so there is no need to clear it first.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks the view, or the first view inside it that listens for clicks. */
    static boolean click(View view) {
        // Searches depth first. The first view with a listener is clicked, and its result stops
        // the search.
        if (view.hasOnClickListeners()) return view.performClick();
        // A plain view without a listener, such as a TextView, ends here with false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Stops at the first child whose click went through, so siblings after it are
                // never clicked.
                if (click(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /**
     * Each dashboard link must start its own screen, and the plan heading must expand its group.
     */
    @Test
    public void dashboardOpensEachScreen() {
        WDashboard screen = Screens.start(WDashboard.class, new Intent());
        // links and screens are parallel arrays: entry i of one pairs with entry i of the other.
        // Adding a link means adding its activity at the same index, or the wrong pair is checked.
        int[] links = {R.id.tv_addplan, R.id.tv_manageplan, R.id.tv_addcat, R.id.tv_managecat, R.id.tv_addbrand,
            R.id.tv_managebrand, R.id.tv_addproduct, R.id.tv_manageproduct, R.id.tv_addgallery, R.id.tv_managegallery,
            R.id.tv_manageHDetails, R.id.tv_addslider, R.id.tv_manageslider, R.id.tv_manageabout, R.id.tv_addteam,
            R.id.tv_manageteam, R.id.tv_managecontact, R.id.tv_adduser, R.id.tv_manageuser};
        Class<?>[] screens = {AddPlanActivity.class, ManagePlanActivity.class, AddCategoryActivity.class, ManageCatActivity.class,
            AddBrandActivity.class, ManageBrandActivity.class, AddProductActivity.class, ManageProductActivity.class,
            AddGalleryActivity.class, ManageGalleryActivity.class, ManageHeaderActivity.class, AddSliderActivity.class,
            ManageSliderActivity.class, ManageAboutActivity.class, AddTeamActivity.class, ManageTeamActivity.class,
            ManageContactActivity.class, AddUserActivity.class, ManageUserActivity.class};
        for (int i = 0; i < links.length; i++) {
            // Robolectric's getNextStartedActivity takes the intent off the queue. Each loop pass
            // therefore sees only the intent started by its own click.
            screen.findViewById(links[i]).performClick();
            Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
            // A null intent means the click started nothing. The class name in the message says
            // which link failed.
            assertNotNull(screens[i].getName(), next);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // The plan group opens to show its links.
        screen.findViewById(R.id.tv_plan).performClick();
        // After the tv_plan click, the plan links' container must be visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llplan_content).getVisibility());
    }

    /**
     * With userName removed from appSession, the dashboard must still open and show an empty name
     * in the navigation header.
     */
    @Test
    public void dashboardOpensForAUserWithNoName() {
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit().remove("userName").commit();
        WDashboard screen = Screens.start(WDashboard.class, new Intent());
        assertEquals("", ((android.widget.TextView) screen.findViewById(R.id.username_nav)).getText().toString());
    }

    /**
     * A full round trip through the screens. Add through the form, find the brand in the API list,
     * rename it through the edit screen, then delete it from the list.
     */
    @Test
    public void brandIsAddedListedEditedAndDeleted() throws Exception {
        AddBrandActivity add = Screens.start(AddBrandActivity.class, new Intent());
        type(add, R.id.etbrand_name, "Brand " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        // The add form empties its name field once the save is done, and the test waits on that
        // before reading the list. The limit is 10000.
        assertTrue(Screens.idleUntil(() -> ((TextView) add.findViewById(R.id.etbrand_name)).getText().length() == 0, 10000));
        assertNotNull(Desk.find(list("manage_brand.php"), "name", "Brand " + tag));

        // The list is opened for this brand's name, and the row with that name supplies the edit
        // button.
        ManageBrandActivity manage = Desk.open(ManageBrandActivity.class, "Brand " + tag);
        View row = Desk.row(manage.findViewById(R.id.rv_managebrand), "Brand " + tag);
        row.findViewById(R.id.iv_edit).performClick();
        // The edit activity that manage started is picked up, with a 5000 limit.
        Activity edit = Screens.next(manage, 5000);
        type(edit, R.id.etbrand_name, "Renamed " + tag);
        edit.findViewById(R.id.btn_update).performClick();
        // Any exception from the list call or its parsing counts as not yet, so the poll keeps
        // trying until the limit. A temporary failure does not fail the test.
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.find(list("manage_brand.php"), "name", "Renamed " + tag) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));

        // The list is opened again for the new name, because the earlier list screen was built
        // before the rename.
        ManageBrandActivity again = Desk.open(ManageBrandActivity.class, "Renamed " + tag);
        Desk.row(again.findViewById(R.id.rv_managebrand), "Renamed " + tag).findViewById(R.id.iv_delete).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.find(list("manage_brand.php"), "name", "Renamed " + tag) == null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    /**
     * A submit with the name field left empty must raise the toast "Name is required".
     */
    @Test
    public void brandNeedsAName() {
        AddBrandActivity add = Screens.start(AddBrandActivity.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Name is required"));
    }

    /**
     * The brand is seeded straight through the API with name as the only field, so the test starts
     * at the edit screen.
     */
    @Test
    public void brandUpdateNeedsAName() throws Exception {
        Desk.call("../api/add_brand.php", "name", "Named " + tag);
        ManageBrandActivity manage = Desk.open(ManageBrandActivity.class, "Named " + tag);
        Desk.row(manage.findViewById(R.id.rv_managebrand), "Named " + tag).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(manage, 5000);
        // A single space must count as no name, just like an empty field.
        type(edit, R.id.etbrand_name, " ");
        edit.findViewById(R.id.btn_update).performClick();
        assertTrue(Desk.toasted("Name is required"));
        // Nothing is sent: the form stays open for a name.
        Screens.idle(1500);
        // The edit activity is still running 1500 after the click, so the update did not go on to
        // close it.
        assertTrue(!edit.isFinishing());
    }

    /**
     * A category added through the form must appear in the API list under the field "category" and
     * open in its manage screen.
     */
    @Test
    public void categoryIsAddedAndListed() throws Exception {
        AddCategoryActivity add = Screens.start(AddCategoryActivity.class, new Intent());
        type(add, R.id.etcat_name, "Category " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> ((TextView) add.findViewById(R.id.etcat_name)).getText().length() == 0, 10000));
        assertNotNull(Desk.find(list("manage_category.php"), "category", "Category " + tag));
        Desk.open(ManageCatActivity.class, "Category " + tag);
    }

    @Test
    public void productIsAddedInItsCategoryAndListed() throws Exception {
        // The category is seeded through the API, so the product form's spinner can list it.
        Desk.call("../api/add_category.php", "category", "Shelf " + tag);
        AddProductActivity add = Screens.start(AddProductActivity.class, new Intent());
        Spinner categories = add.findViewById(R.id.sp_category);
        // The wait is for more than one entry, not just for an adapter to be set.
        assertTrue(Screens.idleUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 1, 10000));
        for (int i = 0; i < categories.getAdapter().getCount(); i++) {
            // Spinner items are compared by their String.valueOf text. The loop does not break, so
            // if two entries match, the last one is the one selected.
            if (String.valueOf(categories.getAdapter().getItem(i)).equals("Shelf " + tag)) {
                categories.setSelection(i);
                // setSelection alone may not reach the listener without a layout pass, so the
                // listener is called directly and the activity records the category.
                categories.getOnItemSelectedListener().onItemSelected(categories, null, i, i);
            }
        }
        type(add, R.id.prd_name, "Product " + tag);
        type(add, R.id.et_content, "Whey " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.find(list("manage_product.php"), "name", "Product " + tag) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // The product's cat_name must equal the category chosen in the spinner, which shows the
        // selection was sent with the product.
        assertEquals("Shelf " + tag, Desk.find(list("manage_product.php"), "name", "Product " + tag).getString("cat_name"));
        Desk.open(ManageProductActivity.class, "Product " + tag);
    }

    /**
     * Four add forms are submitted one after another without waiting on each. A single 1500 idle
     * follows, and then each record must open in its list.
     */
    @Test
    public void galleryPlanSliderAndTeamAreAddedAndListed() throws Exception {
        AddGalleryActivity gallery = Screens.start(AddGalleryActivity.class, new Intent());
        type(gallery, R.id.etgallery_content, "Gallery " + tag);
        gallery.findViewById(R.id.btn_submit).performClick();
        AddPlanActivity plan = Screens.start(AddPlanActivity.class, new Intent());
        type(plan, R.id.plan_name, "Plan " + tag);
        // Amount and duration are typed as digit strings, as the plan form's fields take them.
        type(plan, R.id.plan_amount, "999");
        type(plan, R.id.plan_duration, "30");
        type(plan, R.id.plan_desc, "Monthly");
        plan.findViewById(R.id.btn_submit).performClick();
        AddSliderActivity slider = Screens.start(AddSliderActivity.class, new Intent());
        type(slider, R.id.et_name, "Slider " + tag);
        type(slider, R.id.et_heading, "Heading " + tag);
        type(slider, R.id.et_heading1, "Sub " + tag);
        slider.findViewById(R.id.btn_submit).performClick();
        AddTeamActivity team = Screens.start(AddTeamActivity.class, new Intent());
        type(team, R.id.et_name, "Coach " + tag);
        type(team, R.id.et_job, "Trainer");
        type(team, R.id.et_content, "Ten years");
        team.findViewById(R.id.btn_submit).performClick();
        Screens.idle(1500);
        Desk.open(ManageGalleryActivity.class, "Gallery " + tag);
        Desk.open(ManagePlanActivity.class, "Plan " + tag);
        Desk.open(ManageSliderActivity.class, "Slider " + tag);
        Desk.open(ManageTeamActivity.class, "Coach " + tag);
    }

    /**
     * Two submits on one form. Without a name, the toast is "Name is required". With a name, the
     * toast shown must be the exact text below.
     */
    @Test
    public void websiteUserFormNeedsAName() {
        AddUserActivity add = Screens.start(AddUserActivity.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Name is required"));
        type(add, R.id.user_name, "Web " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Add USer"));
    }

    @Test
    public void aboutPageIsEditedAndSaved() throws Exception {
        ManageAboutActivity about = Screens.start(ManageAboutActivity.class, new Intent());
        // The about page must finish loading before the edit menu item is chosen, so edit starts
        // from the loaded content.
        assertTrue(Screens.loaded(10000));
        about.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit));
        type(about, R.id.et_title, "About " + tag);
        type(about, R.id.et_content, "We train " + tag);
        // Saving goes through the same menu handler as editing, with the save item id.
        about.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        assertTrue(Screens.idleUntil(() -> {
            try {
                // The reply is parsed as a JSON object before the title is searched. A reply that
                // is not an object throws, counts as false, and the poll tries again.
                return new JSONObject(Desk.call("../api/edit_about.php")).toString().contains("About " + tag);
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    /** The contact page once its blocks have loaded, the email's included, as a user waits for them before editing. */
    private static ManageContactActivity contactLoaded() {
        // Started fresh on each call, so every caller gets its own contact screen.
        ManageContactActivity contact = Screens.start(ManageContactActivity.class, new Intent());
        // Both conditions must hold together: the main layout is visible and the email title block
        // reads exactly "EMAIL_ADDRESS".
        assertTrue(Screens.idleUntil(() -> contact.findViewById(R.id.mainll).getVisibility() == View.VISIBLE
                && ((TextView) contact.findViewById(R.id.tv_titleblock_email)).getText().toString().equals("EMAIL_ADDRESS"), 10000));
        return contact;
    }

    /**
     * The email block's edit button opens fields shared by the blocks (et_title, et_detail). The
     * saved detail must then replace the shown email text.
     */
    @Test
    public void contactEmailIsEditedAndSaved() throws Exception {
        ManageContactActivity contact = contactLoaded();
        contact.findViewById(R.id.iv_edit_email).performClick();
        type(contact, R.id.et_title, "Mail us");
        type(contact, R.id.et_detail, tag + "@gym.example");
        contact.findViewById(R.id.btn_update).performClick();
        // Success is read from the screen's own email text, not from the API.
        assertTrue(Screens.idleUntil(() -> ((TextView) contact.findViewById(R.id.tv_content_email)).getText().toString()
                .equals(tag + "@gym.example"), 10000));
    }

    @Test
    public void headerIsEditedAndSaved() throws Exception {
        // Same flow as the about page: wait for load, choose edit, type, choose save, then poll
        // view_header.php for the new title.
        ManageHeaderActivity header = Screens.start(ManageHeaderActivity.class, new Intent());
        assertTrue(Screens.loaded(10000));
        header.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit));
        type(header, R.id.et_title, "Header " + tag);
        type(header, R.id.et_email, tag + "@gym.example");
        // The mobile number is typed as a ten-digit string.
        type(header, R.id.et_mobile, "9333333333");
        header.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.call("../api/view_header.php").contains("Header " + tag);
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    /** Whether the website list holds a record whose field reads the value (with the other field's value, if given). */
    static boolean holds(String endpoint, String field, String value, String otherField, String other) {
        try {
            JSONObject row = Desk.find(list(endpoint), field, value);
            return row != null && (otherField == null || other.equals(row.optString(otherField)));
        } catch (Exception e) {
            return false;
        }
    }

    /** Edits the record from its list (the edit screen saves the new name), hides it where the list can, then deletes it. */
    private void editHideDelete(Class<? extends Activity> manage, int list, String endpoint, String field, String name,
            int nameField, boolean hides) throws Exception {
        // Parameters: manage is the list activity, list is its RecyclerView id, endpoint and field
        // locate the record in the API, nameField is the edit screen's name input, and hides says
        // whether the list has a hide button.
        Activity screen = Desk.open(manage, name);
        // A new record shows until it is hidden.
        assertTrue(!hides || Desk.texts(Desk.row(screen.findViewById(list), name)).contains("Showing"));
        Desk.row(screen.findViewById(list), name).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(screen, 5000);
        assertNotNull(edit);
        // The edit screen must open prefilled with the current name before anything is typed.
        assertEquals(name, ((TextView) edit.findViewById(nameField)).getText().toString());
        // findViewById gives null when the layout has no such view, so only edit screens with a
        // category spinner take this branch.
        Spinner categories = edit.findViewById(R.id.sp_category);
        if (categories != null) {
            // The spinner reports its selection once its list has loaded and it is laid out, as on a device.
            assertTrue(Screens.idleUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 1, 10000));
            // The spinner's current position is sent back through the listener unchanged, so the
            // record keeps its category.
            int at = categories.getSelectedItemPosition();
            categories.getOnItemSelectedListener().onItemSelected(categories, null, at, at);
        }
        // The new name is the old one with "Edited " in front. Every later lookup in this method
        // uses that name.
        type(edit, nameField, "Edited " + name);
        edit.findViewById(R.id.btn_update).performClick();
        assertTrue(Screens.idleUntil(() -> holds(endpoint, field, "Edited " + name, null, null), 10000));
        // Opened again after the rename, since the first list screen shows the old name.
        Activity again = Desk.open(manage, "Edited " + name);
        if (hides) {
            Desk.row(again.findViewById(list), "Edited " + name).findViewById(R.id.iv_hide).performClick();
            // Hiding counts as done only when the API row reads show "0".
            assertTrue(Screens.idleUntil(() -> holds(endpoint, field, "Edited " + name, "show", "0"), 10000));
            // The list is reopened so the delete click acts on a row built after the hide.
            again = Desk.open(manage, "Edited " + name);
        }
        // Delete comes last in both cases, so the record does not stay behind in the API list.
        Desk.row(again.findViewById(list), "Edited " + name).findViewById(R.id.iv_delete).performClick();
        assertTrue(Screens.idleUntil(() -> !holds(endpoint, field, "Edited " + name, null, null), 10000));
    }

    @Test
    public void categoryIsEditedAndDeleted() throws Exception {
        Desk.call("../api/add_category.php", "category", "Cat " + tag);
        // false: the category list is edited and deleted but has no hide step.
        editHideDelete(ManageCatActivity.class, R.id.rv_managecat, "manage_category.php", "category", "Cat " + tag, R.id.etcat_name, false);
    }

    /**
     * Empties seven lists through the API, then opens each manage screen. Each screen must still
     * report loaded with nothing to show.
     */
    @Test
    public void emptyListsCloseTheirLoadingDialog() throws Exception {
        // A website with no brands, categories, gallery pictures, plans, products, sliders or team members yet, as a new gym's.
        for (String endpoint : new String[] {"manage_brand.php", "manage_category.php", "manage_gallery.php", "manage_plan.php",
                "manage_product.php", "manage_slider.php", "manage_team.php"}) {
            // Each list reply must be a JSON array of rows, each with an id.
            org.json.JSONArray rows = new org.json.JSONArray(list(endpoint));
            for (int i = 0; i < rows.length(); i++) {
                // Each row is posted back to its own list endpoint with type "trash" and trash
                // "1". All seven endpoints are processed before any screen opens.
                Desk.call("../api/" + endpoint, "id", rows.getJSONObject(i).getString("id"), "type", "trash", "trash", "1");
            }
        }
        for (Class<? extends Activity> manage : java.util.Arrays.asList(ManageBrandActivity.class, ManageCatActivity.class,
                ManageGalleryActivity.class, ManagePlanActivity.class, ManageProductActivity.class, ManageSliderActivity.class,
                ManageTeamActivity.class)) {
            Screens.start(manage, new Intent());
            // The activity name in the failure message shows which empty list did not finish
            // loading.
            assertTrue(manage.getName(), Screens.loaded(10000));
        }
    }

    @Test
    public void galleryIsEditedHiddenAndDeleted() throws Exception {
        Desk.call("../api/add_gallery.php", "content", "Photo " + tag);
        // Gallery records are named by their content field, so content is both the lookup field
        // and the edited text.
        editHideDelete(ManageGalleryActivity.class, R.id.rv_managegallery, "manage_gallery.php", "content", "Photo " + tag, R.id.etgallery_content, true);
    }

    @Test
    public void planIsEditedHiddenAndDeleted() throws Exception {
        Desk.call("../api/add_plan.php", "pname", "Web plan " + tag, "amount", "500", "duration", "30", "content", "Monthly");
        editHideDelete(ManagePlanActivity.class, R.id.rv_manageplan, "manage_plan.php", "pname", "Web plan " + tag, R.id.plan_name, true);
    }

    @Test
    public void productIsEditedHiddenAndDeleted() throws Exception {
        // The category is created first, and its id from the add reply goes into the product.
        // cat_name repeats the category's name, so the product is listed under it.
        String cat = new JSONObject(Desk.call("../api/add_category.php", "category", "Aisle " + tag)).getString("id");
        Desk.call("../api/add_product.php", "name", "Item " + tag, "category", cat, "cat_name", "Aisle " + tag, "content", "Good");
        editHideDelete(ManageProductActivity.class, R.id.rv_manageproduct, "manage_product.php", "name", "Item " + tag, R.id.prd_name, true);
    }

    @Test
    public void sliderIsEditedHiddenAndDeleted() throws Exception {
        Desk.call("../api/add_slider.php", "name", "Slide " + tag, "heading", "Head", "heading1", "Sub");
        editHideDelete(ManageSliderActivity.class, R.id.rv_manageslider, "manage_slider.php", "name", "Slide " + tag, R.id.et_name, true);
    }

    @Test
    public void teamMemberIsEditedHiddenAndDeleted() throws Exception {
        // The four social link fields are sent as empty strings alongside the name, job and
        // content.
        Desk.call("../api/add_team.php", "name", "Mate " + tag, "job", "Coach", "content", "Kind", "twitter", "", "facebook", "",
                "google", "", "linkedin", "");
        editHideDelete(ManageTeamActivity.class, R.id.rv_manageteam, "manage_team.php", "name", "Mate " + tag, R.id.et_name, true);
    }

    /**
     * Each failsOffline or rowFailsOffline call pairs a screen and the step that sends its save
     * with the exact message expected when the save fails.
     */
    @Test
    public void savesWithTheNetworkDownCloseTheirDialogAndSaySo() throws Exception {
        AddPlanActivity plan = Screens.start(AddPlanActivity.class, new Intent());
        type(plan, R.id.plan_name, "Lost plan " + tag);
        // Only the name is typed before the failed submit.
        Desk.failsOffline(plan, () -> plan.findViewById(R.id.btn_submit).performClick(), "Plan could not be added");

        Desk.call("../api/add_plan.php", "pname", "Kept plan " + tag, "amount", "500", "duration", "30", "content", "Monthly");
        ManagePlanActivity plans = Desk.open(ManagePlanActivity.class, "Kept plan " + tag);
        // The plan row's hide button is the step that must fail, with the text "Plan could not be
        // changed".
        Desk.rowFailsOffline(plans, R.id.rv_manageplan, "Kept plan " + tag, R.id.iv_hide, "Plan could not be changed");

        Desk.call("../api/add_team.php", "name", "Mate " + tag, "job", "Coach", "content", "Kind", "twitter", "", "facebook", "",
                "google", "", "linkedin", "");
        ManageTeamActivity team = Desk.open(ManageTeamActivity.class, "Mate " + tag);
        Desk.row(team.findViewById(R.id.rv_manageteam), "Mate " + tag).findViewById(R.id.iv_edit).performClick();
        Activity mate = Screens.next(team, 5000);
        // The update runs on the team member's edit screen, opened from its row like the edit
        // cycles above.
        Desk.failsOffline(mate, () -> mate.findViewById(R.id.btn_update).performClick(), "Team member could not be updated");

        // Both pages are started while the array is built, before the loop body runs for either
        // one.
        for (Activity page : new Activity[] {Screens.start(ManageAboutActivity.class, new Intent()),
                Screens.start(ManageHeaderActivity.class, new Intent())}) {
            assertTrue(Screens.loaded(10000));
            page.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit));
            // loaded is checked again after choosing edit, before any field is typed.
            assertTrue(Screens.loaded(10000));
            type(page, R.id.et_title, "Offline " + tag);
            // Only the about page has et_content. The header gets just a title before its save.
            boolean about = page instanceof ManageAboutActivity;
            if (about) type(page, R.id.et_content, "Unsaved " + tag);
            // Gives "About page could not be saved" for the about page and "Header could not be
            // saved" for the header.
            Desk.failsOffline(page, () -> page.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save)),
                    (about ? "About page" : "Header") + " could not be saved");
        }
    }

    @Test
    public void contactPlanAndCategoryStepsWithTheNetworkDownCloseTheirDialogAndSaySo() throws Exception {
        // The contact screen is started inside Screens.offline, so its first load must report that
        // the address could not be loaded.
        Screens.offline(() -> {
            ManageContactActivity contact = Screens.start(ManageContactActivity.class, new Intent());
            assertTrue(Screens.describe(contact), Screens.loaded(10000) && Desk.toast().contains("Address could not be loaded"));
        });
        // A freshly loaded contact page for each of the three blocks, so one block's failed save
        // does not carry over to the next.
        for (int edit : new int[] {R.id.iv_edit_address, R.id.iv_edit_phone, R.id.iv_edit_email}) {
            ManageContactActivity contact = contactLoaded();
            contact.findViewById(edit).performClick();
            type(contact, R.id.et_title, "Offline " + tag);
            type(contact, R.id.et_detail, "Unsaved " + tag);
            // The nested choice gives "Address could not be saved", "Phone numbers could not be
            // saved" or "Email could not be saved", matching the edit button clicked.
            Desk.failsOffline(contact, () -> contact.findViewById(R.id.btn_update).performClick(),
                    (edit == R.id.iv_edit_address ? "Address" : edit == R.id.iv_edit_phone ? "Phone numbers" : "Email") + " could not be saved");
        }

        Desk.call("../api/add_plan.php", "pname", "Held plan " + tag, "amount", "500", "duration", "30", "content", "Monthly");
        ManagePlanActivity plans = Desk.open(ManagePlanActivity.class, "Held plan " + tag);
        Desk.row(plans.findViewById(R.id.rv_manageplan), "Held plan " + tag).findViewById(R.id.iv_edit).performClick();
        Activity plan = Screens.next(plans, 5000);
        // Covers the plan edit screen's update. The add screen's submit is covered in the previous
        // test.
        Desk.failsOffline(plan, () -> plan.findViewById(R.id.btn_update).performClick(), "Plan could not be updated");

        Desk.call("../api/add_category.php", "category", "Held cat " + tag);
        ManageCatActivity cats = Desk.open(ManageCatActivity.class, "Held cat " + tag);
        // For categories, the step that must fail is delete, not hide.
        Desk.rowFailsOffline(cats, R.id.rv_managecat, "Held cat " + tag, R.id.iv_delete, "Category could not be changed");
    }

    @Test
    public void catalogueAndTeamStepsWithTheNetworkDownCloseTheirDialogAndSaySo() throws Exception {
        // Same as the contact check: the team list opened offline must finish loading and show its
        // failure toast.
        Screens.offline(() -> {
            ManageTeamActivity team = Screens.start(ManageTeamActivity.class, new Intent());
            assertTrue(Screens.describe(team), Screens.loaded(10000) && Desk.toast().contains("Team members could not be loaded"));
        });

        Desk.call("../api/add_brand.php", "name", "Held brand " + tag);
        ManageBrandActivity brands = Desk.open(ManageBrandActivity.class, "Held brand " + tag);
        Desk.rowFailsOffline(brands, R.id.rv_managebrand, "Held brand " + tag, R.id.iv_delete, "Brand could not be changed");

        Desk.call("../api/add_gallery.php", "content", "Held photo " + tag);
        ManageGalleryActivity gallery = Desk.open(ManageGalleryActivity.class, "Held photo " + tag);
        // The photo's row is clicked twice. First the hide step must fail, then its edit screen
        // opens for an update that must fail too.
        Desk.rowFailsOffline(gallery, R.id.rv_managegallery, "Held photo " + tag, R.id.iv_hide, "Gallery picture could not be changed");
        Desk.row(gallery.findViewById(R.id.rv_managegallery), "Held photo " + tag).findViewById(R.id.iv_edit).performClick();
        Activity photo = Screens.next(gallery, 5000);
        Desk.failsOffline(photo, () -> photo.findViewById(R.id.btn_update).performClick(), "Gallery picture could not be updated");

        Desk.call("../api/add_slider.php", "name", "Held slide " + tag, "heading", "Head", "heading1", "Sub");
        ManageSliderActivity slides = Desk.open(ManageSliderActivity.class, "Held slide " + tag);
        Desk.rowFailsOffline(slides, R.id.rv_manageslider, "Held slide " + tag, R.id.iv_hide, "Slider could not be changed");

        String cat = new JSONObject(Desk.call("../api/add_category.php", "category", "Held aisle " + tag)).getString("id");
        Desk.call("../api/add_product.php", "name", "Held item " + tag, "category", cat, "cat_name", "Held aisle " + tag, "content", "Good");
        ManageProductActivity products = Desk.open(ManageProductActivity.class, "Held item " + tag);
        Desk.rowFailsOffline(products, R.id.rv_manageproduct, "Held item " + tag, R.id.iv_hide, "Product could not be changed");
        Desk.row(products.findViewById(R.id.rv_manageproduct), "Held item " + tag).findViewById(R.id.iv_edit).performClick();
        Activity item = Screens.next(products, 5000);
        Spinner categories = item.findViewById(R.id.sp_category);
        // The update is sent only after the category spinner holds more than one entry.
        assertTrue(Screens.idleUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 1, 10000));
        Desk.failsOffline(item, () -> item.findViewById(R.id.btn_update).performClick(), "Product could not be updated");
    }

    @Test
    public void sliderPictureIsPickedOnceStorageIsAllowed() {
        AddSliderActivity slider = Screens.start(AddSliderActivity.class, new Intent());
        slider.findViewById(R.id.add_image).performClick();
        // Picks the first item of the latest dialog, the one add_image opened.
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The app asks to read storage and the user allows it.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(slider).getLastRequestedPermission();
        // The grant is given to the shadow application before the activity hears the result, so a
        // later permission check also passes.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result holds a single PERMISSION_GRANTED entry, replayed with the request code the
        // activity used.
        slider.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        Intent chooser = org.robolectric.Shadows.shadowOf(slider).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser is expected, wrapping a GET_CONTENT intent in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
