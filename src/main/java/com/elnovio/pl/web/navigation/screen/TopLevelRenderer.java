/*
 * Renders the top-level response for a request, choosing by the frame being rendered. The main
 * frame gets the main template (Ext or non-Ext); inspector, recorder, about and spell-check frames
 * get their own templates; other frames get the frameset. The main template and the frameset first
 * send no-cache headers and, when the request URI lacks the "<app>.do" suffix, write a client-side
 * redirect instead. Static helpers build the form URL and write the JavaScript footer, server
 * timing and cheat sheet. Children are never rendered through this renderer.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.internaltools.smoketest.SmokeTestDriver;
import com.elnovio.pl.web.internaltools.smoketest.cheatsheet.WebCheatSheet;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.ExtendedRenderContext;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.RenderFrame;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.render.template.WebTemplateKeys;
import com.elnovio.pl.web.widget.Widget;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.api.tools.InternalTools;

import java.io.BufferedWriter;
import java.io.Writer;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class TopLevelRenderer extends WidgetRenderer {

  /**
   * For example, an application named "X" gives "X.do". The redirect check and calculateFormURL
   * both use this suffix.
   */
  static final String SCREEN_URL_SUFFIX = Version.getAppName() + ".do";
  public static final String SET_WARN_UNSAVED_WORK_BEFORE_UNLOAD_HANDLER = "EventHandlers.setWarnUnsavedWorkBeforeUnload";
  private static final String STEP_ID_JS_VAR = "stepId";

  /**
   * A null frame, FRAMESET or MAIN_FRAME renders the Ext main template. Any other frame, such as
   * an inspector or BLANK_FRAME, is handled by renderBegin.
   */
  @Override
  protected final void renderExtBegin( RenderContext context, Widget widget ) {
    RenderFrame frame = context.getFrameToRender();
    if( frame != null && frame != RenderFrame.FRAMESET && frame != RenderFrame.MAIN_FRAME ) {
      renderBegin( context, widget );
    }
    else {
      renderMainTemplateExt( context );
    }
  }

  private void renderMainTemplateExt( RenderContext context ) {
    WebController webController = PLDependencies.getWebController();
    // The headers are set before the redirect check, so the redirect script is not cached either.
    webController.getRequestInfo().setNoCacheHeadersOnResponse();

    if( redirectUserRequestIfNeeded( context ) ) {
      return;
    }

    // Only the top location of the MAIN frame is rendered. When it is null, nothing is written
    // beyond the headers.
    Location location = PLDependencies.getNavigator().getFrame( FrameId.MAIN ).getTopLocation();
    if( location != null ) {
      // TODO - Only record this frame if rendering the session back to the user
      ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.RENDER_LOCATION );
      profilerFrame.setProperty( location.toString() );
      try {
        // The HTTP method is compared case-insensitively. Any method other than POST, such as GET,
        // renders the full Ext main template.
        MainTemplateValueProvider valueProvider = new MainTemplateValueProvider( location, context.getFrameToRender() );

        // POST requests only update the main template
        if( ("POST").equalsIgnoreCase( webController.getRequest().getRequest().getMethod() ) ) {
          valueProvider.updateMainTemplate( context );
        }
        else {
          // Otherwise, render the main template.
          context.renderTemplate( WebTemplateKeys.MAIN_TEMPLATE_EXT, valueProvider );
        }
      }
      finally {
        Profiler.pop( profilerFrame );
      }
    }
  }
  @Override
  protected final void renderBegin( RenderContext context, Widget widget ) {
    RenderFrame frame = context.getFrameToRender();
    // MAIN_FRAME renders the main template, and BLANK_FRAME writes nothing. Any unlisted frame,
    // including null, falls through to renderFrames and the frameset.
    if ( frame != RenderFrame.MAIN_FRAME ) {
      if ( frame == RenderFrame.JS_INSPECTOR ) {
        context.renderTemplate( WebTemplateKeys.JS_INSPECTOR, null );
      }
      else if( frame == RenderFrame.RECORDER ) {
        context.renderTemplate( WebTemplateKeys.RECORDER,null);
      }
      else if( frame == RenderFrame.WIDGET_INSPECTOR ) {
        // The three inspector frames throw InsufficientPermissionException before any output when
        // internal tools are off. The location and PCF file inspectors report the same permission
        // name, "inspectLocation".
        if( !InternalTools.isEnabled() ) {
          throw new InsufficientPermissionException( "inspectPage" );
        }
        context.renderTemplate( WebTemplateKeys.WIDGET_INSPECTOR, null );
      }
      else if( frame == RenderFrame.LOCATION_INSPECTOR ) {
        if( !InternalTools.isEnabled() ) {
          throw new InsufficientPermissionException( "inspectLocation" );
        }
        context.renderTemplate( WebTemplateKeys.LOCATION_INSPECTOR, null );
      }
      else if( frame == RenderFrame.PCFFILE_INSPECTOR ) {
        if( !InternalTools.isEnabled() ) {
          throw new InsufficientPermissionException( "inspectLocation" );
        }
        context.renderTemplate( WebTemplateKeys.PCFFILE_INSPECTOR, null );
      }
      else if( frame == RenderFrame.ABOUT ) {
        context.renderTemplate( WebTemplateKeys.ABOUT_POPUP, null );
      }
      else if( frame == RenderFrame.SPELL_CHECK_FRAME ) {
        context.renderTemplate( WebTemplateKeys.SPELL_CHECK, null );
      }
      else if( frame != RenderFrame.BLANK_FRAME ) {
        renderFrames( context );
      }
    }
    else {
      renderMainTemplate( context );
    }
  }

  @Override
  protected boolean isRenderChildren(RenderContext context, Widget widget) {
    // The templates write the whole page, so child widgets are not rendered by the base renderer.
    return false;
  }


  private void renderMainTemplate( RenderContext context ) {
    WebController webController = PLDependencies.getWebController();
    // Each main-frame render increments the browser history's render counter. The returned value
    // is sent as the "rcounter" cookie, for example "4".
    webController.getResponse().addCookie( new javax.servlet.http.Cookie( "rcounter", Integer.toString( webController.getSession().getBrowserHistory().incrementRenderCounter() ) ) );
    webController.getRequestInfo().setNoCacheHeadersOnResponse();

    Location location = PLDependencies.getNavigator().getFrame( FrameId.MAIN ).getTopLocation();
    if ( location != null ) {
      // TODO - Only record this frame if rendering the session back to the user
      ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.RENDER_LOCATION);
      profilerFrame.setProperty( location.toString() );
      Profiler.pop( profilerFrame );
    }
  }

  /**
   * Example: with base "/app", app name "X" and multiple tabs off, true gives "/app/X.do?" and
   * false gives "/app/X.do". With tabs on and navigator index 2, true gives
   * "/app/X.do?__navigator_index=2&", so callers can append parameters directly.
   */
  static String calculateFormURL( String baseURL, boolean withQueryParameters ) {
    String formURL = baseURL + "/" + SCREEN_URL_SUFFIX;
    if( PLConfigParameters.AllowMultipleTabs.getValue() ) {
      formURL += "?__navigator_index=" + PLDependencies.getWebController().getSession().getNavigatorIndex();
      if( withQueryParameters ) {
        formURL += '&';
      }
    }
    else if( withQueryParameters ) {
      formURL += '?';
    }
    return formURL;
  }

  private void renderFrames( RenderContext context ) {
    PLDependencies.getWebController().getRequestInfo().setNoCacheHeadersOnResponse();

    if( redirectUserRequestIfNeeded( context ) ) {
      return;
    }
    context.renderTemplate( WebTemplateKeys.FRAMESET, null );
  }

  private boolean redirectUserRequestIfNeeded( RenderContext context ) {
    // If the request URI is something other than <app>.do, redirect to the form url.
    String baseURL = PLDependencies.getWebController().getBaseURL();
    // With multiple tabs on, the redirect target still carries the navigator index even though no
    // extra query parameters are requested.
    String formURL = calculateFormURL( baseURL, false );

    String uri = PLDependencies.getWebController().getRequest().getRequest().getRequestURI();
    // Only the URI suffix is checked. "/app/" is redirected and "/app/X.do" passes. Returning true
    // tells callers to render nothing else.
    if( !uri.endsWith( SCREEN_URL_SUFFIX ) ) {
      // The redirect is done on the client side by a script
      context.write( "<script>window.location.href = " +
                      "\"" + formURL + "\";" +
                      "</script>" );
      return true;
    }
    return false;
  }

  static void renderRequestMonitorInfoIfAny( RenderContext context ) {
    // For example, 125 milliseconds writes "var __serverTime = 125;" inside a script block.
    // Nothing is written when the request attribute is absent.
    Long timer = RequestAttributeUtil.getMillisSinceServerRequestStarts();
    if( timer != null ) {
      Writer out = context.getOut();
      JavaScriptRenderUtil.printJavaScriptStart( out );
      context.write( "var __serverTime = " );
      context.write( timer.toString() );
      context.write( ';' );
      JavaScriptRenderUtil.printJavaScriptEnd( out );
    }
  }

  static void renderScreenJavaScriptFooter( RenderContext context, ScreenWidget screen ) {
    Writer out = context.getOut();
    // Everything up to the input masks goes into this one script block. The smoke-test JavaScript
    // is appended after the block closes.
    JavaScriptRenderUtil.printJavaScriptStart( out );
    
    boolean bUnsavedWork = PLDependencies.getNavigator().hasUnsavedWorkInSession();
    // The handler call takes the localized unsaved-work message as a JavaScript string literal.
    if ( bUnsavedWork ) {
      // Makes the client warn the user of unsaved work before the page is unloaded
      context.write(SET_WARN_UNSAVED_WORK_BEFORE_UNLOAD_HANDLER );
      context.write( "(" );
      context.write( JavaScriptRenderUtil.stringLiteral(PLDisplayKeys.Java_UnsavedWork_UnloadApp) );
      context.write( ");\n" );
    }

    context.renderRegisteredKeyShortcuts();

    // Scroll restore, the active scope id and the step id are written only for a non-null screen.
    // Shortcuts, queued JavaScript, reflection info, encrypted fields and input masks are written
    // either way.
    if( screen != null ) {
      if( RequestAttributeUtil.isRestoreClientScrollPosition() ) {
        context.write( "var __restoreScrollPosition = true;\n" );
      }
      String activeScopeId = RequestAttributeUtil.getActiveScopeRenderId();
      if( activeScopeId != null ) {
        context.write( "var __activeScopeId = " + JavaScriptRenderUtil.stringLiteral( activeScopeId ) + ";\n" );
      }

      // for debugging smoketests
      context.write( STEP_ID_JS_VAR + " = " + JavaScriptRenderUtil.stringLiteral( screen.getLocation().getSmokeTestStepId() ) + ";\n" );
    }

    // Queued JavaScript
    String queuedJavaScript = context.getDelayedOutputAsString();
    // Queued output that is empty or only whitespace is skipped.
    if ( !StringUtils.isBlank( queuedJavaScript ) ) {
      context.write( queuedJavaScript );
    }

    context.getReflectionContext().flushReflectionInfoJS( out );

    // encrypted fields
    Map<String, String> encryptedFields = context.getEncryptedFieldValues();
    // This writes EncryptedField.encryptFields(<fields as a JSON object>,<JSON array of the
    // escaped Delete and Enter New labels>). The call is skipped when the map is null.
    if( encryptedFields != null ) {
      context.write( "EncryptedField.encryptFields(" );
      context.write( new JSONObject( encryptedFields ).toString() );
      context.write( ',' );

      JSONArray menuItems = new JSONArray();
      menuItems.put( JavaScriptRenderUtil.escapeForJavaScriptString( PLDisplayKeys.Button_Delete ) );
      menuItems.put( JavaScriptRenderUtil.escapeForJavaScriptString( PLDisplayKeys.Button_EnterNew ) );
      context.write( menuItems.toString());

      context.write( ");\n" );
    }

    // Input masks
    String inputMasksJS = context.getInputMasksJS();
    if( inputMasksJS != null ) {
      context.write( inputMasksJS );
    }

    JavaScriptRenderUtil.printJavaScriptEnd( out );

    SmokeTestDriver.insertSmokeTestJavaScript( out );
  }

  public static void renderCheatSheet( RenderContext context ) {
    // The request parameter must be exactly "true"; the comparison is case-sensitive.
    if( isExtraWebInfoEnabled() ) {
      Writer out = new BufferedWriter( context.getOut() );
      WebCheatSheet.writeCheatSheet( out );
    }
  }

  /**
   * Returns true if extra web information (like a cheat sheet) should be displayed for this
   * page.
   */
  private static boolean isExtraWebInfoEnabled() {
    final WebRequestWrapper request = PLDependencies.getWebController().getRequest();
    String extraWebInfoParamValue = request.getParameterValue( "extraWebInfo" );
    return Boolean.TRUE.toString().equals( extraWebInfoParamValue );
  }

  /**
   * A wrapping render context whose only override makes isReflectedToolbar return true.
   */
  public static class ReflectedToolbarRenderContext extends ExtendedRenderContext {
    public ReflectedToolbarRenderContext( RenderContext wrappedContext ) {
      super( wrappedContext );
    }

    @Override
    public boolean isReflectedToolbar() {
      return true;
    }
  }

}
