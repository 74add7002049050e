/*
 * An empty extension of ValidationIssueStubI, annotated for publishing in Gosu.
 */
package gw.pl.validation.old.entity;

import com.elnovio.pl.domain.validation.old.gen.ValidationIssueStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ValidationIssue extends ValidationIssueStubI
{
}
