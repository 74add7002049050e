package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

/**
 * Groups the parts that make up one contact structure: the contact type, its primary-address link
 * and link-id column, and the address and address-correction types. All are set once in the
 * constructor and have no setters.
 */
public class ContactTypeStructure {

  private IEntityType _contact;
  /**
   * Stored as the wider IEntityPropertyInfo even though the constructor takes an
   * ILinkPropertyInfo, so the getter has to convert it back.
   */
  private IEntityPropertyInfo _contactPrimaryAddressProperty;
  private IColumnPropertyInfo _contactLinkIdProperty;
  private IEntityType _address;
  private IEntityType _addressCorrection;

  public ContactTypeStructure(IEntityType contact, ILinkPropertyInfo contactPrimaryAddressProperty, IColumnPropertyInfo contactLinkIdProperty, IEntityType address, IEntityType addressCorrection) {
    _contact = contact;
    _contactPrimaryAddressProperty = contactPrimaryAddressProperty;
    _contactLinkIdProperty = contactLinkIdProperty;
    _address = address;
    _addressCorrection = addressCorrection;
  }

  public IEntityType getContact() {
    return _contact;
  }

  /**
   * Gets the link view back through the internal property-info API rather than a plain cast.
   */
  public ILinkPropertyInfo getContactPrimaryAddressProperty() {
    return InternalMethods.asIEntityPropInfoInternal(_contactPrimaryAddressProperty).asLink();
  }

  public IColumnPropertyInfo getContactLinkIdProperty() {
    return _contactLinkIdProperty;
  }

  public IEntityType getAddress() {
    return _address;
  }

  public IEntityType getAddressCorrection() {
    return _addressCorrection;
  }
}
