/*
 * Binds the coupon list to rows and decides for each coupon whether its apply button is active.
 * onBindViewHolder fills in the name, code and HTML description, then checks already, forceClose
 * and the expiry date in that order. On the first check that fails, it dims the row and disables
 * the button as Expired. Clicks go through CouponApplyClickListener to the CouponClickListener
 * given at construction.
 */
package com.talvaza.commerce.coupon;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    CouponClickListener clickListener;
    /**
     * Recomputed as yyyy-MM-dd on every bind, so rows bound after midnight compare against the new
     * day.
     */
    String currentDate;
    private Context context;
    /**
     * The activity's own list, held by reference, so getItemCount follows its size.
     */
    private List<Coupon> coupons;

    public CouponAdapter(Context context, List<Coupon> coupons, CouponClickListener couponClickListener) {
        this.context = context;
        this.coupons = coupons;
        this.clickListener = couponClickListener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CouponViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_coupans_c, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CouponViewHolder couponViewHolder, int i) {
        Coupon coupon = coupons.get(i);
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = df.format(date);

        couponViewHolder.title.setText(coupon.getName());

        couponViewHolder.applyButton.setVisibility(View.VISIBLE);
        couponViewHolder.code.setText(coupon.getCode());
        // FROM_HTML_MODE_COMPACT exists only from API 24, so older versions use the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            couponViewHolder.description.setText(Html.fromHtml(coupon.getDescription().trim(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            couponViewHolder.description.setText(Html.fromHtml(coupon.getDescription().trim()));
        }

        // Each check compares with 1, ignoring case; any other text, including 0, falls through to
        // the next check.
        if (coupon.getAlready().equalsIgnoreCase("1")) {
            couponViewHolder.layout.setAlpha(0.4f);
            couponViewHolder.applyButton.setText("Expired");
            couponViewHolder.applyButton.setEnabled(false);
        } else if (coupon.getForceClose().equalsIgnoreCase("1")) {
            Log.e("Datatta", "::Force Close");
            couponViewHolder.layout.setAlpha(0.4f);
            couponViewHolder.applyButton.setText("Expired");
            couponViewHolder.applyButton.setEnabled(false);
        } else if (!(coupon.getExpiryDate().isEmpty())) {
            Log.e("Datatta", "::Expiry");
            if (isNotExpired(currentDate, coupon.getExpiryDate())) {
                couponViewHolder.layout.setAlpha(1f);
                couponViewHolder.applyButton.setText("Apply");
                couponViewHolder.applyButton.setEnabled(true);
            } else {
                couponViewHolder.layout.setAlpha(0.4f);
                couponViewHolder.applyButton.setText("Expired");
                couponViewHolder.applyButton.setEnabled(false);
            }

        } else {
            Log.e("Datatta", "::ELSE");
            couponViewHolder.layout.setAlpha(1f);
            couponViewHolder.applyButton.setText("Apply");
            couponViewHolder.applyButton.setEnabled(true);
        }
        // The listener is set on every bind, also for disabled buttons. It captures this row's
        // coupon, so recycled holders point at the current item.
        couponViewHolder.applyButton.setOnClickListener(new CouponApplyClickListener(this, coupon));
    }

    /**
     * Parses both dates as yyyy-MM-dd and returns true when today is before or on the expiry day,
     * so a coupon stays usable through its expiry date. A date that fails to parse returns false,
     * and the row shows as expired.
     */
    private boolean isNotExpired(String currentDate, String expiryDate) {
        if (expiryDate.equalsIgnoreCase("")) {
            return true;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = sdf.parse(currentDate);
            Date d2 = sdf.parse(expiryDate);

            return (d1.before(d2) || d1.equals(d2));

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public interface CouponClickListener {
        /**
         * The sixth argument receives Coupon.getUpto(), which CouponActivity treats as a minimum
         * order amount, and the seventh receives the discount cap.
         */
        void onCouponSelected(String id, String name, String code, String type, String value, String upto, String getUptoAmount);
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView applyButton;
        TextView code;
        TextView description;
        LinearLayout layout;
        TextView title;

        public CouponViewHolder(View view) {
            super(view);
            // Replaces the adapter's context with the inflating view's context each time a holder
            // is created.
            context = view.getContext();
            layout = (LinearLayout) view.findViewById(R.id.llmain);
            title = view.findViewById(R.id.tv_offerhead);
            description = view.findViewById(R.id.tv_desc);
            code = view.findViewById(R.id.tv_code);
            applyButton = view.findViewById(R.id.tv_apply);
            // Hidden until onBindViewHolder makes it visible.
            applyButton.setVisibility(View.GONE);
        }
    }
}
