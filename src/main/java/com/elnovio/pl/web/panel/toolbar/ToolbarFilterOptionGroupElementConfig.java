/*
 * Holds the compiled filters and visibility expressions for a filter option group, each stored
 * from a source string by its setter.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;

public class ToolbarFilterOptionGroupElementConfig extends PCFElementConfig {
  /**
   * Declared to yield a BeanBasedQueryFilter array, the type that ToolbarFilterOptionGroupElement
   * casts the result to.
   */
  private final NoArgExpression _filters = new NoArgExpression( this, "filters", "com.elnovio.pl.system.filters.BeanBasedQueryFilter[]" );

  private final NoArgExpression _visible = new NoArgExpressionAsBoolean( this, "visible" );

  public BaseMethodCall getVisible() {
    return _visible.get();
  }

  public BaseMethodCall getFilters( ) {
    return _filters.get();
  }

  public void setFilters( String filters )
  {
    _filters.set( filters );
  }

  public void setVisible( String visible )
  {
    _visible.set( visible );
  }
}
