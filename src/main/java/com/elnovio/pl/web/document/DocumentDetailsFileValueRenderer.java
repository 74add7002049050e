/*
 * Extends file-value rendering for the case where no file has been picked yet. If the session
 * holds a downloaded location for the widget's Document variable and Document Assistant is
 * enabled, the page's load script asks Document Assistant to upload that local file into this
 * input.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.WebSession;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.value.FileValueRenderer;
import com.elnovio.pl.web.value.FileValueWidget;
import com.elnovio.pl.web.value.ValueWidget;

import gw.api.web.WebFile;
import gw.document.DocumentsUtilBase;
import gw.pl.document.entity.Document;

import org.apache.commons.lang.StringUtils;

public class DocumentDetailsFileValueRenderer extends FileValueRenderer {

  @Override
  protected void renderExtAdditionalEditProperties(RenderContext context, ValueWidget valueWidget) {
    super.renderExtAdditionalEditProperties(context, valueWidget);

    FileValueWidget fileValueWidget = (FileValueWidget) valueWidget;

    WebFile webFile = (WebFile) fileValueWidget.getModelValue();
    // Only a null model value leads to the upload; a file already chosen is left alone.
    if (webFile == null) {
      Document document = (Document) fileValueWidget.getVariableValue("Document");
      WebSession webSession = PLDependencies.getWebController().getSession();
      String fileLocation = webSession.getDownloadedFileLocation(document.getPublicID());
      // An empty location means this session never recorded a local copy of the document, so there
      // is nothing to upload.
      if (!StringUtils.isEmpty(fileLocation) && DocumentsUtilBase.isDocumentAssistantEnabled()) {
        String escapedFileLocation = JavaScriptRenderUtil.escapeForJavaScriptString(fileLocation);
        StringBuilder sb = new StringBuilder();
        // The location is escaped before it goes inside single quotes, and any error thrown on the
        // client is caught and dropped by the empty catch.
        sb.append("gw.DocumentUtil.withDocumentAssistant(function(DA) { ").append("  try {")
            .append("   gw.DocumentUtil.uploadFile(DA,").append("'").append(fileValueWidget.getRenderId(context)).append("',")
            .append("'").append(escapedFileLocation).append("',false);")
            .append("  } catch(e) {}").append("});");
        ExtRenderUtil.onLoad(context, sb.toString());
      }
    }
  }
}
