/*
 * For Ext rendering of a paged panel iterator, writes the paging options before the children are
 * rendered. The options are the disabled flag, the total count, the start offset and the page
 * size, and they sit in their own options scope. Unpaged iterators go straight to the parent's
 * child rendering.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.iterator.IteratorRenderer;
import com.elnovio.pl.web.iterator.data.IteratorData;
import com.elnovio.pl.web.iterator.settings.Paging;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class PanelIteratorRenderer extends IteratorRenderer  {
  @Override
  protected void renderChildrenExt (RenderContext renderContext, Widget widget) {
    PanelIteratorWidget panelIteratorWidget = (PanelIteratorWidget)widget;
    Paging pagination = ((PanelIteratorWidget)widget).getSettings().getPaging();

    final boolean paged = pagination.isPaged();
    if (paged) {
      ExtRenderUtil.startOptionsScope(renderContext);
      // the paging widget may be absent
      if ((panelIteratorWidget.getPagingWidget() != null && !panelIteratorWidget.getPagingWidget().isActionEnabled()) || panelIteratorWidget.isEditable(null)) {
        // paging is disabled while the iterator is editable
        ExtRenderUtil.pagingDisabled(renderContext);
      }
      IteratorData iteratorData = panelIteratorWidget.getIteratorData();
      // When there is no iterator data the total is left out, but start and limit are still
      // written.
      if (iteratorData != null){
        ExtRenderUtil.total(renderContext, panelIteratorWidget.getIteratorData().getNumFilteredEntries());
      }
      ExtRenderUtil.start(renderContext, pagination.getCurrentPageStart());
      ExtRenderUtil.limit(renderContext, pagination.getPageSize());
      // Closes the options scope opened by startOptionsScope before the children are written.
      renderContext.endExtScope();
    }
    super.renderChildrenExt(renderContext, widget);
  }
}
