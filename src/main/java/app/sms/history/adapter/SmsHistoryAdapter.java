/*
 * Lists sent-message history rows, showing each SmsHistoryItem's date, mobile number, optional
 * branch, message count and text. The mode given at construction controls the type icon. In sms
 * mode the holder hides the icon when it is created. In mms mode each bind picks an image from the
 * item's type. Any other mode leaves the icon visible, and bind never sets its image. Each holder
 * writes its row's context back into the adapter's context field.
 */
package app.sms.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class SmsHistoryAdapter extends RecyclerView.Adapter<SmsHistoryAdapter.SmsHistoryViewHolder> {

    private Context context;
    /**
     * A wildcard list that is only read, with each element used as an SmsHistoryItem.
     */
    private List<? extends SmsHistoryItem> items;
    /**
     * Compared with equals, so it must be non-null and match exactly, as sms or mms.
     */
    String mode;

    public SmsHistoryAdapter(Context context, List<? extends SmsHistoryItem> items,String mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public SmsHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_sms_m, parent, false);
        return new SmsHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SmsHistoryViewHolder holder, int position) {
        SmsHistoryItem item = items.get(position);
        holder.dateText.setText("Date: " + item.getDate());
        holder.mobileText.setText("Mob: " + item.getMobile());
        // A branch that is null, empty or the literal text null hides the line. Both branches set
        // visibility because a recycled row may come from an item that had a branch.
        if (item.getBranchName() != null && !item.getBranchName().isEmpty() && !item.getBranchName().equals("null")) {
            holder.branchNameText.setVisibility(View.VISIBLE);
            holder.branchNameText.setText(item.getBranchName());
        }else {
            holder.branchNameText.setVisibility(View.GONE);
        }
        // An empty count shows just Message, and a count of 3 shows Message (3). The count must be
        // non-null here.
        if (item.getMessageCount().equals("")) {
            holder.messageCountText.setText("Message");
        } else {
            holder.messageCountText.setText("Message" + " (" + item.getMessageCount() + ")");
        }
        holder.messageText.setText(item.getMessage());
        if (mode.equals("mms")) {
            // Birthday, greeting, enquiry, anniversary, offers and holiday must match the whole
            // type, ignoring case. Renewal and Followup only need to appear somewhere in the type,
            // with case kept, so a type such as AutoRenewal gets the renew icon. The first match
            // wins, and anything else gets the default background.
            if (item.getType().equalsIgnoreCase("Birthday")) {
                holder.typeIcon.setImageResource(DrawableIds.w_birthday);
            } else if (item.getType().contains("Renewal")) {
                holder.typeIcon.setImageResource(DrawableIds.w_renew);
            } else if (item.getType().equalsIgnoreCase("greeting")) {
                holder.typeIcon.setImageResource(DrawableIds.w_welcome);
            } else if (item.getType().equalsIgnoreCase("enquiry")) {
                holder.typeIcon.setImageResource(DrawableIds.w_enquiry);
            } else if (item.getType().equalsIgnoreCase("anniversary")) {
                holder.typeIcon.setImageResource(DrawableIds.w_anniversary);
            } else if (item.getType().equalsIgnoreCase("offers")) {
                holder.typeIcon.setImageResource(DrawableIds.w_offers);
            } else if (item.getType().equalsIgnoreCase("holiday")) {
                holder.typeIcon.setImageResource(DrawableIds.w_holiday);
            } else if (item.getType().contains("Followup")) {
                holder.typeIcon.setImageResource(DrawableIds.w_followup);
            } else {
                holder.typeIcon.setImageResource(DrawableIds.w_default_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SmsHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView dateText, mobileText, messageCountText, messageText, branchNameText;
        ImageView typeIcon;

        public SmsHistoryViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();
            branchNameText = itemView.findViewById(ResourceIds.tv_branchName);
            dateText = itemView.findViewById(ResourceIds.tv_smsDate);
            mobileText = itemView.findViewById(ResourceIds.tv_smsMobile);
            messageCountText = itemView.findViewById(ResourceIds.tv_smsCount);
            messageText = itemView.findViewById(ResourceIds.tv_SmsMessage);
            typeIcon = itemView.findViewById(ResourceIds.iv_bgtype);
            // Set once per holder and never changed in bind, so sms rows keep the icon hidden when
            // recycled.
            if (mode.equals("sms")){
                typeIcon.setVisibility(View.GONE);
            }else {
                typeIcon.setVisibility(View.VISIBLE);
            }

        }
    }
}
