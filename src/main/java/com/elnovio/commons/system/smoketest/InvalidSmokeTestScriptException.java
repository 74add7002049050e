/*
 * Checked exception whose message is the parser's feedback and whose cause is the parse failure.
 */
package com.elnovio.commons.system.smoketest;

import gw.lang.parser.exceptions.ParseResultsException;

public class InvalidSmokeTestScriptException extends Exception {

    public InvalidSmokeTestScriptException(ParseResultsException pe, String scriptName){
      super(pe.getFeedback(), pe);
    }
  
}
