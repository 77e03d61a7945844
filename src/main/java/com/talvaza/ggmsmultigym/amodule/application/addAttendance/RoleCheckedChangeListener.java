/*
 * Reacts to the member/staff radio group in AddAttendance. It shows or hides the live/expired
 * group, sets memberType, reloads the spinner list for the chosen role and resets the date text to
 * today.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.view.View;
import android.widget.RadioGroup;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.resources.ResourceIds;

class RoleCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final AddAttendance activity;
    RoleCheckedChangeListener(AddAttendance i){
        activity=i;
    }
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button. An id matching neither button changes nothing.
        if (i == ResourceIds.rb_member){   // If Member radio button is clicked
            activity.memberTypeGroup.setVisibility(View.VISIBLE);
            // Switching to member always resets memberType to "member_live", and loadMembers then
            // reads liveRadio to choose the live or expired list.
            activity.memberType = "member_live";
            activity.loadMembers(activity.memberType);
            long yourmilliseconds = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String myDate = sdf.format(new Date(yourmilliseconds));
            // The date is reset to today in yyyy-MM-dd, so a date picked earlier is discarded on
            // every role change.
            activity.dateText.setText(myDate);
        } else if (i == ResourceIds.rb_staff){   // If Staff radio button is clicked
            // Hiding the live/expired group leaves its checked button unchanged, so a later switch
            // back to member uses the same choice.
            activity.memberTypeGroup.setVisibility(View.GONE);
            activity.memberType = "staff";
            activity.loadMembers(activity.memberType);
            long yourmilliseconds = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String myDate = sdf.format(new Date(yourmilliseconds));
            activity.dateText.setText(myDate);
        }
    }
}
