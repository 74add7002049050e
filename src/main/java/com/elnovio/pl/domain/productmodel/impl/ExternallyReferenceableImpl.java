/*
 * Concrete aspect for externally referenceable entities; it adds only a public constructor that
 * passes the owning entity to the stub.
 */
package com.elnovio.pl.domain.productmodel.impl;

import com.elnovio.pl.domain.productmodel.gen.ExternallyReferenceableStub;

import gw.pl.productmodel.entity.ExternallyReferenceable;

@SuppressWarnings("all")
public class ExternallyReferenceableImpl extends ExternallyReferenceableStub implements ExternallyReferenceableInternal {

  public ExternallyReferenceableImpl( ExternallyReferenceable aspect) {
    super( aspect );
  }
}
