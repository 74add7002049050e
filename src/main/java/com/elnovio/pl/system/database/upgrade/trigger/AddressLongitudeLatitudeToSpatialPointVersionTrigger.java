/*
 * Replaces the Longitude, Latitude and HTMID columns of Address with a single SpatialPoint value,
 * in both the database and archived documents, at minor version 15. The database trigger is paired
 * with a version check that reports rows in which exactly one of longitude and latitude is null.
 * The trigger itself creates SpatialPoint, fills it from the two coordinates where longitude is
 * set, and drops the old columns. On H2 it instead fails if any address has a longitude. The
 * archive trigger performs the same conversion for each archived entity.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.spatial.SpatialPointUpdateData;
import com.elnovio.pl.system.exception.UpgradeException;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.archiving.upgrade.ArchivedPropertyType;
import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedEntitySet;
import gw.api.database.Relop;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.datamodel.upgrade.IDatamodelChange;

public class AddressLongitudeLatitudeToSpatialPointVersionTrigger implements IDatamodelChange<BeforeUpgradeVersionTrigger>
{

  /**
   * Shared by the database trigger, its version check and the archive trigger, so all three apply
   * at the same version.
   */
  private final static int MINOR_VERSION_WHEN_TRIGGER_IS_APPLICABLE = 15;
  private final static String DESCRIPTION = "Updates SpatialPoint on Address with the data in the Longitude and Latitude columns, and drops the HTMID column and these columns";


  @Override
  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger()
  {
    return new BeforeUpgradeVersionTrigger(MINOR_VERSION_WHEN_TRIGGER_IS_APPLICABLE) {

      @Override
      public void execute()
      {
        IBeforeUpgradeTable addressTable = getTable("address");
        // Longitude still existing marks an unconverted schema; once it is dropped, later runs do
        // nothing.
        if (addressTable.getColumn("Longitude").exists())
        {
          // On H2 no conversion is done: the trigger passes only when no address has a longitude,
          // and the old columns stay in place.
          if (DBType.getCurrentType().isH2())
          {
            // H2 cannot be upgraded if any address has a longitude
            IBeforeUpgradeSelectBuilder query = addressTable.query();
            query.compare("Longitude", Relop.NotEquals, null);
            boolean rowFound = query.rowFound();
            if (rowFound)
            {
              throw new UpgradeException("Spatial upgrade on H2 is not supported.");
            }
          }
          else
          {
            IBeforeUpgradeColumn spatialPointcolumn = addressTable.getColumn("SpatialPoint");
            // Created without an existence check; the Longitude check above is what stops this
            // from repeating after a completed run.
            spatialPointcolumn.create();
             IBeforeUpgradeUpdateBuilder updateBuilder = addressTable.update();
             // Rows with a null longitude are not updated and their SpatialPoint is left unset;
             // the version check rules out rows where only one coordinate is null.
             updateBuilder.set(spatialPointcolumn, new SpatialPointUpdateData("longitude", "latitude")).compare("longitude", Relop.NotEquals, null);
             updateBuilder.execute();
            // The old columns are dropped only after the update, because the update reads
            // longitude and latitude.
            addressTable.getColumn("Longitude").drop();
            addressTable.getColumn("Latitude").drop();
            addressTable.getColumn("HTMID").drop();
          }
        }
      }

      @Override
      public String getDescription()
      {
        return DESCRIPTION;
      }

      @Override
      public boolean hasVersionCheck()
      {
        return true;
      }

      @Override
      public BeforeUpgradeVersionCheck createVersionCheck()
      {
        return new BeforeUpgradeVersionCheck(MINOR_VERSION_WHEN_TRIGGER_IS_APPLICABLE) {

          @Override
          public void verifyUpgradability()
          {
            IBeforeUpgradeReadOnlyTable addressTable = getTable("address");

            if (addressTable.getColumn("Longitude").exists())
            {
              IBeforeUpgradeSelectBuilder query = addressTable.query();
              // The OR of two AND groups matches rows where longitude is null and latitude is not,
              // or latitude is null and longitude is not; for example, a row with longitude 10 and
              // a null latitude is found.
              query.or(new IBeforeUpgradeBooleanExpression(){
                @Override
                public void execute(IBeforeUpgradeRestriction restriction)
                {
                  restriction.and(new IBeforeUpgradeBooleanExpression(){
                    @Override
                    public void execute(IBeforeUpgradeRestriction restriction)
                    {
                      restriction.compare(addressTable.getColumn("Longitude"), Relop.Equals, null);
                      restriction.compare(addressTable.getColumn("Latitude"), Relop.NotEquals, null);
                    }
                  });

                  restriction.and(new IBeforeUpgradeBooleanExpression(){
                    @Override
                    public void execute(IBeforeUpgradeRestriction restriction)
                    {
                      restriction.compare(addressTable.getColumn("Latitude"), Relop.Equals, null);
                      restriction.compare(addressTable.getColumn("Longitude"), Relop.NotEquals, null);
                    }
                  });

                }
              });

              boolean rowFound = query.rowFound();
              if (rowFound)
              {
                // The problem message includes the generated SQL so the offending rows can be
                // located by hand.
                addVersionCheckProblem("Some rows on address have a NULL longitude and a non-NULL latitude, or a NULL latitude and a non-NULL longitude.\n" +
                    " The SQL to find these rows is:\n" + query.generateQueryButDontExecute("*"));
              }
            }
          }

          @Override
          public String getDescription()
          {
            return DESCRIPTION;
          }
        };
      }
    };
  }

  @Override
  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger()
  {
    return new ArchivedDocumentUpgradeVersionTrigger(MINOR_VERSION_WHEN_TRIGGER_IS_APPLICABLE){
      @Override
      public void execute()
      {
        IArchivedEntitySet addressEntity = getArchivedEntitySet("Address");
        // As in the database step, the conversion runs only while the archived Address set still
        // has a Longitude property.
        if (addressEntity.hasProperty("Longitude"))
        {
          addressEntity.addProperty("SpatialPoint", ArchivedPropertyType.REGULAR);
          for (IArchivedEntity addressInstance : addressEntity)
          {
            // Coordinates are read as strings and passed to SpatialPoint, and its well-known text
            // is what gets stored.
            String longitudeValue = (String) addressInstance.getPropertyValue("Longitude");
            if(longitudeValue != null) {
              String latitudeValue = (String) addressInstance.getPropertyValue("Latitude");
              SpatialPoint spatialPoint = new SpatialPoint(longitudeValue, latitudeValue);
              addressInstance.updatePropertyValue("SpatialPoint", spatialPoint.getWellKnownText());
            }
            else
            {
              // Entities without a longitude get an explicit null SpatialPoint, and their latitude
              // is never read.
              addressInstance.updatePropertyValue("SpatialPoint", (String)null);
            }
          }
          addressEntity.removeProperty("Longitude");
          addressEntity.removeProperty("Latitude");
          addressEntity.removeProperty("HTMID");
        }
      }

      @Override
      public String getDescription()
      {
        return DESCRIPTION;
      }
    };
  }

}
