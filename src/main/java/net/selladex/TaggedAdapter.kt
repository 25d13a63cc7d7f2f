/*
 * Holds a kind number and an optional string value and uses them in several callback roles. It is
 * an OkHttp socket adapter factory that matches SSL socket classes by package prefix. It is an
 * emoji exclusion check that compares text to value. It is also a Gson object constructor that
 * throws with value as the message, and a d_2 whose e returns value. kind is final after
 * construction, while value is a public var.
 */
package net.selladex

import Q1.c_2
import Q1.d_2
import adsupport.MuteThisAdReasonProxy
import android.os.RemoteException
import android.text.TextUtils
import androidx.emoji2.text.TypefaceEmojiRasterizer
import com.google.android.gms.internal.ads.Ic
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

class TaggedAdapter :
    d_2,
    ObjectConstructor<Any>,
    DeferredSocketAdapter.Factory {
    @JvmField
    val kind: Int
    @JvmField
    var value: String? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * A RemoteException from the provider is passed to Ic.e and leaves value null instead of
     * propagating.
     */
    constructor(provider: MuteThisAdReasonProxy) {
        this.kind = 6
        var value: String?
        try {
            value = provider.getDescription()
        } catch (e: RemoteException) {
            Ic.e("", e)
            value = null
        }
        this.value = value
    }

    /**
     * Stores value and kind as given, with no kind 5 prefix, unlike the (String, Int) constructor.
     */
    constructor(
        value: String?, kind: Int, marker: Boolean
    ) {
        this.kind = kind
        this.value = value
    }


    constructor(value: String, kind: Int) {
        this.kind = kind
        when (kind) {
            // Only kind 5 prefixes value with "UnityScar"; every other kind stores it unchanged.
            5 -> this.value = "UnityScar" + value
            else -> this.value = value
        }
    }


    constructor() {
        // matchesSocket uses this package name as its prefix.
        this.kind = 8
        this.value = "com.google.android.gms.org.conscrypt"
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // The trailing dot limits matches to classes inside the package. For example, the
        // conscrypt value matches com.google.android.gms.org.conscrypt.OpenSSLSocketImpl but not
        // com.google.android.gms.org.conscryptx.Foo. A null value gives the prefix "null.".
        return sslSocket.javaClass.name.startsWith("$value.", false)
    }

    override fun create(sslSocket: SSLSocket): SocketAdapter {
        var clazz: Class<in SSLSocket> = sslSocket.javaClass
        val originalClass: Class<in SSLSocket> = clazz
        // Walks up the class chain until a class's simple name is OpenSSLSocketImpl. Running past
        // Object throws an AssertionError that names the starting type.
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz = clazz.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
        }
        return AndroidSocketAdapter(clazz)
    }

    // emoji2's EmojiProcessor.MarkExclusionCallback; its EmojiProcessCallback interface is package-private.
    fun getResult(): Any {
        return this
    }

    fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean {
        // TextUtils.equals compares characters, so the span from start to end must equal value
        // exactly. A null value never matches.
        if (TextUtils.equals(charSequence.subSequence(start, end), value)) {
            // On a match, marks the emoji as excluded and returns false; otherwise returns true.
            rasterizer.setExclusion(true)
            return false
        } else {
            return true
        }
    }

    override fun e(): String? {
        return value
    }

    override fun f(c: c_2) {
    }

    override fun construct(): Any {
        // Both branches throw, so construct never returns normally.
        return when(kind) {
            3 -> throw JsonIOException(value)
            else -> throw JsonIOException(value)
        }
    }

    override fun toString(): String {
        // Only kind 6 prints value, which is "null" if the description lookup failed. Other kinds
        // use the default toString.
        return when (kind) {
            6 -> value.toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var sharedInstance: TaggedAdapter? = null
    }
}
