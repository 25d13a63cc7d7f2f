package app.support

/**
 * Hilt's injector of MainApplication: the application component implements it; MainApplication
 * has no injected fields, so it has no members.
 */
interface MainApplicationInjector
