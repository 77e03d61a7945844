/*
 * Scans barcodes from the camera preview and posts an attendance punch for one user. When launched
 * with "actName" of "trainer" or "myatten", onCreate uses the logged-in user from "appSession";
 * otherwise it reads user, name and org from "userappSession". It then builds the detector and
 * camera source, wiring CameraSurfaceCallback to the preview and BarcodeProcessor to the detector.
 * markAttendance posts a PunchRequest to baseUrl plus "/add_attendance.php" through a request
 * queue made on first use. The torch is driven through a separate static Camera opened on demand.
 * The camera source, that camera and the queue are all released in onDestroy.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.google.android.gms.vision.CameraSource;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MarkAttandance extends AppCompatActivity {

    RelativeLayout scannerLayout;
    ImageView flashOnButton;
    ImageView flashOffButton;
    SurfaceView cameraPreview;

    ProgressDialog progressDialog;
    private SurfaceHolder holder;
    /**
     * Becomes true after toggleFlash turns the torch on, and false after it turns it off.
     */
    private boolean flashmode = false;
    private com.google.android.gms.vision.barcode.BarcodeDetector detector;
    CameraSource cameraSource;

    /**
     * Static, so shared by every instance of this screen. onDestroy releases the camera and clears
     * both fields.
     */
    public static Camera camera;
    public static Camera.Parameters parameters;

    String orgId, userId;
    String orgName, userName;
    String baseUrl, gymSubsId;
    String loggedUserId;

    /**
     * Both start as "", so the equals checks in onCreate never meet null.
     */
    String sourceAction = "", currentDate = "";
    TextView barcodeText;
    String lastScanned = "";
    /**
     * Created on the first markAttendance and reused after that. It is stopped in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so it covers the inflated layout. "" selects
        // the variant with an action bar, which the getSupportActionBar calls below rely on.
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.ua_mark_attandance_m);
        getSupportActionBar().setTitle(getString(StringIds.mark_attandance_m));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        final Intent intent = getIntent();
        sourceAction = "";
        // If the extra is absent, sourceAction keeps "".
        if (intent.getStringExtra("actName") != null)
            sourceAction = intent.getStringExtra("actName");

        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        loggedUserId = sharedPreferences.getString("userId", "");

        // Example: actName "trainer" sets userId from the session's "userId" and orgId from
        // "selectedorgId", and orgName stays null. Any other value, or none, reads all four fields
        // from "userappSession", using "" for missing keys.
        if (sourceAction.equals("trainer") || sourceAction.equals("myatten")) {
            userId = loggedUserId;
            userName = sharedPreferences.getString("userName", "");
            orgId = sharedPreferences.getString("selectedorgId", "");
        } else {
            SharedPreferences mPrefs = getSharedPreferences("userappSession", Context.MODE_PRIVATE);
            userId = mPrefs.getString("userId", "");
            userName = mPrefs.getString("userName", "");
            orgId = mPrefs.getString("org_id", "");
            orgName = mPrefs.getString("org_name", "");
        }

        // The permission prompt does not block. Setup continues, and a grant comes back to
        // onRequestPermissionsResult with code 201.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 201);
        }


        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Formatted as yyyy-MM-dd from the device clock, once, at creation.
        currentDate = df.format(Calendar.getInstance().getTime());
        scannerLayout = (RelativeLayout) findViewById(ResourceIds.rlscanner);
        flashOffButton = (ImageView) findViewById(ResourceIds.flash_off);
        flashOnButton = (ImageView) findViewById(ResourceIds.flash_on);
        barcodeText = (TextView) findViewById(ResourceIds.txtBarcodeValue);
        cameraPreview = (SurfaceView) findViewById(ResourceIds.surfaceView);

        lastScanned = "";

        // Must come after cameraPreview is found, because setupBarcodeScanner reads its holder.
        setupBarcodeScanner();

        // On devices without a flash, both toggles are hidden. Otherwise flash_on gets
        // ShowCameraClickListener and flash_off gets ShowListClickListener.
        if (!hasFlash()) {
            flashOnButton.setVisibility(View.GONE);
            flashOffButton.setVisibility(View.GONE);
        } else {

            flashOnButton.setOnClickListener(new ShowCameraClickListener(this));
            flashOffButton.setOnClickListener(new ShowListClickListener(this));
        }
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private void setupBarcodeScanner() {
        com.google.android.gms.vision.barcode.BarcodeDetector.Builder builder = new com.google.android.gms.vision.barcode.BarcodeDetector.Builder(this);
        builder.setBarcodeFormats(0);
        detector = builder.build();
        CameraSource.Builder cameraBuilder = new CameraSource.Builder(this, detector);
        // Asks for a 1920x1080 preview with autofocus on.
        cameraBuilder.setRequestedPreviewSize(1920, 1080);
        cameraBuilder.setAutoFocusEnabled(true);
        cameraSource = cameraBuilder.build();

        holder = cameraPreview.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // The callback is added before the surface exists, so SurfaceHolder delivers
        // surfaceCreated to it once the preview surface is made.
        holder.addCallback(new CameraSurfaceCallback(this));

        // Detections from the detector are handed to BarcodeProcessor, which is built with this
        // activity.
        detector.setProcessor(new BarcodeProcessor(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish runs before the superclass handles the up navigation, and its return value is
        // passed through.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * A camera permission granted at the prompt starts the scan on the preview already shown, as
     * CameraSurfaceCallback does.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted result for code 201 acts. A denial, an empty result or any other code
        // does nothing here.
        if (requestCode == 201 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new CameraSurfaceCallback(this).surfaceCreated(cameraPreview.getHolder());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the camera source also releases its detector.
        if (cameraSource != null) {
            cameraSource.release();
        }
        // Both static fields are cleared, so a later instance's openCamera opens the camera again.
        if (camera != null) {
            camera.release();
            camera = null;
            parameters = null;
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private void openCamera() {
        // Opens the camera only if none is held, and reads its parameters once. If Camera.open
        // throws, the error is logged and camera stays null, which toggleFlash checks for.
        if (camera == null) {
            try {
                camera = Camera.open();
                parameters = camera.getParameters();
            } catch (RuntimeException e) {
                Log.e("Open. Error:", e.getMessage());
            }
        }
    }

    /**
     * flashmode tracks what this instance last set. Parameters are re-read from the camera each
     * time so that only the flash mode changes. Torch on also starts the preview, and torch off
     * stops it. The camera is opened on the first switch, so the camera source can open it for
     * scanning.
     */
    public void toggleFlash() {
        openCamera();
        // Example: first tap finds flashmode false, sets torch mode, starts the preview and sets
        // flashmode true. The next tap reverses each step.
        if (this.flashmode) {
            // If the camera could not be opened, the method returns without touching flashmode, so
            // the next tap tries to open it again.
            if (camera == null || parameters == null) {
                return;
            }
            parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.stopPreview();
            this.flashmode = false;
        } else {
            if (camera == null || parameters == null) {
                return;
            }
            parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            camera.startPreview();
            this.flashmode = true;
        }
    }

    final void showMessageDialog(String message) {
        // The dialog cannot be cancelled, so only the "OKAY" button, handled by
        // MarkAttendanceCancelListener, closes it. The title uses userName as set in onCreate.
        new AlertDialog.Builder(this).setTitle("Dear, " + userName).setMessage(message).setPositiveButton("OKAY", new MarkAttendanceCancelListener(this)).setCancelable(false).show();
    }

    final void markAttendance() {
        long time = System.currentTimeMillis();
        // Only the time of day, in 24-hour HH:mm:ss. The same string goes to both the success
        // listener and the request.
        String dateTime = new SimpleDateFormat("HH:mm:ss").format(time);

        // A new ProgressDialog is created on each call and replaces any earlier one in the field.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Marking attendance...");
        progressDialog.show();

        String URL = baseUrl + "/add_attendance.php".replaceAll(" ", "%20");

        // Sent as a POST, with this activity passed to the request, its success and error
        // listeners, and the retry policy below.
        com.android.volley.Request<String> punchRequest = new PunchRequest(this, Request.Method.POST, URL, new AttendanceMarkListener(this, dateTime), new AttendanceMarkErrorListener(this), dateTime);
        punchRequest.setRetryPolicy(new PunchRetryPolicy(this));
        // The queue is made once per instance and reused for later punches.
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        requestQueue.add(punchRequest);
    }
}
