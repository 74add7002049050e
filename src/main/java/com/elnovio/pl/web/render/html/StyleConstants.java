/*
 * Holds only public string constants that name style classes for generated HTML; there are no
 * methods and no instance state. Many compound names are built by joining a base constant to a
 * shared suffix constant, so editing a suffix such as LEFT_SUFFIX changes every name built from
 * it. Every field is a static final String set from literals and other such constants. That makes
 * each one a compile-time constant that Java inlines into the classes that read it, so a changed
 * value only reaches those classes once they are recompiled.
 */
package com.elnovio.pl.web.render.html;

/**
 * Style constants for common HTML objects.
 */
public class StyleConstants
{
  // User defined style suffixes.
  public static final String ERROR_SUFFIX = "_error";
  /**
   * Like ERROR_SUFFIX above, each suffix begins with its own underscore, so appending it needs no
   * extra separator: CARD_TAB + DISABLED_SUFFIX gives "cardTab_disabled".
   */
  public static final String DISABLED_SUFFIX = "_disabled";
  public static final String LEFT_SUFFIX = "_left";
  public static final String RIGHT_SUFFIX = "_right";
  public static final String CONTAINER_SUFFIX = "_container";
  public static final String LINK_SUFFIX = "_link";

  public static final String ALERT_BAR = "alertBar";

  /**
   * This is a separate literal, not derived from ALERT_BAR, so renaming ALERT_BAR leaves this
   * value as "alertBarX".
   */
  public static final String ALERT_BAR_X = "alertBarX";

  /**
   * For alternate text that appears when an image is missing
   */
  public static final String ALT_VAL = "altVal";

  /**
   * Use to flag a record as archived
   */
  public static final String ARCHIVED = "archived";


  public static final String STRETCH = "stretch";

  public static final String BREADCRUMB = "breadcrumb";

  public static final String BUTTON = "button";
  /**
   * BUTTON_DISABLED and BUTTON_BOLD are written as literals rather than as BUTTON plus a suffix,
   * so changing BUTTON or DISABLED_SUFFIX does not update them.
   */
  public static final String BUTTON_DISABLED = "button_disabled";
  public static final String BUTTON_BOLD = "button_bold";

  /**
   * For tabs in card views
   */
  public static final String CARD_TAB = "cardTab";
  /**
   * The derived names are "cardTab_left", "cardTab_right", "cardTab_disabled" and "cardTab_link";
   * CARD_TAB_ON uses an inline "_on" rather than a shared suffix.
   */
  public static final String CARD_TAB_LEFT = CARD_TAB + LEFT_SUFFIX;
  public static final String CARD_TAB_RIGHT = CARD_TAB + RIGHT_SUFFIX;
  public static final String CARD_TAB_ON = CARD_TAB + "_on";
  public static final String CARD_TAB_DISABLED = CARD_TAB + DISABLED_SUFFIX;
  public static final String CARD_TAB_LINK = CARD_TAB + LINK_SUFFIX;

  /*
   * For Card Tab selected values
   */
  public static final String CARD_TAB_BG = "cardTab_bg";
  /**
   * The inner background name starts with "inner" rather than with CARD_TAB, so it does not follow
   * the cardTab prefix.
   */
  public static final String CARD_TAB_INNER_BG = "innerCardTab_bg";


  /**
   * Card View Card
   */
  public static final String CARD_VIEW_CARD = "cardviewContent";

  /**
   * Resolves to "checkBox_error"; the "checkBox" base has no constant of its own in this class.
   */
  public static final String CHECKBOX_ERROR = "checkBox" + ERROR_SUFFIX;

  public static final String CONTENT_AREA = "content";

  /**
   * Details views
   */
  public static final String DETAILVIEW = "dv";
  /**
   * Built on the short base "dv", this gives "dv_search". The top and bottom groups chain two
   * steps, so DETAILVIEW_TOP_LEFT is "dv" + "_top" + "_left" = "dv_top_left".
   */
  public static final String DETAILVIEW_SEARCH = DETAILVIEW + "_search";
  public static final String DETAILVIEW_TOP = DETAILVIEW + "_top";
  public static final String DETAILVIEW_TOP_LEFT = DETAILVIEW_TOP + LEFT_SUFFIX;
  public static final String DETAILVIEW_TOP_RIGHT = DETAILVIEW_TOP + RIGHT_SUFFIX;
  public static final String DETAILVIEW_BOTTOM = DETAILVIEW + "_bottom";
  public static final String DETAILVIEW_BOTTOM_LEFT = DETAILVIEW_BOTTOM + LEFT_SUFFIX;
  public static final String DETAILVIEW_BOTTOM_RIGHT = DETAILVIEW_BOTTOM + RIGHT_SUFFIX;
  /**
   * The input-related detail view names are plain literals without the "dv" base, so changing
   * DETAILVIEW does not rename them.
   */
  public static final String DETAILVIEW_RADIO = "inputRadio";
  public static final String DETAILVIEW_INPUT_LABEL = "inputLabel";
  public static final String DETAILVIEW_INPUT_LABEL_BOLD = "inputLabel_bold";
  public static final String DETAILVIEW_VALUE = "inputValue";
  public static final String DETAILVIEW_CONTENT = "inputContent";
  /**
   * Holds the same string as DETAILVIEW_INPUT_LABEL_BOLD, so both constants select one style
   * class.
   */
  public static final String DETAILVIEW_LABEL = "inputLabel_bold";
  public static final String DETAILVIEW_EMBEDDED_PANEL = "dvEmbeddedPanel";
  /**
   * Concatenates to "dv_error_icon"; the "_error" part is written inline instead of using
   * ERROR_SUFFIX, although the text is the same.
   */
  public static final String DETAILVIEW_ERROR_ICON = DETAILVIEW + "_error" + "_icon";
  public static final String DETAILVIEW_INPUT_DIVIDER = "inputdivider";
  /**
   * These names start with "dv" inside the literal rather than using the DETAILVIEW constant.
   */
  public static final String DETAIL_VIEW_COLUMN = "dvColumn";
  public static final String DETAIL_VIEW_COLUMN_BORDER = "dvColumnBorder";
  public static final String DETAILVIEW_HEADER_FOOTER = "dvHeaderFooter";
  public static final String DETAILVIEW_HIGHLIGHTED = "dvHighlighted";

  /**
   * Drill down controls
   */
  public static final String DRILLDOWN_CONTROLS = "drilldownControls";
  public static final String DRILLDOWN_PREV = "drilldownPrev";
  /**
   * The on and off variants append "On" or "Off" with no separator, as in "drilldownPrevOn" and
   * "drilldownNextOff"; parent and child have only an off variant.
   */
  public static final String DRILLDOWN_PREV_ON = DRILLDOWN_PREV + "On";
  public static final String DRILLDOWN_PREV_OFF = DRILLDOWN_PREV + "Off";
  public static final String DRILLDOWN_NEXT = "drilldownNext";
  public static final String DRILLDOWN_NEXT_ON = DRILLDOWN_NEXT + "On";
  public static final String DRILLDOWN_NEXT_OFF = DRILLDOWN_NEXT + "Off";
  public static final String DRILLDOWN_PARENT = "drilldownParent";
  public static final String DRILLDOWN_PARENT_OFF = DRILLDOWN_PARENT + "Off";
  public static final String DRILLDOWN_CHILD = "drilldownChild";
  public static final String DRILLDOWN_CHILD_OFF = DRILLDOWN_CHILD + "Off";

  /**
   * Title bar buttons
   */
  public static final String SCREEN_TITLE_BUTTONS = "titleBarButtons";
  public static final String HELP_LOGOUT_LINKS = "helpLogoutLinks";

  /**
   * IME actions
   */
  public static final String IME_ACTIVE = " imeActive";
  /**
   * Both IME values start with a space, unlike every other constant in this class, so a comparison
   * against a bare class name will not match them as stored.
   */
  public static final String IME_INACTIVE = " imeInactive"; // a space is required before the IME style name

  /**
   * Information bar
   */
  public static final String INFO_BAR = "infobar";
  public static final String INFO_BAR_ELEMENT = "infobar_elem";

  /**
   * iterator details display
   */
  public static final String ITERATOR_PAGING = "paging";

  /**
   * Navigation bar styles
   */
  public static final String JS_NAV = "navigator";
  public static final String JS_NAV_FIELD = "navigator_field";
  public static final String JS_NAV_BUTTON = "navigator_button";

  /**
   * Left navigation
   */
  public static final String LEFT_NAV_DIVIDER = "leftnavdivider";
  public static final String LEFT_NAV_MENU = "leftnavmenu";
  public static final String WIZARD_LEFT_NAV_MENU = "wizardleftnavmenu";
  public static final String LEFT_NAV_ACTIONS = "actionnav";
  public static final String LEFT_NAV_TREE = "leftnavtree";

  /**
   * Link attributes (used for enabling/disabling or highlighting)
   */
  public static final String LINK_DISABLED = "disabled";
  /**
   * The link state values are short words with no prefix; LINK_ON and LINK_OFF hold the same text
   * as TAB_ON_SUFFIX and TAB_OFF_SUFFIX.
   */
  public static final String LINK_OFF = "off";
  public static final String LINK_ON = "on";
  public static final String LINK_UNDERLINED = "underlined";

  public static final String LINK_BUTTON = "miniButton";

  public static final String POPUP_PANEL = "popupPanel";
  /**
   * Tab bar
   */
  public static final String TABBAR_LINK_UNSAVED_WORK = "unsavedwork";


  /**
   * List detail panels
   */
  public static final String LIST_DETAIL_PANEL = "listDetailPanel";
  public static final String LDP_DETAIL_PANEL = "ldpDetailPanel";
  public static final String LDP_SELECT_ICON = "listDetailPanelSelectIcon";
  public static final String LDP_SELECTED_ICON = "listDetailPanelSelectedIcon";

  /**
   * List views
   */
  public static final String LISTVIEW = "lv";
  /**
   * Most list view names join their parts with hyphens: "lv-cell-value", "lv-cell", "lv-bold" and
   * "lv-border-bottom".
   */
  public static final String LISTVIEW_VALUE_CELL = LISTVIEW + "-" + "cell" + "-" + "value";
  public static final String LISTVIEW_CELL = LISTVIEW + "-" + "cell";
  /**
   * The first and empty cell names are literals without the "lv" base.
   */
  public static final String LISTVIEW_CELL_FIRST = "first-cell";
  public static final String LISTVIEW_CELL_BOLD = LISTVIEW + "-" + "bold";
  public static final String LISTVIEW_CELL_BOTTOM_BORDER = LISTVIEW + "-" + "border" + "-" + "bottom";
  public static final String LISTVIEW_CELL_EMPTY = "empty-cell";
  public static final String LISTVIEW_CELL_EXPAND = "cellExpand";
  public static final String LISTVIEW_CELL_NOWRAP = "cellNowrap";
  public static final String LISTVIEW_EMPTY = "emptylv";
  public static final String LISTVIEW_HEADER_CELL = "lvhead";
  /**
   * These attach to the base with no separator at all, giving "lvtitle" and "lvsubhead", and
   * further down "lvfooter" and "lvgrid".
   */
  public static final String LISTVIEW_TITLE_CELL = LISTVIEW + "title";
  public static final String LISTVIEW_SUB_HEADER_CELL = LISTVIEW + "subhead";
  /**
   * Joins with an underscore to the "lvhead" literal rather than to LISTVIEW, giving
   * "lvhead_controls".
   */
  public static final String LISTVIEW_HEADER_CONTROLS = LISTVIEW_HEADER_CELL + "_" + "controls";
  public static final String LISTVIEW_FOOTER_CELL = LISTVIEW + "footer";
  /**
   * Chains from LISTVIEW_FOOTER_CELL: "lvfooter" + "-border-top" = "lvfooter-border-top".
   */
  public static final String LISTVIEW_FOOTER_CELL_BORDER_TOP = LISTVIEW_FOOTER_CELL + "-" + "border" + "-" + "top";
  /**
   * The values do not echo the names: EVEN_ROW holds "row1" and ODD_ROW holds "row2".
   */
  public static final String LISTVIEW_EVEN_ROW = "row1";
  public static final String LISTVIEW_ODD_ROW = "row2";
  /**
   * Holds only the word "selectable" with no separator, so any joining character has to come from
   * the code that appends it.
   */
  public static final String LISTVIEW_SELECTABLE_ROW_SUFFIX = "selectable";
  public static final String LISTVIEW_SELECTED_ROW = "rowselected";
  public static final String LISTVIEW_HIGHLIGHTED_ROW = "rowhighlighted";
  /**
   * Some names carry a "g-" prefix written into the literal, as MESSAGE_INFO does; no constant in
   * this class holds that prefix.
   */
  public static final String LISTVIEW_INVALID_ROW = "g-invalid-row";
  public static final String LISTVIEW_GRID = LISTVIEW + "grid";

  /**
   * Logos
   */
  public static final String LOGO = "logo";

  /**
   * Media-storage type
   */
  public static final String MEDIA_SCREEN_ONLY = "screenonly";
  public static final String MEDIA_PRINT_ONLY = "printonly";
  public static final String MENU_ITEM_FIND = "menu_item_find";

  /**
   * Message lists
   */
  public static final String MESSAGE = "message";
  public static final String MESSAGE_INFO = "g-msg-info";
  public static final String MESSAGE_WARNING = "g-msg-warning";
  public static final String MESSAGE_SUBHEADER = "messageSubheader";
  /**
   * The icon names have no "message" prefix, unlike MESSAGE_SUBHEADER.
   */
  public static final String MESSAGE_WARNING_ICON = "warning_icon";
  public static final String MESSAGE_INFO_ICON = "info_icon";
  public static final String MESSAGE_ERROR_ICON = "error_icon";

  /**
   * Mode tabs
   */
  public static final String MODE_TABS = "modetabs";
  /**
   * The sides are literals, not MODE_TABS + RIGHT_SUFFIX or LEFT_SUFFIX, though they give the same
   * text, so only edits to these lines change them.
   */
  public static final String MODE_TABS_RIGHT = "modetabs_right";
  public static final String MODE_TABS_LEFT = "modetabs_left";

  /**
   * Multiselect autocomplete
   */
  public static final String MULTISELECT_AUTOCOMPLETE_BOX = "multiselectAutocompleteBox";
  public static final String MULTISELECT_AUTOCOMPLETE_LIST = "multiselectAutocompleteList";

  /**
   * Currency depicted in positive/negative values
   */
  public static final String NEGATIVE_CURRENCY = "gw-currency-negative";
  /**
   * Both currency names use a "gw-" prefix written into the literal.
   */
  public static final String POSITIVE_CURRENCY = "gw-currency-positive";

  /**
   * The hyperlink icon for page titlebars.
   */
  public static final String PAGE_TITLE_BAR_LINK_ICON = "titlebarIcon";

  /**
   * Panels
   */
  public static final String PANEL_BORDER = "panelborder";
  public static final String PANEL_COLUMN = "panelColumn";
  public static final String PANEL_COLUMN_BORDER = "panelColumnBorder";
  public static final String PANEL_COLUMN_SPACER = "panelColumnSpacer";
  public static final String PANEL_ROW = "panelRow";
  public static final String PANEL_ROW_CONTAINER = "panelRowContainer";

  /**
   * Animate wait icon style sheets.
   */
  public static final String PATIENCE = "patience";

  public static final String QUICKJUMP_COMMAND_SUFFIX = "quickjumpSuffix";

  /**
   * Radio button styles
   */
  public static final String RADIO_BUTTON_NORMAL = "radio";
  public static final String RADIO_BUTTON_TEXT = "radioButtonText";
  /**
   * Resolves to "radioButton_error", whose base differs from RADIO_BUTTON_NORMAL ("radio").
   */
  public static final String RADIO_BUTTON_ERROR = "radioButton" + ERROR_SUFFIX;

  /**
   * Required fields
   */
  public static final String REQUIRED_FIELD = "required"; // Required fields on the required field legend
  /**
   * Joined without separators: "required" + "field" + "indicator" = "requiredfieldindicator"; the
   * column variant gives "requiredcolumnindicator".
   */
  public static final String REQUIRED_FIELD_INDICATOR = StyleConstants.REQUIRED_FIELD + "field" + "indicator";
  public static final String REQUIRED_COLUMN_INDICATOR = StyleConstants.REQUIRED_FIELD + "column" + "indicator";

  public static final String SCREEN_TITLE = "screentitle";
  public static final String WIZARD_TITLE = "wizardTitle";
  public static final String WIZARD_SUB_TITLE = "wizardSubTitle";

  public static final String EMBEDDED_WIZARD = "embeddedwizard";

  /**
   * Searches
   */
  public static final String SEARCH_PANEL = "searchPanel";

  /**
   * Select buttons
   */
  public static final String SELECT_BUTTON = "selectButton";

  /**
   * Select list options styles
   */
  public static final String SELECT_OPTION_RETIRED = "deactivated_typekey";

  /**
   * Select list item styles
   */
  public static final String SELECT_ITEM_NORMAL = "select";
  /**
   * Has the same text as SELECT_ITEM_NORMAL + ERROR_SUFFIX ("select_error") but is written as a
   * literal.
   */
  public static final String SELECT_ITEM_ERROR = "select_error";

  /**
   * Shuttle buttons
   */
  public static final String SHUTTLE_BUTTONS = "shuttleButtons";
  /**
   * Gives "shuttleButtons_left" and "shuttleButtons_right".
   */
  public static final String SHUTTLE_BUTTONS_LEFT = SHUTTLE_BUTTONS + LEFT_SUFFIX;
  public static final String SHUTTLE_BUTTONS_RIGHT = SHUTTLE_BUTTONS + RIGHT_SUFFIX;


  /**
   * Tab styles
   */
  public static final String TAB_LEFT_PREFIX = "tab_left_";
  /**
   * The prefixes end in an underscore, so adding TAB_ON_SUFFIX or TAB_OFF_SUFFIX yields names such
   * as "tab_left_on" or "tab_middle_off".
   */
  public static final String TAB_RIGHT_PREFIX = "tab_right_";
  public static final String TAB_MIDDLE_PREFIX = "tab_middle_";
  public static final String TAB_LINK = "tab_link";
  public static final String TAB_ON_SUFFIX = "on";
  public static final String TAB_OFF_SUFFIX = "off";


  public static final String TEXT_ITEM_NORMAL = "textBox";
  public static final String TEXT_AREA_NORMAL = "textArea";
  /**
   * A literal equal to TEXT_AREA_NORMAL + "_readOnly"; changing TEXT_AREA_NORMAL does not update
   * it.
   */
  public static final String TEXT_AREA_READONLY = "textArea_readOnly";

  /**
   * Third level navigation
   */
  public static final String THIRD_LEVEL_NAV = "thirdLevelNav";
  public static final String THIRD_LEVEL_NAV_DIVIDER = "thirdLevelNavDivider";
  public static final String THIRD_LEVEL_NAV_SELECT = "thirdLevelNavSelect";
  public static final String THIRD_LEVEL_NAV_LINK = "thirdLevelNavLink";
  /**
   * Equals THIRD_LEVEL_NAV_LINK + "_on" but is a separate literal.
   */
  public static final String THIRD_LEVEL_NAV_LINK_ON = "thirdLevelNavLink_on";

  /**
   * Fourth level navigation.
   */
  public static final String FOURTH_LEVEL_NAV = "fourthLevelNav";


  public static final String TITLE_BAR = "titlebar";
  public static final String TITLE_BAR_COLLAPSIBLE = "titlebarCollapsible";

  /**
   * Toolbar
   */
  public static final String TOOLBAR = "toolbar";
  /**
   * These append underscore parts to the base, giving "toolbar_top", "toolbar_reflect" and
   * "toolbar_menu_button"; TOOLBAR_DIVIDER is a separate camel-case literal.
   */
  public static final String TOOLBAR_TOP = TOOLBAR + "_top";
  public static final String TOOLBAR_REFLECT = TOOLBAR + "_reflect";
  public static final String TOOLBAR_DIVIDER = "toolbarDivider";
  public static final String TOOLBAR_MENU_BUTTON = TOOLBAR + "_menu_button";

  /**
   * Tree view style sheets.
   */

  public static final String TREEVIEW_FOLDER = "treeViewFolder";
  public static final String TREEVIEW_ITEM = "treeViewItem";

  public static final String TREEVIEW_PANEL = "treeViewPanel";
  public static final String TREEVIEW_PANEL_FOLDER = "treeViewPanelFolder";
  public static final String TREEVIEW_PANEL_ITEM = "treeViewPanelItem";

  /**
   * Workspace view style sheets.
   */
  public static final String WORKSPACE_TAB_ON = "won";
  public static final String WORKSPACE_TAB_OFF = "woff";
  /**
   * Concatenates to "wtab_link"; the on and off names are short literals that do not share its
   * "wtab" base.
   */
  public static final String WORKSPACE_TAB_LINK = "wtab" + LINK_SUFFIX;
  public static final String WORKSPACE_CLOSE_ALL = "workspaceCloseAll";

  /**
   * Value helper text field style.
   */
  public static final String VALUE_HELPER = "valueHelper";

  /**
   * Accelerated menu actions style sheet
   */
  public static final String ACCE_MENU_ACTIONS = "acceleratedmenuactions";

  /**
   * JavaScript widget template component style
   */
  public static final String VALUE_WIDGET_TEMPLATE_COMPONENT = "templateComponent";

  /**
   * Hides the menu icon in the menu action widget
   */
  public static final String HIDE_MENU_ICON = "g-no-menu-icon";

  /**
   * Menu symbol which appears before the menu action label for the user preference icons
   */
  public static final String PREFERENCES_ICON = "g-preferences-icon";

}
