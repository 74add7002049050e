/*
 * Streams the contents of a document that is still being created in the current session, on
 * NewContents requests. After authentication it reads the session's current DocumentCreationInfo:
 * an uploaded WebFile supplies both the MIME type and the stream; otherwise the MIME type comes
 * from the creation file extension and the contents are converted to bytes. Header setting and
 * copying reuse the base class.
 */
package com.elnovio.pl.web.controller.document;

import com.elnovio.pl.document.DocumentCreationInfoAccessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.WebRequestHandler;
import com.elnovio.pl.web.controller.WebRequestInfo;

import gw.api.web.WebFile;
import gw.document.DocumentCreationInfo;
import gw.pl.document.entity.Document;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BaseNewDocumentContentsHandler extends BaseContentsHandler implements WebRequestHandler
{
  private static final String NEW_CONTENTS_URL = "NewContents";

  @Override
  public void handleRequest(final WebRequestInfo request)
      throws IOException
  {
    if (!checkAuthentication(request)) {
      return;
    }
    DocumentCreationInfo creationInfo = PLDependencies.getWebController().getSession().getCurrentDocumentCreationInfo();
    // Without a creation in progress nothing is written and no error is sent.
    if(creationInfo != null) {
      InputStream documentStream;

      WebFile webFile = creationInfo.getFile();
      String mimeType;
      if (webFile != null) {
        mimeType = webFile.getMIMEType();
        documentStream = webFile.getInputStream();
      } else {
        // No uploaded file, so the MIME type is derived from the file extension recorded on the
        // creation info.
        mimeType = PLDependencies.getMimeTypeManager().getMimeType(DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().getDocumentCreationFileExt(creationInfo));
        // The whole contents are converted to a byte array in memory before streaming.
        documentStream = new ByteArrayInputStream(StreamUtil.toBytes(DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().getDocumentCreationContents(creationInfo)));
      }
      setHeaders(request, mimeType, creationInfo.getDocument().getName());
      copyStreamToResponse(documentStream, request);
    }
  }


  @Override
  public boolean shouldHandleRequest(WebRequestInfo request) {
    return (request.getRequestWrapper().getRequest().getRequestURL().indexOf(NEW_CONTENTS_URL) != -1);
  }

  @Override
  protected Document getDocumentFromAdapter(String publicID) {
    // This handler works only from session creation info and never looks up a stored document, so
    // the adapter lookup is refused.
    throw new UnsupportedOperationException("getDocumentFromAdapter should not be called on NewDocumentContentsHandler");
  }
}
