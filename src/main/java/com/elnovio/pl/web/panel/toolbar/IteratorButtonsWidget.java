/*
 * Builds the Add and Remove buttons from the child configs that the config prepared. It also
 * reports the divider positions around them. getButtons records the button count that getDividers
 * reads, so dividers appear only after getButtons has run.
 */
package com.elnovio.pl.web.panel.toolbar;

import gw.pl.util.StaticInt;

import java.util.ArrayList;

public class IteratorButtonsWidget extends AbstractToolbarButtonsWidget
{
  private int _numButtons = 0;

  public IteratorButtonsWidget( IteratorButtonsWidgetConfig config )
  {
    super( config );
  }

  /**
   * With both buttons shown, the dividers fall at positions 0 and 2. With none, or before
   * getButtons runs, the array is empty.
   */
  @Override
  protected Integer[] getDividers()
  {
    // dividers before and after the iterator buttons
    return _numButtons > 0 ? new Integer[]{StaticInt.get(0), StaticInt.get(_numButtons)} : new Integer[]{};
  }

  @Override
  protected ToolbarButtonWidget[] getButtons()
  {
    // Only the text "false", in any letter case, hides a button. A null or any other visibility
    // value keeps it.
    ArrayList buttons = new ArrayList();

    // add the "Add" button unless it is explicitly hidden
    if ( !"false".equalsIgnoreCase( getConfig().getAddVisible() ) )
    {
      IteratorAddButtonWidget addBtn =
              new IteratorAddButtonWidget( getConfig().getAddConfig() );
      buttons.add( addBtn );
    }

    // add the "Remove" button unless it is explicitly hidden
    if ( !"false".equalsIgnoreCase( getConfig().getRemoveVisible() ) )
    {
      IteratorRemoveButtonWidget removeBtn =
              new IteratorRemoveButtonWidget( getConfig().getRemoveConfig() );
      buttons.add( removeBtn );
    }

    // Stored for getDividers, so the closing divider follows the last button actually created.
    _numButtons = buttons.size();

    return (ToolbarButtonWidget[]) buttons.toArray( new ToolbarButtonWidget[ _numButtons ] );
  }

  private IteratorButtonsWidgetConfig getConfig()
  {
    return (IteratorButtonsWidgetConfig) getCompiledElement();
  }

}
