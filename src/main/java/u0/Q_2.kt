/*
 * Wraps one v0.d_2, reached through field c.
 */
package u0

class Q_2(@JvmField val c: v0.d_2)
