/*
 * Defines the request view the controller uses: parameter access, uploaded file items, cleanup of
 * temporary data, smoke-test markers, element descriptions and per-request attributes. The factory
 * returns one of two implementations, chosen by the request's content type.
 */
package com.elnovio.pl.web.controller.request;

import com.elnovio.commons.smoketest.cheatsheet.WebElementDescription;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;

public interface WebRequestWrapper {

  public HttpServletRequest getRequest();

  /**
   * One value per name, or null. The multipart wrapper returns a comma-joined value, and the
   * simple wrapper returns the first value.
   */
  public String getParameterValue(String name) throws IllegalArgumentException;

  public String[] getAllParameterValues(String name) throws IllegalArgumentException;

  /**
   * Returns the parts of parameter names after prefix + "_".
   */
  public String[] getMatchingParameterValues(String prefix) throws IllegalArgumentException;

  /**
   * Null when there is no stored upload for the name.
   */
  public FileItem getFileItem(String name);

  public void freeTemporaryResources();

  public boolean inSmokeTest();

  public String getSmokeTestJustStarted();

  public void setSmokeTestJustStarted(String s);

  public void addElementDescription(WebElementDescription desc);

  public List getElementDescriptions();

  public Object getAttribute(String name);

  public void setAttribute(String name, Object value);
}
