/*
 * Shows a payment receipt for one member and turns it into a PDF that can be shared. onCreate
 * reads session values, starts an organisation-details request whose listeners fill the company
 * header, fills the invoice lines from intent extras, asks for storage permission and prepares the
 * Receipt folder. The generate button's listener leads to generatePdf, which draws bmp onto one
 * page sized to the window, writes it under the invoice number and starts a send intent.
 * progressDialog is shared by fetchOrgDetails, the org-details listeners and generatePdf.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

import app.resources.ResourceIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class MemberReceipt extends AppCompatActivity {

    /**
     * Invoice lines, filled from the intent extras in onCreate.
     */
    TextView invoiceNoView, memberNameView, dateView, paymentAmountView, paymentModeView;
    /**
     * Company header views filled by OrgDetailsListener; errorMsgView holds the footer line.
     */
    TextView companyNameView, companyGstView, companyAddress1View, companyAddress2View, companyAddress3View, companyEmailView, companyPhoneView, errorMsgView;
    TextView companyWebView;
    ImageView logoImage;
    /**
     * baseUrl and gymSubsId build the org-details URL, gymUrl is the root for logo paths, and
     * invoiceNo names the PDF file.
     */
    String baseUrl, gymUrl, gymSubsId, invoiceNo;
    LinearLayout rootLayout;
    Button generateButton;
    /**
     * Set true by requestStoragePermissions or onRequestPermissionsResult; nothing in this class
     * sets it back to false.
     */
    boolean permissionGranted;
    /**
     * Receipt image that generatePdf scales to the page; it must be assigned before generatePdf
     * runs, since it is used there without a check.
     */
    Bitmap bmp;
    /**
     * Created and shown by fetchOrgDetails, dismissed by the org-details listeners, and dismissed
     * again by generatePdf after a successful write.
     */
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.applyTheme(MemberReceipt.this, "");
        setContentView(LayoutIds.a_member_receipt_m);
        getSupportActionBar().setTitle("Member Receipt");

        // Absent keys become empty strings. These values must be read before fetchOrgDetails,
        // which builds its URL from baseUrl and gymSubsId.
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymUrl = prefs.getString("userGymUrl", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        // The company views are looked up only further down; this works because Volley delivers
        // the response on the main thread, after onCreate has returned.
        fetchOrgDetails();

        rootLayout = (LinearLayout) findViewById(ResourceIds.root);
        invoiceNoView = (TextView) findViewById(ResourceIds.tv_InvNo);
        memberNameView = (TextView) findViewById(ResourceIds.tv_mNameId);
        dateView = (TextView) findViewById(ResourceIds.tv_date);
        paymentAmountView = (TextView) findViewById(ResourceIds.tv_paymentAmt);
        paymentModeView = (TextView) findViewById(ResourceIds.tv_payMode);
        errorMsgView = (TextView) findViewById(ResourceIds.error_msg);

        // Without extras the invoice views keep their layout text and invoiceNo stays null, so the
        // PDF would be named GGMS_Receipt_null.pdf.
        if (getIntent().getExtras() != null) {
            // A missing extra yields null, which prints as "null" in the texts below.
            invoiceNo = getIntent().getStringExtra("rInv");
            String paidDate = getIntent().getStringExtra("rDate");
            String memberName = getIntent().getStringExtra("rName");
            String planCode = getIntent().getStringExtra("rId");
            String memId = getIntent().getStringExtra("rmemId");
            String paymentAmount = getIntent().getStringExtra("rPay");
            String paymentMode = getIntent().getStringExtra("rPayMode");

            // Example: invoice "1023" shows as "Invoice #1023".
            invoiceNoView.setText("Invoice #" + invoiceNo);
            memberNameView.setText("for " + memberName + " #" + memId);
            dateView.setText("paid on " + paidDate);
            paymentAmountView.setText("Payment Amount: Rs " + paymentAmount);
            paymentModeView.setText("PAYMENT METHOD: " + paymentMode);

        }

        logoImage = (ImageView) findViewById(ResourceIds.logo_img);
        companyNameView = (TextView) findViewById(ResourceIds.tw_companyName);
        companyGstView = (TextView) findViewById(ResourceIds.tw_companyGST);
        companyAddress1View = (TextView) findViewById(ResourceIds.tw_companyAddress1);
        companyAddress2View = (TextView) findViewById(ResourceIds.tw_companyAddress2);
        companyAddress3View = (TextView) findViewById(ResourceIds.tw_companyAddress3);
        companyEmailView = (TextView) findViewById(ResourceIds.tw_companyEmail);
        companyPhoneView = (TextView) findViewById(ResourceIds.tw_companyPhone);
        companyWebView = (TextView) findViewById(ResourceIds.tw_companyWeb);

        // The permission request returns at once and its answer comes later in
        // onRequestPermissionsResult, so the folder code below runs without waiting for it.
        requestStoragePermissions();
        //Create Folder
        receiptFolderPath = Environment.getExternalStorageDirectory() +"/"+ getString(StringIds.hdr_folder)+ "/Receipt/";
        // For example <external root>/<hdr_folder>/Receipt/; created here, or again by
        // generatePdf if it is still missing, and reused for every receipt.
        receiptFolder = new File(receiptFolderPath);
        if (!receiptFolder.exists()) {
            boolean wasSuccessful = receiptFolder.mkdirs();
        }


        generateButton = (Button) findViewById(ResourceIds.btn_generate);
        // PDF generation starts from this listener, which is given the activity.
        generateButton.setOnClickListener(new ReceiptGenerateClickListener(MemberReceipt.this));

    }//onCreate

    /*
     *create the report using android basic features
     *
     * */

    private String receiptFolderPath;
    private File receiptFolder;
    private File pdfFile;

    /**
     * Builds a one-page PDF from bmp, saves it in the Receipt folder and offers it through a send
     * intent. bmp and progressDialog must be non-null, as both are used without checks.
     */
    final void generatePdf() {
        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The page size equals the window's pixel size; metrics of 1080 x 2160 give a 1080 x 2160
        // page, and bmp is then scaled to exactly that size and drawn at 0,0.
        float h = metrics.heightPixels;
        float w = metrics.widthPixels;
        int height = (int) h;
        int width = (int) w;;

        //Create a new PDF document
        PdfDocument pdfDocument = new PdfDocument();
        //Set PDF page size,page number
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, 1).create();
        //Create a new page from the PdfDocument class
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        //Get canvas object from page
        Canvas canvas = page.getCanvas();

        //Initialize the paint class
        Paint paint = new Paint();
        // A fresh Paint is black by default, so this fills the page black before the bitmap covers
        // it.
        canvas.drawPaint(paint);

        //set bitmap width and height
        bmp = Bitmap.createScaledBitmap(bmp, width, height,  true);
        paint.setColor(Color.WHITE);

        //Draw a bitmap on the page canvas
        canvas.drawBitmap(bmp, 0, 0, null);
        //Finish the document page
        pdfDocument.finishPage(page);

        if (!receiptFolder.exists()) {
            receiptFolder.mkdirs();
        }
        //pdf file name
        pdfFile = new File(receiptFolder, "GGMS_Receipt_" +invoiceNo+ ".pdf");

        //write the document content
        try {
            // try-with-resources closes the stream before the dialog is dismissed; an existing
            // file with the same name, e.g. GGMS_Receipt_1023.pdf for invoice 1023, is
            // overwritten.
            try (FileOutputStream pdfOut = new FileOutputStream(pdfFile)) {
                pdfDocument.writeTo(pdfOut);
            }
            // Reached only after the write succeeds; a write failure jumps to the IOException
            // handler, which shows an error message instead.
            progressDialog.dismiss();
            AddMember.showMessage(MemberReceipt.this,"PDF Generated Successfully","s");

            // Allow sharing file:// URIs on API 24 and above
            if(Build.VERSION.SDK_INT >=24){
                try{
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            // Installs a VmPolicy with no checks enabled, replacing any VM policy set earlier in
            // the process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            try {
                String path = this.pdfFile.getPath().toString();
                Intent pdfShareIntent = new Intent(Intent.ACTION_SEND);
                pdfShareIntent.setType("application/pdf");

                // From N on, a FileProvider content URI is sent, using the authority from a string
                // resource, with a read grant so the receiving app can open the file.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                    pdfShareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    pdfShareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getString(StringIds.main_gym_fileprovider),pdfFile));
                }else {
                    pdfShareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+path));
                }

                pdfShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.main_gym_intentsubject));
                // From API 19 on, the send intent is started directly; older releases wrap it in a
                // chooser titled "Share File".
                if (Build.VERSION.SDK_INT >= 19) {
                    startActivity(pdfShareIntent);
                } else {
                    startActivity(Intent.createChooser(pdfShareIntent, "Share File"));
                }
            } catch (ActivityNotFoundException e) {
                //if any thing goes wrong
            }


        } catch (IOException e) {
            e.printStackTrace();
            AddMember.showMessage(MemberReceipt.this,"Something Went Wrong","e");

        }

        //close PDF document
        pdfDocument.close();
    }

    //create bitmap from layout view
    public static Bitmap createBitmapFromView(View view, int width, int height) {
        // Draws the view at its current layout into a new ARGB_8888 bitmap, clipping anything
        // beyond width x height; at 4 bytes per pixel, 1080 x 2160 takes 9,331,200 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise this permission request.
     */
    public static int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * Sets permissionGranted when read and write are both already granted; otherwise it asks for
     * each permission whose rationale flag is false. When both flags are true, no request is made
     * and the flag stays false.
     */
    private void requestStoragePermissions() {
        String roPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        String wtPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int rpermissionGranted = ContextCompat.checkSelfPermission(getApplicationContext(), roPermission);
        int wpermissionGranted = ContextCompat.checkSelfPermission(getApplicationContext(), wtPermission);
        if ((rpermissionGranted == PackageManager.PERMISSION_GRANTED)
                && (wpermissionGranted == PackageManager.PERMISSION_GRANTED)) {
            permissionGranted = true;
        } else {
            // shouldShowRequestPermissionRationale is false before the first request and after a
            // permanent denial, so those are the cases asked for below.
            boolean askRead = !ActivityCompat.shouldShowRequestPermissionRationale(this, roPermission);
            boolean askWrite = !ActivityCompat.shouldShowRequestPermissionRationale(this, wtPermission);
            if (askRead && askWrite) {
                ActivityCompat.requestPermissions(this, new String[]
                        {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            } else if (askRead) {
                ActivityCompat.requestPermissions(this, new String[]
                        {Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            } else if (askWrite) {
                ActivityCompat.requestPermissions(this, new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String [] permissions, int [] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, so the flag turns true once the first permission in
        // the request is granted.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }
    }


    //Fetch organization details
    private void fetchOrgDetails() {

        // A new dialog is created and shown on each call; OrgDetailsListener or
        // OrgDetailsErrorListener closes it when the request ends.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        // JsonArrayRequest built from a URL alone sends a GET; for example, baseUrl "B" and
        // gymSubsId "7" request "B/view_org.php?gymid=7". Each call creates a new request queue.
        progressDialog.show();
        //Creating a json array request
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                baseUrl + "/view_org.php?gymid="+gymSubsId,
                new OrgDetailsListener(MemberReceipt.this),
                new OrgDetailsErrorListener(MemberReceipt.this));
        //Adding request to request queue
        Volley.newRequestQueue(this).add(jsonArrayRequest);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Check if the permission is granted or not.
        if (requestCode == 1234) {
            // Only request code 1234 on API 23 and up is examined, and it returns early while
            // overlay drawing is not allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) { // permission not granted...
                    return;
                }
            }
        }
    }

}
