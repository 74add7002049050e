/*
 * Combines the internal stub contract with the public DecentralizedEntity interface, adding no
 * members.
 */
package com.elnovio.pl.domain.admin.impl;

import com.elnovio.pl.domain.admin.gen.DecentralizedEntityInternalStubI;

import gw.pl.admin.entity.DecentralizedEntity;

public interface DecentralizedEntityInternal extends DecentralizedEntityInternalStubI, DecentralizedEntity {

}
