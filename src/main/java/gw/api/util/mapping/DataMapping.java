/*
 * Loads an XML mapping file once, at construction, into lookup tables that translate source entity
 * names, field mappers, typelist names and typecodes into their target equivalents. The
 * constructor parses the file with external entity and DTD loading turned off. It then fills the
 * entity and field tables from EntityMapping elements, and the typelist and typecode tables from
 * TypeListMapping elements. The getters only read these tables and return null for anything the
 * file did not map. Field mappers are created by the type system from class names in the file and
 * configured with string properties.
 */
package gw.api.util.mapping;

import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DataMapping
{
  Map _targetEntityNameBySourceEntityName = new HashMap();
  /**
   * Maps each source entity name to a map from source property name to the IFieldMapper instance
   * built for that field.
   */
  Map _fieldMapperBySourceFieldNameBySourceEntityName = new HashMap();
  /**
   * Maps each source typelist name to a map from source typecode to target typecode.
   */
  Map _targetTypeCodeBySourceTypeCodeByTypeListName = new HashMap();
  Map _targetTypeListNameBySourceTypeListName = new HashMap();
  /**
   * Namespace prefixed to each EntityMapping source name to resolve its type in
   * buildEntityMappings.
   */
  String _sourceNamespace;
  String _targetNamespace;

  /**
   * Constructs the DataMapping object.
   *
   *
   * @param file The XML file that defines the mapping.
   * @param sourceNamespace
   * @param targetNamespace
   * @throws javax.xml.parsers.ParserConfigurationException
   * @throws java.io.IOException
   * @throws org.xml.sax.SAXException
   */
  DataMapping( File file, String sourceNamespace, String targetNamespace ) throws ParserConfigurationException, IOException, SAXException
  {
    super();
    // The source namespace must be set before buildEntityMappings runs, since that method resolves
    // each source entity type with it.
    _sourceNamespace = sourceNamespace;
    _targetNamespace = targetNamespace;
    DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
    // Do not resolve external entities or DTDs from the mapping file
    documentBuilderFactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
    documentBuilderFactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
    documentBuilderFactory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
    documentBuilderFactory.setExpandEntityReferences( false );
    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
    Document document = documentBuilder.parse(file);

    buildEntityMappings( document );
    buildTypeListMappings( document );
  }

  public String getTargetEntityName( String sourceEntityName )
  {
    return (String) _targetEntityNameBySourceEntityName.get( sourceEntityName );
  }
  
  /**
   * The stored values are IFieldMapper objects; only a NameTranslatingMapper names a target field,
   * so any other mapper, like an unmapped field, gives null.
   */
  public String getTargetFieldName( String sourceEntityName, String sourceFieldName )
  {
    Map targetFieldNameBySourceFieldName = (Map) _fieldMapperBySourceFieldNameBySourceEntityName.get( sourceEntityName );
    String fieldName = null;
    if ( targetFieldNameBySourceFieldName != null && targetFieldNameBySourceFieldName.get( sourceFieldName ) instanceof NameTranslatingMapper )
    {
      fieldName = ((NameTranslatingMapper) targetFieldNameBySourceFieldName.get( sourceFieldName )).getNewFieldName();
    }
    return fieldName;
  }

  public IFieldMapper getFieldMapper( String sourceEntityName, String sourceFieldName )
  {
    Map fieldMapperBySourceFieldName = (Map) _fieldMapperBySourceFieldNameBySourceEntityName.get( sourceEntityName );
    IFieldMapper fieldMapper = null;
    if ( fieldMapperBySourceFieldName != null )
    {
      fieldMapper = (IFieldMapper) fieldMapperBySourceFieldName.get( sourceFieldName );
    }
    return fieldMapper;
  }

  public String getTargetTypeCode( String typeListName, String sourceTypeCode )
  {
    // Gives null when the typelist has no TypeListMapping or the code has no TypeCodeMapping in
    // it.
    Map targetTypeCodeBySourceTypeCode = (Map) _targetTypeCodeBySourceTypeCodeByTypeListName.get( typeListName );
    String typeCode = null;
    if ( targetTypeCodeBySourceTypeCode != null )
    {
      typeCode = (String) targetTypeCodeBySourceTypeCode.get( sourceTypeCode );
    }
    return typeCode;
  }

  public String getTargetTypeList( String typeListName )
  {
    return (String) _targetTypeListNameBySourceTypeListName.get( typeListName );
  }

  private void buildTypeListMappings( Document doc )
  {
    NodeList typeListMappings = doc.getElementsByTagName( "TypeListMapping" );
    for ( int i = 0 ; i < typeListMappings.getLength() ; i++ )
    {
      Element typeListMapping = (Element) typeListMappings.item( i );
      String typeList = typeListMapping.getAttribute( "typeList" );
      String targetTypeList = typeListMapping.getAttribute( "targetTypeList" );
      // DOM getAttribute gives an empty string for a missing attribute, so a TypeListMapping with
      // only typeList="Status" maps Status to itself.
      if ( StringUtils.isEmpty(targetTypeList) )
      {
        targetTypeList = typeList;
      }
      _targetTypeListNameBySourceTypeListName.put( typeList, targetTypeList );
      Map targetTypeCodeBySourceTypeCode = new HashMap();
      // getElementsByTagName finds TypeCodeMapping elements at any depth under this element; a
      // repeated source code keeps the last target.
      NodeList typeCodeMappings = typeListMapping.getElementsByTagName( "TypeCodeMapping" );
      for ( int j = 0 ; j < typeCodeMappings.getLength() ; j++ )
      {
        Element typeCodeMapping = (Element) typeCodeMappings.item( j );
        String sourceTypeCode = typeCodeMapping.getAttribute( "source" );
        String targetTypeCode = typeCodeMapping.getAttribute( "target" );
        targetTypeCodeBySourceTypeCode.put( sourceTypeCode, targetTypeCode );
      }
      // A later TypeListMapping with the same typeList replaces this whole code table.
      _targetTypeCodeBySourceTypeCodeByTypeListName.put( typeList, targetTypeCodeBySourceTypeCode );
    }
  }

  private void buildEntityMappings( Document doc )
  {
    NodeList entityMappings = doc.getElementsByTagName( "EntityMapping" );
    for ( int i = 0 ; i < entityMappings.getLength() ; i++ )
    {
      Element entityMapping = (Element) entityMappings.item( i );
      String sourceEntity = entityMapping.getAttribute("source");
      String targetEntity = entityMapping.getAttribute("target");
      _targetEntityNameBySourceEntityName.put( sourceEntity, targetEntity );
      NodeList fieldMappings = entityMapping.getElementsByTagName("FieldMapping");

      Map targetFieldNameBySourceFieldName = new HashMap();
      // The type name is the namespace and the entity joined by a dot, so namespace "entity" and
      // source "Claim" look up "entity.Claim".
      IType sourceClass = TypeSystem.getByFullName( _sourceNamespace + "." + sourceEntity );

      for ( int j = 0 ; j < fieldMappings.getLength() ; j++ )
      {
        Element fieldMapping = (Element) fieldMappings.item( j );
        String sourceFieldName = fieldMapping.getAttribute("source");
        IPropertyInfo sourceProperty = sourceClass.getTypeInfo().getProperty( sourceFieldName );
        // A FieldMapping naming a property the source type lacks stops the whole load with a
        // UserDisplayableException.
        if ( sourceProperty == null )
        {
          throw new UserDisplayableException( "Unmapped source field \"" + sourceFieldName + "\" in mapping file." );
        }

        String mapperClassName = fieldMapping.getAttribute("mapperClassName");
        IType mapperClass = TypeSystem.getByFullName( mapperClassName );
        // A new mapper instance is created for each FieldMapping, so the MapperProperty values set
        // below belong to this field alone.
        Object fieldMapper = mapperClass.getTypeInfo().getConstructor( null ).getConstructor().newInstance( null );
        NodeList fields = fieldMapping.getElementsByTagName( "MapperProperty" );
        for ( int k = 0 ; k < fields.getLength() ; k++ )
        {
          Element mapperProperty = (Element) fields.item( k );
          String mapperFieldName = mapperProperty.getAttribute( "name" );
          // Each value is passed as the raw attribute string, so the named mapper property must
          // accept a String, as NameTranslatingFieldMapper's newFieldName does.
          mapperClass.getTypeInfo().getProperty( mapperFieldName ).getAccessor().setValue( fieldMapper, mapperProperty.getAttribute( "value" ) );
        }

        // Keys use the property's own name from the type info, which getFieldMapper and
        // getTargetFieldName later match against.
        targetFieldNameBySourceFieldName.put( sourceProperty.getName(), fieldMapper );
      }

      // Stored even when the entity has no FieldMapping, which gives an empty map rather than null
      // for its fields.
      _fieldMapperBySourceFieldNameBySourceEntityName.put( sourceEntity, targetFieldNameBySourceFieldName );
    }
  }
}
