package app.ui.button

import kotlinx.coroutines.CoroutineScope

/** The work a button starts, run in the caller's coroutine scope (see `app.gameplay.LoadingSequence`). */
class ButtonAction(val action: suspend (CoroutineScope) -> Unit)
