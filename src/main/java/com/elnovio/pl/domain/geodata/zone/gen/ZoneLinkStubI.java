/*
 * Declares the public ZoneLink contract. It holds a type reference built from the name
 * entity.ZoneLink, a property descriptor reference for each column and link built from TYPE and a
 * property name, and accessors for LoadCommandID and the two Zone ends. ZoneLinkStub resolves
 * these references with get() in every field access, so each name must match a property of the
 * ZoneLink type.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ZoneLinkStubI extends Versionable {

  public static final EntityTypeReference<ZoneLink> TYPE =
      new EntityIntrinsicTypeReference<ZoneLink>("entity.ZoneLink");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
      new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Zone1 and Zone2 are links, so they use LinkPropertyInfoCache where the column properties use
   * ColumnPropertyInfoCache.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ZONE1_PROP =
      new LinkPropertyInfoCache(TYPE, "Zone1");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ZONE2_PROP =
      new LinkPropertyInfoCache(TYPE, "Zone2");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Only the getter is public here; the setter is declared in ZoneLinkInternalStubI.
   */
  public Long getLoadCommandID();
  public Zone getZone1();
  public void setZone1(Zone value);
  public Zone getZone2();
  public void setZone2(Zone value);

}
