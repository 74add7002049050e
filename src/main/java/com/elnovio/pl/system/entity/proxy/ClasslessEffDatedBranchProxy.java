/*
 * Effective-dated branch proxy whose entity type is given at construction. Load-command values are
 * raw fields resolved for that type, and the archive partition is read and written through the
 * Extractable delegate. Slices come from the untyped superclass lookup, cast to EffDated.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.entity.Loadable;
import com.elnovio.commons.entity.effdate.EffDatedErrorMessageFactory;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.domain.extract.impl.ExtractableInternal;

import gw.pl.extract.entity.Extractable;
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.util.Date;

public class ClasslessEffDatedBranchProxy extends EffDatedBranchProxy
  implements ClasslessProxy
{
  private IEntityTypeInternal _type;

  public ClasslessEffDatedBranchProxy( IEntityTypeInternal type ) {
    _type = type;
  }

  public IEntityTypeInternal getIntrinsicType() {
    return _type;
  }


  // EffDatedProxy

  public EffDatedErrorMessageFactory getErrorMessageFactory() {
    // Asking this proxy for an error message factory always fails with
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  // Loadable Methods

  public Long getLoadCommandID() {
    return (Long) getRawFieldValue( Loadable.LOADCOMMANDID_DYNPROP.get( _type ) );
  }

  public void setLoadCommandID( Long value ) {
    setFieldValue( Loadable.LOADCOMMANDID_DYNPROP.get( _type ), value );
  }





  public EffDated getSlice( Date selectionDate ) {
    // The cast throws ClassCastException if the untyped slice is not an EffDated.
    return (EffDated) getSliceUntyped( selectionDate );
  }

  public Long getArchivePartition() {
    return  ((ExtractableInternal) getEntityDelegate( Extractable.class )).getArchivePartition();
  }

  public void setArchivePartition( Long archivePartition ) {
    ((ExtractableInternal) getEntityDelegate( Extractable.class )).setArchivePartition( archivePartition );
  }

}
