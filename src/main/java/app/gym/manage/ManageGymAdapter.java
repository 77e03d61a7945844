/*
 * Binds GymItem rows into a RecyclerView in the mode given to the constructor. "radio" shows one
 * radio button per gym. "main" and "manage" show a radio selector and save the checked gym to the
 * appSession preferences. Any other mode shows checkboxes ticked from a comma-separated list of
 * assigned org ids, and that list is mirrored into the assignedGym preferences. onCreateViewHolder
 * picks the layout by mode and caches session values. onBindViewHolder then fills each row and
 * attaches listeners built from the adapter, the position and the item. showActionPopup and
 * getScreenBounds build an edit/delete popup near a view.
 */
package app.gym.manage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ManageGymAdapter extends RecyclerView.Adapter<ManageGymAdapter.GymViewHolder> {
    Context context;
    List<GymItem> gyms;
    GymSelectListener listener;
    String userBaseUrl, userPermission, gymSubsId, userId, selectedOrgId;
    /**
     * Index of the gym shown as selected in main and manage modes. Each bind in those modes resets
     * it, either from the stored position or to 0.
     */
    int checkedPosition = -1;
    /**
     * No row index equals -1, so while this keeps its initial value every row binds unchecked in
     * radio mode.
     */
    int checkedRadioPosition = -1;
    String today = "", mode = "";
    PopupWindow popup;
    String assignedGymIds = "";
    List<String> selectedGyms;
    int theme = 0;

    /**
     * The layout and the holder fields are both chosen from mode, so mode must not change once
     * rows exist. The list is held by reference, so changes to it need a notify call before they
     * are redrawn.
     */
    public ManageGymAdapter(Context con, List<GymItem> students, GymSelectListener listener, String mode, String assignedGyms) {
        this.context = con;
        this.gyms = students;
        this.listener = listener;
        this.mode = mode;
        this.assignedGymIds = assignedGyms;
    }

    @Override
    public int getItemCount() {
        return gyms.size();
    }

    @Override
    public void onBindViewHolder(final GymViewHolder holder, final int position) {
        final GymItem ic = gyms.get(position);
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        today = sdfDate.format(date);
        SharedPreferences pref1 = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String selPos = pref1.getString("position", "");

        // sTheme must hold an integer string. A missing key gives 0, but a non-numeric value makes
        // parseInt throw NumberFormatException during binding.
        theme = Integer.parseInt(pref1.getString("sTheme", "0"));
        if (mode.equalsIgnoreCase("radio")) {
            holder.radioButton.setText(ic.getGymName());

            if (position == checkedRadioPosition) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
            holder.radioButton.setOnClickListener(new PositionClickListener(this, position, ic));
        } else {
            // An empty org id shows only the bare name. Otherwise the id is appended in
            // parentheses, so name Alpha with id 5 shows "Alpha (5)".
            if (ic.getOrgId().equals("")) {
                holder.gymNameText.setText(ic.getGymName());
                holder.addressText.setVisibility(View.GONE);
                holder.cityText.setVisibility(View.GONE);
                holder.addressIcon.setVisibility(View.GONE);
            } else {
                holder.gymNameText.setText(ic.getGymName() + " (" + ic.getOrgId() + ")");
                holder.addressText.setText("Mob: " + ic.getMobile());
                holder.cityText.setText(ic.getCity());
                holder.addressText.setVisibility(View.VISIBLE);
                holder.cityText.setVisibility(View.VISIBLE);
                holder.addressIcon.setVisibility(View.VISIBLE);
            }
            if (mode.equalsIgnoreCase("main") || mode.equalsIgnoreCase("manage")) {
                holder.selectRadio.setVisibility(View.VISIBLE);
                holder.selectCheck.setVisibility(View.GONE);
                // main hides the address details even when an org id exists, overriding the branch
                // above. manage keeps them and sets the card background.
                if (mode.equalsIgnoreCase("main")) {
                    holder.addressText.setVisibility(View.GONE);
                    holder.cityText.setVisibility(View.GONE);
                    holder.addressIcon.setVisibility(View.GONE);
                } else {
                    holder.mainLayout.setBackground(context.getResources().getDrawable(DrawableIds.cv_bg));
                }
                // The stored position is used only when it exists and the list has more than one
                // gym. It must be an integer string or parseInt throws, and a stored index past
                // the end of the list simply matches no row.
                if (!selPos.isEmpty() && gyms.size() != 1) {
                    checkedPosition = Integer.parseInt(selPos);
                } else {
                    // no stored selection (or a single gym): default to the first item
                    SharedPreferences.Editor ed1 = pref1.edit();
                    ed1.putString("position", "0");
                    ed1.putString("gymName", ic.getGymName());
                    ed1.putString("selectedorgId", ic.getOrgId());
                    ed1.putString("selectedGymName", ic.getSelectedGymName());
                    ed1.putString("selectedGymImg", ic.getCloseTime());
                    ed1.apply();
                    checkedPosition = Integer.parseInt("0");
                }

                // The checked row writes its own index and details back to appSession. For
                // example, a stored "2" with three gyms checks the third row and saves that row's
                // values.
                if (position == checkedPosition) {
                    holder.selectRadio.setChecked(true);
                    SharedPreferences.Editor editor = pref1.edit();
                    editor.putString("position", String.valueOf(position));
                    editor.putString("gymName", ic.getGymName());
                    editor.putString("selectedorgId", ic.getOrgId());
                    editor.putString("selectedGymName", ic.getSelectedGymName());
                    editor.putString("selectedGymImg", ic.getCloseTime());
                    editor.apply();
                    editor.commit();
                } else {
                    holder.selectRadio.setChecked(false);
                }
            } else {
                holder.selectRadio.setVisibility(View.GONE);
                holder.selectCheck.setVisibility(View.VISIBLE);
                holder.addressText.setVisibility(View.GONE);
                holder.cityText.setVisibility(View.GONE);
                holder.addressIcon.setVisibility(View.GONE);
                // assignedGymIds is a comma-separated list of org ids
                selectedGyms = new ArrayList<>();
                // This local array shadows the gyms field inside the block. "3,,8" splits into
                // "3", "" and "8", and the empty piece is dropped, leaving [3, 8].
                String[] gyms = assignedGymIds.split(",");
                for (int i = 0; i < gyms.length; i++) {
                    if (!gyms[i].equals("")) {
                        selectedGyms.add(gyms[i]);
                    }
                }
                // The previous listener is cleared first so that setting the checked state on a
                // recycled row does not fire the listener bound for an earlier item.
                holder.selectCheck.setOnCheckedChangeListener(null);
                holder.selectCheck.setChecked(false);
                // Matching is exact string equality, so " 3" does not tick the row whose orgId is
                // "3".
                for (int p = 0; p < selectedGyms.size(); p++) {
                    if (selectedGyms.get(p).equals(ic.getOrgId())) {
                        holder.selectCheck.setChecked(true);
                    }
                }
                // The set drops duplicate ids before it is stored under aGyms. Every bind in this
                // mode writes the same set again.
                Set<String> aGyms = new HashSet<String>();
                aGyms.addAll(selectedGyms);
                SharedPreferences pref2 = context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = pref2.edit();
                ed.putStringSet("aGyms", aGyms);
                ed.apply();
                ed.commit();
            }

            holder.addressIcon.setOnClickListener(new PermissionClickListener(this, holder, position, ic));
            holder.selectRadio.setOnClickListener(new GymSelectClickListener(this, position, pref1, ic));

            // This listener is attached after the checked state is set above, so only later user
            // changes reach GymAssignCheckListener.
            holder.selectCheck.setOnCheckedChangeListener(new GymAssignCheckListener(this, ic));


        }
    }


    @Override
    public GymViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These session values are cached each time a holder is created, so they reflect the
        // preferences at creation time, not at bind time.
        SharedPreferences pref = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = pref.getString("userBaseUrl", "");
        userPermission = pref.getString("userPermission", "");
        gymSubsId = pref.getString("gymSubsID", "");
        userId = pref.getString("userId", "");
        selectedOrgId = pref.getString("selectedorgId", "");
        View itemView;
        if (mode.equalsIgnoreCase("radio")) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_managegym_rb_m, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_managegym_m, parent, false);
        }
        return new GymViewHolder(itemView);
    }

    public class GymViewHolder extends RecyclerView.ViewHolder {
        public CheckBox selectCheck;
        public RadioButton selectRadio;
        public ImageView addressIcon;
        public LinearLayout actionLayout;
        public TextView gymNameText;
        public TextView addressText;
        public TextView cityText;
        RadioButton radioButton;
        LinearLayout mainLayout;

        /**
         * Only the views of the layout chosen for the mode are looked up. In radio mode every
         * other view field stays null, and in the other modes radioButton stays null.
         */
        public GymViewHolder(View view) {
            super(view);
            if (mode.equalsIgnoreCase("radio")) {
                radioButton = (RadioButton) view.findViewById(ResourceIds.rb_uname);
            } else {
                selectRadio = (RadioButton) view.findViewById(ResourceIds.rb_select);
                selectCheck = (CheckBox) view.findViewById(ResourceIds.chk_select);
                addressIcon = (ImageView) view.findViewById(ResourceIds.action_address);
                actionLayout = (LinearLayout) view.findViewById(ResourceIds.actionLinear);
                gymNameText = (TextView) view.findViewById(ResourceIds.tv_gymname);
                addressText = (TextView) view.findViewById(ResourceIds.tv_address);
                cityText = (TextView) view.findViewById(ResourceIds.tv_city);
                mainLayout = (LinearLayout) view.findViewById(ResourceIds.mainll);

            }
        }
    }

    /**
     * Builds a popup 300 pixels wide, stores it in the popup field and shifts its content down by
     * y. It then posts a PopupShowRunnable carrying the anchor's screen rectangle to run after 100
     * ms. The delete row gets a PopupItemClickListener and the edit row an OrgDetailClickListener
     * for the item.
     */
    final void showActionPopup(final Context c, View anchor, int y, final GymItem ic) {
        final View popupView = View.inflate(c, LayoutIds.common_action_popup_m, null);
        @SuppressLint("InflateParams") final PopupWindow mPopup = new PopupWindow(popupView, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup = mPopup;
        mPopup.setTouchable(true);
        Rect anchorRect = getScreenBounds(anchor);
        mPopup.setFocusable(true);
        mPopup.setBackgroundDrawable(c.getResources().getDrawable(DrawableIds.bg_pop));
        mPopup.setOutsideTouchable(false);
        popupView.setY(y);
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new PopupShowRunnable(this, popupView, anchorRect), 100);

        RelativeLayout editrl = popupView.findViewById(ResourceIds.rl_edit);
        RelativeLayout delrl = popupView.findViewById(ResourceIds.rl_delete);
        delrl.setOnClickListener(new PopupItemClickListener(this, ic, y));
        editrl.setOnClickListener(new OrgDetailClickListener(this, ic));
    }

    /**
     * Gives the anchor's rectangle in screen pixels, or null when the anchor is null or
     * getLocationOnScreen throws a NullPointerException. For example, a 100x40 view at (20, 300)
     * gives left 20, top 300, right 120 and bottom 340.
     */
    private static Rect getScreenBounds(View anchor) {

        if (anchor == null) {
            return null;
        }

        final int[] location = new int[2];

        try {
            anchor.getLocationOnScreen(location);
        } catch (NullPointerException e) {
            return null;
        }

        final Rect bounds = new Rect();
        bounds.left = location[0];
        bounds.top = location[1];
        bounds.right = bounds.left + anchor.getWidth();
        bounds.bottom = bounds.top + anchor.getHeight();

        return bounds;
    }

    /**
     * Callback that receives a gym's image value, its name and its list position. The constructor
     * stores it in the listener field.
     */
    public interface GymSelectListener {
        void onAction(String gymImg, String gymName, int pos);
    }

}
