// Stand-in for the insurer's backend: the endpoints of the in-house SDK's server.
package stubs.backend;

final class SdkRoutes {

    private SdkRoutes() {
    }

    static void register(BackendStub s) {
    }
}
