package app.invoice.pdf;

import android.widget.Toast;

/**
 * Runs on the UI thread when the invoice PDF could not be written, and tells the user so.
 */
class PdfFailedRunnable implements Runnable {
    final InvoicePdfCreator owner;

    PdfFailedRunnable(InvoicePdfCreator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.context, "Could not create PDF", Toast.LENGTH_LONG).show();
    }
}
