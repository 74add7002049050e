/*
 * Internal contract for specialist service beans that exposes the raw parent key and the
 * ChildSpecialistServiceParents array as plain beans, beyond the typed accessors of
 * SpecialistServiceStubI.
 */
package com.elnovio.pl.domain.vendormanagement.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration"})
public interface SpecialistServiceInternalStubI
    extends RetireableInternal, SpecialistServiceStubI
{
     public Key getParentID();
     public void setParentID(Key key);



      public Bean[] getChildSpecialistServiceParents();
      public void addToChildSpecialistServiceParents(Bean bean);
      public void removeFromChildSpecialistServiceParents(Bean bean);
}
