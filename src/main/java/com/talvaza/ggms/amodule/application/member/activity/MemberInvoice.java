/*
 * Shows a member's invoice on screen and builds from it a PDF that is shared by WhatsApp or
 * through the system share chooser. onCreate reads session and invoice values from
 * SharedPreferences, rounds most money strings to whole numbers, fills the views through
 * showCompanyDetails, showMemberDetails and showAmounts, and starts the logo and tax downloads.
 * generatePdf later reads the same fields, plus the logo bitmap that LogoLoadTask stores when its
 * download ends, and lays them out as nested iText tables. CellBorderEvent and the CanvasDrawer
 * classes draw the grey lines above and below chosen cells.
 */
package com.talvaza.ggms.amodule.application.member.activity;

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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Every invoice value is kept as a String field that onCreate fills once. Both the views and
 * generatePdf read these fields, so the PDF shows whatever the fields hold at the moment it is
 * generated.
 */
public class MemberInvoice extends AppCompatActivity {
    /**
     * baseUrl and gymSubsId come from the "appSession" preferences and build the tax request URL
     * in loadTaxes; gymUrl is the host for the logo URL. userId comes from "userappSession"; when
     * it is not empty, onCreate hides both buttons.
     */
    String baseUrl,gymUrl,gymSubsId,userId;
    /**
     * Read from "m_cell_phone" and passed with the PDF and member name to
     * WhatsAppShareHelper.sendMessage when the share type is "whatsapp".
     */
    String cellPhone;
    TextView companyNameText,  companyAddress1Text, companyAddress2Text, companyAddress3Text, companyEmailText, companyPhoneText, companyGstText, companyWebText;
    TextView invoiceNoText,invoiceDateText,nameText,addressText,sacCodeText,emailText,programText,startDateText,endDateText,memberCompanyText,memberCompanyGstText ;
    TextView amountText,enrollFeeText,discountText, taxableAmountText,taxAmountText,finalDebitText,finalCreditText,dueAmountText,memberIdText,taxesText;
    LinearLayout memberCompLayout,enrollLayout,discountLayout,taxableLayout,taxLayout,memberCompGstLayout;
    Button generateButton,shareWhatsappButton;
    ImageView logoView;

    /**
     * The invoice fields start as "" so the equals("") and isEmpty checks work; onCreate replaces
     * each one with the stored preference value, or "" when the key is absent.
     */
    String invoiceNo="";
    String memberName="";
    String memberAddress="";
    String memberEmail="";
    String invoiceDate="";
    String memberId="";
    String programName="";
    String startDate="";
    String expiryDate="";
    /**
     * Unlike the other money fields, the enrollment fee keeps its stored text without rounding. So
     * only the exact texts "0" or "" hide its row; a stored "0.00" still shows an Enrollment Fee
     * row.
     */
    String enrollmentFee="";
    /**
     * discount, taxableAmount, taxAmount, finalAmountDebit, finalAmountCredit and dueAmount are
     * rewritten in onCreate as whole-number text, with "" becoming "0". For example, "99.5"
     * becomes "100".
     */
    String discount="";
    String taxableAmount="";
    String taxAmount="";
    String finalAmountDebit="";
    String finalAmountCredit="";
    String dueAmount="";
    /**
     * Read from "m_surcharge" as plain text, without the whole-number rounding the other amounts
     * get.
     */
    String surcharge="";
    String memberCompanyName="";
    String memberCompanyGst="";

    /**
     * The gym's own details from the "mbill" preferences. They fill the header on screen and the
     * right-hand column of the PDF; each blank value except orgName and address hides its line.
     */
    String orgName="";
    // The text that the invoice message starts with: the gym's name from the opened invoice.
    String messageText = "";
    String orgLogo="";
    String gstNo="";
    String address="";
    String address2="";
    String city="";
    String state="";
    String email="";
    String phone="";
    String website="";
    /**
     * The stored tax id list text, which loadTaxes splits on commas.
     */
    String taxId="";
    /**
     * Programme amount, normalised in onCreate like the other amounts and shown in the AMOUNT
     * column of both the screen and the PDF.
     */
    String amount="";

    //--------------For  PDF---------------------------------------
    private Image logoImage;
    /**
     * Set only by LogoLoadTask.onPostExecute on the main thread. It stays null while the download
     * runs, after a failed download, or when no logo is configured; generatePdf then leaves out
     * the logo row.
     */
    Bitmap logoBitmap;
    /**
     * One cell field is reused for every cell in generatePdf: each block assigns a new PdfPCell,
     * configures it, and adds it to a table before the next block replaces it.
     */
    private PdfPCell pdfCell;
    String logoUrl;
    LinearLayout rootLayout;
    ProgressDialog progressDialog;
    /**
     * Set by generatePdf to invoiceDir/GGMS_<invoiceNo>.pdf. It is then handed to the WhatsApp
     * helper or to the share intent.
     */
    private File pdfFile;

    /**
     * invoiceDirPath is built in onCreate. taxAmountDisplayText is printed in the wide blank part
     * of the tax row of the PDF and is "" unless it is set elsewhere.
     */
    String invoiceDirPath,taxAmountDisplayText="";
    File invoiceDir;
    /**
     * Replaced with a new empty list each time loadTaxes runs, before the tax request is sent.
     */
    List<core.common.base.app.module.tax.adapter.TaxItem> taxList;

    /**
     * Strategy that sets the stroke style (dash pattern, line cap) on the canvas. CellBorderEvent
     * calls it after saveState and before stroking a border line.
     */
    interface CanvasDrawer {
        void draw(PdfContentByte cb);
    }
    /**
     * Passes dashLength to the single-argument PdfContentByte.setLineDash. generatePdf builds it
     * with the int value of R.color.Gray and uses it for every border it draws.
     */
    class CustomDashBorder implements CanvasDrawer {

        int dashLength;

        public CustomDashBorder(int dashLength) {
            this.dashLength = dashLength;
        }

        @Override
        public void draw(PdfContentByte canvas) {
            canvas.setLineDash(dashLength);
        }
    }
    /**
     * A zero-length "on" segment with round line caps strokes each dash as a round dot. The 4-unit
     * gap separates the dots, and the phase of 2 shifts where the pattern starts along the line.
     */
    class DottedBorder implements CanvasDrawer {

        @Override
        public void draw(PdfContentByte canvas) {
            canvas.setLineCap(PdfContentByte.LINE_CAP_ROUND);
            canvas.setLineDash(0f, 4f, 2f);
        }
    }

    /**
     * Strokes 3 units of line, then a 3-unit gap, repeating.
     */
    class DashedBorder implements CanvasDrawer {

        @Override
        public void draw(PdfContentByte canvas) {
            canvas.setLineDash(3f, 3f);
        }
    }



    /**
     * iText calls cellLayout after it places the cell. The event then draws its own lines for each
     * side that has a non-null drawer, instead of the cell's built-in border; generatePdf sets
     * setBorder(0) on every cell so the built-in borders do not draw.
     */
    private class CellBorderEvent implements PdfPCellEvent{
        protected CanvasDrawer topBorder, bottomBorder, leftBorder, rightBorder;

        /**
         * Creates a CellBorderEvent
         * @param topBorder     the top border CanvasDrawer (if any)
         * @param bottomBorder  the bottom border CanvasDrawer (if any)
         * @param leftBorder    the left border CanvasDrawer (if any)
         * @param rightBorder   the right border CanvasDrawer (if any)
         */
        public CellBorderEvent(CanvasDrawer leftBorder, CanvasDrawer rightBorder,
                               CanvasDrawer topBorder, CanvasDrawer bottomBorder) {
            // The parameters are taken as left, right, top, bottom, not in the order the doc
            // comment lists them. So new CellBorderEvent(null, null, border1, border1) draws only
            // the top and bottom lines.
            this.leftBorder = leftBorder;
            this.rightBorder = rightBorder;
            this.topBorder = topBorder;
            this.bottomBorder = bottomBorder;
        }

        /**
         * Applies the border to the cell.
         */
        @Override
        public void cellLayout(PdfPCell cell, Rectangle position,
                               PdfContentByte[] canvases) {
            // Lines go on the table's line canvas, which iText paints over the cell backgrounds.
            // This keeps them visible on the #00ffff due-amount cells.
            PdfContentByte canvas = canvases[PdfPTable.LINECANVAS];
            // draw the top border
            BaseColor cyan = WebColors.getRGBColor("#e0e0e0");

            // Each side is wrapped in saveState/restoreState so that its colour and dash settings
            // do not carry over to the next side or to later cells drawn on the same canvas.
            if (topBorder != null) {
                canvas.saveState();
                canvas.setColorFill(cyan);
                canvas.setColorStroke(cyan);
                topBorder.draw(canvas);
                // Top edge, stroked from the top-right corner to the top-left corner of the cell
                // rectangle that iText passes in.
                canvas.moveTo(position.getRight(), position.getTop());
                canvas.lineTo(position.getLeft(), position.getTop());
                canvas.stroke();
                canvas.restoreState();
            }
            // draw the bottom border
            if (bottomBorder != null) {
                canvas.saveState();
                canvas.setColorFill(cyan);
                canvas.setColorStroke(cyan);
                bottomBorder.draw(canvas);
                // Bottom edge, from the bottom-right to the bottom-left corner.
                canvas.moveTo(position.getRight(), position.getBottom());
                canvas.lineTo(position.getLeft(), position.getBottom());
                canvas.stroke();
                canvas.restoreState();
            }
            // draw the right border
            if (rightBorder != null) {
                canvas.saveState();
                canvas.setColorFill(cyan);
                canvas.setColorStroke(cyan);
                rightBorder.draw(canvas);
                // Right edge, from the top-right down to the bottom-right corner.
                canvas.moveTo(position.getRight(), position.getTop());
                canvas.lineTo(position.getRight(), position.getBottom());
                canvas.stroke();
                canvas.restoreState();
            }
            // draw the left border
            if (leftBorder != null) {
                canvas.saveState();
                // Here the drawer runs before the colours are set. Dash settings and colours are
                // independent canvas state, so the stroke looks the same as on the other sides.
                leftBorder.draw(canvas);
                canvas.setColorFill(cyan);
                canvas.setColorStroke(cyan);
                // Left edge, from the top-left down to the bottom-left corner.
                canvas.moveTo(position.getLeft(), position.getTop());
                canvas.lineTo(position.getLeft(), position.getBottom());
                canvas.stroke();
                canvas.restoreState();
            }
        }
    }

    /**
     * Drops the final character and then trims whitespace. For example, "Gold, " becomes "Gold,"
     * and "a,b," becomes "a,b". An empty string skips the substring and returns "".
     */
    public String trimLastChar(String s) {
        if (s != null && s.length() != 0) {
            return s.substring(0, s.length() - 1).trim();
        }
        return s.trim();
    }


    /**
     * Writes the invoice PDF to invoiceDir and then shares it: type "whatsapp" (case-insensitive)
     * goes to WhatsAppShareHelper, and any other value opens the system chooser. Layout errors
     * from iText are logged. Any other exception dismisses the progress dialog and shows a "Could
     * not create" toast. The inner finally closes the document on every path, including the early
     * return when the logo bytes cannot be read.
     */
    public void generatePdf(String type) throws FileNotFoundException,
            DocumentException {
        try {

            // #e0e0e0 is the border colour used by CellBorderEvent's local colour of the same
            // name, while #00ffff fills the due-amount cells.
            BaseColor cyan = WebColors.getRGBColor("#e0e0e0");
            BaseColor cyan1 = WebColors.getRGBColor("#00ffff");

            // An A4 page with 10-point margins on all four sides.
            Document document = new Document(PageSize.A4, 10, 10, 10, 10);
            float[] tablecolwidth;
            // The font is loaded from the asset path and embedded in the PDF, so every Font below
            // renders with it whatever the reader has installed.
            BaseFont bf = BaseFont.createFont("assets/fonts/arimoregular.ttf", "UTF-8", BaseFont.EMBEDDED);
            // Example: invoice number "INV-12" gives GGMS_INV-12.pdf in invoiceDir.
            // FileOutputStream replaces an existing file of that name, so sharing the same invoice
            // again rewrites the file.
            pdfFile = new File(invoiceDir, "GGMS_"+invoiceNo+".pdf");
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            //***whole table
            tablecolwidth = new float[]{50, 50};
            // Two equal columns: member details on the left and gym details on the right. Later
            // this table is nested inside table2 and then table1 instead of being added to the
            // document directly.
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100);
            table.setWidths(tablecolwidth);
            table.setSpacingBefore(0f);
            table.setSpacingAfter(0f);

            //row1 empty cell
            pdfCell = new PdfPCell();
            // The first row is a single empty cell spanning both columns.
            pdfCell.setColspan(2);
            pdfCell.setBorder(0);
            table.addCell(pdfCell);

            try {
                //row2 logo
                pdfCell = new PdfPCell();
                pdfCell.setColspan(2);
                pdfCell.setBorder(0);
                // logoBitmap is filled asynchronously by LogoLoadTask. Until that task finishes,
                // or when the download failed, the field is null and the logo row is left out.
                if (!orgLogo.equals("") && logoBitmap != null) {

                    try {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The Android Bitmap is turned into PNG bytes because iText's
                        // Image.getInstance takes encoded image data. PNG is lossless, so the
                        // quality argument of 100 has no effect.
                        logoBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                        logoImage = Image.getInstance(stream.toByteArray());
                        // Keeps the aspect ratio inside a 200 by 100 point box. For example, a
                        // 400x100 bitmap becomes 200x50, and a 100x300 one becomes about 33x100.
                        logoImage.scaleToFit(200f, 100f);
                        logoImage.setAlignment(Element.ALIGN_CENTER);
                        pdfCell.addElement(logoImage);
                        pdfCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        pdfCell.setPaddingBottom(5f);
                        pdfCell.setPaddingTop(5f);
                        table.addCell(pdfCell);
                    } catch (IOException e) {
                        // the logo could not be read: stop silently, the document is closed below
                        return;
                    }
                }

                // Five fonts from the same embedded base font: 24 bold for the invoice heading, 12
                // normal for body text, 13 bold dark grey for column headings, 12 bold for totals,
                // and 10 for the terms line.
                Font timesRoman = new Font(bf, 24, Font.BOLD, BaseColor.BLACK);
                Font timesRoman1 = new Font(bf, 12, Font.NORMAL, BaseColor.BLACK);
                Font timesRoman3 = new Font(bf, 13, Font.BOLD, BaseColor.DARK_GRAY);
                Font timesRoman4 = new Font(bf, 12, Font.BOLD, BaseColor.BLACK);
                Font timesRoman6 = new Font(bf, 10, Font.NORMAL, BaseColor.BLACK);

                // border1 is the only drawer used below; border and border2 are created here but
                // never passed to a cell event.
                CustomDashBorder border1 = new CustomDashBorder(R.color.Gray);
                DottedBorder border = new DottedBorder();
                DashedBorder border2 = new DashedBorder();

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                // The heading row has grey lines above and below it; the arguments are left,
                // right, top, bottom, so only top and bottom draw.
                pdfCell.setCellEvent(new CellBorderEvent(null,null,border1,border1));
                // Heading text is the R.string.hdr_invc resource in upper case followed by " : ".
                // It is right-aligned so that it meets the left-aligned invoice number in the next
                // column.
                String s = this.getString(R.string.hdr_invc).toUpperCase()+" : ";
                Paragraph p = new Paragraph(s, timesRoman);
                p.setAlignment(Element.ALIGN_RIGHT);
                pdfCell.addElement(p);
                pdfCell.setPaddingBottom(15f);
                table.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setCellEvent(new CellBorderEvent(null,null,border1,border1));
                p = new Paragraph(invoiceNo, timesRoman);
                p.setAlignment(Element.ALIGN_LEFT);
                pdfCell.addElement(p);
                pdfCell.setPaddingBottom(15f);
                table.addCell(pdfCell);

                //member details---
                pdfCell = new PdfPCell();
                // The left column holds one paragraph per non-empty member value, in this order:
                // company, GST, name, address, email, member id. setLeading(20f, 0f) fixes the
                // line spacing at 20 points whatever the font size.
                pdfCell.setBorder(0);
                pdfCell.setPaddingBottom(10f);
                pdfCell.setPaddingTop(10f);
                if (!memberCompanyName.isEmpty()) {
                    s = "Company : "+ memberCompanyName ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_LEFT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                if (!memberCompanyGst.isEmpty()) {
                    s = "GST No : "+ memberCompanyGst ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_LEFT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                if (!memberName.isEmpty()) {
                    s = "Name : "+ memberName ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_LEFT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                if (!memberAddress.isEmpty()) {
                    s = "Address : "+ memberAddress ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_LEFT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                if (!memberEmail.isEmpty()) {
                    s = "Email :"+ memberEmail ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_LEFT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                if (!memberId.isEmpty()) {
                    s = "Member Id : "+ memberId ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_LEFT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                table.addCell(pdfCell);

                // The right column always prints orgName and the "Address: " line, even when they
                // are blank. GST, second address line, city and state, email, phone and website
                // are added only when non-empty.
                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                s = orgName;
                p = new Paragraph(s, timesRoman1);
                p.setAlignment(Element.ALIGN_RIGHT);
                p.setLeading(20f,0f);
                pdfCell.setPaddingBottom(10f);
                pdfCell.addElement(p);
                if (!gstNo.equals("")) {
                    s = "GST: "+ gstNo ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_RIGHT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                s = "Address: "+ address ;
                p = new Paragraph(s, timesRoman1);
                p.setAlignment(Element.ALIGN_RIGHT);
                p.setLeading(20f,0f);
                pdfCell.addElement(p);
                if (!this.address2.equals("")) {
                    p = new Paragraph(this.address2, timesRoman1);
                    p.setAlignment(Element.ALIGN_RIGHT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                // The state is printed only together with a non-empty city. A blank city hides the
                // state too, which matches the on-screen companyAddress3Text.
                if (!this.city.equals("")) {
                    s = this.city+ " "+ this.state ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_RIGHT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                if (!this.email.equals("")) {
                    s = "Email: "+ this.email ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_RIGHT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                if (!this.phone.equals("")) {
                    s = "Phone: "+ this.phone ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_RIGHT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                if (!this.website.equals("")) {
                    s = "Website: "+ this.website ;
                    p = new Paragraph(s, timesRoman1);
                    p.setAlignment(Element.ALIGN_RIGHT);
                    p.setLeading(20f,0f);
                    pdfCell.addElement(p);
                }
                pdfCell.setPaddingBottom(10f);
                table.addCell(pdfCell);

                //table for display amount details
                PdfPTable table2 = new PdfPTable(1);
                // A one-column wrapper so that the two-column block can sit as a single cell
                // spanning all five columns of table1.
                table2.setWidthPercentage(100);
                table2.setSpacingBefore(0f);
                table2.setSpacingAfter(0f);
                pdfCell = new PdfPCell();
                pdfCell.setColspan(1);
                pdfCell.setBorder(0);
                pdfCell.addElement(table);
                table2.addCell(pdfCell);

                tablecolwidth = new float[]{20, 20, 20, 20, 20};
                // The five columns are equal. After the locked width is set further down, each is
                // 545 / 5 = 109 points wide. Every row must fill exactly five columns: either five
                // single cells, or a blank colspan-3 cell plus a label cell and a value cell.
                PdfPTable table1 = new PdfPTable(5);
                table1.setWidths(tablecolwidth);
                table1.setSpacingBefore(0f);
                table1.setSpacingAfter(0f);
                pdfCell = new PdfPCell();
                pdfCell.setColspan(5);
                pdfCell.setBorder(0);
                pdfCell.addElement(table2);
                // The first row of table1 is the nested header block, spanning all five columns.
                table1.addCell(pdfCell);


                // Column headings INVOICE DATE, PROGRAM, START DATE, EXPIRY DATE and AMOUNT each
                // get a grey line underneath (bottom drawer only). Their order must match the
                // value cells that follow.
                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                p = new Paragraph("INVOICE DATE", timesRoman3);
                pdfCell.setCellEvent(new CellBorderEvent(null,null,null,border1));
                p.setLeading(30f,0f);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingBottom(10f);
                pdfCell.setPaddingLeft(5f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setCellEvent(new CellBorderEvent(null,null,null,border1));
                p = new Paragraph("PROGRAM", timesRoman3);
                p.setAlignment(Element.ALIGN_CENTER);
                p.setLeading(30f,0f);
                pdfCell.addElement(p);
                pdfCell.setPaddingBottom(10f);
                pdfCell.setPaddingLeft(5f);

                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setCellEvent(new CellBorderEvent(null,null,null,border1));
                p = new Paragraph("START DATE", timesRoman3);
                p.setLeading(30f,0f);
                p.setAlignment(Element.ALIGN_CENTER);

                pdfCell.addElement(p);
                pdfCell.setPaddingBottom(10f);
                pdfCell.setPaddingLeft(5f);

                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setCellEvent(new CellBorderEvent(null,null,null,border1));
                p = new Paragraph("EXPIRY DATE", timesRoman3);
                p.setLeading(30f,0f);
                p.setAlignment(Element.ALIGN_CENTER);

                pdfCell.addElement(p);
                pdfCell.setPaddingBottom(10f);
                pdfCell.setPaddingLeft(5f);
                table1.addCell(pdfCell);


                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                p = new Paragraph("AMOUNT", timesRoman3);
                pdfCell.setCellEvent(new CellBorderEvent(null,null,null,border1));
                p.setLeading(30f,0f);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingBottom(10f);
                pdfCell.setPaddingLeft(5f);
                table1.addCell(pdfCell);

                // The value row under the headings, in the same five-column order, filled from the
                // fields normalised in onCreate.
                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                p = new Paragraph(invoiceDate, timesRoman1);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(5f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                p = new Paragraph(programName, timesRoman1);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(5f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                p = new Paragraph(startDate, timesRoman1);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(5f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                p = new Paragraph(expiryDate, timesRoman1);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(5f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                p = new Paragraph(this.amount, timesRoman1);
                p.setLeading(14f,0f);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(5f);
                table1.addCell(pdfCell);

                // Optional summary rows follow, each as blank (colspan 3), label, value. A row
                // appears only when its value is neither "0" nor "", using the same test as
                // showAmounts so the PDF matches the screen.
                if(!(this.enrollmentFee.equals("0") || this.enrollmentFee.equals("")))
                {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(3);
                    p = new Paragraph("", timesRoman1);
                    p.setAlignment(Element.ALIGN_RIGHT);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);

                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(1);
                    p = new Paragraph("Enrollment Fee : ", timesRoman1);
                    p.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);

                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(1);
                    p = new Paragraph(this.enrollmentFee, timesRoman1);
                    p.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);

                }

                if(!(this.discount.equals("0") || this.discount.equals("")))
                {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(3);
                    p = new Paragraph("", timesRoman1);
                    p.setAlignment(Element.ALIGN_RIGHT);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);

                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(1);
                    p = new Paragraph("Discount : ", timesRoman1);
                    p.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);

                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(1);
                    p = new Paragraph(this.discount, timesRoman1);
                    p.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);
                }


                if(!(this.taxableAmount.equals("0") || this.taxableAmount.equals("")))
                {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(3);
                    p = new Paragraph("", timesRoman1);
                    p.setAlignment(Element.ALIGN_RIGHT);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);

                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(1);
                    p = new Paragraph("Taxable Amount : ", timesRoman1);
                    p.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);

                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(1);
                    p = new Paragraph(this.taxableAmount, timesRoman1);
                    p.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);
                }

                // The tax row uses its wide left part for taxAmountDisplayText instead of leaving
                // it blank.
                if(!(this.taxAmount.equals("0") || this.taxAmount.equals("")))
                {
                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(3);
                    p = new Paragraph(taxAmountDisplayText, timesRoman1);
                    p.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);

                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(1);
                    p = new Paragraph("Tax Amount : ", timesRoman1);
                    p.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);

                    pdfCell = new PdfPCell();
                    pdfCell.setBorder(0);
                    pdfCell.setColspan(1);
                    p = new Paragraph(this.taxAmount, timesRoman1);
                    p.setAlignment(Element.ALIGN_CENTER);
                    pdfCell.addElement(p);
                    pdfCell.setPaddingTop(5f);
                    pdfCell.setPaddingBottom(5f);
                    table1.addCell(pdfCell);
                }

                // The Final Amount and Paid Amount rows are always printed, even when their values
                // are "0".
                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(3);
                p = new Paragraph("", timesRoman1);
                p.setAlignment(Element.ALIGN_RIGHT);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(5f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(1);
                p = new Paragraph("Final Amount :", timesRoman4);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(15f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(1);
                p = new Paragraph(this.finalAmountDebit, timesRoman4);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(15f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(3);
                p = new Paragraph("", timesRoman1);
                p.setAlignment(Element.ALIGN_RIGHT);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(5f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(1);
                p = new Paragraph("Paid Amount :", timesRoman4);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(15f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(1);
                p = new Paragraph(this.finalAmountCredit, timesRoman4);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(15f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(3);
                p = new Paragraph("", timesRoman4);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setPaddingBottom(15f);
                table1.addCell(pdfCell);

                // The Due Amount label and value cells have a #00ffff background and grey lines
                // above and below them, to mark the balance still owed.
                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(1);
                pdfCell.setCellEvent(new CellBorderEvent(null,null,border1,border1));
                p = new Paragraph("Due Amount : ", timesRoman4);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setBackgroundColor(cyan1);
                pdfCell.setPaddingBottom(15f);
                table1.addCell(pdfCell);

                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(1);
                pdfCell.setCellEvent(new CellBorderEvent(null,null,border1,border1));
                p = new Paragraph(this.dueAmount, timesRoman4);
                p.setAlignment(Element.ALIGN_CENTER);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                pdfCell.setBackgroundColor(cyan1);
                pdfCell.setPaddingBottom(15f);
                table1.addCell(pdfCell);

                // A single full-width cell for the terms line. Leading 50 puts extra space above
                // it.
                pdfCell = new PdfPCell();
                pdfCell.setBorder(0);
                pdfCell.setColspan(5);
                p = new Paragraph("* No Refund* *No Extension* *No Transfer* *Cheques would be subjected to realisation*", timesRoman6);
                p.setAlignment(Element.ALIGN_LEFT);
                p.setLeading(50f, 0f);
                pdfCell.addElement(p);
                pdfCell.setPaddingTop(5f);
                table1.addCell(pdfCell);

                // A locked width of A4 width minus 50 (595 - 50 = 545 points) makes the column
                // widths absolute, and it ignores any width percentage.
                table1.setTotalWidth(PageSize.A4.getWidth() - 50);
                table1.setLockedWidth(true);
                document.add(table1);
                // progressDialog is dismissed without a null check here, so it must have been
                // created before this call. A null dialog throws, and the outer catch handles it.
                progressDialog.dismiss();

                // AddMember.showMessage receives the activity, the title "Share Invoice" and the
                // text "s".
                AddMember.showMessage(this, "Share Invoice", "s");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Installs a VM policy built from an empty builder, which replaces any VM policy
                // that was already set.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                WhatsAppShareHelper wsh = new WhatsAppShareHelper(this);
                // The comparison ignores case, so "WhatsApp" and "WHATSAPP" also go to the helper.
                // Every other value, including "", takes the chooser path.
                if (type.equalsIgnoreCase("whatsapp")) {

                    // The message kind "invoice", the PDF, the member's phone and name are passed
                    // on, with null as the last argument.
                    wsh.sendMessage("invoice", pdfFile, cellPhone, memberName, null );
                }

                else {
                    try {
                        // mengambil Lokasi Penyimpanan
                        String path = pdfFile.getPath();
                        // Create share intent
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("application/pdf");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                          // The authority comes from R.string.main_gym_fileprovider, and pdfFile
                          // must lie under a path that this provider is set up to expose;
                          // otherwise getUriForFile throws and the outer catch shows the toast.
                          Uri  mUri = FileProvider.getUriForFile(this,
                                    getString(R.string.main_gym_fileprovider), pdfFile);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, mUri);
                        } else {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path));
                        }

                        //Here we use putExtra for sharing with intent.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.main_gym_intentsubject));
                        // The chooser lets the user pick the receiving app; the subject comes from
                        // R.string.main_gym_intentsubject.
                        startActivity(Intent.createChooser(shareIntent, "Share File"));

                    } catch (ActivityNotFoundException exception) {

                    }
                }

            } catch (DocumentException de) {
                // Layout failures are only logged: no toast is shown, and the dialog stays open if
                // the failure happened before it was dismissed.
                Log.e("PDFCreator", "DocumentException:" + de);
            } finally {
                // Closing the document writes the rest of the PDF to the file and ends the writer.
                document.close();
            }

        } catch (Exception e) {
            // Covers font loading, file creation, a null dialog and FileProvider errors, along
            // with any other exception not caught above.
            e.printStackTrace();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(this, "Could not create the invoice PDF", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The calls run in this order: session prefs, views, invoice prefs, normalising of the
     * amounts, the three show methods, then the output folder and the click listeners. showAmounts
     * needs baseUrl and gymSubsId already read, because it calls loadTaxes; showCompanyDetails
     * needs gymUrl for the logo URL.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that it affects the inflated layout.
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_member_inv);
        getSupportActionBar().setTitle("Invoice");

        SharedPreferences appSession = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appSession.getString("userBaseUrl", "");
        gymUrl = appSession.getString("userGymUrl", "");
        gymSubsId = appSession.getString("gymSubsID", "");

        SharedPreferences appSession1 = getSharedPreferences("userappSession", MODE_PRIVATE);
        userId = appSession1.getString("userId", "");


        rootLayout=(LinearLayout) findViewById(R.id.root);
        logoView=(ImageView)findViewById(R.id.logo_img);


        companyNameText = (TextView)findViewById(R.id.tw_companyName);
        companyAddress1Text = (TextView)findViewById(R.id.tw_companyAddress1);
        companyAddress2Text = (TextView)findViewById(R.id.tw_companyAddress2);
        companyAddress3Text = (TextView)findViewById(R.id.tw_companyAddress3);
        companyEmailText = (TextView)findViewById(R.id.tw_companyEmail);
        companyPhoneText = (TextView)findViewById(R.id.tw_companyPhone);
        companyGstText = (TextView)findViewById(R.id.tw_companyGST);
        companyWebText = (TextView)findViewById(R.id.tw_companyWeb);

        invoiceNoText = (TextView)findViewById(R.id.tw_invno);
        nameText = (TextView)findViewById(R.id.tw_name);
        invoiceDateText = (TextView)findViewById(R.id.tw_invDate);
        addressText = (TextView)findViewById(R.id.tw_address);
        sacCodeText = (TextView)findViewById(R.id.tw_saccode);
        emailText = (TextView)findViewById(R.id.tw_email);
        programText = (TextView)findViewById(R.id.tw_program);
        startDateText = (TextView)findViewById(R.id.tw_sDate);
        endDateText = (TextView)findViewById(R.id.tw_eDate);
        amountText = (TextView)findViewById(R.id.tw_amt);
        memberCompanyText = (TextView)findViewById(R.id.tw_membercomp);
        memberCompanyGstText = (TextView)findViewById(R.id.tw_membercompGST);

        //# Taxes
        taxesText = (TextView)findViewById(R.id.tv_taxes);
        memberCompLayout = (LinearLayout) findViewById(R.id.llmem_comp);
        memberCompGstLayout = (LinearLayout) findViewById(R.id.llmem_compGST);
        // The optional rows start hidden; the show methods make each visible only when its value
        // is non-empty and, for amounts, not "0".
        memberCompLayout.setVisibility(View.GONE);
        memberCompGstLayout.setVisibility(View.GONE);

        enrollFeeText = (TextView)findViewById(R.id.tw_enrollFee);
        discountText = (TextView)findViewById(R.id.tw_Discount);
        taxableAmountText = (TextView)findViewById(R.id.tw_taxableAmt);
        taxAmountText = (TextView)findViewById(R.id.tw_taxAmt);
        finalDebitText = (TextView)findViewById(R.id.tw_finalAmtdebit);
        finalCreditText = (TextView)findViewById(R.id.tw_finalAmtcredit);
        dueAmountText = (TextView)findViewById(R.id.tw_dueAmt);
        memberIdText = (TextView)findViewById(R.id.tw_memID);

        enrollLayout = (LinearLayout) findViewById(R.id.llenroll);
        discountLayout = (LinearLayout) findViewById(R.id.lldisc);
        taxableLayout = (LinearLayout) findViewById(R.id.lltaxableAmt);
        taxLayout = (LinearLayout) findViewById(R.id.lltaxAmt);
        enrollLayout.setVisibility(View.GONE);
        discountLayout.setVisibility(View.GONE);
        taxableLayout.setVisibility(View.GONE);
        taxLayout.setVisibility(View.GONE);

        generateButton = (Button) findViewById(R.id.btn_generate);
        shareWhatsappButton = (Button) findViewById(R.id.btn_sharewhatsapp);
        generateButton.setVisibility(View.VISIBLE);
        shareWhatsappButton.setVisibility(View.VISIBLE);
        // Both buttons are hidden whenever the "userappSession" preferences hold a non-empty
        // userId.
        if(!userId.equals(""))
        {
            generateButton.setVisibility(View.GONE);
            shareWhatsappButton.setVisibility(View.GONE);
        }
        //---------getdata from shared pref------------
        SharedPreferences mbill = getSharedPreferences("mbill", MODE_PRIVATE);
        // All invoice data comes from the "mbill" preferences with "" as the default, so a missing
        // key gives an empty value and not null.
        invoiceNo = mbill.getString("m_invoice_no", "");
        memberName = mbill.getString("m_member_name", "");
        memberAddress = mbill.getString("m_member_address", "");
        cellPhone = mbill.getString("m_cell_phone", "");
        memberEmail = mbill.getString("m_gmail", "");
        memberCompanyName = mbill.getString("m_comp_name", "");
        memberCompanyGst = mbill.getString("m_comp_gst", "");

        orgName = mbill.getString("m_org_name", "");
        messageText = orgName;
        orgLogo = mbill.getString("m_org_logo", "");
        gstNo = mbill.getString("m_gst_no", "");
        address = mbill.getString("m_address", "");
        address2 = mbill.getString("m_address2", "");
        city = mbill.getString("m_city", "");
        state = mbill.getString("m_state", "");
        email = mbill.getString("m_email", "");
        phone = mbill.getString("m_phone", "");
        website = mbill.getString("m_website", "");
        taxId = mbill.getString("m_tax_id", "");
        invoiceDate = mbill.getString("m_date", "");


        memberId = mbill.getString("m_member_id", "");
        programName = mbill.getString("m_program_name", "");
        startDate = mbill.getString("m_start_date", "");
        expiryDate = mbill.getString("m_expiry_date", "");

        amount = mbill.getString("m_amount", "");
        if(amount.equals(""))
            amount="0";
        else
        {
            // Whole-number text matching the pattern is parsed and re-printed: "-15" stays "-15"
            // and "0" stays "0". "2147483648" matches the pattern but is more than int can hold,
            // so the cast clamps it to 2147483647.
            if( amount.matches("-?(0|[1-9]\\d*)")){
                int a = (int)Double.parseDouble(amount);
                amount = (a)+"";
            }
            else{
                // Non-integer text is rounded half up by adding 0.5, flooring and casting. Examples: "12.5"
                // becomes 13, "12.49" becomes 12, and "007" (no regex match) becomes 7. The floor
                // rounds down, so "-2.7" becomes "-3". Values beyond the int range clamp
                // to 2147483647 or -2147483648. Text that is not a number makes Double.parseDouble
                // throw NumberFormatException, which is not caught in onCreate.
                double a = Math.floor(Double.parseDouble(amount)+0.5);
                int b = (int) a;
                amount = b+"";
            }
        }


         surcharge = mbill.getString("m_surcharge", "");

        enrollmentFee = mbill.getString("m_enrollment_fee", "");
        discount = mbill.getString("m_discount_amount", "");
        // Same rule as amount: "" becomes "0", a whole number is kept, and anything else is
        // rounded half up through Math.floor(x + 0.5). For example, "49.5" becomes "50".
        if(discount.equals(""))
            discount="0";
        else
        {
            if( discount.matches("-?(0|[1-9]\\d*)")){
                int d = (int)Double.parseDouble(discount);
                discount = (d)+"";
            }
            else{
                double d = Math.floor(Double.parseDouble(discount)+0.5);
                int a = (int) d;
                discount = a+"";
            }
        }

        // Same rounding as amount. A taxable amount that rounds to "0", such as "0.4", hides its
        // row on screen and in the PDF.
        taxableAmount = mbill.getString("m_taxable_amount", "");
        if(taxableAmount.equals(""))
            taxableAmount="0";
        else
            {
                if( taxableAmount.matches("-?(0|[1-9]\\d*)")){
                    int t = (int)Double.parseDouble(taxableAmount);
                    taxableAmount= (t)+"";
                }
                else{
                    double t = Math.floor(Double.parseDouble(taxableAmount)+0.5);
                    int a = (int) t;
                    taxableAmount = a+"";
                }
            }

        // Same rounding. The tax row is hidden when the result is "0".
        taxAmount = mbill.getString("m_tax_amount", "");
        if(taxAmount.equals(""))
            taxAmount="0";
        else
        {
            if( taxAmount.matches("-?(0|[1-9]\\d*)")){
                int t = (int)Double.parseDouble(taxAmount);
                taxAmount = (t)+"";
            }
            else{
                double t = Math.floor(Double.parseDouble(taxAmount)+0.5);
                int a = (int) t;
                taxAmount = a+"";
            }
        }

        // Debit is shown as the Final Amount and credit as the Paid Amount, both rounded the same
        // way.
        finalAmountDebit = mbill.getString("m_final_amount_debit", "");
        if(finalAmountDebit.equals(""))
            finalAmountDebit="0";
        else
        {
            if( finalAmountDebit.matches("-?(0|[1-9]\\d*)")){
                int f = (int)Double.parseDouble(finalAmountDebit);
                finalAmountDebit = (f)+"";
            }
            else{
                double f = Math.floor(Double.parseDouble(finalAmountDebit)+0.5);
                int a = (int) f;
                finalAmountDebit = a+"";
            }
        }

        finalAmountCredit = mbill.getString("m_final_amount_credit", "");
        if(finalAmountCredit.equals(""))
            finalAmountCredit="0";
        else
            {
                if( finalAmountCredit.matches("-?(0|[1-9]\\d*)")){
                    int f = (int)Double.parseDouble(finalAmountCredit);
                    finalAmountCredit = (f)+"";
                }
                else{
                    double f = Math.floor(Double.parseDouble(finalAmountCredit)+0.5);
                    int a = (int) f;
                    finalAmountCredit = a+"";
                }
            }

        // The due amount goes through the same rounding and is always shown, even when it is "0".
        dueAmount = mbill.getString("m_due_amount", "");
        if(dueAmount.equals(""))
            dueAmount="0";
        else
            {
                if( dueAmount.matches("-?(0|[1-9]\\d*)")){
                   int d = (int)Double.parseDouble(dueAmount);
                    dueAmount = (d)+"";
                }
                else{
                    double d = Math.floor(Double.parseDouble(dueAmount)+0.5);
                    int a = (int) d;
                    dueAmount = a+"";
                }
            }

        showCompanyDetails();

        showMemberDetails();

        showAmounts();


        // The folder is the external storage root, then the R.string.hdr_ggms name, then
        // "Invoice". It is created if missing and the mkdirs result is not checked; generatePdf
        // writes its file here.
        invoiceDirPath = Environment.getExternalStorageDirectory()+"/"+getString(R.string.hdr_ggms)+"/Invoice/";
        invoiceDir = new File(invoiceDirPath);
        if(!invoiceDir.exists()) {
            invoiceDir.mkdirs();
        }

        // Both listeners get the activity itself; generateButton and shareWhatsappButton are
        // hidden when userId is set.
        generateButton.setOnClickListener(new InvoiceGenerateClickListener(this));
        shareWhatsappButton.setOnClickListener(new InvoiceSmsClickListener(this));

    }

    /**
     * Turns the stored tax id text into a list and asks the server for the gym's taxes. For
     * example, "{,3,5" becomes "3,5", then ["3", "5"]. An empty taxId gives a list with a single
     * "" element.
     */
    private void loadTaxes(String taxidToLoad){


        List<String> taxIdslist = new ArrayList<String>();
        String taxarr[];
        // Only the exact "{," sequence is removed; any other brace, such as a closing "}", stays
        // on the last id.
        taxidToLoad=taxidToLoad.replace("{,","");
        taxarr = taxidToLoad.split(",");
        for(int i = 0; i < taxarr.length; i++) {
            taxIdslist.add(taxarr[i]);
        }
        taxList = new ArrayList<>();
        // The query uses gymSubsId from the session. The id list goes to TaxResponseListener with
        // the activity, and errors go to MemberInvoiceErrorListener.
        String newUrl = baseUrl + "/view_tax.php?gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest newReq = new com.android.volley.toolbox.JsonArrayRequest(newUrl,
                new TaxResponseListener(MemberInvoice.this,taxIdslist),new MemberInvoiceErrorListener(MemberInvoice.this));
        // Each call creates a new Volley request queue and adds the JSON array request to it, so
        // the response arrives asynchronously after onCreate returns.
        com.android.volley.toolbox.Volley.newRequestQueue(MemberInvoice.this).add(newReq);
    }

    /**
     * Fills the amount views from fields that are already normalised. Optional rows become visible
     * only for values other than "0" and "", while the due, paid and final amounts are always set.
     * It ends by starting the tax request.
     */
    private void showAmounts(){
        invoiceDateText.setText(invoiceDate);
        programText.setText(programName);
        startDateText.setText(startDate);
        endDateText.setText(expiryDate);
        amountText.setText(amount);

        if(!(this.enrollmentFee.equals("0") || this.enrollmentFee.equals("")))
        {
            enrollLayout.setVisibility(View.VISIBLE);
            enrollFeeText.setText(this.enrollmentFee);
        }

        if(!(this.discount.equals("0") || this.discount.equals("")))
        {
            discountLayout.setVisibility(View.VISIBLE);
            discountText.setText(this.discount);
        }

        if(!(this.taxableAmount.equals("0") || this.taxableAmount.equals("")))
        {
            taxableLayout.setVisibility(View.VISIBLE);
            taxableAmountText.setText(this.taxableAmount);
        }

        if(!(this.taxAmount.equals("0") || this.taxAmount.equals("")))
        {
            taxLayout.setVisibility(View.VISIBLE);
            taxAmountText.setText(this.taxAmount);
        }

        dueAmountText.setText(this.dueAmount);
        finalCreditText.setText(this.finalAmountCredit);
        finalDebitText.setText(this.finalAmountDebit);

        //# Taxes
        loadTaxes(taxId);

    }

    private void showMemberDetails(){
        // The invoice number, name, address, email and member id are always set, even when blank.
        // The company name and company GST rows show only when non-empty.
        invoiceNoText.setText(this.invoiceNo);

        if(!this.memberCompanyName.equals(""))
        {
            memberCompLayout.setVisibility(View.VISIBLE);
            memberCompanyText.setText(this.memberCompanyName);
        }

        if(!this.memberCompanyGst.equals(""))
        {
            memberCompGstLayout.setVisibility(View.VISIBLE);
            memberCompanyGstText.setText(this.memberCompanyGst);
        }

        nameText.setText(this.memberName);
        addressText.setText(this.memberAddress);
        emailText.setText(this.memberEmail);

        memberIdText.setText(this.memberId);

    }

    /**
     * Sets the gym header lines, hiding each optional one when blank; the address line always
     * shows with the "Address: " prefix. When a logo name is stored, the same URL is loaded twice:
     * by Picasso into logoView for the screen, and by LogoLoadTask as a Bitmap for the PDF.
     */
    private void showCompanyDetails(){
        companyNameText.setText(this.orgName);
        companyAddress1Text.setText("Address: "+address);
        if(!this.address2.equals(""))
            companyAddress2Text.setText(this.address2);
        else
            companyAddress2Text.setVisibility(View.GONE);
        // City and state share one line, and a blank city hides the line even if a state is
        // stored.
        if(!this.city.equals(""))
            companyAddress3Text.setText(this.city+" "+this.state);
        else
            companyAddress3Text.setVisibility(View.GONE);
        if(!this.email.equals(""))
            companyEmailText.setText("Email: "+this.email);
        else
            companyEmailText.setVisibility(View.GONE);
        if(!this.phone.equals(""))
            companyPhoneText.setText("Phone: "+this.phone);
        else
            companyPhoneText.setVisibility(View.GONE);
        if(!gstNo.equals(""))
            companyGstText.setText("GST: "+gstNo);
        else
            companyGstText.setVisibility(View.GONE);
        if(!website.equals(""))
            companyWebText.setText("Website: "+website);
        else
            companyWebText.setVisibility(View.GONE);

        if(!this.orgLogo.equals("")) {
            //--------Logo
            logoUrl = gymUrl + "/upload/logo/" + orgLogo;
            // Both the memory and network caches are skipped, so every time the screen opens the
            // logo is fetched fresh. An animation shows until MemberInvoiceImageCallback is told
            // the result.
            com.squareup.picasso.RequestCreator logoImageRequest = com.squareup.picasso.Picasso.with(this).load(logoUrl);
            logoImageRequest.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
            logoImageRequest.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
            logoImageRequest.placeholder(R.drawable.progress_animation);
            logoImageRequest.into(logoView, new MemberInvoiceImageCallback(this));
            // This download does not depend on Picasso's, so logoBitmap can still be null when
            // generatePdf runs; in that case the PDF has no logo.
            new LogoLoadTask(logoView).execute(logoUrl);
        }
        else
        {
            // When no logo is configured, logoView is hidden and logoBitmap stays null, so
            // generatePdf skips the logo row.
            logoView.setImageResource(R.drawable.naimage);
            logoView.setVisibility(View.GONE);
        }
    }

    /**
     * Downloads one image URL off the main thread and hands the decoded Bitmap to the activity's
     * logoBitmap field.
     */
    public class LogoLoadTask extends AsyncTask<String, String, Bitmap> {
        private ImageView imageView ;

        public LogoLoadTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... args) {
            // The result is null if the connection fails with an IOException, or if BitmapFactory
            // cannot decode the bytes.
            Bitmap bitmap = null;
            InputStream in = null;
            try {
                in = (InputStream) new URL(args[0]).getContent();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.e("AsyncTaskLoadImage", e.getMessage());
            } finally {
                // The stream is closed in finally so that a decode failure does not leave the
                // connection open; errors on close are ignored.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread, the same thread as generatePdf's reads, so the field is
            // replaced without locking. A null result clears any earlier bitmap.
            logoBitmap = null;
            logoBitmap = bitmap;
        }
    }

}
