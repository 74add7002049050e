/*
 * Base for widgets placed in an iterator facet such as a header, giving them a lookup of the
 * iterator they belong to.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.value.ValueWidgetConfig;

public abstract class IteratorFacetValueWidget extends ValueWidgetWithoutValue
{
  protected IteratorFacetValueWidget( ValueWidgetConfig config )
  {
    super( config );
  }

  protected final IteratorWidget getIteratorWidget()
  {
    PCFElement iteratorHeader = PCFElementFindUtil.findAncestor( this, PCFElementByClassCriteria.ITERATOR_FACET_WIDGET );
    // The iterator is taken to be the direct parent of the nearest facet ancestor.
    return (IteratorWidget) iteratorHeader.getParent();
  }
}
