/*
 * Handles the server reply to a wishlist removal. It stores the parsed reply in the adapter's
 * parser and json fields. When the error field is the text false, it opens MainActivity if the
 * list held one product, and otherwise calls the adapter's CartChangeListener.
 */
package app.wishlist;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;

class WishlistResponseListener implements Response.Listener<String> {
    final WishlistRemoveClickListener listener;

    WishlistResponseListener(WishlistRemoveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        listener.adapter.parser = new JsonResponseParser(response);
        listener.adapter.json = listener.adapter.parser.parseJson();
        try {
            String error = listener.adapter.json.getString("error");
            if(error.equals("false")){
                // The list is not trimmed here, so a size of one means the removed product was the
                // only entry.
                if(listener.adapter.products.size()==1){
                    Intent i = new Intent(listener.adapter.context, MainActivity.class);
                    listener.adapter.context.startActivity(i);
                    listener.activity.overridePendingTransition(R.anim.slide_in_right_1,R.anim.slide_out_left_1);
                }else{
                    if (listener.adapter.listener != null){
                        listener.adapter.listener.onCartChanged();
                    }
                }
            }else {
                // The message is read but not shown
                listener.adapter.json.getString("msg");
            }
        } catch (JSONException e) {
            // A reply with no error key, or no msg key on failure, ends here with only a stack
            // trace printed.
            e.printStackTrace();
        }
    }
}
