/*
 * Wraps a destination scope, delegating its navigation members to it, and keeps a class-keyed map
 * of dependency objects. register stores an object under a chosen type. resolve returns the exact
 * match, or else the first stored value whose class is a subtype, caching that value under the
 * requested type. If neither exists, resolve throws.
 */
package app.navigation

import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import kotlin.reflect.KClass

internal class DependencyScope(
    private val destinationScope: DestinationScopeWithNoDependencies<Any?>
) : DestinationScopeWithNoDependencies<Any?> by destinationScope {
    private val dependencies = mutableMapOf<Class<*>, Any>()

    override val navBackStackEntry get() = destinationScope.navBackStackEntry

    override val destination get() = destinationScope.destination

    fun register(dependency: Any, asType: KClass<*>) {
        dependencies[asType.java] = dependency
    }

    fun resolve(type: KClass<*>, checkAssignable: Boolean): Any {
        var dependency = dependencies[type.java]

        // if this type can't be found then it may be possible that this type has an impl type
        // which was registered
        if (dependency == null) {
            // Among several compatible values, the earliest registered wins, since mutableMapOf
            // keeps insertion order.
            dependency = dependencies.values.find { type.java.isAssignableFrom(it::class.java) }
            dependency?.let { register(it, type) }
        }

        // checkAssignable only changes the error message.
        return dependency ?: throw RuntimeException(
            if (checkAssignable) {
                "${type.java.simpleName} was requested and it is marked with @NavHostParam but it was not provided via dependency container"
            } else {
                "${type.java.simpleName} was requested, but it is not present"
            }
        )
    }
}
