package app.cylero.list;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the adapter's fields when j() builds the map, not at construction.
 */
class AllotGymRequest extends u {
    final EnqTypeAdapter adapter;
    final String typeId;

    AllotGymRequest(EnqTypeAdapter adapter, int method, String url, t.b_2 listener, t.a_2 errorListener, String typeId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.typeId = typeId;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", typeId);
        params.put("table_name", "inq_type");
        // Wraps the ids in commas: "3,7," becomes ",3,7,", and an empty selection sends just ",".
        params.put("gym_id", "," + adapter.selectedGymIds);
        params.put("gymid", adapter.gymSubsId);
        params.put("log_by", adapter.userId);
        return params;
    }
}
