/*
 * Sends messages to a member from an Activity through the messaging app or its business variant.
 * sendWhatsApp adds a dialing code to the phone number, checks the contacts permissions and the
 * installed apps, and saves the number as a device contact when it is missing. It then calls
 * dispatchShare, which either opens the image message dialog or shares an invoice file. The dialog
 * loads message types over a Volley queue shared by all instances, and its send button posts
 * through sendMessageRequest. dispatchShare reads installed-app flags that sendWhatsApp sets, so
 * sendWhatsApp must run first.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import com.talvaza.ggms.R;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.toast2.CustomToast;
import com.talvaza.ggmsmultigym.helper.ImagePickerHelper;

public class WhatsAppSender {

    /**
     * Read once from the appSession preferences; a missing key gives an empty string, so request
     * URLs then start with just the path.
     */
    private String baseUrl, gymName;
    String gymSubsId, userId;
    Context context;
    ProgressDialog progressDialog;

    /**
     * Set on each sendWhatsApp call that has contacts permission, then read by dispatchShare to
     * decide whether the user chooses between the two apps.
     */
    boolean whatsAppInstalled, businessInstalled;
    String selectedType = "";
    ArrayAdapter<String> spinnerAdapter;
    /**
     * Parallel lists: index i of typeNames names the type whose template sits at index i of
     * templateTexts. Both stay null until loadMessageTypes runs.
     */
    ArrayList<String> typeNames, templateTexts;
    /**
     * The last image written by saveViewAsImage.
     */
    File imageFile;
    Activity activity;
    BottomSheetDialog shareDialog;
    ImagePickerHelper callback;
    /**
     * Static, so a single queue serves every instance; getRequestQueue creates it on first use.
     */
    private static com.android.volley.RequestQueue requestQueue;

    /**
     * The context must be an Activity, because it is cast to one here and the activity is used for
     * dialogs, permissions and resources.
     */
    public WhatsAppSender(Context context) {
        this.context = context;
        activity = (Activity) context;

        SharedPreferences prefs = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymName = prefs.getString("gymName", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        userId = prefs.getString("userId", "");
    }

    /**
     * Scans the DialingCountryCode array, splitting each entry at commas into a dial code and an
     * ISO code. It returns the dial code of the first entry whose trimmed ISO code equals the
     * trimmed argument. The comparison is case-sensitive, so sendWhatsApp upper-cases the code
     * first; when nothing matches, the result is null.
     */
    private String findDialingCode(String countryCode) {
        String[] allCountries = activity.getResources().getStringArray(R.array.DialingCountryCode);

        for (String country : allCountries) {
            String[] arr = country.split(",");
            String dialCode = arr[0];
            String iso = arr[1];

            if (iso.trim().equals(countryCode.trim())) {
                return dialCode;
            }
        }
        return null;
    }

    /**
     * Reports whether the standard app's package is installed, treating a missing package as
     * false.
     */
    private boolean isWhatsAppInstalled() {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts a fresh pair of type lists with the Select a Type placeholder and an empty template
     * at position 0. It then fetches the gym's message types asynchronously, and
     * ContentLoadListener or ContentErrorListener receives the result along with the spinner.
     */
    private void loadMessageTypes(Spinner sendWhatsAppType) {
        typeNames = new ArrayList<>();
        templateTexts = new ArrayList<>();
        String url = baseUrl + "/wsms_master.php?gymid=" + gymSubsId + "&action=view";
        typeNames.add("Select a Type");
        templateTexts.add("");
        com.android.volley.toolbox.JsonArrayRequest typeRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new ContentLoadListener(this, sendWhatsAppType), new ContentErrorListener(this, sendWhatsAppType));
        getRequestQueue().add(typeRequest);
    }

    /**
     * The queue is built from the application context, so the shared queue holds no reference to
     * any single activity.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Entry point for a send: type picks the flow in dispatchShare, invoiceFile is used only by
     * the invoice flow, and imagePickerHelper is kept in callback.
     */
    public void sendWhatsApp(String type, final File invoiceFile, String mobNumber, final String memName, final String memEmail, ImagePickerHelper imagePickerHelper) {
        String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
        callback = imagePickerHelper;
        // A number without + gets + and the dial code of the device's country: dial code 44 and
        // 7700900000 give +447700900000. A number that already holds + is used unchanged.
        String prefix = "+";
        String countryCode = "";
        if (!mobNumber.contains("+")) {
            countryCode = findDialingCode(getCountryCode(activity).toUpperCase());
        } else {
            prefix = "";
        }
        mobNumber = prefix + countryCode + mobNumber;
        // Both contacts permissions are needed, because the number is looked up, and possibly
        // saved, as a contact before sharing.
        if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, permissions[1]) == PackageManager.PERMISSION_GRANTED) {
            whatsAppInstalled = isWhatsAppInstalled();
            businessInstalled = isBusinessInstalled();
            if (whatsAppInstalled || businessInstalled) {
                if (hasContact(activity, mobNumber)) {
                    // The member name, the email and the full number go into dispatchShare's
                    // second, third and fourth parameters, in that order.
                    dispatchShare(type, memName, memEmail, mobNumber, invoiceFile);
                } else {
                    saveContact(mobNumber, memName);
                    // The toast covers a three-second delay posted on a Handler tied to the
                    // calling thread's looper, so this code must run on a thread that has one,
                    // such as the main thread.
                    CustomToast.makeCustom(context, "Please Wait...", CustomToast.LENGTH_LONG, 0).show();
                    // Wait for the contact to be added
                    new Handler().postDelayed(new DeferredUploadRunnable(this, type, memName, memEmail, mobNumber, invoiceFile), 3000);
                }
            } else {
                AddMember.showMessage(context, "WhatsApp not Installed", "i");
                // When neither app is installed, the standard app's market: listing is opened.
                Uri uri = Uri.parse("market://details?id=com.whatsapp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        } else {
            // Only READ_CONTACTS is checked for a rationale, and the rationale dialog is not shown
            // while the activity is finishing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                if (!activity.isFinishing()) {
                    new AlertDialog.Builder(activity)
                            .setTitle("Permission Required!!")
                            .setMessage("Contacts permission required to use feature of WhatsApp Message.")
                            .setPositiveButton("OK", new ContactsPermissionClickListener(this))
                            .setCancelable(false)
                            .show();
                }
            } else {
                // The activity's onRequestPermissionsResult receives request code 4. This send is
                // not resumed here, so the caller has to call sendWhatsApp again after a grant.
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                }, 4);
            }
        }
    }

    /**
     * The same check as isWhatsAppInstalled, for the business variant's package.
     */
    private boolean isBusinessInstalled() {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Always returns a lowercase two-letter code. Each source counts only when it gives exactly
     * two characters, and us is the last resort.
     */
    private String getCountryCode(Context context) {
        String countryCode = null;

        // Try to get country code from TelephonyManager service
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {

            // Query first getSimCountryIso()
            countryCode = tm.getSimCountryIso();
            if (countryCode != null && countryCode.length() == 2)
                return countryCode.toLowerCase();

            // Special case for CDMA Devices
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                countryCode = getCdmaCountry();
            } else {
                // Otherwise query getNetworkCountryIso()
                countryCode = tm.getNetworkCountryIso();
            }

            if (countryCode != null && countryCode.length() == 2)
                return countryCode.toLowerCase();

        }

        // If network country not available, get country code from the configuration locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the first locale in the configuration's list is used; older versions
            // read the single locale field.
            countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            countryCode = context.getResources().getConfiguration().locale.getCountry();
        }

        if (countryCode != null && countryCode.length() == 2)
            return countryCode.toLowerCase();

        // General fallback to "us"
        return "us";
    }

    // Maps the mobile country code of the CDMA home operator to a country code
    private String getCdmaCountry() {
        // The hidden system property is read through reflection, and its first three digits are
        // taken as the mobile country code. A reflection failure, a null, short or non-numeric
        // property or an unlisted code gives null.
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is static, so invoke ignores its first argument.
            String homeOperatorNumeric = (String) method.invoke(systemPropertiesClass, "ro.cdma.home.operator.numeric");
            // For example, a property that starts with 310 gives mcc 310 and the result US.
            int mcc = Integer.parseInt(homeOperatorNumeric.substring(0, 3));
            switch (mcc) {
                case 330:
                    return "PR";
                case 310:
                case 311:
                case 312:
                case 316:
                    return "US";
                case 460:
                    return "CN";
                case 455:
                    return "MO";
                case 414:
                    return "MM";
                case 619:
                    return "SL";
                case 450:
                    return "KR";
                case 634:
                    return "SD";
                case 434:
                    return "UZ";
                case 232:
                    return "AT";
                case 204:
                    return "NL";
                case 262:
                    return "DE";
                case 247:
                    return "LV";
                case 255:
                    return "UA";
                case 283:
                    return "AM";
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NullPointerException | StringIndexOutOfBoundsException | NumberFormatException ignored) {
        }
        return null;
    }

    /**
     * Looks the number up through the PhoneLookup filter URI. Any exception, including one from a
     * null cursor, is logged and reported as no contact, so sendWhatsApp then saves a new one.
     */
    private boolean hasContact(Context ctx, String phNumber) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phNumber));
        String[] projection = new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
        try (Cursor cur = ctx.getContentResolver().query(uri, projection, null, null, null)) {
            if (cur.moveToFirst()) {
                return true;
            }
        } catch (Exception e) {
            Log.e("kdiudyc", e.getMessage());
        }
        return false;
    }

    /**
     * Applies all inserts as one batch. Operation 0 creates a raw contact with no account, and
     * each later insert takes its RAW_CONTACT_ID from that result through back reference 0, so the
     * raw contact insert must stay first.
     */
    private void saveContact(String mobNumber, String memName) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // The display name is prefixed with the gym's initials: gymName alpha beta gym and memName
        // Member1 give ABG_Member1.
        memName = getInitials(gymName).toUpperCase() + "_" + memName;
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, memName)
                .build());

        if (mobNumber != null) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobNumber)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }

        // A failed batch is only printed, so the delayed send in sendWhatsApp still runs.
        try {
            activity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Get initials from name
    private String getInitials(String name) {
        // Takes the first character at the start and after each run of spaces: "  alpha  beta"
        // gives "ab". An empty name gives an empty string, and only the space character separates
        // words.
        StringBuilder output = new StringBuilder();
        int step = 1;// 1-need letter, 0-skipping letters
        for (int i = 0; i < name.length(); i++) {
            if (name.charAt(i) == ' ') {
                step = 1;
            } else if (name.charAt(i) != ' ' && step == 1) {
                output.append(name.charAt(i));
                step = 0;
            }
        }
        return output.toString();
    }

    /**
     * sendWhatsApp puts the member name in mobNumber, the email in invoiceNumber and the
     * normalized number in recipient. wsms is matched exactly and invoice without regard to case;
     * any other type does nothing.
     */
    final void dispatchShare(String type, String mobNumber, String invoiceNumber, String recipient, File invoiceFile) {
        if (type.equals("wsms")) {
            showImageMessageDialog(mobNumber, recipient, invoiceNumber);
        } else if (type.equalsIgnoreCase("invoice")) {
            // The user picks an app only when both are installed. Otherwise WhatsAppPdfShareRunnable
            // runs after 500 ms.
            if (whatsAppInstalled && businessInstalled) {
                showShareSelector("invoice", recipient, invoiceFile);
            } else {
                new Handler().postDelayed(new WhatsAppPdfShareRunnable(this, recipient, invoiceFile), 500);
            }
        }
    }

    /**
     * Shows a bottom sheet offering the two apps, with each option's own click listener getting
     * the same type, number and file. It cannot be cancelled with back or an outside touch, so
     * only the options or Cancel end it. shareDialog keeps the sheet for code that holds this
     * instance.
     */
    void showShareSelector(String type, String mobNumber, final File invoiceFile) {
        View shareView = activity.getLayoutInflater().inflate(LayoutIds.share_selector_m, null);
        Button btnCancel = shareView.findViewById(ResourceIds.button_cancel);
        LinearLayout llwa = shareView.findViewById(ResourceIds.ll_whatsapp);
        LinearLayout llwb = shareView.findViewById(ResourceIds.ll_whatsapp_business);

        llwa.setOnClickListener(new ShareOptionClickListener(this, type, mobNumber, invoiceFile));
        llwb.setOnClickListener(new ReceiptShareOptionClickListener(this, type, mobNumber, invoiceFile));

        btnCancel.setOnClickListener(new DialogDismissClickListener(this));

        shareDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        shareDialog.setContentView(shareView);
        shareDialog.setCancelable(false);
        shareDialog.show();
    }

    /**
     * Going by the call in dispatchShare, message holds the member name shown in the greeting and
     * name fields, mobNumber holds the number and orgId holds the email. The template spinner is
     * disabled before loadMessageTypes starts its fetch, and the image controls stay hidden until
     * TemplateSelectListener reveals one.
     */
    private void showImageMessageDialog(String message, final String mobNumber, final String orgId) {
        View dialogView = View.inflate(activity, LayoutIds.whatsapp_image_message_m, null);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        TextView tvName = dialog.findViewById(ResourceIds.tv_mName);
        TextView tvMobile = dialog.findViewById(ResourceIds.tv_mMobile);
        EditText etMessage = dialog.findViewById(ResourceIds.et_message);
        TextView tv = dialog.findViewById(ResourceIds.tv_name);
        TextView tvLibName = dialog.findViewById(ResourceIds.tv_lib_name);
        final ImageView ivImage = dialog.findViewById(ResourceIds.iv_image);
        final ImageView ivPic = dialog.findViewById(ResourceIds.iv_pic);
        final ImageView ivClose = dialog.findViewById(ResourceIds.iv_close);
        ivPic.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        final RelativeLayout rl = dialog.findViewById(ResourceIds.rl_whatsapp);

        Spinner templates = dialog.findViewById(ResourceIds.sp_smstype);
        templates.setEnabled(false);
        loadMessageTypes(templates);

        tv.setText("Dear " + message + ",");
        tvLibName.setText(gymName);
        tvMobile.setText(mobNumber);
        tvName.setText(message);

        ivPic.setOnClickListener(new ImagePickerClickListener(this, ivClose, ivImage));
        ivClose.setOnClickListener(new ImageResetClickListener(this, ivImage, ivClose));

        templates.setOnItemSelectedListener(new TemplateSelectListener(this, ivPic, ivClose, ivImage, etMessage));

        Button send = dialog.findViewById(ResourceIds.btn_sendWhatsapp);
        send.setOnClickListener(new MessageSendClickListener(this, etMessage, ivClose, ivPic, mobNumber, dialog, rl, message, orgId));

        ImageView closeDialog = dialog.findViewById(ResourceIds.closeDialogImg);
        closeDialog.setOnClickListener(new DialogDismissClickListener2(this, dialog));

        // The animation, centering, background and full-width layout are all set before show, so
        // the dialog opens with them.
        WindowManager.LayoutParams wmlp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        wmlp.windowAnimations = R.style.DialogAnimation_2;
        wmlp.gravity = Gravity.CENTER;

        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(DrawableIds.cv_bg));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Shows a progress dialog, posts the message as a POST request with the custom retry policy,
     * and closes the compose dialog right after enqueueing, without waiting for the reply.
     * progressDialog is kept in a field so code holding this instance can close it.
     */
    final void sendMessageRequest(final String messageText, String mobNumber, Dialog dialog, RelativeLayout rl, String message, String orgId, String imgPath) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please Wait...");
        progressDialog.show();

        String url = baseUrl + "/send_wsms.php".replaceAll(" ", "%20");

        com.android.volley.Request<String> saveRequest = new SendMessageRequest(this, Request.Method.POST, url, new MemberPlanResponseListener(this, rl, messageText, message, orgId), new DialogDismissErrorListener(this), messageText, orgId, mobNumber, message, imgPath);
        saveRequest.setRetryPolicy(new WhatsAppSenderRetryPolicy(this));
        getRequestQueue().add(saveRequest);
        dialog.dismiss();
    }

    /**
     * Renders view v to a JPEG in a Message subfolder of the external storage folder named by
     * hdr_folder. It then loads that file with Picasso into a ShareImageTarget given mobNumber;
     * recipient and invoiceNumber serve only to name the file.
     */
    final void saveViewAsImage(View v, String mobNumber, String invoiceNumber, String recipient) {
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());

        String path;
        try {
            path = Environment.getExternalStorageDirectory() + "/" + activity.getResources().getString(StringIds.hdr_folder) + "/" + "Message" + "/";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The cached bitmap is copied before caching is turned off, because disabling the
            // cache releases its bitmap.
            v.setDrawingCacheEnabled(true);

            Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            // The file is named recipient_invoiceNumber.jpg, and any existing file with that name
            // is overwritten.
            imageFile = new File(path, recipient + "_" + invoiceNumber + ".jpg");
            FileOutputStream out = new FileOutputStream(imageFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

            com.squareup.picasso.Picasso.with(activity).load(imageFile).into(new ShareImageTarget(this, mobNumber));
        } catch (Throwable e) {
            // Any failure, even an Error, is printed and reported to the user.
            e.printStackTrace();
            CustomToast.makeCustom(context, "Unable to share image", CustomToast.LENGTH_LONG, 0).show();
        }
    }

    /**
     * Unlike loadMessageTypes, this neither resets typeNames nor adds a placeholder.
     * TemplateTypeSpinnerListener handles the response and PlanSpinnerSetup handles any error.
     */
    void loadTemplates(Spinner spinner) {
        String url = baseUrl + "/view_smstemplate.php?gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest typeRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new TemplateTypeSpinnerListener(this, spinner), new PlanSpinnerSetup(this, spinner));
        getRequestQueue().add(typeRequest);
    }
}
