/*
 * Internal view of an organization that adds remove() to the public and internal stub interfaces.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.OrganizationInternalStubI;

import gw.pl.community.entity.Organization;

public interface OrganizationInternal extends OrganizationInternalStubI, Organization {

  void remove();
}
