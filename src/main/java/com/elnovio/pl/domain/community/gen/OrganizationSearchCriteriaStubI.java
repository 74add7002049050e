/*
 * Public contract for the organization search criteria entity. It names the entity type, builds a
 * property reference for each property from that type, and declares a getter and setter pair for
 * each searchable field. Through Versionable it carries versioning; it adds no events.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.OrganizationSearchCriteria;
import gw.pl.community.typekey.BusinessType;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public  interface OrganizationSearchCriteriaStubI extends Versionable {


  /**
   * Every PROP constant below is derived from TYPE, and interface fields initialise in textual
   * order, so TYPE must be declared first.
   */
  EntityTypeReference<OrganizationSearchCriteria> TYPE = new EntityIntrinsicTypeReference<OrganizationSearchCriteria>("entity.OrganizationSearchCriteria");

  /**
   * Column, typekey and link properties each use their own cache class. Carrier, Name and the
   * contact strings are columns, while Type, ContactState and ContactCountry are typekeys.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> CARRIER_PROP = new ColumnPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "Carrier");
  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "Name");
  /**
   * TYPE_PROP names the property called Type. It is not TYPE, which is the entity type reference.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "Type");
  EntityPropertyInfoReference<IColumnPropertyInfo> CONTACTNAME_PROP = new ColumnPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "ContactName");
  EntityPropertyInfoReference<IColumnPropertyInfo> CONTACTCITY_PROP = new ColumnPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "ContactCity");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CONTACTSTATE_PROP = new TypekeyPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "ContactState");
  EntityPropertyInfoReference<IColumnPropertyInfo> CONTACTPOSTAL_PROP = new ColumnPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "ContactPostal");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CONTACTCOUNTRY_PROP = new TypekeyPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "ContactCountry");
  /**
   * BeanVersion, ID and PublicID get references but no accessors in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(OrganizationSearchCriteriaStubI.TYPE, "PublicID");

  /**
   * Every searchable property has both a getter and a setter here, unlike OrganizationStubI, which
   * keeps some setters internal.
   */
  public Boolean isCarrier();
  public void setCarrier(Boolean value);

  public String getName();
  public void setName(String value);

  public BusinessType getType();
  public void setType(BusinessType value);

  public String getContactName();
  public void setContactName(String value);

  public String getContactCity();
  public void setContactCity(String value);

  public State getContactState();
  public void setContactState(State value);

  public String getContactPostal();
  public void setContactPostal(String value);

  public Country getContactCountry();
  public void setContactCountry(Country value);



}
