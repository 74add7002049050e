/*
 * Declares nothing beyond WorkflowActionLogStubI and is annotated for Gosu publishing.
 */
package gw.pl.workflow.entity;

import com.elnovio.pl.domain.workflow.gen.WorkflowActionLogStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface WorkflowActionLog extends WorkflowActionLogStubI
{
}
