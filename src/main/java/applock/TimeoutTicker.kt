/*
 * Each second, it stores deadline minus now in the state. The loop never exits on its own and
 * stops only when cancelled.
 */
package applock

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class TimeoutTicker(
    private val deadline: Long,
    private val ticker: MutableLongState
) {
    suspend fun tick() {
        while (true) {
            delay(1000L)
            ticker.longValue = deadline - System.currentTimeMillis()
        }
    }
}
