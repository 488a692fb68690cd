/*
 * Checks that wrapPrimitiveClass turns the primitive int class into Integer and hands a
 * non-primitive class such as String back unchanged.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kotlin.jvm.JvmClassMappingKt;

public class ClassMappingTest {
   @Test
   public void primitiveClassWrapsAndOtherClassesStay() {
      assertEquals(Integer.class, ClassMappingKt.wrapPrimitiveClass(JvmClassMappingKt.getKotlinClass(int.class)));
      assertEquals(String.class, ClassMappingKt.wrapPrimitiveClass(JvmClassMappingKt.getKotlinClass(String.class)));
   }
}
