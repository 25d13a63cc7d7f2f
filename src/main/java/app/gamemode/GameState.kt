package app.gamemode

import app.mode.GameStateBase

/** A state that brings its own time on screen, in ms (the capitals, colors and flags cards). */
abstract class GameState : GameStateBase() {
    abstract val duration: Long
}
