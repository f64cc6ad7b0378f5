package com.lantafen.android;

public final class Manifest {
  /**
   * The permission name is prefixed with the application ID and guards c2dm message delivery.
   */
  public static final class permission {
    /**
     * Permission required to use c2dm
     */
    public static final String C2D_MESSAGE = "com.delicious.chatting.permission.C2D_MESSAGE";
  }
}
