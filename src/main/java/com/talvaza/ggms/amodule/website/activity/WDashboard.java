/*
 * Sets up the website dashboard. onCreate inflates wa_main, looks up the drawer, the groups and
 * their titles into package fields, then gives every title and link a listener. Thirteen titles
 * use separate listener classes that receive this activity, and the nine others call toggle here.
 * Two rows of nineteen link ids, content first and drawer second, are matched by index to nineteen
 * listeners built anew for each row, so the ids in each row must keep the order of the listeners.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talvaza.ggms.R;

/**
 * Single-gym website dashboard. The content holds the accordion of menus (master, gallery, CMS,
 * users) with the add and manage links; the drawer holds a second accordion of the same links.
 * The toggle and link listeners of this package read the views below.
 */
public class WDashboard extends AppCompatActivity {

    /**
     * Drawer views, null until onCreate has found them in wa_main.
     */
    DrawerLayout drawerLayout;
    View drawerView, drawerOverlay, contentView;
    /**
     * Layouts and titles form matching pairs by name, e.g. menuTwoLayout with menuTwoTitle. toggle
     * is always called with such a pair.
     */
    LinearLayout menuOneLayout, menuTwoLayout, menuThreeLayout, menuFourLayout;
    TextView menuOneTitle, menuTwoTitle, menuThreeTitle, menuFourTitle;
    /**
     * subMenuOne to subMenuFour titles get the SectionTwo to SectionFive toggle listeners, one
     * step apart in their names.
     */
    LinearLayout subMenuOneLayout, subMenuTwoLayout, subMenuThreeLayout, subMenuFourLayout;
    TextView subMenuOneTitle, subMenuTwoTitle, subMenuThreeTitle, subMenuFourTitle;
    /**
     * Groups M to P get their own listener classes, while Q is toggled by a lambda in onCreate.
     */
    LinearLayout sectionMLayout, sectionNLayout, sectionOLayout, sectionPLayout, sectionQLayout;
    TextView sectionMHeader, sectionNHeader, sectionOHeader, sectionPHeader, sectionQHeader;
    /**
     * Groups D, H and L get listener classes, and the other group gets a lambda.
     */
    LinearLayout sectionDLayout, sectionHLayout, sectionLLayout, otherSectionLayout;
    TextView sectionDHeader, sectionHHeader, sectionLHeader, otherSectionHeader;
    /**
     * The first four submenus are toggled by lambdas here, and the fifth title gets
     * DashboardSectionToggleListener.
     */
    LinearLayout firstSubmenu, secondSubmenu, thirdSubmenu, fourthSubmenu, fifthSubmenu;
    TextView firstSubmenuTitle, secondSubmenuTitle, thirdSubmenuTitle, fourthSubmenuTitle, fifthSubmenuTitle;

    /**
     * Lookups must come after setContentView, because findViewById searches the inflated layout.
     * An id missing from wa_main gives null, and the later setOnClickListener on it throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wa_main);
        setTitle("Website");
        drawerLayout = findViewById(R.id.web_drawer_layout);
        drawerView = findViewById(R.id.wd_drawer);
        drawerOverlay = findViewById(R.id.wd_overlay);
        contentView = findViewById(R.id.wd_content);
        // These listeners receive the activity before the group fields are filled, so at
        // construction time those fields are still null.
        drawerLayout.addDrawerListener(new DrawerSlideListener(this));
        findViewById(R.id.wd_menu).setOnClickListener(new DrawerToggleClickListener(this));
        findViewById(R.id.wd_close).setOnClickListener(new DrawerOpenListener(this));
        findViewById(R.id.wd_logout).setOnClickListener(new LogoutClickListener(this));

        menuOneLayout = findViewById(R.id.menu_one);
        menuTwoLayout = findViewById(R.id.menu_two);
        menuThreeLayout = findViewById(R.id.menu_three);
        menuFourLayout = findViewById(R.id.menu_four);
        menuOneTitle = findViewById(R.id.menu_one_title);
        menuTwoTitle = findViewById(R.id.menu_two_title);
        menuThreeTitle = findViewById(R.id.menu_three_title);
        menuFourTitle = findViewById(R.id.menu_four_title);
        subMenuOneLayout = findViewById(R.id.sub_one);
        subMenuTwoLayout = findViewById(R.id.sub_two);
        subMenuThreeLayout = findViewById(R.id.sub_three);
        subMenuFourLayout = findViewById(R.id.sub_four);
        subMenuOneTitle = findViewById(R.id.sub_one_title);
        subMenuTwoTitle = findViewById(R.id.sub_two_title);
        subMenuThreeTitle = findViewById(R.id.sub_three_title);
        subMenuFourTitle = findViewById(R.id.sub_four_title);
        sectionMLayout = findViewById(R.id.section_m);
        sectionNLayout = findViewById(R.id.section_n);
        sectionOLayout = findViewById(R.id.section_o);
        sectionPLayout = findViewById(R.id.section_p);
        sectionQLayout = findViewById(R.id.section_q);
        sectionMHeader = findViewById(R.id.section_m_title);
        sectionNHeader = findViewById(R.id.section_n_title);
        sectionOHeader = findViewById(R.id.section_o_title);
        sectionPHeader = findViewById(R.id.section_p_title);
        sectionQHeader = findViewById(R.id.section_q_title);
        sectionDLayout = findViewById(R.id.section_d);
        sectionHLayout = findViewById(R.id.section_h);
        sectionLLayout = findViewById(R.id.section_l);
        otherSectionLayout = findViewById(R.id.section_other);
        sectionDHeader = findViewById(R.id.section_d_title);
        sectionHHeader = findViewById(R.id.section_h_title);
        sectionLHeader = findViewById(R.id.section_l_title);
        otherSectionHeader = findViewById(R.id.section_other_title);
        firstSubmenu = findViewById(R.id.submenu_first);
        secondSubmenu = findViewById(R.id.submenu_second);
        thirdSubmenu = findViewById(R.id.submenu_third);
        fourthSubmenu = findViewById(R.id.submenu_fourth);
        fifthSubmenu = findViewById(R.id.submenu_fifth);
        firstSubmenuTitle = findViewById(R.id.submenu_first_title);
        secondSubmenuTitle = findViewById(R.id.submenu_second_title);
        thirdSubmenuTitle = findViewById(R.id.submenu_third_title);
        fourthSubmenuTitle = findViewById(R.id.submenu_fourth_title);
        fifthSubmenuTitle = findViewById(R.id.submenu_fifth_title);

        // Groups whose toggles live in this package.
        menuOneTitle.setOnClickListener(new SectionOneToggleListener(this));
        subMenuOneTitle.setOnClickListener(new SectionTwoToggleListener(this));
        subMenuTwoTitle.setOnClickListener(new SectionThreeToggleListener(this));
        subMenuThreeTitle.setOnClickListener(new SectionFourToggleListener(this));
        subMenuFourTitle.setOnClickListener(new SectionFiveToggleListener(this));
        sectionMHeader.setOnClickListener(new SectionMToggleListener(this));
        sectionNHeader.setOnClickListener(new SectionNToggleListener(this));
        sectionOHeader.setOnClickListener(new SectionOToggleListener(this));
        sectionPHeader.setOnClickListener(new SectionPToggleListener(this));
        sectionDHeader.setOnClickListener(new SectionDToggleListener(this));
        sectionHHeader.setOnClickListener(new SectionHToggleListener(this));
        sectionLHeader.setOnClickListener(new SectionLToggleListener(this));
        fifthSubmenuTitle.setOnClickListener(new DashboardSectionToggleListener(this));
        // The other groups open and close on their own.
        menuTwoTitle.setOnClickListener(v -> toggle(menuTwoLayout, menuTwoTitle));
        menuThreeTitle.setOnClickListener(v -> toggle(menuThreeLayout, menuThreeTitle));
        menuFourTitle.setOnClickListener(v -> toggle(menuFourLayout, menuFourTitle));
        sectionQHeader.setOnClickListener(v -> toggle(sectionQLayout, sectionQHeader));
        otherSectionHeader.setOnClickListener(v -> toggle(otherSectionLayout, otherSectionHeader));
        firstSubmenuTitle.setOnClickListener(v -> toggle(firstSubmenu, firstSubmenuTitle));
        secondSubmenuTitle.setOnClickListener(v -> toggle(secondSubmenu, secondSubmenuTitle));
        thirdSubmenuTitle.setOnClickListener(v -> toggle(thirdSubmenu, thirdSubmenuTitle));
        fourthSubmenuTitle.setOnClickListener(v -> toggle(fourthSubmenu, fourthSubmenuTitle));

        // Content links, then the same links in the drawer.
        int[][] links = {
                {R.id.wd_addplan, R.id.wd_manageplan, R.id.wd_addcategory, R.id.wd_managecategory,
                        R.id.wd_addbrand, R.id.wd_managebrand, R.id.wd_addproduct, R.id.wd_manageproduct,
                        R.id.wd_addgallery, R.id.wd_managegallery, R.id.wd_manageheader, R.id.wd_addslider,
                        R.id.wd_manageslider, R.id.wd_manageabout, R.id.wd_addteam, R.id.wd_manageteam,
                        R.id.wd_managecontact, R.id.wd_adduser, R.id.wd_manageuser},
                {R.id.dr_addplan, R.id.dr_manageplan, R.id.dr_addcategory, R.id.dr_managecategory,
                        R.id.dr_addbrand, R.id.dr_managebrand, R.id.dr_addproduct, R.id.dr_manageproduct,
                        R.id.dr_addgallery, R.id.dr_managegallery, R.id.dr_manageheader, R.id.dr_addslider,
                        R.id.dr_manageslider, R.id.dr_manageabout, R.id.dr_addteam, R.id.dr_manageteam,
                        R.id.dr_managecontact, R.id.dr_adduser, R.id.dr_manageuser}};
        // Runs twice, once for the content row and once for the drawer row.
        for (int[] ids : links) {
            // A new listener array is built for each row, so the content and drawer copies of a
            // link get separate listener objects of the same classes.
            View.OnClickListener[] listeners = {new AddPlanClickListener(this), new ManagePlanClickListener(this),
                    new AddCategoryClickListener(this), new ManageCategoryClickListener(this),
                    new AddBrandClickListener(this), new ManageBrandClickListener(this),
                    new AddProductClickListener(this), new ManageProductClickListener(this),
                    new AddGalleryClickListener(this), new ManageGalleryClickListener(this),
                    new OpenManageHeaderListener(this), new OpenAddSliderListener(this),
                    new ManageSliderClickListener(this), new ManageAboutClickListener(this),
                    new AddTeamClickListener(this), new ManageTeamClickListener(this),
                    new ManageContactClickListener(this), new AddUserClickListener(this),
                    new ManageUserClickListener(this)};
            // Ids and listeners are matched by index. A row longer than nineteen ids would throw
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < ids.length; i++) {
                // E.g. index 10 pairs wd_manageheader, and then dr_manageheader, with an
                // OpenManageHeaderListener.
                findViewById(ids[i]).setOnClickListener(listeners[i]);
            }
        }
    }

    /** Opens or closes one group, styled like the toggles of this package. */
    void toggle(LinearLayout layout, TextView title) {
        // isShown is true only when the layout and all its parents are visible, so a group inside
        // a hidden parent counts as closed and a click opens it. E.g. a hidden menuTwoLayout gives
        // open true and becomes VISIBLE.
        boolean open = !layout.isShown();
        layout.setVisibility(open ? View.VISIBLE : View.GONE);
        // Open titles take colorPrimary and closed ones Black, matching the arrow choice below.
        title.setTextColor(getResources().getColor(open ? R.color.colorPrimary : R.color.Black));
        // The arrow points down when the group is open and right when it is closed.
        Drawable arrow = AppCompatResources.getDrawable(this, open ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right);
        // The arrow goes in the end (right) slot at its intrinsic size, and the other three slots
        // are cleared.
        title.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
    }
}
