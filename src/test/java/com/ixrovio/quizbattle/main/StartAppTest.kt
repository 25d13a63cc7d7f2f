package com.ixrovio.quizbattle.main

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.ixrovio.quizbattle.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does (MainApplication, then MainActivity) and finds the menu. It
 * prints the texts of the first screen and writes its screenshot to target/first-screen.png: the
 * README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp-mdpi")
class StartAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theAppStartsToTheMenu() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        compose.waitForIdle()
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("First screen: " + texts.joinToString(" | "))
        assertEquals(listOf(R.string.app_name, R.string.menu_new_game, R.string.menu_about).map(activity::getString), texts)

        val root = activity.window.decorView.rootView
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        File("target/first-screen.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Its composition ends with it, so no later test waits on it.
        controller.pause().stop().destroy()
    }
}
