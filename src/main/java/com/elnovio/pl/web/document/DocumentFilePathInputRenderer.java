/*
 * Renders a hidden file-path input that, with Document Assistant enabled, has the client create a
 * temporary file named after the document and send its path back. On a render where the creation
 * info has no file path, the load script sets the widget value from DA.createTempFile and then
 * requests this widget as a view root with a filePath parameter. renderAsViewRootExt handles that
 * request and stores the path only if none is set yet. Only Ext rendering is supported.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.document.DocumentCreationInfoAccessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.value.HiddenTextValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.document.DocumentCreationInfo;
import gw.document.DocumentsUtilBase;
import gw.lang.reflect.TypeSystem;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class DocumentFilePathInputRenderer extends HiddenTextValueRenderer {

  private static final String FILE_PATH_PARAM = "filePath";

  @Override
  protected ExtXType getEditableXType(ValueWidget valueWidget) {
    return ExtXType.gHiddenFile;
  }

  private static int counter = 0;

  @Override
  public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo) throws IOException {
    if (DocumentsUtilBase.isDocumentAssistantEnabled()) {
      String filePath = requestInfo.optString(FILE_PATH_PARAM);
      if (StringUtils.isNotBlank(filePath)) {
        // The creation info is read from the page variable named by the DocumentCreationInfo
        // type's relative name.
        DocumentCreationInfo dci = (DocumentCreationInfo) widget.getVariableValue(TypeSystem.get(DocumentCreationInfo.class).getRelativeName());
        // The first posted path wins; a later request carrying another path does not replace it.
        if (StringUtils.isEmpty(dci.getDocumentFilePath())) {
          dci.setDocumentFilePath(filePath);
        }
      }
    }
  }

  @Override
  protected void renderExtAdditionalEditProperties(RenderContext context, ValueWidget valueWidget) {
    super.renderExtAdditionalEditProperties(context, valueWidget);

    if (DocumentsUtilBase.isDocumentAssistantEnabled()) {

      DocumentCreationInfo dci = (DocumentCreationInfo) valueWidget.getVariableValue(TypeSystem.get(DocumentCreationInfo.class).getRelativeName());
      if (StringUtils.isEmpty(dci.getDocumentFilePath())) {

        String fileExtension = PLDependencies.getMimeTypeManager().getFileExtension(dci.getDocumentTemplateDescriptor().getMimeType());
        IDocumentTemplateDescriptor descriptor = dci.getDocumentTemplateDescriptor();
        String documentName = dci.getDocument().getName();
        // A document without a name takes the template descriptor's name in the descriptor's own
        // locale, so the temp file name is never built from a null name.
        if (documentName == null) {
          dci.getDocument().setName(descriptor.getName(descriptor.getLocale()));
        }
        // Example: name Letter with extension .pdf gives the portable form of Letter followed by
        // .pdf; a null extension leaves the portable name bare.
        String fileName = DocumentAwareWidgetUtil.escapeDocumentName(dci.getDocument(), fileExtension);
        String escapedPath = JavaScriptRenderUtil.escapeForJavaScriptString(fileName);

        // Client script: create a temp file via Document Assistant and post its path back to the server
        StringBuilder buf = new StringBuilder();
        String escapedPriorPath = null;
        buf.append("(function(widget) { ")
            .append("  gw.DocumentUtil.withDocumentAssistant(function(DA) {")
            .append("    try {")
            .append("      widget.setValue(DA.createTempFile('").append(escapedPath).append("'));");
        buf.append("      var id = widget.getId(); var value = widget.getValue();")
            .append("      var paramMap = {}; paramMap['").append(FILE_PATH_PARAM).append("'] = value;")
            .append("      gw.app.requestViewRoot(id, paramMap);");
        // When a prior temp path is recorded, the script also asks Document Assistant to clean up
        // that earlier file after posting the new path.
        if (DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().getPriorDocumentFilePath(dci) != null) {
          buf.append("    DA.cleanupFile('").append(JavaScriptRenderUtil.escapeForJavaScriptString(DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().getPriorDocumentFilePath(dci)))
              .append("');");
        }
        buf.append("      gw.Debug.log('DocumentFilePathInputRenderer createTempFile: ' + value);")
            .append("    } catch(e) {}")
            .append("  });")
            .append("}) (this) ");

        // The wrapping function is called with this, so widget refers to the rendered input when
        // the load script runs.
        ExtRenderUtil.onLoad(context, buf.toString());
      }
    }

  }

  @Override
  protected void renderEnd(RenderContext context, Widget widget) {
    super.renderEnd(context, widget);
    // The parent end step runs first, then this throws, so any non-Ext render path ends in an
    // error.
    throw new IllegalStateException("Only ExtJS rendering supported");
  }
}
