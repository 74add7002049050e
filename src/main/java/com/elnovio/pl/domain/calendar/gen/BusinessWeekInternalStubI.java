/*
 * Extends the business-week stub interface with the versionable internal interface and adds a
 * setter for the load command ID.
 */
package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

@SuppressWarnings ( {"ProhibitedExceptionDeclared", "AbstractClassNeverImplemented", "UnusedDeclaration", "ProhibitedInterface", "ProhibitedExceptionThrown"} )
public interface BusinessWeekInternalStubI extends BusinessWeekStubI, VersionableInternal
{

  // BusinessWeekStub implements this by writing the value to its field store under the load
  // command constant.
  public void setLoadCommandID ( Long value );
}
