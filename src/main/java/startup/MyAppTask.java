package startup;

import app.init.UnityAdsInitializer;

import com.google.android.gms.ads.MobileAds;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.unity3d.ads.UnityAds;

// Kind 1: starts the ads SDK off the main thread. Kind 0: retries the Unity Ads start.
public final class MyAppTask implements Runnable {
    public final MyApp app;
    public final int kind;

    public MyAppTask(MyApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) MobileAds.initialize(app, status -> { });
        else UnityAds.initialize(app, UnityAdsInitializer.GAME_ID, false, app);
    }
}
