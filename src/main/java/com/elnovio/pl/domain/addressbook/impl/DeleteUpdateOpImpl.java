/*
 * Concrete delete-operation entity; all behaviour comes from DeleteUpdateOpStub, nothing added.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.DeleteUpdateOpStub;

@SuppressWarnings({"serial", "UnusedDeclaration"})
public class DeleteUpdateOpImpl extends DeleteUpdateOpStub implements DeleteUpdateOpInternal {
}
