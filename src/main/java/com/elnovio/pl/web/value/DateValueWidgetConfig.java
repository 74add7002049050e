/*
 * Compiled configuration for the date value widget. It turns the date and time format attribute
 * strings into format types and derives the widget data type from which of them are set. When
 * building the widget's menu child, it adds a set of calendar-switch menu items, one per calendar
 * type. Their visibility, label, availability, checked state and click script are computed at
 * render time by finding the enclosing DateValueWidget and asking it for its current calendar.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.metadata.schema.i18n.CalendarType;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.action.JavaScriptActionListener;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.menus.AcceleratedMenuActionsWidgetConfig;
import com.elnovio.pl.web.menus.MenuIconWidget;
import com.elnovio.pl.web.menus.MenuIconWidgetConfig;
import com.elnovio.pl.web.menus.MenuItemDividerWidget;
import com.elnovio.pl.web.menus.MenuItemDividerWidgetConfig;
import com.elnovio.pl.web.menus.MenuItemSetWidget;
import com.elnovio.pl.web.menus.MenuItemSetWidgetConfig;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuItemWidgetConfig;
import com.elnovio.pl.web.menus.MenuLinksWidgetConfig;
import com.elnovio.pl.web.menus.SwitchCalendarMenuItemWidget;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.i18n.DateTimeFormat;
import gw.lang.reflect.IMethodCallHandler;

import org.apache.commons.lang.StringUtils;

public class DateValueWidgetConfig extends ValueWidgetConfig {
  /**
   * Null means the part is not shown. With both null the widget is treated as date-only.
   */
  private DateTimeFormat _dateFormat;
  private DateTimeFormat _timeFormat;

  @Override
  protected ActionWidgetConfig createMenuChild( PCFSymbolScope scope ) {
    ActionWidgetConfig menuChild = super.createMenuChild( scope );
    // Only a missing menu or a menu icon is extended. Any other menu child, or a failed extension,
    // is returned as the base class built it.
    if (menuChild == null || menuChild instanceof MenuIconWidgetConfig) {
      MenuIconWidgetConfig calendarMenu = addToggleCalendarMenu( (MenuIconWidgetConfig) menuChild );
      if (calendarMenu != null) {
        menuChild = calendarMenu;
      }
    }
    return menuChild;
  }

  /**
   * With no icon passed in, a new icon is created with an implicit id of the widget id plus
   * "MenuIcon". That is skipped, returning null, when an ancestor already provides a links or
   * accelerated menu. A passed-in icon is shared, and the calendar set is inserted as its first
   * child.
   */
  private MenuIconWidgetConfig addToggleCalendarMenu( MenuIconWidgetConfig menuIcon ) {
    boolean isSharedMenu = true;
    if (menuIcon == null) {
      if (PCFElementConfigFindUtil.findAncestor( this,
        new PCFElementConfigFindCriteria() {
          public boolean isMatch( PCFElementConfig pcfElementConfig ) {
            return pcfElementConfig instanceof MenuLinksWidgetConfig ||
              pcfElementConfig instanceof AcceleratedMenuActionsWidgetConfig;
          }
        }
      ) != null) {
        // cannot add our menu if there's a links menu for this icon already
        return null;
      }

      menuIcon = new MenuIconWidgetConfig();
      menuIcon.setId( getId() + "MenuIcon" );
      menuIcon.markImplicitId();
      menuIcon.setElementClass(MenuIconWidget.class);
      isSharedMenu = false;
    }

    MenuItemSetWidgetConfig setConfig = new MenuItemSetWidgetConfig();
    setConfig.setElementClass( MenuItemSetWidget.class );
    // Visibility is decided at render time by the enclosing widget's isCalendarToggleVisible.
    setConfig.setVisible( new JavaMethodCall( new IMethodCallHandler() {
      public Object handleCall( Object thisPtr, Object[] args ) {
        return PCFElementFindUtil.findAncestor( (Widget) thisPtr, DateValueWidget.class ).isCalendarToggleVisible();
      }
    } ) );
    menuIcon.addChild( 0, setConfig );

    for (CalendarType type : CalendarType.getAllTypes()) {
      MenuItemWidgetConfig itemConfig = new MenuItemWidgetConfig();
      // The item id is the calendar key. The label, availability and checked callbacks map it back
      // to a calendar type, and the client script sends it as the toggle value.
      itemConfig.setId( type.getKey() );
      itemConfig.markImplicitId();
      itemConfig.setElementClass( SwitchCalendarMenuItemWidget.class );
      itemConfig.setAction( new JavaScriptActionListener( null ) {
        public String getJavascript( PCFElement provider ) {
          // The function name depends on whether Ext rendering is active. Both forms pass the
          // widget's render id and the chosen calendar key.
          return (ExtRenderUtil.isUseExt() ? "gw.app.toggleCalendarType" : "javascript:toggleCalendarType") +
                 "('" + PCFElementFindUtil.findAncestor( provider, DateValueWidget.class ).getRenderId(null) +
                        "', '" + provider.getId() + "')";
        }
      } );
      itemConfig.setLabel( new JavaMethodCall( new IMethodCallHandler() {
        public Object handleCall( Object thisPtr, Object[] args ) {
          MenuItemWidget item = (MenuItemWidget) thisPtr;
          DateValueWidget dateWidget = PCFElementFindUtil.findAncestor( item, DateValueWidget.class );
          return dateWidget.getDisplayName( CalendarType.getTypeByName(item.getId()) );
        }
      } ) );
      itemConfig.setAvailable( new JavaMethodCall( new IMethodCallHandler() {
        public Object handleCall( Object thisPtr, Object[] args ) {
          MenuItemWidget item = (MenuItemWidget) thisPtr;
          // Only the calendar not currently in use can be chosen. The current one is checked but
          // disabled.
          return !item.getId().equals(
            PCFElementFindUtil.findAncestor( item, DateValueWidget.class ).getCurrentCalendarType().getKey() );
        }
      } ) );
      itemConfig.setChecked( new JavaMethodCall( new IMethodCallHandler() {
        public Object handleCall( Object thisPtr, Object[] args ) {
          MenuItemWidget item = (MenuItemWidget) thisPtr;
          return item.getId().equals(
            PCFElementFindUtil.findAncestor( item, DateValueWidget.class ).getCurrentCalendarType().getKey() );
        }
      } ) );
      // Keeps the disabled, checked current-calendar item visible instead of hiding it.
      itemConfig.setHideIfDisabled( "false" );
      setConfig.addChild( itemConfig );
    }

    // In a shared menu, a divider is appended after the calendar items to separate them from the
    // existing links that follow the set.
    if (isSharedMenu) {
      // add a divider line between links-menu and our own if shared menu
      MenuItemDividerWidgetConfig dividerConfig = new MenuItemDividerWidgetConfig();
      dividerConfig.setElementClass( MenuItemDividerWidget.class );
      setConfig.addChild( dividerConfig );
    }

    return menuIcon;
  }

  public void setDateFormat(String dateFormat) {
    // An empty or null attribute clears the part. Other text is looked up by format name.
    if (StringUtils.isEmpty(dateFormat)) {
      _dateFormat = null;
    } else {
      _dateFormat = DateTimeFormat.getByName( dateFormat );
    }
  }


  public void setTimeFormat(String timeFormat) {
    if (StringUtils.isEmpty(timeFormat)) {
      _timeFormat = null;
    } else {
      _timeFormat = DateTimeFormat.getByName( timeFormat );
    }
  }

  public DateTimeFormat getDateFormat() {
    return _dateFormat;
  }

  public DateTimeFormat getTimeFormat() {
    return _timeFormat;
  }

  @Override
  public DataType getWidgetDataType() {
    // Same derivation as the widget's own checks: no time format gives date, a time format alone
    // gives time, and both give date-and-time.
    if ( isDateOnly() ) {
      return DataType.date;
    } else if ( isTimeOnly() ) {
      return DataType.time;
    } else {
      return DataType.dateTime;
    }
  }

  private boolean isDateOnly() {
    return getTimeFormat() == null;
  }

  boolean isTimeOnly() {
    return getDateFormat() == null && getTimeFormat() != null;
  }
}
