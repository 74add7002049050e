/*
 * Registry of named web templates. Each constant pairs a template path with the value provider
 * that supplies its tags. key() builds every constant and hands the shared allKeys map to the
 * TypeSafeKey constructor. getAllKeys and getWebTemplateKey read that map. Keys compare and hash
 * by path alone.
 */
package com.elnovio.pl.web.render.template;

import com.elnovio.commons.util.TypeSafeKey;
import com.elnovio.pl.web.controller.ErrorJSValueProvider;
import com.elnovio.pl.web.internaltools.JSInspectorTemplateValueProvider;
import com.elnovio.pl.web.internaltools.LocationInspectorValueProvider;
import com.elnovio.pl.web.internaltools.PCFFileInspectorValueProvider;
import com.elnovio.pl.web.internaltools.WidgetInspectorValueProvider;
import com.elnovio.pl.web.internaltools.profiler.AboutDialogValueProvider;
import com.elnovio.pl.web.navigation.screen.FramesetTemplateValueProvider;
import com.elnovio.pl.web.navigation.screen.MainTemplateValueProvider;
import com.elnovio.pl.web.panel.patience.AutoRefreshValueProvider;

import gw.api.system.PLConfigParameters;

import java.util.HashMap;
import java.util.Map;

public class WebTemplateKeys {

  /**
   * Must stay above every key(...) constant: static fields initialize in textual order, so a key
   * built earlier would receive a null map.
   */
  protected static final Map<String,WebTemplateKey> allKeys = new HashMap<String,WebTemplateKey>();
	
  //===========================   SCREEN TEMPLATES   ===========================

  public static final WebTemplateKey FRAMESET =
          key("screen/Frameset", FramesetTemplateValueProvider.getInstance());

  /**
   * Returns "_" followed by the configured UI skin, e.g. skin "dark" gives "_dark", or an empty
   * string when no skin is set.
   */
  private static String getSkinSuffix() {
    String skin = PLConfigParameters.UISkin.getValue();
    return skin == null ? "" : ("_" + skin);
  }


  //============================   UTIL TEMPLATES   ============================

  public static final WebTemplateKey WIDGET_INSPECTOR =
          key("util/WidgetInspector", WidgetInspectorValueProvider.getInstance());

  public static final WebTemplateKey LOCATION_INSPECTOR =
          key("util/LocationInspector", LocationInspectorValueProvider.getInstance());

  public static final WebTemplateKey PCFFILE_INSPECTOR =
          key("util/PCFFileInspector", PCFFileInspectorValueProvider.getInstance());

  public static final WebTemplateKey JS_INSPECTOR =
          key("util/JSInspector", JSInspectorTemplateValueProvider.getInstance());

  /**
   * These templates use the static provider, so any value tag in them finds no handler.
   */
  public static final WebTemplateKey RECORDER =
          key("util/Recorder", StaticTemplateValueProvider.getInstance());

  public static final WebTemplateKey SPELL_CHECK =
          key("util/SpellCheckFrame", StaticTemplateValueProvider.getInstance());

  public static final WebTemplateKey ABOUT_POPUP =
          key("about/About", AboutDialogValueProvider.getInstance());

  public static final WebTemplateKey AUTO_REFRESH_JS =
          key("util/AutoRefresh", AutoRefreshValueProvider.getInstance());

  public static final WebTemplateKey ERROR_JS =
          key("error/ErrorJS", ErrorJSValueProvider.getInstance());


  // ===========================       ExtJS templates   ============================

  public static final WebTemplateKey MAIN_TEMPLATE_EXT =
          key("MainTemplateExt", MainTemplateValueProvider.getInstance());

  /**
   * Key for one template; the key data is the template path, such as "screen/Frameset".
   */
  public static class WebTemplateKey extends TypeSafeKey {
    private RenderTemplateValueProvider _valueProvider;

    protected WebTemplateKey(Map keyMap, Object keyData, RenderTemplateValueProvider valueProvider) {
      super(keyMap, keyData);
      _valueProvider = valueProvider;
    }

    /**
     * Every key made through key() carries a String path, which this cast relies on.
     */
    String getTemplateFile() {
      return (String) getKeyData();
    }

    /**
     * hashCode and equals both use only the path, so two keys for the same path match as map keys
     * even with different providers.
     */
    public int hashCode() {
      return getKeyData().hashCode();
    }

    public boolean equals( Object obj ) {
      return (obj instanceof WebTemplateKey && ((WebTemplateKey) obj).getKeyData().equals( getKeyData() ));
    }

    /**
     * Returns the provider supplied when the key was created.
     */
    public RenderTemplateValueProvider getBlockProvider() {
      return _valueProvider;
    }

  }

  protected static WebTemplateKey key(String keyData, RenderTemplateValueProvider valueProvider) {
    return new WebTemplateKey(allKeys, keyData, valueProvider);
  }

  public static WebTemplateKey[] getAllKeys() {
    // The array is sized to the map's entry count, and its order follows HashMap iteration, not
    // declaration order.
    return allKeys.values().toArray( new WebTemplateKey[ allKeys.values().size() ] );
  }

  /**
   * Returns null when no entry matches the name.
   */
  public static WebTemplateKey getWebTemplateKey( String name ) {
    return allKeys.get( name );
  }
}
