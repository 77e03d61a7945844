/*
 * Shows one gym member's profile: details, photo, up to three uploaded documents, plans and
 * invoices. onCreate reads server URLs from the appSession preferences. It then fills the fields
 * either from a MemberData in the intent, which loadMemberData also saves to the mprofile
 * preferences, or from those saved preferences. populateViews writes the fields to the views and
 * starts Picasso image loads. Plans and invoices come from Volley JSON array requests handled by
 * separate listener classes. Documents can be downloaded by DocumentDownloadTask, with the
 * progress dialog from onCreateDialog, or turned into a shared one-page PDF by generatePdf.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.member.action.InvoiceAdapter;
import app.member.action.InvoiceItem;
import app.member.action.MemberData;
import app.plan.list.PlanAdapter;
import app.plan.list.PlanData;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.CircleTransform;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ViewMemberProfile extends AppCompatActivity {
    /**
     * Read from the appSession preferences in onCreate. Every request URL built here starts with
     * baseUrl and carries gymId.
     */
    String baseUrl, gymId;
    TextView memberIdView, admissionDateView, nameView, addressView, dobView, emailView, mobileView, homePhoneView, genderView, workplaceView,
            designationView, anniversaryView, emergencyNameView, emergencyPhoneView, referredByView, noDocText, planDetailHeader,
            notFoundText;
    ImageView userImage, vipStar;
    ProgressDialog loadingDialog;
    LinearLayout vipLayout, billLayout;
    RadioButton gymRadio, ptRadio;
    RadioGroup planTypeGroup;
    RecyclerView planList, invoiceList;
    List<PlanData> planItems;
    List<InvoiceItem> invoices;
    MemberData memberData;
    InvoiceAdapter invoiceAdapter;
    PlanAdapter planAdapter;
    /**
     * Profile values start as empty strings, so the equals checks in onCreate and populateViews
     * work before any data is loaded. gymUrl has no initializer and is set from preferences in
     * onCreate. vipFlag stays empty unless loadMemberData sets it, and a doc flag of "1" marks an
     * uploaded document.
     */
    String memberId = "", photoPath = "", memberName = "", memberAddress = "", dateOfBirth = "", gender = "", homePhone = "", cellPhone = "",
            email = "", marriageAnniversary = "", totalAmount = "",
            startDate = "", billDate = "", endDate = "", invoiceNo = "", designation = "", emergencyName = "",
            emergencyPhone = "", referredBy = "", company = "", paidAmount = "", dueAmount = "", planId = "", gymUrl,
            defaultPlanType = "gym", vipFlag = "", doc1Flag = "", doc2Flag = "", doc3Flag = "";

    ImageView doc1Image, doc2Image, doc3Image, downloadDoc1Button, downloadDoc2Button, downloadDoc3Button, printDoc1Button, printDoc2Button, printDoc3Button;
    HorizontalScrollView docScroll;
    RelativeLayout doc1Layout, doc2Layout, doc3Layout;
    /**
     * Dialog id passed to showDialog and dismissDialog by DocumentDownloadTask and matched in
     * onCreateDialog.
     */
    final static int dialogue_progress_id = 0;
    /**
     * Created in onCreateDialog and updated from onProgressUpdate, so the dialog has to be shown
     * before any progress arrives.
     */
    private ProgressDialog downloadDialog;
    /**
     * Inputs to generatePdf: the image to place on the page and the folder the PDF is written
     * into. Both must be assigned before generatePdf is called.
     */
    Bitmap pdfBitmap;
    File outputDir;
    String documentPath;


    @Override
    public void onBackPressed() {
        // Back closes the profile screen directly.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_viewprofile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //-------------SHARED PREFERENCES-----------------------------------------------------------------------------

        SharedPreferences settingsBaseUrl = getSharedPreferences("appSession", MODE_PRIVATE);
        // Missing keys yield empty strings.
        baseUrl = settingsBaseUrl.getString("userBaseUrl", "");
        gymUrl = settingsBaseUrl.getString("userGymUrl", "");
        gymId = settingsBaseUrl.getString("gymSubsID", "");
        //--------------FIND VIEW BY ID-------------------------------------------------------------------------------

        notFoundText = (TextView)findViewById(R.id.tv_notfound);
        // Optional sections start hidden; the loaders and populateViews reveal them once data is
        // known.
        notFoundText.setVisibility(View.GONE);

        billLayout = (LinearLayout)findViewById(R.id.llbill);
        billLayout.setVisibility(View.GONE);

        memberIdView = (TextView) findViewById(R.id.tv_mid);
        nameView = (TextView) findViewById(R.id.tw_uName);
        admissionDateView = (TextView) findViewById(R.id.tw_uAdmissionDate);
        addressView = (TextView) findViewById(R.id.tw_uAddress);
        dobView = (TextView) findViewById(R.id.tw_uDOB);
        emailView = (TextView) findViewById(R.id.tw_uEmail);
        mobileView = (TextView) findViewById(R.id.tw_uMobile);
        homePhoneView = (TextView) findViewById(R.id.tw_uHome);
        genderView = (TextView) findViewById(R.id.tw_uGender);
        workplaceView = (TextView) findViewById(R.id.tw_uPlace_of_Work);
        designationView = (TextView) findViewById(R.id.tw_uDesignation);
        anniversaryView = (TextView) findViewById(R.id.tw_uAnniversary);
        emergencyNameView = (TextView) findViewById(R.id.tw_uEmergencyName);
        emergencyPhoneView = (TextView) findViewById(R.id.tw_uEmergency_Number);
        referredByView = (TextView) findViewById(R.id.tw_uReferred_by);
        userImage = (ImageView) findViewById(R.id.userimg);
        vipStar = (ImageView) findViewById(R.id.iv_star);
        vipStar.setVisibility(View.GONE);
        vipLayout = (LinearLayout) findViewById(R.id.ll_vipProfile);

        planTypeGroup = (RadioGroup) findViewById(R.id.rg_plan_type);
        gymRadio = (RadioButton) findViewById(R.id.rb_gym);
        ptRadio = (RadioButton) findViewById(R.id.rb_pt);
        // Gym plans are the default selection, matching defaultPlanType used for the first plan
        // load below.
        gymRadio.setChecked(true);

        planDetailHeader = (TextView) findViewById(R.id.planDetail_header);

        //==================DEFINE DOCUMENT VIEWS================================================================================================
        noDocText = (TextView) findViewById(R.id.tv_nodoc);
        docScroll = (HorizontalScrollView) findViewById(R.id.horizontalScroll);
        printDoc1Button = (ImageView)findViewById(R.id.iv_printdoc1);
        printDoc2Button = (ImageView)findViewById(R.id.iv_printdoc2);
        printDoc3Button = (ImageView)findViewById(R.id.iv_printdoc3);
        doc1Image = (ImageView)findViewById(R.id.iv_doc1);
        doc2Image = (ImageView)findViewById(R.id.iv_doc2);
        doc3Image = (ImageView)findViewById(R.id.iv_doc3);
        downloadDoc1Button=(ImageView)findViewById(R.id.iv_download_doc_one);
        downloadDoc2Button=(ImageView)findViewById(R.id.iv_download_doc_two);
        downloadDoc3Button=(ImageView)findViewById(R.id.iv_download_doc_three);
        doc1Layout = (RelativeLayout)findViewById(R.id.rl1);
        doc2Layout = (RelativeLayout)findViewById(R.id.rl2);
        doc3Layout = (RelativeLayout)findViewById(R.id.rl3);

        // All document parts start hidden; populateViews shows only the slots whose flag is "1".
        noDocText.setVisibility(View.GONE);
        docScroll.setVisibility(View.GONE);
        doc1Layout.setVisibility(View.GONE);
        doc2Layout.setVisibility(View.GONE);
        doc3Layout.setVisibility(View.GONE);

        invoiceList = (RecyclerView) findViewById(R.id.rv_invoice);
        // Nested scrolling is off so the list moves with the enclosing page instead of scrolling
        // on its own.
        invoiceList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager invoicelayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        invoiceList.setLayoutManager(invoicelayoutManager);

        // An intent extra takes precedence over the saved profile; it is read again after the null
        // check and cast to MemberData.
        if (getIntent().getSerializableExtra("memberDataProfile") != null) {
            memberData = (MemberData) getIntent().getSerializableExtra("memberDataProfile");
            if (memberData != null)
                loadMemberData();
        } else {
            // With no extra, every field comes from the mprofile preferences that loadMemberData
            // writes. vipFlag is not among them, so it stays empty on this path and plans always
            // load.
            SharedPreferences sharedPreferences = getSharedPreferences("mprofile", Context.MODE_PRIVATE);
            memberId = sharedPreferences.getString("mp_id", "");
            photoPath = sharedPreferences.getString("mp_image", "");
            memberName = sharedPreferences.getString("mp_name", "");
            memberAddress = sharedPreferences.getString("mp_address", "");
            dateOfBirth = sharedPreferences.getString("mp_dob", "");
            gender = sharedPreferences.getString("mp_gender", "");
            homePhone = sharedPreferences.getString("mp_homephone", "");
            cellPhone = sharedPreferences.getString("mp_cellphone", "");
            email = sharedPreferences.getString("mp_email", "");
            marriageAnniversary = sharedPreferences.getString("mp_marriageAnni", "");
            planId = sharedPreferences.getString("mp_planid", "");
            totalAmount = sharedPreferences.getString("mp_totalAmt", "");
            startDate = sharedPreferences.getString("mp_startdate", "");
            billDate = sharedPreferences.getString("mp_billdate", "");
            endDate = sharedPreferences.getString("mp_enddate", "");
            invoiceNo = sharedPreferences.getString("mp_invno", "");
            designation = sharedPreferences.getString("mp_desig", "");
            emergencyName = sharedPreferences.getString("mp_emerName", "");
            emergencyPhone = sharedPreferences.getString("mp_emerPhone", "");
            referredBy = sharedPreferences.getString("mp_refferedby", "");
            company = sharedPreferences.getString("mp_company", "");
            paidAmount = sharedPreferences.getString("mp_paidAmt", "");
            dueAmount = sharedPreferences.getString("mp_dueAmt", "");
            doc1Flag = sharedPreferences.getString("mp_doc1", "");
            doc2Flag = sharedPreferences.getString("mp_doc2", "");
            doc3Flag = sharedPreferences.getString("mp_doc3", "");
            populateViews();
        }
        planList = (RecyclerView) findViewById(R.id.rv_myplan);
        planList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager planLayoutManager = new LinearLayoutManager(ViewMemberProfile.this, LinearLayoutManager.VERTICAL, false);
        planList.setLayoutManager(planLayoutManager);
        // Plans are fetched only when no VIP value was set; for a VIP member loadMemberData has
        // already hidden vipLayout.
        if (vipFlag.equals("")) {
            loadPlans(defaultPlanType);
        }
        //=====LISTNERS=========================================================================
        planTypeGroup.setOnCheckedChangeListener(new PlanTypeCheckedChangeListener(this));
        // Each of the three document slots gets its own print listener and its own download
        // listener.
        printDoc1Button.setOnClickListener(new ProfilePdfOneClickListener(this));
        printDoc2Button.setOnClickListener(new ProfilePdfTwoClickListener(this));
        printDoc3Button.setOnClickListener(new ProfilePdfThreeClickListener(this));
        downloadDoc1Button.setOnClickListener(new IdProofOneClickListener(this));
        downloadDoc2Button.setOnClickListener(new IdProofTwoClickListener(this));
        downloadDoc3Button.setOnClickListener(new IdProofThreeClickListener(this));
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only dialogue_progress_id produces a dialog: a cancelable horizontal bar on a 0 to 100
        // scale, matching the percentages DocumentDownloadTask publishes. Any other id returns
        // null.
        switch (id) {
            case dialogue_progress_id:
                downloadDialog = new ProgressDialog(this);
                downloadDialog.setMessage("Downloading file. Please wait...");
                downloadDialog.setIndeterminate(false);
                downloadDialog.setMax(100);
                downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                downloadDialog.setCancelable(true);
                downloadDialog.show();
                return downloadDialog;
            default:
                return null;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation also just finishes the screen.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Downloads one document URL to external storage. It reports progress as percentage strings
     * and returns a status message, or null on any failure.
     */
    class DocumentDownloadTask extends AsyncTask<String, String, String> {
        private String savePath;
        private String fileName;

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first URL argument is used.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();
                // Content length is -1 when the server does not send it. In that case no progress
                // is published and the bar stays at zero.
                input = new BufferedInputStream(url.openStream(), 8192);
                // The file name is everything after the last slash, so a URL ending in
                // /doc/12-id1.jpg is saved as 12-id1.jpg.
                fileName = f_url[0].substring(f_url[0].lastIndexOf('/') + 1);
                // Files go under external storage, then the folder named by hdr_ggms, then Member
                // Documents/<name>(MId-<id>)/Image/. The same path is built again below to create
                // the folder.
                savePath = Environment.getExternalStorageDirectory() +
                        File.separator + getString(R.string.hdr_ggms)
                        + "/Member Documents/" + memberName + "(MId-" + memberId + ")/Image/";

                File file = new File(Environment.getExternalStorageDirectory() +
                        File.separator + getString(R.string.hdr_ggms)
                        + "/Member Documents/" + memberName + "(MId-" + memberId + ")/Image/");
                // mkdirs creates any missing parent folders. If the folder still cannot be made,
                // opening the output stream throws and the task returns null.
                if (!file.exists()) file.mkdirs();

                output = new FileOutputStream(savePath + fileName);
                byte data[] = new byte[1024];
                long total = 0;
                // Copies in 1 KB chunks. The running total is a long, so total * 100 does not
                // overflow. For a 2048-byte file the first chunk reports 50 and the second 100.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    if (lenghtOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        Log.d("TAG", "Progress: " + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // The success message carries the full saved path and is shown by onPostExecute.
                return "Downloaded at: " + savePath + fileName;
            } catch (Exception e) {
                Log.e("Error: ", "Download failed", e);
            } finally {
                // These closes run on both outcomes; after a success the streams are already
                // closed, and any IOException here is ignored.
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Runs on the UI thread with the percentage text published by doInBackground.
            downloadDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the download progress dialog before the background work starts.
            showDialog(dialogue_progress_id);
        }

        @Override
        protected void onPostExecute(String message) {
            // dismiss the dialog after the file was downloaded
            dismissDialog(dialogue_progress_id);
            // Runs on both success and failure; on failure the message is null and an error is shown.
            if (message != null) {
                // Message type "s" marks success and "e" marks an error in these calls.
                AddMember.showMessage(ViewMemberProfile.this, message, "s");
            } else {
                AddMember.showMessage(ViewMemberProfile.this, "Download failed", "e");
            }
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of the given size. That format takes four bytes
     * per pixel, so 1080 by 1920 needs about 8.3 MB.
     */
    public static Bitmap captureView(View v, int width, int height) {
        Bitmap bm = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        return bm;
    }

    /**
     * Shows the invoice list, hides the bill panel and resets invoices to an empty list, then
     * fetches invoices of type showFor for this member. ViewMemberProfileLoadListener gets showFor
     * with the response, and ViewMemberProfileErrorListener handles errors.
     */
    final void loadInvoices(String showFor) {
        invoiceList.setVisibility(View.VISIBLE);
        billLayout.setVisibility(View.GONE);
        invoices = new ArrayList<InvoiceItem>();
        String mURL = baseUrl + "/view_mem_invs.php?type=" + showFor + "&id=" + memberId + "&gymid=" + gymId;

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(mURL, new ViewMemberProfileLoadListener(this, showFor), new ViewMemberProfileErrorListener(this));
        // A new request queue is created on each call.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Shows a wait dialog, hides the plan list and the not-found text, and resets planItems. It
     * then fetches plans of type planFor. MemberPlansListener receives planFor with the response,
     * and ProfileErrorListener handles errors.
     */
    final void loadPlans(String planFor) {
        loadingDialog = new ProgressDialog(ViewMemberProfile.this);
        loadingDialog.setMessage("Please wait...");
        loadingDialog.show();
        planList.setVisibility(View.GONE);
        notFoundText.setVisibility(View.GONE);
        planItems = new ArrayList<PlanData>();
        String mURL;
        // Both branches build the same my_plan URL, with planFor as the type.
        if (planFor.equalsIgnoreCase("gym")) {
            mURL = baseUrl + "/my_plan.php?type=" + planFor + "&member_id=" + memberId + "&gymid=" + gymId;
        } else {
            mURL = baseUrl + "/my_plan.php?type=" + planFor + "&member_id=" + memberId + "&gymid=" + gymId;
        }

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(mURL, new MemberPlansListener(this, planFor), new ProfileErrorListener(this));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Builds a one-page PDF the size of the screen from pdfBitmap, writes it to outputDir,
     * dismisses loadingDialog and offers the file to a share intent. loadingDialog, pdfBitmap and
     * outputDir must all be set before the call.
     */
    final void generatePdf(String docCount) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float hight = displayMetrics.heightPixels;
        float width = displayMetrics.widthPixels;

        // Page size is in whole pixels of the current display, for example 1080 by 2160.
        int convertHighet = (int) hight;
        int convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // The page is filled white before the image is drawn.
        paint.setColor(Color.WHITE);
        canvas.drawPaint(paint);
        // Stretches the bitmap to exactly the page size without keeping its aspect ratio, and
        // replaces pdfBitmap with the scaled copy.
        pdfBitmap = Bitmap.createScaledBitmap(pdfBitmap, convertWidth, convertHighet, true);

        canvas.drawBitmap(pdfBitmap, 0, 0, null);
        document.finishPage(page);
        // docCount names the file, so "1" writes Doc1.pdf. An existing file with that name is
        // overwritten.
        File file = new File(outputDir, "Doc" + docCount + ".pdf");

        try {
            FileOutputStream pdfOut = new FileOutputStream(file);
            try {
                // The inner finally closes the stream even when writing fails; the IOException
                // still reaches the outer catch.
                document.writeTo(pdfOut);
            } finally {
                pdfOut.close();
            }
            // The wait dialog is dismissed and success reported before sharing, so a failed share
            // leaves the saved PDF in place.
            loadingDialog.dismiss();
            AddMember.showMessage(ViewMemberProfile.this, "PDF Generated Successfully", "s");
            // On Android N and later, the hidden StrictMode method is invoked by reflection and
            // the VM policy is then reset to an empty one. This lifts the checks on file Uris sent
            // in intents; reflection failures are only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            try {
                String filePath = file.getPath();

                // Set the file path and type to the intent
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ViewMemberProfile.this, getString(R.string.main_gym_fileprovider), file));
                } else {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
                }
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.main_gym_intentsubject));

                // On KitKat and later the send intent starts directly; earlier versions wrap it in
                // a chooser titled Share File.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    startActivity(shareIntent);
                } else {
                    startActivity(Intent.createChooser(shareIntent, "Share File"));
                }
            } catch (ActivityNotFoundException l) {
                // Shown when no installed app accepts the PDF send intent.
                AddMember.showMessage(ViewMemberProfile.this, "No app found to share the PDF", "e");
            }
        } catch (IOException e) {
            // A write failure dismisses the wait dialog and shows an error, and the share step is
            // skipped.
            e.printStackTrace();
            loadingDialog.dismiss();
            AddMember.showMessage(ViewMemberProfile.this, "Something wrong: ", "e");
        }

        // close the document
        document.close();
    }

    /**
     * Writes the current field values to the views and starts the image loads. It reads only
     * fields, so it behaves the same for both data sources in onCreate.
     */
    private void populateViews() {
        memberIdView.setText(memberId);
        nameView.setText(memberName);
        addressView.setText(memberAddress);
        homePhoneView.setText(homePhone);
        mobileView.setText(cellPhone);
        emailView.setText(email);
        referredByView.setText(referredBy);
        workplaceView.setText(company);
        designationView.setText(designation);
        emergencyNameView.setText(emergencyName);
        emergencyPhoneView.setText(emergencyPhone);

        // Gender text is set only for male or female, ignoring case; any other value leaves the
        // view as laid out.
        if (gender.equalsIgnoreCase("male")) {
            genderView.setText("Male");
        } else if (gender.equalsIgnoreCase("female")) {
            genderView.setText("Female");
        }
        // Dates arrive as yyyy-MM-dd. formatDate turns them into month abbreviation, day and year,
        // or returns null when parsing fails.
        dobView.setText(formatDate(dateOfBirth));
        anniversaryView.setText(formatDate(marriageAnniversary));
        admissionDateView.setText(formatDate(billDate));
        // A stored photo name is loaded from <gymUrl>/upload/ and cropped to a circle, and
        // PrimaryImageLoadCallback receives the outcome.
        if (!photoPath.equals("")) {
            String imageUrl = gymUrl + "/upload/" + photoPath;
            //Loading image from url into imageView
            RequestCreator photoRequest = Picasso.with(ViewMemberProfile.this).load(imageUrl);
            photoRequest.transform(new CircleTransform());
            photoRequest.into(userImage, new PrimaryImageLoadCallback(this));
        } else {
            // Without a photo, the female drawable is used only for female; every other gender
            // value gets the male drawable.
            if (gender.equalsIgnoreCase("male")) {
                Picasso.with(ViewMemberProfile.this).load(R.drawable.male_member).into(userImage);
            } else if (gender.equalsIgnoreCase("female")) {
                Picasso.with(ViewMemberProfile.this).load(R.drawable.female_member).into(userImage);
            } else {
                Picasso.with(ViewMemberProfile.this).load(R.drawable.male_member).into(userImage);
            }
        }

        // A flag of exactly "1" shows this slot and loads <gymUrl>/upload/doc/<memberId>-id1.jpg.
        // Memory and network caches are both bypassed, so a replaced upload under the same name is
        // fetched again.
        if (doc1Flag.equals("1")) {
            doc1Layout.setVisibility(View.VISIBLE);
            String documentUrl1 = gymUrl + "/upload/doc/" + memberId + "-id1.jpg";
            //Loading image from url into imageView
            RequestCreator doc1Request = Picasso.with(ViewMemberProfile.this).load(documentUrl1);
            doc1Request.memoryPolicy(MemoryPolicy.NO_CACHE);
            doc1Request.networkPolicy(NetworkPolicy.NO_CACHE);
            doc1Request.into(doc1Image, new SecondaryImageLoadCallback(this));
        }
        // Same handling as the first slot, for -id2.jpg into doc2Image with its own callback.
        if (doc2Flag.equals("1")) {
            doc2Layout.setVisibility(View.VISIBLE);
            String documentUrl2 = gymUrl + "/upload/doc/" + memberId + "-id2.jpg";
            //Loading image from url into imageView
            RequestCreator doc2Request = Picasso.with(ViewMemberProfile.this).load(documentUrl2);
            doc2Request.memoryPolicy(MemoryPolicy.NO_CACHE);
            doc2Request.networkPolicy(NetworkPolicy.NO_CACHE);
            doc2Request.into(doc2Image, new TertiaryImageLoadCallback(this));
        }
        // Same handling again for -id3.jpg into doc3Image with its own callback.
        if (doc3Flag.equals("1")) {
            doc3Layout.setVisibility(View.VISIBLE);
            String documentUrl3 = gymUrl + "/upload/doc/" + memberId + "-id3.jpg";
            //Loading image from url into imageView
            RequestCreator doc3Request = Picasso.with(ViewMemberProfile.this).load(documentUrl3);
            doc3Request.memoryPolicy(MemoryPolicy.NO_CACHE);
            doc3Request.networkPolicy(NetworkPolicy.NO_CACHE);
            doc3Request.into(doc3Image, new QuaternaryImageLoadCallback(this));
        }

        // The document row appears when at least one flag is "1"; otherwise the no-document text
        // shows instead.
        if (doc1Flag.equals("1") || doc2Flag.equals("1") || doc3Flag.equals("1")) {
            noDocText.setVisibility(View.GONE);
            docScroll.setVisibility(View.VISIBLE);
        } else {
            noDocText.setVisibility(View.VISIBLE);
            docScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Copies every profile field from memberData through fixed getter pairings. It saves them into
     * mprofile so a later launch without the intent extra shows the same member, then fills the
     * views.
     */
    private void loadMemberData() {
        memberId = memberData.getMemberId2();
        photoPath = memberData.getCity();
        memberName = memberData.getName();
        memberAddress = memberData.getMemberId();
        dateOfBirth = memberData.getPhotoUrl();
        gender = memberData.getTrainer();
        homePhone = memberData.getWeight();
        cellPhone = memberData.getBalance();
        email = memberData.getMemberType();
        marriageAnniversary = memberData.getPlanName();
        planId = memberData.getEndDate();
        totalAmount = memberData.getPaidAmount();
        billDate = memberData.getGender();
        startDate = memberData.getFinalAmount();
        endDate = memberData.getStatus();
        invoiceNo = memberData.getInvoiceNumber();
        designation = memberData.getDiscount();
        emergencyName = memberData.getTax();
        emergencyPhone = memberData.getTotal();
        referredBy = memberData.getRemarks();
        company = memberData.getGoalNote();
        paidAmount = memberData.getStartDate();
        dueAmount = memberData.getReceiptNumber();
        // vipFlag comes only from this source and is not written to the preferences below.
        vipFlag = memberData.getState();

        doc1Flag = memberData.getPlanId();
        doc2Flag = memberData.getPlanType();
        doc3Flag = memberData.getExpiryDate();

        // Any non-empty VIP value shows the star and hides vipLayout.
        if (!vipFlag.equals("")) {
            vipStar.setVisibility(View.VISIBLE);
            vipLayout.setVisibility(View.GONE);
        }
        memberData.getEndDate();
        //------setting value in shareed preferences----------------------------------------------------------------------------------

        //put new member data in shared preference
        SharedPreferences sharedPreferences = getSharedPreferences("mprofile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorProfile = sharedPreferences.edit();
        editorProfile.putString("mp_id", memberId);
        editorProfile.putString("mp_image", photoPath);
        editorProfile.putString("mp_name", memberName);
        editorProfile.putString("mp_address", memberAddress);
        editorProfile.putString("mp_dob", dateOfBirth);
        editorProfile.putString("mp_gender", gender);
        editorProfile.putString("mp_homephone", homePhone);
        editorProfile.putString("mp_cellphone", cellPhone);
        editorProfile.putString("mp_email", email);
        editorProfile.putString("mp_marriageAnni", marriageAnniversary);
        editorProfile.putString("mp_planid", planId);
        editorProfile.putString("mp_totalAmt", totalAmount);
        editorProfile.putString("mp_billdate", billDate);
        editorProfile.putString("mp_startdate", startDate);
        editorProfile.putString("mp_enddate", endDate);
        editorProfile.putString("mp_invno", invoiceNo);
        editorProfile.putString("mp_desig", designation);
        editorProfile.putString("mp_emerName", emergencyName);
        editorProfile.putString("mp_emerPhone", emergencyPhone);
        editorProfile.putString("mp_refferedby", referredBy);
        editorProfile.putString("mp_company", company);
        editorProfile.putString("mp_paidAmt", paidAmount);
        editorProfile.putString("mp_dueAmt", dueAmount);
        editorProfile.putString("mp_doc1", doc1Flag);
        editorProfile.putString("mp_doc2", doc2Flag);
        editorProfile.putString("mp_doc3", doc3Flag);

        editorProfile.apply();
        editorProfile.commit();
        // The views are filled after saving, from the same fields.
        populateViews();
    }

    /**
     * Parses yyyy-MM-dd and formats the result as MMM dd, yyyy in the default locale. Parsing
     * starts at the beginning of the input, so trailing text such as a time is ignored. Input that
     * does not begin with such a date logs the error and returns null.
     */
    public String formatDate(String value) {
        String date = null;
        SimpleDateFormat parseDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat showDate = new SimpleDateFormat("MMM dd, yyyy");
        Date mDate;
        try {
            mDate = parseDate.parse(value);
            date = showDate.format(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}
