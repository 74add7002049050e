/*
 * Renders an action widget as a clickable anchor holding either an icon image or a styled span.
 * renderButton picks the form from the widget's style class and hands off to one of two private
 * writers. Both writers emit the same id, name, JavaScript href and common attributes; they differ
 * only in the class attribute and the anchor's content.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLAttributeWriteEscape;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;

import java.io.Writer;

/**
 * A Renderer for "ImageButtons". This is something between a Button and a Link.
 */
public class ImageButtonRenderer extends ButtonRenderer {

  @Override
  protected boolean isIconOnly()
  {
    // Marks these buttons as icon-only for the ButtonRenderer base.
    return true;
  }

  @Override
  protected void renderButton( RenderContext context, ActionWidget button )
  {
    ImageButtonWidget image = (ImageButtonWidget)button;
    if( !isRenderActionAsEnabled( image, context ) ) {
      return;
    }
    context.getOut();
    // An optional non-breaking space before the anchor, driven by the config's spaceOnLeft flag.
    if( image.isSpaceOnLeft() ) {
      context.write( "&nbsp;" );
    }
    String altText = image.getLabel();
    String shortcut = context.getKeyShortcut( button );
    // When a shortcut is registered, the icon's alt text also shows the key.
    if( shortcut != null ) {
      altText = getAltTextWithShortcut( altText, shortcut );
    }
    // With no style class the icon is printed as an image tag; otherwise an empty span carrying
    // the style class takes its place.
    if( image.getStyleClass() == null ) {
      renderHardCodedImageButton( context, image, altText );
    }
    else {
      renderImageButtonSpan( context, image, altText );
    }
  }

  private void renderImageButtonSpan( RenderContext context, ImageButtonWidget image, String altText ) {
    Writer out = context.getOut();
    HTMLRenderUtil.printTagPrefix( out, "a" );
    String id = image.getRenderId( context );
    HTMLRenderUtil.printAttribute( out, "id", id );
    HTMLRenderUtil.printAttribute( out, "name", id );
    context.write( " href=\"javascript:" );
    writeInvokeEventJS( image, context, HTMLAttributeWriteEscape.INSTANCE, false );
    context.write( "\"" );
    printCommonActionAttributes( image, out );
    HTMLRenderUtil.printTagSuffix( out );

    buildWebLinkDescription( context, image );

    // The span id is the anchor id plus _image.
    HTMLRenderUtil.openSpan( out, id + "_image", image.getStyleClass() );
    HTMLRenderUtil.closeSpan( out );
    HTMLRenderUtil.printEndTag( out, "a" );
  }

  private void renderHardCodedImageButton( RenderContext context, ImageButtonWidget image, String altText ) {
    Writer out = context.getOut();
    HTMLRenderUtil.printTagPrefix( out, "a" );
    String id = image.getRenderId( context );
    HTMLRenderUtil.printAttribute( out, "id", id );
    HTMLRenderUtil.printAttribute( out, "name", id );
    context.write( " href=\"javascript:" );
    writeInvokeEventJS( image, context, HTMLAttributeWriteEscape.INSTANCE, false );
    context.write( "\"" );
    // The class comes from getImageButtonStyle, which subclasses can override.
    HTMLRenderUtil.printAttribute( out, "class", getImageButtonStyle( image ) );
    printCommonActionAttributes( image, out );
    HTMLRenderUtil.printTagSuffix( out );

    buildWebLinkDescription( context, image );

    image.getIcon().printTag( out, altText, "" );
    HTMLRenderUtil.printEndTag( out, "a" );
  }

  /**
   * Override to change button style.
   */
  protected String getImageButtonStyle( ImageButtonWidget widget )
  {
    return widget.getStyleClass();
  }
}
