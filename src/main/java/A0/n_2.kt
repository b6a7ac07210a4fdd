package A0

/** Callback for removed entries. */
interface n_2
