package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.OrganizationZoneAdmin;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Metadata for the {@link OrganizationZoneAdmin} entity.
 */
public interface OrganizationZoneAdminStubI
  extends Retireable
{
  /**
   * The entity type info for {@link OrganizationZoneAdmin}.
   */
  public static final EntityTypeReference<OrganizationZoneAdmin> TYPE = new EntityIntrinsicTypeReference<>("entity.OrganizationZoneAdmin");

  /**
   * Metadata handle for the LoadCommandID column; the stub interface exposes only the getter, and
   * the setter lives on the internal interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * Link property handle for Organization; the internal interface reads and writes the raw key
   * through this same property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ORGANIZATION_PROP = new LinkPropertyInfoCache(TYPE, "Organization");

  /**
   * Typekey handles such as ZoneType and Country resolve against the typelist, not a plain column,
   * which is why they use a separate cache type.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ZONETYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "ZoneType");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP = new TypekeyPropertyInfoCache(TYPE, "Country");

  /**
   * ZoneCode is a plain string column; together with ZoneType and Country it names the zone this
   * admin row covers.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ZONECODE_PROP = new ColumnPropertyInfoCache(TYPE, "ZoneCode");

  /**
   * RetiredValue, CreateTime, UpdateTime, CreateUser, UpdateUser, BeanVersion, ID and PublicID
   * come from the entity's Retireable supertype and have no accessors declared here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  /**
   * CreateUser and UpdateUser are links, so they use the link cache rather than the column cache.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  /**
   * Each handle is looked up lazily by its string name, so a name that does not match the entity
   * definition fails on first use, not at class load.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * A load command ID to group this entity with others inserted as part of the same load
   */
  public Long getLoadCommandID();

  /**
   * The organization this zone admin belongs to.
   */
  public Organization getOrganization();

  /**
   * The organization this zone admin belongs to.
   */
  public void setOrganization(Organization value);

  /**
   * Type of the zone for this organization zone admin.
   */
  public ZoneType getZoneType();

  /**
   * Type of the zone for this organization zone admin.
   */
  public void setZoneType(ZoneType value);

  /**
   * Country of the zone for this organization zone admin.
   */
  public Country getCountry();

  /**
   * Country of the zone for this organization zone admin.
   */
  public void setCountry(Country value);

  /**
   * Code identifier of the zone for this organization zone admin.
   */
  public String getZoneCode();

  /**
   * Code identifier of the zone for this organization zone admin.
   */
  public void setZoneCode(String value);
}
