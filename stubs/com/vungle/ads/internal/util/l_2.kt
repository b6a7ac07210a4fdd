// Stand-in for a Vungle SDK log entry: a plain class.
package com.vungle.ads.internal.util

class l_2
