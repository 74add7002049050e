/*
 * Supplies shared behaviour for elements that provide symbols. It finds the screen through the
 * element's location. It builds and attaches shared sections, evaluating their mode against this
 * element. It also turns section modes into strings, either by picking the first pipe-separated
 * mode or by using a type key's code.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;

import gw.entity.TypeKey;

import org.apache.commons.lang.StringUtils;

/**
 * This is an element that can provide symbols.
 */
public abstract class SymbolProviderElement extends PCFElement
{
  protected SymbolProviderElement( PCFElementConfig config )
  {
    super(config);
  }

  public ScreenWidget getScreen()
  {
    Location location = getLocation();
    // Returns null when the element has no location yet, so callers must handle a missing screen.
    return location == null ? null : location.getScreen();
  }

  public SectionWidget includeSection( PCFSharedSectionConstructorExpression sectionId, BaseMethodCall mode )
  {
    SectionWidget section = null;
    // A null or empty section expression adds nothing, and the method returns null.
    if( sectionId != null && !sectionId.isEmpty() ) 
    {
      // The mode call is evaluated with this element as its context; when no mode call is given,
      // null is passed as the mode.
      section = sectionId.getSharedSection(mode == null ? null : mode.invoke(this));
      if( section != null )
      {
        // The section is attached as a child before postCreate runs, so postCreate already sees it
        // inside this element.
        add( section );
        section.postCreate();
      }
    }
    return section;
  }

  /**
   * A section has a single mode that is the first element in the pipe-separated list of modes.
   **/
  public String getPrimaryMode(SectionWidget section) {
    String primaryMode = null;
    if (section.getMode() != null) {
      // StringUtils.split drops empty tokens, so "edit|view" gives "edit", "|view" gives "view",
      // and "" gives no tokens and a null result.
      String[] modes = StringUtils.split(section.getMode(), '|');
      if (modes.length > 0) {
        primaryMode = modes[0];
      }
    }
    return primaryMode;
  }

  String buildModeAsString( Object mode )
  {
    String modeAsString;
    if( mode == null )
    {
      modeAsString = null;
    }
    else if( mode instanceof TypeKey )
    {
      TypeKey typekeyMode = (TypeKey)mode;
      modeAsString = typekeyMode.getCode();
    }
    else
    {
      modeAsString = mode.toString();
    }
    return modeAsString;
  }
}
