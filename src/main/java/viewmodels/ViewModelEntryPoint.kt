package viewmodels

/** The activity component's entry point for the view-model factory (Hilt's activity entry point). */
interface ViewModelEntryPoint
