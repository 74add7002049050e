/*
 * Wraps another RenderContext and forwards each call to it with the same arguments, returning its
 * result, so the output, open scopes, registrations and flags all live in the wrapped context and
 * are shared with anyone else holding it. The one exception is setDataOnly, whose body is empty.
 * Because the class is public and not final, a subclass can override single methods and still
 * inherit the forwarding for the rest.
 */
package com.elnovio.pl.web.render;

import com.elnovio.commons.smoketest.cheatsheet.WebElementDescription;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.action.KeyShortcutHandler;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.WebTemplateKeys;
import com.elnovio.pl.web.value.reflect.ReflectionContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;
import java.util.Map;

import org.json.JSONArray;

public class ExtendedRenderContext implements RenderContext
{
  /**
   * Target of every delegated call; it is set once in the constructor and never replaced, so any
   * state read or written through this wrapper is the wrapped context's state.
   */
  private RenderContext _wrappedContext;

  /**
   * No null check is made; with a null argument construction succeeds, but every forwarding method
   * then throws NullPointerException, while setDataOnly still returns quietly.
   */
  public ExtendedRenderContext ( RenderContext wrappedContext )
  {
    _wrappedContext = wrappedContext;
  }

  public Writer getOut()
  {
    return _wrappedContext.getOut();
  }

  public void setOutRedirect ( Writer outRedirect )
  {
    _wrappedContext.setOutRedirect( outRedirect );
  }

  public void writeExtProperty ( String key, Object value )
  {
    _wrappedContext.writeExtProperty( key, value );
  }

  /**
   * Scope calls pass straight through, so the nesting and pairing of start and end calls are
   * tracked only by the wrapped context, and a wrapper created mid-scope sees the scopes already
   * open.
   */
  public void startExtScope ()
  {
    _wrappedContext.startExtScope();
  }

  public void startNamedExtScope ( String propName )
  {
    _wrappedContext.startNamedExtScope( propName );
  }

  public void pinNamedScope ( String propName )
  {
    _wrappedContext.pinNamedScope( propName );
  }

  public void unpinNamedScope ( String propName )
  {
    _wrappedContext.unpinNamedScope( propName );
  }

  public void endExtScope ()
  {
    _wrappedContext.endExtScope();
  }

  public void endExtScopeAndDiscard ()
  {
    _wrappedContext.endExtScopeAndDiscard();
  }

  public void overrideExtKeyForChildArray( String childrenAttr )
  {
    _wrappedContext.overrideExtKeyForChildArray( childrenAttr );
  }

  public void restoreExtKeyForChildArray()
  {
    _wrappedContext.restoreExtKeyForChildArray();
  }

  public void startExtScopeAsArray ()
  {
    _wrappedContext.startExtScopeAsArray();
  }

  /**
   * Each writeExtValue overload forwards to the matching overload on the wrapped context; which
   * one runs is fixed at compile time by the argument's static type.
   */
  public void writeExtValue ( String scopeContent )
  {
    _wrappedContext.writeExtValue( scopeContent );
  }

  public void writeExtValue ( JSONArray scopeContent )
  {
    _wrappedContext.writeExtValue( scopeContent );
  }

  public void write ( String s )
  {
    _wrappedContext.write( s );
  }

  public void write ( char ch )
  {
    _wrappedContext.write( ch );
  }

  public void writeDelayed ( String s )
  {
    _wrappedContext.writeDelayed( s );
  }

  public String getDelayedOutputAsString ()
  {
    return _wrappedContext.getDelayedOutputAsString();
  }

  public void writeEscaped ( String text )
  {
    _wrappedContext.writeEscaped( text );
  }

  public void writeVerbatim ( String text )
  {
    _wrappedContext.writeVerbatim( text );
  }

  public void printKey ( DisplayKey key )
  {
    _wrappedContext.printKey( key );
  }

  public void renderTemplate ( WebTemplateKeys.WebTemplateKey template, RenderTemplateValueProvider valueProvider )
  {
    _wrappedContext.renderTemplate( template, valueProvider );
  }

  public RenderFrame getFrameToRender ()
  {
    return _wrappedContext.getFrameToRender();
  }

  /**
   * Shortcuts registered through the wrapper land in the wrapped context, so
   * renderRegisteredKeyShortcuts on either object emits them.
   */
  public void registerKeyShortcut ( String key, KeyShortcutHandler shortcutHandler )
  {
    _wrappedContext.registerKeyShortcut( key, shortcutHandler );
  }

  public String getKeyShortcut ( KeyShortcutHandler shortcutHandler )
  {
    return _wrappedContext.getKeyShortcut( shortcutHandler );
  }

  public void renderRegisteredKeyShortcuts ()
  {
    _wrappedContext.renderRegisteredKeyShortcuts();
  }

  public boolean isReflectedToolbar ()
  {
    return _wrappedContext.isReflectedToolbar();
  }

  public void addElementDescription ( WebElementDescription desc )
  {
    _wrappedContext.addElementDescription( desc );
  }

  public ReflectionContext getReflectionContext ()
  {
    return _wrappedContext.getReflectionContext();
  }

  public String getViewRootId ()
  {
    return _wrappedContext.getViewRootId();
  }

  public String getViewRootWidgetRendered ()
  {
    return _wrappedContext.getViewRootWidgetRendered();
  }

  public void setViewRootWidgetRendered ( String renderID )
  {
    _wrappedContext.setViewRootWidgetRendered( renderID );
  }

  /**
   * Encrypted values and input masks accumulate in the wrapped context, so getEncryptedFieldValues
   * and getInputMasksJS report them whichever object registered them.
   */
  public void registerEncryptedValueWidget ( String renderId, String value )
  {
    _wrappedContext.registerEncryptedValueWidget( renderId, value );
  }

  public Map<String, String> getEncryptedFieldValues ()
  {
    return _wrappedContext.getEncryptedFieldValues();
  }

  public void registerInputMask ( String inputMask, String placeholderChar, String renderId )
  {
    _wrappedContext.registerInputMask( inputMask, placeholderChar, renderId );

  }

  public String getInputMasksJS ()
  {
    return _wrappedContext.getInputMasksJS();
  }

  public boolean isDataOnly ()
  {
    return _wrappedContext.isDataOnly();
  }

  public Widget getTargetToIgnore ()
  {
    return _wrappedContext.getTargetToIgnore();
  }

  /**
   * Nothing is forwarded here, so calling this through the wrapper leaves isDataOnly answering
   * whatever the wrapped context already reports.
   */
  public void setDataOnly ()
  {
  }

  /**
   * The boolean results of the end-scope variants come back unchanged from the wrapped context.
   */
  public boolean endExtScopeAndUnboxSingleProp ( String propName )
  {
    return _wrappedContext.endExtScopeAndUnboxSingleProp( propName );
  }

  public boolean endExtScopeAndOptimizeToolbar ()
  {
    return _wrappedContext.endExtScopeAndOptimizeToolbar();
  }

  public boolean endExtScopeAndOptimizeLVInput ()
  {
    return _wrappedContext.endExtScopeAndOptimizeLVInput();
  }

  public boolean endExtScopeWithChecksum( String lastChecksum, String excludeAttrFromChecksum )
  {
    return _wrappedContext.endExtScopeWithChecksum( lastChecksum, excludeAttrFromChecksum );
  }
}
