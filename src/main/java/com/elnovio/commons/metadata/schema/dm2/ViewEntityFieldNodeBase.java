/*
 * Base class for view entity fields. It resolves the field a view entry refers to by taking the
 * primary path, finding the entity the enclosing ViewEntityNode is built on, and asking EntityPath
 * for the leaf or associative-array node at that path. It also supplies the exportable and
 * getter/setter scriptability attributes with their defaults. Most capability flags are fixed
 * constants, which the link and name subclasses override where needed.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

abstract public class ViewEntityFieldNodeBase extends FieldNodeBase implements IViewEntityFieldNode {
  /**
   * With a default of "true", a field is exportable unless the attribute says otherwise.
   */
  public static final XMLAttributeDeclaration<Boolean> EXPORTABLE = XMLNodeMetadataBuilder.attribute("exportable", Boolean.class).withDefault("true")
    .withDescription("exportable [default = true] True if the column can be transmitted as part of any SOAP argument or result, " +
      "in which case only a subset of the containing entity will be transmitted. " +
      "This attribute is ignored if the containing table is not also marked exportable. " +
      "If this field is applied to a foreign key field, then a reference to a Data object of the type defined by the referenced table will be created.")
    .build();

  /**
   * The getters parse the stored text with ScriptabilityType.valueOf, so the default and any
   * written value must exactly match a constant's name.
   */
  public static final XMLAttributeDeclaration<ScriptabilityType> GETTER_SCRIPTABILITY = XMLNodeMetadataBuilder.attribute("getterScriptability", ScriptabilityType.class).withDefault("all")
    .withDescription("The scriptibility for the getter.").build();

  public static final XMLAttributeDeclaration<ScriptabilityType> SETTER_SCRIPTABILITY = XMLNodeMetadataBuilder.attribute("setterScriptability", ScriptabilityType.class).withDefault("all")
    .withDescription("The scriptibility for the setter.").build();

  /**
   * Uses the same lookup as getPrimaryAssociatedField but is not affected by subclass overrides,
   * such as the name node's, which keeps only links.
   */
  public FieldNodeBase getUncastedPrimaryAssociatedField() {
    String primaryPath = getPrimaryPath();
    if (primaryPath != null) {
    return getAssociatedField(primaryPath);
    } else {
      return null;
    }
  }

  /**
   * @return The field at the primary path, or null if there is no primary path
   */
  public FieldNodeBase getPrimaryAssociatedField() {
    String primaryPath = getPrimaryPath();
    if (primaryPath != null) {
      return getAssociatedField(primaryPath);
    } else {
      return null;
    }
  }

  private FieldNodeBase getAssociatedField(String path) {
    // Resolves the path against the parent's associated entity. The last step of the path may be
    // an associative array entry rather than a plain field.
    return  EntityPath.getPathLeafOrAssociativeArrayNode(getAssociatedEntity(), path);
  }

  protected final EntityNodeBase getAssociatedEntity() {
    // Casts the parent to ViewEntityNode, so a parent of any other type throws ClassCastException.
    return ((ViewEntityNode)getParent()).getAssociatedEntity();
  }

  public void setGetterScriptability(ScriptabilityType scriptabilityType) {
    // Stores the constant's name, which is the form that getGetterScriptability reads back with
    // valueOf.
    setAttributeValue(GETTER_SCRIPTABILITY, scriptabilityType.name());
  }

  public void setSetterScriptability(ScriptabilityType scriptabilityType) {
    setAttributeValue(SETTER_SCRIPTABILITY, scriptabilityType.name());
  }

  public boolean isCreateHistogram() {
    return false;
  }

  public boolean isExportable() {
    // Boolean.valueOf returns true only for the text "true", ignoring case. Anything else,
    // including null, gives false.
    return Boolean.valueOf(getAttributeValue(EXPORTABLE));
  }

  public boolean isNullok() {
    // Fixed at true. Subclasses use this value as the nullability for links in isSoapNullok.
    return true;
  }

  public boolean isOverwrittenInStagingTable() {
    return false;
  }

  public boolean isColumnInDb() {
    return true;
  }

  public ScriptabilityType getGetterScriptability() {
    return ScriptabilityType.valueOf(getAttributeValue(GETTER_SCRIPTABILITY));
  }

  public ScriptabilityType getSetterScriptability() {
    return ScriptabilityType.valueOf(getAttributeValue(SETTER_SCRIPTABILITY));
  }

  public IType getFieldType() {
    // Throws NullPointerException when there is no primary path, because getPrimaryAssociatedField
    // then returns null.
    return getPrimaryAssociatedField().getFieldType();
  }

  public boolean isLoadable() {
    return true;
  }

  public boolean isLoadedByCallback() {
    return false;
  }
}
