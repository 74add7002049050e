package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Interface for entity class MessageContext
 */
@SuppressWarnings( "unused" )
public interface MessageContextStubI
    extends Versionable
{
  /**
   * The message context has no columns of its own, only the versionable and keyable ones below.
   */
  public static final EntityTypeReference<MessageContext> TYPE = new EntityIntrinsicTypeReference<MessageContext>("entity.MessageContext");

  // versionable properties

  // Optimistic locking column
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  // keyable properties

  // The internal ID.  This is generally treated as internal by applications.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  // The unique, public exposed identifier for this entity.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
}
