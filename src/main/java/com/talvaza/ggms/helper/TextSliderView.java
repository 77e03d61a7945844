/*
 * A slider page that inflates its own text layout, makes the description strip transparent, and
 * hands the view and its image to bindEventAndShow from BaseSliderView.
 */
package com.talvaza.ggms.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.talvaza.ggms.R;

public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView(){
        // Inflating with a null root ignores any layout parameters on the layout's root element.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text, null);
        ImageView target = v.findViewById(R.id.daimajia_slider_image);
        LinearLayout descriptionLayout= v.findViewById(R.id.description_layout);
        descriptionLayout.setBackgroundColor(Color.TRANSPARENT);
        bindEventAndShow(v,target);
        return v;

    }

}
