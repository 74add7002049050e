/*
 * Maps workflow XML element names to the engine classes that the parser instantiates for them. Two
 * static collections are filled once at class load: a name-to-class map and a list of names to
 * skip. For each element name, makeChildElement checks the skip list first and returns null for a
 * match. Otherwise it looks the name up in the map and throws for unknown names. For known names
 * it creates a fresh instance through the class's no-argument constructor. No per-instance state
 * is kept, so every factory instance behaves the same.
 */
package com.elnovio.pl.system.workflow.config;

import com.elnovio.pl.system.workflow.engine.config.AbstractWorkflowActivity;
import com.elnovio.pl.system.workflow.engine.config.StepLocalization;
import com.elnovio.pl.system.workflow.engine.config.WorkflowActivity;
import com.elnovio.pl.system.workflow.engine.config.WorkflowActivityStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowAssert;
import com.elnovio.pl.system.workflow.engine.config.WorkflowAutoStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowContext;
import com.elnovio.pl.system.workflow.engine.config.WorkflowEvent;
import com.elnovio.pl.system.workflow.engine.config.WorkflowGo;
import com.elnovio.pl.system.workflow.engine.config.WorkflowManualStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowMessageStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowNotification;
import com.elnovio.pl.system.workflow.engine.config.WorkflowOutcome;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowSymbol;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTimeout;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTrigger;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTriggerAvailable;

import gw.xml.parser2.XMLNodeConvertible;
import gw.xml.parser2.XMLNodeConvertibleFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorkflowConfigFactory implements XMLNodeConvertibleFactory {
  /**
   * Raw Class values, so nothing at compile time checks that an entry implements
   * XMLNodeConvertible. A wrong entry only fails at the cast in makeChildElement.
   */
  private static final Map<String, Class> ELEMENT_NAME_TO_CLASS_MAP = new HashMap<String, Class>();
  /**
   * A list, not a map, despite its name. Lookups are linear, which is cheap with its four entries.
   */
  private static final ArrayList<String> IGNORE_ELEMENT_MAP = new ArrayList<String>();

  static {
    ELEMENT_NAME_TO_CLASS_MAP.put("Workflow", WorkflowProcess.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Start", WorkflowProcess.Start.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Finish", WorkflowProcess.Finish.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("AutoStep", WorkflowAutoStep.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("ActivityStep", WorkflowActivityStep.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("ManualStep", WorkflowManualStep.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("MessageStep", WorkflowMessageStep.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Assert", WorkflowAssert.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Go", WorkflowGo.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Trigger", WorkflowTrigger.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Available", WorkflowTriggerAvailable.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Timeout", WorkflowTimeout.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Outcome", WorkflowOutcome.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Enter", WorkflowStep.Enter.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Exit", WorkflowStep.Exit.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Activity", WorkflowActivity.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Notification", WorkflowNotification.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Event", WorkflowEvent.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Init", AbstractWorkflowActivity.Init.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("StepLocalization", StepLocalization.class);

    // Element names that make makeChildElement return null instead of an object or an exception.
    IGNORE_ELEMENT_MAP.add("BoxUI");
    IGNORE_ELEMENT_MAP.add("ArrowUI");
    IGNORE_ELEMENT_MAP.add("PointUI");
    IGNORE_ELEMENT_MAP.add("Layout");

    // Context and Symbol are registered after the ignore list. Static blocks run top to bottom, so
    // all entries are in place before any call.
    ELEMENT_NAME_TO_CLASS_MAP.put("Context", WorkflowContext.class);
    ELEMENT_NAME_TO_CLASS_MAP.put("Symbol", WorkflowSymbol.class);
  }

  /**
   * An ignored name returns null, and a name absent from the map throws a RuntimeException that
   * quotes the name. For example, "ArrowUI" gives null, "Go" gives a new WorkflowGo, and "Foo"
   * throws.
   */
  public XMLNodeConvertible makeChildElement(String elementName) {
    if (IGNORE_ELEMENT_MAP.contains(elementName))
      return null;
    Class elemClass = ELEMENT_NAME_TO_CLASS_MAP.get(elementName);
    if (elemClass == null)
      throw new RuntimeException("Invalid workflow process element name \"" + elementName +"\"");
    try {
      // The mapped class needs an accessible no-argument constructor. Reflection failures are
      // wrapped unchecked, and a class that does not implement XMLNodeConvertible fails here with
      // a ClassCastException.
      return (XMLNodeConvertible) elemClass.newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }
}
