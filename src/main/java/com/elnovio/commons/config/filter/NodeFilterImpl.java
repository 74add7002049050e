package com.elnovio.commons.config.filter;

import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Filters based on contentLabels attribute.
 *
 */
public class NodeFilterImpl implements NodeFilter{

  private Set<String> _includes;
  private Set<String> _excludes;

  private static final String CONTENT_TAG_ATTRIBUTE = "contentLabels";

  public NodeFilterImpl(Set<String> includes, Set<String> excludes) {
    _includes = includes;
    _excludes = excludes;
  }

  /**
   * An exclude label wins, even after an include label has already matched. A labeled element with
   * no included label is dropped. For example, "a,b" with includes {a} and excludes {b} gives
   * false.
   */
  public boolean accept(FilteringXMLNode node) {
    String[] labels = getContentLabels(node);
    if (labels == null) {
      // no labels on the element means it is included
      return true;
    } else {
      // if any label we don't want, then exclude
      boolean match = false;
      for (String label : labels) {
        if (_excludes.contains(label)) {
          return false;
        } else {
          if (_includes.contains(label)) {
            match = true;
          }
        }
      }

      // made it all the way through- include if there was an explicit include match
      return match;
    }

  }


  /**
   * Null and blank attributes both mean no labels. Splitting on commas does not trim, so "a, b"
   * yields "a" and " b".
   */
  private String[] getContentLabels(FilteringXMLNode node) {
    String labels = node.getAttributeValue(CONTENT_TAG_ATTRIBUTE);
    if (labels != null) {
      if (StringUtils.isBlank(labels)) {
        return null;
      } else {
        return StringUtils.split(labels, ',');
      }
    } else {
      return null;
    }
  }

}
