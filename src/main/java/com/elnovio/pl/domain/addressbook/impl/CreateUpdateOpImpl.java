/*
 * Concrete create-operation entity; all behaviour comes from CreateUpdateOpStub, nothing added.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.CreateUpdateOpStub;

@SuppressWarnings({"serial", "UnusedDeclaration"})
public class CreateUpdateOpImpl extends CreateUpdateOpStub implements CreateUpdateOpInternal {
}
