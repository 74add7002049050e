/*
 * Renders a search item in one of three forms: an Ext searcher config, plain HTML when its parent
 * is a toolbar, or a menu-item JSON object that embeds the same HTML. The HTML is a one-row table
 * holding the label, the text box and the search button. Pressing Enter in the box triggers the
 * button's click script, and an input mask is added. renderAsHtmlSrcString captures that HTML as a
 * string by redirecting the context's output during rendering.
 */
package com.elnovio.pl.web.search;

import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.ImageButtonWidget;
import com.elnovio.pl.web.menus.MenuItemRenderer;
import com.elnovio.pl.web.panel.toolbar.ToolbarRenderer;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.render.html.SpanRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.value.TextValueRenderer;
import com.elnovio.pl.web.value.TextValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.entity.IEntityPropertyInfo;

import java.io.StringWriter;
import java.io.Writer;

import org.json.JSONObject;

public class SearchItemRenderer extends MenuItemRenderer
{

  /**
   * Links the Ext searcher to the button as its trigger and to the text box as its write target,
   * using their render ids. The item is expected to have an ImageButtonWidget child.
   */
  protected void renderExtBegin(RenderContext ctx, Widget widget)
  {
    SearchItemWidget item = (SearchItemWidget) widget;
    ImageButtonWidget searchImageButton = item.getChild(ImageButtonWidget.class);
    TextValueWidget textBox = item.getTextValue();

    ctx.startExtScope();
    ExtRenderUtil.xType(ctx, ExtXType.searcher);
    ExtRenderUtil.triggerId(ctx, searchImageButton.getRenderId(ctx));
    ExtRenderUtil.writeId(ctx, textBox.getRenderId(ctx));
    ExtRenderUtil.iconCls(ctx, "no-icon");
    ExtRenderUtil.fieldLabel(ctx, widget.getLabel());
    TextValueRenderer.renderExtInputMask(ctx, textBox);
    ctx.endExtScope();
  }

  public void renderBegin(RenderContext ctx, Widget widget)
  {
    // Inside a toolbar the search item is rendered directly as HTML.
    if (widget.getParent() instanceof ToolbarWidget) {
      // Dividers are rendered only when the context is the toolbar's own render context. Otherwise
      // the item is written without them.
      if (ctx instanceof ToolbarRenderer.ToolbarRenderContext) {
        ((ToolbarRenderer.ToolbarRenderContext) ctx).renderAnyDividers();
      }
      SearchItemWidget item = (SearchItemWidget) widget;
      renderSearchItem(ctx, item);
    }
    else
      super.renderBegin(ctx, widget);
  }

  public JSONObject getJSONRepresentation(RenderContext ctx, Widget widget)
  {
    SearchItemWidget item = (SearchItemWidget) widget;
    JSONObject menuItem = super.getJSONRepresentation(ctx, widget);
    // The HTML is rendered into a string for the client. focusableId lets the client focus the
    // text box rather than the wrapper div.
    menuItem.put("htmlSrc", renderAsHtmlSrcString(ctx, (SearchItemWidget) widget));
    menuItem.put("focusableId", item.getTextValue().getRenderId(ctx));
    return menuItem;
  }

  private String renderAsHtmlSrcString(RenderContext ctx, SearchItemWidget searchItem)
  {
    StringWriter out = new StringWriter();
    // Output is redirected into the StringWriter. The finally block clears the redirect even if
    // rendering throws, so later writes are not captured by this writer.
    ctx.setOutRedirect(out);
    try
    {
      renderSearchItem(ctx, searchItem);
    }
    finally
    {
      ctx.setOutRedirect(null);
    }
    return out.toString();
  }

  private void renderSearchItem(RenderContext ctx, SearchItemWidget item)
  {
    Writer out = ctx.getOut();
    SpanRenderUtil.printDivStart(out, item.getRenderId(ctx), "menu_item_find");
    TableRenderUtil.printTableStart(out, null, "menu_item_find", "0", "0", "0");
    TableRenderUtil.printTableRowStart(out);

    ImageButtonWidget searchImageButton = item.getChild(ImageButtonWidget.class);
    TextValueWidget textBox = item.getTextValue();

    TableRenderUtil.printTableCellStart(out, 1, "menu_item_find", null, "center");
    ctx.writeEscaped( item.getLabel() );
    TableRenderUtil.printTableCellEnd(out);
    TableRenderUtil.printTableCellStart(out, 1, "menu_item_find", null, "center");
    // Key code 13 is Enter, so the resulting script reads "if (event.keyCode == 13) { <button
    // click JS> }" and submits the search from the keyboard.
    String onKeyPressJS = new StringBuffer("if (event.keyCode == 13) { ").
        append(ActionRenderer.getClickJS(searchImageButton, ctx)).append(" }").toString();
    // The handler is set before textBox.render so it is included in the rendered box.
    textBox.setOnKeyPressJS(onKeyPressJS);
    textBox.render(ctx);
    addInputMask(ctx, item, textBox);
    TableRenderUtil.printTableCellEnd(out);
    TableRenderUtil.printTableCellStart(out, 1, "menu_item_find", null, "center");
    ctx.write("&nbsp;");
    searchImageButton.render(ctx);
    TableRenderUtil.printTableCellEnd(out);
    TableRenderUtil.printTableRowEnd(out);
    TableRenderUtil.printTableEnd(out);
    SpanRenderUtil.printDivEnd(out);
  }

  private void addInputMask(RenderContext ctx, SearchItemWidget item, TextValueWidget textBox)
  {
    // An explicit mask override on the text box takes precedence. Otherwise the mask comes from
    // the item's entity property, and no mask is added when neither is present.
    if ( textBox.hasInputMaskOverride() )
    {
      String inputMask = textBox.getInputMask();
      JavaScriptRenderUtil.addInputMaskJavaScript(inputMask, (String) null, textBox.getRenderId(ctx), ctx);
    }
    else
    {
      IEntityPropertyInfo propertyInfo = item.getProperty();
      if (propertyInfo != null)
        JavaScriptRenderUtil.addInputMaskJavaScript(null, propertyInfo, textBox.getRenderId(ctx), ctx);
    }
  }

  /**
   * Children are not rendered by the base class because renderSearchItem and the Ext path place
   * the text box and button themselves.
   */
  protected boolean isRenderChildren(RenderContext ctx, Widget widget) {
    return false;
  }

}
