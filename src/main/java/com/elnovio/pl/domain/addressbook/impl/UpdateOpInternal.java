/*
 * Combines the internal stub contract with the public UpdateOp interface, adding nothing.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.UpdateOpInternalStubI;

import gw.pl.addressbook.entity.UpdateOp;

public interface UpdateOpInternal extends UpdateOpInternalStubI, UpdateOp {

}
