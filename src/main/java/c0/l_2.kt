/*
 * Holds a load callback together with a thread pool executor.
 */
package c0

import java.util.concurrent.ThreadPoolExecutor

class l_2(@JvmField val a: B5.d_2, @JvmField val b: ThreadPoolExecutor)
