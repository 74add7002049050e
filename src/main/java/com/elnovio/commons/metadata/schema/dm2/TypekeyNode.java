/*
 * Models a "typekey" field element, whose value comes from a named typelist and may be restricted
 * by a typefilter or keyfilters. Attribute strings are parsed by the getters: booleans with
 * Boolean.valueOf and scriptability with ScriptabilityType.valueOf. The setters store enum names,
 * so the two sides round-trip. Beyond reading attributes, it resolves its typelist twice: once as
 * a type through the type system, and once as typelist metadata through the MetadataLoader
 * singleton.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collections;
import java.util.List;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;
import static gw.xml.parser2.XMLNodeMetadataBuilder.childElement;

/**
 * A typekey field: a field whose value is taken from a typelist, optionally restricted by a typefilter or by keyfilters.
 */
public class TypekeyNode extends FieldNodeBase implements ITypekeyNode {

  // a builder is instantiated before the declarations below are built
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Both getFieldType and getTypelistData are driven by this required typelist name.
   */
  public static final XMLAttributeDeclaration<String> TYPELIST = attribute("typelist", String.class).required().withDescription(
    "typelist [required] Name of the type list from which this type key finds its value (and the set of potential values) [see TYPELIST in typelists.xsd]").build();
  public static final XMLAttributeDeclaration<String> TYPEFILTER = attribute("typefilter", String.class).withDescription(
    "typefilter Name of a typefilter associated with the typekey's typelist. [see TYPEFILTER in typelists.xsd]").build();
  /**
   * No default is declared, so a missing value lets isSoapNullok fall back to nullok.
   */
  public static final XMLAttributeDeclaration<Boolean> SOAPNULLOK = attribute("soapnullok", Boolean.class).withDescription(
    "Indicates if the column can be nullable in soap calls.  If not set, defaults to the value of nullok.").build();
  /**
   * Required, and read by isNullok, allowNullValue and, by fallback, isSoapNullok.
   */
  public static final XMLAttributeDeclaration<Boolean> NULLOK = attribute("nullok", Boolean.class).required().withDescription("nullok See COLUMN").build();
  public static final XMLAttributeDeclaration<String> DEFAULT = attribute("default", String.class).build();
  public static final XMLAttributeDeclaration<Boolean> LOADABLE = attribute("loadable", Boolean.class).withDefault("true").withDescription(
    "importable If true (default), then a staging table will contain a column for the Code, as a String, of the typekey.").build();
  public static final XMLAttributeDeclaration<Boolean> LOADED_BY_CALLBACK = attribute("loadedByCallback", Boolean.class).withDefault("false").withDescription(
    "If true then the loading code will not use a default value nor report a warning if the column is nullable without a default. Not usable by customers").build();
  public static final XMLAttributeDeclaration<Boolean> OVERWRITTEN_IN_STAGING_TABLE = attribute("overwrittenInStagingTable", Boolean.class).withDefault("false").withDescription(
    "If true (not the default) and loadable, then the staging table will contain a column mapping to the column, but the loader will overwrite any user supplied data. (In other words, the user should not populate the column.) NOTE: This attribute is provided for informational purposes only.  The only place that it should be used is in the data dictionary.").build();
  public static final XMLAttributeDeclaration<Boolean> CREATEHISTOGRAM = attribute("createhistogram", Boolean.class).withDefault("false").withDescription(
    "createhistogram Whether or not to create a histogram on the column when updating the database statistics").build();

  /**
   * Keyfilters may come from this child or from a KeyfiltersOverrideNode child, and getKeyfilters
   * gives the override precedence.
   */
  public static final XMLChildElementDeclaration<KeyfiltersNode> KEYFILTERS = childElement("keyfilters", KeyfiltersNode.class).withDescription(
    "keyfilters Name of typekeys that also exists on this table; the typekeys refered to by the keyfilters must also use the same typelist.").build();

  public static final XMLAttributeDeclaration<String> COLUMN_NAME = attribute("columnName", String.class).asSubType("nmtoken").withDescription(
    "Name to use for the database column corresponding to this property. If unspecified, the property's name will be used.").build();

  /**
   * Scriptability is stored as the enum constant's name, written by the setters and parsed back by
   * the getters.
   */
  public static final XMLAttributeDeclaration<ScriptabilityType> GETTER_SCRIPTABILITY = attribute("getterScriptability", ScriptabilityType.class).withDefault("all").withDescription(
    "The scriptibility for the getter.").build();

  public static final XMLAttributeDeclaration<ScriptabilityType> SETTER_SCRIPTABILITY = attribute("setterScriptability", ScriptabilityType.class).withDefault("all").withDescription(
    "The scriptibility for the setter.").build();
  /**
   * Defaults to "true" here, while the table-level exportable attribute defaults to "false".
   */
  public static final XMLAttributeDeclaration<Boolean> EXPORTABLE = attribute("exportable", Boolean.class).withDefault("true").withDescription(
    "exportable [default = true] True if the column can be transmitted as part of any SOAP argument or result, in which case only a subset of the containing entity will be transmitted. This attribute is ignored if the containing table is not also marked exportable. If this field is applied to a foreign key field, then a reference to a Data object of the type defined by the referenced table will be created.").build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
    // Supplies this class's columnName declaration to FieldNodeBase.
    return COLUMN_NAME;
  }

  @Override
  public String getDefaultElementName() {
    return "typekey";
  }

  @Override
  public String getTypelist() {
    return getAttributeValue(TYPELIST);
  }

  @Override
  public String getTypefilter() {
    return getAttributeValue(TYPEFILTER);
  }

  @Override
  public boolean isSoapNullok() {
    // The attribute is read as raw text, so absence can be told apart from an explicit "false".
    final String value = getAttributeValue(SOAPNULLOK);
    // If soapnullok is absent, the result follows nullok: nullok="true" with no soapnullok gives
    // true, while soapnullok="false" gives false whatever nullok says.
    if (value == null) {
      return isNullok();
    } else {
      return Boolean.valueOf(value);
    }
  }

  @Override
  public boolean isNullok() {
    return Boolean.valueOf(getAttributeValue(NULLOK));
  }

  @Override
  public String getDefault() {
    return getAttributeValue(DEFAULT);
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
  public boolean isCreateHistogram() {
    return Boolean.valueOf(getAttributeValue(CREATEHISTOGRAM));
  }

  @Override
  public List<? extends KeyfilterNode> getKeyfilters() {
    // An override child, if present, replaces the ordinary keyfilters child entirely rather than
    // merging with it.
    PLXMLNode keyfiltersNode = (PLXMLNode)getChildElement(KeyfiltersOverrideNode.class);
    if (keyfiltersNode == null) {
      keyfiltersNode = (PLXMLNode)getChildElement(KeyfiltersNode.class);
    }
    // Neither child present yields an empty list instead of null. Otherwise the KeyfilterNode
    // children of whichever container was chosen are returned.
    return keyfiltersNode == null ? Collections.<KeyfilterNode>emptyList() : keyfiltersNode.getChildList(KeyfilterNode.class);
  }

  @Override
  public boolean allowNullValue() {
    return isNullok();
  }

  @Override
  public boolean isColumnInDb() {
    // A typekey is always backed by a database column, unlike field kinds that can answer false.
    return true;
  }

  @Override
  public IType getFieldType() {
    // The typelist name is first turned into a full type name by EntityUtil, then looked up with
    // getByFullNameIfValid.
    return TypeSystem.getByFullNameIfValid(EntityUtil.getTypelistTypeName(getTypelist()));
  }

  /**
   * @return TypelistNode
   */
  @Override
  @SuppressWarnings({"RefusedBequest"})
  public TypelistNode getTypelistData() {
    // Looks up typelist metadata by name through the shared MetadataLoader instance instead of
    // anything stored on this node.
    return MetadataLoader.getInstance().getTypelist(getTypelist());
  }

  @Override
  public void setGetterScriptability(final ScriptabilityType scriptabilityType) {
    // Storing name() lets getGetterScriptability recover the same constant with
    // ScriptabilityType.valueOf.
    setAttributeValue(GETTER_SCRIPTABILITY, scriptabilityType.name());
  }

  @Override
  public void setSetterScriptability(final ScriptabilityType scriptabilityType) {
    setAttributeValue(SETTER_SCRIPTABILITY, scriptabilityType.name());
  }

  @Override
  public boolean isExportable() {
    return Boolean.valueOf( getAttributeValue( EXPORTABLE ) );
  }

  @Override
  public ScriptabilityType getGetterScriptability() {
    // Enum.valueOf throws IllegalArgumentException for text matching no constant name, and
    // NullPointerException for null.
    return ScriptabilityType.valueOf(getAttributeValue(GETTER_SCRIPTABILITY));
  }

  @Override
  public ScriptabilityType getSetterScriptability() {
    return ScriptabilityType.valueOf(getAttributeValue(SETTER_SCRIPTABILITY));
  }
}
