/*
 * Names three caching choices: sparse array, hash map, or no cache.
 */
package cache

enum class CacheMode {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        private val DEFAULT_MODE = HASH_MAP
    }
}
