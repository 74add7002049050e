/*
 * Configures the expand button. Its constructor installs an action that expands every row of the
 * button's row-tree iterator. Verification records an error when the iterator definition is not a
 * row tree.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.listview.RowTreeWidget;
import com.elnovio.pl.web.listview.RowTreeWidgetConfig;
import com.elnovio.pl.web.schema.current.ExposeRowTreeNode;
import com.elnovio.pl.web.schema.current.ReferencedRowTreeNode;
import com.elnovio.pl.web.symbol.ReferencedWidgetElementConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.pl.exception.GWConfigurationException;

public class TreeExpandButtonWidgetConfig extends IteratorButtonWidgetConfig
{
  public TreeExpandButtonWidgetConfig()
  {
    setAction( new AbstractActionListener()
    {
      @Override
      protected void onAction( SymbolProviderElement eventSource, WidgetEvent e )
      {
        // The event source must be this button type and its iterator a RowTreeWidget; a mismatch
        // fails the cast with a ClassCastException.
        TreeExpandButtonWidget button = (TreeExpandButtonWidget)eventSource;
        RowTreeWidget iterator = (RowTreeWidget)button.getIteratorWidget();
        // A missing iterator with a configured id throws a configuration error naming both; a
        // missing iterator with no id is silently ignored.
        if ( iterator == null )
        {
          String iteratorId = ( (TreeExpandButtonWidgetConfig)button.getCompiledElement() ).getIterator();
          if ( iteratorId != null )
          {
            throw new GWConfigurationException( "Could not find iterator " + iteratorId + " for the TreeExpandButton '" +
                                                     eventSource.getId() + "'" );
          }
        }
        else
        {
          iterator.expandAll();
        }
      }
    } );
  }



  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );
    // Allowed iterator definitions are an exposed row tree node, a row tree config, or a
    // referenced widget whose XML node is a referenced row tree. Null is skipped, and any other
    // kind adds a verification error.
    if ( _iteratorDef != null &&
         !( _iteratorDef instanceof ExposeRowTreeNode ) &&
         !( _iteratorDef instanceof RowTreeWidgetConfig ) &&
         !( _iteratorDef instanceof ReferencedWidgetElementConfig &&
            ((ReferencedWidgetElementConfig)_iteratorDef).getXMLNode() instanceof ReferencedRowTreeNode ) )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_TreeButtonWidget_CanOnlyBeInRowTree );
    }
  }
}
