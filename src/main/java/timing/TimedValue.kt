package timing

import java.util.concurrent.TimeUnit

/** A value with the time it was seen at, in [unit]. */
data class TimedValue(val value: Any?, val time: Long, val unit: TimeUnit)
