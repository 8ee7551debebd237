package com.veltadex.mobile;

/** Ids of the data-binding variables, as the binding classes compare them in setVariable. */
public class BR {
  public static final int _all = 0;

  public static final int anthology = 3;

  public static final int article = 5;

  public static final int contract = 16;

  public static final int hideAnthologyInfo = 23;

  public static final int source = 56;

  public static final int withAvatar = 59;
}
