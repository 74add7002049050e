/*
 * A row of cells inside a list view or tree iterator. onPostCreate finds the enclosing iterator
 * entry and, when a row iterator ancestor exists, inserts generated leading cells and registers
 * cell uniqueness constraints with that iterator. Rows whose parent is an iterator header/footer
 * widget are facet rows: they get facet contents built from the same cell configs and skip the
 * tree expansion widget and constraint collection. Style and highlight flags evaluate configured
 * expressions against this row, treating a missing expression or a non-true result as false.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorHeaderAndFooterWidget;
import com.elnovio.pl.web.iterator.IteratorHeaderWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.UniquenessConstraint;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.SelectorCellValueWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.widget.Widget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class RowWidget extends Widget
{

  /**
   * The associated IteratorEntry (either a ListViewEntry or Tree Entry) of the container (ListView or Tree)
   */
  private IteratorEntryWidget _iteratorEntry;

  /**
   * Changed only through setFooterRow; false by default.
   */
  private boolean _footerRow = false;


  public RowWidget( RowWidgetConfig config )
  {
    super(config);
  }

  /**
   * The entry is located before the generated cells are added, and stays null when no iterator
   * entry is an ancestor, which makes isSelected false.
   */
  @Override
  protected void onPostCreate( PCFVerificationContext context )
  {
    super.onPostCreate( context );
    
    _iteratorEntry = (IteratorEntryWidget)PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
    setupContainingLVIterator(context);
  }

  public boolean isSelected()
  {
    return _iteratorEntry != null && _iteratorEntry.isSelected();
  }

  /**
   * True when no iterator is an ancestor; inside one, it needs an iterator entry and a list view
   * ancestor whose alternate entry style is on.
   */
  public boolean isAlternateStyle()
  {
    IteratorWidget iterator = (IteratorWidget)PCFElementFindUtil.findAncestor(this,PCFElementByClassCriteria.ITERATOR_WIDGET);
    ListViewWidget lv = PCFElementFindUtil.findAncestor(this, ListViewWidget.class);
    return iterator == null || (_iteratorEntry !=null && lv != null && lv.isAlternateEntryStyle());
  }

  public boolean isUseSubHeaderStyle()
  {
    BaseMethodCall expr = getConfig().getUseSubHeaderStyle();
    return expr != null && Boolean.TRUE.equals( expr.invoke( this ) );
  }

  public boolean isUseTitleStyle()
  {
    BaseMethodCall expr = getConfig().getUseTitleStyle();
    return expr != null && Boolean.TRUE.equals( expr.invoke( this ) );
  }

  public boolean isRenderAsSmartHeader()
  {
    return getConfig().getRenderAsSmartHeader();
  }

  /**
   * Collects cells anywhere below this row but does not search inside a matched cell, so a cell
   * nested within another cell is left out.
   */
  public List<CellWidget> getCells()
  {
    List result = new ArrayList();
    getMatchingDescendents( this, new PCFElementFindCriteria() {
      public boolean isMatch( PCFElement pcfElement )
      {
        return pcfElement instanceof CellWidget;
      }
    }, result );
    return result;
  }

  /**
   * Each generated cell is inserted at index 0, so the last one added ends up first: select cell,
   * checkbox, pick button and expansion widget are added in that order, giving expansion, pick
   * button, checkbox, select, followed by the configured cells.
   */
  private void setupContainingLVIterator(PCFVerificationContext context)
  {
    RowIteratorWidget lvIterator = getRowIterator();
    if (lvIterator != null){

      ListDetailPanelWidget ldp = lvIterator.getListDetailPanel();
      if (ldp != null && getConfig().getListDetailSelectCellConfig() != null)
      {
        if(!isFacetRow()){
          PCFElement pcfConfig = getConfig().getListDetailSelectCellConfig().generatePCFElements();
          add(pcfConfig,0);
        }
       else{
          add((((ColumnFacetElementConfig)getConfig().getListDetailSelectCellConfig()).buildFacetContents()),0);
        }
      }
    }
    // The checkbox cell is added only when the iterator's compiled config has checkboxes and this
    // row has a checkbox cell config.
    if (lvIterator != null && ((RowIteratorWidgetConfig)lvIterator.getCompiledElement()).isHasCheckBoxes() && getConfig().getCheckBoxCellConfig() != null)
    {
      if(!isFacetRow()){
        PCFElement checkboxCell = getConfig().getCheckBoxCellConfig().generatePCFElements();
        add(checkboxCell,0);
      }
      else{
        add((((ColumnFacetElementConfig)getConfig().getCheckBoxCellConfig()).buildFacetContents()),0);
      }
    }
    // The pick button depends on a pick value in the iterator's entry config.
    if (lvIterator != null && lvIterator.getConfig().getEntryConfig().getPickValue() != null)
    {
      if(!isFacetRow()){
        add(getConfig().getPickButtonCellConfig().generatePCFElements(),0);
      }
      else{
        add((((ColumnFacetElementConfig)getConfig().getPickButtonCellConfig()).buildFacetContents()),0);
      }
    }
    // Facet rows stop here, so they get neither the expansion widget nor uniqueness constraints.
    if(isFacetRow())
    {
      return;
    }
    // The expansion widget is only for tree entries and is bound to this row's direct parent,
    // which is cast to RowTreeEntryWidget.
    if (lvIterator != null && lvIterator.getConfig().getEntryConfig() instanceof RowTreeEntryWidgetConfig)
    {
      RowTreeExpansionWidget expansionWidget = (RowTreeExpansionWidget)getConfig().getExpansionConfig().generatePCFElements();
      expansionWidget.setEntry((RowTreeEntryWidget)getParent());
      add(expansionWidget, 0);      
    }

    List cells = getCells();
    if(cells.isEmpty())
    {
      return;
    }
    ListIterator lit = cells.listIterator();
    while (lit.hasNext()) {
      CellWidget cell = (CellWidget)lit.next(); 
      // A cell constraint outside a row iterator is reported as an error instead of registered.
      UniquenessConstraint constraint = cell.buildUniquenessConstraint();
      if ( constraint != null )
      {
        if ( lvIterator != null )
        {
          lvIterator.addUniquenessConstraint( constraint );
        }
        else
        {
          context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowWidget_UniqueCanOnlyBeSetUnderListViewIterator );
        }
      }
    }
  }

  public boolean isIncludeSelfWhenRendersAsViewRoot()
  {
    return false;
  }

  public boolean isFacetRow(){
    return (getParent() instanceof  IteratorHeaderAndFooterWidget);
  }
  /**
   * Null from the expression counts as not highlighted; a non-Boolean result would fail the cast.
   */
  public boolean isHighlighted()
  {
    BaseMethodCall highlighted = getConfig().getHighlighted();
    if(highlighted != null)
    {
      Boolean value = (Boolean)highlighted.invoke(this);
      return value != null && value.booleanValue();
    }
    else
    {
      return false;
    }
  }

  public boolean isUseArchivedStyle()
  {
	BaseMethodCall archived = getConfig().getUseArchivedStyle();
    return archived != null && Boolean.TRUE.equals( archived.invoke( this ) );
  }

  public RowWidgetConfig getConfig()
  {
    return (RowWidgetConfig)getCompiledElement();
  }


  /**
   * Null when there is no row iterator ancestor.
   */
  protected ListDetailPanelWidget getListDetailPanel()
  {
    RowIteratorWidget lvIterator  = getRowIterator();
    return lvIterator == null? null: lvIterator.getListDetailPanel();
  }


  public final RowIteratorWidget getRowIterator()
  {
    return (RowIteratorWidget)PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.ROW_ITERATOR_WIDGET);  
  }

  public ListViewWidget getListViewWidget()
  {
    return PCFElementFindUtil.findAncestor(this, ListViewWidget.class);
  }

    //Returns true if any child is not a cell or a cell has a value or label, otherwise false
  public boolean hasFooterValues()
  {
    // Only direct children are inspected, and a row with no children returns false.
    ListIterator<PCFElement> it = iterateChildren();
    while(it.hasNext())
    {
      PCFElement child = it.next();
      if( !( child instanceof CellWidget ) )
      {
        return true;
      }
      CellWidget cellWidget = ( CellWidget ) child;
      if( cellWidget.hasCurrentValueOrLabel() )
      {
        return true;
      }
    }
    return false;
  }

  public boolean hasVisibleIteratorCheckbox()
  {
    // Only the first IteratorEntryCheckBoxWidget found below the row is checked for visibility.
    IteratorEntryCheckBoxWidget checkbox = PCFElementFindUtil.findDescendent( this, IteratorEntryCheckBoxWidget.class );
    return checkbox != null && checkbox.isWidgetVisible( true, null, null );
  }

  public boolean hasVisiblePicker() 
  {
    SelectorCellValueWidget picker = PCFElementFindUtil.findDescendent(this, SelectorCellValueWidget.class);
    return picker != null && picker.isWidgetVisible(true, null, null);
  }

  public boolean isFooterRow()
  {
    return _footerRow;
  }

  public void setFooterRow( boolean footerRow )
  {
    _footerRow = footerRow;
  }

  /**
   * True when any ancestor, not just the parent, is an iterator header widget.
   */
  public boolean isHeaderRow()
  {
    return PCFElementFindUtil.findAncestor( this, IteratorHeaderWidget.class ) != null;    
  }

  /**
   * Appends matches to result in child order, recursing only into non-matching children that are
   * widgets.
   */
  private static void getMatchingDescendents( Widget startingWidget, PCFElementFindCriteria matchingCriteria, List<PCFElement> result )
  {
    Iterator children = startingWidget.iterateChildren();
    while ( children.hasNext() )
    {
      PCFElement child = (PCFElement)children.next();
      if ( matchingCriteria.isMatch( child ) )
      {
        result.add( child );
      }
      else
      {
        if ( child instanceof Widget )
        {
          getMatchingDescendents( (Widget) child, matchingCriteria, result );
        }
      }
    }
  }

  public boolean isSpacerRow()
  {
    return getConfig().isSpacerRow();
  }



  /**
   * Null until onPostCreate runs, or when the row has no iterator entry ancestor.
   */
  public final IteratorEntryWidget getIteratorEntry()
  {
    return _iteratorEntry;
  }

}
