// Stand-in for the image slider's DescriptionAnimation (com.daimajia.slider): hides a slide's description strip as it leaves and slides it up as the next appears.
package com.daimajia.slider.library.Animations;

import android.view.View;

public class DescriptionAnimation implements BaseAnimationInterface {

    /**
     * Finds the strip by its id name in the app's resources, giving null when that name is
     * undefined; the library uses its own R.id.description_layout.
     */
    private static View description(View slide) {
        int id = slide.getResources().getIdentifier("description_layout", "id", slide.getContext().getPackageName());
        return id == 0 ? null : slide.findViewById(id);
    }

    @Override
    public void onPrepareCurrentItemLeaveScreen(View current) {
        View descriptionLayout = description(current);
        if (descriptionLayout != null) {
            descriptionLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPrepareNextItemShowInScreen(View next) {
        View descriptionLayout = description(next);
        if (descriptionLayout != null) {
            descriptionLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCurrentItemDisappear(View view) {
    }

    @Override
    public void onNextItemAppear(View view) {
        View descriptionLayout = description(view);
        if (descriptionLayout != null) {
            descriptionLayout.setVisibility(View.VISIBLE);
            descriptionLayout.setTranslationY(descriptionLayout.getHeight());
            descriptionLayout.animate().translationY(0).setDuration(500).start();
        }
    }
}
