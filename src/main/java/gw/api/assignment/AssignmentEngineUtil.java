package gw.api.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;
import gw.rules.ExecutionSession;

/**
 * Scriptable access to Assignment Engine related stuffs.
 *
 */
@PublishInGosu
public class AssignmentEngineUtil {
    
  /**
   * Retrieve the preferred group from the execution session, if it can find one.
   *
   * @return the Group, or null if none was found
   */
  public static Group getDefaultGroupFromExecutionSession()
  {
    final Key id = getDefaultGroupIDFromExecutionSession();
    return id != null ? 
        (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(id) :
        null;
  }

  /**
   * Returns null outside an execution session or when the session holds no current group ID.
   */
  public static Key getDefaultGroupIDFromExecutionSession()
  {
    final ExecutionSession session = ExecutionSession.getCurrent();
    if (session != null) {
      return (Key) session.getAttribute("currentGroupID");
    } else {
      return null;
    }
  }
  
  /**
   * Same as getDefaultGroupFromExecutionSession.
   */
  public static Group getCurrentGroupFromES()
  {
    return AssignmentEngineUtil.getDefaultGroupFromExecutionSession();
  }
  
  /**
   * Same lookup as getDefaultGroupIDFromExecutionSession.
   */
  public static Key getCurrentGroupIDFromES() {
    ExecutionSession session = ExecutionSession.getCurrent();
    if (session != null) {
      return (Key) session.getAttribute("currentGroupID");
    } else {
      return null;
    }
  }
}
