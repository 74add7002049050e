/*
 * Checks that FastOrderedSet is equal to, and hashes like, a HashSet with the same elements.
 */
package com.elnovio.commons.collections;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class FastOrderedSetTest
{
  @Test
  public void equalsAndHashCodeFollowTheElements()
  {
    FastOrderedSet<String> set = new FastOrderedSet<String>();
    set.add( "a" );
    set.add( "b" );
    // The other set lists the elements in reverse order, so equality must not depend on insertion
    // order.
    Set<String> other = new HashSet<String>( Arrays.asList( "b", "a" ) );
    assertEquals( set, other );
    assertEquals( other.hashCode(), set.hashCode() );
  }
}
