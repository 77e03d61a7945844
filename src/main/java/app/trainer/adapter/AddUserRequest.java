package app.trainer.adapter;

import c.b.a.a.u;
import c.b.a.t;

class AddUserRequest extends u {
    final TrainerAdapter adapter;

    AddUserRequest(TrainerAdapter adapterRef, int methodRef, String urlRef, t.b_2<String> listenerRef, t.a_2 listenerRef2) {
        super(methodRef, urlRef, listenerRef, listenerRef2);
        adapter = adapterRef;
    }
}
