package app.suppliers

import android.app.Application
import androidx.room.Room
import app.analytics.AnalyticsLogger
import app.async.GameInfoRepository
import app.support.MainApplicationInjector
import com.ixrovio.quizbattle.storage.general.QuizBattleDatabase

/**
 * The application's singleton component (what Hilt generates for MainApplication): it holds the
 * one Room database of the app, the one [GameInfoRepository] over it and the app's [AnalyticsLogger],
 * each made on first use.
 */
class ApplicationComponent(val application: Application) : MainApplicationInjector {
    val database: QuizBattleDatabase by lazy {
        Room.databaseBuilder(application, QuizBattleDatabase::class.java, "quiz_battle_database").build()
    }

    val gameInfoRepository: GameInfoRepository by lazy { GameInfoRepository(database.gameInfoDao()) }

    val analyticsLogger: AnalyticsLogger by lazy { AnalyticsLogger() }
}
