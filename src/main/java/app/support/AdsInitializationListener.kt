package app.support

import com.yandex.mobile.ads.common.InitializationListener

/** Listens for the end of the ads SDK's start; the app needs nothing from it. */
class AdsInitializationListener : InitializationListener {
    override fun onInitializationCompleted() {}
}
