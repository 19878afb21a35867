/*
 * Resolves legacy charsets once, when the class loads, and keeps the platform default and
 * Shift_JIS for use elsewhere.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class LegacyCharsets {
   /**
    * This is taken once at class initialisation. Later changes to the default are not seen.
    */
   public static final Charset defaultCharset = Charset.defaultCharset();
   public static final Charset shiftJis;

   static {
      Charset eucJp = null;
      Charset sjis = null;

      try {
         // An unsupported name is swallowed, so shiftJis stays null on platforms without SJIS.
         // Callers must handle null.
         sjis = Charset.forName("SJIS");
      } catch (UnsupportedCharsetException e) {
      }

      shiftJis = sjis;

      try {
         Charset.forName("GB2312");
      } catch (UnsupportedCharsetException e) {
      }

      try {
         eucJp = Charset.forName("EUC_JP");
      } catch (UnsupportedCharsetException e) {
      }

      if (!(shiftJis != null ? shiftJis.equals(defaultCharset) : false) && eucJp != null) {
         eucJp.equals(defaultCharset);
      }
   }
}
