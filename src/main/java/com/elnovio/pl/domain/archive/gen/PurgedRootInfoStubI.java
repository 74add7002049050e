/*
 * Public contract for a record of a purged root entity, exposing the purged entity's type name and
 * public ID. It also holds static metadata handles for the entity and for each of its stored
 * columns and links, plus the names of its added, changed and removed events.
 */
package com.elnovio.pl.domain.archive.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.archive.entity.PurgedRootInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PurgedRootInfoStubI extends EventAware, Editable {
  /**
   * Every property handle below is built from this type reference, and interface fields initialize
   * in textual order, so it must stay declared first.
   */
  public static EntityTypeReference<PurgedRootInfo> TYPE = new EntityIntrinsicTypeReference<PurgedRootInfo>("entity.PurgedRootInfo");
  /**
   * Column handles pair the type with a property name, while CreateUser and UpdateUser use link
   * handles typed as ILinkPropertyInfo rather than column info.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PURGEDENTITYTYPE_PROP = new ColumnPropertyInfoCache(TYPE, "PurgedEntityType");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PURGEDENTITYPUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PurgedEntityPublicID");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final String PURGEDROOTINFOADDED_EVENT = "PurgedRootInfoAdded";
  public static final String PURGEDROOTINFOCHANGED_EVENT = "PurgedRootInfoChanged";
  public static final String PURGEDROOTINFOREMOVED_EVENT = "PurgedRootInfoRemoved";

  public String getPurgedEntityType();

  public String getPurgedEntityPublicID();
}
