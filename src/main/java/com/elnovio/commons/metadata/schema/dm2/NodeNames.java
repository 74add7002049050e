/*
 * Constant XML element names for the data model schema nodes in this package, looked up by each
 * node class's getDefaultElementName. For example, NonPersistentEntityNode, OneToOneNode,
 * OneToOneOverrideNode, PropertyNode, RemoveIndexNode and SearchColumnNode each return one of
 * these strings. The string values are what gets matched against element names, not the constant
 * identifiers. The values mix three spellings: all lowercase, camelCase, and hyphenated forms with
 * an "-override" suffix. Each must be copied exactly, since XML element names are case-sensitive.
 */
package com.elnovio.commons.metadata.schema.dm2;

/**
 * Holds only static string constants. No instance state or behaviour is defined here.
 */
public class NodeNames {
  /**
   * "annotationdef" and "annotation" are separate elements. The first is written as a single
   * lowercase word.
   */
  public static final String ANNOTATION_DEF_ELEMENT_NAME = "annotationdef";
  public static final String ANNOTATION_ELEMENT_NAME = "annotation";
  public static final String ARG_ELEMENT_NAME = "arg";
  public static final String ARRAY_ELEMENT_NAME = "array";
  public static final String ARRAY_ASSOCIATION_ELEMENT_NAME = "array-association";
  /**
   * Override elements reuse the base element name with "-override" appended. Compare "array" with
   * "array-override", or "column" with "column-override".
   */
  public static final String ARRAY_OVERRIDE_ELEMENT_NAME = "array-override";
  public static final String CHECK_CONSTRAINT_ELEMENT_NAME = "checkconstraint";
  public static final String COLUMN_ELEMENT_NAME = "column";
  public static final String COLUMN_OVERRIDE_ELEMENT_NAME = "column-override";
  /**
   * The value is camelCase, unlike the lowercase "column" and "computedcolumn" around it.
   */
  public static final String COLUMN_PARAM_ELEMENT_NAME = "columnParam";
  public static final String COLLECTION_ELEMENT_NAME = "collection";
  public static final String COMPUTED_COLUMN_ELEMENT_NAME = "computedcolumn";
  public static final String COMPUTED_TYPE_KEY_ELEMENT_NAME = "computedtypekey";
  public static final String CONSTANT_MAP_ELEMENT_NAME = "constant-map";
  public static final String CUSTOM_CONSISTENCY_CHECK_ELEMENT_NAME = "customconsistencycheck";
  /**
   * The constant identifier and its value differ. Only the value "datetimeordering" is what the
   * parser sees.
   */
  public static final String DETERMINE_ORDERING_ELEMENT_NAME = "datetimeordering";
  public static final String DB_CHECK_BUILDER_ELEMENT_NAME = "dbcheckbuilder";
  public static final String DELEGATE_ELEMENT_NAME = "delegate";
  public static final String IMPLEMENTS_ENTITY_ELEMENT_NAME = "implementsEntity";
  public static final String IMPLEMENTS_INTERFACE_ELEMENT_NAME = "implementsInterface";
  public static final String DELETE_ENTITY_ELEMENT_NAME = "deleteEntity";
  public static final String DESCRIPTION_ELEMENT_NAME = "description";
  public static final String EDGE_FOREIGN_KEY_ELEMENT_NAME = "edgeForeignKey";
  /**
   * This value combines a camelCase base with the hyphenated override suffix.
   */
  public static final String EDGE_FOREIGN_KEY_OVERRIDE_ELEMENT_NAME = "edgeForeignKey-override";
  public static final String ENTITY_ELEMENT_NAME = "entity";
  public static final String EVENT_ELEMENT_NAME = "event";
  public static final String EVENTS_ELEMENT_NAME = "events";
  public static final String EXTENSION_ELEMENT_NAME = "extension";
  public static final String FORCE_INDEX_ELEMENT_NAME = "forceindex";
  public static final String FOREIGN_KEY_ELEMENT_NAME = "foreignkey";
  public static final String FOREIGN_KEY_OVERRIDE_ELEMENT_NAME = "foreignkey-override";
  public static final String FULL_DESCRIPTION_ELEMENT_NAME = "fulldescription";
  public static final String INCLUDE_ELEMENT_NAME = "include";
  public static final String INDEX_COL_ELEMENT_NAME = "indexcol";
  public static final String INDEX_ELEMENT_NAME = "index";
  public static final String INTERNAL_EXTENSION_ELEMENT_NAME = "internalExtension";
  public static final String INTERNAL_FIELD_ELEMENT_NAME = "internalfield";
  public static final String INTERNAL_ONLY_FIELDS_ELEMENT_NAME = "internalonlyfields";
  public static final String JOIN_TABLE_CONSISTENCY_CHECK_ELEMENT_NAME = "jointableconsistencycheck";
  public static final String KEY_FILTER_ELEMENT_NAME = "keyfilter";
  /**
   * "keyfilter" and "keyfilters" differ only by the trailing letter, so a typo selects the other
   * element.
   */
  public static final String KEY_FILTERS_ELEMENT_NAME = "keyfilters";
  public static final String KEY_FILTERS_OVERRIDE_ELEMENT_NAME = "keyfilters-override";
  public static final String LINK_ASSOCIATION_ELEMENT_NAME = "link-association";
  public static final String LOCALIZATION_ELEMENT_NAME = "localization";
  public static final String MATCHING_COLUMN_ELEMENT_NAME = "matchingcolumn";
  public static final String MONETARY_AMOUNT_ELEMENT_NAME = "monetaryamount";
  /**
   * This value is returned by NonPersistentEntityNode.getDefaultElementName.
   */
  public static final String NON_PERSISTENT_ENTITY_ELEMENT_NAME = "nonPersistentEntity";
  public static final String ONE_TO_ONE_ELEMENT_NAME = "onetoone";
  public static final String ONE_TO_ONE_OVERRIDE_ELEMENT_NAME = "onetoone-override";
  public static final String PROPERTY_ELEMENT_NAME = "property";
  public static final String REMOVE_INDEX_ELEMENT_NAME = "remove-index";
  /**
   * This value is returned by SearchColumnNode.getDefaultElementName.
   */
  public static final String SEARCH_COLUMN_ELEMENT_NAME = "searchColumn";
  public static final String SEARCH_TYPEKEY_ELEMENT_NAME = "searchTypekey";
  public static final String SUBTYPE_ELEMENT_NAME = "subtype";
  public static final String SUBTYPE_MAP_ELEMENT_NAME = "subtype-map";
  public static final String TABLE_AUGMENTER_ELEMENT_NAME = "tableAugmenter";
  public static final String TAG_NODE_ELEMENT_NAME = "tag";
  public static final String TYPECODE_ELEMENT_NAME = "typecode";
  public static final String TYPE_CODES_ELEMENT_NAME = "typecodes";
  public static final String TYPE_KEY_ELEMENT_NAME = "typekey";
  public static final String TYPE_KEY_OVERRIDE_ELEMENT_NAME = "typekey-override";
  public static final String TYPE_LIST_MAP_ELEMENT_NAME = "typelist-map";
  public static final String VALIDATE_TYPE_KEY_IN_SET_ELEMENT_NAME = "validatetypekeyinset";
  /**
   * The identifier writes TYPEKEY while its sibling above writes TYPE_KEY. Both values follow the
   * same all-lowercase pattern.
   */
  public static final String VALIDATE_TYPEKEY_NOT_IN_SET_ELEMENT_NAME = "validatetypekeynotinset";
  public static final String VIEW_ENTITY_ELEMENT_NAME = "viewEntity";
  public static final String VIEW_ENTITY_COLUMN_ELEMENT_NAME = "viewEntityColumn";
  public static final String VIEW_ENTITY_EXTENSION_ELEMENT_NAME = "viewEntityExtension";
  public static final String VIEW_ENTITY_LINK_ELEMENT_NAME = "viewEntityLink";
  public static final String VIEW_ENTITY_NAME_ELEMENT_NAME = "viewEntityName";
  public static final String VIEW_ENTITY_TYPE_KEY_ELEMENT_NAME = "viewEntityTypekey";
  public static final String VIEW_REFERENCED_OBJECT_ELEMENT_NAME = "viewreferencedobject";
}
