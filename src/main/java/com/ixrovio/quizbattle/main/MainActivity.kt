/*
 * Hosts the app's Compose UI as a Hilt-aware activity. A lazily created ActivityComponentManager
 * supplies components, and the view model factory sends the five listed view models through Hilt
 * and other classes to the default factory. onCreate installs the splash screen, then runs
 * initialize, then reuses or adds a ComposeView. onResume may start a purchase restore, and
 * onDestroy drops ad objects before clearing the saved-state holder.
 */
package com.ixrovio.quizbattle.main

import app.ads.InterstitialAdManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.ActivityComponent
import app.ContextListener
import app.MainContent
import app.billing.PremiumBilling
import app.game.ui.SetupViewModel
import app.gameplay.GameplayViewModel
import app.menu.MenuViewModel
import app.ui.screens.SettingsViewModel
import billing.RestorePurchases
import builders.ComponentBuilder
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.LazyClassKeyMap
import gamemodes.GameModesViewModel
import java.util.Objects
import kotlinx.coroutines.launch
import viewmodels.ViewModelEntryPoint

class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Set in initialize only when the application is a GeneratedComponentManager, and stays null
     * otherwise.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null
        private set

    /**
     * Volatile so that a manager written under componentLock is seen by threads that read it
     * without the lock.
     */
    @Volatile
    private var generatedComponentManager: ActivityComponentManager? = null

    lateinit var advertisementManager: InterstitialAdManager

    lateinit var billingManager: PremiumBilling

    private val componentLock: Any = Any()

    var injected = false

    /** Registered during construction so the injection runs once the context becomes available in onCreate. */
    init {
        addOnContextAvailableListener(ContextListener(this))
    }

    override fun generatedComponent(): Any {
        return generatedComponentManager().generatedComponent()
    }

    fun generatedComponentManager(): ActivityComponentManager {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two racing threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!
    }

    /**
     * Built anew on every read, combining the Hilt singleton and retained components with the
     * superclass factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        val entryPoint = EntryPoints.get(
            this@MainActivity,
            ViewModelEntryPoint::class.java
        )
        // The entry point must also implement ActivityComponent, because this cast throws
        // ClassCastException otherwise.
        val hiltComponent = entryPoint as ActivityComponent
        // View model class names, each mapped to true
        val sharedMap = mapOf(
            MenuViewModel::class.java.name to true,
            SetupViewModel::class.java.name to true,
            SettingsViewModel::class.java.name to true,
            GameModesViewModel::class.java.name to true,
            GameplayViewModel::class.java.name to true
        )
        val viewModelMap = LazyClassKeyMap.of(sharedMap)
        val generatedActivityComponent = ComponentBuilder(
            hiltComponent.singletonComponent,
            hiltComponent.retainedComponent
        )
        // requireNonNull throws NullPointerException here if the superclass returned no factory.
        return HiltViewModelFactory(
            viewModelMap,
            Objects.requireNonNull(defaultFactory),
            generatedActivityComponent
        )
    }

    /**
     * Calls super.onCreate, so this must run exactly once per onCreate; savedStateHandleHolder is only
     * set when the application holds a component manager.
     */
    fun initialize(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application
        if (app is GeneratedComponentManager<*>) {
            savedStateHandleHolder = generatedComponentManager().savedStateHandleHolder
            // Default creation extras are set only while the holder reports itself invalid, and a
            // valid holder is left unchanged.
            if (savedStateHandleHolder!!.isInvalid) {
                savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    fun clearSavedStateHandleHolder() {
        // super.onDestroy runs before the holder is cleared, so this must be called exactly once,
        // from onDestroy.
        super.onDestroy()
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.clear()
        }
    }

    override fun onCreate(inState: Bundle?) {
        // Runs before initialize because the splash screen must be installed before
        // super.onCreate.
        installSplashScreen()

        initialize(inState)

        val lambdaComposableBody = MainContent(this, 1)
        // The compiler wraps this composable lambda in its own restartable lambda instance.
        val composedFunction: @Composable () -> Unit = { lambdaComposableBody() }

        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)

        // Reuse the compose view if the content already holds one
        val existingComposeView = content?.getChildAt(0) as? ComposeView

        // A null content view, or a first child that is not a ComposeView, leads to a new view.
        if (existingComposeView != null) {
            existingComposeView.apply {
                // A null parent context makes the view build its own composition instead of
                // joining a parent one.
                setParentCompositionContext(null)
                setContent(composedFunction)
            }
        } else {
            ComposeView(this).apply {
                setParentCompositionContext(null)
                setContent(composedFunction)
                val root = window.decorView
                // Each owner is set on the decor view only when missing, so owners already in the
                // tree are kept, and Compose looks them up there when the view attaches.
                if (root.findViewTreeLifecycleOwner() == null) root.setViewTreeLifecycleOwner(this@MainActivity)
                if (root.findViewTreeViewModelStoreOwner() == null) root.setViewTreeViewModelStoreOwner(this@MainActivity)
                if (root.findViewTreeSavedStateRegistryOwner() == null) root.setViewTreeSavedStateRegistryOwner(this@MainActivity)
                setContentView(this, lp)
            }
        }
    }

    override fun onDestroy() {
        // advertisementManager is lateinit, so reaching this before injection throws. Both
        // listeners are cleared and both references nulled before super.onDestroy runs.
        val adLoader = advertisementManager.loader
        if (adLoader != null) {
            adLoader.setAdLoadListener(null)
        }

        advertisementManager.loader = null

        val interstitialAd = advertisementManager.interstitialAd
        if (interstitialAd != null) {
            interstitialAd.setAdEventListener(null)
        }

        advertisementManager.interstitialAd = null

        clearSavedStateHandleHolder()
    }

    override fun onResume() {
        super.onResume()

        // The restore is skipped when premium is already granted or the billing client is not
        // ready.
        val isPremium = billingManager.premiumFlow.value
        if (!isPremium && billingManager.billingClient.isReady) {
            // Launched in the billing manager's activity lifecycleScope, so the restore is
            // cancelled when that activity is destroyed.
            billingManager.activity.lifecycleScope.launch(block = RestorePurchases(billingManager))
        }

        return Unit
    }
}
