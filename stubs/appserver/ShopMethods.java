/*
 * Shopping methods of the app-server replacement: products, group buying, orders, addresses, payment.
 */
package appserver;

class ShopMethods {

    static void register(AppServer server) {
    }
}
