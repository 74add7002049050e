/*
 * Handles a "localization" element nested inside a column (or column override) of an entity (or
 * extension), and generates the metadata that stores that column's value once per language.
 * getGeneratorForStage gives each loader stage a generator. In the ENTITY stage a join entity
 * named Owner_Column_L10N is built, with an Owner foreign key, a Language typekey and a Value
 * column whose type is a placeholder. In the DELEGATE stage that entity is fetched by the same
 * name, so it must already exist; the generator then copies loadability and platform flags from
 * the owner, switches to effective dating when needed and adds indexes. In the FIELD stage the
 * owner gets an array named Column_L10N_ARRAY. Static helpers recognize these arrays and entities
 * and replace the placeholder Value type with the owning column's type.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.internal.loader2.EntityLoader;
import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.loader2.ExtensionAware;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LocalizedNode extends PLXMLNode implements GeneratesMetadata, ExtensionAware
{
  public static final String OWNER_PROPERTY_NAME = "Owner";
  public static final String LANGUAGE_PROPERTY_NAME = "Language";
  public static final String VALUE_PROPERTY_NAME = "Value";
  /**
   * Appended to a column name to form the array name, for example City becomes City_L10N_ARRAY;
   * isLocalizationArray strips it off again.
   */
  private static final String ARRAY_PROPERTY_NAME_SUFFIX = "_L10N_ARRAY";
  private static final String ENTITY_NAME_SUFFIX = "L10N";
  /**
   * Marks a Value column whose real type has not yet been copied from the owning column;
   * updateLocalizationEntityValueColumn checks for it.
   */
  private static final String VALUE_TYPE_PLACEHOLDER = "temp";
  
 
  public static final XMLAttributeDeclaration<Boolean> UNIQUE = XMLNodeMetadataBuilder.attribute( "unique", Boolean.class).
                                                  withDefault( "false" ).
                                                  withDescription( "unique - enforce uniqueness with (language, value) index.").build();

  public static final XMLAttributeDeclaration<Boolean> NULLOK = XMLNodeMetadataBuilder.attribute( "nullok", Boolean.class).
                                                  required().
                                                  withDescription( "nullok - report null values at startup, i.e., missing (language, value) pairs.").build();

  public static final XMLAttributeDeclaration<String> TABLE_NAME = XMLNodeMetadataBuilder.attribute("tableName", String.class).
                                                          required().asSubType( "nmtoken" ).
                                                          withDescription(
                                                            "tableName - required table name of the localized data table for this column.").build();

    /**
   * Indicates whether the localized data entity should be marked 'Extractable'
   */
  public static final XMLAttributeDeclaration<Boolean> EXTRACTABLE =
            XMLNodeMetadataBuilder.attribute("extractable", Boolean.class).
                withDefault("false").
                withDescription("Indicates whether the localized data entity should be marked 'Extractable' for archiving").
                build();
  /**
   * Indicates whether the localized data entity should be marked 'OverlapTable'
   */
  public static final XMLAttributeDeclaration<Boolean> OVERLAP_TABLE =
            XMLNodeMetadataBuilder.attribute("overlapTable", Boolean.class).
                withDefault("false").
                withDescription("Indicates whether the localized data entity should be marked 'OverlapTable' for archiving").
                build();

  /**
   * Whether this localization came from a customer extension; passed on to the generated join
   * entity source.
   */
  private boolean _extension;

  public static String getClassDescription()
  {
    return "=======================================================================";
  }

  @Override
  public LocalizedNode clone()
  {
    LocalizedNode n = (LocalizedNode) super.clone();
    // Copies the extension flag onto the clone as well.
    n._extension = _extension;
    return n;
  }

  @Override
  public String getDefaultElementName()
  {
    return "localization";
  }

  public String getTableName()
  {
    return getAttributeValue( TABLE_NAME );
  }

  public Boolean isUnique()
  {
    return getTypedAttributeValue( UNIQUE );
  }

  public Boolean isNullOK()
  {
    return getTypedAttributeValue( NULLOK );
  }

  public static String makeL10NArrayName(final String columnName)
  {
    return columnName + ARRAY_PROPERTY_NAME_SUFFIX;
  }

  @Override
  public void setCustomerExtension(boolean extension) {
    this._extension = extension;
  }

  @Override
  public boolean isCustomerExtension() {
    return this._extension;
  }

  private String getLocalizedEntityName()
  {
    // For owner Address and column City this gives Address_City_L10N, the name the entity
    // generator builds and the updater later looks up.
    return getOwnerEntityName() + "_" + getColumnName() + "_" + ENTITY_NAME_SUFFIX;
  }

  private String getOwnerEntityName()
  {
    String ownerEntityName = null;
    PLXMLNode parent = getParent();

    // Walks up from the direct parent and stops at the nearest entity or extension node, so a
    // localization nested at any depth under an entity still finds it.
    while ((ownerEntityName == null) && (parent != null)) {
      if (parent instanceof EntityNodeBase) {
        ownerEntityName = ((EntityNodeBase) parent).getEntityName();
      } else if ( parent instanceof ExtensionNodeBase ) {
          ownerEntityName = ((ExtensionNodeBase) parent).getEntityName();
      }

      parent = parent.getParent();
    }

    // No owning entity among the ancestors is an error; the generators turn this
    // IllegalStateException into a MetadataGeneratorException.
    if (ownerEntityName == null) {
      throw new IllegalStateException("Could not determine owner for localization of field \"" +
          getColumnName() +"\" (" + getClass().getName() + ")");
    }

    return ownerEntityName;
  }

  private String getColumnName()
  {
    String columnName = null;
    PLXMLNode parent = getParent();

    // Same upward search as for the owner, but it stops at the nearest column or column override
    // and takes that node's name.
    while ((columnName == null) && (parent != null)) {
      if (parent instanceof ColumnNode) {
        columnName = ((ColumnNode) parent).getName();
      } else if ( parent instanceof ColumnOverrideNode ) {
          columnName = ((ColumnOverrideNode) parent).getName();
      }

      parent = parent.getParent();
    }

    if (columnName == null) {
      throw new IllegalStateException("Could not column name for localization (" +
          getClass().getName() + ")");
    }

    return columnName;
  }

  @Override
  public MetadataGenerator getGeneratorForStage(Stage stage)
  {
    // Stages other than these three produce no metadata for a localization, so the caller gets
    // null.
    switch (stage) {
    case ENTITY:
      return new L10NJoinEntityGenerator();
    case DELEGATE:
      return new L10NJoinEntityUpdater();
    case FIELD:
      return new L10NArrayGenerator();
    default:
      return null;
    }
  }

  public static boolean isLocalizationArray(ArrayNode array)
  {
    final String arrayName = array.getName();
    // Only names with the L10N array suffix are candidates; for City_L10N_ARRAY the remaining
    // column name is City.
    if ( arrayName.endsWith( ARRAY_PROPERTY_NAME_SUFFIX )) {
      final String columnName = arrayName.substring( 0, arrayName.length() - ARRAY_PROPERTY_NAME_SUFFIX.length());
      final Collection<? extends FieldNodeBase> children = array.getOwner().getDeclaredFields();
      for ( FieldNodeBase field : children ) {
        // A match needs a declared ColumnNode on the array's owner that carries a localization and
        // whose column name equals the stripped name; the same name on a column with no
        // localization gives false.
        if ( field instanceof ColumnNode && ((ColumnNode) field).getLocalization() != null) {
          if ( columnName.equals( field.getColumnName() )) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static void updateLocalizationEntityValueColumn( EntityNode entity )
  {
      // Works only on entities that look like generated join entities, whose names have at least
      // three underscore parts and end in L10N; other entities are left unchanged.
      if ( isLocalizationJoinArrayEntity( entity ) ) {
          final EntityNodeBase owner = MetadataLoader.getInstance().getEntity( getLocalizationOwnerEntityName( entity ) );
          if ( owner != null ) {
              // Finds the localized column on the owner by name, case-insensitively; if it is
              // missing, not a ColumnNode, or has no localization, nothing changes.
              final FieldNodeBase field = getDeclaredField( owner, getLocalizationOwnerColumnName( entity ) );
              if ( field instanceof ColumnNode ) {
                  ColumnNode column = (ColumnNode) field;
                  if ( column.getLocalization() != null ) {
                     ColumnNode valueColumn = (ColumnNode) getDeclaredField(entity, VALUE_PROPERTY_NAME);
                    // The type is replaced only while it is still the placeholder, so calling this
                    // again does not add the column params a second time.
                    if ( VALUE_TYPE_PLACEHOLDER.equals( valueColumn.getType() )) {
                        valueColumn.setAttributeValue( ColumnNode.TYPE, column.getType() );
                        for ( ColumnParamNode columnParam : column.getParams() ) {
                            valueColumn.addChild( columnParam.clone() );
                        }
                    }
                 }
             }
         }
      }
  }

  private static boolean isLocalizationJoinArrayEntity(final EntityNode entity) {
    String entityName = entity.getEntityName();
    if (entityName != null)
    {
      String[] nameParts = entityName.split("_");
      // For Address_City_L10N the parts are Address, City and L10N, so the check passes; a name
      // such as Foo_L10N has only two parts and fails.
      return nameParts.length >= 3 && (ENTITY_NAME_SUFFIX.equals(nameParts[nameParts.length - 1]));
    }
    return false;
  }

  private static String getLocalizationOwnerColumnName(final EntityNode entity) {
    String ownerName = getLocalizationOwnerEntityName(entity);

    // Takes the column name from the middle of the entity name, using the owner name from the
    // Owner foreign key; for Address_City_L10N and owner Address this is substring(8, 12), which
    // gives City, even if the owner name contains underscores.
    return entity.getEntityName().substring(ownerName.length() + 1,
        entity.getEntityName().length() - (ENTITY_NAME_SUFFIX.length() + 1));
  }

  private static String getLocalizationOwnerEntityName(final EntityNode entity) {
    // Assumes the entity has an Owner field that is a ForeignKeyNode, which the join entity
    // generator always adds.
    FieldNodeBase ownerField = entity.getField(OWNER_PROPERTY_NAME);
    return ((ForeignKeyNode) ownerField).getFKEntity();
  }



  private class L10NJoinEntityGenerator implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate( EntityLoader entityLoader ) throws MetadataGeneratorException
    {
      final List<XMLSource> result = new ArrayList<XMLSource>();
      final EntityNodeBuilder joinEntityBuilder;
      // Resolving the table and entity names can throw IllegalStateException when there is no
      // owning column or entity; the catch reports it as a generator failure.
      try {
        joinEntityBuilder = new EntityNodeBuilder().
          withTable(getTableName()).
          withEntity(getLocalizedEntityName()).
          withType( InternalEntityType.joinarray ).
          withExtendable(false).
          withPlatform(false);
        // The join entity can implement Extractable and OverlapTable separately, each depending on
        // its own attribute of this node.
        if (isExtractable())
          joinEntityBuilder.withImplementsEntity(new ImplementsEntityNodeBuilder().withName("Extractable"));

      if (isOverlapTable())
        joinEntityBuilder.withImplementsEntity(new ImplementsEntityNodeBuilder().withName("OverlapTable"));

      } catch (IllegalStateException e) {
        throw new MetadataGeneratorException(getOwnerEntityName(), e.getLocalizedMessage());
      }
      final EntityNode joinEntity = joinEntityBuilder.create();
      // Owner is a required, non-exported foreign key back to the owning entity; the array
      // generator later uses it as its array field and the indexes use it as a key.
      final ForeignKeyNode ownerColumn = new ForeignKeyNodeBuilder().
               withName( OWNER_PROPERTY_NAME ).withColumnName(OWNER_PROPERTY_NAME).withFKEntity( getOwnerEntityName() ).withExportable(false).withNullOK(false).create();

      joinEntity.addChild( ownerColumn );

      final TypekeyNode language = new TypekeyNodeBuilder().withName( LANGUAGE_PROPERTY_NAME ).
          withTypelist( "LanguageType" ).withNullOK(false).create();
      joinEntity.addChild( language );
      // This ensures that the value column gets generated properly as a non-nullable column
      final ColumnNodeBuilder valueColumnBuilder = new ColumnNodeBuilder().withName( VALUE_PROPERTY_NAME ).
              withNullOK( false ).withType( VALUE_TYPE_PLACEHOLDER );
      joinEntity.addChild( valueColumnBuilder.create() );
      // The generated entity keeps this node's extension flag and location, so it is treated the
      // same way as the element it came from.
      result.add( new InMemoryXMLSource("Auto-generated L10N entity", joinEntity, XMLSourceType.DATAMODEL, isCustomerExtension(), getLocation()) );
      return result;
    }
  }

    private boolean isExtractable() {
        return Boolean.valueOf(getAttributeValue(EXTRACTABLE));
    }

  private boolean isOverlapTable() {
      return Boolean.valueOf(getAttributeValue(OVERLAP_TABLE));
  }

  private class L10NJoinEntityUpdater implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate( EntityLoader entityLoader ) throws MetadataGeneratorException
    {
      final EntityNode joinEntity;
      try {
        // Fetches the join entity created in the ENTITY stage by its derived name, so this
        // generator depends on that stage having run.
        joinEntity = (EntityNode) entityLoader.getEntity(getLocalizedEntityName());
      }
      catch (IllegalStateException e) {
        throw new MetadataGeneratorException(getOwnerEntityName(), e.getLocalizedMessage());
      }

      final EntityNodeBase ownerEntity = entityLoader.getEntity( getOwnerEntityName() );
      // Loadable and staging-table overwrite come from the owner's root entity, so a subtype owner
      // uses its supertype's settings.
      joinEntity.setAttributeValue( EntityNode.LOADABLE, String.valueOf( ownerEntity.getRootEntity( entityLoader ).isLoadable() ) );
      joinEntity.setAttributeValue( EntityNode.OVERWRITTEN_IN_STAGING_TABLE, String.valueOf( ownerEntity.getRootEntity( entityLoader ).isOverwrittenInStagingTable() ) );
      // Platform is true only when the direct owner is an EntityNode marked as platform; an owner
      // of any other node kind gives false.
      joinEntity.setAttributeValue( EntityNodeBase.PLATFORM, String.valueOf( ownerEntity instanceof EntityNode && ((EntityNode) ownerEntity).isPlatform()) );

      final EntityTypeAttributes ownerType = ownerEntity.getRootEntity(entityLoader).getEntityType();
      boolean effDated = ownerType.isEffDated() || ownerType.isEffDatedBranch();

      if (effDated) {
        // An effective-dated root gives its branch type; otherwise the owner is itself the branch,
        // so its own name is used.
        final String branchType = ownerType.isEffDated()
            ? ownerEntity.getRootEntity( entityLoader ).getEffDatedBranchType()
            : ownerEntity.getEntityName();
        joinEntity.changeTypeToEffDated(branchType);
        FieldNodeBase field = getDeclaredField(joinEntity, VALUE_PROPERTY_NAME);
        // In the effective-dated case Value is made nullable, which overrides the non-null setting
        // from entity generation.
        field.setAttributeValue(ForeignKeyNode.NULLOK, String.valueOf(true));;
      }

      // LinkedHashSet keeps the indexes in the order they are added here.
      Set<XMLSource> sources = new LinkedHashSet<XMLSource>();

      // A non-effective-dated join entity gets a unique index on (Owner, Language), named table
      // name plus u1, so each owner has at most one value per language; unique adds a second
      // index, u2, on (Language, Value).
      if (!effDated) {

        IndexNode index = new IndexNodeBuilder()
            .withName(getTableName() + "u1")
            .withUnique(true)
            .withDesc("Unique index on owner column of edge table")
            .withIndexCol(new IndexColNodeBuilder().withName(OWNER_PROPERTY_NAME).withKeyPosition(1))
            .withIndexCol(new IndexColNodeBuilder().withName(LANGUAGE_PROPERTY_NAME).withKeyPosition(2))
            .create();
        sources.add(new InMemoryXMLSource("Auto-generated index on localization entity",
            index, joinEntity, XMLSourceType.DATAMODEL));

        if (isUnique()) {
          index = generateLocalizationUniqueIndex();
          sources.add(new InMemoryXMLSource("Auto-generated index on (language, value)", index, joinEntity,
              XMLSourceType.DATAMODEL));
        }

      } else if (ownerType.isEffDatedBranch()) {
        IndexNodeBuilder indexBuilder = new IndexNodeBuilder();
        IndexNode index = indexBuilder
            .withName("fki" + getTableName())
            .withDesc("Generated backing index for column Owner on localization table " + getTableName())
            .withIndexCol(new IndexColNodeBuilder().withName(OWNER_PROPERTY_NAME).withKeyPosition(1))
            .create();
        sources.add(new InMemoryXMLSource("Auto-generated index on localization entity",
            index, joinEntity, XMLSourceType.DATAMODEL));
      }

      return sources;
    }


  }

  private IndexNode generateLocalizationUniqueIndex()
  {
    return new IndexNodeBuilder().
            withName(getTableName() + "u2").
            withUnique( true ).
            withDesc("Unique index on (language, value)").
            withIndexCol(new IndexColNodeBuilder().withName(LANGUAGE_PROPERTY_NAME).withKeyPosition(1)).
            withIndexCol(new IndexColNodeBuilder().withName(VALUE_PROPERTY_NAME).withKeyPosition(2)).create();
  }

  private static FieldNodeBase getDeclaredField(final EntityNodeBase entity, final String fieldName)
  {
    // Matches names case-insensitively and returns null when no declared field matches; inherited
    // fields are not searched.
    for ( FieldNodeBase field : entity.getDeclaredFields() ) {
      if ( fieldName.equalsIgnoreCase( field.getName() )) {
        return field;
      }
    }
    return null;
  }

  private class L10NArrayGenerator implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException
    {
      // The array is attached to the owning entity, found by the same ancestor search that named
      // the join entity.
      EntityNodeBase ownerEntity = entityLoader.getEntity( getOwnerEntityName() );
      ArrayNode array;
      try {
          // The array owns its join entity rows, links through the Owner field, is not exported,
          // and has no script getter or setter.
          array = new ArrayNodeBuilder().withExportable(false).
                  withArrayEntity(getLocalizedEntityName()).
                  withName(makeL10NArrayName(getColumnName())).
                  withOwner(true).
                  withGetterScriptability(ScriptabilityType.doesNotExist).
                  withSetterScriptability(ScriptabilityType.doesNotExist).
                  withArrayField(OWNER_PROPERTY_NAME).
                  create();
      }
      catch (IllegalStateException e) {
        throw new MetadataGeneratorException(getOwnerEntityName(), e.getLocalizedMessage());
      }
      // The link association, with a setter, maps the array to single values through the Value
      // field of each row.
      LinkAssociationNode linkAssNode = new LinkAssociationNode();
      linkAssNode.setAttributeValue(LinkAssociationNode.HAS_SETTER, Boolean.TRUE.toString());
      linkAssNode.setAttributeValue(LinkAssociationNode.VALUE_FIELD, VALUE_PROPERTY_NAME);
      array.addChild(linkAssNode);

      // The typelist map keys the rows by the Language typekey, and its properties take the column
      // name plus an underscore as prefix, for example City_, and use a named custom accessor
      // class.
      TypelistMapNode associatedTypelist = new TypelistMapNode();
      associatedTypelist.setAttributeValue(TypelistMapNode.FIELD, LANGUAGE_PROPERTY_NAME);
      associatedTypelist.setPropertyPrefix(getColumnName() + "_");
      associatedTypelist.setAttributeValue(TypelistMapNode.CUSTOM_ACCESSOR,
          "com.elnovio.pl.system.locale.LocalizedPropertyAccessor");
      linkAssNode.addChild(associatedTypelist);
      return Collections.singleton(new InMemoryXMLSource( "Auto-generated L10N array", array, ownerEntity, XMLSourceType.DATAMODEL ));
    }
  }
}
