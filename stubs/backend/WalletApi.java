/*
 * Part of the servers' stand-in (see Backend): e-wallet and gift cards (WalletApi, GiftCardApi).
 */
package backend;

final class WalletApi {
    private WalletApi() {
    }

    static void register() {
    }
}
