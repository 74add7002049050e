/*
 * References a MenuItemSetWidget and passes a picker listener down its children. setPickerListener
 * copies the listener to every current child that is a PickerListenerDelegate, and addToChildren
 * copies it to children added later, so set and add may happen in either order. A child that
 * already has a listener keeps it, and a null listener is never copied.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.navigation.PickerListener;
import com.elnovio.pl.web.navigation.PickerListenerDelegate;
import com.elnovio.pl.web.panel.PanelRefWidget;

public class MenuItemSetRefWidget extends PanelRefWidget implements PickerListenerDelegate {

  private PickerListener _pickerListener;

  public MenuItemSetRefWidget(MenuItemSetRefWidgetConfig config) {
    super(config);
  }

  @Override
  protected Class getReferenceType() {
    return MenuItemSetWidget.class;
  }

  public PickerListener getPickerListener() {
    return _pickerListener;
  }

  public void setPickerListener( PickerListener pickerListener ) {
    _pickerListener = pickerListener;
    for( int i = 0; i < getNumChildren(); i++ ) {
      copyPickerListenerToChild( getChild( i ) );
    }
  }

  protected void addToChildren( PCFElement child, int indexToAddAt ) {
    super.addToChildren( child, indexToAddAt );
    copyPickerListenerToChild( child );
  }

  private void copyPickerListenerToChild( PCFElement child ) {
    if( _pickerListener != null && child instanceof PickerListenerDelegate ) {
      PickerListenerDelegate pickerListenerChild = (PickerListenerDelegate) child;
      // Skipping children that already have a listener lets one set directly on a nested delegate
      // take precedence.
      if( pickerListenerChild.getPickerListener() == null ) {
        pickerListenerChild.setPickerListener( _pickerListener );
      }
    }
  }

}
