package app.product.cart;

import app.widget.AppToast;

import c.b.a.t;

import com.talvaza.commerce.other.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The loading dialog is dismissed before parsing, so it closes on both outcomes. On error "false"
 * the row is marked "1" (wishlisted) and callback.refresh runs if set; otherwise the server msg is
 * shown.
 */
class AddWishlistResponseListener implements t.b_2<String> {

    final ProductAdapter adapter;
    final int position;

    AddWishlistResponseListener(ProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void a(String response) {
        adapter.loadingDialog.dismiss();
        String message;
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parse();
        try {
            if (jsonObject.getString("error").equals("false")) {
                message = jsonObject.getString("msg");

                AppToast.makeText(adapter.context, message, AppToast.LENGTH_LONG, 1).show();
                adapter.products.get(position).setDisplayName("1");
                if(adapter.callback!=null)adapter.callback.refresh();

            } else {
                message = jsonObject.getString("msg");
                AppToast.makeText(adapter.context, message, AppToast.LENGTH_LONG,3).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
