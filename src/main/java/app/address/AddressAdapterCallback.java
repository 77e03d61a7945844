/*
 * Lets the hosting screen react when a row is selected or when the address list changes on the
 * server.
 */
package app.address;

public interface AddressAdapterCallback {
    void onAddressSelected();

    void onAddressChanged();
}
