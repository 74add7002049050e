/*
 * Builds the expand and collapse buttons of a tree toolbar from its config and reports divider
 * positions around them. getButtons records how many buttons it built, and getDividers reads that
 * count, so dividers appear only after getButtons has run.
 */
package com.elnovio.pl.web.panel.toolbar;

import gw.pl.util.StaticInt;

import java.util.ArrayList;

public class TreeButtonsWidget extends AbstractToolbarButtonsWidget
{
  private int _numButtons = 0;

  public TreeButtonsWidget( TreeButtonsWidgetConfig config )
  {
    super( config );
  }

  protected Integer[] getDividers()
  {
    // Add a divider before and after the first set of buttons

    if( _numButtons > 0 )
    {
      // With two buttons this yields positions 0 and 2, bracketing the group; with no buttons
      // built there are no dividers.
      return new Integer[]{ StaticInt.get(0), StaticInt.get(_numButtons) };
    }
    else
    {
      return new Integer[0];
    }
  }

  protected ToolbarButtonWidget[] getButtons()
  {
    ArrayList<ToolbarButtonWidget> buttons = new ArrayList<ToolbarButtonWidget>();

    // Only the exact text "false", in any case, hides a button; a null value or any other text
    // keeps it.
    if( !"false".equalsIgnoreCase( getConfig().getExpandVisible() ) )
    {
      TreeExpandButtonWidget expandBtn = new TreeExpandButtonWidget( getConfig().getExpandConfig() );
      buttons.add( expandBtn );
    }

    if( !"false".equalsIgnoreCase( getConfig().getCollapseVisible() ) )
    {
      TreeCollapseButtonWidget collapseBtn = new TreeCollapseButtonWidget( getConfig().getCollapseConfig() );
      buttons.add( collapseBtn );
    }

    // The count is stored for getDividers.
    _numButtons = buttons.size();
    return buttons.toArray( new ToolbarButtonWidget[ _numButtons ] );
  }

  private TreeButtonsWidgetConfig getConfig()
  {
    return (TreeButtonsWidgetConfig)getCompiledElement();
  }
}
