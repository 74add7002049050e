/*
 * Prints a checkbox group by keeping only the options that are selected and have a non-null model
 * value. Each kept option is printed with its label and icon between the FOP renderer's group
 * start and end calls. If no option qualifies, nothing is printed, not even the group markers.
 */
package com.elnovio.pl.web.value;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Prints the selected options of a checkbox group widget.
 */
public class CheckboxGroupRangeValueWidgetPrinter extends RangeValueWidgetPrinter {
  @Override
  protected void printBegin(PrintContext printContext, Widget widget) throws IOException {
    final CheckboxGroupRangeValueWidget checkboxGroupWidget = (CheckboxGroupRangeValueWidget) widget;

    // The filtered Guava view is copied into a list so emptiness can be checked before the group
    // is opened, and the options are then iterated once more.
    List<RangeValueOption> optionsToRender = Lists.newArrayList(
        Iterables.filter(checkboxGroupWidget.getCurrentOptionList(), new Predicate<RangeValueOption>() {
          public boolean apply(RangeValueOption opt) {
            Object modelValue = opt.getModelValue();
            return modelValue != null && checkboxGroupWidget.isSelected(opt.getKey());
          }
        }));

    if (optionsToRender.isEmpty()) {
      // Do not render the tag at all if we do not have any option to render
      return;
    }

    // The print renderer is cast to FOPRenderer, so any other renderer type fails here with a
    // ClassCastException.
    FOPRenderer fopRenderer = (FOPRenderer) printContext.getPrintRenderer();

    // Open the check box group
    fopRenderer.printCheckBoxGroupStart();

    for (RangeValueOption option : optionsToRender) {
      String optionIcon = checkboxGroupWidget.getIconFileNameForOption(option);
      String optionLabel = option.getLabel(widget);
      // An empty or null label falls back to the model value's toString; the filter already
      // excluded null model values.
      if (StringUtils.isEmpty(optionLabel)) {
        optionLabel = option.getModelValue().toString();
      }
      fopRenderer.printCheckBoxGroupItem(optionLabel, WebImage.get(optionIcon));
    }

    // Close the check box group
    fopRenderer.printCheckBoxGroupEnd();
  }
}
