/*
 * Runs invoice PDF generation from a stored set of arguments. The constructor captures the invoice
 * fields, the summary lines and a progress dialog. run passes the fields in the same order to
 * owner.generatePdf and then dismisses the dialog. Nothing here chooses a thread; whoever executes
 * this Runnable decides that.
 */
package app.invoice.pdf;

import android.app.ProgressDialog;

import com.itextpdf.text.DocumentException;

import java.io.FileNotFoundException;
import java.util.List;

class ExportTask implements Runnable {
    final InvoicePdfCreator owner;
    final String invoiceID;
    final String invoiceDate;
    /**
     * A raw List, handed straight to generatePdf; its element type is not checked here.
     */
    final List orderSummaryLines;
    final String tPayable;
    final String subtotal;
    final String tDiscount;
    final String sCharge;
    final String cbackDiscount;
    /**
     * Dismissed in run's finally block, so it must be non-null by then or run throws
     * NullPointerException once generatePdf finishes.
     */
    final ProgressDialog progressDialog;

    ExportTask(InvoicePdfCreator owner, String invoiceID, String invoiceDate, List orderSummaryLines, String tPayable, String subtotal, String tDiscount, String sCharge, String cbackDiscount, ProgressDialog progressDialog) {
        this.owner = owner;
        this.invoiceID = invoiceID;
        this.invoiceDate = invoiceDate;
        this.orderSummaryLines = orderSummaryLines;
        this.tPayable = tPayable;
        this.subtotal = subtotal;
        this.tDiscount = tDiscount;
        this.sCharge = sCharge;
        this.cbackDiscount = cbackDiscount;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // Exceptions other than the two caught ones, such as runtime errors, still leave run,
            // but only after the dialog is dismissed.
            owner.generatePdf(invoiceID, invoiceDate, orderSummaryLines, tPayable, subtotal, tDiscount, sCharge, cbackDiscount);
            // The dialog is dismissed whether generatePdf returns normally or fails. After a
            // FileNotFoundException or DocumentException the error is printed.
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e2) {
            e2.printStackTrace();
        } finally {
            progressDialog.dismiss();
        }
    }
}
