/*
 * Holds state for one rule execution: a lazily created attribute map, the running rule set's
 * display name and the running rule's type. The current session is read reflectively from a Gosu
 * type's property. Running-rule info is rebuilt on each call from the type's RuleName annotation.
 */
package gw.rules;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.HashMap;
import java.util.List;

@PublishInGosu
public class ExecutionSession
{
  private HashMap<String,Object> _session;
  private IRunningRuleSetInfo _runningRuleSet;
  private IType _runningRuleType;


  /**
   * Reads the static CurrentSession property of the Gosu type gw.rules.RuleSetBase through its
   * type info, with a null receiver.
   */
  public static ExecutionSession getCurrent() {
    IType type = TypeSystem.getByFullName("gw.rules.RuleSetBase");
    return (ExecutionSession) type.getTypeInfo().getProperty("CurrentSession").getAccessor().getValue(null);
  }


  public Object setAttribute(String attribute, Object value) {

    // The map is created on the first write only, so reads and removes before that return null
    // without allocating.
    if(_session == null) {
      _session = new HashMap<>();
    }

    // Returns the value previously stored under this attribute, or null.
    return _session.put(attribute, value);

  }

  public Object getAttribute(String attribute) {

    if(_session == null) {
      return null;
    }

    return _session.get(attribute);

  }

  public Object removeAttribute(String attribute) {

    if(_session == null) {
      return null;
    }

    return _session.remove(attribute);

  }


  public IRunningRuleSetInfo getRunningRuleSet() {
    return _runningRuleSet;
  }

  public String getRuleSetName() {
    return _runningRuleSet == null ? null : _runningRuleSet.getDisplayName();
  }

  public void setRuleSetName(final String ruleSetName) {

    // Only the name is kept, and each call replaces the previous info object.
    _runningRuleSet = new IRunningRuleSetInfo() {

      @Override
      public String getDisplayName() {
        return ruleSetName;
      }

    };

  }

  public IRunningRuleInfo getRunningRule() {

    if(_runningRuleType == null) {
      return null;
    } else {

      IType ruleNameType = TypeSystem.get(RuleName.class);
      List<IAnnotationInfo> ruleNameAnnotation = _runningRuleType.getTypeInfo().getAnnotationsOfType(ruleNameType);
      // Uses the first RuleName annotation, so a running type without one makes get(0) throw.
      final RuleName value = (RuleName) ruleNameAnnotation.get(0).getInstance();
      final String name = value.getName();

      return new IRunningRuleInfo() {
        public String getDisplayName() {
          return name;
        }

        @Override
        public String toString() {
          return getDisplayName();
        }
      };

    }
  }

  public IType getRunningRuleType() {
    return _runningRuleType;
  }

  public void setRunningRuleType(IType runningRule) {
    _runningRuleType = runningRule;
  }

}
