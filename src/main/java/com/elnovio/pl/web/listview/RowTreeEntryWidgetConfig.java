/*
 * Configures tree entries and builds two extra cell configs during onPrecompile. They are built
 * only when the parent RowTreeWidgetConfig has a container label and this entry has a child
 * config. The label cell takes its text, and optionally an action, from the iterator config's
 * container expressions; the blank cell pads rows. The widget creates these cells with
 * createParentLabelCell and createBlankCell, and the renderer recognises the label through
 * isContainerLabelCell. getCustomChildConfigs reports whichever extra configs exist, and code
 * generation is delegated to RowTreeEntryWidgetConfigCodeGen.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.value.TextValueWidget;
import com.elnovio.pl.web.value.TextValueWidgetConfig;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.lang.reflect.IMethodCallHandler;

import java.util.ArrayList;
import java.util.List;

public class RowTreeEntryWidgetConfig extends IteratorEntryWidgetConfig implements ProvidesCustomConfigs
{
  private CellWidgetConfig _containerLabelCellConfig;
  private CellWidgetConfig _blankCellConfig;
  private RowTreeEntryWidgetConfigCodeGen _codegen = new RowTreeEntryWidgetConfigCodeGen( this );

  protected void onPrecompile()
  {
    super.onPrecompile();

    // Otherwise both extra configs stay null, and getCustomChildConfigs returns an empty list.
    if( getIteratorConfig().getContainerLabel() != null && !getChildren().isEmpty() )
    {
      _containerLabelCellConfig = new CellWidgetConfig( new TextValueWidgetConfig(), TextValueWidget.class );
      _containerLabelCellConfig.setId( "containerLabel" );
      _containerLabelCellConfig.setParent( getChild( 0 ) );
      // The widget checks hasContainerLabelColspan to decide whether blank cells must fill the
      // rest of the row.
      _containerLabelCellConfig.setColspan( getIteratorConfig().getContainerLabelColspan() );
      _containerLabelCellConfig.setValue( new JavaMethodCall(
          new IMethodCallHandler()
          {
            public Object handleCall( Object thisPtr, Object[] args )
            {
              // Walks up from the cell's widget to the nearest RowTreeEntryWidget. The label
              // expression is then called with that entry and its CONTAINER value, the entry's
              // node data.
              for( ; thisPtr != null && !(thisPtr instanceof RowTreeEntryWidget); thisPtr = ( (Widget) thisPtr ).getParent() ) ;
              return getIteratorConfig().getContainerLabel().invoke( (PCFThisSymbolProvider) thisPtr, ( (RowTreeEntryWidget) thisPtr ).getPropertyValue( RowTreeEntryWidget.CONTAINER ) );
            }
          } ) );

      _blankCellConfig = new CellWidgetConfig( new TextValueWidgetConfig(), TextValueWidget.class );
      _blankCellConfig.setId( "blank" );
      _blankCellConfig.setParent( getChild( 0 ) );

      // A default click action is attached only when a container action is defined and the label
      // has no listener yet.
      if( getIteratorConfig().getContainerAction() != null &&
          _containerLabelCellConfig.getValueWidgetConfig().getActionListener() == null )
      {
        _containerLabelCellConfig.getValueWidgetConfig().setAction( new ActionListener()
        {
          public void action( SymbolProviderElement element, WidgetEvent widgetEvent )
          {
            PCFThisSymbolProvider thisPtr;
            // The same walk up to the owning entry; the container action gets that entry and its
            // node data.
            for( thisPtr = (PCFThisSymbolProvider) element; thisPtr != null && !(thisPtr instanceof RowTreeEntryWidget); thisPtr = (PCFThisSymbolProvider) ( (Widget) thisPtr ).getParent() ) ;
            getIteratorConfig().getContainerAction().invoke( thisPtr, ( (RowTreeEntryWidget) thisPtr ).getPropertyValue( RowTreeEntryWidget.CONTAINER ) );
          }

          // The action is not immediate, has no destination, is always permitted and has nothing
          // to verify.
          public boolean isImmediate()
          {
            return false;
          }

          public Destination getDestination( SymbolProviderElement element )
          {
            return null;
          }

          public boolean isPermitted( SymbolProviderElement symbolProviderElement )
          {
            return true;
          }

          public void secondPassVerify( PCFVerificationContext pcfverificationcontext, SymbolProviderElement symbolproviderelement )
          {
          }
        } );
      }
    }
  }

  public RowTreeWidgetConfig getIteratorConfig()
  {
    return (RowTreeWidgetConfig)getParent();
  }

  public PCFElement createParentLabelCell()
  {
    return _containerLabelCellConfig.generatePCFElements();
  }

  boolean isContainerLabelCell( CellWidget cell )
  {
    return cell.getCompiledElement() == _containerLabelCellConfig;
  }

  public PCFElement createBlankCell( int i )
  {
    PCFElement blankCell = _blankCellConfig.generatePCFElements();
    // The suffix keeps blank cell ids in one row distinct, for example "blank" plus 2.
    blankCell.setId( blankCell.getId() + i );
    return blankCell;
  }

  public List<PCFElementConfig> getCustomChildConfigs()
  {
    ArrayList<PCFElementConfig> childConfigs = new ArrayList<PCFElementConfig>();
    // The blank config comes before the label config, and null configs are left out.
    if( _blankCellConfig != null )
    {
      childConfigs.add( _blankCellConfig );
    }
    if( _containerLabelCellConfig != null )
    {
      childConfigs.add( _containerLabelCellConfig );
    }
    return childConfigs;
  }

  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    return _codegen;
  }
}
