/*
 * Accordion toggle for the contact section of the dashboard's side menu. A tap on an open contact
 * section collapses it. Otherwise the about, slider, team and header sections that are showing are
 * collapsed first, and then contact is expanded, so at most one of these five is open after a
 * click. Each section is a content view plus a label whose color, weight and trailing arrow mirror
 * its state, and all of these are fields on the shared WDashboard.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;

class SubMenuToggleClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    SubMenuToggleClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }


    @Override
    public void onClick(View view) {
        // isShown is true only when the view and every ancestor are visible, so a section inside a
        // hidden parent counts as closed and gets expanded.
        if(dashboard.contactContent.isShown()){
            dashboard.contactContent.setVisibility(View.GONE);
            dashboard. contactLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
            dashboard.contactLabel.setTypeface(null, Typeface.NORMAL);
            // Collapsed look: black normal text with a right arrow as the end drawable, while the
            // left, top and bottom drawables are cleared by passing null.
            Drawable img = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, DrawableIds.ic_arrow_right);
            dashboard.contactLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
        }else{
            // Each other section gets the same collapse as contact above, and only when it is
            // showing, so sections that are already closed are left untouched.
            if(dashboard.aboutContent.isShown()){
                dashboard.aboutContent.setVisibility(View.GONE);
                dashboard. aboutLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.aboutLabel.setTypeface(null, Typeface.NORMAL);
                Drawable img = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, DrawableIds.ic_arrow_right);
                dashboard.aboutLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
            }
            if(dashboard.sliderContent.isShown()){
                dashboard.sliderContent.setVisibility(View.GONE);
                dashboard. sliderLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.sliderLabel.setTypeface(null, Typeface.NORMAL);
                Drawable img = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, DrawableIds.ic_arrow_right);
                dashboard.sliderLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
            }
            if(dashboard.teamContent.isShown()){
                dashboard.teamContent.setVisibility(View.GONE);
                dashboard. teamLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.teamLabel.setTypeface(null, Typeface.NORMAL);
                Drawable img = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, DrawableIds.ic_arrow_right);
                dashboard.teamLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
            }
            if(dashboard.headerContent.isShown()){
                dashboard.headerContent.setVisibility(View.GONE);
                dashboard. headerLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.headerLabel.setTypeface(null, Typeface.NORMAL);
                Drawable img = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, DrawableIds.ic_arrow_right);
                dashboard.headerLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
            }
            // Expanded look: primary color, bold text and a down arrow, which is the reverse of
            // the collapse steps.
            dashboard.contactContent.setVisibility(View.VISIBLE);
            dashboard.contactLabel.setTextColor(dashboard.getResources().getColor(ColorResources.colorPrimary));
            dashboard.contactLabel.setTypeface(null, Typeface.BOLD);
            Drawable img = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, DrawableIds.ic_arrow_down);
            dashboard.  contactLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);

        }
    }
}
