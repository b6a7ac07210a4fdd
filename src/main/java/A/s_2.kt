/*
 * Open base class with no members; u0.B_2 extends it and v0.d_2 holds one.
 */
package A

open class s_2
