/*
 * Presents a file on disk as an XMLSource: parsing reads the file directly, the module is looked
 * up from the file through the config file access instance, and the extension flag is worked out
 * from the file itself. A file source never has a parent node.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.modules.ConfigFileAccess;

import gw.fs.IFile;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

/**
 * A Source where the content of the source is stored on the file system.
 */
class FileXMLSource implements XMLSource {
    private final IFile _file;
    private final XMLSourceType _type;

    public FileXMLSource(IFile file, XMLSourceType type) {
        _file = file;
        _type = type;
    }

    public IFile getFile() {
        return _file;
    }

    @Override
    public PLXMLNode parse(PLXMLParser<? extends PLXMLNode> parser) {
        // Only the file is supplied; the other arguments are passed as null or false.
        return (PLXMLNode) parser.parse(null, null, _file, false, null);
    }


    @Override
    public PLXMLNode getParent() {
        return null;
    }

    @Override
    public String getName() {
        return _file.getName();
    }

    @Override
    public XMLSourceType getType() {
        return _type;
    }

    @Override
    public boolean isCustomerExtension() {
        // Not stored in a field, so the check is run again on each call.
        return MetadataLoaderUtil.isExtensionFile(_file);
    }

    @Override
    public String getModule() {
        return ConfigFileAccess.INSTANCE.get().getModuleForFile(_file.toJavaFile());
    }

    @Override
    public String toString() {
        return _file.toString();
    }
}
