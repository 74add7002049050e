/*
 * Runtime element for a group of toolbar filter options. It evaluates its config's expressions
 * against itself to decide visibility and to produce the group's filter array.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

public class ToolbarFilterOptionGroupElement extends SymbolProviderElement
{
  public ToolbarFilterOptionGroupElement( ToolbarFilterOptionGroupElementConfig config )
  {
    super( config );
  }

  public boolean isVisible()
  {
    BaseMethodCall visible = getConfig().getVisible();
    // With no visible expression set, the group is shown.
    return visible == null || ((Boolean)visible.invoke( this )).booleanValue();
  }

  private ToolbarFilterOptionGroupElementConfig getConfig()
  {
    return (ToolbarFilterOptionGroupElementConfig)getCompiledElement();
  }

  public BeanBasedQueryFilter[] getFilters()
  {
    BaseMethodCall filtersExpr = getConfig().getFilters();
    // Returns null, not an empty array, when no filters expression is set.
    return filtersExpr != null
           ? (BeanBasedQueryFilter[])filtersExpr.invoke( this )
           : null;
  }
}
