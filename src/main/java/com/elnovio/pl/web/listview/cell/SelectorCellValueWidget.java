/*
 * Row cell that lets a user pick the current row's value when the location can pick values. On
 * enter it builds its selector link child and enters it. It is shown only when picking is possible
 * and the optional visibility expression is true. Selecting evaluates the configured value
 * expression against the enclosing iterator entry, or falls back to the entry's own value. It then
 * commits the result as the picked value, or cancels the location's changes when the result is
 * null.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContext;

public class SelectorCellValueWidget extends ValueWidgetWithoutValue
{

  public SelectorCellValueWidget( SelectorCellValueWidgetConfig config )
  {
    super( config );
  }

  @Override
  protected void onEnter()
  {
    super.onEnter();
    // The link is generated afresh on each enter, added as a child, and then post-created and
    // entered in that order.
    PCFElement element = getConfig().getSelectorLink().generatePCFElements();
    add( element );
    element.postCreate();
    element.enter();
  }

  @Override
  public boolean isWidgetVisible(boolean renderedOnly,RenderContext renderContext,Boolean parentEditable)
  {
    SelectorCellValueWidgetConfig config = getConfig();
    if( !picksValue() )
    {
      return false;
    }
    else
    {
      // A null or false result hides the selector; only an explicit Boolean.TRUE shows it, and an
      // unset expression leaves it shown.
      if( config.getSelectorVisible() != null && !Boolean.TRUE.equals( config.getSelectorVisible().invoke( this ) ) )
      {
        return false;
      }
    }

    return true;
  }
  private SelectorCellValueWidgetConfig getConfig()
  {
    return (SelectorCellValueWidgetConfig) getCompiledElement();
  }

  private boolean picksValue()
  {
    Location location = getLocation();
    // A location can pick either through a registered picker listener or by itself; without a
    // location, nothing can be picked.
    return location != null && (location.getPickerListener() != null || location.canPickValue());
  }

  void onSelect()
  {
    Object selectedValue = getSelectedValue();
    selectValue( selectedValue );
  }

  private void selectValue( Object selectedValue )
  {
    Location location = getLocation();
    // A null selection, such as a row with no value, cancels the location's pending changes
    // instead of committing them.
    if( selectedValue == null )
    {
      location.cancelChanges();
    }
    else
    {
      location.setPickedValueAndCommitChanges( selectedValue );
    }
  }

  private Object getSelectedValue()
  {
    // The value expression is evaluated with the iterator entry as its context; without an
    // expression, the entry's own value is used, or null when no entry ancestor exists.
    BaseMethodCall selectorValue = getConfig().getSelectorValue();
    if( selectorValue != null )
    {
      IteratorEntryWidget entry = (IteratorEntryWidget)PCFElementFindUtil.findAncestor( this, PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET );
      return selectorValue.invoke( entry );
    }
    else
    {
      IteratorEntryWidget entry = (IteratorEntryWidget)PCFElementFindUtil.findAncestor( this, PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET );
      return entry == null ? null : entry.getValue();
    }
  }

}
