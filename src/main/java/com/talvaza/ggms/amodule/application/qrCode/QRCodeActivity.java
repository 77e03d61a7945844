/*
 * Shows the stored gymSubsID as a QR code and exports the screen as a shareable PDF. onCreate
 * reads the ID and gym name from "appSession", hides the layout, and starts QrGenerateTask on a
 * background thread to encode the ID into a bitmap. QrImageDisplayTask then sets that bitmap and
 * reveals the layout on the UI thread. Storage permissions are requested at start and tracked in
 * permissionGranted. The print menu item captures the layout, draws it on a one-page PDF, saves it
 * in the QRCODE folder and offers it through a send intent.
 */
package com.talvaza.ggms.amodule.application.qrCode;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.ActivityHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class QRCodeActivity extends AppCompatActivity {
    TextView gymIdView;

    TextView gymNameView;
    ProgressDialog progressDialog;
    /**
     * Holds the captured layout image, replaced by its page-sized scaled copy during PDF
     * generation.
     */
    Bitmap qrBitmap;
    /**
     * mainLayout and contentLayout are found by the same id, so both name one view: hidden until
     * the QR appears, then captured for the PDF.
     */
    RelativeLayout mainLayout;
    RelativeLayout contentLayout;
    String gymSubsId;
    private File qrDir;
    ImageView qrImage;
    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult.
     */
    public static int permissionRequestCode = 1;
    private File pdfFile;
    private String storageDirPath;
    /**
     * Gates the print action; set only from the storage permission checks.
     */
    boolean permissionGranted;
    String gymName;

    /**
     * Runs on the QrGenerateTask thread; only the final image update is posted to the UI thread.
     */
    private void generateQrCode(String content) throws WriterException {
        com.google.zxing.common.BitMatrix bitMatrix = null;
        try {
            // Asks for a 500 by 500 matrix; the null hints use the encoder's defaults.
            bitMatrix = new MultiFormatWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE,  500, 500, null);
        } catch (IllegalArgumentException unused) {
        }
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[(width * height)];
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                // Row-major fill at index y * width + x, black for set modules and white
                // otherwise. With width 500, x 3 and y 2 land at index 1003.
                pixels[rowOffset + x] = bitMatrix.get(x, y) ? getResources().getColor(R.color.Black) : getResources().getColor(R.color.White);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride of 500 equals the requested width, so each array row maps onto one bitmap
        // row.
        bitmap.setPixels(pixels, 0, 500, 0, 0, width, height);
        // Views may only change on the UI thread, so the display step is posted rather than run
        // here.
        runOnUiThread(new QrImageDisplayTask(this, bitmap));
    }

    /**
     * An empty ID, also the default when the session key is missing, shows "Not found" and
     * generates nothing. Encoder exceptions are only logged.
     */
    final void generateQrCodeFromId() {
        if (this.gymSubsId.equals("")) {
            AddMember.showMessage(this, "Not found", "e");
            return;
        }
        try {
            generateQrCode(this.gymSubsId);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void generatePdfAndShare() {
        ((WindowManager) getSystemService( "window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The page takes the screen's pixel size, so PDF dimensions vary by device.
        float screenHeight = (float) displayMetrics.heightPixels;
        float screenWidth = (float) displayMetrics.widthPixels;
        int pageHeight = (int) screenHeight;
        int pageWidth = (int) screenWidth;
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder( pageWidth, pageHeight, 1).create());
        Canvas canvas = startPage.getCanvas();
        Paint paint = new Paint();
        canvas.drawPaint(paint);
        // Scaling to exactly the page width and height fills the whole page. It stretches the
        // capture when its aspect ratio differs from the screen's.
        this.qrBitmap = Bitmap.createScaledBitmap(this.qrBitmap, pageWidth, pageHeight, true);
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(this.qrBitmap, 0.0f, 0.0f, null);
        pdfDocument.finishPage(startPage);
        // The name embeds the gym name, so exporting again for the same gym overwrites the earlier
        // file.
        this.pdfFile = new File(this.qrDir, "GGMS_QR_" + this.gymName + ".pdf");
        try {
            // Recreates the folder in case it vanished since onCreate. Try-with-resources closes
            // the stream before sharing starts.
            this.qrDir.mkdirs();
            try (FileOutputStream outputStream = new FileOutputStream(this.pdfFile)) {
                pdfDocument.writeTo(outputStream);
            }
            this.progressDialog.dismiss();
            AddMember.showMessage(this, "Pdf generated successfully", "s");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null,  new Object[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

            try {
                String path = this.pdfFile.getPath();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType( "application/pdf");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getString(R.string.main_gym_fileprovider), this.pdfFile));
                } else {
                    intent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + path));
                }
                intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.main_gym_intentsubject));
                // KitKat and later start the send intent directly; earlier versions go through a
                // chooser. If no app handles it, the ActivityNotFoundException is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    startActivity(intent);
                } else {
                    startActivity(Intent.createChooser(intent, "Share File"));
                }
            } catch (ActivityNotFoundException unused) {
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure is logged and reported generically, and no share is attempted.
            AddMember.showMessage(this, "Something Went Wrong", "e");
        }
        // Releases the document after either outcome.
        pdfDocument.close();
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_qrcode);
        getSupportActionBar().setTitle("QR Code");
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        this.gymSubsId = sharedPreferences.getString("gymSubsID", "");
        this.gymName = sharedPreferences.getString("gymName", "");
        this.mainLayout =  findViewById(R.id.mainrl);
        this.mainLayout.setVisibility( View.GONE);
        this.gymNameView =  findViewById(R.id.gym_name);
        this.gymIdView =  findViewById(R.id.gym_id);
        this.gymNameView.setText(this.gymName);
        this.gymIdView.setText("GGMS ID: " + this.gymSubsId);
        this.qrImage =  findViewById(R.id.iv_qr);
        this.contentLayout =  findViewById(R.id.mainrl);
        // The dialog cannot be cancelled; QrGenerateTask dismisses it when generation returns.
        new Thread(new QrGenerateTask(this, ProgressDialog.show(this, "Generating QR code...", "Please Wait", false, false))).start();
        // Called after the QR thread starts, so generation and the permission prompt run
        // independently.
        requestStoragePermissions();
        this.storageDirPath = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/QRCODE/";
        this.qrDir = new File(this.storageDirPath);
        if (!this.qrDir.exists()) {
            this.qrDir.mkdirs();
        }
    }

    @Override 
    public boolean onCreateOptionsMenu(Menu menu) {
        // Same menu resource as the profile screen, with only the print item visible.
        getMenuInflater().inflate(R.menu.menu_qr_m, menu);
        MenuItem findItem = menu.findItem(R.id.menu_showqr);
        MenuItem findItem2 = menu.findItem(R.id.menu_printqr);
        MenuItem historyItem = menu.findItem(R.id.menu_ahistory);
        findItem.setVisible(false);
        findItem2.setVisible(true);
        historyItem.setVisible(false);
        return true;
    }

    @Override 
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        } else if (menuItem.getItemId() == R.id.menu_printqr && this.permissionGranted && this.contentLayout.getWidth() > 0 && this.contentLayout.getHeight() > 0) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Generating Pdf");
            this.qrBitmap = captureView(this.contentLayout, this.contentLayout.getWidth(), this.contentLayout.getHeight());
            generatePdfAndShare();
        }
        return true;
    }

    /**
     * Draws the view as currently laid out into a new ARGB_8888 bitmap of the given size.
     */
    public static Bitmap captureView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * True when both storage checks return 0.
     */
    private boolean hasStoragePermissions() {
        return androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * permissionGranted is set at once only when both storage checks return 0. Otherwise the
     * permissions not due a rationale are requested together with permissionRequestCode.
     */
    private void requestStoragePermissions() {
        if (hasStoragePermissions()) {
            this.permissionGranted = true;
            return;
        }
        boolean askRead = !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE");
        boolean askWrite = !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        // When both permissions are due a rationale, nothing is requested and permissionGranted
        // stays false.
        if (askRead && askWrite) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
        } else if (askRead) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, permissionRequestCode);
        } else if (askWrite) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
        }
    }

    /**
     * permissionGranted is set only when both storage permissions are now held, so a denial of
     * either leaves printing disabled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            this.permissionGranted = hasStoragePermissions();
        }
    }
}
