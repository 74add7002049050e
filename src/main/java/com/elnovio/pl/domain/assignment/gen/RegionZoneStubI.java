/*
 * Declares the contract for the RegionZone entity: a type reference, one cached property reference
 * per persisted field, and typed accessors for the zone's code, zone type, country and parent
 * region. Each property constant is built from TYPE plus a property name string, so those strings
 * must match the entity's field names exactly. Implementations read and write fields through these
 * references, the way UserRegionStub does for its own interface.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.Region;
import gw.pl.assignment.entity.RegionZone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * A zone belonging to a Region
 */
public interface RegionZoneStubI
  extends Versionable
{
  /**
   * Refers to the entity by its intrinsic type name. Every property constant below is built
   * against this reference, and textual initialization order in the interface ensures it is set
   * before they are.
   */
  public static final EntityTypeReference<RegionZone> TYPE = new EntityIntrinsicTypeReference<RegionZone>("entity.RegionZone");

  /**
   * LoadCommandID, BeanVersion, ID and PublicID all have property references, but this interface
   * declares only a getter for LoadCommandID and no setter for any of them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE,"LoadCommandID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP = new ColumnPropertyInfoCache(TYPE,"Code");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODEDENORM_PROP = new ColumnPropertyInfoCache(TYPE,"CodeDenorm");
  /**
   * ZoneType and Country use typekey caches, Region uses a link cache, and the rest are plain
   * column caches. The generic type of each reference follows the kind of cache it is built from.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ZONETYPE_PROP = new TypekeyPropertyInfoCache(TYPE,"ZoneType");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP = new TypekeyPropertyInfoCache(TYPE,"Country");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REGION_PROP = new LinkPropertyInfoCache(TYPE,"Region");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");

  public Long getLoadCommandID();

  public String getCode();
  public void setCode( String value );

  public ZoneType getZoneType();
  public void setZoneType( ZoneType value );

  /**
   * The country owning this zone
   */
  public Country getCountry();
  public void setCountry( Country value );

  /**
   * The parent region
   */
  public Region getRegion();
  public void setRegion( Region value );

}
