// Stand-in for the image slider's BaseSliderView (com.daimajia.slider): one slide, whose image Picasso loads and whose taps go to its listener.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public abstract class BaseSliderView {
    protected Context mContext;

    private Bundle mBundle;
    private int mErrorPlaceHolderRes;
    private int mEmptyPlaceHolderRes;
    private String mUrl;
    private File mFile;
    private int mRes;
    private String mDescription;
    private ScaleType mScaleType = ScaleType.Fit;
    protected OnSliderClickListener mOnSliderClickListener;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView empty(int resId) {
        mEmptyPlaceHolderRes = resId;
        return this;
    }

    public BaseSliderView error(int resId) {
        mErrorPlaceHolderRes = resId;
        return this;
    }

    public BaseSliderView description(String description) {
        mDescription = description;
        return this;
    }

    public BaseSliderView image(String url) {
        if (mFile != null || mRes != 0) {
            throw new IllegalStateException("Call multi image function,you only have permission to call it once");
        }
        mUrl = url;
        return this;
    }

    public BaseSliderView image(File file) {
        if (mUrl != null || mRes != 0) {
            throw new IllegalStateException("Call multi image function,you only have permission to call it once");
        }
        mFile = file;
        return this;
    }

    public BaseSliderView image(int res) {
        if (mUrl != null || mFile != null) {
            throw new IllegalStateException("Call multi image function,you only have permission to call it once");
        }
        mRes = res;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getDescription() {
        return mDescription;
    }

    public Context getContext() {
        return mContext;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener l) {
        mOnSliderClickListener = l;
        return this;
    }

    /** Sends taps on the slide to its listener and loads its image into the target. */
    protected void bindEventAndShow(final View v, ImageView targetImageView) {
        final BaseSliderView me = this;
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSliderClickListener != null) {
                    mOnSliderClickListener.onSliderClick(me);
                }
            }
        });
        if (targetImageView == null) {
            return;
        }
        // Always the default Picasso; the library uses an instance given through setPicasso when
        // one is set.
        Picasso picasso = Picasso.with(mContext);
        RequestCreator rq;
        if (mUrl != null) {
            rq = picasso.load(mUrl);
        } else if (mFile != null) {
            rq = picasso.load(mFile);
        } else if (mRes != 0) {
            rq = picasso.load(mRes);
        } else {
            return;
        }
        if (mEmptyPlaceHolderRes != 0) {
            rq.placeholder(mEmptyPlaceHolderRes);
        }
        if (mErrorPlaceHolderRes != 0) {
            rq.error(mErrorPlaceHolderRes);
        }
        switch (mScaleType) {
            case Fit:
                rq.fit();
                break;
            case CenterCrop:
                rq.fit().centerCrop();
                break;
            case CenterInside:
                rq.fit().centerInside();
                break;
            default:
                break;
        }
        final int loadingId = mContext.getResources().getIdentifier("loading_bar", "id", mContext.getPackageName());
        // Only the loading bar is hidden when loading ends; the library also tells an image load
        // listener when loading starts and when it fails, and this stub has no such listener.
        rq.into(targetImageView, new Callback() {
            @Override
            public void onSuccess() {
                hideLoading(v, loadingId);
            }

            @Override
            public void onError() {
                hideLoading(v, loadingId);
            }
        });
    }

    private static void hideLoading(View v, int loadingId) {
        View loading = loadingId == 0 ? null : v.findViewById(loadingId);
        if (loading != null) {
            loading.setVisibility(View.INVISIBLE);
        }
    }

    public abstract View getView();

    public enum ScaleType {
        CenterCrop, CenterInside, Fit, FitCenterCrop
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }
}
