/*
 * Exports the first document image of a member profile to PDF. The click builds the member's PDF
 * folder path under external storage and creates it if missing. It then prepares a "Generating..."
 * dialog, captures docImage1 at its current size into pageBitmap and calls generatePdf with tag
 * "1".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

import app.resources.StringIds;

class GenerateFirstPdfClickListener implements View.OnClickListener {
    final ViewMemberProfile profile;

    GenerateFirstPdfClickListener(ViewMemberProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        String folderName = profile.getString(StringIds.hdr_folder);
        // Name N and id 7 give ".../<folder>/Member Documents/N(MId-7)/PDF/"; pendingPath, pdfDir
        // and pageBitmap are all set on the profile before generatePdf runs.
        profile.pendingPath = Environment.getExternalStorageDirectory() + "/" + folderName
                + "/Member Documents/" + profile.memberName + "(MId-" + profile.memberId + ")/PDF/";
        profile.pdfDir = new File(profile.pendingPath);
        if (!profile.pdfDir.exists()) {
            profile.pdfDir.mkdirs();
        }
        profile.loadingDialog = new ProgressDialog(profile);
        profile.loadingDialog.setMessage("Generating...");
        profile.pageBitmap = ViewMemberProfile.captureView(profile.docImage1,
                profile.docImage1.getWidth(), profile.docImage1.getHeight());
        profile.generatePdf("1");
    }
}
