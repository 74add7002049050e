/*
 * Answers an AJAX request for one document: reads widgetId and docId from the request JSON, looks
 * up the document by doc-link id, and passes a result map to
 * DocumentAwareWidgetUtil.displayDocument. The map is written out either as an Ext doc command
 * scope, one key and value per entry, or as a plain JSON object.
 */
package com.elnovio.pl.web.note;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.document.DocumentAwareWidgetUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.value.ValueWidget;

import gw.pl.document.entity.Document;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NoteBodyValueWidget extends ValueWidget {
  public NoteBodyValueWidget(NoteBodyValueWidgetConfig config) {
    super(config);
  }

  @Override
  public void renderAJAXResponse(RenderContext context, JSONObject viewRootInfo) throws IOException {
    Map<String, String> result = new HashMap<String, String>();
    result.put("widgetId", viewRootInfo.getString("widgetId"));
    // The request must carry docId as well; getString throws if it is absent.
    String docLinkId = viewRootInfo.getString("docId");
    Document document = getDocument(docLinkId);
    DocumentAwareWidgetUtil.displayDocument(document, result);
    // Put after displayDocument, so this value replaces any docId that call may have added.
    result.put("docId", docLinkId);

    if (ExtRenderUtil.isUseExt()) {
      context.startExtScope();
      ExtRenderUtil.command(context, ExtCommand.docCmd);
      for (Map.Entry<String, String> entry : result.entrySet()) {
        ExtRenderUtil.write(context, entry.getKey(), entry.getValue());
      }
      context.endExtScope();
    } else {
      context.getOut().write(new JSONObject(result).toString());
    }
  }

  public Document getDocument(String docLinkId) {
    return PLDependencies.getDocumentFinder().getDocumentFromDocLinkID(docLinkId);
  }
}
