package com.talvaza.ggms.amodule.website;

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
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.amodule.website.brand.activity.AddBrandActivity;
import com.talvaza.ggms.amodule.website.brand.activity.ManageBrandActivity;
import com.talvaza.ggms.amodule.website.category.activity.AddCategoryActivity;
import com.talvaza.ggms.amodule.website.category.activity.ManageCatActivity;
import com.talvaza.ggms.amodule.website.contact.activity.ManageContactActivity;
import com.talvaza.ggms.amodule.website.gallery.activity.AddGalleryActivity;
import com.talvaza.ggms.amodule.website.gallery.activity.ManageGalleryActivity;
import com.talvaza.ggms.amodule.website.plan.activity.AddPlanActivity;
import com.talvaza.ggms.amodule.website.plan.activity.ManagePlanActivity;
import com.talvaza.ggms.amodule.website.product.activity.AddProductActivity;
import com.talvaza.ggms.amodule.website.product.activity.ManageProductActivity;
import com.talvaza.ggms.amodule.website.slider.activity.AddSliderActivity;
import com.talvaza.ggms.amodule.website.slider.activity.ManageSliderActivity;
import com.talvaza.ggms.amodule.website.team.activity.AddTeamActivity;
import com.talvaza.ggms.amodule.website.team.activity.ManageTeamActivity;
import com.talvaza.ggms.amodule.website.wabout.ManageAboutActivity;
import com.talvaza.ggms.amodule.website.wheader.ManageHeaderActivity;
import com.talvaza.ggms.amodule.website.wuser.activity.AddUserActivity;
import com.talvaza.ggms.amodule.website.wuser.activity.ManageUserActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Single-gym admin website management (issue 14): the dashboard, the catalogue and team records, the pages. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    static final String WEB = "https://www.shop.example/";
    private final String tag = "W" + System.nanoTime() % 1000000;

    @Before
    public void login() throws Exception {
        Desk.session("GYM1");
        // What the gym check stores for the gym's website (GymVerifyResponseListener).
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("webBaseUrl", WEB).commit();
    }

    /** The website API's list reply. */
    static String list(String endpoint) throws Exception {
        return Desk.call("../api/" + endpoint);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks the view, or the first view inside it that listens for clicks. */
    static boolean click(View view) {
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    static <T extends Activity> T open(Class<T> type, String text) {
        T screen = Screens.start(type, new Intent());
        assertTrue(Screens.describe(screen), Screens.idleUntil(() -> Desk.shows(screen, text), 10000));
        return screen;
    }

    @Test
    public void dashboardOpensEachScreen() {
        WDashboard screen = Screens.start(WDashboard.class, new Intent());
        int[] links = {R.id.wd_addplan, R.id.wd_manageplan, R.id.wd_addcategory, R.id.wd_managecategory, R.id.wd_addbrand,
            R.id.wd_managebrand, R.id.wd_addproduct, R.id.wd_manageproduct, R.id.wd_addgallery, R.id.wd_managegallery,
            R.id.wd_manageheader, R.id.wd_addslider, R.id.wd_manageslider, R.id.wd_manageabout, R.id.wd_addteam,
            R.id.wd_manageteam, R.id.wd_managecontact, R.id.wd_adduser, R.id.wd_manageuser};
        Class<?>[] screens = {AddPlanActivity.class, ManagePlanActivity.class, AddCategoryActivity.class, ManageCatActivity.class,
            AddBrandActivity.class, ManageBrandActivity.class, AddProductActivity.class, ManageProductActivity.class,
            AddGalleryActivity.class, ManageGalleryActivity.class, ManageHeaderActivity.class, AddSliderActivity.class,
            ManageSliderActivity.class, ManageAboutActivity.class, AddTeamActivity.class, ManageTeamActivity.class,
            ManageContactActivity.class, AddUserActivity.class, ManageUserActivity.class};
        for (int i = 0; i < links.length; i++) {
            screen.findViewById(links[i]).performClick();
            Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // The master menu opens its groups; opening the plan group shows its links.
        screen.findViewById(R.id.menu_one_title).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.menu_one).getVisibility());
        screen.findViewById(R.id.sub_one_title).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sub_one).getVisibility());
    }

    @Test
    public void brandIsAddedListedEditedAndDeleted() throws Exception {
        AddBrandActivity add = Screens.start(AddBrandActivity.class, new Intent());
        type(add, R.id.etbrand_name, "Brand " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> ((TextView) add.findViewById(R.id.etbrand_name)).getText().length() == 0, 10000));
        assertNotNull(Desk.find(list("manage_brand.php"), "name", "Brand " + tag));

        ManageBrandActivity manage = open(ManageBrandActivity.class, "Brand " + tag);
        View row = Desk.row(manage.findViewById(R.id.rv_managebrand), "Brand " + tag);
        row.findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(manage, 5000);
        type(edit, R.id.etbrand_name, "Renamed " + tag);
        edit.findViewById(R.id.btn_update).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.find(list("manage_brand.php"), "name", "Renamed " + tag) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));

        ManageBrandActivity again = open(ManageBrandActivity.class, "Renamed " + tag);
        Desk.row(again.findViewById(R.id.rv_managebrand), "Renamed " + tag).findViewById(R.id.iv_delete).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.find(list("manage_brand.php"), "name", "Renamed " + tag) == null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void brandNeedsAName() {
        AddBrandActivity add = Screens.start(AddBrandActivity.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Name is required"));
    }

    @Test
    public void categoryIsAddedAndListed() throws Exception {
        AddCategoryActivity add = Screens.start(AddCategoryActivity.class, new Intent());
        type(add, R.id.etcat_name, "Category " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> ((TextView) add.findViewById(R.id.etcat_name)).getText().length() == 0, 10000));
        assertNotNull(Desk.find(list("manage_category.php"), "category", "Category " + tag));
        open(ManageCatActivity.class, "Category " + tag);
    }

    @Test
    public void productIsAddedInItsCategoryAndListed() throws Exception {
        Desk.call("../api/add_category.php", "category", "Shelf " + tag);
        AddProductActivity add = Screens.start(AddProductActivity.class, new Intent());
        Spinner categories = add.findViewById(R.id.sp_category);
        assertTrue(Screens.idleUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 1, 10000));
        for (int i = 0; i < categories.getAdapter().getCount(); i++) {
            if (String.valueOf(categories.getAdapter().getItem(i)).equals("Shelf " + tag)) {
                categories.setSelection(i);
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
        assertEquals("Shelf " + tag, Desk.find(list("manage_product.php"), "name", "Product " + tag).getString("cat_name"));
        open(ManageProductActivity.class, "Product " + tag);
    }

    @Test
    public void galleryPlanSliderAndTeamAreAddedAndListed() throws Exception {
        AddGalleryActivity gallery = Screens.start(AddGalleryActivity.class, new Intent());
        type(gallery, R.id.etgallery_content, "Gallery " + tag);
        gallery.findViewById(R.id.btn_submit).performClick();
        AddPlanActivity plan = Screens.start(AddPlanActivity.class, new Intent());
        type(plan, R.id.plan_name, "Plan " + tag);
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
        open(ManageGalleryActivity.class, "Gallery " + tag);
        open(ManagePlanActivity.class, "Plan " + tag);
        open(ManageSliderActivity.class, "Slider " + tag);
        open(ManageTeamActivity.class, "Coach " + tag);
    }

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
        Screens.idle(1000);
        about.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit));
        type(about, R.id.et_title, "About " + tag);
        type(about, R.id.et_content, "We train " + tag);
        about.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        assertTrue(Screens.idleUntil(() -> {
            try {
                return new JSONObject(Desk.call("../api/edit_about.php")).toString().contains("About " + tag);
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void contactEmailIsEditedAndSaved() throws Exception {
        ManageContactActivity contact = Screens.start(ManageContactActivity.class, new Intent());
        assertTrue(Screens.idleUntil(() -> contact.findViewById(R.id.mainll).getVisibility() == View.VISIBLE, 10000));
        contact.findViewById(R.id.iv_edit_email).performClick();
        type(contact, R.id.et_title, "Mail us");
        type(contact, R.id.et_detail, tag + "@gym.example");
        contact.findViewById(R.id.btn_update).performClick();
        assertTrue(Screens.idleUntil(() -> ((TextView) contact.findViewById(R.id.tv_content_email)).getText().toString()
                .equals(tag + "@gym.example"), 10000));
    }

    @Test
    public void headerIsEditedAndSaved() throws Exception {
        ManageHeaderActivity header = Screens.start(ManageHeaderActivity.class, new Intent());
        Screens.idle(1000);
        header.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit));
        type(header, R.id.et_title, "Header " + tag);
        type(header, R.id.et_email, tag + "@gym.example");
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
}
