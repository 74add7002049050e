/*
 * Adds no members to WorkflowTextLogStubI and only carries the Gosu publishing annotation.
 */
package gw.pl.workflow.entity;

import com.elnovio.pl.domain.workflow.gen.WorkflowTextLogStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface WorkflowTextLog extends WorkflowTextLogStubI
{
}
