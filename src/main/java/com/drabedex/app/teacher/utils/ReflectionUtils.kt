package com.drabedex.app.teacher.utils

/**
 * Writes a field by reflection (for library fields that have no setter).
 */
object ReflectionUtils {

    /**
     * Sets field [name] declared in [clazz] on [target]; returns false when it can't be written.
     */
    @JvmStatic
    fun setProperty(clazz: Class<*>?, target: Any?, name: String, value: Any?): Boolean {
        clazz ?: return false
        return try {
            val field = clazz.getDeclaredField(name)
            field.isAccessible = true
            field.set(target, value)
            true
        } catch (e: Exception) {
            false
        }
    }
}
