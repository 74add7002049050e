/*
 * Page shown as a popup. Its parent message context falls back to that of the location the
 * navigator reports as containing it.
 */
package com.elnovio.pl.web.navigation.page;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.widget.WebMessageContext;

public class Popup extends Page {

  public Popup( PopupConfig compiledElement ) {
    super( compiledElement );
  }
  
  public Popup( PageConfig compiledElement, ScreenWidget screen ) {
    super( compiledElement, screen );
  }

  /**
   * Cached after the first non-null lookup; a null result is looked up again on every call.
   */
  private WebMessageContext _parentWebMessageContext;
  public WebMessageContext getParentWebMessageContext() {
    if ( _parentWebMessageContext == null ) {
      _parentWebMessageContext = super.getParentWebMessageContext();
      if ( _parentWebMessageContext == null ) {        
        // fall back to the message context of the location containing this popup
        Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
        if (containingLocation != null) {
          _parentWebMessageContext = containingLocation.getParentWebMessageContext();
        }
      }
    }
    return _parentWebMessageContext;
  }

}
