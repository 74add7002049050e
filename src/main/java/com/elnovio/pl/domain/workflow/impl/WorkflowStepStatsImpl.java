/*
 * Gives a recorded workflow step a display name by finding the step in the process of the recorded
 * workflow type and process version. When that process is missing, or finding or naming the step
 * fails, it returns a localized not-found message and does not throw.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.domain.workflow.gen.WorkflowStepStatsStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;

public class WorkflowStepStatsImpl extends WorkflowStepStatsStub implements WorkflowStepStatsInternal {
    @Override
    public String localizedStepName(GWLanguage language)
    {
        String stepId = getStepName();
        //step name in Workflow Definition may change from version to version
        //that's why we should use workflow's process version.
        WorkflowProcess process = getWorkflowProcess();
        // A missing process gets its own message, naming the type and version.
        if (process == null)
            return PLDisplayKeys.Java_Workflow_Definition_NotFound.localize(getWorkflowType().getDisplayName(), getProcessVersion());
                
        // Any Throwable from finding or naming the step yields a message that also names the step
        // id.
        try
        {
           WorkflowStep step = process.getStep(stepId);
           return step.getLocalizedName(language); 
        }
        catch (Throwable e)
        {
            return PLDisplayKeys.Java_Workflow_Step_Definition_NotFound
                    .localize(getWorkflowType().getDisplayName(), getProcessVersion(), stepId);
        }
    }
    
    /**
     * Uses the language of the current locale provider.
     */
    public String localizedStepName() {
        return localizedStepName(MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage());
    }
    
    private WorkflowProcess getWorkflowProcess() {
      return PLDependencies.getWorkflowEngine().
              getWorkflowProcessByVersion(getWorkflowType(), getProcessVersion());
    }

}
