package gw.api.webservice.messagingTools;

/**
 * The platform's messaging tools, published as a web service.
 */
public class PLMessagingToolsImpl extends MessagingToolsImpl {
}
