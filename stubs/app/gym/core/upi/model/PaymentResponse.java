// Stand-in for the UPI payment library's transaction reply (single-gym member app); no UPI app answers, so none is made.
package app.gym.core.upi.model;

public class PaymentResponse {
}
