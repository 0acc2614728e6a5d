/*
 * Order methods of the app-server replacement: addresses, my orders, order detail, logistics,
 * refunds, vouchers.
 */
package appserver;

class OrderMethods {

    static void register(AppServer server) {
    }
}
