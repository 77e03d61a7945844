/*
 * Runs the website-management dashboard. It reads session values, sets up a toolbar with a logout
 * button and a custom drawer button, and drives a navigation drawer whose menu is a collapsible
 * tree of headings with add and manage entries. Each heading has an int flag, where 0 means
 * collapsed and 1 means expanded. Its toggle method flips the flag, shows or hides the child items
 * and swaps the heading's arrow, found by menu position. Drawer taps go through
 * onNavigationItemSelected and page-label taps go through small static listeners, but both reach
 * the same toggle methods or startActivity calls, so they share one state. While the drawer
 * slides, the content view shrinks and shifts instead of being dimmed.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import com.talvaza.ggms.R;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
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
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;
import com.google.android.material.navigation.NavigationView;

public class WDashboard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Root content view that DashboardDrawerListener scales and translates on every slide event.
     * onCreate binds it before that listener is attached, and the listener relies on this.
     */
    View contentView;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;
    /**
     * Toolbar icon whose clicks are handed to LogoutClickListener.
     */
    ImageView logoutButton;
    TextView pageLabel;
    TextView manageUserLabel;
    TextView navUserName,navUserEmail;
    ImageView navUserImage;
    RelativeLayout navUserProfile;
    TextView toolbarAppName;
    /**
     * Menu of navigationView, cached in onCreate. Every toggle method and hideAllMenuItems look
     * items up here by id, so none of them may run before it is set.
     */
    Menu navigationMenu;
    /**
     * Session values read from the appSession preferences in onCreate. Both fall back to an empty
     * string when the key is absent.
     */
    String userBaseUrl,userPermission;
    /**
     * Labels in the page layout. The heading labels carry a right-arrow drawable and toggle the
     * same drawer menu groups as the drawer headings. The add and manage labels open the matching
     * screens.
     */
    TextView masterLabel, userLabel, addUserLabel,
            planLabel,addPlanLabel,managePlanLabel,
            categoryLabel,addCategoryLabel,manageCategoryLabel,
            brandLabel,addBrandLabel,manageBrandLabel,
            productLabel,addProductLabel,manageProductLabel,galleryLabel,cmsLabel,addGalleryLabel,manageGalleryLabel;
    /**
     * Containers in the page layout, bound in onCreate. Of these, only masterContainer gets a
     * click listener.
     */
    LinearLayout masterContainer,masterContent, userContent,planContent,categoryContent,brandContent,productContent,galleryContent,cmsContent;
    /**
     * Expansion flags, one per heading. A value of 0 means the heading's children are hidden and
     * its arrow points down; 1 means they are shown with the arrow up. Any other value makes the
     * matching toggle method do nothing, because each one tests only 0 and 1.
     */
    int masterMenuOpen = 0;
    int planMenuOpen = 0;
    int categoryMenuOpen = 0;
    int brandMenuOpen = 0;
    /**
     * Drawer items whose titles setupMenuTitles restyles. They are looked up once and kept, so the
     * styled titles are set back on the same items.
     */
    MenuItem planItem, categoryItem, brandItem, addProductItem, manageProductItem,addGalleryItem,manageGalleryItem,sliderItem;
    /**
     * Styled copies of menu titles, built in setupMenuTitles, each covering its whole text with
     * one TextAppearanceSpan.
     */
    SpannableString planTitle, categoryTitle, brandTitle, addProductTitle, manageProductTitle,addGalleryTitle,manageGalleryTitle,headerTitle,sliderTitle,aboutTitle,teamTitle,contactTitle;
    int productMenuOpen = 0;
    int galleryMenuOpen = 0;
    /**
     * Page-layout labels for the CMS section. onCreate wires the heading labels to the CMS toggles
     * and the add and manage labels to their screens.
     */
    TextView headerLabel,sliderLabel,aboutLabel,teamLabel,contactLabel,manageHeaderLabel,addSliderLabel,manageSliderLabel,manageAboutLabel,addTeamLabel,manageTeamLabel,manageContactLabel;
    MenuItem headerItem,aboutItem,teamItem,contactItem;
    LinearLayout  headerContent,sliderContent,aboutContent,teamContent,contactContent;
    /**
     * Flag for the CMS heading. Closing CMS also resets the five section flags below to 0,
     * together with their arrows.
     */
    int cmsMenuOpen = 0;
    int headerMenuOpen = 0;
    int sliderMenuOpen = 0;
    int aboutMenuOpen = 0;
    int teamMenuOpen = 0;
    int contactMenuOpen = 0;
    int spareMenuOpen = 0;

    /**
     * Expands or collapses the master group. Opening shows only the plan, category and brand
     * headings, not their children, so each sub-group reappears collapsed. Closing also hides
     * those children and resets the plan, category and brand flags to 0 with down arrows. Without
     * that reset, a sub-group left at 1 would need two taps to reopen. Example: master is 1 and
     * plan is 1; this call sets both to 0, and after master reopens, a single plan tap shows add
     * plan and manage plan.
     */
    public void toggleMasterMenu() {
        if (masterMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.plan).setVisible(true);
            navigationMenu.findItem(ResourceIds.category).setVisible(true);
            navigationMenu.findItem(ResourceIds.brand).setVisible(true);

            // Menu.getItem works by position, not by id. This code pairs index 2 with the master
            // heading, so inserting or moving items in the menu resource changes which row
            // receives the up arrow.
            navigationView.getMenu().getItem(2).setActionView(LayoutIds.menu_image_up_m);
            masterMenuOpen = 1;
        } else if (masterMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.plan).setVisible(false);
            navigationMenu.findItem(ResourceIds.category).setVisible(false);
            navigationMenu.findItem(ResourceIds.brand).setVisible(false);
            navigationMenu.findItem(ResourceIds.addplan).setVisible(false);
            navigationMenu.findItem(ResourceIds.manageplan).setVisible(false);
            // Indexes 3, 6 and 9 are the same positions that togglePlanMenu, toggleCategoryMenu
            // and toggleBrandMenu use for their arrows. Resetting them here gives the collapsed
            // sub-groups their down arrows back.
            navigationView.getMenu().getItem(3).setActionView(LayoutIds.menu_image_down_m);
            planMenuOpen = 0;
            navigationMenu.findItem(ResourceIds.addcategory).setVisible(false);
            navigationMenu.findItem(ResourceIds.managecategory).setVisible(false);
            navigationView.getMenu().getItem(6).setActionView(LayoutIds.menu_image_down_m);
            categoryMenuOpen = 0;
            navigationMenu.findItem(ResourceIds.addbrand).setVisible(false);
            navigationMenu.findItem(ResourceIds.managebrand).setVisible(false);
            navigationView.getMenu().getItem(9).setActionView(LayoutIds.menu_image_down_m);
            brandMenuOpen = 0;;
            // The master arrow goes down after its children are reset, and the flag is cleared
            // last, so the next call takes the opening branch.
            navigationView.getMenu().getItem(2).setActionView(LayoutIds.menu_image_down_m);
            masterMenuOpen = 0;
        }
    }
    /**
     * Shows or hides the add plan and manage plan items and flips planMenuOpen. It never changes
     * the plan heading's own visibility; only toggleMasterMenu and hideAllMenuItems set that.
     */
    public void togglePlanMenu() {
        if (planMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.addplan).setVisible(true);
            navigationMenu.findItem(ResourceIds.manageplan).setVisible(true);
            // Position 3 holds the plan arrow. toggleMasterMenu and resetMenuArrows reset the same
            // index, so all three must stay in step if the menu order changes.
            navigationView.getMenu().getItem(3).setActionView(LayoutIds.menu_image_up_m);
            planMenuOpen = 1;
        } else if (planMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.addplan).setVisible(false);
            navigationMenu.findItem(ResourceIds.manageplan).setVisible(false);
            navigationView.getMenu().getItem(3).setActionView(LayoutIds.menu_image_down_m);
            planMenuOpen = 0;
        }
    }
    /**
     * Uses the same two-state pattern as togglePlanMenu, for the category children, with the arrow
     * at position 6. Example: from the initial 0, one call shows add category and manage category
     * and sets the flag to 1; a second call hides them and sets it back to 0.
     */
    public void toggleCategoryMenu() {
        if (categoryMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.addcategory).setVisible(true);
            navigationMenu.findItem(ResourceIds.managecategory).setVisible(true);
            navigationView.getMenu().getItem(6).setActionView(LayoutIds.menu_image_up_m);
            categoryMenuOpen = 1;
        } else if (categoryMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.addcategory).setVisible(false);
            navigationMenu.findItem(ResourceIds.managecategory).setVisible(false);
            navigationView.getMenu().getItem(6).setActionView(LayoutIds.menu_image_down_m);
            categoryMenuOpen = 0;
        }
    }
    /**
     * Flips the brand children, with the arrow at position 9. toggleMasterMenu can also force
     * brandMenuOpen back to 0 without this method running, so the flag is not owned by this method
     * alone.
     */
    public void toggleBrandMenu() {
        if (brandMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.addbrand).setVisible(true);
            navigationMenu.findItem(ResourceIds.managebrand).setVisible(true);
            navigationView.getMenu().getItem(9).setActionView(LayoutIds.menu_image_up_m);
            brandMenuOpen = 1;
        } else if (brandMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.addbrand).setVisible(false);
            navigationMenu.findItem(ResourceIds.managebrand).setVisible(false);
            navigationView.getMenu().getItem(9).setActionView(LayoutIds.menu_image_down_m);
            brandMenuOpen = 0;
        }
    }
    /**
     * No parent toggle resets productMenuOpen, so the product group keeps its expanded or
     * collapsed state when master or CMS is collapsed. Its arrow sits at position 12.
     */
    public void toggleProductMenu() {
        if (productMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.addproduct).setVisible(true);
            navigationMenu.findItem(ResourceIds.manageproduct).setVisible(true);
            navigationView.getMenu().getItem(12).setActionView(LayoutIds.menu_image_up_m);
            productMenuOpen = 1;
        } else if (productMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.addproduct).setVisible(false);
            navigationMenu.findItem(ResourceIds.manageproduct).setVisible(false);
            navigationView.getMenu().getItem(12).setActionView(LayoutIds.menu_image_down_m);
            productMenuOpen = 0;
        }
    }
    /**
     * Like the product flag, galleryMenuOpen is changed only here. Its arrow is at position 15.
     */
    public void toggleGalleryMenu() {
        if (galleryMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.addgallery).setVisible(true);
            navigationMenu.findItem(ResourceIds.managegallery).setVisible(true);
            navigationView.getMenu().getItem(15).setActionView(LayoutIds.menu_image_up_m);
            galleryMenuOpen = 1;
        } else if (galleryMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.addgallery).setVisible(false);
            navigationMenu.findItem(ResourceIds.managegallery).setVisible(false);
            navigationView.getMenu().getItem(15).setActionView(LayoutIds.menu_image_down_m);
            galleryMenuOpen = 0;
        }
    }
    /**
     * Expands or collapses the CMS tree. Opening shows the five section headings (header, slider,
     * about, team and contact) but none of their children. Closing hides the headings and every
     * child, then zeroes each section flag and turns each section arrow down, so every section
     * starts collapsed the next time CMS opens.
     */
    public void toggleCmsMenu() {
        if (cmsMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.hDetails).setVisible(true);
            navigationMenu.findItem(ResourceIds.slider).setVisible(true);
            navigationMenu.findItem(ResourceIds.about).setVisible(true);
            navigationMenu.findItem(ResourceIds.team).setVisible(true);
            navigationMenu.findItem(ResourceIds.contactdetail).setVisible(true);
            // Position 18 is the CMS arrow. It turns up on open and goes back down as the last
            // step of closing.
            navigationView.getMenu().getItem(18).setActionView(LayoutIds.menu_image_up_m);
            cmsMenuOpen = 1;
        } else if (cmsMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.hDetails).setVisible(false);
            navigationMenu.findItem(ResourceIds.slider).setVisible(false);
            navigationMenu.findItem(ResourceIds.about).setVisible(false);
            navigationMenu.findItem(ResourceIds.team).setVisible(false);
            navigationMenu.findItem(ResourceIds.contactdetail).setVisible(false);
            navigationMenu.findItem(ResourceIds.mHDetails).setVisible(false);
            // Each section's arrow is reset at the same position its own toggle uses: 19 for
            // header, 21 for slider, 24 for about, 26 for team and 29 for contact. Leaving one out
            // would leave an up arrow on a collapsed section.
            navigationView.getMenu().getItem(19).setActionView(LayoutIds.menu_image_down_m);
            headerMenuOpen = 0;
            navigationMenu.findItem(ResourceIds.add_slider).setVisible(false);
            navigationMenu.findItem(ResourceIds.manage_slider).setVisible(false);
            navigationView.getMenu().getItem(21).setActionView(LayoutIds.menu_image_down_m);
            sliderMenuOpen = 0;
            navigationMenu.findItem(ResourceIds.manage_about).setVisible(false);
            navigationView.getMenu().getItem(24).setActionView(LayoutIds.menu_image_down_m);
            aboutMenuOpen = 0;
            navigationMenu.findItem(ResourceIds.add_team).setVisible(false);
            navigationMenu.findItem(ResourceIds.manage_team).setVisible(false);
            navigationView.getMenu().getItem(26).setActionView(LayoutIds.menu_image_down_m);
            teamMenuOpen = 0;
            navigationMenu.findItem(ResourceIds.m_contactdetail).setVisible(false);
            navigationView.getMenu().getItem(29).setActionView(LayoutIds.menu_image_down_m);
            contactMenuOpen = 0;
            navigationView.getMenu().getItem(18).setActionView(LayoutIds.menu_image_down_m);
            cmsMenuOpen = 0;
        }
    }
    /**
     * The header section has one child, the manage header item, which is shown or hidden with the
     * arrow at position 19.
     */
    public void toggleHeaderMenu() {
        if (headerMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.mHDetails).setVisible(true);
            navigationView.getMenu().getItem(19).setActionView(LayoutIds.menu_image_up_m);
            headerMenuOpen = 1;
        } else if (headerMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.mHDetails).setVisible(false);
            navigationView.getMenu().getItem(19).setActionView(LayoutIds.menu_image_down_m);
            headerMenuOpen = 0;
        }
    }
    /**
     * Sets the add slider and manage slider items in the same branch, so the two always share one
     * visibility.
     */
    public void toggleSliderMenu() {
        if (sliderMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.add_slider).setVisible(true);
            navigationMenu.findItem(ResourceIds.manage_slider).setVisible(true);
            navigationView.getMenu().getItem(21).setActionView(LayoutIds.menu_image_up_m);
            sliderMenuOpen = 1;
        } else if (sliderMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.add_slider).setVisible(false);
            navigationMenu.findItem(ResourceIds.manage_slider).setVisible(false);
            navigationView.getMenu().getItem(21).setActionView(LayoutIds.menu_image_down_m);
            sliderMenuOpen = 0;
        }
    }
    /**
     * The about section has one child, manage about, with its arrow at position 24. toggleCmsMenu
     * also clears aboutMenuOpen when CMS closes.
     */
    public void toggleAboutMenu() {
        if (aboutMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.manage_about).setVisible(true);
            navigationView.getMenu().getItem(24).setActionView(LayoutIds.menu_image_up_m);
            aboutMenuOpen = 1;
        } else if (aboutMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.manage_about).setVisible(false);
            navigationView.getMenu().getItem(24).setActionView(LayoutIds.menu_image_down_m);
            aboutMenuOpen = 0;
        }
    }
    /**
     * Shows or hides add team and manage team, with the arrow at position 26.
     */
    public void toggleTeamMenu() {
        if (teamMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.add_team).setVisible(true);
            navigationMenu.findItem(ResourceIds.manage_team).setVisible(true);
            navigationView.getMenu().getItem(26).setActionView(LayoutIds.menu_image_up_m);
            teamMenuOpen = 1;
        } else if (teamMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.add_team).setVisible(false);
            navigationMenu.findItem(ResourceIds.manage_team).setVisible(false);
            navigationView.getMenu().getItem(26).setActionView(LayoutIds.menu_image_down_m);
            teamMenuOpen = 0;
        }
    }
    /**
     * The contact section's only child is the manage contact item. Its arrow is at position 29,
     * the highest index any toggle uses, so the menu must hold at least 30 items for that position
     * to exist.
     */
    public void toggleContactMenu() {
        if (contactMenuOpen == 0) {
            navigationMenu.findItem(ResourceIds.m_contactdetail).setVisible(true);
            navigationView.getMenu().getItem(29).setActionView(LayoutIds.menu_image_up_m);
            contactMenuOpen = 1;
        } else if (contactMenuOpen == 1) {
            navigationMenu.findItem(ResourceIds.m_contactdetail).setVisible(false);
            navigationView.getMenu().getItem(29).setActionView(LayoutIds.menu_image_down_m);
            contactMenuOpen = 0;
        }
    }
    /**
     * Handler for the toolbar logout icon. All logout work is delegated to ActivityUtils.logout,
     * with this activity as the argument.
     */
    private static class LogoutClickListener implements View.OnClickListener {
        private final WDashboard activity;

        LogoutClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            ActivityUtils.logout(activity);
        }
    }

    private static class DrawerOpenClickListener implements View.OnClickListener {
        private final WDashboard activity;

        DrawerOpenClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Handles the toolbar's navigation icon in place of ActionBarDrawerToggle, whose indicator is
     * disabled in onCreate. It opens the start drawer when it is closed and closes it when it is
     * open.
     */
    private static class DrawerToggleListener implements View.OnClickListener {
        private final WDashboard activity;

        DrawerToggleListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // drawerLayout is read from the activity at click time. onCreate binds it before this
            // listener is attached, so the field is set by the first tap.
            DrawerLayout drawer = activity.drawerLayout;
            // GravityCompat.START picks the left drawer in left-to-right layouts and the right
            // drawer in right-to-left layouts.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * Drives the content animation while the drawer moves. Only onDrawerSlide changes anything;
     * the open, close and state callbacks leave the view as the last slide event set it.
     */
    private static class DashboardDrawerListener implements DrawerLayout.DrawerListener {
        private final WDashboard activity;
        /**
         * Largest horizontal shift of the content: 300 * 0.75 = 225 pixels, reached when the
         * drawer is fully open.
         */
        private final float moveFactor = 300 * 0.75f;

        DashboardDrawerListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            // Shrink and shift the content while the drawer slides open
            float diffScaledOffset = slideOffset * (1 - 0.9f);
            // slideOffset runs from 0 (closed) to 1 (open), so the scale runs from 1 down to 0.9.
            // Example at 0.5: diffScaledOffset is 0.05, the scale is 0.95, and the translation is
            // 225 * 0.5 - 30 * 0.05 / 2 = 112.5 - 0.75 = 111.75. Fully open: the scale is 0.9 and
            // the translation is 225 - 1.5 = 223.5.
            float offsetScale = 1 - diffScaledOffset;
            // Both axes use the same factor, so the content keeps its aspect ratio while it
            // shrinks.
            activity.contentView.setScaleX(offsetScale);
            activity.contentView.setScaleY(offsetScale);
            activity.contentView.setTranslationX((moveFactor * slideOffset) + (-30 * diffScaledOffset / 2));
            // With the pivot at the left edge, the shrink pulls the content toward its left side,
            // so the translation alone decides how far right it ends up.
            activity.contentView.setPivotX(0);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    /**
     * Back never returns to an earlier screen here. It launches MainActivity and finishes this
     * activity, using the left-in, right-out slide, the opposite of the slide used when opening
     * sub-screens. super.onBackPressed is not called, so the default back handling does not run.
     */
    @Override
    public void onBackPressed() {
       Intent intent =new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      // overridePendingTransition comes straight after startActivity so that it applies to that
      // transition. finish then removes this dashboard, so leaving MainActivity does not land back
      // here.
      finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // applyTheme is called before setContentView, so anything it changes on the activity is in
        // place before the layout is inflated.
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "tool");
        setContentView(LayoutIds.wa_main_m);

        // Get user data from shared preferences
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        // Each key falls back to an empty string, so a missing session leaves blank header text
        // rather than null.
        String userId = sharedPreferences.getString("userId", "");
        // The navigation header takes the first character of userName for the letter image. An
        // empty name, which is the default used here, gives an empty letter.
        String userName = sharedPreferences.getString("userName", "");
        String userMobile = sharedPreferences.getString("userMobile", "");
        String userEmail = sharedPreferences.getString("userEmail", "");
        String userAType = sharedPreferences.getString("userAType", "");
        // userPermission and userBaseUrl go into fields so they outlive onCreate; the other
        // session values stay local.
        userPermission = sharedPreferences.getString("userPermission", "");
        userBaseUrl = sharedPreferences.getString("userBaseUrl", "");
        // Toolbar
        toolbar = findViewById(ResourceIds.web_toolbar);
        // The toolbar becomes the support action bar before the ActionBarDrawerToggle below is
        // built against it.
        setSupportActionBar(toolbar);
        toolbarAppName = findViewById(ResourceIds.wtoolbar_appname);
        // createFromAsset throws when the font file is not in the APK assets, which would stop
        // onCreate. The same Typeface is reused for the navigation header texts.
        Typeface montserratFont = Typeface.createFromAsset(getAssets(), "fonts/montserratregular.otf");
        toolbarAppName.setTypeface(montserratFont);
        // Logout
        logoutButton = findViewById(ResourceIds.wtoolbar_logout);
        logoutButton.setOnClickListener(new LogoutClickListener(this));
        drawerLayout = findViewById(ResourceIds.web_drawer_layout);
        // The toggle is registered as a drawer listener and synced, but its indicator is turned
        // off, so the icon shown is the one set on the toolbar further down.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                StringIds.navigation_drawer_open,
                StringIds.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(false);
        // syncState matches the toggle to the drawer's current open or closed state and runs after
        // the indicator has been disabled.
        drawerToggle.syncState();

        navigationView = findViewById(ResourceIds.web_navigation_view);
        // navigationMenu must be set here, before resetMenuArrows, hideAllMenuItems or any toggle
        // runs, since they all read it or navigationView.
        navigationMenu = navigationView.getMenu();
        // Setup navigation header
        View headerView = navigationView.getHeaderView(0);
        navUserName = headerView.findViewById(ResourceIds.username_nav);
        navUserEmail = headerView.findViewById(ResourceIds.useremil_nav);
        navUserImage = headerView.findViewById(ResourceIds.userimage_nav);
        navUserName.setTypeface(montserratFont);
        navUserEmail.setTypeface(montserratFont);
        navUserProfile = headerView.findViewById(ResourceIds.rluserProfile_nav);
        navUserName.setText(userName);

        navUserEmail.setText(userEmail);

        // Generate Letter Image
        String firstLetter = userName.isEmpty() ? "" : String.valueOf(userName.charAt(0)).toUpperCase();
        // The letter drawable is used only as the placeholder of the image request below, so it is
        // what the header image shows while that request has not delivered a bitmap.
        com.amulyakhare.textdrawable.TextDrawable letterDrawable = com.amulyakhare.textdrawable.TextDrawable.builder().buildRect(firstLetter,0);


        // Load user image

        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(this).load("empty");
        // RequestCreator options accumulate until into() starts the load. CircleTransformation
        // shapes the loaded bitmap, and the two NO_CACHE policies keep this load out of Picasso's
        // memory cache and skip its disk cache on the network side.
        request.transform(new CircleTransformation());
        request.placeholder(letterDrawable);
        request.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE);
        request.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE);
        request.into(navUserImage);

        navUserProfile.setOnClickListener(new DrawerOpenClickListener(this));

        // Drawer item taps from here on go to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null); // show the original icon colors
        Menu menu = navigationView.getMenu();

        // Main
        pageLabel = findViewById(ResourceIds.label);
        // contentView is bound before DashboardDrawerListener is registered, and that listener
        // reads it on every slide.
        contentView = findViewById(ResourceIds.content);

        // Toolbar menu button
        toolbar.setNavigationIcon(new androidx.appcompat.graphics.drawable.DrawerArrowDrawable(this));
        // setNavigationOnClickListener replaces any navigation click listener already on the
        // toolbar, so taps on the arrow icon go to DrawerToggleListener.
        toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));

        // Drawer layout
        drawerLayout.setScrimColor(0x00000000);
        // The transparent scrim set just above leaves the content undimmed; this second listener
        // scales it instead. DrawerLayout keeps every added listener, so it runs alongside the
        // toggle registered earlier.
        drawerLayout.addDrawerListener(new DashboardDrawerListener(this));
        // The order matters. Arrows go down and nested items are hidden to match the all-zero
        // flags, then the titles are styled; setupMenuTitles needs the items to exist but not to
        // be visible.
        resetMenuArrows();
        // Hide submenu items initially
        hideAllMenuItems();
        setupMenuTitles();


        // Page containers for the master section. Only masterContainer is given a listener below.
        masterContainer = findViewById(ResourceIds.masterll);
        masterContent = findViewById(ResourceIds.llmaster_content);
        userContent = findViewById(ResourceIds.lluser_content);
        planContent = findViewById(ResourceIds.llplan_content);
        categoryContent = findViewById(ResourceIds.llcat_content);
        brandContent = findViewById(ResourceIds.llbrand_content);


        // MasterInner
        masterLabel = findViewById(ResourceIds.tv_master);
        // Each heading label gets its own right-arrow drawable in the right slot of
        // setCompoundDrawablesWithIntrinsicBounds, sized from the drawable's intrinsic bounds.
        Drawable masterLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        masterLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, masterLabelImage, null);
        // MasterUserInner
        userLabel = findViewById(ResourceIds.tv_user);
        Drawable userLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        userLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, userLabelImage, null);
        addUserLabel = findViewById(ResourceIds.tv_adduser);
        manageUserLabel = findViewById(ResourceIds.tv_manageuser);
        // Plan
        planLabel = findViewById(ResourceIds.tv_plan);
        Drawable planLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        planLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, planLabelImage, null);
        addPlanLabel = findViewById(ResourceIds.tv_addplan);
        managePlanLabel = findViewById(ResourceIds.tv_manageplan);
        // Category
        categoryLabel = findViewById(ResourceIds.tv_cat);
        Drawable catLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        categoryLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, catLabelImage, null);
        addCategoryLabel = findViewById(ResourceIds.tv_addcat);
        manageCategoryLabel = findViewById(ResourceIds.tv_managecat);
        // Brand
        brandLabel = findViewById(ResourceIds.tv_brand);
        Drawable brandLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        brandLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, brandLabelImage, null);
        addBrandLabel = findViewById(ResourceIds.tv_addbrand);
        manageBrandLabel = findViewById(ResourceIds.tv_managebrand);

        // Add click listeners to group headings
        masterContainer.setOnClickListener(new MenuGroupOneListener(this));
        userLabel.setOnClickListener(new MenuGroupTwoListener(this));
        planLabel.setOnClickListener(new MenuGroupThreeListener(this));
        categoryLabel.setOnClickListener(new MenuGroupFourListener(this));
        brandLabel.setOnClickListener(new MenuGroupFiveListener(this));
        // Add/Manage Content
        addUserLabel.setOnClickListener(new com.talvaza.ggmsmultigym.amodule.website.activity.OpenAddUserListener(this));
        manageUserLabel.setOnClickListener(new com.talvaza.ggmsmultigym.amodule.website.activity.OpenManageUserListener(this));
        // The add and manage labels start the same screens as the matching drawer items, through
        // the listener classes defined below.
        addPlanLabel.setOnClickListener(new OpenAddPlanListener(this));
        managePlanLabel.setOnClickListener(new OpenManagePlanListener(this));
        addCategoryLabel.setOnClickListener(new OpenAddCategoryListener(this));
        manageCategoryLabel.setOnClickListener(new OpenManageCategoryListener(this));
        addBrandLabel.setOnClickListener(new OpenAddBrandListener(this));
        manageBrandLabel.setOnClickListener(new OpenManageBrandListener(this));

        //product
        productLabel = findViewById(ResourceIds.tv_product);
        // The product and gallery labels follow the same pattern: an arrow drawable, a toggle
        // listener on the heading label, and screen-opening listeners on the add and manage
        // labels.
        Drawable productLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        productLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, productLabelImage, null);
        productContent = findViewById(ResourceIds.llproduct_content);
        addProductLabel = findViewById(ResourceIds.tv_addproduct);
        manageProductLabel = findViewById(ResourceIds.tv_manageproduct);
        // Attach click listener to toggle the product menu
        productLabel.setOnClickListener(new ToggleSectionOneClickListener(this));
        // Attach click listeners to Add and Manage labels
        addProductLabel.setOnClickListener(new AddProductClickListener(this));
        // Together with AddProductClickListener, this mirrors the addproduct and manageproduct
        // drawer items.
        manageProductLabel.setOnClickListener(new ManageProductClickListener(this));

        //gallery
        galleryLabel = findViewById(ResourceIds.tv_gallery);
        Drawable galleryLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        galleryLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, galleryLabelImage, null);
        galleryContent = findViewById(ResourceIds.llgallery_content);
        addGalleryLabel = findViewById(ResourceIds.tv_addgallery);
        manageGalleryLabel = findViewById(ResourceIds.tv_managegallery);
        // Attach click listener to toggle the gallery menu
        galleryLabel.setOnClickListener(new ToggleSectionTwoClickListener(this));
        // Attach click listeners to Add and Manage labels
        addGalleryLabel.setOnClickListener(new AddGalleryClickListener(this));
        manageGalleryLabel.setOnClickListener(new ManageGalleryClickListener(this));

        //CMS
        cmsLabel = findViewById(ResourceIds.tv_cms);
        // The CMS heading and its five section labels each get a right arrow. The header, about
        // and contact sections have only a manage label, while slider and team have add and manage
        // labels.
        Drawable cmsLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        cmsLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, cmsLabelImage, null);
        cmsContent = findViewById(ResourceIds.llcms_content);
        headerLabel = findViewById(ResourceIds.tv_header);
        Drawable headerLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        headerLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, headerLabelImage, null);
        headerContent = findViewById(ResourceIds.llheader_content);
        manageHeaderLabel = findViewById(ResourceIds.tv_manageHDetails);
        sliderLabel = findViewById(ResourceIds.tv_slider);
        Drawable sliderLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        sliderLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, sliderLabelImage, null);
        sliderContent = findViewById(ResourceIds.llslider_content);
        addSliderLabel = findViewById(ResourceIds.tv_addslider);
        manageSliderLabel = findViewById(ResourceIds.tv_manageslider);
        aboutLabel = findViewById(ResourceIds.tv_about);
        Drawable aboutLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        aboutLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, aboutLabelImage, null);
        aboutContent = findViewById(ResourceIds.llabout_content);
        manageAboutLabel = findViewById(ResourceIds.tv_manageabout);
        teamLabel = findViewById(ResourceIds.tv_ourteam);
        Drawable teamLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        teamLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, teamLabelImage, null);
        teamContent = findViewById(ResourceIds.llteam_content);
        addTeamLabel = findViewById(ResourceIds.tv_addteam);
        manageTeamLabel = findViewById(ResourceIds.tv_manageteam);
        contactLabel = findViewById(ResourceIds.tv_contact);
        Drawable contactLabelImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, DrawableIds.ic_arrow_right);
        contactLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, contactLabelImage, null);
        contactContent = findViewById(ResourceIds.llcontact_content);
        manageContactLabel = findViewById(ResourceIds.tv_managecontact);
        // Attach click listeners to toggle the CMS sections
        cmsLabel.setOnClickListener(new ToggleSectionThreeClickListener(this));
        // Each CMS section label toggles the matching drawer section. The contact label uses
        // SubMenuToggleClickListener, which calls toggleContactMenu.
        headerLabel.setOnClickListener(new ToggleSectionFourClickListener(this));
        sliderLabel.setOnClickListener(new ToggleSectionFiveClickListener(this));
        aboutLabel.setOnClickListener(new ToggleSectionSixClickListener(this));
        teamLabel.setOnClickListener(new ToggleSectionSevenClickListener(this));
        contactLabel.setOnClickListener(new SubMenuToggleClickListener(this));
        // The manage header label opens ManageHeaderActivity directly, the same screen as the
        // mHDetails drawer item.
        manageHeaderLabel.setOnClickListener(new ManageHeaderClickListener(this));
        // Attach click listeners to Add and Manage labels
        addSliderLabel.setOnClickListener(new AddSliderClickListener(this));
        manageSliderLabel.setOnClickListener(new OpenSliderListener(this));
        // Attach click listeners to Open labels
        manageAboutLabel.setOnClickListener(new OpenAboutListener(this));
        addTeamLabel.setOnClickListener(new OpenAddTeamListener(this));
        manageTeamLabel.setOnClickListener(new OpenManageTeamListener(this));
        manageContactLabel.setOnClickListener(new OpenManageContactListener(this));
    }

    /**
     * Sets the down arrow at twelve heading positions: 2 master, 3 plan, 6 category, 9 brand, 12
     * product, 15 gallery, 18 CMS, 19 header, 21 slider, 24 about, 26 team and 29 contact. These
     * must match the indexes the toggle methods use. onCreate calls this while every flag still
     * holds its initial 0, so arrows and flags agree from the start.
     */
    public void resetMenuArrows() {
        navigationView.getMenu().getItem(2).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(3).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(6).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(9).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(12).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(15).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(18).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(19).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(21).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(24).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(26).setActionView(LayoutIds.menu_image_down_m);
        navigationView.getMenu().getItem(29).setActionView(LayoutIds.menu_image_down_m);
    }
    /**
     * Hides every nested item: the plan, category and brand headings with their children, the
     * product and gallery children, and the five CMS section headings with their children. Items
     * not listed, such as the master, product, gallery and CMS headings, keep the visibility the
     * menu resource gives them.
     */
    public void hideAllMenuItems() {
        navigationMenu.findItem(ResourceIds.plan).setVisible(false);
        navigationMenu.findItem(ResourceIds.addplan).setVisible(false);
        navigationMenu.findItem(ResourceIds.manageplan).setVisible(false);
        navigationMenu.findItem(ResourceIds.category).setVisible(false);
        navigationMenu.findItem(ResourceIds.addcategory).setVisible(false);
        navigationMenu.findItem(ResourceIds.managecategory).setVisible(false);
        navigationMenu.findItem(ResourceIds.brand).setVisible(false);
        navigationMenu.findItem(ResourceIds.addbrand).setVisible(false);
        navigationMenu.findItem(ResourceIds.managebrand).setVisible(false);
        navigationMenu.findItem(ResourceIds.addproduct).setVisible(false);
        navigationMenu.findItem(ResourceIds.manageproduct).setVisible(false);
        navigationMenu.findItem(ResourceIds.addgallery).setVisible(false);
        navigationMenu.findItem(ResourceIds.managegallery).setVisible(false);
        navigationMenu.findItem(ResourceIds.hDetails).setVisible(false);
        navigationMenu.findItem(ResourceIds.mHDetails).setVisible(false);
        navigationMenu.findItem(ResourceIds.slider).setVisible(false);
        navigationMenu.findItem(ResourceIds.add_slider).setVisible(false);
        navigationMenu.findItem(ResourceIds.manage_slider).setVisible(false);
        navigationMenu.findItem(ResourceIds.about).setVisible(false);
        navigationMenu.findItem(ResourceIds.manage_about).setVisible(false);
        navigationMenu.findItem(ResourceIds.team).setVisible(false);
        navigationMenu.findItem(ResourceIds.add_team).setVisible(false);
        navigationMenu.findItem(ResourceIds.manage_team).setVisible(false);
        navigationMenu.findItem(ResourceIds.contactdetail).setVisible(false);
        navigationMenu.findItem(ResourceIds.m_contactdetail).setVisible(false);
    }
    /**
     * Replaces the titles of the nested headings and of the product and gallery children with
     * SpannableStrings that carry R.style.TextAppearance across their full length. Every findItem
     * here must return an item, because getTitle is called on the result at once.
     */
    public void setupMenuTitles() {
        planItem = navigationView.getMenu().findItem(ResourceIds.plan);
        categoryItem = navigationView.getMenu().findItem(ResourceIds.category);
        brandItem = navigationView.getMenu().findItem(ResourceIds.brand);
        addProductItem = navigationView.getMenu().findItem(ResourceIds.addproduct);
        manageProductItem = navigationView.getMenu().findItem(ResourceIds.manageproduct);
        addGalleryItem = navigationView.getMenu().findItem(ResourceIds.addgallery);
        manageGalleryItem = navigationView.getMenu().findItem(ResourceIds.managegallery);
        headerItem = navigationView.getMenu().findItem(ResourceIds.hDetails);
        sliderItem = navigationView.getMenu().findItem(ResourceIds.slider);
        aboutItem = navigationView.getMenu().findItem(ResourceIds.about);
        teamItem = navigationView.getMenu().findItem(ResourceIds.team);
        contactItem = navigationView.getMenu().findItem(ResourceIds.contactdetail);
        // Apply SpannableString for styling
        planTitle = new SpannableString(planItem.getTitle());
        categoryTitle = new SpannableString(categoryItem.getTitle());
        brandTitle = new SpannableString(brandItem.getTitle());
        addProductTitle = new SpannableString(addProductItem.getTitle());
        manageProductTitle = new SpannableString(manageProductItem.getTitle());
        addGalleryTitle = new SpannableString(addGalleryItem.getTitle());
        manageGalleryTitle = new SpannableString(manageGalleryItem.getTitle());
        headerTitle = new SpannableString(headerItem.getTitle());
        sliderTitle = new SpannableString(sliderItem.getTitle());
        aboutTitle = new SpannableString(aboutItem.getTitle());
        teamTitle = new SpannableString(teamItem.getTitle());
        contactTitle = new SpannableString(contactItem.getTitle());
        // Apply styling to subitems
        planTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, planTitle.length(), 0);
        categoryTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, categoryTitle.length(), 0);
        brandTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, brandTitle.length(), 0);
        addProductTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, addProductTitle.length(), 0);
        manageProductTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, manageProductTitle.length(), 0);
        addGalleryTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, addGalleryTitle.length(), 0);
        manageGalleryTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, manageGalleryTitle.length(), 0);
        headerTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, headerTitle.length(), 0);
        sliderTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, sliderTitle.length(), 0);
        aboutTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, aboutTitle.length(), 0);
        teamTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, teamTitle.length(), 0);
        contactTitle.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance), 0, contactTitle.length(), 0);

        // Set the styled titles back to the menu items
        planItem.setTitle(planTitle);
        categoryItem.setTitle(categoryTitle);
        brandItem.setTitle(brandTitle);
        addProductItem.setTitle(addProductTitle);
        manageProductItem.setTitle(manageProductTitle);
        addGalleryItem.setTitle(addGalleryTitle);
        manageGalleryItem.setTitle(manageGalleryTitle);
        headerItem.setTitle(headerTitle);
        sliderItem.setTitle(sliderTitle);
        aboutItem.setTitle(aboutTitle);
        teamItem.setTitle(teamTitle);
        contactItem.setTitle(contactTitle);
    }
    /**
     * Bound to masterContainer in onCreate. Each tap calls toggleMasterMenu, so a closing tap also
     * collapses the plan, category and brand groups.
     */
    private static class MenuGroupOneListener implements View.OnClickListener {
        private final WDashboard activity;

        MenuGroupOneListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.toggleMasterMenu();

        }
    }
    private static class MenuGroupTwoListener implements View.OnClickListener {
        private final WDashboard activity;

        MenuGroupTwoListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

        }
    }
    /**
     * Handler for the plan label. It toggles only the plan children in the drawer, whatever the
     * master group's state.
     */
    private static class MenuGroupThreeListener implements View.OnClickListener {
        private final WDashboard activity;

        MenuGroupThreeListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.togglePlanMenu();

        }
    }
    /**
     * Handler for the category label, which calls toggleCategoryMenu.
     */
    private static class MenuGroupFourListener implements View.OnClickListener {
        private final WDashboard activity;

        MenuGroupFourListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.toggleCategoryMenu();

        }
    }
    /**
     * Handler for the brand label, which calls toggleBrandMenu.
     */
    private static class MenuGroupFiveListener implements View.OnClickListener {
        private final WDashboard activity;

        MenuGroupFiveListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.toggleBrandMenu();

        }
    }
    private static class OpenAddUserListener implements View.OnClickListener {
        private final WDashboard activity;

        OpenAddUserListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

        }
    }
    private static class OpenManageUserListener implements View.OnClickListener {
        private final WDashboard activity;

        OpenManageUserListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

        }
    }

    // Redirect to Add Plan page
    private static class OpenAddPlanListener implements View.OnClickListener {
        /**
         * The activity is held explicitly because a static nested class has no outer instance.
         * startActivity and overridePendingTransition must be called on this reference.
         */
        private final WDashboard activity;

        OpenAddPlanListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            // The new screen slides in from the right while this one slides out to the left. This
            // dashboard is not finished, so it stays under the new screen.
            activity.startActivity(new Intent(activity, AddPlanActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }

    // Redirect to Manage Plan page
    private static class OpenManagePlanListener implements View.OnClickListener {
        private final WDashboard activity;

        OpenManagePlanListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            // Opens ManagePlanActivity with the same slide as the add screen, matching the
            // manageplan drawer item.
            activity.startActivity(new Intent(activity, ManagePlanActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Handler for the add-category page label, which opens AddCategoryActivity.
     */
    private static class OpenAddCategoryListener implements View.OnClickListener {
        private final WDashboard activity;

        OpenAddCategoryListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, AddCategoryActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }

    // Redirect to Manage Category page
    private static class OpenManageCategoryListener implements View.OnClickListener {
        private final WDashboard activity;

        OpenManageCategoryListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The manage category target class is ManageCatActivity, the same class the
            // managecategory drawer item starts.
            activity.startActivity(new Intent(activity, ManageCatActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }

    // Redirect to Add Brand page
    private static class OpenAddBrandListener implements View.OnClickListener {
        private final WDashboard activity;

        OpenAddBrandListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Both brand listeners leave this activity running under the screen they open.
            activity.startActivity(new Intent(activity, AddBrandActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }
    // Redirect to Manage Brand page
    private static class OpenManageBrandListener implements View.OnClickListener {
        private final WDashboard activity;

        OpenManageBrandListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, ManageBrandActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }
    /**
     * Bound to the product label; calls toggleProductMenu.
     */
    private static class ToggleSectionOneClickListener implements View.OnClickListener {
        private final WDashboard activity;

        ToggleSectionOneClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.toggleProductMenu();
        }
    }
    /**
     * Bound to the gallery label; calls toggleGalleryMenu.
     */
    private static class ToggleSectionTwoClickListener implements View.OnClickListener {
        private final WDashboard activity;

        ToggleSectionTwoClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.toggleGalleryMenu();
        }
    }
    /**
     * Bound to the CMS label. A closing tap collapses all five CMS sections through toggleCmsMenu.
     */
    private static class ToggleSectionThreeClickListener implements View.OnClickListener {
        private final WDashboard activity;

        ToggleSectionThreeClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.toggleCmsMenu();
        }
    }
    /**
     * Bound to the header section label; calls toggleHeaderMenu.
     */
    private static class ToggleSectionFourClickListener implements View.OnClickListener {
        private final WDashboard activity;

        ToggleSectionFourClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            activity.toggleHeaderMenu();
        }
    }
    /**
     * Bound to the slider section label; calls toggleSliderMenu.
     */
    private static class ToggleSectionFiveClickListener implements View.OnClickListener {
        private final WDashboard activity;

        ToggleSectionFiveClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            activity.toggleSliderMenu();
        }
    }
    /**
     * Bound to the about section label; calls toggleAboutMenu.
     */
    private static class ToggleSectionSixClickListener implements View.OnClickListener {
        private final WDashboard activity;

        ToggleSectionSixClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            activity.toggleAboutMenu();
        }
    }
    /**
     * Bound to the team section label; calls toggleTeamMenu.
     */
    private static class ToggleSectionSevenClickListener implements View.OnClickListener {
        private final WDashboard activity;

        ToggleSectionSevenClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            activity.toggleTeamMenu();
        }
    }
    /**
     * Bound to the contact label; calls toggleContactMenu.
     */
    private static class SubMenuToggleClickListener implements View.OnClickListener{
        private final WDashboard activity;
        SubMenuToggleClickListener(WDashboard activity){

            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.toggleContactMenu();
        }
    }

    // Add Content
    private static class AddProductClickListener implements View.OnClickListener {
        /**
         * Bound to addProductLabel; opens AddProductActivity with the right-to-left slide.
         */
        private final WDashboard activity;

        AddProductClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, AddProductActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    // Redirect to Manage Product page
    private static class ManageProductClickListener implements View.OnClickListener {
        /**
         * Bound to manageProductLabel; opens ManageProductActivity.
         */
        private final WDashboard activity;

        ManageProductClickListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, ManageProductActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    // Add Content
    private static class AddGalleryClickListener implements View.OnClickListener {
        /**
         * Bound to addGalleryLabel; opens AddGalleryActivity.
         */
        private final WDashboard activity;

        AddGalleryClickListener(WDashboard activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, AddGalleryActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    // Redirect to Manage Gallery page
    private static class ManageGalleryClickListener implements View.OnClickListener {
        /**
         * Bound to manageGalleryLabel; opens ManageGalleryActivity, the same target as the
         * managegallery drawer item.
         */
        private final WDashboard activity;

        ManageGalleryClickListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, ManageGalleryActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    // Redirect to Add Slider page
    private static class AddSliderClickListener implements View.OnClickListener {
        /**
         * Bound to addSliderLabel; opens AddSliderActivity, matching the add_slider drawer item.
         */
        private final WDashboard activity;

        AddSliderClickListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, AddSliderActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    // open Header
    private static class ManageHeaderClickListener implements View.OnClickListener {
        /**
         * Bound to manageHeaderLabel; opens ManageHeaderActivity.
         */
        private final WDashboard activity;

        ManageHeaderClickListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, ManageHeaderActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    /**
     * Bound to manageSliderLabel; opens ManageSliderActivity.
     */
    private static class OpenSliderListener implements View.OnClickListener {
        private final WDashboard activity;

        OpenSliderListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, ManageSliderActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    // Redirect to ManageAbout page
    private static class OpenAboutListener implements View.OnClickListener {
        /**
         * Bound to manageAboutLabel; opens ManageAboutActivity.
         */
        private final WDashboard activity;

        OpenAboutListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, ManageAboutActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    // Redirect to Add Team page
    private static class OpenAddTeamListener implements View.OnClickListener {
        /**
         * Bound to addTeamLabel; opens AddTeamActivity.
         */
        private final WDashboard activity;

        OpenAddTeamListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, AddTeamActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    // Redirect to Manage Team page
    private static class OpenManageTeamListener implements View.OnClickListener {
        /**
         * Bound to manageTeamLabel; opens ManageTeamActivity.
         */
        private final WDashboard activity;

        OpenManageTeamListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, ManageTeamActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    // Redirect to Manage Contact page
    private static class OpenManageContactListener implements View.OnClickListener {
        /**
         * Bound to manageContactLabel; opens ManageContactActivity, the same screen as the
         * m_contactdetail drawer item.
         */
        private final WDashboard activity;

        OpenManageContactListener(WDashboard activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, ManageContactActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Dispatches drawer taps by item id. Heading ids call their toggle method, and leaf ids start
     * their screen with the right-to-left slide. nav_dashboard only closes the drawer, and
     * nav_application starts MainActivity and finishes. It returns true for every id, including
     * ids with no branch, which tells NavigationView to show the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == ResourceIds.nav_dashboard) {
            // The drawer is looked up again by the same id that onCreate used for drawerLayout, so
            // it is the same view.
            DrawerLayout drawer = findViewById(ResourceIds.web_drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == ResourceIds.nav_application) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish removes this dashboard. Unlike onBackPressed, this branch sets no custom
            // transition.
            finish();
        } else if (id == ResourceIds.master) {
            // Tapping the master drawer heading behaves the same as tapping masterContainer on the
            // page.
            toggleMasterMenu();
        }else if (id == ResourceIds.plan) {
            togglePlanMenu();
        }else if (id == ResourceIds.addplan) {
            // Each leaf branch calls overridePendingTransition right after startActivity, as the
            // page-label listeners do, so a drawer tap and a label tap open the same screen with
            // the same slide.
            startActivity(new Intent(this, AddPlanActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if (id == ResourceIds.manageplan) {
            startActivity(new Intent(this, ManagePlanActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if (id == ResourceIds.category) {
            toggleCategoryMenu();
        }else if (id == ResourceIds.addcategory) {
            startActivity(new Intent(this, AddCategoryActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if (id == ResourceIds.managecategory) {
            startActivity(new Intent(this, ManageCatActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if (id == ResourceIds.brand) {
            toggleBrandMenu();
        }else if (id == ResourceIds.addbrand) {
            startActivity(new Intent(this, AddBrandActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if (id == ResourceIds.managebrand) {
            startActivity(new Intent(this, ManageBrandActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if (id == ResourceIds.product) {
            // toggleProductMenu and, in the gallery branch below, toggleGalleryMenu change only
            // the children, so these two headings stay visible whatever their flag.
            toggleProductMenu();
        } else if (id == ResourceIds.addproduct) {
            startActivity(new Intent(this, AddProductActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (id == ResourceIds.manageproduct) {
            startActivity(new Intent(this, ManageProductActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (id == ResourceIds.gallery) {
            toggleGalleryMenu();
        } else if (id == ResourceIds.addgallery) {
            startActivity(new Intent(this, AddGalleryActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (id == ResourceIds.managegallery) {
            startActivity(new Intent(this, ManageGalleryActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(id== ResourceIds.CMS)
        {
            // The CMS heading id is CMS. The five section ids below toggle their sections, and the
            // children of those sections open screens.
            toggleCmsMenu();
        }else if(id == ResourceIds.hDetails )
        {
            toggleHeaderMenu();
        }else if(id == ResourceIds.mHDetails )
        {
            // mHDetails is the header section's only child and opens ManageHeaderActivity.
            startActivity(new Intent(this, ManageHeaderActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(id == ResourceIds.slider )
        {
            toggleSliderMenu();
        }else if(id == ResourceIds.add_slider )
        {
            startActivity(new Intent(this, AddSliderActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(id == ResourceIds.manage_slider )
        {
            startActivity(new Intent(this, ManageSliderActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(id == ResourceIds.about )
        {
            toggleAboutMenu();
        }else if(id == ResourceIds.manage_about )
        {
            startActivity(new Intent(this, ManageAboutActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(id == ResourceIds.team )
        {
            toggleTeamMenu();
        }else if(id == ResourceIds.add_team )
        {
            startActivity(new Intent(this, AddTeamActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(id == ResourceIds.manage_team )
        {
            startActivity(new Intent(this, ManageTeamActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(id == ResourceIds.contactdetail )
        {
            // contactdetail toggles the contact section; m_contactdetail, in the branch below,
            // opens ManageContactActivity.
            toggleContactMenu();
        }else if(id == ResourceIds.m_contactdetail )
        {
            startActivity(new Intent(this, ManageContactActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        return true;
    }
}
