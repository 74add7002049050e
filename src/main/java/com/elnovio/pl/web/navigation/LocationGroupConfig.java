/*
 * Compile-time configuration of a location group. The constructor gives every group a screen
 * holding a toolbar. During precompile, if no menu links were declared, it builds them from child
 * location references and iterators, and it adds an active-wizard menu item on every precompile.
 * It also writes the source of a method that finds the first visitable child destination. The code
 * generator compiles that method and stores it here with its sorted parameter names.
 * getFirstVisitableChildDestination then uses those names to match the caller's arguments.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuItemWidgetConfig;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.menus.MenuLinksWidgetConfig;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.navigation.screen.ScreenWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidgetConfig;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.schema.current.LocationGroupNode;
import com.elnovio.pl.web.util.PCFLocationReference;

import gw.lang.reflect.IMethodCallHandler;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

public class LocationGroupConfig extends LocationConfig
{
  public static final String BASE_LOCATION_GROUP_CLASS_NAME = "pcf.api.LocationGroup";
  /**
   * Shared instance built with the no-argument constructor, so it carries the default screen and
   * toolbar children.
   */
  public static final LocationGroupConfig NULL_SENTINEL = new LocationGroupConfig();
  private LocationGroupConfigCodeGen _codegen = new LocationGroupConfigCodeGen(this);
  /**
   * Handed to the built menu links only when the group also has a parent expression.
   */
  private String _pageLinksRenderer;
  private AnonymousMethod _firstVisitableChildDestinationMethod;
  /**
   * Parameter order of the compiled method. The code generator sets it together with the method,
   * and both must be set before getFirstVisitableChildDestination is called.
   */
  private String[] _firstVisitableChildDestinationMethodParamNames;

  public LocationGroupConfig()
  {
    ScreenWidgetConfig screen = new ScreenWidgetConfig();
    screen.setElementClass(ScreenWidget.class);

    ToolbarWidgetConfig toolbar = new ToolbarWidgetConfig();
    toolbar.setElementClass(ToolbarWidget.class);

    screen.addChild(toolbar);
    addChild(screen);
  }

  public void setPageLinksRenderer(String pageLinksRenderer)
  {
    _pageLinksRenderer = pageLinksRenderer;
  }

  /**
   * The handler always returns false, so a group is never editable.
   */
  public BaseMethodCall getCanEdit()
  {
    return new JavaMethodCall(new IMethodCallHandler() {
      public Object handleCall(Object thisPtr, Object[] args) {
        return Boolean.FALSE;
      }
    } );
  }

  public boolean isCountsAsWork()
  {
    return false;
  }

  protected void onPrecompile()
  {
    super.onPrecompile();

    // Menu links are built only when none were declared, so declared links are never replaced.
    if(getMenuLinks() == null)
    {
      MenuLinksWidgetConfig menuLinks = new MenuLinksWidgetConfig();
      menuLinks.setId("MenuLinks");
      menuLinks.setTitle(getMenuLinksTitle());
      menuLinks.setTitleIcon(getMenuLinksTitleIcon());
      menuLinks.setElementClass(MenuLinksWidget.class);
      if (_pageLinksRenderer != null && getParentExpression(false) != null) {
	menuLinks.setPageLinksRenderer(_pageLinksRenderer);
      }

      // Nested group actions are wrapped only when Ext rendering is on.
      List menuItems = buildImplicitMenuLinkItems(ExtRenderUtil.isUseExt());

      for (int i = 0; i < menuItems.size(); i++) {
        PCFElementConfig config = (PCFElementConfig) menuItems.get(i);
        menuLinks.addChild(config);
      }
      addChild(menuLinks);
    }

    MenuItemWidgetConfig actWizardMenuConfig = new MenuItemWidgetConfig();
    actWizardMenuConfig.setId("actWizard");
    actWizardMenuConfig.setElementClass(ActiveWizardMenuItemWidget.class);
    addChild(actWizardMenuConfig);


  }

  /**
   * Returns an empty list when menu links are declared, so callers never add them twice. Each
   * child gives at most one item, and children that are neither location references nor iterators
   * are skipped. Ids are made unique within this group's list.
   */
  public List buildImplicitMenuLinkItems(boolean shouldWrapLocationGroupActions)
  {
    if (getMenuLinks() != null)
    {
      return Collections.EMPTY_LIST;
    }
    String groupId = getId();
    List menuItems = new ArrayList();
    Set takenIDMap = new HashSet();
    for (ListIterator childConfigs = iterateChildren(); childConfigs.hasNext();)
    {
      PCFElementConfig childConfig = (PCFElementConfig) childConfigs.next();
      PCFElementConfig widget = buildImplicitMenuItem(groupId, childConfig, shouldWrapLocationGroupActions);
      if(widget != null)
      {
        getUniqueId(takenIDMap, widget);
        menuItems.add(widget);
      }
    }
    return menuItems;
  }

  /**
   * A location reference becomes a menu item whose action is the location's go expression; a
   * reference with no location gives null. If the target is a location group and wrapping is
   * requested, a child widget config is added that expands that group's own items. An iterator is
   * copied and its entry children are converted recursively, with ids unique only within that
   * iterator.
   */
  private static PCFElementConfig buildImplicitMenuItem(String groupId, PCFElementConfig config, boolean shouldWrapLocationGroupActions)
  {
    if (config instanceof LocationRefElementConfig)
    {
      LocationRefElementConfig childLocationRefConfig = (LocationRefElementConfig) config;
      PCFLocationReference location = childLocationRefConfig.getLocation();
      if(location != null)
      {
        PLXMLNode locationNode = PLDependencies.getPCFService().getPCFNodeMap().getSingleNodeById(location.getLocationId());
        MenuItemWidgetConfig menuItemConfig = new MenuItemWidgetConfig();
        menuItemConfig.setElementClass(MenuItemWidget.class);
        menuItemConfig.setAction(location.getGoExpression());
        menuItemConfig.setLabel(childLocationRefConfig.getLabel());
        menuItemConfig.setShortcut(childLocationRefConfig.getShortcut());
        // Group "Claim" referring to location "Summary" gives the id "Claim_Summary".
        menuItemConfig.setId(groupId + '_' + childLocationRefConfig.getLocation().getLocationId());
        menuItemConfig.setHideIfDisabled(childLocationRefConfig.getHideIfDisabled());
        menuItemConfig.markImplicitId();

        if(locationNode instanceof LocationGroupNode && shouldWrapLocationGroupActions)
        {
          LocationGroupMenuItemWidgetConfig widgetConfig = new LocationGroupMenuItemWidgetConfig(location.getLocationId(), menuItemConfig, shouldWrapLocationGroupActions);
          widgetConfig.setElementClass(LocationGroupMenuItemWidget.class);
          menuItemConfig.addChild(widgetConfig);
        }
        menuItemConfig.markMethodsAsNotParticipateInRefactoring();

        return menuItemConfig;
      }
    }
    else if (config instanceof IteratorWidgetConfig)
    {
      IteratorWidgetConfig iteratorConfig = new IteratorWidgetConfig((IteratorWidgetConfig)config);
      iteratorConfig.setElementClass(IteratorWidget.class);
      Set takenIDMap = new HashSet();
      for (ListIterator childConfigs = ((IteratorWidgetConfig) config).getEntryConfig().iterateChildren(); childConfigs.hasNext();)
      {
        PCFElementConfig childConfig = (PCFElementConfig) childConfigs.next();
        PCFElementConfig widget = buildImplicitMenuItem(groupId, childConfig, shouldWrapLocationGroupActions);
        if(widget != null)
        {
          getUniqueId(takenIDMap, widget);
          iteratorConfig.addChild(widget);
        }
      }
      return iteratorConfig;
    }
    return null;
  }

  /**
   * The first duplicate of "Claim_Summary" becomes "Claim_Summary2", and the next becomes
   * "Claim_Summary3". The suffix is always appended to the original id, not to the last candidate
   * tried. The chosen id is recorded so later widgets see it as taken.
   */
  private static void getUniqueId(Set takenIDMap, PCFElementConfig widget)
  {
    int idNum = 2;
    String id = widget.getId();
    while(takenIDMap.contains(id))
    {
      id = widget.getId() + idNum;
      idNum++;
    }
    takenIDMap.add(id);
    widget.setId(id);
  }
  
  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    return _codegen;
  }

  public CharSequence getDestinationSuperClassName()
  {
    return "pcf.api.TargetableDestination";
  }

  /**
   * Builds the argument array in the compiled method's parameter order, matching each name against
   * the caller's parameter names. Names the caller does not supply get null. For method parameters
   * [claim, user], caller names [user] and arguments [u], the result is [null, u]. The method is
   * then called with a null receiver.
   */
  public Destination getFirstVisitableChildDestination( String[] paramNames, Object[] arguments )
  {
    Object[] fullArgs = new Object[ _firstVisitableChildDestinationMethodParamNames.length ];
    for( int i = 0; i < fullArgs.length; i++ )
    {
      String paramName = _firstVisitableChildDestinationMethodParamNames[ i ];
      int index = ArrayUtils.indexOf( paramNames, paramName );
      if( index == -1 )
      {
        fullArgs[ i ] = null;
      }
      else
      {
        fullArgs[ i ] = arguments[ index ];
      }
    }
    
    return (Destination)_firstVisitableChildDestinationMethod.handleCall( null, fullArgs );
  }

  public void setFirstVisitableChildDestinationMethod( AnonymousMethod firstVisitableChildDestinationMethod )
  {
    _firstVisitableChildDestinationMethod = firstVisitableChildDestinationMethod;
  }

  public AnonymousMethod getFirstVisitableChildDestinationMethod()
  {
    return _firstVisitableChildDestinationMethod;
  }

  /**
   * Declares dest first. Then each location-reference child or location-reference-iterator child
   * appends its own check, and other children add nothing. The trailing return null covers the
   * case where no child is visitable.
   */
  public void generateFirstVisitableChildDestinationCode( StringBuilder code )
  {
    code.append( "var dest : " ).append( Destination.class.getName() ).append( "\n" );
    for( PCFElementConfig child : getChildren() )
    {
      if( child instanceof LocationRefIteratorWidgetConfig )
      {
        ((LocationRefIteratorWidgetConfig)child).generateFirstVisitableChildDestinationCode( code );
      }
      else if( child instanceof LocationRefElementConfig )
      {
        ((LocationRefElementConfig)child).generateFirstVisitableChildDestinationCode( code );
      }
    }
    code.append( "return null\n" );
  }

  public void setFirstVisitableChildDestinationMethodParamNames( String[] paramNames )
  {
    _firstVisitableChildDestinationMethodParamNames = paramNames;
  }

}
