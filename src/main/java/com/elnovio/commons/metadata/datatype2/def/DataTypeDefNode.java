/*
 * Represents a parsed DataTypeDef XML element with required type and valueType attributes and a
 * list of ParameterDef children. parse reads a file through the reflective node factory, validates
 * it against these declarations, and fails if validation reports errors. The getters resolve
 * attribute strings into types through the type system and look up parameter definitions by name.
 */
package com.elnovio.commons.metadata.datatype2.def;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.logging.LoggerCategory;
import gw.xml.XMLParser;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.io.File;
import java.util.List;

import javax.xml.namespace.QName;

public class DataTypeDefNode extends PLXMLNode
{
  public static final String NAMESPACE = "http://elnovio.com/datatype";
  public static final QName ELEMENT_NAME = new QName( NAMESPACE, "DataTypeDef" );
  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute( "type", String.class )
    .required().withDescription( "The name of the type that defines this datatype. Must implement gw.datatype.handler.IDataTypeDef" ).build();
  public static final XMLAttributeDeclaration<String> VALUE_TYPE = XMLNodeMetadataBuilder.attribute( "valueType", String.class )
    .required().withDescription( "The name of the type of values associated with this datatype" ).build();
  public static final XMLChildListDeclaration<ParameterDefNode> PARAMETER_DEFS = XMLNodeMetadataBuilder.childList( ParameterDefNode.ELEMENT_NAME, ParameterDefNode.class )
    .withDescription( "The parameters to this datatype" ).build();

  public static DataTypeDefNode parse( File f )
  {
    // The cast relies on DataTypeDefNodeFactory mapping the root element DataTypeDef to this class
    // by adding the Node suffix within this package.
    DataTypeDefNode def = (DataTypeDefNode) new XMLParser( new DataTypeDefNodeFactory() ).parseFile( f );
    SchemaValidationResults results = def.validateSchema();
    if( results.hasErrors() )
    {
      // Details go only to the CONFIG log under the file path, and the exception message points
      // there.
      results.logResults( LoggerCategory.CONFIG, f.getPath() );
      throw new RuntimeException( "Datatype definition file " + f.getPath() +
                                 " had schema validation errors. See log for details." );
    }
    return def;
  }

  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public IType getType()
  {
    // Resolves the type in the global module, whereas getValueType uses the plain name lookup.
    return TypeSystem.getByFullName( getAttributeValue( TYPE ), TypeSystem.getGlobalModule() );
  }

  public IType getValueType()
  {
    return TypeSystem.getByFullName( getValueTypeName() );
  }

  public String getValueTypeName()
  {
    return getAttributeValue( VALUE_TYPE );
  }

  public List<ParameterDefNode> getParameterDefs()
  {
    return getChildList( PARAMETER_DEFS );
  }

  public ParameterDefNode getParameterDef( String name )
  {
    List<ParameterDefNode> parameterDefs = getParameterDefs();
    // This is a linear scan, so with duplicate names the first in document order wins, and an
    // unknown name returns null.
    for( ParameterDefNode parameterDef : parameterDefs )
    {
      if( parameterDef.getName().equals( name ) )
      {
        return parameterDef;
      }
    }
    return null;
  }
}
