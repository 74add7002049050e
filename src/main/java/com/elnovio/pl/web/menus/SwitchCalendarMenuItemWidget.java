package com.elnovio.pl.web.menus;

/**
 * This menu item switches the calendar in a date value to one of another type.
 */
@SuppressWarnings("UnusedDeclaration")
public class SwitchCalendarMenuItemWidget extends MenuItemWidget {

  public SwitchCalendarMenuItemWidget(MenuItemWidgetConfig config) {
    super(config);
  }
}
