/*
 * Shows a payment receipt built from intent extras, fills a gym header from a server lookup, and
 * turns the receipt into a shareable PDF. onCreate reads the session URLs and gym id from the
 * "appSession" preferences, starts the Volley lookup, binds the views, asks for storage access and
 * prepares the Receipt folder. The generate button gets a ReceiptShareClickListener holding this
 * activity. generatePdf needs receiptBitmap set beforehand; it draws that bitmap as one
 * screen-sized PDF page, writes it to the folder and sends it out through an ACTION_SEND intent.
 * progressDialog is shared by the lookup and generatePdf, which dismisses it.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.annotation.SuppressLint;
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
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class MemberReceipt
        extends AppCompatActivity {
    LinearLayout rootLayout;
    TextView invoiceNoView;
    TextView memberNameView;
    TextView dateView;
    TextView paymentAmountView;
    TextView paymentModeView;

    /**
     * Filled from preferences in onCreate; a missing key gives an empty string.
     */
    String baseUrl;
    String gymUrl;
    String gymId;
    /**
     * Also names the PDF file; it stays null when the activity starts without extras.
     */
    String invoiceNo;

    /**
     * Created and shown by loadGymInfo and dismissed in generatePdf; other classes in the package
     * can reach it directly.
     */
    ProgressDialog progressDialog;

    private String receiptFolderPath;
    private File receiptFolder;
    private File receiptFile;

    /**
     * One value serves both request branches below, so onRequestPermissionsResult can match either
     * of them.
     */
    public static int permissionRequestCode = 1;
    /**
     * Set true once access is seen or granted; no code in this class sets it back to false.
     */
    boolean storagePermissionGranted;

    /**
     * Read and write access are requested together when no rationale is pending for read, else
     * write alone when none is pending for it. The flag is set here only when both are already held.
     */
    private void requestStoragePermissions() {
        // Either permission missing leads into the request branch; when rationales are pending for
        // both, no request is made and the flag stays false.
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.getApplicationContext(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            // Should we show an explanation?
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            }

        } else {
            storagePermissionGranted = true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //Checking the request code of our request
        if (requestCode == permissionRequestCode) {

            // Only the first result is checked, so a grant of the first permission asked sets the
            // flag. An empty result array leaves it unchanged.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted=true;
            }
        }
    }

    private static final int OVERLAY_PERMISSION_REQUEST_CODE=1234;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)  {

        // Only the overlay request code is looked at, and Settings.canDrawOverlays exists from API
        // 23, hence the version check.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.applyTheme(this, "");
        this.setContentView(R.layout.a_member_receipt);
        this.getSupportActionBar().setTitle("Member Receipt");

        // The session store supplies the server base URL, the gym URL and the gym id, each
        // defaulting to an empty string.
        SharedPreferences sharedPreferences = this.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymUrl = sharedPreferences.getString("userGymUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");

        // Started before the views are bound: Volley delivers responses on the main thread, which
        // is busy in onCreate until it returns, so the fields are assigned before any listener
        // runs.
        loadGymInfo();

        this.rootLayout = (LinearLayout) this.findViewById(R.id.root);


        this.invoiceNoView = (TextView)this.findViewById(R.id.tv_InvNo);
        this.memberNameView = (TextView)this.findViewById(R.id.tv_mNameId);
        this.dateView = (TextView)this.findViewById(R.id.tv_date);
        this.paymentAmountView = (TextView) this.findViewById(R.id.tv_paymentAmt);
        this.paymentModeView = (TextView) this.findViewById(R.id.tv_payMode);
        this.errorMsgView = (TextView) this.findViewById(R.id.error_msg);

        // Text is set only when extras exist; a single absent extra prints as "null", so a missing
        // "rPay" shows "Payment Amount: Rs null".
        if(this.getIntent().getExtras()!=null) {
            // ======== SET intent DATA
            this.invoiceNo = this.getIntent().getStringExtra("rInv");
            String dateString = this.getIntent().getStringExtra("rDate");
            String nameString = this.getIntent().getStringExtra("rName");
            String idString = this.getIntent().getStringExtra("rId");
            String paymentString = this.getIntent().getStringExtra("rPay");
            String paymodeString = this.getIntent().getStringExtra("rPayMode");

            this.invoiceNoView.setText("Invoice #" + this.invoiceNo);
            this.memberNameView.setText("for " + nameString + " #" + idString);
            this.dateView.setText("paid on " + dateString);
            this.paymentAmountView.setText("Payment Amount: Rs " + paymentString);
            this.paymentModeView.setText("PAYMENT METHOD: " + paymodeString);
        }

        // Gym header views are package-private so classes in this package that receive the
        // activity can fill them.
        this.logoView = (ImageView)this.findViewById(R.id.logo_img);
        companyNameView = (TextView) this.findViewById(R.id.tw_companyName);
        companyGstView = (TextView) this.findViewById(R.id.tw_companyGST);
        companyAddress1View = (TextView) this.findViewById(R.id.tw_companyAddress1);
        companyAddress2View = (TextView) this.findViewById(R.id.tw_companyAddress2);
        companyAddress3View = (TextView) this.findViewById(R.id.tw_companyAddress3);
        companyEmailView = (TextView) this.findViewById(R.id.tw_companyEmail);
        companyPhoneView = (TextView) this.findViewById(R.id.tw_companyPhone);
        companyWebView = (TextView) this.findViewById(R.id.tw_companyWeb);


        // The permission request is asynchronous, so the folder is created before any grant
        // arrives; generatePdf creates it again if it is still missing.
        requestStoragePermissions();

        // The folder sits under the external storage root as <root>/<hdr_ggms>/Receipt/; mkdirs
        // also creates any missing parent folders.
        this.receiptFolderPath = Environment.getExternalStorageDirectory() + "/" + this.getString(R.string.hdr_ggms) + "/Receipt/";
        this.receiptFolder = new File(this.receiptFolderPath);
        if (!this.receiptFolder.exists()) {
            this.receiptFolder.mkdirs();
        }
        this.generateButton = (Button)this.findViewById(R.id.btn_generate);
        // The click handler receives the activity itself, giving it access to package-private
        // fields such as receiptBitmap and generateButton.
        this.generateButton.setOnClickListener(new ReceiptShareClickListener(this));
    }

    ImageView logoView;
    TextView companyNameView;
    TextView companyGstView;
    TextView companyAddress1View;
    TextView companyAddress2View;
    TextView companyAddress3View;
    TextView companyEmailView;
    TextView companyPhoneView;
    TextView companyWebView;
    TextView errorMsgView;


    /**
     * Shows the loading dialog and queues a GET for <baseUrl>/view_org.php?gymid=<gymId>, so gym
     * id 7 gives gymid=7. A new RequestQueue is created on each call, and the dialog stays up
     * until something dismisses it.
     */
    private void loadGymInfo() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("Loading...");
        this.progressDialog.show();

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(baseUrl+"/view_org.php?gymid="+gymId,
                new MemberReceiptResponseListener(this),
                new MemberReceiptErrorListener(this));

        Volley.newRequestQueue(this).add(jsonArrayRequest);
    }

    Button generateButton;

    /**
     * Every item reports itself handled; only the home button finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    /**
     * Source image for the PDF; it must be non-null when generatePdf runs, because
     * createScaledBitmap cannot scale a null source.
     */
    Bitmap receiptBitmap;

    /**
     * Builds a one-page PDF sized to the screen in pixels; a 1080 x 2340 display gives a 1080 x
     * 2340 page. It writes the file as GGMS_Receipt_<invoiceNo>.pdf, so invoice 105 gives
     * GGMS_Receipt_105.pdf and replaces any earlier file of that name. Then it offers the file
     * through ACTION_SEND. The document is closed after success and after an IOException.
     */
    @SuppressLint(value={"ResourceType"})
    final void generatePdf() {
        ((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float f = displayMetrics.heightPixels;
        float f2 = displayMetrics.widthPixels;
        int height = (int)f;
        int width = (int)f2;

        PdfDocument pdfDocument = new PdfDocument();
        // PDF page sizes are in points, so using the pixel counts gives one point per screen
        // pixel.
        PageInfo.Builder builder = new PageInfo.Builder(width, height, 1);
        Page page = pdfDocument.startPage(builder.create());
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // Fills the page with the default paint, which is opaque black, before the bitmap is drawn
        // over it.
        canvas.drawPaint(paint);


        // Scaling ignores aspect ratio, so a 1080 x 1500 capture is stretched vertically to fill a
        // 1080 x 2340 page; the scaled copy replaces the field.
        this.receiptBitmap = Bitmap.createScaledBitmap(this.receiptBitmap, width, height, true);
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(this.receiptBitmap, 0, 0, null);

        pdfDocument.finishPage(page);

        // Checked again because the folder from onCreate may not have been created before storage
        // access was granted, or may have been removed since.
        if (!this.receiptFolder.exists()) {
            this.receiptFolder.mkdirs();
        }
        this.receiptFile = new File(this.receiptFolder, "GGMS_Receipt_" + this.invoiceNo + ".pdf");

        try {
            // try-with-resources closes the stream before the dialog and share steps run, so the
            // file is complete when it is shared.
            try (FileOutputStream out = new FileOutputStream(this.receiptFile)) {
                pdfDocument.writeTo(out);
            }

            // Only the success path dismisses the shared dialog; after an IOException it stays as
            // it was.
            progressDialog.dismiss();

            AddMember.showMessage(this, "PDF Generated Successfully", "s");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // disableDeathOnFileUriExposure is not public API, so it is looked up by
                    // reflection, and any failure is only logged.
                    Method method = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    method.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The empty VM policy turns off every VM-level StrictMode check for the process, file
            // URI exposure included.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

            // Share the generated PDF.
            try {
                String text = receiptFile.getPath();
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("application/pdf");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(this, this.getString(R.string.main_gym_fileprovider), this.receiptFile);
                    emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                } else {
                    emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + text));
                }
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.main_gym_intentsubject));
                // KitKat and later start the send intent directly; older releases wrap it in a
                // chooser titled "Share File".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    startActivity(emailIntent);
                } else {
                    this.startActivity(Intent.createChooser(emailIntent, "Share File"));
                }
            } catch (ActivityNotFoundException ex) {
                // No app available to handle the share.
            }
        } catch (IOException e) {
            // A write failure is logged and reported, and the share steps are skipped.
            e.printStackTrace();
            AddMember.showMessage(this, "Something Went Wrong", "e");
        }
        // Releases the document's native resources on both the success and IOException paths.
        pdfDocument.close();
    }



    /**
     * Renders a view into a new ARGB_8888 bitmap at four bytes per pixel, so 1080 x 2340 takes
     * 10,108,800 bytes. The view draws at its current layout, so it should already be measured and
     * laid out; anything outside width and height is cut off.
     */
    public static Bitmap captureView(View view, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

}
