package gw.plugin.assignment;

import java.io.Serializable;

/**
 * The assignment chosen for an item: how to assign it and to which group, user and queue (public IDs), group type code, and whether it is reviewed and by whom.
 */
public class AssignmentResponse implements Serializable {
  /**
   * Every field is null or false until set. Nothing checks that the IDs fit the command or that a
   * reviewer is set when review is on.
   */
  private AssignmentCommand _assignmentCommand;
  private String _groupID;
  private String _userID;
  private String _queueID;
  private String _groupType;
  private boolean _reviewAssignment;
  private String _reviewerId;

  public AssignmentResponse() {
  }

  public AssignmentCommand getAssignmentCommand() {
    return _assignmentCommand;
  }

  public void setAssignmentCommand(AssignmentCommand assignmentCommand) {
    _assignmentCommand = assignmentCommand;
  }

  public String getGroupID() {
    return _groupID;
  }

  public void setGroupID(String groupID) {
    _groupID = groupID;
  }

  public String getUserID() {
    return _userID;
  }

  public void setUserID(String userID) {
    _userID = userID;
  }

  public String getQueueID() {
    return _queueID;
  }

  public void setQueueID(String queueID) {
    _queueID = queueID;
  }

  public String getGroupType() {
    return _groupType;
  }

  public void setGroupType(String groupType) {
    _groupType = groupType;
  }

  public boolean isReviewAssignment() {
    return _reviewAssignment;
  }

  public void setReviewAssignment(boolean reviewAssignment) {
    _reviewAssignment = reviewAssignment;
  }

  public String getReviewerId() {
    return _reviewerId;
  }

  public void setReviewerId(String reviewerId) {
    _reviewerId = reviewerId;
  }
}
