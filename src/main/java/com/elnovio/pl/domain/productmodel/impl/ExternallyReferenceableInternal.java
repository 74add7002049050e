/*
 * Joins the internal stub contract with the public ExternallyReferenceable interface, so the
 * implementation serves both without declaring members.
 */
package com.elnovio.pl.domain.productmodel.impl;

import com.elnovio.pl.domain.productmodel.gen.ExternallyReferenceableInternalStubI;

import gw.pl.productmodel.entity.ExternallyReferenceable;

@SuppressWarnings("all")
public interface ExternallyReferenceableInternal extends ExternallyReferenceableInternalStubI, ExternallyReferenceable {
}
