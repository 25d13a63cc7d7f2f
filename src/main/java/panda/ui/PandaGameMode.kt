/*
 * Drives a timed game mode on a board of animal cells: each getModeState call is one step that
 * randomly turns cells and swaps animals, may place one panda, and reports correct while that
 * panda stays. cooldown, highlightFrames and turns are shared by the step, reset and restartGame;
 * the mode ends once turns reaches settings.pointsPerMode and cooldown is zero.
 */
package panda.ui

import app.ai.MistakeModel
import app.mode.GameAi
import app.mode.GameModeState
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import com.ixrovio.quizbattle.data.modes.panda.PandaGameModeFieldCell
import panda.CellRotation
import kotlin.random.Random

class PandaGameMode(gameModeDependencies: GameModeDependencies) : GameAi(gameModeDependencies) {
    companion object {
        /**
         * Cells holding these kinds skip the animal swap and are cleared when cooldown reaches
         * zero.
         */
        private val pandaKinds = listOf(AnimalKind.PANDA_1, AnimalKind.PANDA_2)

        private val commonAnimals = listOf(
            AnimalKind.COW,
            AnimalKind.DOG,
            AnimalKind.KOALA,
            AnimalKind.RACCOON,
            AnimalKind.SEAL,
            AnimalKind.WOLF,
        )

        /**
         * Holds no panda kind, so a random swap never creates a panda.
         */
        private val allAnimals = listOf(
            AnimalKind.CAT,
            AnimalKind.COW,
            AnimalKind.DOG,
            AnimalKind.KOALA,
            AnimalKind.ORCA,
            AnimalKind.PENGUIN,
            AnimalKind.POLAR_BEAR,
            AnimalKind.RACCOON,
            AnimalKind.SEAL,
            AnimalKind.WOLF,
        )

        // Board size, per-cell change chances and panda cooldown range for each difficulty
        private val difficultySettings = mapOf(
            Difficulty.EASY to PandaDifficultySettings(4, 6, 0.1f, 0.01f, 5, 10),
            Difficulty.NORMAL to PandaDifficultySettings(5, 6, 0.15f, 0.02f, 4, 8),
            Difficulty.HARD to PandaDifficultySettings(6, 7, 0.2f, 0.03f, 4, 7),
        )
    }

    /**
     * Its roll() is the last gate for placing a panda.
     */
    private val chances = MistakeModel(0.1, 0.01, 0.5)
    private val board: MutableList<MutableList<PandaGameModeFieldCell>>

    init {
        // getValue throws if the difficulty has no entry; the board starts without pandas.
        val diff = difficultySettings.getValue(settings.difficulty)
        board = MutableList(diff.rows) { MutableList(diff.columns) { PandaGameModeFieldCell(commonAnimals.random(), CellRotation.values().random()) } }
    }

    private var turns = 0
    private var cooldown = 0
    /**
     * With 9 here, steps 1–9 only count down, so step 10 is the earliest a panda can appear. At
     * the 400 ms delay that is 3.6 s.
     */
    private var highlightFrames = 9

    /**
     * Keeps turns and the board, so a panda still shown is cleared on the next step.
     */
    override fun reset() {
        cooldown = 0
        highlightFrames = 9
    }

    override fun restartGame(first: Boolean) {
        // A start counts its pandas from none; after a pause the count goes on.
        if (first) turns = 0
        cooldown = 0
        highlightFrames = 9
    }

    /**
     * With cooldown 4 at placement, that step and the next three report correct, and the panda is
     * cleared on the fifth.
     */
    override fun getModeState(): GameModeState {
        for (row in board.indices) {
            for (column in board[row].indices) {
                // A shown panda disappears once its cooldown is over
                if (cooldown == 0 && board[row][column].animalInfo in pandaKinds)
                    board[row][column] = board[row][column].copy(animalInfo = commonAnimals.random())

                // Always a quarter turn to a neighbouring side, never to the opposite one.
                if (Random.nextFloat() < difficultySettings.getValue(settings.difficulty).rotateChance)
                    board[row][column] = board[row][column].copy(
                        rotation = when (board[row][column].rotation) {
                            CellRotation.TOP -> if (Random.nextBoolean()) CellRotation.RIGHT else CellRotation.LEFT
                            CellRotation.RIGHT -> if (Random.nextBoolean()) CellRotation.BOTTOM else CellRotation.TOP
                            CellRotation.BOTTOM -> if (Random.nextBoolean()) CellRotation.LEFT else CellRotation.RIGHT
                            CellRotation.LEFT -> if (Random.nextBoolean()) CellRotation.TOP else CellRotation.BOTTOM
                        },
                    )

                if (board[row][column].animalInfo !in pandaKinds && Random.nextFloat() < difficultySettings.getValue(settings.difficulty).moveChance)
                    board[row][column] = board[row][column].copy(animalInfo = allAnimals.random())
            }
        }

        // Place a panda on a random cell and keep it for a random number of steps
        if (highlightFrames == 0 && cooldown == 0 && chances.roll()) {
            // nextInt excludes its upper bound, hence + 1: with minCooldown 4 and maxCooldown 7
            // the cooldown is 4 to 7.
            cooldown = Random.nextInt(difficultySettings.getValue(settings.difficulty).minCooldown, difficultySettings.getValue(settings.difficulty).maxCooldown + 1)
            turns += 1
            // Any cell may be picked, since no panda remains once cooldown is zero.
            val selectedRow = Random.nextInt(board.size)
            val select = selectedRow to Random.nextInt(board[selectedRow].size)
            board[select.first][select.second] = board[select.first][select.second].copy(animalInfo = pandaKinds.random())
        }

        // Read before the decrement, so the placement step already reports correct.
        val correct = cooldown > 0
        if (correct) cooldown -= 1
        if (highlightFrames > 0) highlightFrames -= 1

        // board.map builds new lists of copied cells, so later steps do not change a state already
        // returned.
        return GameModeState(
            correct,
            PandaViewGameState(
                board.map { row -> row.map { it.copy() } },
                correct,
            ),
        )
    }

    override val delay: Long
        get() = 400

    override val initialDelay: Long
        get() = 2000

    override val finishDelay: Long
        get() = 2000

    val isWaiting: Boolean
        get() = false

    /**
     * Waiting for cooldown zero lets the last panda stay for its full cooldown.
     */
    override val isFinished: Boolean
        get() = turns >= settings.pointsPerMode && cooldown == 0
}
