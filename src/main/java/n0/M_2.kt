/*
 * Declares one empty class with no fields or methods.
 */
package n0

/**
 * Only Kotlin's implicit no-argument constructor exists, so instances carry no state.
 */
class M_2
