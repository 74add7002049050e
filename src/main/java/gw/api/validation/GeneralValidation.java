/*
 * Validation issue not tied to a field; it adds nothing to ValidationIssue.
 */
package gw.api.validation;

import gw.lang.PublishInGosu;

@PublishInGosu
public class GeneralValidation extends ValidationIssue {}
