/*
 * Length limits plus the standard column, property and delegate names shared across the metadata
 * system. Every member is a compile-time constant that javac inlines into the classes using it, so
 * changing a value requires recompiling those classes too.
 */
package com.elnovio.commons.metadata;

/**
 * Constants used by the metadata system
 */
public final class MetadataConstants
{
   /**
    * Private, so the class cannot be instantiated from outside.
    */
   private MetadataConstants() {};

  /**
   * Index names get a tighter limit (18) than column names (30).
   */
  public static final int MAX_INDEX_NAME_LENGTH = 18;
  
  @SuppressWarnings({"JavaDoc"})
  public static final int MAX_COLUMN_NAME_LENGTH = 30;

  public static final int MAX_TYPELIST_NAME_LENGTH = 25;
  /**
   * Typecodes may be twice as long as typelist names, 50 against 25.
   */
  public static final int MAX_TYPECODE_LENGTH = 50;

  /**
   * Derived from MAX_COLUMN_NAME_LENGTH, so table and column names share a limit of 30 and change
   * together.
   */
  public static final int MAX_TABLE_NAME_LENGTH = MAX_COLUMN_NAME_LENGTH;

  // Column names
  public static final String ID_COLNAME = "ID";
  public static final String PUBLIC_ID_COLNAME = "PublicID";
  public static final String SUBTYPE_COLNAME = "Subtype";
  public static final String BEAN_VERSION_COLNAME = "BeanVersion";
  public static final String LOCKING_COLUMN_COLNAME = "LockingColumn";
  
  public static final String CREATE_TIME_COLNAME = "CreateTime";
  public static final String UPDATE_TIME_COLNAME = "UpdateTime";
  public static final String CREATE_USER_ID_COLNAME = "CreateUserID";
  public static final String UPDATE_USER_ID_COLNAME = "UpdateUserID";
  public static final String RETIRED_COLNAME = "Retired";
  /**
   * The column and property names differ here, "Retired" against "RetiredValue", so the two
   * constants cannot be swapped for each other.
   */
  public static final String RETIRED_PROPNAME = "RetiredValue";

  public static final String IMMUTABLE_FLAG_COLNAME = "Immutable";
      
  public static final String APPROVAL_DATE_COLNAME = "ApprovalDate";
  public static final String APPROVAL_STATUS_COLNAME = "ApprovalStatus";
  public static final String REQUESTING_USER_ID_COLNAME = "RequestingUserID";

  public static final String LOAD_COMMAND_ID_COLNAME = "LoadCommandID";
  
  // Effective dating
  public static final String BASEDONID_COLNAME = "BasedOnID";
  /**
   * Each ID column has a property name either with the ID suffix dropped or with Value put in its
   * place, e.g. BasedOnID to BasedOnValue and PeriodID to Period.
   */
  public static final String BASEDONID_PROPNAME = "BasedOnValue";
  public static final String PERIODID_COLNAME = "PeriodID";
  public static final String PERIODID_PROPNAME = "Period";
  public static final String PERIOD_START_COLNAME = "PeriodStart";
  public static final String BASEDON_DATE = "BasedOnDate";
  public static final String PERIOD_END_COLNAME = "PeriodEnd";
  public static final String CANCELLATIONDATE_COLNAME = "CancellationDate";
  public static final String ALLOW_GAPS_BEFORE_COLNAME = "AllowGapsBefore";
  public static final String EDIT_EFFECTIVEDATE_COLNAME = "EditEffectiveDate";

  public static final String MODELNUMBER_INDEX_COLNAME = "ModelNumberIndex";
  public static final String MODELNUMBER_COLNAME = "ModelNumber";
  public static final String MODELDATE_COLNAME = "ModelDate";
  public static final String MOST_RECENT_MODEL_COLNAME = "MostRecentModel";
  public static final String MOST_RECENT_MODEL_INDEX_COLNAME = "MostRecentModelIndex";
  public static final String LOCKED_COLNAME = "Locked";

  public static final String TEMPORARY_BRANCH_COLNAME= "TemporaryBranch";
  public static final String FUTURE_PERIODS_COLNAME = "FuturePeriods";
  public static final String PREEMPTED_COLNAME = "Preempted";

  public static final String EFFDATED_REGISTRY_ARRAY_PROPNAME = "EffDatedRegistry";
  /**
   * The same strings appear under other names: "OwnerID" also as EDGE_OWNER_COLUMN_NAME, and
   * "Owner" also as EDGE_OWNER_PROPERTY_NAME and L10N_OWNER_PROPERTY_NAME, so changing one
   * constant leaves the others as they were.
   */
  public static final String EFFDATED_REGISTRY_OWNER_COLNAME = "OwnerID";
  public static final String EFFDATED_REGISTRY_OWNER_PROPNAME = "Owner";
  public static final String EFFDATED_REGISTRY_TABLE_NAME_PROPNAME = "TableName";

  public static final String CHANGETYPE_COLNAME = "ChangeType";
  public static final String FIXEDID_COLNAME = "FixedID";
  /**
   * FixedID to Fixed and BranchID to BranchValue follow the same split between column and property
   * names.
   */
  public static final String FIXEDID_PROPNAME = "Fixed";
  public static final String EFFECTIVEDATE_COLNAME = "EffectiveDate";
  public static final String EXPIRATIONDATE_COLNAME = "ExpirationDate";
  public static final String BRANCHID_COLNAME = "BranchID";
  public static final String BRANCHID_PROPNAME = "BranchValue";

  public static final String EDGE_OWNER_PROPERTY_NAME = "Owner";
  public static final String EDGE_OWNER_COLUMN_NAME = "OwnerID";
  public static final String EDGE_TARGET_PROPERTY_NAME = "ForeignEntity";
  public static final String EDGE_TARGET_COLUMN_NAME = "ForeignEntityID";

  public static final String L10N_OWNER_PROPERTY_NAME = "Owner";
  public static final String L10N_LANGUAGE_PROPERTY_NAME = "Language";
  public static final String L10N_VALUE_PROPERTY_NAME = "Value";

  //Delegate names.
  public static final String VERSIONABLE_DELEGATE = "Versionable";
  /**
   * The four names starting with EffDated share that prefix, so a prefix test on "EffDated"
   * matches all four.
   */
  public static final String KEYABLE_BEAN_DELEGATE = "KeyableBean";
  public static final String EDITABLE_DELEGATE = "Editable";
  public static final String RETIREABLE_DELEGATE = "Retireable";
  public static final String EFF_DATED_BASE_DELEGATE = "EffDatedBase";
  public static final String EFF_DATED_DELEGATE = "EffDated";
  public static final String EFF_DATED_BRANCH_DELEGATE = "EffDatedBranch";
  public static final String EFF_DATED_CONTAINER_DELEGATE = "EffDatedContainer";
}
