/*
 * Runs one job per instance, chosen by kind in call(), with first and second cast to whatever that
 * job needs. The jobs cover a batched database insert, ad signal and request building, sending or
 * deleting crash reports, analytics consent and app id lookups, reading the user agent, and web
 * view setup. The branches share no state; each reads only first, second and global flags from
 * AdConfig.instance.flags. A kind that does not match the supplied values fails with a
 * ClassCastException at its first cast. Kinds 8 and 10 both block on a pending stream for a number
 * of seconds taken from a flag.
 */
package app.async

import adconfig.AdConfig
import adsupport.AdLog
import adsupport.ServiceCheck
import adsupport.WebSupport
import analytics.AnalyticsHost
import analytics.AnalyticsService
import analytics.ConsentState
import analytics.ConsentType
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebSettings
import com.ixrovio.quizbattle.data.db.GameInfoStoredData
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.G6_2
import com.google.android.gms.internal.ads.Gp
import com.google.android.gms.internal.ads.Kl
import com.google.android.gms.internal.ads.Ll
import com.google.android.gms.internal.ads.Mc
import com.google.android.gms.internal.ads.Nl
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.ads.SA
import com.google.android.gms.internal.ads.Sr
import com.google.android.gms.internal.ads.UC
import com.google.android.gms.internal.ads.W6_2
import com.google.android.gms.internal.ads.ZA
import com.google.android.gms.internal.ads.Za
import com.google.android.gms.internal.ads.b4_2
import com.google.android.gms.internal.ads.cr
import com.google.android.gms.internal.ads.e4_2
import com.google.android.gms.internal.ads.ec
import com.google.android.gms.internal.ads.ep
import com.google.android.gms.internal.ads.hl
import com.google.android.gms.internal.ads.l4
import com.google.android.gms.internal.ads.ob
import com.google.android.gms.internal.ads.qD
import com.google.android.gms.internal.ads.qb
import com.google.android.gms.internal.ads.w3_2
import com.google.android.gms.internal.ads.zzbze
import com.google.android.gms.internal.ads.zzccx
import com.google.android.gms.internal.ads.zzcei
import com.google.android.gms.internal.ads.zzhag
import com.google.android.gms.measurement.internal.zzaj
import com.google.android.gms.measurement.internal.zzo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import crash.CrashController
import crash.CrashRecorder
import crash.SendReportsOwner
import crashfiles.ReportCleaner
import crashfiles.ReportFiles
import org.json.JSONArray
import org.json.JSONObject
import pending.PendingResult
import reports.ReportPayload
import requests.AdRequestInfo
import signals.ClickSignalSource
import signals.SignalDependencies
import signals.SignalRequestHandler
import java.io.File
import java.io.InputStream
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Runs one of several unrelated jobs, chosen by [kind], on the two values it was built with.
 */
class DispatchingCallable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    ignored: Boolean
) : Callable<Any?> {

    /**
     * Takes the same values in a different order. The trailing flag is fixed to false and is not
     * stored by the primary constructor.
     */
    constructor(second: Any?, kind: Int, first: Any?) : this(kind, first, second, false)

    /**
     * Backs kind 8. Inside the lock c, only the first call sets d, stores the request in f and
     * registers Kl on b. Every later call skips that setup and reuses the same b, so the setup
     * runs at most once per loader.
     */
    private fun requestStream(): Any? {
        val source = first as SignalDependencies
        val request = second as zzbze?
        val loader: Nl = source.loader as Ll
        val pending = synchronized(loader.c) {
            if (loader.d) {
                loader.b
            } else {
                loader.d = true
                loader.f = request
                loader.g.n()
                loader.b.a(Kl(loader, 0), Mc.f)
                loader.b
            }
        }
        // The timeout is read on every call, so a changed flag applies to the next request.
        val timeout = (AdConfig.instance.flags.read(G6_2.K4) as Int).toLong()
        return pending.b.get(timeout, TimeUnit.SECONDS) as InputStream?
    }

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val dao = (second as GameInfoDao)
                val db = dao.__db
                // All rows go into one transaction. setTransactionSuccessful is reached only if
                // every insert returns, and endTransaction in finally then commits, or rolls back
                // when an insert threw, so a failing batch leaves no partial rows.
                db.beginTransaction()
                try {
                    (dao.__insertionAdapterOfGameInfoStoredData).apply {
                        val entities = first as Array<GameInfoStoredData>
                        // One statement is acquired and rebound for each entity, and it is
                        // released in finally even when an insert throws. An empty array inserts
                        // nothing but still commits.
                        val stmt = acquire()
                        try {
                            entities.forEach {
                                bind(stmt, it)
                                stmt.executeInsert()
                            }
                        } finally {
                            release(stmt)
                        }
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return Unit
            }
            1 -> {
                (first as ClickSignalSource).apply {
                    return getClickSignals(second as String?)
                }
            }
            2 -> {
                val handler = first as SignalRequestHandler
                val ctx = handler.context
                val adId = ((second as zzccx).b)
                val adSize = ((second as zzccx).c)
                val adRequest = ((second as zzccx).d)
                val adFormat = ((second as zzccx).e)
                // The handler's own context is passed along with the four fields unpacked from the
                // zzccx request.
                return handler.handleRequest(ctx, adId, adSize, adRequest, adFormat)
            }
            3 -> {
                (first as l4).apply {
                    k?.get()
                    (j)?.run {
                        try {
                            val lock = second as w3_2
                            synchronized(lock) {
                                val parser: ZA = second as w3_2
                                val bytes = e()
                                parser.a(bytes, bytes.size, SA.b)
                            }
                        } catch (ignoredError: zzhag) {
                        } catch (ignoredError: NullPointerException) {
                        }
                    }
                }
                return null
            }
            4 -> {
                val cache = (second as e4_2)
                val context = first as Context?
                val existingInfo = (cache.c as WeakHashMap<Any?, qb>)[context]
                // A cached entry is reused only while its a plus the window from W6_2 is at or
                // after the current time. For example, with a at 1000, a window of 500 and now at
                // 1400, ob gets the entry's b; at now 1600 the check fails and ob is built from
                // the context alone.
                val adInfo = if (existingInfo != null &&
                    existingInfo.a + (W6_2.a.r() as Long) >= System.currentTimeMillis()
                ) {
                    ob(context, existingInfo.b).a()
                } else {
                    ob(context).a()
                }
                (cache.c as WeakHashMap<Any?, qb>)[context] = qb(adInfo)
                return adInfo
            }
            5 -> {
                return (first as ec).g(second as Context?, "getAppInstanceId") as String?
            }
            6 -> {
                (first as AdRequestInfo).apply {
                    // Both pending results are awaited here, so the call blocks until the ids
                    // bundle and the statics string are ready.
                    val queryIds = (second as PendingResult<*>).get() as Bundle?
                    val queryStatics = ((idProvider as UC).h() as PendingResult<*>).get() as String?
                    val serviceAvailable = (AdConfig.instance.flags.read(G6_2.q6) as Boolean) &&
                        (serviceCheck as ServiceCheck).isAvailable()
                    val signalsReady = (signalState as cr).b()
                    return zzbze(
                        queryIds,
                        clientInfo as zzcei?,
                        applicationInfo as ApplicationInfo?,
                        packageName as String?,
                        entries as List<*>?,
                        packageInfo as PackageInfo?,
                        queryStatics,
                        label as String?,
                        null,
                        null,
                        serviceAvailable,
                        signalsReady
                    )
                }
            }
            // Runs e.b(true), then c0(true) on second, then passes second.o() to p.b, in that
            // order, and returns null.
            7 -> {
                (first as hl).apply {
                    e.b(true)
                    (second as Sr).c0(true)
                    (p.b((second as Sr).o()))
                }
                return null
            }
            8 -> {
                return requestStream()
            }
            9 -> {
                (first as b4_2).apply {
                    return b.c(second as Context?)
                }
            }
            // Works like kind 8, but the loader's c method does the setup. Its result is cast to
            // Oc and then awaited with the same flag-driven timeout.
            10 -> {
                val pending = ((first as Za).f as Ll).c(second as zzbze?)
                val timeout = (AdConfig.instance.flags.read(G6_2.K4) as Int).toLong()
                return (pending as Oc).b.get(timeout, TimeUnit.SECONDS) as InputStream?
            }
            11 -> {
                val all = JSONArray()
                for (item in first as List<*>) {
                    val future = item as PendingResult<*>
                    if ((future.get() as JSONObject?) != null) {
                        all.put(future.get())
                    }
                }
                // Only futures whose result is a non-null JSONObject are collected. For example,
                // with three futures where one yields null, the array holds two objects and is
                // wrapped in ep; if none yield an object, null is returned instead.
                if (all.length() != 0)
                    return (ep(all.toString(), 3, second as Bundle?))
                return null
            }
            12 -> {
                (first as List<*>).forEach {
                    val gp = (it as PendingResult<*>).get() as Gp?
                    gp?.a(second)
                }
                // Returns the same object it received, after each non-null Gp from the list has
                // been applied to it in list order.
                return second
            }
            13 -> {
                val enabled = first as Boolean
                val owner = second as SendReportsOwner
                // When disabled, the code deletes cached report files matching reportFilter from
                // the storage directory and everything in the three report directories. It then
                // completes unsentReportsSignal and returns an already finished Task.
                if (!enabled) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val controller = owner.controller as CrashController
                    val filter = CrashController.reportFilter
                    val cached = ReportFiles.toList((controller.storage.directory as File).listFiles(filter)) as List<File>
                    for (file in cached) {
                        file.delete()
                    }
                    val files = (controller.reportStore.cleaner as ReportCleaner).files
                    ReportCleaner.deleteAll(ReportFiles.toList((files.reportsDir as File).listFiles()))
                    ReportCleaner.deleteAll(ReportFiles.toList((files.priorityReportsDir as File).listFiles()))
                    ReportCleaner.deleteAll(ReportFiles.toList((files.nativeReportsDir as File).listFiles()))
                    controller.unsentReportsSignal.trySetResult(null)
                    return Tasks.forResult(null)
                } else {
                    // When enabled, the code completes the arbiter's token signal, then chains qD
                    // onto reportsTask on the worker executor, so the continuation runs only after
                    // reportsTask succeeds.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val arbiter = (owner.controller as CrashController).arbiter
                    if (!enabled) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (arbiter.tokenSignal as TaskCompletionSource<Any?>).trySetResult(null)
                    val executor = (owner.controller as CrashController).worker.executor as Executor
                    val continuation = qD(this, executor, false)
                    return (owner.reportsTask as Task<Any?>).onSuccessTask(executor, continuation)
                }
            }
            14 -> {
                CrashController.writeSession(second as CrashController?, first as String?, false)
                return null
            }
            15 -> {
                return CrashRecorder.record(second as CrashRecorder?, first as ReportPayload?)
            }
            16 -> {
                val service = second as AnalyticsService
                // The host must be ready before the consent bundle for the request's b is built.
                service.host.ensureReady()
                val bundle = service.host.consentBundle((first as zzo).b)
                return zzaj(bundle)
            }
            17 -> {
                val service = second as AnalyticsService
                service.host.ensureReady()
                val store = service.host.store
                // The store is checked for initialization before the lookup is made.
                AnalyticsHost.checkInitialized(store)
                return store.lookup(first as String?)
            }
            18 -> {
                val request = first as zzo
                val appId = request.b
                // An empty or null app id throws here, before any consent check runs.
                Preconditions.checkNotEmpty(appId)
                // An id is returned only when analytics storage is granted both in the stored
                // consent for appId and in ConsentState.parse(100, request.w). Otherwise a warning
                // is logged and null results. The return inside run exits call directly.
                return (second as AnalyticsHost).run {
                    val storage = ConsentType.ANALYTICS_STORAGE
                    if (consentFor(appId).isGranted(storage)
                            && ConsentState.parse(100, request.w)
                                .isGranted(storage)) {
                        return appInfoFor(request)
                            .appInstanceId()
                    }
                    logger()
                        .warningLog
                        .log("Analytics storage consent denied. Returning null app instance id")
                    null
                }
            }
            19 -> {
                val gmsContext = first as Context?
                val appContext = second as Context?
                val prefs: SharedPreferences
                val hasToCache: Boolean
                // When a Play Services context is given, its prefs are read but never written;
                // only the app's own prefs act as a writable cache.
                if (gmsContext != null) {
                    AdLog.log("Attempting to read user agent from Google Play Services.")
                    prefs = gmsContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE)
                    hasToCache = false
                } else {
                    AdLog.log("Attempting to read user agent from local cache.")
                    prefs = appContext!!.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE)
                    hasToCache = true
                }
                var userAgent = prefs.getString("user_agent", "")
                // A missing or empty user_agent falls back to WebSettings, which always uses
                // appContext. For example, on the first call with only an app context, the value
                // is read from WebSettings and persisted, so the next call returns the cached
                // string.
                if (TextUtils.isEmpty(userAgent)) {
                    AdLog.log("Reading user agent from WebSettings")
                    userAgent = (WebSettings.getDefaultUserAgent(appContext))
                    if (hasToCache) {
                        prefs
                            .edit()
                            .putString("user_agent", userAgent)
                            .apply()
                        AdLog.log("Persisting user agent.")
                    }
                }
                return userAgent
            }
            else -> {
                // Points web storage at the app's ads database path and enables database and DOM
                // storage. It allows built-in zoom while hiding the on-screen zoom buttons, and
                // blocks content URL access. Text zoom is set to 100 only when flag B0 is on;
                // otherwise the existing value stays. This kind always returns true.
                val support = WebSupport.shared
                val path = (second as Context).getDatabasePath("com.google.android.gms.ads.db").absolutePath
                (first as WebSettings).apply {
                    databasePath = path
                    databaseEnabled = true
                    domStorageEnabled = true
                    displayZoomControls = false
                    builtInZoomControls = true
                    setSupportZoom(true)
                    if (AdConfig.instance.flags.read(G6_2.B0) as Boolean) { textZoom = 100 }
                    allowContentAccess = false
                }
                return true
            }
        }
    }
}
