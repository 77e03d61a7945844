// Stand-in for TimelineView (com.github.vipulasri:timelineview): a timeline marker with the line above and below it, as the item's place in the list calls for.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
        public static final int ONLYONE = 3;

        private LineType() {
        }
    }

    private Drawable marker;
    private boolean lineAbove = true;
    private boolean lineBelow = true;
    private final Paint linePaint = new Paint();

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The line colour and width are fixed here, and the layout's attributes are not read; the
        // library takes them, and the marker size, from the view's XML attributes.
        linePaint.setColor(0xFF9E9E9E);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return LineType.ONLYONE;
        } else if (position == 0) {
            return LineType.START;
        } else if (position == totalSize - 1) {
            return LineType.END;
        }
        return LineType.NORMAL;
    }

    public void initLine(int viewType) {
        lineAbove = viewType == LineType.NORMAL || viewType == LineType.END;
        lineBelow = viewType == LineType.NORMAL || viewType == LineType.START;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        if (marker != null) {
            marker = marker.mutate();
            marker.setColorFilter(color, PorterDuff.Mode.SRC);
        }
        setMarker(marker);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int size = Math.min(w, Math.min(h, (int) (24 * getResources().getDisplayMetrics().density)));
        int top = (h - size) / 2;
        float cx = w / 2f;
        if (lineAbove) {
            canvas.drawLine(cx, 0, cx, top, linePaint);
        }
        if (lineBelow) {
            canvas.drawLine(cx, top + size, cx, h, linePaint);
        }
        if (marker != null) {
            int left = (w - size) / 2;
            marker.setBounds(left, top, left + size, top + size);
            marker.draw(canvas);
        }
    }
}
