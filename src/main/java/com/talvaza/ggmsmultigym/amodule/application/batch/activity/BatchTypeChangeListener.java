/*
 * Radio group handler for the batch list. The assigned or unassigned button sets ManageBatch's
 * assignType to "ass" or "unass" and reloads the list for it; other ids are ignored.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class BatchTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ManageBatch batches;

    BatchTypeChangeListener(ManageBatch batches) {
        this.batches = batches;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.rb_ass) {
            this.batches.assignType = "ass";
            this.batches.loadBatches(this.batches.assignType);
        } else if (checkedId == ResourceIds.rb_unass) {
            this.batches.assignType = "unass";
            this.batches.loadBatches(this.batches.assignType);
        }
    }
}
