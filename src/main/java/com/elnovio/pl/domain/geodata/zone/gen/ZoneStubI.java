/*
 * Declares the public Zone contract. It holds a type reference built from the name entity.Zone and
 * a descriptor reference for each property, built with the cache class that matches the property's
 * kind. It also declares accessors for code, name, zone type, country and the two ZoneLink arrays.
 * Code that reads Zone fields generically, such as InternalState's query on ZONETYPE_PROP,
 * COUNTRY_PROP and ID_PROP, uses these descriptors rather than the accessors. Each name passed to
 * a cache must match a property of the Zone type.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ZoneStubI extends Versionable {

  public static final EntityTypeReference<Zone> TYPE =
      new EntityIntrinsicTypeReference<Zone>("entity.Zone");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
      new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP =
      new ColumnPropertyInfoCache(TYPE, "Code");
  /**
   * CodeDenorm and NameDenorm have public descriptors, but their accessors are declared only in
   * ZoneInternalStubI.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODEDENORM_PROP =
      new ColumnPropertyInfoCache(TYPE, "CodeDenorm");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP =
      new ColumnPropertyInfoCache(TYPE, "Name");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAMEDENORM_PROP =
      new ColumnPropertyInfoCache(TYPE, "NameDenorm");
  /**
   * ZoneType and Country are typekey properties, read and written as the ZoneType and Country
   * typekey classes.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ZONETYPE_PROP =
      new TypekeyPropertyInfoCache(TYPE, "ZoneType");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP =
      new TypekeyPropertyInfoCache(TYPE, "Country");
  /**
   * Array properties whose elements are ZoneLink entities, exposed below as get, addTo and
   * removeFrom methods rather than setters.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> FORWARDLINKEDZONES_PROP =
      new ArrayPropertyInfoCache(TYPE, "ForwardLinkedZones");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> REVERSELINKEDZONES_PROP =
      new ArrayPropertyInfoCache(TYPE, "ReverseLinkedZones");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * LoadCommandID is read-only here; its setter is in ZoneInternalStubI.
   */
  public Long getLoadCommandID();
  public String getCode();
  public void setCode(String value);
  public String getName();
  public void setName(String value);
  public ZoneType getZoneType();
  public void setZoneType(ZoneType value);
  public Country getCountry();
  public void setCountry(Country value);
  /**
   * Returns the current ForwardLinkedZones elements as an array; changes go through
   * addToForwardLinkedZones and removeFromForwardLinkedZones.
   */
  public ZoneLink[] getForwardLinkedZones();
  public void addToForwardLinkedZones(ZoneLink value);
  public void removeFromForwardLinkedZones(ZoneLink value);
  public ZoneLink[] getReverseLinkedZones();
  public void addToReverseLinkedZones(ZoneLink value);
  public void removeFromReverseLinkedZones(ZoneLink value);

}
