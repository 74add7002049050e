package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.navigation.PickerListener;
import com.elnovio.pl.web.navigation.PickerListenerDelegate;
import com.elnovio.pl.web.render.RenderContext;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Base class for a Button on a screen.
 */
public class ButtonWidget
    extends ActionWidget
    implements PickerListenerDelegate
{
  /**
   * The picker listener is passed down to children that act as picker delegates.
   */
  private PickerListener _pickerListener;

  public ButtonWidget( ButtonWidgetConfig config )
  {
    super( config );
  }
////////////////////////////////////////////
// Picker Listener Delegation

  public PickerListener getPickerListener()
  {
    return _pickerListener;
  }

  public void setPickerListener( PickerListener pickerListener )
  {
    _pickerListener = pickerListener;

    // If we  have any children that should delegate to let's propagate the listener down the hierarchy
    for( int i = 0; i < getNumChildren(); i++ )
    {
      copyPickerListenerToChild( getChild( i ) );
    }
  }

  protected void addToChildren( PCFElement element, int index )
  {
    super.addToChildren( element, index );
    // Children added later also inherit the current listener, not only those present when it was
    // set.
    copyPickerListenerToChild( element );
  }

  private void copyPickerListenerToChild( PCFElement element )
  {
    // If this child is a delegate lets see if it gets a picker listener
    if( _pickerListener != null && element instanceof PickerListenerDelegate )
    {
      PickerListenerDelegate pickerListenerDelegate = (PickerListenerDelegate)element;
      if( pickerListenerDelegate.getPickerListener() == null )
      {
        // A child keeps any listener it already has; only children with no listener inherit this
        // one.
        pickerListenerDelegate.setPickerListener( _pickerListener );
      }
    }
  }

  private ButtonWidgetConfig getConfig()
  {
    return (ButtonWidgetConfig)getCompiledElement();
  }

  public boolean isMenuShortcut( RenderContext renderContext )
  {
    // A button that has sub-actions to render treats its shortcut as opening a menu.
    return hasSubActionsToRender( renderContext );
  }

  /**
   * Performs the button's action instead of rendering a response.
   */
  public void renderAJAXResponse( RenderContext renderContext, JSONObject jsonObject ) throws IOException
  {
    // When the button is the AJAX view root, the request runs its action directly and writes no
    // JSON, which assumes a listener is configured.
    getActionListener().action( this, new ActionEvent( this ) );
  }

}
