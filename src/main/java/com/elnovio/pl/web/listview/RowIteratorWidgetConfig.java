/*
 * Configuration for a row iterator. It holds height, checkbox and start-checked settings, passes
 * pick, select-label, can-pick and checkbox-visible values on to the entry config, and checks
 * placement rules. Precompilation adds an empty header and footer child when none is present.
 * After definitions compile, verification decides whether the iterator is nested from its nearest
 * row-iterator or list-view ancestor, then rejects paging, selector columns and header rows inside
 * nested iterators. The startChecked expression gets its argument only after the entry type
 * compiles, using the entry name and cell entry type.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.system.expression.GosuExpressionAnalysisUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorFooterWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorHeaderRowWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorHeaderWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.schema.current.HasIterator;
import com.elnovio.pl.web.symbol.VariableElement;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.api.system.PLConfigParameters;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ClassUtils;

public class RowIteratorWidgetConfig extends IteratorWidgetConfig implements HasIterator
{
  /**
   * Stays -1 unless setHeight is called.
   */
  private int _height = -1;
  private String _checkboxVisible;

  public int getHeight()
  {
    return _height;
  }

  public void setHeight( int height )
  {
    _height = height;
  }

  /**
   * One-argument Boolean expression whose argument is named after the entry and typed as the cell
   * entry type. Both can be set only after _entryType compiles, which dependsOn declares.
   */
  private OneArgExpression _startChecked = new OneArgExpression( this, "startChecked", "Boolean" )
  {
    @Override
    public BaseMethod dependsOn()
    {
      return _entryType;
    }

    @Override
    public void dependencyDefnCompiled( PCFSymbolScope scope )
    {
      super.dependencyDefnCompiled( scope );
      setArgName( getEntryName() );
      setArgType( getEntryTypeForCells().getName() );
    }
  };
  private boolean _hideCheckBoxesIfReadOnly;
  private boolean _hasCheckBoxes = false;

  public RowIteratorWidgetConfig()
  {
    // The default page size comes from the ListViewPageSizeDefault parameter; if that default is
    // positive, a nested iterator must set pageSize to zero or below, or verification reports
    // nested paging.
    _pageSize = PLConfigParameters.ListViewPageSizeDefault.getValue().intValue();

    // default select label
    setSelectLabel( "displaykey." + PLDisplayKeys.Button_Select.getTag() );
  }

  public void setCanPick( String canPick )
  {
    getEntryConfig().setCanPick( canPick );
  }

  public String getCheckboxVisible()
  {
    return _checkboxVisible;
  }

  /**
   * Returns the same raw string as getCheckboxVisible.
   */
  public String getCheckboxVisibleExpression()
  {
    return _checkboxVisible;
  }

  public void setCheckboxVisible( String checkboxVisible )
  {
    _checkboxVisible = checkboxVisible;
    // The value is kept both here and on the entry config.
    getEntryConfig().setCheckboxVisible( checkboxVisible );
  }

  public boolean isHasCheckBoxes()
  {
    // A toRemove value implies checkboxes even when the flag is false.
    return (getToRemove() != null) || _hasCheckBoxes;
  }

  public void setHasCheckBoxes( boolean hasCheckBoxes )
  {
    _hasCheckBoxes = hasCheckBoxes;
  }

  public boolean isHideCheckBoxesIfReadOnly()
  {
    return _hideCheckBoxesIfReadOnly;
  }

  public void setHideCheckBoxesIfReadOnly( boolean hideCheckBoxesIfReadOnly )
  {
    _hideCheckBoxesIfReadOnly = hideCheckBoxesIfReadOnly;
  }

  public void setPickValue( String pickValue )
  {
    getEntryConfig().setPickValue( pickValue );
  }

  BaseMethodCall getPickValue()
  {
    return getEntryConfig().getPickValue();
  }

  public BaseMethodCall getStartChecked()
  {
    return _startChecked.get();
  }

  public void setStartChecked( String startChecked )
  {
    _startChecked.set( startChecked );
  }

  public void setSelectLabel( String selectLabel )
  {
    getEntryConfig().setSelectLabel( selectLabel );
  }

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    // This iterator is nested if its nearest enclosing row iterator or list view is a row iterator.
    PCFElementConfig ancestor = PCFElementConfigFindUtil.findAncestor( this, new PCFElementConfigFindCriteria()
    {
      public boolean isMatch( PCFElementConfig pcFConfig )
      {
        return( pcFConfig instanceof RowIteratorWidgetConfig || pcFConfig instanceof ListViewWidgetConfig );
      }
    });
    // Only a RowIteratorWidgetConfig as the nearest match counts as nested; a list view, or no
    // match at all, means top-level.
    boolean isNestedIterator = (ancestor instanceof RowIteratorWidgetConfig);
    if( isNestedIterator && getPageSize() > 0 )
    {
      context.addError( this, "pageSize", PLDisplayKeys.Java_Web_PCFVerification_RowIteratorWidget_NestedIteratorPaging );
    }
    if( hasSelectorColumn() )
    {
      verifySimpleIterator( isNestedIterator, context, "selectorValue" );
    }
    if( isNestedIterator )
    {
      // Any header row descendant, however deep, triggers the error.
      IteratorHeaderRowWidgetConfig header = PCFElementConfigFindUtil.findDescendent( this, IteratorHeaderRowWidgetConfig.class );
      if( header != null )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowIteratorWidget_NestedIteratorHeader );
      }
    }
  }

  private void verifySimpleIterator( boolean isNestedIterator, PCFVerificationContextImpl context, String attribute )
  {
    if( isNestedIterator )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowIteratorWidget_AttributeCannotBeSetWhenNested, attribute );
    }

    // Only direct children are checked; the first iterated widget that is neither a row nor an
    // entry is reported by its short class name.
    final PCFElementConfig unsupportedChild = PCFElementConfigFindUtil.findChild( this, new PCFElementConfigFindCriteria()
    {
      public boolean isMatch( PCFElementConfig pcFConfig )
      {
        return (   pcFConfig instanceof WidgetConfig
                && isIteratedContent( pcFConfig )
                && !( pcFConfig instanceof RowWidgetConfig )
                && !( pcFConfig instanceof IteratorEntryWidgetConfig )
               );
      }
    });
    if( unsupportedChild != null )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowIteratorWidget_AttributeCannotBeSetWhenChildExists, attribute, ClassUtils.getShortClassName( unsupportedChild.getClass() ) );
    }
  }

  public boolean hasSelectorColumn()
  {
    return getEntryConfig().getPickValue() != null;
  }

  protected void onPrecompile()
  {
    super.onPrecompile();
    // Add in the header and footer if they are missing
    if( PCFElementConfigFindUtil.findChild( this, IteratorHeaderWidgetConfig.class ) == null )
    {
      // After this step a header and a footer child config are sure to exist.
      addChild( new IteratorHeaderWidgetConfig() );
    }
    if( PCFElementConfigFindUtil.findChild( this, IteratorFooterWidgetConfig.class ) == null )
    {
      addChild( new IteratorFooterWidgetConfig() );
    }
  }

  /**
   * Returns {@code true} if the expression accesses the entry variable or any
   * variable declared within this iterator.
   */
  public boolean expressionUsesForbiddenSymbols( BaseMethodCall visibleExpression )
  {
    // Example: with entry name "item" and a variable "total" declared inside this iterator, an
    // expression that reads total makes this return true.
    List<String> forbiddenVars = new ArrayList<String>();
    List<String> symbols = new ArrayList<String>();
    symbols.add( getEntryName() );
    for ( Iterator variables = iterateDescendents( this, VariableElement.class ); variables.hasNext(); )
    {
      symbols.add( ((VariableElement)variables.next()).getName() );
    }
    for ( String symbol : symbols )
    {
      if ( GosuExpressionAnalysisUtil.accessesSymbol( visibleExpression, symbol ) )
      {
        forbiddenVars.add( symbol );
      }
    }
    return !forbiddenVars.isEmpty();
  }

  public IType getIteratorValueType()
  {
    // The value type is the cell entry type, the same type given to the startChecked argument.
    return getEntryTypeForCells();
  }
}
