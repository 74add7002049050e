/*
 * Type annotation, allowed once per type, that stores a rule set's description text as given to
 * its constructor and returns it unchanged.
 */
package gw.rules;

import gw.lang.IAnnotation;
import gw.lang.PublishInGosu;
import gw.lang.annotation.AnnotationUsage;
import gw.lang.annotation.UsageModifier;
import gw.lang.annotation.UsageTarget;

@AnnotationUsage(target = UsageTarget.TypeTarget, usageModifier = UsageModifier.One)
@PublishInGosu
public class RuleSetDescription implements IAnnotation {

  private String Description;


  public RuleSetDescription (String description) {
    Description = description;
  }


  public String getDescription() {
    return Description;
  }

}
