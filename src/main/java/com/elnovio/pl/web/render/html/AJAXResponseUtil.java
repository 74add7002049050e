package com.elnovio.pl.web.render.html;

import com.elnovio.pl.web.controller.ExceptionRenderUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.RenderContextImpl;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.api.system.PLConfigParameters;
import gw.pl.util.ExceptionUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Utility methods for creating the AJAX response.
 * <p/>
 * An AJAX response is always a JSON object (org.json.JSONObject) that contains the following:
 * - A JSON object property with the name "__errorMsgs" is added if an error has occurred. The value of this property is a
 * JSONArray that is populated with error messages.
 * - A JSON object property with the name "__returnValue" is added if something needs to be returned on an action call.
 * - A JSON object property with the name "__eval" is added if Javascript needs to be evaluated either to modify the
 * client state or to initialize javascript-based UI elements.
 * <p/>
 * Every response also carries the "__formatted" marker property.
 */
public class AJAXResponseUtil {

    private static final String RETURN_VALUE_PROP_NAME = "__returnValue";
    private static final String ERROR_MSG_PROP_NAME = "__errorMsgs";
    private static final String FORMATTED_PROP_VALUE = "__formatted";
    private static final String EVAL_CMD_PROP_VALUE = "__eval";

    private AJAXResponseUtil() {
    }

    /**
     * Every response starts with the "__formatted" marker set to true, so each render method below
     * builds on this object rather than a bare JSONObject.
     */
    private static JSONObject createJSONResponse() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(FORMATTED_PROP_VALUE, true);
        return jsonObj;
    }

    private static void addReturnValueToJSONResponse(JSONObject jsonResponse, Object returnValue) {
        jsonResponse.put(RETURN_VALUE_PROP_NAME, returnValue);
    }

    /**
     * Appends to an existing "__errorMsgs" array when one is present, so repeated calls accumulate
     * messages in order instead of replacing earlier ones.
     */
    private static void addErrorMessageToJSONResponse(JSONObject jsonResponse, String[] errorMsg) {
        JSONArray errorMsgs;
        if (jsonResponse.isNull(ERROR_MSG_PROP_NAME)) {
            errorMsgs = new JSONArray();
            jsonResponse.put(ERROR_MSG_PROP_NAME, errorMsgs);
        } else {
            errorMsgs = (JSONArray)jsonResponse.get(ERROR_MSG_PROP_NAME);
        }

        // Each message becomes one array element; an empty input array adds nothing but still
        // leaves the (possibly empty) array in place.
        for(String msg : errorMsg) {
            errorMsgs.put(msg);
        }
    }

    /**
     * The script goes in as a JSON string value, so JSONObject handles quoting; the client is
     * expected to evaluate "__eval".
     */
    public static void renderJavaScriptToEval(RenderContext context, String js) throws IOException {
        JSONObject jsonResponse = createJSONResponse();
        jsonResponse.put(EVAL_CMD_PROP_VALUE, js);
        context.getOut().write(jsonResponse.toString());
    }

    public static void renderReturnValue(RenderContext context, Object returnValue) throws IOException{
        JSONObject jsonResponse = createJSONResponse();
        addReturnValueToJSONResponse(jsonResponse, returnValue);
        context.getOut().write(jsonResponse.toString());
    }

    /**
     * Write out the list of errorMsg in JSON format.
     * @param context The current render context.
     * @param errorMsg An error msg string; skipped if null or empty.
     * @param throwable If it is a user displayable exception instance, we will give more accurate error displays. Otherwise, we will just give a generic error message.
     * @throws IOException
     */
    public static void renderErrorMessage(RenderContext context, String errorMsg, Throwable throwable, boolean inExtArrayScope) throws IOException {
        // Message order in the array is the caller's errorMsg first, then the messages derived
        // from the throwable.
        JSONObject jsonResponse = createJSONResponse();
        if (throwable != null) {
            UserDisplayableException[] displayableExceptions = UserDisplayableException.getAllDisplayableExceptions(throwable);
            // With no displayable exceptions in the chain, a single generic message is built from
            // the root cause found by ExceptionUtil.findExceptionCause.
            if(displayableExceptions == null || displayableExceptions.length == 0) {
                // Not a user displayable exception instance
                String msgFromThrowable = ExceptionRenderUtil.getMessageForNonDisplayableError(ExceptionUtil.findExceptionCause(throwable));
                addErrorMessageToJSONResponse(jsonResponse, StringUtils.isEmpty(errorMsg) ? new String[]{msgFromThrowable} : new String[]{errorMsg, msgFromThrowable});
            } else {
                List<String> errList = new ArrayList<String>();
                // An empty or null errorMsg is left out so the client does not show a blank line.
                if(!StringUtils.isEmpty(errorMsg))
                    errList.add(errorMsg);
                // Messages from every displayable exception are kept, in the order
                // getAllDisplayableExceptions returns them; each may contribute several localized
                // lines.
                for(UserDisplayableException displayableException : displayableExceptions) {
                    String[] msgs = displayableException.getLocalizedMessages();
                    errList.addAll(Arrays.asList(msgs));
                }
                addErrorMessageToJSONResponse(jsonResponse, errList.toArray(new String[errList.size()]));
            }
        } else if(!StringUtils.isEmpty(errorMsg)) {
            addErrorMessageToJSONResponse(jsonResponse, new String[]{errorMsg});
        }
        // The Ext branch passes only the error array; the negated flag tells the Ext renderer
        // whether it is writing outside an enclosing array.
        if(ExtRenderUtil.isUseExt()) {
            ExtRenderUtil.ajaxErrorMessages(context, jsonResponse.getJSONArray(ERROR_MSG_PROP_NAME), !inExtArrayScope);
        } else {
            context.getOut().write(jsonResponse.toString());
        }
    }

    /**
     * Render out the entire content of the viewRootWidget in the buffer.
     * @param context Current render context.
     * @param viewRootWidget The view root that will be rendered.
     * @param htmlOut The html buffer.
     * @param delayedJsOut The delayed javascript buffer.
     */
    public static void renderViewRootToBuffer(RenderContext context, Widget viewRootWidget, StringWriter htmlOut, StringWriter delayedJsOut)
    {
        // Create a buffered render context to simulate a render event to view root.
        RenderContextImpl buffContext = new RenderContextImpl(htmlOut, delayedJsOut, context.getFrameToRender(), viewRootWidget.getRenderId(context));
        // The buffered context sends markup into htmlOut and delayed script into delayedJsOut, so
        // nothing reaches the real response here.
        viewRootWidget.renderAsViewRoot(buffContext, false);
        // Reflection script is collected separately by the buffered context and has to be appended
        // after rendering, or the updated widget loses it.
        delayedJsOut.write(buffContext.getReflectionContext().getAdditionalReflectionJS());
    }

    /**
     * Render the all the updated member values of the widget starting from root element to the buffer.
     * @param context Current render context.
     * @param widget The widget that is being updated.
     * @param renderId The render id of the widget that is being updated. Or null if it is the same id of widget.getRenderId(context).
     * @param buf The buffer that the javascript and delayed javascript will be rendered to.
     */
    public static void renderUpdateWidgetJSToBuffer(RenderContext context, Widget widget, String renderId, StringBuffer buf)
    {
        StringWriter htmlWriter = new StringWriter();
        StringWriter jsWriter = new StringWriter();

        // Both buffers are filled before being quoted below, since DHTML.updateElement takes the
        // finished HTML and script as string arguments.
        renderViewRootToBuffer(context, widget, htmlWriter, jsWriter);

        buf.append("DHTML.updateElement(")
            .append(JavaScriptRenderUtil.stringLiteral(renderId != null? renderId : widget.getRenderId(context))).append(", ")
            .append(JavaScriptRenderUtil.stringLiteral(htmlWriter.getBuffer().toString())).append(", ")
            .append(JavaScriptRenderUtil.stringLiteral(jsWriter.getBuffer().toString()))
            .append(");");
    }

    public static String getOpenPopupPanelJS(String renderId, String jsonParam, String styleClass, boolean bCachePanelAtClient) {
        // renderId is wrapped in single quotes without escaping and jsonParam is inserted as raw
        // JavaScript; styleClass falls back to "popupPanel" when null.
        return "DHTML.openPopupPanel('" + renderId + "', " + jsonParam + ", " +
            JavaScriptRenderUtil.stringLiteral(styleClass == null ? "popupPanel" : styleClass) + ", " +
            bCachePanelAtClient + ")";
    }

    public static int getJSONIndent() {
        // Indent of 2 gives readable JSON when internal debug tools are enabled; 0 gives compact
        // output otherwise.
        return PLConfigParameters.EnableInternalDebugTools.getValue() ? 2 : 0;
    }

    // If there are any delayed JS commands (including additional reflection JS), write them all
    // into a single <script> element marked 'defer', so they run after the document has loaded.
    public static void flushDelayedJsAsDeferredJS(RenderContext context)
    {
        String delayedJS = context.getDelayedOutputAsString();
        // Reflection script is appended after the delayed output, so it runs after the other
        // delayed commands.
        delayedJS += context.getReflectionContext().getAdditionalReflectionJS();
        // When both parts are empty no script element is written at all.
        if(!StringUtils.isEmpty(delayedJS)) {
            context.write("<script defer>");
            context.write(delayedJS);
            context.write("</script>");
        }
    }
}
