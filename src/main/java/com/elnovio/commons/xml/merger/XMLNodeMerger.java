package com.elnovio.commons.xml.merger;

import com.google.common.base.Preconditions;

import gw.fs.IFile;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.PLXMLNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * recursively merges an XML node into another; attributes and text of the source overwrite those of the target.
 * Specified {@link XMLNodeMatcher} is used to match target children to source children. If no match is available then
 * a new target child is created by the provided {@link XMLNodeFactory}.
 * <p/>
 * These methods are threadsafe other than mutators
 *
 * @see XMLNodeDiffer which is the opposite of this
 */
public class XMLNodeMerger {
  /**
   * Defaults: element-name matching, same-name attribute copying, and the identity factory.
   */
  private XMLNodeMatcher _matcher;
  private XMLNodeAttributeMapper _attributeMapper;
  private XMLNodeFactory _factory;

  public XMLNodeMerger() {
    _matcher = ElementNameXMLNodeMatcher.INSTANCE;
    _attributeMapper = IdentityXMLNodeAttributeMapper.INSTANCE;
    _factory = IdentityXMLNodeFactory.INSTANCE;
  }

  /**
   * @param attributeMapper to be used
   */
  public void setAttributeMapper(XMLNodeAttributeMapper attributeMapper) {
    Preconditions.checkNotNull(attributeMapper);
    _attributeMapper = attributeMapper;
  }

  /**
   * @param factory to be used
   */
  public void setFactory(XMLNodeFactory factory) {
    Preconditions.checkNotNull(factory);
    _factory = factory;
  }

  /**
   * @param matcher to be used
   */
  public void setMatcher(XMLNodeMatcher matcher) {
    Preconditions.checkNotNull(matcher);
    _matcher = matcher;
  }

  /** merges source into target, and returns the merged result. Merges take place via clone so the caller is safe */
  public <T extends PLXMLNode> T merge(T target, PLXMLNode source) {
    @SuppressWarnings({"unchecked"})
    T result = (T) target.clone();
    destructiveMerge(result, source);
    // Called once at the root after the whole merge, not for each merged child.
    result.parseNodeEnded();
    return result;
  }

  /**
   * merges source into target.  This method may alter target, method merge should be used instead to guard against
   * altering target
   */
  protected void destructiveMerge(PLXMLNode target, PLXMLNode source) {
    // Attributes, then children, then text; text is set last so it is applied after children are
    // merged.
    mergeAttributes(target, source);
    mergeChildren(target, source);
    mergeNodeValue(target, source);
    FileNameAndLineNumber loc = target.getLocation();
    if(loc==null) {
      // A node with no location gets a placeholder with no file and line 0, so the source location
      // can still be recorded on it.
      loc = new FileNameAndLineNumber((IFile)null, 0);
      target.parseSetLocation(loc);

    }
    loc.setRealLocation(source.getLocation());
  }

  protected void mergeNodeValue(PLXMLNode target, PLXMLNode source) {
    String nodeValue = source.getText();
    // Null text leaves the target's text unchanged, so a source cannot clear text.
    if (nodeValue != null) {
      target.setText(nodeValue);
    }
  }

  protected void mergeAttributes(PLXMLNode target, PLXMLNode source) {
    for (Map.Entry<String, String> entry : source.getAttributes().entrySet()) {
      // A null name from the mapper skips that attribute.
      String targetAttrName = _attributeMapper.getTargetAttributeName(source, entry.getKey());
      if (targetAttrName != null) {
        target.setAttributeValue(targetAttrName, entry.getValue());
      }
    }
  }

  /**
   * merges source into target
   */
  protected void mergeChildren(PLXMLNode target, PLXMLNode source) {
    // A working copy, so each target child can be matched at most once; two same-named source
    // children never merge into one target child.
    LinkedList<PLXMLNode> targetChildren = new LinkedList<PLXMLNode>(target.getChildren());
    for (PLXMLNode sourceChild : source.getChildren()) {
      PLXMLNode matchingTarget = extractMatch(targetChildren, sourceChild);
      if (matchingTarget != null) {
        destructiveMerge(matchingTarget, sourceChild);
      } else {
        // The new child is merged before it is attached, so it already carries the source's
        // attributes, children and text when addChild runs.
        PLXMLNode targetChild = createNewChild(sourceChild);
        destructiveMerge(targetChild, sourceChild);
        target.addChild(targetChild);
      }
    }
  }

  protected PLXMLNode createNewChild(PLXMLNode sourceChild) {
    PLXMLNode targetChild = _factory.createNode(sourceChild);
    // The factory's node gets the source's qualified name, whatever the factory set.
    targetChild.setQName(sourceChild.getQName());
    return targetChild;
  }

  /**
   * find and remove a match from targetChildren, if such exists
   *
   * @return the matching target child, else {@code null}
   */
  protected PLXMLNode extractMatch(Collection<? extends PLXMLNode> targetChildren, PLXMLNode sourceChild) {
    Iterator<? extends PLXMLNode> iter = targetChildren.iterator();
    while (iter.hasNext()) {
      PLXMLNode targetChild = iter.next();
      if (_matcher.matches(targetChild, sourceChild)) {
        // Removes from the caller's collection, which is how mergeChildren prevents reuse of a
        // match.
        iter.remove();
        return targetChild;
      }
    }
    return null;
  }
}
