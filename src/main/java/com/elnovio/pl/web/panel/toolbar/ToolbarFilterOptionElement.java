/*
 * Runtime element for one toolbar filter option. It evaluates the compiled expressions held by its
 * config against itself to produce the label, filter, select-on-enter and visibility values.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

public class ToolbarFilterOptionElement extends SymbolProviderElement
{
  public ToolbarFilterOptionElement( ToolbarFilterOptionElementConfig config )
  {
    super( config );
  }

  public BaseMethodCall getLabel()
  {
    return getConfig().getLabel();
  }

  public BeanBasedQueryFilter getFilter()
  {
    return (BeanBasedQueryFilter)getConfig().getFilter().invoke( this );
  }

  public boolean isSelectOnEnter()
  {
    BaseMethodCall handler = getConfig().getSelectOnEnter();
    // A missing expression, or any result other than Boolean.TRUE, including null, gives false.
    return handler != null &&
            Boolean.TRUE.equals( handler.invoke( this ) );
  }

  public boolean isVisible()
  {
    BaseMethodCall visible = getConfig().getVisible();
    // With no visible expression, the option is shown.
    return visible == null || ((Boolean)visible.invoke( this )).booleanValue();
  }

  private ToolbarFilterOptionElementConfig getConfig()
  {
    return (ToolbarFilterOptionElementConfig)getCompiledElement();
  }
}
