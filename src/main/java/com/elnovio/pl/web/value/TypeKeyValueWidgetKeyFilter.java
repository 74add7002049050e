/*
 * Pairs a position in a typekey property's list of filtering bean paths with the widget found for
 * that path, and reads the matching filtering typekey from a widget's value owner. It returns null
 * whenever the property, the owner, or the path at that position is missing.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.commons.metadata.beanpath.BeanPath;

import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;

public class TypeKeyValueWidgetKeyFilter {
  private Integer _index;
  private TypeKeyValueWidget _filterWidget;

  public TypeKeyValueWidgetKeyFilter(Integer index, TypeKeyValueWidget filterWidget) {
    _index = index;
    _filterWidget = filterWidget;
  }


  /**
   * The value comes from the passed-in widget's own property info and owner, not from the stored
   * filter widget. The path at _index is followed from the owner, which is cast to Bean.
   */
  public TypeKey getFilterValue(TypeKeyValueWidget typeKeyValueWidget) {
    IPropertyInfo iPropertyInfo = typeKeyValueWidget.getPropertyInfo();
    Object owner = typeKeyValueWidget.getValueOwner();
    if( iPropertyInfo instanceof ITypekeyPropInfoInternal && (owner != null) ) {
      ITypekeyPropInfoInternal propertyInfo = (ITypekeyPropInfoInternal) iPropertyInfo;
      BeanPath[] beanPaths = propertyInfo.getPathsToFilteringTypeKeys();
      if( beanPaths == null || beanPaths.length == 0 ) {
        return null;
      }
      // An index past the end of the path list falls through to the null result.
      if( _index < beanPaths.length ) {
        return (TypeKey) beanPaths[_index].getLeafFieldValue((Bean)owner);
      }
    }

    return null; // can't get it
  }

  public TypeKeyValueWidget getFilterWidget() {
    return _filterWidget;
  }
}
