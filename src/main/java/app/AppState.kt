package app

import android.content.Context
import android.media.SoundPool
import androidx.navigation.NavHostController
import app.ads.InterstitialAdManager
import app.billing.PremiumBilling

/**
 * The app state the screens share: [navController] the router, [adManager] the interstitial ads and
 * [billing] the premium billing. It also plays the game's sounds ([playSound]); the gameplay view
 * model is given one made from a context alone.
 */
class AppState(val navController: NavHostController?, val adManager: InterstitialAdManager?, val billing: PremiumBilling?, context: Context) {
    /** The sound player alone, with no router, ads or billing. */
    constructor(context: Context) : this(null, null, null, context)

    private val context: Context = context.applicationContext

    /** Made on the first sound; a sound is played as soon as its first load completes. */
    private val soundPool by lazy {
        SoundPool.Builder().setMaxStreams(4).build().apply {
            setOnLoadCompleteListener { pool, soundId, status -> if (status == 0) pool.play(soundId, 1f, 1f, 1, 0, 1f) }
        }
    }

    /** Sound pool ids by raw resource id, for the sounds loaded so far. */
    private val soundIds = HashMap<Int, Int>()

    /** Plays the raw sound [soundResId]; a higher [priority] wins when too many sounds play at once. */
    fun playSound(soundResId: Int, priority: Int) {
        val soundId = soundIds[soundResId]
        if (soundId == null) {
            soundIds[soundResId] = soundPool.load(context, soundResId, priority)
        } else {
            soundPool.play(soundId, 1f, 1f, priority, 0, 1f)
        }
    }
}
