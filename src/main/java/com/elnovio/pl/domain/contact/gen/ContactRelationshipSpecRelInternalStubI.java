/*
 * Adds raw Key access to the Target and Source links of a relationship-spec pairing, for code that
 * holds this internal interface rather than ContactRelationshipSpecRelStubI.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * (Internal)
 */
public interface ContactRelationshipSpecRelInternalStubI
  extends ContactRelationshipSpecRelStubI, VersionableInternal
{
  public gw.pl.persistence.core.Key getTargetID();
  public void setTargetID(gw.pl.persistence.core.Key value);
  
  public gw.pl.persistence.core.Key getSourceID();
  public void setSourceID(gw.pl.persistence.core.Key value);
  
}
