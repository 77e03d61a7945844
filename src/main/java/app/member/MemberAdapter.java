/*
 * Binds a list of Member objects to rows showing the name, contact, ID, plan, reformatted start
 * and end dates and a round photo. onCreateViewHolder reads session values from the "appSession"
 * preferences, including the gym base URL that onBindViewHolder later uses to build photo URLs, so
 * a holder must be created before any bind. Photos load through Picasso with caching disabled, and
 * MemberImageCallback swaps in a gender default if a load fails. Members without a photo get that
 * default directly.
 */
package app.member;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberHolder> {

    /**
     * Package-visible so that MemberImageCallback can build its Picasso requests; each
     * MemberHolder constructor overwrites it with its row's context.
     */
    Context context;
    private List<Member> members;
    private String userId, userPermission, gymUrl;
    private String userBaseUrl;
    private String gymName;
    private String gymSubsId;
    private MemberListener listener;

    public MemberAdapter(Context context, List<Member> members, MemberListener listener) {
        this.context = context;
        this.members = members;
        this.listener = listener;
    }

    public interface MemberListener {

    }

    @Override
    public void onBindViewHolder(MemberHolder holder, int position) {
        Member member = members.get(position);
        String tempDate;

        holder.nameView.setText(member.getName());
        holder.contactView.setText(member.getContactNumber());
        holder.memberIdView.setText(member.getMemberId());

        // Dates pass through formatDate, so an empty date gives empty text and an unparseable date
        // yields null.
        tempDate = formatDate(member.getStartDate());
        holder.startDateView.setText(tempDate);

        tempDate = formatDate(member.getEndDate());
        holder.endDateView.setText(tempDate);

        holder.planView.setText(member.getPlanName());

        // getImage must not be null because equals is called on it. An empty value skips the
        // network load and goes to the gender checks, which in turn need a non-null gender.
        if (!member.getImage().equals("")) {
            // For example, with a gymUrl of G and an image of p.jpg, the request goes to
            // G/upload/p.jpg.
            String url = gymUrl + "/upload/" + member.getImage();
            RequestCreator j = Picasso.with(context).load(url);
            j.transform(new CircleTransform());
            // Both policies disable caching, so every bind fetches the photo again and shows the
            // progress placeholder until it arrives. On failure, the callback uses this holder to
            // draw the default picture.
            j.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
            j.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
            j.placeholder(R.drawable.progress_animation);
            j.into(holder.imageView, new MemberImageCallback(this, member, holder));
        } else if (member.getGender().equalsIgnoreCase("male")) {
            RequestCreator j = Picasso.with(context).load(R.drawable.male_member);
            j.transform(new CircleTransform());
            j.into(holder.imageView);
        } else if (member.getGender().equalsIgnoreCase("female")) {
            RequestCreator j = Picasso.with(context).load(R.drawable.female_member);
            j.transform(new CircleTransform());
            j.into(holder.imageView);
        } else {
            RequestCreator j = Picasso.with(context).load(R.drawable.male_member);
            j.transform(new CircleTransform());
            j.into(holder.imageView);
        }

    }

    @Override
    public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder re-reads these session fields, and every bind uses whichever values were
        // read last.
        SharedPreferences pref = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = pref.getString("userBaseUrl", "");
        userPermission = pref.getString("userPermission", "");
        gymName = pref.getString("gymName", "");
        gymSubsId = pref.getString("gymSubsID", "");
        userId = pref.getString("userId", "");
        gymUrl = pref.getString("userGymUrl", "");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_ptmembers, parent, false);
        return new MemberHolder(view);
    }

    /**
     * Parses a yyyy-MM-dd string and reformats it as "MMM dd, yyyy", with the month abbreviated in
     * the default locale. An empty input returns an empty string without parsing. A parse failure
     * prints the stack trace and returns null, so callers can receive null as well as text.
     */
    public String formatDate(String date) {
        String result = "";
        if (!date.equals("")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
            try {
                result = sdf.format(simpleDateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                result = null;
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public class MemberHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView contactView;
        public TextView memberIdView;
        public TextView startDateView;
        public TextView endDateView;
        public TextView planView;
        ImageView imageView;

        public MemberHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            nameView = (TextView) itemView.findViewById(R.id.u_name);
            contactView = (TextView) itemView.findViewById(R.id.u_contact_number);
            memberIdView = (TextView) itemView.findViewById(R.id.tv_mid);
            startDateView = (TextView) itemView.findViewById(R.id.start_date);
            endDateView = itemView.findViewById(R.id.end_date);
            planView = (TextView) itemView.findViewById(R.id.tv_planName);
            imageView = (ImageView) itemView.findViewById(R.id.user_img);
        }
    }
}
