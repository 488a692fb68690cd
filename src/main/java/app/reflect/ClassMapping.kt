/*
 * Maps a Kotlin class to the Java class used for its boxed values, swapping a primitive class for
 * its java.lang wrapper by matching the primitive's name.
 */
package app.reflect

import java.lang.Integer as JavaInteger
import java.lang.Byte as JavaByte
import java.lang.Short as JavaShort
import java.lang.Long as JavaLong
import java.lang.Character as JavaCharacter
import java.lang.Float as JavaFloat
import java.lang.Double as JavaDouble
import java.lang.Boolean as JavaBoolean
import java.lang.Void as JavaVoid
import kotlin.reflect.KClass

/**
 * Returns the Java wrapper class for this primitive class, or the same class if it is not a primitive.
 */
public fun <T: Any> KClass<T>.wrapPrimitiveClass(): Class<T> {
    val thisClass = this.java
    if(!thisClass.isPrimitive)
        return thisClass
    // Primitive Class objects report names such as "int"; for example, Int::class.java is the
    // primitive int and maps to java.lang.Integer. Any name not listed returns the class
    // unchanged.
    return when(thisClass.name) {
        "int" -> JavaInteger::class
        "byte" -> JavaByte::class
        "short" -> JavaShort::class
        "long" -> JavaLong::class
        "char" -> JavaCharacter::class
        "float" -> JavaFloat::class
        "double" -> JavaDouble::class
        "boolean" -> JavaBoolean::class
        "void" -> JavaVoid::class
        else -> thisClass.kotlin
    }.java as Class<T>
}
