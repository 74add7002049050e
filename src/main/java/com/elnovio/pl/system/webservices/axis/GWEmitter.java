/*
 * Generates WSDL through Axis, handing GWServiceDesc services to GWTypes instead of the default
 * Axis types object. It also keeps a per-thread stack of the emitters whose emit call is running,
 * so code reached during WSDL building can find the active one through getCurrent. emit pushes
 * this emitter and builds the Definition for the chosen mode. It writes the types for any extra
 * classes through GWTypes, merges the types fragment into the DOM and prepends a version comment.
 * It pops the emitter in a finally block. Type names added during the build are kept in a
 * case-insensitive set.
 */
package com.elnovio.pl.system.webservices.axis;

import gw.lang.reflect.TypeSystem;
import gw.pl.util.ScopedThreadLocal;
import gw.util.CaseInsensitiveSet;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis.Version;
import org.apache.axis.description.ServiceDesc;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.utils.Messages;
import org.apache.axis.utils.XMLUtils;
import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.Namespaces;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class GWEmitter extends Emitter {

  /**
   * Each thread gets its own list, starting empty; the head is the innermost emit call in progress
   * on that thread.
   */
  private static final ScopedThreadLocal<LinkedList<GWEmitter>> _current = new ScopedThreadLocal<LinkedList<GWEmitter>>(new ScopedThreadLocal.Scope()) {
    @Override
    protected LinkedList<GWEmitter> initialValue() {
      return new LinkedList<GWEmitter>();
    }
  };

  /**
   * Returns null when no emit is running on this thread, otherwise the most recently pushed
   * emitter, so a nested emit sees itself rather than the outer one.
   */
  public static GWEmitter getCurrent() {
    return _current.get().isEmpty() ? null : _current.get().getFirst();
  }

  private static void pushEmitter(GWEmitter emitter) {
    _current.get().addFirst(emitter);
  }

  /**
   * Must pair with pushEmitter; when assertions are enabled, an unbalanced pop fails here instead
   * of throwing from removeFirst.
   */
  private static void popEmitter() {
    assert(!_current.get().isEmpty());
    _current.get().removeFirst();
  }

  /**
   * Entries compare ignoring case, so adding "Foo" and then "foo" leaves one entry.
   */
  private CaseInsensitiveSet<CharSequence> _typeNames = new CaseInsensitiveSet<CharSequence>();

  public void addType(CharSequence type) {
    _typeNames.add(type);
  }

  public CaseInsensitiveSet<CharSequence> getTypeNames() {
    return _typeNames;
  }

  @Override
  protected Types createTypesObj(Definition def, TypeMapping tm, TypeMapping defaultTM, Namespaces namespaces,
                                 String targetNamespace, List stopClasses, ServiceDesc serviceDesc, Emitter emitter) {
    // Only GW service descriptions get GWTypes, and it is built from defaultTM; the tm argument is
    // passed on only to the superclass path.
    if (serviceDesc instanceof GWServiceDesc) {
      return new GWTypes(def, defaultTM, namespaces, targetNamespace, stopClasses, serviceDesc, emitter);
    } else {
      return super.createTypesObj(def, tm, defaultTM, namespaces, targetNamespace, stopClasses, serviceDesc, emitter);
    }
  }

  /**
   * Returns GWServiceDesc, the type that createTypesObj checks for when it picks GWTypes.
   */
  protected ServiceDesc createServiceDesc() {
    return new GWServiceDesc();
  }

  /**
   * Emit WSDL with the types defined locally in this document and no
   * imports.
   *
   * @param mode 1 for the interface WSDL, 2 for the implementation WSDL,
   * any other value for the complete WSDL.
   */
  public Document emit(int mode) throws IOException, WSDLException,
                                SAXException, ParserConfigurationException {
    // Pushed before any definition or type is built so getCurrent returns this emitter for the
    // whole build; the finally block pops it even when an exception is thrown.
    pushEmitter(this);
    try {
      Definition def;
      Document doc;
      Class[] extraClasses = getExtraClasses();

      switch (mode) {
        case 1:
          // Get our interface WSDL
          def = getIntfWSDL();
          // Extra classes are written as types in interface mode and full mode but not in
          // implementation mode (2), which also skips insertTypesFragment.
          if (extraClasses != null) {
            for (Class extraClass : extraClasses) {
              ((GWTypes) types).writeTypeForPart(TypeSystem.get(extraClass), null, this);
            }
          }
          doc = WSDLFactory.newInstance().newWSDLWriter().getDocument(def);

          // Update our document with the fragment and import information
          types.insertTypesFragment(doc);
          break;

        case 2:
          // Get our implementation
          def = getImplWSDL();

          doc = WSDLFactory.newInstance().newWSDLWriter().getDocument(def);
          break;

        default:
          def = getWSDL();
          if (extraClasses != null) {
            for (Class extraClass : extraClasses) {
              ((GWTypes) types).writeTypeForPart(TypeSystem.get(extraClass), null, this);
            }
          }
          doc = WSDLFactory.newInstance().newWSDLWriter().getDocument(def);
          types.insertTypesFragment(doc);
          break;
      }

      // Insert all the version data
      if (versionMessage == null) {
        // Computed once and kept in the field, so later emit calls on this emitter reuse it; an
        // empty message suppresses the comment below.
        versionMessage = Messages.getMessage("wsdlCreated00",
          XMLUtils.xmlEncodeString(Version.getVersion()));
      }
      if (versionMessage != null && versionMessage.length() > 0) {
        Comment wsdlVersion = doc.createComment(versionMessage);
        // Placed as the first child of the root element, ahead of all WSDL content.
        doc.getDocumentElement().insertBefore(wsdlVersion,
          doc.getDocumentElement().getFirstChild());
      }
      return doc;
    } finally {
      popEmitter();
    }
  }

}
