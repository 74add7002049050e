/*
 * Page definition that carries the always-in-edit-mode and hide-left-nav-if-empty flags and
 * verifies a compiled page. Verification checks that the edit-mode attributes agree with each
 * other. It also requires a screen or screen-reference child and checks that the page reaches a
 * parent location without a cycle. The cycle check uses a thread-scoped set shared by all
 * instances, so a page that re-enters verification while it is already on the current chain is
 * reported as cyclic.
 */
package com.elnovio.pl.web.navigation.page;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.screen.ScreenRefWidgetConfig;
import com.elnovio.pl.web.navigation.screen.ScreenWidgetConfig;

import gw.pl.util.ScopedThreadLocal;

import java.util.HashSet;
import java.util.Set;

public class PageConfig extends LocationConfig {
  private boolean _alwaysInEditMode;
  private boolean _hideLeftNavIfEmpty;

  public void setAlwaysInEditMode( boolean alwaysInEditMode ) {
    _alwaysInEditMode = alwaysInEditMode;
  }

  public boolean isAlwaysInEditMode() {
    return _alwaysInEditMode;
  }

  public void setHideLeftNavIfEmpty( boolean hideLeftNavIfEmpty ) {
    _hideLeftNavIfEmpty = hideLeftNavIfEmpty;
  }

  public boolean isHideLeftNavIfEmpty() {
    return _hideLeftNavIfEmpty;
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );

    // The raw expression text is compared case-insensitively, so only a literal true or false is
    // recognized; any other expression counts as neither.
    String startInEditModeExpr = getStartInEditMode() == null ? null : getStartInEditMode().getCodeString();
    // A page that is always in edit mode must start in edit mode with literal true and must
    // declare canEdit.
    if( isAlwaysInEditMode() ) {
      if( !"true".equalsIgnoreCase( startInEditModeExpr ) ) {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Page_IllegalAlwaysInEditModeWithStartInEdit );
      }
      if( getCanEdit() == null ) {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Page_IllegalAlwaysInEditModeWithWithNoCanEdit );
      }
    }
    // Any start-in-edit value other than literal false, including a non-literal expression, needs
    // a canEdit that exists and is not literal false. For example, startInEditMode true with
    // canEdit false gives the bad-canEdit error.
    if( getStartInEditMode() != null && !"false".equalsIgnoreCase( startInEditModeExpr ) ) {
      if( getCanEdit() == null ) {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Page_IllegalAlwaysInEditModeWithWithNoCanEdit );
      }
      else if( "false".equalsIgnoreCase( getCanEdit().getCodeString() ) ) {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Page_IllegalAlwaysInEditModeWithWithBadCanEdit );
      }
    }

    if( getChild( ScreenWidgetConfig.class ) == null && getChild( ScreenRefWidgetConfig.class ) == null ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Page_IllegalChildScreen );
    }
    verifyAttachedToApplicationHierarchy( context );
  }

  /**
   * Thread-scoped set of the Gosu class names of pages whose hierarchy check is in progress; it is
   * static, so all instances share it.
   */
  private static ScopedThreadLocal<Set<String>> _visitedLocations = new ScopedThreadLocal<Set<String>>();

  protected void verifyAttachedToApplicationHierarchy( PCFVerificationContextImpl context ) {
    // The set is created on first use in each thread.
    if( _visitedLocations.get() == null ) {
      _visitedLocations.set( new HashSet<String>() );
    }

    if( _visitedLocations.get().contains( getGosuClassName() ) ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Page_IllegalCyclicParent, getId() );
    } else {
      _visitedLocations.get().add( getGosuClassName() );
      try {

        // Errors raised while resolving the parent are counted, so a parent lookup that already
        // failed adds no further missing-parent error.
        int numErrors = context.getNumErrors();
        LocationConfig parentConfig = getParentConfig( true );

        if( numErrors < context.getNumErrors() ) {
          return;
        }

        if( parentConfig == null ) {
          context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Page_MustHaveParentOrLocationGroup );
        }
      } finally {
        // Removing the name in finally limits the set to the current chain, so a page checked
        // again later, or after an exception, is not taken for a cycle.
        _visitedLocations.get().remove( getGosuClassName() );
      }
    }
  }

  @Override
  public CharSequence getDestinationSuperClassName() {
    return "pcf.api.TargetableDestination";
  }

}
