/*
 * Writes a security dictionary to an output directory as securityDictionary.xml and places the
 * schema it refers to beside it. writeContent is the entry point: it writes the XML first, then
 * copies the schema resource from the classpath into the same directory.
 */
package com.elnovio.tools.dictionary.security.xml;

import com.elnovio.tools.dictionary.security.AbstractSecurityDictionaryWriter;
import com.elnovio.tools.dictionary.security.model.SecurityDictionary;

import java.io.File;
import java.io.IOException;

public class SecurityDictionaryXmlWriter extends AbstractSecurityDictionaryWriter {

    private static final String SECURITY_DICTIONARY_XSD = "securityDictionary.xsd";

    private final SecurityDictionary _securityDictionary;
    private final File _outputDir;

    public SecurityDictionaryXmlWriter(SecurityDictionary securityDictionary, File outputDir) {
        _securityDictionary = securityDictionary;
        _outputDir = outputDir;
    }

    @Override
    public void writeContent() throws IOException {
        writeXml();
        copyResourceToFile(getClass(), "schema/" + SECURITY_DICTIONARY_XSD, _outputDir);
    }

    private void writeXml() throws IOException {
        File outputXmlFile = new File(_outputDir, "securityDictionary.xml");
        // Both attributes are set on the model before writing, so the file names its schema by the
        // bare file name copied next to it.
        _securityDictionary.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        _securityDictionary.setAttributeValue("xsi:noNamespaceSchemaLocation", SECURITY_DICTIONARY_XSD);
        _securityDictionary.writeTo(outputXmlFile);
    }
}
