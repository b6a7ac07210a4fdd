/*
 * Holds three loosely typed slots, data, index and extra, whose meaning is set by whichever
 * constructor fixed kind. Each method assumes one of those layouts and fails with a
 * ClassCastException on its first cast if used with another. Kind 7 scans 188-byte MPEG transport
 * stream packets for the one nearest a target time, and kind 3 loads and applies image attributes
 * on an ImageView. Kind 5 fills a flat key/value array and turns it into a map. Kind 0 caches a
 * position in a SparseArray, kind 2 feeds consent debug settings, kind 4 feeds a splitting
 * iterator, and kinds 6 and 10 format text in toString.
 */
package app.dispatch

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.ImageView

import com.google.android.gms.internal.consent_sdk.zzcm
import com.google.android.gms.internal.consent_sdk.zzcu
import com.google.common.base.CharMatcher

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

import okhttp3.Protocol

import l.TintInfo

// Small state holder shared by several helpers; what [data], [index] and
// [extra] hold depends on [kind].
class TaggedState : O0.TimestampSeeker {
    /**
     * Set once by the constructor and never changed. toString uses it to choose between the path
     * text for 6, the status line for 10 and the default text.
     */
    val kind: Int
    /**
     * Holds a SparseArray for 0, a list for 2, an ImageView for 3, a CharMatcher for 4, a flat
     * entry array for 5, a level array for 6 and a TimestampAdjuster for 7.
     */
    var data: Any? = null
    /**
     * Holds the cached SparseArray position for 0, where -1 means not yet positioned. For 5 it is
     * the entry count, and for 6 the deepest level. For 7 it is the value handed to
     * readPcrFromPacket, and for 10 the printed code.
     */
    var index: Int = 0
    /**
     * Holds the SparseArray delegate for 0, the context for 2 and a TintInfo for 3. It holds the
     * split strategy for 4, a pending DuplicateKey for 5, an IntArray for 6, the packet buffer for
     * 7 and the message for 10.
     */
    var extra: Any? = null

    /**
     * Only kind is set, and the marker byte is not stored. data and extra stay null and index
     * stays 0.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    /**
     * With kind 10, toString prints these three values as a status line. For example, a non-1.0
     * protocol with code 404 and message Not Found gives HTTP/1.1 404 Not Found.
     */
    constructor(value: Any?, code: Int, message: String?, kind: Int) {
        this.kind = kind
        this.data = value
        this.index = code
        this.extra = message
    }

    constructor(context: Context) {
        kind = 2
        data = ArrayList<Any?>()
        index = 0
        extra = context.getApplicationContext()
    }

    constructor(imageView: ImageView) {
        kind = 3
        index = 0
        data = imageView
    }

    constructor(delegate: A0.n_2) {
        kind = 0
        data = SparseArray<Any>()
        extra = delegate
        // The first findValue call moves this -1 to 0 before searching.
        index = -1
    }

    constructor(index: Int, adjuster: q0.TimestampAdjuster) {
        kind = 7
        this.index = index
        this.data = adjuster
        extra = q0.ParsableByteArray()
    }

    constructor(data: s0.h) {
        this.kind = 9
        this.extra = H0.e_2.z
        this.data = data
        this.index = 1
    }

    constructor(strategy: e0.SplitStrategy) {
        kind = 4
        extra = strategy
        data = CharMatcher.none()
        index = Int.MAX_VALUE
    }

    constructor(capacity: Int) {
        kind = 5
        // Each entry takes two slots, key then value, so capacity entries need capacity * 2 slots.
        // index counts entries, not slots.
        data = arrayOfNulls<Any>(capacity * 2)
        index = 0
    }

    override fun searchForTimestamp(input: O0.ExtractorInput, targetTimestamp: Long): O0.TimestampSearchResult {
        val fileOffsetAtStart = input.getPosition()
        // Caps the scan at 112800 bytes, which is 600 packets of 188 bytes. If fewer bytes remain
        // before the end of input, only those are scanned.
        val timestampExtractionByteLimit = minOf(112800L, input.getLength() - fileOffsetAtStart).toInt()
        val packetBuffer = this.extra as q0.ParsableByteArray
        packetBuffer.reset(timestampExtractionByteLimit)
        input.peekFully(0, packetBuffer.data, timestampExtractionByteLimit)
        val currentEnd = packetBuffer.limit
        var lastPacketEnd = -1L
        var previousSyncBytePosition = -1L
        var previousPcrTimeUs = TIME_UNSET
        // Continues while a whole packet could still fit. A sync byte found too close to the end
        // stops the scan at the break below.
        while (packetBuffer.bytesLeft() >= 188) {
            val bytes = packetBuffer.data
            var syncBytePosition = packetBuffer.position
            // Skip ahead to the next sync byte (0x47).
            while (syncBytePosition < currentEnd && bytes[syncBytePosition] != 71.toByte()) {
                syncBytePosition++
            }
            val endOfPacket = syncBytePosition + 188
            // A packet whose 188 bytes would run past the peeked data is not parsed, and the scan
            // ends.
            if (endOfPacket > currentEnd) {
                break
            }
            // A TIME_UNSET result means this packet gave no timestamp, so the search state is left
            // as it was.
            val pcrValue = p5.TsUtil.readPcrFromPacket(packetBuffer, syncBytePosition, this.index)
            if (pcrValue != TIME_UNSET) {
                val pcrTimeUs = (this.data as q0.TimestampAdjuster).adjustTsTimestamp(pcrValue)
                // The target is already passed. If this is the first timestamp seen, the result
                // carries type -1 and this timestamp. Otherwise it points back at the previous
                // timestamped packet.
                if (pcrTimeUs > targetTimestamp) {
                    return if (previousPcrTimeUs == TIME_UNSET) {
                        O0.TimestampSearchResult(-1, pcrTimeUs, fileOffsetAtStart)
                    } else {
                        O0.TimestampSearchResult(0, TIME_UNSET, fileOffsetAtStart + previousSyncBytePosition)
                    }
                } else if (TIMESTAMP_SEARCH_TOLERANCE_US + pcrTimeUs > targetTimestamp) {
                    return O0.TimestampSearchResult(0, TIME_UNSET, fileOffsetAtStart + syncBytePosition)
                }
                previousPcrTimeUs = pcrTimeUs
                previousSyncBytePosition = syncBytePosition.toLong()
            }
            // Moves one whole packet past its sync byte. lastPacketEnd records where that packet
            // ended, for the -2 result.
            packetBuffer.setPosition(endOfPacket)
            lastPacketEnd = endOfPacket.toLong()
        }
        // All timestamps seen were below target minus tolerance. The result then carries the last
        // timestamp and the file offset just after the last whole packet.
        return if (previousPcrTimeUs != TIME_UNSET) {
            O0.TimestampSearchResult(-2, previousPcrTimeUs, fileOffsetAtStart + lastPacketEnd)
        } else {
            O0.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE
        }
    }

    /**
     * Points the buffer at q0.q_2.f, sized to that array, in place of the bytes the last scan
     * peeked.
     */
    override fun onSeekFinished() {
        val packetBuffer = this.extra as q0.ParsableByteArray
        val emptyData = q0.q_2.f
        packetBuffer.reset(emptyData.size, emptyData)
    }

    /**
     * Kind 3 only. Nothing is done when the view has no drawable, and the tint step also needs a
     * TintInfo in extra.
     */
    fun applyImageTint() {
        val imageView = this.data as ImageView
        val drawable = imageView.getDrawable()
        if (drawable != null) {
            l.DrawableUtils.a(drawable)
        }
        if (drawable != null) {
            val tintInfo = this.extra as TintInfo?
            if (tintInfo != null) {
                l.q_2.d(drawable, tintInfo, imageView.getDrawableState())
            }
        }
    }

    fun build(): k3.ConsentDebugSettings {
        // The list lookup runs only when zzcu.zza(true) returns false. The whole object is also
        // passed on to ConsentDebugSettings.
        val isTestDevice = zzcu.zza(true) || (this.data as ArrayList<*>).contains(zzcm.zza(this.extra as Context))
        return k3.ConsentDebugSettings(isTestDevice, this)
    }

    /**
     * extra is checked both before and after. m3.ImmutableMap.create receives this and may store an error there.
     */
    fun buildOrThrow(): m3.ImmutableMap {
        val previousError = this.extra as m3.DuplicateKey?
        if (previousError != null) {
            // An error left by an earlier build is thrown before a new map is created.
            throw previousError.exception()
        }
        val map = m3.ImmutableMap.create(this.index, this.data as Array<Any?>, this)
        val updatedError = this.extra as m3.DuplicateKey?
        if (updatedError != null) {
            throw updatedError.exception()
        }
        return map
    }

    /**
     * Returns the value of the largest stored key that is at most key, starting from the last cached
     * position. With keys 0, 10, 20 and key = 15, the result is the value at index 1. If key is below
     * the first key, the first value is returned.
     */
    fun findValue(key: Int): Any? {
        val map = this.data as SparseArray<Any?>
        if (this.index == -1) {
            this.index = 0
        }
        // The position moves down, then up, from its cached value. With keys 0, 10 and 20, a
        // cached position of 2 and key 5, the first loop steps to 0 and the second stays there
        // because 5 < 10.
        while (this.index > 0 && key < map.keyAt(this.index)) {
            this.index--
        }
        while (this.index < map.size() - 1 && key >= map.keyAt(this.index + 1)) {
            this.index++
        }
        return map.valueAt(this.index)
    }

    /**
     * Builds "$" and then one step per level up to index: [n] for list elements, .name for other
     * SerialDescriptor elements, and ['x'] for anything else. A -1 array index is skipped.
     */
    fun getPath(): String {
        val path = StringBuilder("$")
        // index is the deepest level, so index + 1 levels are read. With index -1 the result is
        // just "$".
        val count = this.index + 1
        for (i in 0 until count) {
            val element = (this.data as Array<Any?>)[i]
            if (element is SerialDescriptor) {
                if (element.kind == StructureKind.LIST) {
                    if ((this.extra as IntArray)[i] != -1) {
                        path.append("[").append((this.extra as IntArray)[i]).append("]")
                    }
                } else {
                    val elementIndex = (this.extra as IntArray)[i]
                    // A negative index at a non-list level adds nothing for that level. For a list
                    // at index 2 followed by a class descriptor at 0 whose element 0 is named id,
                    // the path is $[2].id.
                    if (elementIndex >= 0) {
                        path.append(".").append(element.getElementName(elementIndex))
                    }
                }
            } else if (element !== q5.n_2.a) {
                path.append("['").append(element).append("']")
            }
        }
        return path.toString()
    }

    fun loadFromAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
        val imageView = this.data as ImageView
        val context = imageView.getContext()
        val styleable = g.a_2.e
        val tintArray = A2.TintTypedArray.e0(context, attributeSet, styleable, defStyleAttr)
        val typedArray = tintArray.t
        L.ViewCompat.i(imageView, imageView.getContext(), styleable, attributeSet, typedArray, defStyleAttr)
        // The finally block calls i0 on the attribute array even when loading or applying a
        // drawable throws.
        try {
            var drawable: Drawable? = imageView.getDrawable()
            if (drawable == null) {
                // Slot 1 is read only when the view has no drawable yet. If it yields a drawable,
                // that drawable is set on the view before the later steps.
                val resId = typedArray.getResourceId(1, -1)
                if (resId != -1) {
                    drawable = B5.d_2.v(imageView.getContext(), resId)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                l.DrawableUtils.a(drawable)
            }
            if (typedArray.hasValue(2)) {
                R.ImageViewCompat.c(imageView, tintArray.N(2))
            }
            if (typedArray.hasValue(3)) {
                R.ImageViewCompat.d(imageView, l.DrawableUtils.c(typedArray.getInt(3, -1), null))
            }
        } finally {
            tintArray.i0()
        }
    }

    fun put(k: Any?, v: Any?) {
        // Grows the array when index + 1 entries do not fit, with m3.x_2.e choosing the new size.
        // With 4 slots and 2 entries, a third entry needs 6 slots, so the array grows first.
        val required = (this.index + 1) * 2
        val objectArray = this.data as Array<Any?>
        if (required > objectArray.size) {
            this.data = Arrays.copyOf(objectArray, m3.x_2.e(objectArray.size, required))
        }
        // If m3.r_2.c throws, the entry is not written and index stays the same, though the array
        // may already have grown.
        m3.r_2.c(k, v)
        // data is read again because the growth step may have replaced the array.
        val entries = this.data as Array<Any?>
        val position = this.index
        entries[position * 2] = k
        entries[position * 2 + 1] = v
        this.index = position + 1
    }

    fun putAll(iterable: Iterable<*>) {
        // For a Collection the final size is known, so the array grows once up front. For any
        // other Iterable, each put grows it as needed.
        if (iterable is Collection<*>) {
            val required = (iterable.size + this.index) * 2
            val entries = this.data as Array<Any?>
            if (required > entries.size) {
                this.data = Arrays.copyOf(entries, m3.x_2.e(entries.size, required))
            }
        }
        for (entry in iterable) {
            // An item that is not a Map.Entry throws here, leaving earlier items already added.
            entry as Map.Entry<*, *>
            put(entry.key, entry.value)
        }
    }

    fun splitToList(charSequence: CharSequence): List<String> {
        val strategy = this.extra as e0.SplitStrategy
        val iterator = l3.SplittingIterator(strategy, this, charSequence)
        val parts = ArrayList<String>()
        while (iterator.hasNext()) {
            parts.add(iterator.next())
        }
        // The list is wrapped so that callers cannot add or remove parts.
        return Collections.unmodifiableList(parts)
    }

    override fun toString(): String {
        // Kinds other than 6 and 10 use the default text from Any.
        return when (this.kind) {
            6 -> getPath()
            10 -> {
                val stringBuilder = StringBuilder()
                // Any protocol other than HTTP_1_0, including null, prints as HTTP/1.1.
                if ((this.data as Protocol?) === Protocol.HTTP_1_0) {
                    stringBuilder.append("HTTP/1.0")
                } else {
                    stringBuilder.append("HTTP/1.1")
                }
                stringBuilder.append(' ').append(this.index).append(' ').append(this.extra as String?)
                stringBuilder.toString()
            }
            else -> super.toString()
        }
    }

    private companion object {
        const val TIME_UNSET = -9223372036854775807L
        /**
         * 100000 microseconds, which is 100 ms, is how far below the target a timestamp may fall
         * and still be returned as a hit.
         */
        const val TIMESTAMP_SEARCH_TOLERANCE_US = 100000L
    }
}
