/*
 * Computes checksums of metadata XML that leave out the listed element names and attribute names,
 * so changes confined to those parts do not change the result. One shared builder is created in
 * the static initializer from the two name sets and serves every static method: whole files,
 * strings, or the basis text taken from a parsed node.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.xml.XMLChecksumBuilder;

import gw.xml.parser2.PLXMLNode;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class MetadataChecksumBuilder {
  /**
   * Element names left out of every checksum; the set is filled in the static block.
   */
  public static Set<String> METADATA_CHECKSUM_IGNORE_NODES = null;
  /**
   * Attribute names left out of every checksum in the same way.
   */
  public static Set<String> METADATA_CHECKSUM_IGNORE_ATTRIBUTES = null;
  /**
   * Created last in the static block, once both ignore sets have been filled.
   */
  private static XMLChecksumBuilder METADATA_CHECKSUM_BUILDER = null;

  static {
    METADATA_CHECKSUM_IGNORE_NODES = new HashSet<String>();
    METADATA_CHECKSUM_IGNORE_NODES.add("events");
    METADATA_CHECKSUM_IGNORE_NODES.add("nomatchconsistencycheck");
    METADATA_CHECKSUM_IGNORE_NODES.add("customconsistencycheck");
    METADATA_CHECKSUM_IGNORE_NODES.add("jointableconsistencycheck");
    METADATA_CHECKSUM_IGNORE_NODES.add("validatetypekeyinset");
    METADATA_CHECKSUM_IGNORE_NODES.add("validatetypekeynotinset");
    METADATA_CHECKSUM_IGNORE_NODES.add("nomatchloadervalidationcheck");
    METADATA_CHECKSUM_IGNORE_NODES.add("dbcheckbuilder");
    METADATA_CHECKSUM_IGNORE_NODES.add("internalonlyfields");
    METADATA_CHECKSUM_IGNORE_NODES.add("nonPersistentEntity");
    METADATA_CHECKSUM_IGNORE_NODES.add("keyfilters");
    METADATA_CHECKSUM_IGNORE_NODES.add("keyfilter");
    METADATA_CHECKSUM_IGNORE_NODES.add("viewEntity");
    METADATA_CHECKSUM_IGNORE_NODES.add("viewEntityExtension");

    METADATA_CHECKSUM_IGNORE_NODES.add("fulldescription");
    METADATA_CHECKSUM_IGNORE_NODES.add("link-association");
    METADATA_CHECKSUM_IGNORE_NODES.add("array-association");
    METADATA_CHECKSUM_IGNORE_NODES.add("annotation");

    METADATA_CHECKSUM_IGNORE_ATTRIBUTES = new HashSet<String>();
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("desc");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("description");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("trackUsage");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("exportable");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("exportasid");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("importableagainstexistingobject");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("existingreferencesallowed");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("generateCode");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("triggersValidation");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("verifyInLoader");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("getterScriptability");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("setterScriptability");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("soapnullok");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("deprecated");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("overwritteninstagingtable");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("instrumentationtable");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("validatable");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("expectedtobecovering");
    METADATA_CHECKSUM_IGNORE_ATTRIBUTES.add("owner");

    METADATA_CHECKSUM_BUILDER = new XMLChecksumBuilder(METADATA_CHECKSUM_IGNORE_NODES, METADATA_CHECKSUM_IGNORE_ATTRIBUTES);
  }

  /**
   * Reads the file and checksums it through the shared builder; read failures surface as
   * IOException.
   */
  public static String createMetadataFileChecksum(File file)
          throws IOException {
    return METADATA_CHECKSUM_BUILDER.createFileChecksum(file);
  }

  /**
   * Passes the given basis string to the shared builder's checksum method, for example text
   * returned by createXMLNodeChecksum.
   */
  public static String createChecksum(String basis) {
    return METADATA_CHECKSUM_BUILDER.createChecksum(basis);
  }

  /**
   * Returns the builder's extracted checksum basis for the node as it is, without passing it
   * through createChecksum.
   */
  public static String createXMLNodeChecksum(PLXMLNode node) {
    return METADATA_CHECKSUM_BUILDER.extractChecksumBasisFromXMLNode(node);
  }


}
