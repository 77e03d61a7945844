/*
 * Click handler that exports the invoice shown by PrintInvoice as a PDF. It makes sure the
 * app-named folder and its invoice subfolder exist under external storage, and reads the amounts
 * back from the screen's TextViews. It takes the order id and date from the PrefOrderDetails
 * preferences that PrintInvoice.onCreate wrote, and passes all of it with the loaded line items to
 * the PDF writer. A FileNotFoundException or DocumentException from that call shows a toast.
 */
package com.talvaza.commerce.user.history.invoice.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.FileNotFoundException;

/**
 *  On Clicking the Export Pdf Create the Invoice Folders and the Pdf
 */
class ExportPdfListener implements View.OnClickListener {
    final PrintInvoice invoice;

    ExportPdfListener(PrintInvoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void onClick(View v) {

        // Create the folder.
        String folder_main = Environment.getExternalStorageDirectory() + "/" + invoice.getString(StringIds.app_name);
        File f = new File(folder_main);
        if (!f.isDirectory()) {
            f.mkdirs();
        }
        // Create the folder.
        String folder_main1 = Environment.getExternalStorageDirectory() + "/" + invoice.getString(StringIds.app_name) + "/invoice";
        File f1 = new File(folder_main1);
        if (!f1.isDirectory()) {
            f1.mkdirs();
        }

        try {
            String subtotal = invoice.subtotalPrice.getText().toString();
            // Keeps only digits and dots, so a displayed "₹ 30.0" becomes "30.0"; the cashback
            // text always has this form because PrintInvoice sets "₹ 0.0" even when that row is
            // hidden.
            subtotal = subtotal.replaceAll("[^.0-9]", "");
            String shippingAmt = invoice.shippingPrice.getText().toString();
            shippingAmt = shippingAmt.replaceAll("[^.0-9]", "");
            String couponAmt = invoice.couponDiscount.getText().toString();
            couponAmt = couponAmt.replaceAll("[^.0-9]", "");
            String cashbackAmt = invoice.cashbackDiscount.getText().toString();
            cashbackAmt = cashbackAmt.replaceAll("[^.0-9]", "");


            // Amounts are taken from the displayed text, so the PDF matches the screen, including
            // the rounded coupon discount. Id, date and total are the order's saved values.
            SharedPreferences saved = invoice.getSharedPreferences("PrefOrderDetails", Context.MODE_PRIVATE);
            // formatDate returns null if the saved date doesn't parse, and that null is passed on
            // as the date.
            invoice.pdfWriter.generatePdfInBackground(saved.getString("ordId", ""),
                    invoice.formatDate(saved.getString("ordDate", "")), invoice.invoiceItems,
                    invoice.totalAmount, subtotal, couponAmt, shippingAmt, cashbackAmt);


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(invoice, "Could not create PDF", Toast.LENGTH_LONG).show();
        } catch (DocumentException e) {
            e.printStackTrace();
            Toast.makeText(invoice, "Could not create PDF", Toast.LENGTH_LONG).show();
        }
    }
}
