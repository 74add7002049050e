package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.auth.LoginHelper;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;

import java.io.Writer;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

public class ExitPoint extends Location {
  public ExitPoint( ExitPointConfig config ) {
    super( config );
  }

  public boolean shouldForcePush() {
    // Always force push for ExitPoints.
    return true;
  }

  /**
   * A logout pushes past normal processing: the session is logged out and navigation goes straight
   * to the destination without committing values.
   */
  protected void doGoOrPush( Destination destination, boolean push, NavigationStackManager navigator ) {
    if( push && isLogout() ) {
      // If trying to log out - don't commit values/do any other processing.
      LoginHelper loginHelper = new LoginHelper();
      loginHelper.logout( null );
      // Then navigate straight to the destination.
      PLDependencies.getNavigator().go( destination );
    } else {
      super.doGoOrPush( destination, push, navigator );
    }
  }

  public void render( RenderContext context ) {
    String redirectURL = getURLWithParameters();

    // In Ext mode the exit is sent as a command and the method returns before any HTML redirect is
    // written.
    if( ExtRenderUtil.isUseExt() ) {
      context.startExtScope();
      ExtRenderUtil.command( context, ExtCommand.exitPoint );
      ExtRenderUtil.url( context, redirectURL );
      if( isPopup() ) {
        ExtRenderUtil.popup( context );
        ExtRenderUtil.features( context, getPopupFeatures() );
        ExtRenderUtil.tabId( context, getTargetWindowName() );
      }
      context.endExtScope();
      if( !isLogout() ) {
        // In the case of a popup (an ExtExitPoint), we need to simulate going back to the parent window,
        // since the redirect will occur in the new popup.
        // We call cancelChanges() which will restore all of the modified values in the current window to their previous state
        Location top = PLDependencies.getNavigator().getTopLocation();
        // The exit point must be the top location, because cancelChanges restores the values of
        // the current window.
        assert this == top : "Expected top location to be \"" + this + "\" but got \"" + top + "\"";
        cancelChanges();
      }
      // Finished rendering this component
      return;
    }

    Writer out = context.getOut();

    HTMLRenderUtil.printStartTag( out, "html" );
    JavaScriptRenderUtil.printJavaScriptStart( out );

    // write the redirecting JS
    writeRedirectionJS( context, redirectURL );

    JavaScriptRenderUtil.printJavaScriptEnd( out );
    HTMLRenderUtil.printEndTag( out, "html" );

    if( !isLogout() ) {
      // In the case of a popup, we need to simulate going back to the parent window,
      // since the redirect will occur in the new popup.
      // We call cancelChanges() which will restore all of the modified values in the current window to their previous state
      Location top = PLDependencies.getNavigator().getTopLocation();
      assert this == top : "Expected top location to be \"" + this + "\" but got \"" + top + "\"";
      cancelChanges();

      // Popups redirect in a new window, so the former top location is rendered again to keep the
      // parent page intact.
      if( isPopup() ) {
        // and we need to render the location that we were on so that the parent window doesn't get messed up
        // after the redirection page finishes.
        PLDependencies.getNavigator().getTopLocation().render( context );
      }
    }
  }

  /**
   * See base class method javadoc.
   * @return false
   */
  @Override
  protected boolean isNotifyBaseLocationOnPop() {
    return false;
  }

  private boolean isLogout() {
    return getExitPointConfig().isLogout();
  }

  private void writeRedirectionJS( RenderContext context, String redirectURL ) {
    if( !isPopup() ) {
      context.write( "window.parent.location.replace(" );
      context.write( JavaScriptRenderUtil.stringLiteral( redirectURL ) );
      context.write( ");\n" );
    } else {
      context.write( "function exitPoint() {\n" );
      // Only defines exitPoint(); calling it is left to the rendered page.
      context.write( "  var w = window.open(" + JavaScriptRenderUtil.stringLiteral( redirectURL ) + ", " );
      context.write( JavaScriptRenderUtil.stringLiteral( getTargetWindowName() ) );
      context.write( ", '" + getPopupFeatures() + "');\n" );
      context.write( "  w.focus();\n" );
      context.write( "}\n" );
    }
  }

  private String getPopupFeatures() {
    StringBuilder features = new StringBuilder();
    
    int width = getExitPointConfig().getWidth();
    // Width and height are optional; a value of zero or less omits the feature. With only height
    // set, the string starts with a comma, as in ",height=300".
    if( width > 0 ) {
      features.append( "width=" ).append( width );
    }
    int height = getExitPointConfig().getHeight();
    if( height > 0 ) {
      features.append( ",height=" ).append( height );
    }

    // Example: neither size set gives ",resizable=yes,scrollbars=yes"; width 400 and height 300
    // give "width=400,height=300,scrollbars=yes".
    if( features.length() <= 0 ) {
      // If no width and height are specified, then allow resizing
      features.append( ",resizable=yes" );
    }
    // always show scrollbars
    features.append( ",scrollbars=yes" );

    return features.toString();
  }

  private String getTargetWindowName() {
    String target = getExitPointConfig().getTarget();
    return StringUtils.isEmpty( target ) ? "_blank" : target;
  }

  public boolean isPopup() {
    return getExitPointConfig().isPopup();
  }

  protected String getURLWithParameters() {
    String result = getExitPointConfig().getUrl();

    Iterator exitParams = iterateChildrenByType( ExitPointParameter.class );
    while( exitParams.hasNext() ) {
      ExitPointParameter exitParam = (ExitPointParameter) exitParams.next();
      Object paramValue = exitParam.getValue();
      // String values go in as they are; other values are URL-encoded from their string form.
      result = addParameterToUrl( result,
          exitParam.getUrlParam(),
          paramValue instanceof String ? (String) paramValue : exitParam.getEncodedParamValue() );
    }

    return result;
  }

  private String addParameterToUrl( String url,
                                    String paramName,
                                    String paramValue ) {
    // A "{name}" placeholder in the URL is replaced at every occurrence, with null giving empty
    // text; otherwise the parameter is appended.
    String toReplace = '{' + paramName + '}';
    if( url.contains( toReplace ) ) {
      return StringUtils.replace( url, toReplace, paramValue == null ? "" : paramValue );
    } else {
      // Example: "a.jsp" with x=1 gives "a.jsp?x=1", and then y=2 gives "a.jsp?x=1&y=2"; a null
      // value appends only the name.
      url = url + ( ( url.indexOf( '?' ) == -1 ) ? '?' : '&' );
      url = url + paramName;
      if( paramValue != null ) {
        url = url + '=';
        url = url + paramValue;
      }
      return url;
    }
  }

  public ScreenWidget getScreen() {
    return null;
  }

  public String getTitle() {
    throw new UnsupportedOperationException();
  }

  private ExitPointConfig getExitPointConfig() {
    return (ExitPointConfig) getCompiledElement();
  }
}
