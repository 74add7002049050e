/*
 * Serves the stored contents of an existing document to an authenticated user on FileContents
 * requests. The public handleRequest checks the session, then resolves the document through the
 * widget named by widgetId: either a document link, or a note body widget plus a docId. The
 * package-private overload fetches the contents from the IDocumentContentSource plugin, sets the
 * download headers and streams the bytes using the base class helpers. Failures while fetching or
 * streaming are turned into 500 responses instead of propagating.
 */
package com.elnovio.pl.web.controller.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.WebRequestHandler;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.document.DocumentLinkWidget;
import com.elnovio.pl.web.note.NoteBodyValueWidget;
import com.elnovio.pl.web.util.UncaughtExceptionLogger;
import com.elnovio.pl.web.widget.Widget;

import gw.document.DocumentContentsInfo;
import gw.pl.document.entity.Document;
import gw.plugin.document.IDocumentContentSourceBase;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletResponse;

/**
 * Handler for fetching the contents of a document.
 *
 */
public class BaseDocumentContentsHandler extends BaseContentsHandler implements WebRequestHandler
{
  private static final String FILE_CONTENTS_URL = "FileContents";
  private static final String WIDGET_ID_PARAM = "widgetId";
  private static final String DOC_ID_PARAM = "docId";

  @Override
  public boolean shouldHandleRequest(WebRequestInfo request) {
    // Matches the marker anywhere in the request URL; getRequestURL excludes the query string, so
    // a parameter value cannot trigger this handler.
    return (request.getRequestWrapper().getRequest().getRequestURL().indexOf(FILE_CONTENTS_URL) != -1);
  }

  @Override
  public void handleRequest(final WebRequestInfo request) throws IOException {
    // checkAuthentication has already sent the error response (401, or 200 for Office existence
    // probes), so nothing more may be written.
    if (!checkAuthentication(request)) {
      return;
    }
    String widgetID = request.getRequestWrapper().getParameterValue(WIDGET_ID_PARAM);
    Widget widget = request.getSession().getNavigator(request).findWidgetByRenderId(widgetID, null);
    Document document;

    // A null or unmatched widget fails both instanceof checks and reaches the
    // IllegalStateException below.
    if (widget instanceof DocumentLinkWidget) {
      document = ((DocumentLinkWidget)widget).getDocument();
    } else if (widget instanceof NoteBodyValueWidget) {
       // The note body widget needs the extra docId parameter to pick which document to return.
       String docId = request.getRequestWrapper().getParameterValue(DOC_ID_PARAM);
       document = ((NoteBodyValueWidget)widget).getDocument(docId);
    } else {
       throw new IllegalStateException("FileContents.do can only be called from a <DocumentLink> or <NoteBodyInput> widget");
    }
    handleRequest(request,document);
  }


  /**
   * A null document writes nothing, leaving an empty response with no error status.
   */
  void handleRequest(WebRequestInfo request, Document document) throws IOException {
      if (document != null) {
        try {
          DocumentContentsInfo response =  getDocumentContents(document);
          // Headers must be set before any bytes are copied, because writing the body can commit
          // the response and later headers would be lost.
          setHeaders(request,response.getResponseMimeType(), document.getName());
          InputStream documentStream = response.getInputStream();
          copyStreamToResponse(documentStream, request);
        } catch (UserDisplayableException ude) {
            String errMsg = ude.getLocalizedMessage();
            PLLoggerCategory.SERVER.info(
                PLDisplayKeys.Java_Web_Document_Exception.localize(document.getName(), errMsg), ude);
            // The localized message is logged at info level and also sent to the client as the
            // error text.
            request.getResponse().sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, errMsg);
        } catch (Throwable t) {
            // Any other failure, including runtime errors from the plugin, is rendered as
            // unhandled-error text in a 500 response.
            request.getResponse().sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                  UncaughtExceptionLogger.renderUnhandledErrorMessageAsText(t));
        }
      }
  }

  private DocumentContentsInfo getDocumentContents( Document document)
  {
    IDocumentContentSourceBase documentSource = (IDocumentContentSourceBase) PLDependencies.getPluginConfig().getPlugin("IDocumentContentSource");
    return documentSource.getDocumentContentsInfo(document, true);
  }

}
