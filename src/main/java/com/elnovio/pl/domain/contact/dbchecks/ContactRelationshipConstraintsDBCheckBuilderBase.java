package com.elnovio.pl.domain.contact.dbchecks;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.domain.contact.config.Cardinality;
import com.elnovio.pl.domain.contact.config.ContactRelationshipAccessor;
import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.domain.contact.config.ContactRelationshipPair;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.contact.typekey.ContactRel;

import java.util.Iterator;
import java.util.List;

/**
 * Builds loader integrity checks from the contact relationship configuration. Subclasses choose
 * the config, the entity types and the link columns, so the same SQL shape can serve other contact
 * stores.
 */
public abstract class ContactRelationshipConstraintsDBCheckBuilderBase extends DBCheckBuilderBase
{
  //----------------------------------------------------------------------------------------------
  // Override DBCheckBuilder's buildLoaderIntegrityChecks
  //----------------------------------------------------------------------------------------------

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext lvcc)
  {
    ContactRelationshipConfigFile contactRelationshipConfigFile = getContactRelationshipConfig();
    Iterator iter = contactRelationshipConfigFile.iterateContactRelationshipPairs();
    while (iter.hasNext())
    {
      ContactRelationshipPair contactRelationshipPair = (ContactRelationshipPair) iter.next();
      @SuppressWarnings("deprecation")
      ContactRel contactRel = contactRelationshipPair.getContactRelCode();

      // A cardinality of 0..1 means that the target contact can have at most one relationship to a source contact. If we
      // have more than one row in the ContactContact for the same relationship and the same source contact, then the
      // check will fail.
      //
      // A cardinality of ..* indicates no constraint so no check is required.
      ContactRelationshipAccessor primary = contactRelationshipPair.getForwardAccessor();
      // The forward accessor's 0..1 limit is checked by grouping on the source contact column. At
      // most one row per source may exist for this relationship.
      if (Cardinality.ZERO_OR_ONE.equals(primary.getCardinality()))
      {
        StagingCheckerSQLBuilder.INSTANCE.addCheck(list, new SQLCheck(
            buildZeroOrOneTargetCheck(contactRel),
            getZeroOrOneTargetsDescription(contactRel),
            false, null, null, getContactContactType(), null));
      }

      // If there is a configured target entity for this ContactRel then check to make sure that all links are to
      // this type, or a subtype.
      if (primary.getTargetEntity() != null)
      {
        // Only a type that differs from the base contact type needs a check. Every row already
        // links to some Contact, so a configured type equal to it restricts nothing.
        IEntityTypeInternal configType = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(primary.getTargetEntity()));
        {
          if (!getContactType().equals(configType))
          {
            StagingCheckerSQLBuilder.INSTANCE.addCheck(list, new SQLCheck(
                buildTargetTypeCheck(contactRel, configType),
                getTargetTypeDescription(contactRel, configType),
                false, null, null, getContactContactType(), null));
          }
        }
      }

      // A cardinality of 0..1 means that the source contact can have at most one relationship to a target contact. If we
      // have more than one row in the ContactContact for the same relationship and the same target contact, then the
      // check will fail.
      //
      // A cardinality of ..* indicates no constraint so no check is required.
      ContactRelationshipAccessor inverse = contactRelationshipPair.getReverseAccessor();
      // The reverse accessor's 0..1 limit is checked by grouping on the target (related) contact
      // column.
      if (Cardinality.ZERO_OR_ONE.equals(inverse.getCardinality()))
      {
        StagingCheckerSQLBuilder.INSTANCE.addCheck(list, new SQLCheck(
            buildZeroOrOneSourceCheck(contactRel),
            getZeroOrOneSourcesDescription(contactRel),
            false, null, null, getContactContactType(), null));
      }

      // If there is a configured target entity for this ContactRel then check to make sure that all links are from
      // this type, or a subtype.
      if (inverse.getTargetEntity() != null)
      {
        // The reverse accessor's target entity constrains the source side of each link, so the
        // check below is built against the source contact column.
        IEntityTypeInternal configType = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(inverse.getTargetEntity()));
        {
          if (!getContactType().equals(configType))
          {
            StagingCheckerSQLBuilder.INSTANCE.addCheck(list, new SQLCheck(
                buildSourceTypeCheck(contactRel, configType),
                getSourceTypeDescription(contactRel, configType),
                false, null, null, getContactContactType(), null));
          }
        }
      }
    }
  }

  //----------------------------------------------------------------------------------------------
  // Abstract, must be implemented by subclass.
  //----------------------------------------------------------------------------------------------

  protected abstract ContactRelationshipConfigFile getContactRelationshipConfig();
  /**
   * Must be the supertype whose table holds every contact row. Subtype restrictions in the type
   * check are computed relative to it.
   */
  protected abstract IEntityType getContactType();
  protected abstract IEntityType getContactContactType();
  protected abstract ILinkPropertyInfo getTargetContactProperty();
  protected abstract ILinkPropertyInfo getSourceContactProperty();
  protected abstract ITypekeyPropertyInfo getRelationshipProperty();

  //----------------------------------------------------------------------------------------------
  // Private builder methods
  //----------------------------------------------------------------------------------------------

  private String buildZeroOrOneSourceCheck(@SuppressWarnings("deprecation") ContactRel relationship)
  {
    // The names are from the reverse side's view: "source" uniqueness limits how many rows share
    // one target contact. So this groups by the target column.
    return buildZeroOrOneCheck(relationship, getTargetContactProperty());
  }

  private String buildZeroOrOneTargetCheck(@SuppressWarnings("deprecation") ContactRel relationship)
  {
    // Limits rows per source contact, so it groups by the source column.
    return buildZeroOrOneCheck(relationship, getSourceContactProperty());
  }

  private String buildSourceTypeCheck(@SuppressWarnings("deprecation") ContactRel relationship, IEntityType configuredSourceType)
  {
    return buildTypeCheck(relationship, configuredSourceType, getSourceContactProperty());
  }

  private String buildTargetTypeCheck(@SuppressWarnings("deprecation") ContactRel relationship, IEntityType configuredTargetType)
  {
    return buildTypeCheck(relationship, configuredTargetType, getTargetContactProperty());
  }

  /**
   * Returns every link row for the relationship whose contact, joined through the given link
   * column, is not the configured type or one of its subtypes. The check fails when any row comes
   * back.
   */
  private String buildTypeCheck(
      @SuppressWarnings("deprecation") ContactRel relationship,
      IEntityType configuredListType,
      ILinkPropertyInfo relatedContactProperty)
  {
    //
    // SELECT cc.* FROM <store>.ContactContact cc, <store>.Contact c WHERE cc.ContactRel = <relationshipType> AND
    // cc.RelatedContact = c.ID AND (NOT c.SubType IN (typecode1, typecode2, ...))

    StringBuilder sb = new StringBuilder();
    sb.append("SELECT cc.* FROM ")
        .append(StagingCheckerSQLBuilder.INSTANCE.getTableName(getContactContactType()))
        .append(" cc, ").append(StagingCheckerSQLBuilder.INSTANCE.getTableName(getContactType())).append(" c ")
        .append("WHERE cc.").append(getColumnName(getRelationshipProperty())).append(" = ")
        .append(StagingCheckerSQLBuilder.INSTANCE.getTypeKeyValue(relationship)).append(" ")
        .append("AND cc.").append(getColumnName(relatedContactProperty)).append(" = c.")
        .append(StagingCheckerSQLBuilder.INSTANCE.getIDFieldName()).append(" ")
        .append("AND ").append(StagingCheckerSQLBuilder.INSTANCE.buildSubtypeRestriction(getContactType(), configuredListType, "c", false));
    return sb.toString();
  }

  /**
   * Returns one row per contact ID that appears more than once for the relationship. For example,
   * two rows with the same source contact and the same relationship code give one result, and the
   * check fails.
   */
  private String buildZeroOrOneCheck(
      @SuppressWarnings("deprecation") ContactRel relationship,
      ILinkPropertyInfo relatedContactProperty)
  {
    //
    // SELECT ContactID FROM <store>.ContactContact WHERE ContactRel = <relationshipType> GROUP BY ContactID
    // HAVING COUNT(*) > 1
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ").append(getColumnName(relatedContactProperty)).append(" ")
        .append("FROM ").append(StagingCheckerSQLBuilder.INSTANCE.getTableName(getContactContactType())).append(" ")
        .append("WHERE ").append(getColumnName(getRelationshipProperty())).append(" = ")
        .append(StagingCheckerSQLBuilder.INSTANCE.getTypeKeyValue(relationship)).append(" ")
        .append("GROUP BY ").append(getColumnName(relatedContactProperty)).append(" ")
        .append("HAVING COUNT(*) > 1");
    return sb.toString();
  }

  //----------------------------------------------------------------------------------------------
  // Messages
  //----------------------------------------------------------------------------------------------

  static String getZeroOrOneTargetsDescription(@SuppressWarnings("deprecation") ContactRel relationship)
  {
    return PLDisplayKeys.Java_ContactRelationshipConstraintsDBCheckBuilder_ZeroOrOneTargets.localize(relationship);
  }

  static String getZeroOrOneSourcesDescription(@SuppressWarnings("deprecation") ContactRel relationship)
  {
    return PLDisplayKeys.Java_ContactRelationshipConstraintsDBCheckBuilder_ZeroOrOneSources.localize(relationship);
  }

  static String getTargetTypeDescription(@SuppressWarnings("deprecation") ContactRel relationship, IEntityType configuredTargetType)
  {
    return PLDisplayKeys.Java_ContactRelationshipConstraintsDBCheckBuilder_TargetType.localize(relationship, configuredTargetType.getTypeInfo().getDisplayName());
  }

  static String getSourceTypeDescription(@SuppressWarnings("deprecation") ContactRel relationship, IEntityType configuredSourceType)
  {
    return PLDisplayKeys.Java_ContactRelationshipConstraintsDBCheckBuilder_SourceType.localize(relationship, configuredSourceType.getTypeInfo().getDisplayName());
  }
}
