/*
 * Builds an A4 invoice PDF with iText and saves it under the app's invoice folder on external
 * storage. generatePdf reads organization details and the current customer from SharedPreferences.
 * It then nests tables: a two-column header of logo, organization, bill-to and invoice info goes
 * inside docHeaderFooter, which forms the first row of the four-column docBodyTable. docBodyTable
 * then takes the item header, one row per OrderSummaryLine, and the totals block. On success it
 * hands itself to ShowInvoiceRunnable on the UI thread, and on failure to PdfFailedRunnable.
 * generatePdfInBackground shows a progress dialog and runs an ExportTask on a new thread, and
 * CellBorderEvent draws the dashed separators above the totals.
 */
package app.invoice.pdf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.resources.ColorResources;
import com.talvaza.ggms.R;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One instance keeps per-run state in fields (pdfFile, logo, cell, invoiceDir), and each
 * generatePdf call overwrites them, so two runs sharing an instance at the same time would share
 * the cell being built.
 */
public class InvoicePdfCreator{

    /**
     * Set to the target file before any bytes are written, so after a failed run it still names
     * the file that was attempted. The runnables receive this instance and can reach it from
     * there.
     */
    File pdfFile;
    private String invoiceDirPath;
    private Image logo;
    /**
     * Must be an Activity at run time: generatePdf casts it to post ShowInvoiceRunnable, and
     * generatePdfInBackground uses it to show a ProgressDialog.
     */
    Context context;
    /**
     * Scratch cell that each layout step replaces with a new PdfPCell before configuring and
     * adding it, so a step only touches the cell it just made.
     */
    private PdfPCell cell;
    private File invoiceDir;

    public InvoicePdfCreator(Context context) {
        this.context = context;
    }

    /**
     * Writes the invoice and, only on success, posts ShowInvoiceRunnable to the UI thread. Errors
     * are logged or printed and PdfFailedRunnable tells the user, rather than rethrown, so in
     * practice the declared exceptions do not reach the caller. All amount strings are printed
     * exactly as given. tDiscount, sCharge and cbackDiscount must not be null.
     */
    public void generatePdf(String invoiceID, String invoiceDate, List<OrderSummaryLine> orderSummaryLines,
                            String tPayable, String subtotal, String tDiscount, String sCharge, String cbackDiscount)
            throws FileNotFoundException, DocumentException
    {

        // Organization contact data; missing keys come back as empty strings, so the phone and
        // email lines then show only their labels.
        SharedPreferences mPrefs = context.getSharedPreferences("orgDetails",context.MODE_PRIVATE);
        String org_Email = mPrefs.getString("email", "");
        String org_Phone = mPrefs.getString("phone", "");
        String org_Address = mPrefs.getString("address", "");

        // The folder is not created here. It must already exist, or FileOutputStream throws and
        // the outer catch tells the user, so no PDF is produced.
        invoiceDirPath = Environment.getExternalStorageDirectory() + "/"+context.getString(R.string.app_name)+"/"+context.getString(R.string.invoice)+"/";
        // Only wraps the path; nothing checks or creates the directory before the file stream is
        // opened.
        invoiceDir = new File(invoiceDirPath);
        BaseFont baseFont = null;

        try {
            // Embeds a Roboto Light file with IDENTITY_H encoding so non-Latin text can be shown.
            // On IOException the trace is printed and baseFont stays null, and every Font below is
            // still built from it.
            baseFont = BaseFont.createFont("assets/fonts/robotolight.ttf", BaseFont.IDENTITY_H, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Color of the thin bottom borders under the logo and organization cells; CellBorderEvent
        // uses the same hex value for the dashed lines.
        BaseColor divLineColor = WebColors.getRGBColor("#e0e0e0");

        int leftRightMargin = 10;
        int topBottomMargin = 10;
        // A4 with 10-point margins on every side; docBodyTable later fixes its own width
        // independently of these margins.
        Document document = new Document(PageSize.A4, leftRightMargin, leftRightMargin, topBottomMargin, topBottomMargin);
        try {
            // Generation time, not invoiceDate, goes into the file name. The pattern gives a day,
            // a month abbreviation in the device locale, a 12-hour time with seconds and an AM/PM
            // marker.
            SimpleDateFormat spf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault());
            Date orderDate = new Date();
            String date = spf.format(orderDate);
            // File name is the invoice label, the ID and the timestamp joined by underscores. Two
            // runs for the same ID within one second get the same name, and FileOutputStream then
            // overwrites the earlier file.
            pdfFile = new File(invoiceDir, context.getString(R.string.invoice)+"_"+invoiceID+"_"+date+".pdf");
            // Opening the stream throws FileNotFoundException if the folder is missing. That lands
            // in the outer catch before document.open, so no PDF is produced.
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile));

            // The document must be opened before any element is added; document.add before open
            // would fail.
            document.open();

            // Two equal columns: first a full-width empty row, then logo beside organization
            // block, then bill-to beside invoice info.
            PdfPTable header = new PdfPTable(2);
            header.setWidthPercentage(100);
            header.setWidths(new float[]{50, 50});
            header.setSpacingBefore(0);
            header.setSpacingAfter(0);

            //row
            cell = new PdfPCell();
            // Spans both columns so this blank row is complete on its own and the logo starts a
            // fresh row.
            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            header.addCell(cell);

            // Only DocumentException is handled here. Any other exception (null amount strings, a
            // failed bitmap decode, a failed cast) passes through the finally below and reaches
            // the outer catch.
            try {
                // All fonts share baseFont and differ only in size, weight and color; the style
                // names decide only which text uses which look.
                Font titleFont = new Font(baseFont, 24f, Font.BOLD, BaseColor.BLACK);
                Font cpyFont = new Font(baseFont, 18f, Font.BOLD, BaseColor.BLACK);
                Font orgFont = new Font(baseFont, 11f, Font.BOLD, BaseColor.BLACK);
                Font orgSubFont = new Font(baseFont, 11f, Font.NORMAL, BaseColor.BLACK);
                Font fonty = new Font(baseFont, 10f, Font.NORMAL, BaseColor.BLACK);
                Font headerFont = new Font(baseFont, 12f, Font.BOLD, BaseColor.BLACK);
                Font pktAccountsFont = new Font(baseFont, 12f, Font.NORMAL, BaseColor.GRAY);
                Font pktDetailsFont = new Font(baseFont, 11f, Font.BOLD, BaseColor.BLACK);
                Font pktKeyFont = new Font(baseFont, 11f, Font.NORMAL, BaseColor.GRAY);

                //insert logo
                Bitmap bMap = BitmapFactory.decodeResource(context.getResources(), R.drawable.thumbail);
                // The drawable is turned into PNG bytes because Image.getInstance here takes
                // encoded image data, not an Android Bitmap.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 does not change the output.
                bMap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bitmapData = stream.toByteArray();
                // The logo cell and organization cell are added together inside this block, so the
                // header's second row always gets both of its two columns or neither.
                if (bitmapData != null) {
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.BOTTOM);
                    logo = Image.getInstance(bitmapData);
                    // Forces the logo to 180 by 140 points whatever the source aspect ratio, so a
                    // drawable of another shape is stretched.
                    logo.scaleAbsolute(180f, 140f);
                    logo.setAlignment(Element.ALIGN_LEFT);
                    cell.addElement(logo);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    // Near-zero width with variable borders and a bottom color leaves just a
                    // hairline divider under the logo.
                    cell.setBorderWidth(0.001f);
                    cell.setPaddingBottom(15f);
                    cell.setPaddingTop(5f);
                    cell.setUseVariableBorders(true);
                    cell.setBorderColorBottom(divLineColor);
                    header.addCell(cell);

                    //insert organization details
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.BOTTOM);

                    // Invoice title, upper-cased with the default locale, in the 24-point font.
                    Paragraph p = new Paragraph(context.getString(R.string.invoice).toUpperCase(), titleFont);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    cell.addElement(p);

                    p = new Paragraph(context.getString(R.string.app_name), cpyFont);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    // A fixed leading of 30 points with multiplier 0 sets line spacing in absolute
                    // points, independent of font size; the next lines use 14 and 20.
                    p.setLeading(30f, 0);
                    cell.addElement(p);

                    p = new Paragraph(org_Address, orgSubFont);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    p.setLeading(14f, 0);
                    cell.addElement(p);

                    // The same c_addr_4 and c_addr_6 labels prefix phone and email in both the
                    // organization block and the bill-to block.
                    p = new Paragraph(context.getString(R.string.c_addr_4)+" "+org_Phone, orgSubFont);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    p.setLeading(20f, 0);
                    cell.addElement(p);

                    p = new Paragraph(context.getString(R.string.c_addr_6)+" "+org_Email, orgSubFont);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    p.setLeading(14f, 0);
                    cell.addElement(p);

                    cell.setBorderWidth(0.001f);
                    cell.setPaddingBottom(10f);
                    cell.setUseVariableBorders(true);
                    cell.setBorderColorBottom(divLineColor);
                    header.addCell(cell);
                }

                //row
                cell = new PdfPCell();
                // Bill-to cell has no border and 10 points of padding above and below, which lines
                // it up with the invoice-info cell beside it.
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPaddingBottom(10f);
                cell.setPaddingTop(10f);

                //bill to
                Paragraph p = new Paragraph(context.getString(R.string.bill_to), pktAccountsFont);
                p.setAlignment(Paragraph.ALIGN_LEFT);
                p.setSpacingBefore(0);
                p.setSpacingAfter(0);
                cell.addElement(p);

                // Customer details come from a separate preferences file than the organization
                // details; missing values print as empty lines after their labels.
                SharedPreferences customerInfo = context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
                String name = customerInfo.getString("user_Name", "");
                String email = customerInfo.getString("user_Email", "");
                String phone = customerInfo.getString("user_Mobile", "");

                p = new Paragraph(name, orgFont);
                p.setAlignment(Paragraph.ALIGN_LEFT);
                p.setLeading(14f, 0);
                p.setSpacingBefore(0);
                cell.addElement(p);

                p = new Paragraph(context.getString(R.string.c_addr_4)+" "+phone, fonty);
                p.setAlignment(Paragraph.ALIGN_LEFT);
                p.setLeading(20f, 0);
                cell.addElement(p);

                p = new Paragraph(context.getString(R.string.c_addr_6)+" "+email, fonty);
                p.setAlignment(Paragraph.ALIGN_LEFT);
                p.setLeading(14f, 0);
                cell.addElement(p);

                // Left half of the header's third row; the invoice-info cell built next fills the
                // right half.
                header.addCell(cell);

                //row
                //invoice info
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPaddingBottom(10f);
                cell.setPaddingTop(10f);

                // Relative widths 20:50:30 make a label spanning the first two columns take 70
                // percent and the value 30 percent. In a cell about 280 points wide that is
                // roughly 196 and 84 points.
                PdfPTable tbleTInfo = new PdfPTable(3);
                tbleTInfo.setWidths(new float[]{20, 50, 30});
                tbleTInfo.setWidthPercentage(100);
                tbleTInfo.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

                //Invoice #no
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                // Label spans two of the three columns so the value lands in the narrow third
                // column.
                cell.setColspan(2);

                Chunk textString = new Chunk(context.getString(R.string.inv_no), pktDetailsFont);
                Paragraph pkt = new Paragraph();
                pkt.add(new Chunk(textString));
                pkt.setAlignment(Paragraph.ALIGN_RIGHT);

                cell.addElement(pkt);
                cell.setPaddingTop(2f);
                cell.setPaddingBottom(2f);
                tbleTInfo.addCell(cell);

                //invoice number value
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                // Printed as the invoice label, a hash sign and the ID, for example "Invoice#"
                // followed by the ID.
                textString = new Chunk(context.getString(R.string.invoice)+"#"+invoiceID, orgSubFont);
                pkt = new Paragraph();
                pkt.add(new Chunk(textString));
                pkt.setAlignment(Paragraph.ALIGN_LEFT);
                cell.addElement(pkt);
                cell.setPaddingTop(2f);
                cell.setPaddingLeft(10f);
                cell.setPaddingBottom(2f);
                tbleTInfo.addCell(cell);

                //inv date
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setColspan(2);
                textString = new Chunk(context.getString(R.string.inv_date), pktDetailsFont);
                pkt = new Paragraph();
                pkt.add(new Chunk(textString));
                pkt.setAlignment(Paragraph.ALIGN_RIGHT);

                cell.addElement(pkt);
                cell.setPaddingTop(2f);
                cell.setPaddingBottom(2f);
                tbleTInfo.addCell(cell);

                //data
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                // invoiceDate is printed exactly as the caller supplies it; no parsing or
                // formatting happens here.
                textString = new Chunk(invoiceDate, orgSubFont);
                pkt = new Paragraph();
                pkt.add(new Chunk(textString));
                pkt.setAlignment(Paragraph.ALIGN_LEFT);
                cell.addElement(pkt);
                cell.setPaddingTop(2f);
                cell.setPaddingLeft(10f);
                cell.setPaddingBottom(2f);
                tbleTInfo.addCell(cell);

                //row
                cell = new PdfPCell();
                // Filler cell spanning two of the three columns. The same cell object is then
                // filled with tbleTInfo and placed in header.
                cell.setColspan(2);
                cell.setBorder(PdfPCell.NO_BORDER);
                pkt = new Paragraph();
                cell.addElement(pkt);
                tbleTInfo.addCell(cell);

                // tbleTInfo reaches the page only through this cell, which becomes the right half
                // of the header's third row.
                cell.addElement(tbleTInfo);
                header.addCell(cell);

                // Single-column wrapper whose only cell holds the whole header table, at full
                // width with no spacing.
                PdfPTable docHeaderFooter = new PdfPTable(1);
                docHeaderFooter.setWidthPercentage(100);
                docHeaderFooter.setSpacingBefore(0);
                docHeaderFooter.setSpacingAfter(0);

                //cell 1
                cell = new PdfPCell();
                cell.setColspan(1);
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.addElement(header);
                docHeaderFooter.addCell(cell);

                // Item, quantity, price and amount columns in the ratio 34:22:22:22. At the locked
                // 545-point width set later that is about 185 points for the item and 120 for each
                // of the others.
                PdfPTable docBodyTable = new PdfPTable(4);
                docBodyTable.setWidths(new float[]{34, 22, 22, 22});
                docBodyTable.setSpacingBefore(0);
                docBodyTable.setSpacingAfter(0);

                //cell 1
                cell = new PdfPCell();
                // First row spans all four columns so the nested header sits above the item grid.
                cell.setColspan(4);
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.addElement(docHeaderFooter);
                docBodyTable.addCell(cell);

                /*----------Item Starts Here----*/

                /*------cell 1-----*/
                cell = new PdfPCell();
                // Column heading row: four cells, each with a 30-point leading, with the first and
                // last padded 5 points away from the table edge.
                cell.setBorder(PdfPCell.NO_BORDER);
                p = new Paragraph(context.getString(R.string.i_item), headerFont);
                p.setAlignment(Paragraph.ALIGN_LEFT);
                p.setLeading(30f, 0);
                cell.addElement(p);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setPaddingBottom(10f);
                cell.setPaddingLeft(5f);
                docBodyTable.addCell(cell);

                /*------cell 2-----*/
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                p = new Paragraph(context.getString(R.string.i_qty), headerFont);
                p.setLeading(30f, 0);
                p.setAlignment(Paragraph.ALIGN_CENTER);
                cell.addElement(p);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setPaddingBottom(10f);

                docBodyTable.addCell(cell);

                /*------cell 3-----*/
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                p = new Paragraph(context.getString(R.string.i_prc), headerFont);
                p.setLeading(30f, 0);
                p.setAlignment(Paragraph.ALIGN_CENTER);
                cell.addElement(p);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setPaddingBottom(10f);

                docBodyTable.addCell(cell);

                /*------cell 4-----*/
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                p = new Paragraph(context.getString(R.string.i_amt), headerFont);
                p.setLeading(30f, 0);
                p.setAlignment(Paragraph.ALIGN_RIGHT);
                cell.addElement(p);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setPaddingBottom(10f);
                cell.setPaddingRight(5f);
                docBodyTable.addCell(cell);

                // Each line item adds exactly four cells (title, subtitle, amount, value), so
                // every row fills the four columns. An empty list leaves only the headings
                // followed by the totals.
                for (OrderSummaryLine lineItem : orderSummaryLines) {
                    /*------cell 1-----*/
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.NO_BORDER);
                    p = new Paragraph(lineItem.getTitle(), pktDetailsFont);
                    p.setAlignment(Paragraph.ALIGN_LEFT);
                    cell.addElement(p);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    cell.setPaddingLeft(5f);
                    cell.setPaddingBottom(10f);

                    docBodyTable.addCell(cell);

                    /*------cell 2-----*/
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.NO_BORDER);
                    p = new Paragraph(lineItem.getSubtitle(), orgSubFont);
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    p.setLeading(14f, 0);
                    cell.addElement(p);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    cell.setPaddingLeft(5f);
                    cell.setPaddingBottom(10f);
                    docBodyTable.addCell(cell);

                    /*------cell 3-----*/
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.NO_BORDER);
                    p = new Paragraph(lineItem.getAmount(), orgSubFont);
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    cell.addElement(p);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    cell.setPaddingBottom(10f);
                    docBodyTable.addCell(cell);

                    /*------cell 4-----*/
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.NO_BORDER);
                    p = new Paragraph(lineItem.getValue(), orgSubFont);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    cell.addElement(p);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    cell.setPaddingBottom(10f);
                    docBodyTable.addCell(cell);

                }

                // One drawer instance is shared by every CellBorderEvent below; it carries only
                // the dash setting.
                LineDashDrawer dashLine = new LineDashDrawer(ColorResources.light_gray);
                /*------------------------footer---------*/
                /*------cell 1------*/
                cell = new PdfPCell();
                // Spanning three columns puts the subtotal label under item, quantity and price,
                // and its value under the amount column.
                cell.setColspan(3);
                cell.setBorder(PdfPCell.NO_BORDER);
                // Arguments are left, right, top, bottom, so only a dashed top line is drawn above
                // this cell.
                cell.setCellEvent(new CellBorderEvent(null, null, dashLine, null));

                p = new Paragraph(context.getString(R.string.subtotal)+" : ", pktDetailsFont);
                p.setLeading(14f, 0);
                p.setAlignment(Paragraph.ALIGN_RIGHT);
                cell.addElement(p);
                cell.setPaddingTop(10f);
                cell.setPaddingBottom(10f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                docBodyTable.addCell(cell);

                /*------cell 2------*/

                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setCellEvent(new CellBorderEvent(null, null, dashLine, null));
                p = new Paragraph(subtotal, orgSubFont);
                p.setAlignment(Paragraph.ALIGN_RIGHT);
                p.setLeading(14f, 0);
                cell.addElement(p);
                cell.setPaddingTop(10f);
                cell.setPaddingBottom(10f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                docBodyTable.addCell(cell);
                // Skips the discount row when the string is empty or exactly "0", "0.0" or "0.00".
                // A value such as "0.000" or "0,00" is not matched and still prints. A null
                // tDiscount throws and ends the run in the outer catch.
                if (!tDiscount.isEmpty() && !tDiscount.equalsIgnoreCase("0.0") && !tDiscount.equalsIgnoreCase("0") && !tDiscount.equalsIgnoreCase("0.00"))
                {

                    //Discount
                    /*------cell 1------*/
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setColspan(2);
                    // Empty two-column spacer pushes the label and value into the price and amount
                    // columns, so these rows hold 2 + 1 + 1 = 4 cells.
                    p = new Paragraph("", headerFont);
                    p.setLeading(14f, 0);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    cell.addElement(p);
                    cell.setPaddingTop(4f);
                    cell.setPaddingBottom(10f);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    docBodyTable.addCell(cell);

                    /*------cell 2------*/
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setCellEvent(new CellBorderEvent(null, null, dashLine, null));
                    p = new Paragraph(context.getString(R.string.c_discount)+" : ", pktDetailsFont);
                    p.setLeading(14f, 0);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    cell.addElement(p);
                    cell.setPaddingTop(10f);
                    cell.setPaddingBottom(10f);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    docBodyTable.addCell(cell);

                    /*------cell 3------*/
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setCellEvent(new CellBorderEvent(null, null, dashLine, null));
                    p = new Paragraph(tDiscount, orgSubFont);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    p.setLeading(14f, 0);
                    cell.addElement(p);
                    cell.setPaddingTop(10f);
                    cell.setPaddingBottom(10f);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    docBodyTable.addCell(cell);

                }
                //Service Charge
                /*------cell 1------*/
                cell = new PdfPCell();
                // The service charge row has no zero test and always prints, even when sCharge is
                // "0".
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setColspan(2);
                p = new Paragraph("", headerFont);
                p.setLeading(14f, 0);
                p.setAlignment(Paragraph.ALIGN_RIGHT);
                cell.addElement(p);
                cell.setPaddingTop(4f);
                cell.setPaddingBottom(10f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                docBodyTable.addCell(cell);

                /*------cell 2------*/
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setCellEvent(new CellBorderEvent(null, null, dashLine, null));
                p = new Paragraph(context.getString(R.string.s_charge)+" : ", pktDetailsFont);
                p.setLeading(14f, 0);
                p.setAlignment(Paragraph.ALIGN_RIGHT);
                cell.addElement(p);
                cell.setPaddingTop(10f);
                cell.setPaddingBottom(10f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                docBodyTable.addCell(cell);

                /*------cell 3------*/
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setCellEvent(new CellBorderEvent(null, null, dashLine, null));
                p = new Paragraph(sCharge, orgSubFont);
                p.setAlignment(Paragraph.ALIGN_RIGHT);
                p.setLeading(14f, 0);
                cell.addElement(p);
                cell.setPaddingTop(10f);
                cell.setPaddingBottom(10f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                docBodyTable.addCell(cell);

                //cashback discount
                if (!cbackDiscount.isEmpty() && !cbackDiscount.equalsIgnoreCase("0.0") && !cbackDiscount.equalsIgnoreCase("0") && !cbackDiscount.equalsIgnoreCase("0.00"))
                {

                    /*------cell 1------*/
                    cell = new PdfPCell();
                    // This cashback row is built only when cbackDiscount passes the same test as
                    // the discount: not empty and not exactly "0", "0.0" or "0.00". A null value
                    // throws.
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setColspan(2);
                    p = new Paragraph("", headerFont);
                    p.setLeading(14f, 0);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    cell.addElement(p);
                    cell.setPaddingTop(4f);
                    cell.setPaddingBottom(10f);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    docBodyTable.addCell(cell);

                    /*------cell 2------*/
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setCellEvent(new CellBorderEvent(null, null, dashLine, null));
                    p = new Paragraph(context.getString(R.string.cback_discount)+" : ", pktDetailsFont);
                    p.setLeading(14f, 0);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    cell.addElement(p);
                    cell.setPaddingTop(10f);
                    cell.setPaddingBottom(10f);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    docBodyTable.addCell(cell);

                    /*------cell 3------*/
                    cell = new PdfPCell();
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setCellEvent(new CellBorderEvent(null, null, dashLine, null));
                    p = new Paragraph(cbackDiscount, orgSubFont);
                    p.setAlignment(Paragraph.ALIGN_RIGHT);
                    p.setLeading(14f, 0);
                    cell.addElement(p);
                    cell.setPaddingTop(10f);
                    cell.setPaddingBottom(10f);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    docBodyTable.addCell(cell);
                }
                //Payable
                /*------cell 1------*/
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setColspan(2);
                p = new Paragraph("", headerFont);
                p.setLeading(14f, 0);
                p.setAlignment(Paragraph.ALIGN_RIGHT);
                cell.addElement(p);
                cell.setPaddingTop(4f);
                cell.setPaddingBottom(10f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                docBodyTable.addCell(cell);

                /*------cell 2------*/
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                // The payable cells get dashed lines both above and below, framing the final
                // amount apart from the other totals.
                cell.setCellEvent(new CellBorderEvent(null, null, dashLine, dashLine));
                // The label uses the bold 12-point font while the amount beside it stays in the
                // regular 11-point font.
                p = new Paragraph(context.getString(R.string.t_payable)+" : ", headerFont);
                p.setLeading(14f, 0);
                p.setAlignment(Paragraph.ALIGN_RIGHT);
                cell.addElement(p);
                cell.setPaddingTop(4f);
                cell.setPaddingBottom(10f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                docBodyTable.addCell(cell);

                /*------cell 3------*/
                cell = new PdfPCell();
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setCellEvent(new CellBorderEvent(null, null, dashLine, dashLine));
                p = new Paragraph(tPayable, orgSubFont);
                p.setLeading(14f, 0);
                p.setAlignment(Paragraph.ALIGN_RIGHT);
                cell.addElement(p);
                cell.setPaddingTop(4f);
                cell.setPaddingBottom(10f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                docBodyTable.addCell(cell);

                /*------last cell -----*/
                cell = new PdfPCell();
                // Full-width empty row that only adds 10 points of space below the totals.
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setColspan(4);
                p = new Paragraph("", orgSubFont);
                p.setAlignment(Paragraph.ALIGN_LEFT);
                p.setLeading(14f, 0);
                cell.addElement(p);
                cell.setPaddingTop(10f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                docBodyTable.addCell(cell);

                // PageSize.A4 is 595 points wide, so the table is fixed at 545 points, 30 points
                // narrower than the 575 available between the margins.
                docBodyTable.setTotalWidth(PageSize.A4.getWidth() - 50);
                // Locking makes the absolute width above take effect instead of a width
                // percentage.
                docBodyTable.setLockedWidth(true);

                // Everything is built in memory first and written in one add; close then flushes
                // the PDF to the file.
                document.add(docBodyTable);
                document.close();

                // Continue on the UI thread
                final Activity activity = (Activity) this.context;

                // Cast fails with ClassCastException if the context is not an Activity. By then
                // the file is already written, and the outer catch still posts PdfFailedRunnable.
                activity.runOnUiThread(new ShowInvoiceRunnable(this));

            } catch (DocumentException e) {
                // Logged with the tag PDFCreator; the message includes the exception's text.
                Log.e("PDFCreator", "DocumentException:" + e);
                // Posting to the main looper's Handler runs the failure runnable on the UI thread,
                // whichever thread generatePdf was called from.
                new Handler(Looper.getMainLooper()).post(new PdfFailedRunnable(this));
            } finally {
                // Runs on both success and failure, so close is reached again after the explicit
                // close in the success path.
                document.close();
            }

        } catch (Exception e) {
            // Catches stream, cast, null and decode failures alike; the trace is printed and the
            // user is told through PdfFailedRunnable.
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new PdfFailedRunnable(this));
        }

    }

    /**
     * Must be called on the UI thread, because ProgressDialog.show creates a dialog window from
     * the context. The layout work then runs off that thread.
     */
    public void generatePdfInBackground(final String invoiceID, String invoiceDate, List<OrderSummaryLine> orderSummaryLines, String tPayable, String subtotal,
                                        String tDiscount, String sCharge, String cbackDiscount) throws FileNotFoundException, DocumentException {
        // Not indeterminate and not cancelable by the user. Nothing in this method dismisses it;
        // it is handed to the task along with the invoice data.
        ProgressDialog progressDialog = ProgressDialog.show(this.context,  context.getString(R.string.generating_pdf), context.getString(R.string.pls_wait), false, false);

        // All invoice arguments and the dialog are passed through unchanged; the amount strings
        // get no checks here.
        ExportTask exportTask = new ExportTask(this, invoiceID, invoiceDate, orderSummaryLines, tPayable, subtotal,
                                tDiscount, sCharge, cbackDiscount, progressDialog);

        // A plain thread is started per call with no pool or queue, so repeated calls run exports
        // in parallel on one shared instance.
        Thread thread = new Thread(exportTask);
        thread.start();
    }

    /**
     * Sets a uniform dash on the content stream before CellBorderEvent strokes a border line.
     */
    class LineDashDrawer implements ContentDrawer {

        int dashPattern;

        public LineDashDrawer(int dashPattern) {
            this.dashPattern = dashPattern;
        }

        @Override
        public void draw(PdfContentByte cb) {
            // setLineDash with one value uses it as the length of both dashes and gaps, so
            // dashPattern alone decides the dash spacing; the int is widened to float.
            cb.setLineDash(dashPattern);
        }
    }

    /**
     * Hook that adjusts the stroke style on a content stream just before a border line is stroked.
     */
    interface ContentDrawer {
        void draw(PdfContentByte cb);
    }

    /**
     * Cell event that draws optional custom borders on the table's line canvas after the cell is
     * laid out. Cells using it set NO_BORDER, so only these lines appear.
     */
    private class CellBorderEvent implements PdfPCellEvent {

        /**
         * A null drawer means that side is not drawn at all; the calls here pass nulls for left
         * and right.
         */
        protected ContentDrawer leftBorder;
        protected ContentDrawer rightBorder;
        protected ContentDrawer topBorder;
        protected ContentDrawer bottomBorder;

        public CellBorderEvent(ContentDrawer leftBorder, ContentDrawer rightBorder, ContentDrawer topBorder, ContentDrawer bottomBorder) {
            this.leftBorder = leftBorder;
            this.rightBorder = rightBorder;
            this.topBorder = topBorder;
            this.bottomBorder = bottomBorder;
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle rect, PdfContentByte[] canvases) {

            // Lines go on the LINECANVAS layer, which iText draws above cell backgrounds and text,
            // so the dashes stay visible.
            PdfContentByte cb = canvases[PdfPTable.LINECANVAS];

            // Same hex value as divLineColor, so the dashed total lines match the header dividers.
            BaseColor dashColor = WebColors.getRGBColor("#e0e0e0");

            if (topBorder != null) {
                // saveState and restoreState bracket each side, so the dash and colors set here do
                // not leak into later drawing on the shared canvas.
                cb.saveState();
                cb.setColorFill(dashColor);
                cb.setColorStroke(dashColor);
                topBorder.draw(cb);
                // Top edge, stroked from the right corner to the left corner of the cell
                // rectangle.
                cb.moveTo(rect.getRight(), rect.getTop());
                cb.lineTo(rect.getLeft(), rect.getTop());
                cb.stroke();
                cb.restoreState();
            }

            if (bottomBorder != null) {
                cb.saveState();
                cb.setColorFill(dashColor);
                cb.setColorStroke(dashColor);
                bottomBorder.draw(cb);
                // Bottom edge, drawn only for cells given a bottom drawer, which here means the
                // two payable cells.
                cb.moveTo(rect.getRight(), rect.getBottom());
                cb.lineTo(rect.getLeft(), rect.getBottom());
                cb.stroke();
                cb.restoreState();
            }

            if (rightBorder != null) {
                cb.saveState();
                cb.setColorFill(dashColor);
                cb.setColorStroke(dashColor);
                rightBorder.draw(cb);
                // Right edge, drawn top to bottom along the cell's right side.
                cb.moveTo(rect.getRight(), rect.getTop());
                cb.lineTo(rect.getRight(), rect.getBottom());
                cb.stroke();
                cb.restoreState();
            }

            if (leftBorder != null) {
                cb.saveState();
                // For this side the drawer runs before the colors are set, so a drawer that set
                // colors would be overridden. LineDashDrawer sets only the dash, so the result
                // matches the other sides.
                leftBorder.draw(cb);
                cb.setColorFill(dashColor);
                cb.setColorStroke(dashColor);
                cb.moveTo(rect.getLeft(), rect.getTop());
                cb.lineTo(rect.getLeft(), rect.getBottom());
                cb.stroke();
                cb.restoreState();
            }

        }
    }

}
