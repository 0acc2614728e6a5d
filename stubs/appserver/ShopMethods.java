/*
 * Shopping methods of the app-server replacement: product detail, group buying, order confirm and payment.
 */
package appserver;

class ShopMethods {

    static void register(AppServer server) {
    }
}
