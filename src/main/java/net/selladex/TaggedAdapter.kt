package net.selladex

import G1.a_2
import Q1.c_2
import Q1.d_2
import android.os.RemoteException
import android.text.TextUtils
import androidx.emoji2.text.n_2
import androidx.emoji2.text.u_2
import com.google.android.gms.internal.ads.Ic
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import javax.net.ssl.SSLSocket
import t3.d0_2
import x9.e_2
import x9.j_2
import x9.l_2

class TaggedAdapter :
    d_2,
    n_2<Any>,
    ObjectConstructor<Any>,
    j_2 {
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
            // Only kind 5 passes str through a_2.G with "UnityScar"; every other kind stores str
            // unchanged.
            5 -> this.value = a_2.G("UnityScar", str)
            else -> this.value = str
        }
    }


    constructor() {
        this.kind = 8
        this.value = "com.google.android.gms.org.conscrypt"
    }

    override fun a(sslSocket: SSLSocket): Boolean {
        // The trailing dot limits the match to classes inside the package named by value, not
        // packages that merely share its prefix.
        return sslSocket.javaClass.name.startsWith("$value.", false)
    }

    override fun b(sslSocket: SSLSocket): l_2 {
        var clazz: Class<in SSLSocket> = sslSocket.javaClass
        val originalClass: Class<in SSLSocket> = clazz
        // Walks up superclasses until one has the simple name OpenSSLSocketImpl; running out of
        // superclasses throws AssertionError.
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz = clazz.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
        }
        return e_2(clazz)
    }

    override fun c(): Any {
        return this
    }

    override fun d(charSequence: CharSequence, s: Int, e: Int, u: u_2): Boolean {
        if (TextUtils.equals(charSequence.subSequence(s, e), value)) {
            // On a match, keeps the low two bits of u.c, sets the bit with value 4, and returns
            // false; otherwise returns true.
            u.c = (u.c and 3) or 4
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
