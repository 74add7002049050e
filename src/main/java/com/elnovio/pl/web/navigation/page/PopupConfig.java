/*
 * Popup definition that runs the page checks and rejects afterCommit code mentioning
 * CurrentLocation. It requires the Popup id suffix and verifies the return type. It turns off the
 * parent-hierarchy check that pages get.
 */
package com.elnovio.pl.web.navigation.page;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import gw.api.util.StringUtil;

public class PopupConfig extends PageConfig {

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );


    BaseMethodCall afterCommit = getAfterCommit();
    if( afterCommit != null ) {
      String codeString = afterCommit.getCodeString();
      // A plain case-insensitive substring match on the expression text, so any occurrence, even
      // inside a longer name, triggers the error.
      if( StringUtil.containsIgnoreCase( codeString, "CurrentLocation" ) ) {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Popup_CannotUseCurrentLocation );
      }
    }

    verifySuffix();
    verifyReturnType();
  }

  /**
   * Overrides the page check, so a popup needs no parent location and never touches the shared
   * visited set.
   */
  protected void verifyAttachedToApplicationHierarchy( PCFVerificationContextImpl context ) {
    // no verification for popup 
  }

  protected void verifySuffix() {
    verifyIdSuffix( "Popup" );
  }

  @Override
  protected String getIdSuffix() {
    return "Popup";
  }

  @Override
  public CharSequence getDestinationSuperClassName() {
    return "pcf.api.Destination";
  }
  
}
