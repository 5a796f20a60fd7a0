// Stand-in for the insurer's backend: the endpoints of pharmacy.
package stubs.backend;

final class PharmacyRoutes {

    private PharmacyRoutes() {
    }

    static void register(BackendStub s) {
    }
}
