/*
 * Helpers for keyboard shortcuts in rendered pages. One marks the shortcut letter in a label with
 * an underline span; the others write the JavaScript calls that register a shortcut with the page.
 * Menu shortcuts are registered by id through delayed output, and other shortcuts inline with the
 * handler's invoke-event script and an optional scope id.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.render.EmptyWriteEscape;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;

import org.apache.commons.lang.StringUtils;

public class KeyShortcutRenderUtil {

  public static final String JS_COMMAND_REGISTER_SHORTCUT = "registerKeyShortcut";
  public static final String JS_COMMAND_REGISTER_MENU_SHORTCUT = "registerMenuShortcut";

  /**
   * Underlines a keyshortcut in a dialog label
   * @param label Label that contains the keyshortcut
   * @param key Shortcut key
   * @return String with html markup to underline the keyshortcut
   */
  public static String underlineShortcut( String label, String key ) {
    if( StringUtils.isEmpty( label) || StringUtils.isEmpty( key ) ) {
      return label;
    }

    // don't underline arrow key shortcuts
    if(    key.endsWith( "Up" )
           || key.endsWith( "Down" )
           || key.endsWith( "Left" )
           || key.endsWith( "Right" ) )  {
      return label;
    }
    else if( "SHIFT.".equalsIgnoreCase( key ) ) {
      // special case for shift+period
      return label.replace("&gt;", "<span class=\"underlined\">&gt;</span>");
    }
    else if( "SHIFT,".equalsIgnoreCase( key ) ) {
      // special case for shift+comma
      return label.replace("&lt;", "<span class=\"underlined\">&lt;</span>");
    }

    // Only the key's last character is used, lowercased; a key ending in a non-letter leaves the
    // label unchanged.
    char keyChar = Character.toLowerCase( key.charAt( key.length() - 1) );
    if( !Character.isLetter(keyChar) ) {
      return label;
    }

    StringBuilder result = new StringBuilder();
    // Tags are skipped only when the label contains both angle brackets, so a lone < is treated as
    // plain text.
    boolean hasHTML = label.indexOf( '<') > -1 && label.indexOf( '>' ) > -1;
    int htmlDepth = 0;
    int length = label.length();
    for ( int i = 0; i < length; i++ )
    {
      char c = label.charAt( i );
      // Only the first match outside tags is marked, and the rest of the label is copied
      // unchanged. For label Save and key S the result is <span class="underlined">S</span>ave; a
      // key longer than one character gets the double-underlined class instead.
      if( htmlDepth == 0 && Character.toLowerCase( c ) == keyChar ) {
        if( key.length() == 1 ) {
          result.append( "<span class=\"underlined\">" );
          result.append( c );
          result.append( "</span>" );
        }
        else {
          result.append( "<span class=\"double-underlined\">" );
          result.append( c );
          result.append( "</span>" );
        }
        if( i < length - 1 ) {
          result.append( label.substring( i + 1 ) );
        }
        break;
      }
      else {
        if( c == '<' && hasHTML ) {
          htmlDepth++;
        }
        else if( c == '>' && htmlDepth > 0 ) {
          htmlDepth--;
        }
        result.append( c );
      }
    }

    return result.toString();
  }

  public static void renderRegisteredKeyShortcut(String key, KeyShortcutHandler shortcutHandler, KeyShortcutScope shortcutScope, RenderContext context) {
    if( shortcutHandler.isMenuShortcut(context) ) {
      renderMenuShortcut(key, shortcutHandler.getRenderId(context), context);
    }
    else {
      context.write(JS_COMMAND_REGISTER_SHORTCUT);
      context.write("('");
      context.write(key.toUpperCase());
      context.write("', \"");
      shortcutHandler.writeInvokeEventJS( context, EmptyWriteEscape.INSTANCE );
      context.write("\", ");
      context.write(JavaScriptRenderUtil.stringLiteral(shortcutScope == null ? null : shortcutScope.getScopeId()));
      context.write(");\n");
    }
  }

  public static void renderMenuShortcut(String key, String id, RenderContext context)
  {
    if( StringUtils.isEmpty( key ) ) {
      return;
    }
    // writeDelayed defers this call instead of writing it at the current position; an empty key
    // registers nothing.
    context.writeDelayed(JS_COMMAND_REGISTER_MENU_SHORTCUT + "('" + key.toUpperCase() + "', " + JavaScriptRenderUtil.stringLiteral(id) + ");\n");
  }
}
