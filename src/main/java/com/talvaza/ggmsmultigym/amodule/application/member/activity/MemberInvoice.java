/*
 * Displays a member's invoice from values stored in the "mbill" preferences, then turns the same
 * values into an A4 PDF and shares it. onCreate reads the session and bill preferences and rounds
 * the amount strings to whole numbers. It then fills the screen through three show methods; the
 * last of these starts a Volley request for the gym's tax list. calculateTaxes, reached through
 * the static updateTaxes, matches that list against the invoice's tax ids and builds
 * taxDescription. The logo is fetched twice: by Picasso for the screen, and by LoadImageTask into
 * logoBitmap for the PDF. createInvoicePdf reads all these shared fields as they stand, so the
 * logo and tax line appear in the PDF only if those asynchronous loads have finished first.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggmsmultigym.R;
import app.tax.adapter.PlanItem;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Every invoice value lives in a string field that is filled once in onCreate. The show methods
 * and createInvoicePdf read those same fields, so the screen and the PDF are drawn from one set of
 * values and none of them is passed as an argument.
 */
public class MemberInvoice extends AppCompatActivity {

    /**
     * All of these views are looked up by id in onCreate. For the optional gym lines, the show
     * methods either set the text or set the view to GONE when its value is empty.
     */
    TextView companyNameView, companyAddress1View, companyAddress2View, companyAddress3View, companyEmailView, companyPhoneView,
            companyGstView, companyWebView, termsView, invoiceNoView, nameView, invoiceDateView, addressView, sacCodeView, emailView,
            programView, startDateTextView, endDateView, planAmountView, memberCompanyView, memberCompanyGstView, taxesView, taxTypeView,
            enrollFeeView, discountView, taxableAmountView, taxAmountView, finalDebitView, finalCreditView, dueAmountView, memberIdView;
    /**
     * Rows for the optional member and amount lines. onCreate sets all six to GONE, and the show
     * methods make a row VISIBLE only when its value is present.
     */
    LinearLayout memberCompanyLayout, memberCompanyGstLayout, enrollLayout, discountLayout, taxableLayout, taxLayout;
    Button generateButton, shareButton;
    ImageView logoView;
    /**
     * Decoded logo for the PDF. LoadImageTask.onPostExecute sets it on the main thread and
     * createInvoicePdf reads it. It stays null until the download ends, and it stays null if the
     * download or decoding fails.
     */
    Bitmap logoBitmap;
    /**
     * The gym's tax list. loadTaxes replaces it with an empty list before each request, and
     * calculateTaxes matches its entries by id against the invoice's tax ids.
     */
    List<PlanItem> taxEntries;
    /**
     * Dismissed by createInvoicePdf after the table is added, and again in its outer error path.
     * Nothing in this class creates it, so it must be assigned before createInvoicePdf runs.
     */
    ProgressDialog progressDialog;
    /**
     * Folder on external storage where each PDF is written. onCreate creates it when it does not
     * exist yet.
     */
    File invoiceDir;
    private File pdfFile;
    /**
     * Scratch cell reused across createInvoicePdf. Each block assigns a fresh PdfPCell, styles it
     * and adds it to a table before the next block reassigns the field.
     */
    private PdfPCell pdfCell;
    private Image logoImage;
    /**
     * baseUrl and gymUrl come from the appSession preferences. baseUrl prefixes the tax request
     * and gymUrl prefixes the logo path. cellPhone is the number handed to WhatsAppSender.
     */
    String baseUrl, gymUrl, gymSubsId, userId, loggedUserId, invoiceDirPath, logoUrl, cellPhone;
    /**
     * Member and amount values read from mbill. onCreate rounds the amount strings to whole
     * numbers before any view or PDF cell shows them.
     */
    String invoiceNo = "", memberName = "", memberAddress = "", memberEmail = "", invoiceDate = "", memberId = "", programName = "",
            startDate = "", expiryDate = "", enrollFee = "", discountAmount = "", taxableAmount = "", taxAmount = "", finalDebit = "",
            finalCredit = "", dueAmount = "", surcharge = "", companyName = "", companyGst = "";
    /**
     * Gym details read from mbill. An empty value hides its screen line and leaves its PDF
     * paragraph out. orgName and address are the exception: they are always shown and printed.
     */
    String orgName = "", orgLogo = "", gstNo = "", address = "", address2 = "", city = "", state = "", email = "", phone = "",
            taxId = "", website = "", planAmount = "", taxInclude = "", tcView = "", terms = "", gymId = "", taxDescription = "";
    /**
     * The invoice message's opening text (the invoice's due date, its plan's expiry), the invoice's branch (its
     * gym_id) and the staff user who sends it.
     */
    String dueDateReminder = "", orgId = "", loggedBy = "";

    /**
     * Sum of the percentages of every matched tax, used as the divisor when tax is included in the
     * amount. It starts at 0.0 and is only ever added to, so its total carries over if
     * calculateTaxes runs more than once.
     */
    double taxBase = 0.0;

    /**
     * Splits the stored tax id string into separate ids and requests the gym's taxes. The id list
     * and this activity are handed to the response listener so the ids can be matched once the
     * response arrives.
     */
    private void loadTaxes(String taxIds) {
        List<String> taxIdList = new ArrayList<>();
        // Removing "{," first strips a leading marker, so "{,3,5" and "3,5" both split into ["3",
        // "5"]. An empty string splits into a single empty id.
        String[] ids = taxIds.replace("{,", "").split(",");
        for (int i = 0; i < ids.length; i++) {
            taxIdList.add(ids[i]);
        }
        // Replaced before the request goes out, so entries from an earlier load are not mixed with
        // this one.
        taxEntries = new ArrayList<>();
        // The URL carries the gym subscription id as the gymid parameter. Volley delivers the
        // result to either listener on the main thread, so code reached from them may update views
        // directly.
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_tax.php?gymid=" + gymSubsId,
                new MemberInvoiceTaxListener(this, taxIdList), new MemberInvoiceErrorListener(this));
        // A new request queue is created on each call. The request runs asynchronously and
        // loadTaxes returns at once, before any tax data exists.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Fills the plan and amount views and reveals each optional amount row only when its value is
     * neither "0" nor empty. It then starts the tax load; the tax line itself is filled later,
     * when the response is processed.
     */
    private void showPlanDetails() {
        invoiceDateView.setText(invoiceDate);
        programView.setText(programName);
        startDateTextView.setText(startDate);
        endDateView.setText(expiryDate);
        planAmountView.setText(planAmount);
        // The enrollment fee is the one amount onCreate does not round, so it is shown exactly as
        // stored.
        if (!enrollFee.equals("0") && !enrollFee.equals("")) {
            enrollLayout.setVisibility(View.VISIBLE);
            enrollFeeView.setText(enrollFee);
        }
        // onCreate has already turned an empty discount, taxable amount or tax amount into "0", so
        // for these rows the "0" test is what keeps them hidden.
        if (!discountAmount.equals("0") && !discountAmount.equals("")) {
            discountLayout.setVisibility(View.VISIBLE);
            discountView.setText(discountAmount);
        }
        if (!taxableAmount.equals("0") && !taxableAmount.equals("")) {
            taxableLayout.setVisibility(View.VISIBLE);
            taxableAmountView.setText(taxableAmount);
        }
        if (!taxAmount.equals("0") && !taxAmount.equals("")) {
            taxLayout.setVisibility(View.VISIBLE);
            taxAmountView.setText(taxAmount);
        }
        dueAmountView.setText(dueAmount);
        finalCreditView.setText(finalCredit);
        finalDebitView.setText(finalDebit);
        // Runs last, so the request starts only after every plan view is filled. taxId is the raw
        // id string read from mbill.
        loadTaxes(taxId);
    }

    /**
     * Shows the invoice number and member details. The company and company GST rows stay GONE, as
     * onCreate set them, unless their values are non-empty.
     */
    private void showMemberDetails() {
        invoiceNoView.setText(invoiceNo);
        if (!companyName.equals("")) {
            memberCompanyLayout.setVisibility(View.VISIBLE);
            memberCompanyView.setText(companyName);
        }
        if (!companyGst.equals("")) {
            memberCompanyGstLayout.setVisibility(View.VISIBLE);
            memberCompanyGstView.setText(companyGst);
        }
        nameView.setText(memberName);
        addressView.setText(memberAddress);
        emailView.setText(memberEmail);
        memberIdView.setText(memberId);
    }

    /**
     * Fills the gym header and hides each optional line whose value is empty. It renders the terms
     * only when tcView is "1" and starts both logo loads.
     */
    private void showOrganizationDetails() {
        companyNameView.setText(orgName);
        companyAddress1View.setText("Address: " + address);
        if (!address2.equals("")) {
            companyAddress2View.setText(address2);
        } else {
            companyAddress2View.setVisibility(View.GONE);
        }
        if (!city.equals("")) {
            // City and state share one line. That line is hidden by an empty city even when state
            // has a value.
            companyAddress3View.setText(city + " " + state);
        } else {
            companyAddress3View.setVisibility(View.GONE);
        }
        if (!email.equals("")) {
            companyEmailView.setText("Email: " + email);
        } else {
            companyEmailView.setVisibility(View.GONE);
        }
        if (!phone.equals("")) {
            companyPhoneView.setText("Phone: " + phone);
        } else {
            companyPhoneView.setVisibility(View.GONE);
        }
        if (!gstNo.equals("")) {
            companyGstView.setText("GST: " + gstNo);
        } else {
            companyGstView.setVisibility(View.GONE);
        }
        if (!website.equals("")) {
            companyWebView.setText("Website: " + website);
        } else {
            companyWebView.setVisibility(View.GONE);
        }
        // When tcView is anything other than "1", the terms view keeps whatever the layout gave
        // it. In that case createInvoicePdf prints a fixed default terms line instead.
        if (tcView.equals("1")) {
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24. Older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                termsView.setText(Html.fromHtml(terms, Html.FROM_HTML_MODE_COMPACT));
            } else {
                termsView.setText(Html.fromHtml(terms));
            }
        }
        if (!orgLogo.equals("")) {
            // The logo path is gymUrl, then "/upload/logo/", then the stored file name.
            logoUrl = gymUrl + "/upload/logo/" + orgLogo;
            RequestCreator requestCreator = Picasso.with(this).load(logoUrl);
            // Both the memory and network caches are bypassed, so a logo replaced under the same
            // file name is fetched fresh each time.
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
            // The placeholder animation shows in logoView until Picasso has the downloaded image.
            requestCreator.placeholder(R.drawable.progress_animation);
            requestCreator.into(logoView, new MemberInvoiceImageCallback(this));
            // The bitmap is also needed for embedding the logo in the PDF
            new MemberInvoice.LoadImageTask(logoView).execute(new String[]{logoUrl});
        } else {
            // With no logo name the view is hidden. createInvoicePdf also skips the logo, because
            // its check on orgLogo fails.
            logoView.setImageResource(R.drawable.naimage);
            logoView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the invoice as an A4 PDF into invoiceDir, then shares it. shareType "whatsapp" in any
     * case goes through WhatsAppSender; any other value opens the system share chooser. All
     * content is built as nested tables and added in a single call at the end, and the document is
     * closed in finally. Only logoBitmap and taxDescription as they stand at call time are used.
     */
    public void createInvoicePdf(String shareType) throws FileNotFoundException, DocumentException {
        WebColors.getRGBColor("#e0e0e0");
        // Cyan background used only for the due amount cells.
        BaseColor highlightColor = WebColors.getRGBColor("#00ffff");
        // A 10 point margin on each side of the page.
        Document document = new Document(PageSize.A4, 10.0F, 10.0F, 10.0F, 10.0F);
        try {
            // The Arimo font from the app's fonts is embedded in the PDF (third argument true), so
            // viewers draw the same glyphs. Every Font below is built from this one BaseFont.
            BaseFont baseFont = BaseFont.createFont("assets/fonts/arimoregular.ttf", "UTF-8", true);
            // The file is named after the invoice number, so invoiceNo "105" gives GGMS_105.pdf.
            // Generating again for the same number overwrites the earlier file.
            pdfFile = new File(invoiceDir, "GGMS_" + invoiceNo + ".pdf");
            // The writer must be attached before document.open. The file stream it writes to is
            // closed when document.close runs in finally.
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            // Two equal columns: member details go in the left column and gym details in the
            // right.
            PdfPTable headerTable = new PdfPTable(2);
            headerTable.setWidthPercentage(100.0F);
            headerTable.setWidths(new float[]{50.0F, 50.0F});
            headerTable.setSpacingBefore(0.0F);
            headerTable.setSpacingAfter(0.0F);
            // Empty, borderless first row spanning both columns.
            pdfCell = new PdfPCell();
            pdfCell.setColspan(2);
            pdfCell.setBorder(Rectangle.NO_BORDER);
            headerTable.addCell(pdfCell);
            try {
                Font titleFont = new Font(baseFont, 24.0F, Font.BOLD, BaseColor.BLACK);
                Font normalFont = new Font(baseFont, 12.0F, Font.NORMAL, BaseColor.BLACK);
                Font headingFont = new Font(baseFont, 13.0F, Font.BOLD, BaseColor.DARK_GRAY);
                Font boldFont = new Font(baseFont, 12.0F, Font.BOLD, BaseColor.BLACK);
                Font smallFont = new Font(baseFont, 10.0F, Font.NORMAL, BaseColor.BLACK);
                // The logo is embedded from logoBitmap, and is left out while LoadImageTask has
                // not set it.
                if (!orgLogo.equals("") && logoBitmap != null) {
                    // The logo cell spans both columns, so the logo sits centred above the two
                    // detail columns.
                    pdfCell = new PdfPCell();
                    pdfCell.setColspan(2);
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    try {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Re-encodes the bitmap as PNG bytes so iText can read it. PNG is lossless
                        // and Android ignores the quality value for it.
                        logoBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        logoImage = Image.getInstance(stream.toByteArray());
                        // Shrinks the logo to fit inside 200 by 100 points while keeping its
                        // aspect ratio.
                        logoImage.scaleToFit(200.0F, 100.0F);
                        logoImage.setAlignment(Image.MIDDLE);
                        pdfCell.addElement(logoImage);
                        pdfCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        pdfCell.setPaddingBottom(5.0F);
                        pdfCell.setPaddingTop(5.0F);
                        headerTable.addCell(pdfCell);
                    } catch (IOException e) {
                        // An unreadable logo ends the method here. The finally block still closes
                        // the document, but nothing after this point runs, so no content is added
                        // and no share starts.
                        return;
                    }
                }

                // One SolidLine instance is shared by every CustomBorder below. DottedLine and
                // DashedLine are available as other styles.
                SolidLine solidLine = new SolidLine(R.color.Gray);
                new DottedLine();
                new DashedLine();

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                // Draws light grey lines at the top and bottom of the title row only. The left and
                // right sides are null, so they are not drawn.
                pdfCell.setCellEvent(new CustomBorder(null, null, solidLine, solidLine));
                // The title and the invoice number fill the two halves of one row. The label is
                // right-aligned in the left cell and the number left-aligned in the right cell, so
                // the two meet at the centre of the page.
                Paragraph titleParagraph = new Paragraph(getString(R.string.hdr_invc).toUpperCase() + " : ", titleFont);
                titleParagraph.setAlignment(Element.ALIGN_RIGHT);
                pdfCell.addElement(titleParagraph);
                pdfCell.setPaddingBottom(15.0F);
                headerTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setCellEvent(new CustomBorder(null, null, solidLine, solidLine));
                Paragraph invoiceNoParagraph = new Paragraph(invoiceNo, titleFont);
                invoiceNoParagraph.setAlignment(Element.ALIGN_LEFT);
                pdfCell.addElement(invoiceNoParagraph);
                pdfCell.setPaddingBottom(15.0F);
                headerTable.addCell(pdfCell);

                // Member details (left column)
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setPaddingBottom(10.0F);
                pdfCell.setPaddingTop(10.0F);
                // Each member line is added only when its value is non-empty. A fixed leading of
                // 20 points (multiplier 0) keeps line spacing the same whatever the font size.
                if (!companyName.isEmpty()) {
                    Paragraph paragraph = new Paragraph("Company : " + companyName, normalFont);
                    paragraph.setAlignment(Element.ALIGN_LEFT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                if (!companyGst.isEmpty()) {
                    Paragraph paragraph = new Paragraph("GST No : " + companyGst, normalFont);
                    paragraph.setAlignment(Element.ALIGN_LEFT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                if (!memberName.isEmpty()) {
                    Paragraph paragraph = new Paragraph("Name : " + memberName, normalFont);
                    paragraph.setAlignment(Element.ALIGN_LEFT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                if (!memberAddress.isEmpty()) {
                    Paragraph paragraph = new Paragraph("Address : " + memberAddress, normalFont);
                    paragraph.setAlignment(Element.ALIGN_LEFT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                if (!memberEmail.isEmpty()) {
                    Paragraph paragraph = new Paragraph("Email :" + memberEmail, normalFont);
                    paragraph.setAlignment(Element.ALIGN_LEFT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                if (!memberId.isEmpty()) {
                    Paragraph paragraph = new Paragraph("Member Id : " + memberId, normalFont);
                    paragraph.setAlignment(Element.ALIGN_LEFT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                headerTable.addCell(pdfCell);

                // Organization details (right column)
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                // The gym name and street address are always printed. Each other gym line appears
                // only when its value is non-empty, the same rule the screen follows.
                Paragraph orgNameParagraph = new Paragraph(orgName, normalFont);
                orgNameParagraph.setAlignment(Element.ALIGN_RIGHT);
                orgNameParagraph.setLeading(20.0F, 0.0F);
                pdfCell.setPaddingBottom(10.0F);
                pdfCell.addElement(orgNameParagraph);
                if (!gstNo.equals("")) {
                    Paragraph paragraph = new Paragraph("GST: " + gstNo, normalFont);
                    paragraph.setAlignment(Element.ALIGN_RIGHT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                Paragraph addressParagraph = new Paragraph("Address: " + address, normalFont);
                addressParagraph.setAlignment(Element.ALIGN_RIGHT);
                addressParagraph.setLeading(20.0F, 0.0F);
                pdfCell.addElement(addressParagraph);
                if (!address2.equals("")) {
                    Paragraph paragraph = new Paragraph(address2, normalFont);
                    paragraph.setAlignment(Element.ALIGN_RIGHT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                if (!city.equals("")) {
                    Paragraph paragraph = new Paragraph(city + " " + state, normalFont);
                    paragraph.setAlignment(Element.ALIGN_RIGHT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                if (!email.equals("")) {
                    Paragraph paragraph = new Paragraph("Email: " + email, normalFont);
                    paragraph.setAlignment(Element.ALIGN_RIGHT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                if (!phone.equals("")) {
                    Paragraph paragraph = new Paragraph("Phone: " + phone, normalFont);
                    paragraph.setAlignment(Element.ALIGN_RIGHT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                if (!website.equals("")) {
                    Paragraph paragraph = new Paragraph("Website: " + website, normalFont);
                    paragraph.setAlignment(Element.ALIGN_RIGHT);
                    paragraph.setLeading(20.0F, 0.0F);
                    pdfCell.addElement(paragraph);
                }
                pdfCell.setPaddingBottom(10.0F);
                headerTable.addCell(pdfCell);

                // The header table is nested in a one-column wrapper, and the wrapper fills a
                // five-column cell of detailsTable. The whole page therefore becomes a single
                // table that is added once.
                PdfPTable wrapperTable = new PdfPTable(1);
                wrapperTable.setWidthPercentage(100.0F);
                wrapperTable.setSpacingBefore(0.0F);
                wrapperTable.setSpacingAfter(0.0F);
                pdfCell = new PdfPCell();
                pdfCell.setColspan(1);
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.addElement(headerTable);
                wrapperTable.addCell(pdfCell);

                // Five equal columns: invoice date, program, start date, expiry date and amount.
                // Every later row adds cells whose spans total five: 3 + 1 + 1 for each amount
                // line and 5 for the terms. iText does not render an incomplete final row, so a
                // change that breaks this sum loses that row.
                PdfPTable detailsTable = new PdfPTable(5);
                detailsTable.setWidths(new float[]{20.0F, 20.0F, 20.0F, 20.0F, 20.0F});
                detailsTable.setSpacingBefore(0.0F);
                detailsTable.setSpacingAfter(0.0F);
                pdfCell = new PdfPCell();
                pdfCell.setColspan(5);
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.addElement(wrapperTable);
                detailsTable.addCell(pdfCell);

                // Column headings
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                Paragraph dateHeading = new Paragraph("INVOICE DATE", headingFont);
                // Heading cells get only a bottom line, which separates them from the plan row.
                pdfCell.setCellEvent(new CustomBorder(null, null, null, solidLine));
                // A leading of 30 points makes the heading row taller than the 20 point lines of
                // the header.
                dateHeading.setLeading(30.0F, 0.0F);
                dateHeading.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(dateHeading);
                pdfCell.setPaddingBottom(10.0F);
                pdfCell.setPaddingLeft(5.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setCellEvent(new CustomBorder(null, null, null, solidLine));
                Paragraph programHeading = new Paragraph("PROGRAM", headingFont);
                programHeading.setAlignment(Element.ALIGN_CENTER);
                programHeading.setLeading(30.0F, 0.0F);
                pdfCell.addElement(programHeading);
                pdfCell.setPaddingBottom(10.0F);
                pdfCell.setPaddingLeft(5.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setCellEvent(new CustomBorder(null, null, null, solidLine));
                Paragraph startHeading = new Paragraph("START DATE", headingFont);
                startHeading.setLeading(30.0F, 0.0F);
                startHeading.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(startHeading);
                pdfCell.setPaddingBottom(10.0F);
                pdfCell.setPaddingLeft(5.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setCellEvent(new CustomBorder(null, null, null, solidLine));
                Paragraph expiryHeading = new Paragraph("EXPIRY DATE", headingFont);
                expiryHeading.setLeading(30.0F, 0.0F);
                expiryHeading.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(expiryHeading);
                pdfCell.setPaddingBottom(10.0F);
                pdfCell.setPaddingLeft(5.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                Paragraph amountHeading = new Paragraph("AMOUNT", headingFont);
                pdfCell.setCellEvent(new CustomBorder(null, null, null, solidLine));
                amountHeading.setLeading(30.0F, 0.0F);
                amountHeading.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(amountHeading);
                pdfCell.setPaddingBottom(10.0F);
                pdfCell.setPaddingLeft(5.0F);
                detailsTable.addCell(pdfCell);

                // Plan row
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                // The plan row shows the same five values, in the same order, as the headings
                // above.
                Paragraph dateParagraph = new Paragraph(invoiceDate, normalFont);
                dateParagraph.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(dateParagraph);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(5.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                Paragraph programParagraph = new Paragraph(programName, normalFont);
                programParagraph.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(programParagraph);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(5.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                Paragraph startParagraph = new Paragraph(startDate, normalFont);
                startParagraph.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(startParagraph);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(5.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                Paragraph expiryParagraph = new Paragraph(expiryDate, normalFont);
                expiryParagraph.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(expiryParagraph);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(5.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                Paragraph planAmountParagraph = new Paragraph(planAmount, normalFont);
                planAmountParagraph.setLeading(14.0F, 0.0F);
                planAmountParagraph.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(planAmountParagraph);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(5.0F);
                detailsTable.addCell(pdfCell);

                // An enrollment row is added under the same rule as on screen: the value must be
                // neither "0" nor empty. Three blank columns push the label and value under the
                // last two columns.
                if (!enrollFee.equals("0") && !enrollFee.equals("")) {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(3);
                    Paragraph paragraph = new Paragraph("", normalFont);
                    paragraph.setAlignment(Element.ALIGN_RIGHT);
                    pdfCell.addElement(paragraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(1);
                    Paragraph labelParagraph = new Paragraph("Enrollment Fee : ", normalFont);
                    labelParagraph.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(labelParagraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(1);
                    Paragraph valueParagraph = new Paragraph(enrollFee, normalFont);
                    valueParagraph.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(valueParagraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                }
                // Discount row, under the same rule. After onCreate's rounding an empty discount
                // is already "0", so only a nonzero rounded value adds this row.
                if (!discountAmount.equals("0") && !discountAmount.equals("")) {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(3);
                    Paragraph paragraph = new Paragraph("", normalFont);
                    paragraph.setAlignment(Element.ALIGN_RIGHT);
                    pdfCell.addElement(paragraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(1);
                    Paragraph labelParagraph = new Paragraph("Discount : ", normalFont);
                    labelParagraph.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(labelParagraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(1);
                    Paragraph valueParagraph = new Paragraph(discountAmount, normalFont);
                    valueParagraph.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(valueParagraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                }
                // Taxable amount row, built the same way. A value below 0.5 rounds to "0" in
                // onCreate and so leaves this row out.
                if (!taxableAmount.equals("0") && !taxableAmount.equals("")) {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(3);
                    Paragraph paragraph = new Paragraph("", normalFont);
                    paragraph.setAlignment(Element.ALIGN_RIGHT);
                    pdfCell.addElement(paragraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(1);
                    Paragraph labelParagraph = new Paragraph("Taxable Amount : ", normalFont);
                    labelParagraph.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(labelParagraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(1);
                    Paragraph valueParagraph = new Paragraph(taxableAmount, normalFont);
                    valueParagraph.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(valueParagraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                }
                // In the tax row, the first three columns carry taxDescription instead of a blank
                // cell. If the PDF is generated before calculateTaxes has run, this cell is empty.
                if (!taxAmount.equals("0") && !taxAmount.equals("")) {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(3);
                    Paragraph paragraph = new Paragraph(taxDescription, normalFont);
                    paragraph.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(paragraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(1);
                    Paragraph labelParagraph = new Paragraph("Tax Amount : ", normalFont);
                    labelParagraph.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(labelParagraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(1);
                    Paragraph valueParagraph = new Paragraph(taxAmount, normalFont);
                    valueParagraph.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(valueParagraph);
                    pdfCell.setPaddingTop(5.0F);
                    pdfCell.setPaddingBottom(5.0F);
                    detailsTable.addCell(pdfCell);
                }

                // Totals
                pdfCell = new PdfPCell();
                // The final, paid and due rows are always added, even when their values are "0".
                // They print finalDebit, finalCredit and dueAmount.
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setColspan(3);
                Paragraph finalSpacer = new Paragraph("", normalFont);
                finalSpacer.setAlignment(Element.ALIGN_RIGHT);
                pdfCell.addElement(finalSpacer);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(5.0F);
                detailsTable.addCell(pdfCell);
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setColspan(1);
                Paragraph finalLabel = new Paragraph("Final Amount :", boldFont);
                finalLabel.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(finalLabel);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(15.0F);
                detailsTable.addCell(pdfCell);
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setColspan(1);
                Paragraph finalValue = new Paragraph(finalDebit, boldFont);
                finalValue.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(finalValue);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(15.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setColspan(3);
                Paragraph paidSpacer = new Paragraph("", normalFont);
                paidSpacer.setAlignment(Element.ALIGN_RIGHT);
                pdfCell.addElement(paidSpacer);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(5.0F);
                detailsTable.addCell(pdfCell);
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setColspan(1);
                Paragraph paidLabel = new Paragraph("Paid Amount :", boldFont);
                paidLabel.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(paidLabel);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(15.0F);
                detailsTable.addCell(pdfCell);
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setColspan(1);
                Paragraph paidValue = new Paragraph(finalCredit, boldFont);
                paidValue.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(paidValue);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(15.0F);
                detailsTable.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setColspan(3);
                Paragraph dueSpacer = new Paragraph("", boldFont);
                dueSpacer.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(dueSpacer);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setPaddingBottom(15.0F);
                detailsTable.addCell(pdfCell);
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setColspan(1);
                // The due amount label and value get top and bottom lines plus the cyan
                // background. This sets the balance apart from the totals above it.
                pdfCell.setCellEvent(new CustomBorder(null, null, solidLine, solidLine));
                Paragraph dueLabel = new Paragraph("Due Amount : ", boldFont);
                dueLabel.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(dueLabel);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setBackgroundColor(highlightColor);
                pdfCell.setPaddingBottom(15.0F);
                detailsTable.addCell(pdfCell);
                pdfCell = new PdfPCell();
                pdfCell.setBorder(Rectangle.NO_BORDER);
                pdfCell.setColspan(1);
                pdfCell.setCellEvent(new CustomBorder(null, null, solidLine, solidLine));
                Paragraph dueValue = new Paragraph(dueAmount, boldFont);
                dueValue.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(dueValue);
                pdfCell.setPaddingTop(5.0F);
                pdfCell.setBackgroundColor(highlightColor);
                pdfCell.setPaddingBottom(15.0F);
                detailsTable.addCell(pdfCell);

                // Terms: the gym's own terms when enabled, otherwise the default text
                if (!tcView.equals("1")) {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    // The terms cell spans all five columns, so it completes its row by itself.
                    pdfCell.setColspan(5);
                    Paragraph termsParagraph = new Paragraph("* No Refund* *No Extension* *No Transfer* *Cheques would be subjected to realisation*",
                            smallFont);
                    termsParagraph.setAlignment(Element.ALIGN_LEFT);
                    termsParagraph.setLeading(15.0F, 0.0F);
                    pdfCell.addElement(termsParagraph);
                    pdfCell.setPaddingTop(15.0F);
                    detailsTable.addCell(pdfCell);
                } else {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    pdfCell.setColspan(5);
                    Paragraph termsParagraph;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // fromHtml turns the terms markup into styled text. String.valueOf keeps
                        // only the characters, and trim removes whitespace left at either end.
                        termsParagraph = new Paragraph(String.valueOf(Html.fromHtml(terms, Html.FROM_HTML_MODE_COMPACT)).trim(), smallFont);
                    } else {
                        termsParagraph = new Paragraph(String.valueOf(Html.fromHtml(terms)).trim(), smallFont);
                    }
                    termsParagraph.setAlignment(Element.ALIGN_LEFT);
                    termsParagraph.setLeading(15.0F, 0.0F);
                    pdfCell.addElement(termsParagraph);
                    pdfCell.setPaddingTop(15.0F);
                    detailsTable.addCell(pdfCell);
                }

                // A4 is 595 points wide, so the table is locked at 545 points. That is narrower
                // than the 575 points inside the 10 point margins, and iText centres a table by
                // default.
                detailsTable.setTotalWidth(PageSize.A4.getWidth() - 50.0F);
                detailsTable.setLockedWidth(true);
                // This is the only call that puts content into the document. Everything above only
                // builds tables in memory.
                document.add(detailsTable);
                // The dialog is closed once the page content is in place, before the share step
                // begins.
                progressDialog.dismiss();
                AddMember.showMessage(this, "Share Invoice", "s");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Allow sharing the file:// uri on newer Android versions
                    try {
                        StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An empty VmPolicy switches off every VM-wide StrictMode check for the rest of
                // the process, not just for this share.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                WhatsAppSender whatsAppHelper = new WhatsAppSender(this);
                // Because equalsIgnoreCase is used, "WhatsApp" and "WHATSAPP" both go to
                // WhatsAppSender. Any other value, including an empty one, uses the share chooser.
                if (shareType.equalsIgnoreCase("whatsapp")) {
                    whatsAppHelper.sendWhatsApp("invoice", pdfFile, cellPhone, memberName, "", null);
                } else {
                    try {
                        String path = pdfFile.getPath();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("application/pdf");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(this, getString(R.string.main_gym_fileprovider), pdfFile));
                        } else {
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path));
                        }
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.main_gym_intentsubject));
                        // createChooser lets the user pick the target app on every share.
                        startActivity(Intent.createChooser(intent, "Share File"));
                    } catch (ActivityNotFoundException e) {
                        // No app available to share the file
                    }
                }
            } catch (DocumentException e) {
                // A layout error is only logged here. Control still reaches finally, and the outer
                // catch is not entered for it.
                Log.e("PDFCreator", "DocumentException:" + e);
            } finally {
                // close finishes writing the PDF and closes the file stream through the writer. It
                // runs on success, on the early logo return and on any exception.
                document.close();
            }
        } catch (Exception e) {
            // Reached when the font or the file cannot be opened, and by any non-DocumentException
            // escaping the inner block. For example, a null progressDialog makes the dismiss call
            // throw after the table is written, so sharing is skipped and this toast shows.
            e.printStackTrace();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(this, "Could not create the invoice PDF", Toast.LENGTH_SHORT).show();
        }
    }

    // Drops the last character (the trailing separator) and trims the result
    public String removeLastChar(String text) {
        // Example: "A(@9% 90) + B(@9% 90) +" loses its final "+" and then its trailing space,
        // giving "A(@9% 90) + B(@9% 90)". An empty string skips the substring and comes back as
        // "".
        if (text != null && text.length() != 0) {
            return text.substring(0, text.length() - 1).trim();
        }
        return text.trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in order: preferences are read, views are looked up, amounts are rounded,
        // the show methods fill the screen and, last, the click listeners are attached.
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(R.layout.a_member_inv_m);
        getSupportActionBar().setTitle(getString(R.string.invoice_m));
        // Two preference files are used. appSession holds the server addresses, gym subscription
        // id and user id; userappSession holds a separate userId whose presence hides both buttons
        // below.
        SharedPreferences sessionPrefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sessionPrefs.getString("userBaseUrl", "");
        gymUrl = sessionPrefs.getString("userGymUrl", "");
        gymSubsId = sessionPrefs.getString("gymSubsID", "");
        userId = sessionPrefs.getString("userId", "");
        loggedUserId = getSharedPreferences("userappSession", MODE_PRIVATE).getString("userId", "");

        logoView = (ImageView) findViewById(R.id.logo_img);
        companyNameView = (TextView) findViewById(R.id.tw_companyName);
        companyAddress1View = (TextView) findViewById(R.id.tw_companyAddress1);
        companyAddress2View = (TextView) findViewById(R.id.tw_companyAddress2);
        companyAddress3View = (TextView) findViewById(R.id.tw_companyAddress3);
        companyEmailView = (TextView) findViewById(R.id.tw_companyEmail);
        companyPhoneView = (TextView) findViewById(R.id.tw_companyPhone);
        companyGstView = (TextView) findViewById(R.id.tw_companyGST);
        companyWebView = (TextView) findViewById(R.id.tw_companyWeb);
        termsView = (TextView) findViewById(R.id.tv_terms);
        invoiceNoView = (TextView) findViewById(R.id.tw_invno);
        nameView = (TextView) findViewById(R.id.tw_name);
        invoiceDateView = (TextView) findViewById(R.id.tw_invDate);
        addressView = (TextView) findViewById(R.id.tw_address);
        sacCodeView = (TextView) findViewById(R.id.tw_saccode);
        emailView = (TextView) findViewById(R.id.tw_email);
        programView = (TextView) findViewById(R.id.tw_program);
        startDateTextView = (TextView) findViewById(R.id.tw_sDate);
        endDateView = (TextView) findViewById(R.id.tw_eDate);
        planAmountView = (TextView) findViewById(R.id.tw_amt);
        memberCompanyView = (TextView) findViewById(R.id.tw_membercomp);
        memberCompanyGstView = (TextView) findViewById(R.id.tw_membercompGST);
        taxesView = (TextView) findViewById(R.id.tv_taxes);
        taxTypeView = (TextView) findViewById(R.id.tv_tax_type);
        memberCompanyLayout = (LinearLayout) findViewById(R.id.llmem_comp);
        memberCompanyGstLayout = (LinearLayout) findViewById(R.id.llmem_compGST);
        // The company rows start hidden; showMemberDetails reveals them when a value exists.
        memberCompanyLayout.setVisibility(View.GONE);
        memberCompanyGstLayout.setVisibility(View.GONE);
        enrollFeeView = (TextView) findViewById(R.id.tw_enrollFee);
        discountView = (TextView) findViewById(R.id.tw_Discount);
        taxableAmountView = (TextView) findViewById(R.id.tw_taxableAmt);
        taxAmountView = (TextView) findViewById(R.id.tw_taxAmt);
        finalDebitView = (TextView) findViewById(R.id.tw_finalAmtdebit);
        finalCreditView = (TextView) findViewById(R.id.tw_finalAmtcredit);
        dueAmountView = (TextView) findViewById(R.id.tw_dueAmt);
        memberIdView = (TextView) findViewById(R.id.tw_memID);
        enrollLayout = (LinearLayout) findViewById(R.id.llenroll);
        discountLayout = (LinearLayout) findViewById(R.id.lldisc);
        taxableLayout = (LinearLayout) findViewById(R.id.lltaxableAmt);
        taxLayout = (LinearLayout) findViewById(R.id.lltaxAmt);
        // The four amount rows start hidden; showPlanDetails reveals each one whose value is
        // neither "0" nor empty.
        enrollLayout.setVisibility(View.GONE);
        discountLayout.setVisibility(View.GONE);
        taxableLayout.setVisibility(View.GONE);
        taxLayout.setVisibility(View.GONE);
        generateButton = (Button) findViewById(R.id.btn_generate);
        shareButton = (Button) findViewById(R.id.btn_sharewhatsapp);
        generateButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        // Members viewing their own invoice cannot generate or share it
        if (!loggedUserId.equals("")) {
            generateButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        }

        // mbill holds the invoice being displayed. Each key that is missing reads as "".
        SharedPreferences billPrefs = getSharedPreferences("mbill", MODE_PRIVATE);
        invoiceNo = billPrefs.getString("m_invoice_no", "");
        memberName = billPrefs.getString("m_member_name", "");
        memberAddress = billPrefs.getString("m_member_address", "");
        cellPhone = billPrefs.getString("m_cell_phone", "");
        memberEmail = billPrefs.getString("m_gmail", "");
        companyName = billPrefs.getString("m_comp_name", "");
        companyGst = billPrefs.getString("m_comp_gst", "");
        orgName = billPrefs.getString("m_org_name", "");
        orgLogo = billPrefs.getString("m_org_logo", "");
        gstNo = billPrefs.getString("m_gst_no", "");
        address = billPrefs.getString("m_address", "");
        address2 = billPrefs.getString("m_address2", "");
        city = billPrefs.getString("m_city", "");
        state = billPrefs.getString("m_state", "");
        email = billPrefs.getString("m_email", "");
        phone = billPrefs.getString("m_phone", "");
        website = billPrefs.getString("m_website", "");
        taxId = billPrefs.getString("m_tax_id", "");
        tcView = billPrefs.getString("m_tc_view", "");
        terms = billPrefs.getString("m_terms", "");
        gymId = billPrefs.getString("m_gym_id", "");
        invoiceDate = billPrefs.getString("m_date", "");
        memberId = billPrefs.getString("m_member_id", "");
        programName = billPrefs.getString("m_program_name", "");
        startDate = billPrefs.getString("m_start_date", "");
        expiryDate = billPrefs.getString("m_expiry_date", "");
        // These copies take the values as they stand at this point. A later change to expiryDate,
        // gymId or userId does not reach them.
        dueDateReminder = expiryDate;
        orgId = gymId;
        loggedBy = userId;
        planAmount = billPrefs.getString("m_plan_amt", "");
        taxInclude = billPrefs.getString("m_tax_include", "");
        // The exact value "1" marks the tax as included in the amount. The same check picks the
        // formula in calculateTaxes.
        if (taxInclude.equalsIgnoreCase("1")) {
            taxTypeView.setText("Tax Amount Inc.");
        }
        // Amounts are shown rounded to whole numbers
        if (!planAmount.matches("-?\\d+(\\.\\d+)?")) {
            planAmount = "0";
        } else if (planAmount.matches("-?(0|[1-9]\\d*)")) {
            planAmount = String.valueOf((int) Double.parseDouble(planAmount));
        } else {
            // The int cast truncates toward zero, so a negative value rounds toward zero: "-2.7"
            // gives -2.2 and then -2. Values outside int range clamp to Integer.MAX_VALUE or
            // Integer.MIN_VALUE.
            planAmount = String.valueOf((int) (Double.parseDouble(planAmount) + 0.5));
        }
        surcharge = billPrefs.getString("m_surcharge", "");
        // The enrollment fee is kept exactly as read, with no rounding.
        enrollFee = billPrefs.getString("m_enrollment_fee", "");
        discountAmount = billPrefs.getString("m_discount_amount", "");
        // Unlike planAmount, this and the amounts below turn only an empty value into "0". A
        // non-empty value that is not a number reaches parseDouble and throws
        // NumberFormatException, which ends onCreate.
        if (discountAmount.equals("")) {
            discountAmount = "0";
        } else if (discountAmount.matches("-?(0|[1-9]\\d*)")) {
            discountAmount = String.valueOf((int) Double.parseDouble(discountAmount));
        } else {
            discountAmount = String.valueOf((int) (Double.parseDouble(discountAmount) + 0.5));
        }
        taxableAmount = billPrefs.getString("m_taxable_amount", "");
        if (taxableAmount.equals("")) {
            taxableAmount = "0";
        } else if (taxableAmount.matches("-?(0|[1-9]\\d*)")) {
            taxableAmount = String.valueOf((int) Double.parseDouble(taxableAmount));
        } else {
            taxableAmount = String.valueOf((int) (Double.parseDouble(taxableAmount) + 0.5));
        }
        taxAmount = billPrefs.getString("m_tax_amount", "");
        if (taxAmount.equals("")) {
            taxAmount = "0";
        } else if (taxAmount.matches("-?(0|[1-9]\\d*)")) {
            taxAmount = String.valueOf((int) Double.parseDouble(taxAmount));
        } else {
            taxAmount = String.valueOf((int) (Double.parseDouble(taxAmount) + 0.5));
        }
        finalDebit = billPrefs.getString("m_final_amount_debit", "");
        if (finalDebit.equals("")) {
            finalDebit = "0";
        } else if (finalDebit.matches("-?(0|[1-9]\\d*)")) {
            finalDebit = String.valueOf((int) Double.parseDouble(finalDebit));
        } else {
            finalDebit = String.valueOf((int) (Double.parseDouble(finalDebit) + 0.5));
        }
        finalCredit = billPrefs.getString("m_final_amount_credit", "");
        if (finalCredit.equals("")) {
            finalCredit = "0";
        } else if (finalCredit.matches("-?(0|[1-9]\\d*)")) {
            finalCredit = String.valueOf((int) Double.parseDouble(finalCredit));
        } else {
            finalCredit = String.valueOf((int) (Double.parseDouble(finalCredit) + 0.5));
        }
        dueAmount = billPrefs.getString("m_due_amount", "");
        if (dueAmount.equals("")) {
            dueAmount = "0";
        } else if (dueAmount.matches("-?(0|[1-9]\\d*)")) {
            dueAmount = String.valueOf((int) Double.parseDouble(dueAmount));
        } else {
            dueAmount = String.valueOf((int) (Double.parseDouble(dueAmount) + 0.5));
        }
        // Organization, then member, then plan. showPlanDetails starts the tax request, so every
        // amount is final before that request begins.
        showOrganizationDetails();
        showMemberDetails();
        showPlanDetails();
        // The path is the external storage root, then the folder name from resources, then
        // "Invoice". mkdirs creates missing parents and its result is not checked. If it fails,
        // the error surfaces in createInvoicePdf as a FileNotFoundException that ends in the error
        // toast.
        invoiceDirPath = Environment.getExternalStorageDirectory() + "/" + getString(R.string.hdr_folder) + "/Invoice/";
        invoiceDir = new File(invoiceDirPath);
        if (!invoiceDir.exists()) {
            invoiceDir.mkdirs();
        }
        // Both listeners are built with this activity and attached last, so no click can reach the
        // activity before its fields are filled.
        generateButton.setOnClickListener(new InvoiceFolderClickListener(this));
        shareButton.setOnClickListener(new InvoiceSmsClickListener(this));
    }

    /**
     * A static, package-visible way into the private calculateTaxes for code that holds an
     * instance of this activity.
     */
    static void updateTaxes(MemberInvoice invoice, List<String> taxIds) {
        invoice.calculateTaxes(taxIds);
    }

    /**
     * Makes two passes over taxEntries against the invoice's ids. The first sums the matched rates
     * into taxBase; the second computes each matched tax and appends it to taxDescription. Each
     * pass compares every entry with every id, so an id listed twice is counted twice.
     */
    private void calculateTaxes(List<String> taxIds) {
        // Total rate of all taxes applied to this invoice
        for (int i = 0; i < taxEntries.size(); i++) {
            for (int j = 0; j < taxIds.size(); j++) {
                if (taxIds.get(j).equals(taxEntries.get(i).getId())) {
                    // Example: two matched taxes of 9% give taxBase 18.0. Each percentage string
                    // must parse as a double.
                    taxBase += Double.parseDouble(taxEntries.get(i).getPercentage());
                }
            }
        }
        for (int i = 0; i < taxEntries.size(); i++) {
            for (int j = 0; j < taxIds.size(); j++) {
                if (taxIds.get(j).equals(taxEntries.get(i).getId())) {
                    long taxValue;
                    if (taxInclude.equalsIgnoreCase("1")) {
                        // Tax is included in the amount: take the net amount out first
                        double netAmount = Math.round(Double.parseDouble(taxableAmount) * 100.0 / (taxBase + 100.0));
                        double rate = Double.parseDouble(taxEntries.get(i).getPercentage()) / 100.0;
                        taxValue = Math.round(netAmount * rate);
                    } else {
                        // Example with taxableAmount "1000" and a 9% rate: the tax is round(1000 ×
                        // 0.09) = 90.
                        taxValue = Math.round(Double.parseDouble(taxableAmount) * (Double.parseDouble(taxEntries.get(i).getPercentage()) / 100.0));
                    }
                    double taxValueAmount = taxValue;
                    // Each matched tax appends its name, rate and rounded amount followed by " +
                    // ", giving for instance "X(@9% 90) + Y(@9% 90) + ".
                    taxDescription = taxDescription + taxEntries.get(i).getTax();
                    taxDescription = taxDescription + "(@" + taxEntries.get(i).getPercentage() + "% " + (int) taxValueAmount + ")";
                    taxDescription = taxDescription + " + ";
                }
            }
        }
        // trim removes the trailing space and leaves "+", which removeLastChar then drops. With no
        // match the description stays "" and the view is cleared.
        taxDescription = removeLastChar(taxDescription.trim());
        // Only the screen is updated here. createInvoicePdf reads taxDescription itself when it
        // builds the tax row.
        taxesView.setText(taxDescription);
    }

    /**
     * Draws a continuous line. The stored value is passed as the phase of an empty dash array, and
     * an empty array always strokes solid.
     */
    class SolidLine implements LineDash {
        int phase;

        public SolidLine(int phase) {
            this.phase = phase;
        }

        @Override
        public void applyLineDash(PdfContentByte canvas) {
            canvas.setLineDash(phase);
        }
    }

    /**
     * Dashes of 3 points on and 3 points off.
     */
    class DashedLine implements LineDash {
        @Override
        public void applyLineDash(PdfContentByte canvas) {
            canvas.setLineDash(3.0F, 3.0F);
        }
    }

    /**
     * Zero-length dashes with round caps draw as dots, spaced 4 points apart and starting 2 points
     * into the pattern.
     */
    class DottedLine implements LineDash {
        @Override
        public void applyLineDash(PdfContentByte canvas) {
            canvas.setLineCap(PdfContentByte.LINE_CAP_ROUND);
            canvas.setLineDash(0.0F, 4.0F, 2.0F);
        }
    }

    /**
     * Sets the dash pattern, and for dots the line cap, on the canvas just before CustomBorder
     * strokes one side.
     */
    interface LineDash {
        void applyLineDash(PdfContentByte canvas);
    }

    // Draws the cell's left, right, top and bottom borders with the given dash styles
    private class CustomBorder implements PdfPCellEvent {
        /**
         * A null side is skipped, so (null, null, line, line) draws only the top and bottom lines.
         */
        protected LineDash left;
        protected LineDash right;
        protected LineDash top;
        protected LineDash bottom;

        public CustomBorder(LineDash left, LineDash right, LineDash top, LineDash bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
            // The line canvas is drawn above cell backgrounds, so the lines stay visible over the
            // cyan due cells.
            PdfContentByte canvas = canvases[PdfPTable.LINECANVAS];
            // Every side uses this light grey, whichever LineDash style it is given.
            BaseColor borderColor = WebColors.getRGBColor("#e0e0e0");
            if (top != null) {
                // saveState and restoreState limit this side's colour and dash to this side, so
                // they do not carry over to the next side or to other cells.
                canvas.saveState();
                canvas.setColorFill(borderColor);
                canvas.setColorStroke(borderColor);
                top.applyLineDash(canvas);
                // Each line runs along an edge of the cell's outer rectangle. The direction of a
                // stroke does not change how it looks.
                canvas.moveTo(position.getRight(), position.getTop());
                canvas.lineTo(position.getLeft(), position.getTop());
                canvas.stroke();
                canvas.restoreState();
            }
            if (bottom != null) {
                canvas.saveState();
                canvas.setColorFill(borderColor);
                canvas.setColorStroke(borderColor);
                bottom.applyLineDash(canvas);
                canvas.moveTo(position.getRight(), position.getBottom());
                canvas.lineTo(position.getLeft(), position.getBottom());
                canvas.stroke();
                canvas.restoreState();
            }
            if (right != null) {
                canvas.saveState();
                canvas.setColorFill(borderColor);
                canvas.setColorStroke(borderColor);
                right.applyLineDash(canvas);
                canvas.moveTo(position.getRight(), position.getTop());
                canvas.lineTo(position.getRight(), position.getBottom());
                canvas.stroke();
                canvas.restoreState();
            }
            if (left != null) {
                canvas.saveState();
                // For the left side the dash is set before the colours. Neither setting depends on
                // the other, so the result matches the other sides.
                left.applyLineDash(canvas);
                canvas.setColorFill(borderColor);
                canvas.setColorStroke(borderColor);
                canvas.moveTo(position.getLeft(), position.getTop());
                canvas.lineTo(position.getLeft(), position.getBottom());
                canvas.stroke();
                canvas.restoreState();
            }
        }
    }

    /**
     * Downloads one image off the main thread and hands the decoded bitmap to logoBitmap. Only
     * urls[0] is used.
     */
    public class LoadImageTask extends AsyncTask<String, String, Bitmap> {
        private ImageView imageView;

        public LoadImageTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            Bitmap bitmap;
            try {
                // Opens the URL and reads its content as a stream. The stream is closed in finally
                // even when decoding throws.
                InputStream input = (InputStream) new URL(urls[0]).getContent();
                try {
                    // decodeStream returns null for data it cannot decode, so logoBitmap can end
                    // up null without any exception.
                    bitmap = BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } catch (IOException e) {
                // After a network error the result is null, and createInvoicePdf then leaves the
                // logo out of the PDF.
                Log.e("AsyncTaskLoadImage", e.getMessage());
                bitmap = null;
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // onPostExecute runs on the main thread, so this field write does not race with
            // createInvoicePdf's read when that also runs on the main thread.
            MemberInvoice invoice = MemberInvoice.this;
            invoice.logoBitmap = null;
            invoice.logoBitmap = bitmap;
        }
    }
}
