package app.suppliers

import android.app.Application
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * Builds the application's singleton component for Hilt's ApplicationComponentManager, which
 * asks for it once.
 */
class ApplicationComponentSupplier(private val application: Application) : ComponentSupplier {
    override fun get(): Any = ApplicationComponent(application)
}
