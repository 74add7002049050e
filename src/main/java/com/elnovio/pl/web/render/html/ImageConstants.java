/*
 * Holds shared WebImage constants for application icons, buttons, sort arrows and tree toggles,
 * created once when the class loads. Most are built from a path under IMAGES_DIR plus width and
 * height strings. Some come from WebImage.get with a bare file name, and the tree toggles pass a
 * second string instead of sizes.
 */
package com.elnovio.pl.web.render.html;

public class ImageConstants
{
  public static final String IMAGES_DIR = "images/app/";
  /**
   * Unlike the constructor calls, WebImage.get receives only a file name, with no IMAGES_DIR
   * prefix added here.
   */
  public static final WebImage BLANK = WebImage.get("trans_pixel.png");
  public static final WebImage PILLMENU = new WebImage(IMAGES_DIR + "pillmenu_right.gif", "12", "18");
  public static final WebImage FATAL_ICON = new WebImage(IMAGES_DIR + "flag_excl.png", "16", "16");
  /**
   * The path is written out literally and starts with the value IMAGES_DIR holds, so changing
   * IMAGES_DIR leaves this one pointing at the old directory.
   */
  public static final WebImage ERROR_ICON = new WebImage("images/app/arrow1.png", "10", "10");
  public static final WebImage WARNING_ICON = new WebImage(IMAGES_DIR + "warn.png", "16", "16");
  public static final WebImage INFO_ICON = new WebImage(IMAGES_DIR + "info.png", "16", "16");
  public static final WebImage TRASH_ICON = new WebImage(IMAGES_DIR + "icon_trash.png", "16", "16");
  public static final WebImage LOOKUP_ICON = WebImage.get("search.png");
  public static final WebImage NEW_ICON = WebImage.get("new.png");
  public static final WebImage SEARCH_ICON = new WebImage(IMAGES_DIR + "menu_claim_search.png", "12", "12");
  public static final WebImage UP_LINK_ICON = new WebImage(IMAGES_DIR + "path_up.png", "16", "17");
  public static final WebImage NEXT_ON_ICON = new WebImage(IMAGES_DIR + "next_on.gif", "16", "17");
  public static final WebImage NEXT_OFF_ICON = new WebImage(IMAGES_DIR + "next_off.gif", "16", "17");
  public static final WebImage PREV_ON_ICON = new WebImage(IMAGES_DIR + "prev_on.gif", "16", "17");
  public static final WebImage PREV_OFF_ICON = new WebImage(IMAGES_DIR + "prev_off.gif", "16", "17");
  public static final WebImage SELECT_BUTTON = new WebImage(IMAGES_DIR + "button_select.png", "37", "13");
  /**
   * Width and height are passed as null rather than as size strings.
   */
  public static final WebImage WEB_BUTTON_DROPDOWN = new WebImage(IMAGES_DIR + "drop_button.png" , null, null);
  public static final WebImage WEB_BUTTON_CLOSE = new WebImage(IMAGES_DIR + "calendar_close.png" , "11", "11");
  public static final WebImage SORT_PRIMARY_ASCENDING = new WebImage(IMAGES_DIR + "up.png", "11", "8");
  public static final WebImage SORT_PRIMARY_DESCENDING = new WebImage(IMAGES_DIR + "down.png", "11", "8");
  public static final WebImage SORT_SECONDARY_ASCENDING = new WebImage(IMAGES_DIR + "up_small.png", "16", "8");
  public static final WebImage SORT_SECONDARY_DESCENDING = new WebImage(IMAGES_DIR + "down_small.png", "16", "8");
  public static final WebImage PATIENCE = new WebImage(IMAGES_DIR + "patience.gif", "104", "79");
  /**
   * This constructor takes the path and a second string matching the file's base name in place of
   * a width and height.
   */
  public static final WebImage TREE_TABLE_COLLAPSE = new WebImage(IMAGES_DIR + "rowtree_collapse.png", "rowtree_collapse");
  public static final WebImage TREE_TABLE_EXPAND = new WebImage(IMAGES_DIR + "rowtree_expand.png", "rowtree_expand");


}
