// Stand-in for AndroidX CardView (androidx.cardview:cardview): a FrameLayout on a white, rounded, raised card.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Card attributes such as cardCornerRadius and cardElevation are ignored here, though
        // AndroidX CardView reads them.
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(0xFFFFFFFF);
            card.setCornerRadius(2 * density);
            setBackground(card);
        }
        setElevation(2 * density);
    }
}
