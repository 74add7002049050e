/*
 * Binds the "typefilter" element, which selects a named subset of a typelist's typecodes. The node
 * only stores the filter definition: a required nmtoken name, a required description, an
 * includeAll flag, and three child lists for categories, includes and excludes. The getters expose
 * these parts directly and apply no filtering logic themselves. The node keeps the internal flag
 * from its base class, so setInternal also reaches any included, excluded or category child it
 * visits.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class TypefilterNode  extends InternallyDefinedNodeBase
{
  public static final QName ELEMENT_NAME = new QName( "http://elnovio.com/typelists", "typefilter" );

  public static String getClassDescription()
  {
    return "A typefilter defines a subset of typecodes filtered from the set of all typecodes in the typelist.  A typefilter filters a typelist in the following order: 1) Category filters are applied  2) Type codes are \"included\" 3) Type codes are \"excluded\"";
  }

  /**
   * Typed as nmtoken, unlike the free-text description, so a name cannot contain spaces.
   */
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute( "name", String.class ).required()
    .asSubType( "nmtoken" )
    .withDescription( "Name of the typefilter." )
    .build();
  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute( "desc", String.class ).required()
    .withDescription( "Description of the typefilter." )
    .build();
  /**
   * Defaults to false, so a filter without this attribute starts from its categories and includes
   * alone.
   */
  public static final XMLAttributeDeclaration<Boolean> INCLUDE_ALL = XMLNodeMetadataBuilder.attribute( "includeAll", Boolean.class ).withDefault( "false" )
    .withDescription( "Whether or not to include all typecodes before filtering. If true, any CATEGORY or INCLUDE elements are redundant." )
    .build();

  /**
   * Reuses CategoryNode, so each category entry can name a code in another typelist through its
   * optional typelist attribute.
   */
  public static final XMLChildListDeclaration<CategoryNode> CATEGORYS =
    XMLNodeMetadataBuilder.childList( "category", CategoryNode.class )
      .withDescription( "A code of a type code within the typelist or within another typelist to use as a \"category\" filter; only those type codes that are categorized as the \"category\" type code are included in the subset (the \"category\" type code is only included if its categorized as itself).  If multiple categories are defined the resulting subsets are combined to form the final subset." )
      .build();

  /**
   * Each IncludeNode carries only a code, which refers to a typecode in the parent typelist.
   */
  public static final XMLChildListDeclaration<IncludeNode> INCLUDES =
    XMLNodeMetadataBuilder.childList( "include", IncludeNode.class )
      .withDescription( "A code of a type code to include in the subset." )
      .build();

  public static final XMLChildListDeclaration<ExcludeNode> EXCLUDES =
    XMLNodeMetadataBuilder.childList( "exclude", ExcludeNode.class )
      .withDescription( "A code of a type code to exclude from the the subset." )
      .build();

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public String getName()
  {
    return getAttributeValue( NAME );
  }

  public String getDesc()
  {
    return getAttributeValue( DESC );
  }

  public List<? extends CategoryNode> getCategories()
  {
    return getChildList( CATEGORYS );
  }

  public List<? extends IncludeNode> getIncludes()
  {
    return getChildList( INCLUDES );
  }

  public List<? extends ExcludeNode> getExcludes()
  {
    return getChildList( EXCLUDES );
  }

  @Override
  public TypelistNodeBase getParent()
  {
    // Same cast as in TypecodeNode: a non-typelist parent throws ClassCastException.
    return (TypelistNodeBase)super.getParent();
  }

  public boolean isIncludeAll()
  {
    // Converts the attribute to a primitive boolean, so a missing value reads as the declared
    // default false.
    return Boolean.valueOf( getAttributeValue( INCLUDE_ALL ) );
  }

}
