/*
 * Combines the internal stub contract with the public FieldChangeUpdateOp interface, adding no
 * members.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.FieldChangeUpdateOpInternalStubI;

import gw.pl.addressbook.entity.FieldChangeUpdateOp;

public interface FieldChangeUpdateOpInternal extends FieldChangeUpdateOpInternalStubI, FieldChangeUpdateOp {

}
