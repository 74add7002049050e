/*
 * Configures detail-view panels. It sets DetailViewWidget as the element class, stores the
 * column-divider flag and a boolean highlighted expression, and during verification checks the id
 * suffix and the layout rules. It also reports the panel as possibly editable when it sits in a
 * search panel, matching the runtime check in DetailViewWidget.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.types.LayoutType;
import com.elnovio.pl.web.panel.AbstractPanelDefWidgetConfig;
import com.elnovio.pl.web.panel.LayoutElementConfig;
import com.elnovio.pl.web.panel.PanelContainerConfig;
import com.elnovio.pl.web.search.SearchPanelWidgetConfig;

public class DetailViewWidgetConfig extends AbstractPanelDefWidgetConfig {

  public static final String ID_SUFFIX = "DV";

  private boolean _columnDivider;
  private NoArgExpression _highlighted = new NoArgExpressionAsBoolean(this, "highlighted");

  public DetailViewWidgetConfig() {
    setElementClass( DetailViewWidget.class );
  }

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );
    // The name passed to this check is "DetailView", which is separate from the "DV" returned by
    // getIdSuffix.
    verifyIdSuffix( "DetailView" );
    verifyTableLayoutIsNotUsedInConjunctionWithInputColumns(context);
   }


  /**
   * A panel must have either a table layout or input columns. Having both gives one error and
   * having neither gives another, while a non-table layout with input columns passes.
   */
  private void verifyTableLayoutIsNotUsedInConjunctionWithInputColumns( PCFVerificationContextImpl verificationContext ) {
    LayoutElementConfig layoutElementConfig = getChild(LayoutElementConfig.class);
    // A missing layout element counts as not a table layout, and the Boolean values are unboxed in
    // the tests below.
    Boolean isTableLayout = layoutElementConfig != null && LayoutType.TABLE.equals( layoutElementConfig.getType() );
    Boolean hasInputColumn = getChildren( InputColumnWidgetConfig.class ).size()>0;
    if(isTableLayout && hasInputColumn) {
      verificationContext.addError( this, PLDisplayKeys.Java_Web_PCFVerification_DetailViewPanel_TableLayoutNotAllowedWithInputColumns );
    } else if (!isTableLayout && !hasInputColumn) {
      verificationContext.addError( this, PLDisplayKeys.Java_Web_PCFVerification_DetailViewPanel_MustHaveInputColumnOrTableLayout );
    }
  }

  protected String getIdSuffix() {
    return ID_SUFFIX;
  }

  public boolean couldBeEditable() {
    return isSearchCriteriaEntryDV() || super.couldBeEditable();
  }

  /**
   * Performs the same ancestor walk as DetailViewWidget but over configs: PanelContainerConfig
   * ancestors are skipped, and the first other ancestor decides.
   */
  private boolean isSearchCriteriaEntryDV() {
    PCFElementConfig enclosingWidgetSkippingPanelContainer = PCFElementConfigFindUtil.findAncestor( this, new PCFElementConfigFindCriteria() {
      public boolean isMatch( PCFElementConfig pcfElement ) {
        return !( pcfElement instanceof PanelContainerConfig );
      }
    } );
    return enclosingWidgetSkippingPanelContainer instanceof SearchPanelWidgetConfig;
  }

  public void setColumnDivider(boolean b) {
    _columnDivider = b;
  }

  public boolean hasColumnDivider() {
    return _columnDivider;
  }

  public BaseMethodCall getHighlighted() {
    return _highlighted.get();
  }

  public void setHighlighted(String highlighted) {
    _highlighted.set(highlighted);
  }
}
