package com.elnovio.pl.system.beansyncer;

import com.elnovio.commons.entity.Sourceable;
import com.elnovio.commons.entity.type.predicate.InternalFieldPropertyPredicate;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.util.Throw;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * An abstract base whose handlers all default to no-op, so a property whose handler is not overridden
 * will not be synced.
 * <p/>
 * Sub-classes will typically use AbstractPropertySyncHandlerMap or AbstractPropertyCopyHandlerMap as a base class
 * rather than the AbstractPropertyHandlerMap directly.
 */
public abstract class AbstractPropertyHandlerMap implements PropertySyncHandlerMap
{
  /**
   * Constructs new instance.
   *
   * @param defaultHandler default sync handler to use
   */
  public AbstractPropertyHandlerMap(SyncHandler defaultHandler)
  {
    this(false, defaultHandler);
  }

  /**
   * Constructs new instance.
   *
   * @param failIfNoMatch <code>true</code> iff null value is an assertion error when no handler is defined for a
   *                      property.
   */
  public AbstractPropertyHandlerMap(boolean failIfNoMatch)
  {
    this(failIfNoMatch, null);
  }

  /**
   * Constructs new instance.
   *
   * @param failIfNoMatch <code>true</code> iff null value is an assertion error when no handler is defined for a
   *                      property.
   * @param defaultHandler default sync handler
   */
  private AbstractPropertyHandlerMap(boolean failIfNoMatch, SyncHandler defaultHandler)
  {
    _failIfNoMatch = failIfNoMatch;
    _defaultHandler = defaultHandler;
    _skipProps = new HashSet<IEntityPropertyInfo>();
    _propMap = new HashMap<IEntityPropertyInfo, SyncHandler>();
  }

  /**
   * Tells the map to skip the given property.
   *
   * @param property to skip
   */
  protected void skipProperty(IEntityPropertyInfo property)
  {
    _skipProps.add(property);
  }

  /**
   * Defines a handler for the given property.  If the property has already been handled, the handler is
   * replaced with the argument.
   *
   * @param property property to handle
   * @param handler handler to use
   */
  protected void handleProperty(IEntityPropertyInfo property, SyncHandler handler)
  {
    _propMap.put(property, handler);
  }

  protected SyncHandler getColumnSyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  protected SyncHandler getTypekeySyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  protected SyncHandler getLinkSyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  protected SyncHandler getOwnedArraySyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  protected SyncHandler getUnownedArraySyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  protected SyncHandler getPublicIdSyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  protected SyncHandler getInternalFieldSyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  protected SyncHandler getNonDMFieldSyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  protected SyncHandler getHiddenPropertySyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  protected SyncHandler getDenormColumnSyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }

  /**
   * Gets the correct sync handler for the given property.
   *
   * @param property property to obtain sync handler for
   */
  public SyncHandler getSyncHandler(IEntityPropertyInfo property)
  {
    SyncHandler syncHandler = null;
    IEntityPropertyInfo propertyInfoReference = property;
    boolean skip = _skipProps.contains(propertyInfoReference);
    if (skip)
    {
      syncHandler = NoOpSyncHandler.INSTANCE;
    }
    else if (_propMap.containsKey(propertyInfoReference))
    {
      syncHandler = _propMap.get(propertyInfoReference);
    }
    else if (Sourceable.PUBLICID_DYNPROP.getPropertyName().equalsIgnoreCase(property.getName()))
    {
      syncHandler = getPublicIdSyncHandler();
    }
    else if (InternalFieldPropertyPredicate.INSTANCE.evaluate(property))
    {
      syncHandler = getInternalFieldSyncHandler();
    }
    else if (!InternalMethods.asIQueryablePropertyInfoInternal(property).isNonDenormColumnOrArrayOrLink())
    {
      syncHandler = getNonDMFieldSyncHandler();
    }
    else if (property.isHidden())
    {
      syncHandler = getHiddenPropertySyncHandler();
    }
    else if (InternalMethods.asIEntityPropInfoInternal(property).isDenorm())
    {
      syncHandler = getDenormColumnSyncHandler();
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isColumn())
    {
      syncHandler = getColumnSyncHandler();
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isTypekey())
    {
      syncHandler = getTypekeySyncHandler();
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink())
    {
      syncHandler = getLinkSyncHandler();
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray())
    {
      // isArray() has already been tested, so this cast expects an array property info.
      if (((IArrayPropInfoInternal) property).isOwned())
      {
        syncHandler = getOwnedArraySyncHandler();
      }
      else
      {
        syncHandler = getUnownedArraySyncHandler();
      }
    }

    if (syncHandler == null)
    {
      syncHandler = _defaultHandler;
    }

    assert !_failIfNoMatch || syncHandler != null : "unhandled property: " + property;

    return syncHandler;
  }

  /**
   * Only extension properties may have an externally defined sync handler; any other property
   * throws.
   */
  protected void checkSyncHandlerIsExternallyDefinable(IEntityPropInfoInternal property)
  {
    Throw.unless(property.isExtension(), "Sync handler cannot be defined for non-extension property \"" + property + "\".");
  }

  private SyncHandler _defaultHandler;
  private boolean _failIfNoMatch;
  private final Set<IEntityPropertyInfo> _skipProps;
  private final Map<IEntityPropertyInfo, SyncHandler> _propMap;
}
