package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import ads.AdBannerHolder;
import app.compat.ActionClickListener;
import app.premium.BillingHelper;
import banner.BannerManager;
import main.MainHost;
import model.ImageItem;
import prefs.PreferenceUtils;

// The launcher: the navigation graph above the ad frame, in the saved language; the image list and the statics the screens read.
public class MainActivity extends FragmentActivity {
    public static final MainHost Companion = new MainHost(), host = Companion;
    public static BannerManager bannerManager;
    public static AdBannerHolder bannerHolder = new AdBannerHolder();
    public static ArrayList<ImageItem> images = new ArrayList<>();
    public static int sharedState;
    private static MainActivity current;
    public boolean optimizeClicked;
    private NavHostFragment navHost;

    public static MainActivity instance() {
        return current;
    }

    public static NavController router() {
        return current.navHost.getNavController();
    }

    public static View adFrame() {
        return current.findViewById(R.id.adFrame);
    }

    // A screen's list is up; the activity has nothing to add to it.
    public static void onContentShown() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        int language = PreferenceUtils.getInt(base, "language_code");
        super.attachBaseContext(language == 0 ? base : BillingHelper.createLocaleContext(base, language));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        setContentView(R.layout.activity_main);
        if (savedInstanceState != null) {
            // Recreated (a language switch): the host came back with its back stack.
            navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        } else {
            navHost = NavHostFragment.create(R.xml.nav_graph);
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, navHost).commitNow();
        }
        findViewById(R.id.bottomBar).setOnClickListener(new ActionClickListener(this, 6));
        BillingHelper.initBilling(this);
    }
}
