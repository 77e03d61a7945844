package app.invoice.pdf;

import android.app.ProgressDialog;

import com.itextpdf.text.DocumentException;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Runs one PDF export for the given order and then closes the progress dialog it was given.
 */
class ExportTask implements Runnable {
    final InvoicePdfCreator owner;
    final String orderId;
    final String totalAmount;
    final List items;
    final String customerName;
    final String address;
    final String phone;
    final String email;
    final String date;
    final ProgressDialog progressDialog;

    ExportTask(InvoicePdfCreator invoicePdfCreator, String str, String str2, List list, String str3, String str4, String str5, String str6, String str7, ProgressDialog progressDialog2) {
        owner = invoicePdfCreator;
        orderId = str;
        totalAmount = str2;
        items = list;
        customerName = str3;
        address = str4;
        phone = str5;
        email = str6;
        date = str7;
        progressDialog = progressDialog2;
    }

    @Override
    public void run() {
        try {
            owner.generatePdf(orderId, totalAmount, items, customerName, address, phone, email, date);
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
