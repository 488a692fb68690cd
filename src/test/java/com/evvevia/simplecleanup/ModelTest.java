/*
 * Checks Model's equals and hashCode: equal arguments give equal objects and hashes, while a null
 * third argument and true hash alike yet stay unequal.
 */
package com.evvevia.simplecleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ModelTest {
   @Test
   public void equalStatesAreEqualAndNullAndTrueSuccessShareOnlyTheirHash() {
      assertEquals(new Model(1, true, false), new Model(1, true, false));
      assertEquals(new Model(1, true, false).hashCode(), new Model(1, true, false).hashCode());

      Model unknown = new Model(1, false, null);
      Model succeeded = new Model(1, false, true);
      assertEquals(unknown.hashCode(), succeeded.hashCode());
      assertNotEquals(unknown, succeeded);
      // Unlike null versus true, false versus true must change the hash.
      assertNotEquals(new Model(1, true, false).hashCode(), new Model(1, true, true).hashCode());
   }
}
