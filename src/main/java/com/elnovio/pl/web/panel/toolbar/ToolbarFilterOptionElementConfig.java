/*
 * Holds the compiled expressions for a toolbar filter option; each is set from a source string and
 * read back as a method call by ToolbarFilterOptionElement. After the definition compiles, the
 * actual return type of the filter expression is checked against the kind of iterator the option
 * sits in.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public class ToolbarFilterOptionElementConfig extends PCFElementConfig
{
  /**
   * Each field wraps one named attribute: the matching setter stores its source string, and get
   * returns the compiled call, which the verification below and the element treat as absent when
   * null.
   */
  private NoArgExpression _label = new NoArgExpressionAsObject( this, "label" );
  private NoArgExpression _filter = new NoArgExpression( this, "filter", "com.elnovio.pl.system.filters.BeanBasedQueryFilter" );
  private final NoArgExpression _selectOnEnter = new NoArgExpressionAsBoolean( this, "selectOnEnter" );
  private NoArgExpression _visible = new NoArgExpressionAsBoolean( this, "visible" );

  public BaseMethodCall getSelectOnEnter()
  {
    return _selectOnEnter.get();
  }

  public void setSelectOnEnter( String selectOnEnter )
  {
    _selectOnEnter.set( selectOnEnter );
  }

  public BaseMethodCall getFilter( )
  {
    return _filter.get();
  }

  public BaseMethodCall getLabel( )
  {
    return _label.get();
  }

  public void setLabel( String label )
  {
    _label.set( label );
  }

  public BaseMethodCall getVisible()
  {
    return _visible.get();
  }

  public void setVisible( String visible )
  {
    _visible.set( visible );
  }

  public void setFilter( String filter )
  {
    _filter.set( filter );
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    if( _filter.get() != null )
    {
      // The nearest IteratorWidgetConfig ancestor decides which filter kind is required; with no
      // such ancestor, the option is checked as bean-based.
      IteratorWidgetConfig owningIterator = PCFElementConfigFindUtil.findAncestor( this, IteratorWidgetConfig.class );

      IType type = _filter.get().getRealReturnType();
      // An iterator that uses a query needs a QueryBasedQueryFilter and anything else needs a
      // BeanBasedQueryFilter; a mismatch adds an error naming the actual return type.
      if( owningIterator != null  && owningIterator.usesQuery() )
      {
        if( !TypeSystem.get( QueryBasedQueryFilter.class ).isAssignableFrom( type ) )
        {
          context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarFilterOptionElement_IllegalFilterExpectedQuery, type );
        }
      }
      else
      {
        if( !TypeSystem.get( BeanBasedQueryFilter.class ).isAssignableFrom( type ) )
        {
          context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarFilterOptionElement_IllegalFilterExpectedBean, type );
        }
      }
    }
  }
}
