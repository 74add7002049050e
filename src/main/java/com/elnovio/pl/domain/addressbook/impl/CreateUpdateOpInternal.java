/*
 * Combines the internal stub contract with the public CreateUpdateOp interface, adding nothing.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.CreateUpdateOpInternalStubI;

import gw.pl.addressbook.entity.CreateUpdateOp;

public interface CreateUpdateOpInternal extends CreateUpdateOpInternalStubI, CreateUpdateOp {

}
