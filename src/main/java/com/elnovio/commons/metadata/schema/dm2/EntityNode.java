/*
 * Declares the schema of the "entity" data model element and reads its attributes and child lists
 * back as typed values. When parsing of a node ends, the "type" attribute is turned into an
 * InternalEntityType and its EntityTypeAttributes. getType, getEntityType and the generators all
 * read these cached values. For the ENTITY, DELEGATE and FIELD loader stages, getGeneratorForStage
 * joins the superclass generator with generators that build more metadata from this node's own
 * settings: a base delegate, locking and load-command columns, and, for effdatedcontainer
 * entities, a registry entity plus an array on this entity that points at it. EntityNodeBuilder is
 * used here to build that registry entity.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.internal.loader2.CompoundMetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.EntityLoader;
import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.loader2.InMemoryXMLSource;
import com.elnovio.commons.metadata.internal.loader2.MetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.MetadataGeneratorException;
import com.elnovio.commons.metadata.internal.loader2.Stage;
import com.elnovio.commons.metadata.internal.loader2.XMLSource;
import com.elnovio.commons.metadata.internal.loader2.XMLSourceType;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntityNode
        extends TableBaseNode {
    /**
     * Names of the columns InternalColumnGenerator builds: LockingColumn when the entity is
     * lockable, LoadCommandID when it is loadable.
     */
    public static final String LOCKINGCOLUMN_COLUMN_NAME = "LockingColumn";
    public static final String LOADCOMMANDID_COLUMN_NAME = "LoadCommandID";

    /**
     * Required attribute, limited to the nmtoken subtype; getTable and getTableName both return
     * its raw text.
     */
    public static final XMLAttributeDeclaration<String> TABLE =
            XMLNodeMetadataBuilder.attribute("table", String.class)
                    .required()
                    .asSubType("nmtoken")
                    .withDescription("Name of the table.  If this is a sub-type definition then the table name is the name of the sub-type's super-type table. "
                            + "Please use the following naming conventions: "
                            + "o The table name should *NOT* begin with any product-related prefix, e.g. \"cc_\". "
                            + "o If this is a table only used for testing, it should begin with \"test_\". "
                            + "o Table names should be all lowercase. "
                            + "o Table names should contain letters only, no underscores (except for \"test_\").")
                    .build();
    /**
     * No default is declared, so getSetterScriptability maps an absent value to
     * ScriptabilityType.all.
     */
    public static final XMLAttributeDeclaration<ScriptabilityType> SETTER_SCRIPTABILITY =
            XMLNodeMetadataBuilder.attribute("setterScriptability", ScriptabilityType.class)
                    .withDescription("setterScriptabilty If set to HIDDEN then all columns will have their setter scriptability set to HIDDEN. Essentially ignored otherwise.")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> GENERATEINTERNALLYIFABSENT =
            XMLNodeMetadataBuilder.attribute("generateinternallyifabsent", Boolean.class)
                    .withDefault("false")
                    .withDescription("generateinternallyifabsent Can only be true if importable is true." +
                            "  When true, then we automatically generate an entity (row) for each potentially referencing object with a null reference." +
                            "  There can be exactly 1 referencing foreign key to this table. (This is useful for individual/ContactIndividual, where the user knows nothing about that entity.)")
                    .build();
    /**
     * When isLoadable is true, InternalColumnGenerator also adds the LoadCommandID column.
     */
    public static final XMLAttributeDeclaration<Boolean> LOADABLE =
            XMLNodeMetadataBuilder.attribute("loadable", Boolean.class)
                    .withDefault("true")
                    .withDescription("If true (default), then a staging table will be generated containing the importable columns.")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> OVERWRITTEN_IN_STAGING_TABLE =
            XMLNodeMetadataBuilder.attribute("overwrittenInStagingTable", Boolean.class)
                    .withDefault("false")
                    .withDescription("If true (not the default) and loadable, then the staging table will be generated, but the loader will overwrite any user supplied data. " +
                            "(In other words, the user should not populate the staging table.) NOTE: This attribute is provided for informational purposes only.  The only place that it should be used is in the data dictionary.")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> INSTRUMENTATIONTABLE =
            XMLNodeMetadataBuilder.attribute("instrumentationtable", Boolean.class)
                    .withDefault("false")
                    .withDescription("If true (not the default), then the table is an instrumentation table. " +
                            "Moving forward, we will provide functionality to generate the DDL for instrumentation tables and to export their contents, " +
                            "so that we can analyze performance on a different database instance.")
                    .build();
    /**
     * Required; parseNodeEnded converts its text with InternalEntityType.valueOf, so the text must
     * match a constant name exactly, case included.
     */
    public static final XMLAttributeDeclaration<InternalEntityType> TYPE =
            XMLNodeMetadataBuilder.attribute("type", InternalEntityType.class)
                    .required()
                    .withDescription("The type of this entity.  See internalentitytype enumeration for more info.")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> IGNORE_FOR_EVENTS =
            XMLNodeMetadataBuilder.attribute("ignoreForEvents", Boolean.class)
                    .withDefault("false")
                    .withDescription("True to have this object stop the chain of event generation. " +
                            " No events will be generated for this object or any object lower than this in the object graph.")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> TEMPORARY =
            XMLNodeMetadataBuilder.attribute("temporary", Boolean.class)
                    .withDefault("false")
                    .withDescription("temporary True if this table is a work table only used during installation or upgrade; the default value is false." +
                            "  Note, these aren't tables that can be accessed by code but are work tables." +
                            "  These tables are NOT deleted after the install or upgrade is complete.")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> CONSISTENTCHILDREN =
            XMLNodeMetadataBuilder.attribute("consistentchildren", Boolean.class)
                    .withDefault("false")
                    .withDescription("consistentchildren True if this table has the following behavior: " +
                            "Take the group of tables which directly reference this table (pktable) via a foreign key " +
                            "For every table in the group (fktable1) that references another table in this group (fktable2) " +
                            "Every row in fktable1 that has a non-null reference to a row in fktable2 references the same row in pktable as the row that it references in fktable2.")
                    .build();
    /**
     * When isLockable is true, InternalColumnGenerator adds the column named by
     * LOCKINGCOLUMN_COLUMN_NAME.
     */
    public static final XMLAttributeDeclaration<Boolean> LOCKABLE =
            XMLNodeMetadataBuilder.attribute("lockable", Boolean.class)
                    .withDefault("false")
                    .withDescription("lockable If true (default is false), then the application can acquire update locks on this table. " +
                            "A lockable table will have one additional column added to its definition.  This column must not appear as a key column in any index on that table: " +
                            "o lockingcolum - bit")
                    .build();
    /**
     * Of the child lists declared here, this class reads only INDEXS itself, through getIndexs;
     * the rest are schema declarations for the parser.
     */
    public static final XMLChildListDeclaration<DateTimeOrderingNode> DATETIMEORDERINGS =
            XMLNodeMetadataBuilder.childList("datetimeordering", DateTimeOrderingNode.class)
                    .build();
    public static final XMLChildListDeclaration<ValidateTypekeyInSetNode> VALIDATETYPEKEYINSETS =
            XMLNodeMetadataBuilder.childList("validatetypekeyinset", ValidateTypekeyInSetNode.class)
                    .build();
    public static final XMLChildListDeclaration<ValidateTypekeyNotInSetNode> VALIDATETYPEKEYNOTINSETS =
            XMLNodeMetadataBuilder.childList("validatetypekeynotinset", ValidateTypekeyNotInSetNode.class)
                    .build();
    public static final XMLChildListDeclaration<IndexNode> INDEXS =
            XMLNodeMetadataBuilder.childList("index", IndexNode.class)
                    .build();
    public static final XMLChildListDeclaration<RemoveIndexNode> REMOVE_INDEXS =
            XMLNodeMetadataBuilder.childList("remove-index", RemoveIndexNode.class)
                    .build();
    public static final XMLChildListDeclaration<CheckConstraintNode> CHECKCONSTRAINTS =
            XMLNodeMetadataBuilder.childList("checkconstraint", CheckConstraintNode.class)
                    .withDescription("Predicate that could be applied as a check constraint. (No references to any other tables.) " +
                            "Each check constraint will translate into a consistency check as we do not currently enforce check constraints in the database.")
                    .build();
    public static final XMLChildListDeclaration<CustomConsistencyCheckNode> CUSTOMCONSISTENCYCHECKS =
            XMLNodeMetadataBuilder.childList("customconsistencycheck", CustomConsistencyCheckNode.class)
                    .build();
    public static final XMLChildListDeclaration<JoinTableConsistencyCheckNode> JOINTABLECONSISTENCYCHECKS =
            XMLNodeMetadataBuilder.childList("jointableconsistencycheck", JoinTableConsistencyCheckNode.class)
                    .build();
    public static final XMLChildListDeclaration<TableAugmenterNode> TABLE_AUGMENTERS =
            XMLNodeMetadataBuilder.childList("tableAugmenter", TableAugmenterNode.class)
                    .build();
    public static final XMLChildListDeclaration<DBCheckBuilderNode> DBCHECKBUILDERS =
            XMLNodeMetadataBuilder.childList("dbcheckbuilder", DBCheckBuilderNode.class)
                    .build();
    /**
     * A single optional-or-required child element rather than a list, unlike the declarations
     * around it.
     */
    public static final XMLChildElementDeclaration<EventsNode> EVENTS =
            XMLNodeMetadataBuilder.childElement("events", EventsNode.class)
                    .build();
    public static final XMLAttributeDeclaration<Boolean> CACHEABLE =
            XMLNodeMetadataBuilder.attribute("cacheable", Boolean.class)
                    .withDefault("true")
                    .withDescription("If set to false then entities of this type (and all subtypes of course) are disallowed from existing in the global cache. " +
                            "Attempting to add a GC configuration for this type will cause the server to go boom on startup. By default all entities are cacheable.")
                    .build();
    /**
     * Unlike the other boolean attributes this one declares no default, which lets isReadOnly
     * report an absent value as null.
     */
    public static final XMLAttributeDeclaration<Boolean> READ_ONLY =
            XMLNodeMetadataBuilder.attribute("readOnly", Boolean.class)
                    .build();
    /**
     * changeTypeToEffDated writes this attribute together with the type.
     */
    public static final XMLAttributeDeclaration<String> EFF_DATED_BRANCH_TYPE =
            XMLNodeMetadataBuilder.attribute("effDatedBranchType", String.class)
                    .withDescription("Only relevent for entities of type effDated, this defines the type of the root of the tree the " +
                            "effDated entity lives in")
                    .build();
    public static final XMLAttributeDeclaration<String> EFF_DATED_CONTAINER_FIELD =
            XMLNodeMetadataBuilder.attribute("effDatedContainerField", String.class)
                    .withDescription("Only relevent for entities of type effDatedBranch, this defines the field that refers to this branch's container")
                    .build();
    public static final XMLAttributeDeclaration<String> EFF_DATED_BRANCHES_FIELD =
            XMLNodeMetadataBuilder.attribute("effDatedBranchesField", String.class)
                    .withDescription("Only relevent for entities of type effDatedContainer, this defines the field that refers to this container's branches")
                    .build();
    /**
     * EffDatedContainerRegistryGenerator uses this as the table of the registry entity it builds.
     */
    public static final XMLAttributeDeclaration<String> EFF_DATED_REGISTRY_TABLE_NAME =
            XMLNodeMetadataBuilder.attribute("effDatedRegistryTableName", String.class)
                    .withDescription("Only relevent for entities of type effDatedContainer, this defines the name of the table that stores the effdated table registry for this container entity")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_COMMIT =
            XMLNodeMetadataBuilder.attribute("validateOnCommit", Boolean.class)
                    .withDefault("true")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> ADMIN =
            XMLNodeMetadataBuilder.attribute("admin", Boolean.class)
                    .withDefault("false")
                    .withDescription("admin Whether or not the tables declared in this file are admin tables (default is false)." +
                            "  Rows in admin tables can always be referenced from rows in the staging tables.")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> AUTO_SPLIT =
            XMLNodeMetadataBuilder.attribute("autoSplit", Boolean.class)
                    .withDefault("true")
                    .withDescription("For effdated entities, whether or not the entity is auto-split. Defaults to true.")
                    .build();

    public static final XMLAttributeDeclaration<Boolean> EDGE_TABLE =
            XMLNodeMetadataBuilder.attribute("edgeTable", Boolean.class)
                    .withDefault("false")
                    .withDescription("For the purposes of archiving, whether or not the entity has the semantics of an edge table (see edgeForeignKey). Defaults to false.")
                    .build();

    public static final XMLChildListDeclaration<SearchColumnNode> SEARCH_COLUMNS =
            XMLNodeMetadataBuilder.childList("searchColumn", SearchColumnNode.class)
                    .build();
    public static final XMLChildListDeclaration<SearchTypekeyNode> SEARCH_TYPEKEYS =
            XMLNodeMetadataBuilder.childList("searchTypekey", SearchTypekeyNode.class)
                    .build();
    /**
     * Cache set by parseNodeEnded and changeTypeToEffDated; null before either runs and when the
     * node has no type attribute.
     */
    private InternalEntityType _internalEntityType;
    /**
     * Each assignment sets it together with _internalEntityType, so the two describe the same
     * type.
     */
    private EntityTypeAttributes _entityTypeAttributes;

    public static String getClassDescription() {
        return "Defines regular, persistent objects, just like Mom used to make.";
    }

    @Override
    public String getDefaultElementName() {
        return "entity";
    }

    /**
     * Runs the superclass end-of-parse work first, then caches the parsed type. Enum valueOf
     * throws IllegalArgumentException for text that names no constant, so a misspelt type fails
     * here when parsing ends. When the attribute is absent, both cached fields stay null.
     */
    @Override
    public void parseNodeEnded() {
        super.parseNodeEnded();
        String type = getAttributeValue(TYPE);
        if (type != null) {
            _internalEntityType = InternalEntityType.valueOf(type);
            _entityTypeAttributes = EntityTypeAttributes.getFromInternalEntityType(_internalEntityType);
        }
    }

    public String getTable() {
        return getAttributeValue(TABLE);
    }

    /**
     * A present value must name a ScriptabilityType constant exactly, or valueOf throws
     * IllegalArgumentException.
     */
    @Override
    public ScriptabilityType getSetterScriptability() {
        String value = getAttributeValue(SETTER_SCRIPTABILITY);
        return value == null ? ScriptabilityType.all : ScriptabilityType.valueOf(value);
    }

    /**
     * Boolean.valueOf(String) yields true only for "true" in any letter case. Null or any other
     * text, for example "yes" or "1", yields false. The same holds for every primitive boolean
     * getter below.
     */
    public boolean isGenerateInternallyIfAbsent() {
        return Boolean.valueOf(getAttributeValue(GENERATEINTERNALLYIFABSENT));
    }

    @Override
    public boolean isLoadable() {
        return Boolean.valueOf(getAttributeValue(LOADABLE));
    }

    @Override
    public boolean isOverwrittenInStagingTable() {
        return Boolean.valueOf(getAttributeValue(OVERWRITTEN_IN_STAGING_TABLE));
    }

    public boolean isInstrumentationTable() {
        return Boolean.valueOf(getAttributeValue(INSTRUMENTATIONTABLE));
    }

    /**
     * Returns the cached value, not the attribute, so it stays null until parseNodeEnded or
     * changeTypeToEffDated has run.
     */
    public InternalEntityType getType() {
        return _internalEntityType;
    }

    @Override
    public boolean isIgnoreForEvents() {
        return Boolean.valueOf(getAttributeValue(IGNORE_FOR_EVENTS));
    }

    @Override
    public boolean isTemporary() {
        return Boolean.valueOf(getAttributeValue(TEMPORARY));
    }

    public boolean isConsistentChildren() {
        return Boolean.valueOf(getAttributeValue(CONSISTENTCHILDREN));
    }

    public boolean isLockable() {
        return Boolean.valueOf(getAttributeValue(LOCKABLE));
    }

    public List<IndexNode> getIndexs() {
        return getChildList(INDEXS);
    }

    @Override
    public boolean isCacheable() {
        return Boolean.valueOf(getAttributeValue(CACHEABLE));
    }

    /**
     * Three-state result: null when the attribute is absent, otherwise true only for "true" in any
     * case. Callers can tell "not set" apart from false.
     */
    public Boolean isReadOnly() {
        String value = getAttributeValue(READ_ONLY);
        return value == null ? null : Boolean.valueOf(value);
    }

    @Override
    public boolean isValidateOnCommit() {
        return Boolean.valueOf(getAttributeValue(VALIDATE_ON_COMMIT));
    }

    public boolean isAdmin() {
        return Boolean.valueOf(getAttributeValue(ADMIN));
    }

    @Override
    public String getEffDatedBranchType() {
        return getAttributeValue(EFF_DATED_BRANCH_TYPE);
    }

    public String getEffDatedRegistryTableName() {
        return getAttributeValue(EFF_DATED_REGISTRY_TABLE_NAME);
    }

    public boolean isAutoSplit() {
        return Boolean.valueOf(getAttributeValue(AUTO_SPLIT));
    }
    public boolean isEdgeTable() {
        return Boolean.valueOf(getAttributeValue(EDGE_TABLE));
    }


    /**
     * Turns this node into an effdated entity after parsing. Writes the branch type and type
     * attributes and also updates both cached fields. getType and getEntityType read the cache, so
     * without that update they would keep the parsed type. The generators call getType only inside
     * generate, so a call made before then changes their output; for example, an effdatedcontainer
     * switched here no longer gets a registry entity or registry array.
     */
    public void changeTypeToEffDated(String branchType) {
        setAttributeValue(EFF_DATED_BRANCH_TYPE, branchType);
        setAttributeValue(TYPE, InternalEntityType.effdated.toString());
        _internalEntityType = InternalEntityType.effdated;
        _entityTypeAttributes = EntityTypeAttributes.EFFDATED;
    }

    /**
     * Joins the superclass generator for the stage with this class's own. ENTITY adds the registry
     * entity and DELEGATE adds the base delegate. FIELD adds the synthesized columns and the
     * registry array, first combined into one generator. Any other stage passes null as this
     * class's part and leaves the result to CompoundMetadataGenerator.make.
     */
    @Override
    public MetadataGenerator getGeneratorForStage(Stage stage) {
        MetadataGenerator superGen = super.getGeneratorForStage(stage);
        MetadataGenerator thisGen;
        switch (stage) {
            case ENTITY:
                thisGen = new EffDatedContainerRegistryGenerator();
                break;
            case DELEGATE:
                thisGen = new DelegateGenerator();
                break;
            case FIELD:
                thisGen = CompoundMetadataGenerator.make(new InternalColumnGenerator(), new EffDatedContainerRegistryArrayGenerator());
                break;
            default:
                thisGen = null;
                break;
        }
        return CompoundMetadataGenerator.make(superGen, thisGen);
    }


    /**
     * Fixed true for every entity node, whatever its attributes say.
     */
    @Override
    public boolean isPersistent() {
        return true;
    }

    /**
     * Cached value from parseNodeEnded or changeTypeToEffDated; null before either has set it.
     */
    @Override
    public EntityTypeAttributes getEntityType() {
        return _entityTypeAttributes;
    }

    @Override
    public String getTableName() {
        return getTable();
    }

    public String getEffDatedContainerField() {
        return getAttributeValue(EFF_DATED_CONTAINER_FIELD);
    }

    public String getEffDatedBranchesField() {
        return getAttributeValue(EFF_DATED_BRANCHES_FIELD);
    }

    /**
     * The superclass merge work runs first, so the localization update sees the merged node.
     */
    @Override
    public void afterMerge() {
        super.afterMerge();

        LocalizedNode.updateLocalizationEntityValueColumn(this);
    }

    /**
     * Adds an implements-entity declaration that names the base delegate of this entity's type. It
     * returns a singleton only when the type and its base delegate name are both non-null.
     * Otherwise it returns an empty set, so callers never receive null. The source is attached to
     * the enclosing node through EntityNode.this.
     */
    private class DelegateGenerator implements MetadataGenerator {
        @Override
        public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
            Iterable<? extends XMLSource> result = null;
            InternalEntityType type = getType();
            if (type != null) {
                String baseDelegate = type.getBaseDelegateName();
                if (baseDelegate != null) {
                    ImplementsEntityNode implementsEntity = new ImplementsEntityNodeBuilder()
                            .withName(baseDelegate)
                            .create();
                    result = Collections.singleton(new InMemoryXMLSource("Auto-generated delegate for entity", implementsEntity, EntityNode.this, XMLSourceType.DATAMODEL));
                }
            }
            if (result == null) {
                result = Collections.emptySet();
            }
            return result;
        }
    }

    /**
     * Builds up to two columns from the node's flags, read when generate runs. A loadable but not
     * lockable entity gets only LoadCommandID, and a node with neither flag gets an empty list.
     */
    private class InternalColumnGenerator implements MetadataGenerator {
        @Override
        public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
            ArrayList<XMLSource> result = new ArrayList<XMLSource>();
            if (isLockable()) {
                // Locking column: default 0 and nullable, hidden from scripts for both get and
                // set, and left out of export, loading and events.
                ColumnNode lockingColumn = new ColumnNodeBuilder()
                        .withName(LOCKINGCOLUMN_COLUMN_NAME)
                        .withType("lockingcolumn")
                        .withDefault(String.valueOf(0))
                        .withDesc("Meaningless column for locking")
                        .withExportable(false)
                        .withLoadable(false)
                        .withIgnoreForEvents(true)
                        .withGetterScriptability(ScriptabilityType.hidden)
                        .withSetterScriptability(ScriptabilityType.hidden)
                        .withNullOK(true)
                        .create();
                result.add(new InMemoryXMLSource("Auto-generated locking column", lockingColumn, EntityNode.this, XMLSourceType.DATAMODEL));
            }
            if (isLoadable()) {
                // Load-command column: a nullable soft entity reference whose setter is marked
                // doesNotExist, while its getter scriptability is left at the builder's setting.
                ColumnNode loadCommandColumn = new ColumnNodeBuilder()
                        .withName(LOADCOMMANDID_COLUMN_NAME)
                        .withType("softentityreference")
                        .withDesc("LoadCommand for load where row was created. If not null this object was loaded via the loader.")
                        .withExportable(false)
                        .withLoadable(false)
                        .withIgnoreForEvents(true)
                        .withSetterScriptability(ScriptabilityType.doesNotExist)
                        .withNullOK(true)
                        .create();
                result.add(new InMemoryXMLSource("Auto-generated load command column", loadCommandColumn, EntityNode.this, XMLSourceType.DATAMODEL));
            }
            return result;
        }
    }

    /**
     * Builds a separate registry entity, but only for effdatedcontainer types; any other type,
     * null included, yields an empty set. Its non-null Owner foreign key, in column OwnerID,
     * points back at this entity. TableName is a non-null varchar of size 30. The unique index
     * effdatedregistryu on (OwnerID, TableName) allows at most one row for each pair of owner and
     * table name.
     */
    private class EffDatedContainerRegistryGenerator implements MetadataGenerator {
        @Override
        public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
            Iterable<? extends XMLSource> result;
            if (getType() == InternalEntityType.effdatedcontainer) {
                EntityNode registry
                        = new EntityNodeBuilder()
                        .withEntity(getEffDatedRegistryEntityName())
                        .withTable(getEffDatedRegistryTableName())
                        .withLoadable(false)
                        .withType(InternalEntityType.versionable)
                        .withForeignKey(
                                new ForeignKeyNodeBuilder()
                                        .withName("Owner")
                                        .withColumnName("OwnerID")
                                        .withFKEntity(getEntity())
                                        .withGetterScriptability(ScriptabilityType.doesNotExist)
                                        .withSetterScriptability(ScriptabilityType.doesNotExist)
                                        .withNullOK(false)
                        )
                        .withColumn(
                                new ColumnNodeBuilder()
                                        .withName("TableName")
                                        .withType("varchar")
                                        .withNullOK(false)
                                        .withSetterScriptability(ScriptabilityType.doesNotExist)
                                        .withParam(
                                                new ColumnParamNodeBuilder()
                                                        .withName("size")
                                                        .withValue(String.valueOf(30))
                                        )
                        )
                        .withIndex(
                                new IndexNodeBuilder()
                                        .withName("effdatedregistryu")
                                        .withUnique(true)
                                        .withIndexCol(
                                                new IndexColNodeBuilder()
                                                        .withName("OwnerID")
                                                        .withKeyPosition(1)
                                        )
                                        .withIndexCol(
                                                new IndexColNodeBuilder()
                                                        .withName("TableName")
                                                        .withKeyPosition(2)
                                        )
                        ).create();
                // Unlike the other generated sources, this one is not attached to the enclosing
                // node. It is built as an entity of its own and carries the node's
                // customer-extension flag and location instead.
                result = Collections.singleton(new InMemoryXMLSource("Auto-generated effdatedcontainer registry entity", registry, XMLSourceType.DATAMODEL, isCustomerExtension(), getLocation()));
            } else {
                result = Collections.emptySet();
            }
            return result;
        }
    }

    /**
     * For example, entity "Policy" gives "PolicyEffDatedRegistry". Both registry generators call
     * this, so the array's element entity and the generated entity share one name.
     */
    private String getEffDatedRegistryEntityName() {
        return getEntity() + "EffDatedRegistry";
    }

    /**
     * For effdatedcontainer types, adds an EffDatedRegistry array to this entity that lists
     * registry rows through their Owner foreign key; other types get an empty set. The field name
     * "Owner" and the entity name must match what EffDatedContainerRegistryGenerator builds, or
     * the array would refer to a field or entity that is not generated.
     */
    private class EffDatedContainerRegistryArrayGenerator implements MetadataGenerator {
        @Override
        public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
            Iterable<? extends XMLSource> result;
            if (getType() == InternalEntityType.effdatedcontainer) {
                ArrayNode array
                        = new ArrayNodeBuilder()
                        .withExportable(false)
                        .withArrayEntity(getEffDatedRegistryEntityName())
                        .withName("EffDatedRegistry")
                        .withIgnoreForEvents(true)
                        .withGetterScriptability(ScriptabilityType.doesNotExist)
                        .withSetterScriptability(ScriptabilityType.doesNotExist)
                        .withArrayField("Owner")
                        .create();
                result = Collections.singleton(new InMemoryXMLSource("Auto-generated array for the effdated registry", array, EntityNode.this, XMLSourceType.DATAMODEL));
            } else {
                result = Collections.emptySet();
            }
            return result;
        }
    }
}
