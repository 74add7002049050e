/*
 * Renders a text widget as a hidden input, whether the widget is editable or read-only. In Ext
 * rendering, the hidden xtype is written for read-only items as well as editable ones.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;

public class HiddenTextValueRenderer extends TextValueRenderer
{

  protected void renderExtReadOnlyItem( RenderContext context, ValueWidget valueWidget )
  {
    super.renderExtReadOnlyItem( context, valueWidget );
    ExtRenderUtil.xType( context, getEditableXType( valueWidget ) );  // render xtype for read-only items too
  }

  protected ExtXType getEditableXType( ValueWidget valueWidget )
  {
    return ExtXType.hidden;
  }

  protected void renderEditableItem(RenderContext context, ValueWidget value)
  {
    TextValueWidget text = (TextValueWidget)value;
    // The inline handler stops the change event when EventHandlers.valueChanged returns false.
    printHiddenTextElement(context, text, "if (EventHandlers.valueChanged(event, this)==false) return false;");
  }

  protected void renderReadOnlyItem(RenderContext context, ValueWidget value, boolean asLink)
  {
    // Read-only output is the same hidden input; asLink has no effect.
    renderEditableItem(context, value);
  }

  public void printHiddenTextElement(RenderContext context, TextValueWidget value, String valueChangedJS)
  {
    String renderId = value.getRenderId(context);
    // Name and id are both the render id, so the value posts under that id. delayOnChange mirrors
    // isPostOnChange.
    HTMLRenderUtil.printStartTag(context.getOut(), "input", new String[][] {
        { "type", "hidden" },
        { "name", renderId },
        { "id", value.getRenderId(context) },
        { "label", value.getLabel() },
        { "value", value.getCurrentValueAsString() },
        { "onChange", valueChangedJS },
        { "delayOnChange", value.isPostOnChange() ? "true" : "false" }
    });
    buildWebInputDescription(context, value, true, false);
  }

}
