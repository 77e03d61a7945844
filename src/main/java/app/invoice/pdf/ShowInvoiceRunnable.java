package app.invoice.pdf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.talvaza.ggms.R;

/**
 * Runs on the UI thread once the invoice PDF is written: tells where it was saved and opens it in
 * a PDF viewer, when the device has one.
 */
class ShowInvoiceRunnable implements Runnable {
    final InvoicePdfCreator owner;

    ShowInvoiceRunnable(InvoicePdfCreator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Activity activity = (Activity) owner.context;
        Toast.makeText(activity, owner.pdfFile.getPath(), Toast.LENGTH_LONG).show();
        Uri uri = FileProvider.getUriForFile(activity, activity.getString(R.string.main_gym_fileprovider), owner.pdfFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
