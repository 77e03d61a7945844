/*
 * Shows the gym's name, id and logo with a QR code, and exports that card as a shareable PDF.
 * onCreate hides the card, shows an uncancellable dialog and starts QrGenerationTask on a worker
 * thread. QrBitmapDisplayTask then shows the code and the card on the UI thread. Printing needs
 * permissionGranted and a laid-out card. It captures the card into qrBitmap and draws it on a
 * one-page, screen-sized PDF saved under the QRCODE folder. It then opens a send intent for that
 * file.
 */
package com.talvaza.ggmsmultigym.amodule.application.qrCode;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class QRCodeActivity extends AppCompatActivity {


    /**
     * All read from the "appSession" preferences, with "" for missing keys; gymSubsId and
     * selectedOrgId make up the QR content.
     */
    String gymSubsId, gymName, selectedOrgId;
    String gymUrl, selectedGymName, selectedGymImg;
    ImageView qrImageView;
    TextView gymNameView, gymIdView,mainGymNameView;
    ImageView gymLogoView;
    /**
     * Holds the captured card, then its page-sized scaled copy, while a PDF is built.
     */
    Bitmap qrBitmap;
    /**
     * Stays GONE until the QR bitmap is set, so it has no laid-out size and printing is blocked
     * until then.
     */
    RelativeLayout contentLayout;
    /**
     * Used only by the print path: created in onOptionsItemSelected and dismissed in generatePdf.
     * The generation dialog in onCreate is a separate local variable.
     */
    ProgressDialog progressDialog;
    /**
     * Set when both storage permissions are held, either at start or after the permission prompt
     * returns.
     */
    boolean permissionGranted;
    /**
     * Passed with every storage permission request and checked again in
     * onRequestPermissionsResult.
     */
    public static int permissionRequestCode=1;
    private File pdfFile,pdfFolder;
    private String pdfFolderPath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_qrcode_m);
        this.getSupportActionBar().setTitle("QR Code");
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        gymSubsId = preferences.getString("gymSubsID", "");
        gymName = preferences.getString("gymName", "");
        gymUrl = preferences.getString("userGymUrl", "");
        selectedOrgId = preferences.getString("selectedorgId", "");
        selectedGymName = preferences.getString("selectedGymName", "");
        selectedGymImg = preferences.getString("selectedGymImg", "");
        contentLayout = (RelativeLayout) findViewById(ResourceIds.mainrl);
        contentLayout.setVisibility(View.GONE);

        mainGymNameView=(TextView) findViewById(ResourceIds.gym_name_main);
        gymNameView = (TextView) findViewById(ResourceIds.gym_name);
        gymIdView = (TextView) findViewById(ResourceIds.gym_id);

        mainGymNameView.setText(selectedGymName);
        gymNameView.setText(gymName);
        gymIdView.setText("GGMS ID: " + gymSubsId);
        qrImageView = (ImageView) findViewById(ResourceIds.iv_qr);
        gymLogoView = (ImageView) findViewById(ResourceIds.gym_logo);
        // The user cannot cancel this dialog; QrGenerationTask dismisses it once encoding
        // finishes.
        ProgressDialog progressDialog = ProgressDialog
                .show(QRCodeActivity.this,
                        "Generating QR code...", "Please Wait",
                        false, false);
        Runnable runnable = new QrGenerationTask(this, progressDialog);


        // Encoding runs off the UI thread, and the result comes back through runOnUiThread.
        new Thread(runnable).start();
        // The logo URL is the gym URL plus /upload/logo/ plus the image name. With no image name,
        // the logo view is removed from the layout. Both Picasso caches are skipped so a replaced
        // logo is fetched again.
        if (!selectedGymImg.equals("")) {
            String logoUrl = gymUrl + "/upload/logo/" + selectedGymImg;
            RequestCreator requestCreator = Picasso.with(this).load(logoUrl);
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
            requestCreator.into(gymLogoView,new QrLogoLoadCallback(this));
        } else {
            gymLogoView.setVisibility(View.GONE);
        }
        // The permission prompt is asynchronous; if it is shown, permissionGranted is updated
        // later in onRequestPermissionsResult.
        requestStoragePermissions();
        // Created here when possible; generatePdf creates it again if missing and writes its file
        // into this folder.
        pdfFolderPath= Environment.getExternalStorageDirectory()+"/"+this.getString(StringIds.hdr_folder)+"/QRCODE/";
        pdfFolder=new File(pdfFolderPath);
        if (!pdfFolder.exists())
        {
            pdfFolder.mkdirs();


        }

    }

    /**
     * Builds a one-page PDF the size of the screen from qrBitmap and writes it as
     * GGMS_QR_<gymName>.pdf in the QRCODE folder. It then offers the file through a send intent.
     * qrBitmap and progressDialog must be set before the call, as onOptionsItemSelected does.
     */
    private void generatePdf() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display mdisp = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float width = displayMetrics.heightPixels;
        float height = displayMetrics.widthPixels;


        // width holds heightPixels and height holds widthPixels, so convertWidth ends up as the
        // screen width: a 1080 by 1920 pixel screen gives a 1080 by 1920 page.
        int convertWidth = (int) height, convertHeight = (int) width;


        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHeight, 1).create();


        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // Fills the page with the default paint first; the bitmap then covers the whole page
        // because it is scaled to the page size.
        canvas.drawPaint(paint);

        // Stretches the captured card to the page size, so its proportions follow the screen
        // rather than the card.
        qrBitmap = Bitmap.createScaledBitmap(qrBitmap, convertWidth, convertHeight, true);
        paint.setColor(android.graphics.Color.WHITE);
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        document.finishPage(page);
        if (!pdfFolder.exists())
        {
            pdfFolder.mkdirs();
        }
        // The file name contains the gym name, so exporting again for the same gym overwrites the
        // earlier file.
        pdfFile=new File(pdfFolder,"GGMS_QR_"+gymName+".pdf");

        try {
            FileOutputStream outputStream = new FileOutputStream(pdfFile);
            // The stream is closed even if writing fails; the IOException then reaches the outer
            // handler.
            try {
                document.writeTo(outputStream);
            } finally {
                outputStream.close();
            }
            progressDialog.dismiss();
            AddMember.showMessage(this, "Pdf generated successfully", "s");
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Replaces the VM policy with an empty one.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // Create new Intent


            try {

                String folderPath = pdfFile.getPath();
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("application/pdf");
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkURI = FileProvider.getUriForFile(this,
                            getString(StringIds.main_gym_fileprovider),
                            pdfFile);
                    intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + folderPath));
                }

                intent.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.main_gym_intentsubject));
                // From KitKat on, the send intent is started directly; below it, a chooser titled
                // Share File is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    startActivity(intent);
                } else {
                    startActivity(Intent.createChooser(intent, "Share File"));
                }
            } catch (ActivityNotFoundException ex) {

            }

        } catch (IOException e) {
            e.printStackTrace();
            AddMember.showMessage(this, "Something Went Wrong", "e");
        }

        // Reached after both the success path and the IOException path.
        document.close();

    }


    /**
     * Renders the view's current drawing into a new w by h ARGB bitmap; anything outside that size
     * is cut off, so callers pass the view's laid-out width and height.
     */
    public static Bitmap captureView(View view, int w, int h) {
        Bitmap bmp;
        bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        view.draw(c);
        return bmp;
    }

    /**
     * True when both the read and the write storage permission are held.
     */
    private boolean hasStoragePermissions() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks only for the permissions for which shouldShowRequestPermissionRationale returns false.
     * When it returns true for both, no prompt is shown and permissionGranted stays false.
     */
    private void requestStoragePermissions() {
        // Check if we have read or write permission


        if (hasStoragePermissions()) {
            permissionGranted = true;
        } else {

            boolean askRead = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            boolean askWrite = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (askRead && askWrite) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            } else if (askRead) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
            } else if (askWrite) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            }
            // We don't have permission so prompt the user

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuResources.menu_qr_m, menu);
        // Only the print item is shown on this screen; scan and history are hidden.
        MenuItem item = menu.findItem(ResourceIds.menu_scan);
        MenuItem item1 = menu.findItem(ResourceIds.menu_printqr);
        MenuItem item2 = menu.findItem(ResourceIds.menu_ahistory);
        item1.setVisible(true);
        item2.setVisible(false);
        item.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==ResourceIds.menu_printqr)
        {
            // Without storage permission, or while the card is hidden, the print action does nothing
            // and shows no message.
            if (permissionGranted && contentLayout.getWidth() > 0 && contentLayout.getHeight() > 0)
            {
                    // generatePdf dismisses this dialog when the file has been written.
                    progressDialog=new ProgressDialog(QRCodeActivity.this);
                    progressDialog.setMessage("Generating Pdf");
                // The card is captured at its current on-screen size before the PDF is drawn.
                qrBitmap=captureView(contentLayout,contentLayout.getWidth(),contentLayout.getHeight());
                    generatePdf();

            }
        }
        else if (item.getItemId()==android.R.id.home)
        {
            // Up navigation returns to the parent activity declared for this one.
            NavUtils.navigateUpFromSameTask(this);
        }

        // Returns true for every item, including items not handled here.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission requests share this code; permissionGranted is set only when both storage
        // permissions are now held.
        if (requestCode == permissionRequestCode) {

            permissionGranted = hasStoragePermissions();
        }
    }


     /**
      * Runs on the worker thread. With an empty gymSubsId it shows Not found and produces no
      * bitmap, so the card stays hidden. Otherwise it encodes the two ids joined by a hyphen, for
      * example "100-7" for subscription 100 and organisation 7.
      */
     final void displayQrCode()
    {


        if (gymSubsId.equals(""))
        {
            AddMember.showMessage(QRCodeActivity.this,"Not found","e");
        }
        else
        {

            try {



                generateQrCode(gymSubsId+"-"+selectedOrgId);




            }
            catch (WriterException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Encodes content as a 500 by 500 QR code and turns the matrix into a bitmap, with set modules
     * black and the rest white. It then hands the bitmap to the UI thread.
     */
    private void generateQrCode(String content) throws WriterException {

        BitMatrix bitMatrix = null;




        try {
            // DATA_MATRIX.QR_CODE reaches a static constant through another constant, so the
            // format is QR_CODE; null hints leave ZXing's defaults in place.
            bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.DATA_MATRIX.QR_CODE,
                    500, 500, null);

        } catch (IllegalArgumentException Illegalargumentexception) {

        }

        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            // Pixels are stored row by row, with pixel (x, y) at y times the width plus x; in a
            // 500-wide matrix, (3, 2) is at index 1003.
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                pixels[offset + x] = bitMatrix.get(x, y) ?
                        getResources().getColor(ColorResources.Black) :
                        getResources().getColor(ColorResources.White);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);

        bitmap.setPixels(pixels, 0, 500, 0, 0, bitMatrixWidth, bitMatrixHeight);
        // Views may only be changed on the UI thread, so the bitmap is posted there.
        runOnUiThread(new QrBitmapDisplayTask(this, bitmap));

    }
}
