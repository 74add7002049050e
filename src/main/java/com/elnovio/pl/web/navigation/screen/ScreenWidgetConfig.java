/*
 * Holds a screen's compiled configuration and ties it to ScreenWidget as the element class. For
 * screens that are not modal base classes, onPrecompile builds four child configs: a fallback
 * toolbar, the spell-check button, a default messages widget and a title bar. ScreenWidget reads
 * them through the getters when it enters and inserts the matching widgets. getCustomChildConfigs
 * reports the same four configs. After the definition compiles, verification checks that the id
 * ends in "Screen" and that the parent is a location or a screen ref.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.panel.title.TitleBarWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidgetConfig;
import com.elnovio.pl.web.widget.MessagesWidgetConfig;

import java.util.ArrayList;
import java.util.List;

public class ScreenWidgetConfig extends SectionWidgetConfig implements ProvidesCustomConfigs {

  /**
   * Used by ScreenWidget only when on-demand spell checking is on and the screen has no toolbar.
   * Like the next three fields, it stays null until onPrecompile runs, and it remains null for
   * modal base classes.
   */
  private ToolbarWidgetConfig _firstToolbarUsedForSpellCheck;
  private SpellCheckActionWidgetConfig _spellCheckConfig;
  private MessagesWidgetConfig _messagesWidgetConfig;
  private TitleBarWidgetConfig _titleBar;

  public ScreenWidgetConfig() {
    // ScreenWidget's constructor takes this config type, so every config built here produces a
    // ScreenWidget.
    setElementClass( ScreenWidget.class );
  }


  public ToolbarWidgetConfig getFirstToolbarUsedForSpellCheck() {
    return _firstToolbarUsedForSpellCheck;
  }

  public SpellCheckActionWidgetConfig getSpellCheckConfig() {
    return _spellCheckConfig;
  }

  public MessagesWidgetConfig getMessagesWidgetConfig() {
    return _messagesWidgetConfig;
  }

  public TitleBarWidgetConfig getTitleBar() {
    return _titleBar;
  }

  @Override
  protected void onPrecompile() {
    super.onPrecompile();
    
    // Modal base classes don't need the messages, spell check or title bar widgets,
    // so their configs are only created otherwise
    if( !isModalBaseClass() ) {
      _firstToolbarUsedForSpellCheck = new ToolbarWidgetConfig();
      _firstToolbarUsedForSpellCheck.setParent( this );

      _spellCheckConfig = new SpellCheckActionWidgetConfig();
      _spellCheckConfig.setParent(this);

      _messagesWidgetConfig = new MessagesWidgetConfig();
      // The default messages widget gets the fixed id "_msgs". ScreenWidget also marks that
      // widget's id as implicit when it inserts it.
      _messagesWidgetConfig.setId( "_msgs" );
      _messagesWidgetConfig.setParent( this );

      _titleBar = createTitleBarConfig( null, null );
      _titleBar.setParent( this );
    }
  }

  /**
   * Checks that the id ends with the word "Screen" and that the parent is a location or a screen ref.
   */
  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl ctx ) {
    super.onVerifyAfterDefnCompile( ctx );

    String id = getId();
    // For example, an id "ClaimScreen" passes and "ClaimView" is reported. No check is made when
    // isValidateSuffix is false or the id is null.
    if( isValidateSuffix() && id != null && !id.endsWith( "Screen" ) ) {
      ctx.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalIdSuffix, id, "Screen", "Screen" );
    }

    PCFElementConfig parent = getParent();
    // A screen with no parent passes. Otherwise the parent must be a LocationConfig or a
    // ScreenRefWidgetConfig, or an error naming the parent is added.
    if( parent != null && !(parent instanceof LocationConfig) && !(parent instanceof ScreenRefWidgetConfig) ) {
      ctx.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ScreenWidget_IllegalParent, parent );
    }
  }

  @Override
  public List<PCFElementConfig> getCustomChildConfigs() {
    List<PCFElementConfig> result = new ArrayList<PCFElementConfig>();
    // Returns the four configs from onPrecompile, in that order. For modal base classes the list
    // is empty, so the null fields are never returned.
    if( !isModalBaseClass() ) {
      result.add( _firstToolbarUsedForSpellCheck );
      result.add( _spellCheckConfig );
      result.add( _messagesWidgetConfig );
      result.add( _titleBar );
    }
    return result;
  }
}
