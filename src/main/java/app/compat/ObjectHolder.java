/*
 * Wraps one delegate object and exposes it through many unrelated callback, factory and reader
 * interfaces, each method casting the delegate to the one type it needs. The constructor used,
 * together with the kind code, decides what the delegate is: a map, a TypedDelegate, a view helper
 * picked by SDK level, a big-endian ByteBuffer, a TextView emoji helper, or any object the caller
 * passes in. Because the casts are unchecked, a holder only works with the methods that match its
 * delegate; any other call throws ClassCastException. The kind field is fixed at construction and
 * picks branches in the constructor, handleDrawerOrSwipe and createDataFetcher, while setProducts
 * can replace the delegate later.
 */
package app.compat;

import accessibility.ViewAction;

import activity.MainActivityCompanion;

import ads.BannerAdSource;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.libversion.TypedDelegate;
import app.premium.PremiumDialog;
import app.util.CommonUtils;
import app.util2.DurationUtilsKt;

import billing.Product;

import callback.ValueCallback;

import callbacks.ConnectionListener;

import collect.ProductIterator;
import collect.ProductList;

import com.google.android.gms.internal.ads.Dz;
import com.google.android.gms.internal.ads.Fy;
import com.google.android.gms.internal.ads.BillingListener;
import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.internal.ads.uu;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

import connection.ConnectionDelegate;

import coreutil.Checks;
import coreutil.Listener;

import emoji.TextViewEmojiHelper;

import fontdata.FontEntry;

import fragmentstore.FragmentLookup;

import futures.BaseFuture;
import futures.Failure;

import header.ByteReader;
import header.ConfigHolder;
import header.EndOfStreamException;

import inject.InstanceFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import listeners.MenuSelectionListener;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.DelegatingLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.LocalUriLoader;
import loader.UriFetcherFactory;

import manage.SessionManager;

import measurement.ResponseHandler;
import measurement.ResponseListener;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuContainer;
import menu.MenuEntry;
import menu.MenuPresenterCallback;
import menu.ShownMenu;

import navigation.SelectionListener;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import provide.ValueProvider;

import scheduling.JobFlag;
import scheduling.SchedulerSettings;

import session.SessionProvider;

import storage.SessionStore;

import supply.ObjectSupplier;

import tasks.AsyncTransform;
import tasks.PendingResult;

import timing.Clock;

import transport.PriorityLevel;

import typeface.StyleReader;

import viewcompat.ViewApi29Impl;
import viewcompat.ViewApi30Impl;
import viewcompat.ViewBaseImpl;
import viewcompat.ViewLayoutHelper;

import webview.ProviderFactory;

import widget.MenuHoverListener;
import widget.WidgetCallback;

import wiring.SessionDeps;

import work.SettableResult;

public final class ObjectHolder implements MenuPresenterCallback, MenuHoverListener, WidgetCallback, StyleReader, ViewAction, androidx.activity.result.ActivityResultCallback, ValueCallback, ObjectSupplier, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ByteReader, InstanceFactory, kz, ConnectionListener, ProviderFactory, ResponseListener, MenuCallback, AsyncTransform {
    /**
     * The wrapped object that every interface method casts. It is public and not final, so
     * setProducts, or code outside the class, can replace it after construction.
     */
    public Object delegate;
    /**
     * Fixed at construction; the same value selects branches here and in two methods below, so one
     * holder gives a consistent delegate type to each.
     */
    public final int kind;

    // The kind decides which delegate is created.
    public ObjectHolder(int kind) {
        this.kind = kind;
        // Kind 8 gets an empty HashMap, kind 15 a TypedDelegate that points back at this holder,
        // and every other kind a view helper; for example, new ObjectHolder(5) on SDK 31 gets a
        // ViewApi30Impl.
        switch (kind) {
            case 8:
                this.delegate = new HashMap();
                break;
            case 15:
                this.delegate = new TypedDelegate(this, 13);
                break;
            default:
                // The levels are tested from highest down, so a device on SDK 30 or later never
                // falls into the SDK 29 branch.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.delegate = new ViewApi30Impl();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    this.delegate = new ViewApi29Impl();
                } else {
                    this.delegate = new ViewBaseImpl();
                }
                break;
        }
    }

    /**
     * The second int is ignored and delegate stays null, so it must be assigned before any method
     * that casts it is called.
     */
    public ObjectHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Stores the given object unchanged; the caller must choose a kind that matches the methods it
     * will call.
     */
    public ObjectHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Fixes kind 17 and switches the caller's own buffer to big-endian in place, since this holder
     * keeps the same buffer object rather than a copy.
     */
    public ObjectHolder(ByteBuffer byteBuffer) {
        this.kind = 17;
        this.delegate = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ObjectHolder(TextView textView) {
        this.kind = 6;
        // A null TextView fails here with the given message, before the helper is built.
        Checks.checkNotNull(textView, "textView cannot be null");
        this.delegate = new TextViewEmojiHelper(textView);
    }

    /**
     * Replaces the delegate with the value built from the list, after checking that the list is
     * not empty and holds a single product type.
     */
    public final void setProducts(ProductList list) {
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        // The loop tests the done flag before each next call, so iteration stops at the end of the
        // list without reading past it.
        Fy iterator = list.iterate();
        while (true) {
            ProductIterator productIterator = (ProductIterator) iterator;
            if (productIterator.done) {
                break;
            }
            Product product = (Product) productIterator.next();
            // Entries of type "play_pass_subs" are left out of the type check. For example, two
            // "subs" products plus one "play_pass_subs" give the set {subs} and pass, while "subs"
            // together with "inapp" give two types and throw.
            if (!"play_pass_subs".equals(product.productType)) {
                productTypes.add(product.productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // The delegate changes only after both checks pass, so a rejected list leaves the previous
        // delegate in place.
        this.delegate = com.google.android.gms.internal.play_billing.f_2.o(list);
    }

    @Override
    public final void setListener(Listener listener) {
        ((AtomicReference) this.delegate).set(listener);
    }

    @Override
    public final Dz buildSignal() {
        BannerAdSource adSource = (BannerAdSource) this.delegate;
        // Builds a "BANNER" request from the ad source's own config, leaving the other arguments
        // null, and returns the value held by the request's handle.
        return (Dz) adSource.createRequest(adSource.config, null, "BANNER", null, null).handle.get();
    }

    @Override
    public final long skip(long count) {
        // Clamps the skip to the bytes left, so with 10 remaining and count 50 the position moves
        // 10 and 10 is returned. The int cast cannot lose bits because the minimum never exceeds
        // remaining().
        int skipped = (int) Math.min(((ByteBuffer) this.delegate).remaining(), count);
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Asks the factory delegate for the provider of this WebView, passes it through
        // DurationUtilsKt.newProxy with the boundary interface class, and casts the result.
        return (WebViewProviderBoundaryInterface) DurationUtilsKt.newProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public final void dispatchMenuItem(MenuContainer menu, boolean allMenusClosing) {
        ((CompatDelegate) this.delegate).onMenuClosed(menu);
    }

    // Big-endian: the high byte is read first.
    @Override
    public final int readUnsignedShort() throws EndOfStreamException {
        // Java evaluates the left operand first, so the first byte read becomes the high byte:
        // bytes 0x12 then 0x34 give 0x1234. If only one byte remains, that byte is consumed before
        // the second read throws.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public final Object buildSchedulerConfig() {
        Clock clock = (Clock) ((ValueProvider) this.delegate).get();
        ConfigHolder holder = new ConfigHolder(10);
        PriorityLevel defaultLevel = PriorityLevel.DEFAULT;
        ConfigBuilder defaultBuilder = new ConfigBuilder(22);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxDelay = 86400000L;
        ((Map) holder.values).put(defaultLevel, defaultBuilder.build());
        PriorityLevel highestLevel = PriorityLevel.HIGHEST;
        ConfigBuilder highestBuilder = new ConfigBuilder(22);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        highestBuilder.delta = 1000L;
        highestBuilder.maxDelay = 86400000L;
        ((Map) holder.values).put(highestLevel, highestBuilder.build());
        PriorityLevel veryLowLevel = PriorityLevel.VERY_LOW;
        ConfigBuilder veryLowBuilder = new ConfigBuilder(22);
        Set veryLowEmptyFlags = Collections.emptySet();
        if (veryLowEmptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = veryLowEmptyFlags;
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxDelay = 86400000L;
        JobFlag[] idleFlags = {JobFlag.DEVICE_IDLE};
        HashSet idleSet = new HashSet();
        Collections.addAll(idleSet, idleFlags);
        Set veryLowFlags = Collections.unmodifiableSet(idleSet);
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // Replaces the empty flag set given just above with an unmodifiable set holding only
        // DEVICE_IDLE.
        veryLowBuilder.flags = veryLowFlags;
        ((Map) holder.values).put(veryLowLevel, veryLowBuilder.build());
        holder.clock = clock;
        Clock holderClock = (Clock) holder.clock;
        if (holderClock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every PriorityLevel constant needs an entry; if the enum has more constants than the
        // three configured here, this throws IllegalStateException.
        if (((Map) holder.values).keySet().size() < PriorityLevel.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        // The built map is handed to the settings and the holder gets a fresh map, so later puts
        // on the holder cannot change the returned settings.
        Map map = (Map) holder.values;
        holder.values = new HashMap();
        return new SchedulerSettings(holderClock, map);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuContainer menu, MenuItem menuItem) {
        SelectionListener listener = ((NavigationView) this.delegate).H;
        // With no SelectionListener stored on the view, false is returned and the item counts as
        // not handled.
        if (listener == null) {
            return false;
        }
        // The listener is cast to MenuSelectionListener, so any other SelectionListener
        // implementation throws ClassCastException here.
        MenuSelectionListener selectionListener = (MenuSelectionListener) listener;
        MainFragment mainFragment = (MainFragment) selectionListener.fragment;
        NavigationView navigationView = (NavigationView) selectionListener.navigationView;
        // These checks throw if the fragment, the view or the item is null, before any item id is
        // read.
        CommonUtils.checkParameterNotNull(mainFragment, "this$0");
        CommonUtils.checkParameterNotNull(navigationView, "$this_apply");
        CommonUtils.checkParameterNotNull(menuItem, "item");
        // Picks an action by item id. An id that matches none of the six still returns true at the
        // end.
        int itemId = menuItem.getItemId();
        if (itemId != R.id.nav_more_apps) {
            if (itemId != R.id.nav_privacy_policy) {
                if (itemId != R.id.nav_premium) {
                    if (itemId != R.id.nav_rate) {
                        if (itemId != R.id.nav_share) {
                            if (itemId == R.id.nav_close) {
                                DrawerLayout drawerLayout = mainFragment.drawerLayout;
                                if (drawerLayout == null) {
                                    // A drawer layout that was never set causes a throw here
                                    // instead of a null dereference.
                                    CommonUtils.throwLateinitNotInitialized("drawerLayout");
                                    throw null;
                                }
                                drawerLayout.closeDrawers();
                            }
                        } else {
                            // Shares a plain-text message with a fixed subject and a store link
                            // built from the app's own package name, through a chooser titled
                            // "Share with".
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Phone Cleaner - Data Cleaner");
                            StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
                            sb.append(MainActivityCompanion.getContext().getPackageName());
                            sb.append("&hl=en_US&gl=US");
                            intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mainFragment.startActivity(Intent.createChooser(intent, "Share with"));
                        }
                    } else {
                        // Rate closes the drawers first and then shows the rate dialog using the
                        // companion's context.
                        DrawerLayout drawerLayout = mainFragment.drawerLayout;
                        if (drawerLayout == null) {
                            CommonUtils.throwLateinitNotInitialized("drawerLayout");
                            throw null;
                        }
                        drawerLayout.closeDrawers();
                        BillingListener.showRateDialog(MainActivityCompanion.getContext());
                    }
                } else {
                    // The premium dialog uses the navigation view's context, not the fragment's.
                    PremiumDialog.showPremiumDialog(navigationView.getContext());
                }
            } else {
                // Without an app that can open the page, ActivityNotFoundException is caught and a
                // short toast is shown instead of crashing.
                try {
                    mainFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/privacy-policy/")));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(MainActivityCompanion.getContext(), navigationView.getContext().getString(R.string.no_browser_found), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Same pattern for the developer page: a missing store app produces the
            // store_not_found toast.
            try {
                mainFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en_US&gl=US")));
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(MainActivityCompanion.getContext(), mainFragment.getString(R.string.store_not_found), Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Wraps the converter in the same way createWebView wraps a provider.
        return (WebkitToCompatConverterBoundaryInterface) DurationUtilsKt.newProxy(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    // Kind 5 closes an open drawer; any other kind dismisses a swipeable view.
    @Override
    public final boolean handleDrawerOrSwipe(View view) {
        switch (this.kind) {
            case 5:
                // The drawer is closed only when it is open and its lock mode is not 2, and only
                // then is true returned.
                if (((DrawerLayout) this.delegate).isDrawerOpen(view) && ((DrawerLayout) this.delegate).getDrawerLockMode(view) != 2) {
                    ((DrawerLayout) this.delegate).closeDrawer(view);
                    return true;
                }
                return false;
            default:
                if (!((SwipeDismissBehavior) this.delegate).r(view)) {
                    return false;
                }
                // The swipe direction and the view's layout direction together decide which way
                // the view leaves the screen.
                boolean rtl = ViewLayoutHelper.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
                int direction = ((SwipeDismissBehavior) this.delegate).d;
                // A direction of 0 under RTL, or 1 under LTR, moves the view left. For example, a
                // 300-pixel-wide LTR view with direction 1 is offset by -300; other combinations
                // move it right.
                boolean toLeft = direction == 0 && rtl || direction == 1 && !rtl;
                view.offsetLeftAndRight(toLeft ? -view.getWidth() : view.getWidth());
                // Setting alpha to zero hides the view at its new offset, which completes the
                // dismissal.
                view.setAlpha(0.0f);
                return true;
        }
    }

    @Override
    public final void setLevel(int level) {
        ((ConnectionDelegate) this.delegate).setLevel(level);
    }

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.b_2 result = (androidx.activity.result.b_2) obj;
        androidx.fragment.app.N_2 fragmentManager = (androidx.fragment.app.N_2) this.delegate;
        androidx.fragment.app.J_2 launchedInfo = (androidx.fragment.app.J_2) fragmentManager.D.pollLast();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentLookup lookup = fragmentManager.c;
        String who = launchedInfo.y;
        androidx.fragment.app.Fragment fragment = lookup.findByWho(who);
        if (fragment != null) {
            int resultCode = result.y;
            fragment.onActivityResult(launchedInfo.z, resultCode, result.z);
        } else {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        }
    }

    @Override
    public final Object createSessionProvider() {
        SessionDeps deps = (SessionDeps) this.delegate;
        return new SessionProvider((SessionStore) deps.store, (SessionManager) deps.manager);
    }

    @Override
    public final void cancelPendingSelection(MenuContainer menu, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    // Posts the hover action for the menu that follows the hovered one, 200 ms from now.
    @Override
    public final void postDelayedSelection(MenuContainer menu, MenuEntry item) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(null);
        // First clears every pending callback, since a null token matches all of them. Then it
        // searches the shown menus by identity to find the hovered one.
        int size = ((CascadingPopup) this.delegate).shownMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((ShownMenu) ((CascadingPopup) this.delegate).shownMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        // A menu that is not shown stops here, after the queue has already been cleared, so
        // nothing is posted.
        if (index == -1) {
            return;
        }
        // The next menu is null when the hovered menu is the last one; with three shown menus and
        // the hover on index 2, the runnable gets null.
        int nextIndex = index + 1;
        ShownMenu nextMenu = nextIndex < ((CascadingPopup) this.delegate).shownMenus.size() ? (ShownMenu) ((CascadingPopup) this.delegate).shownMenus.get(nextIndex) : null;
        HoverRunnable runnable = new HoverRunnable(this, nextMenu, item, menu, 0);
        // Uses uptimeMillis because postAtTime measures time on that clock.
        long uptime = SystemClock.uptimeMillis() + 200;
        CascadingPopup popup = (CascadingPopup) this.delegate;
        // The menu is used as the token so that cancelPendingSelection can remove exactly this
        // post.
        popup.handler.postAtTime(runnable, menu, uptime);
    }

    @Override
    public final Loader createDataFetcher(LoaderRegistry registry) {
        // Kind 14 needs an AssetManager delegate and kind 15 the TypedDelegate from the
        // constructor; every other kind gets a LocalUriLoader. The registry argument is not used.
        switch (this.kind) {
            case 14:
                return new AssetLoader((AssetManager) this.delegate, this);
            case 15:
                return new DelegatingLoader((TypedDelegate) this.delegate, 1);
            default:
                return new LocalUriLoader(this);
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final PendingResult wrapVoidResult(Object obj) {
        // Ignores its argument and returns uu.e applied to Boolean.TRUE.
        return uu.e(Boolean.TRUE);
    }

    @Override
    public final void onConnected() {
        ((ConnectionDelegate) this.delegate).onConnected();
    }

    @Override
    public final int getPriority(Object obj) {
        // The object must be a FontEntry; its stored priority is returned without change.
        return ((FontEntry) obj).priority;
    }

    @Override
    public final void logEvent(String name, int status, Throwable error, byte[] data, Map headers) {
        ((ResponseHandler) this.delegate).handleResponse(name, status, error, data, headers);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openContentStream(Uri uri) {
        // Opens the stream through the delegate ContentResolver, so this holder must wrap one.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 1);
    }

    @Override
    public final short readUnsignedByte() throws EndOfStreamException {
        // Throws EndOfStreamException on an empty buffer instead of letting get() throw its own
        // underflow exception.
        if (((ByteBuffer) this.delegate).remaining() < 1) {
            throw new EndOfStreamException();
        }
        // Masking with 255 turns the signed byte into the range 0 to 255, so byte 0xFF gives 255
        // rather than -1.
        return (short) (((ByteBuffer) this.delegate).get() & 255);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 openAssetFetcher(AssetManager assetManager, String path) {
        // Uses the AssetManager passed in, not the delegate.
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 0);
    }

    @Override
    public final boolean isVisible(Object obj) {
        // The object must be a FontEntry, and its visible flag is returned as it is.
        return ((FontEntry) obj).visible;
    }

    @Override
    public final void onMenuModeChange(MenuContainer menu) {
    }

    @Override
    public final boolean openMenu(MenuContainer menu) {
        // Returns true whether or not the window has a callback; when it has one, the callback
        // gets feature id 108 and the menu.
        Window.Callback callback = ((CompatDelegate) this.delegate).window.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    /**
     * An IOException from the encoders is swallowed, so the result holds whatever was written
     * before the failure, possibly an empty string.
     */
    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        // Each call builds a new encoder context from the config's encoders and null handling, so
        // no state carries over between calls. add must come before close, and the final flush
        // pushes buffered output into the given writer.
        JsonEncoderContext context = new JsonEncoderContext(writer, ((JsonEncoderConfig) this.delegate).objectEncoders, ((JsonEncoderConfig) this.delegate).valueEncoders, ((JsonEncoderConfig) this.delegate).defaultEncoder, ((JsonEncoderConfig) this.delegate).ignoreNulls);
        context.add(obj);
        context.close();
        context.jsonWriter.flush();
    }

    public final void setFailure(Exception exception) {
        SettableResult result = (SettableResult) this.delegate;
        // getClass() on the delegate throws NullPointerException when there is no result to fail.
        result.getClass();
        // The compare-and-set succeeds only while no value is stored, so only the first completion
        // wins. A later call drops its exception and does not complete again.
        if (BaseFuture.ATOMIC_HELPER.casValue(result, null, new Failure(exception))) {
            BaseFuture.complete(result);
        }
    }
}
