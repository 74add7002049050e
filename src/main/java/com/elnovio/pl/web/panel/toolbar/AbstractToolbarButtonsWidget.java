/*
 * After creation, fills the toolbar with the subclass's buttons interleaved with divider widgets.
 * Subclasses supply the buttons and the divider indices. onPostCreate checks the indices, then
 * adds children in order: a divider goes before each button whose index is listed, and one
 * trailing divider goes when an index equals the button count.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.widget.Widget;

import java.util.Stack;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractToolbarButtonsWidget extends Widget
{
  protected AbstractToolbarButtonsWidget( AbstractToolbarButtonsWidgetConfig config )
  {
    super( config );
  }

  @Override
  protected final void onPostCreate( PCFVerificationContext context )
  {
    super.onPostCreate( context );
    ToolbarButtonWidget[] buttons = getButtons();
    Integer[] dividers = getDividers();
    int lastIndex = -1;
    int numButtons = buttons.length;

    // Checks only that each index lies in 0..numButtons, since lastIndex stays -1, and runs only
    // when assertions are enabled.
    for( Integer divider : dividers )
    {
      assert divider > lastIndex && divider <= numButtons: getClass().getSimpleName() + " - " + StringUtils.join(getDividers(),",") + " not a valid set of dividers";
    }

    // The stack yields the indices in array order, so matching works for ascending indices.
    // Example: 3 buttons with dividers {1,3} gives button0, divider, button1, button2, then a
    // trailing divider for 3.
    NullSafeIntStack dividersStack = new NullSafeIntStack(dividers);
    Integer divider = dividersStack.pop();
    for( int i = 0; i < buttons.length; i++ )
    {
      if( divider != null && divider == i )
      {
        add( new ToolbarDividerWidget( getConfig().getDividerConfig() ) );
        divider = dividersStack.pop();
      }

      add( buttons[i] );

    }

    // An index still pending after the loop, such as one equal to the button count, adds a single
    // trailing divider.
    if(divider != null) {
      add( new ToolbarDividerWidget( getConfig().getDividerConfig() ) );
    }


  }

  private AbstractToolbarButtonsWidgetConfig getConfig()
  {
    return (AbstractToolbarButtonsWidgetConfig) getCompiledElement();
  }

  protected abstract ToolbarButtonWidget[] getButtons();

  // Represents an index of which buttons should be after a divider
  // So if we have 5 buttons and on button 2 (0 based) we need a divider
  // This list would then have a 2 in it.
  protected abstract Integer[] getDividers();

  /**
   * Wraps Stack so that popping an empty stack returns null instead of throwing
   * EmptyStackException.
   */
  private class NullSafeIntStack
  {
    private Stack<Integer> _stack;

    public NullSafeIntStack(Integer[] elements)
    {
      _stack = new Stack<Integer>();
      // Pushing in reverse leaves elements[0] on top, so pops follow array order.
      for(int i = elements.length-1; i >= 0; i--){
        _stack.push(elements[i]);
      }
    }

    public Integer pop(){
       if(!_stack.isEmpty()){
         return _stack.pop();
       }
      return null;
    }
  }
}
