/*
 * Switches the screen between the all-classes list and the calendar when the radio choice changes.
 * Picking the all-classes option reloads the full class list every time.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class ClassTypeListener implements RadioGroup.OnCheckedChangeListener {
    private final Classess activity;

    ClassTypeListener(Classess activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_allClass: {
                this.activity.allClassLayout.setVisibility(View.VISIBLE);
                this.activity.calendarLayout.setVisibility(View.GONE);
                this.activity.loadAllClasses();
                break;
            }
            // Showing the calendar sends no request. Date classes load only when a day that has
            // events is tapped.
            case R.id.rb_calenderView: {
                this.activity.allClassLayout.setVisibility(View.GONE);
                this.activity.calendarLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
