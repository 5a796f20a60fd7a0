// Stand-in for the insurer's backend: the endpoints of diagnostics.
package stubs.backend;

final class DiagnosticsRoutes {

    private DiagnosticsRoutes() {
    }

    static void register(BackendStub s) {
    }
}
