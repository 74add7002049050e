package com.elnovio.pl.web.controller.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.web.controller.WebRequestInfo;

import gw.api.system.PLConfigParameters;
import gw.pl.document.entity.Document;
import gw.pl.util.Assert;
import gw.plugin.document.IDocumentMetadataSourceBase;
import gw.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;

/**
 * Shared helpers for handlers that stream document contents: a session authentication check,
 * response headers and a stream copy.
 */
public abstract class BaseContentsHandler
{
  /**
   * If the user is not authenticated, send an error response instead of the document.
   *
   * @return true if the current user is authenticated and the request should be processed further
   * @throws IOException
   */
  protected boolean checkAuthentication(WebRequestInfo request) throws IOException
  {
    HttpSession session = request.getRequestWrapper().getRequest().getSession();
    ServiceToken serviceToken = (ServiceToken) session.getAttribute("SVC_TKN");
    if (serviceToken != null && serviceToken.isAuthenticatedUser()) {
      return true;
    }

    // Used whenever the session has no authenticated service token; only the Office existence
    // probe below changes it.
    int responseCode = HttpServletResponse.SC_UNAUTHORIZED;

    // MS Office makes existence requests for the UI URLs without a session.
    // A 401 would make it show a username/password dialog to the user,
    // so send back a 200 instead.
    String ua = request.getRequestWrapper().getRequest().getHeader("User-Agent");
    if (ua != null && ua.contains("Microsoft Office Existence Discovery")) {
      responseCode = HttpServletResponse.SC_OK;
    }

    // After sendError the response is committed, so a caller must stop handling the request when
    // this returns false.
    request.getResponse().sendError(responseCode);
    return false;
  }

  /**
   * Set the mime type and the Content-Disposition header, using the configured disposition mode,
   * and disable caching of the response.
   */
  protected void setHeaders(WebRequestInfo request, String mimeType, String docName) {
    if (mimeType != null) {
      request.getResponse().setContentType(mimeType);
    }
    String cdMode = PLConfigParameters.DocumentContentDispositionMode.getValue();
    // The extension is looked up from the MIME type and appended to docName as is.
    String filename = docName + PLDependencies.getMimeTypeManager().getFileExtension(mimeType);
    // The file name is always encoded as UTF-8
    try {
      // Example: "My Doc.pdf" encodes to "My+Doc.pdf", and the replace turns it into
      // "My%20Doc.pdf", because "+" is not read as a space in a percent-encoded filename* value.
      filename = URLEncoder.encode(filename, "UTF-8");
      filename = StringUtils.replace(filename, "+", "%20");
    } catch (UnsupportedEncodingException e) {
      Assert.check("UTF-8 encoding must be supported");
    }
    // filename* carries the UTF-8 name for clients that support it; the plain filename gets the
    // same encoded text as a fallback.
    request.getResponse().setHeader(
            "Content-Disposition",
            cdMode + "; " + "filename*=UTF-8''" + filename + "; filename=" + filename);
    request.setNoCacheHeadersOnResponse();
  }

  /** Copies from urlIn to the response output stream, then flushes the output and closes urlIn.
   * Caller is responsible for closing the output.
   *
   * @param urlIn stream to copy from
   * @param request WebRequestInfo with output buffer set up.
   * @throws IOException
   */
  protected void copyStreamToResponse(InputStream urlIn, WebRequestInfo request) throws IOException
  {
    try {
      OutputStream servletOut = request.getResponse().getOutputStream();
      StreamUtil.copy(urlIn, servletOut);
      // Only flushed here, because the caller closes the output. The finally block closes urlIn
      // even if the copy fails.
      servletOut.flush();
    } finally {
      StreamUtil.close(urlIn);
    }
  }

  protected Document getDocumentFromAdapter(String publicID) {
    try {
      IDocumentMetadataSourceBase docAdapter = (IDocumentMetadataSourceBase)
              PLDependencies.getPluginConfig().getPlugin("IDocumentMetadataSource");
      Document documentBase = docAdapter.retrieveDocument(publicID);
      // non-persisted doc
      documentBase.setPersistenceRequired(false);
      return documentBase;
    } catch (Exception e) { throw new RuntimeException(e); }
  }

}
