package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal interface for the User entity.
 */
public interface UserInternalStubI extends UserStubI, RetireableInternal, ValidatableInternal {
  /**
   * A load command ID to group this entity with others inserted as part of the same load
   */
  void setLoadCommandID(Long $fieldValue);

  /**
   * The raw foreign key to the contact of this entity.
   */
  Key getContactID();

  /**
   * Sets the raw foreign key to the contact of this entity.
   */
  void setContactID(Key $id);

  /**
   * The raw foreign key to the credential of this entity.
   */
  Key getCredentialID();

  /**
   * Sets the raw foreign key to the credential of this entity.
   */
  void setCredentialID(Key $id);

  /**
   * The raw foreign key to the user settings of this entity.
   */
  Key getUserSettingsID();

  /**
   * Sets the raw foreign key to the user settings of this entity.
   */
  void setUserSettingsID(Key $id);

  /**
   * The raw foreign key to the organization of this entity.
   */
  Key getOrganizationID();

  /**
   * Sets the raw foreign key to the organization of this entity.
   */
  void setOrganizationID(Key $id);
}
