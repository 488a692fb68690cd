package app.reflect

import kotlin.reflect.KClass

/**
 * Returns the Java wrapper class for this primitive class, or the same class if it is not a primitive.
 */
public fun <T: Any> KClass<T>.wrapPrimitiveClass(): Class<T> {
    val thisClass = this.java
    if(!thisClass.isPrimitive)
        return thisClass
    // Primitive class names are the Java keywords, so each one maps to its wrapper. Void covers
    // void, and any other name returns unchanged.
    return when(thisClass.name) {
        "int" -> java.lang.Integer::class
        "byte" -> java.lang.Byte::class
        "short" -> java.lang.Short::class
        "long" -> java.lang.Long::class
        "char" -> java.lang.Character::class
        "float" -> java.lang.Float::class
        "double" -> java.lang.Double::class
        "boolean" -> java.lang.Boolean::class
        "void" -> java.lang.Void::class
        else -> thisClass.kotlin
    }.java as Class<T>
}
