/*
 * Defines the RegionMatchCriteria contract: a TYPE reference for the entity, property references
 * built from it, and accessors for Country, ZoneType and Zone. Country and ZoneType are typekey
 * properties backed by TypekeyPropertyInfoCache, while Zone is a plain String column.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.RegionMatchCriteria;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface RegionMatchCriteriaStubI extends Versionable {

  /**
   * TYPE must be initialized before the property caches below, because each one is constructed
   * with it. Interface fields initialize in textual order.
   */
  EntityTypeReference<RegionMatchCriteria> TYPE = new EntityIntrinsicTypeReference<RegionMatchCriteria>(
      "entity.RegionMatchCriteria");

  /**
   * Country and ZoneType use typekey metadata, so their values are typekey instances rather than
   * raw column values.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP = new TypekeyPropertyInfoCache(TYPE, "Country");

  EntityPropertyInfoReference<ITypekeyPropertyInfo> ZONETYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "ZoneType");

  /**
   * Zone is an ordinary column holding a String.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ZONE_PROP = new ColumnPropertyInfoCache(TYPE, "Zone");

  /**
   * BeanVersion, ID and PublicID have property references but no accessors declared in this
   * interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  Country getCountry();


  void setCountry(Country value);


  ZoneType getZoneType();


  void setZoneType(ZoneType value);


  /**
   * Zone is independent of Country and ZoneType here; nothing in this contract ties the three
   * together.
   */
  String getZone();


  void setZone(String value);

}
