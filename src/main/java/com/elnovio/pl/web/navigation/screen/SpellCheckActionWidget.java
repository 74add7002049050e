/*
 * Supplies the toolbar button that ScreenWidget adds for on-demand spell checking. The button is
 * shown only when the normal button visibility holds and the enclosing screen contains a value
 * widget with spell checking turned on.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.ValueWidget;

public class SpellCheckActionWidget extends ToolbarButtonWidget {
  @SuppressWarnings("UnusedDeclaration")
  public SpellCheckActionWidget(SpellCheckActionWidgetConfig compiledElement ) {
    super( compiledElement );
  }

  @Override
  public boolean isWidgetVisible( boolean renderedOnly, RenderContext renderContext, Boolean parentEditable ) {
   // The base visibility is checked first, so the search is skipped when the button is already
   // hidden. Otherwise every descendant of the screen is searched on each visibility check, and
   // the button shows if at least one ValueWidget reports isCheckSpelling.
   return super.isWidgetVisible( renderedOnly, renderContext, parentEditable )
          && !PCFElementFindUtil.findDescendents( getScreen(), new PCFElementFindCriteria() {
              @Override
              public boolean isMatch( PCFElement pcfElement ) {
               return pcfElement instanceof ValueWidget && ((ValueWidget) pcfElement).isCheckSpelling();
              }
            } ).isEmpty();
  }
}
