/*
 * Actions are equal and hash alike by integer code alone; the name serves only as their text form.
 */
package com.brisavio.core.mystra.redux

open class Action(@JvmField val name: String, @JvmField val code: Int) {
    override fun equals(other: Any?): Boolean {
        return other is Action && code == other.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return name
    }
}
