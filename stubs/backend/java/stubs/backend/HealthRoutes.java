// Stand-in for the insurer's backend: the endpoints of health locker, HRA and condition management.
package stubs.backend;

final class HealthRoutes {

    private HealthRoutes() {
    }

    static void register(BackendStub s) {
    }
}
