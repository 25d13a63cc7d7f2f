// Placeholder until the gameplay branch lands (then delete this folder and its stage line).
package app.gameplay

class GameplayViewModel : androidx.lifecycle.ViewModel() { fun pauseGame(andPlaySound: Boolean) {} }
