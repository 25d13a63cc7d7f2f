package app.utils

import java.io.IOException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The purchase signature check as PremiumBilling runs it, with the key the code gives. */
@RunWith(RobolectricTestRunner::class)
class SignatureCheckTest {
    @Test
    fun theGivenKeyIsNoRsaKeySoNoPurchaseVerifies() {
        assertThrows(IOException::class.java) { loadPublicKey() }
    }

    @Test
    fun aSignatureThatIsNotBase64IsRefused() {
        assertFalse(verifySignature(null, "{\"productId\":\"premium_upgrade\"}", "not base64!"))
    }
}
