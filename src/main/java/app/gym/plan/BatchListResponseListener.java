/*
 * Handles the member's batch response requested by PlanFragment.loadBatchList. Each array element
 * sets fragment.batchChangeHours, which onAction later reads. Then, for request type "update", the
 * batch sheet opens; otherwise the current batch card shows the batch name and time range, or is
 * hidden and the sheet opens when the member has no batch.
 */
package app.gym.plan;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BatchListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
final PlanFragment fragment;
final String requestType;
BatchListResponseListener(final PlanFragment fragment, final String requestType){
        this.fragment = fragment;
        this.requestType = requestType;
        }

@Override
public void onResponse(final JSONArray response){


        for (int i = 0; i < response.length(); i++)
        {
        try
        {

        JSONObject data = response.getJSONObject(i);

        String batch_change = "0";
        if(data.has("batch_change")) {
        batch_change = data.getString("batch_change");
        }

        // Reset per element so a missing or non-numeric batch_change yields 0; with several
        // elements the last one wins.
        fragment.batchChangeHours = 0;

        try{
        fragment.batchChangeHours = Integer.parseInt(batch_change);
        }
        catch (NumberFormatException e)
        {
        fragment.batchChangeHours = 0;
        }

        if(requestType.equalsIgnoreCase("update")){
        fragment.showBatchSheet(fragment.batchChangeHours,requestType);
        continue;
        }

        String batchId = "";
        if(data.has("id")) {
        batchId = data.getString("id");
        }
        // A missing, empty, "0" or "null" id means no batch is assigned.
        if(batchId!= null && !batchId.equalsIgnoreCase("null") && !batchId.isEmpty() && !batchId.equalsIgnoreCase("0")){

        String batch_name = data.getString("batch");
        String fromTime = data.getString("from_time");
        String toTime = data.getString("to_time");

        fragment.batchCard.setVisibility(View.VISIBLE);
        fragment.batchName.setText(batch_name);


        //input and output time formats
        SimpleDateFormat inputTimeFormat = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat outputTimeFormat = new SimpleDateFormat("HH:mm");


        // Either end at "00:00" is shown as sent; otherwise both are parsed as 24-hour and
        // rewritten as 12-hour, e.g. "18:30" becomes "06:30 PM", falling back to the raw text on a
        // parse failure.
        if(!fromTime.equalsIgnoreCase("00:00") && !toTime.equalsIgnoreCase("00:00")) {
        try {
        Date STime = outputTimeFormat.parse(fromTime);
        Date ETime = outputTimeFormat.parse(toTime);
        fromTime = inputTimeFormat.format(STime);
        toTime = inputTimeFormat.format(ETime);


        fragment.batchTime.setText(fromTime+" to " +toTime);

        } catch (ParseException e) {
        fragment.batchTime.setText(fromTime+" to " +toTime);
        }
        }else{
        fragment.batchTime.setText(fromTime+" to " +toTime);
        }
        }else{
        fragment.batchCard.setVisibility(View.GONE);
        fragment.showBatchSheet(fragment.batchChangeHours,requestType);
        }
        }
        catch (JSONException e){
        // A missing key such as "batch" hides the card and moves on to the next element.
        e.printStackTrace();
        fragment.batchCard.setVisibility(View.GONE);
        }
        }
        }
        }
