package com.elnovio.pl.domain.contact.impl;

import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.CommonContactAddress;

/**
 * Provides API to access fields in the CommonContactAddress that
 * are not exposed on the generated entity implementation.
 */
public interface CommonContactAddressImplCallback extends CommonContactAddress {
  /**
   * Gives access to the shared Address, which the generated entity does not expose.
   */
  public void setCommonAddress(Address address);

  /**
   * @return The commonAddress field.
   */
  public Address getCommonAddress();
}
