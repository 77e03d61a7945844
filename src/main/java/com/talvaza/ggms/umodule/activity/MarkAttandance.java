package com.talvaza.ggms.umodule.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Scans the gym's QR code (the gym subscription ID that QRCodeActivity draws) with the camera and
 * marks the attendance of the member, or of the trainer when started with the "actName" extra
 * "trainer".
 */
public class MarkAttandance extends AppCompatActivity {

    SurfaceView cameraView;
    // The torch buttons: firstPanel turns it on, secondPanel turns it off; each shows the other.
    ImageView firstPanel, secondPanel;

    ProgressDialog progressDialog;
    BarcodeDetector detector;
    CameraSource cameraSource;
    static Camera camera;
    private boolean flashmode = false;

    // Detections are handled on the UI thread through this handler.
    final Handler handler = new Handler();
    // Empty until the first code is handled, so later detections are ignored.
    String responseStatus = "";

    String userType = "", userName = "";
    String baseUrl, gymId, punchingCode, logBy, date;
    private com.android.volley.RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.ua_mark_attandance);
        getSupportActionBar().setTitle(getString(R.string.hdr_mark_attendance));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().getStringExtra("actName") != null) {
            userType = getIntent().getStringExtra("actName");
        }
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        logBy = sharedPreferences.getString("userId", "");
        // A trainer punches with the trainer ID that TrainerHome lists the logs of; a member with
        // the member ID of the "userappSession" login.
        if (userType.equals("trainer")) {
            punchingCode = sharedPreferences.getString("uniqe_trainer_id", "");
            userName = sharedPreferences.getString("userName", "");
        } else {
            SharedPreferences userPreferences = getSharedPreferences("userappSession", Context.MODE_PRIVATE);
            punchingCode = userPreferences.getString("userId", "");
            userName = userPreferences.getString("userName", "");
        }
        date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        cameraView = (SurfaceView) findViewById(R.id.surfaceView);
        firstPanel = (ImageView) findViewById(R.id.flash_off);
        secondPanel = (ImageView) findViewById(R.id.flash_on);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 201);
        }

        detector = new BarcodeDetector.Builder(this).setBarcodeFormats(0).build();
        cameraSource = new CameraSource.Builder(this, detector).setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true).build();
        cameraView.getHolder().addCallback(new CameraSurfaceCallback(this));
        detector.setProcessor(new BarcodeProcessor(this));

        firstPanel.setVisibility(View.GONE);
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            secondPanel.setVisibility(View.GONE);
        } else {
            secondPanel.setOnClickListener(new ShowFirstPanelListener(this));
            firstPanel.setOnClickListener(new ShowSecondPanelListener(this));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * A camera permission granted at the prompt starts the scan on the preview already shown, as
     * CameraSurfaceCallback does.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 201 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new CameraSurfaceCallback(this).surfaceCreated(cameraView.getHolder());
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the camera source also releases its detector.
        cameraSource.release();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    /**
     * Switches the torch on or off, the name being the one its callers (the torch buttons) use.
     * The camera is opened on the first switch; without one nothing happens.
     */
    final void loadHistory() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                Log.e("Open. Error:", String.valueOf(e.getMessage()));
                return;
            }
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashmode ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        if (flashmode) {
            camera.stopPreview();
        } else {
            camera.startPreview();
        }
        flashmode = !flashmode;
    }

    final void showError(String message) {
        new AlertDialog.Builder(this).setTitle("Dear, " + userName).setMessage(message)
                .setPositiveButton("OKAY", new NoOpDialogListener(this)).setCancelable(false).show();
    }

    final void markAttendance() {
        // The time of day, e.g. 14:05:09; the day is in date.
        String time = new SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis());

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Marking attendance...");
        progressDialog.show();

        String url = baseUrl + "/add_attendance.php";
        com.android.volley.Request<String> request = new MarkAttendanceRequest(this, Request.Method.POST, url,
                new AttendanceResponseListener(this, time), new MarkAttendanceErrorListener(this), time);
        request.setRetryPolicy(new FixedRetryPolicy(this));
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
}
