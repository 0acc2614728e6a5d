/*
 * Home screen methods of the app-server replacement: banners, notices, product lists.
 */
package appserver;

class HomeMethods {

    static void register(AppServer server) {
    }
}
