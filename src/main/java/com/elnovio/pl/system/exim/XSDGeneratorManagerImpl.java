/*
 * Builds three XML Schema files for one application in the output directory, each as a DOM
 * document whose root comes from XSDUtil.addSchemaNode with a namespace and version computed once
 * in the constructor. The typelists schema gets one restriction type and one nullable union per
 * typelist. The entities schema includes the typelists file and declares shared types before the
 * per-entity types. The import schema includes the entities file and declares one root element
 * that accepts any concrete entity. Typelists and entities are read from the metadata factories
 * and sorted, so output order is fixed.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.pl.util.FileUtil;
import gw.pl.util.xml.DOMWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XSDGeneratorManagerImpl implements XSDGeneratorManager
{
  /**
   * Version and namespace are derived once here and stamped on the schema root of all three files,
   * so the files agree on targetNamespace, which xsd:include needs.
   */
  public XSDGeneratorManagerImpl(String appName, String outputDir) {
    _appName = appName;
    _outputDir = outputDir;
    _version = XSDUtil.createVersionString();
    _namespace = XSDUtil.createNamespace(appName);
  }


  @Override
  public void generateXSDFiles() throws Exception
  {
    // Each later schema includes the earlier one by bare file name, so all three files land in the
    // same _outputDir.
    generateTypeListsXSDFile();
    generateEntityXSDFile();
    generateImportXSDFile();
  }

  protected void writeDocument(Document doc, Writer writer)
  {
    DOMWriter.write(doc, writer, true, -1);
  }

  protected void writeXsd(String xsdPath, Document doc) throws IOException
  {
    System.out.println(" - generating " + xsdPath);
    File file = new File(xsdPath);
    // The path always contains a separator, so getParentFile is non-null; mkdirs creates any
    // missing directories and does nothing if they exist.
    file.getParentFile().mkdirs();
    Writer writer = new BufferedWriter(FileUtil.getFileWriter(xsdPath));
    writeDocument(doc, writer);
    writer.close();
  }

  /**
   * Appends one fragment per concrete entity in sorted order; the cast assumes every entity type
   * from the factory also implements IEntityTypeInternal, otherwise a ClassCastException ends
   * generation.
   */
  private void generateEntityXSD(Node node) {
    IEntityType[] classDataList = getSortedEntities();
    for(int i = 0 ; i < classDataList.length; i++) {

        XMLClassData.xsdGenerate(node, (IEntityTypeInternal)classDataList[i]);

    }
  }

  private void generateEntityXSDFile() throws Exception
  {
    Document doc = DOMWriter.create();

    Element schema = XSDUtil.addSchemaNode(doc, _namespace, true, _version);

    // Pulls in the typelist types so entity fields can refer to them unprefixed within the shared
    // namespace.
    Element listImport = doc.createElement("xsd:include");
    listImport.setAttribute("schemaLocation", _appName + "_typelists.xsd");
    schema.appendChild(listImport);

    Element gosuIdType = doc.createElement("xsd:simpleType");
    gosuIdType.setAttribute("name", "GosuIdentifierType");
    gosuIdType.appendChild(doc.createElement("xsd:annotation"));
    Element restriction = doc.createElement("xsd:restriction");
    restriction.setAttribute("base", "xsd:string");
    Element pattern = doc.createElement("xsd:pattern");
    // Example: "_name1" and "Contact" match, "1abc" and "a-b" do not.
    pattern.setAttribute("value", "[a-zA-Z_][a-zA-Z0-9_]*");
    restriction.appendChild(pattern);
    gosuIdType.appendChild(restriction);
    schema.appendChild(gosuIdType);

    // The four PublicId types cover every combination of the two boolean arguments to
    // appendPublicIdXSDAttribute: (false,false), (false,true), (true,false), (true,true).
    Element keyType = doc.createElement("xsd:complexType");
    keyType.setAttribute("name", "PublicIdType");
    schema.appendChild(keyType);
    XMLClassData.appendPublicIdXSDAttribute(keyType, false, false);

    Element nullOkKeyType = doc.createElement("xsd:complexType");
    nullOkKeyType.setAttribute("name", "PublicIdNullableType");
    schema.appendChild(nullOkKeyType);
    XMLClassData.appendPublicIdXSDAttribute(nullOkKeyType, false, true);

    Element typekeyLikeKeyType = doc.createElement("xsd:complexType");
    typekeyLikeKeyType.setAttribute("name", "TypeKeyLikePublicIdType");
    schema.appendChild(typekeyLikeKeyType);
    XMLClassData.appendPublicIdXSDAttribute(typekeyLikeKeyType, true, false);

    Element typekeyLikeNullOkKeyType = doc.createElement("xsd:complexType");
    typekeyLikeNullOkKeyType.setAttribute("name", "TypeKeyLikePublicIdNullableType");
    schema.appendChild(typekeyLikeNullOkKeyType);
    XMLClassData.appendPublicIdXSDAttribute(typekeyLikeNullOkKeyType, true, true);

    // Generate dateTime type
    Element dateTimeType = doc.createElement( "xsd:simpleType" );
    dateTimeType.setAttribute( "name", "dateTime" );
    dateTimeType.appendChild( doc.createElement("xsd:annotation" ) );
    // A value is valid when it matches any one member of the union; each appendPossibleDateFormat
    // call adds one string pattern. This "dateTime" lives in the target namespace and is distinct
    // from xsd:dateTime.
    Element union = doc.createElement( "xsd:union" );
    dateTimeType.appendChild( union );


    XSDUtil.appendPossibleDateFormat( doc, union, "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}" );
    XSDUtil.appendPossibleDateFormat( doc, union, "\\d{1,2}\\/\\d{1,2}\\/(\\d{4}|\\d{2})" );
    XSDUtil.appendPossibleDateFormat( doc, union, "\\d{1,2}:\\d{2}:\\d{2} (AM|PM)" );
    schema.appendChild( dateTimeType );

    // Create nullable types for the types of all the intrinsic fields
    XMLFieldData.generateIntrinsicNullables(doc, schema);

    // Entity types go last, after the shared types they may reference.
    generateEntityXSD(schema);

    String filename = _outputDir + File.separator + _appName + "_entities.xsd";
    writeXsd(filename, doc);
  }

  /**
   * Produces a single root element "import" whose content is an optional, repeatable choice among
   * all concrete entities, so entities may appear in any order and any number.
   */
  private void generateImportXSD(Node node) {
    IEntityType[] classDataList = getSortedEntities();

    Element importNode = node.getOwnerDocument().createElement("xsd:element");
    importNode.setAttribute("name", "import");
    node.appendChild(importNode);

    Element complex = node.getOwnerDocument().createElement("xsd:complexType");
    importNode.appendChild(complex);

    Element seq = node.getOwnerDocument().createElement("xsd:sequence");
    complex.appendChild(seq);

    Element choice = node.getOwnerDocument().createElement("xsd:choice");
    choice.setAttribute("minOccurs", "0");
    choice.setAttribute("maxOccurs", "unbounded");
    seq.appendChild(choice);

    for(int i = 0 ; i < classDataList.length; i++) {
      Element classDataElem = node.getOwnerDocument().createElement("xsd:element");
      classDataElem.setAttribute("name", classDataList[i].getRelativeName());
      // Example: an entity named "Contact" yields element Contact of type ContactXSDType, which
      // the included entities schema must declare for this schema to be valid.
      classDataElem.setAttribute("type", classDataList[i].getRelativeName() + "XSDType");
      choice.appendChild(classDataElem);
    }

    // All three root attributes are optional; default-source falls back to IMPORT when absent.
    Element defaultSource = createAttribute(node, "default-source", "xsd:NMTOKEN");
    defaultSource.setAttribute("default", "IMPORT");
    complex.appendChild(defaultSource);

    complex.appendChild(createAttribute(node, "version", "xsd:string"));
    complex.appendChild(createAttribute(node, "usePeriodicFlushes", "xsd:boolean"));
  }

  /**
   * Only builds the element; the caller decides where to append it.
   */
  private Element createAttribute(Node node, String name, String xsdType) {
    Element attribElem = node.getOwnerDocument().createElement("xsd:attribute");
    attribElem.setAttribute("name", name);
    attribElem.setAttribute("type", xsdType);
    attribElem.setAttribute("use", "optional");
    return attribElem;
  }

  private void generateImportXSDFile() throws Exception
  {
    Document doc = DOMWriter.create();

    Element schema = XSDUtil.addSchemaNode(doc, _namespace, true, _version);

    Element listImport = doc.createElement("xsd:include");
    listImport.setAttribute("schemaLocation", _appName + "_entities.xsd");
    schema.appendChild(listImport);

    generateImportXSD(schema);

    String filename = _outputDir + File.separator + _appName + "_import.xsd";
    writeXsd(filename, doc);
  }

  /**
   * Generates the typelist types in &lt;appName&gt;_typelists.xsd. For each type-list "type1", it creates two types:
   *
   * "type1" : a xsd restriction type with the list of typekeys. For example, "ABConnectionType"
   * "type1_nullable" : a xsd union type allowing empty value. For example, "ABConnectionType_nullable"
   *
   * One additional type "EmptyType" is also created.
   */
  private void generateTypeListsXSD(Node node) {
    List<ITypeList> typelists = getSortedTypelists();
    // EmptyType is emitted once, before the loop, because every _nullable union below names it as
    // a member.
    XMLTypeListData.generateEmptyTypelist(node);
    for(int i = 0 ; i < typelists.size(); i++) {
      ITypeList typelist = typelists.get(i);
      XMLTypeListData.generate(node, typelist);
      // Example: typelist "Foo" yields type Foo and union Foo_nullable of EmptyType and Foo.
      XMLUnionTypeListData.generate(node, new String[] {"EmptyType", typelist.getRelativeName()}, typelist.getRelativeName() + "_nullable");
    }
  }

  private void generateTypeListsXSDFile() throws Exception
  {
    Document doc = DOMWriter.create();

    Element schema = XSDUtil.addSchemaNode(doc, _namespace, true, _version);

    generateTypeListsXSD(schema);

    String filename = _outputDir + File.separator + _appName + "_typelists.xsd";
    writeXsd(filename, doc);
  }

  /**
   * Looks up each typelist name through the typelist factory and sorts by ITypeList's natural
   * ordering.
   */
  protected List<ITypeList> getSortedTypelists() {
    List<ITypeList> typeLists = new ArrayList<ITypeList>();
    Set<String> listNames = MetadataLoader.getInstance().getTypelistNames();

    for(String typeListName : listNames) {
      ITypeList typeList = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(typeListName);
      typeLists.add(typeList);
    }

    Collections.sort(typeLists);

    return typeLists;
  }

  protected IEntityType[] getSortedEntities() {
    ArrayList<IEntityType> entities = new ArrayList<IEntityType>();
    for(IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      // Abstract entity types are skipped, so neither the entities nor the import schema gets a
      // type or element for them.
      if(!type.isAbstract()) {
        entities.add(type);
      }
    }
    // Sorting with IEntityTypeInternal.COMPARATOR keeps the entity and import schemas in the same
    // order.
    Collections.sort(entities, IEntityTypeInternal.COMPARATOR);
    return entities.toArray(new IEntityType[entities.size()]);
  }


  /**
   * Protected and non-final, unlike the other fields, so a subclass can reassign it before
   * generateXSDFiles builds the file paths.
   */
  protected String _outputDir;
  private final String _appName;
  private final String _version;
  private final String _namespace;


}
