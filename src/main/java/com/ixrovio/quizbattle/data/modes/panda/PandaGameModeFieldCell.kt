/*
 * One cell of the panda mode field: an animal kind and its rotation.
 */
package com.ixrovio.quizbattle.data.modes.panda

import panda.ui.AnimalKind
import panda.CellRotation

data class PandaGameModeFieldCell(
    val animalInfo: AnimalKind,
    val rotation: CellRotation,
)
