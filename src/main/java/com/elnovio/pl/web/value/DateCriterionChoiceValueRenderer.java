/*
 * Renders a date criterion widget from three children: an optional chosen option, then the range
 * choice, then the direct choice. HTML output is a table built entirely in renderBegin, so
 * renderChildren writes nothing; Ext output is a vertical, borderless field container whose
 * children come from renderChildrenExt in the same order.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.pl.system.service.parser.elements.elements.Alignment;
import com.elnovio.pl.web.detailview.ChoiceWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class DateCriterionChoiceValueRenderer extends WidgetRenderer {
  @Override
  protected void renderBegin(RenderContext rc, Widget widget) {
    Writer out = rc.getOut();
    DateCriterionChoiceValueWidget valueWidget = ((DateCriterionChoiceValueWidget)widget);

    TableRenderUtil.printTableStartWithBorderSpacingAndPadding(out, "0", "0", "2");

    // An input description is registered under the render id with the widget's label.
    WebInputDescription input = new WebInputDescription(valueWidget.getRenderId(rc));
    input.setLabel(valueWidget.getLabel());
    rc.addElementDescription(input);

    ExpressionRangeValueWidget chosenOption = valueWidget.getChosenOption();
    // The chosen-option row is written only when the chosen option exists. Range and direct
    // choices are always rendered, so their lookups must succeed.
    if (chosenOption != null) {
      TableRenderUtil.printTableRowStart(out);

      TableRenderUtil.printTableCellStart(out, 5, widget.getRenderId(rc), "inputValue", null, null, null, Alignment.LEFT, widget.getLabel());
      chosenOption.render(rc);
      TableRenderUtil.printTableCellEnd(out);

      TableRenderUtil.printTableRowEnd(out);
    }

    valueWidget.getRangeChoice().render(rc);
    valueWidget.getDirectChoice().render(rc);

    TableRenderUtil.printTableEnd(out);
  }

  @Override
  protected void renderExtBegin(RenderContext rc, Widget widget) {
    ExtRenderUtil.xType(rc, ExtXType.fieldcontainer);
    ExtRenderUtil.isDateCriterion(rc);
    ExtRenderUtil.writeId(rc, widget.getRenderId(rc));

    ExtRenderUtil.write(rc, "vertical", "true");
    ExtRenderUtil.noBorder(rc);
  }

  @Override
  protected void renderChildren(RenderContext rc, Widget widget) {
    // children are rendered by renderBegin
  }

  @Override
  protected void renderChildrenExt(RenderContext rc, Widget widget) {
    DateCriterionChoiceValueWidget valueWidget = ((DateCriterionChoiceValueWidget)widget);

    ExpressionRangeValueWidget chosenOption = valueWidget.getChosenOption();
    if (chosenOption != null) {
      // The chosen option gets its own Ext scope; the two choices render without one.
      rc.startExtScope();
      chosenOption.render(rc);
      rc.endExtScope();
    }

    ChoiceWidget rangeChoice = valueWidget.getRangeChoice();
    rangeChoice.render(rc);

    valueWidget.getDirectChoice().render(rc);
  }
}
