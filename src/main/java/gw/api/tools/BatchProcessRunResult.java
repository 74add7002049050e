/*
 * Fixed outcomes of BatchProcess.runToCompletion. Each has a value string and a display name, and
 * the private constructor allows no other constants.
 */
package gw.api.tools;

import com.elnovio.commons.util.AbstractEnumConstant;

public class BatchProcessRunResult extends AbstractEnumConstant{
  public static final BatchProcessRunResult SUCCESS = new BatchProcessRunResult("success", "Success");
  public static final BatchProcessRunResult TIMEOUT = new BatchProcessRunResult("timeout", "Timeout");
  public static final BatchProcessRunResult FAILURE = new BatchProcessRunResult("failure", "Failure");

  private BatchProcessRunResult(String strValue, String strDisplayName) {
    super(strValue, strDisplayName);
  }
}
