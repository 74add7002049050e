/*
 * Configures a wizard's menu-links widget and, during precompile, builds one child
 * WizardMenuLinkWidgetConfig whose links are rendered as WizardMenuLinkWidget elements. The child
 * is reported through getCustomChildConfigs, so it exists only after onPrecompile has run. Before
 * that, getMenuLinkConfig returns null and the custom child list holds a single null entry.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.menus.MenuLinksWidgetConfig;

import java.util.ArrayList;
import java.util.List;

public class WizardMenuLinksWidgetConfig extends MenuLinksWidgetConfig implements ProvidesCustomConfigs {
  private WizardMenuLinkWidgetConfig _menuLinkConfig;
  private boolean _independent;

  public WizardMenuLinksWidgetConfig(boolean independent) {
    _independent = independent;
  }
  
  public WizardMenuLinkWidgetConfig getMenuLinkConfig() {
    return _menuLinkConfig;
  }
  
  @Override
  protected void onPrecompile() {
    super.onPrecompile();
    // The child's parent is this config, so it sits under the menu-links widget in the config
    // tree.
    _menuLinkConfig = new WizardMenuLinkWidgetConfig();
    _menuLinkConfig.setElementClass( WizardMenuLinkWidget.class );
    _menuLinkConfig.setParent( this );
  }

  @Override
  public List<PCFElementConfig> getCustomChildConfigs() {
    List<PCFElementConfig> list = new ArrayList<>();
    list.add( _menuLinkConfig );
    return list;
  }

  public boolean isIndependent() {
    return _independent;
  }
}
