// Stand-in for the insurer's backend: the endpoints of onboarding and login.
package stubs.backend;

final class OnboardingRoutes {

    private OnboardingRoutes() {
    }

    static void register(BackendStub s) {
    }
}
