package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/** Utility class for gzipping the reports and their data. */
class z_2 {

  /**
   * Gzips each source into its own file in the given directory.
   *
   * @param reportDir where the files named by {@code sources} should be written.
   * @param sources the list of sources
   */
  static void b(final File reportDir, List<y_2> sources) {
    // Each source gets its own file in reportDir; an IOException from one source skips only that
    // source.
    for (y_2 source : sources) {
      InputStream from = null;
      try {
        from = source.j();
        if (from != null) {
          a(from, new File(reportDir, source.k()));
        }
      } catch (IOException ignore) {
        // Ignored; the remaining sources are still written.
      } finally {
        g_2.f(from);
      }
    }
  }

  // Open and read the input stream and write the contents gzip compressed to outputFile.
  // from is closed by the caller, but this method will close outputFile.
  private static void a(InputStream from, File outputFile) throws IOException {
    if (from == null) {
      // No input stream, nothing to copy.
      return;
    }
    // An 8192-byte buffer means a 20,000-byte source takes at least three reads: 8192, 8192 and
    // 3616 bytes.
    final byte[] buf = new byte[8192];
    GZIPOutputStream gos = null;
    try {
      // FileOutputStream creates or truncates outputFile; if it throws, gos stays null.
      gos = new GZIPOutputStream(new FileOutputStream(outputFile));
      int c;
      // read returns -1 at end of stream, which ends the loop.
      while ((c = from.read(buf)) > 0) {
        gos.write(buf, 0, c);
      }
      // finish() writes the gzip trailer before gos is passed to g_2.f.
      gos.finish();
    } finally {
      g_2.f(gos);
    }
  }
}
