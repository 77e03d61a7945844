/*
 * Shows one gym member's profile: personal details, photo, up to three uploaded ID document
 * images, plan history and invoices. onCreate binds the views and then fills the member fields
 * from a MemberData passed in the intent (loadMemberData, which also stores them in the "mprofile"
 * preferences) or, when none is passed, from those stored values; both routes end in
 * populateViews. Plans and invoices are fetched with Volley from endpoints under userBaseUrl, and
 * the responses go to separate listener classes that are handed this activity. generatePdf turns
 * pageBitmap into a one-page PDF in pdfDir and opens a share intent, and DocumentDownloadTask
 * saves a file from a URL to external storage behind a progress dialog.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.plan.PlanAdapter;
import app.adapter.plan.PlanItem;
import app.member.action2.InvoiceAdapter;
import app.member.action2.InvoiceItem;
import app.member.action2.MemberData;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;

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
     * Created and shown by loadPlans; generatePdf dismisses it on both its success and
     * write-failure paths, so it must be non-null by the time generatePdf runs.
     */
    ProgressDialog loadingDialog;
    /**
     * Dialog id used by showDialog and dismissDialog in DocumentDownloadTask; onCreateDialog
     * builds downloadDialog only for this id.
     */
    final private int dialog_download_invoice = 0;
    HorizontalScrollView docScrollView;
    TextView memberIdText, nameText, admissionDateText, addressText, dobText, homeText, emailText, mobileText, genderText, workPlaceText;
    TextView designationText, anniversaryText, emergencyNameText, emergencyPhoneText, referredByText;
    RecyclerView invoiceList;
    List<InvoiceItem> invoiceItems;
    InvoiceAdapter invoiceAdapter;
    TextView noDocText;
    RadioGroup planTypeGroup;
    RadioButton gymRadio, ptRadio;

    MemberData memberData;

    RecyclerView planList;
    TextView notFoundText;
    List<PlanItem> plans;
    PlanAdapter planAdapter;

    LinearLayout billLayout, vipLayout;
    ImageView userImage, printDocOne, printDocTwo, printDocThree, docImage1, docImage2, docImage3, downloadDocOne, downloadDocTwo, downloadDocThree, starImage;

    String userBaseUrl, userGymUrl;
    /**
     * Member fields start as "" and are overwritten in onCreate, either by loadMemberData or from
     * the "mprofile" preferences, before populateViews reads them.
     */
    String memberId = "", memberCode = "", stOrg = "", imageName = "", memberName = "", address = "", dob = "", gender = "", homePhone = "", cellPhone = "", email = "", marriageAnniversary = "", planId = "", totalAmount = "";
    String startDate = "", billDate = "", endDate = "", invoiceNo = "", designation = "", emergencyName = "", emergencyPhone = "", referredBy = "", company = "", paidAmount = "", dueAmount = "";
    String pendingPath;

    TextView planDetailHeader;

    private ProgressDialog downloadDialog;
    RelativeLayout doc1Layout, doc2Layout, doc3Layout;
    /**
     * defaultPlanType is the plan list onCreate loads first. gymSubsId comes from the appSession
     * preferences and is appended to every plan and invoice URL. A non-empty extraId shows the
     * star, hides vipLayout and stops onCreate from loading plans. A docNStatus of exactly "1"
     * makes document N visible.
     */
    String defaultPlanType = "gym", gymSubsId, extraId = "", doc1Status = "", doc2Status = "", doc3Status = "";
    /**
     * Folder generatePdf writes into; it must be set before generatePdf runs.
     */
    File pdfDir;
    /**
     * Image generatePdf draws onto the page; generatePdf replaces it with a copy scaled to the
     * screen size, so it must be non-null before that call.
     */
    Bitmap pageBitmap;


    /**
     * Draws the view's current content into a new ARGB_8888 bitmap of the given size; anything
     * outside width by height is cut off.
     */
    public static Bitmap captureView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Shows the invoice list, hides billLayout and starts invoiceItems as a new empty list, which
     * ViewMemberProfilePaymentsListener receives with invoiceType and endPoint when the response
     * arrives.
     */
    final void loadInvoices(String invoiceType, String endPoint) {

        invoiceList.setVisibility(View.VISIBLE);
        billLayout.setVisibility(View.GONE);
        invoiceItems = new ArrayList<>();

        // With memberId "12", gymSubsId "3" and invoiceType "gym", the request goes to userBaseUrl
        // + "/view_mem_invs.php?type=gym&id=12&gymid=3".
        String invoiceUrl = userBaseUrl + "/view_mem_invs.php?type=" + invoiceType + "&id=" + memberId + "&gymid=" + gymSubsId;

        JsonArrayRequest arrayRequest = new JsonArrayRequest(invoiceUrl,
                new ViewMemberProfilePaymentsListener(ViewMemberProfile.this, invoiceType, endPoint),
                new ViewMemberProfileErrorListener(ViewMemberProfile.this));

        // Each call builds a new request queue instead of reusing one.
        Volley.newRequestQueue(ViewMemberProfile.this).add(arrayRequest);
    }

    /**
     * Writes a single page the size of the screen in pixels, so a 1080 by 2340 display gives a
     * 1080 by 2340 page. The file is named "Doc" + fileName + ".pdf", for example Doc1.pdf for
     * fileName "1", and is then offered to other apps through ACTION_SEND.
     */
    final void generatePdf(String fileName) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float height = dm.heightPixels;
        float width = dm.widthPixels;

        int convertHeight = (int) height, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHeight, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // The page is filled white first, so any transparent area left by the bitmap shows as
        // white on the page.
        paint.setColor(Color.WHITE);
        canvas.drawPaint(paint);

        // Scaling to exactly the page size stretches the image if its aspect ratio differs from
        // the screen's; the scaled copy replaces the field.
        pageBitmap = Bitmap.createScaledBitmap(pageBitmap, convertWidth, convertHeight, true);
        canvas.drawBitmap(pageBitmap, 0, 0, null);
        // The page has to be finished before writeTo, because only finished pages are written.
        document.finishPage(page);

        File file = new File(pdfDir, "Doc" + fileName + ".pdf");
        try {
            // The try-with-resources block closes the stream before the dialog is dismissed and
            // sharing starts, so the file is complete when another app opens it.
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            loadingDialog.dismiss();
            AddMember.showMessage(ViewMemberProfile.this, "PDF Generated Successfully", "s");

            // disableDeathOnFileUriExposure is not a public StrictMode method, so it is looked up
            // by reflection; any failure is only printed and the method goes on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Setting a VmPolicy built with no options removes every VM-wide StrictMode check for
            // the process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            try {
                String path = file.getPath();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");

                // From API 24 the file is shared as a content URI from the FileProvider whose
                // authority is the main_gym_fileprovider string, with read permission granted to
                // the receiving app; older versions pass a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ViewMemberProfile.this, getString(StringIds.main_gym_fileprovider), file));
                } else {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path));
                }

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.main_gym_intentsubject));

                // On KitKat and later the intent is started directly and the system chooses the
                // target; only older versions wrap it in a chooser titled "Share File".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    startActivity(shareIntent);
                } else {
                    startActivity(Intent.createChooser(shareIntent, "Share File"));
                }

            } catch (ActivityNotFoundException e) {
                // startActivity throws ActivityNotFoundException when no installed app accepts an
                // ACTION_SEND with a PDF.
                AddMember.showMessage(ViewMemberProfile.this, "No app found to share the PDF", "e");
            }

        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the dialog is still dismissed so it does not stay on screen, and
            // nothing is shared.
            loadingDialog.dismiss();
            AddMember.showMessage(ViewMemberProfile.this, "Something wrong: ", "e");
        }
        // The document is closed after both the success and the IOException path.
        document.close();
    }

    /**
     * Shows a new loading dialog, hides both the plan list and the not-found text until the
     * response arrives, and starts plans as a new empty list for PlanHistoryResponseListener to
     * fill.
     */
    final void loadPlans(String whichPlans) {

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait...");
        loadingDialog.show();

        planList.setVisibility(View.GONE);
        notFoundText.setVisibility(View.GONE);
        plans = new ArrayList<>();

        String gymPlanUrl, ptPlanUrl, planUrl = "";

        // Both branches build the same URL pattern with whichPlans inserted, so "pt" gives
        // userBaseUrl + "/my_plan.php?type=pt&member_id=12&gymid=3" for member 12 at gym 3; the
        // branch taken does not change the request.
        if (whichPlans.equalsIgnoreCase("gym")) {
            gymPlanUrl = userBaseUrl + "/my_plan.php?type=" + whichPlans + "&member_id=" + memberId + "&gymid=" + gymSubsId;
            planUrl = gymPlanUrl;
        } else {
            ptPlanUrl = userBaseUrl + "/my_plan.php?type=" + whichPlans + "&member_id=" + memberId + "&gymid=" + gymSubsId;
            planUrl = ptPlanUrl;
        }

        // The response listener receives whichPlans along with the activity; failures go to
        // ProfileErrorListener.
        JsonArrayRequest arrayRequest = new JsonArrayRequest(planUrl,
                new PlanHistoryResponseListener(this, whichPlans),
                new ProfileErrorListener(ViewMemberProfile.this));

        Volley.newRequestQueue(this).add(arrayRequest);
    }

    /**
     * Copies the member fields into the views and decides which photo and document images to show.
     * It needs every view bound first, and onCreate runs it once, through loadMemberData or
     * directly after reading the stored values.
     */
    private void populateViews() {

        memberIdText.setText(memberCode);
        nameText.setText(memberName);
        addressText.setText(address);
        homeText.setText(homePhone);
        mobileText.setText(cellPhone);
        emailText.setText(email);
        referredByText.setText(referredBy);

        workPlaceText.setText(company);
        designationText.setText(designation);
        emergencyNameText.setText(emergencyName);
        emergencyPhoneText.setText(emergencyPhone);

        // Only "male" or "female", in any letter case, sets the gender text; any other value
        // leaves the text the layout had.
        if (gender.equalsIgnoreCase("male")) {
            genderText.setText("Male");
        } else if (gender.equalsIgnoreCase("female")) {
            genderText.setText("Female");
        }

        // formatDate returns null for a date it cannot parse, and setText(null) shows an empty
        // field.
        dobText.setText(formatDate(dob));
        anniversaryText.setText(formatDate(marriageAnniversary));
        admissionDateText.setText(formatDate(billDate));

        // A stored photo name is loaded from userGymUrl + "/upload/" and cropped to a circle;
        // without one a gender drawable is used, with the male image for any gender other than
        // "female".
        if (!imageName.equals("")) {
            String imagePath = userGymUrl + "/upload/" + imageName;
            RequestCreator requestCreator = Picasso.with(ViewMemberProfile.this).load(imagePath);
            requestCreator.transform(new CircleTransformation());
            requestCreator.into(userImage, new ViewMemberProfilePhotoListener(ViewMemberProfile.this));
        } else {

            if (gender.equalsIgnoreCase("male")) {
                Picasso.with(ViewMemberProfile.this).load(DrawableIds.male_member).into(userImage);
            } else if (gender.equalsIgnoreCase("female")) {
                Picasso.with(ViewMemberProfile.this).load(DrawableIds.female_member).into(userImage);
            } else {
                Picasso.with(ViewMemberProfile.this).load(DrawableIds.male_member).into(userImage);
            }
        }

        // Document N is loaded from upload/doc/<memberId>-idN.jpg, so member "12" with doc1Status
        // "1" gets 12-id1.jpg. Memory and disk caches are skipped, so a document re-uploaded under
        // the same name shows the new image.
        if (doc1Status.equals("1")) {
            doc1Layout.setVisibility(View.VISIBLE);
            String doc1Path = userGymUrl + "/upload/doc/" + memberId + "-id1.jpg";
            RequestCreator requestCreator = Picasso.with(ViewMemberProfile.this).load(doc1Path);
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE);
            requestCreator.into(docImage1, new ViewMemberProfileSignatureListener(ViewMemberProfile.this));
        }

        if (doc2Status.equals("1")) {
            doc2Layout.setVisibility(View.VISIBLE);
            String doc2Path = userGymUrl + "/upload/doc/" + memberId + "-id2.jpg";
            RequestCreator requestCreator = Picasso.with(ViewMemberProfile.this).load(doc2Path);
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE);
            requestCreator.into(docImage2, new ViewMemberProfileThumbListener(ViewMemberProfile.this));
        }

        if (doc3Status.equals("1")) {
            doc3Layout.setVisibility(View.VISIBLE);
            String doc3Path = userGymUrl + "/upload/doc/" + memberId + "-id3.jpg";
            RequestCreator requestCreator = Picasso.with(ViewMemberProfile.this).load(doc3Path);
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE);
            requestCreator.into(docImage3, new ViewMemberProfileLogoListener(ViewMemberProfile.this));
        }

        // The document strip is shown when at least one of the three statuses is "1"; otherwise
        // the no-document text takes its place.
        if (doc1Status.equals("1") || doc2Status.equals("1") || doc3Status.equals("1")) {
            noDocText.setVisibility(View.GONE);
            docScrollView.setVisibility(View.VISIBLE);
        } else {
            noDocText.setVisibility(View.VISIBLE);
            docScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the MemberData getters into the fields, marks the profile as VIP when extraId is
     * non-empty, saves the fields under "mprofile" so a later onCreate without an intent extra can
     * restore them, then calls populateViews. extraId is not among the saved keys, so a profile
     * restored from the preferences keeps extraId at "" and onCreate loads its plans.
     */
    private void loadMemberData() {

        memberId = memberData.getMemberId();
        memberCode = memberData.getMemberCode();

        imageName = memberData.getPhoto();

        doc1Status = memberData.getId1();
        doc2Status = memberData.getId2();
        doc3Status = memberData.getId3();

        memberName = memberData.getMemberName();
        address = memberData.getAddress();
        dob = memberData.getDob();
        gender = memberData.getGender();
        homePhone = memberData.getHomePhone();
        cellPhone = memberData.getCellPhone();
        email = memberData.getEmail();
        marriageAnniversary = memberData.getMarriageAnniversary();

        planId = memberData.getPlanId();
        totalAmount = memberData.getFinalAmount();
        billDate = memberData.getDate();
        startDate = memberData.getStartDate();
        endDate = memberData.getEndDate();
        invoiceNo = memberData.getInvoiceNo();

        designation = memberData.getDesignation();
        emergencyName = memberData.getEmergencyName();
        emergencyPhone = memberData.getEmergencyPhone();
        referredBy = memberData.getReferred();
        company = memberData.getCompanyName();

        paidAmount = memberData.getPaidAmount();
        dueAmount = memberData.getDueAmount();
        extraId = memberData.getExtraId();
        stOrg = memberData.getOrgId();

        if (!extraId.equals("")) {
            starImage.setVisibility(View.VISIBLE);
            vipLayout.setVisibility(View.GONE);
        }

        planId = memberData.getPlanId();

        // The keys written here are the ones onCreate reads back when the intent carries no
        // MemberData; renaming one side alone makes that field come back as "".
        SharedPreferences memberProfilePrefs = getSharedPreferences("mprofile", MODE_PRIVATE);
        SharedPreferences.Editor mProfileEditor = memberProfilePrefs.edit();
        mProfileEditor.putString("mp_id", memberId);
        mProfileEditor.putString("mp_memid", memberCode);
        mProfileEditor.putString("mp_image", imageName);
        mProfileEditor.putString("mp_name", memberName);
        mProfileEditor.putString("mp_address", address);
        mProfileEditor.putString("mp_dob", dob);
        mProfileEditor.putString("mp_gender", gender);
        mProfileEditor.putString("mp_homephone", homePhone);
        mProfileEditor.putString("mp_cellphone", cellPhone);
        mProfileEditor.putString("mp_email", email);
        mProfileEditor.putString("mp_marriageAnni", marriageAnniversary);
        mProfileEditor.putString("mp_planid", planId);
        mProfileEditor.putString("mp_totalAmt", totalAmount);
        mProfileEditor.putString("mp_billdate", billDate);
        mProfileEditor.putString("mp_startdate", startDate);
        mProfileEditor.putString("mp_enddate", endDate);
        mProfileEditor.putString("mp_invno", invoiceNo);
        mProfileEditor.putString("mp_desig", designation);
        mProfileEditor.putString("mp_emerName", emergencyName);
        mProfileEditor.putString("mp_emerPhone", emergencyPhone);
        mProfileEditor.putString("mp_refferedby", referredBy);
        mProfileEditor.putString("mp_company", company);
        mProfileEditor.putString("mp_paidAmt", paidAmount);
        mProfileEditor.putString("mp_dueAmt", dueAmount);
        mProfileEditor.putString("mp_st_org", stOrg);
        mProfileEditor.putString("mp_doc1", doc1Status);
        mProfileEditor.putString("mp_doc2", doc2Status);
        mProfileEditor.putString("mp_doc3", doc3Status);
        mProfileEditor.apply();
        mProfileEditor.commit();

        // populateViews runs only after every field is set, because it reads them all.
        populateViews();
    }

    /**
     * Turns a year-month-day string such as four digits, dash, two digits, dash, two digits into a
     * three-letter month, the day, a comma and the year. The month name follows the default
     * locale, parse ignores text after the date such as a time, and a string that does not start
     * with a date gives null.
     */
    public String formatDate(String passDate) {

        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM dd, yyyy");
        Date date = null;
        String outputDateStr = null;

        try {
            date = inputDateFormat.parse(passDate);
            outputDateStr = outputDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDateStr;
    }

    /**
     * Closes the screen directly without calling super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Steps run in an order the later ones depend on: session URLs are read before any request is
     * built, every view is bound before populateViews writes to it, and planList is bound before
     * loadPlans. Invoices are not loaded here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout is inflated with it.
        ActivityUtils.applyTheme(ViewMemberProfile.this, "");
        setContentView(LayoutIds.a_viewprofile_m);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Missing session values come back as "", which would leave the request URLs without a
        // host part.
        SharedPreferences appSession = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = appSession.getString("userBaseUrl", "");
        userGymUrl = appSession.getString("userGymUrl", "");
        gymSubsId = appSession.getString("gymSubsID", "");

        notFoundText = findViewById(ResourceIds.tv_notfound);
        Typeface notFoundFont = Typeface.createFromAsset(getAssets(), "fonts/montserratregular.otf");
        notFoundText.setTypeface(notFoundFont);
        notFoundText.setVisibility(View.GONE);

        billLayout = findViewById(ResourceIds.llbill);
        billLayout.setVisibility(View.GONE);

        memberIdText = findViewById(ResourceIds.tv_mid);
        nameText = findViewById(ResourceIds.tw_uName);
        admissionDateText = findViewById(ResourceIds.tw_uAdmissionDate);
        addressText = findViewById(ResourceIds.tw_uAddress);
        dobText = findViewById(ResourceIds.tw_uDOB);
        emailText = findViewById(ResourceIds.tw_uEmail);
        mobileText = findViewById(ResourceIds.tw_uMobile);
        homeText = findViewById(ResourceIds.tw_uHome);
        genderText = findViewById(ResourceIds.tw_uGender);
        workPlaceText = findViewById(ResourceIds.tw_uPlace_of_Work);
        designationText = findViewById(ResourceIds.tw_uDesignation);
        anniversaryText = findViewById(ResourceIds.tw_uAnniversary);
        emergencyNameText = findViewById(ResourceIds.tw_uEmergencyName);
        emergencyPhoneText = findViewById(ResourceIds.tw_uEmergency_Number);
        referredByText = findViewById(ResourceIds.tw_uReferred_by);

        userImage = findViewById(ResourceIds.userimg);

        starImage = findViewById(ResourceIds.iv_star);
        starImage.setVisibility(View.GONE);

        vipLayout = findViewById(ResourceIds.ll_vipProfile);

        planTypeGroup = findViewById(ResourceIds.rg_plan_type);
        gymRadio = findViewById(ResourceIds.rb_gym);
        ptRadio = findViewById(ResourceIds.rb_pt);
        // The gym button is checked before PlanTypeCheckListener is attached, so this does not
        // trigger it; it matches defaultPlanType, which onCreate loads.
        gymRadio.setChecked(true);

        planDetailHeader = findViewById(ResourceIds.planDetail_header);

        noDocText = findViewById(ResourceIds.tv_nodoc);
        docScrollView = findViewById(ResourceIds.horizontalScroll);
        printDocOne = findViewById(ResourceIds.iv_printdoc1);
        printDocTwo = findViewById(ResourceIds.iv_printdoc2);
        printDocThree = findViewById(ResourceIds.iv_printdoc3);

        docImage1 = findViewById(ResourceIds.iv_doc1);
        docImage2 = findViewById(ResourceIds.iv_doc2);
        docImage3 = findViewById(ResourceIds.iv_doc3);

        downloadDocOne = findViewById(ResourceIds.iv_download_doc_one);
        downloadDocTwo = findViewById(ResourceIds.iv_download_doc_two);
        downloadDocThree = findViewById(ResourceIds.iv_download_doc_three);
        doc1Layout = findViewById(ResourceIds.rl1);
        doc2Layout = findViewById(ResourceIds.rl2);
        doc3Layout = findViewById(ResourceIds.rl3);

        // All document parts start hidden; populateViews shows the ones whose status is "1", or
        // the no-document text.
        noDocText.setVisibility(View.GONE);
        docScrollView.setVisibility(View.GONE);
        doc1Layout.setVisibility(View.GONE);
        doc2Layout.setVisibility(View.GONE);
        doc3Layout.setVisibility(View.GONE);

        invoiceList = findViewById(ResourceIds.rv_invoice);
        invoiceList.setNestedScrollingEnabled(false);
        LinearLayoutManager invoiceLayoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        invoiceList.setLayoutManager(invoiceLayoutManager);

        // A MemberData in the intent takes priority; its fields are saved and shown through
        // loadMemberData.
        if (getIntent().getSerializableExtra("memberDataProfile") != null) {
            memberData = (MemberData) getIntent().getSerializableExtra("memberDataProfile");

            if (memberData != null) {
                loadMemberData();
            }
        } else {

            // Without an intent extra the profile is rebuilt from the values loadMemberData saved
            // earlier, with "" for any key never written.
            SharedPreferences memberProfilePrefs = getSharedPreferences("mprofile", MODE_PRIVATE);
            memberId = memberProfilePrefs.getString("mp_id", "");
            memberCode = memberProfilePrefs.getString("mp_memid", "");
            imageName = memberProfilePrefs.getString("mp_image", "");
            memberName = memberProfilePrefs.getString("mp_name", "");
            address = memberProfilePrefs.getString("mp_address", "");
            dob = memberProfilePrefs.getString("mp_dob", "");
            gender = memberProfilePrefs.getString("mp_gender", "");
            homePhone = memberProfilePrefs.getString("mp_homephone", "");
            cellPhone = memberProfilePrefs.getString("mp_cellphone", "");
            email = memberProfilePrefs.getString("mp_email", "");
            marriageAnniversary = memberProfilePrefs.getString("mp_marriageAnni", "");
            planId = memberProfilePrefs.getString("mp_planid", "");
            totalAmount = memberProfilePrefs.getString("mp_totalAmt", "");
            startDate = memberProfilePrefs.getString("mp_startdate", "");
            billDate = memberProfilePrefs.getString("mp_billdate", "");
            endDate = memberProfilePrefs.getString("mp_enddate", "");
            invoiceNo = memberProfilePrefs.getString("mp_invno", "");
            designation = memberProfilePrefs.getString("mp_desig", "");
            emergencyName = memberProfilePrefs.getString("mp_emerName", "");
            emergencyPhone = memberProfilePrefs.getString("mp_emerPhone", "");
            referredBy = memberProfilePrefs.getString("mp_refferedby", "");
            company = memberProfilePrefs.getString("mp_company", "");
            paidAmount = memberProfilePrefs.getString("mp_paidAmt", "");
            dueAmount = memberProfilePrefs.getString("mp_dueAmt", "");
            stOrg = memberProfilePrefs.getString("mp_st_org", "");
            doc1Status = memberProfilePrefs.getString("mp_doc1", "");
            doc2Status = memberProfilePrefs.getString("mp_doc2", "");
            doc3Status = memberProfilePrefs.getString("mp_doc3", "");

            populateViews();
        }

        planList = findViewById(ResourceIds.rv_myplan);
        planList.setNestedScrollingEnabled(false);
        LinearLayoutManager planLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        planList.setLayoutManager(planLayoutManager);

        // Plans load only for members without an extraId.
        if (extraId.equals("")) {
            loadPlans(defaultPlanType);
        }

        // Click and check listeners are attached last, after the views and member fields are
        // ready.
        planTypeGroup.setOnCheckedChangeListener(new PlanTypeCheckListener(this));
        printDocOne.setOnClickListener(new GenerateFirstPdfClickListener(ViewMemberProfile.this));
        printDocTwo.setOnClickListener(new GenerateSecondPdfClickListener(ViewMemberProfile.this));
        printDocThree.setOnClickListener(new GenerateThirdPdfClickListener(ViewMemberProfile.this));
        downloadDocOne.setOnClickListener(new ProfilePhoto1UploadClick(ViewMemberProfile.this));
        downloadDocTwo.setOnClickListener(new ProfilePhoto2UploadClick(ViewMemberProfile.this));
        downloadDocThree.setOnClickListener(new ProfilePhoto3UploadClick(ViewMemberProfile.this));
    }

    // To show downloading dialog
    @Override
    protected Dialog onCreateDialog(int id) {
        // Builds the horizontal progress dialog the first time showDialog is called with
        // dialog_download_invoice; its maximum of 100 matches the percentages DocumentDownloadTask
        // publishes. Any other id gets no dialog.
        switch (id) {
            case dialog_download_invoice:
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
        // Finishes the activity before handing the event to the superclass.
        finish();
        return super.onSupportNavigateUp();
    }

    @SuppressLint("StaticFieldLeak")
    class DocumentDownloadTask extends AsyncTask<String, String, String> {

        private String fileName;
        private String filePath;

        @Override
        protected String doInBackground(String... folderUrl) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(folderUrl[0]);
                // This connection is opened only to read the content length; the bytes are read
                // through url.openStream, which opens a separate connection.
                URLConnection connection = url.openConnection();
                connection.connect();

                // getContentLength() returns -1 when the server sends no length, and the
                // percentages below are published only when it is positive.
                int lengthOfFile = connection.getContentLength();
                input = new BufferedInputStream(url.openStream(), 8192);
                // A URL ending in /doc/12-id1.jpg saves as 12-id1.jpg.
                fileName = folderUrl[0].substring(folderUrl[0].lastIndexOf('/') + 1);
                filePath = Environment.getExternalStorageDirectory() + File.separator + getString(StringIds.hdr_folder) + "/Member Documents/" + memberName + "(MId-" + memberId + ")/Image/";

                File memberImageFolder = new File(Environment.getExternalStorageDirectory() + File.separator + getString(StringIds.hdr_folder) + "/Member Documents/" + memberName + "(MId-" + memberId + ")/Image/");
                if (!memberImageFolder.exists()) {
                    // If the folder cannot be created, the FileOutputStream below throws and the
                    // task returns null.
                    memberImageFolder.mkdirs();
                }

                output = new FileOutputStream(filePath + fileName);
                byte data[] = new byte[1024];
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    if (lengthOfFile > 0) {
                        // total is a long, so total * 100 cannot overflow an int for large files;
                        // 512 of 2048 bytes publishes "25".
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        Log.d("TAG", "Progress: " + (int) ((total * 100) / lengthOfFile));
                    }
                    output.write(data, 0, count);
                }

                // The streams are closed here on success and again in finally, which has no effect
                // on streams already closed.
                output.flush();
                output.close();
                input.close();

                return "Downloaded at: " + filePath + fileName;

            } catch (Exception e) {
                // Any failure, including a malformed URL or an unwritable path, is logged and the
                // method falls through to return null.
                Log.e("Error: ", "Download failed", e);
            } finally {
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
            // Runs on the main thread with the percentage string from doInBackground.
            downloadDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // showDialog calls onCreateDialog the first time this id is used and shows the same
            // dialog again on later downloads.
            showDialog(dialog_download_invoice);
        }

        @Override
        protected void onPostExecute(String message) {
            // The progress dialog is dismissed before the result is shown, on both success and
            // failure.
            dismissDialog(dialog_download_invoice);
            if (message != null) {
                AddMember.showMessage(ViewMemberProfile.this, message, "s");
            } else {
                AddMember.showMessage(ViewMemberProfile.this, "Download failed", "e");
            }
        }
    }
}
