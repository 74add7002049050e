/*
 * Models a foreignkey element of the entity metadata XML. Static attribute declarations set out
 * the recognised attributes, their types and defaults, and each is-method reads one attribute's
 * text through getAttributeValue and turns it into a boolean. A few methods combine an attribute
 * with the surrounding model instead: isSoapNullok falls back to isNullok, isEffDated lets
 * nonEffDated override the inherited answer, and isCreateConstraint also checks whether the owning
 * and target entities are eff-dated. getArrays walks the target entity's descendants to find the
 * array fields whose link is this foreign key, so the two ends of a relationship are joined by a
 * search, not by stored state.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Collection;

public class ForeignKeyNode extends LinkNodeBase
{

  /**
   * Returns null, so this element has no class-level description text.
   */
  public static String getClassDescription() {
    return null;
  }
  /**
   * Declared without a default so that an absent attribute reads as null, which isSoapNullok
   * relies on to fall back to nullok.
   */
  public static final XMLAttributeDeclaration<Boolean> SOAPNULLOK = XMLNodeMetadataBuilder.attribute("soapnullok", Boolean.class)
  .withDescription("Indicates if the column can be nullable in soap calls.  If not set, defaults to the value of nullok.")
  .build();
  /**
   * The Boolean declarations from here on carry a textual default, and their is-methods convert
   * the attribute text with Boolean.valueOf, which yields true only for a case-insensitive "true"
   * and false for null or any other text.
   */
  public static final XMLAttributeDeclaration<Boolean> LOADABLE = XMLNodeMetadataBuilder.attribute("loadable", Boolean.class).withDefault("true")
  .withDescription( "If true (default), then a staging table will contain a column for the PublicID of the referenced object, instead of the internal id." )
  .build();
  public static final XMLAttributeDeclaration<Boolean> LOADED_BY_CALLBACK = XMLNodeMetadataBuilder.attribute("loadedByCallback", Boolean.class).withDefault("false")
  .withDescription( "If true then the loading code will not use a default value nor report a warning if the column is " +
                      "nullable without a default. Not usable by customers" )
  .build();
  public static final XMLAttributeDeclaration<Boolean> OVERWRITTEN_IN_STAGING_TABLE = XMLNodeMetadataBuilder.attribute("overwrittenInStagingTable", Boolean.class).withDefault("false")
  .withDescription( "If true (not the default) and loadable, then the staging table will " +
                      "contain a column mapping to the column, but the loader will overwrite any user supplied data. " +
                      "(In other words, the user should not populate the column.) " +
                      "NOTE: This attribute is provided for informational purposes only.  The only place that it should be used is in the data dictionary." )
  .build();
  public static final XMLAttributeDeclaration<Boolean> IMPORTABLEAGAINSTEXISTINGOBJECT = XMLNodeMetadataBuilder.attribute("importableagainstexistingobject", Boolean.class).withDefault("true")
  .withDescription("If true (default) and loadable, then the value in the staging table can be a reference to an "+
                     "existing object. (The publicid of a row in the source table for the referenced object.)")
  .build();
  public static final XMLAttributeDeclaration<Boolean> EXISTINGREFERENCESALLOWED = XMLNodeMetadataBuilder.attribute("existingreferencesallowed", Boolean.class).withDefault("true")
  .withDescription("If loadable and importableagainstexistingobject and false (not the default), then the value in " +
                     "the staging table can only be a reference to an existing object if there are no rows in the matching source " +
                     "table that reference that same object. " +
                     "Given cc_root(id) and cc_node(id, rootid), where we allow rows from ccst_node to reference rows in cc_root, but we only allow that to happen once per root.  (Once there are rows in cc_node that reference a row in cc_root, we want to prevent any new rows that reference the row in cc_root from being added via ccst_node.)  " +
                     "This attribute will do that.")
  .build();

  public static final XMLAttributeDeclaration<Boolean> EXPORTASID = XMLNodeMetadataBuilder.attribute("exportasid", Boolean.class).withDefault("false")
  .withDescription("If specified this causes the creation of an ExternalIdentifier instance of a type appropriate to " +
                     "the referred to entity, e.g. ClaimIdentifier if the foreign key points to the claim table." )
  .build();

  public static final XMLAttributeDeclaration<Boolean> OWNER = XMLNodeMetadataBuilder.attribute("owner", Boolean.class).withDefault("false")
  .withDescription("Usually, the direction of a foreign key indicates the direction of \"is owned by\". If owner is " +
                     "true, the direction of this relationship is reversed.")
  .build();
  public static final XMLAttributeDeclaration<Boolean> CREATEHISTOGRAM = XMLNodeMetadataBuilder.attribute("createhistogram", Boolean.class).withDefault("false")
  .withDescription("Whether or not to create a histogram on the column when updating the database statistics")
  .build();

  public static final XMLAttributeDeclaration<Boolean> TRIGGERS_VALIDATION = XMLNodeMetadataBuilder.attribute("triggersValidation", Boolean.class).withDefault("false")
  .withDescription("Whether or not to changes to the object pointed to by this foreign key should trigger validation")
  .build();

  public static final XMLAttributeDeclaration<Boolean> INCLUDE_ID_IN_INDEX = XMLNodeMetadataBuilder.attribute("includeIdInIndex", Boolean.class).withDefault("false")
  .withDescription("Whether or not to include the id as the last column in the backing index for the foreign key. " +
                     "This is useful when the access pattern in 1 or more important queries is to join to this table through " +
                     "the foreign key and use the id to probe into a referencing table, where the only columns that are accessed " +
                     "from the table are this foreign key, retired and id.  In that case, adding the id column to the index " +
                     "creates a covering index and eliminates the need to access the table.")
  .build();

  public static final XMLAttributeDeclaration<Boolean> NON_EFF_DATED = XMLNodeMetadataBuilder.attribute("nonEffDated", Boolean.class).withDefault("false")
  .withDescription("This applies only to FKs that are between effdated elements. If an FK is between effdated elements " +
                     "and this attribute is true then a real FK is created between the elements. Essentially this attribute " +
                     "allows one to say \"FK to a specific version of the given entity\". It is an error to set this attribute " +
                     "on a reverse FK. It is simply ignored if the FK is not effdated.")
  .build();

  public static final XMLAttributeDeclaration<Boolean> CREATE_CONSTRAINT = XMLNodeMetadataBuilder.attribute("createConstraint", Boolean.class).withDefault("true")
  .withDescription("Tells the database to create a foreign key constraint for this FK. Defaults to true.")
  .build();

  /**
   * Restricted to the nmtoken subtype, so the value must be an XML name token; it has no default.
   */
  public static final XMLAttributeDeclaration<String> COLUMN_NAME = XMLNodeMetadataBuilder.attribute("columnName", String.class).asSubType("nmtoken")
  .withDescription("Name to use for the database column corresponding to this property. If unspecified, the property's name will be used.")
  .build();

  public static final XMLAttributeDeclaration<Boolean> CREATE_BACKING_INDEX = XMLNodeMetadataBuilder.attribute("createbackingindex", Boolean.class).withDefault("true")
  .withDescription("Tells the database to create a backing index for this foreign key. Defaults to true.")
  .build();

  /**
   * Hands out the columnName declaration through an instance method, so code holding a node rather
   * than naming the class reaches the right declaration.
   */
  protected XMLAttributeDeclaration<String> getColumnNameAttribute()
  {
    return COLUMN_NAME;
  }

  public String getDefaultElementName()
  {
    return "foreignkey";
  }

  @Override
  public boolean isSoapNullok() {
    // When soapnullok is absent the answer follows nullok: nullok=true with no soapnullok gives
    // true, while an explicit soapnullok="false" gives false whatever nullok says.
    String value = getAttributeValue(SOAPNULLOK);
    return value == null ? isNullok() : Boolean.valueOf(value);
  }

  public boolean isLoadable()
  {
    // Text such as "yes" or "1" counts as false here, because only "true" in any letter case
    // converts to true.
    return Boolean.valueOf(getAttributeValue(LOADABLE));
  }

  /**
   * @return true if this column is loaded by a callback; false otherwise
   */
  public boolean isLoadedByCallback()
  {
    return Boolean.valueOf(getAttributeValue(LOADED_BY_CALLBACK));
  }

  /**
   * @return true if this column is overwritten in the staging table; false otherwise
   */
  public boolean isOverwrittenInStagingTable()
  {
    return Boolean.valueOf(getAttributeValue(OVERWRITTEN_IN_STAGING_TABLE));
  }

  public boolean isImportableAgainstExistingObject()
  {
    // Reads only its own attribute; the combination with loadable that the description calls for
    // is left to callers.
    return Boolean.valueOf(getAttributeValue(IMPORTABLEAGAINSTEXISTINGOBJECT));
  }

  public boolean isExistingReferencesAllowed()
  {
    // Like the method above, this does not check loadable or importableagainstexistingobject
    // itself.
    return Boolean.valueOf(getAttributeValue(EXISTINGREFERENCESALLOWED));
  }

  public boolean isExportAsId() {
    return Boolean.valueOf(getAttributeValue(EXPORTASID));
  }

  public boolean isOwner() {
    return Boolean.valueOf(getAttributeValue(OWNER));
  }

  public boolean isCreateHistogram()
  {
    return Boolean.valueOf(getAttributeValue(CREATEHISTOGRAM));
  }

  public boolean isTriggersValidation()
  {
    return Boolean.valueOf(getAttributeValue(TRIGGERS_VALIDATION));
  }

  public boolean isIncludeIdInIndex()
  {
    return Boolean.valueOf( getAttributeValue(INCLUDE_ID_IN_INDEX));
  }

  public boolean isEffDated()
  {
    // nonEffDated=true returns false before the inherited check runs; otherwise the base class
    // decides, e.g. nonEffDated absent and an eff-dated base answer gives true.
    return !isNonEffDatedMarkedAsTrue() && super.isEffDated();
  }

  /**
   * Reports the raw attribute only, unlike isEffDated, which also consults the base class.
   */
  public boolean isNonEffDatedMarkedAsTrue()
  {
    return Boolean.valueOf( getAttributeValue(NON_EFF_DATED) );
  }

  public boolean isCreateConstraint()
  {
    // The target entity is needed to tell whether the link lands on an eff-dated branch.
    final EntityNodeBase linkedType = getTargetEntity();

    //constraints are not supported on bean to branch links. Even if they have createconstraint=true
    boolean linkFromBeanToBranch = (getOwner().getEntityType().isEffDated()) && linkedType.getEntityType().isEffDatedBranch();

    // Both conditions must hold: an eff-dated owner pointing at an eff-dated branch suppresses the
    // constraint even when createConstraint is true, and any other link follows the attribute.
    return !linkFromBeanToBranch && Boolean.valueOf( getAttributeValue(CREATE_CONSTRAINT) );
  }

  public boolean isCreateBackingIndex()
  {
    return Boolean.valueOf(getAttributeValue(CREATE_BACKING_INDEX));
  }

  @Override
  public boolean allowNullValue()
  {
    // Null values are permitted exactly when nullok allows them.
    return isNullok();
  }

  @Override
  public boolean isColumnInDb()
  {
    // A foreign key always occupies a database column, whatever its attributes.
    return true;
  }

  @Override
  public Collection<? extends IArrayNode> getArrays()
  {
    // A fresh list is built on every call, so callers get an empty list rather than null when
    // nothing matches, and the search cost is paid each time.
    ArrayList<ArrayNode> arrays = new ArrayList<>();
    // Searches each entity returned by the target's getDescendants, since an array that points
    // back may be declared on a subtype.
    for (EntityNodeBase subtype : getTargetEntity().getDescendants())
    {
      for (FieldNodeBase field : subtype.getDeclaredFields())
      {
        if (field instanceof ArrayNode)
        {
          ArrayNode array = (ArrayNode) field;
          // Matches by equals against the array's link, so only arrays backed by this foreign key
          // are collected; arrays over other keys to the same target are skipped.
          if (this.equals(array.getLink()))
          {
            arrays.add(array);
          }
        }
      }
    }
    return arrays;
  }

}
