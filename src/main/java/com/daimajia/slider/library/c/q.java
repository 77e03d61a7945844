/*
 * Sets scale to 1 plus |position|, passes half the view's width and height to a_2, and derives
 * alpha from the scale.
 */
package com.daimajia.slider.library.c;

import android.view.View;

import c.g.c.a_2;

public class q extends c_2 {

	@Override
	protected void d(View view, float position) {
		
		float scale = Math.abs(position)+1;
		a_2.g(view, scale);
		a_2.h(view, scale);
		
		a_2.b(view, view.getWidth() * 0.5f);
		a_2.c(view, view.getHeight() * 0.5f);
		// Position 0.4 gives scale 1.4 and alpha 0.6; outside [-1, 1] alpha is 0.
		a_2.a(view, (position < -1 || position > 1) ? 0f : 1-(scale - 1));
		
		if(position < -0.9){
			  a_2.i(view, view.getWidth() * position);
			}
	}
}
