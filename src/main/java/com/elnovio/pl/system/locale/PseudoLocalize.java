/*
 * Swaps selected Latin letters for accented look-alikes, one char for one char, through a shared
 * lookup table built once by the private constructor, while leaving characters between curly
 * braces as they are.
 */
package com.elnovio.pl.system.locale;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Fancy-ifies text with accents.
// Text inside curly braces is left untouched so that tokens keep working.
public class PseudoLocalize
{
  private Map<Character, Character> charReplacementMap = new ConcurrentHashMap<Character, Character>();
  private static PseudoLocalize INSTANCE = new PseudoLocalize();

  private PseudoLocalize()
  {
    String charMap = "ABCDEGHIKLNORSTUXYZ";
    String replacementCharMap = "ÄƁÇĎĚǦĤÎḰḺŇÖŘŜŤÜẊȲŹ";

    // Each letter is entered in both lowercase and uppercase form, paired with the same-position
    // replacement in matching case.
    for (int i = 0; i < charMap.length(); i++)
    {
      charReplacementMap.put(String.valueOf(charMap.charAt(i)).toLowerCase().toCharArray()[0], String.valueOf(replacementCharMap.charAt(i)).toLowerCase().toCharArray()[0]);
    }
    for (int i = 0; i < charMap.length(); i++)
    {
      charReplacementMap.put(String.valueOf(charMap.charAt(i)).toCharArray()[0], String.valueOf(replacementCharMap.charAt(i)).toCharArray()[0]);
    }

  }

  public static String pseudoString(String incoming)
  {
    // Replacements keep the length unchanged, so index i in the builder lines up with index i in
    // incoming.
    StringBuilder result = new StringBuilder(incoming);
    boolean curlyBrace = false;

    for (int i = 0; i < incoming.length(); i++)
    {
      char test = incoming.charAt(i);
      if (test == '{')
      {
        curlyBrace = true;
      }
      // Braces do not nest: in "{a{b}c}" the first closing brace ends protection, so c is
      // replaced.
      if (test == '}')
      {
        curlyBrace = false;
      }
      if (!curlyBrace)
      {
        Character replacement = INSTANCE.charReplacementMap.get(test);
        if (replacement != null)
        {
          result.setCharAt(i, replacement);
        }
      }

    }
    return result.toString();
  }

}
