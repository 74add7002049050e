/*
 * Groups menu items as a section and pushes a picker listener to them. The listener is copied to
 * each current PickerListenerDelegate child when set, and to each child added later through
 * addToChildren. Children that already have a listener keep it, and nothing is copied while the
 * listener is null.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.navigation.PickerListener;
import com.elnovio.pl.web.navigation.PickerListenerDelegate;

public class MenuItemSetWidget extends SectionWidget implements PickerListenerDelegate {

  private PickerListener _pickerListener;

  public MenuItemSetWidget(MenuItemSetWidgetConfig config) {
    super(config);
  }

  public PickerListener getPickerListener() {
    return _pickerListener;
  }

  public void setPickerListener( PickerListener pickerListener ) {
    _pickerListener = pickerListener;
        for( int i = 0; i < getNumChildren(); i++ ) {
            copyPickerListenerToChild(getChild(i));
        }
    }

    @Override
  protected void addToChildren( PCFElement child, int indexToAddAt ) {
    super.addToChildren( child, indexToAddAt );
    copyPickerListenerToChild( child );
  }

  private void copyPickerListenerToChild( PCFElement child ) {
    if( _pickerListener != null && child instanceof PickerListenerDelegate ) {
      PickerListenerDelegate pickerListenerChild = (PickerListenerDelegate) child;
      if( pickerListenerChild.getPickerListener() == null ) {
        pickerListenerChild.setPickerListener( _pickerListener );
      }
    }
  }
}
