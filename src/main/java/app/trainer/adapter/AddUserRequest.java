package app.trainer.adapter;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class AddUserRequest extends StringRequest {
    final TrainerAdapter adapter;

    AddUserRequest(TrainerAdapter adapterRef, int methodRef, String urlRef, Response.Listener<String> listenerRef, Response.ErrorListener listenerRef2) {
        super(methodRef, urlRef, listenerRef, listenerRef2);
        adapter = adapterRef;
    }
}
