/*
 * Internal note accessors: a setter for LoadCommandID, which NoteStubI only reads, and key-based
 * getters and setters for the Activity and Author links.
 */
package com.elnovio.pl.domain.note.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface NoteInternalStubI extends NoteStubI, RetireableInternal
{
  void setLoadCommandID(java.lang.Long value);
  
  gw.pl.persistence.core.Key getActivityID();
  
  void setActivityID(gw.pl.persistence.core.Key value);
  
  gw.pl.persistence.core.Key getAuthorID();
  
  void setAuthorID(gw.pl.persistence.core.Key value);
}
