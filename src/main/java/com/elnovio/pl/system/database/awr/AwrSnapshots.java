/*
 * Matches the begin and end snapshot ids from the user settings against the snapshots that the
 * database's AWR support lists as available. invoke must run before the getters, which return null
 * until then. It fills every field, marks the matching snapshots as chosen and returns this so
 * calls can be chained. It throws a localized RuntimeException when an id is not found or the two
 * snapshots have different startup times.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.AWRReportUserSettings;
import gw.api.database.DatabaseSnapshotInfo;

public class AwrSnapshots
{
  private AWRReportUserSettings _awrReportUserSettings;
  private DatabaseSnapshotInfo _beginSnapshot;
  private DatabaseSnapshotInfo _endSnapshot;
  private DBAWRSupport _awrSupport;
  private DatabaseSnapshotInfo[] _availableSnapshots;

  public AwrSnapshots( AWRReportUserSettings awrReportUserSettings )
  {
    _awrReportUserSettings = awrReportUserSettings;
  }

  public DatabaseSnapshotInfo getBeginSnapshot()
  {
    return _beginSnapshot;
  }

  public DatabaseSnapshotInfo getEndSnapshot()
  {
    return _endSnapshot;
  }

  public DBAWRSupport getAwrSupport()
  {
    return _awrSupport;
  }

  public DatabaseSnapshotInfo[] getAvailableSnapshots()
  {
    return _availableSnapshots;
  }

  public AwrSnapshots invoke()
  {
    _beginSnapshot = null;
    _endSnapshot = null;
    _awrSupport = DatabaseDependencies.getDatabase().getDBSupport().getAWRSupport();
    _availableSnapshots = _awrSupport.getAvailableSnapshots();
    // Because of the if/else-if, one snapshot can only match the begin id. If the begin and end
    // ids are equal, the end stays null and invoke throws for the end id.
    for( DatabaseSnapshotInfo availableSnapshot : _availableSnapshots )
    {
      if( availableSnapshot.getId() == _awrReportUserSettings.getBeginSnapId() )
      {
        _beginSnapshot = availableSnapshot;
        availableSnapshot.setSnapshotChosen( true );
      }
      else if( availableSnapshot.getId() == _awrReportUserSettings.getEndSnapId() )
      {
        _endSnapshot = availableSnapshot;
        availableSnapshot.setSnapshotChosen( true );
      }

      // Scanning stops once both snapshots are found, so snapshots later in the array are left
      // unmarked.
      if( _beginSnapshot != null && _endSnapshot != null )
      {
        break;
      }
    }

    if( _beginSnapshot == null )
    {
      throw new RuntimeException( PLDisplayKeys.Web_InternalTools_InfoPages_OracleAWR_SnapshotNotFound.localize( Integer.toString( _awrReportUserSettings.getBeginSnapId() ) ) );
    }

    if( _endSnapshot == null )
    {
      throw new RuntimeException( PLDisplayKeys.Web_InternalTools_InfoPages_OracleAWR_SnapshotNotFound.localize( Integer.toString( _awrReportUserSettings.getEndSnapId() ) ) );
    }

    // Both snapshots must have the same startup time; otherwise the pair is rejected as invalid
    // with both ids in the message.
    if( _beginSnapshot.getStartupTime().compareTo( _endSnapshot.getStartupTime() ) != 0 )
    {
      throw new RuntimeException( PLDisplayKeys.Web_InternalTools_InfoPages_OracleAWR_InvalidSnapshots.localize( Integer.toString( _awrReportUserSettings.getBeginSnapId() ), Integer.toString( _awrReportUserSettings.getEndSnapId() ) ) );
    }
    return this;
  }
}
