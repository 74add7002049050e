/*
 * Prints a value widget's current value as text into a print context, including the CSV context.
 * Currency-formatted widgets go through renderCurrency and formatCurrency. Other widgets use the
 * ValueRenderer the rendering kit returns, or fall back to the plain string value. Child widgets
 * are never printed.
 */
package com.elnovio.pl.web.value;

import com.google.common.base.Objects;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.CurrencyFormatUtil;
import com.elnovio.pl.web.config.types.FormatType;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PdfPrintContextImpl;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

import gw.api.financials.CurrencyAmountPair;
import gw.api.financials.IMoney;

import java.io.IOException;
import java.math.BigDecimal;

public class ValueWidgetPrinter extends DefaultWidgetPrinter {
  @Override
  public void printBegin(PrintContext context, Widget widget) throws IOException {
    printValueWidget(context, (ValueWidget) widget);
  }

  protected void printValueWidget(PrintContext context, ValueWidget widget) throws IOException {
    // Currency widgets skip the renderer lookup entirely and are formatted from the model value.
    if (widget.getFormatType() == FormatType.CURRENCY) {
      renderCurrency(context, widget);
    } else {
      WidgetRenderer renderer = PLDependencies.getRenderingKit().getRendererForWidget(widget);
      String text;
      // The renderer's read-only formatting gets both the model value and its current string form,
      // and its result is printed as is.
      if (renderer != null && renderer instanceof ValueRenderer)
      {
        text = widget.getCurrentValueAsString();
        text = ((ValueRenderer) renderer).formatReadonlyValue(widget, widget.getModelValue(), text);
        context.getPrintRenderer().print(text);
      }
      else
      {
        if (widget.getFormatType() == FormatType.CURRENCY)
        {
          Object value = widget.getModelValue();
          if (value instanceof IMoney)
          {
            IMoney amount = (IMoney) value;
            text = CurrencyFormatUtil.render(amount.getAmount(), amount.getCurrency(), false);
          }
          else if (value != null && !(value instanceof Number))
          {
            text = value.toString();
          }
          else
          {
            text = CurrencyFormatUtil.render((Number) value, false);
          }
        }
        else
        {
          text = widget.getCurrentValueAsString();
          // In PDF output only, the plain text is shortened by ValueRenderer.truncatePlainContent;
          // other contexts print the full string.
          if (context instanceof PdfPrintContextImpl)
          {
            text = ValueRenderer.truncatePlainContent(widget, text);
          }
        }
        context.getPrintRenderer().print(text);
      }
    }
  }

  /**
   * Children are skipped because the printed value text stands for the whole widget.
   */
  @Override
  protected void printChildren(PrintContext context, Widget widget) throws IOException {
    // NOOP
  }

  /**
   * The CSV overload runs the same printing path as the general print context.
   */
  @Override
  public void printBegin(CsvPrintContext context, Widget widget) throws IOException {
    printValueWidget(context, (ValueWidget) widget);
  }

  /**
   * A CurrencyAmountPair that counts as multicurrency prints both amounts through a localized
   * format. Any other money value prints as a single rendered amount.
   */
  protected String formatCurrency(IMoney amount) {
    String str;
    if (amount instanceof CurrencyAmountPair && isMulticurrency((CurrencyAmountPair) amount)) {
      String primaryAmt = CurrencyFormatUtil.render(((CurrencyAmountPair) amount).getPrimaryAmount());
      String secondaryAmt = CurrencyFormatUtil.render(((CurrencyAmountPair) amount).getSecondaryMoneyComponent());
      str = PLDisplayKeys.Java_Print_Financials_Multicurrency_Format.localize(primaryAmt, secondaryAmt);
    } else {
      str = CurrencyFormatUtil.render(amount);
    }

    return str;
  }

  /**
   * A null or Number value goes to the number renderer. An IMoney value goes to formatCurrency.
   * Any other object prints via toString.
   */
  private void renderCurrency(PrintContext context, ValueWidget widget) throws IOException {
    String text;
    Object value = widget.getModelValue();
    if (value != null && !(value instanceof Number)) {
      if (value instanceof IMoney)
        text = formatCurrency((IMoney) value);
      else
        text = value.toString();
    } else {
      text = CurrencyFormatUtil.render((Number) value, false);
    }

    context.getPrintRenderer().print(text);
  }

  /**
   * True only when the secondary component differs from the primary amount (null-safe equality),
   * has a non-null amount, and that amount is nonzero. A secondary amount of 0.00 compares equal
   * to ZERO, so only the primary amount is printed.
   */
  private boolean isMulticurrency(CurrencyAmountPair amount) {
    return ((!Objects.equal(amount.getPrimaryAmount(), amount.getSecondaryMoneyComponent())) && amount.getSecondaryMoneyComponent().getAmount() != null) && BigDecimal.ZERO.compareTo(amount.getSecondaryMoneyComponent().getAmount()) != 0;
  }
}
