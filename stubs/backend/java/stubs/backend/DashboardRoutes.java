// Stand-in for the insurer's backend: the endpoints of dashboard and account.
package stubs.backend;

final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(BackendStub s) {
    }
}
