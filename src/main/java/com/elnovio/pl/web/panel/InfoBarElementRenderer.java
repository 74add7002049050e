/*
 * Renders one info bar element as a link. Its body is, in order, an optional icon, the label,
 * optional value icons and an optional value. printLinkTextExt builds that body as an HTML string
 * for Ext output, printLinkBody writes it straight to the HTML writer, and getUserValueForTest
 * produces a text-only label-plus-value string. Each of the three separates label from value by
 * one space, but only when a label is present and something follows it.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;

import java.io.Writer;

import org.apache.commons.lang.StringUtils;

public class InfoBarElementRenderer extends LinkRenderer {
  protected void printLinkTextExt(RenderContext renderContext, ActionWidget link) {
    StringBuilder buf = new StringBuilder();
    
    WebImage icon = link.getIcon();
    String text = getActionText(link);
    InfoBarElementWidget infoBarElement = (InfoBarElementWidget) link;
    String[] valueIcons = infoBarElement.getValueIconFileNames();
    String elementValue = infoBarElement.getValue();
    if ( icon != null ) {
      ExtRenderUtil.appendIcon(buf, icon, null);
    }
    if ( ! StringUtils.isEmpty(text) ) {
      buf.append("<span>").append(HTMLRenderUtil.escape(text)).append("</span>");
      // A space is added only between a non-empty label and a following value or value icons. For
      // example, label "Status" with value "Open" gives "<span>Status</span> <span
      // class='infobar_elem_val'>Open</span>".
      if ( !StringUtils.isEmpty(elementValue) || valueIcons != null ) buf.append(' ');
    }
    if ( valueIcons != null ) {
      for ( String valueIcon : valueIcons ) {
        ExtRenderUtil.appendIcon(buf, valueIcon);
      }
    }
    if ( StringUtils.isEmpty(elementValue) == false ) {
      // The value span class is the widget style class plus "_val". Label and value are escaped
      // here because the buffer is later written unescaped.
      buf.append("<span class='").append(infoBarElement.getStyleClass()).append("_val'>")
         .append(HTMLRenderUtil.escape(elementValue)).append("</span>");
    }
    ExtRenderUtil.writeTextUnescaped( renderContext, buf.toString() );
  }

  protected void printLinkBody(RenderContext renderContext, ActionWidget action, String labelWithShortcut) {
    InfoBarElementWidget infoBarElement = (InfoBarElementWidget) action;
    String elementValue = infoBarElement.getValue();
    String[] valueIcons = infoBarElement.getValueIconFileNames();
    Writer out = renderContext.getOut();

    WebImage icon = infoBarElement.getIcon();
    if ( icon != null ) {
      icon.printTag(out, null, null);
    }
    if ( StringUtils.isEmpty(labelWithShortcut) == false ) {
      HTMLRenderUtil.openSpan(out,   null);
      renderContext.writeEscaped(labelWithShortcut);
      HTMLRenderUtil.closeSpan(out);
      // Same separator rule as the Ext path, written as a non-breaking space entity.
      if ( !StringUtils.isEmpty(elementValue) || valueIcons != null ) renderContext.write("&nbsp;");
    }
    if ( valueIcons != null ) {
      for ( String valueIcon : valueIcons ) {
        // Each entry is an icon file name, resolved to a full image source before output.
        WebImage.renderImage( out, WebImage.getFullSrcForImage(valueIcon), null, null );
      }
    }
    if ( StringUtils.isEmpty(elementValue) == false ) {
      HTMLRenderUtil.openSpan(out, null, action.getStyleClass()+"_val");
      renderContext.writeEscaped(elementValue);
      HTMLRenderUtil.closeSpan(out);
    }
  }

  /**
   * Label and value are joined by one space; for example, "Status" and "Open" give "Status Open".
   * Either one alone is returned as it is, both empty give "", and value icons are not included.
   */
  protected String getUserValueForTest(ActionWidget actionWidget) {
    StringBuilder buffer = new StringBuilder();
    String actionText = getActionText(actionWidget);
    String value = ((InfoBarElementWidget)actionWidget).getValue();
    if (!StringUtils.isEmpty(actionText)) {
      buffer.append(actionText);
      if (!StringUtils.isEmpty(value)) buffer.append(" ");
    }
    if (!StringUtils.isEmpty(value)) buffer.append(value);
    return buffer.toString();
  }

}
