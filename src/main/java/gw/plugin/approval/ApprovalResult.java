/*
 * A serializable bean stating whether approval is needed and why. A new instance requires no
 * approval and has a null reason until the setters fill it.
 */
package gw.plugin.approval;

import java.io.Serializable;

/**
 * Whether an entity needs approval, and why.
 */
public class ApprovalResult implements Serializable {
  private boolean _requiresApproval;
  private String _reason;

  public ApprovalResult() {
  }

  public boolean isRequiresApproval() {
    return _requiresApproval;
  }

  public void setRequiresApproval(boolean requiresApproval) {
    _requiresApproval = requiresApproval;
  }

  public String getReason() {
    return _reason;
  }

  public void setReason(String reason) {
    _reason = reason;
  }
}
