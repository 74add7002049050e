/*
 * Owns the one divider config that every divider widget of the toolbar is built from. onPrecompile
 * creates it with ToolbarDividerWidget as element class and this as parent, and
 * getCustomChildConfigs exposes it as an extra child. Before onPrecompile, the getter returns null
 * and the list holds a single null.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.widget.WidgetConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractToolbarButtonsWidgetConfig
  extends WidgetConfig
  implements ProvidesCustomConfigs
{
  private ToolbarDividerWidgetConfig _dividerConfig;

  public ToolbarDividerWidgetConfig getDividerConfig()
  {
    return _dividerConfig;
  }

  @Override
  public List<PCFElementConfig> getCustomChildConfigs()
  {
    List<PCFElementConfig> list = new ArrayList<PCFElementConfig>();
    list.add( _dividerConfig );
    return list;
  }

  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();

    _dividerConfig = new ToolbarDividerWidgetConfig();
    _dividerConfig.setElementClass( ToolbarDividerWidget.class );
    _dividerConfig.setParent( this );
  }
}
