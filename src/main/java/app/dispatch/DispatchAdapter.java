/*
 * Adapts one object to many callback and factory interfaces: the int kind chosen at construction
 * picks the role, and target holds the object that role reads, casts or replaces. Most methods
 * ignore kind and cast target to the one type they need, so an instance only works for methods
 * whose cast matches what it was built with; any other call fails with ClassCastException. Kind 27
 * gives an ArrayDeque used as the stack in pushRope, and kind 14 gives a big-endian ByteBuffer
 * read by readShortAt. Kinds 11, 12 and 19 select branches in createLoader and createFactory. Only
 * setAnalyticsReceiver changes target, storing the handler that logBreadcrumb later reads.
 */
package app.dispatch;

import providers.ApplicationHolder;
import providers.InstanceFactory;
import providers.ProviderFactory;
import providers.SignalReporter;
import providers.ValueHolder;

import measurement.EventLogger;
import measurement.Logger;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;

import store.FragmentRegistry;

import adsruntime.AdsRuntime;
import adsruntime.TimingTracker;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.i_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.J_2;
import androidx.fragment.app.N_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.y_2;

import task.BreadcrumbHandler;
import task.CrashCore;
import task.CrashLogController;
import app.task.ScheduledRemoval;
import app.tasks.MultiCallback;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Yv;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.xz;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.protobuf.ByteString;
import com.google.protobuf.i1_2;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;

import billing.BillingSetupListener;
import billing.PurchasesListener;

import menu.LogEventTask;
import menu.MenuCallback;
import menu.MenuModel;

import widget.EngineConfig;
import widget.OverflowPresenter;

import engine.JobListener;
import engine.ResourceListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import executor.TaskExecutor;

import loaders.AssetLoader;
import loaders.AssetSourceFactory;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.MultiLoaderFactory;
import loaders.ResourceLoader;
import loaders.UriFetcherFactory;
import loaders.UriModelLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback; {@code kind} selects which role an instance plays and {@code target}
 * holds the object that role works on.
 */
public final class DispatchAdapter
        implements MenuCallback, typeface.StyleReader, functions.Mapper, androidx.activity.result.ActivityResultCallback, pools.PoolFactory, LoaderFactory, AssetSourceFactory, UriFetcherFactory, inject.ValueFactory, Yv, xz, connection.ConnectionCallback, InstanceFactory, ProviderFactory, EventLogger, handlers.ResultHandler, crashlog.BreadcrumbProvider, events.EventReceiver, PurchasesListener, BillingSetupListener {
    /**
     * Only the constructors, createFactory and createLoader read this; every other method depends
     * on target's runtime type instead.
     */
    public int kind;

    /**
     * Holds the object for the current role. The int-only constructor leaves it null for any kind
     * but 27, and setAnalyticsReceiver may replace it at any time.
     */
    public Object target;

    /**
     * Starts as the empty stack that pushRope builds on.
     */
    public DispatchAdapter() {
        this.kind = 27;
        this.target = new ArrayDeque();
    }

    /**
     * For any kind other than 27, target stays null; logBreadcrumb treats that null as "no handler
     * registered yet".
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
        if (kind != 27) {
            return;
        }
        this.target = new ArrayDeque();
    }

    public DispatchAdapter(MeasurementRuntime target) {
        this.kind = 21;
        this.target = target;
    }

    public DispatchAdapter(MaterialButtonToggleGroup group) {
        this(group, 23);
    }

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The byte array is wrapped rather than copied, and reads stop at limit; for example, 8 bytes
     * with limit 6 leave 6 bytes remaining from position 0.
     */
    public DispatchAdapter(int limit, byte[] bytes) {
        this.kind = 14;
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
        this.target = (ByteBuffer) buffer.limit(limit);
    }

    /**
     * Produces one object with a "name" string and a "parameters" object built from every bundle
     * key. For example, bundle {a=1} with name "x" gives name "x" and parameters {"a":1}.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject params = new JSONObject();

        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            params.put(key, value);
        }
        result.put("name", name);
        result.put("parameters", params);
        return result.toString();
    }

    public static String cacheFileName(String url, CacheFileType format, boolean isTemp) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");

        // Strip non-word characters.
        sb.append(url.replaceAll("\\W+", ""));
        sb.append(isTemp ? ".temp" + format.extension : format.extension);
        return sb.toString();
    }

    /**
     * Always writes under the temp name, so the returned file still carries ".temp" in its name.
     */
    public final File writeCacheFile(String url, InputStream stream, CacheFileType format) throws IOException {
        String filename = cacheFileName(url, format, true);
        File file = new File(getLottieCacheDir(), filename);
        try {
            // The nested finally blocks close the output even when a write fails, and close the
            // input even when the FileOutputStream cannot be opened.
            OutputStream output = new FileOutputStream(file);

            try {
                byte[] buffer = new byte[1024];
                int read;

                // Copies in chunks of up to 1024 bytes until read reports end of stream with -1.
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    public final boolean isDebugLoggable() {
        // This returns true only when no appId is set and the logger tag is loggable at
        // Log.DEBUG.
        if (TextUtils.isEmpty(((MeasurementRuntime) target).appId)) {
            Logger logger = ((MeasurementRuntime) target).logger;
            MeasurementRuntime.checkInitialized(logger);
            if (Log.isLoggable(logger.getTag(), Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object apply(Object caller) {
        Fragment fragment = (Fragment) target;

        y_2 host = null;
        if (host instanceof i_2) {
            return host.C.getActivityResultRegistry();
        }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public final void logEvent(String name, Bundle bundle) {
        // A null or empty name drops the event, and the error is logged only when a runtime is
        // present. A valid name is posted as a LogEventTask to the scheduler, so the event is
        // recorded later rather than during this call.
        if (TextUtils.isEmpty(name)) {
            MeasurementRuntime analytics = ((MeasurementService) target).runtime;
            if (analytics != null) {
                Logger logger = analytics.logger;
                MeasurementRuntime.checkInitialized(logger);
                logger.errorChannel.log("_err", "AppId not known when logging event");
            }
            return;
        }
        ((MeasurementService) target).getScheduler().post(new LogEventTask(this, name, bundle));
    }

    @Override
    public final Object createFactory() {
        // Kind 19 wraps the module's instance. Any other kind expects target to be an
        // InstanceFactory whose product is an Application.
        switch (kind) {
            case 19:
                return new ValueHolder(((providers.ValueModule) target).instance);
        }
        Application application =
                (Application) ((InstanceFactory) target).createFactory();
        return new ApplicationHolder(application);
    }

    @Override
    public final void onPremiumResult(billing.BillingResponse result) {
        // Only response code 0 goes on to the product query; any other code shows a short toast
        // such as "Error 7".
        if (result.responseCode == 0) {
            ((PremiumFragment) target).queryRemoveAdsProduct();
        } else {
            Toast.makeText(((PremiumFragment) target).requireActivity(), "Error " + result.responseCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onWebViewInitialized(Object result) {
        signals.SignalResult signalResult = (signals.SignalResult) result;
        rd.b("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final Object get() {
        // A null package name raises NullPointerException instead of being returned.
        Context context = ((Context) ((appcontext.ContextProvider) target).get());
        String result = context.getPackageName();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    /**
     * Only performs the Toolbar cast and always reports the click as not handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuModel caller, MenuItem item) {
        ((Toolbar) target).getClass();
        return false;
    }

    /**
     * Records elapsed wall-clock time; for example, a start of 1000 ms and a current time of 1250
     * ms record 250.
     */
    @Override
    public final void logTiming(int type, long startTimeMs) {
        ((TimingTracker) target).recorder.recordTiming(type, System.currentTimeMillis() - startTimeMs);
    }

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.b_2 result = (androidx.activity.result.b_2) obj;
        // Pending entries are consumed first in, first out, one per result. A result that arrives
        // with nothing pending is logged and dropped.
        J_2 pending = (J_2) ((N_2) target).D.pollFirst();
        if (pending == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }

        FragmentRegistry fragmentStore = ((N_2) target).c;
        String who = pending.y;
        // The pending entry's id must still resolve in the fragment store; otherwise the result is
        // discarded with a warning.
        Fragment fragment = fragmentStore.findFragment(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }

        fragment.onActivityResult(pending.z, result.y, result.z);
    }

    @Override
    public final Object createComponent() {
        // Every field is cast to the type the LoadJob constructor takes, so a config holding any
        // other type fails here.
        EngineConfig modules = (EngineConfig) target;
        return new engine.LoadJob((TaskExecutor) modules.diskExecutor, (TaskExecutor) modules.sourceExecutor,
                (TaskExecutor) modules.unlimitedExecutor, (TaskExecutor) modules.animationExecutor,
                (JobListener) modules.jobListener, (ResourceListener) modules.resourceListener,
                (util.ObjectPool) modules.pool);
    }

    /**
     * Uses the same elapsed-time rule as logTiming and passes null for the two middle values.
     */
    @Override
    public final void logEventWithName(final int type, final long startTimeMs, final String name) {
        ((TimingTracker) target).recorder.recordEvent(type, System.currentTimeMillis() - startTimeMs, null, null, name);
    }

    @Override
    public final void registerCallback(status.ConnectionStatus callback) {
        ((client.ApiClient) target).onStatus(callback);
    }

    @Override
    public final void setAnalyticsReceiver(BreadcrumbHandler receiver) {
        // Replaces whatever target held before, so an instance used this way loses its earlier
        // role.
        target = receiver;

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final Loader createLoader(MultiLoaderFactory factory) {
        // Kind 11 reads from an AssetManager and kind 12 from Resources through a Uri-to-stream
        // loader obtained from the factory. Any other kind builds a UriModelLoader that calls back
        // into createDataFetcher, which then needs target to be a ContentResolver.
        switch (kind) {
            case 11:
                return new AssetLoader((AssetManager) target, this);
            case 12:
                return new ResourceLoader((Resources) target,
                        factory.build(Uri.class, InputStream.class));
        }
        return new UriModelLoader(this);
    }

    @Override
    public final void logBreadcrumb(Bundle bundle, String name) {
        // Stays null until setAnalyticsReceiver runs, and in that state breadcrumbs are silently
        // skipped.
        BreadcrumbHandler handler = (BreadcrumbHandler) target;
        if (handler != null) {
            try {
                // The "$A$:" prefix is placed before the JSON made by bundleToJson.
                String breadcrumb = "$A$:" + bundleToJson(bundle, name);
                CrashCore core = handler.core;
                core.getClass();
                // The timestamp is made relative to the core's start time, not the epoch.
                long time = System.currentTimeMillis() - core.startTime;
                CrashLogController controller = core.controller;
                controller.getClass();
                ScheduledRemoval runnable = new ScheduledRemoval(controller, time, breadcrumb);
                // The write happens on the controller's worker, so this call returns before the
                // breadcrumb is stored.
                controller.worker.submit(runnable);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }

        }
    }

    /** Inserts a piece into the prefix stack, merging smaller trees so the rope stays balanced. */
    public final void pushRope(ByteString piece) {
        // A piece that is not balanced must be an i1_2. Its fields z and A are pushed recursively
        // in that order, so their bytes keep their sequence on the stack.
        if (!piece.isBalanced()) {
            if (!(piece instanceof i1_2)) {
                throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + piece.getClass());
            }
            i1_2 rope = (i1_2) piece;
            pushRope(rope.z);
            pushRope(rope.A);
            return;
        }

        int pieceLength = piece.size();

        // On an exact match the index is used as is. Otherwise it becomes the insertion point
        // minus one; for example, a return of -4 becomes -3 and then 2.
        int index = Arrays.binarySearch(i1_2.D, pieceLength);
        if (index < 0) {
            index++;
            index = -index - 1;
        }
        int minLength = i1_2.f(index + 1);

        // The piece is pushed directly when the stack is empty or the top is at least the
        // threshold for the next index.
        if (((ArrayDeque) target).isEmpty() || ((ByteString) ((ArrayDeque) target).peek()).size() >= minLength) {
            ((ArrayDeque) target).push(piece);
            return;
        }

        int binSum = i1_2.f(index);
        ByteString newLeft = (ByteString) ((ArrayDeque) target).pop();
        // Smaller tops are popped and placed on the left, because deeper entries were pushed
        // earlier and must come first in byte order.
        while (!((ArrayDeque) target).isEmpty() && ((ByteString) ((ArrayDeque) target).peek()).size() < binSum) {
            newLeft = new i1_2((ByteString) ((ArrayDeque) target).pop(), newLeft);
        }
        i1_2 rope = new i1_2(newLeft, piece);

        // The combined rope keeps absorbing the top of the stack on its left until the top reaches
        // the threshold for one index past the rope's own lookup.
        while (!((ArrayDeque) target).isEmpty()) {
            int depth = Arrays.binarySearch(i1_2.D, rope.y);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            depth++;
            int nextMin = i1_2.f(depth);
            if (((ByteString) ((ArrayDeque) target).peek()).size() >= nextMin) {
                break;
            } else {
                rope = new i1_2((ByteString) ((ArrayDeque) target).pop(), rope);
            }
        }
        ((ArrayDeque) target).push(rope);
    }

    @Override
    public final int getCount(Object style) {
        // Reads only the argument; target and kind play no part.
        return ((typeface.FontStyle) style).weight;
    }

    @Override
    public final void onWebViewError(Throwable error) {
        // The failure is reported twice: once to the global reporter, and once to the generator's
        // status reporter with the error message as "sgf_reason", which may be null.
        AdsRuntime.instance.reporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        signals.SignalGenerator generator = (signals.SignalGenerator) target;
        SignalReporter.report(generator.statusReporter, generator.requestInfo, "sgf", new Pair("sgf_reason", error.getMessage()));
        rd.e("Failed to initialize webview for loading SDKCore. ", error);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createDataFetcher(Uri uri) {
        // target must be a ContentResolver, or this cast fails.
        return new com.bumptech.glide.load.data.o_2((ContentResolver) target, uri, 1);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager manager, String path) {
        // Uses only its arguments; target is not read.
        return new com.bumptech.glide.load.data.k_2(manager, path, 1);
    }

    @Override
    public final boolean isCacheEnabled(Object options) {
        // Reads only the argument's italic flag; target is not read.
        return ((typeface.FontStyle) options).italic;
    }

    @Override
    public final void dismissPopups(MenuModel menu) {
        OverflowPresenter overflowPopup = ((Toolbar) target).y.R;
        // Providers are notified only when there is no overflow popup or it is not showing. The
        // copy-on-write list is iterated over a snapshot, so providers added during the loop are
        // not visited.
        if (overflowPopup == null || !overflowPopup.isOverflowShowing()) {
            for (menuhost.MenuItemProvider provider :
                    (CopyOnWriteArrayList<menuhost.MenuItemProvider>) ((Toolbar) target).h0.b) {
                androidx.fragment.app.F_2 fragmentMenuProvider = (androidx.fragment.app.F_2) provider;
                fragmentMenuProvider.a.s();
            }
        }

        ((Toolbar) target).getClass();
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        // target is a MultiCallback whose own target must be the PremiumFragment that supplies the
        // log tag and handles each purchase.
        String TAG = ((PremiumFragment) ((MultiCallback) target).target).logTag;
        Log.d(TAG, String.valueOf(list));

        // Purchases are handled in list order, one handlePurchase call each, and an empty list
        // only logs the list.
        for (Purchase purchase : (List<Purchase>) list) {
            final String purchaseToken = purchase.c();
            String tag = ((PremiumFragment) ((MultiCallback) target).target).logTag;
            Log.d(tag, "Purchase Token: " + purchaseToken);


        PremiumFragment.handlePurchase((PremiumFragment) ((MultiCallback) target).target,
                purchase);
        }
    }

    /**
     * The buffer is big-endian, so bytes 0x01 0x02 at the offset read as 258.
     */
    public final short readShortAt(final int offset) {
        // The result is -1 when fewer than two bytes remain for the offset. For example, with 10
        // remaining, offset 8 reads a value but offset 9 returns -1.
        return ((ByteBuffer) target).remaining() - offset >= 2 ? ((ByteBuffer) target).getShort(offset) : (short) -1;
    }

    public final File getLottieCacheDir() {
        cache.CacheDirProvider holder = (cache.CacheDirProvider) target;
        // The directory sits under the context's cache directory with a fixed name.
        File file = new File(holder.context.getCacheDir(), "lottie_network_cache");

        // A plain file at that path is removed first so that mkdirs can create a directory there.
        if (file.isFile()) {
            file.delete();
        }

        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

}
