package app.suppliers

import android.app.Application
import androidx.room.Room
import app.AppState
import app.RetainedComponent
import app.analytics.AnalyticsLogger
import app.async.GameInfoRepository
import app.support.MainApplicationInjector
import com.ixrovio.quizbattle.storage.general.QuizBattleDatabase
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent

/**
 * The application's singleton component (what Hilt generates for MainApplication): it holds the
 * one Room database of the app, the one [GameInfoRepository] over it and the app's [AnalyticsLogger],
 * each made on first use; also the app's sound player, and the builder of an activity's retained
 * component.
 */
class ApplicationComponent(val application: Application) : MainApplicationInjector, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    val database: QuizBattleDatabase by lazy {
        Room.databaseBuilder(application, QuizBattleDatabase::class.java, "quiz_battle_database").build()
    }

    val gameInfoRepository: GameInfoRepository by lazy { GameInfoRepository(database.gameInfoDao()) }

    val analyticsLogger: AnalyticsLogger by lazy { AnalyticsLogger() }

    /** Plays the game's sounds for the gameplay view model. */
    val soundPlayer: AppState by lazy { AppState(application) }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun build() = RetainedComponent(this@ApplicationComponent)
    }
}
