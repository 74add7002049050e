/*
 * Commons-collections predicate that accepts an entity type only when it reports itself abstract,
 * offered as one shared instance behind a private constructor.
 */
package com.elnovio.commons.entity.type.predicate;

import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.Predicate;

public class AbstractEntityPredicate implements Predicate
{
  @Override
  public boolean evaluate(Object o)
  {
    IEntityType entityType = (IEntityType) o;

    return entityType.isAbstract();
  }

  private AbstractEntityPredicate()
  {
  }

  public static final Predicate INSTANCE = new AbstractEntityPredicate();
}
