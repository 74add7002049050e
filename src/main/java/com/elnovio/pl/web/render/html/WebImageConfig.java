/*
 * Holds a toolbar or widget icon either as a fixed WebImage or as a method-call expression to
 * resolve later, and getIcon returns whichever applies.
 */
package com.elnovio.pl.web.render.html;

import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

public class WebImageConfig {

  private final BaseMethodCall _icon;
  private final WebImage _iconStatic;

  public WebImageConfig(BaseMethodCall icon) {
    _icon = icon;
    _iconStatic = null;
  }

  public WebImageConfig(WebImage icon) {
    _iconStatic = icon;
    _icon = null;
  }

  public WebImage getIcon(PCFThisSymbolProvider symbolSetProvider) {
    return isDynamic() ? WebImage.get( _icon, symbolSetProvider ) : _iconStatic;
  }

  /**
   * Tied only to the static icon, so constructing with a null WebImage counts as dynamic, and
   * getIcon then returns null through WebImage.get.
   */
  public boolean isDynamic() {
    return _iconStatic == null;
  }
}
