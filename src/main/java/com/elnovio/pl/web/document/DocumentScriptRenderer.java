/*
 * Renders the file-input widget used when creating a document, and when the document assistant is
 * enabled it adds on-load JavaScript that drives the assistant. The widget's DocumentCreationInfo
 * picks one of three paths: a creation script, no file and no contents, or contents reached
 * through NewContents.do. Two flags on that info set the order across renders. The script-run flag
 * makes the first render open the document and later renders skip that step. The commit-requested
 * flag makes one render upload the file or report that it is missing, and then the flag is
 * cleared.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.document.DocumentCreationInfoAccessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.value.FileValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.Widget;

import gw.document.DocumentCreationInfo;
import gw.document.DocumentsUtilBase;
import gw.lang.reflect.TypeSystem;
import gw.plugin.document.IDocumentTemplateDescriptor;

import org.apache.commons.lang.StringUtils;

public class DocumentScriptRenderer extends FileValueRenderer {

  protected ExtXType getEditableXType( ValueWidget valueWidget ) {
    //noinspection SimplifiableIfStatement
    if( DocumentsUtilBase.isDocumentAssistantEnabled() ) {
      // With the assistant on, the hidden file type is used instead of the parent's editable type.
      return ExtXType.gHiddenFile;
    }
    return super.getEditableXType(valueWidget);
  }

  protected void renderExtAdditionalEditProperties( RenderContext context, ValueWidget widget ) {
    super.renderExtAdditionalEditProperties(context, widget);

    if (!DocumentsUtilBase.isDocumentAssistantEnabled()) {
      // Without the assistant no script is emitted and the DocumentCreationInfo variable is never
      // read.
      return;
    }

    final String widgetRenderId = widget.getRenderId(context);
    DocumentCreationInfo documentCreationInfo = (DocumentCreationInfo) widget.getVariableValue("DocumentCreationInfo");
    if (!StringUtils.isEmpty(documentCreationInfo.getDocumentCreationScript())) {
      StringBuilder buf = new StringBuilder();
      // On the first render, send the script to the document control and, if the browser reports
      // success, display the file at its path; the flag is then set so later renders do not resend
      // it.
      if (!DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().isDocumentCreationScriptRun(documentCreationInfo)) {
        String escapedScript = JavaScriptRenderUtil.escapeForJavaScriptString(documentCreationInfo.getDocumentCreationScript());
        String escapedPath = JavaScriptRenderUtil.escapeForJavaScriptString(documentCreationInfo.getDocumentFilePath());
        buf.append("gw.DocumentUtil.withDocumentAssistant(function(DA) { ").
          append("  var DU = gw.DocumentUtil;").
          append("  if (DU.sendScriptToDocumentControl(DA, '").
          append(widgetRenderId).append("','").append(escapedScript).
          append("','").append(escapedPath).append("')) {").
          append("    DU.displayFile(DA, '").append(escapedPath).append("');").
          append("  }").
          append("});");
        DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().setDocumentCreationScriptRun(documentCreationInfo, true);
      } else {
        // Later renders emit an upload only while a commit is requested, then clear the request so
        // the upload is sent once; otherwise the on-load script is empty.
        if (DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().isCommitRequested(documentCreationInfo)) {
          final String escapedPath = JavaScriptRenderUtil.escapeForJavaScriptString(documentCreationInfo.getDocumentFilePath());

          buf.append("gw.DocumentUtil.withDocumentAssistant(function(DA) { ").
            append("  gw.DocumentUtil.uploadFile(DA, '").append(widgetRenderId).append("','").append(escapedPath).append("',true);").
            append("});");
          documentCreationInfo.setCommitRequested(false);
        }
      }

      ExtRenderUtil.onLoad(context, buf.toString());
    } else {
      // A null file together with empty creation contents means there is nothing to upload.
      if ((documentCreationInfo.getFile() == null) && StringUtils.isEmpty(DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().getDocumentCreationContents(documentCreationInfo))) {
        // No file supplied and no doc creation content specified
        // fill in the filename with doctemplate name as a default
        setFileNameIfNecessary(context, widget);

        // if this is a commit request, we report an error
        if (DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().isCommitRequested(documentCreationInfo)) {
          // Reports the missing file as a request-scoped message on the top location, tied to this
          // widget.
          PLDependencies.getWebController().getNavigator().getTopLocation().getWebMessageContext().addRequestScopeMessage( new WebMessage( widget, new UserDisplayableException(PLDisplayKeys.Java_Document_Creation_NoFile)));
          documentCreationInfo.setCommitRequested(false);
        }
      }
      else {
        // The info is placed on the session before the browser is pointed at NewContents.do.
        PLDependencies.getWebController().getSession().setCurrentDocumentCreationInfo(documentCreationInfo);
        // For a base URL of '/app' this gives '/app/NewContents.do'.
        final String docUrl = PLDependencies.getWebController().getBaseURL() + "/NewContents.do";
        final String escapedPath = JavaScriptRenderUtil.escapeForJavaScriptString(documentCreationInfo.getDocumentFilePath());

        StringBuilder buf = new StringBuilder();
        if (!DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().isDocumentCreationScriptRun(documentCreationInfo)) {
          buf.append("gw.DocumentUtil.withDocumentAssistant(function(DA) { ").
            append("  gw.DocumentUtil.displayNewDocument(DA, '").
            append(JavaScriptRenderUtil.escapeForJavaScriptString(docUrl)).append("','").append(escapedPath).append("');").
            append("});");
          DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().setDocumentCreationScriptRun(documentCreationInfo, true);
        } else {
          if (DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().isCommitRequested(documentCreationInfo)) {
            buf.append("gw.DocumentUtil.withDocumentAssistant(function(DA) { ").
              append("  gw.DocumentUtil.uploadFile(DA, '").append(widgetRenderId).append("','").append(escapedPath).append("',true);").
              append("});");
            documentCreationInfo.setCommitRequested(false);
          }
        }
        ExtRenderUtil.onLoad(context, buf.toString());
      }
    }
  }

  /**
   * Defaults the document name from the template descriptor, in the descriptor's own locale, only
   * when no file path is set and the document has no name yet; the context argument is not used.
   */
  private void setFileNameIfNecessary( RenderContext context, Widget widget ) {
    DocumentCreationInfo dci = (DocumentCreationInfo) widget.getVariableValue(TypeSystem.get(DocumentCreationInfo.class).getRelativeName());
    if (StringUtils.isEmpty(dci.getDocumentFilePath())) {
      IDocumentTemplateDescriptor descriptor = dci.getDocumentTemplateDescriptor();
      String documentName = dci.getDocument().getName();
      if (documentName == null) {
        dci.getDocument().setName(descriptor.getName(descriptor.getLocale()));
      }
    }
  }
}
