/*
 * Defines the Region contract as a decentralized, retireable and validatable entity, with a TYPE
 * reference and property references for its columns, links and the RegionZones array. Accessors
 * are declared only for LoadCommandID, which is read-only here, Name and RegionZones; the other
 * properties have references only.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.admin.entity.DecentralizedEntity;
import gw.pl.assignment.entity.Region;
import gw.pl.assignment.entity.RegionZone;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

public interface RegionStubI extends DecentralizedEntity, Retireable, Validatable {

  /**
   * Every property reference below is built from this TYPE, so it must stay declared first.
   */
  EntityTypeReference<Region> TYPE = new EntityIntrinsicTypeReference<Region>(
      "entity.Region");

  /**
   * Only the getter is declared here; the setter appears in RegionInternalStubI.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");
  /**
   * RegionStub reaches the organization through its DecentralizedEntity delegate rather than
   * through this reference.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> ORGANIZATION_PROP = new LinkPropertyInfoCache(TYPE, "Organization");

  /**
   * RegionZones is an array property, so it uses ArrayPropertyInfoCache and is changed by element,
   * not by setter.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> REGIONZONES_PROP = new ArrayPropertyInfoCache(TYPE, "RegionZones");

  /**
   * RetiredValue and the create/update time and user properties have references but no accessors
   * declared here.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  Long getLoadCommandID();


  String getName();


  void setName(String value);


  /**
   * Returns an array; no setter exists, so changes go through addToRegionZones and
   * removeFromRegionZones.
   */
  RegionZone[] getRegionZones();


  void addToRegionZones(RegionZone element);


  void removeFromRegionZones(RegionZone element);

}
