/*
 * Preset configuration for the spell-check toolbar button. It is hidden when read-only, carries
 * the spell-check label and the id "spellCheck", and runs a client-side JavaScript call as its
 * action.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.JavaScriptActionListener;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidgetConfig;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;

public class SpellCheckActionWidgetConfig extends ToolbarButtonWidgetConfig {
  // todo: move this JavaScript code to a JS file rather than embed it here
  private static final String SPELL_CHECK_BUTTON_JS = "EventHandlers.checkSpelling()";
  private static final String SPELL_CHECK_BUTTON_JS_Ext = "gw.app.checkSpelling()";

  public SpellCheckActionWidgetConfig() {
    setHideIfReadOnly( true );
    setLabel( PLDisplayKeys.Button_SpellCheck );
    // With Ext rendering the button calls the gw.app function, otherwise the EventHandlers one.
    // The choice is made once, when this config is constructed.
    setAction( new JavaScriptActionListener( ExtRenderUtil.isUseExt() ? SPELL_CHECK_BUTTON_JS_Ext : SPELL_CHECK_BUTTON_JS )  );
    setId( "spellCheck" );
  }
}
