/*
 * Reads parameters directly from the servlet request; there is no parse step and there are no file
 * items. A request counts as a smoke test when it carries the inSmokeTest parameter.
 */
package com.elnovio.pl.web.controller.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.ObjectUtils;

public class SimpleWebRequestWrapper extends AbstractWebRequestWrapper {

  public static final String IN_SMOKE_TEST_KEY = "inSmokeTest";
  private HttpServletRequest _request;

  public SimpleWebRequestWrapper(HttpServletRequest request) {
    this._request = request;
  }

  public HttpServletRequest getRequest() {
    return _request;
  }

  /**
   * The parameter only has to be present; an empty value still counts.
   */
  public boolean inSmokeTest() {
    return _request.getParameter(IN_SMOKE_TEST_KEY) != null || super.inSmokeTest();
  }

  //note that if the parameterName has no values, we'll return null
  public String getParameterValue(String parameterName) throws IllegalArgumentException {
    // When a name has several values, only the first one is returned.
    String[] result = _request.getParameterValues(parameterName);
    if (result == null || result.length == 0) {
      return null;
    }

    return result[0];
  }

  /**
   * Gives null, not an empty array, when the name is absent.
   */
  public String[] getAllParameterValues(String parameterName) throws IllegalArgumentException {
    String[] result = _request.getParameterValues(parameterName);
    if (result == null || result.length == 0) {
      return null;
    }

    return result;
  }

  /**
   * With prefix "sel" and parameters "sel_a" and "sel_b", this returns {"a","b"}, following the
   * parameter map's key order.
   */
  public String[] getMatchingParameterValues(String prefix) throws IllegalArgumentException {
    String searchStr = prefix + "_";
    final int searchStrLength = searchStr.length();

    Map paramMap = _request.getParameterMap();

    List<String> result = new ArrayList<String>();
    for (Object keyObj : paramMap.keySet()) {
      // ObjectUtils.toString turns a null key into "", which never matches a prefix ending in "_".
      String key = ObjectUtils.toString(keyObj);
      if (key.startsWith(searchStr)) {
        result.add(key.substring(searchStrLength));
      }
    }

    return result.toArray(new String[result.size()]);
  }

}
