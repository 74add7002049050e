/*
 * Checks two functors against the type system: a transformer that reads a property found in a
 * type's info, and a predicate that tests whether an object fits a given type.
 */
package com.elnovio.commons.collections.functors;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PropertyTransformerTest
{
  @Test
  public void readsAPropertyFoundByNameInTheTypeInfo()
  {
    // Date's Time property is its getTime() getter, so transforming new Date(1234L) gives 1234L.
    PropertyTransformer transformer = new PropertyTransformer( TypeSystem.get( Date.class ).getTypeInfo().getProperty( "Time" ) );
    assertEquals( 1234L, transformer.transform( new Date( 1234L ) ) );
  }

  @Test
  public void assignableFromPredicateChecksTheObjectsType()
  {
    IType collectionType = TypeSystem.getByFullName( "java.util.Collection" );
    AssignableFromPredicate predicate = new AssignableFromPredicate( collectionType );
    assertTrue( predicate.evaluate( new ArrayList<Object>() ) );
    // A String is not a Collection, so the predicate gives false.
    assertFalse( predicate.evaluate( "text" ) );
  }
}
