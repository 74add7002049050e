/*
 * Models a captured page as a list of element descriptions plus page attributes such as step id,
 * active worksheet and boolean flags. Lookups scan the children in order and return the first
 * match, count matches, or gather message texts and checkbox flags. For an incremental page,
 * processLastWebPage merges in the previous page: command children are first pulled out of this
 * page, then each old element is dropped if a command rejects it or this page already has a match
 * for its render id. The remaining old elements are then added to this page.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public final class WebPageDescription extends WebAbstractDescription implements WebParentNode {
  /**
   * Declares the "elements" child list that holds the page's element descriptions.
   */
  public static final XMLChildElementDeclaration<WebElementDescription> _elements = XMLNodeMetadataBuilder.childElement("elements", WebElementDescription.class).build();

  private static final XMLAttributeDeclaration<String> _stepId = XMLNodeMetadataBuilder.attribute("stepId", String.class).build();
  private static final XMLAttributeDeclaration<String> _activeWorksheetId = XMLNodeMetadataBuilder.attribute("activeWorksheetId", String.class).build();
  private static final XMLAttributeDeclaration<Boolean> _incremental = XMLNodeMetadataBuilder.attribute("incremental", Boolean.class).build();
  private static final XMLAttributeDeclaration<Boolean> _hasUnsavedWork = XMLNodeMetadataBuilder.attribute("hasUnsavedWork", Boolean.class).build();

  public static final String CHEAT_SHEET_START = "<!-- EXTRA INFO --";
  public static final String CHEAT_SHEET_END = "-->";

  public WebPageDescription() {
  }

  public WebPageDescription(String stepId, String activeWorksheetId) {
    setStepId(stepId);
    setActiveWorksheetId(activeWorksheetId);
  }

  public String getDefaultElementName() {
    return "WebPageDescription";
  }

  public WebElementDescription findElement(String elementName) {
    // Returns the first child whose matchesName accepts the name; later elements with the same
    // name are not reachable here, and null means none matched.
    for (int i = 0; i < getChildren().size(); i++) {
      WebElementDescription element = (WebElementDescription) getChildren().get(i);
      if (element.matchesName(elementName)) {
        return element;  // TODO - ambiguity
      }
    }

    return null;
  }

  public WebElementDescription findElementWithUserValue(String elementName, boolean mustBeLink) {
    for (int i = 0; i < getChildren().size(); i++) {
      WebElementDescription element = (WebElementDescription) getChildren().get(i);
      // StringUtils.equals treats two nulls as equal; with mustBeLink set, any WebInputDescription
      // is skipped, so only non-input elements can match.
      if (StringUtils.equals(elementName, element.getUserValue()) && (!mustBeLink || !(element instanceof WebInputDescription))) {
        return element;  // TODO - ambiguity
      }
    }

    return null;
  }

  public int getElementCount(String elementName) {
    int counter = 0;
    // Counts every child that matchesName accepts, which is how many candidates findElement
    // chooses the first of.
    for (int i = 0; i < getChildren().size(); i++) {
      WebElementDescription element = (WebElementDescription) getChildren().get(i);

      if (element.matchesName(elementName)) {
        counter++;
      }
    }

    return counter;
  }

  public int getNumEntries(String iteratorId) {
    int count = 0;
    for (Object e : getChildren()) {
      WebElementDescription element = (WebElementDescription) e;

      String renderId = element.getRenderId();
      // Matches render ids of the form iteratorId:index:rest and returns the highest index plus
      // one; "items:0:name" and "items:4:price" give 5, and no match gives 0.
      Matcher matcher = Pattern.compile("^" + iteratorId + ":([0-9]+):.+").matcher(renderId);
      if (matcher.find()) {
        Integer value = Integer.valueOf(matcher.group(1)) + 1;
        if (count < value) {
          count = value;
        }
      }
    }

    return count;
  }

  public String getStepId() {
    return getAttributeValue(_stepId);
  }

  public void setStepId(String stepId) {
    setAttributeValue(_stepId, stepId);
  }

  public String getActiveWorksheetId() {
    return getAttributeValue(_activeWorksheetId);
  }

  public void setActiveWorksheetId(String activeWorksheetId) {
    setAttributeValue(_activeWorksheetId, activeWorksheetId);
  }

  public boolean isIncremental() {
    return Boolean.valueOf(getAttributeValue(_incremental));
  }

  public void setIncremental(boolean incremental) {
    setAttributeValue(_incremental, Boolean.toString(incremental));
  }

  public void processLastWebPage(WebPageDescription lastPage) {
    // A non-incremental page leaves the previous page unused.
    if (isIncremental()) {
      // Commands come out of this page's children before merging, so the findElement checks below
      // see only the page's own elements.
      List<WebAbstractCommand> commands = removeCommands();

      List elems = lastPage.getChildren();
      ListIterator it = elems.listIterator();
      while (it.hasNext()) {
        WebElementDescription elem = (WebElementDescription) it.next();
        boolean bRemoved = false;
        for (WebAbstractCommand command : commands) {
          // A command returning false excludes the element; the first rejection removes it and
          // skips the remaining commands.
          if (!command.execute(elem)) {
            bRemoved = true;
            it.remove();
            break;
          }
        }

        if (!bRemoved) {
          // An old element is dropped when this page already has an element matching its render
          // id, so the current page's version is kept.
          if (this.findElement(elem.getRenderId()) != null) {
            it.remove();
          }
        }
      }

      // Each old element that survived both checks is added to this page through addChild.
      for (Object elem : elems) {
        addChild((WebElementDescription) elem);
      }
    }
  }

  private List<WebAbstractCommand> removeCommands() {
    ArrayList<WebAbstractCommand> commands = new ArrayList<WebAbstractCommand>();

    // Removes every WebAbstractCommand child through the iterator, keeping their order, and
    // returns them to the caller.
    ListIterator listIterator = getChildren().listIterator();
    while (listIterator.hasNext()) {
      Object elem = listIterator.next();
      if (elem instanceof WebAbstractCommand) {
        commands.add((WebAbstractCommand) elem);
        listIterator.remove();
      }
    }

    return commands;
  }

  public String[] getNonDisplayableErrors() {
    List<String> msgs = new ArrayList<String>();
    // Collects, in child order, the texts of messages flagged non-displayable, whatever their
    // parent.
    for (int i = 0; i < getChildren().size(); i++) {
      WebElementDescription element = (WebElementDescription) getChildren().get(i);
      if (element instanceof WebMessageDescription) {
        WebMessageDescription msgDescription = (WebMessageDescription) element;
        if (msgDescription.isNonDisplayable()) {
          msgs.add(msgDescription.getValue());
        }
      }
    }
    return msgs.toArray(new String[msgs.size()]);
  }

  public String[] getMessages(String renderId) {
    List<String> msgs = new ArrayList<String>();
    for (Object value : getChildren()) {
      WebElementDescription element = (WebElementDescription) value;
      if (element instanceof WebMessageDescription) {
        WebMessageDescription msgDescription = (WebMessageDescription) element;
        // A null render id selects every message; otherwise only messages whose parent id equals
        // it are kept.
        if (renderId == null || renderId.equals(msgDescription.getParentId())) {
          msgs.add(msgDescription.getValue());
        }
      }
    }
    return msgs.toArray(new String[msgs.size()]);
  }

  public int countFlag(String flagName, boolean includeUnchecked) {
    int count = 0;
    for (Object value : getChildren()) {
      WebElementDescription elem = (WebElementDescription) value;
      if (elem instanceof WebCheckBoxDescription) {
        WebCheckBoxDescription checkbox = (WebCheckBoxDescription) elem;
        String flags = checkbox.getActiveFlags();
        // A checkbox with no active flags never counts. Flags are a comma-separated list matched
        // by whole entry, so "a,b" matches "b", and a null flag name accepts any flagged checkbox.
        // Unless includeUnchecked is set, the checkbox value must also read "true".
        if (flags != null && (flagName == null || ArrayUtils.contains(flags.split(","), flagName)) && (includeUnchecked || Boolean.valueOf(checkbox.getValue()))) {
          count++;
        }
      }
    }
    return count;
  }

  public boolean isHasUnsavedWork(){
    // An unset attribute reads as false.
    return Boolean.valueOf(getAttributeValue(_hasUnsavedWork));
  }

  public void setHasUnsavedWork(boolean bUnsavedWork){
    setAttributeValue(_hasUnsavedWork, Boolean.toString(bUnsavedWork));
  }

}
