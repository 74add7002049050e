package com.elnovio.commons.xml.merger;

import com.google.common.base.Preconditions;

import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * object which diffs XML nodes, calculating children that are different or missing. Think of this new object like the
 * difference of two nodes. This object attempts to minimize the difference as much as possible.
 * <p/>
 * These methods are threadsafe other than mutators
 *
 * @see XMLNodeMerger which is the opposite of this
 */
public class XMLNodeDiffer {
  /**
   * Defaults to matching on element name alone; setMatcher rejects null.
   */
  private XMLNodeMatcher _matcher;

  public XMLNodeDiffer() {
    _matcher = ElementNameXMLNodeMatcher.INSTANCE;
  }

  /**
   * @param matcher to be used
   */
  public void setMatcher(XMLNodeMatcher matcher) {
    Preconditions.checkNotNull(matcher);
    _matcher = matcher;
  }

  /**
   * calculates the difference; deleted nodes are simply removed
   *
   * @param minuend the value from which subtrahend is subtracted
   * @param subtrahend the value that is subtracted from minuend
   * @return the difference, possibly {@code null} if no difference
   */
  public <T extends PLXMLNode> T subtract(T minuend, T subtrahend) {
    List<PLXMLNode> differentChildren = subtractChildren(minuend, subtrahend);

    T result;
    // Both checks only look one way: attributes or children present in subtrahend but absent from
    // minuend do not count as a difference.
    if (differentChildren.isEmpty() && !attributesDiffer(minuend, subtrahend)) {
      result = null;
    } else {
      // The clone keeps all of minuend's attributes, not just the differing ones, so the result
      // can be matched and applied as a whole node.
      result = shallowClone(minuend);
      for (PLXMLNode child : differentChildren) {
        result.addChild(child);
      }
    }
    return result;
  }

  private <T extends PLXMLNode> T shallowClone(T node) {
    T copy;
    try {
      // Unchecked cast: getClass returns the runtime class, which is T or a subclass of it. Needs
      // a public no-argument constructor.
      copy = (T) node.getClass().newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
    copy.setQName(node.getQName());
    for (Map.Entry<String, String> entry : node.getAttributes().entrySet()) {
      copy.setAttributeValue(entry.getKey(), entry.getValue());
    }
    return copy;
  }

  /**
   * subtract the children of subtrahend from the children of minuend.
   */
  private List<PLXMLNode> subtractChildren(PLXMLNode minuend, PLXMLNode subtrahend) {
    ArrayList<PLXMLNode> result = new ArrayList<PLXMLNode>();

    for (PLXMLNode child : minuend.getChildren()) {
      // The first matching child is used every time, so two minuend children with the same element
      // name both compare against the same subtrahend child.
      PLXMLNode match = findMatch(subtrahend, child);
      if (match == null) {
        // Unmatched children are cloned whole so that the result shares no nodes with minuend.
        result.add(child.clone());
      } else {
        // Recurses; a null diff means the matched subtree is fully covered and is dropped.
        PLXMLNode diff = subtract(child, match);
        if (diff != null) {
          result.add(diff);
        }
      }
    }
    return result;
  }

  private PLXMLNode findMatch(PLXMLNode parent, PLXMLNode template) {
    for (PLXMLNode child : parent.getChildren()) {
      if (_matcher.matches(template, child)) {
        return child;
      }
    }
    return null;
  }

  /**
   * @return {@code true} if (for any attr in {@code minuend}) the attr doesn't exist in or isn't identical to the
   * given attr in {@code subtrahend}
   */
  private boolean attributesDiffer(PLXMLNode minuend, PLXMLNode subtrahend) {
    for (Map.Entry<String, String> entry : minuend.getAttributes().entrySet()) {
      // A null attribute value in minuend would throw here.
      if (!entry.getValue().equals(subtrahend.getAttributeValue(entry.getKey()))) {
        return true;
      }
    }
    return false;
  }
}
