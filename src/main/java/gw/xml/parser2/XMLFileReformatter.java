/*
 * Reformats an XML file in the given output format, writing it back only when the output differs
 * from the current contents. The file is parsed with the basic node factory, serialized to memory,
 * and copied into a file buffer for comparison. If the buffer differs, the node is written to the
 * file a second time.
 */
package gw.xml.parser2;

import com.elnovio.commons.util.FileBuffer;

import gw.util.StreamUtil;
import gw.xml.IXMLNodeFormat;
import gw.xml.XMLParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class XMLFileReformatter {

  public static void reformatAsDiffFriendly(File file) throws IOException {
    reformat(file, IXMLNodeFormat.DIFF_FRIENDLY);
  }

  public static void reformat(File file, IXMLNodeFormat format) throws IOException {
    XMLParser<PLXMLNode> parser = new XMLParser<PLXMLNode>(BasicXMLNodeFactory.INSTANCE);
    PLXMLNode xmlNode = (PLXMLNode) (Object) parser.parseFile(file);
    FileBuffer fileBuf = new FileBuffer();
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    xmlNode.writeTo(buf, format);
    StreamUtil.copy(new ByteArrayInputStream(buf.toByteArray()), fileBuf.getWriter());
    // Files already in the target format are left unwritten.
    if (fileBuf.differsFrom(file)) {
      xmlNode.writeTo(file, format);
    }
  }
}
