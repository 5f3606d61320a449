// Stand-in for Crashlytics' SettingsProvider: the crash settings source.
package app.settings;

public interface SettingsProvider {}
