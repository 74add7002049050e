/*
 * Declares the operations a renderer calls on its render context: writing plain, escaped, verbatim
 * or delayed text, opening and closing nested ext scopes, registering encrypted values and input
 * masks, and reading flags about the current render. It extends KeyShortcutContext, and
 * ExtendedRenderContext implements it by forwarding each call to another instance.
 */
package com.elnovio.pl.web.render;

import com.elnovio.commons.smoketest.cheatsheet.WebElementDescription;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.action.KeyShortcutContext;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.WebTemplateKeys;
import com.elnovio.pl.web.value.reflect.ReflectionContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;
import java.util.Map;

import org.json.JSONArray;

public interface RenderContext extends KeyShortcutContext
{
  public Writer getOut();
  public void setOutRedirect( Writer outRedirect );
  /**
   * Marked deprecated, so any caller compiles with a deprecation warning.
   */
  @Deprecated
  public void writeExtProperty ( String key, Object value );
  public void startExtScope ();
  public void startNamedExtScope ( String propName );
  public void pinNamedScope ( String propName );
  public void unpinNamedScope ( String propName );
  public void endExtScope ();
  public void endExtScopeAndDiscard ();
  public boolean endExtScopeAndUnboxSingleProp ( String propName );
  /**
   * Declared without public, but interface methods are implicitly public, so these are no narrower
   * than their neighbours.
   */
  boolean endExtScopeAndOptimizeToolbar ();
  boolean endExtScopeAndOptimizeLVInput ();
  public boolean endExtScopeWithChecksum( String lastChecksum, String excludeAttrFromChecksum );
  public void startExtScopeAsArray ();
  public void overrideExtKeyForChildArray ( String childrenAttr );
  public void restoreExtKeyForChildArray ();
  public void writeExtValue ( String scopeContent );
  /**
   * The overload is picked at compile time by static type; a bare null argument matches both
   * versions and will not compile unless cast.
   */
  public void writeExtValue ( JSONArray scopeContent );
  void write( String s );
  void write( char ch );
  void writeDelayed( String s );
  String getDelayedOutputAsString();
  void writeEscaped( String text );
  void writeVerbatim( String text );
  void printKey( DisplayKey key );
  void renderTemplate( WebTemplateKeys.WebTemplateKey template, RenderTemplateValueProvider valueProvider );
  RenderFrame getFrameToRender();
  boolean isReflectedToolbar();
  void addElementDescription( WebElementDescription desc );
  ReflectionContext getReflectionContext();
  String getViewRootId();
  String getViewRootWidgetRendered();
  void setViewRootWidgetRendered( String renderID );
  void registerEncryptedValueWidget( String renderId, String value );
  Map<String, String> getEncryptedFieldValues();
  void registerInputMask( String inputMask, String placeholderChar, String renderId );
  String getInputMasksJS();
  boolean isDataOnly();
  Widget getTargetToIgnore();
  void setDataOnly();
}
