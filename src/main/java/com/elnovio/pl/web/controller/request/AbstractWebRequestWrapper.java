/*
 * Holds the per-request state that both wrapper kinds share: the smoke-test start value, a list of
 * element descriptions and a name-to-value attribute map. Its defaults report no file items, no
 * smoke test and nothing to free, and subclasses override these.
 */
package com.elnovio.pl.web.controller.request;

import com.elnovio.commons.smoketest.cheatsheet.WebElementDescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload.FileItem;

public abstract class AbstractWebRequestWrapper implements WebRequestWrapper {
  private String _smokeTestJustStarted = null;
  private List _elementDescriptions = new ArrayList();
  private Map _attributes = new HashMap();

  /**
   * Default for requests without uploaded files; the multipart wrapper overrides it with its
   * parsed items.
   */
  public FileItem getFileItem(String name) {
    return null;
  }

  public void freeTemporaryResources() {
  }

  public boolean inSmokeTest() {
    return false;
  }

  public String getSmokeTestJustStarted() {
    return _smokeTestJustStarted;
  }

  public void setSmokeTestJustStarted(String smokeTestJustStarted) {
    _smokeTestJustStarted = smokeTestJustStarted;
  }

  /**
   * Returns the backing list itself, so callers see later additions.
   */
  public List getElementDescriptions() {
    return _elementDescriptions;
  }

  public void addElementDescription(WebElementDescription desc) {
    _elementDescriptions.add(desc);
  }

  /**
   * Gives null for a name that was never set.
   */
  public Object getAttribute(String name) {
    return _attributes.get(name);
  }

  public void setAttribute(String name, Object value) {
    _attributes.put(name, value);
  }

}
