/*
 * Prints an iterator footer sum cell as plain text. It recomputes the sum through the iterator
 * widget found above the cell. Currency sums print with their currency and, when an alternate sum
 * exists, both amounts appear in a localized multi-currency form. Other sums print as their plain
 * number, and with no sum the cell prints its label or an empty string.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.CurrencyFormatUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.FormatType;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.data.IteratorSumValue;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.value.ValueWidgetPrinter;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;

public class SumValueWidgetPrinter extends ValueWidgetPrinter {

  @Override
  protected void printValueWidget(PrintContext context, ValueWidget value) throws IOException {
    final SumValueWidget sumValueWidget = (SumValueWidget) value;
    final IteratorSumValue sum = getSumValue(sumValueWidget);
    String output;
    Number sumValue;
    // Only a non-null primary sum is checked here; the availability flags are not consulted.
    if (sum != null && (sumValue = sum.getSum()) != null) {
      if (sumValueWidget.getFormatType() == FormatType.CURRENCY) {
        output = renderSumAsCurrency(sum);
      } else {
        output = sumValue.toString();
      }
    } else {
      final String sumLabel;
      if (!StringUtils.isEmpty(sumLabel = sumValueWidget.getLabel())) {
        output = sumLabel;
      } else {
        output = "";
      }
    }
    context.getPrintRenderer().print(output);
  }

  private String renderSumAsCurrency(IteratorSumValue sum) {
    final String primarySumOutput = CurrencyFormatUtil.renderAsCurrency(sum.getSum(), sum.getSumCurrency());
    final String output;
    if (sum.getAltSum() != null) {
      // The display key receives the formatted primary amount and then the formatted alternate
      // amount.
      output = PLDisplayKeys.Java_Print_Financials_Multicurrency_Format.localize(primarySumOutput, CurrencyFormatUtil.renderAsCurrency(sum.getAltSum(), sum.getAltSumCurrency()));
    } else {
      output = primarySumOutput;
    }
    return output;
  }

  private IteratorSumValue getSumValue(SumValueWidget value) {
    BaseMethodCall bmc = ((SumValueWidgetConfig) value.getCompiledElement()).getSumValue();
    return bmc == null ? null : getIteratorWidget(value).getSumOfValue(bmc, value);
  }

  private IteratorWidget getIteratorWidget(SumValueWidget value) {
    // The nearest iterator facet ancestor is the row holding this cell, and its parent is the
    // iterator widget; the cast fails if that parent is not an IteratorWidget.
    PCFElement iteratorHeader = PCFElementFindUtil.findAncestor(value, PCFElementByClassCriteria.ITERATOR_FACET_WIDGET);
    return (IteratorWidget) iteratorHeader.getParent();
  }

}
