package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * (Internal)
 */
public interface ContactRelationshipSpecInternalStubI
  extends ContactRelationshipSpecStubI, VersionableInternal
{
  
}
