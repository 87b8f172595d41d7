package app.main

import android.util.LruCache

/** The split-tunnel list's app icons by package name, kept while the process lives (ImageLoadBlock fills it). */
object ImageCache {
    val cache = LruCache<String, k1.h_2>(128)
}
