package com.elnovio.pl.system.beansyncer;

/**
 * An abstract base that provides overridden PropertyHandlerMap methods, using sync handlers for columns,
 * typekeys, links, owned arrays and the PublicID property.
 * sub-classes will typically use this as a base class rather than the AbstractPropertyHandlerMap directly.
 */
public abstract class AbstractPropertySyncHandlerMap extends AbstractPropertyHandlerMap
{
  public AbstractPropertySyncHandlerMap(SyncHandler defaultHandler)
  {
    super(defaultHandler);
  }

  public AbstractPropertySyncHandlerMap(boolean failIfNoMatch)
  {
    super(failIfNoMatch);
  }

  protected SyncHandler getColumnSyncHandler()
  {
    return NonNullingColumnSyncHandler.ACCESSOR_INSTANCE;
  }

  protected SyncHandler getTypekeySyncHandler()
  {
    return NonNullingColumnSyncHandler.ACCESSOR_INSTANCE;
  }

  protected SyncHandler getLinkSyncHandler()
  {
    return ForeignKeySyncHandler.INSTANCE;
  }

  protected SyncHandler getOwnedArraySyncHandler()
  {
    return OwnedArraySyncHandler.INSTANCE;
  }

  protected SyncHandler getPublicIdSyncHandler()
  {
    return NonNullingColumnSyncHandler.ACCESSOR_INSTANCE;
  }
}
