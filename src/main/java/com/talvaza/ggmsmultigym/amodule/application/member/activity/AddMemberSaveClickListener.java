/*
 * Runs AddMember's save sequence on click: read the form into fields, recompute the totals, then
 * validate and submit.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

    class AddMemberSaveClickListener implements View.OnClickListener {
        final AddMember addMember;

        AddMemberSaveClickListener(AddMember addMember) {
            this.addMember = addMember;
        }

        public void onClick(View view) {
            // Order matters, because totals are computed from freshly collected input and
            // validation runs after both.
            this.addMember.collectFormInput();
            this.addMember.calculateTotals();
            this.addMember.validateAndSubmit();
        }
    }
