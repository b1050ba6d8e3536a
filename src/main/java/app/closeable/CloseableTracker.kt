/*
 * Keeps AutoCloseable objects in a set guarded by a lock; once the volatile closed flag reads
 * true, addCloseable closes the object at once instead of storing it. closeQuietly skips null and
 * rethrows any Exception from close wrapped in a RuntimeException.
 */
package app.closeable

class CloseableTracker {
    private val lock = CloseableLock()

    
    private val closeablesByKey = mutableMapOf<Any, AutoCloseable>()

    
    private val closeables = mutableSetOf<AutoCloseable>()

    @Volatile
    private var closed = false

    
    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            // Если очиститель закрыт, просто закрываем дочернее AutoCloseable.
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    companion object {
        
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            closeable ?: return
            try {
                closeable.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
