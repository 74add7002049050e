/*
 * Extends WorkflowStepStatsStubI with step-name localization, either for a given GWLanguage or
 * through the no-argument form.
 */
package gw.pl.workflow.entity;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.domain.workflow.gen.WorkflowStepStatsStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface WorkflowStepStats extends WorkflowStepStatsStubI {
  public String localizedStepName(GWLanguage language);

  public String localizedStepName();
}
