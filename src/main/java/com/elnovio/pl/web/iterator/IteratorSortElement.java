/*
 * When the element is entered, it installs its sort expression as a default sort on the nearest
 * enclosing iterator widget. The configured sort order is 1-based, and a value of 0 or less means
 * no default sort is set. Settings restored from cache are left as they are, so their existing
 * sort is kept.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.settings.ExpressionOrderByColumnSource;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.SortSetting;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

import java.util.Collections;

public class IteratorSortElement extends SymbolProviderElement
{
  public IteratorSortElement( IteratorSortElementConfig compiledElement )
  {
    super( compiledElement );
  }

  @Override
  protected void onEnter() {
    super.onEnter();
    IteratorWidget iterator =(IteratorWidget) PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.ITERATOR_WIDGET);
    if (getSortConfig().getSortOrder() > 0) {
      IteratorWidgetSettings settings = iterator.getSettings();
      if (!settings.isFromCache())
      {
        // Order n writes slot n-1; for example, order 2 fills slot 1. The single sortBy method
        // serves both as the sort key and as the input for the order-by column source built from
        // the iterator's config.
        settings.setSortSetting( getSortConfig().getSortOrder() - 1, new SortSetting( Collections.singletonList( getSortConfig().getSortByMethod() ), getSortConfig().getSortDirection(),
                new ExpressionOrderByColumnSource( getIteratorConfig(), Collections.singletonList(getSortConfig().getSortByMethod() ) ) ) );
      }
    }
  }

  private IteratorWidgetConfig getIteratorConfig()
  {
    return PCFElementConfigFindUtil.findAncestor(getCompiledElement(), IteratorWidgetConfig.class);
  }

  protected IteratorSortElementConfig getSortConfig()
  {
    return (IteratorSortElementConfig) getCompiledElement();
  }

}
