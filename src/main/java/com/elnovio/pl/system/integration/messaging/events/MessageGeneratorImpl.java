package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.domain.messaging.impl.MessageContextImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.rule.InternalRuleSetCaller;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageGeneratorImpl implements MessageGenerator {

  protected EventGenerator _eventGenerator;

  /**
   * Initializes the MessageGenerator with an EventGenerator
   *
   * @param generator a {@link EventGenerator}
   */
  protected MessageGeneratorImpl(final EventGenerator generator) {
    _eventGenerator = generator;
  }

  public EventGenerator getEventGenerator() {
    return _eventGenerator;
  }

  /**
   * Generates a list of Messages for each destination by applying the Event Message Rules
   */
  public final Message[] generateMessages(final MessageGenerationContext msgCtx) {
    List messageList = new ArrayList();

    // Get array of destination configs
    DestinationConfig[] destinations = PLDependencies.getMessagingConfiguration().getDestinations();

    // Generate beanChange events using the EventGenerator
    final EventDescriptor[] bundleEvents = _eventGenerator.generateBeanChangeEvents(msgCtx.getChangedBeans());
    final EventDescriptor[] beanEvents = msgCtx.getCustomBeanEvents();

    // Put all events in one array
    final EventDescriptor[] allEvents = new EventDescriptor[bundleEvents.length + beanEvents.length];
    System.arraycopy(bundleEvents, 0, allEvents, 0, bundleEvents.length);
    System.arraycopy(beanEvents, 0, allEvents, bundleEvents.length, beanEvents.length);

    // For each destination, generate messages
    for (DestinationConfig destination : destinations) {
      List messageListPerDest = generateMessages(msgCtx.getBundle(), destination, allEvents);
      messageList.addAll(messageListPerDest);
    }

    //noinspection RedundantCast
    return (Message[]) messageList.toArray((Message[]) Message.TYPE.get().makeArrayInstance(messageList.size()));
  }

  /**
   * Generates the Messages for one destination
   *
   * @param bundle      a {@link gw.pl.persistence.core.Bundle}
   * @param destination a {@link DestinationConfig}
   * @param events      an array of {@link EventDescriptor}s
   * @return a List of Messages generated to be sent to the destination
   */
  protected final List generateMessages(final Bundle bundle,
                                        final DestinationConfig destination,
                                        final EventDescriptor[] events) {
    // Will be pushed into the profiler tree
    ProfilerFrame frame = Profiler.push(ProfilerTag.GENERATE_MESSAGES_TAG);

    try {
      // Add destination name as a profiling property
      frame.setPropertyValue(PROPERTY_DESTINATION_ID, destination.getName());

      List messageList = new ArrayList();

      // Filter the event descriptors for this destination
      EventDescriptor[] filteredEventDescriptors = filterEvents(destination, events);

      // Create the session marker
      SessionMarker sessionMarker = new SessionMarker(bundle);

      // for each event descriptor, apply the Event Message Rules to generate messages
      for (int j = 0; j < filteredEventDescriptors.length; j++) {
        List messages = generateMessagesFromRules(filteredEventDescriptors[j], bundle, sessionMarker, destination);
        messageList.addAll(messages);
      }

      return messageList;
    } finally {
      // Pop the frame from the Profiler tree
      Profiler.pop(frame);
    }
  }

  /**
   * The event root key and message root are set only when the event has a top-level object.
   */
  public Message createMessage(final int destinationId, final EventDescriptor event, final Bundle bundle) {
    Message message = createNewMessage(bundle);

    // Fill out the message info
    InternalMethods.asMessageInternal(message).setEventName(event.getEventName());
    InternalMethods.asMessageInternal(message).setDestinationID(destinationId);

    final KeyableBean eventRoot = event.getTopLevelObject();
    if (eventRoot != null) {
      InternalMethods.asMessageInternal(message).setEventRootKey(KeyUtil.encodeToString(eventRoot.getID()));
      message.setMessageRoot(eventRoot);
    }
    return message;
  }

  public Message createMessage(final Message msgToCopy, final Bundle bundle) {
    // The copied data is re-initialized by initFields so the new message does not carry over state
    // set on the original.
    Message newMessage = (Message) ((BeanProxy) msgToCopy).createNewBeanFromData(bundle, true);
    InternalMethods.asMessageInternal(newMessage).initFields();
    return newMessage;
  }

  protected abstract Message createNewMessage(Bundle bundle);

  protected EventDescriptor[] filterEvents(final DestinationConfig destination, final EventDescriptor[] events) {
    EventFilter filter = new EventFilter(destination, events);
    return filter.filterEvents();
  }

  /**
   * Apply the Event Message Rules
   *
   * @param event         an EventDescriptor
   * @param bundle        a Bundle
   * @param sessionMarker a SessionMarker
   * @param destination   a DestinationConfig
   * @return a List of Message
   */
  protected List generateMessagesFromRules(final EventDescriptor event,
                                           final Bundle bundle,
                                           final SessionMarker sessionMarker,
                                           final DestinationConfig destination) {
    // List to hold the messages found.
    final ArrayList<Message> messages = new ArrayList<Message>();
    // Get the rule set and call the rules
    IType ruleset = TypeSystem.getByFullNameIfValid(RULE_METHOD_NAME);
    if (ruleset != null) {
      final MessageContextImpl context = (MessageContextImpl) createMessageContext();
      context.setRoot(event.getTopLevelObject());
      context.setMessageBundle(bundle);
      context.setSessionMarker(sessionMarker);
      context.setDestID(destination.getDestID());
      context.setEventDescriptor(event);
      context.setProfiler(new ProfilerWrapper());

      // Set current user
      context.setCurrentUser(PLDependencies.getCommonDependencies().getCurrentUser());

      // Event data must be added to the context before the rules run, and afterRuleExecution runs
      // only after they finish.
      event.addToContext(context);
      InternalRuleSetCaller.invokeWithType(context, ruleset);
      // Perform any required tasks after rule execution
      event.afterRuleExecution(bundle);
      final List listMessages = context.getMessages();
      // A null message list from the context is treated as no messages.
      if (listMessages != null) {
        messages.addAll(listMessages);
      }
    } else {
      PLLoggerCategory.MESSAGING.warn(RULE_EXCEPTION);
    }

    return messages;
  }

  protected abstract MessageContext createMessageContext();

  private static final String PROPERTY_DESTINATION_ID = "Destination_ID";
  private static final String RULE_METHOD_NAME = "rules.EventMessage.EventFired";

  private static final String RULE_EXCEPTION = "Cannot get Event Message ruleset!";

}
