/*
 * Declares a data-model field that holds a monetary amount and, at the loader's field stage,
 * expands it into two generated definitions: an amount column and a currency typekey. The
 * attribute declarations set up in the static initializer define what the XML element may carry.
 * Lazily built nodes read those attributes to name, type and configure the two generated
 * definitions. The generator wraps both nodes as in-memory XML sources attached to this node's
 * parent, so they load alongside hand-written fields. Derived names and nodes are built on first
 * request and then reused.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.internal.loader2.EntityLoader;
import com.elnovio.commons.metadata.internal.loader2.GeneratesMetadata;
import com.elnovio.commons.metadata.internal.loader2.InMemoryXMLSource;
import com.elnovio.commons.metadata.internal.loader2.MetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.Stage;
import com.elnovio.commons.metadata.internal.loader2.XMLSource;
import com.elnovio.commons.metadata.internal.loader2.XMLSourceType;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.currency.MonetaryAmount;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Node for one "monetaryamount" element. Its own getters mostly read attributes back, while its
 * storage is described by the two generated nodes.
 */
public class MonetaryAmountNode extends FieldNodeBase implements GeneratesMetadata {
  public static final XMLAttributeDeclaration<ScriptabilityType> GETTER_SCRIPTABILITY;
  static {
    final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<ScriptabilityType> SETTER_SCRIPTABILITY;
  public static final XMLAttributeDeclaration<Boolean> EXPORTABLE;
  public static final XMLAttributeDeclaration<Boolean> NULLOK;
  public static final XMLAttributeDeclaration<Boolean> SOAPNULLOK;
  public static final XMLAttributeDeclaration<String> AMOUNT_NAME;
  public static final XMLAttributeDeclaration<String> AMOUNT_COLUMNNAME;
  public static final XMLAttributeDeclaration<String> CURRENCY_NAME;
  public static final XMLAttributeDeclaration<String> CURRENCY_COLUMNNAME;
  public static final XMLAttributeDeclaration<Integer> SCALE;
  public static final XMLAttributeDeclaration<Integer> PRECISION;
  public static final XMLAttributeDeclaration<Boolean> SCALE_TO_CURRENCY;
  public static final XMLAttributeDeclaration<MonetaryAmountRange> AMOUNT_RANGE;
  public static final XMLAttributeDeclaration<Boolean> OVERWRITTEN_IN_STAGING_TABLE;
  public static final XMLAttributeDeclaration<Boolean> SCALABLE;
  public static final XMLAttributeDeclaration<Boolean> LOADABLE;
  public static final XMLAttributeDeclaration<Boolean> LOADED_BY_CALLBACK;
  public static final XMLAttributeDeclaration<Boolean> IGNOREFOREVENTS;

  static {
    // Defaults such as "all", "true" and "any" must be valid constant names of the target types,
    // because the getters parse them with the enum valueOf or with Boolean.valueOf.
    GETTER_SCRIPTABILITY = XMLNodeMetadataBuilder.attribute("getterScriptability", ScriptabilityType.class).withDefault(
        "all").withDescription("The scriptibility for the getter.").build();
    SETTER_SCRIPTABILITY = XMLNodeMetadataBuilder.attribute("setterScriptability", ScriptabilityType.class).withDefault(
        "all").withDescription("The scriptibility for the setter.").build();
    EXPORTABLE = XMLNodeMetadataBuilder.attribute("exportable", Boolean.class).withDefault("true").withDescription(
        "exportable [default = true] True if the column can be transmitted as part of any SOAP argument " +
        "or result, in which case only a subset of the containing entity will be transmitted. This attribute " +
        "is ignored if the containing table is not also marked exportable. If this field is applied to a " +
        "foreign key field, then a reference to a Data object of the type defined by the referenced table " +
        "will be created.").build();
    // Required, with no default. Both allowNullValue and isNullok read it, and it is passed to
    // both generated nodes as their null-allowed flag.
    NULLOK = XMLNodeMetadataBuilder.attribute("nullok", Boolean.class).required().withDescription(
        "Indicates if the column is nullable.").build();
    // Has no default, so isSoapNullok can tell "unset" (null) from an explicit false and fall back
    // to nullok.
    SOAPNULLOK = XMLNodeMetadataBuilder.attribute("soapnullok", Boolean.class).withDescription(
        "Indicates if the column can be nullable in soap calls.  If not set, defaults to the value of " +
        "nullok.").build();
    // The four naming attributes have no default. An empty or missing name falls back to the field
    // name plus a suffix, while the column names are handed to the generated nodes unchanged.
    AMOUNT_NAME = XMLNodeMetadataBuilder.attribute("amountName", String.class).build();
    AMOUNT_COLUMNNAME = XMLNodeMetadataBuilder.attribute("amountColumnName", String.class).build();
    CURRENCY_NAME = XMLNodeMetadataBuilder.attribute("currencyName", String.class).build();
    CURRENCY_COLUMNNAME = XMLNodeMetadataBuilder.attribute("currencyColumnName", String.class).build();
    // Scale and precision have no default. When absent, they add no column parameter, and getScale
    // and getPrecision return -1.
    SCALE = XMLNodeMetadataBuilder.attribute("scale", Integer.class).build();
    PRECISION = XMLNodeMetadataBuilder.attribute("precision", Integer.class).build();
    SCALE_TO_CURRENCY = XMLNodeMetadataBuilder.attribute("scaleToCurrency", Boolean.class).withDefault("false").
        withDescription(
            "When true, not the default, written values will be verified to fit within the scale of the currency, " +
            "read values will be scaled based on the currency of the value. No rounding takes place.").build();
    AMOUNT_RANGE = XMLNodeMetadataBuilder.attribute("amountRange", MonetaryAmountRange.class).withDefault("any").
        withDescription("Specifies the allowed range of amount values").build();
    OVERWRITTEN_IN_STAGING_TABLE = XMLNodeMetadataBuilder.attribute("overwrittenInStagingTable", Boolean.class).
        withDefault("false").withDescription(
            "If true (not the default) and loadable, then the staging table will contain a column mapping to the " +
            "column, but the loader will overwrite any user supplied data. (In other words, the user should not " +
            "populate the column.) " +
            "NOTE: This attribute is provided for informational purposes only.  The only place that it should " +
            "be used is in the data dictionary.").build();
    SCALABLE = XMLNodeMetadataBuilder.attribute("scalable", Boolean.class).withDefault("false").withDescription(
        "Whether this value scales as the effective and expired dates change. Only applicable to numbers (e.g. you" +
        " can't scale a varchar) and only applicable to effective dated types.").build();
    IGNOREFOREVENTS = XMLNodeMetadataBuilder.attribute("ignoreforevents", Boolean.class).withDefault("false").withDescription("When true, this field will be ignored for purposes of determining if events ought to be generated for an updated entity").build();
    LOADABLE = XMLNodeMetadataBuilder.attribute("loadable", Boolean.class).withDefault("true").withDescription(
        "If true (default), then a staging table will contain a column mapping to the column.").build();
    LOADED_BY_CALLBACK = XMLNodeMetadataBuilder.attribute("loadedByCallback", Boolean.class).withDefault("false").
        withDescription("If true then the loading code will not use a default value nor " +
        "report a warning if the column is nullable without a default. Not usable by customers").build();
  }

  /**
   * Computed on first get and then reused. An empty or missing amountName yields the field name
   * plus "_amt", so field "premium" gives "premium_amt".
   */
  private LockingLazyVar<String> _amountName = new LockingLazyVar<String>() {
    @Override
    protected String init() {
      String retVal = getAttributeValue(AMOUNT_NAME);
      if (retVal == null || retVal.isEmpty()) {
        retVal = getName() + AMOUNT_SUFFIX;
      }
      return retVal;
    }
  };

  public String getAmountName() {
    return _amountName.get();

  }

  /**
   * Appended to getName() by _amountName when no explicit amount name is given.
   */
  public static final String AMOUNT_SUFFIX = "_amt";

  public String getAmountColumnName() {
    return getAttributeValue(AMOUNT_COLUMNNAME);
  }

  /**
   * Builds the column definition that stores the numeric part. The column is never exportable and
   * has no setter, while its getter scriptability and null-allowed flag follow this field. Most
   * loading-related attributes are copied across so the column carries the same settings the field
   * declares.
   */
  private LockingLazyVar<ColumnNode> _amountNode = new LockingLazyVar<ColumnNode>() {
    @Override
    protected ColumnNode init() {
      ColumnNodeBuilder builder = new ColumnNodeBuilder();

      // "money" is the fallback when amountRange is "any". Each other range picks a narrower
      // column type, so "nonnegative" gives "nonnegativemoney".
      String type = "money";
      switch (getAmountRange()) {
        case positive:
          type = "positivemoney";
          break;
        case nonnegative:
          type = "nonnegativemoney";
          break;
        case nonpositive:
          type = "nonpositivemoney";
          break;
        case negative:
          type = "negativemoney";
          break;
      }

      ColumnNode retVal = builder.withType(type
      ).withName(getAmountName()
      ).withNullOK(allowNullValue()
      ).withExportable(false
      ).withSetterScriptability(ScriptabilityType.doesNotExist
      ).withGetterScriptability(getGetterScriptability()).create();
      // Attached to the same owner as this field and flagged as a struct field. The column name is
      // whatever amountColumnName holds, possibly null.
      retVal.setParent(getOwner());
      retVal.setStructField(true);
      retVal.setColumnName(getAmountColumnName());
      retVal.setAttributeValue(ColumnNode.EXPORTABLE, "false");
      retVal.setAttributeValue(ColumnNode.SOAPNULLOK, getAttributeValue(SOAPNULLOK));
      retVal.setAttributeValue(ColumnNode.OVERWRITTEN_IN_STAGING_TABLE, getAttributeValue(OVERWRITTEN_IN_STAGING_TABLE));
      retVal.setAttributeValue(ColumnNode.LOADABLE, getAttributeValue(LOADABLE));
      retVal.setAttributeValue(ColumnNode.LOADED_BY_CALLBACK, getAttributeValue(LOADED_BY_CALLBACK));
      retVal.setAttributeValue(ColumnNode.SCALABLE, getAttributeValue(SCALABLE));
      retVal.setAttributeValue(ColumnNode.IGNOREFOREVENTS, getAttributeValue(IGNOREFOREVENTS));

      // Do not set the viewName on the amount field.

      for (ITagNode tag : getTags()) {
        // Each generated node gets its own clone of every tag rather than sharing this field's tag
        // nodes.
        retVal.addChildElement(ColumnNode.TAGS, ((TagNode) tag).clone());
      }

      // A parameter is added only when the attribute has a non-empty value, so an unset scale or
      // precision leaves no such parameter on the column.
      if (isScaleSet()) {
        ColumnParamNode scaleParam = new ColumnParamNode();
        scaleParam.setAttributeValue(ColumnParamNode.NAME, "scale");
        scaleParam.setAttributeValue(ColumnParamNode.VALUE, getAttributeValue(SCALE));
        retVal.addChildElement(ColumnNode.PARAMS, scaleParam);
      }

      if (isPrecisionSet()) {
        ColumnParamNode precisionParam = new ColumnParamNode();
        precisionParam.setAttributeValue(ColumnParamNode.NAME, "precision");
        precisionParam.setAttributeValue(ColumnParamNode.VALUE, getAttributeValue(PRECISION));
        retVal.addChildElement(ColumnNode.PARAMS, precisionParam);
      }

      return retVal;
    }
  };

  /**
   * Uses the same fallback as the amount name, with "_cur", so "premium" gives "premium_cur".
   */
  private LockingLazyVar<String> _currencyName = new LockingLazyVar<String>() {
    @Override
    protected String init() {
      String retVal = getAttributeValue(CURRENCY_NAME);
      if (retVal == null || retVal.isEmpty()) {
        retVal = getName() + CURRENCY_SUFFIX;
      }
      return retVal;
    }
  };

  public String getCurrencyName() {
    return _currencyName.get();
  }

  public static final String CURRENCY_SUFFIX = "_cur";

  public String getCurrencyColumnName() {
    return getAttributeValue(CURRENCY_COLUMNNAME);
  }

  /**
   * Builds the typekey definition on the "Currency" typelist that stores the currency part. Unlike
   * the amount column, it copies neither SCALABLE nor IGNOREFOREVENTS, and it receives no scale or
   * precision parameters.
   */
  private LockingLazyVar<TypekeyNode> _currencyNode = new LockingLazyVar<TypekeyNode>() {
    @Override
    protected TypekeyNode init() {
      TypekeyNodeBuilder builder = new TypekeyNodeBuilder();

      TypekeyNode retVal = builder.withName(getCurrencyName()
      ).withExportable(false
      ).withSetterScriptability(ScriptabilityType.doesNotExist
      ).withGetterScriptability(getGetterScriptability()
      ).withNullOK(allowNullValue()
      ).withTypelist("Currency").create();
      retVal.setAttributeValue(TypekeyNode.SOAPNULLOK, getAttributeValue(SOAPNULLOK));
      retVal.setAttributeValue(TypekeyNode.OVERWRITTEN_IN_STAGING_TABLE, getAttributeValue(OVERWRITTEN_IN_STAGING_TABLE));
      retVal.setAttributeValue(TypekeyNode.LOADABLE, getAttributeValue(LOADABLE));
      retVal.setAttributeValue(TypekeyNode.LOADED_BY_CALLBACK, getAttributeValue(LOADED_BY_CALLBACK));
      retVal.setParent(getOwner());
      retVal.setStructField(true);
      retVal.setColumnName(getCurrencyColumnName());

      for (ITagNode tag : getTags()) {
        // Tags are added under ColumnNode.TAGS, the same child key used for the amount column.
        retVal.addChildElement(ColumnNode.TAGS, ((TagNode) tag).clone());
      }

      return retVal;
    }
  };

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "monetaryamount";
  }

  public String getRef() {
    return null;
  }

  @Override
  public MetadataGenerator getGeneratorForStage(Stage stage) {
    // Only the FIELD stage produces generated metadata; every other stage gets null.
    switch (stage) {
      case FIELD:
        return new FlattenedColumnsGenerator();
    }
    return null;
  }

  /**
   * Produces exactly two sources in fixed order, amount first and then currency, both attached to
   * this node's parent. Fetching the nodes here triggers their one-time build, so attribute values
   * must be settled by this stage.
   */
  private class FlattenedColumnsGenerator implements MetadataGenerator {
    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) {
      List<XMLSource> retVal = new ArrayList<XMLSource>(2);
      ColumnNode amountNode = getAmountNode();
      retVal.add(new InMemoryXMLSource("Auto-generated MonetaryAmount field", amountNode,
          MonetaryAmountNode.this.getParent(), XMLSourceType.DATAMODEL));

      TypekeyNode currencyNode = getCurrencyNode();
      retVal.add(new InMemoryXMLSource("Auto-generated MonetaryAmount field", currencyNode,
          MonetaryAmountNode.this.getParent(), XMLSourceType.DATAMODEL));
      return retVal;
    }
  }

  public ColumnNode getAmountNode() {
    return _amountNode.get();
  }

  public TypekeyNode getCurrencyNode() {
    return _currencyNode.get();
  }

  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
    return null;
  }

  /**
   * An unset soapnullok falls back to nullok. Any set value other than "true" (ignoring case)
   * reads as false through Boolean.valueOf.
   */
  public boolean isSoapNullok() {
    String value = getAttributeValue(SOAPNULLOK);
    return value == null ? isNullok() : Boolean.valueOf(value);
  }

  @Override
  public boolean isCreateHistogram() {
    return false;
  }

  public boolean isScaleable() {
    return Boolean.valueOf(getAttributeValue(SCALABLE));
  }

  @Override
  public boolean isNullok() {
    // Boolean.valueOf gives false for null, so a missing nullok reads as not nullable.
    return Boolean.valueOf(getAttributeValue(NULLOK));
  }

  @Override
  public boolean isOverwrittenInStagingTable() {
    return Boolean.valueOf(getAttributeValue(OVERWRITTEN_IN_STAGING_TABLE));
  }

  /**
   * The field itself reports false; the loadable attribute is only forwarded to the two generated
   * nodes.
   */
  @Override
  public boolean isLoadable() {
    return false;
  }

  @Override
  public boolean isLoadedByCallback() {
    return false;
  }

  @Override
  public IType getFieldType() {
    // Exposes the field as the single MonetaryAmount type, although storage is split over two
    // generated nodes.
    return TypeSystem.get(MonetaryAmount.class);
  }

  @Override
  public void setGetterScriptability(ScriptabilityType scriptabilityType) {
    // Stores the constant's name so that getGetterScriptability can parse it back with valueOf.
    setAttributeValue(GETTER_SCRIPTABILITY, scriptabilityType.name());
  }

  @Override
  public void setSetterScriptability(ScriptabilityType scriptabilityType) {
    setAttributeValue(SETTER_SCRIPTABILITY, scriptabilityType.name());
  }

  @Override
  public boolean isExportable() {
    return Boolean.valueOf(getAttributeValue(EXPORTABLE));
  }

  @Override
  public ScriptabilityType getGetterScriptability() {
    // valueOf throws IllegalArgumentException if the stored text is not a constant name. The "all"
    // default covers the unset case.
    return ScriptabilityType.valueOf(getAttributeValue(GETTER_SCRIPTABILITY));
  }

  @Override
  public ScriptabilityType getSetterScriptability() {
    return ScriptabilityType.valueOf(getAttributeValue(SETTER_SCRIPTABILITY));
  }

  @Override
  public boolean allowNullValue() {
    return Boolean.valueOf(getAttributeValue(NULLOK));
  }

  public MonetaryAmountRange getAmountRange() {
    // Parses the range the same way; the "any" default keeps an unset attribute valid.
    return MonetaryAmountRange.valueOf(getAttributeValue(AMOUNT_RANGE));
  }

  public int getScale() {
    return getIntegerValueOfAttribue(SCALE);
  }

  public int getPrecision() {
    return getIntegerValueOfAttribue(PRECISION);
  }

  /**
   * Returns -1 when the attribute is unset or not an integer. Integer.valueOf throws
   * NumberFormatException both for null and for text like "abc", and that exception is swallowed;
   * "4" gives 4. The raw declaration type lets SCALE and PRECISION share this helper.
   */
  private int getIntegerValueOfAttribue(XMLAttributeDeclaration attrib) {
    int retVal = -1;
    try {
      retVal = Integer.valueOf(getAttributeValue(attrib));
    } catch (NumberFormatException nfe) {
      // Don't care
    }
    return retVal;
  }

  public boolean isScaleSet() {
    return isAttribSet(SCALE);
  }

  public boolean isPrecisionSet() {
    return isAttribSet(PRECISION);
  }

  /**
   * Treats null and the empty string alike as unset. Any other text, even non-numeric, counts as
   * set, so getScale may still return -1 when isScaleSet is true.
   */
  private boolean isAttribSet(XMLAttributeDeclaration attribToCheck) {
    boolean retVal = true;
    String attributeValue = getAttributeValue(attribToCheck);
    if (attributeValue == null || attributeValue.isEmpty()) {
      retVal = false;
    }
    return retVal;
  }

}
