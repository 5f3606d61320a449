package app.util

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import app.ads.InterstitialAdManager
import compat.StorageDirs
import components.CyclicDependencyException
import components.ModuleInfo
import components.ModuleNode
import components.NodeKey
import format.ByteFormatter
import http.HttpRequest
import httputils.UrlUtils
import model.StorageInfo
import pools.ObjectPool
import storage.StorageVolume
import java.io.File
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.G_2
import kotlinx.coroutines.J0_2
import kotlinx.coroutines.K0_2
import kotlinx.coroutines.N_2
import kotlinx.coroutines.internal.s_2
import kotlinx.coroutines.v_2

object CommonUtils{
    /**
     * Serves as the Base64 flags value in verifySignature and as the baseline in sortComponents,
     * where any other flags value marks a component as part of a set.
     */
    const val NONE = 0
    val appCompatStyleAttrs = intArrayOf(R.attr.colorPrimary)
    val materialStyleAttrs = intArrayOf(R.attr.colorPrimaryVariant)
    val sPool = ObjectPool(2)

    /**
     * Returns true only when the Base64 signature decodes and verifies as SHA1withRSA over the
     * UTF-8 bytes of signedData under key. Decode failures, key errors and signature errors are
     * logged and give false, while a missing SHA1withRSA implementation is rethrown unchecked
     * rather than reported as a failed verification.
     */
    fun verifySignature(key: PublicKey?, signedData: String, signature: String): Boolean {
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, NONE)
        } catch (e: IllegalArgumentException) {
            Log.w("IABUtil/Security","Base64 decoding failed.")
            return false
        }
        return try {
            val sig = Signature.getInstance("SHA1withRSA")
            sig.initVerify(key)
            sig.update(signedData.toByteArray())
            if (!sig.verify(signatureBytes)) {
                Log.w("IABUtil/Security","Signature verification failed...")
                return false
            }
            true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Log.e("IABUtil/Security","Invalid key specification.")
            false
        } catch (e: SignatureException) {
            Log.e("IABUtil/Security","Signature exception.")
            false
        }
    }

    /**
     * Verifies that the data was signed with the given signature.
     *
     * @param base64PublicKey the base64-encoded public key to use for verifying.
     * @param signedData      the signed data
     * @param signature       the base64-encoded signature for the data
     * @return true if the signature matches the data
     */
    @JvmStatic
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Any empty argument short-circuits to false before the key is parsed, so incomplete
        // purchase data never reaches the crypto calls.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w("IABUtil/Security","Purchase verification failed: missing data.")
            return false
        }
        return try {
            // generatePublicKey reports a bad key spec as IOException, which becomes false here;
            // verifySignature handles its own failures and returns its own boolean.
            verifySignature(generatePublicKey(base64PublicKey), signedData, signature)
        } catch (e: IOException) {
            Log.e("IABUtil/Security","Error generating PublicKey from encoded key: " + e.message)
            false
        }
    }

    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean {
        // Null-safe comparison: two nulls are equal, exactly one null is not, otherwise a's equals
        // decides.
        return if (a == null) b == null else a == b
    }

    fun ensureThemeAppearance(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ThemeEnforcement, defStyle, defStyleRes)
        val isMaterialTheme = ta.getBoolean(1, false)
        // Recycled straight away because only the one boolean was needed from it.
        ta.recycle()
        if (isMaterialTheme) {
            val value = TypedValue()
            // resolveRefs is true, so a theme attribute that points at another resource is read at
            // its final value.
            val resolved = context.theme.resolveAttribute(R.attr.isMaterialTheme, value, true)
            // The attribute counts as absent when it does not resolve, or when it resolves to a
            // boolean with data 0. Only then are the Material attributes required.
            val nullTheme = !resolved || (value.type == TypedValue.TYPE_INT_BOOLEAN && value.data == 0)
            if(nullTheme)
                checkStyleAttrs(context, materialStyleAttrs, "Theme.MaterialComponents")
        }

        checkStyleAttrs(context, appCompatStyleAttrs, "Theme.AppCompat")
    }

    @JvmStatic
    fun checkNotNull(obj: Any?) {
        if (obj == null) {
            val e = NullPointerException()
            trimStackTrace(CommonUtils::class.java.name, e)
            throw e
        }
    }

    /**
     * Same as checkNotNull but carries message; a null message gives an exception without a
     * message.
     */
    fun checkNotNullWithMessage(obj: Any?, message: String?) {
        if (obj == null) {
            val e = NullPointerException(message)
            trimStackTrace(CommonUtils::class.java.name, e)
            throw e
        }
    }

    @JvmStatic
    fun checkNotNullWithSuffix(obj: Any?, name: String) {
        // Example: name "context" yields the message "context must not be null".
        checkNotNullWithMessage(obj, "$name must not be null")
    }

    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) {
        if (value == null) {
            val stackTrace = Thread.currentThread().stackTrace
            var i = 0
            // The same class name that trimStackTrace uses later, so the message and the trimmed
            // trace agree on which frames belong here.
            val className = this.javaClass.name
            val frameCount = stackTrace.size
            while (i < frameCount) {
                if (stackTrace[i].className == className) {
                    break
                } else {
                    i++
                }
            }
            // Steps past the first frame of this object; the next loop then skips any directly
            // following frames of the same class.
            i++
            while (i < frameCount && stackTrace[i].className == className) i++
            val element = stackTrace[i]
            val methodName: String = element.className + "." + element.methodName
            val e = NullPointerException("Parameter specified as non-null is null: method $methodName, parameter $name")
            trimStackTrace(CommonUtils::class.java.name, e)
            throw e
        }
    }

    /**
     * Acts only when the ThemeEnforcement boolean at index 2 is set. With indices given, each is
     * an index into the TypedArray for styleableLongArray and must hold a resource id; with none,
     * index 0 of ThemeEnforcement must. Example: indices 3 and 5 pass only if both have resource
     * ids; the first -1 ends the scan with false.
     */
    fun checkTextAppearanceAttrs(context: Context, attrs: AttributeSet?, styleableLongArray: IntArray?, defStyle: Int, defStyleRes: Int, vararg styleableIntArray: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ThemeEnforcement, defStyle, defStyleRes)
        val enforceTextAppearance = ta.getBoolean(2, false)
        if (!enforceTextAppearance) {
            ta.recycle()
            return
        }
        val hasValue: Boolean
        if (styleableIntArray.isNotEmpty()) {
            // styleableLongArray is dereferenced only on this branch, so a null array is accepted
            // when no indices are passed.
            val attrsArray = context.obtainStyledAttributes(attrs, styleableLongArray!!, defStyle, defStyleRes)
            var index = 0
            val count = styleableIntArray.size
            // hasValue ends true only when index reaches count without meeting any -1.
            while (true) {
                if (index >= count) {
                    hasValue = true
                    break
                }
                val textAppearanceAttr = styleableIntArray[index]
                if (attrsArray.getResourceId(textAppearanceAttr, -1) == -1) {
                    hasValue = false
                    break
                }
                ++index
            }
            attrsArray.recycle()
        } else {
            hasValue = ta.getResourceId(0, -1) != -1
        }
        // Both TypedArrays are recycled before the exception, so a failed check does not leave
        // them held.
        ta.recycle()
        if (!hasValue) {
            throw IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
        }
    }

    /**
     * Verifies that the context's theme defines all the given attributes, i.e. that it inherits
     * from the given parent theme. If not, it throws an IllegalArgumentException.
     */
    fun checkStyleAttrs(context: Context, attributes: IntArray?, parentThemeName: String) {
        // Resolves the attributes against the context theme alone, with no AttributeSet, so only
        // theme values count; index i of ta corresponds to attributes[i].
        val ta = context.obtainStyledAttributes(attributes!!)
        for (i in attributes.indices) {
            // Stops at the first attribute the theme lacks, recycling first because the throw
            // leaves the loop.
            if (!ta.hasValue(i)) {
                ta.recycle()
                throw IllegalArgumentException("The style on this component requires your app theme to be $parentThemeName (or a descendant).")
            }
        }
        ta.recycle()
    }

    @Suppress("UNCHECKED_CAST")
    fun deepEquals(o1: Array<Any?>?, o2: Array<Any?>?): Boolean {
        if (o1 === o2) return true
        if (o1 == null || o2 == null) return false
        val length = o1.size
        if (o2.size != length) return false
        for (i in 0 until length) {
            val e1 = o1[i]
            val e2 = o2[i]
            // Same reference, including both null, needs no further check; past this point, a
            // single null means the arrays differ.
            if (e1 === e2) continue
            if (null != e1 && null != e2) {
                if (e1 is Array<*> && e2 is Array<*>) {
                    if (!deepEquals(e1 as Array<Any?>, e2 as Array<Any?>)) return false
                } else if (e1 is ByteArray && e2 is ByteArray) {
                    if (!e1.contentEquals(e2)) return false
                } else if (e1 is ShortArray && e2 is ShortArray) {
                    if (!e1.contentEquals(e2)) return false
                } else if (e1 is IntArray && e2 is IntArray) {
                    if (!e1.contentEquals(e2)) return false
                } else if (e1 is LongArray && e2 is LongArray) {
                    if (!e1.contentEquals(e2)) return false
                } else if (e1 is FloatArray && e2 is FloatArray) {
                    if (!e1.contentEquals(e2)) return false
                } else if (e1 is DoubleArray && e2 is DoubleArray) {
                    if (!e1.contentEquals(e2)) return false
                } else if (e1 is CharArray && e2 is CharArray) {
                    if (!e1.contentEquals(e2)) return false
                } else if (e1 is BooleanArray && e2 is BooleanArray) {
                    if (!e1.contentEquals(e2)) return false
                } else {
                    if (false == equal(e1, e2))
                        return false
                }
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Checks with Kahn-style peeling that ModuleInfo dependencies form no cycle; it records no
     * order and simply returns on success. Each info becomes one ModuleNode, registered under a
     * NodeKey for every component name it provides, with the key marked as a set when the info's
     * flags differ from NONE. Two infos providing the same non-set key throw
     * IllegalArgumentException, and an incomplete peel throws CyclicDependencyException.
     */
    fun sortComponents(infos: ArrayList<ModuleInfo>) {

        val count = infos.size
        // The count is only a capacity hint; the map grows as keys are added.
        val componentsMap =
            HashMap<NodeKey, MutableSet<ModuleNode>>(count)

        for (info in infos) {

            val component: ModuleNode = ModuleNode(info)

            componentsMap.run {
                for (componentName in info.components) {
                    // Set keys may gather several providers, while a non-set key accepts only one.
                    val isSet: Boolean = info.flags != NONE
                    val key = NodeKey(componentName, isSet)
                    val componentSet = getOrPut(key) { HashSet() }
                    // The check runs before add, so the second non-set provider of a name throws;
                    // set and non-set keys for one name are distinct entries.
                    if(componentSet.isNotEmpty() && !isSet)
                    {
                        throw IllegalArgumentException(
                            "Multiple components provide " + componentName + "."
                        )
                    }
                    componentSet.add(component)
                }
            }
        }

        // Only edges of kind 0 are wired, and mode 2 looks up the set key while other modes look
        // up the single key. Each provider under that key gains node in its dependencies and joins
        // node's dependents. A dependency on a name nobody provides adds no edge.
        componentsMap.forEach {

            it.value.run {

                forEach { node: ModuleNode ->

                    node.info.edges.forEach { dependency ->

                        if (dependency.kind == 0) {
                            val dependencyIsSet = dependency.mode == 2
                            val key = NodeKey(dependency.component, dependencyIsSet)

                            componentsMap[key]?.forEach { dependencyNode ->

                                node.dependents.add(dependencyNode)
                                dependencyNode.dependencies.add(node)

                            }
                        }
                    }
                }
            }
        }

        var processedCount = 0

        // A node provided under several keys sits in several map values; the HashSet keeps one
        // copy of each.
        val componentsNodes = HashSet<ModuleNode>().apply {

            componentsMap.forEach {

                addAll(it.value)
            }
        }


        // Seeds the work set with nodes whose dependencies set is already empty.
        val componentsToProcess = HashSet<ModuleNode>().apply {

            componentsNodes.forEach {

                if (it.dependencies.isEmpty())
                    add(it)
            }
        }

        // Each step removes one node from the dependencies of its dependents, and a dependent
        // whose set empties joins the work set. Example: A's dependencies {B}, B's empty: B is
        // taken, A's set empties, A is taken, count 2.
        while (componentsToProcess.isNotEmpty()) {

            // Which node comes out first does not matter, since only the count is checked
            // afterwards.
            val currentComponent = componentsToProcess.iterator().next()
            componentsToProcess.remove(currentComponent)

            ++processedCount

            currentComponent.dependents.forEach {

                it.dependencies.remove(currentComponent)

                if(it.dependencies.isEmpty())
                    componentsToProcess.add(it)

            }
        }

        // Every reached node bumps processedCount, so a shortfall means some nodes were never
        // freed, and this is reported as a cycle.
        if(processedCount == infos.size )
            return

        // The exception lists nodes left with both non-empty dependencies and non-empty
        // dependents; unprocessed nodes without dependents are not listed.
        val exceptionList = ArrayList<ModuleInfo>()
        componentsNodes.forEach {

            if(it.dependencies.isNotEmpty() && it.dependents.isNotEmpty())
                exceptionList.add(it.info)
        }

        throw CyclicDependencyException(exceptionList)

    }

    // Combines two contexts; copyable thread-context elements are copied or merged for the child.
    fun mergeContexts(context: CoroutineContext, prev: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
        // Each fold reports whether that context holds any CopyableThreadContextElement.
        val contextHasCopyable = context.fold(false) { acc, element -> acc || element is CopyableThreadContextElement<*> }
        val prevHasCopyable = prev.fold(false) { acc, element -> acc || element is CopyableThreadContextElement<*> }
        if (!contextHasCopyable && !prevHasCopyable) {
            // With no copyable element on either side, plain plus is used, and prev's elements
            // replace context's under the same key.
            return context.plus(prev)
        }
        var leftover = prev
        // Walks context: non-copyable elements pass through. A copyable element that prev also
        // holds under its key is merged with prev's via mergeForChild and taken out of leftover.
        // Otherwise it is copied for a new coroutine or kept as is.
        val folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
            if (element !is CopyableThreadContextElement<*>) return@fold acc + element
            val newElement = leftover[element.key]
            if (newElement == null) {
                acc + if (isNewCoroutine) element.copyForChild() else element
            } else {
                leftover = leftover.minusKey(element.key)
                acc + element.mergeForChild(newElement)
            }
        }
        if (prevHasCopyable) {
            // Copyable elements found only in prev are always copied with copyForChild, whatever
            // isNewCoroutine says.
            leftover = leftover.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
                if (element is CopyableThreadContextElement<*>) acc + element.copyForChild() else acc + element
            }
        }
        // leftover is added last, so on any remaining key clash its element wins.
        return folded.plus(leftover)
    }

    @Throws(IOException::class)
    fun generatePublicKey(encodedPublicKey: String): PublicKey {
        return try {
            val decodedKey = Base64.decode(encodedPublicKey, 0)
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            Log.w("IABUtil/Security", msg)
            throw IOException(msg)
        }
    }

    // Share of the volume that is in use, in percent.
    fun getUsedPercent(path: String): Int {
        var percent = 0L
        try {
            val stat = StatFs(path)
            val blockSize = 1L * stat.blockSizeLong
            val blockCount = 1L * stat.blockCountLong
            val totalSize = blockSize * blockCount
            val freeBlocks = 1L * stat.availableBlocksLong
            // Computes the free share with integer division and subtracts it from 100. Example:
            // 4096-byte blocks, 1000 in total, 250 available → 250*4096*100/4096000 = 25, result
            // 75. Multiplying by 100 before dividing keeps precision, and truncation rounds the
            // free share down, so the used share rounds up.
            percent = freeBlocks * blockSize * 100 / totalSize
        } catch (e: Exception) {
            // Any failure, including division by a zero totalSize, gives 0 instead of an
            // exception.
            return 0
        }
        return 100 - percent.toInt()
    }

    /**
     * Formats the bytes available to the app (available blocks times block size) with
     * ByteFormatter; a StatFs failure, such as a path that does not exist, gives "0".
     */
    fun getFreeSpaceText(path: String): String {
        try {
            val stat = StatFs(path)
            val blockSize: Long
            val freeBlocks: Long
            blockSize = 1L * stat.blockSizeLong
            freeBlocks = 1L * stat.availableBlocksLong
            return ByteFormatter.formatSize(freeBlocks * blockSize)
        } catch (e: Exception) {
            return "0"
        }
    }

        /**
         * Lists a StorageVolume for each readable and writable directory from StorageDirs.getDirs
         * whose path lies under /storage. Splitting an absolute path leaves an empty first
         * segment, so /storage/emulated/0/Android/data gives ["", "storage", "emulated", "0",
         * "Android", "data"]. Emulated paths take their name from the user segment, and other
         * paths, such as /storage/sdcard1/Android, are named by their third segment, here
         * "sdcard1".
         */
        fun getStorageVolumes(context: Context): ArrayList<StorageVolume> {
            val volumes = ArrayList<StorageVolume>()
            var dir: File? = null
            var dirs: MutableList<File?> = StorageDirs.getDirs(context, null).toMutableList()
            var name: String? = null
            dirs = ArrayList(dirs)
            for (file in dirs) {
                if (file != null && file.canWrite() && file.canRead()) {
                    val segments = file.absolutePath.split(File.separator).toTypedArray()
                    if (segments.size >= 2 && segments[1] == "storage") {
                        // Reset for each directory, so a volume found for an earlier entry is not
                        // reused when this entry's candidate fails.
                        dir = null
                        name = null
                        if (segments.size >= 4 && segments[2] == "emulated") {
                            val candidate = File(InterstitialAdManager.joinPathSegments(segments, 4))
                            // The candidate needs only read or write access, a weaker test than
                            // the one the directory itself passed.
                            if (candidate.canWrite() || candidate.canRead()) {
                                // User segment "0" gets the internalSpace string; any other value
                                // is substituted into removable_media.
                                name = if (("0" == segments[3])) context.getString(
                                    R.string.internalSpace
                                ) else context.getString(R.string.removable_media, segments[3])
                                dir = candidate
                            }
                        } else if (segments.size >= 3) {
                            val candidate = File(InterstitialAdManager.joinPathSegments(segments, 3))
                            if (candidate.canWrite() || candidate.canRead()) {
                                name = segments[2]
                                dir = candidate
                            }
                        }
                        // A directory whose volume root can be neither read nor written is not listed.
                        val absolutePath = dir?.absolutePath ?: continue
                        val volume = StorageVolume()
                        volume.path = absolutePath
                        volume.description = name
                        volumes.add(volume)
                    }
                }
            }

            return volumes
        }

        @JvmStatic
        fun getStorageInfoList(context: Context): ArrayList<StorageInfo> {
            val storageInfos = ArrayList<StorageInfo>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val storageListMain = ArrayList<StorageInfo>()
                val storageVolumes = getStorageVolumes(context)
                for (storageVolume in storageVolumes) {
                    val freeText = "Free: " + getFreeSpaceText(storageVolume.path)
                    val totalText =
                        "Total: " + getTotalSpaceText(storageVolume.path)
                    val percent = getUsedPercent(storageVolume.path)
                    storageListMain.add(StorageInfo(percent, freeText, totalText))
                }
                storageInfos.addAll(storageListMain)
            } else {
                val storageListMain = ArrayList<StorageInfo>()
                val files: Array<File?> =
                    StorageDirs.getDirs(context, null)
                val internalPath = Environment.getExternalStorageDirectory()
                    .absolutePath
                var freeText = "Free: " + getFreeSpaceText(internalPath)
                var totalText = "Total: " + getTotalSpaceText(internalPath)
                var percent = getUsedPercent(internalPath)
                storageListMain.add(StorageInfo(percent, freeText, totalText))
                for (i in 1 until files.size) {
                    if (files[i] != null) {
                        val path = files[i]!!.absolutePath
                        freeText = "Free: " + getFreeSpaceText(path)
                        totalText = "Total: " + getTotalSpaceText(path)
                        percent = getUsedPercent(path)
                        storageListMain.add(StorageInfo(percent, freeText, totalText))
                    }
                }
                storageInfos.addAll(storageListMain)
            }
            return storageInfos
        }

        /**
         * Checks only direct children of the toolbar, not nested views. TextUtils.equals compares
         * contents and treats two nulls as equal, so every match is returned, and no match gives
         * an empty list.
         */
        fun findToolbarTextViews(toolbar: Toolbar, targetText: CharSequence): ArrayList<TextView> {
            val targetViews = ArrayList<TextView>()
            for (i in 0 until toolbar.childCount) {
                val view = toolbar.getChildAt(i)
                if (view is TextView) {
                    if (TextUtils.equals(view.text, targetText)) {
                        targetViews.add(view)
                    }
                }
            }
            return targetViews
        }


        /**
         * Converts the total size to GiB and snaps values inside fixed ranges to a capacity label.
         * Example: 119.2 GiB lies between 105 and 122 and gives "128GB", while 20 GiB matches no
         * range and goes to ByteFormatter. Range ends are exclusive, so exactly 16.0 GiB also
         * falls through. A StatFs failure gives "0GB".
         */
        fun getTotalSpaceText(path: String): String {
            var GB = 0.0

            try {
                val stat = StatFs(path)
                val blockSize = stat.blockSizeLong
                val blockCount = stat.blockCountLong
                val byteTotal = blockCount * blockSize
                GB = byteTotal / (1024.0 * 1024.0 * 1024.0)

                if (GB > 14 && GB < 16) {
                    return "16GB"
                } else if (GB > 24 && GB < 30) {
                    return "32GB"
                } else if (GB > 50 && GB < 60) {
                    return "64GB"
                } else if (GB > 105 && GB < 122) {
                    return "128GB"
                } else if (GB > 220 && GB < 252) {
                    return "256GB"
                } else if (GB > 450 && GB < 510) {
                    return "512GB"
                } else if (GB > 880 && GB < 1020) {
                    return "1TB"
                }
                return ByteFormatter.formatSize(byteTotal)
            } catch (e: Exception) {
                return "0GB"
            }
        }

    /**
     * Merges the scope's context with context, where context wins on clashes and copyable elements
     * are copied for a new coroutine. It adds Dispatchers.Default when no ContinuationInterceptor
     * is present, and a result that is Default itself is returned unchanged.
     */
    fun withDispatcher(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
        val newContext = mergeContexts(scope.coroutineContext, context, true)
        val default = Dispatchers.Default
         return if (newContext !== default && newContext[ContinuationInterceptor] == null) (newContext + default) else newContext
    }


    /**
     * Runs the theme check, then the text-appearance check, and only then reads the attributes, so
     * a failing check throws before any TypedArray is handed out. The caller owns the returned
     * TypedArray and must recycle it, and styleableLongArray must be non-null.
     */
    fun obtainStyledAttributesChecked(context: Context, attrs: AttributeSet?, styleableLongArray: IntArray?, defStyle: Int, defStyleRes: Int, vararg styleableIntArray: Int): TypedArray {

        ensureThemeAppearance(context, attrs, defStyle, defStyleRes)
        checkTextAppearanceAttrs(context, attrs, styleableLongArray, defStyle, defStyleRes, *styleableIntArray)
        return context.obtainStyledAttributes(attrs,styleableLongArray!! ,defStyle, defStyleRes)
    }

    /**
     * Rebuilds the path plus query from request.url. The +3 skips the "://" after the scheme, so
     * the '/' search starts inside the host; for scheme https it begins at index 8. end comes from
     * UrlUtils.findDelimiter given the delimiters "?#", and the query is re-appended from
     * encodedQuery when present.
     */
    fun getPathAndQuery(request:HttpRequest): String  {

        val startIndex = request.scheme.length + 3
        val fullUrl = request.url
        val start = fullUrl.indexOf('/', startIndex)
        var end = UrlUtils.findDelimiter(start, fullUrl.length, fullUrl, "?#")
        var pathAndQueryText = fullUrl.substring(start, end)

        val query = request.encodedQuery()
        if(query != null)
            pathAndQueryText += "?$query"

        return pathAndQueryText
    }

    /**
     * Drops every frame up to and including the last one whose class is name. Example:
     * [CommonUtils.checkNotNullWithMessage, CommonUtils.checkNotNullWithSuffix, Foo.bar, Main.run]
     * gives index 1 and keeps [Foo.bar, Main.run]. With no match, index stays -1 and the whole
     * trace is kept.
     */
    fun trimStackTrace(name: String, e: RuntimeException) {
        val stackTrace = e.stackTrace
        val size = stackTrace.size
        var index = -1
        for (i in 0 until size) {
            if (name == stackTrace[i].className) {
                index = i
            }
        }
        e.stackTrace = stackTrace.copyOfRange(index + 1, size)
    }

    /**
     * Runs block(receiver, coroutine) on the calling thread without dispatching, after checking
     * that block takes two arguments. A throw is wrapped as v_2(e, false) and handled like a
     * normal result. The suspension marker is returned as is; otherwise coroutine.N(result)
     * decides: G_2.e becomes the suspension marker, a v_2 has its a rethrown, and anything else
     * goes through G_2.z.
     */
    fun startUndispatched(coroutine: s_2, receiver: s_2, block: Function2<Any?, Any?, Any?>,): Any? {

        val result: Any? = try {
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
            block.invoke(receiver, coroutine)
        } catch (e: Throwable) {
            v_2(e, false)
        }

        return when {

            result === COROUTINE_SUSPENDED -> {

                result
            }

            else -> {
                val state: Any? = coroutine.N(result)
                when {
                    state === G_2.e -> COROUTINE_SUSPENDED
                    state is v_2 -> {

                        throw state.a
                    }

                    else -> G_2.z(state)
                }
            }
        }

    }

    /**
     * Always throws UnsupportedOperationException and never returns normally.
     */
    fun unsupportedReifiedCall() {

        throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
    }

    @JvmStatic
    fun throwLateinitNotInitialized(name: String) {

        val e = UninitializedPropertyAccessException("lateinit property $name has not been initialized")

        trimStackTrace(CommonUtils::class.java.name, e)

        throw e

    }

    // Walks up the caller frames to the nearest undispatched coroutine and stores the context to restore on it.
    fun findUndispatchedCompletion(
        continuation: Continuation<*>,
        context: CoroutineContext,
        result: Any?,
    ): J0_2? {
        // Gives null, storing nothing, when the continuation exposes no stack frames or the
        // context lacks the K0_2.y element.
        if (continuation !is CoroutineStackFrame)
            return null
        if (context[K0_2.y] == null)
            return null
        var completion: J0_2? = null
        var frame: CoroutineStackFrame = continuation
        // The walk starts from the continuation's caller, so the continuation itself is never
        // taken. It ends at the first J0_2, on reaching an N_2 frame, or when callerFrame is null.
        while (frame !is N_2) {
            frame = frame.callerFrame ?: break
            if (frame is J0_2) {
                completion = frame
                break
            }
        }
        if (completion != null) {
            // Only the J0_2 that was found receives the Pair; a null return means none was found.
            completion.B.set(Pair(context, result))
        }

        return completion
    }

}
