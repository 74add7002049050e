/*
 * Binds the "typecode" element to the loader's typecode interface and to an associative-array
 * element, storing code, name, description, priority and retired state as XML attributes.
 * Categories and categorylists are held as child lists of CategoryNode and CategorylistNode. One
 * in-memory flag, _extension, sits outside the XML and backs both the extension and
 * customer-extension accessors. For the associative array, the code serves as both key and value,
 * and a retired typecode is not offered as a property.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import com.elnovio.commons.metadata.internal.loader.typelists.ITypecodeInternal;
import com.elnovio.commons.metadata.internal.loader2.ExtensionAware;
import com.elnovio.commons.metadata.schema.dm2.AssociativeArrayElement;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class TypecodeNode extends InternallyDefinedNodeBase implements ExtensionAware, ITypecodeInternal, AssociativeArrayElement
{
  public static String getClassDescription()
  {
    return "A typecode is an entry in a type list.  Each type code has its own unique value (its ID) and code.  A typecode may be \"categorized\" under multiple other typecodes in the typelist.  A typecode is categorized so that it may be filtered using a typefilter or keyfilter (see TYPEKEY in datamodel.xsd)";
  }

  public static final QName ELEMENT_NAME = new QName( "http://elnovio.com/typelists", "typecode" );

  public static final XMLAttributeDeclaration<String> CODE = XMLNodeMetadataBuilder.attribute( "code", String.class ).required()
    .asSubType( "nmtoken" )
    .withDescription( "Unique, short string name for the typecode.  Think of this as the typecode's \"hotkeys\" or a set of keystrokes someone would use to refer to this typecode.  Categories and filters identify a typecode by its code." )
    .build();
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute( "name", String.class ).required()
    .withDescription( "Name of the typecode." )
    .build();
  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute( "desc", String.class ).required()
    .withDescription( "Description of the typecode." )
    .build();
  /**
   * A missing priority defaults to -1, the same value as DEFAULT_PRIORITY below.
   */
  public static final XMLAttributeDeclaration<Integer> PRIORITY = XMLNodeMetadataBuilder.attribute( "priority", Integer.class )
    .withDefault( "-1" )
    .withDescription( "Priority of the type code in the list.  Type codes with high priority appear in a list before those with lower priority or no priority defined.  Type Codes with the same priority are ordered alphabetically by their code." )
    .build();
  public static final XMLAttributeDeclaration<Boolean> RETIRED = XMLNodeMetadataBuilder.attribute( "retired", Boolean.class ).withDefault( "false" )
    .build();

  public static final XMLChildListDeclaration<CategoryNode> CATEGORYS =
    XMLNodeMetadataBuilder.childList( "category", CategoryNode.class )
      .withDescription( "A set of categories to which this typecode belongs.  A typecodes is categorized so that it may be filtered using a typefilter or keyfilter (see TYPEKEY in datamodel.xsd). Categorylist is a shorthand for including a category for every code in the given type list. For example, suppose a type list X had two codes, a and b. categorylist typelist=X\" would be equivalent to category typelist=\"X\" code=\"a\" and category typelist=\"X\" code=\"b\"." )
      .build();

  public static final XMLChildListDeclaration<CategorylistNode> CATEGORYLISTS =
    XMLNodeMetadataBuilder.childList( "categorylist", CategorylistNode.class )
      .withDescription( "A set of categories to which this typecode belongs.  A typecodes is categorized so that it may be filtered using a typefilter or keyfilter (see TYPEKEY in datamodel.xsd). Categorylist is a shorthand for including a category for every code in the given type list. For example, suppose a type list X had two codes, a and b. categorylist typelist=X\" would be equivalent to category typelist=\"X\" code=\"a\" and category typelist=\"X\" code=\"b\"." )
      .build();

  public static final int DEFAULT_PRIORITY = -1;

  /**
   * Read and written by both isExtension/setExtension and
   * isCustomerExtension/setCustomerExtension, so setting through either pair changes what both
   * report.
   */
  private boolean _extension;

  @Override
  public TypecodeNode clone()
  {
    TypecodeNode copy = (TypecodeNode)super.clone();
    // The superclass clone already copies the internal flag, and this line adds the extension
    // flag, which also lives outside the attributes.
    copy._extension = _extension;
    return copy;
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  @Override
  public boolean isRetired()
  {
    // Converts the attribute to a primitive boolean, so a default of "false" reads as false.
    return Boolean.valueOf( getAttributeValue( RETIRED ) );
  }

  @Override
  public String getCode()
  {
    return getAttributeValue( CODE );
  }

  @Override
  public Integer getPriority()
  {
    try
    {
      // If the stored value cannot be read as an integer, the NumberFormatException is caught and
      // 0 is returned instead of the exception propagating.
      return Integer.valueOf( getAttributeValue( PRIORITY ) );
    }
    catch( NumberFormatException e )
    {
      return 0;
    }
  }

  @Override
  public List<? extends CategoryNode> getCategories()
  {
    return getChildList( CATEGORYS );
  }

  @Override
  public List<? extends CategorylistNode> getCategoryLists()
  {
    return getChildList( CATEGORYLISTS );
  }

  @Override
  public boolean isExtension()
  {
    return _extension;
  }

  @Override
  public void setExtension( boolean extension )
  {
    _extension = extension;
  }

  @Override
  public TypelistNodeBase getParent()
  {
    // The cast assumes the parent is a typelist node. A parent of any other node type throws
    // ClassCastException, and a null parent comes back as null.
    return (TypelistNodeBase)super.getParent();
  }

  @Override
  public String getName()
  {
    return getAttributeValue( NAME );
  }

  @Override
  public String getDesc()
  {
    return getAttributeValue( DESC );
  }

  @Override
  public boolean isCustomerExtension()
  {
    return _extension;
  }

  @Override
  public void setCustomerExtension( boolean extension )
  {
    _extension = extension;
  }

  public void setCode( String code )
  {
    setAttributeValue( CODE, code );
  }

  public void setDesc( String desc )
  {
    setAttributeValue( DESC, desc );
  }

  public void setName( String name )
  {
    setAttributeValue( NAME, name );
  }

  public void setPriority( int priority )
  {
    // The priority is stored as decimal text, for example 5 becomes "5", which getPriority then
    // parses back to 5.
    setAttributeValue( PRIORITY, String.valueOf( priority ) );
  }

  public void setRetired( boolean retired )
  {
    // Stored as "true" or "false", the same forms as the attribute default.
    setAttributeValue( RETIRED, String.valueOf( retired ) );
  }

  @Override
  public String getKey()
  {
    // The key and the value are both the code, so in an associative array each typecode maps its
    // code to itself.
    return getCode();
  }

  @Override
  public String getValue()
  {
    return getCode();
  }

  @Override
  public boolean shouldIncludeAsProperty()
  {
    // A retired typecode is still parsed and kept, but it is not exposed as a property.
    return !isRetired();
  }

  @Override
  public String toString()
  {
    // Uses the name attribute rather than the code, so two typecodes that share a name print the
    // same.
    return getName();
  }

}
