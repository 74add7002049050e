/*
 * Public contract for the organization entity. It names the entity type, builds a property
 * reference for each property from it, and declares accessors. Name and RootGroup are read-only
 * here, while their setters, together with NameDenorm and the raw Key accessors, are declared only
 * in OrganizationInternalStubI. Retireable is the base interface, and the extra references for
 * RetiredValue, create and update times and users, BeanVersion, ID and PublicID have no accessors
 * declared in this interface.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.OrganizationZoneAdmin;
import gw.pl.community.typekey.BusinessType;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public  interface OrganizationStubI extends Retireable {


  /**
   * TYPE must precede the PROP constants, since each is built from it and interface fields
   * initialise in textual order.
   */
  EntityTypeReference<Organization> TYPE = new EntityIntrinsicTypeReference<Organization>("entity.Organization");

  EntityPropertyInfoReference<IColumnPropertyInfo> CARRIER_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "Carrier");
  EntityPropertyInfoReference<IColumnPropertyInfo> MASTERADMIN_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "MasterAdmin");
  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "Name");
  EntityPropertyInfoReference<IColumnPropertyInfo> NAMEDENORM_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "NameDenorm");
  /**
   * Type is the business-type typekey property, distinct from the TYPE entity reference above.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(OrganizationStubI.TYPE, "Type");
  /**
   * Contact and RootGroup are link properties, so the stub can read each either as an entity or as
   * a raw Key.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = new LinkPropertyInfoCache(OrganizationStubI.TYPE, "Contact");
  EntityPropertyInfoReference<ILinkPropertyInfo> ROOTGROUP_PROP = new LinkPropertyInfoCache(OrganizationStubI.TYPE, "RootGroup");
  /**
   * ZonesToAdmin is an array property. The stub changes it element by element with addArrayElement
   * and removeArrayElement.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> ZONESTOADMIN_PROP = new ArrayPropertyInfoCache(OrganizationStubI.TYPE, "ZonesToAdmin");
  /**
   * These references cover the remaining properties (RetiredValue, CreateTime, UpdateTime,
   * CreateUser, UpdateUser, BeanVersion, ID, PublicID), none of which has an accessor in this
   * interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "UpdateTime");
  /**
   * CreateUser and UpdateUser are links, so they use the link cache even though no accessor reads
   * them here.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(OrganizationStubI.TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(OrganizationStubI.TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(OrganizationStubI.TYPE, "PublicID");

  public Boolean isCarrier();
  public void setCarrier(Boolean value);

  public Boolean isMasterAdmin();
  public void setMasterAdmin(Boolean value);

  /**
   * Read-only here: setName is declared only in OrganizationInternalStubI.
   */
  public String getName();

  public BusinessType getType();
  public void setType(BusinessType value);

  public Contact getContact();
  public void setContact(Contact value);

  /**
   * Read-only here as well: setRootGroup and the raw RootGroupID accessors are declared only in
   * OrganizationInternalStubI.
   */
  public Group getRootGroup();

  /**
   * The array has a getter and add and remove methods but no setter, so callers change it one
   * element at a time.
   */
  public OrganizationZoneAdmin[] getZonesToAdmin();
  public void addToZonesToAdmin(OrganizationZoneAdmin value);
  public void removeFromZonesToAdmin(OrganizationZoneAdmin value);
}
