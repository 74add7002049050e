/*
 * Widget placed under a menu item that points at a location group. Before each render it resolves
 * the menu item's destination and copies the current values of the target group's variables into a
 * map. It exposes that map as native properties by name, so they can be read and overwritten.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.config.PCFNativePropertyProvider;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.widget.Widget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationGroupMenuItemWidget extends Widget implements PCFNativePropertyProvider
{
  private Map<String, Object> _variableValues = new HashMap<String, Object>();

  public LocationGroupMenuItemWidget(LocationGroupMenuItemWidgetConfig config)
  {
    super(config);
  }

  @Override
  protected boolean onPreRender(RenderContext context, boolean visible)
  {
    // The parent is the menu item whose action supplies the destination.
    Destination d = getConfig().getDestinationFromMenuItem((SymbolProviderElement) getParent());
    List<VariableElementConfig> variables = ((LocationGroupMenuItemWidgetConfig)getCompiledElement()).getLocationGroupConfig().getVariables();
    for(VariableElementConfig variable : variables) {
      // Keys are the variable names as strings, and each render overwrites values left by earlier
      // renders.
      _variableValues.put(variable.getName().toString(), d.getVariable(variable.getName()));
    }
    return super.onPreRender(context, visible);
  }

  private LocationGroupMenuItemWidgetConfig getConfig()
  {
    return (LocationGroupMenuItemWidgetConfig) getCompiledElement();
  }

  public Object getPropertyValue(String name) {
    return _variableValues.get(name);
  }

  public void setPropertyValue(String name, Object value) {
    _variableValues.put(name, value);
  }
}
