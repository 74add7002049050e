/*
 * Decides inclusion from the exportable flag of the property. When passed to DeepDiff, it keeps
 * field and array rows only for exportable properties and recurses only into exportable array
 * fields.
 */
package com.elnovio.pl.system.bundle.diff;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;

/**
 * {@link DiffFilter} that excludes differences in non-exportable fields.
 */
public class ExportableDiffFilter implements DiffFilter {

  /**
   * The property is cast to IEntityPropInfoInternal, so a property of another type throws
   * ClassCastException.
   */
  public boolean includeDiffRow(final DiffRow diffRow) {
    return ((IEntityPropInfoInternal) diffRow.getProperty()).isExportable();
  }

  public boolean includeArrayField(IEntityType entityType, IArrayPropertyInfo arrayProperty) {
    return ((IArrayPropInfoInternal) arrayProperty).isExportable();
  }

} // end class ExportableDiffFilter
