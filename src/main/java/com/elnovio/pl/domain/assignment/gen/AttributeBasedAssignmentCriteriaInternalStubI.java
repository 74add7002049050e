/*
 * Adds internal key access to the criteria's Group link, together with the versionable internals.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface AttributeBasedAssignmentCriteriaInternalStubI extends AttributeBasedAssignmentCriteriaStubI, VersionableInternal {

  Key getGroupID();
  void setGroupID( Key value );

}
