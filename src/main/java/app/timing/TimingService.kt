package app.timing

/**
 * The gameplay timings shared by the view model and the game modes; the modes use fixed values, so
 * it has no members of its own.
 */
class TimingService
