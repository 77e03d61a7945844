/*
 * Callback that DeleteResponseListener calls to reload data after a delete attempt, when
 * PaymentHistoryAdapter was given one.
 */
package app.member.refresh;

public interface Refreshable {
    void refresh();
}
