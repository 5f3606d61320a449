/*
 * One adapter class that implements many unrelated callback and factory interfaces around a single
 * payload object. The constructor chooses that payload and records an int kind. Each method casts
 * the payload to the type it needs, so an instance only works for the methods that match what it
 * was built with; any other call fails with ClassCastException. The kind value changes behaviour
 * only in checkForeground, build and toString. Some instances coordinate through shared state:
 * onSuccess, onFailure and onCanceled release a latch that checkForeground awaits. The session
 * methods read and write the same newSession and lastActiveTime preferences.
 */
package app.libversion;

import app.api.ApiException;
import app.appset.AppSetClient;
import app.async.CancelListener;
import app.async.Continuation;
import app.async.FailureListener;
import app.async.SuccessListener;
import app.async.Task;
import app.async.TaskImpl;
import app.async.TaskSource;
import app.callback.EntryCallback;
import app.collection.CompactMap;
import app.common.RemoteCall;
import app.compat.CompatActionBar;
import app.compat.CompatDelegate;
import app.compat.DrawerDelegate;
import app.compat.TintedAttributes;
import app.digest.DigestHolder;
import app.event.Notifier;
import app.factory.ObjectFactory;
import app.graphics.InsetValues;
import app.imaging.ImageUtil;
import app.loader.FetcherFactory;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import model.ModelLoader;
import app.loader.ResourceLoader;
import app.loader.UriLoader;
import app.measurement.LogChannel;
import app.measurement.LogForwarder;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementService;
import app.pool.PooledItem;
import app.profile.InstallerCallback;
import app.result.ApiClient;
import app.result.BaseClient;
import app.result.RequestParams;
import app.result.ServiceClient;
import telemetry.TelemetryServiceProxy;
import app.settings.SettingsProvider;
import app.store.DataSource;
import app.store.EntryResult;
import app.store.JsonEntry;
import app.task.CrashHandler;
import app.task.CrashTask;
import app.task.TaskWaiter;
import app.util.InsetsFrameLayout;
import app.util.NavigationPresenter;
import app.view.ContentCompat;
import app.view.InsetsCompat;
import app.view.InsetsImpl;
import app.view.InsetsListener;
import app.view.ViewCompatHelper;
import app.view.ViewInsets;
import app.widget.ToolbarWrapper;
import app.widget.WidgetCallback;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Cd;
import com.google.android.gms.internal.ads.q2_2;
import com.google.android.gms.internal.ads.s2_2;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.w4_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.material.navigation.NavigationView;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public class TypedDelegate implements DrawerDelegate, WidgetCallback, ContentCompat, EntryCallback,
        androidx.activity.result.ActivityResultCallback, InstallerCallback, LoaderFactory, FetcherFactory, q2_2, RemoteCall,
        CancelListener, ObjectFactory, Continuation, SuccessListener, FailureListener, InsetsListener {
    public static volatile TypedDelegate instance;
    /**
     * Consulted only by checkForeground (24 checks the session, anything else waits on a latch),
     * build (14 builds a resource loader) and toString (4 prints the content info).
     */
    public final int kind;
    /**
     * The only collaborator of an instance. Its runtime type must match the method being called,
     * because every method casts it without checking first.
     */
    public final Object payload;

    /**
     * Kind 16 gets an empty ArrayDeque, which release uses as its pool queue. Every other kind
     * gets an empty HashSet, which LibraryVersionSet reads and locks on.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        if (kind != 16) {
            this.payload = new HashSet();
        } else {
            // read only so that ImageUtil gets loaded
            char[] chars = ImageUtil.CHAR_TABLE;
            this.payload = new ArrayDeque(0);
        }
    }

    /**
     * Accepts any object with no checks. The caller must pair the kind with a matching payload
     * type, for example kind 14 with Resources for build.
     */
    public TypedDelegate(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Kind 10 holds a list of JsonEntry objects. A null array gives an empty list. Elements that
     * are not JSON objects make optJSONObject return null and are skipped, so [{"a":1}, "x",
     * {"b":2}] yields two entries.
     */
    public TypedDelegate(JSONArray requirements) {
        kind = 10;
        ArrayList result = new ArrayList();
        if (requirements != null) {
            for (int i = 0; i < requirements.length(); i++) {
                JSONObject requirement = requirements.optJSONObject(i);
                if (requirement != null) {
                    result.add(new JsonEntry(requirement));
                }
            }
        }
        payload = result;
    }

    /**
     * Kind 25 waits on a latch with count 1. The first of onSuccess, onFailure or onCanceled lets
     * checkForeground's default branch return. Later countDown calls have no effect once the count
     * reaches zero.
     */
    public TypedDelegate() {
        this.kind = 25;
        this.payload = new CountDownLatch(1);
    }

    public TypedDelegate(DataSource source) {
        this.kind = 3;
        this.payload = source;
    }

    public TypedDelegate(ContentInfo contentInfo) {
        this.kind = 4;
        // getClass throws NullPointerException on a null argument before anything is stored, so a
        // kind-4 payload is never null.
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    /**
     * The text must start with "data:image", contain a comma, and have a header before that comma
     * ending in ";base64". For example, with "data:image/png;base64,AAAA" the comma sits at index
     * 21, the header "data:image/png;base64" passes, and the text after the comma is decoded. Any
     * failed check throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int comma = dataUrl.indexOf(',');
        if (comma == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        byte[] imageBytes = Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT);
        return new ByteArrayInputStream(imageBytes);
    }

    /**
     * Queries with the payload's fields a and b and the projection held in m1_2.i. Column 0 of
     * each row becomes a key and column 1 its value, and a repeated key keeps the value from its
     * last row.
     */
    public final Object queryToMap() {
        m1_2 source = (m1_2) this.payload;
        String[] projection = m1_2.i;
        Cursor query = source.a.query(source.b, projection, null, null, null);
        // A null cursor, like an empty one, yields an immutable empty map.
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            Map map;
            int count = query.getCount();
            if (count == 0) {
                map = Collections.emptyMap();
            } else {
                // Up to 256 rows go into a CompactMap sized to the row count. Larger results use a
                // HashMap with load factor 1.0, so count entries fit without resizing. For
                // example, 300 rows give HashMap(300, 1.0f).
                map = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0f);
                while (query.moveToNext()) {
                    map.put(query.getString(0), query.getString(1));
                }
            }
            return map;
        } finally {
            // The cursor is closed even when reading a row throws.
            query.close();
        }
    }

    @Override
    public final ClipData getClip() {
        // Kind-4 instances only; the payload must be the ContentInfo stored by the ContentInfo
        // constructor.
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * The result argument is ignored; any completed entry simply triggers the payload's listeners.
     */
    @Override
    public final void onEntry(EntryResult result) {
        ((Notifier) this.payload).notifyListeners();
    }

    public final void checkForeground() {
        try {
            switch (this.kind) {
                // If the stored session has expired, it is marked as new. A session is started
                // only when the process importance is the foreground level.
                case 24:
                    ((MeasurementComponent) this.payload).checkOnWorkerThread();
                    // On kind 24 the payload is a MeasurementComponent whose service holds the
                    // prefs, clock, log and event logger used below.
                    MeasurementService.ensurePrefs(((MeasurementService) ((MeasurementComponent) this.payload).service).prefs);
                    ((MeasurementService) ((MeasurementComponent) this.payload).service).clock.getClass();
                    if (((MeasurementService) ((MeasurementComponent) this.payload).service).prefs.isSessionExpired(System.currentTimeMillis())) {
                        MeasurementService.ensurePrefs(((MeasurementService) ((MeasurementComponent) this.payload).service).prefs);
                        ((MeasurementService) ((MeasurementComponent) this.payload).service).prefs.newSession.set(true);
                        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                        // Fills processInfo with this process's importance, which is compared with
                        // the foreground level below.
                        ActivityManager.getMyMemoryState(processInfo);
                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            MeasurementService.ensureLog(((MeasurementService) ((MeasurementComponent) this.payload).service).log);
                            ((MeasurementService) ((MeasurementComponent) this.payload).service).log.debugLog.log("Detected application was in foreground");
                            ((MeasurementService) ((MeasurementComponent) this.payload).service).clock.getClass();
                            // The false argument means this session never carries the _aib flag.
                            // If the process is not in the foreground, newSession stays set, and a
                            // later maybeStartSession call starts the session instead.
                            startSession(false, System.currentTimeMillis());
                        }
                    }
                    return;
                default:
                    ((CountDownLatch) this.payload).await();
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws the original Throwable, so this outer throw never runs. It
            // is there only so the compiler accepts the method without declaring checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void d(s2_2 s2_2) {
        ((Cd) this.payload).d(s2_2);
    }

    @Override
    public final void accept(ApiClient client, Object taskSource) {
        try {
            // The client must be a ServiceClient and the second argument a TaskSource. The payload
            // holds the RequestParams to send, which may be null.
            BaseClient baseClient = (ServiceClient) client;
            TaskSource source = (TaskSource) taskSource;
            w4_2 stub = (TelemetryServiceProxy) baseClient.getService();
            Parcelable parcelable = (RequestParams) this.payload;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(stub.A);
            if (parcelable == null) {
                // A leading int tells the reader whether a RequestParams body follows: 0 means
                // none, 1 means its fields come next.
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }
            try {
                // Sent with code 1, no reply parcel and flags 1. The parcel is recycled even if
                // the transaction throws.
                stub.z.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes with a null result as soon as the transaction returns.
            source.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onResult(int resultCode, Object error) {
        String message;
        // Codes map to fixed names. Code 9 and any unknown code give an empty message. Example:
        // code 7 logs "RESULT_IO_EXCEPTION" at error level with error cast to Throwable, so error
        // must be a Throwable or null for codes 6 to 8. Code 9 logs an empty debug line.
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6, 7 and 8 carry a Throwable in error and are logged as errors. The result
        // code is forwarded in every case.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) error);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.payload).setResultCode(resultCode);
    }

    @Override
    public final Context getThemedContext() {
        // The themed context used by getUpIndicator comes from the payload CompatDelegate's action
        // bar.
        return ((CompatDelegate) this.payload).getActionBarThemedContext();
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.payload;
        androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.z;
        // The response code is field b of what r_2.b returns for the result's intent.
        int responseCode = r_2.b(intent, "ProxyBillingActivityV2").b;
        ResultReceiver resultReceiver = proxyBillingActivityV2.B;
        if (resultReceiver != null) {
            // The receiver, when set, gets the response code and the intent's extras, or null
            // extras when there is no intent.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        // Example: resultCode Activity.RESULT_OK (-1) with response code 0 logs nothing;
        // RESULT_CANCELED (0) is logged whatever the response code.
        int resultCode = activityResult.y;
        // Anything other than RESULT_OK together with response code 0 is logged.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            StringBuilder sb = new StringBuilder("External offer dialog finished with resultCode: ");
            sb.append(resultCode);
            sb.append(" and billing's responseCode: ");
            sb.append(responseCode);
            r_2.e("ProxyBillingActivityV2", sb.toString());
        }
        // The payload activity finishes in every case, whether or not a receiver was set or a line
        // was logged.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStateChanged(int state) {}

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public final ModelLoader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 14:
                return new ResourceLoader((Resources) this.payload, registry.buildLoader(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        // The payload is used both as an InsetsFrameLayout and as a NavigationView, so it must be
        // both.
        InsetsFrameLayout layout = (InsetsFrameLayout) this.payload;
        if (layout.insetRect == null) {
            // Created lazily on the first insets pass and then reused by each later call.
            layout.insetRect = new Rect();
        }
        layout.insetRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        NavigationPresenter presenter = ((NavigationView) this.payload).G;
        presenter.getClass();
        int top = insets.getTop();
        // Menu top padding is recomputed only when the top inset changes. Example: top 48 with an
        // empty header and padTopWhenEmpty gives 48; a header with a child gives 0.
        if (presenter.topInset != top) {
            presenter.topInset = top;
            int paddingTop = (presenter.headerLayout.getChildCount() == 0 && presenter.padTopWhenEmpty) ? presenter.topInset : 0;
            View menuView = presenter.menuView;
            menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
        }
        View menuView = presenter.menuView;
        // The bottom padding follows the bottom inset on every call, unlike the top.
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottom());
        ViewInsets.dispatchApplyInsets(presenter.headerLayout, insets);
        InsetsImpl impl = insets.impl;
        // The layout skips drawing when there are no system insets or no foreground drawable,
        // since then it has nothing to paint.
        layout.setWillNotDraw(impl.getSystemInsets().equals(InsetValues.NONE) || layout.foreground == null);
        ViewCompatHelper.postInvalidateOnAnimation(layout);
        // The returned insets have their system insets consumed, so the navigation view's own
        // children do not apply them again.
        return impl.consumeSystemInsets();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.payload).getFlags();
    }

    @Override
    public final Object then(Task task) {
        AppSetClient client = (AppSetClient) this.payload;
        // Successful and canceled tasks pass through unchanged, as does any failure whose
        // exception is not an ApiException.
        if (task.isSuccessful() || ((TaskImpl) task).canceled) {
            return task;
        }
        Exception exception = task.getException();
        if (!(exception instanceof ApiException)) {
            return task;
        }
        int statusCode = ((ApiException) exception).status.statusCode;
        if (statusCode != 43000) {
            // Status 43001, 43002, 43003 and 17 retry through the client's fallback
            // getAppSetIdInfo. Status 15 returns uu.d of a timed-out exception, and any other code
            // returns the original task. Example: status 8 returns the task unchanged.
            return statusCode != 43001 ? statusCode != 43002 ? statusCode != 43003 ? statusCode != 17 ? statusCode != 15 ? task : uu.d(new Exception("The operation to get app set ID timed out. Please try again later.")) : client.fallback.getAppSetIdInfo() : client.fallback.getAppSetIdInfo() : client.fallback.getAppSetIdInfo() : client.fallback.getAppSetIdInfo();
        }
        // Only status 43000 reaches this line, which gives uu.d of an internal-error exception.
        return uu.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.payload;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        // Needs a ContentResolver payload. A new fetcher is built for each uri.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.payload, uri, 0);
    }

    @Override
    public final Drawable getUpIndicator() {
        // homeAsUpIndicator is a theme attribute resolved against the themed context
        TintedAttributes attributes = TintedAttributes.obtain(getThemedContext(), null, new int[]{R.attr.homeAsUpIndicator});
        Drawable drawable = attributes.getDrawable(0);
        // Recycled only after index 0 has been read, so the drawable is obtained before the
        // attributes are released.
        attributes.recycle();
        return drawable;
    }

    @Override
    public final void setDescription(int resId) {
        CompatDelegate delegate = (CompatDelegate) this.payload;
        // initActionBar runs first so that actionBar is set up if possible. If it is still null,
        // the call changes nothing.
        delegate.initActionBar();
        CompatActionBar actionBar = delegate.actionBar;
        if (actionBar != null) {
            ToolbarWrapper wrapper = (ToolbarWrapper) actionBar.decorToolbar;
            // Resource id 0 clears the navigation description to null. Any other id is resolved as
            // a string through the toolbar's context.
            wrapper.navigationDescription = resId == 0 ? null : wrapper.toolbar.getContext().getString(resId);
            wrapper.updateNavigationDescription();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // Only kind 4 prints its ContentInfo; every other kind falls back to Object's
                // default string.
                return "ContentInfoCompat{" + ((ContentInfo) this.payload) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onStateCleared(int state) {}

    @Override
    public final int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.payload).countDown();
    }

    public final void handleUncaughtException(SettingsProvider settings, Thread thread, Throwable throwable) {
        CrashHandler handler = (CrashHandler) this.payload;
        // Locking the handler makes concurrent uncaught exceptions run one at a time, each waiting
        // for its own crash task.
        synchronized (handler) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The crash task gets the handler, the current time, the throwable, the thread and the
            // settings, and runs on the handler's worker.
            TaskImpl task = handler.worker.submit(new CrashTask(handler, currentTimeMillis, throwable, thread, settings));
            try {
                // Blocks until the crash task finishes. A timeout or any other exception is logged
                // here and never rethrown to the caller.
                TaskWaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Synchronized on this instance because the kind-16 payload is an ArrayDeque with no locking
     * of its own. Both fields are cleared before the item returns to the pool, so a pooled item
     * holds no references.
     */
    public final synchronized void release(PooledItem item) {
        item.first = null;
        item.second = null;
        ((Queue) this.payload).offer(item);
    }

    public final void startSession(boolean addAibFlag, long timeMillis) {
        ((MeasurementComponent) this.payload).checkOnWorkerThread();
        // Nothing happens, not even the lastActiveTime update, while the service reports itself
        // disabled.
        if (!((MeasurementService) ((MeasurementComponent) this.payload).service).isEnabled()) {
            return;
        }
        MeasurementService.ensurePrefs(((MeasurementService) ((MeasurementComponent) this.payload).service).prefs);
        ((MeasurementService) ((MeasurementComponent) this.payload).service).prefs.lastActiveTime.set(timeMillis);
        ((MeasurementService) ((MeasurementComponent) this.payload).service).clock.getClass();
        // Read only for the debug line below; it does not affect the session id.
        Long elapsedRealtime = Long.valueOf(SystemClock.elapsedRealtime());
        MeasurementService.ensureLog(((MeasurementService) ((MeasurementComponent) this.payload).service).log);
        ((MeasurementService) ((MeasurementComponent) this.payload).service).log.debugLog.logWithArg(elapsedRealtime, "Session started, time");
        // The session id is timeMillis in whole seconds, e.g. 5250 ms gives 5.
        Long sessionId = Long.valueOf(timeMillis / 1000);
        MeasurementService.ensureEventLogger(((MeasurementService) ((MeasurementComponent) this.payload).service).eventLogger);
        ((MeasurementService) ((MeasurementComponent) this.payload).service).eventLogger.setUserProperty(timeMillis, sessionId, "auto", "_sid");
        MeasurementService.ensurePrefs(((MeasurementService) ((MeasurementComponent) this.payload).service).prefs);
        ((MeasurementService) ((MeasurementComponent) this.payload).service).prefs.newSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId.longValue());
        // _aib is added only when the SESSION_AIB flag is on and the caller asked for it;
        // checkForeground always passes false.
        if (((MeasurementService) ((MeasurementComponent) this.payload).service).config.isFlagEnabled(null, MeasurementFlags.SESSION_AIB) && addAibFlag) {
            bundle.putLong("_aib", 1L);
        }
        MeasurementService.ensureEventLogger(((MeasurementService) ((MeasurementComponent) this.payload).service).eventLogger);
        ((MeasurementService) ((MeasurementComponent) this.payload).service).eventLogger.logEvent(timeMillis, bundle, "auto", "_s");
        ((i3_2) h3_2.z.y.b()).getClass();
        if (((MeasurementService) ((MeasurementComponent) this.payload).service).config.isFlagEnabled(null, MeasurementFlags.SESSION_SSR)) {
            MeasurementService.ensurePrefs(((MeasurementService) ((MeasurementComponent) this.payload).service).prefs);
            String firstReferrer = ((MeasurementService) ((MeasurementComponent) this.payload).service).prefs.firstReferrer.get();
            // With SESSION_SSR on but no stored first referrer, the method returns without logging
            // _ssr.
            if (TextUtils.isEmpty(firstReferrer)) {
                return;
            }
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", firstReferrer);
            MeasurementService.ensureEventLogger(((MeasurementService) ((MeasurementComponent) this.payload).service).eventLogger);
            ((MeasurementService) ((MeasurementComponent) this.payload).service).eventLogger.logEvent(timeMillis, referrerBundle, "auto", "_ssr");
        }
    }

    public final void logEvent(int level, String message, List list, boolean isService, boolean isPublic) {
        LogChannel channel;
        // level is 1-based: 1 verbose, 2 error, 4 debug, 5 warning, and 3 or anything else
        // info. For errors and warnings, isService wins, then !isPublic picks the internal
        // channel, else the public one.
        switch (level - 1) {
            case 0:
                MeasurementService.ensureLog(((MeasurementService) ((LogForwarder) this.payload).service).log);
                channel = ((MeasurementService) ((LogForwarder) this.payload).service).log.verboseLog;
                break;
            case 1:
                if (isService) {
                    MeasurementService.ensureLog(((MeasurementService) ((LogForwarder) this.payload).service).log);
                    channel = ((MeasurementService) ((LogForwarder) this.payload).service).log.serviceErrorLog;
                } else if (!isPublic) {
                    MeasurementService.ensureLog(((MeasurementService) ((LogForwarder) this.payload).service).log);
                    channel = ((MeasurementService) ((LogForwarder) this.payload).service).log.internalErrorLog;
                } else {
                    MeasurementService.ensureLog(((MeasurementService) ((LogForwarder) this.payload).service).log);
                    channel = ((MeasurementService) ((LogForwarder) this.payload).service).log.errorLog;
                }
                break;
            case 3:
                MeasurementService.ensureLog(((MeasurementService) ((LogForwarder) this.payload).service).log);
                channel = ((MeasurementService) ((LogForwarder) this.payload).service).log.debugLog;
                break;
            case 4:
                if (isService) {
                    MeasurementService.ensureLog(((MeasurementService) ((LogForwarder) this.payload).service).log);
                    channel = ((MeasurementService) ((LogForwarder) this.payload).service).log.serviceWarningLog;
                } else if (!isPublic) {
                    MeasurementService.ensureLog(((MeasurementService) ((LogForwarder) this.payload).service).log);
                    channel = ((MeasurementService) ((LogForwarder) this.payload).service).log.internalWarningLog;
                } else {
                    MeasurementService.ensureLog(((MeasurementService) ((LogForwarder) this.payload).service).log);
                    channel = ((MeasurementService) ((LogForwarder) this.payload).service).log.warningLog;
                }
                break;
            default:
                MeasurementService.ensureLog(((MeasurementService) ((LogForwarder) this.payload).service).log);
                channel = ((MeasurementService) ((LogForwarder) this.payload).service).log.infoLog;
                break;
        }
        // The argument count chooses the call. One, two or three items go to logWithArg,
        // logWithTwoArgs or logWithThreeArgs, and the two-arg form takes the message last. An
        // empty list or one with more than three items logs the message alone, dropping the items.
        // A null list throws. Example: level 2, isService false, isPublic true, two items goes to
        // errorLog.logWithTwoArgs.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                } else {
                    channel.logWithThreeArgs(message, list.get(0), list.get(1), list.get(2));
                }
            } else {
                channel.logWithTwoArgs(list.get(0), list.get(1), message);
            }
        } else {
            channel.logWithArg(list.get(0), message);
        }
    }

    /**
     * Requires the worker thread and an initialized component, both checked before any state is
     * touched.
     */
    public final void maybeStartSession(boolean addAibFlag, long timeMillis) {
        ((MeasurementComponent) this.payload).checkOnWorkerThread();
        ((MeasurementComponent) this.payload).checkInitialized();
        MeasurementService.ensurePrefs(((MeasurementService) ((MeasurementComponent) this.payload).service).prefs);
        // Expiry is tested before lastActiveTime is overwritten with timeMillis below.
        if (((MeasurementService) ((MeasurementComponent) this.payload).service).prefs.isSessionExpired(timeMillis)) {
            MeasurementService.ensurePrefs(((MeasurementService) ((MeasurementComponent) this.payload).service).prefs);
            ((MeasurementService) ((MeasurementComponent) this.payload).service).prefs.newSession.set(true);
            L3_2.a();
            // Storage is reset only when the RESET_ON_SESSION flag is on, and only for an expired
            // session.
            if (((MeasurementService) ((MeasurementComponent) this.payload).service).config.isFlagEnabled(null, MeasurementFlags.RESET_ON_SESSION)) {
                ((MeasurementService) ((MeasurementComponent) this.payload).service).getStorage().onSessionStart();
            }
        }
        MeasurementService.ensurePrefs(((MeasurementService) ((MeasurementComponent) this.payload).service).prefs);
        ((MeasurementService) ((MeasurementComponent) this.payload).service).prefs.lastActiveTime.set(timeMillis);
        MeasurementService.ensurePrefs(((MeasurementService) ((MeasurementComponent) this.payload).service).prefs);
        // newSession may be set just above, or left set by checkForeground when the app was not in
        // the foreground. startSession then clears it.
        if (((MeasurementService) ((MeasurementComponent) this.payload).service).prefs.newSession.get()) {
            startSession(addAibFlag, timeMillis);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the original throwable
        // propagates unwrapped and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
