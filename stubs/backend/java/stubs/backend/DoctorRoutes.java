// Stand-in for the insurer's backend: the endpoints of doctor teleconsultation.
package stubs.backend;

final class DoctorRoutes {

    private DoctorRoutes() {
    }

    static void register(BackendStub s) {
    }
}
