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

import java.util.Collections;

//*************************************************************************************************
//
// NonPersistentEntityNode
//
//*************************************************************************************************

/**
 * This element represents non-persistent objects, which have metadata and generated stub classes and BeanInfo, but not
 * rows in a database table. Primarily used to define objects for use with NVVs, since NVVs are metadata- based, and
 * thus required metadata-defined objects. Non persistent entity definition.  Use this to declare entities that should
 * exist in the system, but cannot be stored in the database.  Useful if the entity needs to be extended.
 */
public class NonPersistentEntityNode extends TableBaseNode {
	@Override
  public String getDefaultElementName() {
		return NodeNames.NON_PERSISTENT_ENTITY_ELEMENT_NAME;
	}

	@Override
  public EntityTypeAttributes getEntityType() {
		return EntityTypeAttributes.VERSIONABLE;
	}

	@Override
  public ScriptabilityType getSetterScriptability() {
    return ScriptabilityType.all;
  }

	@Override
  public boolean isPersistent() { return false; }

	@Override
  public boolean isTemporary() { return false; }

  public static String getClassDescription() {
    return "This element represents non-persistent objects, which have metadata and generated stub classes and " +
           "BeanInfo, but not rows in a database table. Primarily used to define objects for use with NVVs, since " +
           "NVVs are metadata- based, and thus required metadata-defined objects. Non persistent entity definition.  " +
           "Use this to declare entities that should exist in the system, but cannot be stored in the database.  " +
           "Useful if the entity needs to be extended.";
  }

  /**
   * Adds a delegate generator on top of whatever the superclass produces for the DELEGATE stage.
   * Every other stage gets only the superclass generator, since a null thisGen is passed along
   * with it.
   */
  @Override
  public MetadataGenerator getGeneratorForStage(Stage stage) {
    MetadataGenerator thisGen;
    MetadataGenerator superGen = super.getGeneratorForStage(stage);
    switch (stage) {
      case DELEGATE:
        thisGen = new DelegateGenerator();
        break;
      default:
        thisGen = null;
    }
    return CompoundMetadataGenerator.make(superGen, thisGen);
  }

  /**
   * Returns null, so non-persistent entities never take part in effective-dated branching.
   */
  @Override
  public String getEffDatedBranchType() {
    return null;
  }

  /**
   * No real table exists, so the entity name stands in wherever a table name is asked for.
   */
  @Override
  public String getTableName() {
    return getEntityName();
  }

  /**
   * Not loadable and not overwritten in a staging table, because there are no rows to stage.
   */
  @Override
  public boolean isLoadable() {
    return false;
  }

  @Override
  public boolean isOverwrittenInStagingTable() {
    return false;
  }

  /**
   * Makes every non-persistent entity implement the versionable base delegate, matching the
   * VERSIONABLE entity type returned above. The generated source is attached to this entity node.
   */
  private class DelegateGenerator implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
      ImplementsEntityNode implementsEntity = new ImplementsEntityNodeBuilder()
          .withName(InternalEntityType.versionable.getBaseDelegateName())
          .create();

      return Collections.singleton(new InMemoryXMLSource(
          "Auto-generated versionable delegate for NonPersistentEntity",
          implementsEntity,
          NonPersistentEntityNode.this,
          XMLSourceType.DATAMODEL));
    }
  }
}
