/*
 * Describes a database column as an XML metadata node: the static declarations define the
 * element's attributes and children, and each getter reads the raw attribute string back through
 * getAttributeValue, turning it into a Boolean or enum where needed. The column's data type comes
 * from its type attribute plus a map built from its columnParam children. Nullability is derived:
 * an autoincrement column is never nullable, and the SOAP flag falls back to that result. A column
 * whose name contains "Denorm" is treated as the linguistic copy of the owner's field named by the
 * text before it, and afterMerge creates such a copy next to any column with
 * supportsLinguisticSearch set.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.DenormColumnType;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.lang.reflect.IType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnNode extends FieldNodeBase implements IColumnNode {

  /**
   * Required, so every parsed column carries a type name; getDataType passes it to DataTypes.get
   * together with the params map.
   */
  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute("type",String.class)
    .required()
    .withDescription("Data type of the column (and field).")
    .build();

  public static final XMLAttributeDeclaration<Boolean> SUPPORTS_LINGUISTIC_SEARCH = XMLNodeMetadataBuilder.attribute("supportsLinguisticSearch",Boolean.class)
          .withDefault("false")
          .withDescription("If true a denormalized column will be created and maintained.  The new column will be the linguistic insensitive " +
                  "version (lower case for english) of this column. The name of the new column will be this column + Denorm. This attribute is only valid on " +
                  "columns that are of type varchar in the database.")
          .build();

  /**
   * Required like TYPE; isNullok still overrides it to false for autoincrement columns.
   */
  public static final XMLAttributeDeclaration<Boolean> NULLOK = XMLNodeMetadataBuilder.attribute("nullok",Boolean.class)
    .required()
    .withDescription("Indicates if the column is nullable.")
    .build();

  /**
   * Has no default, so an absent value reaches isSoapNullok as null, and that null is what
   * triggers the fallback to isNullok.
   */
  public static final XMLAttributeDeclaration<Boolean> SOAPNULLOK = XMLNodeMetadataBuilder.attribute("soapnullok",Boolean.class)
    .withDescription("Indicates if the column can be nullable in soap calls.  If not set, defaults to the value of nullok.")
    .build();

  public static final XMLAttributeDeclaration<Boolean> LOADABLE = XMLNodeMetadataBuilder.attribute("loadable",Boolean.class)
    .withDefault("true")
    .withDescription( "If true (default), then a staging table will contain a column mapping to the column." )
    .build();

  public static final XMLAttributeDeclaration<Boolean> LOADED_BY_CALLBACK = XMLNodeMetadataBuilder.attribute("loadedByCallback",Boolean.class)
    .withDefault("false")
    .withDescription( "If true then the loading code will not use a default value nor report a warning if the column is nullable " +
                      "without a default. Not usable by customers" )
    .build();

  public static final XMLAttributeDeclaration<Boolean> OVERWRITTEN_IN_STAGING_TABLE = XMLNodeMetadataBuilder.attribute("overwrittenInStagingTable",Boolean.class)
    .withDefault("false")
    .withDescription( "If true (not the default) and loadable, then the staging table will contain a column mapping to the column, but the loader will " +
                      "overwrite any user supplied data. (In other words, the user should not populate the column.) " +
                      "NOTE: This attribute is provided for informational purposes only.  The only place that it should be used is in the data dictionary.")
    .build();

  public static final XMLAttributeDeclaration<String> DEFAULT = XMLNodeMetadataBuilder.attribute("default",String.class)
    .withDescription("The default value for the column")
    .build();

  public static final XMLAttributeDeclaration<String> AUTOINCREMENT = XMLNodeMetadataBuilder.attribute("autoincrement", String.class)
    .asSubType("nmtoken")
    .withDescription( "Only integer columns can be declared as autoincrement columns.  An autoincrement column is a column where we rely on the database " +
                      "to generate a unique montonically ascending value for us.  The value of this attribute must match the name of a sequence.  That sequence will be " +
                      "the source of the values for the column in those database implementations where we use sequences. " +
                      "NOTE: Do not share a sequence across multiple autoincrement columns. " +
                      "NOTE: There can be at most 1 autoincrement column per table.")
    .build();


  public static final XMLAttributeDeclaration<Boolean> IGNOREFOREVENTS = XMLNodeMetadataBuilder.attribute("ignoreforevents",Boolean.class)
    .withDefault("false")
    .withDescription("When true, this field will be ignored for purposes of determining if events ought to be generated for an updated entity")
    .build();

  public static final XMLAttributeDeclaration<Boolean> CREATEHISTOGRAM = XMLNodeMetadataBuilder.attribute("createhistogram",Boolean.class)
    .withDefault("false")
    .withDescription("Whether or not to create a histogram on the column when updating the database statistics")
    .build();

  public static final XMLAttributeDeclaration<Boolean> SCALABLE = XMLNodeMetadataBuilder.attribute("scalable",Boolean.class)
      .withDefault("false")
      .withDescription("Whether this value scales as the effective and expired dates change. Only applicable to numbers (e.g. you can't scale a varchar) " +
                       "and only applicable to effective dated types.")
      .build();

  public static final XMLAttributeDeclaration<String> COLUMN_NAME = XMLNodeMetadataBuilder.attribute("columnName", String.class)
          .asSubType("nmtoken")
          .withDescription( "Name to use for the database column corresponding to this property. If unspecified, the property's name will be used." )
          .build();

  public static final XMLChildElementDeclaration<LocalizedNode> LOCALIZATION = XMLNodeMetadataBuilder.childElement("localization", LocalizedNode.class).build();

  /**
   * Children named columnParam; getDataTypeParameters reads them, and afterMerge copies them onto
   * the generated denorm column.
   */
  public static final XMLChildListDeclaration<ColumnParamNode> PARAMS = XMLNodeMetadataBuilder.childList("columnParam", ColumnParamNode.class).build();


  /**
   * Stored as the enum constant's name, since getGetterScriptability reads it back with
   * ScriptabilityType.valueOf.
   */
  public static final XMLAttributeDeclaration<ScriptabilityType> GETTER_SCRIPTABILITY = XMLNodeMetadataBuilder.attribute("getterScriptability", ScriptabilityType.class)
      .withDefault("all")
      .withDescription("The scriptibility for the getter.")
      .build();

  public static final XMLAttributeDeclaration<ScriptabilityType> SETTER_SCRIPTABILITY = XMLNodeMetadataBuilder.attribute("setterScriptability", ScriptabilityType.class)
      .withDefault("all")
      .withDescription("The scriptibility for the setter.")
      .build();

  public static final XMLAttributeDeclaration<Boolean> EXPORTABLE = XMLNodeMetadataBuilder.attribute("exportable",Boolean.class)
      .withDefault("true")
      .withDescription( "exportable [default = true] True if the column can be transmitted as part of any SOAP argument or result, in which case only "
                      + "a subset of the containing entity will be transmitted. This attribute is ignored if the containing table is not also marked " +
                        "exportable. If this field is applied to a foreign key field, then a reference to a Data object of the type "
                      + "defined by the referenced table will be created." )
      .build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
    return COLUMN_NAME;
  }

  @Override
  public String getDefaultElementName() {
    return "column";
  }

  @Override
  public String getType() {
    return getAttributeValue(TYPE);
  }

  @Override
  public boolean isSupportsLinguisticSearch() {
    // Boolean.valueOf gives true only for "true" in any letter case; anything else, or null, gives
    // false. The same holds for every boolean getter in this class.
    return Boolean.valueOf(getAttributeValue(SUPPORTS_LINGUISTIC_SEARCH));
  }

  @Override
  public IDataType getDataType() {
    return DataTypes.get(getType(), getDataTypeParameters());
  }

  @Override
  public boolean requiresLinguisticTransform() {
    // True only for a column that is itself the denorm copy of another field, not for the field
    // that requested linguistic search.
    return DenormColumnType.LINGUISTIC.equals(getDenormColumnType());
  }

  /**
   * Builds a fresh map on each call. Params without a name are skipped, and for repeated names the
   * later one in list order wins. For example, params (scale=2, precision=10) give {scale=2,
   * precision=10}, and an empty list gives an empty map.
   */
  public Map<String,String> getDataTypeParameters() {
    List<ColumnParamNode> params = getChildList( PARAMS );
    Map<String,String> dataTypeParams = new HashMap<String,String>();
    for ( ColumnParamNode param : params ) {
      if (param.getName() != null) {
        dataTypeParams.put(param.getName(), param.getValue());
      }
    }

    return dataTypeParams;
  }

  @Override
  public boolean isNullok() {
    // Example: nullok="true" with autoincrement="seq_id" gives false, because the database fills
    // autoincrement values.
    return Boolean.valueOf( getAttributeValue( NULLOK ) ) && getAutoIncrement()==null;
  }

  @Override
  public boolean isSoapNullok() {
    // With no soapnullok attribute the result follows isNullok, so an autoincrement column is also
    // non-nullable over SOAP.
    String value = getAttributeValue( SOAPNULLOK );
    return value == null ? isNullok() : Boolean.valueOf( value );
  }

  @Override
  public boolean isLoadable() {
    return Boolean.valueOf( getAttributeValue( LOADABLE ) );
  }

  @Override
  public boolean isLoadedByCallback() {
    return Boolean.valueOf( getAttributeValue( LOADED_BY_CALLBACK ) );
  }

  @Override
  public boolean isOverwrittenInStagingTable() {
    return Boolean.valueOf( getAttributeValue( OVERWRITTEN_IN_STAGING_TABLE ) );
  }

  @Override
  public String getDefault() {
    return getAttributeValue(DEFAULT);
  }

  @Override
  public String getAutoIncrement() {
    return getAttributeValue( AUTOINCREMENT );
  }

  @Override
  public boolean isIgnoreForEvents() {
    return Boolean.valueOf( getAttributeValue( IGNOREFOREVENTS ) );
  }

  @Override
  public boolean isCreateHistogram() {
    return Boolean.valueOf( getAttributeValue( CREATEHISTOGRAM ) );
  }

  public List<ColumnParamNode> getParams() {
    return getChildList(PARAMS);
  }

  @Override
  public boolean allowNullValue() {
    return isNullok();
  }

  @Override
  public boolean isColumnInDb() {
    // A plain column always maps to a real database column.
    return true;
  }

  @Override
  public IType getFieldType() {
    // Resolves the full data type, params included, and takes its value type as the field's type.
    return getDataType().getValueType();
  }

  @Override
  public boolean isScalable() {
    return Boolean.valueOf( getAttributeValue( SCALABLE ) );
  }

  @Override
  public String getDenormFieldName() {
    // Example: a field named "description" gets the companion name "descriptionDenorm";
    // getNonDenormFieldName reverses this.
    return getName() + "Denorm";
  }

  @Override
  public DenormColumnType getDenormColumnType() {
    //this is a denorm field if the owner has a field named like this one without the "Denorm" suffix
    return getSourceField() != null ? DenormColumnType.LINGUISTIC : null;
  }

  @Override
  public IFieldNode getSourceField() {
    String nonDenormName = getNonDenormFieldName();
    // The owner lookup decides whether the column counts as a denorm copy: if the owner has no
    // field with the stripped name, the result is null.
    return (nonDenormName != null) ? getOwner().getField( nonDenormName ) : null;
  }

  /**
   * Cuts at the last occurrence of "Denorm" wherever it appears, so "descriptionDenorm" gives
   * "description" and "fooDenormBar" gives "foo". A name without "Denorm" gives null.
   */
  private String getNonDenormFieldName() {
    String name = getName();
    if (name == null) {
      return null;
    }
    else {
      int suffixIndex = name.lastIndexOf( "Denorm");
      return (suffixIndex == -1) ? null : name.substring( 0, suffixIndex );
    }
  }

  public LocalizedNode getLocalization(){
    return getChildElement(LOCALIZATION);
  }

  @Override
  public void afterMerge() {
    // The base class's merge steps run before a companion column is added to the parent.
    super.afterMerge();

    if (isSupportsLinguisticSearch()) {
      // The generated column keeps the source's type and nullability, but it is hidden from
      // scripts, cannot be loaded or exported, and is ignored for events. Its default is the
      // source default lowercased with the default locale, so "ABC" becomes "abc". Because
      // supportsLinguisticSearch stays at its false default, the copy never requests another copy
      // of its own.
      ColumnNodeBuilder denormColumnBuilder = new ColumnNodeBuilder()
              .withName( getDenormFieldName() )
              .withIgnoreForEvents( true )
              .withType( getType() )
              .withLoadable( false )
              .withExportable( false )
              .withDesc( "denorm field for " + getDescription() )
              .withDefault( getDefault() == null ? null : getDefault().toLowerCase() )
              .withNullOK( isNullok() )
              .withGetterScriptability(ScriptabilityType.hidden)
              .withSetterScriptability(ScriptabilityType.hidden);

      // Copies each source param by name and value, so the denorm column resolves to the same
      // parameterized data type.
      for (ColumnParamNode param : getParams()) {
        denormColumnBuilder.withParam( new ColumnParamNodeBuilder()
                .withName( param.getName() )
                .withValue( param.getValue() ) );
      }
      // Adds linguistic=true after the copied params, so the denorm column's data type is built
      // with that extra parameter.
      denormColumnBuilder.withParam( new ColumnParamNodeBuilder().withName("linguistic").withValue(String.valueOf(true)) );

      ColumnNode denormColumn = denormColumnBuilder.create();
      // Marked as generated, which tells it apart from columns declared in the XML.
      denormColumn.setAutoGenerated( true );

      // Adds the column to this node's parent, where the owner's getField can find it by its
      // Denorm name. That lookup is what makes getSourceField and getDenormColumnType recognise
      // it.
      getParent().addChild(denormColumn);
    }
  }

  @Override
  public void setGetterScriptability(ScriptabilityType scriptabilityType) {
    this.setAttributeValue( GETTER_SCRIPTABILITY, scriptabilityType.name() );
  }

  @Override
  public void setSetterScriptability(ScriptabilityType scriptabilityType) {
    this.setAttributeValue( SETTER_SCRIPTABILITY, scriptabilityType.name() );
  }

  @Override
  public boolean isExportable() {
    return Boolean.valueOf(getAttributeValue( EXPORTABLE ));
  }

  @Override
  public ScriptabilityType getGetterScriptability() {
    // valueOf fails with IllegalArgumentException if the stored text is not exactly a constant
    // name; without the attribute it reads the "all" default.
    return ScriptabilityType.valueOf( getAttributeValue( GETTER_SCRIPTABILITY ) );
  }

  @Override
  public ScriptabilityType getSetterScriptability() {
    return ScriptabilityType.valueOf( getAttributeValue( SETTER_SCRIPTABILITY ) );
  }
}
