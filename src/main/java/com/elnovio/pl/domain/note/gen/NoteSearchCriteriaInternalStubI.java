/*
 * Internal view of note search criteria that adds key-based accessors for the Author and Activity
 * links beside the entity accessors.
 */
package com.elnovio.pl.domain.note.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface NoteSearchCriteriaInternalStubI extends NoteSearchCriteriaStubI, VersionableInternal
{
  gw.pl.persistence.core.Key getAuthorID();
  
  void setAuthorID(gw.pl.persistence.core.Key value);
  
  gw.pl.persistence.core.Key getActivityID();
  
  void setActivityID(gw.pl.persistence.core.Key value);
}
