/*
 * Predicate that accepts an object when the type system's runtime type for that object is
 * assignable to the non-null base type fixed at construction.
 */
package com.elnovio.commons.collections.functors;

import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.ArgCheck;

public class AssignableFromPredicate
  implements Predicate
{
  private IType _baseType;

  public AssignableFromPredicate( IType baseType ) {
    ArgCheck.nonNull( baseType, "baseType" );
    _baseType = baseType;
  }

  @Override
  public boolean evaluate(Object o) {
    return _baseType.isAssignableFrom( TypeSystem.getFromObject( o ) );
  }
}
