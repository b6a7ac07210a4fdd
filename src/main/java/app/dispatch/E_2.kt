/*
 * Empty class; its instances carry nothing but their identity.
 */
package app.dispatch

class E_2
