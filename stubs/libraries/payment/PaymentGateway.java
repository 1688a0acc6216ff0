/*
 * Stand-in for an online payment gateway, a billing service that is not rebuilt here: every
 * payment asked of it answers unpaid, so an online payment ends in the app's own failure handling.
 */
package payment;

public final class PaymentGateway {
    /** What a payment came to. */
    public interface Result {
        void paid(String transactionNumber);

        void unpaid(String reason);
    }

    private PaymentGateway() {
    }

    /** Asks the customer to pay the amount (rupees) for the order; this stand-in answers unpaid. */
    public static void pay(String orderId, String amount, Result result) {
        result.unpaid("Online payment is not available");
    }
}
