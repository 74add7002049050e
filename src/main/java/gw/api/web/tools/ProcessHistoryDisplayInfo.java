/*
 * Presents a ProcessHistory record for display, with its start time, execution time, processed
 * count and status text. A null completion date means the process is still running. In that case
 * the status adds live progress fetched from the batch process manager by the history's ID.
 * Otherwise the process counts as successful only when it ran to completion and had no failed
 * operations. getStatus and getUnlocalizedStatus share this logic, one with localized text and one
 * with fixed English. Equality and hashing delegate to the wrapped history.
 */
package gw.api.web.tools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.tools.ProcessID;
import gw.api.webservice.maintenanceTools.ProcessStatus;
import gw.pl.batchprocessing.entity.ProcessHistory;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class ProcessHistoryDisplayInfo
{
  public ProcessHistoryDisplayInfo( ProcessHistory history )
  {
    _history = history;
  }


  public ProcessHistory getHistory()
  {
    return _history;
  }

  public Date getStartTime()
  {
    return _history.getStartDate();
  }

  public Duration getExecutionTime()
  {
    // With no completion date, the duration runs to the clock time read at this call.
    return new Duration( getStartTime(), _history.getCompleteDate() );
  }

  public int getProcessedCount()
  {
    Integer integer = _history.getOpsPerformed();
    // A missing operation count is shown as 0.
    return integer == null ? 0 : integer.intValue();
  }

  public String getStatus()
  {
    Boolean finished = _history.isRanToCompletion();
    Date completeDate = _history.getCompleteDate();

    if ( completeDate == null )
    {
      StringBuilder output = new StringBuilder( PLDisplayKeys.Java_Status_Running.localize() );
      
      // Live progress of the still running process
      ProcessStatus status = PLDependencies.getBatchProcessManager().batchProcessStatus( new ProcessID( _history.getID().getValue() ) );

      String progress = status.getProgress();
      // Progress is added only when non-empty, and the detailed status is added only on a
      // development server.
      if (!StringUtils.isEmpty(progress)) {
        output.append(" ").append(progress);
        
        if (PLDependencies.getServerMode().isDev())
          output.append(" (").append(status.getDetailedStatus()).append(")");
      }
      
      return output.toString();
    }
    else
    {
      Integer failedOps = _history.getFailedOps();
      // Success needs a non-null flag, a true flag and zero failed operations; a null flag or any
      // failed operation gives the failure text.
      if ( finished != null && finished.booleanValue() && failedOps.intValue() == 0 )
      {
        return PLDisplayKeys.Java_Status_Success.localize();
      }
      else
      {
        return PLDisplayKeys.Java_Status_Fail.localize();
      }
    }
  }

  /**
   * Same decision as getStatus, but with fixed English strings, so both methods must be changed
   * together.
   */
  public String getUnlocalizedStatus()
  {
    Boolean finished = _history.isRanToCompletion();
    Date completeDate = _history.getCompleteDate();

    if ( completeDate == null )
    {
      StringBuilder output = new StringBuilder( "Running" );
      
      // Live progress of the still running process
      ProcessStatus status = PLDependencies.getBatchProcessManager().batchProcessStatus( new ProcessID( _history.getID().getValue() ) );

      String progress = status.getProgress();
      if (!StringUtils.isEmpty(progress)) {
        output.append(" ").append(progress);
        
        if (PLDependencies.getServerMode().isDev())
          output.append(" (").append(status.getDetailedStatus()).append(")");
      }
      
      return output.toString();
    }
    else
    {
      Integer failedOps = _history.getFailedOps();
      if ( finished != null && finished.booleanValue() && failedOps.intValue() == 0 )
      {
        return "Ran to completion";
      }
      else
      {
        return "Failed";
      }
    }
  }

  public String getDetail()
  {
    return _history.getFailureReason();
  }


  @Override
  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( o == null || getClass() != o.getClass() )
    {
      return false;
    }

    ProcessHistoryDisplayInfo that = (ProcessHistoryDisplayInfo) o;

    // Null-safe: two wrappers with null histories are equal, which matches hashCode returning 0
    // for them.
    return _history != null ? _history.equals( that._history ) : that._history == null;
  }

  @Override
  public int hashCode()
  {
    return _history != null ? _history.hashCode() : 0;
  }


  private ProcessHistory _history;
}
