/*
 * A link widget bound to a document that answers client AJAX requests about it. renderAJAXResponse
 * reads the request's action, fires an ActionEvent for every recognized action except
 * cacheDocumentLocation, fills a string map through the matching helper, and writes the map as a
 * docCmd Ext command. The helpers keep the session's downloaded file location, keyed by the
 * document's public ID, in step with the client: one stores it, one clears it, two read it, and
 * displayDocument asks the content source what to show.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.controller.WebSession;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.schema.current.DocumentLinkAction;

import gw.pl.document.entity.Document;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DocumentLinkWidget extends LinkWidget {

  public DocumentLinkWidget(DocumentLinkWidgetConfig config) {
    super(config);
  }

  public Document getDocument() {
    BaseMethodCall documentExpr = config().getDocument();
    if (documentExpr != null) {
      return (Document) documentExpr.invoke(this);
    }
    return null;
  }

  @Override
  public boolean isActionEnabled() {
    return isAvailable();
  }

  DocumentLinkAction getDocumentAction() {
    return config().getDocumentAction();
  }

  private DocumentLinkWidgetConfig config() {
    return (DocumentLinkWidgetConfig) getCompiledElement();
  }

  @Override
  public void renderAJAXResponse(RenderContext context, JSONObject viewRootInfo) throws IOException {
    
    Map<String, String> result = new HashMap<String, String>();
    // displayDocument uses widgetId to build the FileContents.do URL; fromLink is echoed back only
    // when the request carries it.
    result.put("widgetId", viewRootInfo.getString("widgetId"));
    if(viewRootInfo.has("fromLink")) {
      result.put("fromLink", viewRootInfo.getString("fromLink"));
    }
    
    String action = viewRootInfo.getString("action");
    // Caching only records the location and fires no event. An unrecognized action still produces
    // a docCmd carrying just the echoed ids.
    if ("cacheDocumentLocation".equals(action)) {
      cacheDocumentLocation(viewRootInfo);
    } else if ("clearCachedDocumentLocation".equals(action)) {
      // The ActionEvent fires before the helper, so its handlers run before the session location
      // is cleared or read.
      widgetEvent(new ActionEvent(this));
      clearCachedDocumentLocation(result);
    } else if ("displayDocument".equals(action)) {
      widgetEvent(new ActionEvent(this));
      displayDocument(result);
    } else if ("uploadChangedDocument".equals(action)) {
      widgetEvent(new ActionEvent(this));
      getCachedDocumentLocation(result);
    } else if ("displayDownloadedDocument".equals(action)) {
      widgetEvent(new ActionEvent(this));
      getCachedDocumentLocation(result);
    }

    context.startExtScope();
    ExtRenderUtil.command(context, ExtCommand.docCmd);
    for(Map.Entry<String, String> entry : result.entrySet()) {
      ExtRenderUtil.write(context, entry.getKey(), entry.getValue());
    }
    context.endExtScope();
  }
  
  private void cacheDocumentLocation(JSONObject viewRootInfo) {
    String fileLocation = viewRootInfo.getString("fileLocation");
    PLDependencies.getWebController().getSession().setDownloadedFileLocation(getDocument().getPublicID(), fileLocation);
  }

  private void clearCachedDocumentLocation(Map<String, String> result) {
    WebSession webSession = PLDependencies.getWebController().getSession();
    String publicID = getDocument().getPublicID();
    // fileLocation is set to whatever the session's clear call returns for this document.
    result.put("fileLocation", webSession.clearDownloadedFileLocation(publicID));    
  }

  private void displayDocument(Map<String, String> map) {
    Document document = getDocument();
    DocumentAwareWidgetUtil.displayDocument(document, map);
  }

  
  private void getCachedDocumentLocation(Map<String, String> result) {
    String fileLocation = PLDependencies.getWebController().getSession().getDownloadedFileLocation(getDocument().getPublicID());
    result.put("fileLocation", fileLocation);

  }
}
