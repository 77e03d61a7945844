package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Runs the invoice PDF step a moment after the click: "share" from the generate button,
 * "whatsapp" once send_wsms.php has accepted the invoice message.
 */
class GeneratePdfRunnable implements Runnable {

    final MemberInvoice invoice;
    final String type;

    GeneratePdfRunnable(InvoiceGenerateClickListener listener) {
        this.invoice = listener.memberInvoice;
        this.type = "share";
    }

    GeneratePdfRunnable(PdfResponseListener listener) {
        this.invoice = listener.outer2.outer;
        this.type = "whatsapp";
    }

    @Override
    public void run() {
        invoice.progressDialog.show();
        try {
            invoice.generatePdf(type);
        } catch (Exception e) {
            invoice.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
