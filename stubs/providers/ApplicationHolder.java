// Stand-in for a Dagger-provided holder of the Application.
package providers;

public class ApplicationHolder {
    public final android.app.Application application;

    public ApplicationHolder(android.app.Application application) {
        this.application = application;
    }
}
