/*
 * Marker annotation, once per type; RuleSetCache leaves types that carry it out of a rule set's
 * children.
 */
package gw.rules;

import gw.lang.IAnnotation;
import gw.lang.PublishInGosu;
import gw.lang.annotation.AnnotationUsage;
import gw.lang.annotation.UsageModifier;
import gw.lang.annotation.UsageTarget;

@AnnotationUsage(target = UsageTarget.TypeTarget, usageModifier = UsageModifier.One)
@PublishInGosu
public class RuleDisabled implements IAnnotation {

}
