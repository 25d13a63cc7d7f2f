package panda.ui

/**
 * The animals a panda board cell can show; PANDA_1 and PANDA_2 are the pandas to spot.
 */
enum class AnimalKind {
    PANDA_1,
    PANDA_2,
    CAT,
    COW,
    DOG,
    KOALA,
    ORCA,
    PENGUIN,
    POLAR_BEAR,
    RACCOON,
    SEAL,
    WOLF,
}
