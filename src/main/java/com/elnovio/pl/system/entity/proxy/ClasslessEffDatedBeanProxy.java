/*
 * Effective-dated bean proxy whose entity type is passed in at construction, so one class serves
 * any such type. Load-command and subtype values are read and written as raw fields, found by
 * resolving each dynamic property for the stored type. The EffDated accessors return the
 * superclass's untyped branch, slice and unsliced results under the typed interface.
 * Archive-partition calls go through the Extractable delegate, cast to its internal interface.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.entity.Loadable;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.extract.impl.ExtractableInternal;
import com.elnovio.pl.system.entity.Subtype;

import gw.pl.extract.entity.Extractable;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;

import java.util.Date;

public class ClasslessEffDatedBeanProxy extends EffDatedBeanProxy
  implements ClasslessProxy, Subtype, EffDated
{
  private IEntityTypeInternal _type;

  public ClasslessEffDatedBeanProxy( IEntityTypeInternal type ) {
    _type = type;
  }

  public IEntityTypeInternal getIntrinsicType() {
    return _type;
  }


  // Loadable Methods

  public Long getLoadCommandID() {
    return (Long) getRawFieldValue( Loadable.LOADCOMMANDID_DYNPROP.get( _type) );
  }

  public void setLoadCommandID( Long value ) {
    setFieldValue( Loadable.LOADCOMMANDID_DYNPROP.get( _type ), value);
  }


  // Subtype Methods

  public SubtypeKey getSubtype() {
    return (SubtypeKey) getRawFieldValue( SUBTYPE_DYNPROP.get( _type ) );
  }


  // EffDated methods

  public EffDatedBranch getBranch() {
    return getBranchUntyped();
  }

  /**
   * Passes the selection date straight through to the superclass's untyped slice lookup.
   */
  public EffDated getSlice( Date selectionDate ) {
    return getSliceUntyped( selectionDate );
  }

  public EffDated getUnsliced() {
    return getUnslicedUntyped();
  }

  // Extractable methods

  public Long getArchivePartition() {
    return ((ExtractableInternal) getEntityDelegate( Extractable.class )).getArchivePartition();
  }

  public void setArchivePartition( Long archivePartition ) {
    ((ExtractableInternal) getEntityDelegate( Extractable.class )).setArchivePartition( archivePartition );
  }

}
