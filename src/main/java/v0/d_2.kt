/*
 * Pairs an E3.c_2 holder, t, with an s_2 instance, w.
 */
package v0

class d_2(@JvmField val t: E3.c_2, @JvmField val w: A.s_2)
