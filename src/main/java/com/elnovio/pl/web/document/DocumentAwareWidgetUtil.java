package com.elnovio.pl.web.document;

import com.elnovio.pl.document.DocumentContentsInfoAccessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;

import gw.document.DocumentContentsInfo;
import gw.document.DocumentsUtilBase;
import gw.pl.document.entity.Document;
import gw.pl.util.FileUtil;
import gw.plugin.document.IDocumentContentSourceBase;
import gw.util.StreamUtil;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Map;

public class DocumentAwareWidgetUtil {

  /** document is the document that we want to display
   *  result is the Map to hold the data that are written to browser.
   *        The data inside the map depends on the type of the document that we want to display. There are three possible situations:
   *        1).The response is a URL instead of simple content. The data that
   *        is put into map for this situation is ("url", the document url), ("fileExt", displayname.pdf)
   *        2).The script is included in the content of response, for this situation, this method will extract the content and put them into map with
   *        key "script", like this: ("script", "alert('1234');"alert("ABCD");"), ("fileExt",displayname.pdf)
   *        3).The response contains the document contents; without Document Assistant a FileContents.do url is put into the map.
   */
  public static void displayDocument(Document document, Map<String, String> result) {
    try {
      DocumentContentsInfo contentsInfo = null;
      IDocumentContentSourceBase docSource = (IDocumentContentSourceBase) PLDependencies.getPluginConfig().
          getPlugin("IDocumentContentSource");

      if (document != null) {
        try {
          contentsInfo = docSource.getDocumentContentsInfo(document, false);
          //if the return is not document contents, request it again with the flag set
          if (contentsInfo.getResponseType() != DocumentContentsInfo.DOCUMENT_CONTENTS) {
            contentsInfo = docSource.getDocumentContentsInfo(document, true);
          }
        } catch (Exception e) {
          result.put("errorMsg", JavaScriptRenderUtil.escapeForJavaScriptString(PLDisplayKeys.Java_Document_Source_Plugin_Exception_Parameterized.localize(e.getMessage())));
          return;
        }
      }

      if (contentsInfo == null) {
        throw new IllegalStateException("No contents found for document" + document.getID());
      }

      String fileExtension = PLDependencies.getMimeTypeManager().getFileExtension(contentsInfo.getResponseMimeType());

      if (DocumentContentsInfo.DOCUMENT_CONTENTS.equals(contentsInfo.getResponseType())) { //The response contains the contents of a document
        if (contentsInfo.getInputStream() != null) {
          try {
            // The raw contents are not sent in this response, so the stream is only closed; close
            // failures are ignored.
            contentsInfo.getInputStream().close(); //close and discard any leftover input stream
          } catch (Exception ignore) {
          }
        }
        //With Document Assistant enabled, FileContents.do is not used
        if (!DocumentsUtilBase.isDocumentAssistantEnabled()) {
          String docId = document.getID().toString();
          // Example: base URL "/app", widget "w1", doc 42 gives
          // "/app/FileContents.do?widgetId=w1&docId=42".
          String docUrl = PLDependencies.getWebController().getBaseURL() + "/FileContents.do?widgetId="
              + JavaScriptRenderUtil.escapeForJavaScriptString(result.get("widgetId")) + "&docId=" + JavaScriptRenderUtil.escapeForJavaScriptString(docId);
          result.put("url", docUrl);
          result.put("alertDownloadFailure", JavaScriptRenderUtil.escapeForJavaScriptString(PLDisplayKeys.Error_Document_FailedToDownload.localize(docId)));
        }

      } else if (DocumentContentsInfoAccessor.FRIEND_ACCESSOR.access().getScriptContentResponseType().equals(contentsInfo.getResponseType())
          || DocumentContentsInfo.URL.equals(contentsInfo.getResponseType())) {
        //The script is included in the content of response, for this situation, we need extract the content
        StringWriter sw = new StringWriter();
        InputStream inputStream = contentsInfo.getInputStream();
        try {
          StreamUtil.copy(inputStream, sw);
        } finally {
          StreamUtil.close(new Closeable[]{inputStream});
        }
        // The type is already known to be script or URL here, so the tag is always set and the
        // text is stored under "script" or "url".
        String tagName = "";
        if (DocumentContentsInfoAccessor.FRIEND_ACCESSOR.access().getScriptContentResponseType().equals(contentsInfo.getResponseType())) {
          tagName = "script";
        } else if (DocumentContentsInfo.URL.equals(contentsInfo.getResponseType())) {
          tagName = "url";
        }
        result.put(tagName, sw.toString());
      } else {
        throw new IllegalStateException("Unrecognized ContentResponseType: " + contentsInfo.getResponseType().toString());
      }

      //Check whether the document should be shown in a hidden frame, if so set the flag here.
      if (contentsInfo.isTargetHiddenFrame()) {
        result.put("targetHiddenFrame", "true");
      }

      result.put("fileExt", escapeDocumentName(document, fileExtension));

    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  /**
   * Appends the extension unchanged, so it must carry its own dot if one is wanted; a null
   * extension leaves just the portable name.
   */
  public static String escapeDocumentName(Document document, String fileExtension) {
    String documentName = document.getName();
    String fileName = FileUtil.makeValidPortableFileName(documentName);
    if (fileExtension != null) {
      fileName = fileName + fileExtension;
    }
    return fileName;
  }

}
