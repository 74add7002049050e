/*
 * Builds HTML img tags for application images and holds each image's source, width, height, CSS
 * class and media type. The static get factories put "images/app/" in front of a file name, and
 * get(BaseMethodCall, ...) returns a DynamicWebImage for images given by an expression. printTag
 * first fills in any missing dimension from ImageSizeCache. It then works out the class attribute
 * and passes everything to the static renderImage, which writes the tag through HTMLRenderUtil.
 * getTag and getLabeledTag render the same tag into a string.
 */
package com.elnovio.pl.web.render.html;

import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import gw.pl.util.Assert;
import gw.pl.util.StringUtil;

import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;

public class WebImage implements Serializable {
  
  private String _width;
  private String _height;
  private String _class;
  /**
   * Defaults to all, which adds no media style class, so only the two constructors and the
   * property string that name a media type change it.
   */
  private MediaType _mediaType = MediaType.all;

  private String _staticSource;

	public WebImage(String source, String width, String height) {
		_staticSource = source;
		_width = width;
		_height = height;
	}

	public WebImage(String source, String className) {
		_staticSource = source;
		_class = className;
	}

  public WebImage(String source, String width, String height, MediaType mediaType) {
    _staticSource = source;
    _width = width;
    _height = height;
    _mediaType = mediaType;
  }

  /**
   * Reads a comma-separated property string of url, width, height and media type name, each after
   * the url optional. For example "a.png,16,16,print" gives source a.png, a 16 by 16 size and
   * print.
   */
  private WebImage(String propertyString) {
    String[] propertiesArr = StringUtil.tokenize(propertyString, ',');
    // The check is given null when at least one token exists and an error message otherwise.
    Assert.check(propertiesArr.length >= 1 ? null : "Property string requires at least a url");
    _staticSource = propertiesArr[0];
    if (propertiesArr.length >= 2) {
      _width = propertiesArr[1];
    }
    if (propertiesArr.length >= 3) {
      _height = propertiesArr[2];
    }
    if (propertiesArr.length >= 4) {
      String mediaType = propertiesArr[3];
      if (mediaType != null) {
        _mediaType = MediaType.valueOf( mediaType );
      }
    }
  }

  public String getTag() {
    return getTag(null);
  }

  public void printTag(Writer out, String altText, String styleClass, String style, String id) {
    String  source = getSource();

    // Not all images are preloaded from ImageSizeCache, so fill in whichever dimension is missing
    if(_width == null || _height == null) {
      ImageSizeCache.ImageSize imageSize = ImageSizeCache.getImageSize( source );
      if (imageSize != null) {
        if (_width == null) {
          _width = "" + imageSize.getWidth();
        }
        if (_height == null) {
          _height = "" + imageSize.getHeight();
        }
      }
    }    
    WebImage.renderImage( out, source, altText, getStyleClass(styleClass), style, id, _width, _height );
  }

  private String getStyleClass(String override) {
    // An explicit override replaces the media class, but the instance class is still appended; a
    // space goes between them only when both are non-empty, so a screen image with class "icon"
    // yields "screenonly icon".
    String _first = override != null ? override : getMediaStyleClass();
    String _second = _class;
    return StringUtil.asStringOrEmpty(_first) + (StringUtils.isEmpty(_first) || StringUtils.isEmpty(_second) ? "" : " ") + StringUtil.asStringOrEmpty(_second);
  }

  public void printTag(Writer out, String altText, String styleClass) {
    printTag(out, altText, styleClass, null, null);
  }

  public String getTag(String altText) {
    return getLabeledTag( altText, null );
  }

  public String getLabeledTag(String altText, String label) {
    StringWriter writer = new StringWriter();
    // Passes a null style class, so the media class and instance class are used; a label is
    // HTML-escaped and follows a non-breaking space, e.g. label "Save" gives the tag then
    // "&nbsp;Save".
    printTag( writer, altText, null );
    if( label != null ) {
    	writer.write( "&nbsp;" );
    	writer.write( HTMLRenderUtil.escape( label ) );
    }
    return writer.toString();
  }

  public String getHeight() {
    return _height;
  }

  public String getSource() {
    return _staticSource;
  }

  public String getWidth() {
    return _width;
  }

  public MediaType getMediaType() {
    return _mediaType;
  }

  private String getMediaStyleClass() {
    String mediaStyle = null;
    // all gives null, screen gives "screenonly" and print gives "printonly"; any other value trips
    // the assert before the print branch.
    if (!MediaType.all.equals( _mediaType )) {
      if (MediaType.screen.equals( _mediaType )) {
        mediaStyle = "screenonly";
      } else {
        Assert.check( MediaType.print.equals( _mediaType ) ? null : "Unexpected MediaType encountered: " + _mediaType );
        mediaStyle = "printonly";
      }
    }
    return mediaStyle;
  }

  /**
   * Returns null for a null or empty name. Otherwise the prefixed name goes through the
   * property-string constructor, so the name may carry ",width,height,media" after the file.
   */
  public static WebImage get(String iconFile) {
    if( StringUtils.isEmpty(iconFile) )
      return null;
    final String _path = "images/app/" + iconFile;
    return new WebImage( _path );
  }

  /**
   * Expression-driven icons are resolved by DynamicWebImage with the same path prefix; a null
   * expression yields null.
   */
  public static WebImage get(BaseMethodCall iconExpr, PCFThisSymbolProvider symbolSetProvider) {
    if( iconExpr != null )
      return new DynamicWebImage( "images/app/", iconExpr, symbolSetProvider );
    else
      return null;
  }

  public static String getFullSrcForImage(String filename) {
    return StringUtils.isEmpty(filename) ? null : "images/app/"+filename;
  }

  public static void renderImage(Writer out, String fullSrc, String altText, String styleClass) {
    renderImage( out, fullSrc, altText, styleClass, null, null, null, null );
  }

  /**
   * Writes nothing when fullSrc is null. The alt text fills the alt, title and label attributes,
   * and the border is fixed at 0.
   */
  public static void renderImage(Writer out, String fullSrc, String altText, String styleClass, String style, String id, String width, String height) {

    if (fullSrc != null) {
      HTMLRenderUtil.printTagPrefix( out, "img" );
      HTMLRenderUtil.printAttribute( out, "src", fullSrc );
      HTMLRenderUtil.printAttribute( out, "id", id );
      HTMLRenderUtil.printAttribute( out, "width", width );
      HTMLRenderUtil.printAttribute( out, "height", height );
      HTMLRenderUtil.printAttribute( out, "border", "0" );
      HTMLRenderUtil.printAttribute( out, "class", styleClass );
      HTMLRenderUtil.printAttribute( out, "style", style );
      HTMLRenderUtil.printAttribute( out, "alt", altText );
      HTMLRenderUtil.printAttribute( out, "title", altText );
      HTMLRenderUtil.printAttribute( out, "label", altText );
      HTMLRenderUtil.printTagSuffix( out );
    }
  }

}
