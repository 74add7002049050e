/*
 * Before upgrade, removes archiving columns from platform entity tables whose types no longer
 * extend Extractable, and removes the admin column from contact-related tables whose types no
 * longer extend OverlapTable. execute checks two fixed entity lists, including the join tables
 * behind the Activity related-activity and Workflow caller edge links, against the current type
 * hierarchy. The private helpers resolve each table through its TableMetadata, and dropColumn
 * ignores any table or column it cannot find.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;
import gw.pl.archiving.entity.OverlapTable;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.AddressCorrection;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAddress;
import gw.pl.contact.entity.ContactCategoryScore;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.entity.OfficialID;
import gw.pl.document.entity.Document;
import gw.pl.extract.entity.Extractable;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.note.entity.Note;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowLogEntry;

public class DropExtractableFromPlatformEntitiesVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public DropExtractableFromPlatformEntitiesVersionTrigger(final int minorVersionWhenTriggeIsApplicable)
  {
    super(minorVersionWhenTriggeIsApplicable);
  }

  public void execute()
  {
    IEntityType extractable = Extractable.TYPE.get();
    // Edge-link properties keep their rows in separate join tables, so those join-table types are
    // listed alongside the entities.
    IEntityType[] extractables = {
            Activity.TYPE.get(),
            InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal(Activity.RELATEDACTIVITY_PROP.get()).asEdgeLink()).getJoinTableType(),
            Document.TYPE.get(),
            Note.TYPE.get(),
            Workflow.TYPE.get(),
            MessageHistory.TYPE.get(),
            InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal(Workflow.CALLER_PROP.get()).asEdgeLink()).getJoinTableType(),
            WorkflowLogEntry.TYPE.get()
    };
    IEntityType overlap = OverlapTable.TYPE.get();
    IEntityType[] overlaps = {
            AddressCorrection.TYPE.get(),
            Address.TYPE.get(),
            ContactAddress.TYPE.get(),
            ContactCategoryScore.TYPE.get(),
            ContactContact.TYPE.get(),
            Contact.TYPE.get(),
            ContactTag.TYPE.get(),
            OfficialID.TYPE.get()
    };

    for (IEntityType entity : extractables)
    {
      TableMetadata tm = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(entity);
      // Only types that are no longer Extractable lose the archiving columns; types still
      // extending it keep them.
      if (!extractable.isAssignableFrom(entity))
      {
        dropExtractableColumns(tm);
      }
    }
    // Entities in the second list can lose both the archiving columns and the admin column, each
    // decided on its own.
    for (IEntityType entity : overlaps)
    {
      TableMetadata tm = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(entity);
      if (! extractable.isAssignableFrom(entity))
      {
        dropExtractableColumns(tm);
      }
      // admin is dropped only when the type no longer extends OverlapTable.
      if (! overlap.isAssignableFrom(entity))
      {
        dropColumn(tm, "admin");
      }
    }
  }

  /**
   * All four archiving columns are dropped together; each call skips a column that is already
   * absent.
   */
  private void dropExtractableColumns(TableMetadata tm)
  {
    dropColumn(tm, "archiveid");
    dropColumn(tm, "archivepartition");
    dropColumn(tm, "partition");
    dropColumn(tm, "extractready");
  }

  private void dropColumn(TableMetadata tm, String columnName)
  {
    IBeforeUpgradeColumn column;
    // Any Throwable from the lookup is treated as no column, so a missing table does not stop the
    // remaining drops.
    try {
      column = getTable(tm.getTableName()).getColumn(columnName);
    } catch (Throwable ignore) {
      column = null;
    }
    if (column != null && column.exists())
    {
      column.drop();
    }
  }

  @Override
  public String getDescription()
  {
    return "Erase data related to archiving from platform entities";
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}
