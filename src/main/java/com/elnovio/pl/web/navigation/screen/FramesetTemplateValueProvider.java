/*
 * Supplies the values for a frameset template's tags. Each registered handler writes its output
 * straight to the render context and returns an empty string or null, so the text lands in the
 * output rather than being substituted from the return value. The tags cover the localized
 * application name, the resource directory, the top-frame form URL, the frame names, the session's
 * navigator index and a random numeric string. A single shared instance is created lazily by
 * getInstance, and its private constructor registers every tag.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.RenderFrame;
import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.TemplateValueHandler;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.RandomStringUtils;

public class FramesetTemplateValueProvider extends AbstractTemplateValueProvider {

  /**
   * Set by getInstance; because the constructor is private, this field is the only way an instance
   * is obtained.
   */
  private static FramesetTemplateValueProvider _instance;

  private FramesetTemplateValueProvider() {
    // Every handler declares an Object return type because its real output is written to the
    // context, not returned.
    registerTag( "title", new TemplateValueHandler() { public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) { renderContext.write( PLDisplayKeys.Web_Header_AppName.localize() );                      return ""; } public IType getReturnType() { return JavaTypes.OBJECT(); } } );
    registerTag( "resourceDir", new TemplateValueHandler() { public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) { renderContext.write( PLDependencies.getWebController().getResourcesDir() ); return null; } public IType getReturnType() { return JavaTypes.OBJECT(); } } );
    // Writes the form URL that TopLevelRenderer computes from the web controller's base URL.
    registerTag( "topFrame", new TemplateValueHandler() { public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) { renderContext.write( TopLevelRenderer.calculateFormURL( PLDependencies.getWebController().getBaseURL(), true )); return ""; } public IType getReturnType() { return JavaTypes.OBJECT(); } } );
    registerTag( "frameParam", new TemplateValueHandler() { public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) { renderContext.write( "inFrame" ); return ""; } public IType getReturnType() { return JavaTypes.OBJECT(); } } );
    // ObjectUtils.toString converts the session's navigator index to text, writing an empty string
    // if it is null.
    registerTag( "navigatorIndex", new TemplateValueHandler() { public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) { renderContext.write( ObjectUtils.toString( PLDependencies.getWebController().getSession().getNavigatorIndex() ) ); return ""; } public IType getReturnType() { return JavaTypes.OBJECT(); } } );
    // The frame tags write the string form of the matching RenderFrame constant, so template names
    // stay in step with the enum.
    registerTag( "mainFrame", new TemplateValueHandler() { public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) { renderContext.write( RenderFrame.MAIN_FRAME.toString() ); return ""; } public IType getReturnType() { return JavaTypes.OBJECT(); } } );
    registerTag( "spellCheckFrame", new TemplateValueHandler() { public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) { renderContext.write( RenderFrame.SPELL_CHECK_FRAME.toString() ); return ""; } public IType getReturnType() { return JavaTypes.OBJECT(); } } );
    registerTag( "blankFrame", new TemplateValueHandler() { public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) { renderContext.write( RenderFrame.BLANK_FRAME.toString() ); return ""; } public IType getReturnType() { return JavaTypes.OBJECT(); } } );
    // Eight random digits, for example 04718253, generated anew on each render, so repeated
    // renders produce different values.
    registerTag( "randParam", new TemplateValueHandler() { public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) { renderContext.write( RandomStringUtils.randomNumeric( 8 ) ); return ""; } public IType getReturnType() { return JavaTypes.OBJECT(); } } );
  }

  /**
   * Creates the instance on the first call and returns that same instance afterwards.
   */
  public static RenderTemplateValueProvider getInstance() {
    if( _instance == null ) {
      _instance = new FramesetTemplateValueProvider();
    }
    return _instance;
  }

}
