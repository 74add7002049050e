/*
 * Renders a note body as read-only HTML: text is escaped, web addresses become links opening in a
 * new window, newlines become <br> tags and $ccDocLink(id) markers become document links.
 * escapeUserText routes user text through transformBody, which calls insertUserLinks and then
 * decodeDocLinks. getDocLinkHTML resolves each marker and chooses between a JavaScript link and
 * the bare escaped name. AJAX requests carrying a widgetId go to the widget instead.
 */
package com.elnovio.pl.web.note;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.value.ValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.api.system.PLLoggerCategory;
import gw.pl.document.entity.Document;
import gw.pl.security.typekey.SystemPermissionType;
import gw.plugin.document.IDocumentContentSourceBase;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class NoteBodyValueRenderer extends ValueRenderer {
  @Override
  public void renderAsViewRootExt(RenderContext context, Widget widget,
                                  JSONObject requestInfo) throws IOException {
    if (requestInfo.has("widgetId")) {
      widget.renderAJAXResponse(context, requestInfo);
    } else {
      super.renderAsViewRootExt(context, widget, requestInfo);
    }
  }

  @Override
  protected String escapeUserText(ValueWidget value, RenderContext context, String userText) {
    return transformBody(value, context, userText);
  }

  private static final String SIMPLE_LINK_HTML_START = getLinkStart("_blank");

  private static final String DOC_LINK_PREFIX = "$ccDocLink(";
  private static final String DOC_LINK_SUFFIX = ")";

  private static final String URL_REGEXP_STRING = "\\bhttps?://[\\.\\w\\-\\?/~_@&=%\\+:;,]+[\\w\\-/~_@&=%\\+]";
  private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEXP_STRING);

  private static String getLinkStart(String target) {
    return "<a class=\"underlined\" target=\"" + target + "\" href=\"";
  }

  public String transformBody(Widget value, RenderContext context, String body) {
    if (body == null) {
      return null;
    }

    // Expand URLs into HTML links
    String processedBody = insertUserLinks(body);

    // Expand newlines to <br> tags
    String lineBreakReplacement = "<br>";
    // Runs after insertUserLinks, so the <br> tags are added to text that is already escaped.
    processedBody = StringUtils.replace(processedBody, "\n", lineBreakReplacement);

    // Expand doc links
    return decodeDocLinks(value, context, processedBody);
  }

  private static String insertUserLinks(String body) {
    // The buffer is created only at the first match; with no URL the whole body is just escaped.
    // Text between matches is escaped, and each URL is escaped once and used as both href and link
    // text.
    Matcher matcher = URL_PATTERN.matcher(body);
    StringBuilder resultBuffer = null;
    int pos = 0;
    int length = body.length();
    while (pos < length && matcher.find(pos)) {
      if (resultBuffer == null) {
        resultBuffer = new StringBuilder(length + 64);
      }
      String bodySection = body.substring(pos, matcher.start());
      String escapedURL = HTMLRenderUtil.escape(matcher.group());
      resultBuffer.append(HTMLRenderUtil.escape(bodySection));
      resultBuffer.append(SIMPLE_LINK_HTML_START);
      resultBuffer.append(escapedURL);
      resultBuffer.append("\">");
      resultBuffer.append(escapedURL);
      resultBuffer.append("</a>");
      pos = matcher.end();
    }

    if (resultBuffer == null) {
      return HTMLRenderUtil.escape(body);
    } else {
      String endOfBody = body.substring(pos);
      resultBuffer.append(HTMLRenderUtil.escape(endOfBody));
      return resultBuffer.toString();
    }
  }

  private String decodeDocLinks(Widget value, RenderContext context, String body) {
    // highWater is the index of the first body character not yet copied. A marker with no closing
    // ")" stops the scan and stays as text; a marker that does not resolve is not copied here and
    // ends up unchanged in a later section.
    int highWater = 0;
    int startOfDocLink = body.indexOf(DOC_LINK_PREFIX);
    if (startOfDocLink < 0) {
      return body;
    }
    StringBuilder resultBuffer = new StringBuilder(body.length() + 200);
    do {
      int endOfDocLink = body.indexOf(DOC_LINK_SUFFIX, startOfDocLink);
      if (endOfDocLink < 0) {
        break;
      }
      String docLinkId = body.substring(startOfDocLink + DOC_LINK_PREFIX.length(), endOfDocLink);
      String docLinkHTML = getDocLinkHTML(value, context, docLinkId);
      if (docLinkHTML != null) {
        resultBuffer.append(body.substring(highWater, startOfDocLink));
        resultBuffer.append(docLinkHTML);
        highWater = endOfDocLink + DOC_LINK_SUFFIX.length();
      }

      startOfDocLink = body.indexOf(DOC_LINK_PREFIX, endOfDocLink);
      // A marker starting right after the previous ")" gets a non-breaking space first, so
      // "$ccDocLink(a)$ccDocLink(b)" shows two links separated by a space.
      if (startOfDocLink == endOfDocLink + 1) {
        resultBuffer.append("&nbsp;");
      }
    } while (startOfDocLink >= 0);
    resultBuffer.append(body.substring(highWater));
    return resultBuffer.toString();
  }

  private String getDocLinkHTML(Widget value, RenderContext context, String docLinkId) {
    // We may have URL encoded data (e.g. %2F)
    String documentId = decodeDocLinkParameter(docLinkId);
    // The decoded id only decides whether the marker is valid; the lookup and the JavaScript call
    // both use the raw docLinkId.
    if (documentId == null) {
      return null;
    }

    Document document = null;
    try {
      document = PLDependencies.getDocumentFinder().getDocumentFromDocLinkID(docLinkId);
      if (document == null) {
        return null;
      }
    } catch (Throwable e) {
      PLLoggerCategory.DOCUMENT.error("Could not render document " + docLinkId, e);
      return null;
    }
    String escapedName = HTMLRenderUtil.escape(document.getName());
    // A link needs both the document view permission and isDMS being TRUE; a null isDMS counts as
    // false and the user sees only the escaped name.
    boolean canViewDocument = PLDependencies.getPermissionCache().hasPermission(PLDependencies.getCommonDependencies().getCurrentUserID(),
                                                                                SystemPermissionType.TC_DOCVIEW.get()) && (Boolean.TRUE.equals(document.isDMS()));
    if (canViewDocument) {
      IDocumentContentSourceBase documentContentSource = (IDocumentContentSourceBase)
              PLDependencies.getPluginConfig().getPlugin("IDocumentContentSource");
      documentContentSource.getDocumentContentsInfo(document, false);
      String docUrl = "javascript:window.gw.DocumentUtil.displayDocument('" + value.getRenderId(context)
                      + "', '" + JavaScriptRenderUtil.escapeForJavaScriptString(docLinkId) + "');";
      String[][] attributes = {{"href", docUrl},
                               {"class", "underlined"}};
      StringWriter buffer = new StringWriter();
      HTMLRenderUtil.printStartTag(buffer, "a", attributes);
      buffer.write(escapedName);
      HTMLRenderUtil.printEndTag(buffer, "a");
      return buffer.toString();
    } else {
      return escapedName;
    }
  }

  /**
   * Returns null when the text is not valid URL encoding. UTF-8 must be supported on every Java
   * platform, so the fallback is not expected to run. URLDecoder also turns "+" into a space.
   */
  private static String decodeDocLinkParameter(String parameter) {
    try {
      return URLDecoder.decode(parameter, "UTF-8");
    } catch (IllegalArgumentException e) {
      // This happens when '%' are not followed by two hex digits,
      // meaning the string isn't truly URLEncoded
      return null;
    } catch (UnsupportedEncodingException e) {
      //Fall back to the deprecated version, which uses the platform default encoding
      return URLDecoder.decode(parameter);
    }
  }

  /**
   * Always throws, so this widget is never rendered editable.
   */
  protected void renderEditableItem(RenderContext context, ValueWidget value) {
    throw new UnsupportedOperationException("The Note Body widget cannot be editable; use a TextAreaInput for the editable version");
  }
}
