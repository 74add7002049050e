/*
 * Defines a base for commands modelled as page elements. Each instance takes its class's simple
 * name as its render id, and subclasses implement execute against a target element. The value,
 * click, refresh and request-parameter operations inherited from the element description all throw
 * UnsupportedOperationException, so a command is run only through execute.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.pl.util.ClassUtil;

import java.util.Map;

/**
 * Any command that is executed to change the server side state.
 */
public abstract class WebAbstractCommand extends WebElementDescription {
  public WebAbstractCommand() {
    setRenderId(getDefaultElementName());
  }

  public abstract boolean execute(WebElementDescription ele);

  public final String getDefaultElementName() {
    return ClassUtil.getClassNameNoPackage(getClass());
  }

  @Override
  public String getValue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public WebEventDescription click(String control, WebPageDescription currentPage, boolean isConfirmDialogYes, boolean contextBuilderVisited) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean refreshes() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void addRequestParameters(Map<String, String[]> params) {
    throw new UnsupportedOperationException();
  }
}
