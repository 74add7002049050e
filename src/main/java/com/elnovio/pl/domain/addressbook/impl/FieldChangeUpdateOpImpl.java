/*
 * Concrete field-change operation entity; all behaviour comes from FieldChangeUpdateOpStub,
 * nothing added.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.FieldChangeUpdateOpStub;

@SuppressWarnings({"serial", "UnusedDeclaration"})
public class FieldChangeUpdateOpImpl extends FieldChangeUpdateOpStub implements FieldChangeUpdateOpInternal {
}
