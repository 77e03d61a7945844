/*
 * Handles the submit button. It copies each trimmed form value into OrganizationDetail fields,
 * decides which logo value to send, then checks the required fields in a fixed order. It either
 * shows one snackbar for the first missing value or calls submitOrganization with the current
 * mode. OrganizationSaveRequest later reads the copied fields, so this copying has to happen
 * before submission.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.resources.StringIds;

class OrganizationSubmitClickListener implements View.OnClickListener {
    final OrganizationDetail organization;

    OrganizationSubmitClickListener(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public void onClick(View view) {
        // trim() makes input that holds only spaces count as empty in the checks below.
        organization.organizationName = organization.nameEdit.getText().toString().trim();
        organization.address = organization.addressEdit.getText().toString().trim();
        organization.address2 = organization.address2Edit.getText().toString().trim();
        organization.city = organization.cityEdit.getText().toString().trim();
        organization.state = organization.stateEdit.getText().toString().trim();
        organization.email = organization.emailEdit.getText().toString().trim();
        organization.website = organization.websiteEdit.getText().toString().trim();
        organization.phone = organization.phoneEdit.getText().toString().trim();
        organization.ownerContact = organization.ownerNoEdit.getText().toString().trim();
        organization.gstNo = organization.gstEdit.getText().toString().trim();
        organization.enrollment = organization.enrollFeeEdit.getText().toString().trim();
        organization.transfer = organization.transferFeeEdit.getText().toString().trim();
        organization.memberPrefix = organization.midPrefixEdit.getText().toString().trim();
        organization.terms = organization.tncEdit.getText().toString().trim();
        organization.batchChange = organization.batchHoursEdit.getText().toString().trim();

        // Any state other than yes, including neither radio being checked, stores "No"; a missing
        // choice is still caught by the radio check further down.
        if (organization.yesRadio.isChecked()) {
            organization.autoMessage = "Yes";
        } else {
            organization.autoMessage = "No";
        }

        // Encode the selected bitmap to a string
        organization.encodedLogo = organization.encodeImage(organization.selectedBitmap);

        // logo changes only when the newly encoded bitmap differs from encodedImage; otherwise it
        // keeps whatever value it already held.
        if (!organization.encodedLogo.equals(organization.encodedImage)) {
            organization.logo = organization.encodedLogo;
        }

        // The checks run in this order and stop at the first failure, so each click shows one
        // message; for example, an empty name and an empty phone report only the name.
        if (organization.organizationName.equals("")) {
            final Snackbar snackbar = Snackbar.make(organization.mainLayout, organization.getString(StringIds.enter_organisation_name), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else if (organization.address.equals("")) {
            final Snackbar snackbar = Snackbar.make(organization.mainLayout, organization.getString(StringIds.enter_branch_name), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else if (organization.address2.equals("")) {
            final Snackbar snackbar = Snackbar.make(organization.mainLayout, organization.getString(StringIds.enter_organisation_address), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else if (organization.phone.equals("")) {
            final Snackbar snackbar = Snackbar.make(organization.mainLayout, organization.getString(StringIds.enter_organisation_phone), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else if (organization.ownerContact.equals("")) {
            final Snackbar snackbar = Snackbar.make(organization.mainLayout, organization.getString(StringIds.enter_org_owner_contact_no), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else if (organization.city.equals("")) {
            final Snackbar snackbar = Snackbar.make(organization.mainLayout, organization.getString(StringIds.enter_city), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else if (organization.state.equals("")) {
            final Snackbar snackbar = Snackbar.make(organization.mainLayout, organization.getString(StringIds.enter_state), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else if (!organization.yesRadio.isChecked() && !organization.noRadio.isChecked()) {
            final Snackbar snackbar = Snackbar.make(organization.mainLayout, organization.getString(StringIds.please_select_auto_message), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else {
            // Reached only when name, both addresses, phone, owner contact, city and state are
            // filled and a radio is checked; email, website, GST, fees, prefix, terms and batch
            // hours may be empty.
            organization.submitOrganization(organization.mode);
        }
    }
}
