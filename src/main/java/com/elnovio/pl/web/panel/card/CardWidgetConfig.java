/*
 * Config for a card. It holds the shortcut, the title, selectOnEnter and onSelect expressions, and
 * the selectOnNewEntry flag. At precompile it builds a companion CardTabWidgetConfig and exposes
 * it as a custom child config.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.NoArgStatement;
import com.elnovio.pl.web.panel.AbstractPanelWidgetConfig;
import com.elnovio.pl.web.panel.PanelContainerConfig;

import java.util.ArrayList;
import java.util.List;

public class CardWidgetConfig extends AbstractPanelWidgetConfig implements ProvidesCustomConfigs, PanelContainerConfig
{
  static final String TAB_SUFFIX = "Tab";

  protected void onPrecompile()
  {
    super.onPrecompile();

    _cardTabConfig = new CardTabWidgetConfig();
    // Example: card "NotesCard" gives tab "NotesCardTab". CardTabWidget renames it at post-create
    // when the runtime card id differs from this id.
    _cardTabConfig.setId( getId() + TAB_SUFFIX );
    _cardTabConfig.markImplicitId();
    // The shortcut is copied at precompile, so a later setShortcut does not reach the tab config.
    _cardTabConfig.setShortcut( getShortcut() );
    _cardTabConfig.setParent( this );
    _cardTabConfig.setElementClass( CardTabWidget.class );
  }

  public CardTabWidgetConfig getCardTabConfig()
  {
    return _cardTabConfig;
  }

  public String getShortcut()
  {
    return _shortcut;
  }

  public void setShortcut( String shortcut )
  {
    _shortcut = shortcut;
  }

  public BaseMethodCall getTitle()
  {
    return _title.get();
  }

  public void setTitle( String title )
  {
    _title.set( title );
  }

  public BaseMethodCall getSelectOnEnter()
  {
    return _selectOnEnter.get();
  }

  public void setSelectOnEnter( String selectOnEnter )
  {
    _selectOnEnter.set( selectOnEnter );
  }

  public BaseMethodCall getOnSelect()
  {
    return _onSelect.get();
  }

  public void setOnSelect( String onSelect )
  {
    _onSelect.set( onSelect );
  }

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl vc )
  {
    super.onVerifyAfterDefnCompile( vc );

    // The shortcut is checked only after definition compile.
    verifyShortcut( getShortcut(), vc );
  }

  public List<PCFElementConfig> getCustomChildConfigs()
  {
    // _cardTabConfig is null until onPrecompile runs, so before that the list holds null.
    List<PCFElementConfig> list = new ArrayList<PCFElementConfig>();
    list.add( _cardTabConfig );
    return list;
  }

  public void setSelectOnNewEntry( boolean selectOnNewEntry )
  {
    _selectOnNewEntry = selectOnNewEntry;
  }
  
  public boolean isSelectOnNewEntry()
  {
    return _selectOnNewEntry;
  }

  private String _shortcut;
  /**
   * Each expression is bound to this config under its attribute name. The title is evaluated as a
   * string, selectOnEnter as a boolean, and onSelect as a statement with no result.
   */
  private NoArgExpression _title = new NoArgExpressionAsString( this, "title" );

  // Test whether this card should be made the selected card when it is initially entered
  private NoArgExpression _selectOnEnter = new NoArgExpressionAsBoolean( this, "selectOnEnter" );
  private NoArgStatement _onSelect = new NoArgStatement( this, "onSelect" );

  private CardTabWidgetConfig _cardTabConfig;

  // Whether a card newly added to a CardIterator should be made the selected card; off by default
  private boolean _selectOnNewEntry;
}
