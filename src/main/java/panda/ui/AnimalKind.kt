package panda.ui

import androidx.annotation.DrawableRes
import com.ixrovio.quizbattle.R

/**
 * The animals a panda board cell can show, each with its [iconId]; PANDA_1 and PANDA_2 are the
 * pandas to spot.
 */
enum class AnimalKind(@DrawableRes val iconId: Int) {
    PANDA_1(R.drawable.panda),
    PANDA_2(R.drawable.panda_2),
    CAT(R.drawable.animal_cat),
    COW(R.drawable.animal_cow),
    DOG(R.drawable.animal_dog),
    KOALA(R.drawable.animal_koala),
    ORCA(R.drawable.animal_orca),
    PENGUIN(R.drawable.animal_penguin),
    POLAR_BEAR(R.drawable.animal_polar_bear),
    RACCOON(R.drawable.animal_raccoon),
    SEAL(R.drawable.animal_seal),
    WOLF(R.drawable.animal_wolf),
}
