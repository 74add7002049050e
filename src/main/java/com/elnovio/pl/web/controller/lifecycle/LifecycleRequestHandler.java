package com.elnovio.pl.web.controller.lifecycle;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.bundle.validation.DisplayableEntityValidationException;
import com.elnovio.pl.system.bundle.validation.EntityValidationException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;
import com.elnovio.pl.web.config.metadata.callhandler.NonDisplayableException;
import com.elnovio.pl.web.controller.ExceptionRenderUtil;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.controller.RootCauseToRender;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.WebRequestHandler;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContextImpl;
import com.elnovio.pl.web.render.RenderFrame;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WebMessageContext;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.tools.InternalToolsUtil;
import gw.api.validation.ValidationExecutionResult;
import gw.api.validation.ValidationIssue;
import gw.lang.parser.exceptions.IEvaluationException;
import gw.pl.util.ArgCheck;
import gw.pl.util.ExceptionUtil;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An implementation of RequestHandler that simply passes the request
 * through the lifecycle defined by the Steps in this class.
 */
public final class LifecycleRequestHandler implements WebRequestHandler {

  /**
   * A request parameter that will cause only the view root to be rendered
   * This is different from an ajax request, in that the responseContent
   * written is *not* encoded javascript.
   */
  public final static String RENDER_VIEWROOT_ONLY_PARAM = "renderViewRootOnly";
  static boolean isRenderViewRootOnly() {
    String paramValue = PLDependencies.getWebController().getRequest().getParameterValue(RENDER_VIEWROOT_ONLY_PARAM);
    // A missing parameter yields Boolean.valueOf(null), which is false; only a case-insensitive
    // "true" is true.
    return Boolean.valueOf(paramValue);
  }

  /**
   * A name of a request parameter to set to true if the "ajax request
   * pipeline" is giving the incoming request. It is used in error
   * handling to indicate back to the client that an error has occured
   * so it can handle it appropriately.
   */
  public final static String AJAX_REQUEST_INFO_PARAM = "ajaxRequestInfo";

  /**
   * A name of a request parameter to set to viewroot id if the "ajax request
   * pipeline" is giving the incoming request. It is used in error
   * handling to indicate back to the client that an error has occured
   * so it can handle it appropriately.
   */
  public final static String VIEW_ROOT_ID_PARAM = "viewRootId";

    /**
     * A name of a request parameter to set to the parameter map if the "ajax request
     * pipeline" is giving the incoming request. It is used in error
     * handling to indicate back to the client that an error has occured
     * so it can handle it appropriately.
     */
    public final static String PARAM_MAP_PARAM = "paramMap";

  /**
   * The order of this array is the lifecycle order. skipping and handleException compare StepIds,
   * so reordering or inserting steps changes which steps a jump skips and how errors are reported.
   */
  static WebLifecycleStep[] DEFAULT_LIFECYCLE_STEPS = {
          new LoginStep(),
          new ProcessRequestStep(),
          new ValidateStep(),
          new UpdateModelStep(),
          new ExecuteEventsStep(),
          new RenderStep()};

  static WebLifecycleStep.StepId getStepId(Class stepClass) {
    ArgCheck.nonNull(stepClass, "stepClass");

    for (int i = 0; i < DEFAULT_LIFECYCLE_STEPS.length; i++) {
      WebLifecycleStep webLifecycleStep = DEFAULT_LIFECYCLE_STEPS[i];
      // isInstance also matches subclasses, and the first matching step in array order wins.
      if (stepClass.isInstance(webLifecycleStep)) {
        return webLifecycleStep.getStepId();
      }
    }
    throw new UnsupportedOperationException("Unknow step class: " + stepClass);
  }

  /**
   * The steps to be run (see run below)
   */
  private WebLifecycleStep[] _lifecycleSteps;

  /**
   * Default constructor
   */
  public LifecycleRequestHandler() {
    // This shares the static array, so any change to DEFAULT_LIFECYCLE_STEPS affects every handler
    // built with this constructor.
    _lifecycleSteps = DEFAULT_LIFECYCLE_STEPS;
  }
  /**
   * Constructor for running custom steps
   *
   * @param someSteps The steps to be run.
   */
  LifecycleRequestHandler(WebLifecycleStep[] someSteps) {
    _lifecycleSteps = someSteps;
  }

  public boolean shouldHandleRequest(WebRequestInfo request) {
    // always handle this request
    return true;
  }

  public void handleRequest(WebRequestInfo request) {
    WebRequestInfo.Util.setNoCacheHeader(request.getResponse());

    PLDependencies.getBrowserHistory().enableHistoryRecording();
    try {
      // The connection reservation is always released in finally, whether the steps finish
      // normally or throw.
      ConnectionHandlerFactory.reserve();
      runLifecycleSteps(request);
    }
    finally {
      ConnectionHandlerFactory.release();
    }
 }

  /**
   * Execute the steps.
   */
  private void runLifecycleSteps(WebRequestInfo requestInfo) {

    // if the incoming request has a URL param saying only to render the viewroot
    // set the appropriate step id for the request.
    if (isRenderViewRootOnly()) {
      // The jump is stored as a request attribute before the loop, so skipping() sees it for every
      // step and only RenderStep runs.
      setJumpToStepForRequest(RenderStep.class);
    }
    // If the PCF service was reloaded externally, reload the current location.
    if (InternalToolsUtil.wasPCFServiceReloadedExternally()) {
      InternalToolsUtil.reloadCurrentLocation();
    }

    for (int i = 0; i < _lifecycleSteps.length; i++) {

      WebLifecycleStep lifecycleStep = _lifecycleSteps[i];

      // check to see if we should skip this step
      if (skipping(lifecycleStep, requestInfo)) {
        continue;
      }

      ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.RUN_LIFECYCLE_STEPS);
      profilerFrame.setProperty(lifecycleStep.getClass().getSimpleName());

      try {
        // An exception from one step is handled here and the loop goes on to the next step, so
        // later steps, including rendering, still run after a failure.
        lifecycleStep.execute(requestInfo);
      } catch (Throwable t) {
        handleException(lifecycleStep, t, requestInfo);
      } finally {
        Profiler.pop(profilerFrame);
      }
    }
  }

  private static final String JUMP_TO_STEP_ID = "JumpToStepId";

  /**
   * Sets the lifecycle step the current request should jump to.
   *
   * @param stepClass The class of the lifecycle step the request should jump to.
   */
  public static void setJumpToStepForRequest(Class stepClass) {
    RequestAttributeUtil.setRequestAttribute(JUMP_TO_STEP_ID, getStepId(stepClass));
  }

  /**
   * Returns the class of the lifecycle step the request should jump to.
   *
   */
  public static Class getJumpToStepForRequest() {
    WebLifecycleStep.StepId jumpToStepId = (WebLifecycleStep.StepId) RequestAttributeUtil.getRequestAttribute(JUMP_TO_STEP_ID);
    if (jumpToStepId != null) {
      for (WebLifecycleStep webLifecycleStep : DEFAULT_LIFECYCLE_STEPS) {
        if (webLifecycleStep.getStepId() == jumpToStepId) {
          return webLifecycleStep.getClass();
        }
      }
    }
    return null;
  }


  /**
   * Checks to see if a particular step should be skipped.
   */
  private boolean skipping(WebLifecycleStep step, WebRequestInfo requestInfo) {
    WebLifecycleStep.StepId jumpToStepId = (WebLifecycleStep.StepId)
            RequestAttributeUtil.getRequestAttribute(JUMP_TO_STEP_ID);
    // Steps whose id is before the jump target are skipped; the target step and all later steps
    // run.
    return jumpToStepId != null
            && step.getStepId().compareTo(jumpToStepId) < 0;
  }

  /**
   * This method is invoked when exception occur.
   *
   * @param lifecycleStep the step being executed when the exception occurred
   * @param t             what was thrown
   * @param requestInfo   information on the current request
   */
  void handleException(WebLifecycleStep lifecycleStep, Throwable t, WebRequestInfo requestInfo) {

    // Non-displayable exceptions are not handled here
    if (ExceptionUtil.findExceptionCause(t) instanceof NonDisplayableException) {
      return;
    }

    // IEvaluationException is kept as it is; other throwables are unwrapped to a cause that is a
    // RootCauseToRender.
    Throwable cause = getCause(t);

    Throwable locationNullException = null;
    Location loc = null;
    try {
      loc = getCurrentLocation();
    }
    catch (Exception e) {
      locationNullException = e;
    }
    WebMessageContext webMessageContext = loc == null ? null : loc.getWebMessageContext();
    // A failure while rendering, or with no location or screen, cannot be shown as a page message,
    // so the error is written straight to the response.
    if (lifecycleStep instanceof RenderStep || loc == null || loc.getScreen() == null) {

      List<Throwable> throwables = collectMessagesToRender(webMessageContext);
      throwables.add(cause);
      if (locationNullException != null) {
        throwables.add(locationNullException);
      }

      try {
        // We have failed rendering the screen, render an error message
        PrintWriter writer = requestInfo.getResponse().getWriter();
        ExceptionRenderUtil.renderRenderingException(
                new RenderContextImpl(writer, RenderFrame.MAIN_FRAME),
                throwables.toArray(new Throwable[throwables.size()]), loc);
      } catch (Exception e) {
        // This is rethrown because there is no further fallback for showing the error once
        // rendering the error page itself has failed.
        throw new RuntimeException("Exception when trying to render exception to browser", e);
      }
    } else {
      // Attempt to process this exception as a WebMessage
      if (lifecycleStep.getStepId().compareTo(getStepId(UpdateModelStep.class)) <= 0) {
        webMessageContext.addMessage(new WebMessage(null, WebMessage.Severity.REQUEST_VALIDATION_ERROR, cause));
      } else {
        convertExceptionToWebMessages(t, cause, null, false);
      }
    }
  }

  /**
   * Collect any exceptions from new fatal and error messages that have occured for rendering
   *
   * @param webMessageContext The web message context containing the messages
   */
  public static List<Throwable> collectMessagesToRender(WebMessageContext webMessageContext) {
    List<Throwable> throwables = new ArrayList<Throwable>();
    if (webMessageContext != null && webMessageContext.hasNewMessageToRender()) {
      Iterator msgIterator = webMessageContext.getMessagesToRender();
      while (msgIterator.hasNext()) {
        WebMessage message = (WebMessage) msgIterator.next();
        Throwable throwable = message.getThrowable();
        if (throwable != null) {
          throwables.add(throwable);
        }
      }
    }
    return throwables;
  }

  private static Throwable getCause(Throwable t) {
    Throwable cause;
    if (t instanceof IEvaluationException) {
      // evaluation exceptions are rendered as they are
      cause = t;
    } else {
      cause = ExceptionUtil.findExceptionCause(t, new Class[]{RootCauseToRender.class});
    }
    return cause;
  }

  public static void convertExceptionToWebMessages(Throwable t, Throwable cause,
                                                   Location loc, boolean bDuringRender) {
    if (cause == null) {
      cause = getCause(t);
    }
    if (loc == null) {
      loc = getCurrentLocation();
    }
    WebMessageContext webMessageContext = loc == null ? null : loc.getWebMessageContext();
    Throwable uter = ExceptionUtil.findExceptionTypeOrCause(UserDisplayableException.class, t);
    // DisplayableEntityValidationException must be tested before its EntityValidationException
    // supertype so that each issue becomes its own request-scope message.
    if (uter instanceof DisplayableEntityValidationException) {
      EntityValidationException eve = (EntityValidationException) uter;
      ValidationExecutionResult[] validationExecutionResults = eve.getResults();
      for (int i = 0; i < validationExecutionResults.length; i++) {
        ValidationIssue[] validationIssues = validationExecutionResults[i].getIssues();
        for (int j = 0; j < validationIssues.length; j++) {
          WebMessage msg = new WebMessage(validationIssues[j]);
          webMessageContext.addRequestScopeMessage(msg);
        }
      }
    }
    else if (uter instanceof EntityValidationException) {
      WebMessageContext.Util.addMessagesFromEntityException(webMessageContext, (EntityValidationException) uter);
    }
    else if (uter instanceof UserDisplayableException) {
      // A user-displayable exception is shown as it is, while any other throwable is shown through
      // its resolved cause.
      webMessageContext.addRequestScopeMessage(new WebMessage(null, uter, bDuringRender));
    }
    else {
      webMessageContext.addRequestScopeMessage(new WebMessage(null, cause, bDuringRender));
    }
  }


  private static Location getCurrentLocation() {
    return PLDependencies.getNavigator().getTopLocation();
  }

}
