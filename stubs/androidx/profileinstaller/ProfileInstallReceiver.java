// Stand-in for AndroidX profileinstaller's ProfileInstallReceiver: no profile is installed here.
package androidx.profileinstaller;

public class ProfileInstallReceiver extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {}
}
