package app.bitmask

import Hc.l_2

/**
 * Passes every value held in the state to the collector: first the explicit words,
 * then each set bit of the lower word offset from base, then each set bit of the
 * upper word offset from base + 64.
 */
internal suspend fun AttributedTextForGroupState.BitmaskCollector(collector: l_2) {
    val upper = upperBits
    val base = this.base

    words?.let { words ->
        for (index in words) {
            collector.c(index)
        }
    }

    val lower = lowerBits

    if (lower != 0L) {
        // scan lower word
        for (i in 0 until 64) {
            // Compared with 0L, not > 0, so bit 63 still counts even though its mask is negative.
            if (lower and (1L shl i) != 0L) {
                collector.c(base + i)
            }
        }
    }

    if (upper == 0L) {
        return
    }

    // scan upper word
    for (i in 0 until 64) {
        if (upper and (1L shl i) != 0L) {
            // Upper word maps to base + 64 through base + 127, e.g. bit 0 gives base + 64.
            collector.c(base + 64 + i)
        }
    }
}
