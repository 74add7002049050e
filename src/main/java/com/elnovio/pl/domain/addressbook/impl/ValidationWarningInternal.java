/*
 * Combines the internal stub contract with the public ValidationWarning interface, adding no
 * members.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.ValidationWarningInternalStubI;

import gw.pl.addressbook.entity.ValidationWarning;

public interface ValidationWarningInternal extends ValidationWarningInternalStubI, ValidationWarning {

}
