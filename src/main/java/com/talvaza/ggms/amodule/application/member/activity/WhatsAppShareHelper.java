/*
 * Sends a WhatsApp message or invoice to a member's phone number. sendMessage builds an
 * international number and needs both contacts permissions. It checks that WhatsApp or WhatsApp
 * Business is installed, saves an unknown number as a device contact, and then reaches
 * dispatchSend, either at once or after a 3 second delay. dispatchSend opens a template preview
 * dialog for "wsms" or shares a file for "invoice". sendWsmsRequest posts to the gym server, and
 * saveViewAsImage renders a view to a JPEG for sharing. The install flags, progress dialog, share
 * sheet and image file live in fields, and each listener class here is handed this helper.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_CONTACTS;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class WhatsAppShareHelper
{
    /**
     * The constructor casts its Context to Activity, so the helper must be created with an
     * Activity or a ClassCastException is thrown.
     */
    Activity activity;

    /**
     * Both flags are set by sendMessage and read by dispatchSend, so dispatchSend relies on an
     * earlier sendMessage call on the same helper.
     */
    boolean hasWhatsApp;
    boolean hasBusinessWhatsApp;

    /**
     * Replaced on each sendMessage call, before any check that could return early.
     */
    ImagePicker sendCallback;


    /**
     * Written by saveViewAsImage. The imageFile parameter of sendMessage is a separate value and
     * never touches this field.
     */
    File imageFile;

    String placeholder= "";


    ArrayList<String> smsTypeIds;
    ArrayList<String> smsTypeNames;
    ArrayAdapter<String> spinnerAdapter;

    private String baseUrl;
    private String gymName;

    /**
     * Static and built lazily by getRequestQueue, so all helper instances share one Volley queue.
     */
    private static RequestQueue requestQueue;

    /**
     * Created anew by each sendWsmsRequest call.
     */
    ProgressDialog progressDialog;


    /**
     * Holds the latest share sheet. The cancel listener is given only this helper, so it reaches
     * the sheet through this field.
     */
    BottomSheetDialog shareSheet;

    String gymSubsId;
    Context context;
    public WhatsAppShareHelper(Context context) {

        this.context = context;
        this.activity = (Activity) context;


        // Get Strings from "appSession" sharedPreferences
        SharedPreferences sessionPref = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE);

        // Missing session keys fall back to empty strings. baseUrl is the prefix of every server
        // URL built below.
        baseUrl = sessionPref.getString("userBaseUrl", "");
        gymName = sessionPref.getString("gymName", "");
        gymSubsId = sessionPref.getString("gymSubsID", "");
    }


    /**
     * Each DialingCountryCode entry is split on a comma into a dialing code and an ISO country.
     * The first entry whose trimmed ISO part equals the trimmed iso wins, and its code part is
     * returned untrimmed. For example, an entry "44,GB" matched by "GB" returns "44". An entry
     * with no comma throws ArrayIndexOutOfBoundsException.
     */
    private String getDialingCode(String iso) {
        String[] dialingCodes = activity.getResources().getStringArray(R.array.DialingCountryCode);
        for (String dialingCode : dialingCodes) {
            String[] entry = dialingCode.split(",");
            if (entry[1].trim().equals(iso.trim())) {
                return entry[0];
            }
        }

        // return null if not found
        return null;
    }

    /**
     * synchronized stops two callers from each building a queue. The application context keeps the
     * static queue from holding on to an activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
    /**
     * Looks up the package of the consumer app; NameNotFoundException means it is not installed.
     */
    private boolean isWhatsAppInstalled() {
        PackageManager packageManager = activity.getPackageManager();
        boolean whatsappInstalled;
        try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            whatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            whatsappInstalled = false;
        }
        return whatsappInstalled;
    }
    /**
     * Inserts one device contact in a single batch: a raw contact with null account type and name,
     * then a name row and, if the number is non-null, a phone row. Both rows link to the raw
     * contact through back reference index 0. Any failure is printed and swallowed, so the caller
     * cannot tell whether the contact was saved.
     */
    private void saveContact(String waMobile, String waName) {

        ArrayList<ContentProviderOperation> ops = new ArrayList<>();

        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        // The display name is the gym name's initials in upper case, an underscore, then the
        // member name. For example, gymName "Blue Oak Gym" with waName "X" gives "BOG_X".
        String ContactName = getInitials(gymName).toUpperCase() + "_" + waName;
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, ContactName)
                .build());

        if (waMobile != null) {
            ops.add(ContentProviderOperation.
                    newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, waMobile)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());

        }
        try {
            activity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Precondition: waMobile is non-null. The message argument reaches dispatchSend as its type,
     * so only "wsms" or "invoice" lead to a send. When the permissions are missing, the call only
     * asks for them and sends nothing.
     */
    public void sendMessage(final String message, final File imageFile,
                            String waMobile, final String waName, ImagePicker callback) {

        final String[] PERMISSIONS_CONTACT = {READ_CONTACTS, WRITE_CONTACTS};

        sendCallback = callback;

        String code = "+";
        String dialingCode = "";

        // A number without "+" gets "+" and the SIM country's dialing code, so "12345" with
        // dialing code "44" becomes "+4412345". A number containing "+" anywhere is used as given,
        // because code is cleared and dialingCode stays empty.
        if (!waMobile.contains("+")) {

            final String countryISO = getSimCountry(activity).toUpperCase();
            dialingCode = getDialingCode(countryISO);
            // If the detected country has no dialing code, the call stops here, before any
            // permission check or request.
            if (dialingCode == null) {
                AddMember.showMessage(context, "Please enter the mobile number with country code", "i");
                return;
            }
        } else {
            code = "";
        }
        String finalWaMobile = code + dialingCode + waMobile;

        // Both READ_CONTACTS and WRITE_CONTACTS are needed, since the number is looked up and may
        // be inserted as a contact.
        if (ContextCompat.checkSelfPermission(activity, PERMISSIONS_CONTACT[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, PERMISSIONS_CONTACT[1]) == PackageManager.PERMISSION_GRANTED) {

            hasWhatsApp = isWhatsAppInstalled();
            hasBusinessWhatsApp = isWhatsAppBusinessInstalled();

            // With neither app installed, the store page for com.whatsapp opens and nothing is
            // sent.
            if (!hasWhatsApp && !hasBusinessWhatsApp) {

                AddMember.showMessage(context, "WhatsApp not Installed", "i");
                Uri uri = Uri.parse("market://details?id=com.whatsapp");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                activity.startActivity(goToMarket);
            } else {


                // A number already in contacts is dispatched at once. Otherwise it is saved first,
                // and FileUploadTask runs 3000 ms later with the same arguments.
                if (isContactExists(activity, finalWaMobile)) {

                    dispatchSend(message, waName, finalWaMobile, imageFile);

                } else {

                    saveContact(finalWaMobile, waName);

                    app.toast.CustomToast.makeToast(context, "Please Wait...", app.toast.CustomToast.LENGTH_LONG, 0).show();

                    // continue after a delay once the contact has been added
                    Runnable uploadRunnable = new FileUploadTask(WhatsAppShareHelper.this, message, waName, finalWaMobile, imageFile);
                    // Handler() binds to the calling thread's Looper, so sendMessage must run on a
                    // thread that has one, such as the main thread.
                    Handler uploadHandler = new Handler();
                    uploadHandler.postDelayed(uploadRunnable, 3000);
                }
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSIONS_CONTACT[0])) {


            // Showing a dialog over a finishing activity can fail with a bad window token, so the
            // rationale is skipped in that case.
            if (activity.isFinishing()) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Permission Required!!");
            builder.setMessage("Contacts permission required to use feature of WhatsApp Message.");
            builder.setPositiveButton("OK", new ContactsPermissionDialogListener(this));
            builder.setCancelable(false);
            builder.show();
        } else {
            // The activity's onRequestPermissionsResult receives request code 4. This call returns
            // without sending anything.
            ActivityCompat.requestPermissions(activity,
                    new String[]{READ_CONTACTS, WRITE_CONTACTS}, 4);
        }
    }
    /**
     * Same check as isWhatsAppInstalled, for the business app's package.
     */
    private boolean isWhatsAppBusinessInstalled() {
        PackageManager packageManager = activity.getPackageManager();
        boolean businessInstalled;
        try {
            packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            businessInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            businessInstalled = false;
        }
        return businessInstalled;
    }
    /**
     * Returns a lower-case two-letter country code. It tries, in order, the SIM's country, then
     * the CDMA home operator or the network country, then the first configured locale, and finally
     * "us". A candidate counts only if it is exactly two characters long. sendMessage upper-cases
     * the result before the dialing-code lookup.
     */
    private String getSimCountry(Context context) {
        String simCountry = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry.toLowerCase();
            }
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                // getCdmaCountry may return null, which fails the length check below and falls
                // through to the locale.
                simCountry = getCdmaCountry();
            } else {
                simCountry = tm.getNetworkCountryIso();
            }
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry.toLowerCase();
            }
        }

        String localeCountry;
        // Android N added a locale list; older versions expose a single, now deprecated, locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localeCountry = context.getResources().getConfiguration().getLocales().get(0).getCountry();
            simCountry = localeCountry;
            if (localeCountry != null) {
                if (localeCountry.length() == 2) {

                    return simCountry.toLowerCase();
                }
            }
        } else {
            localeCountry = context.getResources().getConfiguration().locale.getCountry();
            simCountry = localeCountry;
            if (localeCountry != null) {
                if (localeCountry.length() == 2) {

                    return simCountry.toLowerCase();
                }
            }
        }

        return "us";
    }
    /**
     * Reads the hidden SystemProperties.get through reflection to get the CDMA home operator. The
     * first three digits are the mobile country code, which is mapped to an upper-case country
     * code; for example, "310260" gives 310 and so "US". An unknown code, or any of the caught
     * failures such as a missing or too short property, returns null.
     */
    private String getCdmaCountry() {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            // invoke is given the Class object as its receiver, which a static method ignores.
            String operatorNumeric = (String) get.invoke(systemProperties, "ro.cdma.home.operator.numeric");
            int mcc = Integer.parseInt(operatorNumeric.substring(0, 3));
            switch (mcc) {
                case 204:
                    return "NL";
                case 232:
                    return "AT";
                case 247:
                    return "LV";
                case 255:
                    return "UA";
                case 262:
                    return "DE";
                case 283:
                    return "AM";
                case 310:
                case 311:
                case 312:
                case 316:
                    return "US";
                case 330:
                    return "PR";
                case 414:
                    return "MM";
                case 434:
                    return "UZ";
                case 450:
                    return "KR";
                case 455:
                    return "MO";
                case 460:
                    return "CN";
                case 619:
                    return "SL";
                case 634:
                    return "SD";
                default:
                    break;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException
                | NullPointerException | IndexOutOfBoundsException | NumberFormatException ignored) {
        }
        return null;
    }
    /**
     * Returns true when PhoneLookup finds at least one contact matching the number. Any exception,
     * including one from a null cursor, is logged and counts as not found, which leads sendMessage
     * to insert the contact.
     */
    private boolean isContactExists(Context context, String number) {

        /// number is the phone number
        Uri lookupUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] mPhoneNumberProjection = {PhoneLookup._ID, PhoneLookup.NUMBER, PhoneLookup.DISPLAY_NAME};

        try (Cursor cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null)) {
            if (cur.moveToFirst()) {
                return true;

            }
        } catch (Exception e) {
            Log.e("kdiudyc", e.getMessage());
        }
        return false;
    }
    /**
     * Collects the first character of the string and each character that follows a run of spaces,
     * so "Blue Oak  Gym" gives "BOG". Only the space character separates words; tabs and other
     * whitespace do not.
     */
    private String getInitials(String s) {


        StringBuilder N = new StringBuilder();
        boolean toAppend = true;
        for (int i = 0; i < s.length(); i++) {

            if (s.charAt(i) == ' ')
                toAppend = true;


            else if (s.charAt(i) != ' ' && toAppend) {

                N.append(s.charAt(i));


                toAppend = false;
            }
        }

        return N.toString();
    }


    /**
     * Routes by type: exactly "wsms" opens the message preview, "invoice" in any letter case
     * shares the file, and any other type does nothing. With both WhatsApp apps installed, the
     * user picks one on a share sheet; with only one, ShareInvoiceRunnable runs after 500 ms.
     */
    void dispatchSend(final String type, String name, String mobile, File file) {

        if (type.equals("wsms")) {
            showMessagePreview(name, mobile);
        } else if (type.equalsIgnoreCase("invoice")) {
            if (hasWhatsApp && hasBusinessWhatsApp) {
                showShareSelector("invoice", mobile, file);
            } else {
                Runnable sendRunnable = new ShareInvoiceRunnable(WhatsAppShareHelper.this, mobile, file);
                Handler sendHandler = new Handler();
                sendHandler.postDelayed(sendRunnable, 500);
            }
        }
    }



    /**
     * Builds the preview dialog with the recipient, gym name and a message box. The image picker
     * and its close icon start hidden, and the template spinner starts disabled.
     */
    @SuppressLint("SetTextI18n")
    private void showMessagePreview(String name, String mobile) {

        final View whatsapp_image_message = View.inflate(activity, R.layout.whatsapp_image_message, null);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(whatsapp_image_message);


        TextView tv_mName = dialog.findViewById(R.id.tv_mName);
        TextView tv_mMobile = dialog.findViewById(R.id.tv_mMobile);
        final EditText et_message = dialog.findViewById(R.id.et_message);
        TextView tv_name = dialog.findViewById(R.id.tv_name);
        TextView tv_lib_name = dialog.findViewById(R.id.tv_lib_name);
        final ImageView ivImage = dialog.findViewById(R.id.iv_image);
        final ImageView ivPic = dialog.findViewById(R.id.iv_pic);
        final ImageView ivClose = dialog.findViewById(R.id.iv_close);
        ivPic.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);


        RelativeLayout sendWhatsapp = dialog.findViewById(R.id.rl_whatsapp);
        Spinner spinner = dialog.findViewById(R.id.sp_smstype);
        spinner.setEnabled(false);
        // Templates load asynchronously. Volley delivers the response on the main thread after
        // this method returns, so the spinner listener set below is already in place by then.
        loadSmsTemplates(spinner, name);



        tv_name.setText("Dear " + name + ",");
        tv_lib_name.setText(gymName);
        tv_mMobile.setText(mobile);
        tv_mName.setText(name);

        ivPic.setOnClickListener(new ImageSelectionClickListener(WhatsAppShareHelper.this, ivClose, ivImage));
        ivClose.setOnClickListener(new ResetImageClickListener(WhatsAppShareHelper.this, ivImage, ivClose));


        spinner.setOnItemSelectedListener(new TemplateSelectedListener(WhatsAppShareHelper.this,
                ivPic, ivClose, ivImage, et_message));



        Button btn_sendWhatsapp = dialog.findViewById(R.id.btn_sendWhatsapp);
        btn_sendWhatsapp.setOnClickListener(new EmptyCheckSubmitListener(WhatsAppShareHelper.this,
                et_message, ivClose, ivPic, mobile, dialog, sendWhatsapp, name));




        ImageView closeDialogImg = dialog.findViewById(R.id.closeDialogImg);
        closeDialogImg.setOnClickListener(new DialogDismissListener(WhatsAppShareHelper.this, dialog));

        // requireNonNull throws if the dialog has no window.
        WindowManager.LayoutParams wmlp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        wmlp.windowAnimations = R.style.DialogAnimation_2;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cv_bg));
        dialog.getWindow();

        dialog.show();


        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;


        // Applied after show(): the dialog spans the full width and its height fits the content.
        dialog.getWindow().setLayout(width, height);
    }
    /**
     * Shows a non-cancelable bottom sheet that offers WhatsApp or WhatsApp Business for the file.
     * A back press or an outside tap does not close it.
     */
    final void showShareSelector(final String type, final String mobile, final File file) {

        final View shareSheetView = activity.getLayoutInflater().inflate(R.layout.share_selector, null);


        Button btn_cancel = shareSheetView.findViewById(R.id.button_cancel);
        LinearLayout ll_whatsApp = shareSheetView.findViewById(R.id.ll_whatsapp);
        LinearLayout ll_whatsApp_business = shareSheetView.findViewById(R.id.ll_whatsapp_business);


        ll_whatsApp.setOnClickListener(new FileOpenClickListener(WhatsAppShareHelper.this,
                type, mobile, file));
        ll_whatsApp_business.setOnClickListener(new ShareOptionClickListener(WhatsAppShareHelper.this,
                type, mobile, file));
        btn_cancel.setOnClickListener(new DialogDismissClickListener(WhatsAppShareHelper.this));


        shareSheet = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        shareSheet.setContentView(shareSheetView);
        shareSheet.setCancelable(false);
        shareSheet.show();

    }


    /**
     * Requests go through one shared Volley queue. The preview dialog is dismissed right after
     * queueing, before any response arrives.
     */
    final void sendWsmsRequest(final String name, final String mobile, final Dialog dialog,
                               final RelativeLayout layout, final String msg, final String smsType) {

        // The field is replaced on every call; the request's listeners are given this helper and
        // can reach the dialog through it.
        progressDialog = new ProgressDialog(activity);

        progressDialog.setTitle("Please Wait...");
        progressDialog.show();

        // replaceAll binds to the literal path before the concatenation, so it acts only on
        // "/send_wsms.php" and baseUrl is appended exactly as stored.
        String sendWsmsUrl = baseUrl + "/send_wsms.php".replaceAll(" ", "%20");

        // POSTs the name, SMS type, mobile number and message through MessageSendRequest. A
        // success goes to PlanCheckResponseListener with the layout, name, mobile number and type;
        // errors go to MessageErrorListener.
        Request<String> typedStringRequest = new MessageSendRequest(WhatsAppShareHelper.this,
                Request.Method.POST, sendWsmsUrl, new PlanCheckResponseListener(WhatsAppShareHelper.this, layout, name, mobile, smsType),
                new MessageErrorListener(WhatsAppShareHelper.this), name, smsType, mobile, msg);
        typedStringRequest.setRetryPolicy(new ProfileRetryPolicy(WhatsAppShareHelper.this));

        getRequestQueue(activity).add(typedStringRequest);

        dialog.dismiss();
    }


    /**
     * Renders the view to a JPEG named name_mobile.jpg in the Message subfolder of the
     * external-storage folder named by hdr_ggms, so a later save for the same name and number
     * overwrites it. It then relaxes StrictMode so a file URI can be shared, and loads the file
     * through Picasso into OpenImageTarget with the type. Any Throwable is printed and reported as
     * "Unable to share the image".
     */
    void saveViewAsImage(View viewToShare, final String type, final String mobile, final String name) {

        DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());

        try {
            String path = Environment.getExternalStorageDirectory() + "/" + activity.getResources().getString(R.string.hdr_ggms)+"/Message/";
            // Create the storage directory if it does not exist
            File folder = new File(path);
            if (!folder.exists()) {
                // The mkdirs result is ignored. If the folder is still missing, the
                // FileOutputStream below throws and the outer catch reports it.
                final boolean ignored = folder.mkdirs();
            }

            viewToShare.setDrawingCacheEnabled(true);
            // createBitmap copies the drawing cache, so the bitmap stays valid after the cache is
            // switched off on the next line.
            Bitmap bitmap = Bitmap.createBitmap(viewToShare.getDrawingCache());
            viewToShare.setDrawingCacheEnabled(false);


            final String fileName = name + "_" + mobile + ".jpg";


            imageFile = new File(path, fileName);
            FileOutputStream out = new FileOutputStream(imageFile);

            // The finally block closes the stream even if compress or flush throws.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                try {
                    final Method method = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    method.invoke(null);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            // An empty VmPolicy replaces the process-wide policy, which drops any VM checks set
            // elsewhere.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            com.squareup.picasso.Picasso.with(activity).load(imageFile).into(new OpenImageTarget(WhatsAppShareHelper.this, type));

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AddMember.showMessage(context, "Unable to share the image", "i");
        }


    }



    /**
     * Fetches the gym's SMS templates as a JSON array from sms_master.php, with gymSubsId as
     * gymid, appended without URL encoding. Both lists are reset before the request so the
     * response fills fresh ones. The response listener receives the spinner and the error listener
     * the member name.
     */
    private void loadSmsTemplates(Spinner sp_send_sms_For, String name) {

        smsTypeNames = new ArrayList<>();
        smsTypeIds = new ArrayList<>();

        String url = baseUrl + "/sms_master.php?gymid=" + gymSubsId;
        final com.android.volley.toolbox.JsonArrayRequest smsTypeRequest = new com.android.volley.toolbox.JsonArrayRequest(url,
                new SmsTypeResponseListener(this, sp_send_sms_For), new SmsTypeErrorListener(this, name));
        getRequestQueue(activity).add(smsTypeRequest);
    }

}
