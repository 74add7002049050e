/*
 * An IOException whose message is the localized PDF-input-too-large display text.
 */
package gw.api.print;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.io.IOException;

public class PdfGeneratorInputTooLargeException
    extends IOException {
  public PdfGeneratorInputTooLargeException() {
    super(PLDisplayKeys.Java_Print_Error_PDFInputTooLarge.localize());
  }


}
