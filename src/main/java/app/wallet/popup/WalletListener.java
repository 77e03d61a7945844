/*
 * Interface with no methods; WalletPopup only stores the instance it receives.
 */
package app.wallet.popup;

public interface WalletListener {
}
