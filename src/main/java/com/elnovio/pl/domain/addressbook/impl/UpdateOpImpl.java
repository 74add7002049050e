/*
 * Concrete base update-operation entity; all behaviour comes from UpdateOpStub.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.UpdateOpStub;

@SuppressWarnings({"serial", "UnusedDeclaration"})
public class UpdateOpImpl extends UpdateOpStub implements UpdateOpInternal {
}
