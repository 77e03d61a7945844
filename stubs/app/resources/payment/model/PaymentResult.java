// Stand-in for the UPI payment library's transaction reply (multi-gym member app); no UPI app answers, so none is made.
package app.resources.payment.model;

public class PaymentResult {
}
