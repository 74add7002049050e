/*
 * Reads a gx-model XML resource into a root type name, a list of mapped properties and a set of
 * referenced models. It then renders either an XSD or a sample XML document from them. Parsing
 * happens once, in the constructor. Each generation call builds a fresh GXModellerNode tree
 * through getTree and walks it recursively in makeXSDorXML, writing through an XMLWriter into a
 * byte buffer. Referenced models are looked up by namespace through the schema type loader to
 * choose prefixes, import locations and element types, and the RTF getters pass the generated text
 * to an RTF converter.
 */
package com.elnovio.commons.system.gx;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.server.Version;

import gw.fs.IFile;
import gw.internal.schema.gw.xsd.config.gx.GxModel;
import gw.internal.xml.XMLWriter;
import gw.internal.xml.XMLWriterFactory;
import gw.internal.xml.xsd.XmlSchemaSource;
import gw.internal.xml.xsd.typeprovider.LocationMap;
import gw.internal.xml.xsd.typeprovider.SimpleLocationMap;
import gw.internal.xml.xsd.typeprovider.XmlSchemaIndex;
import gw.internal.xml.xsd.typeprovider.XmlSchemaResourceTypeLoaderBase;
import gw.lang.reflect.IType;
import gw.lang.reflect.LocationInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.lang.reflect.module.IModule;
import gw.util.GosuClassUtil;
import gw.util.StreamUtil;
import gw.xml.XmlElement;
import gw.xml.XmlSerializationOptions;
import gw.xml.xsd.typeloader.XSDBuiltInTypeFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.namespace.QName;

public class GXModellerXMLModel implements XmlSchemaSource {
  private String _name;
  private String _rootTypeName;
  private List<GXModellerMappedProperty> _fields;
  /**
   * Starts as the shared immutable empty set and is replaced by a TreeSet on the first foreign
   * reference. Iteration, and so the ns0, ns1 prefix numbering, therefore follows alphabetical
   * order.
   */
  private Set<String> _referencedModels = Collections.emptySet();
  private final URL _blueprintURL;
  private IFile _resourceFile;
  private final IModule _module;

  /**
   * Any failure inside the inner try, including a bad element or an unknown inclusion id, is
   * rewrapped with the namespace in the message. Only an IOException from building the URL or
   * opening the stream reaches the outer catch, where it is wrapped without context.
   */
  @SuppressWarnings("unchecked")
  public GXModellerXMLModel(String namespace, IFile resourceFile, IModule module) {
    _module = module;
    try {
      _resourceFile = resourceFile;
      _blueprintURL = resourceFile.toURI().toURL();
      final InputStream in = resourceFile.openInputStream();
      try {
        List<GXModellerMappedProperty> fields = new ArrayList<GXModellerMappedProperty>();
        XmlElement root = XmlElement.parse(in);
        checkElementName(root, "gx-model");
        String rootTypeName = root.getAttributeValue("type");
        for (XmlElement child : root.getChildren()) {
          // Rejects any root child other than an includes element in the GX model namespace.
          checkElementName(child, "includes");

          if ("includes".equals(child.getQName().getLocalPart())) {
            for (final XmlElement includeElement : child.getChildren()) {
              checkElementName(includeElement, "include");

              String path = includeElement.getAttributeValue("path");
              // forId throws IllegalArgumentException for any id other than NORMAL or KEY; the
              // catch below rewraps it.
              GXPropertyInclusionType propertyInclusionType = GXPropertyInclusionType.forId(includeElement.getAttributeValue("propertyInclusionType"));
              String type = includeElement.getAttributeValue("type");

              // split the path at its first dot and join it back together
              int idx = path.indexOf('.');
              final String prefix;
              final String suffix;
              if (idx < 0) {
                prefix = path;
                suffix = "";
              } else {
                prefix = path.substring(0, idx);
                suffix = path.substring(idx);
              }
              assert prefix != null;
              path = prefix + suffix;

              String referencedModel = includeElement.getAttributeValue("model");
              // Model names are lowercased, so the namespace comparison, prefix map keys and
              // schema lookups all use the lowercased form. A reference to this model's own
              // namespace stays on the property but is not added to the import set.
              if (referencedModel != null) {
                referencedModel = referencedModel.toLowerCase();
              }
              if (referencedModel != null && !referencedModel.equals(namespace)) {
                if (_referencedModels.isEmpty()) {
                  _referencedModels = new TreeSet<String>();
                }
                _referencedModels.add(referencedModel);
              }
              GXModellerMappedProperty field = new GXModellerMappedProperty(path, type, propertyInclusionType, referencedModel);
              fields.add(field);
            }
          }
        }
        _name = namespace;
        _rootTypeName = rootTypeName;
        _fields = fields;
      } catch (Exception ex) {
        throw new RuntimeException("Unable to parse GX model " + namespace, ex);
      }
    } catch (IOException ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Builds a new tree on each call from the parsed fields, so callers may mutate it freely.
   */
  public GXModellerNode getTree() {
    return new GXModellerNode(_fields);
  }

  /**
   * Renders the XSD (sampleXML false) as text and converts it to RTF; this view is always the
   * non-local variant.
   */
  public String getXSDRTF() {
    return GXXMLToRTFConverter.xmlToRTF(StreamUtil.toString(getXSDorXMLBytes(false, false)));
  }

  public byte[] getXSDBytes(boolean isLocal) {
    return getXSDorXMLBytes(false, isLocal);
  }

  public String getDescription() {
    return "Elnovio XML Model " + _name;
  }

  public IFile getResourceFile() {
    return _resourceFile;
  }

  public String getSampleXMLRTF() {
    return GXXMLToRTFConverter.xmlToRTF(StreamUtil.toString(getXSDorXMLBytes(true, false)));
  }

  @SuppressWarnings("unchecked")
  private byte[] getXSDorXMLBytes(boolean sampleXML, boolean isLocal) {
    try {
      Map<String, String> namespacePrefixMap = new HashMap<String, String>();
      // This model maps to the empty prefix, so a property referencing this same model gets an
      // unprefixed type name later.
      namespacePrefixMap.put(getName(), "");
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      final XmlSerializationOptions options = new XmlSerializationOptions();
      XMLWriter writer = XMLWriterFactory.newDefaultXMLWriter(baos, options);
      // The package-free root type name serves as both the root element name and its complex type
      // name.
      String rootTypeName = GosuClassUtil.getNameNoPackage(_rootTypeName);
      if (!sampleXML) {
        writer.startElement("xsd:schema");
        writer.newLine();
        writer.addAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
        writer.newLine();
        writer.addAttribute("xmlns:gw", "http://elnovio.com/xsd");
        writer.newLine();
        writer.addAttribute("xmlns", getTargetNamespace());
        writer.newLine();
        writer.addAttribute("targetNamespace", getTargetNamespace());
        writer.newLine();
        writer.addAttribute("elementFormDefault", "qualified");
        writer.newLine();
        if (!_referencedModels.isEmpty()) {
          // Prefixes follow the sorted model names: models "b" and "a" give a to ns0 and b to ns1.
          int prefixIdx = 0;
          for (String referencedModel : _referencedModels) {
            String prefix = "ns" + prefixIdx++;
            namespacePrefixMap.put(referencedModel, prefix);
            writer.addAttribute("xmlns:" + prefix, getNamespace(referencedModel));
            writer.newLine();
          }
          writer.newLine();
          for (String referencedModel : _referencedModels) {
            writer.startElement("xsd:import");
            writer.addAttribute("namespace", getNamespace(referencedModel));
            @SuppressWarnings("unchecked")
            /*
            the referenced model's XSD source path is relative to the project, so the schemaLocation
            is computed relative to this model's own resource path.
             */
            final XmlSchemaIndex schemaIndex = XmlSchemaResourceTypeLoaderBase.findSchemaForNamespace(TypeSystem.getGlobalModule(), referencedModel);
            // When no schema is registered for the namespace, the import is still written, but
            // without a schemaLocation.
            if (schemaIndex != null) {
              final String refPath = schemaIndex.getXSDSourcePath();
              // This model's resource name in the module's file repository is the base from which
              // the import path is made relative.
              final String myPath = _module.getFileRepository().getResourceName(_blueprintURL);
              writer.addAttribute("schemaLocation", calculateRelativePathnameToReferencedModelXSD(myPath, refPath));
            }
            writer.endElement();
          }
          writer.newLine();
        }
        writer.newLine();
        writer.startElement("xsd:element");
        writer.addAttribute("name", rootTypeName);
        writer.addAttribute("type", rootTypeName);
        writer.addAttribute("nillable", "true");
        writer.endElement();
        writer.newLine();
      }
      // Starts the recursion at the root with isRoot true and parentIsArray false.
      makeXSDorXML(writer, rootTypeName, getTree(), false, sampleXML, true, namespacePrefixMap, isLocal);
      if (!sampleXML) {
        writer.endElement();
      }
      writer.finish();
      return baos.toByteArray();
    } catch (Exception ex) {
      if (sampleXML) {
        throw new RuntimeException("Unable to create sample XML for model " + getName(), ex);
      }
      throw new RuntimeException("Unable to create XSD for model " + getName(), ex);
    }
  }

  /**
   * Joins a fixed base, the application code and the model name with path separators. This is also
   * used for this model's own target namespace.
   */
  private String getNamespace(String referencedModel) {
    return "http://elnovio.com/" + Version.getAppCode() + "/gx/" + referencedModel;
  }

  /**
   * Returns null both when no schema is registered for the namespace and when the one found is not
   * backed by a GX model.
   */
  public XmlSchemaIndex<GXModellerXMLModel> findRefModel(String referencedModel) {
    XmlSchemaIndex<GXModellerXMLModel> refIndex = null;
    final XmlSchemaIndex<?> foundIndex = XmlSchemaResourceTypeLoaderBase.findSchemaForNamespace(TypeSystem.getGlobalModule(), referencedModel);
    if (foundIndex == null) {
      return null;
    }
    if (foundIndex.getContext() instanceof GXModellerXMLModel) {
      //noinspection CastToConcreteClass
      refIndex = (XmlSchemaIndex<GXModellerXMLModel>) foundIndex;
    }
    return refIndex;
  }

  /**
   * Example: "x/y/a.gx" and "x/z/b.xsd" share "x", so one "../" climbs out of "y", giving
   * "../z/b.xsd". With "x/a.gx" and "x/b.xsd", nothing is climbed and the result is "b.xsd".
   */
  static String calculateRelativePathnameToReferencedModelXSD(String myModel, String referencedModel) {
    final String[] myPath = myModel.split("/");
    final String[] refPath = referencedModel.split("/");

    // where do paths begin to diverge?
    int idx = 0;
    // The last segments are file names and are never compared, so the shared prefix counts
    // directories only.
    while (idx < myPath.length - 1 && idx < refPath.length - 1) {
      if (myPath[idx].equals(refPath[idx])) {
        idx++;
      } else {
        break;
      }
    }

    // climb out of this model's remaining directories, then descend to the referenced model

    final StringBuilder path = new StringBuilder();
    // One "../" for each of this model's directories past the shared prefix; its own file name is
    // not counted.
    for (int i = idx; i < myPath.length - 1; i++) {
      path.append("../");
    }
    for (int i = idx; i < refPath.length; i++) {
      path.append(refPath[i]);
      if (i < refPath.length - 1) {
        path.append('/');
      }
    }

    return path.toString();
  }


  public String getTargetNamespace() {
    return getNamespace(getName());
  }

  /**
   * Returns an error type carrying the name instead of null, so callers such as the
   * referenced-type lookup can call getRelativeName on the result.
   */
  public IType getRootType() {
    IType type = TypeSystem.getByFullNameIfValid(_rootTypeName, TypeSystem.getGlobalModule());
    if (type == null) {
      type = TypeSystem.getErrorType(_rootTypeName);
    }
    return type;
  }

  /**
   * Emits one node recursively. A node becomes a complex type, or a plain element in sample mode,
   * when it has children, its name ends in "[]" or it is the root. Otherwise, a node with a mapped
   * property becomes a simple typed element, and a node with neither writes nothing.
   */
  private void makeXSDorXML(XMLWriter writer, String name, GXModellerNode node, boolean parentIsArray, boolean sampleXML, boolean isRoot, Map<String, String> namespacePrefixMap, boolean isLocal) throws IOException {
    final boolean hasChildren = !node.isEmpty();
    final boolean hasData = node.getMappedProperty() != null;
    final boolean isArray = name.endsWith("[]");
    // Example: "Items[][]" strips to "Items[]", with baseName "Items" and brackets "[]". It
    // recurses as "Entry[]", which strips to "Entry", then recurses as "Entry" with parentIsArray
    // true. The same node is re-emitted each time, so its children or data end up under the
    // innermost Entry.
    if (isArray) {
      name = name.substring(0, name.length() - 2);
    }
    final String baseName;
    final String arrayBrackets;
    int idx = name.indexOf('[');
    if (idx < 0) {
      baseName = name;
      arrayBrackets = "";
    } else {
      baseName = name.substring(0, idx);
      arrayBrackets = name.substring(idx);
    }
    // The root is always complex, even with no children, so the schema always has its named root
    // complexType.
    final boolean complexType = hasChildren || isArray || isRoot;
    if (complexType) {
      if (sampleXML) {
        writer.startElement(baseName);
        if (parentIsArray) {
          // In sample mode, array entries are marked with a "Zero or more" comment right after
          // their start tag.
          writer.writeComment("Zero or more");
        }
        if (isRoot) {
          // Only the root sample element declares the namespace; nested elements inherit it.
          writer.addAttribute("xmlns", getTargetNamespace());
        }
      } else {
        if (isRoot) {
          writer.startElement("xsd:complexType");
          writer.addAttribute("name", baseName);
          writer.startElement("xsd:sequence");
        } else {
          writer.startElement("xsd:element");
          writer.addAttribute("name", baseName);
          // Non-root elements are optional and nillable; an array entry may also repeat without
          // limit.
          writer.addAttribute("minOccurs", "0");
          writer.addAttribute("nillable", "true");
          if (parentIsArray) {
            writer.addAttribute("maxOccurs", "unbounded");
          }
          writer.startElement("xsd:complexType");
          writer.startElement("xsd:sequence");
        }
      }
      // An array node emits no children of its own here; its content appears through the recursive
      // Entry element.
      if (isArray) {
        makeXSDorXML(writer, "Entry" + arrayBrackets, node, true, sampleXML, false, namespacePrefixMap, isLocal);
      } else {
        for (GXModellerNode subnode : node.values()) {
          makeXSDorXML(writer, subnode.getXMLName(), subnode, false, sampleXML, false, namespacePrefixMap, isLocal);
        }
      }
      if (sampleXML) {
        writer.endElement();
      } else {
        writer.endElement();
        // xsd:sequence
        if (parentIsArray) {
          // Complex array entries get a string action attribute annotated with gw:type
          // gw.xml.xsd.ArrayAction, placed after the sequence inside the complexType.
          writer.startElement("xsd:attribute");
          writer.addAttribute("name", "action");
          writer.addAttribute("type", "xsd:string");
          writer.addAttribute("gw:type", "gw.xml.xsd.ArrayAction");
          writer.endElement();
        }
        // xsd:complexType
        writer.endElement();
        // The root complexType was opened without a wrapping xsd:element, so it has one fewer
        // element to close.
        if (!isRoot) {
          // xsd:element
          writer.endElement();
        }
      }
    } else if (hasData) {
      if (sampleXML) {
        writer.startElement(baseName);
        // Sample leaf text is the full name of the resolved property type, which forces the lazy
        // type resolution.
        writer.addText(node.getMappedProperty().getType().getName());
        writer.endElement();
      } else {
        writer.startElement("xsd:element");
        writer.addAttribute("name", name);
        writer.addAttribute("minOccurs", "0");
        if (parentIsArray) {
          writer.addAttribute("maxOccurs", "unbounded");
        }
        writer.addAttribute("nillable", "true");
        final String referencedModel = node.getMappedProperty().getReferencedModel();
        if (referencedModel != null) {
          final String nsPrefix = namespacePrefixMap.get(referencedModel);
          String xsdType;
          if (nsPrefix == null) {
            xsdType = "xsd:anyType"; // no namespace prefix known for the referenced model, fall back to anyType
          } else {
            final XmlSchemaIndex<?> referencedModelSchemaIndex = XmlSchemaResourceTypeLoaderBase.findSchemaForNamespace(TypeSystem.getGlobalModule(), referencedModel);
            // A referenced model with a prefix but no schema found is also typed as xsd:anyType;
            // a found schema is expected to be a GX model.
            if (referencedModelSchemaIndex == null) {
              xsdType = "xsd:anyType";
            } else {
              final GXModellerXMLModel referencedModelContext = (GXModellerXMLModel) referencedModelSchemaIndex.getContext();
              xsdType = referencedModelContext.getRootType().getRelativeName();
              // An empty prefix means the reference is to this model itself, so the type is left
              // unprefixed. Otherwise, for example, prefix ns0 and relative name R give "ns0:R".
              if (!nsPrefix.equals("")) {
                xsdType = nsPrefix + ":" + xsdType;
              }
            }
          }

          writer.addAttribute("type", xsdType);
          // don't specify a gw:type since we are referencing another type in another namespace, it should be inferred
        } else {
          String xsdType = "xsd:" + node.getMappedProperty().getXSDType();
          String gwTypeName = node.getMappedProperty().getTypeName();
          // Names with no dot and no bracket are treated as primitives and replaced by their box
          // type name, so int becomes java.lang.Integer.
          if (gwTypeName.indexOf('.') < 0 && gwTypeName.indexOf('[') < 0) {
            IJavaType primitiveType = TypeSystem.getPrimitiveType(gwTypeName);
            IType boxType = TypeSystem.getBoxType(primitiveType);
            gwTypeName = boxType.getName();
          }
          writer.addAttribute("type", xsdType);
          // enum types get a gw:type only in local schemas
          if (gwTypeName != null && (isLocal || !TypeSystem.getByFullName(gwTypeName, TypeSystem.getGlobalModule()).isEnum())) {
            writer.addAttribute("gw:type", gwTypeName);
          }
        }
        writer.endElement();
      }
    }
  }

  /**
   * Matches on the full qualified name in the GxModel namespace, so a correct local name in any
   * other namespace is rejected.
   */
  private static void checkElementName(XmlElement node, String... names) {
    List<QName> allowed = new ArrayList<QName>();
    for (String name : names) {
      allowed.add(new QName(GxModel.$QNAME.getNamespaceURI(), name));
    }
    if (!allowed.contains(node.getQName())) {
      throw new RuntimeException("Unexpected element: " + node.getQName() + ", not in set: " + allowed);
    }
  }

  public List<GXModellerMappedProperty> getMappedProperties() {
    return _fields;
  }

  public String getName() {
    return _name;
  }

  /**
   * Peels Iterable and array layers, counting them, until XSDBuiltInTypeFactory has a wrapper for
   * the type. For example, List<String[]> steps to String[] (level 1), then to String (level 2),
   * when neither outer type has a wrapper. A null input gives the error type at level 0. An
   * Iterable without type parameters falls through to the array check. A type that is neither
   * stops the loop and is returned as it is.
   */
  public static Pair<IType, Integer> getBaseType(IType type) {
    if (type == null) {
      return Pair.of(TypeSystem.getErrorType(), 0);
    }
    int arrayLevel = 0;
    while (XSDBuiltInTypeFactory.getXSDTypeWrapperForType(type) == null) {
      if (JavaTypes.ITERABLE().isAssignableFrom(type)) {
        IType[] params = type.getTypeParameters();
        if (params != null && params.length > 0) {
          type = params[0];
          arrayLevel++;
          continue;
        }
      }
      if (!type.isArray()) {
        break;
      }
      type = type.getComponentType();
      arrayLevel++;
    }
    return new Pair<IType, Integer>(type, arrayLevel);
  }

  public URL getBlueprintURL() {
    return _blueprintURL;
  }

  /**
   * Regenerates the XSD on every call instead of caching the bytes.
   */
  public InputStream getInputStream(boolean isLocal) {
    return new ByteArrayInputStream(getXSDBytes(isLocal));
  }

  public Set<String> getReferencedModels() {
    return _referencedModels;
  }

  public LocationMap createLocationMap() {
    return new LocationMap() {
      private final LocationMap _internalMap = new SimpleLocationMap();

      @Override
      public void put(XmlElement element, LocationInfo info) {
        _internalMap.put(element, new LocationInfo(1, 1, GXModellerXMLModel.this.getBlueprintURL()));
      }

      @Override
      public LocationInfo get(XmlElement element) {
        return _internalMap.get(element);
      }
    };
  }
}
