/*
 * Part of the servers' stand-in (see Backend): cart, coupons, offers, checkout and orders (CartRemoteApi, CouponRemoteApi, OfferRemoteApi, PaymentGatewayRemoteApi, the order module's Api for carts and orders, TransactionRemoteApi, FavoritesRemoteApi, HomeRemoteApi's getPastOrders).
 */
package backend;

final class OrderApi {
    private OrderApi() {
    }

    static void register() {
    }
}
