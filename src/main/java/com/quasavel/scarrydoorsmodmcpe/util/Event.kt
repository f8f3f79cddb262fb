/*
 * Wraps a value so it is consumed once: the first getContentIfNotHandled call returns it, and
 * later calls return null.
 */
package com.quasavel.scarrydoorsmodmcpe.util

class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) {
            return null
        }
        handled = true
        return content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event<*>) return false
        if (content != other.content) return false
        // Two events with equal content are unequal if only one has been consumed.
        if (handled != other.handled) return false
        return true
    }
}
