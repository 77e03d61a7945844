package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Runs the invoice PDF step a moment after the click: "share" from the generate button,
 * "whatsapp" once send_wsms.php has accepted the invoice message.
 */
class GeneratePdfRunnable implements Runnable {

    final MemberInvoice invoice;
    final String type;

    GeneratePdfRunnable(InvoiceFolderClickListener listener) {
        this.invoice = listener.invoice;
        this.type = "share";
    }

    GeneratePdfRunnable(InvoiceSendListener listener) {
        this.invoice = listener.owner.invoice;
        this.type = "whatsapp";
    }

    @Override
    public void run() {
        invoice.progressDialog.show();
        try {
            invoice.createInvoicePdf(type);
        } catch (Exception e) {
            invoice.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
