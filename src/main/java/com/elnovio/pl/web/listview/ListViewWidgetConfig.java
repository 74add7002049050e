/*
 * Holds a list view's compiled settings, namely the height, the alternate entry style and the "LV"
 * id suffix, and verifies its config tree after definition compile. Verification covers the id
 * suffix, the header section and column counts, then rules for row trees and paging iterators.
 * Each rule break is recorded on the verification context as an error, except a column-count
 * mismatch, which is only a warning.
 */
package com.elnovio.pl.web.listview;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.iterator.IteratorHeaderRowWidgetConfig;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.listview.cell.ModalCellRefWidgetConfig;
import com.elnovio.pl.web.listview.cells.CellIteratorWidgetConfig;
import com.elnovio.pl.web.panel.AbstractPanelDefWidgetConfig;

import java.util.List;

public class ListViewWidgetConfig extends AbstractPanelDefWidgetConfig
{
  public static final String ID_SUFFIX = "LV";

  private boolean _alternateEntryStyle;
  private int _height;

  public int getHeight()
  {
    return _height;
  }

  public void setHeight( int height )
  {
    _height = height;
  }

  public boolean isAlternateEntryStyle()
  {
    return _alternateEntryStyle;
  }

  public void setAlternateEntryStyle( boolean alternateEntryStyle )
  {
    _alternateEntryStyle = alternateEntryStyle;
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    verifyIdSuffix( "ListView" );
    verifyHeaderSection( context );
    verifyNumColumnsMatchForAllRows( context );

    // RowTree & Multiple Iterators
    List<RowIteratorWidgetConfig> iterators = getChildren( RowIteratorWidgetConfig.class );
    boolean hasRowTree = Iterables.find( iterators, Predicates.instanceOf( RowTreeWidgetConfig.class ), null ) != null;
    if( hasRowTree && iterators.size() > 1 )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_MultipleIteratorsIsNotAllowed );
    }

    // RowTree & other Row
    if( hasRowTree )
    {
      // A row tree cannot share the list view with a direct row or a row set reference.
      RowWidgetConfig childRow = getChild( RowWidgetConfig.class );
      RowSetRefWidgetConfig rowSetRef = getChild( RowSetRefWidgetConfig.class );
      if( childRow != null || rowSetRef != null )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_CannotMixWithOtherRow );
      }
    }

    // Listviews can have 1 Paging Type row iterator at most.
    List<RowIteratorWidgetConfig> pagingIterators = PCFElementConfigFindUtil.findDescendents( this, new PCFElementConfigFindCriteria()
    {
      public boolean isMatch( PCFElementConfig pcfElementConfig )
      {
        return pcfElementConfig instanceof RowIteratorWidgetConfig &&
               ((RowIteratorWidgetConfig)pcfElementConfig).getPageSize() > 0;
      }
    } );

    if( pagingIterators.size() > 1 )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ListViewWidget_MoreThanOnePagingIterator );
    }
  }

  /**
   * Each row without a cell iterator sums the colspans of its cells, reading a modal cell ref
   * through the cell config it wraps, and the first such row sets the expected total. For example,
   * cells with colspans 1 and 2 give 3, so a row of three single cells matches while a row summing
   * to 4 warns. The return stops at the first mismatch, so at most one warning is added.
   */
  private void verifyNumColumnsMatchForAllRows( PCFVerificationContextImpl context )
  {
    List<RowWidgetConfig> rowWidgetConfigs = PCFElementConfigFindUtil.findDescendents( this, RowWidgetConfig.class );
    int numColumns = -1;
    for( RowWidgetConfig r : rowWidgetConfigs )
    {
      CellIteratorWidgetConfig cellIterator = PCFElementConfigFindUtil.findDescendent( r, CellIteratorWidgetConfig.class );
      if( cellIterator == null )
      {
        List<PCFElementConfig> cells = PCFElementConfigFindUtil.findDescendents( r, new PCFElementConfigFindCriteria()
        {
          public boolean isMatch( PCFElementConfig pcfElementConfig )
          {
            return pcfElementConfig instanceof CellWidgetConfig || pcfElementConfig instanceof ModalCellRefWidgetConfig;
          }
        } );
        int numColumnsInRow = 0;
        for( PCFElementConfig c : cells )
        {
          CellWidgetConfig cellConfig;
          if( c instanceof ModalCellRefWidgetConfig )
          {
            cellConfig = ((ModalCellRefWidgetConfig)c).getCellWidgetConfig();
          }
          else
          {
            cellConfig = (CellWidgetConfig)c;
          }
          numColumnsInRow += cellConfig.getColspan();
        }
        if( numColumns == -1 )
        {
          numColumns = numColumnsInRow;
        }
        if( numColumns != numColumnsInRow )
        {
          //In this case just show a simple warning instead of a hard error.
          context.addWarning( this, PLDisplayKeys.Java_Web_PCFVerification_ListViewWidget_NumberOfCellsDoNotMatch );
          return;
        }

      }
    }
  }

  /**
   * endHeaderSection is the index of the first row iterator child when a non-empty iterated header
   * exists. Otherwise it is the first iterator or row set child, or the first row that is not a
   * smart header. For example, children [smart row, smart row, iterator, plain row] end at 2 and
   * pass, while [plain row, smart row] end at 0 and the smart row at index 1 is an error.
   */
  private void verifyHeaderSection( PCFVerificationContextImpl context )
  {
    // verify that all rows before iterator are renderAsSmartHeader =true,
    // and rows below it have renderAsSmartHeader=false
    PCFElementConfig iteratedHeader = PCFElementConfigFindUtil.findDescendent( this, new PCFElementConfigFindCriteria()
    {
      public boolean isMatch( PCFElementConfig pcfElementConfig )
      {
        return (pcfElementConfig instanceof IteratorHeaderRowWidgetConfig) &&
               !pcfElementConfig.getChildren().isEmpty();
      }
    } );

    int endHeaderSection = -1;
    if( iteratedHeader != null )
    {
      // we have header iterator
      endHeaderSection = PCFElementConfigFindUtil.findChildIndex( this, RowIteratorWidgetConfig.class );
    }

    for( int i = 0; i < getNumChildren(); i++ )
    {
      PCFElementConfig child = getChild( i );
      if( child instanceof RowIteratorWidgetConfig || child instanceof RowSetRefWidgetConfig )
      {
        if( endHeaderSection == -1 )
        {
          endHeaderSection = i;
        }
      }
      else if( child instanceof RowWidgetConfig )
      {
        RowWidgetConfig rowWidgetConfig = (RowWidgetConfig)child;
        boolean renderAsSmartHeader = rowWidgetConfig.getRenderAsSmartHeader();
        if( endHeaderSection == -1 && !renderAsSmartHeader )
        {
          endHeaderSection = i;
        }
        // The child at endHeaderSection itself falls under neither rule, since both comparisons
        // are strict.
        if( i < endHeaderSection && !renderAsSmartHeader )
        {
          context.addError( this,
                            "renderAsSmartHeader",
                            PLDisplayKeys.Java_Web_PCFVerification_RowWidget_RenderAsSmartHeaderCannotBeFalse );
        }
        if( endHeaderSection != -1 && i > endHeaderSection && renderAsSmartHeader )
        {
          context.addError( this,
                            "renderAsSmartHeader",
                            PLDisplayKeys.Java_Web_PCFVerification_RowWidget_RenderAsSmartHeaderCannotBeTrue );
        }
      }
    }

  }

  @Override
  protected String getIdSuffix()
  {
    return ID_SUFFIX;
  }
}
