/*
 * A one-to-one link element in the data model, with attributes for cascade delete, an optional
 * back-pointing link field, ownership and validation triggering. In the FIELD stage only,
 * getGeneratorForStage supplies a generator that synthesizes a hidden, non-exportable ArrayNode on
 * the parent entity. That array points at the foreign-key entity and is named after this link plus
 * "Array". getAssociatedOneToOneLink reverses the mapping: it takes such an array and finds the
 * one-to-one field it came from by stripping that suffix.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.internal.loader2.EntityLoader;
import com.elnovio.commons.metadata.internal.loader2.GeneratesMetadata;
import com.elnovio.commons.metadata.internal.loader2.InMemoryXMLSource;
import com.elnovio.commons.metadata.internal.loader2.MetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.MetadataGeneratorException;
import com.elnovio.commons.metadata.internal.loader2.Stage;
import com.elnovio.commons.metadata.internal.loader2.XMLSource;
import com.elnovio.commons.metadata.internal.loader2.XMLSourceType;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collection;
import java.util.Collections;

public class OneToOneNode extends LinkNodeBase implements GeneratesMetadata {
  /**
   * This node's own isOwner does not read CASCADE_DELETE or OWNER. Both reach only the generated
   * array, through OneToOneArrayGenerator.
   */
  public static final XMLAttributeDeclaration<Boolean> CASCADE_DELETE = 
    new XMLNodeMetadataBuilder().attribute("cascadeDelete", Boolean.class).withDefault("false")
    .withDescription("If true when this entity with the onetone is deleted then the pointed to element will be deleted")
    .build();
  
  /**
   * No default is declared, so the generated array's array field reflects whatever
   * getAttributeValue yields for an absent attribute.
   */
  public static final XMLAttributeDeclaration<String> LINK_FIELD = 
      new XMLNodeMetadataBuilder().attribute("linkField", String.class).asSubType("nmtoken")
        .withDescription("The FK field that points back to this object.  This is optional.").build();
  
  public static final XMLAttributeDeclaration<Boolean> OWNER = 
      new XMLNodeMetadataBuilder().attribute("owner", Boolean.class).withDefault("false")
        .withDescription("If true this entity 'owns' the referenced object.  When this object is deleted, " +
        		"the referenced object will also be deleted, and changes to the referenced object will result in this object being " +
        		"considered to be changed.  Note that this is essentially the same meaning as the 'owner' flag on an array declaration, " +
            "rather than the foreignkey declaration.")
        .build();

  public static final XMLAttributeDeclaration<Boolean> TRIGGERS_VALIDATION = 
      new XMLNodeMetadataBuilder().attribute("triggersValidation",Boolean.class).withDefault("false")
        .withDescription("Whether or not to changes to the object pointed to by this foreign key should trigger validation")
        .build();

  /**
   * getArrayPropertyName and getAssociatedOneToOneLink share this suffix, so the forward naming
   * and the reverse lookup stay consistent.
   */
  private static final String ARRAY_PROPERTY_NAME_SUFFIX = "Array";

  public OneToOneNode() {
  }

  @Override
  public String getDefaultElementName() {
    return NodeNames.ONE_TO_ONE_ELEMENT_NAME;
  }

  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
    return null;
  }

  public String getLinkField() {
    return getAttributeValue(LINK_FIELD);
  }

  @Override
  public boolean isImportableAgainstExistingObject() {
    return true;
  }

  @Override
  public boolean isExistingReferencesAllowed() {
    return true;
  }

  @Override
  public boolean isCreateConstraint() {
    return true;
  }

  @Override
  public boolean isCreateHistogram() {
    return false;
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public boolean isLoadedByCallback() {
    return false;
  }

  @Override
  public Collection<? extends IArrayNode> getArrays() {
    return Collections.emptySet();
  }

  /**
   * This returns false regardless of the OWNER attribute, which affects only the generated array.
   */
  @Override
  public boolean isOwner() {
    return false;
  }

  @Override
  public boolean isExportAsId() {
    return false;
  }

  @Override
  public boolean isOverwrittenInStagingTable() {
    return false;
  }

  @Override
  public boolean isTriggersValidation() {
    // Boolean.valueOf(String) is true only for "true", ignoring case. Any other text or null gives
    // false, matching the declared default.
    return Boolean.valueOf(getAttributeValue(TRIGGERS_VALIDATION));
  }

  public boolean isImmutable() {
    return false;
  }

  @Override
  public MetadataGenerator getGeneratorForStage(Stage stage) {
    // Every stage except FIELD yields null, so callers must accept a missing generator.
    switch (stage) {
      case FIELD:
        return new OneToOneArrayGenerator();
      default:
        return null;
    }
  }

  private class OneToOneArrayGenerator implements MetadataGenerator {
    @Override
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
      // With getter and setter scriptability set to doesNotExist, the array is hidden both from
      // scripting and from the stub interface. Its element type is the foreign-key entity, and it
      // is joined through the link field.
      ArrayNode array = new ArrayNodeBuilder().withExportable(false)
          .withArrayEntity(getFKEntity())
          .withName(getArrayPropertyName())
          .withGetterScriptability(ScriptabilityType.doesNotExist)
          .withSetterScriptability(ScriptabilityType.doesNotExist)
          .withArrayField(getLinkField())
          .withIgnoreForEvents(isIgnoreForEvents())
          .withOwner(Boolean.valueOf(getAttributeValue(OWNER)))
          .withCascadeDelete(Boolean.valueOf(getAttributeValue(CASCADE_DELETE)))
          .create();
      array.setAutoGenerated(true);
      // The source is attached to getParent(), so the array lands on the entity that owns this
      // link rather than under the link element.
      return Collections.singleton(new InMemoryXMLSource("Auto-generated onetoone array", array, getParent(), XMLSourceType.DATAMODEL));
    }
  }

  public String getArrayPropertyName() {
    // For example, a link named "policy" yields "policyArray".
    return getName() + ARRAY_PROPERTY_NAME_SUFFIX;
  }

  public static OneToOneNode getAssociatedOneToOneLink(ArrayNode array) {
    String arrayName = array.getName();
    OneToOneNode ret = null;
    // Tracing "policyArray": the length is 11, minus the 5-character suffix, leaving "policy".
    // That name is looked up on the array's owner. The result is null if the suffix is absent, no
    // field has that name, or the field is not a OneToOneNode.
    if (arrayName.endsWith(ARRAY_PROPERTY_NAME_SUFFIX)) {
      FieldNodeBase field = array.getOwner().getField(arrayName.substring(0, arrayName.length() - ARRAY_PROPERTY_NAME_SUFFIX.length()));
      if(field instanceof OneToOneNode) {
        ret = (OneToOneNode) field;
      }
    }
    return ret;
  }
}
