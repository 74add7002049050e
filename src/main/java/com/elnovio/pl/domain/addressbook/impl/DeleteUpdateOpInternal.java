/*
 * Combines the internal stub contract with the public DeleteUpdateOp interface, adding nothing.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.DeleteUpdateOpInternalStubI;

import gw.pl.addressbook.entity.DeleteUpdateOp;

public interface DeleteUpdateOpInternal extends DeleteUpdateOpInternalStubI, DeleteUpdateOp {

}
