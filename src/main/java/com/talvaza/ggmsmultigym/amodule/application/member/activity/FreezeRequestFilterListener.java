/*
 * Radio group listener that maps the checked button to a status filter of "all", "pending" or
 * "done". It stores that filter on the FreezeRequest screen and reloads the freeze requests with
 * it.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class FreezeRequestFilterListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    FreezeRequest request;

    FreezeRequestFilterListener(FreezeRequest param)
    {
        request = param;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.rb_all) {
            request.statusFilter = "all";
            request.loadFreezeRequests(request.statusFilter);
        }
        else if (checkedId == ResourceIds.rb_pending) {
            request.statusFilter = "pending";
            request.loadFreezeRequests(request.statusFilter);
        }
        else if (checkedId == ResourceIds.rb_done) {
            request.statusFilter = "done";
            request.loadFreezeRequests(request.statusFilter);
        }
    }
}
