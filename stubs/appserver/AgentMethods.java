/*
 * Agent and team methods of the app-server replacement: city agents, partners, clients, invitations.
 */
package appserver;

class AgentMethods {

    static void register(AppServer server) {
    }
}
