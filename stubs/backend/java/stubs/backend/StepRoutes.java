// Stand-in for the insurer's backend: the endpoints of the step SDK server.
package stubs.backend;

final class StepRoutes {

    private StepRoutes() {
    }

    static void register(BackendStub s) {
    }
}
