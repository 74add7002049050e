/*
 * Combines the internal stub contract with the public SpecialistService interface that
 * SpecialistServiceImpl implements, adding no members.
 */
package com.elnovio.pl.domain.vendormanagement.impl;

import com.elnovio.pl.domain.vendormanagement.gen.SpecialistServiceInternalStubI;

import gw.pl.vendormanagement.entity.SpecialistService;

@SuppressWarnings({"UnusedDeclaration"})
public interface SpecialistServiceInternal extends SpecialistServiceInternalStubI, SpecialistService {
}
