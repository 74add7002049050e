/*
 * Turns one toolbar button into a generated enhancement property, named after its id and its
 * ancestors' modes, with its resolved label as a comment.
 */
package com.elnovio.pl.web.tools.smoketest;

import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.action.GosuActionListener;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidgetConfig;
import com.elnovio.pl.web.tools.PCFElementConfigWrapper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolbarButtonWidgetInfo extends PCFElementInfo<ToolbarButtonWidgetConfig>
{
  public ToolbarButtonWidgetInfo( ToolbarButtonWidgetConfig element, List<PCFElementConfigWrapper> parents )
  {
    super( element, parents );
  }

  public void writeMethods( StringBuilder sb ) {
    // For example, id "Save" under an ancestor with modes "edit|view" gives
    // "SaveButton_edit_or_view"; with no modes the name stays "SaveButton".
    String name = getId() + "Button";
    String modes = getModesInPath();
    if(modes != null) {
      name += "_"+modes;
    }
    // Newlines are removed so that the label fits on one comment line. A label that cannot be
    // resolved shows as "Unknown".
    String comment = "Label: \"" + getLabel().replaceAll( "\n", "" ) + "\"";

    new GSProperty( name, getElementTypeName(),
      getPathToElement(), comment ).printProperty( sb );
  }

  public String getId() {
    return _element.getId();
  }

  public String getLabel() {
    return getLabel( _element.getLabel() );
  }

  private String getLocationFromActionListener( ActionListener actionListener )
  {
    Matcher matcher = getNavMethodRegexp( actionListener );
    // Returns the word before the navigation call: "pcf.FooPage.go(x)" gives "FooPage" if go is
    // one of the navigation method names. A listener that is not a Gosu listener, or text that
    // does not match, gives null.
    if (matcher != null && matcher.matches()) {
      return matcher.group(2);
    }

    return null;
  }

  private static Matcher getNavMethodRegexp( ActionListener actionListener )
  {
    Matcher matcher = null;
    if(actionListener != null && actionListener instanceof GosuActionListener) {
      String expression = ((GosuActionListener) actionListener).getActionString();

      // The whole action string must match: an optional pcf prefix, a word, a dot, one of the
      // listed method names, and an argument list containing no semicolon.
      String regexp = "(pcf.)?(\\w*)\\.[ ]*(";
      for(int i = 0; i < LocationConfig.NAV_METHOD_NAMES.length; i++) {
        String navMethodName = LocationConfig.NAV_METHOD_NAMES[i];
        if(i != 0) {
          regexp += "|";
        }
        regexp += navMethodName;
      }
      regexp += ")[ ]*(\\([^;]*\\))";

      Pattern p = Pattern.compile( regexp );
      matcher = p.matcher( expression );
    }
    return matcher;
  }

}
