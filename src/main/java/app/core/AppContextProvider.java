package app.core;

import android.content.Context;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;

// MainActivity's companion type: the app's context is the live MainActivity (dialogs and casts to Activity need it).
public class AppContextProvider {
    public static Context getContext() {
        return MainActivity.instance();
    }
}
