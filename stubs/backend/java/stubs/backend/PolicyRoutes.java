// Stand-in for the insurer's backend: the endpoints of policy and claims.
package stubs.backend;

final class PolicyRoutes {

    private PolicyRoutes() {
    }

    static void register(BackendStub s) {
    }
}
