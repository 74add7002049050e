/*
 * Config for a card view. At precompile it inserts a tab-strip config as child 0 and copies its
 * hide-tab-if-single flag into it. After definition compile it checks that the id ends with one of
 * the allowed suffixes.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.panel.AbstractPanelDefWidgetConfig;
import com.elnovio.pl.web.panel.PanelContainerConfig;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

public class CardViewWidgetConfig extends AbstractPanelDefWidgetConfig implements PanelContainerConfig
{
  private boolean _hideTabIfSingle;

  protected void onPrecompile()
  {
    super.onPrecompile();

    //
    // Add a CardTabsWidgetConfig as the first child of this config for the card tabs.
    //
    CardTabsWidgetConfig config = new CardTabsWidgetConfig();
    // The flag is copied at precompile, so a later setHideTabIfSingle does not reach the tab-strip
    // config.
    config.setHideTabIfSingle( isHideTabIfSingle() );
    config.setElementClass( CardTabsWidget.class );
    addChild( 0, config );
  }


  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl vc )
  {
    super.onVerifyAfterDefnCompile( vc );

    // Skipped when suffix validation is off or the id is empty. Example: "NotesCV" and "NotesDV"
    // pass, while "Notes" reports an error that lists both suffixes.
    if( isValidateSuffix() && !StringUtils.isEmpty( getId() ) )
    {
      final String[] allowedSuffixes = new String[]{ ID_SUFFIX, "DV" };
      boolean found = false;

      // The loop stops at the first matching suffix.
      for( int i = 0; i < allowedSuffixes.length && !found; i++ )
      {
        if( getId().endsWith( allowedSuffixes[ i ] ) )
        {
          found = true;
        }
      }

      if( !found )
      {
        vc.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalIdSuffix, getId(), "CardView", Arrays.asList( allowedSuffixes ) );
      }
    }
  } //onVerifyAfterDefnCompile

  public void setHideTabIfSingle( boolean hideTabIfSingle )
  {
    _hideTabIfSingle = hideTabIfSingle;
  }

  public boolean isHideTabIfSingle()
  {
    return _hideTabIfSingle;
  }
  public static final String ID_SUFFIX = "CV";
}
