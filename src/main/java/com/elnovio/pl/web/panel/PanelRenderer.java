/*
 * Shared helpers for panel renderers: a border CSS class, client-side component ids only for
 * naming containers, and Ext layout settings for sections whose layout is a table.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.types.LayoutType;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.widget.Widget;

public class PanelRenderer extends WidgetRenderer {
  protected String getPanelBorderStyle( Panel panel ) {
    // Yields an empty string, not null, when the panel has no border.
    return panel.hasBorder() ? "panelborder" : "";
  }

  @Override
  public boolean hasClientSideComponentId( Widget widget ) {
    return widget.isNamingContainer();
  }

  /**
   * Writes into whatever Ext scope the caller has open and opens none itself. Only a TABLE layout
   * writes anything: the table-panel xtype, then columns, border and equal width, each only when
   * set.
   */
  protected void renderLayoutPanel( RenderContext context, SectionWidget sectionWidget ) {
    if ( sectionWidget.hasLayout() ) {
      LayoutElement layoutElement = sectionWidget.getLayout();
      if ( layoutElement.getType() == LayoutType.TABLE ) {
        ExtRenderUtil.xType( context, ExtXType.gtablepanel );
        if ( layoutElement.getColumns() != null ) {
          ExtRenderUtil.layoutColumns( context, layoutElement.getColumns() );
        }
        if ( layoutElement.hasBorder() ) {
          ExtRenderUtil.border( context, true );
        }
        if ( layoutElement.isEqualWidth() ) {
          ExtRenderUtil.equalWidth( context, true );
        }
      }
    }
  }
}
