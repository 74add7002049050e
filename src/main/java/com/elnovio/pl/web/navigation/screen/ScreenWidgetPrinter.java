/*
 * Decides how a screen ends when printed. Unless one of the screen's direct children is a Panel or
 * a ListDetailPanelWidget, it asks the FOP renderer for extra spacing between sections.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.panel.Panel;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class ScreenWidgetPrinter extends DefaultWidgetPrinter {
  /**
   * A single stateless criteria instance is shared by all printers. It matches elements that are
   * Panel or ListDetailPanelWidget instances.
   */
  private static final PCFElementFindCriteria DONT_NEED_SPACING_CRITERIA = new PCFElementFindCriteria() {
    @Override
    public boolean isMatch( PCFElement pcfElement ) {
      return pcfElement instanceof Panel || pcfElement instanceof ListDetailPanelWidget;
    }
  };

  /**
   * The cast requires the print context's renderer to be a FOPRenderer. A screen whose direct
   * children include a matching panel gets no extra spacing.
   */
  @Override
  protected void printEnd( PrintContext printContext, Widget widget) throws IOException {
    // Add spacing between sections unless the screen directly contains a Panel or ListDetail
    if( PCFElementFindUtil.findChild( widget, DONT_NEED_SPACING_CRITERIA ) == null ) {
      ((FOPRenderer)printContext.getPrintRenderer()).printExtraSpacingBetweenSections();
    }
  }

}
