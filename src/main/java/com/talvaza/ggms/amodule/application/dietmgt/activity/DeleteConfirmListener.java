/*
 * Yes-button handler for ManageDiet's delete confirmation: it keeps the categoryName given to
 * onDietAction and hands it to deleteDiet, which sends the delete request.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
        final ManageDiet manageDiet;final String categoryName;
        DeleteConfirmListener(ManageDiet target, String categoryName) {this.manageDiet=target;this.categoryName = categoryName;}

        @Override
        public void onClick(DialogInterface dialog, int which) {
            manageDiet.deleteDiet(categoryName);
        }
    }
