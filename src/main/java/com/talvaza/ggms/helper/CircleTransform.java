/*
 * A Picasso transformation that crops the source to its largest square and draws it as an
 * anti-aliased circle on a new bitmap of the same size. The intermediate bitmaps are recycled
 * along the way.
 */
package com.talvaza.ggms.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        // The vertical offset takes a sixth of the extra height, so a tall image is cropped nearer
        // its top. A 100 by 160 image gives size 100, x 0 and y 10.
        int y = (source.getHeight() - size) / 6;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // Picasso expects the source to be recycled whenever a different bitmap is returned.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap,
                BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso uses this key in its cache keys, so it must differ from the keys of other
        // transformations.
        return "circle";
    }
}
