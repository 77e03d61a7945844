/*
 * Binds a paged list of gym members to rows in a RecyclerView, and opens the dialogs and bottom
 * sheets behind each row's action buttons. onCreateViewHolder reads the session preferences into
 * fields. The Volley requests that follow build their URLs from those fields, so they depend on at
 * least one holder having been created. onBindViewHolder fills a row, chooses which buttons to
 * show from the member's data and the session type, and attaches listener objects that call back
 * into this adapter's show and request methods. The print sheet stores the chosen member and its
 * views in fields, and onRefresh later reuses them to reload that member's invoices. A null entry
 * in the member list is drawn as a loading row.
 */
package app.member.action2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.member.freezehistory.FreezeHistory;
import app.gym.client.ui.member.adapter.callback.RefreshListener;
import app.gym.client.ui.member.adapter.renewal.RenewalItem;
import app.member.printhistory.PrintBill;
import app.member.printhistory.PrintHistoryAdapter;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;
import com.talvaza.ggmsmultigym.helper.ImagePickerHelper;

/**
 * Also acts as the RefreshListener that other objects call back; onRefresh forwards to the parent
 * listener and then reloads the open invoice sheet.
 */
public class MemberListAdapter extends RecyclerView.Adapter implements RefreshListener {

    String memberType;
    String orgId;
    /**
     * Shared with the caller rather than copied, so changes the caller makes show up once the
     * adapter is notified; a null element marks the loading row at that position.
     */
    private List<MemberData> members;
    private String baseUrl;
    /**
     * These session values are filled only in onCreateViewHolder, which reads them from the
     * "appSession" preferences on each call.
     */
    String userId, userPermission, gymSubsId, gymUrl, sessionType;
    /**
     * Each request method replaces this with a new dialog, so the adapter keeps a reference only
     * to the one shown last.
     */
    ProgressDialog progressDialog;
    OnRefreshListener refreshListener;
    Context context;
    private File idCardDir, idCardFile;
    private String folderPath;
    String gymName;
    ImagePickerHelper memberHelper;
    ActionListener actionListener;
    RefreshListener parentListener;
    PrintHistoryAdapter memberDetail;
    /**
     * These three views belong to the most recent print sheet; onRefresh passes them to
     * loadMemberInvoices again, so they are valid only after showPrintSheet has run.
     */
    ProgressBar loadingBar;
    RecyclerView invoiceList;
    TextView noInvoiceText;
    /**
     * Set to "PT", "groupx" or "Gym" by loadMemberInvoices from the member type of the latest
     * invoice load.
     */
    String invoiceType = "";
    ArrayAdapter<String> spinnerAdapter;
    ArrayList<String> templateNames, templateTexts, templateIds;
    DatePickerDialog datePicker;
    /**
     * Reassigned by showIdCard and showPrintSheet, so it points only at the sheet opened last.
     */
    BottomSheetDialog bottomSheet;
    List<PrintBill> groupXList;
    /**
     * The member whose invoices the print sheet shows; onRefresh reloads for this id and name.
     */
    String invoiceMemberId, invoiceMemberName;
    List<FreezeHistory> freezeHistory;
    List<RenewalItem> compHistory;
    /**
     * Created lazily by getRequestQueue and shared by all of this adapter's requests.
     */
    private com.android.volley.RequestQueue requestQueue;

    public interface OnRefreshListener {
        void onRefresh();
    }

    int totalItemCount;
    int lastVisibleItem;
    /**
     * Cleared by resetLoading.
     */
    boolean isLoading;
    //View Type for regular data items
    private final int itemViewType= 0;
    //View Type for special loading item
    private final int loadingViewType = 1;
    int pageNumber = 1;
    String filterText = "", filterStatus ="";

    public interface ActionListener {
        public void onAction(String gymId, String action);
    }

    /**
     * Caches a member row's views once, so binding only sets their text, visibility and listeners.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        TextView memberId,gymPrefix,  memberName, address, contactNumber, startDate, endDate, planName, verifiedText,finalAmount,paidAmount,dueAmount;
        ImageView photo;
        LinearLayout editButton, blockButton,unblockButton,addPayButton, upgradeButton,deleteButton,addonButton,smsButton,whatsappButton,viewProfileButton,renewButton,
                printButton,addMoneyButton,giftDaysButton,issueCardButton,verifyButton, freezeButton, unfreezeButton, vipLayout, callLayout;


        public MemberViewHolder(View v) {
            super(v);
            // Writes the adapter's shared context field, so the last holder created replaces the
            // context passed to the constructor.
            context = v.getContext();

            memberId = (TextView) v.findViewById(ResourceIds.tv_mid);
            gymPrefix  = (TextView) v.findViewById(ResourceIds.tv_gymPrefix);
            memberName = (TextView) v.findViewById(ResourceIds.u_name);
            address = (TextView) v.findViewById(ResourceIds.u_address);
            contactNumber = (TextView) v.findViewById(ResourceIds.u_contact_number);
            startDate = (TextView) v.findViewById(ResourceIds.start_date);
            endDate = (TextView) v.findViewById(ResourceIds.end_date);
            planName = (TextView) v.findViewById(ResourceIds.tv_planName);
            verifiedText = (TextView) v.findViewById(ResourceIds.tv_verify);
            finalAmount = (TextView) v.findViewById(ResourceIds.tv_finalAmt);
            paidAmount = (TextView) v.findViewById(ResourceIds.tv_paidAmt);
            dueAmount = (TextView) v.findViewById(ResourceIds.tv_dueAmt);
            photo = (ImageView) v.findViewById(ResourceIds.user_img);
            editButton = (LinearLayout) v.findViewById(ResourceIds.ll_editmember);
            addPayButton = (LinearLayout) v.findViewById(ResourceIds.ll_addPay);
            blockButton = (LinearLayout) v.findViewById(ResourceIds.ll_blockemember);
            unblockButton = (LinearLayout) v.findViewById(ResourceIds.ll_unblockemember);
            upgradeButton = (LinearLayout) v.findViewById(ResourceIds.ll_upgrade);
            deleteButton = (LinearLayout) v.findViewById(ResourceIds.ll_deletemember);
            addonButton = (LinearLayout) v.findViewById(ResourceIds.ll_addon);
            smsButton = (LinearLayout) v.findViewById(ResourceIds.ll_sendsms);
            whatsappButton = (LinearLayout) v.findViewById(ResourceIds.ll_whatsapp);
            viewProfileButton = (LinearLayout) v.findViewById(ResourceIds.ll_viewprofile);
            renewButton = (LinearLayout) v.findViewById(ResourceIds.ll_renewmember);
            printButton = (LinearLayout) v.findViewById(ResourceIds.ll_print);
            addMoneyButton = (LinearLayout) v.findViewById(ResourceIds.ll_addmoney);
            giftDaysButton = (LinearLayout) v.findViewById(ResourceIds.ll_giftdays);
            issueCardButton = (LinearLayout) v.findViewById(ResourceIds.ll_issue_card);
            verifyButton = (LinearLayout) v.findViewById(ResourceIds.ll_verifyMember);
            freezeButton = (LinearLayout) v.findViewById(ResourceIds.ll_freeze);
            unfreezeButton = (LinearLayout) v.findViewById(ResourceIds.ll_unfreeze);
            vipLayout = (LinearLayout) v.findViewById(ResourceIds.ll_vip);
            // Starts hidden; onBindViewHolder shows it again when the member's vip value is empty.
            vipLayout.setVisibility(View.GONE);
            callLayout = (LinearLayout) v.findViewById(ResourceIds.llcall);

            // Default visibilities for a new holder; applyStatusVisibility later overrides them
            // for each bound member.
            blockButton.setVisibility(View.VISIBLE);
            unblockButton.setVisibility(View.GONE);
            addPayButton.setVisibility(View.GONE);
            verifyButton.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Row that holds only an indeterminate progress bar, used for null list entries.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar loadingProgressBar;

        public LoadingViewHolder(View v) {
            super(v);
            loadingProgressBar = (ProgressBar) v.findViewById(ResourceIds.progressBar1);
        }
    }
    /**
     * The RecyclerView must already have a LinearLayoutManager, because it is cast here and handed
     * to the pagination scroll listener that is added to the view.
     */
    public MemberListAdapter(RecyclerView recyclerView, Context c, List<MemberData> m, ActionListener listener, RefreshListener refList, ImagePickerHelper imgHelper){
        context = c;
        members = m;
        actionListener = listener;
        parentListener = refList;
        memberHelper = imgHelper;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager));

    }

    /**
     * Clears the loading flag so the next page can be requested.
     */
    public void resetLoading(){
        isLoading = false;
    }

    /**
     * Builds the queue on first use from the application context, then returns that same instance
     * for every later request.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Tells the parent listener first, if one is set, then reloads invoices for the member last
     * opened in the print sheet, always with the action "addmoney".
     */
    @Override
    public void onRefresh(){
        if(parentListener != null){
            parentListener.onRefresh();
        }

        loadMemberInvoices(invoiceMemberId, invoiceMemberName, loadingBar, invoiceList, noInvoiceText,memberType,orgId,"addmoney");
    }


    /**
     * POSTs the from and to dates to freeze_member.php behind a progress dialog; the request
     * object takes this adapter as its first argument.
     */
    final void freezeMember(final String dateFrom, final String dateTo) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Freezing...");
        progressDialog.show();
        com.android.volley.Request<String> freezeMember = new FreezeDateRequest(this, Request.Method.POST, baseUrl + "/freeze_member.php".replaceAll(" ", "%20"),
                new DaysLeftResponse(this), new ProgressDismissErrorListener(this), dateFrom, dateTo);
        freezeMember.setRetryPolicy(new ExtendedTimeoutPolicy(this));
        getRequestQueue().add(freezeMember);
    }

    final void endFreezeMember(final String memId, final String activeFrom) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Freezing...");
        progressDialog.show();
        // The method value 1 is Volley's POST; sends the member id and the date the membership
        // becomes active again to freeze_end.php.
        com.android.volley.Request<String> endFreeze = new ExpiryUpdateRequest(this, 1, baseUrl + "/freeze_end.php".replaceAll(" ", "%20"),
                new RenewExpiryResponse(this), new ProgressDismissFailListener(this), memId, activeFrom);
        endFreeze.setRetryPolicy(new LongTimeoutPolicy(this));
        getRequestQueue().add(endFreeze);
    }

    /**
     * Reloads the session values on each call before inflating either the member row or the
     * loading row, depending on viewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        SharedPreferences session = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = session.getString("userBaseUrl", "");
        gymUrl = session.getString("userGymUrl", "");
        userPermission = session.getString("userPermission", "");
        gymName = session.getString("gymName", "");
        sessionType = session.getString("sType", "");
        gymSubsId = session.getString("gymSubsID", "");
        userId = session.getString("userId", "");


        // Any viewType other than the two declared ones leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == itemViewType){
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_member_m,parent,false);
            viewHolder = new MemberViewHolder(v);
        } else if(viewType == loadingViewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m,parent,false);
            viewHolder = new LoadingViewHolder(v);
        }

        return viewHolder;
    }

    /**
     * Member rows get their text, amounts, photo, button visibility and fresh listeners; loading
     * rows only set their progress bar to indeterminate.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MemberViewHolder) {


            // Listeners are created again on every bind with this member, so a recycled holder
            // never acts for the member it showed before.
            MemberData member = members.get(position);
            final MemberViewHolder pHolder = (MemberViewHolder) holder;
            pHolder.memberId.setText(member.getMemberCode());
            pHolder.memberName.setText(member.getMemberName());
            pHolder.address.setText(member.getAddress());
            pHolder.contactNumber.setText(member.getCellPhone());
            pHolder.startDate.setText(formatDate(member.getStartDate()));

            // The literal text "null" counts as missing here, just like null or empty, and hides
            // the prefix.
            if(member.getGymPrefix() != null && !member.getGymPrefix().isEmpty() && !member.getGymPrefix().equals("null")){
                pHolder.gymPrefix.setText(member.getGymPrefix());
                pHolder.gymPrefix.setVisibility(View.VISIBLE);
            }else{
                pHolder.gymPrefix.setVisibility(View.GONE);
            }
            // A flag of "0" shows the verify button; any other value hides it.
            if(member.getVerifiedFlag().equalsIgnoreCase("0")){
                pHolder.verifyButton.setVisibility(View.VISIBLE);
            }else{
                pHolder.verifyButton.setVisibility(View.GONE);
            }

            pHolder.planName.setText(member.getPlanName());

            // The cast truncates toward zero, so "1499.99" shows 1499. An empty or "null" amount
            // clears the view's text. The same holds for the paid and due amounts
            // below.
            if(!member.getFinalAmount().equals("") && !member.getFinalAmount().equals("null")) {
                double fAmount = Double.parseDouble(member.getFinalAmount());
                int iAmount = (int)fAmount;
                pHolder.finalAmount.setText(String.valueOf(iAmount));
            }else{
                pHolder.finalAmount.setText("");
            }

            if(!member.getPaidAmount().equals("") && !member.getPaidAmount().equals("null")){
                double paidAmount = Double.parseDouble(member.getPaidAmount());
                int pAmount = (int)paidAmount;
                pHolder.paidAmount.setText(String.valueOf(pAmount));
            }else{
                pHolder.paidAmount.setText("");
            }

            if(!member.getDueAmount().equals("") && !member.getDueAmount().equals("null")){
                double dueAmount = Double.parseDouble(member.getDueAmount());
                int dAmount = (int)dueAmount;
                pHolder.dueAmount.setText(String.valueOf(dAmount));
            }else{
                pHolder.dueAmount.setText("");
            }

            // Only a flag of exactly "1" (case ignored) shows the verified label, so a value that
            // is neither "0" nor "1" hides both the label and the verify button.
            if(member.getVerifiedFlag().equalsIgnoreCase("1")){
                pHolder.verifiedText.setVisibility(View.VISIBLE);
                pHolder.verifiedText.setText("Verified");

            }else{
                pHolder.verifiedText.setVisibility(View.GONE);
            }


			// An empty vip value shows the vip layout with print and add-money; any other value
			// hides these and six more buttons. applyStatusVisibility runs next and can show some
			// of them again, such as renew for a live member who is not frozen.
			if(member.getVip().equalsIgnoreCase("")) {
                pHolder.vipLayout.setVisibility(View.VISIBLE);
                pHolder.printButton.setVisibility(View.VISIBLE);
                pHolder.addMoneyButton.setVisibility(View.VISIBLE);
            }else{
                pHolder.vipLayout.setVisibility(View.GONE);
                pHolder.upgradeButton.setVisibility(View.GONE);
                pHolder.addonButton.setVisibility(View.GONE);
                pHolder.renewButton.setVisibility(View.GONE);
                pHolder.printButton.setVisibility(View.GONE);
                pHolder.giftDaysButton.setVisibility(View.GONE);
                pHolder.addMoneyButton.setVisibility(View.GONE);
                pHolder.freezeButton.setVisibility(View.GONE);
            }


            // Must run after the vip block, because its assignments win over the ones made there.
            applyStatusVisibility(pHolder, member, sessionType);

            // A non-empty photo name loads from gymUrl + "/upload/" + name, clipped to a circle,
            // with a progress animation while it loads.
            String pic = member.getPhoto();
            if(!pic.equals("")) {
                String imgUrl = gymUrl + "/upload/" + pic;

                    com.squareup.picasso.RequestCreator req = com.squareup.picasso.Picasso.with(context).load(imgUrl);
                    req.transform(new CircleTransformation());
                    // Skips both the memory cache and the network cache, so each bind downloads
                    // the image again.
                    req.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                    req.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
                    req.placeholder(DrawableIds.progress_animation);
                    req.into(pHolder.photo, new MemberImageCallback(this, member, pHolder));

            }else{
                // With no photo, "female" in any case gets the female placeholder and every other
                // gender value gets the male one.
                if(member.getGender().equalsIgnoreCase("female")) {
                    com.squareup.picasso.RequestCreator req = com.squareup.picasso.Picasso.with(context).load(DrawableIds.female_member);
                    req.transform(new CircleTransformation());
                    req.into(pHolder.photo);
                }else{
                    com.squareup.picasso.RequestCreator req = com.squareup.picasso.Picasso.with(context).load(DrawableIds.male_member);
                    req.transform(new CircleTransformation());
                    req.into(pHolder.photo);
                }
            }


            // The gift-days listener also gets the adapter position; the call listener gets the
            // holder instead of the member.
            pHolder.photo.setOnClickListener(new ActionClickListener(this, member));
            pHolder.editButton.setOnClickListener(new EditMemberClickListener(this, member));
            pHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, member));
            pHolder.blockButton.setOnClickListener(new BlockMemberClickListener(this, member));
            pHolder.issueCardButton.setOnClickListener(new MemberClickListener(this, member));
            pHolder.unblockButton.setOnClickListener(new UnblockClickListener(this, member));
            pHolder.addonButton.setOnClickListener(new AddOnClickListener(this, member));
            pHolder.callLayout.setOnClickListener(new CallClickListener(this, pHolder));
            pHolder.upgradeButton.setOnClickListener(new UpgradeClickListener(this, member));
            pHolder.viewProfileButton.setOnClickListener(new ProfileClickListener(this, member));
            pHolder.smsButton.setOnClickListener(new MailSmsClickListener(this, member));
            pHolder.giftDaysButton.setOnClickListener(new FreezeClickListener(this, member, position));
            pHolder.whatsappButton.setOnClickListener(new SmsClickListener(this, member));
            pHolder.addPayButton.setOnClickListener(new UpdateInvoiceClickListener(this, member));
            pHolder.printButton.setOnClickListener(new PrintClickListener(this, member));
            pHolder.addMoneyButton.setOnClickListener(new AddMoneyClick(this, member));
            pHolder.renewButton.setOnClickListener(new RenewPlanClick(this, member));
            pHolder.freezeButton.setOnClickListener(new FreezeClick(this, member));
            pHolder.unfreezeButton.setOnClickListener(new UnfreezeClick(this, member));
            pHolder.verifyButton.setOnClickListener(new AddMemberClick(this, member));


       } else if(holder instanceof LoadingViewHolder){

         // Loading rows need no data; they only spin.
         LoadingViewHolder loadingView= (LoadingViewHolder) holder;
         loadingView.loadingProgressBar.setIndeterminate(true);
       }
    }

    /**
     * Sets button visibility in stages, and later stages override earlier ones. Buttons a stage
     * does not touch keep the state left by the vip block or by the holder's previous binding.
     * Example: status "PT" with an empty final amount reaches the else branch and then the last
     * block, which hides upgrade, view profile, renew, gift days, block and unblock and shows
     * add-pay.
     */
    private void applyStatusVisibility(MemberViewHolder holder, MemberData member, String status) {
        // For "total" these three are hidden, and the non-live branch below never shows upgrade or
        // renew again.
        if(status.equalsIgnoreCase("total")) {
            holder.upgradeButton.setVisibility(View.GONE);
            holder.freezeButton.setVisibility(View.GONE);
            holder.renewButton.setVisibility(View.GONE);
        }

        // an end date of 3000-01-01 marks a frozen membership
        if(status.equalsIgnoreCase("live") || status.equalsIgnoreCase("freezed")) {
            if (member.getEndDate().equals("3000-01-01")) {
                holder.endDate.setText("Freezed");
                holder.freezeButton.setVisibility(View.GONE);
                holder.unfreezeButton.setVisibility(View.VISIBLE);
                holder.editButton.setVisibility(View.GONE);
                holder.addonButton.setVisibility(View.GONE);
                holder.upgradeButton.setVisibility(View.GONE);
                holder.giftDaysButton.setVisibility(View.GONE);
                holder.renewButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.blockButton.setVisibility(View.GONE);
            } else {
                holder.endDate.setText(formatDate(member.getEndDate()));
                holder.freezeButton.setVisibility(View.VISIBLE);
                holder.unfreezeButton.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.VISIBLE);
                holder.addonButton.setVisibility(View.VISIBLE);
                holder.upgradeButton.setVisibility(View.VISIBLE);
                holder.giftDaysButton.setVisibility(View.VISIBLE);
                holder.renewButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.blockButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Session types other than live or freezed: a frozen end date hides the editing
            // actions, otherwise edit, gift days, delete and block are shown; freeze and unfreeze
            // are hidden either way.
            if (member.getEndDate().equals("3000-01-01")) {
                holder.endDate.setText("Freezed");
                holder.editButton.setVisibility(View.GONE);
                holder.addonButton.setVisibility(View.GONE);
                holder.upgradeButton.setVisibility(View.GONE);
                holder.giftDaysButton.setVisibility(View.GONE);
                holder.renewButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.blockButton.setVisibility(View.GONE);
            } else {
                holder.endDate.setText(formatDate(member.getEndDate()));
                holder.editButton.setVisibility(View.VISIBLE);
                holder.giftDaysButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.blockButton.setVisibility(View.VISIBLE);
            }

            holder.freezeButton.setVisibility(View.GONE);
            holder.unfreezeButton.setVisibility(View.GONE);
        }

        // Applied after the branches above, so expired members lose add-on and upgrade even when
        // those were just made visible.
        if (status.equalsIgnoreCase("expired")) {
            holder.addonButton.setVisibility(View.GONE);
            holder.upgradeButton.setVisibility(View.GONE);
        }

        // Any freeze date other than the text "null" treats the member as blocked: unblock is
        // shown and nearly every other action is hidden, overriding the earlier stages.
        if (!member.getFreezeDate().equals("null")) {
            holder.unblockButton.setVisibility(View.VISIBLE);
            holder.blockButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
            holder.addonButton.setVisibility(View.GONE);
            holder.upgradeButton.setVisibility(View.GONE);
            holder.smsButton.setVisibility(View.GONE);
            holder.whatsappButton.setVisibility(View.GONE);
            holder.renewButton.setVisibility(View.GONE);
            holder.printButton.setVisibility(View.GONE);
            holder.giftDaysButton.setVisibility(View.GONE);
            holder.addMoneyButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.unblockButton.setVisibility(View.GONE);
            holder.smsButton.setVisibility(View.VISIBLE);
            holder.whatsappButton.setVisibility(View.VISIBLE);
        }

        // Applies to PT and Group X types and their expired forms; only an empty final amount
        // hides upgrade.
        if(status.equalsIgnoreCase("PT") || status.equalsIgnoreCase("PTEXP") || status.equalsIgnoreCase("groupx") || status.equalsIgnoreCase("groupxexp")){
            if(member.getFinalAmount().equals("")) {
                holder.upgradeButton.setVisibility(View.GONE);
            }else{
                holder.upgradeButton.setVisibility(View.VISIBLE);
            }
            holder.addPayButton.setVisibility(View.VISIBLE);
            holder.viewProfileButton.setVisibility(View.GONE);
            holder.renewButton.setVisibility(View.GONE);
            holder.giftDaysButton.setVisibility(View.GONE);
            holder.blockButton.setVisibility(View.GONE);
            holder.unblockButton.setVisibility(View.GONE);
        }
    }



    /**
     * An empty member id marks a resend and changes only the progress title; the id, OTP and
     * mobile are all sent to otp_verify.php.
     */
    void verifyOtp(final String mId, String otp, Dialog dialog, final String mobile) {
        progressDialog = new ProgressDialog(context);
        if(mId.equals("")) {
            progressDialog.setTitle("Resending otp...");
        }else{
            progressDialog.setTitle("Verifying otp...");
        }
        progressDialog.show();
        com.android.volley.Request<String> r = new OtpRequest(this, Request.Method.POST, baseUrl + "/otp_verify.php".replaceAll(" ", "%20"),
                new OtpResponseListener(this, mId, dialog), new ProgressErrorListener(this), mId, otp, mobile);
        r.setRetryPolicy(new ShortTimeoutRetryPolicy(this));
        getRequestQueue().add(r);
    }

    /**
     * Shows the member's ID card in a bottom sheet; the gym detail block starts hidden and
     * loadGymDetails fills it from the server.
     */
    void showIdCard(MemberData m) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(LayoutIds.idcard_view_m, null);

        ImageView img = (ImageView) popupView.findViewById(ResourceIds.iv_mem_img);
        TextView gname = (TextView) popupView.findViewById(ResourceIds.tv_gymname);
        TextView gaddress= (TextView) popupView.findViewById(ResourceIds.gymAddress);
        TextView mname = (TextView) popupView.findViewById(ResourceIds.tv_mem_name);
        TextView mcontact = (TextView) popupView.findViewById(ResourceIds.tv_mem_mob);
        TextView mstartDate = (TextView) popupView.findViewById(ResourceIds.tv_mem_start_date);
        TextView mendDate = (TextView) popupView.findViewById(ResourceIds.tv_mem_end_date);
        TextView mplan = (TextView) popupView.findViewById(ResourceIds.tv_mem_plan);
        LinearLayout gymDetailLayout = (LinearLayout) popupView.findViewById(ResourceIds.llgymDetails);
        gymDetailLayout.setVisibility(View.GONE);
        ImageView gymLogo = (ImageView) popupView.findViewById(ResourceIds.iv_gymlogo);

        RelativeLayout relativeLayout = (RelativeLayout) popupView.findViewById(ResourceIds.rl_main);

        // Yields "Name(PREFIXCODE)" with no space between the prefix and the code.
        mname.setText(m.getMemberName() + "(" + m.getGymPrefix() + m.getMemberCode() +")");
        mcontact.setText(""+m.getCellPhone());
        mstartDate.setText(""+formatDate(m.getStartDate()));
        mendDate.setText(""+formatDate(m.getEndDate()));
        mplan.setText(m.getPlanName());

        String pic = m.getPhoto();
        final String g = m.getGender();
        String imgUrl = gymUrl + "/upload/" + pic;

        com.squareup.picasso.RequestCreator req = com.squareup.picasso.Picasso.with(context).load(imgUrl);
        req.transform(new CircleTransformation());
        req.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
        req.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
        // The photo is fetched without checking for an empty name; a failed load falls back to the
        // male placeholder, and the callback gets the gender.
        req.error(DrawableIds.male_member);
        req.into(img, new GenderImageCallback(this, g, img));

        loadGymDetails(gname,gaddress,gymLogo,m.getOrgId(),gymDetailLayout);

        popupView.findViewById(ResourceIds.button_close).setOnClickListener(new DismissClickListener(this));

        popupView.findViewById(ResourceIds.button_ok).setOnClickListener(new ToggleLayoutClickListener(this, relativeLayout, m));
        // Builds a new sheet on each call and stores it in the shared field.
        bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(popupView);
        bottomSheet.show();
    }

    /**
     * The anim argument is used as the window animation resource; orgId goes to the verify and
     * resend listeners.
     */
    final void showOtpDialog(final String memberName, final String contactNumber, final String otp, final String memberId, int anim, String orgId) {
        View layout = View.inflate(context, LayoutIds.dialog_otp_verify_m, null);

        final Dialog subView = new Dialog(context);
        subView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subView.setContentView(layout);
        TextView mNameMob = (TextView)subView.findViewById(ResourceIds.name_mob);
        EditText etOtp = (EditText)subView.findViewById(ResourceIds.et_otp);
        Button btnVrifySms = (Button) subView.findViewById(ResourceIds.btn_vrfySms);
        Button btnResendSms = (Button) subView.findViewById(ResourceIds.btn_resendSms);

        mNameMob.setText(memberName +" ("+contactNumber+")");
        ImageView closeButton = (ImageView) subView.findViewById(ResourceIds.closeDialogImg);
        // The close icon is hidden, but the dialog stays cancelable, so back or an outside tap
        // still closes it.
        closeButton.setVisibility(View.GONE);

        closeButton.setOnClickListener(new DismissDialogClick(this, subView));
        btnVrifySms.setOnClickListener(new OtpVerifyClick(this, etOtp, otp, memberId, subView, orgId));
        btnResendSms.setOnClickListener(new OtpSendClickListener(this, memberId, subView, orgId));

        WindowManager.LayoutParams wmlp = subView.getWindow().getAttributes();

        // Changes the window attributes object in place before show, so the animation and centered
        // gravity take effect.
        wmlp.windowAnimations = anim;
        wmlp.gravity = Gravity.CENTER;
        subView.getWindow().setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.cv_bg));
        subView.getWindow();
        subView.setCancelable(true);
        subView.show();
    }



    /**
     * Hides the list and starts a new empty compHistory before POSTing the member id to
     * comp_history.php, so earlier results are not mixed in.
     */
    private void loadCompHistory(final RecyclerView rvcompHis, final TextView noHistory, String memberId) {
        rvcompHis.setVisibility(View.GONE);
        compHistory = new ArrayList<RenewalItem>();
        com.android.volley.Request<String> request = new MemberParamsRequest(this, Request.Method.POST, baseUrl + "/comp_history.php",
                new ChangeLogListener(this, rvcompHis, noHistory), new EmptyErrorListener(this), memberId);
        request.setRetryPolicy(new FixedRetryPolicy22(this));
        getRequestQueue().add(request);
    }

    /**
     * A dialog that shows the member's name and, when imgUrl is non-empty, the full-size photo;
     * the click listener is attached even when there is no image.
     */
    void showMemberImage(String memName, String imgUrl) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(LayoutIds.dialog_memimage_m, null);
        final Dialog subView = new Dialog(context);
        subView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subView.setContentView(promptView);
        subView.setCancelable(true);
        TextView mName = (TextView)subView.findViewById(ResourceIds.mName);
        mName.setText(memName);
        final ImageView memberImage = (ImageView) subView.findViewById(ResourceIds.iv_dia_member);
        if(!imgUrl.equals("")) {
            String fullUrl = gymUrl + "/upload/" + imgUrl;
            com.squareup.picasso.RequestCreator req = com.squareup.picasso.Picasso.with(context).load(fullUrl);
            req.placeholder(DrawableIds.progress_animation);
            req.into(memberImage, new ImageLoadCallback(this, memberImage));
        }
        memberImage.setOnClickListener(new ImageClickListener(this, imgUrl, subView,memName));
        // Copies the current window attributes and then sets full width, wrapped height and
        // centered gravity.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(subView.getWindow().getAttributes());
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        subView.getWindow().setAttributes(wmlp);
        subView.show();

    }

    /**
     * GETs the organisation record as a JSON array for this gym and org id; the progress dialog is
     * cancelable and goes to both the response and error listeners.
     */
    public void loadGymDetails(final TextView gymName, final TextView address, final ImageView gymImage, String orgId, final LinearLayout gymDetail) {
        final ProgressDialog loading = new ProgressDialog(context);
        loading.setMessage("Please wait...");
        loading.setCancelable(true);
        loading.show();

        // The org id is added to the query without encoding, so it must already be URL-safe.
        String REGISTER_URL = baseUrl + "/view_org.php?gymid=" + gymSubsId +"&id="+orgId;

        com.android.volley.Request<JSONArray> jsonObjReq = new com.android.volley.toolbox.JsonArrayRequest(REGISTER_URL ,new GymInfoResponseListener(this, loading, gymName, address, gymImage, gymDetail),new DismissProgressErrorListener(this, loading));
        jsonObjReq.setRetryPolicy(new LongTimeoutRetryPolicy(this));

        // Adding request to request queue
        getRequestQueue().add(jsonObjReq);

    }

    /**
     * Renders the given view to a JPEG, saves it under external storage, and offers it through a
     * share intent. Every failure is caught and printed, so the caller never sees an exception.
     */
    void saveIdCard(View view, String memberId) {
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());
        try {
            // Builds the path external storage / the hdr_folder string / "ID Card/", and creates
            // the directories on first use.
            String mPath = Environment.getExternalStorageDirectory() + "/" + context.getString(StringIds.hdr_folder)+"/ID Card/";
            //create folder if not exist
            folderPath = mPath;
            idCardDir = new File(folderPath);
            if (!idCardDir.exists()) {
                idCardDir.mkdirs();
            }
            // create bitmap screen capture
            View v1 = view;
            // The drawing cache is turned on only long enough to copy it into a new bitmap, which
            // stays valid after the cache is turned off.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            // Named after the member id, so saving the same member's card again overwrites the
            // earlier file.
            idCardFile = new File(idCardDir, memberId + "_ID_Card.jpg");
            FileOutputStream outputStream = new FileOutputStream(idCardFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            try {
                String path = idCardFile.getPath();
                Intent intent = new Intent(Intent.ACTION_SEND );
                intent.setType("image/jpeg");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri fileUri = FileProvider.getUriForFile(context,
                            context.getString(StringIds.main_gym_fileprovider), idCardFile);
                    intent.putExtra(Intent.EXTRA_STREAM,fileUri );
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path));
                }
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(StringIds.main_gym_intentsubject));
                // KitKat and later start the send intent directly; only older versions wrap it in
                // a chooser.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    context.startActivity(intent);
                } else {
                    Intent intentWithChooser = Intent.createChooser(intent, "Share File");
                    context.startActivity(intentWithChooser);
                }
            } catch (ActivityNotFoundException e) {

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * A null entry gives the loading view type, and any other entry gives the member row type.
     */
    @Override
    public int getItemViewType(int position) {
        return members.get(position)==null? loadingViewType:itemViewType;
    }

    /**
     * Bottom-anchored, full-width dialog for adding gift days; the history heading starts hidden
     * and loadCompHistory fills the list behind it.
     */
    void showGiftDaysDialog(MemberData member, int anim, int position) {
        View layout = View.inflate(context, LayoutIds.dialog_giftdays_m, null);

        final Dialog subView = new Dialog(context);
        subView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subView.setContentView(layout);
        TextView pName = (TextView)subView.findViewById(ResourceIds.tv_mName);
        TextView expDate = (TextView)subView.findViewById(ResourceIds.tv_expdate);
        EditText etDays = (EditText)subView.findViewById(ResourceIds.et_days);
        TextView tvHeading = (TextView)subView.findViewById(ResourceIds.tv_his);
        tvHeading.setVisibility(View.GONE);
        RecyclerView rvGiftDaysHistory = (RecyclerView)subView.findViewById(ResourceIds.rv_giftDaysHis);
        TextView tvAddDays = (TextView)subView.findViewById(ResourceIds.tv_addDays);

        pName.setText(member.getMemberName());
        expDate.setText(formatDate(member.getEndDate()));
        // The heading is passed as the no-history view, so whatever the callback does to it stands
        // for the empty-history case.
        loadCompHistory(rvGiftDaysHistory, tvHeading, member.getMemberId());
        ImageView closeButton = (ImageView) subView.findViewById(ResourceIds.closeDialogImg);

        closeButton.setOnClickListener(new CancelDialogListener(this, subView));
        tvAddDays.setOnClickListener(new AddDaysClickListener(this, etDays, member, subView, position));

        WindowManager.LayoutParams wmlp = subView.getWindow().getAttributes();

        wmlp.windowAnimations = anim;
        wmlp.gravity = Gravity.BOTTOM;
        subView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        subView.getWindow().setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.cv_bg));
        subView.getWindow();
        subView.show();
    }

    /**
     * POSTs to extra_days.php with the member id and member; the popup goes to both the response
     * and error listeners.
     */
    void addExtraDays(MemberData m, final String mId, Dialog popup,int addDays) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Adding days...");
        progressDialog.show();
        com.android.volley.Request<String> r = new MemberDayRequest(this, Request.Method.POST, baseUrl + "/extra_days.php".replaceAll(" ", "%20"),
                new GiftDaysResponseListener(this, popup, m), new DismissErrorListener(this, popup), mId, m);
        r.setRetryPolicy(new FixedRetryPolicy(this));
        getRequestQueue().add(r);
    }

    /**
     * Uri.Builder encodes the invoice number, gym id and org id as query parameters before the
     * POST to view_orderbill.php.
     */
    void viewOrderBill(String billNo, String orgId) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        Uri.Builder builder = Uri.parse(baseUrl + "/view_orderbill.php").buildUpon();
        builder.appendQueryParameter("invoice_no", billNo);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("org_id", orgId);
        String REGISTER_URL = builder.build().toString();
        EmptyRequest request = new EmptyRequest(this, Request.Method.POST, REGISTER_URL.replaceAll(" ", "%20"), new InvoiceResponseListener(this), new ProgressErrorListener(this));

        // Adding request to request queue
        getRequestQueue().add(request);
    }

    /**
     * Stores the member, its type and org in fields before the invoices load, so onRefresh can
     * later reload the same sheet.
     */
    void showPrintSheet(MemberData m, String memberType, final String viewPage) {
        invoiceMemberId = m.getMemberId();
        invoiceMemberName = m.getMemberName();
        this.memberType = memberType;
        this.orgId = m.getOrgId();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(LayoutIds.bottomsheet_print_m, null);
        TextView titleText = (TextView) popupView.findViewById(ResourceIds.tv_title);
        noInvoiceText = (TextView) popupView.findViewById(ResourceIds.tv_noinv);
        noInvoiceText.setVisibility(View.GONE);
        // pt and ptexp give a PT title, groupx and groupxexp a Group X title, and any other type a
        // plain invoice title.
        if(memberType.equalsIgnoreCase("pt") || memberType.equalsIgnoreCase("ptexp")) {
            titleText.setText("PT Invoice for " + m.getMemberName() + "/" + m.getMemberCode());
        }else if(memberType.equalsIgnoreCase("groupx") || memberType.equalsIgnoreCase("groupxexp")) {
            titleText.setText("Group X Invoice for " + m.getMemberName() + "/" + m.getMemberCode());
        }else{
            titleText.setText("Invoice for " + m.getMemberName() + "/" + m.getMemberCode());
        }


        invoiceList = (RecyclerView) popupView.findViewById(ResourceIds.rv_printMember);
        loadingBar = (ProgressBar)popupView.findViewById(ResourceIds.pbar);
        loadingBar.setVisibility(View.GONE);
        invoiceList.setNestedScrollingEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        invoiceList.setLayoutManager(llm);
        // The view page value goes on as the action to the invoice load callback.
        loadMemberInvoices(invoiceMemberId, invoiceMemberName,  loadingBar, invoiceList, noInvoiceText,this.memberType,orgId,viewPage);

        popupView.findViewById(ResourceIds.button_close).setOnClickListener(new DismissClickListener2(this));

        popupView.findViewById(ResourceIds.button_ok).setOnClickListener(new DismissClickListener(this));
        bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(popupView);
        bottomSheet.show();
    }

    /**
     * Shows the progress bar, sets invoiceType from the member type, resets groupXList, then GETs
     * the member's invoices as a JSON array. Example: "ptexp" sets invoiceType to "PT".
     */
    private void loadMemberInvoices(final String memId, final String memName, final ProgressBar loading,final RecyclerView invList, final TextView noInv, String memberType, final String orgId,
                                    final String action) {
        loading.setVisibility(View.VISIBLE);
        if(memberType.equalsIgnoreCase("pt") || memberType.equalsIgnoreCase("ptexp")) {

            invoiceType = "PT";

        }else if(memberType.equalsIgnoreCase("groupx") || memberType.equalsIgnoreCase("groupxexp")) {

            invoiceType = "groupx";

        }else{

            invoiceType = "Gym";

        }

        groupXList = new ArrayList<PrintBill>();

        // Member id and gym id are joined into the URL without encoding.
        String REGISTER_URL = baseUrl+"/member_invoice.php?id=" + memId + "&gymid="+ gymSubsId;

        com.android.volley.toolbox.JsonArrayRequest jsonObjReq = new com.android.volley.toolbox.JsonArrayRequest(REGISTER_URL ,new BillLoadCallback(this, loading,orgId,memId,memName,action,invList),new BillLoadErrorListener(this, loading, noInv));

        // Adding request to request queue
        getRequestQueue().add(jsonObjReq);

    }



    /**
     * Only an action of exactly "freeze" gives the freeze labels; any other string gives the
     * unfreeze labels. The same action goes to the date and confirm listeners.
     */
    void showFreezeDialog(String memberName, String memId, String joinDate, String plName, int anim, String action) {
        View layout = View.inflate(context, LayoutIds.dialog_freeze_member_m, null);

        final Dialog subView = new Dialog(context);
        subView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subView.setContentView(layout);
        TextView dialogTitle = (TextView)subView.findViewById(ResourceIds.tv_header);
        TextView pName = (TextView)subView.findViewById(ResourceIds.tv_mName);
        TextView et_freezeDate = (TextView)subView.findViewById(ResourceIds.tv_freezeDate);
        TextView tvFreeze = (TextView)subView.findViewById(ResourceIds.tv_Freeze);
        TextView tvHeading = (TextView)subView.findViewById(ResourceIds.tv_his);
        tvHeading.setVisibility(View.GONE);
        RecyclerView rvFreezeHistory = (RecyclerView)subView.findViewById(ResourceIds.rv_freezeHistory);

        if(action.equals("freeze")) {
            dialogTitle.setText("Freeze Member");
            tvFreeze.setText("Freeze");
        }else{
            dialogTitle.setText("UnFreeze Member");
            tvFreeze.setText("UnFreeze");
        }

        pName.setText(memberName);
        loadFreezeHistory(rvFreezeHistory,tvHeading, memId);
        et_freezeDate.setOnClickListener(new ToggleActionClickListener(this, action, et_freezeDate, joinDate, plName));
        ImageView closeButton = (ImageView) subView.findViewById(ResourceIds.closeDialogImg);

        closeButton.setOnClickListener(new DialogDismissListener(this, subView));
        tvFreeze.setOnClickListener(new DateConfirmListener(this, et_freezeDate,subView,action,memId));


        WindowManager.LayoutParams wmlp = subView.getWindow().getAttributes();

        wmlp.windowAnimations = anim;
        wmlp.gravity = Gravity.BOTTOM;
        subView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        subView.getWindow().setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.cv_bg));
        subView.getWindow();
        subView.show();
    }

    /**
     * Hides the list and starts a new empty freezeHistory before POSTing the member id to
     * freeze_history.php.
     */
    private void loadFreezeHistory(final RecyclerView listView, final TextView noHis, final String memId) {
        listView.setVisibility(View.GONE);
        freezeHistory = new ArrayList<FreezeHistory>();

        com.android.volley.Request<String> request = new MemberDetailRequest(this, Request.Method.POST, baseUrl + "/freeze_history.php",
                new FreezeLogListener(this, listView, noHis), new NoOpErrorListener(this), memId);
        request.setRetryPolicy(new FixedRetryPolicy2(this));
        getRequestQueue().add(request);
    }

    /**
     * Opens a date picker on today's date. When minDt is non-empty, both minDt and maxDt must be
     * "yyyy-MM-dd", since each is split on "-" into year, month and day.
     */
    void showDatePicker(final TextView view, String minDt, String maxDt){
        Calendar minDate = null, maxDate = null;
        if(!minDt.equals("")) {
            String values[] = minDt.split("-");
            String minDay = values[2];
            String minMonth = values[1];
            String minYear = values[0];

            String maxValues[] = maxDt.split("-");
            String maxDay = maxValues[2];
            String maxMonth = maxValues[1];
            String maxYear = maxValues[0];

            minDate = Calendar.getInstance();
            // Calendar months are zero-based, so "03" becomes 2.
            // The earliest date is the day's start (no time of day), so a plan that starts today can be frozen today.
            minDate.setTimeInMillis(new GregorianCalendar(Integer.parseInt(minYear), (Integer.parseInt(minMonth) - 1), Integer.parseInt(minDay)).getTimeInMillis());

            maxDate = Calendar.getInstance();
            // set keeps the current time of day, so the latest selectable moment is the current
            // clock time on that day.
            maxDate.set(Integer.parseInt(maxYear), (Integer.parseInt(maxMonth) - 1), Integer.parseInt(maxDay));
        }

        Calendar myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);

        // The chosen date goes to the listener, which gets the target TextView.
        datePicker = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, new DateSelectListener(this, view), year, month, day);
        datePicker.show();

        // The limits are applied after show, and only when a minimum date was given.
        if(!minDt.equals("")) {
            datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
            datePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
    }

    /**
     * The message box and type spinner start disabled, and the discount and holiday sections start
     * hidden; the template load and spinner listener drive them from here.
     */
    void showSmsDialog(String memberName, String mobNo, final String memId, int anim) {
        View layout = View.inflate(context, LayoutIds.dialog_sms_m, null);

        final Dialog subView = new Dialog(context);
        subView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subView.setContentView(layout);
        TextView pName = (TextView)subView.findViewById(ResourceIds.tv_mName);
        TextView pMob = (TextView)subView.findViewById(ResourceIds.tv_mMobile);
        EditText etMessage = (EditText) subView.findViewById(ResourceIds.et_message);
        etMessage.setEnabled(false);
        LinearLayout llSmsDis = (LinearLayout)subView.findViewById(ResourceIds.llsmsDis);
        LinearLayout llHoliday = (LinearLayout)subView.findViewById(ResourceIds.llholiday);

        EditText etSmsDis = (EditText)subView.findViewById(ResourceIds.et_smsDisc);
        EditText etHolReason = (EditText)subView.findViewById(ResourceIds.et_holidayRsn);
        llSmsDis.setVisibility(View.GONE);
        llHoliday.setVisibility(View.GONE);
        etSmsDis.addTextChangedListener(new DiscountMessageWatcher(this, etMessage, memberName, etSmsDis));

        etHolReason.addTextChangedListener(new HolidayMessageWatcher(this, etMessage, memberName, etHolReason));

        TextView msgCount = (TextView)subView.findViewById(ResourceIds.tv_msgct);
        TextView msgTotal = (TextView)subView.findViewById(ResourceIds.tv_msgchar);
        Spinner smsType = (Spinner)subView.findViewById(ResourceIds.sp_smstype);
        smsType.setEnabled(false);
        loadSmsTemplates(smsType,memberName);
        smsType.setOnItemSelectedListener(new MessageTypeSelectedListener(this, llSmsDis,llHoliday,etMessage,memberName,etSmsDis,etHolReason,msgTotal,msgCount));

        Button btnSendMsg = (Button) subView.findViewById(ResourceIds.btn_sendSms);

        pName.setText(memberName);
        pMob.setText(mobNo);
        // Each 160 characters add one part: 0 to 159 characters give "Count: 1", and 160 give
        // "Count: 2"; the watcher keeps both labels up to date as the text changes.
        msgTotal.setText("Total Characters: " + etMessage.length());
        msgCount.setText("Count: " + (etMessage.length() / 160 + 1));
        etMessage.addTextChangedListener(new CharCountWatcher(this, msgTotal, etMessage, msgCount));
        ImageView closeButton = (ImageView) subView.findViewById(ResourceIds.closeDialogImg);

        closeButton.setOnClickListener(new DismissDialogListener(this, subView));
        btnSendMsg.setOnClickListener(new SendMessageClickListener(this, etMessage,pMob,msgCount,msgTotal,memId,subView));

        WindowManager.LayoutParams wmlp = subView.getWindow().getAttributes();

        wmlp.windowAnimations = anim;
        wmlp.gravity = Gravity.CENTER;
        subView.getWindow().setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.cv_bg));
        subView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        subView.show();
    }

    /**
     * Starts new template name, text and id lists before the GET to view_smstemplate.php, so a
     * reload does not add to old entries.
     */
    private void loadSmsTemplates(final Spinner smsType, final String memberName) {
        templateNames = new ArrayList<>();
        templateTexts = new ArrayList<>();
        templateIds = new ArrayList<>();

        com.android.volley.toolbox.JsonArrayRequest jsonObjReq = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_smstemplate.php?gymid="+ gymSubsId,new MessageTypesResponseListener(this, smsType), new MessageTypeErrorListener(this, memberName));

        // Adding request to request queue
        getRequestQueue().add(jsonObjReq);


    }

    /**
     * Queues the POST to send_sms.php and closes the SMS dialog right away, without waiting for
     * the server's reply.
     */
    void sendSms(String mobileNo, String message, String messageCount, String msgText, String memId, Dialog sms) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Sending message...");
        progressDialog.show();
        com.android.volley.Request<String> r = new SmsRequest(this, Request.Method.POST,baseUrl+"/send_sms.php".replaceAll(" ", "%20"), new SmsResponseListener(this), new ErrorDismissListener(this), mobileNo, message,messageCount, msgText,memId);
        r.setRetryPolicy(new TimeoutRetryPolicy(this));
        getRequestQueue().add(r);
        sms.dismiss();
    }

    /**
     * Stores the listener only.
     */
    public void setRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    /**
     * Turns a "yyyy-MM-dd" value into "MMM dd, yyyy" using the default locale; for example,
     * "3000-01-01" becomes "Jan 01, 3000" in English. An empty input returns an empty string.
     */
    public String formatDate(String dbDate){
        String desiredDate = "";
        if(!dbDate.equals("")) {
            SimpleDateFormat serverfmt = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat desiredFormat = new SimpleDateFormat("MMM dd, yyyy");

            try {
                Date newDate = serverfmt.parse(dbDate);
                desiredDate = desiredFormat.format(newDate);
            } catch (ParseException e) {
                e.printStackTrace();
                // A value that does not parse returns null rather than an empty string.
                desiredDate = null;
            }

        }
        return desiredDate;
    }

}
