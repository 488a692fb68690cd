/*
 * Checks the collection extensions by calling them from Java through their generated
 * CollectionUtilsKt class: toList over empty, single and longer inputs, the fixed-size result of
 * toSortedList, and that toMutableList and toCollection fill a new or a given container.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class CollectionUtilsTest {
   @Test
   public void toListCopiesWhatItIsGiven() {
      assertEquals(List.of(), CollectionUtilsKt.toList(Set.of()));
      assertEquals(List.of("a"), CollectionUtilsKt.toList(Set.of("a")));
      // Three elements take the copying branch, so adding to the source afterwards must leave the
      // copy as it was.
      List<String> longer = new ArrayList<>(List.of("a", "b", "c"));
      List<String> copy = CollectionUtilsKt.toList(longer);
      longer.add("d");
      assertEquals(List.of("a", "b", "c"), copy);
   }

   @Test
   public void toSortedListSortsIntoAListThatCannotGrow() {
      List<Integer> sorted = CollectionUtilsKt.toSortedList(List.of(3, 1, 2), Comparator.naturalOrder());
      assertEquals(List.of(1, 2, 3), sorted);
      // The result wraps a sorted array, so its elements can be read but adding one throws.
      assertThrows(UnsupportedOperationException.class, () -> sorted.add(4));
   }

   @Test
   public void toMutableListAndToCollectionFillNewContainers() {
      List<String> source = List.of("a", "b");
      List<String> copy = CollectionUtilsKt.toMutableList(source);
      copy.add("c");
      assertEquals(List.of("a", "b"), source);
      assertNotSame(source, copy);

      ArrayList<String> destination = new ArrayList<>(List.of("z"));
      assertSame(destination, CollectionUtilsKt.toCollection(source, destination));
      assertEquals(List.of("z", "a", "b"), destination);
   }
}
