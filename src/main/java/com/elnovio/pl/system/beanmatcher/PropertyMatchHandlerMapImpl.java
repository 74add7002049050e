package com.elnovio.pl.system.beanmatcher;

import com.elnovio.commons.entity.type.predicate.InternalFieldPropertyPredicate;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public class PropertyMatchHandlerMapImpl implements PropertyMatchHandlerMap
{
  /**
   * Get the MatchHandler associated with this bean and property.  Every property gets a handler,
   * namely, we won't return null.
   */
  public MatchHandler getMatchHandler(Bean bean, IEntityPropertyInfo property)
  {
    MatchHandler matchHandler;
    if (InternalFieldPropertyPredicate.INSTANCE.evaluate(property))
    {
      matchHandler = NoOpMatchHandler.INSTANCE;
    }
    else if (!InternalMethods.asIQueryablePropertyInfoInternal(property).isNonDenormColumnOrArrayOrLink())
    {
      matchHandler = NoOpMatchHandler.INSTANCE;
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink())
    {
      matchHandler = ForeignKeyMatchHandler.INSTANCE;
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray())
    {
      matchHandler = ArrayMatchHandler.INSTANCE;
    }
    else if (InternalMethods.asIEntityPropInfoInternal(property).isDenorm())
    {
      // NOTE: it is common for a denorm property to be set up after the denorm owner is persisted.
      // In that case we will see a different denorm value every time.  So instead we should ignore denoms.
      matchHandler = NoOpMatchHandler.INSTANCE;
    }
    else
    {
      matchHandler = ColumnMatchHandler.INSTANCE;
    }
    return matchHandler;
  }

  /**
   * Singleton.  Don't allow unauthorized creation.
   */
  private PropertyMatchHandlerMapImpl()
  {
  }


  public static final PropertyMatchHandlerMapImpl INSTANCE = new PropertyMatchHandlerMapImpl();
}
