package app.concurrency

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SerialDispatcherTest {

    @Test
    fun serialBlocksRunInOrderAndPostsReachTheMainThread() {
        val executor = Executors.newFixedThreadPool(2)
        val dispatcher = SerialDispatcher(executor)
        val order = Collections.synchronizedList(mutableListOf<Int>())
        val done = CountDownLatch(1)
        dispatcher.runSerially { Thread.sleep(50); order.add(1) }
        dispatcher.runSerially { order.add(2); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(1, 2), order)
        executor.shutdown()

        var onMain = false
        dispatcher.postingExecutor.execute { onMain = Looper.myLooper() == Looper.getMainLooper() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(onMain)

        var handedOn = false
        PostingExecutor(Executor { it.run() }, 1).execute { handedOn = true }
        assertTrue(handedOn)
    }
}
