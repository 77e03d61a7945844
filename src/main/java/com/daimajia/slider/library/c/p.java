/*
 * Computes a scale factor from the page position, clamped to at least 0.85, plus side margins and
 * an alpha derived from it, and passes each with the view to a_2's static methods.
 */
package com.daimajia.slider.library.c;

import android.view.View;

import c.g.c.a_2;

public class p extends c_2 {

	private static final float MIN_SCALE = 0.85f;
	private static final float MIN_ALPHA = 0.5f;

	@Override
	protected void d(View view, float position) {

		if (position >= -1 || position <= 1) {

			// At position 0.1, 1 - 0.1 = 0.9 beats 0.85; alpha is then 0.5 + (0.05 / 0.15) * 0.5,
			// about 0.67.
			float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
			float vertMargin = view.getHeight() * (1 - scaleFactor) / 2;
			float horzMargin = view.getWidth() * (1 - scaleFactor) / 2;

			a_2.c(view, view.getHeight() * 0.5f);

			if (position < 0) {
				a_2.i(view, horzMargin - vertMargin / 2);
			} else {
				a_2.i(view, -horzMargin + vertMargin / 2);
			}

			// Scale the page down (between MIN_SCALE and 1)
			a_2.g(view, scaleFactor);
			a_2.h(view, scaleFactor);

			// Fade the page relative to its size.
			a_2.a(view, MIN_ALPHA
					+ ((scaleFactor - MIN_SCALE)
					/ (1 - MIN_SCALE) * (1 - MIN_ALPHA)));

		}
	}
}
