/*
 * Wraps Java reflection so that lookups and calls return null instead of throwing. The expected
 * failure of each step (class not found, method not found, access or target failure) is swallowed
 * silently. Any other throwable goes to FensaTix.reportCrash. Every method also returns null when
 * FensaTix.isShielded reports the class, so a null does not tell which case occurred.
 */
package app.util6

import app.fensatix.FensaTix
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal object ReflectionUtils {
    @JvmStatic
    fun loadClass(className: String): Class<*>? {
        var cls: Class<*>?
        if (FensaTix.isShielded(ReflectionUtils::class.java)) {
            return null
        }
        try {
            try {
                // Class.forName also initializes the class, so an error from a static initializer
                // reaches the outer catch and is reported.
                cls = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                cls = null
            }
            return cls
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, ReflectionUtils::class.java)
            return null
        }
    }

    @JvmStatic
    fun findMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>?): Method? {
        var method: Method?
        if (FensaTix.isShielded(ReflectionUtils::class.java)) {
            return null
        }
        try {
            try {
                // getMethod matches only public methods, inherited ones included, with exactly
                // these parameter types.
                method = clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                method = null
            }
            return method
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, ReflectionUtils::class.java)
            return null
        }
    }

    @JvmStatic
    fun invokeMethod(clazz: Class<*>, method: Method, instance: Any?, vararg args: Any?): Any? {
        var target = instance
        if (FensaTix.isShielded(ReflectionUtils::class.java)) {
            return null
        }
        try {
            if (instance != null) {
                // An instance that is not a clazz makes cast throw ClassCastException, which is
                // reported and returns null.
                target = clazz.cast(instance)
            }
            return try {
                // A method that returns null or is void also yields null here, as does one that
                // throws.
                method.invoke(target, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, ReflectionUtils::class.java)
            return null
        }
    }


}
