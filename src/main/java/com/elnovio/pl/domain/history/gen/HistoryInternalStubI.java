/*
 * Adds setters for the Subtype and LoadCommandID fields, which the public History interface
 * exposes read-only, plus Key access to the User link, under the internal versionable contract.
 */
package com.elnovio.pl.domain.history.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.history.typekey.History;
import gw.pl.persistence.core.Key;

/**
 * Extended interface to History entity interface.
 */
public interface HistoryInternalStubI extends HistoryStubI ,
                                              VersionableInternal {

  void setSubtype( History value );

  void setLoadCommandID( Long value );

  Key getUserID();
  
  void setUserID( Key value );

}
