/*
 * Configuration for the widget that expands a location-group menu item into that group's own menu
 * links. It finds the target group config from its location id through the type system, only when
 * first needed. During precompile, if sub-children are requested, it adds that group's built menu
 * items as children, which can recurse into further groups. Its code generator exposes the group's
 * constructor parameters as variables, and the runtime widget supplies their values from the
 * parent menu item's destination.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.menus.MenuItemWidgetConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.internal.ext.org.apache.commons.collections.set.ListOrderedSet;
import gw.lang.reflect.LazyType;
import gw.lang.reflect.TypeSystem;

import java.util.HashSet;
import java.util.List;

public class LocationGroupMenuItemWidgetConfig extends WidgetConfig implements GeneratesClassCode
{
  private LocationGroupConfig _locationGroup;
  private boolean _shouldProcessSubChildren;
  private MenuItemWidgetConfig _parentMenuItem;
  private String _locationGroupID;
  private PCFSymbolScope _scope;
  private LazyType _gosuClass;

  public LocationGroupMenuItemWidgetConfig( String locationGroupID, MenuItemWidgetConfig parentMenuItem, boolean shouldProcessSubChildren)
  {
    _locationGroupID = locationGroupID;
    setElementClass(LocationGroupMenuItemWidget.class);
    _shouldProcessSubChildren = shouldProcessSubChildren;
    _parentMenuItem = parentMenuItem;
  }

  /**
   * The config is cached after the first successful lookup. It stays null when there is no id.
   */
  LocationGroupConfig getLocationGroupConfig()
  {
    if(_locationGroup == null)
    {
      if(_locationGroupID != null )
      {
        IPCFType locationType = (IPCFType) TypeSystem.getByFullName(PCF2TypeLoader.PCF_FQN_PREFIX + '.' + _locationGroupID);
        _locationGroup = (LocationGroupConfig) locationType.getConfig();
      }
    }
    return _locationGroup;
  }

  /**
   * Created once, on the first call, from the generated class name.
   */
  public LazyType getTypeReference() {
    if(_gosuClass == null)
    {
      _gosuClass = new LazyType(getGosuClassName());
    }
    return _gosuClass;
  }

  protected void onPrecompile()
  {
    super.onPrecompile();

    if(_shouldProcessSubChildren)
    {
      // If the target group declares its own menu links, the list is empty and nothing is added.
      List menuItems = getLocationGroupConfig().buildImplicitMenuLinkItems( _shouldProcessSubChildren );
      if(menuItems.size() > 0)
      {
        for (int i = 0; i < menuItems.size(); i++)
        {
          PCFElementConfig config = (PCFElementConfig) menuItems.get(i);
          addChild( config );
        }
      }
    }
  }

  /**
   * Asks the parent menu item's action listener for its destination, evaluated against the given
   * widget.
   */
  Destination getDestinationFromMenuItem( SymbolProviderElement widget )
  {
    return _parentMenuItem.getActionListener().getDestination(widget);
  }

  public void clearCachedExpressionMetadata()
  {

  }

  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    return new LocationGroupMenuItemConfigCodeGen();
  }

  public void setScope( PCFSymbolScope scope )
  {
    _scope = scope;
  }

  public PCFSymbolScope getScope()
  {
    return _scope;
  }

  private class LocationGroupMenuItemConfigCodeGen extends PCFClassCodeGeneratorDelegate
  {
    public void populateType( PCFSymbolScope pcfType )
    {
      pcfType.addVariables( LocationGroupMenuItemWidgetConfig.this, LocationGroupMenuItemWidgetConfig.this.getVariables( pcfType ), false );
    }
  }

  /**
   * Each parameter of each constructor becomes a clone of the group variable with the same name,
   * typed in the given scope. The decorated set keeps insertion order and rejects elements equal
   * to ones already added.
   */
  ListOrderedSet getVariables( PCFSymbolScope pcfType )
  {
    List<ConstructorConfig> constructors = getLocationGroupConfig().getConstructors();
    ListOrderedSet variables = ListOrderedSet.decorate(new HashSet());
    for( ConstructorConfig constructorConfig : constructors )
    {
      // A signature that failed to parse leaves no parameters to expose.
      if( constructorConfig.getParameters() == null )
      {
        continue;
      }
      for( Constructor.Parameter parameter : constructorConfig.getParameters() )
      {
        // Each constructor parameter name must match a variable declared on the group.
        VariableElementConfig clone = getLocationGroupConfig().getVariable(parameter.getName()).cloneToNewConfig();
        clone.generateType( pcfType, false  );
        variables.add( clone );
      }
    }
    return variables;
  }

}
