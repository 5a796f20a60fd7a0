// Stand-in for the insurer's backend: the endpoints of ambulance, physiotherapy, service requests, contact us, members, addresses and coupons.
package stubs.backend;

final class ServicesRoutes {

    private ServicesRoutes() {
    }

    static void register(BackendStub s) {
    }
}
