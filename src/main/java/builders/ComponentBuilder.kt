/*
 * Wires Hilt's view-model component by hand. ComponentBuilder builds a ViewModelsComponent, whose
 * map gives Hilt's view-model factory one provider per screen view model. Every dependency comes
 * from the application component; the saved-state handle, lifecycle and retained component passed
 * in are not used.
 */
package builders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.game.ui.SetupViewModel
import app.gameplay.GameplayViewModel
import app.menu.MenuViewModel
import app.suppliers.ApplicationComponent
import app.timing.TimingService
import app.ui.screens.SettingsViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import gamemodes.GameModesViewModel
import javax.inject.Provider

/**
 * Builds the component of one view model (Hilt's view-model component builder), from the
 * application's component and the activity's retained one.
 */
class ComponentBuilder(val singletonComponent: ApplicationComponent, val retainedComponent: Any?) : ViewModelComponentBuilder {
    /**
     * Ignores the handle and returns this so the builder chain can go on to build(); no view model
     * here receives a SavedStateHandle.
     */
    override fun savedStateHandle(handle: SavedStateHandle) = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

    /**
     * Each call makes a new component that holds only the application component.
     */
    override fun build(): ViewModelComponent = ViewModelsComponent(singletonComponent)
}

/**
 * One view model's component: it makes the screens' view models, each from the application's
 * repository and analytics.
 */
class ViewModelsComponent(private val singletonComponent: ApplicationComponent) :
    ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = with(singletonComponent) {
        // Each Provider builds a new view model on each get(), reading the repository, analytics,
        // database and sound player from the application component through with.
        mapOf(
            MenuViewModel::class.java to Provider { MenuViewModel(gameInfoRepository, analyticsLogger) },
            SetupViewModel::class.java to Provider { SetupViewModel(gameInfoRepository, analyticsLogger) },
            SettingsViewModel::class.java to Provider { SettingsViewModel(gameInfoRepository, analyticsLogger) },
            GameModesViewModel::class.java to Provider { GameModesViewModel(gameInfoRepository, analyticsLogger) },
            GameplayViewModel::class.java to Provider {
                GameplayViewModel(gameInfoRepository, database.gameModesDao(), soundPlayer, TimingService(), analyticsLogger)
            },
        )
    }

    /**
     * No view model here uses assisted injection, so this map is empty.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
