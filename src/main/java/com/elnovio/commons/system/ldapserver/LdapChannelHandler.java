/*
 * Serves LDAP over a Netty channel. Incoming bytes are buffered and split into whole ASN.1 objects
 * on the I/O thread, and each object goes to the server's executor, where a single-permit
 * semaphore lets one request at a time run. A request is dispatched by its type to bind, search,
 * unbind or abandon handling. Replies are encoded into a byte buffer and sent in one channel
 * write, or the channel is closed instead. The _bound flag set by bind decides whether searches
 * are answered.
 */
package com.elnovio.commons.system.ldapserver;

import com.elnovio.commons.system.ldapserver.filter.LdapFilter;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapUserNode;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.slf4j.Logger;

import static com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass.UNIVERSAL;
import static com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType.SEQUENCE;
import static com.elnovio.commons.system.ldapserver.LdapConstants.ResultCode.invalidCredentials;
import static com.elnovio.commons.system.ldapserver.LdapConstants.ResultCode.noSuchObject;
import static com.elnovio.commons.system.ldapserver.LdapConstants.ResultCode.success;

public class LdapChannelHandler extends SimpleChannelHandler {

  @Override
  public void channelOpen(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
    // Registers the newly opened channel with the server's channel group before passing the event
    // on.
    _ldapServer.getChannelGroup().add(e.getChannel());
    super.channelOpen(ctx, e);
  }

  public LdapChannelHandler(LdapServer ldapServer) throws IOException {
    _ldapServer = ldapServer;
  }

  private void processRequest(AsnObject object, Channel channel) throws IOException, InterruptedException {
    // Requests are handled one at a time; the semaphore serializes the pooled worker threads.
    _semaphore.acquire();
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // A true result means the request ends the session, so the channel is closed and nothing is
      // sent.
      if (processRequest(baos, object)) {
        channel.close();
      } else {
        byte[] bytes = baos.toByteArray();
        // Responses are gathered in memory first so that a search's entries and its done message
        // go out in one channel write; an empty buffer, for example after a non-SEQUENCE object is
        // dropped, sends nothing.
        if (bytes.length > 0) {
          channel.write(ChannelBuffers.wrappedBuffer(bytes));
        }
      }
    } finally {
      _semaphore.release();
    }
  }

  /**
   * Writes zero or more encoded responses to out and returns true only from the unbind and abandon
   * branches, which tells the caller to close the channel; any other request type throws, and the
   * executor task catches, logs and closes the channel.
   */
  private boolean processRequest(OutputStream out, AsnObject object) throws IOException {
    if (object.getMessageClass() == UNIVERSAL && object.getUniversalType() == SEQUENCE) {
      if (_logger.isDebugEnabled()) {
        _logger.debug("\n" + object);
      }
      // The message wrapper is built from the raw SEQUENCE, and its request part decides which
      // branch runs.
      LdapMessage request = new LdapMessage(object);
      if (_logger.isDebugEnabled()) {
        _logger.debug("\n" + request);
      }
      LdapObject requestObject = request.getRequest();
      if (requestObject instanceof LdapBindRequest) {
        processBindRequest(out, request);
        return false;
      } else if (requestObject instanceof LdapSearchRequest) {
        if (_bound) {
          processSearchRequest(out, request);
        } else {
          unboundResponse(out, request);
        }
        return false;
      } else if (request.getRequest() instanceof LdapUnbindRequest) {
        processUnbindRequest();
        return true;
      } else if (request.getRequest() instanceof LdapAbandonRequest) {
        processAbandonRequest();
        return true;
      }
      throw new RuntimeException("Unhandled LDAP request class: " + request.getRequest().getClass());
    } else {
      // Objects that are not a universal SEQUENCE are logged and dropped, with no reply and the
      // connection left open.
      _logger.warn("Expected an instance of [UNIVERSAL SEQUENCE], but received " + object);
    }
    return false;
  }

  private void processAbandonRequest() {
    if (_logger.isDebugEnabled()) {
      _logger.debug(String.format("finishing LdapAbandonRequest in Thread (%d) -------------------------------------------------------------------------", Thread.currentThread().getId()));
    }
  }

  private void processUnbindRequest() {
    // Clears the bind state; the caller then closes the channel because this branch returns true.
    _bound = false;
    if (_logger.isDebugEnabled()) {
      _logger.debug(String.format("finishing LdapUnbindRequest in Thread (%d) -------------------------------------------------------------------------", Thread.currentThread().getId()));
    }
  }

  private void processBindRequest(OutputStream out, LdapMessage request) throws IOException {
    LdapBindRequest bindRequest = (LdapBindRequest) request.getRequest();
    // The bind DN is resolved against the current tree root; a missing node or a node that is not
    // a user fails the same way as a wrong password.
    LdapNode node = getRoot().getObjectByRelativeName(bindRequest.getDN());
    LdapBindResponse bindResponse;
    if (node instanceof LdapUserNode && ((LdapUserNode) node).authenticate(bindRequest.getSimpleAuth())) {
      bindResponse = new LdapBindResponse(success, "", "Success");
      _bound = true;
    } else {
      bindResponse = new LdapBindResponse(invalidCredentials, "", "Invalid username or password");
      // A failed bind also drops a binding earned earlier on this connection, so later searches
      // get the unbound reply.
      _bound = false;
    }
    LdapMessage response = new LdapMessage(request.getMessageId(), bindResponse);
    if (_logger.isDebugEnabled()) {
      _logger.debug("\n" + response);
    }
    writeResponse(out, response);
    if (_logger.isDebugEnabled()) {
      _logger.debug(String.format("finishing LdapBindRequest in Thread (%d) -------------------------------------------------------------------------", Thread.currentThread().getId()));
    }
  }

  /**
   * Sent in place of search results when no bind has succeeded: one bind-response message with
   * invalidCredentials under the search's message id, and no entries or done message.
   */
  private void unboundResponse(OutputStream out, LdapMessage request) throws IOException {
    LdapBindResponse bindResponse = new LdapBindResponse(invalidCredentials, "", "Invalid username or password");
    LdapMessage response = new LdapMessage(request.getMessageId(), bindResponse);
    if (_logger.isDebugEnabled()) {
      _logger.debug("\n" + response);
    }
    writeResponse(out, response);
  }

  private void processSearchRequest(OutputStream out, LdapMessage request) throws IOException {
    LdapSearchRequest searchRequest = (LdapSearchRequest) request.getRequest();
    // A base DN that names no node gives null; the level and subtree scopes then return no
    // entries, and the done message reports noSuchObject.
    LdapNode baseObject = getRoot().getObjectByRelativeName(searchRequest.getBaseObject());
    List<LdapNode> matchingChildren;
    LdapFilter filter = searchRequest.getFilter();
    switch (searchRequest.getScope()) {
      case baseObject:
        // matches can return null, which counts as no match.
        Boolean matches = filter.matches(baseObject);
        if (matches != null && matches) {
          matchingChildren = Collections.singletonList(baseObject);
        } else {
          matchingChildren = Collections.emptyList();
        }
        break;
      case singleLevel:
        matchingChildren = baseObject == null ? Collections.<LdapNode>emptyList() : baseObject.findImmediateChildren(filter);
        break;
      case wholeSubtree:
        matchingChildren = baseObject == null ? Collections.<LdapNode>emptyList() : baseObject.findChildren(filter);
        break;
      default:
        throw new RuntimeException("Unrecognized searchRequest scope: " + searchRequest.getScope());
    }
    // Each match becomes its own entry message carrying the request's message id, written before
    // the single done message.
    for (LdapNode matchingChild : matchingChildren) {
      Map<String, Set<String>> partialAttributeList = new HashMap<String, Set<String>>();
      // Requested names are lowercased before lookup; "*" copies every non-null attribute under
      // the node's own names, and an empty selection yields entries with no attributes.
      for (String attrName : searchRequest.getAttributeSelection()) {
        attrName = attrName.toLowerCase();
        if (attrName.equals("*")) {
          for (String name : matchingChild.getAttributeNames()) {
            Set<String> attrValue = matchingChild.getAttribute(name);
            if (attrValue != null) {
              partialAttributeList.put(name, attrValue);
            }
          }
        } else {
          Set<String> attrValue = matchingChild.getAttribute(attrName);
          if (attrValue != null) {
            partialAttributeList.put(attrName, attrValue);
          }
        }
      }
      LdapMessage response = new LdapMessage(request.getMessageId(), new LdapSearchResultEntry(matchingChild.getDistinguishedName(), partialAttributeList));
      if (_logger.isDebugEnabled()) {
        _logger.debug("\n" + response);
      }
      writeResponse(out, response);
    }
    LdapSearchResultDone resultDone;
    // Only a missing base object changes the outcome; an existing base with no matches still
    // reports success.
    if (baseObject == null) {
      resultDone = new LdapSearchResultDone(noSuchObject, "", "Object not found");
    } else {
      resultDone = new LdapSearchResultDone(success, "", "Success");
    }
    LdapMessage response = new LdapMessage(request.getMessageId(), resultDone);
    if (_logger.isDebugEnabled()) {
      _logger.debug("\n" + response);
    }
    if (_logger.isDebugEnabled()) {
      _logger.debug("\n" + response.toAsnObject());
    }
    writeResponse(out, response);
    if (_logger.isDebugEnabled()) {
      _logger.debug(String.format("finishing LdapSearchRequest in Thread (%d) -------------------------------------------------------------------------", Thread.currentThread().getId()));
    }
  }

  /**
   * Encodes the message as ASN.1 onto out; in this class out is always the ByteArrayOutputStream
   * from processRequest, so nothing reaches the network here.
   */
  private void writeResponse(OutputStream out, LdapMessage response) throws IOException {
    response.toAsnObject().writeTo(out);
    out.flush();
  }

  private LdapNode getRoot() {
    LdapNode currentRoot;
    // The root is read under the server's monitor, so each bind or search resolves names against
    // whichever root the server holds at that moment.
    synchronized (_ldapServer) {
      currentRoot = _ldapServer.getRoot();
    }
    return currentRoot;
  }

  /**
   * Holds received bytes that do not yet form a complete ASN.1 object; it carries across
   * messageReceived calls on this handler.
   */
  final private ByteArrayOutputStream _buffer = new ByteArrayOutputStream();

  @Override
  public void messageReceived(final ChannelHandlerContext ctx, MessageEvent e) throws Exception {
    final Channel channel = e.getChannel();
    final ChannelBuffer buf = (ChannelBuffer) e.getMessage();

    // New bytes are appended to any remainder from earlier reads before decoding is tried.
    buf.readBytes(_buffer, buf.readableBytes());

    while (_buffer.size() != 0) {
      byte[] bytes = _buffer.toByteArray();
      final ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
      final AsnObject ldapRequest;
      try {
        // A decode that runs out of bytes throws EOFException and the whole buffer is kept for the
        // next call; for example, one full request plus three bytes of the next decodes the
        // request, keeps the three bytes, and returns on the second pass.
        ldapRequest = AsnObject.decode(new DataInputStream(bais));
        // After a successful decode only the unread tail is copied back, so the next loop pass
        // starts at the next message.
        _buffer.reset();
        StreamUtil.copy(bais, _buffer);
      } catch (EOFException ex) {
        //Do nothing; there are simply not enough bytes to decode.
        return;
      }

      // Processing runs on the server's executor rather than the I/O thread; any failure there is
      // logged and ends the connection.
      _ldapServer.getExecutorService().submit(new Runnable() {
        @Override
        public void run() {
          try {
            processRequest(ldapRequest, ctx.getChannel());
          } catch (Throwable t) {
            _logger.error("Exception occurred while processing request", t);
            channel.close();
          }
        }
      });
    }
  }

  private static String humanReadableBytes(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 3);
    for (byte b : bytes) {
      int i = b;
      if (i < 0) {
        i += 256;
      }
      String s = Integer.toString(b, 16);
      if (s.length() < 2) {
        sb.append('0');
      }
      sb.append(s);
      sb.append(' ');
    }
    return sb.toString();
  }

  @Override
  public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) throws Exception {
    // Any pipeline exception ends the connection after its stack trace is printed to standard
    // error.
    e.getCause().printStackTrace();
    e.getChannel().close();
  }

  private final Logger _logger = PLLoggerCategory.LDAP;

  private LdapServer _ldapServer;
  /**
   * Set by a successful bind and cleared by a failed bind or an unbind; read and written only on
   * the semaphore-guarded processRequest path.
   */
  private boolean _bound;
  /**
   * One permit with fairness, so waiting request tasks acquire it in the order they began waiting.
   */
  private final Semaphore _semaphore = new Semaphore(1, true);
}
