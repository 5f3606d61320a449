// Stand-in for AndroidX profileinstaller's DiagnosticsCallback: told diagnostics and results.
package app.profile;

public interface InstallerCallback {
    void onDiagnostic();

    void onResult(int code, Object data);
}
