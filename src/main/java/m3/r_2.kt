/*
 * Rejects a map entry with a null key or value, naming the entry in the NullPointerException
 * message.
 */
package m3

object r_2 {
    fun c(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }
}
