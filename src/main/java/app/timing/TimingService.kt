package app.timing

/**
 * The gameplay timings shared by the view model and the game modes; the compiled code read its
 * values as constants, so it has no members of its own.
 */
class TimingService
