package com.drabelix.tvbridge.common;

public final class R {
  private R() {}
}
