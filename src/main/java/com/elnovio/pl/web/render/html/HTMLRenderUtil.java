/*
 * Writes HTML fragments straight to a Writer. Tags are assembled in three steps: a prefix
 * ("<name"), zero or more attributes, then a suffix (">" or "/>"). The helpers for options, hidden
 * inputs, spacers, divs, spans and rounded containers all build on those steps in that order.
 * Attribute values pass through HTMLEscapeUtil.escapeAttribute, and tag content passes through
 * escape unless a caller opts out. A null attribute value drops the attribute, and NO_VALUE writes
 * the bare name. The writing methods turn an IOException into an unchecked RuntimeException,
 * except the display-key printers, which declare it, and every method that opens a tag leaves the
 * close to a matching call.
 */
package com.elnovio.pl.web.render.html;

import com.elnovio.commons.util.PerlUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.widget.LabeledValue;

import gw.pl.util.ArgCheck;
import gw.pl.util.HTMLEscapeUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * HTML Render Utilities.
 * This class provides basic functions to render HTML in a manner which intelligently handles
 * string passed in that contain null or a special NO_VALUE indicator. These methods should
 * be used when possible to render their corresponding HTML.
 */
  public class HTMLRenderUtil
{
  /**
   * Sentinel compared with equals in printAttribute: passing it as a value writes the attribute
   * name alone, e.g. " selected" instead of " selected=\"...\"".
   */
  public static final String NO_VALUE             = "\000";
  public static final String NBSP                 = "&nbsp;";
  // Use as a breaking space. &nbsp; does not work for breaking, unless it is within an alphanumeric string.
  public static final String BSP                  = "&#32;";
  public static final String BR                   = "<br>";
  public static final String URL_PARAMETER_SEPARATOR          = "&";

  /**
   * Only static members exist, so the class is never instantiated.
   */
  private HTMLRenderUtil(){}

  public static String escape( String strContent )
  {
    return HTMLEscapeUtil.escape( strContent );
  }

  /**
   * Remove html tags. Equivalent to {@link #removeTags(String, boolean)} with {@code breaksAsSpaces == false}
   */
  public static String removeTags(String str)
  {
    return removeTags(str, false);
  }

  /**
   * Remove html tags. Set {@code breaksAsSpaces==true} to replace line breaks with a space.
   */
  public static String removeTags(String str, boolean breaksAsSpaces)
  {
    if (str == null)
    {
      return null;
    }

    String results = str;
    // Quick exit: text with no '<' is returned unchanged without running any pattern.
    if (results.indexOf("<") == -1)
    {
      return results;
    }

    if (breaksAsSpaces)
    {
      // replace break, horizontal rule and paragraph start tags (with optional attributes)
      // with a space.
      results = PerlUtil.instance().substituteGlobalCaseInsensitive("<(br|hr|p)[^>]*>", " ", results);
      // After breaks become spaces, a second check skips the general pass when no tags remain.
      if (results.indexOf("<") == -1)
      {
        return results;
      }
    }
    // Strips every remaining "<...>" run; e.g. "a<b>x</b><br/>c" gives "axc" here, or "ax c" when
    // breaksAsSpaces is set, because the br was already replaced by a space.
    results = PerlUtil.instance().substituteGlobalCaseSensitive("<[^>]*>", "", results);
    return results;
  }

  public static void printAttribute( Writer out, String strName, String strValue )
  {
    // A null value omits the attribute entirely, name included; the leading space separates it
    // from the tag name or the previous attribute.
    if (strValue == null) {return;}
    try
    {
      out.write( ' ' );
      out.write( strName );
      if( !strValue.equals( NO_VALUE ) )
      {
        // if there is a value put it in
        out.write( "=\"" );
        out.write( HTMLEscapeUtil.escapeAttribute( strValue )  );
        out.write( "\"" );
      }
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
  }

  public static void printAttributes( Writer out, String[][]values )
  {
    // A null array writes nothing, so the tag is left with only its name.
    if( values == null ) { return; }
    for( int i=0; i < values.length; i++ )
    {
      String[] tuple = values[i];
      // A one-element tuple such as {"nowrap"} becomes a bare " nowrap". A pair goes through
      // printAttribute, so a null value drops it. Any other length throws IllegalArgumentException
      // listing the tuple.
      if( tuple.length == 1 )
        printAttribute( out, tuple[0], NO_VALUE );
      else if( tuple.length == 2 )
        printAttribute( out, tuple[0], tuple[1] );
      else
        throw new IllegalArgumentException( "HTMLUtil.printAttributes: Bad name value pair: " + Arrays.asList( tuple ) );
    }
  }

  /**
   * Writes one option per LabeledValue with the label escaped. A null strValue selects nothing,
   * and if several entries share the matching value, each of them is marked selected.
   */
  public static void printSelectOptions( Writer out, LabeledValue[]values, String strValue )
  {
    for( int i=0; i < values.length; i++ )
    {
      LabeledValue value = values[i];
      printTagPrefix( out, "option" );
      printAttribute( out, "value", value.getValue() );
      if( (strValue != null) && value.getValue().equals( strValue ) )
        printAttribute( out, "selected", NO_VALUE );
      printTagSuffix( out );
      try
      {
        out.write( escape( value.getLabel() ) );
      }
      catch( IOException e )
      {
        throw new RuntimeException( e );
      }
      printEndTag( out, "option" );
    }
  }

  public static void printHiddenInput( Writer out, String strValue, String strPropertyName, String strId, String strStyle, String onChangeScript )
  {
    // Null arguments drop their attribute, e.g. a null strStyle and onChangeScript yield type,
    // name, id and value only, in this array order.
    String [][] attributes =
            new String[][] { { "type", "hidden" }, { "name", strPropertyName }, { "id", strId }, { "class", strStyle }, { "value", strValue }, { "onChange", onChangeScript} };
    printStartTag( out, "input", attributes );
  }

  public static void printTagPrefix( Writer out, String strTagName )
  {
    try
    {
      out.write( "<" );
      out.write( strTagName );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
  }

  public static void printTagSuffix( Writer out )
  {
    printTagSuffix( out, false );
  }

  public static void printTagSuffix( Writer out, boolean fEndTag )
  {
    try
    {
      // With fEndTag true the tag is self-closing ("/>"), so no printEndTag call should follow.
      out.write( fEndTag ? "/>" : ">" );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
  }

  public static void printEndTag( Writer out, String strTagName )
  {
    try
    {
      out.write( "</" );
      out.write( strTagName );
      out.write( ">" );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
  }

  public static void printStartTag( Writer out, String strTagName, String strAttrName, String strAttrValue )
  {
    printTagPrefix(out, strTagName);
    // A null strAttrValue writes the tag with no attributes, e.g. "<td>".
    printAttribute(out, strAttrName, strAttrValue);
    printTagSuffix(out);
  }

  public static void printStartTag( Writer out, String strTagName, String strAttr1Name, String strAttr1Value, String strAttr2Name, String strAttr2Value )
  {
    printTagPrefix(out, strTagName);
    printAttribute(out, strAttr1Name, strAttr1Value);
    printAttribute(out, strAttr2Name, strAttr2Value);
    printTagSuffix(out);
  }

  public static void printStartTag( Writer out, String strTagName, String... attrs)
  {
      // Pairs a flat name/value list: ("id","x","class","y") becomes {{"id","x"},{"class","y"}}.
      // ArgCheck tests for an even count before the pairing.
      ArgCheck.isTrue(attrs.length % 2 ==0, "attrs");
      String[][] attributes = new String[attrs.length/2][2];
      for (int i=0; i<attrs.length; i+=2)
      {
          attributes[i/2][0] = attrs[i];
          attributes[i/2][1] = attrs[i+1];
      }
      printStartTag( out, strTagName, attributes );
  }

  public static void printStartTag( Writer out, String strTagName, String[][] attributes )
  {
      printStartTag(out, strTagName, attributes, null);
  }

  public static void printStartTag( Writer out, String strTagName, String[][] attributes, String[][] additionalAttributes)
  {
    printTagPrefix(out, strTagName);
    // Without additionalAttributes the array is printed as given and in order; only the merge path
    // below reorders.
    if (additionalAttributes != null)
    {
      // Additional entries go in first and attributes second, so a name present in both keeps the
      // value from attributes. The output order then follows HashMap key iteration, not input
      // order.
      HashMap attrMap = new HashMap();
      for (int i=0; i < additionalAttributes.length; i++)
      {
        String[] attr = additionalAttributes[i];
        attrMap.put(attr[0], attr[1]);
      }
      if (attributes != null)
      {
        for (int i=0; i < attributes.length; i++)
        {
          String[] attr = attributes[i];
          attrMap.put(attr[0], attr[1]);
        }
      }
      attributes = new String[attrMap.size()][2];
      int i = 0;
      for (Iterator iterator = attrMap.keySet().iterator(); iterator.hasNext(); i++)
      {
        Object key = iterator.next();
        attributes[i] = new String[]{(String) key, (String) attrMap.get(key)};
      }
    }
    // Tuples still go through printAttributes, so a null value is dropped and NO_VALUE prints a
    // bare name.
    printAttributes(out, attributes);
    printTagSuffix(out);
  }

  public static void printStartTag(Writer out, String strTagName)
  {
    printTagPrefix(out, strTagName);
    printTagSuffix(out);
  }

  public static void printTag( Writer out, String strTagName, String strAttrName, String strAttrValue, String strContent )
  {
    printTag( out, strTagName, strAttrName, strAttrValue, strContent, true );
  }

  public static void printTag( Writer out, String strTagName, String strAttrName, String strAttrValue, String strContent, boolean fEscapeContent )
  {
    printStartTag(out, strTagName, strAttrName, strAttrValue);
    try
    {
      // Content is escaped by default; passing fEscapeContent false writes strContent as raw
      // markup.
      out.write( fEscapeContent ? escape( strContent ) : strContent );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
    printEndTag( out, strTagName );
  }

  public static void printTag( Writer out, String strTagName, String[][] attributes, String strContent )
  {
    printTag( out, strTagName, attributes, strContent, true );
  }

  public static void printTag( Writer out, String strTagName, String[][] attributes, String strContent, boolean fEscapeContent )
  {
    printStartTag(out, strTagName, attributes);
    try
    {
      out.write( fEscapeContent ? escape( strContent ) : strContent );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
    printEndTag( out, strTagName );
  }

  public static void printEscapedDisplayKey( Writer out, DisplayKey key ) throws IOException
  {
    // The key's tag is the name looked up in the language properties.
    printEscapedDisplayKey(out, key.getTag());
  }

  public static void printEscapedDisplayKey( Writer out, String keyName ) throws IOException
  {
    out.write( getEscapedDisplayString( keyName ) );
  }

  public static String getEscapedDisplayString( DisplayKey key )
  {
      return getEscapedDisplayString(key.getTag());
  }

  public static String getEscapedDisplayString( String keyName )
  {
    // Looks the key up in the language properties from PLDependencies and escapes the result
    // before returning it.
    String string = PLDependencies.getLanguages().getProperty(keyName);
    return escape( string );
  }

  /**
   * Prepends and appends pad spaces
   */
  public static String pad( String x, int pad )
  {
    // A negative pad returns x as is; zero gives the same text rebuilt. Capacity holds x plus pad
    // NBSPs on each side, e.g. "a" with pad 2 gives "&nbsp;&nbsp;a&nbsp;&nbsp;".
    if( pad < 0 )
      return x;
    StringBuilder newString = new StringBuilder( x.length() + ( pad * 2 * NBSP.length() ) );
    newString.append( x );
    for( int i = 0; i < pad; i++ )
    {
      newString.insert( 0, NBSP );
      newString.append( NBSP );
    }
    return newString.toString();
  }

  public static void printNewLine( Writer out )
  {
    try
    {
      out.write( "\n" );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
  }

  public static void printSpacer( Writer out, String width, String height )
  {
    printTagPrefix( out, "img" );
    // Width and height are omitted when null; border is fixed at "0".
    printAttribute( out, "src", "images/trans_pixel.png" );
    printAttribute( out, "width", width );
    printAttribute( out, "height", height );
    printAttribute( out, "border", "0" );
    printTagSuffix( out );
  }

  public static void printSpacerCell( Writer out, String width, String height )
  {
    // Wraps the spacer in TableRenderUtil's cell start and end, so the cell is closed on return.
    TableRenderUtil.printTableCellStart(out);
    printSpacer(out, width, height);
    TableRenderUtil.printTableCellEnd(out);
  }

  // The open methods leave their tag open; each must be matched by the corresponding close method.
  public static void openDiv(Writer out, String id)
  {
    openDiv(out, id, null);
  }

  public static void openDiv(Writer out, String id, String className)
  {
    openDiv(out, id, className, null);
  }

  public static void openDiv(Writer out, String id, String className, String styleOverrides)
  {
    printDivOrSpan(out, id, className, styleOverrides, "div");
  }

  public static void openSpan(Writer out, String id)
  {
    openSpan(out, id, null);
  }

  public static void openSpan(Writer out, String id, String className)
  {
    openSpan(out, id, className, null);
  }

  public static void openSpan(Writer out, String id, String className, String styleOverrides)
  {
    printDivOrSpan(out, id, className, styleOverrides, "span");
  }

  private static void printDivOrSpan(Writer out, String id, String className, String styleOverrides, String tagName)
  {
    // A null id is dropped by printAttribute. The class and style attributes are added only when
    // given, and the tag is left open.
    printTagPrefix(out, tagName);
    printAttribute(out, "id", id);
    if (className != null)
    {
      printAttribute(out, "class", className);
    }
    if (styleOverrides != null)
    {
      printAttribute(out, "style", styleOverrides);
    }
    printTagSuffix(out);
  }

  public static void printSpan(Writer out, String id, String className)
  {
    // Gives the same output as openSpan(out, id, className): the span stays open until closeSpan.
    printDivOrSpan(out, id, className, null, "span");
  }

  public static void closeDiv(Writer out)
  {
    printEndTag(out, "div");
  }

  public static void closeSpan(Writer out)
  {
    printEndTag(out, "span");
  }

  // --------------------------------------------------------------------------
  //         Borderless Rounded Corner Container Utilities
  // --------------------------------------------------------------------------

  /**
   * Open a rounded-corner container. NOTE: This method leaves 2 DIV tags open. They should be closed
   * with {@link #renderContainerEnd(Writer, String)}
   *
   * Styles should be provided for:
   * <ul>
   *  <li>styleClass</li>
   *  <li>styleClass_top</li>
   *  <li>styleClass_top_left</li>
   *  <li>styleClass_top_right</li>
   *  <li>styleClass_bottom</li>
   *  <li>styleClass_bottom_left</li>
   *  <li>styleClass_bottom_right</li>
   * </ul>
   */
  public static void renderContainerBegin(Writer out, String renderId, String styleClass)
  {
    // For renderId "panel" and styleClass "box" this writes div id="panel_container" class="box".
    // Inside it goes a closed div class="box_top" holding two empty corner spans, then div
    // id="panel", left open for content.
    openDiv(out, renderId + "_container", styleClass);
    {
      openDiv(out, null, styleClass + "_top");
      {
        openSpan(out, null, styleClass + "_top_left");
        closeSpan(out);
        openSpan(out, null, styleClass + "_top_right");
        closeSpan(out);
      }
      closeDiv(out);

      openDiv(out, renderId);
    }
  }

  public static void renderContainerEnd(Writer out, String styleClass)
  {
      // Must follow renderContainerBegin with the same styleClass. The first close ends the inner
      // renderId div, the bottom bar is written and closed, and the last closeDiv ends the
      // _container div. Changing this order would put the bottom bar inside the content div or
      // outside the container.
      closeDiv(out); //close the main div
      {
      // Here styleClass + "_bottom" is passed as the class argument with no id, and likewise for
      // the corner spans below.
      openDiv(out, null, styleClass + "_bottom");
      {
        openSpan(out, null, styleClass + "_bottom_left");
        closeSpan(out);
        openSpan(out, null, styleClass + "_bottom_right");
        closeSpan(out);
      }
      closeDiv(out);
    }
    closeDiv(out); //close the container div
  }

}
