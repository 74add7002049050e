/*
 * Describes an event that a workflow step raises on an entity named by a symbol in the step's
 * script context. generateEvent looks up that symbol's value for the given workflow and adds the
 * event name to it. verify checks the name and the symbol's type at configuration time, using the
 * step set by setStep.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.DataTypes;
import gw.entity.IEntityType;
import gw.lang.parser.ISymbol;
import gw.lang.reflect.IEventInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.messaging.entity.Message;
import gw.pl.workflow.entity.Workflow;
import gw.xml.parser2.XMLNodeConvertibleBase;

import org.apache.commons.lang.StringUtils;

public class WorkflowEvent extends XMLNodeConvertibleBase {

  private String entity;
  private String _name;
  private WorkflowStep _step;

  /**
   * The entity string is resolved as a symbol name, not a type name, in the context the step
   * builds for this workflow.
   */
  public void generateEvent(Workflow workflow) {
    Object bean = this.getStep().getScriptContext(workflow).getSymbols().getSymbol(entity).getValue();
    if (bean != null && bean instanceof EventAware) {
      EventAware eaBean = (EventAware) bean;
      eaBean.addEvent(getName());
    } else {
      throw new IllegalStateException(
          "Cannot generate event with name " + getName() + " on entity " + getEntity() + " as the entity is not an event aware bean");
    }
  }

  public void verify(WorkflowProcessVerificationContext errorContext) {

    if (StringUtils.isBlank(_name)) {
      errorContext.addError(_step, PLDisplayKeys.Java_WorkflowEvent_BlankEventName.localize());
    } else {
      // Name length is capped by the length constraint of the message EventName property.
      int maxLength = DataTypes.get(Message.EVENTNAME_PROP.get()).asConstrainedDataType().getLength(null, Message.EVENTNAME_PROP.get());
      if (_name.length() > maxLength) {
        errorContext.addError(_step, PLDisplayKeys.Java_WorkflowEvent_EventNameSize.localize(maxLength));
      }
    }

    // Symbols come from a plain WorkflowScriptContext over the process, so only symbols that
    // context defines can be found here.
    WorkflowScriptContext context = new WorkflowScriptContext(getStep().getWorkflowProcess());
    ISymbol symbol = context.getSymbols().getSymbol(entity);
    if (symbol == null) {
      errorContext.addError(_step, PLDisplayKeys.Java_WorkflowEvent_EntityNotFound.localize(entity));
    } else if (symbol.getType() instanceof IEntityType) {
      IEntityType entityType = (IEntityType) symbol.getType();
      // The symbol's type must be an entity type whose event type fires events; any other type
      // gets the EntityNotEntity error.
      if (!InternalMethods.asIEntityTypeInternal(entityType).getEventType().shouldFireEvents()) {
        errorContext.addError(_step, PLDisplayKeys.Java_WorkflowEvent_NoEventsOnEntity.localize(entity));
      }
    } else {
      errorContext.addError(_step, PLDisplayKeys.Java_WorkflowEvent_EntityNotEntity.localize(entity));
    }
  }

  void verifyEventName(WorkflowProcessVerificationContext errorContext, IEntityType entityType) {
    // Scans the entity type's declared events for an exact, case-sensitive name match, and adds
    // one error only when none matches.
    for (IEventInfo ei : entityType.getTypeInfo().getEvents()) {
      if (ei.getName().equals(_name)) {
        return;
      }
    }
    errorContext.addError(_step, PLDisplayKeys.Java_WorkflowEvent_EventNotFound.localize(_name, entity));
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public WorkflowStep getStep() {
    return _step;
  }

  public String getEntity() {
    return entity;
  }

  public void setEntity(String entity) {
    this.entity = entity;
  }

  public void setStep(WorkflowStep step) {
    _step = step;
  }
}
