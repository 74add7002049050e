package com.elnovio.pl.system.beansyncer;

/**
 * An abstract base that provides overridden PropertyHandlerMap methods, using copy handlers for columns,
 * typekeys, links, owned arrays and the PublicID property.
 * Sub-classes will typically use this as a base class rather than the AbstractPropertyHandlerMap directly.
 */
public abstract class AbstractPropertyCopyHandlerMap extends AbstractPropertyHandlerMap
{
  public AbstractPropertyCopyHandlerMap(SyncHandler defaultHandler)
  {
    super(defaultHandler);
  }

  public AbstractPropertyCopyHandlerMap(boolean failIfNoMatch)
  {
    super(failIfNoMatch);
  }

  protected SyncHandler getColumnSyncHandler()
  {
    return NonNullingColumnCopyHandler.INSTANCE;
  }

  protected SyncHandler getTypekeySyncHandler()
  {
    return NonNullingColumnCopyHandler.INSTANCE;
  }

  protected SyncHandler getLinkSyncHandler()
  {
    return ForeignKeyCopyHandler.INSTANCE;
  }

  protected SyncHandler getOwnedArraySyncHandler()
  {
    return OwnedArrayCopyHandler.INSTANCE;
  }

  protected SyncHandler getPublicIdSyncHandler()
  {
    return NonNullingColumnCopyHandler.INSTANCE;
  }
}
