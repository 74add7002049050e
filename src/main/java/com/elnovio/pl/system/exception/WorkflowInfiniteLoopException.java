/*
 * User-displayable workflow exception that always uses the same localized default message.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;

public class WorkflowInfiniteLoopException extends UserDisplayableException {

  public WorkflowInfiniteLoopException() {
    super(PLDisplayKeys.Java_Error_WorkflowInfiniteLoopException_DefaultMessage);
    // Each construction also logs that localized message at debug level on the server workflow
    // logger category.
    PLLoggerCategory.SERVER_WORKFLOW.debug(PLDisplayKeys.Java_Error_WorkflowInfiniteLoopException_DefaultMessage.localize());
  }

}
