package com.telvano;

/** Custom permissions declared by the application. */
@SuppressWarnings("UnusedDeclaration")
public final class Manifest {
  /**
   * Nested constants are referenced as Manifest.permission.C2D_MESSAGE, holding the full
   * permission name.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.faceballs.relationshipstatus.permission.C2D_MESSAGE";
  }
}
