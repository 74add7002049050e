package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.internal.loader2.CompoundMetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.EntityLoader;
import com.elnovio.commons.metadata.internal.loader2.GeneratesMetadata;
import com.elnovio.commons.metadata.internal.loader2.InMemoryXMLSource;
import com.elnovio.commons.metadata.internal.loader2.MetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.MetadataGeneratorException;
import com.elnovio.commons.metadata.internal.loader2.Stage;
import com.elnovio.commons.metadata.internal.loader2.XMLSource;
import com.elnovio.commons.metadata.internal.loader2.XMLSourceType;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collections;
import java.util.List;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;
import static gw.xml.parser2.XMLNodeMetadataBuilder.childElement;
import static gw.xml.parser2.XMLNodeMetadataBuilder.childList;

/**
 * <b>============================================================================ TABLEBASE, TABLE, VIRTUALTABLE ============================================================================
 * </b><br/>
 * A <b>table</b> defines both a database table and a Java class for an entity in the application. <br/>
 * A table definition is also used to define super-types and sub-types, see the "abstract" and "subtype" attributes.
 * <p>
 * This used to be a single TABLE element type, but with the introduction of non-persistent objects this has been split into three classes, one base class (TABLEBASE) and two derived
 * classes.
 * <p>
 * TABLEBASE should contains all of the attributes and sub-elements which apply to both persistent (having an actual table in the database) and non-persistent objects. Before you ask,
 * yes, the terminology is now slightly sub-optimal, since "TableBase" really refers to an abstract entity concept, but for the sake of backwards-compatibility we want to keep the "Table"
 * entity name for persistent objects, so there you are.
 * <p>
 * As outlined above, this is the base entity definition for both persistent and non-persistent objects, and should could contain all attributes and sub-entities which are not specific
 * to one or the other
 * <br/><br/>
 */
public abstract class TableBaseNode extends EntityNodeBase implements GeneratesMetadata
{
  /**
   * Each declaration is built once, when the class is initialized, and serves as the key the
   * getters below hand to getAttributeValue. Defaults are written as strings in the same form the
   * parsing getters accept.
   */
  public static final XMLAttributeDeclaration<String> DESC = attribute( "desc", String.class ).withDescription( "Description of the table." ).build();
  /**
   * The attribute is required and restricted to the nmtoken subtype. Both getEntity and
   * getEntityName return it.
   */
  public static final XMLAttributeDeclaration<String> ENTITY = attribute( "entity", String.class ).required().asSubType( "nmtoken" ).withDescription(
      "entity [required] Name of the Java class to which this table maps (this is the class name without the package)." ).build();
  /**
   * Read by isExtendable through Boolean.valueOf, so only text equal to "true" (case aside) yields
   * true.
   */
  public static final XMLAttributeDeclaration<Boolean> EXTENDABLE = attribute( "extendable", Boolean.class ).withDefault( "true" ).withDescription(
      "extendable [default = true] True if this table can be extended by customer extensions." ).build();
  public static final XMLAttributeDeclaration<Boolean> EXPORTABLE = attribute( "exportable", Boolean.class ).withDefault( "false" ).withDescription(
      "exportable [default = false] True" +
          " if the entity can be transmitted as part of any SOAP argument or result. If false, an error occurs if the system attempts to transmit an " +
          "instance of this entity in a SOAP call." +
          " If false, all foreign keys to this entity should also have a value of false for their \"exportable\" attributes." ).build();
  public static final XMLAttributeDeclaration<Boolean> ABSTRACT = attribute( "abstract", Boolean.class ).withDefault( "false" ).withDescription(
      "Defines whether this type can be created.  True denotes a bean of this type cannot be created and the generated code will be abstract" ).build();
  public static final XMLAttributeDeclaration<String> DISPLAY_NAME = attribute( "displayName", String.class ).withDescription(
      "A more human-readable form of the entity's name.  This name can be accessed via the DisplayName on the typeinfo for the entity, i.e. as entity.TypeInfo.DisplayName.  In " +
          "the case of subtypes this will also be used as the name on the subtype key.  If this isn't specified, the name will be used as the displayName instead." ).build();
  /**
   * The default "-1" is text that getPriority turns into the integer -1 through Integer.valueOf.
   */
  public static final XMLAttributeDeclaration<Integer> PRIORITY = attribute( "priority", Integer.class ).withDefault( "-1" ).withDescription(
      "For supertypes and subtypes, this will be the priority of the corresponding subtype key." ).build();
  /**
   * With a default of "true", an entity counts as final unless it explicitly sets final="false".
   */
  public static final XMLAttributeDeclaration<Boolean> FINAL = attribute( "final", Boolean.class ).withDefault( "true" ).withDescription(
      "Whether or not this entity should be considered final and thus not subclassable.  Defaults to true." ).build();
  /**
   * Each child-list declaration maps a repeated child element name to the node class built for it.
   * The list getters return getChildList for the matching declaration.
   */
  public static final XMLChildListDeclaration<ColumnNode> COLUMNS = childList( "column", ColumnNode.class ).build();
  public static final XMLChildListDeclaration<ArrayNode> ARRAYS = childList( "array", ArrayNode.class ).build();
  public static final XMLChildListDeclaration<ForeignKeyNode> FOREIGNKEYS = XMLNodeMetadataBuilder.childList( "foreignkey", ForeignKeyNode.class ).build();
  public static final XMLChildListDeclaration<OneToOneNode> ONETOONES = XMLNodeMetadataBuilder.childList( "onetoone", OneToOneNode.class ).build();
  public static final XMLChildListDeclaration<EdgeForeignKeyNode> EDGE_FOREIGN_KEYS = XMLNodeMetadataBuilder.childList( "edgeForeignKey", EdgeForeignKeyNode.class ).build();
  public static final XMLChildListDeclaration<TypekeyNode> TYPEKEYS = XMLNodeMetadataBuilder.childList( "typekey", TypekeyNode.class ).build();
  public static final XMLChildListDeclaration<MonetaryAmountNode> MONETARYAMOUNTS = XMLNodeMetadataBuilder.childList( "monetaryamount", MonetaryAmountNode.class ).build();
  /**
   * Unlike the lists around it, this declares at most one child element, which getFulldescription
   * fetches with getChildElement.
   */
  public static final XMLChildElementDeclaration<FullDescriptionNode> FULLDESCRIPTION = childElement( "fulldescription", FullDescriptionNode.class ).build();
  public static final XMLChildListDeclaration<ImplementsEntityNode> IMPLEMENTS_ENTITIES =
      XMLNodeMetadataBuilder.childList( "implementsEntity", ImplementsEntityNode.class ).build();
  public static final XMLChildListDeclaration<ImplementsInterfaceNode> IMPLEMENTS_INTERFACES =
      XMLNodeMetadataBuilder.childList( "implementsInterface", ImplementsInterfaceNode.class ).build();
  /**
   * No default is declared, so getTypelistTableName returns the raw attribute value, and
   * SubtypeTypelistGenerator passes that value on to SubtypeUtil.createTypelist.
   */
  public static final XMLAttributeDeclaration<String> TYPELIST_TABLE_NAME = attribute( "typelistTableName", String.class ).withDescription(
      "For non-final entities, the name of the corresponding subtype typelist table. If unspecified, then the name of the entity is used as the subtype typelist table name. " +
          "Illegal for final entities." ).build();

  /**
   * Returns the class Javadoc text flattened onto a single line as one string literal.
   */
  public static String getClassDescription() {
    return "============================================================================ TABLEBASE, TABLE, VIRTUALTABLE ============================================================================ A table defines both a database table and a Java class for an entity in the application.  A table definition is also used to define super-types and sub-types, see the \"abstract\" and \"subtype\" attributes. This used to be a single TABLE element type, but with the introduction of non-persistent objects this has been split into three classes, one base class (TABLEBASE) and two derived classes. TABLEBASE should contains all of the attributes and sub-elements which apply to both persistent (having an actual table in the database) and non-persistent objects. Before you ask, yes, the terminology is now slightly sub-optimal, since \"TableBase\" really refers to an abstract entity concept, but for the sake of backwards-compatibility we want to keep the \"Table\" entity name for persistent objects, so there you are. As outlined above, this is the base entity definition for both persistent and non-persistent objects, and should could contain all attributes and sub-entities which are not specific to one or the other";
  }

  @Override
  public String getDefaultElementName() {
    return "tableBase";
  }

  public List<ColumnNode> getColumns() {
    return getChildList( COLUMNS );
  }

  public List<ArrayNode> getArrays() {
    return getChildList( ARRAYS );
  }

  public List<ForeignKeyNode> getForeignkeys() {
    return getChildList( FOREIGNKEYS );
  }

  public List<OneToOneNode> getOnetoones() {
    return getChildList( ONETOONES );
  }

  public List<EdgeForeignKeyNode> getEdgeForeignKeys() {
    return getChildList( EDGE_FOREIGN_KEYS );
  }

  public List<TypekeyNode> getTypekeys() {
    return getChildList( TYPEKEYS );
  }

  public FullDescriptionNode getFulldescription() {
    return getChildElement( FULLDESCRIPTION );
  }

  public String getEntity() {
    return getAttributeValue( ENTITY );
  }

  @Override
  public String getDisplayName() {
    return getAttributeValue( DISPLAY_NAME );
  }

  @Override
  public Integer getPriority() {
    // The attribute string is parsed in base 10, so "5" gives 5 and "-1" gives -1, while
    // non-numeric text makes Integer.valueOf throw NumberFormatException.
    return Integer.valueOf( getAttributeValue( PRIORITY ) );
  }

  @Override
  public String getDesc() {
    return getAttributeValue( DESC );
  }

  @Override
  public boolean isExtendable() {
    // Boolean.valueOf(String) returns true for "true" or "TRUE" and false for any other text or
    // for null, so a malformed value reads as false.
    return Boolean.valueOf( getAttributeValue( EXTENDABLE ) );
  }

  @Override
  public boolean isAbstract() {
    return Boolean.valueOf( getAttributeValue( ABSTRACT ) );
  }

  @Override
  public boolean isFinal() {
    return Boolean.valueOf( getAttributeValue( FINAL ) );
  }

  @Override
  public MetadataGenerator getGeneratorForStage( Stage stage ) {
    // The parent's generator for this stage is fetched first so that its work is kept alongside
    // the subtype generator chosen below.
    MetadataGenerator superGen = super.getGeneratorForStage( stage );

    MetadataGenerator thisGen;
    // Only two stages add subtype output: TYPELIST builds the subtype typelist and FIELD builds
    // the subtype typekey column.
    switch( stage ) {
      case TYPELIST:
        thisGen = new SubtypeTypelistGenerator();
        break;
      case FIELD:
        thisGen = new SubtypeColumnGenerator();
        break;
      // For every other stage thisGen stays null and is handed to CompoundMetadataGenerator.make
      // as is.
      default:
        thisGen = null;
        break;
    }

    return CompoundMetadataGenerator.make( superGen, thisGen );
  }

  @Override
  public String getEntityName() {
    return this.getEntity();
  }

  @Override
  public String getSuperEntityName() {
    // This base implementation names no super entity for any table.
    return null;
  }

  @Override
  public boolean isExportable() {
    return Boolean.valueOf( getAttributeValue( EXPORTABLE ) );
  }

  @Override
  public String getTypelistTableName() {
    return getAttributeValue( TYPELIST_TABLE_NAME );
  }

  /**
   * A non-static inner class, so each instance reads the enclosing node's subtype-root flag,
   * typelist table name, customer-extension flag and location when generate runs.
   */
  private class SubtypeTypelistGenerator implements MetadataGenerator
  {
    @Override
    public Iterable<? extends XMLSource> generate( EntityLoader entityLoader ) throws MetadataGeneratorException {
      Iterable<? extends XMLSource> result;
      // Only the root of a subtype hierarchy gets a generated typelist, and every other node
      // yields nothing.
      if( isSubtypeRoot() ) {
        // TableBaseNode.this passes the enclosing table node, not the generator, as the entity the
        // typelist is built for.
        final TypelistNode typelist = SubtypeUtil.createTypelist( TableBaseNode.this, getTypelistTableName(), entityLoader );
        result = Collections.singleton( new InMemoryXMLSource(
            "Auto-generated subtype typelist",
            typelist,
            XMLSourceType.TYPELIST,
            isCustomerExtension(),
            getLocation() ) );
      }
      else {
        // An empty set, rather than null, lets callers iterate the result without a null check.
        result = Collections.emptySet();
      }
      return result;
    }
  }

  /**
   * Like SubtypeTypelistGenerator, it is a non-static inner class that reads the enclosing node's
   * state when generate runs.
   */
  private class SubtypeColumnGenerator implements MetadataGenerator
  {
    @Override
    public Iterable<? extends XMLSource> generate( EntityLoader entityLoader ) throws MetadataGeneratorException {
      Iterable<? extends XMLSource> result;
      if( isSubtypeRoot() ) {
        // The subtype column is a typekey field built from the entity name alone.
        final TypekeyNode subtype = SubtypeUtil.createColumn( getEntityName() );
        // Unlike the typelist source, this one is tied to the enclosing table node and typed as
        // DATAMODEL, so the generated column is treated as part of that entity's data model.
        result = Collections.singleton( new InMemoryXMLSource( "Auto-generated subtype column", subtype, TableBaseNode.this, XMLSourceType.DATAMODEL ) );
      }
      else {
        // Non-root nodes contribute no subtype column.
        result = Collections.emptySet();
      }
      return result;
    }
  }

}
