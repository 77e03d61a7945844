/*
 * Callback an adapter invokes to make its owner reload the shown data.
 */
package app.gym.client.ui.member.adapter.callback;

public interface RefreshListener {
    void onRefresh();
}
