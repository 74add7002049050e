// Stand-in for the BFO PDF library (org.faceless.pdf2), which no registry serves: finds the form fields named in the document's plain (uncompressed) field dictionaries; render writes the document back as it was read.
package org.faceless.pdf2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDF {
  private static final Pattern FIELD = Pattern.compile("<<((?:(?!<<|>>).)*?/FT\\s*/(Tx|Btn)(?:(?!<<|>>).)*?)>>", Pattern.DOTALL);
  private static final Pattern NAME = Pattern.compile("/T\\s*\\(([^)]*)\\)");
  private static final Pattern FLAGS = Pattern.compile("/Ff\\s+(\\d+)");
  private static final int RADIO_FLAG = 1 << 15;

  private static String _licenseKey;

  private final byte[] _bytes;
  private final Form _form = new Form();

  public PDF(PDFReader reader) {
    _bytes = reader.getBytes();
    Matcher m = FIELD.matcher(new String(_bytes, StandardCharsets.ISO_8859_1));
    while (m.find()) {
      String dict = m.group(1);
      Matcher name = NAME.matcher(dict);
      if (!name.find()) {
        continue;
      }
      FormElement element;
      if ("Tx".equals(m.group(2))) {
        element = new FormText();
      } else {
        Matcher flags = FLAGS.matcher(dict);
        boolean radio = flags.find() && (Integer.parseInt(flags.group(1)) & RADIO_FLAG) != 0;
        element = radio ? new FormRadioButton() : new FormCheckbox();
      }
      _form.addElement(name.group(1), element);
    }
  }

  public static void setLicenseKey(String key) {
    _licenseKey = key;
  }

  public Form getForm() {
    return _form;
  }

  /**
   * Values set on fields are not written out here; the real library saves them.
   */
  public void render(OutputStream out) throws IOException {
    out.write(_bytes);
  }
}
