package net.selladex

import Q1.c_2
import Q1.d_2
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
import t3.d0_2

class TaggedAdapter :
    d_2,
    ObjectConstructor<Any>,
    DeferredSocketAdapter.Factory {
    @JvmField
    val kind: Int
    @JvmField
    var value: String? = null

    constructor(type: Int) {
        this.kind = type
    }

    constructor(provider: d0_2) {
        this.kind = 6
        var value: String?
        try {
            // If this call throws RemoteException, the error is logged and value is left null.
            value = provider.i()
        } catch (e: RemoteException) {
            Ic.e("", e)
            value = null
        }
        this.value = value
    }

    constructor(
        scope: String?, elementType: Int, tag: Boolean
    ) {
        this.kind = elementType
        this.value = scope
    }


    constructor(str: String, type: Int) {
        this.kind = type
        when (type) {
            // Only kind 5 prefixes str with "UnityScar"; every other kind stores str unchanged.
            5 -> this.value = "UnityScar" + str
            else -> this.value = str
        }
    }


    constructor() {
        this.kind = 8
        this.value = "com.google.android.gms.org.conscrypt"
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // The trailing dot limits the match to classes inside the package named by value, not
        // packages that merely share its prefix.
        return sslSocket.javaClass.name.startsWith("$value.", false)
    }

    override fun create(sslSocket: SSLSocket): SocketAdapter {
        var clazz: Class<in SSLSocket> = sslSocket.javaClass
        val originalClass: Class<in SSLSocket> = clazz
        // Walks up superclasses until one has the simple name OpenSSLSocketImpl; running out of
        // superclasses throws AssertionError.
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz = clazz.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
        }
        return AndroidSocketAdapter(clazz)
    }

    // emoji2's EmojiProcessor.MarkExclusionCallback; its EmojiProcessCallback interface is package-private.
    fun getResult(): Any {
        return this
    }

    fun handleEmoji(charSequence: CharSequence, s: Int, e: Int, u: TypefaceEmojiRasterizer): Boolean {
        if (TextUtils.equals(charSequence.subSequence(s, e), value)) {
            // On a match, marks the emoji as excluded and returns false; otherwise returns true.
            u.setExclusion(true)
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
        return when(kind) {
            // Every kind throws JsonIOException with value as its message, so this never returns
            // an object.
            3 -> throw JsonIOException(value)
            else -> throw JsonIOException(value)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 6 prints value, or the text "null" when it is absent.
            6 -> value.toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var sharedInstance: TaggedAdapter? = null
    }
}
