/*
 * Holds one PCF element and its ancestor chain, with the first ancestor split off as the root, and
 * derives the path, mode and type-name strings that the smoke-test generator emits.
 * getPathToElement builds a "this."-relative path through the non-root ancestors, and
 * getCanonicalPathToElement puts the root id in place of "this". Subclasses share the
 * mode-splitting and label-lookup helpers.
 */
package com.elnovio.pl.web.tools.smoketest;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.tools.PCFElementConfigWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class PCFElementInfo<T extends PCFElementConfig>
{
  protected T                         _element;
  protected List<PCFElementConfigWrapper> _parentsMinusRoot;
  protected PCFElementConfigWrapper       _rootElement;

  protected PCFElementInfo( T element, List<PCFElementConfigWrapper> parents )
  {
    _element = element;
    // The copy leaves the caller's list intact. parents must not be empty, or remove(0) throws
    // IndexOutOfBoundsException.
    _parentsMinusRoot = new ArrayList<PCFElementConfigWrapper>( parents );
    _rootElement = _parentsMinusRoot.remove( 0 );
  }

  public String getPathToElement() {
    StringBuilder sb = new StringBuilder();
    sb.append( "this" );
    for( PCFElementConfigWrapper parent: _parentsMinusRoot ) {
      // An ancestor adds a segment only if it has a ref id and is a naming container or generates
      // code. For example, ancestors [root, A with ref id "a" and modes "x|y", B without a ref id]
      // and element "btn" give "this.a_x.btn".
      if( parent.getRefId() != null &&
        (parent.getElement().isNamingContainer(null) ||
          GeneratesClassCode.Util.hasCode(parent.getElement())) ) {
        sb.append( "." ).append(parent.getRefId());
        if( parent.getElement().getModeString() != null ) {
          sb.append( "_" ).append(getFirstMode( parent.getElement().getModeString() ));
        }
      }
    }

    sb.append( "." ).append( _element.getId() );

    return sb.toString();
  }

  public String getCanonicalPathToElement() {
    // Cuts the four characters of "this", so that path becomes "<root id>.a_x.btn".
    return _rootElement.getElement().getId() + getPathToElement().substring( 4 );
  }

  public String getModesInPath() {
    StringBuilder sb = new StringBuilder();
    for( PCFElementConfigWrapper parent: _parentsMinusRoot ) {
      if( parent.getElement().getModeString() != null ) {
        // Modes "x | y" add "x_or_y". Null is returned when no ancestor has modes.
        String[] modes = getAllModes( parent.getElement().getModeString() );
        for( int i = 0; i < modes.length; i++ ) {
          if( i > 0 ) {
            sb.append( "_or_" );
          }
          sb.append( modes[i] );
        }
      }
    }
    if(sb.length() == 0) {
      return null;
    }
    return sb.toString();
  }

  protected String getFirstMode( String modeString) {
    return getAllModes( modeString )[0];
  }

  protected String[] getAllModes( String modeString)
  {
    // Adjacent separators count as one and empty tokens are dropped, so "a||b " yields "a" and
    // "b". A string made only of separators yields no tokens, which makes getFirstMode throw.
    String[] strings = StringUtils.split( modeString, '|' );
    for(int i = 0; i < strings.length; i++) {
      strings[i] = strings[i].trim();
    }

    return strings;
  }

  protected static GSParam[] params( GSParam... params) {
    return params;
  }

  protected static GSParam param( String name, String type) {
    return new GSParam(name, type);
  }

  protected String getLabel( BaseMethodCall label ) {
    if(label != null) {
      // Only displaykey references are resolved, in the default locale: "displaykey.Web.Save"
      // looks up "Web.Save". A null label, any other expression, or a failed lookup all give
      // "Unknown".
      String expression = label.getCodeString();
      if( expression.startsWith( "displaykey." )) {
        try {
          return PLDependencies.getLanguages().getPropertyInDefaultLocale( expression.substring( "displaykey.".length() ) );
        }
        catch( Exception e ) {
          System.out.println( "No property found for "+expression.substring( "displaykey.".length() ) );
          return "Unknown";
        }
      }
    }
    return "Unknown";
  }

  protected String getElementTypeName() {
    StringBuilder sb = new StringBuilder();
    sb.append( "pcftest." );

    List<PCFElementConfig> pathToRoot = new ArrayList<PCFElementConfig>();
    PCFElementConfig parent = _element;
    while (parent.getParent() != null) {
      parent = parent.getParent();
      pathToRoot.add(0, parent);
    }
    if (!pathToRoot.isEmpty()) {
      // The ancestors are gathered root first. The set holds only the root and is cleared when the
      // root matches, so only the root adds a segment. For example, root "Foo" with modes
      // "edit|view" and element "btn" give "pcftest.Foo_edit_gw_btn", and an element with no
      // parent gives "pcftest.btn".
      Set<PCFElementConfig> testableChildren = new HashSet<PCFElementConfig>();
      testableChildren.add(pathToRoot.get(0));
      for (PCFElementConfig element : pathToRoot) {
        if (testableChildren.contains(element)) {
          testableChildren.clear();
          sb.append(element.getId());
          if (element.getModeString() != null) {
            sb.append("_").append(getFirstMode(element.getModeString()));
          }
          sb.append("_gw_");
        }
      }
    }
    sb.append( _element.getId() );

    return sb.toString();
  }
}
