package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.value.BooleanCheckboxValueWidget;
import com.elnovio.pl.web.value.BooleanCheckboxValueWidgetConfig;

/**
 * A distinct checkbox value widget type used by the InputGroup.
 */
public class InputGroupCheckboxValueWidget extends BooleanCheckboxValueWidget {
  /**
   * A separate type lets the input group select its own checkbox renderer.
   */
  public InputGroupCheckboxValueWidget(BooleanCheckboxValueWidgetConfig config) {
    super(config);
  }
}
