package com.ixrovio.quizbattle.main

import app.ads.InterstitialAdManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.i_2
import androidx.appcompat.widget.O0_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.P_2
import androidx.lifecycle.Y_2
import app.ActivityComponent
import app.ContextListener
import app.MainContent
import app.billing.PremiumBilling
import billing.RestorePurchases
import builders.ComponentBuilder
import collections.KeyValueMap
import components.ComponentOwner
import composition.ContentLambda
import coroutines.context.Coroutines
import dagger.hilt.android.internal.managers.b_2
import dagger.hilt.android.internal.managers.d_2
import entrypoints.EntryPointLookup
import java.util.Objects
import layout.ContentLayoutParams
import maps.ClassNameKeyMap
import providers.ModelProvider
import retained.RetainedComponentFactory
import startup.LegacyStarter
import startupv31.Api31Starter
import state.AppCompatStateProvider
import viewmodels.KeyedViewModelFactory
import viewmodels.ViewModelEntryPoint
import viewtree.ViewTreeRegistry

class MainActivity : i_2(), ComponentOwner {
    var toolbarHolder: O0_2? = null
        private set

    @Volatile
    private var generatedComponentManager: b_2? = null

    lateinit var advertisementManager: InterstitialAdManager

    lateinit var billingManager: PremiumBilling

    /**
     * Registered during construction so each listener runs once the context becomes available in
     * onCreate.
     */
    init {
        savedStateRegistry.c("androidx:appcompat", AppCompatStateProvider(this))
        addOnContextAvailableListener(ContextListener(this, 1))
    }

    private val componentLock: Any = Any()

    var injected = false

    init {
        addOnContextAvailableListener(ContextListener(this, 0))
    }

    override fun component(): Any {
        return generatedComponentManager().a()
    }

    fun generatedComponentManager(): b_2 {
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = b_2(this)
                }
            }
        }
        // Never null here, since the block above assigns it when unset.
        return generatedComponentManager!!
    }

    /**
     * requireNonNull fails fast if the superclass returns no default factory.
     */
    override fun getDefaultViewModelProviderFactory(): Y_2 {
        val returnType = super.getDefaultViewModelProviderFactory()
        val ktComponent = EntryPointLookup.get(
            this@MainActivity,
            ViewModelEntryPoint::class.java
        )
        // Throws ClassCastException if the entry point is not an ActivityComponent.
        val hiltComponent = ktComponent as ActivityComponent
        // View model class keys, each mapped to true
        val assistedKeys = arrayOf<Any?>("F2.n", true, "T2.g", true, "G2.s0", true, "S2.D", true, "U2.A", true)
        // Ten array entries form five key/value pairs, hence the size 5.
        val sharedMap = KeyValueMap.create(5, assistedKeys, null)
        val viewModelMap = ClassNameKeyMap(sharedMap)
        val originalKey = hiltComponent.singletonComponent
        val generatedActivityComponent = ComponentBuilder(
            originalKey,
            2,
            hiltComponent.retainedComponent
        )
        val hiltViewModelFactory = KeyedViewModelFactory(
            viewModelMap,
            Objects.requireNonNull(returnType),
            generatedActivityComponent
        )
        return hiltViewModelFactory
    }

    /**
     * Calls super.onCreate, so this must run exactly once per onCreate; toolbarHolder is only set
     * when the application is a ComponentOwner.
     */
    fun initialize(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application
        if (app is ComponentOwner) {
            val component = generatedComponentManager().e as b_2
            val activity = component.d as ComponentActivity
            val defaultProvider = ModelProvider(activity, RetainedComponentFactory(component.e as ComponentActivity, false))
            val activityRetained = defaultProvider.get(d_2::class.java) as d_2
            toolbarHolder = activityRetained.e
            // Extras are stored only when unset, so an existing value is kept.
            if (toolbarHolder!!.c == null) {
                toolbarHolder!!.c = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Calls super.onDestroy, so this must stay the last step of onDestroy.
     */
    fun clearToolbarHolder() {
        super.onDestroy()
        if (toolbarHolder != null) {
            toolbarHolder!!.c = null
        }
    }

    override fun onCreate(inState: Bundle?) {
        val sdkVersion = Build.VERSION.SDK_INT

        val controller = if (sdkVersion >= Build.VERSION_CODES.S) {
            Api31Starter(this)
        } else {
            LegacyStarter(this)
        }

        // install runs before initialize, which calls super.onCreate; keep this order.
        controller.install()

        initialize(inState)

        val lambdaComposableBody = MainContent(this, 1)
        val composedFunction = ContentLambda(
            -1671050478,
            lambdaComposableBody,
            true
        )

        val lp = ContentLayoutParams.DEFAULT
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)

        // Reuse the compose view if the content already holds one
        val existingComposeView = content.getChildAt(0) as? ComposeView

        if (existingComposeView != null) {
            existingComposeView.apply {
                // Null parent context means the composition uses the view's own window recomposer.
                setParentCompositionContext(null)
                setContent(composedFunction)
            }
        } else {
            ComposeView(this).apply {
                setParentCompositionContext(null)
                setContent(composedFunction)
                val root = window.decorView
                // Each owner is set on the decor view only when none exists, before setContentView
                // attaches the ComposeView.
                if (P_2.g(root) == null) P_2.m(root, this@MainActivity)
                if (P_2.h(root) == null) P_2.n(root, this@MainActivity)
                if (ViewTreeRegistry.get(root) == null) ViewTreeRegistry.set(root, this@MainActivity)
                setContentView(this, lp)
            }
        }
    }

    /**
     * Listeners are cleared before the references are dropped, so neither object calls back after
     * destruction; advertisementManager must be initialised by then.
     */
    override fun onDestroy() {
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

        clearToolbarHolder()
    }

    override fun onResume() {
        super.onResume()

        val isPremium = billingManager.premiumFlow.value
        // Restores on every resume until premiumFlow is true; skipped while the billing client is
        // not ready.
        if (!isPremium && billingManager.billingClient.isReady) {
            Coroutines.launch(
                P_2.i(billingManager.activity),
                null,
                null,
                RestorePurchases(billingManager, null),
                3
            )
        }

        return Unit
    }
}
