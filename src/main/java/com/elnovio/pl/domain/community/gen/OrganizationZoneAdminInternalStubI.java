package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal interface for the OrganizationZoneAdmin entity.
 */
public interface OrganizationZoneAdminInternalStubI extends OrganizationZoneAdminStubI, RetireableInternal {
  /**
   * A load command ID to group this entity with others inserted as part of the same load
   */
  void setLoadCommandID(Long $fieldValue);

  /**
   * The raw foreign key to the Organization property of this entity.
   */
  Key getOrganizationID();

  /**
   * @see OrganizationZoneAdminStubI#getOrganization
   */
  void setOrganizationID(Key $id);
}
