/*
 * Prepares the ViewMemberProfile fields that generatePdf reads: documentPath, outputDir, a fresh
 * "Generating..." loadingDialog and the pdfBitmap snapshot. It then calls generatePdf with "1", so
 * all four must be set before that call.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * The print button of document 1: captures its image into pdfBitmap and writes it as Doc1.pdf.
 */
class ProfilePdfOneClickListener implements View.OnClickListener {

    final ViewMemberProfile profile;

    ProfilePdfOneClickListener(ViewMemberProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // Built from the member name and id; e.g. name N and id 12 give ".../Member
        // Documents/N(MId-12)/PDF/".
        profile.documentPath = Environment.getExternalStorageDirectory() + "/" + profile.getString(com.talvaza.ggms.R.string.hdr_ggms)
                + "/Member Documents/" + profile.memberName + "(MId-" + profile.memberId + ")/PDF/";
        profile.outputDir = new File(profile.documentPath);
        if (!profile.outputDir.exists()) {
            // mkdirs also creates any missing parent folders on the path.
            profile.outputDir.mkdirs();
        }
        profile.loadingDialog = new ProgressDialog(profile);
        profile.loadingDialog.setMessage("Generating...");
        // The snapshot uses the image view's size at click time.
        profile.pdfBitmap = ViewMemberProfile.captureView(profile.doc1Image, profile.doc1Image.getWidth(), profile.doc1Image.getHeight());
        profile.generatePdf("1");
    }
}
