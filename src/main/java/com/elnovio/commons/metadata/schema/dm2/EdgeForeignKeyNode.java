/*
 * Declares the edgeForeignKey element of the data model, which models a reference through a
 * generated edge (join) table rather than a column on the owning entity. Attribute declarations
 * hold the settings, and the edge entity name, array name and index names are all derived from the
 * edge table name or the explicit entity name. The loader asks getGeneratorForStage for
 * generators, and they chain by name. The ENTITY stage builds the edge entity with Owner and
 * ForeignEntity foreign keys. The DELEGATE stage finds that entity again through the EntityLoader
 * to adjust effective dating and add indices. The FIELD stage adds an owning array named after the
 * edge entity to this node's parent.
 */
package com.elnovio.commons.metadata.schema.dm2;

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

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as a field on the owning entity but never maps to its own column; the data lives in rows of
 * the generated edge entity, keyed by OwnerID and ForeignEntityID.
 */
public class EdgeForeignKeyNode extends LinkNodeBase implements GeneratesMetadata {
  /**
   * Property and column names that the generators below use to build and later look up the two
   * edge table foreign keys; getTargetField and the owner-flag loop match on TARGET_PROPERTY_NAME.
   */
  public static final String OWNER_PROPERTY_NAME = "Owner";
  public static final String OWNER_COLUMN_NAME = "OwnerID";
  public static final String TARGET_PROPERTY_NAME = "ForeignEntity";
  public static final String TARGET_COLUMN_NAME = "ForeignEntityID";

  private static final String ARRAY_PROPERTY_NAME_SUFFIX = "Array";

  public static final XMLAttributeDeclaration<String> EDGE_TABLE_NAME =
      XMLNodeMetadataBuilder.attribute("edgeTableName", String.class)
          .required().asSubType("nmtoken")
          .withDescription("The name of the edge table to create.")
          .build();
  public static final XMLAttributeDeclaration<String> EDGE_TABLE_ENTITY_NAME =
      XMLNodeMetadataBuilder.attribute("edgeTableEntityName", String.class)
          .asSubType("nmtoken")
          .withDescription("The name of the edge table entity.  If this isn't specified, one will automatically be created.")
          .build();
  public static final XMLAttributeDeclaration<Boolean> SOAPNULLOK =
      XMLNodeMetadataBuilder.attribute("soapnullok", Boolean.class)
          .withDescription("Indicates if the column can be nullable in soap calls.  If not set, defaults to the value of nullok.")
          .build();
  public static final XMLAttributeDeclaration<Boolean> LOADABLE =
      XMLNodeMetadataBuilder.attribute("loadable", Boolean.class)
          .withDefault("false")
          .withDescription("If true (default), then a staging table edge table will be created for the edge table")
          .build();
  public static final XMLAttributeDeclaration<Boolean> LOADED_BY_CALLBACK =
      XMLNodeMetadataBuilder.attribute("loadedByCallback", Boolean.class)
          .withDefault("false")
          .withDescription("If true then the loading code will not use a default value nor report a warning if the column is nullable without a default. Not usable by customers")
          .build();
  public static final XMLAttributeDeclaration<Boolean> OVERWRITTEN_IN_STAGING_TABLE =
      XMLNodeMetadataBuilder.attribute("overwrittenInStagingTable", Boolean.class)
          .withDefault("false")
          .withDescription("If true (not the default) and loadable, then the staging table will contain a column mapping to the column, but the loader will overwrite any user supplied data. (In other words, the user should not populate the column.) NOTE: This attribute is provided for informational purposes only.  The only place that it should be used is in the data dictionary.")
          .build();
  public static final XMLAttributeDeclaration<Boolean> IMPORTABLEAGAINSTEXISTINGOBJECT =
      XMLNodeMetadataBuilder.attribute("importableagainstexistingobject", Boolean.class)
          .withDefault("true")
          .withDescription("If true (default) and importable, then the value in the staging table can be a reference to an existing object. (The publicid of a row in the source table for the referenced object.)")
          .build();
  public static final XMLAttributeDeclaration<Boolean> EXPORTASID =
      XMLNodeMetadataBuilder.attribute("exportasid", Boolean.class)
          .withDefault("false")
          .withDescription("If specified this causes the creation of an ExternalIdentifier instance of a type appropriate to the referred to entity, e.g. ClaimIdentifier if the foreign key points to the claim table.")
          .build();
  public static final XMLAttributeDeclaration<Boolean> CREATEHISTOGRAM =
      XMLNodeMetadataBuilder.attribute("createhistogram", Boolean.class)
          .withDefault("false")
          .withDescription("Whether or not to create a histogram on the column when updating the database statistics")
          .build();

  public static final XMLAttributeDeclaration<Boolean> EXTRACTABLE = XMLNodeMetadataBuilder.attribute("extractable", Boolean.class)
      .withDefault("false")
      .withDescription("Indicates whether the edge entity should be marked 'Extractable' for archiving")
      .build();

  public static final XMLAttributeDeclaration<Boolean> OVERLAP_TABLE = XMLNodeMetadataBuilder.attribute("overlapTable", Boolean.class)
      .withDefault("false")
      .withDescription("Indicates whether the edge entity should be marked 'OverlapTable' for archiving")
      .build();

  public static String getClassDescription() {
    return "<xsd:complexContent>" +
        " <xsd:extension base=\"foreignkeyBase\">" +
        " <xsd:attribute name=\"revisableEntity\" type=\"xsd:NMTOKEN\" use=\"required\" />" +
        " </xsd:extension>" +
        " </xsd:complexContent> </xsd:complexType> </xsd:element>";
  }

  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
    // No column-name attribute is declared for this element, so null is returned here.
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "edgeForeignKey";
  }

  public String getEdgeTableName() {
    return getAttributeValue(EDGE_TABLE_NAME);
  }

  public String getEdgeTableEntityName() {
    // An explicit edgeTableEntityName attribute wins; otherwise the name is derived from
    // edgeTableName, and null is returned only when both are absent.
    String entityName = getAttributeValue(EDGE_TABLE_ENTITY_NAME);
    if (entityName == null) {
      final String edgeTableName = getEdgeTableName();
      if (edgeTableName == null) {
        return null;
      }
      // derive the edge table entity name from the part of the edge
      // table name after the first underscore, capitalizing its first
      // character, e.g. "edge_myXXX" ==> "MyXXX".
      int idx = edgeTableName.indexOf("_");
      // With no underscore, indexOf gives -1, so the whole name is used, e.g. "edgefoo" gives "E"
      // + "dgefoo" = "Edgefoo".
      entityName = edgeTableName.substring(idx + 1, idx + 2).toUpperCase() + edgeTableName.substring(idx + 2);
    }

    return entityName;
  }

  @Override
  public boolean isSoapNullok() {
    final String value = getAttributeValue(SOAPNULLOK);
    // An absent soapnullok falls back to the nullok setting; otherwise Boolean.valueOf yields true
    // only for "true", ignoring case.
    return value == null ? isNullok() : Boolean.valueOf(value);
  }

  @Override
  public boolean isLoadable() {
    return Boolean.valueOf(getAttributeValue(LOADABLE));
  }

  @Override
  public boolean isLoadedByCallback() {
    return Boolean.valueOf(getAttributeValue(LOADED_BY_CALLBACK));
  }

  @Override
  public boolean isOverwrittenInStagingTable() {
    return Boolean.valueOf(getAttributeValue(OVERWRITTEN_IN_STAGING_TABLE));
  }

  @Override
  public boolean isImportableAgainstExistingObject() {
    return Boolean.valueOf(getAttributeValue(IMPORTABLEAGAINSTEXISTINGOBJECT));
  }

  /**
   * @return true always.
   */
  @Override
  public boolean isExistingReferencesAllowed() {
    return true;
  }

  @Override
  public boolean isCreateConstraint() {
    return true;
  }

  @Override
  public boolean isExportAsId() {
    return Boolean.valueOf(getAttributeValue(EXPORTASID));
  }

  @Override
  public boolean isTriggersValidation() {
    return false;
  }

  public boolean isImmutable() {
    return false;
  }

  public boolean isIgnoreforevents() {
    return Boolean.valueOf(getAttributeValue(IGNOREFOREVENTS));
  }

  @Override
  public boolean isOwner() {
    return false;
  }

  @Override
  public Collection<? extends IArrayNode> getArrays() {
    return Collections.emptySet();
  }

  /**
   * Returns whether the column has a histogram
   *
   * @return a boolean value indicating whether or not the column has a histogram, by default false
   */
  @Override
  public boolean isCreateHistogram() {
    return Boolean.valueOf(getAttributeValue(CREATEHISTOGRAM));
  }

  @Override
  public MetadataGenerator getGeneratorForStage(Stage stage) {
    // ENTITY must run before DELEGATE, because EffDatedAndIndexGenerator looks the edge entity up
    // by name; any other stage contributes nothing (null).
    switch (stage) {
      case ENTITY:
        return new JoinEntityGenerator();
      case DELEGATE:
        return new EffDatedAndIndexGenerator();
      case FIELD:
        return new JoinArrayGenerator();

      default:
        break;
    }
    return null;
  }

  @Override
  public void afterMerge() {
    // Runs after merging, so the flags may already reflect an edgeForeignKey-override; both
    // markers can be added to the same edge entity, which must already be registered with the
    // MetadataLoader under getEdgeTableEntityName().
    super.afterMerge();
    if (isExtractable()) {
      final String edgeTableEntityName = getEdgeTableEntityName();
      final EntityNode joinEntity = (EntityNode) MetadataLoader.getInstance().getEntity(edgeTableEntityName);
      joinEntity.addChild(new ImplementsEntityNodeBuilder().withName("Extractable").create());
    }
    if (isOverlapTable()) {
      final String edgeTableEntityName = getEdgeTableEntityName();
      final EntityNode joinEntity = (EntityNode) MetadataLoader.getInstance().getEntity(edgeTableEntityName);
      joinEntity.addChild(new ImplementsEntityNodeBuilder().withName("OverlapTable").create());
    }
  }

  public boolean isExtractable() {
    return Boolean.valueOf(getAttributeValue(EXTRACTABLE));
  }

  public boolean isOverlapTable() {
    return Boolean.valueOf(getAttributeValue(OVERLAP_TABLE));
  }

  public String getArrayPropertyName() {
    // For an edge entity named "MyXXX" this gives "MyXXXArray", the name
    // getAssociatedEdgeForeignKeyLink later strips back to "MyXXX".
    return getEdgeTableEntityName() + ARRAY_PROPERTY_NAME_SUFFIX;
  }

  /**
   * Returns the EntityNode that represents the entity that contains this column if any, or null if it is top level or
   * otherwise not a declared field
   */
  private EntityNode getEntityIfAny() {
    // Walks up past non-entity wrappers to the nearest EntityNode ancestor; null when the chain
    // ends first.
    PLXMLNode parent = getParent();
    while (parent != null && !(parent instanceof EntityNode)) {
      parent = parent.getParent();
    }
    return (EntityNode) parent;
  }

  private PLXMLNode getTopParent() {
    PLXMLNode parent = getParent();
    // Stops at the first EntityNodeBase ancestor or at the root node, whichever comes first; the
    // result's location is used as the location of the generated edge entity source.
    while (parent != null && parent.getParent() != null && !(parent instanceof EntityNodeBase)) {
      parent = parent.getParent();
    }
    return parent;
  }

  /**
   * Returns if the given array is an array of the edgeForeignKey node
   */
  public static boolean isEdgeFKArray(IArrayNode array) {
    return getAssociatedEdgeForeignKeyLink(array) != null;
  }

  /**
   * Returns the edgeForeignKey node associated with the given array, if any
   */
  public static EdgeForeignKeyNode getAssociatedEdgeForeignKeyLink(IArrayNode array) {
    // Reverses getArrayPropertyName: "MyXXXArray" becomes "MyXXX", which is matched against the
    // edge entity names of the array owner's declared fields. The first match wins, and names
    // without the suffix never match.
    final String arrayName = array.getName();
    EdgeForeignKeyNode ret = null;

    if (arrayName.endsWith(ARRAY_PROPERTY_NAME_SUFFIX)) {
      final String edgeTableEntityName = arrayName.substring(0, arrayName.length() - ARRAY_PROPERTY_NAME_SUFFIX.length());

      for (final FieldNodeBase field : array.getOwner().getDeclaredFields()) {
        if (field instanceof EdgeForeignKeyNode) {
          if (edgeTableEntityName.equals(((EdgeForeignKeyNode) field).getEdgeTableEntityName())) {
            ret = (EdgeForeignKeyNode) field;
            break;
          }
        }
      }
    }
    return ret;
  }

  private class JoinEntityGenerator implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
      // The enclosing entity is needed only for the platform flag; the edge entity is platform
      // only when such a parent exists and is itself platform.
      EntityNode parent = getEntityIfAny();

      String entityName = getEdgeTableEntityName();
      // Without an edge table name or explicit entity name there is nothing to generate, so no
      // source is returned.
      if (entityName == null) {
        return null;
      }

      EntityNodeBuilder joinEntityBuilder = new EntityNodeBuilder()
          .withTable(getEdgeTableName())
          .withEntity(entityName)
          .withLoadable(isLoadable())
          .withType(InternalEntityType.joinarray)
          .withOverwrittenInStagingTable(isOverwrittenInStagingTable())
          .withPlatform((parent != null && parent.isPlatform())) // If parent isn't null and it's not platform then this must be false
          .withExtendable(false)
          .withEdgeTable(true);

      EntityNode joinEntity = joinEntityBuilder.create();
      // Owner points back at the entity owning this field, is never null and is not exported;
      // together with ForeignEntity it forms each edge row.
      ForeignKeyNode ownerColumn
          = new ForeignKeyNodeBuilder()
          .withName(OWNER_PROPERTY_NAME)
          .withColumnName(OWNER_COLUMN_NAME)
          .withFKEntity(getOwnerEntityName())
          .withExportable(false)
          .withNullOK(false)
          .create();
      joinEntity.addChild(ownerColumn);

      // ForeignEntity references the target entity and is created non-null; the DELEGATE stage may
      // later make it nullable or mark it as owner.
      ForeignKeyNode linkColumn
          = new ForeignKeyNodeBuilder()
          .withName(TARGET_PROPERTY_NAME)
          .withColumnName(TARGET_COLUMN_NAME)
          .withFKEntity(getFKEntity())
          .withNullOK(false)
          .withIgnoreForEvents(isIgnoreForEvents())
          .create();

      joinEntity.addChild(linkColumn);

      // The source is tagged as a customer extension when this node is one.
      InMemoryXMLSource source = new InMemoryXMLSource("Auto-generated edgeForeignKey entity", joinEntity, XMLSourceType.DATAMODEL, isCustomerExtension(), getTopParent().getLocation());
      return Collections.singleton(source);
    }
  }

  /**
   * Makes the edge entity effective dated when both the owner and the target are, marks the target column as owner
   * when both sides share the same root entity, and creates the indices on the edge table.
   */
  private class EffDatedAndIndexGenerator implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
      String edgeTableEntityName = getEdgeTableEntityName();
      String fkEntityName = getFKEntity();
      String edgeTableName = getEdgeTableName();
      // Missing any of the three names means the ENTITY stage produced nothing, so this stage also
      // returns no sources.
      if (edgeTableEntityName == null || fkEntityName == null || edgeTableName == null) {
        return null;
      }

      // update effective dated type
      EntityNodeBase fkEntity = entityLoader.getEntity(fkEntityName);
      if (fkEntity == null) {
        return null;
      }
      EntityNode joinEntity = (EntityNode) entityLoader.getEntity(edgeTableEntityName);
      EntityNodeBase ownerEntity = entityLoader.getEntity(getOwnerEntityName());
      EntityTypeAttributes ownerType = ownerEntity.getRootEntity(entityLoader).getEntityType();
      EntityTypeAttributes fkType = fkEntity.getRootEntity(entityLoader).getEntityType();
      // Effective dating is decided on root entities. For example, an owner root that is eff-dated
      // branch and a target root that is eff-dated make the edge entity eff-dated; a target root
      // that is not eff-dated never does.
      boolean effDated = (ownerType.isEffDated() || ownerType.isEffDatedBranch()) && fkType.isEffDated();
      if (effDated) {
        // An eff-dated owner root supplies its own branch type, while an owner that is itself a
        // branch is used directly by entity name.
        String branchType = ownerType.isEffDated()
            ? ownerEntity.getRootEntity(entityLoader).getEffDatedBranchType()
            : ownerEntity.getEntityName();
        joinEntity.changeTypeToEffDated(branchType);
        // make the target column nullable in the effDated entity
        getTargetField(joinEntity).setAttributeValue(ForeignKeyNode.NULLOK, String.valueOf(true));
      }

      // the target column owns its entity when owner and target share the same root entity
      if (fkEntity.getRootEntity(entityLoader).equals(ownerEntity.getRootEntity(entityLoader))) {
        List<ForeignKeyNode> foreignKeyNodes = joinEntity.getForeignkeys();
        for (ForeignKeyNode foreignKeyNode : foreignKeyNodes) {
          if (foreignKeyNode.getName().equals(TARGET_PROPERTY_NAME)) {
            foreignKeyNode.setAttributeValue(ForeignKeyNode.OWNER, "true");
          }
        }
      }

      Set<XMLSource> sources = new LinkedHashSet<XMLSource>();
      // For "edge_myXXX" the prefix is "myXXX", giving index names "myXXXu1", "myXXXu2" and
      // "myXXXu3", or "fkimyXXX" in the branch case. Without an underscore the whole table name is
      // used.
      String indexPrefix = edgeTableName.substring(edgeTableName.indexOf("_") + 1);
      // Unique indices are created only for non-eff-dated edge tables, covering Owner alone, Owner
      // then ForeignEntity, and ForeignEntity then Owner.
      if (!effDated) {
        IndexNodeBuilder indexBuilder = new IndexNodeBuilder();
        IndexNode index = indexBuilder.withName(indexPrefix + "u1")
            .withUnique(true)
            .withDesc("Unique index on owner column of edge table")
            .withIndexCol(new IndexColNodeBuilder()
                .withName(OWNER_COLUMN_NAME)
                .withKeyPosition(1))
            .create();
        sources.add(new InMemoryXMLSource("Auto-generated index on edgeForeignKey join entity", index, joinEntity, XMLSourceType.DATAMODEL));

        indexBuilder = new IndexNodeBuilder();
        index = indexBuilder.withName(indexPrefix + "u2")
            .withUnique(true)
            .withDesc("Unique covering compound index on edge node columns of edge table")
            .withIndexCol(new IndexColNodeBuilder()
                .withName(OWNER_COLUMN_NAME)
                .withKeyPosition(1))
            .withIndexCol(new IndexColNodeBuilder()
                .withName(TARGET_COLUMN_NAME)
                .withKeyPosition(2))
            .create();
        sources.add(new InMemoryXMLSource("Auto-generated index on edgeForeignKey join entity", index, joinEntity, XMLSourceType.DATAMODEL));

        indexBuilder = new IndexNodeBuilder();
        index = indexBuilder.withName(indexPrefix + "u3")
            .withUnique(true)
            .withDesc("Unique covering compound index on edge node columns of edge table")
            .withIndexCol(new IndexColNodeBuilder()
                .withName(TARGET_COLUMN_NAME)
                .withKeyPosition(1))
            .withIndexCol(new IndexColNodeBuilder()
                .withName(OWNER_COLUMN_NAME)
                .withKeyPosition(2))
            .create();
        sources.add(new InMemoryXMLSource("Auto-generated index on edgeForeignKey join entity", index, joinEntity, XMLSourceType.DATAMODEL));

      } else if (ownerType.isEffDatedBranch()) {

        IndexNodeBuilder indexBuilder = new IndexNodeBuilder();
        IndexNode index = indexBuilder.withName("fki" + indexPrefix)
            .withDesc("Generated backing index for column " + OWNER_COLUMN_NAME + " on edge table " + edgeTableName)
            .withIndexCol(new IndexColNodeBuilder()
                .withName(OWNER_COLUMN_NAME)
                .withKeyPosition(1))
            .create();
        sources.add(new InMemoryXMLSource("Auto-generated index on edgeForeignKey join entity", index, joinEntity, XMLSourceType.DATAMODEL));
      }
      return sources;
    }
  }

  private FieldNodeBase getTargetField(EntityNode joinEntity) {
    for (FieldNodeBase field : joinEntity.getDeclaredFields()) {
      if (TARGET_PROPERTY_NAME.equals(field.getName())) {
        return field;
      }
    }

    // Reaching this means the edge entity lacks the ForeignEntity column that JoinEntityGenerator
    // always adds.
    throw new IllegalStateException("Join entity " + joinEntity.getEntityName() + " does not have expected field \"" + TARGET_PROPERTY_NAME + "\"");
  }

  private class JoinArrayGenerator implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
      // The array is owning and is linked through the edge entity's Owner column. Its getter and
      // setter are not scriptable, and the array is attached to this node's parent, so it appears
      // on the entity declaring the edgeForeignKey.
      ArrayNodeBuilder arrayNodeBuilder = new ArrayNodeBuilder()
          .withExportable(false)
          .withArrayEntity(getEdgeTableEntityName())
          .withName(getArrayPropertyName())
          .withOwner(true)
          .withIgnoreForEvents(isIgnoreForEvents())
          .withGetterScriptability(ScriptabilityType.doesNotExist)
          .withSetterScriptability(ScriptabilityType.doesNotExist)
          .withArrayField(EdgeForeignKeyNode.OWNER_PROPERTY_NAME);
      final ArrayNode array = arrayNodeBuilder.create();

      return Collections.singleton(new InMemoryXMLSource("Auto-generated edgeForeignKey array", array, EdgeForeignKeyNode.this.getParent(), XMLSourceType.DATAMODEL));
    }
  }
}
