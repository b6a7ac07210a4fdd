/*
 * Empty class with no members or state.
 */
package s0

class h
