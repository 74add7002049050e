/*
 * Runtime detail-view section that reads its column-divider and highlight settings from its
 * compiled DetailViewWidgetConfig. It treats itself as editable when its nearest ancestor that is
 * not a PanelContainer is a SearchPanelWidget. It also counts its visible input columns and drops
 * the POC marker when its parent is a PanelRefWidget.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.panel.PanelContainer;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.search.SearchPanelWidget;

public class DetailViewWidget extends SectionWidget {

  public DetailViewWidget( DetailViewWidgetConfig config ) {
    super( config );
  }

  public boolean getEditableValue( Boolean parentEditable ) {
    return isSearchCriteriaEntryDV() || super.getEditableValue( parentEditable );
  }

  /**
   * The search walks up past PanelContainer ancestors, and the first other ancestor decides: only
   * a SearchPanelWidget makes this a search criteria view.
   */
  private boolean isSearchCriteriaEntryDV() {
    PCFElement enclosingWidgetSkippingPanelContainer = PCFElementFindUtil.findAncestor( this, new PCFElementFindCriteria() {
      public boolean isMatch( PCFElement pcfElement ) {
        return !( pcfElement instanceof PanelContainer );
      }
    } );
    return enclosingWidgetSkippingPanelContainer instanceof SearchPanelWidget;
  }

  public boolean hasColumnDivider() {
    return getConfig().hasColumnDivider();
  }

  private DetailViewWidgetConfig getConfig() {
    return (DetailViewWidgetConfig) getCompiledElement();
  }

  public boolean needsMarkerForPOCTarget()
  {
    return super.needsMarkerForPOCTarget() && !(getParent() instanceof PanelRefWidget);
  }

  /**
   * Counts only the InputColumnWidget children that report themselves visible for this render
   * context. For example, three columns with one hidden give 2.
   */
  public int getNumColumns(final RenderContext renderContext)
  {
    return getChildren( new PCFElementFindCriteria() {
      public boolean isMatch( PCFElement pcfElement ) {
        return pcfElement instanceof InputColumnWidget && ((InputColumnWidget) pcfElement).isWidgetVisible(true, renderContext, null);
      }
    } ).size();
  }

  public boolean isHighlighted() {
    BaseMethodCall highlighted = getConfig().getHighlighted();
    if (highlighted != null) {
      // A null result from the expression counts as not highlighted.
      Boolean value = (Boolean) highlighted.invoke( this );
      return value != null && value;
    }
    return false;
  }

}
