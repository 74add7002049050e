/*
 * Defines the get/set contract for a batch process's status values, published to Gosu: start and
 * completion dates, success, failure reason, completed and failed operation counts, running flag,
 * type and detailed status.
 */
package gw.api.webservice.maintenanceTools;

import gw.lang.PublishInGosu;

import java.util.Date;

/**
 * Most of these values are boxed types, so an implementation can return null for them; getRunning
 * returns a primitive boolean.
 */
@PublishInGosu
public interface ProcessIDStatus
{
  public Date getDateCompleted();

  public void setDateCompleted(Date dateCompleted);

  public Date getStartDate();

  public void setStartDate(Date startDate);

  public Boolean getSuccess();

  public void setSuccess(Boolean success);

  public Integer getFailedOps();

  public void setFailedOps(Integer failedOps);

  public String getFailureReason();

  public void setFailureReason(String failureReason);

  public boolean getRunning();

  public void setRunning(Boolean running);

  public Integer getOpsCompleted();

  public void setOpsCompleted(Integer opsCompleted);

  public String getType();

  public void setType(String type);

  public String getDetailedStatus();

  public void setDetailedStatus(String detailedStatus);
}
