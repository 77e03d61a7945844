/*
 * Turns a bitmap into a circular image for Picasso: it crops a square with the shorter side's
 * length, then draws that square through a clamped shader as an anti-aliased circle on a new
 * bitmap of the same size.
 */
package com.talvaza.ggmsmultigym.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        // The horizontal crop is centred, but the vertical offset is one sixth of the extra
        // height, keeping the square near the top; a 400x700 source gives size 400, x 0, y 50.
        int y = (source.getHeight() - size) / 6;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // Bitmap.createBitmap can return the source itself when the crop covers all of it, so the
        // source is recycled only when a new bitmap was made.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The radius is half the side, so the circle touches all four edges of the square.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "circle";
    }
}
