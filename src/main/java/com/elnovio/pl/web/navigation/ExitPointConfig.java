/*
 * Stores an exit point's target URL, popup and logout flags, popup size and window target, and
 * checks after definition compile that these settings agree. Verification adds errors for logout
 * combined with popup, for a width or height on a non-popup, and for a width without a height or
 * the reverse. Repeated file names are not reported.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;

public class ExitPointConfig extends LocationConfig {

  private String _url;
  private boolean _popup;
  private boolean _logout;
  /**
   * Width and height of zero or less mean unset, which is what the checks below test for.
   */
  private int _width;
  private int _height;
  private String _target;

  public void setUrl( String url ) {
    _url = url;
  }

  public void setPopup( boolean popup ) {
    _popup = popup;
  }

  public void setLogout( boolean logout ) {
    _logout = logout;
  }

  public void setWidth( int width ) {
    _width = width;
  }

  public void setHeight( int height ) {
    _height = height;
  }

  public void setTarget( String target ) {
    _target = target;
  }

  public String getUrl() {
    return _url;
  }

  public boolean isPopup() {
    return _popup;
  }

  public boolean isLogout() {
    return _logout;
  }

  public int getWidth() {
    return _width;
  }

  public int getHeight() {
    return _height;
  }

  public String getTarget() {
    return _target;
  }

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );

    if( isLogout() && isPopup() ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ExitPoint_CannotHaveBothLogoutAndPopup );
    }
    // Size only applies to a popup window, so any positive width or height without popup is an
    // error.
    if( !isPopup() ) {
      // If not a popup, then width and height should not be set
      if( getWidth() > 0 || getHeight() > 0 ) {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ExitPoint_CannotWidthWithoutPopup );
      }
    }

    // Example: width 400 and height 0 fails here; if popup is also false, the check above fails
    // too, so two errors are added.
    if( ( ( getWidth() <= 0 && getHeight() > 0 ) ||
        ( getWidth() > 0 && getHeight() <= 0 ) ) ) {
      // If one of width and height is set then the other must also be set
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ExitPoint_MustHaveBothWidthAndHeight );
    }
  }

  protected void verifyFileName( PCFVerificationContextImpl context ) {
    // do nothing since we allow a file name to be repeated
  }

  /**
   * Generated destinations for exit points extend this targetable destination type.
   */
  public CharSequence getDestinationSuperClassName() {
    return "pcf.api.TargetableDestination";
  }

}
