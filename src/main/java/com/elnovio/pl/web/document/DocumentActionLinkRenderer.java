/*
 * Renders document action links, emitting a link only when a document exists and either edit
 * buttons are enabled or the action is viewRepositoryVersion. Each emitted link is then hidden or
 * left visible by comparing the action's kind with whether the session holds a downloaded file
 * location for the document.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.controller.WebSession;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.schema.current.DocumentLinkAction;
import com.elnovio.pl.web.widget.Widget;

import gw.document.DocumentsUtilBase;
import gw.pl.document.entity.Document;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class DocumentActionLinkRenderer extends LinkRenderer {

  @Override
  public void renderAsViewRootExt(RenderContext context, Widget widget,  JSONObject requestInfo) throws IOException {
    // AJAX requests go to the widget itself, which for a DocumentLinkWidget dispatches on the
    // request's action field.
    widget.renderAJAXResponse(context, requestInfo);
  }

  @Override
  protected void renderLinkExt(RenderContext context, ActionWidget link) {
    // Without a document nothing is rendered, so the later attribute step never reads a null
    // document.
    if ((DocumentsUtilBase.showEditButtons() || (((DocumentLinkWidget) link).getDocumentAction() == DocumentLinkAction.viewRepositoryVersion))
        && (getDocument(link) != null)) {
      super.renderLinkExt(context, link);
    }
  }

  @Override
  protected void renderAdditionalLinkAttributeExt(RenderContext context, ActionWidget link) {
    super.renderAdditionalLinkAttributeExt(context, link);

    Document document = getDocument(link);

    WebSession webSession = PLDependencies.getWebController().getSession();
    String fileLocation = webSession.getDownloadedFileLocation(document.getPublicID());
    boolean cachedDoc = !StringUtils.isEmpty(fileLocation);
    DocumentLinkWidget docLink = (DocumentLinkWidget) link;
    // Example: with a cached location, viewRepositoryVersion gets false from
    // showForCachedDocument, which differs from true, so the link is hidden. Without a cached
    // location, every other action is hidden instead.
    if (cachedDoc != showForCachedDocument(docLink)) {
      ExtRenderUtil.hide(context);
    }
  }
  
  protected String getLinkName(DocumentLinkWidget link) {
    return link.getDocumentAction().getCommand();
  }
  
  protected boolean showForCachedDocument(DocumentLinkWidget link) {
    return !DocumentLinkAction.viewRepositoryVersion.equals(link.getDocumentAction()) && !DocumentLinkAction.editRepositoryVersion.equals(link.getDocumentAction());
  }

  protected Document getDocument(ActionWidget action) {
    return ((DocumentLinkWidget) action).getDocument();
  }
}
