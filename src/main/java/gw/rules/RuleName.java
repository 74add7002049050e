/*
 * Type annotation, allowed once per type, holding a rule's display name, which ExecutionSession
 * reads to describe the running rule.
 */
package gw.rules;

import gw.lang.IAnnotation;
import gw.lang.PublishInGosu;
import gw.lang.annotation.AnnotationUsage;
import gw.lang.annotation.UsageModifier;
import gw.lang.annotation.UsageTarget;

@AnnotationUsage(target = UsageTarget.TypeTarget, usageModifier = UsageModifier.One)
@PublishInGosu
public class RuleName implements IAnnotation {

  private String Name;


  public RuleName (String name) {
    Name = name;
  }


  public String getName() {
    return Name;
  }

}
