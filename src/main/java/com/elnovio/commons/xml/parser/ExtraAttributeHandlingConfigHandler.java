/*
 * Extends the exception-handling handler so that a node implementing the nested
 * IExtraAttributeHandler receives attributes that have no setter, instead of causing a warning or
 * an exception.
 */
package com.elnovio.commons.xml.parser;

import gw.xml.parser2.BaseAbstractNode;
import gw.xml.parser2.ConfigParserContext;

public class ExtraAttributeHandlingConfigHandler extends ExceptionHandlingConfigHandler {

  public ExtraAttributeHandlingConfigHandler(ConfigParserContext parser, boolean logErrorsOnly, boolean warnForInvalidColumn) {
    super(parser, logErrorsOnly, warnForInvalidColumn);
  }

  public void handleUnknownColumn(BaseAbstractNode clazz, String name, String valueToSet) {
    // The boolean returned by setAttribute is not consulted; any other node falls back to the
    // parent's warn-or-throw behaviour.
    if(clazz instanceof IExtraAttributeHandler) {
      ((IExtraAttributeHandler) clazz).setAttribute(name, valueToSet);
    } else {
      super.handleUnknownColumn(clazz, name, valueToSet);
    }
  }

  public interface IExtraAttributeHandler {
    public boolean setAttribute(String qName, String value);
  }
}
