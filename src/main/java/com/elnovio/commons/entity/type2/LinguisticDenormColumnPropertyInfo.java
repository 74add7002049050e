/*
 * Column property for a linguistic denormalization column, which finds the property it is derived
 * from by name through its containing type info.
 */
package com.elnovio.commons.entity.type2;

import com.google.common.base.Preconditions;
import com.elnovio.commons.metadata.schema.dm2.IColumnNode;

import gw.entity.IEntityPropertyInfo;

class LinguisticDenormColumnPropertyInfo extends ColumnPropertyInfo implements ILinguisticDenormColumnPropertyInfo
{
  LinguisticDenormColumnPropertyInfo( IColumnNode column, EntityTypeInfoBase typeInfo )
  {
    super( column, typeInfo );
    Preconditions.checkArgument( !column.isExportable(), "linguistic denorm column %s must be exportable", column.getName() );
  }

  public IEntityPropertyInfo getSourceProperty()
  {
    // Looks up the source field's name on the container on each call and casts the result.
    return (IEntityPropertyInfo) getContainer().getProperty( getFieldNode().getSourceField().getName() );
  }
}
