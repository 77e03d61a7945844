package app.ixvetia.ui2;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body for assigning gyms to one customer category.
 */
class AllotGymRequest extends u {
    final IxveTiaAdapter adapter;
    final String categoryId;

    AllotGymRequest(IxveTiaAdapter adapter, int method, String url, t.b_2 listener, t.a_2 errorListener, String categoryId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id", categoryId);
        parameters.put("table_name", "cust_cat");
        // A leading comma is added: with assignedGyms "3,7," the value sent is ",3,7,".
        parameters.put("gym_id", "," + adapter.assignedGyms);
        parameters.put("gymid", adapter.gymSubsId);
        parameters.put("log_by", adapter.userId);
        return parameters;
    }
}
