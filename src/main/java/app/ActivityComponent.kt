package app

import app.ads.InterstitialAdManager
import app.billing.PremiumBilling
import app.suppliers.ApplicationComponent
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import viewmodels.ViewModelEntryPoint

/**
 * The activity's component (what Hilt generates for MainActivity): it makes the activity's ad and
 * billing managers and gives the view-model factory its parts. [singletonComponent] is the
 * application's component, [retainedComponent] the one the activity keeps across configuration
 * changes.
 */
class ActivityComponent(val singletonComponent: ApplicationComponent, val retainedComponent: RetainedComponent) :
    dagger.hilt.android.components.ActivityComponent, GeneratedComponent, ViewModelEntryPoint {

    fun advertisementManager(activity: FragmentActivity) =
        InterstitialAdManager(activity, singletonComponent.gameInfoRepository, singletonComponent.analyticsLogger)

    fun billingManager(activity: FragmentActivity) = PremiumBilling(activity, activity, singletonComponent.gameInfoRepository)
}

/**
 * The component an activity keeps across configuration changes (Hilt's activity-retained
 * component): Hilt's activity component manager asks it for the activity's component.
 */
class RetainedComponent(val singletonComponent: ApplicationComponent) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        override fun activity(activity: android.app.Activity) = this
        override fun build() = ActivityComponent(singletonComponent, this@RetainedComponent)
    }
}
