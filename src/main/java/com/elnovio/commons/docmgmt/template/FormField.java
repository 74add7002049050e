package com.elnovio.commons.docmgmt.template;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Node for a FormField element of a FormFieldGroup: a named field whose text is the Gosu
 * expression of its value, with an optional prefix and suffix shown around the display value.
 */
public class FormField extends GosuExpressionNode
{
  private static final String ELEMENT_NAME = "FormField";
  private static final String NAME_ATTRIB = "name";
  private static final String PREFIX_ATTRIB = "prefix";
  private static final String SUFFIX_ATTRIB = "suffix";

  private String _name;
  private String _prefix;
  private String _suffix;

  public String getName()
  {
    return _name;
  }

  public void setName( String name )
  {
    _name = name;
  }

  public String getPrefix()
  {
    return _prefix;
  }

  public void setPrefix( String prefix )
  {
    _prefix = prefix;
  }

  public String getSuffix()
  {
    return _suffix;
  }

  public void setSuffix( String suffix )
  {
    _suffix = suffix;
  }

  /**
   * Prefix and suffix are written only when set.
   */
  public Node createNode( Document doc )
  {
    Element element = doc.createElement( ELEMENT_NAME );
    // The name is always written, unlike the prefix and suffix below.
    element.setAttribute( NAME_ATTRIB, getName() );
    // isEmpty treats null and "" alike, so an empty prefix is left out just like an unset one.
    if ( !StringUtils.isEmpty( _prefix ) )
    {
      element.setAttribute( PREFIX_ATTRIB, _prefix );
    }
    if ( !StringUtils.isEmpty( _suffix ) )
    {
      element.setAttribute( SUFFIX_ATTRIB, _suffix );
    }
    // The Gosu expression goes in as a text node, so markup characters in it are escaped when the
    // document is written, not parsed.
    element.appendChild( doc.createTextNode( getText() ) );
    return element;
  }
}
