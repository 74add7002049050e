/*
 * Configures a reference to another location: the target reference, an optional label and
 * shortcut, and a hideIfDisabled boolean expression. The label falls back to the target location's
 * title attribute. generateFirstVisitableChildDestinationCode appends generated code that builds
 * the target destination and returns it when it can be visited; the iterator config combines these
 * snippets into a search over its children.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.config.OtherFileRefConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.util.PCFLocationReference;
import com.elnovio.pl.web.util.PCFLocationTargetReference;

import java.util.Collection;
import java.util.Collections;

public class LocationRefElementConfig extends PCFElementConfig
  implements OtherFileRefConfig
{
  private PCFLocationTargetReference _location;
  private String _label;
  private String _shortcut;
  private NoArgExpression _hideIfDisabled = new NoArgExpressionAsBoolean( this, "hideIfDisabled" );

  public PCFLocationReference getLocation()
  {
    return _location;
  }

  public void setLocation( String location )
  {
    // Builds the reference from the raw string with attribute name "location"; each call replaces
    // any earlier target.
    _location = new PCFLocationTargetReference( this , location, "location");
  }

  public BaseMethodCall getHideIfDisabled()
  {
    return _hideIfDisabled.get();
  }

  public void setHideIfDisabled( String hideIfDisabled )
  {
    _hideIfDisabled.set( hideIfDisabled );
  }

  public void setLabel( String label )
  {
    _label = label;
  }

  public String getLabel()
  {
    if( _label != null )
    {
      return _label;
    }

    // Without an explicit label, the target node's title is used; an empty title gives null, the
    // same as a missing one.
    if( _location != null && _location.getLocationNode() != null )
    {
      String locationTitle = _location.getLocationNode().getAttributeValue("title");
      return ((locationTitle == null) || (locationTitle.length() == 0)) ? null : locationTitle;
    }

    return null;
  }

  public String getShortcut()
  {
    return _shortcut;
  }

  public void setShortcut( String shortcut )
  {
    _shortcut = shortcut;
  }

  public Collection<? extends PCFLocationReference> getRefExpressions()
  {
    // Yields a set holding null when setLocation was never called.
    return Collections.singleton( _location );
  }

  public void generateFirstVisitableChildDestinationCode(StringBuilder code) {
    if (getLocation() != null) {
      // Emits two generated lines per reference. When several references are emitted in sequence,
      // the first whose destination can visit itself returns, and later ones run only otherwise.
      code.append("dest = ").append(getLocation().getNewDestinationExpression()).append("\n");
      code.append("if(dest.canVisitSelf()) return dest\n");
    }
  }
}
