/*
 * Holds an integer category value with its finished and success flags, and compares instances by
 * all three properties.
 */
package com.evvevia.simplecleanup

internal data class Model(
		val categoryText: Int,
		var finished: Boolean = false,
		var success: Boolean? = null
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as Model

		if (categoryText != other.categoryText) return false
		if (finished != other.finished) return false
		if (success != other.success) return false

		return true
	}

	// Unfinished and unsuccessful states contribute 1, the others 0
	override fun hashCode(): Int {
		// A null success hashes the same as true, so those two states collide here while equals
		// still tells them apart.
		var result = 1369 + categoryText.hashCode()
		result = result * 37 + (if (finished) 0 else 1)
		result = result * 37 + (if (success == false) 1 else 0)
		return result
	}
}
