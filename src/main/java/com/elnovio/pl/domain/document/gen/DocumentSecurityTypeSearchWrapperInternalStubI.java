/*
 * Adds to the wrapper stub contract the versionable internals and a get/set pair for the parent
 * criteria link as a raw Key.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface DocumentSecurityTypeSearchWrapperInternalStubI extends DocumentSecurityTypeSearchWrapperStubI, VersionableInternal {
  public Key getDocumentSearchCriteriaID();

  public void setDocumentSearchCriteriaID(Key value);
}
