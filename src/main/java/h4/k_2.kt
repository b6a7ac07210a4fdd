/*
 * Empty class with no state; the tests use an instance only as a value.
 */
package h4

class k_2
