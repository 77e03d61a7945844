/*
 * Callback that receives a chosen plan's id, name, type, duration and amount as strings.
 */
package app.member.plan.adapter;

public interface OnBuyListener {
    void onBuy(String id, String name, String type, String duration, String amount);
}
