/*
 * Wallet methods of the app-server replacement: balance, bank cards, certification, VIP.
 */
package appserver;

class WalletMethods {

    static void register(AppServer server) {
    }
}
