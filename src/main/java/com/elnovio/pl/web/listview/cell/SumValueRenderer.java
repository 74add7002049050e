/*
 * Renders the footer sum cell of an iterator. It produces read-only HTML, and it produces an Ext
 * update when the client sends changed entry values. Each sum is formatted by the widget's format
 * type: currency with its matching currency, percentage points and other types through the
 * inherited formatters. The alternate sum follows the primary one after an "= " prefix. When a
 * view-root request carries the calculated-sum parameter, the changed values are keyed by entry
 * index and the widget computes a reflected sum. The new sum, alternate sum and style class are
 * then written back.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.system.util.CurrencyFormatUtil;
import com.elnovio.pl.web.config.types.FormatType;
import com.elnovio.pl.web.iterator.data.IteratorSumValue;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.value.ValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.currency.typekey.Currency;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

/**
 * Renders the sum (and alternate sum) value of an iterator footer cell
 */
public class SumValueRenderer extends ValueRenderer {

  private static final String GET_SUM_LABEL_ATTR = "getSumLabel";
  private static final String SUM_REFLECTION_ATTR = "sumReflection";

  @Override
  protected Object getExtReadOnlyHTML(RenderContext context, ValueWidget valueWidget) {
    // When the widget has no sum at all, the cell shows its label instead, or stays empty if the
    // label is empty.
    StringBuilder builder = new StringBuilder();
    SumValueWidget sumValueWidget = (SumValueWidget) valueWidget;
    final IteratorSumValue sum = sumValueWidget.getSumValue();
    if (sum != null) {
      final FormatType formatType = sumValueWidget.getFormatType();

      Number sumValue = null;
      if (sum.isSumAvailable()) {
        sumValue = sum.getSum();
        if (sumValue != null) {
          String sumValueString = getFormattedSumValue(sumValueWidget, sumValue, formatType, sum.getSumCurrency());
          builder.append(HTMLRenderUtil.escape(sumValueString));
        }
      }


      if (sum.isAltSumAvailable()) {
        Number altSumValue = sum.getAltSum();
        if (altSumValue != null) {
          builder.append("<div class=\"altVal\">");
          // The "= " appears only when a primary sum was written, so an alternate sum on its own
          // shows without it.
          if (sumValue != null) {
            builder.append(HTMLRenderUtil.escape("= "));
          }
          String altSumValueString = getFormattedSumValue(sumValueWidget, altSumValue, formatType, sum.getAltSumCurrency());
          builder.append(HTMLRenderUtil.escape(altSumValueString));
          builder.append("</div>");
        }

      }
    } else {
      final String sumLabel;
      if (!StringUtils.isEmpty(sumLabel = sumValueWidget.getLabel())) {
        builder.append(HTMLRenderUtil.escape(sumLabel));
      }
    }
    return builder.toString();
  }

  @Override
  protected Object getCellValue(RenderContext context, ValueWidget valueWidget) {
    return valueWidget.getCurrentValueAsString();
  }

  private String getFormattedSumValue(SumValueWidget sumValueWidget, Number value, FormatType formatType, Currency currency) {
    String sumValueString;
    // The currency passed in differs for the primary and alternate sums, so each amount is shown
    // in its own currency.
    if (formatType == FormatType.CURRENCY) {
      sumValueString = CurrencyFormatUtil.render(value, currency, false);
    } else if (formatType == FormatType.PERCENTAGEPOINTS) {
      sumValueString = getPercentageValue(sumValueWidget, value, value.toString(), false);
    } else {
      sumValueString = formatReadonlyValue(sumValueWidget, value, value.toString());
    }
    return sumValueString;
  }

  @Override
  protected void renderEditableItem(RenderContext context, ValueWidget value) {
    // Sum cells are always read-only; the config sets editable to false in its constructor.
    throw new UnsupportedOperationException("A sum value widget can never be editable");
  }

  @Override
  public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo) throws IOException {
    if (requestInfo.has(SumValueWidget.CAL_SUM_PARAM)) {
      renderAJAXResponse(context, (SumValueWidget) widget, requestInfo.getJSONObject(SumValueWidget.CAL_SUM_PARAM));
    } else {
      super.renderAsViewRootExt(context, widget, requestInfo);
    }
  }

  public void renderAJAXResponse(RenderContext context, SumValueWidget sumValueWidget, JSONObject updatedValues) throws IOException {
    Map<Integer, String> entryIndexToNewValueMap = new HashMap<Integer, String>();
    Iterator keys = updatedValues.keys();
    while (keys.hasNext()) {
      String renderId = (String) keys.next();
      // Takes the second-to-last colon-separated segment of the render id; for "list:3:Amount" the
      // index is 3. A key without two colons, or with a non-numeric segment there, makes parseInt
      // throw.
      String index = renderId.replaceFirst("^.*:([^:]+):[^:]+$", "$1");
      entryIndexToNewValueMap.put(Integer.parseInt(index), updatedValues.getString(renderId));
    }

    IteratorSumValue sumValue = sumValueWidget.getReflectedSumValue(entryIndexToNewValueMap);
    final FormatType formatType = sumValueWidget.getFormatType();

    context.startExtScope();
    ExtRenderUtil.command(context, ExtCommand.updateSum);
    Number sumAmount = null;
    if (sumValue.isSumAvailable()) {
      if ((sumAmount = sumValue.getSum()) != null) {
        ExtRenderUtil.write(context, "sum", getFormattedSumValue(sumValueWidget, sumAmount, formatType, sumValue.getSumCurrency()), true);
      }
    }
    Number altSumAmount = null;
    if (sumValue.isAltSumAvailable()) {
      if ((altSumAmount = sumValue.getAltSum()) != null) {
        // Here the "= " prefix depends on whether a primary sum is available, not on whether its
        // amount was non-null.
        String value = sumValue.isSumAvailable() ? "= " : "";
        value += getFormattedSumValue(sumValueWidget, altSumAmount, formatType, sumValue.getAltSumCurrency());
        ExtRenderUtil.write(context, "altSum", value, true);
      }
    }
    // The style class follows the primary amount, then the alternate amount, and falls back to the
    // class for zero when neither was written.
    ExtRenderUtil.styleClasses(context, "cls", sumAmount != null ?
            sumValueWidget.getCurrencyStyleClass(sumAmount) : altSumAmount != null ?
            sumValueWidget.getCurrencyStyleClass(altSumAmount) : sumValueWidget.getCurrencyStyleClass(0));
    context.endExtScope();
  }
}
