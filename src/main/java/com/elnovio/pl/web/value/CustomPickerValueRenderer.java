/*
 * Renders picker value widgets as Ext searcher fields. The trigger is tied to the picker's select
 * button, and typing is allowed only when free input is enabled. Read-only rendering switches back
 * to the editable item when the base rule allows editing.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.widget.Widget;

public class CustomPickerValueRenderer extends TextValueRenderer {
  @Override
  protected void renderExtAdditionalEditProperties(RenderContext context, ValueWidget valueWidget) {
    // This cast, like the ones below, assumes the widget is a BasePickerValueWidget.
    final Widget selectButtonWidget = ((BasePickerValueWidget) valueWidget).getSelectButtonWidget();

    super.renderExtAdditionalEditProperties(context, valueWidget);

    ExtRenderUtil.triggerId(context, selectButtonWidget.getRenderId(context));
    final boolean editable = ((BasePickerValueWidget) valueWidget).isFreeInputEnabled();
    ExtRenderUtil.editable(context, editable);
    // clearUnable is written only for pickers that do not allow typing but do have clearing
    // enabled.
    if (!editable && ((BasePickerValueWidget) valueWidget).isClearEnabled()) {
      ExtRenderUtil.clearUnable(context);
    }
  }

  @Override
  protected boolean isRenderChildrenExt(RenderContext rc, Widget widget) {
    // we want absolutely nothing rendered here
    return false;
  }

  @Override
  protected ExtXType getEditableXType(ValueWidget valueWidget) {
    return ExtXType.searcher;
  }

  @Override
  protected boolean isEditable(Widget value) {
    if (!super.isEditable(value)) {
      return false;
    }

    if (value instanceof BasePickerValueWidget) {
      // Under Ext a picker stays editable without free input, because typing is limited by the
      // editable flag instead. Without Ext, free input is required.
      return ExtRenderUtil.isUseExt() || ((BasePickerValueWidget) value).isFreeInputEnabled();
    }

    return false;
  }

  @Override
  protected void renderReadOnlyItem(RenderContext context, ValueWidget value, boolean asLink) {
    // This uses the base rule rather than the stricter override, so a picker that the override
    // refused (for example a non-Ext one without free input) is still drawn as an editable item.
    if (super.isEditable(value)) {
      super.renderEditableItem(context, value);
    } else {
      super.renderReadOnlyItem(context, value, asLink);
    }
  }
}
