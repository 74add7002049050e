/*
 * Configuration for a header cell. It parses the sort value attributes into compiled expressions
 * bound to the iterator's entry variables, and it holds the initial sort order, direction and
 * group-on-enter expression that HeaderCellValueWidget reads. Its constructor makes the cell
 * read-only and installs an action listener that passes clicks to the widget's sortData and names
 * the widget's iterator as the one whose entries change. Once a cell config is attached, property
 * info and value type come from that cell's value config instead of this one.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.types.WidgetSortDirection;
import com.elnovio.pl.web.iterator.ChangeIteratorDisplayEntriesActionListener;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.listview.RowIteratorWidgetConfig;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HeaderCellValueWidgetConfig extends ValueWidgetConfig
  implements ProvidesCustomConfigs
{
  private static final String SORT_VALUE_DELIMITER = ",";
  private int _sortOrder;
  private WidgetSortDirection _sortDirection;
  /**
   * Group-on-enter expression; the widget treats a null getGroupedOnEnter result as no grouping.
   */
  private NoArgExpression _groupedOnEnter = new NoArgExpressionAsBoolean( this, "groupedOnEnter" );
  /**
   * Immutable empty default; the setters swap in a fresh list before adding to it and leave the
   * current list untouched for null or empty input.
   */
  private List<BaseMethodCall> _sortValues = Collections.emptyList();
  private CellWidgetConfig _cellWidgetConfig;

  public HeaderCellValueWidgetConfig()
  {
    setEditable( "false" );

    // The listener casts the event source, so this config works only with HeaderCellValueWidget
    // instances.
    setAction( new ChangeIteratorDisplayEntriesActionListener()
    {
      @Override
      public void onAction_impl( SymbolProviderElement eventSource, WidgetEvent event )
      {
        HeaderCellValueWidget widget = ((HeaderCellValueWidget) eventSource);

        widget.sortData(event);
      }

      @Override
      protected IteratorWidget getIteratorWidget( SymbolProviderElement eventSource )
      {
        HeaderCellValueWidget widget = ((HeaderCellValueWidget) eventSource);

        return widget.getIteratorWidget();
      }
    } );
  }

  public List<BaseMethodCall> getSortValues()
  {
    return _sortValues;
  }

  /**
   * Single-expression form: it replaces any earlier list and uses the id suffix sortValue.
   */
  public void setSortValue( String sortValue )
  {
    if( !StringUtils.isEmpty( sortValue ) )
    {
      _sortValues = new ArrayList<>( 1 );
      List<VariableElementConfig> variables = getEntryVariablesIfApplicable();
      addSortValue( sortValue, variables, getId() + "sortValue" );
    }
  }

  public void setSortValues( String sortValues )
  {
    if( !StringUtils.isEmpty( sortValues ) )
    {
      // StringUtils.split drops empty tokens, so "a,,b" yields two expressions with ids ending
      // sortValue_0 and sortValue_1; a whitespace-only token survives the split but is skipped
      // below, leaving a gap in the suffixes.
      String[] values = StringUtils.split( sortValues, SORT_VALUE_DELIMITER );
      _sortValues = new ArrayList<>( values.length );
      List<VariableElementConfig> variables = getEntryVariablesIfApplicable();
      for( int i = 0; i < values.length; i++ )
      {
        addSortValue( values[i], variables, getId() + "sortValue_" + i );
      }
    }
  }

  private void addSortValue( String sortValue, List<VariableElementConfig> variables, String id )
  {
    // Each expression is compiled with the iterator entry variables in scope, so a sort value can
    // refer to the current row.
    if( !StringUtils.isBlank( sortValue ) )
    {
      SortArgExpression exp = new SortArgExpression( this, id, variables );
      exp.set( sortValue );
      _sortValues.add( exp.get() );
    }
  }

  PCFElementConfig getSortValueParentConfig()
  {
    // Use the enclosing row iterator if there is one, otherwise this config
    RowIteratorWidgetConfig iterator = PCFElementConfigFindUtil.findAncestor( this, RowIteratorWidgetConfig.class );
    if( iterator == null )
    {
      return this;
    }
    return iterator;
  }

  /**
   * Outside an iterator, the expressions get an empty variable list instead of failing.
   */
  private List<VariableElementConfig> getEntryVariablesIfApplicable()
  {
    IteratorWidgetConfig widgetConfig = getIteratorConfig();
    if( widgetConfig != null )
    {
      return widgetConfig.getEntryVariables();
    }
    return Collections.emptyList();
  }

  public int getSortOrder()
  {
    return _sortOrder;
  }

  public void setSortOrder( int sortOrder )
  {
    _sortOrder = sortOrder;
  }

  public WidgetSortDirection getSortDirection()
  {
    return _sortDirection;
  }

  public void setSortDirection( WidgetSortDirection sortDirection )
  {
    _sortDirection = sortDirection;
  }

  public void setGroupedOnEnter( BaseMethodCall groupedOnEnter )
  {
    _groupedOnEnter.set( groupedOnEnter );
  }

  public BaseMethodCall getGroupedOnEnter()
  {
    return _groupedOnEnter.get();
  }

  protected IteratorWidgetConfig getIteratorConfig()
  {
    return PCFElementConfigFindUtil.findAncestor( this, IteratorWidgetConfig.class );
  }

  /**
   * Null until setCellConfig is called; while it is null, the property and type overrides below
   * fall back to the superclass.
   */
  protected ValueWidgetConfig getCellValueWidgetConfig()
  {
    return _cellWidgetConfig == null ? null : _cellWidgetConfig.getValueWidgetConfig();
  }

  @Override
  public BaseMethodCall getPropertyInfo()
  {
    if( getCellValueWidgetConfig() != null )
    {
      return getCellValueWidgetConfig().getPropertyInfo();
    }
    return super.getPropertyInfo();
  }

  @Override
  public IType getValueType()
  {
    if( getCellValueWidgetConfig() != null )
    {
      return getCellValueWidgetConfig().getValueType();
    }
    return super.getValueType();
  }

  public void setCellConfig( CellWidgetConfig cellWidgetConfig )
  {
    _cellWidgetConfig = cellWidgetConfig;
  }

  /**
   * Header cells show a label rather than a bound value, and they report short text as their data
   * type.
   */
  @Override
  protected boolean shouldHaveValue()
  {
    return false;
  }

  @Override
  public DataType getWidgetDataType()
  {
    return DataType.shortText;
  }
}
