/*
 * Shows a member's plans, batch and banner slider, and lets the member change batch or request a
 * class. onCreateView reads the server address and ids from shared preferences, then starts three
 * requests on one lazily built Volley queue: the slider, the plans for the checked type, and the
 * batch list. The batch list's response in turn requests the member's own batch. Separate listener
 * classes receive each response and write back into this fragment's package-visible fields, which
 * are the state they share. A batch chosen in the sheet is checked against the batchChange cut-off
 * in onBatchAction before updateBatch posts it.
 */
package app.member.plan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.talvaza.ggmsmultigym.amodule.application.scheduling.CalenderAct;
import com.talvaza.ggmsmultigym.helper.DescriptionSlider;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.talvaza.ggms.R;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.batch.list2.Batch;
import app.batch.list2.BatchAdapter;
import app.member.action2.InvoiceAdapter;
import app.member.action2.InvoiceItem;
import app.adapter.plan.PlanAdapter;
import app.adapter.plan.PlanItem;
import app.adapter.schedule.ClassScheduleAdapter;
import app.adapter.schedule.ClassScheduleItem;

public class PlanFragment extends androidx.fragment.app.Fragment implements BatchAdapter.BatchActionListener,
        ClassScheduleAdapter.OnItemActionListener {

    ClassScheduleAdapter adapter;
    /**
     * Class schedule for the "class" plan type; replaced by each loadPlans("class") call and
     * handed whole to the calendar screen.
     */
    List<ClassScheduleItem> classItems;
    TextView nameText, timeText, changeText;
    CardView batchCard;
    ProgressBar progressBar;


    BottomSheetDialog batchSheet;
    BatchAdapter batchAdapter;
    LinearLayout internetLayout;
    Button retryButton;
    RadioGroup radioGroup;
    RadioButton btnGym;
    RadioButton btnPt;

    /**
     * Plan type requested on first load; "gym" matches btnGym, which onCreateView checks.
     */
    String planType = "gym";
    RecyclerView myPlanList;
    List<PlanItem> planList;
    PlanAdapter planAdapter;
    /**
     * Shared by updateBatch and requestClass; each call replaces it with a new dialog.
     */
    ProgressDialog progressDialog;
    /**
     * Batches shown in the change sheet; recreated empty by fetchBatchList and filled by
     * BatchListResponse.
     */
    List<Batch> batchList;
    String baseUrl, userName;
    /**
     * Set by SliderResponse once any banner qualifies; if still false after a response, the
     * bundled default slides are loaded instead.
     */
    boolean sliderLoaded;
    String userId;
    String gymId, gymUrl;
    TextView noPlanText;
    RecyclerView invoiceList;
    List<InvoiceItem> invoiceItems;
    InvoiceAdapter invoiceAdapter;
    LinearLayout billLayout;
    SliderLayout topSlider;
    TextView topText, secondText;
    Animation fadeInAnim, bounceAnim;
    String orgId, orgName;
    /**
     * Map from name to image URL for server banners; SliderResponse replaces it with a one-entry
     * map for each qualifying banner.
     */
    HashMap<String, String> sliderImages = new HashMap<>();
    /**
     * Hours before a batch start up to which a change is allowed; written by MemberBatchResponse,
     * 0 when missing or not a number, read by onBatchAction.
     */
    int batchChange = 0;
    /**
     * Built on first use by queue(), then stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    public PlanFragment() {
        sliderLoaded = false;
    }

    /**
     * Current time of day as "HH:mm", e.g. "14:05"; the date is dropped so onBatchAction compares
     * times only.
     */
    private String currentTime() {
        return  new SimpleDateFormat("HH:mm").format(new Date());
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
    }

    /**
     * Creates the queue on the first request, using the application context, and reuses it for
     * every later request from this fragment.
     */
    private RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // Stopping halts the queue's dispatchers, so queued requests are no longer dispatched
        // after destroy; clearing the field lets queue() build a fresh one if needed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater lInflater, ViewGroup container, Bundle savedInstanceState) {
        View vFragPlan = lInflater.inflate(LayoutIds.ufrag_plan_m, container, false);

        // Read before any request is built, since every URL uses baseUrl, gymId, userId or orgId;
        // missing keys give empty strings, which go into the URLs as they are.
        SharedPreferences sp_appSession = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sp_appSession.getString("userBaseUrl", "");
        gymId = sp_appSession.getString("gymSubsID", "");
        gymUrl = sp_appSession.getString("userGymUrl", "");

        SharedPreferences user_appSession = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        userId = user_appSession.getString("userId", "");
        userName = user_appSession.getString("userName", "");
        orgId = user_appSession.getString("org_id", "");
        orgName = user_appSession.getString("org_name", "");

        topSlider = vFragPlan.findViewById(ResourceIds.top_slider);
        topText = vFragPlan.findViewById(ResourceIds.top_txtview);
        fadeInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        topText.startAnimation(fadeInAnim);

        secondText = vFragPlan.findViewById(ResourceIds.second_txtview);
        bounceAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        secondText.startAnimation(bounceAnim);

        radioGroup = vFragPlan.findViewById(ResourceIds.rg_plan_type);
        btnGym = vFragPlan.findViewById(ResourceIds.rb_gym);
        btnPt = vFragPlan.findViewById(ResourceIds.rb_pt);
        // Checked before the change listener is set below, so this initial check does not trigger
        // a reload through PlanTypeChange.
        btnGym.setChecked(true);

        noPlanText = vFragPlan.findViewById(ResourceIds.tv_noplan);
        noPlanText.setVisibility(View.GONE);

        progressBar = vFragPlan.findViewById(ResourceIds.pbar_plan);
        myPlanList = vFragPlan.findViewById(ResourceIds.rv_myplan);
        myPlanList.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        myPlanList.setLayoutManager(mLayoutManager);

        invoiceList = vFragPlan.findViewById(ResourceIds.rv_invoice);
        invoiceList.setNestedScrollingEnabled(false);
        LinearLayoutManager bLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        invoiceList.setLayoutManager(bLayoutManager);

        billLayout = vFragPlan.findViewById(ResourceIds.llbill);
        billLayout.setVisibility(View.GONE);

        batchCard = vFragPlan.findViewById(ResourceIds.cv_batch);
        nameText = vFragPlan.findViewById(ResourceIds.tv_name);
        timeText = vFragPlan.findViewById(ResourceIds.tv_time);
        changeText = vFragPlan.findViewById(ResourceIds.tv_change);
        // Hidden until MemberBatchResponse finds a batch for the member.
        batchCard.setVisibility(View.GONE);

        loadSlider();
        // These two views are looked up in the host activity's layout, not in this fragment's
        // view.
        internetLayout = getActivity().findViewById(ResourceIds.internet_not);
        retryButton = getActivity().findViewById(ResourceIds.btn_retry);
        retryButton.setVisibility(View.GONE);
        retryButton.setOnClickListener(new RetryClick(this));

        radioGroup.setOnCheckedChangeListener(new PlanTypeChange(this));

        // Plans and the batch list load in parallel; the member's batch is requested only from
        // BatchListResponse, after the batch list arrives.
        loadPlans(planType);
        fetchBatchList("");
        changeText.setOnClickListener(new BatchUpdateClick(this));
        return vFragPlan;
    }


    /**
     * Fallback slider with two bundled images, both captioned with the same string resource.
     * SliderError uses it, and so does SliderResponse when no banner qualifies. HashMap iteration
     * order is unspecified, so the two slides may appear in either order.
     */
    final void loadDefaultSlider() {
        HashMap<String, Integer> file_maps = new HashMap<>();
        file_maps.put("Gym 1", DrawableIds.slider1);
        file_maps.put("Gym 2", DrawableIds.slider2);

        for (String name : file_maps.keySet()) {
            DescriptionSlider textSliderView = new DescriptionSlider(getActivity());
            textSliderView.image(file_maps.get(name));
            textSliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", getActivity().getString(StringIds.perfect_gym_solution_m));
            topSlider.addSlider(textSliderView);
        }

        topSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
        topSlider.setDuration(6000);
        topSlider.addOnPageChangeListener(new DefaultSliderPageListener(PlanFragment.this));
    }

    /**
     * Requests the gym's banners; SliderResponse builds the slider from them and SliderError falls
     * back to loadDefaultSlider.
     */
    private void loadSlider() {
        String url = baseUrl + "/view_slider.php?gymid=" + gymId;
        JsonArrayRequest req = new JsonArrayRequest(url,
                new SliderResponse(PlanFragment.this),
                new SliderError(PlanFragment.this));
        queue().add(req);
    }

    /**
     * Loads the member's current batch. Action "update" opens the change sheet; anything else
     * fills the batch card. Each call uses the fragment's request queue.
     */
    void fetchMemberBatch(String action) {
        // Member, gym and organisation ids are concatenated into the query unencoded.
        String url_mem_Batch = baseUrl + "/member_batch.php?type=batch&id=" + userId + "&gymid=" + gymId + "&org_id=" + orgId;
        JsonArrayRequest reqMemBatch = new JsonArrayRequest(url_mem_Batch, new MemberBatchResponse(PlanFragment.this, action), new MemberBatchError(PlanFragment.this));
        queue().add(reqMemBatch);
    }

    /**
     * Creates a new empty batchList before the request goes out, so BatchListResponse always
     * appends to a fresh list and an earlier result is dropped.
     */
    private void fetchBatchList(String type) {
        batchList = new ArrayList<>();
        final String url_batchlist = baseUrl + "/batch_list.php?gymid=" + gymId + "&org_id=" + orgId;

        JsonArrayRequest reqBatchlist = new JsonArrayRequest(url_batchlist, new BatchListResponse(PlanFragment.this, type), new BatchListError(PlanFragment.this));
        queue().add(reqBatchlist);
    }

    /**
     * Hides the bill layout, shows the invoice list and starts a fresh invoiceItems list before
     * requesting invoices of invType; InvoiceResponse and InvoiceError receive the result.
     */
    void fetchInvoices(String invType) {
        billLayout.setVisibility(View.GONE);
        invoiceList.setVisibility(View.VISIBLE);
        invoiceItems = new ArrayList<>();
        String url_view_inv = baseUrl + "/view_mem_invs.php?type=" + invType + "&id=" + userId + "&gymid=" + gymId;

        JsonArrayRequest req_view_inv = new JsonArrayRequest(url_view_inv, new InvoiceResponse(PlanFragment.this, invType),
                new InvoiceError(PlanFragment.this));


        queue().add(req_view_inv);
    }

    /**
     * Hides the plan list and the no-plan text and shows the progress bar. It then requests either
     * the class schedule (type "class", in any case) or the member's plans of the given type, such
     * as "gym". Each branch resets its own list first.
     */
    final void loadPlans(String planType) {
        myPlanList.setVisibility(View.GONE);
        noPlanText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        if (planType.equalsIgnoreCase("class")) {
            classItems = new ArrayList<>();
            String url_fetch_classes = baseUrl + "/scheduling.php?type=view&gymid=" + gymId + "&org_id=" + orgId + "&m_id=" + userId;
            JsonArrayRequest req_fetch_classes = new JsonArrayRequest(url_fetch_classes, new PlanResponseListener(PlanFragment.this), new PlanErrorListener(PlanFragment.this));
            queue().add(req_fetch_classes);

        } else {
            planList = new ArrayList<>();
            final String url = baseUrl + "/my_plan.php?type=" + planType + "&member_id=" + userId + "&gymid=" + gymId;

            final JsonArrayRequest req_plans = new JsonArrayRequest(url, new MyPlanResponse(PlanFragment.this, planType),
                    new MyPlanError(PlanFragment.this));
            queue().add(req_plans);
        }
    }

    /**
     * Shows a progress dialog, kept in the progressDialog field, then posts the chosen batch id
     * together with the member, gym and organisation ids as query parameters.
     */
    private void updateBatch(String bId) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder builder2 = Uri.parse(baseUrl + "/member_batch.php").buildUpon();
        builder2.appendQueryParameter("type", "batch_upd");
        builder2.appendQueryParameter("id", userId);
        builder2.appendQueryParameter("batch", bId);
        builder2.appendQueryParameter("gymid", gymId);
        builder2.appendQueryParameter("org_id", orgId);

        String myUrl = builder2.build().toString();

        // Uri.Builder encodes the query values; replaceAll turns any literal space still in the
        // built string, such as one from baseUrl, into %20.
        BatchUpdateRequest req_batch = new BatchUpdateRequest(PlanFragment.this, Request.Method.POST, myUrl.replaceAll(" ", "%20"),
                new BatchUpdateResponse(PlanFragment.this),
                new BatchUpdateError(PlanFragment.this));
        queue().add(req_batch);

    }


    /**
     * True only for a "yyyy-MM-dd" string whose day is after today. The parsed value is midnight
     * of that day, so today's date is already before the current instant and gives false, while
     * tomorrow's gives true. Strings without "-" give false without parsing.
     */
    public boolean isFutureDate(String strDate) {
        Date strtodate = null;
        Date df = Calendar.getInstance().getTime();
        if (strDate.contains("-")) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                strtodate = sdf2.parse(strDate);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            if (strtodate.before(df) || strtodate.equals(df)) {
                return false;
            } else {
                return true;
            }
        }
        else return false;
    }

    /**
     * Opens a new bottom sheet listing this.batchList; the local RecyclerView named batchList
     * shadows that field, hence the explicit this. This fragment is passed to the adapter as its
     * BatchActionListener, whose onBatchAction handles the chosen batch.
     */
    void showBatchSheet(int change, final String action) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sheet = inflater.inflate(LayoutIds.btmsheet_batchlist, null);
        RecyclerView batchList = sheet.findViewById(ResourceIds.rv_batchlist);
        ProgressBar progressBar = sheet.findViewById(ResourceIds.pbar_batch);
        // Hidden at once because the list is bound from memory, not fetched here.
        progressBar.setVisibility(View.GONE);
        batchList.setNestedScrollingEnabled(false);
        batchList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        batchAdapter = new BatchAdapter(getActivity(), this.batchList, PlanFragment.this, "memberlog");
        batchList.setAdapter(batchAdapter);

        batchSheet = new BottomSheetDialog(getActivity());
        batchSheet.setContentView(sheet);
        batchSheet.show();
    }

    @Override
    public void onBatchAction(Batch batch, String action) {
        // A start time of "00:00" is treated as not set and only produces a message.
        if (!batch.getStartTime().equalsIgnoreCase("00:00")) {
            SimpleDateFormat result = new SimpleDateFormat("HH:mm");
            try {

                // a change is only allowed up to batchChange hours before the batch starts
                Date batchTime = result.parse(batch.getStartTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(batchTime);
                // Only the time of day is kept. For example, start "09:00" with batchChange 2
                // gives a cut-off of "07:00": now "06:30" passes, "07:00" does not. A cut-off
                // falling before midnight of the same date, such as start "01:00" minus 2 hours,
                // refuses the change.
                calendar.add(Calendar.HOUR, -batchChange);
                // Both the cut-off and the current time are turned into "HH:mm" and parsed again,
                // so each lands on the same base date and only times of day are compared.
                String currentTime = currentTime() + "";
                String batchHour = result.format(calendar.getTime()) + "";
                Date date_current = result.parse(currentTime);
                Date date_batch = result.parse(batchHour);
                if (!calendar.getTime().before(result.parse("00:00")) && isBefore(date_current, date_batch)) {
                    updateBatch(batch.getId());
                } else {  Toast.makeText(getActivity(), "You can only request in for this batch before " + batchChange + " hours of start timing of the batch on the same date.", Toast.LENGTH_LONG).show();

                }
            } catch (ParseException e1) {
            }


        } else {
            Toast.makeText(getActivity(), "Batch not available right now, Batch start time not updated by the administrator.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Strict: equal Date values give false.
     */
    public static boolean isBefore(Date start, Date end) {
        if (start.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles two actions from the class schedule adapter; any other action name is ignored.
     */
    @Override
    public void onItemAction(ClassScheduleItem item, String actionName) {
        if (actionName.equalsIgnoreCase("reqClass")) {
            // Asks for confirmation in a dialog that back or outside taps can't dismiss; Yes goes
            // to RequestClassConfirm with the item, No to RequestClassCancel.
            new AlertDialog.Builder(getActivity())
                    .setTitle("Confirm!")
                    .setMessage("Do you want to request for the " + item.getPlanName() + " class?")
                    .setPositiveButton(getString(StringIds.yes_m),
                            new RequestClassConfirm(this, item)).setNegativeButton(android.R.string.no,
                    new RequestClassCancel(this)).setCancelable(false).show();
        } else if (actionName.equalsIgnoreCase("calView")) {
            Intent intent = new Intent(getActivity(), CalenderAct.class);
            Bundle pack = new Bundle();
            // The schedule goes to the calendar as one serialisable list under "ARRAYLIST" inside
            // the "BUNDLE" extra; the cast holds because loadPlans creates it as an ArrayList.
            pack.putSerializable("ARRAYLIST", (Serializable) classItems);
            intent.putExtra("BUNDLE", pack);
            startActivity(intent);

        }
    }

    /**
     * Posts a class subscription for the member: the member id as both m_id and mem_id, the name
     * from the session, empty payment fields, and the class, gym and organisation ids.
     */
    public void requestClass(ClassScheduleItem item) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder builder2 = Uri.parse(baseUrl + "/scheduling.php").buildUpon();
        builder2.appendQueryParameter("type", "req_subs");
        builder2.appendQueryParameter("m_id", userId);
        builder2.appendQueryParameter("mem_id", userId);
        builder2.appendQueryParameter("name", userName);
        builder2.appendQueryParameter("email", "");
        builder2.appendQueryParameter("phone", "");
        builder2.appendQueryParameter("payment", "");
        builder2.appendQueryParameter("payment_method", "");
        builder2.appendQueryParameter("cheque_no", "");
        builder2.appendQueryParameter("bank_name", "");
        builder2.appendQueryParameter("cheque_date", "");
        builder2.appendQueryParameter("card_no", "");
        builder2.appendQueryParameter("online_payment_method", "");
        builder2.appendQueryParameter("card_transaction_detail", "");
        builder2.appendQueryParameter("transaction_detail", "");
        builder2.appendQueryParameter("class_id", item.getClassId());
        builder2.appendQueryParameter("gymid", gymId);
        builder2.appendQueryParameter("org_id", orgId);

        String myUrl = builder2.build().toString();

        // Same space replacement as updateBatch; ClassSubscribeResponse and ClassSubscribeError
        // receive the result.
        ClassSubscribeRequest req_class = new ClassSubscribeRequest(PlanFragment.this, Request.Method.POST, myUrl.replaceAll(" ", "%20"),
                new ClassSubscribeResponse(PlanFragment.this),
                new ClassSubscribeError(PlanFragment.this));
        queue().add(req_class);

    }
}
