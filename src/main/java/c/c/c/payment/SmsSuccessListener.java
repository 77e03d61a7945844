/*
 * Handles the server's reply to the SMS status request. It closes the progress dialog, parses the
 * reply with JsonResponseParser, and opens the activity named by the handler's targetClassName
 * with "act" set to "subscription" and the server's "msg" text.
 */
package c.c.c.payment;

import android.app.ProgressDialog;
import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class SmsSuccessListener implements Response.Listener<String> {

   final ProgressDialog dialog;
   final PaymentHandler handler;

   SmsSuccessListener(final PaymentHandler handler, final ProgressDialog dialog) {
      this.handler = handler;
      this.dialog = dialog;
   }

   @Override
   public void onResponse(String response) {
      // The dialog is closed first, so it goes away even if parsing or navigation fails below.
      dialog.dismiss();

      JsonResponseParser jsonResponse = new JsonResponseParser(response);
      JSONObject jsonObject = jsonResponse.parseJson();

      try {
         Class<?> mainActivity = null;

         try {
            // The target is looked up by its full class name at run time; a name that does not
            // resolve only prints a stack trace.
            mainActivity = Class.forName(handler.targetClassName);
         } catch (ClassNotFoundException e) {
            e.printStackTrace();
         }

         Intent intent = new Intent(handler.context, mainActivity);
         intent.putExtra("act", "subscription");
         // If the reply has no "msg" field, getString throws JSONException and the activity is not
         // started.
         intent.putExtra("msg", jsonObject.getString("msg"));
         handler.context.startActivity(intent);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }
}
