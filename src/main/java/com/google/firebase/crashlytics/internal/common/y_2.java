package com.google.firebase.crashlytics.internal.common;

import java.io.InputStream;

/**
 * Represents a source of report data that is written out as a gzipped file.
 */
interface y_2 {
  /** The name of the file to be written. */
  String k();

  i8.a0_2.d_2.b_2 l();

  /** Opens an {@link InputStream} with the content of this source. Callers should close it. */
  InputStream j();
}
