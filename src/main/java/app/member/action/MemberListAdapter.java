/*
 * Binds a paged list of gym members to a RecyclerView. Null entries become loading rows, and every
 * other entry becomes a member card whose action buttons are shown or hidden from that member's
 * fields and from the subscription type saved in the "appSession" preferences. Taps on a card open
 * dialogs and bottom sheets built here: gift days, invoices, freeze, SMS, enlarged photo and ID
 * card. These pass the work to listener and request classes in this package, and all requests go
 * through one Volley queue. Session values such as the base URL and gym id are loaded only when a
 * view holder is created, and the request methods read them from fields. The invoice sheet stores
 * the chosen member so that refresh() can reload the same invoices later.
 */
package app.member.action;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.member.invoice.InvoiceAdapter;
import app.member.invoice.InvoiceRecord;
import app.member.refresh.Refreshable;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class MemberListAdapter extends RecyclerView.Adapter implements Refreshable {

    /**
     * Each new MemberViewHolder replaces this with its item view's context, so dialogs, toasts,
     * image loads and requests started after the first holder use that context.
     */
    Context context;
    private List<MemberData> members;
    /**
     * View-type codes: getItemViewType returns them and onCreateViewHolder branches on them, with
     * 1 marking a null list entry drawn as a loading row.
     */
    private final int typeItem = 0;
    private final int typeLoading = 1;
    com.talvaza.ggms.helper.ImagePicker sessionHelper;
    private String baseUrl;
    /**
     * Copied from the "appSession" preferences on each onCreateViewHolder call and null before the
     * first holder exists; subscriptionType drives the row visibility rules, and the rest are used
     * to build request URLs and image paths.
     */
    String gymUrl, userPermission, gymName, subscriptionType, gymId, userId;
    /**
     * Shared by addDays, freezeMember, unfreezeMember, sendSms and viewOrderBill; each call puts a
     * new dialog here, so only the most recent one can be reached through this field.
     */
    ProgressDialog progressDialog;
    Refreshable memberCallback;
    DatePickerDialog datePicker;
    BottomSheetDialog bottomSheet;
    /**
     * Set by saveAndShareIdCard to the folder, file and folder path the last card image was
     * written to.
     */
    private File imageDir;
    private File imageFile;
    private String imageDirPath;
    /**
     * Views of the invoice sheet most recently opened by showInvoiceSheet; refresh() passes them
     * back into loadMemberInvoices.
     */
    RecyclerView invoiceRecycler;
    ProgressBar invoiceProgressBar;
    TextView noInvoiceText;
    /**
     * Replaced by a new empty list at the start of each loadMemberInvoices call.
     */
    List<InvoiceRecord> invoiceItems;
    InvoiceAdapter invoiceListAdapter;
    /**
     * The member last opened in the invoice sheet, kept for refresh(); invoiceType is derived from
     * the plan name inside loadMemberInvoices.
     */
    String memberId, memberName, memberType, invoiceType = "", memberCode;
    ArrayAdapter<String> spinnerAdapter;

    /**
     * Parallel template lists that loadSmsTypes recreates before each template request, so a new
     * SMS dialog starts its request from empty lists.
     */
    ArrayList<String> smsTypeIds;
    ArrayList<String> smsTypeNames;
    ArrayList<String> smsTypeValues;
    int pageCount, pageIndex, viewMode = 1;
    boolean refreshing;
    DataListener dataListener;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Builds the queue on first use from the application context rather than a row's view context,
     * and returns that same queue on later calls, so all requests made by this adapter share one
     * queue.
     */
    private com.android.volley.RequestQueue requestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public void resetRefreshing() {
        refreshing = false;
    }

    public interface DataListener {
        void onLoadMore();
    }

    public void setDataListener(DataListener listener) {
        this.dataListener = listener;
    }

    /**
     * Forwards the refresh to the host callback first, then reloads the invoice list in "addmoney"
     * mode, using the member, plan, views and invoice number stored by the last showInvoiceSheet
     * call. It depends on showInvoiceSheet having run, because the progress bar and list views it
     * passes on are only assigned there.
     */
    @Override
    public void refresh() {
        if (memberCallback != null) {
            memberCallback.refresh();
        }
        loadMemberInvoices(memberId, memberName, invoiceProgressBar, invoiceRecycler, noInvoiceText, memberType, memberCode, "addmoney");
    }

    public interface MemberActionListener {
        void onMemberAction(String memberId, String memberName);
    }

    MemberActionListener memberActionListener;

    /**
     * Stores the caller's list by reference, so later edits to that list appear once the adapter
     * is notified. The cast needs the RecyclerView to already hold a LinearLayoutManager, and any
     * other kind of manager throws ClassCastException here. The pagination scroll listener
     * receives this adapter and that manager.
     */
    public MemberListAdapter(
            RecyclerView recyclerView,
            Context context,
            List<MemberData> members,
            MemberActionListener memberActionListener,
            Refreshable memberCallback,
            com.talvaza.ggms.helper.ImagePicker sessionHelper) {
        this.context = context;
        this.members = members;
        this.memberActionListener = memberActionListener;
        this.memberCallback = memberCallback;
        this.sessionHelper = sessionHelper;

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows zero rows instead of failing.
        return members == null ? 0 : members.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any null entry is drawn as a loading row, and any non-null entry as a member card.
        return members.get(position) == null ? typeLoading : typeItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Re-reads the session values each time a holder is inflated, so preference changes reach
        // rows bound afterwards; rows already bound keep what they were given until they are
        // rebound.
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymUrl = sharedPreferences.getString("userGymUrl", "");
        userPermission = sharedPreferences.getString("userPermission", "");
        gymName = sharedPreferences.getString("gymName", "");
        subscriptionType = sharedPreferences.getString("sType", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");

        if (viewType == typeItem) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_member, viewGroup, false);
            // Only the two codes from getItemViewType reach these branches.
            return new MemberViewHolder(v);
        } else if (viewType == typeLoading) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            return new LoadingViewHolder(v);
        }

        return null;
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {

        TextView memberIdText, nameText, addressText, contactText, startDateText, endDateText, planNameText,
                finalAmountText, paidAmountText, dueAmountText;
        ImageView userImage;
        LinearLayout editButton, addPayButton, blockButton, upgradeButton, deleteButton, addonButton,
                sendSmsButton, whatsAppButton, profileButton, renewButton, printButton, addMoneyButton,
                giftDaysButton, issueCardButton, freezeButton, unblockButton, unfreezeButton, vipLayout, callLayout;

        /**
         * Looks up every text view and action container once and sets the starting visibilities
         * that onBindViewHolder then adjusts for each member.
         */
        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            // This assigns the adapter's shared context field, not a holder field.
            context = itemView.getContext();
            memberIdText = itemView.findViewById(R.id.tv_mid);
            nameText = itemView.findViewById(R.id.u_name);
            addressText = itemView.findViewById(R.id.u_address);
            contactText = itemView.findViewById(R.id.u_contact_number);
            startDateText = itemView.findViewById(R.id.start_date);
            endDateText = itemView.findViewById(R.id.end_date);
            planNameText = itemView.findViewById(R.id.tv_planName);
            finalAmountText = itemView.findViewById(R.id.tv_finalAmt);
            paidAmountText = itemView.findViewById(R.id.tv_paidAmt);
            dueAmountText = itemView.findViewById(R.id.tv_dueAmt);
            userImage = itemView.findViewById(R.id.user_img);
            editButton = itemView.findViewById(R.id.ll_editmember);
            addPayButton = itemView.findViewById(R.id.ll_addPay);
            blockButton = itemView.findViewById(R.id.ll_blockemember);
            unblockButton = itemView.findViewById(R.id.ll_unblockemember);
            upgradeButton = itemView.findViewById(R.id.ll_upgrade);
            deleteButton = itemView.findViewById(R.id.ll_deletemember);
            addonButton = itemView.findViewById(R.id.ll_addon);
            sendSmsButton = itemView.findViewById(R.id.ll_sendsms);
            whatsAppButton = itemView.findViewById(R.id.ll_whatsapp);
            profileButton = itemView.findViewById(R.id.ll_viewprofile);
            renewButton = itemView.findViewById(R.id.ll_renewmember);
            printButton = itemView.findViewById(R.id.ll_print);
            addMoneyButton = itemView.findViewById(R.id.ll_addmoney);
            giftDaysButton = itemView.findViewById(R.id.ll_giftdays);
            issueCardButton = itemView.findViewById(R.id.ll_issue_card);
            freezeButton = itemView.findViewById(R.id.ll_freeze);
            unfreezeButton = itemView.findViewById(R.id.ll_unfreeze);
            vipLayout = itemView.findViewById(R.id.ll_vip);
            // New cards start with the VIP badge and add-pay hidden, block shown and unblock
            // hidden.
            vipLayout.setVisibility(View.GONE);
            callLayout = itemView.findViewById(R.id.llcall);
            blockButton.setVisibility(View.VISIBLE);
            unblockButton.setVisibility(View.GONE);
            addPayButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof MemberViewHolder) {
            // The member and index captured here are used by the click listeners below; each bind
            // installs new listeners, so a recycled holder acts on the member it was last bound
            // to.
            final MemberData member = members.get(i);
            final MemberViewHolder memberViewHolder = (MemberViewHolder) viewHolder;

            // Each view takes the getter shown on its line. getBalance fills the contact line and
            // is the number used by the call, SMS and messaging actions below, and getFinalAmount
            // is shown as the start date through formatDate.
            memberViewHolder.memberIdText.setText(member.getMemberId2());
            memberViewHolder.nameText.setText(member.getName());
            memberViewHolder.addressText.setText(member.getMemberId());
            memberViewHolder.contactText.setText(member.getBalance());
            memberViewHolder.startDateText.setText(formatDate(member.getFinalAmount()));
            memberViewHolder.planNameText.setText(member.getDueAmount());

            // getPaidAmount, getStartDate and getReceiptNumber go to the final, paid and due
            // amount views. Each is parsed as a double and cast to int, so "1499.75" shows as
            // 1499. An empty value or the text "null" leaves the view's current text unchanged,
            // and any other non-numeric text makes parseDouble throw NumberFormatException.
            if (!member.getPaidAmount().equals("") && !member.getPaidAmount().equals("null"))
                memberViewHolder.finalAmountText.setText(String.valueOf((int) (Double.parseDouble(member.getPaidAmount()))));
            if (!member.getStartDate().equals("") && !member.getStartDate().equals("null"))
                memberViewHolder.paidAmountText.setText(String.valueOf((int) (Double.parseDouble(member.getStartDate()))));
            if (!member.getReceiptNumber().equals("") && !member.getReceiptNumber().equals("null"))
                memberViewHolder.dueAmountText.setText(String.valueOf((int) (Double.parseDouble(member.getReceiptNumber()))));

            // The visibility checks below run in order, and later blocks override earlier ones.
            // The final getPhone block wins over everything before it. Holders are recycled, so the
            // row's actions are first restored to the new-holder state and the blocks below hide
            // them again as needed.
            memberViewHolder.editButton.setVisibility(View.VISIBLE);
            // These defaults put back what earlier binds may have hidden; freeze, unfreeze and
            // profile are not reset here because each of them is set on every path of the blocks
            // below.
            memberViewHolder.deleteButton.setVisibility(View.VISIBLE);
            memberViewHolder.sendSmsButton.setVisibility(View.VISIBLE);
            memberViewHolder.whatsAppButton.setVisibility(View.VISIBLE);
            memberViewHolder.printButton.setVisibility(View.VISIBLE);
            memberViewHolder.addMoneyButton.setVisibility(View.VISIBLE);
            memberViewHolder.blockButton.setVisibility(View.VISIBLE);
            memberViewHolder.unblockButton.setVisibility(View.GONE);
            memberViewHolder.addonButton.setVisibility(View.VISIBLE);
            memberViewHolder.upgradeButton.setVisibility(View.VISIBLE);
            memberViewHolder.renewButton.setVisibility(View.VISIBLE);
            memberViewHolder.giftDaysButton.setVisibility(View.VISIBLE);
            // An empty state shows the VIP badge and keeps the defaults. Any other state hides the
            // badge and the upgrade, add-on, renew, print, gift-days, add-money and freeze
            // actions.
            if (member.getState().equalsIgnoreCase("")) {
                memberViewHolder.vipLayout.setVisibility(View.VISIBLE);
            } else {
                memberViewHolder.vipLayout.setVisibility(View.GONE);
                memberViewHolder.upgradeButton.setVisibility(View.GONE);
                memberViewHolder.addonButton.setVisibility(View.GONE);
                memberViewHolder.renewButton.setVisibility(View.GONE);
                memberViewHolder.printButton.setVisibility(View.GONE);

                memberViewHolder.giftDaysButton.setVisibility(View.GONE);
                memberViewHolder.addMoneyButton.setVisibility(View.GONE);
                memberViewHolder.freezeButton.setVisibility(View.GONE);
            }

            // This check and the ones after it apply the same way to every row, because
            // subscriptionType comes from the session and not from the member.
            if (subscriptionType.equalsIgnoreCase("total")) {
                memberViewHolder.upgradeButton.setVisibility(View.GONE);
                memberViewHolder.freezeButton.setVisibility(View.GONE);
                memberViewHolder.renewButton.setVisibility(View.GONE);
            }

            // An end date of 3000-01-01 marks a frozen membership
            if (subscriptionType.equalsIgnoreCase("live")) {
                // On the live subscription, a frozen member is offered only unfreeze and any other
                // member only freeze, with the end date passed through formatDate.
                if (member.getStatus().equals("3000-01-01")) {
                    memberViewHolder.endDateText.setText("Freezed");
                    memberViewHolder.freezeButton.setVisibility(View.GONE);
                    memberViewHolder.unfreezeButton.setVisibility(View.VISIBLE);
                } else {
                    memberViewHolder.endDateText.setText(formatDate(member.getStatus()));
                    memberViewHolder.freezeButton.setVisibility(View.VISIBLE);
                    memberViewHolder.unfreezeButton.setVisibility(View.GONE);
                }
            } else {
                // Other subscription types show the same end-date text but always hide both freeze
                // and unfreeze.
                if (member.getStatus().equals("3000-01-01")) {
                    memberViewHolder.endDateText.setText("Freezed");
                } else {
                    memberViewHolder.endDateText.setText(formatDate(member.getStatus()));
                }
                memberViewHolder.freezeButton.setVisibility(View.GONE);
                memberViewHolder.unfreezeButton.setVisibility(View.GONE);
            }

            // For PT plans the upgrade action depends only on whether getPaidAmount is empty,
            // overriding the state and total checks above. PT and Group X types both hide profile,
            // renew, gift days, block and unblock and show add-pay, and every other type shows the
            // profile action.
            if (subscriptionType.equalsIgnoreCase("PT") || subscriptionType.equalsIgnoreCase("PTEXP")) {
                if (member.getPaidAmount().equals("")) {
                    memberViewHolder.upgradeButton.setVisibility(View.GONE);
                } else {
                    memberViewHolder.upgradeButton.setVisibility(View.VISIBLE);
                }
                memberViewHolder.profileButton.setVisibility(View.GONE);
                memberViewHolder.renewButton.setVisibility(View.GONE);
                memberViewHolder.giftDaysButton.setVisibility(View.GONE);
                memberViewHolder.blockButton.setVisibility(View.GONE);
                memberViewHolder.unblockButton.setVisibility(View.GONE);
                memberViewHolder.addPayButton.setVisibility(View.VISIBLE);
            } else if (subscriptionType.equalsIgnoreCase("groupx") || subscriptionType.equalsIgnoreCase("groupxexp")) {
                memberViewHolder.profileButton.setVisibility(View.GONE);
                memberViewHolder.renewButton.setVisibility(View.GONE);
                memberViewHolder.giftDaysButton.setVisibility(View.GONE);
                memberViewHolder.blockButton.setVisibility(View.GONE);
                memberViewHolder.unblockButton.setVisibility(View.GONE);
                memberViewHolder.addPayButton.setVisibility(View.VISIBLE);
            } else {
                memberViewHolder.profileButton.setVisibility(View.VISIBLE);
            }

            // Matched without regard to case; only add-on and upgrade are removed.
            if (subscriptionType.equalsIgnoreCase("expired")) {
                memberViewHolder.addonButton.setVisibility(View.GONE);
                memberViewHolder.upgradeButton.setVisibility(View.GONE);
            }

            // Any getPhone value other than the exact text "null" switches the row to its
            // unblocked-only form, and an empty string counts too. Block and eleven actions are
            // hidden while unblock is shown, leaving profile, call, ID card, freeze, unfreeze and
            // add-pay as the earlier blocks set them. Because this block runs last, none of the
            // checks above can bring those actions back.
            if (!member.getPhone().equals("null")) {
                memberViewHolder.unblockButton.setVisibility(View.VISIBLE);
                memberViewHolder.blockButton.setVisibility(View.GONE);
                memberViewHolder.editButton.setVisibility(View.GONE);
                memberViewHolder.addonButton.setVisibility(View.GONE);
                memberViewHolder.upgradeButton.setVisibility(View.GONE);
                memberViewHolder.sendSmsButton.setVisibility(View.GONE);
                memberViewHolder.whatsAppButton.setVisibility(View.GONE);
                memberViewHolder.renewButton.setVisibility(View.GONE);
                memberViewHolder.printButton.setVisibility(View.GONE);
                memberViewHolder.giftDaysButton.setVisibility(View.GONE);
                memberViewHolder.addMoneyButton.setVisibility(View.GONE);
                memberViewHolder.deleteButton.setVisibility(View.GONE);
            }

            com.amulyakhare.textdrawable.TextDrawable.builder().buildRound(initials(member.getName()), com.amulyakhare.textdrawable.util.ColorGenerator.DEFAULT.getColor(member.getName()));

            // A non-empty getCity value is used as the photo file name under the gym's /upload/
            // path. It is fetched with the memory and network caches off, so a replaced photo
            // appears on the next bind, and MemberImageCallback receives the member and holder for
            // the outcome of the load.
            if (!member.getCity().equals("")) {
                String imageUrl = gymUrl + "/upload/" + member.getCity();
                com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.with(context).load(imageUrl);
                creator.transform(new CircleTransform());
                creator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                creator.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
                creator.placeholder(R.drawable.progress_animation);
                creator.into(memberViewHolder.userImage, new MemberImageCallback(this, member, memberViewHolder));
            } else {
                // Without a photo, "female" in any case gets the female avatar, and "male", an
                // empty value or any other text gets the male one.
                if (member.getTrainer().equalsIgnoreCase("male")) {
                    com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.with(context).load(R.drawable.male_member);
                    creator.transform(new CircleTransform());
                    creator.into(memberViewHolder.userImage);
                } else if (member.getTrainer().equalsIgnoreCase("female")) {
                    com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.with(context).load(R.drawable.female_member);
                    creator.transform(new CircleTransform());
                    creator.into(memberViewHolder.userImage);
                } else {
                    com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.with(context).load(R.drawable.male_member);
                    creator.transform(new CircleTransform());
                    creator.into(memberViewHolder.userImage);
                }
            }

            memberViewHolder.userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The enlarged-photo dialog still opens when getCity is empty; it just makes
                    // no image request.
                    showMemberImage(member.getName(), member.getCity());

                }
            });

            memberViewHolder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The helper listeners take the adapter and member, and they are called
                    // directly with a null view instead of being attached to the button.
                    new EditMemberClickListener(MemberListAdapter.this, member).onClick(null);
                }
            });

            memberViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete, block and unblock each ask for confirmation first; only Yes calls
                    // the helper, and No only closes the alert.
                    new AlertDialog.Builder(context)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Delete Member")
                            .setMessage("Are you sure want to Delete Member?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    new DeleteMemberListener(MemberListAdapter.this, member).onClick(null);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .show();
                }
            });

            memberViewHolder.blockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(context)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Block Member")
                            .setMessage("Are you sure want to Block Member?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    new BlockMemberListener(MemberListAdapter.this, member).onClick(null);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .show();
                }
            });

            memberViewHolder.issueCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showIdCard(member);

                }
            });

            memberViewHolder.unblockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(context)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Unblock Member")
                            .setMessage("Are you sure want to Unblock Member?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    new UnblockMemberListener(MemberListAdapter.this, member).onClick(null);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .show();
                }
            });

            memberViewHolder.addonButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new AddOnListener(MemberListAdapter.this, member).onClick(null);
                }
            });

            memberViewHolder.callLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dials the text now shown in the contact line, which is the getBalance value
                    // bound above; ACTION_DIAL only opens the dialer with the number filled in.
                    String phoneClick = memberViewHolder.contactText.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneClick));
                    context.startActivity(intent);
                }
            });

            memberViewHolder.upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new UpgradeClickListener(MemberListAdapter.this, member).onClick(null);
                }
            });

            memberViewHolder.profileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ProfileClickListener(MemberListAdapter.this, member).onClick(null);
                }
            });

            memberViewHolder.sendSmsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The SMS dialog receives the member's name and the getBalance value, which it
                    // shows as the mobile number.
                    showSmsDialog(member.getName(), member.getBalance(), R.style.DialogAnimationTransparent);
                }
            });

            memberViewHolder.giftDaysButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the adapter position captured when this row was bound.
                    showGiftDaysDialog(member, R.style.DialogAnimationTransparent, i);
                }
            });

            memberViewHolder.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First tries the web send link, with +91 placed before the stored number and
                    // an empty message. If no app resolves that link, it checks for the messaging
                    // app's package and sends a plain-text share aimed at it, and shows a toast
                    // when the package is not installed.
                    PackageManager packageManager = context.getPackageManager();
                    String number = member.getBalance();
                    String url = "https://api.whatsapp.com/send?phone=" + "+91" + number + "&text= " + "";

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    if (i.resolveActivity(packageManager) != null) {
                        context.startActivity(i);
                    } else {
                        try {
                            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                            whatsappIntent.setType("text/plain");
                            whatsappIntent.setPackage("com.whatsapp");
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "" + "");
                            context.startActivity(whatsappIntent);
                        } catch (PackageManager.NameNotFoundException ex) {
                            Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // Add-pay and add-money open the same invoice sheet in "addmoney" mode, and print
            // opens it in "view" mode; each first copies the session subscription type into
            // memberType.
            memberViewHolder.addPayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    memberType = subscriptionType;
                    showInvoiceSheet(member, memberType, "addmoney");
                }
            });

            memberViewHolder.printButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    memberType = subscriptionType;
                    showInvoiceSheet(member, memberType, "view");
                }
            });

            memberViewHolder.addMoneyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    memberType = subscriptionType;
                    showInvoiceSheet(member, memberType, "addmoney");
                }
            });

            memberViewHolder.renewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new RenewPlanListener(MemberListAdapter.this, member).onClick(null);
                }
            });

            memberViewHolder.freezeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Freeze and unfreeze share one dialog. The display id, getFinalAmount and
                    // getStatus are passed as the member id and the start and end values, and only
                    // the last argument selects the mode.
                    showFreezeDialog(member.getName(),
                            member.getMemberId2(),
                            member.getFinalAmount(),
                            member.getStatus(),
                            R.style.DialogAnimationTransparent,
                            "freeze");
                }
            });

            memberViewHolder.unfreezeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFreezeDialog(member.getName(),
                            member.getMemberId2(),
                            member.getFinalAmount(),
                            member.getStatus(),
                            R.style.DialogAnimationTransparent,
                            "unfreeze");
                }
            });
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            // A loading row has no data to bind; it only needs its spinner made indeterminate.
            loadingViewHolder.loadingProgressBar.setIndeterminate(true);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar loadingProgressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            loadingProgressBar = itemView.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Shows the photo in a title-less, cancellable dialog. Tapping the image passes the file name,
     * dialog and name to ImageZoomClickListener. The window attributes are copied, widened to
     * MATCH_PARENT, centred and written back before show() so the sizing takes effect.
     */
    private void showMemberImage(String memberName, String memberImage) {
        View dialogView = View.inflate(context, R.layout.dialog_memimage, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);

        TextView mem_name = dialog.findViewById(R.id.mName);
        mem_name.setText(memberName);

        final ImageView image = dialog.findViewById(R.id.iv_dia_member);

        // With no file name, no request is made and the image view keeps whatever its layout
        // provides.
        if (!memberImage.equals("")) {
            String user_img = gymUrl + "/upload/" + memberImage;
            com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.with(context).load(user_img);
            creator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
            creator.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
            creator.placeholder(R.drawable.progress_animation);
            creator.into(image, new ImageLoadCallback(this, image));
        }

        image.setOnClickListener(new ImageZoomClickListener(this, memberImage, dialog, memberName));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    // GIFT DAYS FUNCTION //
    void showGiftDaysDialog(MemberData memberData, int animationSource, int position) {
        //Instantiating the Dialog.
        View dialogView = View.inflate(context, R.layout.dialog_giftdays, null);
        // Builds the gift-days dialog, showing the raw getStatus value as the expiry. The only
        // input check is that the days field is not empty; its text goes to addDays unparsed,
        // along with this dialog and the bind-time position.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        TextView mem_name = dialog.findViewById(R.id.tv_mName);
        TextView exp_date = dialog.findViewById(R.id.tv_expdate);
        EditText et_days = dialog.findViewById(R.id.et_days);
        Button btn_addDays = dialog.findViewById(R.id.btn_addDays);

        mem_name.setText(memberData.getName());
        exp_date.setText(memberData.getStatus());

        ImageView close_dia = dialog.findViewById(R.id.closeDialogImg);
        close_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_addDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field puts an error on it and keeps the dialog open; nothing is sent.
                if (et_days.getText().toString().equals("")) {
                    et_days.setError("please enter days.");
                    et_days.requestFocus();
                } else {
                    addDays(memberData, et_days.getText().toString(), dialog, position);
                }
            }
        });

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.windowAnimations = animationSource;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cv_bg));
        dialog.getWindow().getAttributes();
        dialog.show();
    }


    final void addDays(MemberData memberData, String days, Dialog dialog, int position) {
        // The progress dialog goes into the shared field, replacing any earlier one.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Adding days...");
        progressDialog.show();

        // replaceAll applies only to the path literal because the method call binds before +, so
        // baseUrl is used exactly as stored.
        String url = baseUrl + "/extra_days.php".replaceAll(" ", "%20");

        // Method 1 is POST
        GiftDaysRequest giftDaysRequest = new GiftDaysRequest(this, Request.Method.POST, url,
                new GiftDaysResponseListener(this, dialog, memberData),
                new DismissDialogsErrorListener(this, dialog), days, memberData);

        // The retry policy sets Volley's timeout and retry count for this post. The success
        // listener receives the gift dialog and member, and the error listener receives the gift
        // dialog.
        giftDaysRequest.setRetryPolicy(new MemberRetryPolicy(this));
        requestQueue().add(giftDaysRequest);
    }

    // BILL PRINT SHEET FUNCTION //
    void showInvoiceSheet(MemberData member, String planName, String type) {
        // Stores the member's display id, name, plan and invoice number in fields before building
        // the sheet, because refresh() reloads from these fields later. The title names PT or
        // Group X invoices when the plan matches either variant in any case, and a plain invoice
        // otherwise.
        memberId = member.getMemberId2();
        memberName = member.getName();
        memberType = planName;
        memberCode = member.getInvoiceNumber();

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewBottom = layoutInflater.inflate(R.layout.bottomsheet_print, null);

        TextView title = viewBottom.findViewById(R.id.tv_title);
        noInvoiceText = viewBottom.findViewById(R.id.tv_noinv);
        noInvoiceText.setVisibility(View.GONE);

        if (planName.equalsIgnoreCase("pt") || planName.equalsIgnoreCase("ptexp")) {
            title.setText("PT Invoice for " + member.getName() + "/" + member.getMemberId2());
        } else if (planName.equalsIgnoreCase("groupx") || planName.equalsIgnoreCase("groupxexp")) {
            title.setText("Group X Invoice for " + member.getName() + "/" + member.getMemberId2());
        } else {
            title.setText("Invoice for " + member.getName() + "/" + member.getMemberId2());
        }

        invoiceRecycler = viewBottom.findViewById(R.id.rv_printMember);
        invoiceProgressBar = viewBottom.findViewById(R.id.pbar);
        // The progress bar starts hidden here and loadMemberInvoices shows it straight away, so it
        // is visible while the first request runs.
        invoiceProgressBar.setVisibility(View.GONE);
        invoiceRecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        invoiceRecycler.setLayoutManager(layoutManager);

        loadMemberInvoices(memberId, memberName, invoiceProgressBar, invoiceRecycler, noInvoiceText, memberType, memberCode, type);

        // Close dismisses whichever sheet the shared bottomSheet field holds when it is tapped,
        // which is this sheet unless the ID card sheet has been opened since.
        viewBottom.findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
            }
        });

        viewBottom.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Each call creates a new sheet and replaces the field; an earlier sheet is not dismissed
        // here.
        bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(viewBottom);

        bottomSheet.show();
    }

    private void loadMemberInvoices(
            final String memberId,
            final String memberName,
            final ProgressBar progressBar,
            final RecyclerView recyclerView,
            final TextView noInvoiceText,
            String planName,
            final String memberCode,
            final String type) {
        // Shown before the request; the listeners passed below receive this bar.
        progressBar.setVisibility(View.VISIBLE);

        // invoiceType becomes "PT" for pt or ptexp, "groupx" for either Group X variant and "Gym"
        // for anything else, all matched without regard to case.
        if (planName.equalsIgnoreCase("pt") || planName.equalsIgnoreCase("ptexp")) {
            invoiceType = "PT";
        } else if (planName.equalsIgnoreCase("groupx") || planName.equalsIgnoreCase("groupxexp")) {
            invoiceType = "groupx";
        } else {
            invoiceType = "Gym";
        }

        invoiceItems = new ArrayList<>();

        // The id and gym id are joined to the URL without encoding, so both must already be
        // URL-safe. The request is a GET for a JSON array.
        String invoiceUrl = baseUrl + "/member_invoice.php?id=" + memberId +
                "&gymid=" + gymId;

        // The success listener gets the progress bar, invoice number, member id, name, mode and
        // list; the error listener gets the progress bar and the no-invoice label.
        com.android.volley.toolbox.JsonArrayRequest invoiceRequest = new com.android.volley.toolbox.JsonArrayRequest(invoiceUrl,
                new MemberListResponseListener(this, progressBar, memberCode, memberId, memberName, type, recyclerView),
                new HideProgressShowViewListener(this, progressBar, noInvoiceText));

        requestQueue().add(invoiceRequest);
    }

    /**
     * Builds one dialog for both modes: only the exact string "freeze" gives the freeze title, and
     * any other type gives the unfreeze title. The date label passes the mode and the start and
     * end values to FreezeClickListener. The confirm button passes the label, dialog, mode and
     * member id to FreezeDateConfirmListener. The parameter s is the member name shown in the
     * header.
     */
    final void showFreezeDialog(String s, String id, String startFreeze, String endFreeze, int animationSource, String type) {
        //Instantiating the Dialog.
        View dialogView = View.inflate(context, R.layout.dialog_freeze_member, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        TextView dialogTitle = dialog.findViewById(R.id.tv_header);
        TextView memberName = dialog.findViewById(R.id.tv_mName);
        final TextView freezeDate = dialog.findViewById(R.id.tv_freezeDate);
        if (type.equals("freeze")) {
            dialogTitle.setText("Freeze Member");
        } else {
            dialogTitle.setText("UnFreeze Member");
        }
        freezeDate.setOnClickListener(new FreezeClickListener(this, type, freezeDate, startFreeze, endFreeze));
        Button freezeButton = dialog.findViewById(R.id.btn_Freeze);

        memberName.setText(s);

        ImageView close_dia = dialog.findViewById(R.id.closeDialogImg);
        close_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        freezeButton.setOnClickListener(new FreezeDateConfirmListener(this, freezeDate, dialog, type, id));

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.windowAnimations = animationSource;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cv_bg));
        dialog.getWindow().getAttributes();
        dialog.show();
    }

    /**
     * Posts the member id and the chosen date to the freeze endpoint through BillDateRequest. The
     * progress dialog is kept in the shared field, and both listeners receive this adapter.
     */
    void freezeMember(String id, String date) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Freezing...");
        progressDialog.show();

        String freezeUrl = baseUrl + "/freeze_member.php".replaceAll(" ", "%20");

        // Method 1 is POST
        com.android.volley.Request<String> freezeRequest = new BillDateRequest(this, Request.Method.POST, freezeUrl,
                new FreezeResponseListener(this),
                new ProgressCancelErrorListener(this), id, date);

        freezeRequest.setRetryPolicy(new TimeoutRetryPolicy(this));
        requestQueue().add(freezeRequest);
    }

    /**
     * Same flow as freezeMember, but against the freeze-end endpoint and with its own request,
     * listener and retry classes.
     */
    final void unfreezeMember(String id, String date) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Freezing...");
        progressDialog.show();

        String unfreezeUrl = baseUrl + "/freeze_end.php".replaceAll(" ", "%20");

        // Method 1 is POST
        com.android.volley.Request<String> unfreezeRequest = new ExpiryUpdateRequest(this, 1, unfreezeUrl,
                new ExpiryResponseListener(this),
                new DismissErrorListener(this), id, date);

        unfreezeRequest.setRetryPolicy(new ExpiryRetryPolicy(this));
        requestQueue().add(unfreezeRequest);
    }

    /**
     * Captures the given view into a JPEG under external storage and offers it through a send
     * intent. Any failure while saving ends in a toast instead of a crash. The file name is built
     * only from s, so saving a card again for the same name overwrites the earlier image.
     */
    void saveAndShareIdCard(View viewToCapture, String s) {
        String mDateFormat = "yyyy-MM-dd_hh:mm:ss";
        String formattedDate = android.text.format.DateFormat.format(mDateFormat, new java.util.Date()).toString();
        try {
            // The folder joins the external storage root, the app's heading string and an "ID
            // Card" subfolder, and mkdirs creates any missing parents.
            imageDirPath = Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.hdr_ggms) + "/ID Card/";

            imageDir = new File(imageDirPath);
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }

            // Bitmap.createBitmap copies the cache, so the cache can be switched off straight
            // after. If the view has not been drawn, getDrawingCache can return null, the copy
            // throws, and the outer catch shows the save-failure toast.
            viewToCapture.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(viewToCapture.getDrawingCache());
            viewToCapture.setDrawingCacheEnabled(false);

            imageFile = new File(imageDir, s + "_ID_Card.jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            fileOutputStream.flush();
            fileOutputStream.close();

            // Allow file:// URIs to be shared on API 24+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The StrictMode method is looked up by reflection; if the lookup or call fails,
                // the exception is printed and sharing goes on.
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Installs a VM policy built with no checks, replacing whatever VM policy the process
            // had.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            try {
                String imagePath = imageFile.getPath();

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                // From API 24 the image is shared as a FileProvider content URI with read
                // permission granted to the receiver, and older versions get a direct file path
                // URI. The authority comes from a string resource and has to match the provider
                // declared for the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getString(R.string.main_gym_fileprovider), imageFile));
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + imagePath));
                }
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.main_gym_intentsubject));

                // From KitKat onward the intent is started directly and the system resolves the
                // target app; older versions wrap it in a chooser.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    context.startActivity(intent);
                } else {
                    context.startActivity(Intent.createChooser(intent, "Share File"));
                }
            } catch (ActivityNotFoundException ap) {
                Toast.makeText(context, "No app found to share the ID card.", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            Toast.makeText(context, "Unable to save the ID card.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the gym's organisation record as a JSON array and passes the name, address and logo
     * views, together with its own cancellable progress dialog, to GymInfoResponse. This local
     * dialog is separate from the shared progressDialog field.
     */
    public void loadGymDetails(final TextView OrganizationName, final TextView OrganizationAddress, final ImageView imageView) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(true);
        progressDialog.show();
        String stringUrl = baseUrl + "/view_org.php?gymid=" + gymId;
        com.android.volley.Request<JSONArray> memberListRequest = new com.android.volley.toolbox.JsonArrayRequest(
                stringUrl,
                new GymInfoResponse(this, progressDialog, OrganizationName, OrganizationAddress, imageView),
                new ProgressDismissListener(this, progressDialog));

        // The retry policy sets Volley's timeout and retry count for this request.
        memberListRequest.setRetryPolicy(new LongRetryPolicy(this));
        requestQueue().add(memberListRequest);
    }

    /**
     * Fills the ID card layout from the member, starts the gym-details request for the header
     * views, and opens the layout in a new bottom sheet that replaces the shared field. OK shares
     * the card's main layout through saveAndShareIdCard.
     */
    void showIdCard(MemberData memberData) {
        LayoutInflater layoutInflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewBottom2 = layoutInflater2.inflate(R.layout.idcard_view, null);

        final ImageView tv_gymLogo = viewBottom2.findViewById(R.id.iv_gymlogo);
        final ImageView uimg = viewBottom2.findViewById(R.id.iv_mem_img);

        TextView showGymName = viewBottom2.findViewById(R.id.tv_gymname);
        TextView showGymAddress = viewBottom2.findViewById(R.id.gymAddress);
        TextView memberName2 = viewBottom2.findViewById(R.id.tv_mem_name);
        TextView memMobNum = viewBottom2.findViewById(R.id.tv_mem_mob);
        TextView memStartDate = viewBottom2.findViewById(R.id.tv_mem_start_date);
        TextView memEndDate = viewBottom2.findViewById(R.id.tv_mem_end_date);
        TextView planName2 = viewBottom2.findViewById(R.id.tv_mem_plan);
        RelativeLayout llId = viewBottom2.findViewById(R.id.rl_main);

        memberName2.setText(memberData.getName() + "(ID-" + memberData.getMemberId2() + ")");
        memMobNum.setText(memberData.getBalance() + "");
        memStartDate.setText(formatDate(memberData.getFinalAmount()) + "");
        // If formatDate fails it returns null, and appending "" turns that into the text "null" on
        // the card.
        memEndDate.setText(formatDate(memberData.getStatus()) + "");
        planName2.setText(memberData.getDueAmount());

        String img = memberData.getCity();
        String gender = memberData.getTrainer();

        // A failed photo load falls back to the male avatar, and IdCardImageCallback receives the
        // gender and the image view. Without a photo, the gender picks the avatar the same way as
        // on the list card.
        if (!img.equals("")) {
            String userImage = gymUrl + "/upload/" + img;
            com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.with(context).load(userImage);
            creator.transform(new CircleTransform());
            creator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
            creator.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
            creator.error(R.drawable.male_member);
            creator.into(uimg, new IdCardImageCallback(this, gender, uimg));
        } else {
            if (gender.equalsIgnoreCase("male")) {
                com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.with(context).load(R.drawable.male_member);
                creator.transform(new CircleTransform());
                creator.into(uimg);
            } else if (gender.equalsIgnoreCase("Female")) {
                com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.with(context).load(R.drawable.female_member);
                creator.transform(new CircleTransform());
                creator.into(uimg);
            } else {
                com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.with(context).load(R.drawable.male_member);
                creator.transform(new CircleTransform());
                creator.into(uimg);
            }
        }

        loadGymDetails(showGymName, showGymAddress, tv_gymLogo);

        viewBottom2.findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
            }
        });

        viewBottom2.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndShareIdCard(llId, memberData.getName());
            }
        });

        bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(viewBottom2);

        bottomSheet.show();
    }

    //// DATE PICKER FUNCTION ////
    void showDatePicker(final TextView inputDate, String minDate, String maxDate) {
        // Limits are used only when minDate is non-empty. In that case both minDate and maxDate
        // must be year-month-day strings with three numeric parts separated by dashes, or the
        // split or parse throws. Calendar months are zero-based, so each parsed month is lowered
        // by one.
        Calendar calendar1 = null, calendar2 = null;
        if (!minDate.equals("")) {
            String[] separated = minDate.split("-");
            String day = separated[2];
            String month = separated[1];
            String year = separated[0];

            String[] separated1 = maxDate.split("-");
            String day1 = separated1[2];
            String month1 = separated1[1];
            String year1 = separated1[0];

            calendar1 = Calendar.getInstance();
            calendar1.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
            calendar2 = Calendar.getInstance();
            calendar2.set(Integer.parseInt(year1), Integer.parseInt(month1) - 1, Integer.parseInt(day1));
        }

        // The picker always opens on today's date, whatever the limits.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        datePicker = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picked month is raised by one and nothing is zero-padded, so month index 2
                // and day 5 end the text as -3-5.
                inputDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);

            }
        }, year, month, day);
        datePicker.show();
        // The range is applied after show(), so it is set on a dialog that is already visible.
        if (!minDate.equals("")) {
            datePicker.getDatePicker().setMinDate(calendar1.getTimeInMillis());
            datePicker.getDatePicker().setMaxDate(calendar2.getTimeInMillis());
        }
    }

    //// SMS DIALOG FUNCTION ////
    void showSmsDialog(final String name, String mobile, int animationSource) {
        //Instantiating the Dialog.
        View dialogView = View.inflate(context, R.layout.dialog_sms, null);
        // Builds the SMS dialog with the template spinner disabled while loadSmsTypes fetches
        // templates. The selection listener, text watcher and send listener each receive the
        // dialog views they work on.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        TextView mem_name = dialog.findViewById(R.id.tv_mName);
        TextView mob_num = dialog.findViewById(R.id.tv_mMobile);
        final EditText et_message = dialog.findViewById(R.id.et_message);
        final TextView msgCount = dialog.findViewById(R.id.tv_msgct);
        final TextView msgChar = dialog.findViewById(R.id.tv_msgchar);
        final Spinner spinner = dialog.findViewById(R.id.sp_smstype);
        spinner.setEnabled(false);
        loadSmsTypes(spinner, name);
        spinner.setOnItemSelectedListener(new TemplateSelectedListener(this, et_message, name, msgChar, msgCount));

        Button btn_send = dialog.findViewById(R.id.btn_sendSms);

        mem_name.setText(name);
        mob_num.setText(mobile);
        // Segments are counted as length / 160 + 1 with integer division: 0 to 159 characters give
        // 1, 160 gives 2 and 320 gives 3.
        msgChar.setText("Total Characters: " + String.valueOf(et_message.length()));
        msgCount.setText("Count: " + String.valueOf((et_message.length() / 160) + 1));

        et_message.addTextChangedListener(new SmsTextWatcher(this, msgChar, et_message, msgCount));

        ImageView close_dia = dialog.findViewById(R.id.closeDialogImg);
        close_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The send listener receives the message field, the mobile label, both counters and the
        // dialog, which sendSms dismisses later.
        btn_send.setOnClickListener(new SendSmsConfirmListener(this, et_message, mob_num, msgCount, msgChar, dialog));

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.windowAnimations = animationSource;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cv_bg));
        dialog.getWindow().getAttributes();
        dialog.show();
    }

    /**
     * Resets the three template lists, then requests the gym's SMS templates. TemplateLoadListener
     * receives the spinner and SmsTypeErrorListener the member name.
     */
    private void loadSmsTypes(final Spinner spinner, final String name) {
        smsTypeIds = new ArrayList<>();
        smsTypeNames = new ArrayList<>();
        smsTypeValues = new ArrayList<>();
        String orderUrl = baseUrl + "/sms_master.php?gymid=" + gymId;

        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(orderUrl,
                new TemplateLoadListener(this, spinner),
                new SmsTypeErrorListener(this, name));

        requestQueue().add(jsonArrayRequest);
    }

    /**
     * Posts the number, template type, text and segment count, then dismisses the SMS dialog right
     * away without waiting for the reply. The result is left to SmsResponseListener and
     * SmsErrorListener, and the progress dialog stays in the shared field.
     */
    final void sendSms(String mobile, String smsType, String message, String smsCount, Dialog dialog) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Sending message...");
        progressDialog.show();

        String smsUrl = baseUrl + "/send_sms.php".replaceAll(" ", "%20");

        // Method 1 is POST
        SmsRequest smsRequest = new SmsRequest(this, Request.Method.POST, smsUrl,
                new SmsResponseListener(this),
                new SmsErrorListener(this), mobile, smsType, message, smsCount);

        // The retry policy sets Volley's timeout and retry count for the send.
        smsRequest.setRetryPolicy(new ShortRetryPolicy(this));
        requestQueue().add(smsRequest);
        dialog.dismiss();
    }

    void viewOrderBill(String invoiceNo) {
        // Like the other requests, this puts its progress dialog in the shared field, replacing
        // any earlier one.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        String url = baseUrl + "/view_orderbill.php";
        // Uri.Builder encodes the invoice number and gym id as query parameters, so characters
        // such as spaces or ampersands in them cannot break the URL.
        Uri builtUri = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("invoice_no", invoiceNo)
                .appendQueryParameter("gymid", gymId)
                .build();
        String stringUrl = builtUri.toString();

        // Method 1 is POST
        MemberBaseRequest jsonArrayRequest2 = new MemberBaseRequest(this, Request.Method.POST,
                stringUrl.replaceAll(" ", "%20"), new InvoiceResponseListener(this),
                new ProgressHideErrorListener(this));

        // Sent as a POST, with the response and error handling left to InvoiceResponseListener and
        // ProgressHideErrorListener.
        requestQueue().add(jsonArrayRequest2);
    }

    // Up to two upper-case initials taken from the first words of the name
    public static String initials(String name) {
        // The length check runs before each append, so the loop stops after two letters: "alpha
        // beta gamma" gives "AB". Empty pieces from repeated spaces are skipped, so "alpha  beta"
        // also gives "AB". A one-word name gives one letter and an empty name gives an empty
        // string.
        String[] words = name.split(" ");
        StringBuilder builder = new StringBuilder();
        for (String word : words) {
            if (builder.length() >= 2) {
                return builder.toString().toUpperCase();
            }
            if (!word.equals("")) {
                builder.append(word.trim().charAt(0));
            }
        }
        return builder.toString().toUpperCase();
    }

    /**
     * Turns year-month-day text into abbreviated month, day and year in the device's default
     * locale, so month 3 and day 5 read "Mar 05, " plus the year in English. parse reads only the
     * leading date, so trailing text such as a time is ignored. Empty input returns an empty
     * string, and unparsable text returns null after printing the stack trace, so display code has
     * to cope with null.
     */
    public String formatDate(String date) {
        String finalDate = "";
        if (!date.equals("")) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy");
            try {
                finalDate = sdf2.format(sdf1.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                finalDate = null;
            }
        }
        return finalDate;
    }
}
