/*
 * Describes a viewEntity element of the data model: the static declarations register its
 * attributes and child lists with the XML parser, and the accessors read them back as typed
 * values. Storage-related questions get fixed answers, since a view entity shadows a primary
 * entity rather than owning rows. During loading, getGeneratorForStage pairs the inherited
 * generator for a stage with one of three inner generators, each of which emits either one
 * in-memory XML source or none.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.internal.loader2.CompoundMetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.EntityLoader;
import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.loader2.GeneratesMetadata;
import com.elnovio.commons.metadata.internal.loader2.InMemoryXMLSource;
import com.elnovio.commons.metadata.internal.loader2.MetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.MetadataGeneratorException;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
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

public class ViewEntityNode extends EntityNodeBase implements GeneratesMetadata {

  public static String getClassDescription() {
    return "Defines a view entity in the system.  View entities shadow primary a primary entity allowing a subset of columns to be retrieved when the bean is retrieved.  View entities also allow paths from the primary entity to be returned. View entities can also be exportable, which simply means the SOAP interfaces will be generated. View entities can NOT be stored in the DB.";
  }

  @Override
  public String getDefaultElementName() {
    return "viewEntity";
  }
  
  public static final XMLAttributeDeclaration<String> DISPLAY_NAME =
    XMLNodeMetadataBuilder.attribute("displayName", String.class)
      .withDescription("A more human-readable form of the entity's name." +
          "  This name can be accessed via the DisplayName on the typeinfo " +
          "for the entity, i.e. as entity.TypeInfo.DisplayName.  " +
          "In the case of subtypes this will also be used as the name on " +
          "the subtype key.  If this isn't specified, the name will " +
          "be used as the displayName instead.")
      .build();

  /**
   * Defaults to -1 when the attribute is absent; getPriority returns the boxed value.
   */
  public static final XMLAttributeDeclaration<Integer> PRIORITY =
    XMLNodeMetadataBuilder.attribute("priority", Integer.class)
      .withDefault("-1")
      .withDescription(
        "For supertypes and subtypes, this will be the priority of the corresponding subtype key.")
      .build();

  /**
   * Both this and primaryEntity are required: entity names this view and doubles as its entity and
   * table name, while primaryEntity is the name resolved by getAssociatedEntity.
   */
  public static final XMLAttributeDeclaration<String> ENTITY =
    XMLNodeMetadataBuilder.attribute("entity", String.class).required().withDescription("The name of this entity").build();


  public static final XMLAttributeDeclaration<String> PRIMARY_ENTITY =
    XMLNodeMetadataBuilder.attribute("primaryEntity", String.class).required().withDescription("The primary entity type for this view entity.").build();

  /**
   * Defaults to true, so a view entity is exportable unless the element says otherwise;
   * isExportable reads it unboxed.
   */
  public static final XMLAttributeDeclaration<Boolean> EXPORTABLE =
    XMLNodeMetadataBuilder.attribute("exportable", Boolean.class).withDefault("true")
      .withDescription("exportable [default = true] True if the column can be transmitted as part of any SOAP argument or result, in which case only a subset of the containing entity will be transmitted. This attribute is ignored if the containing table is not also marked exportable. If this field is applied to a foreign key field, then a reference to a Data object of the type defined by the referenced table will be created.").build();

  public static final XMLAttributeDeclaration<Boolean> EXTENDABLE =
    XMLNodeMetadataBuilder.attribute("extendable", Boolean.class).withDefault("true")
      .withDescription("extendable True if this table can be extended by customer extensions; the default value is true.").build();
  
  public static final XMLAttributeDeclaration<String> DESC =
    XMLNodeMetadataBuilder.attribute("desc", String.class).withDescription(
        "Description of the view entity.").build();

  /**
   * Defaults to false, so an element without the attribute is concrete when isAbstract unboxes it.
   */
  public static final XMLAttributeDeclaration<Boolean> ABSTRACT =
    XMLNodeMetadataBuilder.attribute("abstract", Boolean.class)
      .withDefault("false")
      .withDescription("Defines whether this entity can be instantiated.  True means " +
          "an entity of this type cannot be instantiated, and its generated code will be abstract.")
      .build();

  /**
   * Restricted to an XML name token; when absent, isRoot is true, which makes DelegateGenerator
   * emit the keyable delegate.
   */
  public static final XMLAttributeDeclaration<String> SUPERTYPE_ENTITY =
    XMLNodeMetadataBuilder.attribute("supertypeEntity", String.class)
      .asSubType("nmtoken").withDescription(
        "The entity name of the super type for this entity. This type value is stored in its super-table's \"type\" column.  There is no actual table associated with a sub-type, all sub-types of a super-type are stored in the super-type table and resolved to the correct sub-type based on the value of the \"type\" column. The \"name\" attribute refers to an existing super-type table. A sub-type  definition has a number of unique properties: " +
          "o To declare this sub-type as an extension to a base sub-type set the \"subtype\" value to be equal to the \"subtype\" value of its base sub-type; \"extends\" is never used with sub-types.  A derived sub-type is similar to a derived table, where the dervied sub-type inherits all the objects of its base sub-type. " +
          "o Any columns defined in a sub-type definition must be nullable. " +
          "o NOTE: This attribute should only be defined if this is a sub-type of an existing super-type table.")
      .build();

  /**
   * Defaults to true, so a view entity is final unless the element sets it to false; the
   * typelistTableName description calls that attribute illegal for final entities.
   */
  public static final XMLAttributeDeclaration<Boolean> FINAL =
    XMLNodeMetadataBuilder.attribute("final", Boolean.class).withDefault("true").withDescription(
      "Whether or not this entity should be considered final and thus not subclassable. Defaults to true.").build();

  /**
   * Each child list gathers the child elements with the given tag and is read through the matching
   * get accessor below.
   */
  public static final XMLChildListDeclaration<ViewEntityColumnNode> VIEW_ENTITY_COLUMNS =
    XMLNodeMetadataBuilder.childList("viewEntityColumn", ViewEntityColumnNode.class).
      build();
  
  public static final XMLChildListDeclaration<ViewEntityNameNode> VIEW_ENTITY_NAMES =
    XMLNodeMetadataBuilder.childList("viewEntityName", ViewEntityNameNode.class).
      build();
  
  public static final XMLChildListDeclaration<ViewEntityTypekeyNode> VIEW_ENTITY_TYPEKEYS =
    XMLNodeMetadataBuilder.childList("viewEntityTypekey", ViewEntityTypekeyNode.class).
      build();

  public static final XMLChildListDeclaration<ViewEntityLinkNode> VIEW_ENTITY_LINKS =
    XMLNodeMetadataBuilder.childList("viewEntityLink", ViewEntityLinkNode.class).
      build();

  public static final XMLChildListDeclaration<ComputedColumnNode> COMPUTEDCOLUMNS =
    XMLNodeMetadataBuilder.childList("computedcolumn", ComputedColumnNode.class)
      .build();

  public static final XMLChildListDeclaration<ComputedTypekeyNode> COMPUTEDTYPEKEYS =
    XMLNodeMetadataBuilder.childList("computedtypekey", ComputedTypekeyNode.class).
      build();

  public static final XMLChildElementDeclaration<FullDescriptionNode> FULLDESCRIPTION =
    XMLNodeMetadataBuilder.childElement("fulldescription",
      FullDescriptionNode.class).build();
  
  /**
   * Unlike the other flags it declares no default, and isShowRetiredBeans returns it as a boxed
   * Boolean rather than a primitive.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_RETIRED_BEANS =
    XMLNodeMetadataBuilder.attribute("showRetiredBeans", Boolean.class).withDescription(
      "Whether or not to show retired beans in the view " +
      "iff this view implicitly links to another table " +
      "and those beans are retired").build(); 

  /**
   * Read by SubtypeTypelistGenerator and handed to SubtypeUtil.createTypelist together with this
   * node.
   */
  public static final XMLAttributeDeclaration<String> TYPELIST_TABLE_NAME =
      XMLNodeMetadataBuilder.attribute("typelistTableName", String.class).withDescription(
          "For non-final entities, the name of the corresponding subtype typelist table." +
          " If unspecified, then the name of the entity is used as the subtype typelist table name." +
          " Illegal for final entities.").build();

  public String getEntity() {
    return getAttributeValue(ENTITY);
  }

  public String getPrimaryEntity() {
    return getAttributeValue(PRIMARY_ENTITY);
  }

  //Accessors for the children
  public List<ViewEntityColumnNode> getViewEntityColumns() {
    return getChildList(VIEW_ENTITY_COLUMNS);
  }

  public List<ViewEntityNameNode> getViewEntityNames() {
    return getChildList(VIEW_ENTITY_NAMES);
  }
  
  public List<ViewEntityTypekeyNode> getViewEntityTypekeys() {
    return getChildList(VIEW_ENTITY_TYPEKEYS);
  }
  
  public List<ViewEntityLinkNode> getViewEntityLinks() {
    return getChildList(VIEW_ENTITY_LINKS);
  }

  public List<ComputedColumnNode> getComputedcolumns() {
    return getChildList(COMPUTEDCOLUMNS);
  }

  public List<ComputedTypekeyNode> getComputedtypekeys() {
    return getChildList(COMPUTEDTYPEKEYS);
  }

  public FullDescriptionNode getFulldescription() {
    return getChildElement(FULLDESCRIPTION);
  }
  
  public Boolean isShowRetiredBeans() {
    return getTypedAttributeValue(SHOW_RETIRED_BEANS);
  }

  // interface methods
  public String getDesc() {
    return getAttributeValue(DESC);
  }
  
  public String getSuperEntityName() {
    return getAttributeValue(SUPERTYPE_ENTITY);
  }

  public boolean isAbstract() {
    return getTypedAttributeValue(ABSTRACT);
  }

  @Override
  public boolean isExtendable() {
    return getTypedAttributeValue(EXTENDABLE);
  }

  @Override
  public boolean isFinal() {
    return getTypedAttributeValue(FINAL);
  }

  @Override
  public boolean isPersistent() {
    // View entities are not stored, so persistence is answered as false whatever the element's
    // attributes say.
    return false;
  }

  public boolean isExportable() {
    return getTypedAttributeValue(EXPORTABLE);
  }

  /**
   * Like isPersistent, these storage flags are fixed to false for every view entity and ignore the
   * element's attributes.
   */
  public boolean isTemporary() {
    return false;
  }

  public boolean isLoadable() {
    return false;
  }

  public boolean isOverwrittenInStagingTable() {
    return false;
  }

  public boolean isRoot() {
    // A view entity is a root exactly when it names no supertypeEntity; a subtype names its
    // supertype there.
    return getSuperEntityName() == null;
  }

  public EntityTypeAttributes getEntityType() {
    // Every view entity reports the keyable type, matching the keyable delegate that
    // DelegateGenerator adds for roots.
    return EntityTypeAttributes.KEYABLE;
  }

  @Override
  public MetadataGenerator getGeneratorForStage(Stage stage) {
    // The inherited generator is fetched first so the stage work defined by EntityNodeBase still
    // runs; the switch only adds to it.
    MetadataGenerator superGen = super.getGeneratorForStage(stage);
    MetadataGenerator thisGen;

    // Example: stage FIELD yields the inherited generator combined with a SubtypeColumnGenerator;
    // for a stage other than DELEGATE, TYPELIST or FIELD, null is passed as this node's part.
    switch (stage) {
      case DELEGATE:
        thisGen = new DelegateGenerator();
        break;
      case TYPELIST:
        thisGen = new SubtypeTypelistGenerator();
        break;
      case FIELD:
        thisGen = new SubtypeColumnGenerator();
        break;
      default:
        thisGen = null;
        break;
    }

    return CompoundMetadataGenerator.make(superGen, thisGen);
  }

  public EntityNodeBase getAssociatedEntity() {
    // Resolves the primaryEntity name through the MetadataLoader singleton on every call; nothing
    // is cached on this node.
    return MetadataLoader.getInstance().getEntity(getPrimaryEntity());
  }
  
  public String getDisplayName() {
    return getAttributeValue(DISPLAY_NAME);
  }

  public String getEffDatedBranchType() {
    // View entities carry no effective-dated branch type, so null is returned for every instance.
    return null;
  }

  public String getEntityName() {
    // The entity attribute serves as both entity name and table name, so getEntityName and
    // getTableName return the same string.
    return getEntity();
  }

  public Integer getPriority() {
    return getTypedAttributeValue(PRIORITY);
  }

  public String getTableName() {
    return getEntity();
  }

  public String getTypelistTableName () {
    return getAttributeValue(TYPELIST_TABLE_NAME);
  }

  @Override
  public ScriptabilityType getSetterScriptability() {
    // Setters get the all scriptability level, independent of any attribute.
    return ScriptabilityType.all;
  }

  /**
   * Runs for the TYPELIST stage and returns an iterable of zero or one typelist source.
   */
  private class SubtypeTypelistGenerator implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
      // Subtype typelist is only generated for the subtype root
      Iterable<? extends XMLSource> result;
      
      if (isSubtypeRoot()) {
        // Built from this node, its typelistTableName attribute and the loader; the source is
        // tagged with this node's customer-extension flag and location instead of the node itself,
        // unlike the two data-model sources below.
        TypelistNode typelist = SubtypeUtil.createTypelist(ViewEntityNode.this, getTypelistTableName(), entityLoader);
        result = Collections.singleton(new InMemoryXMLSource(
            "Auto-generated subtype typelist",
            typelist,
            XMLSourceType.TYPELIST,
            ViewEntityNode.this.isCustomerExtension(),
            getLocation()));
      } else {
        // An empty set means this node adds no typelist in this stage.
        result = Collections.emptySet();
      }
      return result;
    }
  }

  /**
   * Runs for the DELEGATE stage and yields one implementsEntity declaration for a root view
   * entity, nothing for one that names a supertype.
   */
  private class DelegateGenerator implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
      // Delegate not required for non-root entity
      Iterable<? extends XMLSource> result;

      if (isRoot()) {
        // The delegate name comes from the keyable internal entity type, consistent with
        // getEntityType.
        ImplementsEntityNode implementsEntity = new ImplementsEntityNodeBuilder()
            .withName(InternalEntityType.keyable.getBaseDelegateName())
            .create();
        result = Collections.singleton(new InMemoryXMLSource(
            "Auto-generated keyable delegate for ViewEntity",
            implementsEntity,
            ViewEntityNode.this,
            XMLSourceType.DATAMODEL));
      } else {
       result = Collections.emptySet();
      }
      return result;
    }
  }

  /**
   * Runs for the FIELD stage and returns an iterable of zero or one column source.
   */
  private class SubtypeColumnGenerator implements MetadataGenerator {
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
      // Subtype typekey not needed for entities with no subtypes
      Iterable<? extends XMLSource> result;

      if (isSubtypeRoot()) {
        // The typekey column is created from the entity attribute via getEntityName and emitted as
        // a data-model source owned by this node.
        TypekeyNode subtype = SubtypeUtil.createColumn(getEntityName());
        result = Collections.singleton(new InMemoryXMLSource(
            "Auto-generated subtype column",
            subtype,
            ViewEntityNode.this,
            XMLSourceType.DATAMODEL));
      } else {
        // An empty set means no subtype column is added for this node.
        result = Collections.emptySet();
      }
      return result;
    }
  }
}
